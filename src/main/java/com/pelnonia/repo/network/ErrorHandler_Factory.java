/*
 * Supplies ErrorHandler objects through Dagger's Factory interface; every get() and static call
 * builds a new ErrorHandler.
 */
package com.pelnonia.repo.network;

import dagger.internal.Factory;

public final class ErrorHandler_Factory implements Factory<ErrorHandler> {
  /**
   * The factory holds no state, so create() always returns this one shared object.
   */
  private static final ErrorHandler_Factory INSTANCE = new ErrorHandler_Factory();

  @Override
  public ErrorHandler get() {
    return provideInstance();
  }

  public static ErrorHandler provideInstance() {
    return new ErrorHandler();
  }

  public static ErrorHandler_Factory create() {
    return INSTANCE;
  }

  public static ErrorHandler newErrorHandler() {
    return new ErrorHandler();
  }
}
