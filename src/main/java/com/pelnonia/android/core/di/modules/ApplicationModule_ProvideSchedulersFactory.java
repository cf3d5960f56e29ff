/*
 * Dagger factory for the RxJava Scheduler binding. get() runs provideInstance, then
 * proxyProvideSchedulers calls provideSchedulers and throws NullPointerException if the result is
 * null.
 */
package com.pelnonia.android.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class ApplicationModule_ProvideSchedulersFactory implements Factory<Scheduler> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSchedulersFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideInstance(module);
  }

  /**
   * The binding needs no dependencies, so only the module is passed.
   */
  public static Scheduler provideInstance(ApplicationModule module) {
    return proxyProvideSchedulers(module);
  }

  public static ApplicationModule_ProvideSchedulersFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSchedulersFactory(module);
  }

  /**
   * The module returns Schedulers.io(), RxJava's shared scheduler for blocking I/O work.
   */
  public static Scheduler proxyProvideSchedulers(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSchedulers(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
