/*
 * Supplies StatusDao objects: each get() obtains the ProjectDatabase from its provider and asks
 * DatabaseModule.provideStatusDao for the DAO. The factory holds no DAO between calls, so the
 * chain runs again every time. A null result from the module is rejected with a
 * NullPointerException.
 */
package com.pelnonia.repo.di;

import com.pelnonia.repo.database.ProjectDatabase;
import com.pelnonia.repo.database.dao.StatusDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideStatusDaoFactory implements Factory<StatusDao> {
  private final DatabaseModule module;

  private final Provider<ProjectDatabase> databaseProvider;

  public DatabaseModule_ProvideStatusDaoFactory(DatabaseModule module,
      Provider<ProjectDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Goes through provideInstance, so this path applies the same non-null check as direct static
   * use.
   */
  @Override
  public StatusDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static StatusDao provideInstance(DatabaseModule module,
      Provider<ProjectDatabase> databaseProvider) {
    return proxyProvideStatusDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideStatusDaoFactory create(DatabaseModule module,
      Provider<ProjectDatabase> databaseProvider) {
    return new DatabaseModule_ProvideStatusDaoFactory(module, databaseProvider);
  }

  public static StatusDao proxyProvideStatusDao(DatabaseModule instance, ProjectDatabase database) {
    return Preconditions.checkNotNull(instance.provideStatusDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
