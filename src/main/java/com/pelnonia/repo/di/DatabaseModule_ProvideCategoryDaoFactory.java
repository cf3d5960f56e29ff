/*
 * Hands out CategoryDao objects by fetching the ProjectDatabase from its provider and asking
 * DatabaseModule.provideCategoryDao to derive the DAO from it. The database is looked up on every
 * get() and not stored here, and a null DAO from the module throws NullPointerException instead of
 * being returned.
 */
package com.pelnonia.repo.di;

import com.pelnonia.repo.database.ProjectDatabase;
import com.pelnonia.repo.database.dao.CategoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideCategoryDaoFactory implements Factory<CategoryDao> {
  private final DatabaseModule module;

  private final Provider<ProjectDatabase> databaseProvider;

  public DatabaseModule_ProvideCategoryDaoFactory(DatabaseModule module,
      Provider<ProjectDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CategoryDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static CategoryDao provideInstance(DatabaseModule module,
      Provider<ProjectDatabase> databaseProvider) {
    // The database provider is consulted only at this point, so building the factory through
    // create or the constructor touches no database.
    return proxyProvideCategoryDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideCategoryDaoFactory create(DatabaseModule module,
      Provider<ProjectDatabase> databaseProvider) {
    return new DatabaseModule_ProvideCategoryDaoFactory(module, databaseProvider);
  }

  public static CategoryDao proxyProvideCategoryDao(DatabaseModule instance,
      ProjectDatabase database) {
    return Preconditions.checkNotNull(instance.provideCategoryDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
