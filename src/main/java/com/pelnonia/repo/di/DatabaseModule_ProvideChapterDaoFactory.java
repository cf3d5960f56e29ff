/*
 * Supplies ChapterDao objects: get() fetches the ProjectDatabase from its provider and passes it
 * to DatabaseModule.provideChapterDao. The result is checked for null and not kept, so a second
 * get() performs the whole chain again. A null DAO from the module raises NullPointerException.
 */
package com.pelnonia.repo.di;

import com.pelnonia.repo.database.ProjectDatabase;
import com.pelnonia.repo.database.dao.ChapterDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideChapterDaoFactory implements Factory<ChapterDao> {
  private final DatabaseModule module;

  private final Provider<ProjectDatabase> databaseProvider;

  public DatabaseModule_ProvideChapterDaoFactory(DatabaseModule module,
      Provider<ProjectDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ChapterDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static ChapterDao provideInstance(DatabaseModule module,
      Provider<ProjectDatabase> databaseProvider) {
    return proxyProvideChapterDao(module, databaseProvider.get());
  }

  /**
   * Equivalent to the constructor, and it resolves nothing, so it is cheap to call before the
   * database exists.
   */
  public static DatabaseModule_ProvideChapterDaoFactory create(DatabaseModule module,
      Provider<ProjectDatabase> databaseProvider) {
    return new DatabaseModule_ProvideChapterDaoFactory(module, databaseProvider);
  }

  public static ChapterDao proxyProvideChapterDao(DatabaseModule instance,
      ProjectDatabase database) {
    return Preconditions.checkNotNull(instance.provideChapterDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
