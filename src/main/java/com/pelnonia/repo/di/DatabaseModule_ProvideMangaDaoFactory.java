/*
 * Provides MangaDao objects by fetching the ProjectDatabase from its provider and letting
 * DatabaseModule.provideMangaDao derive the DAO. The factory keeps only the module and the
 * provider, so every get() repeats the whole chain. A null DAO triggers a NullPointerException.
 */
package com.pelnonia.repo.di;

import com.pelnonia.repo.database.ProjectDatabase;
import com.pelnonia.repo.database.dao.MangaDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideMangaDaoFactory implements Factory<MangaDao> {
  private final DatabaseModule module;

  private final Provider<ProjectDatabase> databaseProvider;

  public DatabaseModule_ProvideMangaDaoFactory(DatabaseModule module,
      Provider<ProjectDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MangaDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static MangaDao provideInstance(DatabaseModule module,
      Provider<ProjectDatabase> databaseProvider) {
    return proxyProvideMangaDao(module, databaseProvider.get());
  }

  /**
   * Static construction entry. Like the constructor, it stores its arguments without resolving the
   * database.
   */
  public static DatabaseModule_ProvideMangaDaoFactory create(DatabaseModule module,
      Provider<ProjectDatabase> databaseProvider) {
    return new DatabaseModule_ProvideMangaDaoFactory(module, databaseProvider);
  }

  public static MangaDao proxyProvideMangaDao(DatabaseModule instance, ProjectDatabase database) {
    return Preconditions.checkNotNull(instance.provideMangaDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
