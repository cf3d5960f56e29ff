/*
 * Supplies a SessionManager to Dagger by resolving a Context from its provider and passing it to
 * NetModule.providesSessionManager. get() goes through the static provideInstance, which fetches
 * the Context at call time. It then goes through proxyProvidesSessionManager, which throws rather
 * than return null. The constructor and create() only keep references, so the Context is not
 * requested until get().
 */
package com.pelnonia.android.core.di.modules;

import android.content.Context;

import com.pelnonia.android.core.data.model.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvidesSessionManagerFactory implements Factory<SessionManager> {
  private final NetModule module;

  private final Provider<Context> contextProvider;

  public NetModule_ProvidesSessionManagerFactory(
      NetModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionManager get() {
    return provideInstance(module, contextProvider);
  }

  public static SessionManager provideInstance(
      NetModule module, Provider<Context> contextProvider) {
    return proxyProvidesSessionManager(module, contextProvider.get());
  }

  public static NetModule_ProvidesSessionManagerFactory create(
      NetModule module, Provider<Context> contextProvider) {
    return new NetModule_ProvidesSessionManagerFactory(module, contextProvider);
  }

  public static SessionManager proxyProvidesSessionManager(NetModule instance, Context context) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so injection stops here instead of handing a null SessionManager onward.
    return Preconditions.checkNotNull(
        instance.providesSessionManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
