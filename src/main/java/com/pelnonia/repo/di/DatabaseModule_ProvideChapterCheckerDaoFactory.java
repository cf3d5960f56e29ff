/*
 * Provides ChapterCheckerDao objects by resolving the ProjectDatabase provider and handing the
 * database to DatabaseModule.provideChapterCheckerDao. The factory keeps no result, so every get()
 * runs the provider and the module method again. A null DAO is rejected with a
 * NullPointerException instead of being injected.
 */
package com.pelnonia.repo.di;

import com.pelnonia.repo.database.ProjectDatabase;
import com.pelnonia.repo.database.dao.ChapterCheckerDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideChapterCheckerDaoFactory implements Factory<ChapterCheckerDao> {
  private final DatabaseModule module;

  private final Provider<ProjectDatabase> databaseProvider;

  public DatabaseModule_ProvideChapterCheckerDaoFactory(DatabaseModule module,
      Provider<ProjectDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ChapterCheckerDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static ChapterCheckerDao provideInstance(DatabaseModule module,
      Provider<ProjectDatabase> databaseProvider) {
    return proxyProvideChapterCheckerDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideChapterCheckerDaoFactory create(DatabaseModule module,
      Provider<ProjectDatabase> databaseProvider) {
    return new DatabaseModule_ProvideChapterCheckerDaoFactory(module, databaseProvider);
  }

  /**
   * Static so that callers already holding a ProjectDatabase can skip the Provider step. It still
   * applies the same non-null check.
   */
  public static ChapterCheckerDao proxyProvideChapterCheckerDao(DatabaseModule instance,
      ProjectDatabase database) {
    return Preconditions.checkNotNull(instance.provideChapterCheckerDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
