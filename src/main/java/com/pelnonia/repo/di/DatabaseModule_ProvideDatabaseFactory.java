/*
 * Creates the ProjectDatabase by taking a Context from its provider and calling
 * DatabaseModule.provideDatabase with it. The DAO factories in this package receive their database
 * through a Provider of this type. This class stores no database, so each get() calls the module
 * again. A null database throws NullPointerException.
 */
package com.pelnonia.repo.di;

import android.content.Context;

import com.pelnonia.repo.database.ProjectDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDatabaseFactory implements Factory<ProjectDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProjectDatabase get() {
    return provideInstance(module, contextProvider);
  }

  public static ProjectDatabase provideInstance(DatabaseModule module,
      Provider<Context> contextProvider) {
    // The Context is fetched on each call, not when the factory is built.
    return proxyProvideDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(module, contextProvider);
  }

  public static ProjectDatabase proxyProvideDatabase(DatabaseModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
