/*
 * Supplies SharedPreferences by resolving a Context and calling
 * SharedPrefModule.provideSharedPreferences with it. get(), provideInstance and
 * proxyProvideSharedPreferences form one chain. The two static methods let callers build the value
 * from a module and a provider without a factory instance. Nothing is cached, so each get() calls
 * the module again.
 */
package com.pelnonia.repo.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPrefModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final SharedPrefModule module;

  private final Provider<Context> contextProvider;

  public SharedPrefModule_ProvideSharedPreferencesFactory(SharedPrefModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, contextProvider);
  }

  public static SharedPreferences provideInstance(SharedPrefModule module,
      Provider<Context> contextProvider) {
    return proxyProvideSharedPreferences(module, contextProvider.get());
  }

  public static SharedPrefModule_ProvideSharedPreferencesFactory create(SharedPrefModule module,
      Provider<Context> contextProvider) {
    return new SharedPrefModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences proxyProvideSharedPreferences(SharedPrefModule instance,
      Context context) {
    // A null preferences object from the module triggers a NullPointerException with this message
    // instead of being returned.
    return Preconditions.checkNotNull(instance.provideSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
