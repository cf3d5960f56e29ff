/*
 * Supplies the Context binding by handing the Application from appControllerProvider to AppModule
 * and rejecting a null result. get() goes through provideInstance, which resolves the Application
 * and passes it to proxyProvideContext. create and the constructor only store the inputs, so
 * nothing is resolved until get() runs.
 */
package com.pelnonia.android.di.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<Application> appControllerProvider;

  public AppModule_ProvideContextFactory(
      AppModule module, Provider<Application> appControllerProvider) {
    this.module = module;
    this.appControllerProvider = appControllerProvider;
  }

  @Override
  public Context get() {
    // Nothing is cached: each call resolves the Application again and asks the module anew.
    return provideInstance(module, appControllerProvider);
  }

  public static Context provideInstance(
      AppModule module, Provider<Application> appControllerProvider) {
    return proxyProvideContext(module, appControllerProvider.get());
  }

  public static AppModule_ProvideContextFactory create(
      AppModule module, Provider<Application> appControllerProvider) {
    return new AppModule_ProvideContextFactory(module, appControllerProvider);
  }

  public static Context proxyProvideContext(AppModule instance, Application appController) {
    // A null from the module becomes a NullPointerException carrying this message, so no null
    // Context is passed on.
    return Preconditions.checkNotNull(
        instance.provideContext(appController),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
