/*
 * Produces ChapterAndPageDao objects by taking a ProjectDatabase from the injected provider and
 * passing it to DatabaseModule.provideChapterAndPageDao. Nothing is cached in this class, so each
 * get() repeats the database lookup and the module call. A null from the module is turned into a
 * NullPointerException carrying a fixed message.
 */
package com.pelnonia.repo.di;

import com.pelnonia.repo.database.ProjectDatabase;
import com.pelnonia.repo.database.dao.ChapterAndPageDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideChapterAndPageDaoFactory implements Factory<ChapterAndPageDao> {
  private final DatabaseModule module;

  private final Provider<ProjectDatabase> databaseProvider;

  public DatabaseModule_ProvideChapterAndPageDaoFactory(DatabaseModule module,
      Provider<ProjectDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ChapterAndPageDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static ChapterAndPageDao provideInstance(DatabaseModule module,
      Provider<ProjectDatabase> databaseProvider) {
    // The database is resolved before the module is called, so a failure in the database provider
    // surfaces here and the DAO method never runs.
    return proxyProvideChapterAndPageDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideChapterAndPageDaoFactory create(DatabaseModule module,
      Provider<ProjectDatabase> databaseProvider) {
    return new DatabaseModule_ProvideChapterAndPageDaoFactory(module, databaseProvider);
  }

  public static ChapterAndPageDao proxyProvideChapterAndPageDao(DatabaseModule instance,
      ProjectDatabase database) {
    return Preconditions.checkNotNull(instance.provideChapterAndPageDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
