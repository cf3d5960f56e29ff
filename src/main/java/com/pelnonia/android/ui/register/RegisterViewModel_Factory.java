/*
 * Creates RegisterViewModel through its no-argument constructor. The factory has no dependencies
 * to hold, so a single shared factory object is returned by create.
 */
package com.pelnonia.android.ui.register;

import dagger.internal.Factory;

public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  private static final RegisterViewModel_Factory INSTANCE = new RegisterViewModel_Factory();

  @Override
  public RegisterViewModel get() {
    return provideInstance();
  }

  public static RegisterViewModel provideInstance() {
    return new RegisterViewModel();
  }

  public static RegisterViewModel_Factory create() {
    // The same static factory is reused across calls, while provideInstance still builds a new
    // view model every time.
    return INSTANCE;
  }

  public static RegisterViewModel newRegisterViewModel() {
    return new RegisterViewModel();
  }
}
