/*
 * Hands out LastChapterDao objects by taking the ProjectDatabase from its provider and asking
 * DatabaseModule.provideLastChapterDao for the DAO. Nothing is memoised here, so repeated get()
 * calls repeat both the database lookup and the module call. A null DAO produces a
 * NullPointerException with a fixed message.
 */
package com.pelnonia.repo.di;

import com.pelnonia.repo.database.ProjectDatabase;
import com.pelnonia.repo.database.dao.LastChapterDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideLastChapterDaoFactory implements Factory<LastChapterDao> {
  private final DatabaseModule module;

  private final Provider<ProjectDatabase> databaseProvider;

  public DatabaseModule_ProvideLastChapterDaoFactory(DatabaseModule module,
      Provider<ProjectDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LastChapterDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static LastChapterDao provideInstance(DatabaseModule module,
      Provider<ProjectDatabase> databaseProvider) {
    return proxyProvideLastChapterDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideLastChapterDaoFactory create(DatabaseModule module,
      Provider<ProjectDatabase> databaseProvider) {
    return new DatabaseModule_ProvideLastChapterDaoFactory(module, databaseProvider);
  }

  /**
   * Static form that takes an already resolved database. It throws NullPointerException when the
   * module yields null.
   */
  public static LastChapterDao proxyProvideLastChapterDao(DatabaseModule instance,
      ProjectDatabase database) {
    return Preconditions.checkNotNull(instance.provideLastChapterDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
