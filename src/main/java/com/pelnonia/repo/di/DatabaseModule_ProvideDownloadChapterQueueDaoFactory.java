/*
 * Provides DownloadChapterQueueDao objects by resolving the ProjectDatabase provider and passing
 * the database to DatabaseModule.provideDownloadChapterQueueDao. The DAO is not held by the
 * factory, so every get() looks up the database and calls the module again. A null return is
 * rejected with a NullPointerException instead of being handed to the dependent class.
 */
package com.pelnonia.repo.di;

import com.pelnonia.repo.database.ProjectDatabase;
import com.pelnonia.repo.database.dao.DownloadChapterQueueDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDownloadChapterQueueDaoFactory implements Factory<DownloadChapterQueueDao> {
  private final DatabaseModule module;

  private final Provider<ProjectDatabase> databaseProvider;

  public DatabaseModule_ProvideDownloadChapterQueueDaoFactory(DatabaseModule module,
      Provider<ProjectDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Delegates to the static provideInstance, so the instance path and the static path share one
   * code route.
   */
  @Override
  public DownloadChapterQueueDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static DownloadChapterQueueDao provideInstance(DatabaseModule module,
      Provider<ProjectDatabase> databaseProvider) {
    return proxyProvideDownloadChapterQueueDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideDownloadChapterQueueDaoFactory create(DatabaseModule module,
      Provider<ProjectDatabase> databaseProvider) {
    return new DatabaseModule_ProvideDownloadChapterQueueDaoFactory(module, databaseProvider);
  }

  public static DownloadChapterQueueDao proxyProvideDownloadChapterQueueDao(DatabaseModule instance,
      ProjectDatabase database) {
    return Preconditions.checkNotNull(instance.provideDownloadChapterQueueDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
