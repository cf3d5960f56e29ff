/*
 * Supplies the FirebaseDatabase from DataSourceModule.provideFirebaseDatabase; the component
 * caches the result so the firebase repository gets a single instance.
 */
package com.pelnonia.repo.di;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataSourceModule_ProvideFirebaseDatabaseFactory implements Factory<FirebaseDatabase> {
  private final DataSourceModule module;

  public DataSourceModule_ProvideFirebaseDatabaseFactory(DataSourceModule module) {
    this.module = module;
  }

  @Override
  public FirebaseDatabase get() {
    // No caching here; each call reaches the module method again.
    return provideInstance(module);
  }

  public static FirebaseDatabase provideInstance(DataSourceModule module) {
    return proxyProvideFirebaseDatabase(module);
  }

  public static DataSourceModule_ProvideFirebaseDatabaseFactory create(DataSourceModule module) {
    return new DataSourceModule_ProvideFirebaseDatabaseFactory(module);
  }

  public static FirebaseDatabase proxyProvideFirebaseDatabase(DataSourceModule instance) {
    // A null from the module is turned into a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.provideFirebaseDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
