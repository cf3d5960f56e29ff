/*
 * Produces PageDao objects by taking the ProjectDatabase from the injected provider and calling
 * DatabaseModule.providePageDao with it. The DAO is not cached here, so repeated get() calls each
 * perform the lookup and the module call. A null DAO causes a NullPointerException instead of
 * being injected.
 */
package com.pelnonia.repo.di;

import com.pelnonia.repo.database.ProjectDatabase;
import com.pelnonia.repo.database.dao.PageDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidePageDaoFactory implements Factory<PageDao> {
  private final DatabaseModule module;

  private final Provider<ProjectDatabase> databaseProvider;

  public DatabaseModule_ProvidePageDaoFactory(DatabaseModule module,
      Provider<ProjectDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PageDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static PageDao provideInstance(DatabaseModule module,
      Provider<ProjectDatabase> databaseProvider) {
    return proxyProvidePageDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvidePageDaoFactory create(DatabaseModule module,
      Provider<ProjectDatabase> databaseProvider) {
    return new DatabaseModule_ProvidePageDaoFactory(module, databaseProvider);
  }

  /**
   * Usable with a database already in hand, bypassing the Provider. Rejects a null module result.
   */
  public static PageDao proxyProvidePageDao(DatabaseModule instance, ProjectDatabase database) {
    return Preconditions.checkNotNull(instance.providePageDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
