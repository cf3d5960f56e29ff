/*
 * Produces LocalBookmarkDao objects: the ProjectDatabase is obtained from the injected provider on
 * each get() and passed to DatabaseModule.provideLocalBookmarkDao. The factory only holds the
 * module and the provider, never the DAO itself. A null result from the module ends in a
 * NullPointerException instead of a null injection.
 */
package com.pelnonia.repo.di;

import com.pelnonia.repo.database.ProjectDatabase;
import com.pelnonia.repo.database.dao.LocalBookmarkDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideLocalBookmarkDaoFactory implements Factory<LocalBookmarkDao> {
  private final DatabaseModule module;

  private final Provider<ProjectDatabase> databaseProvider;

  public DatabaseModule_ProvideLocalBookmarkDaoFactory(DatabaseModule module,
      Provider<ProjectDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocalBookmarkDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static LocalBookmarkDao provideInstance(DatabaseModule module,
      Provider<ProjectDatabase> databaseProvider) {
    // The lookup happens here, at call time, so constructing the factory does not require the
    // database to be available yet.
    return proxyProvideLocalBookmarkDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideLocalBookmarkDaoFactory create(DatabaseModule module,
      Provider<ProjectDatabase> databaseProvider) {
    return new DatabaseModule_ProvideLocalBookmarkDaoFactory(module, databaseProvider);
  }

  public static LocalBookmarkDao proxyProvideLocalBookmarkDao(DatabaseModule instance,
      ProjectDatabase database) {
    return Preconditions.checkNotNull(instance.provideLocalBookmarkDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
