/*
 * Supplies the FirebaseInstanceId from DataSourceModule.provideFirebaseInstanceId; the component
 * wraps this factory in DoubleCheck, so the firebase repository shares one instance.
 */
package com.pelnonia.repo.di;

import com.google.firebase.iid.FirebaseInstanceId;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataSourceModule_ProvideFirebaseInstanceIdFactory implements Factory<FirebaseInstanceId> {
  private final DataSourceModule module;

  public DataSourceModule_ProvideFirebaseInstanceIdFactory(DataSourceModule module) {
    this.module = module;
  }

  @Override
  public FirebaseInstanceId get() {
    // Each call goes through provideInstance to the module; this class keeps no result.
    return provideInstance(module);
  }

  public static FirebaseInstanceId provideInstance(DataSourceModule module) {
    return proxyProvideFirebaseInstanceId(module);
  }

  public static DataSourceModule_ProvideFirebaseInstanceIdFactory create(DataSourceModule module) {
    return new DataSourceModule_ProvideFirebaseInstanceIdFactory(module);
  }

  public static FirebaseInstanceId proxyProvideFirebaseInstanceId(DataSourceModule instance) {
    // Throws a NullPointerException with this message when the module returns null, so no null
    // instance id enters the graph.
    return Preconditions.checkNotNull(instance.provideFirebaseInstanceId(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
