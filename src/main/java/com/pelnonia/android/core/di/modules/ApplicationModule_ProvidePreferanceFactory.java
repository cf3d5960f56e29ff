/*
 * Dagger factory for SharedPreferences. get() fetches a Context from its provider and passes it,
 * with the module, to proxyProvidePreferance, which calls providePreferance and rejects a null
 * result with NullPointerException. No value is cached here.
 */
package com.pelnonia.android.core.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePreferanceFactory
    implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidePreferanceFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, contextProvider);
  }

  /**
   * With the Application as the Context, repeated calls resolve to the same default preferences
   * file of the app.
   */
  public static SharedPreferences provideInstance(
      ApplicationModule module, Provider<Context> contextProvider) {
    return proxyProvidePreferance(module, contextProvider.get());
  }

  /**
   * Takes the same arguments as the constructor and serves as the static way to obtain a factory.
   */
  public static ApplicationModule_ProvidePreferanceFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidePreferanceFactory(module, contextProvider);
  }

  public static SharedPreferences proxyProvidePreferance(
      ApplicationModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.providePreferance(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
