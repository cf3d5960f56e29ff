/*
 * Dagger factory for the OkHttp Dispatcher. get() goes through provideInstance to
 * proxyProvideDispatcher, which calls provideDispatcher and throws NullPointerException if it
 * returns null.
 */
package com.pelnonia.android.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Dispatcher;

public final class NetModule_ProvideDispatcherFactory implements Factory<Dispatcher> {
  private final NetModule module;

  public NetModule_ProvideDispatcherFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Dispatcher get() {
    return provideInstance(module);
  }

  public static Dispatcher provideInstance(NetModule module) {
    return proxyProvideDispatcher(module);
  }

  public static NetModule_ProvideDispatcherFactory create(NetModule module) {
    return new NetModule_ProvideDispatcherFactory(module);
  }

  public static Dispatcher proxyProvideDispatcher(NetModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDispatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
