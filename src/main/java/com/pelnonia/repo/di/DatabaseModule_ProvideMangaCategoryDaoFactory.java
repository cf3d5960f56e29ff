/*
 * Supplies MangaCategoryDao objects by resolving the ProjectDatabase provider and handing the
 * database to DatabaseModule.provideMangaCategoryDao. No DAO is cached, so each get() performs the
 * lookup and the module call afresh. Should the module return null, the non-null check throws
 * NullPointerException instead of passing it on.
 */
package com.pelnonia.repo.di;

import com.pelnonia.repo.database.ProjectDatabase;
import com.pelnonia.repo.database.dao.MangaCategoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideMangaCategoryDaoFactory implements Factory<MangaCategoryDao> {
  private final DatabaseModule module;

  private final Provider<ProjectDatabase> databaseProvider;

  public DatabaseModule_ProvideMangaCategoryDaoFactory(DatabaseModule module,
      Provider<ProjectDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MangaCategoryDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static MangaCategoryDao provideInstance(DatabaseModule module,
      Provider<ProjectDatabase> databaseProvider) {
    return proxyProvideMangaCategoryDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideMangaCategoryDaoFactory create(DatabaseModule module,
      Provider<ProjectDatabase> databaseProvider) {
    return new DatabaseModule_ProvideMangaCategoryDaoFactory(module, databaseProvider);
  }

  /**
   * Also callable on its own with a database already in hand. The non-null check is the same as on
   * the get() path.
   */
  public static MangaCategoryDao proxyProvideMangaCategoryDao(DatabaseModule instance,
      ProjectDatabase database) {
    return Preconditions.checkNotNull(instance.provideMangaCategoryDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
