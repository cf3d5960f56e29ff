/*
 * Produces CheckerRepositoryImpl objects for Dagger's Factory interface from a ChapterCheckerDao,
 * a LocalBookmarkDao and a MangaDao; unlike the other repository factories here, it takes no
 * ErrorHandler. Three providers are held from construction. get() passes them to provideInstance,
 * which reads one value from each and constructs a new repository per call.
 * newCheckerRepositoryImpl accepts the three DAOs directly.
 */
package com.pelnonia.repo.repository.checker;

import com.pelnonia.repo.database.dao.ChapterCheckerDao;
import com.pelnonia.repo.database.dao.LocalBookmarkDao;
import com.pelnonia.repo.database.dao.MangaDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckerRepositoryImpl_Factory implements Factory<CheckerRepositoryImpl> {
  private final Provider<ChapterCheckerDao> checkerDaoProvider;

  private final Provider<LocalBookmarkDao> localBookmarkDaoProvider;

  private final Provider<MangaDao> mangaDaoProvider;

  public CheckerRepositoryImpl_Factory(Provider<ChapterCheckerDao> checkerDaoProvider,
      Provider<LocalBookmarkDao> localBookmarkDaoProvider, Provider<MangaDao> mangaDaoProvider) {
    this.checkerDaoProvider = checkerDaoProvider;
    this.localBookmarkDaoProvider = localBookmarkDaoProvider;
    this.mangaDaoProvider = mangaDaoProvider;
  }

  @Override
  public CheckerRepositoryImpl get() {
    return provideInstance(checkerDaoProvider, localBookmarkDaoProvider, mangaDaoProvider);
  }

  public static CheckerRepositoryImpl provideInstance(Provider<ChapterCheckerDao> checkerDaoProvider,
      Provider<LocalBookmarkDao> localBookmarkDaoProvider, Provider<MangaDao> mangaDaoProvider) {
    // Each call resolves the providers in this order and returns a fresh repository. A provider
    // that throws aborts construction before the later providers are asked.
    return new CheckerRepositoryImpl(checkerDaoProvider.get(), localBookmarkDaoProvider.get(), mangaDaoProvider.get());
  }

  public static CheckerRepositoryImpl_Factory create(Provider<ChapterCheckerDao> checkerDaoProvider,
      Provider<LocalBookmarkDao> localBookmarkDaoProvider, Provider<MangaDao> mangaDaoProvider) {
    return new CheckerRepositoryImpl_Factory(checkerDaoProvider, localBookmarkDaoProvider, mangaDaoProvider);
  }

  public static CheckerRepositoryImpl newCheckerRepositoryImpl(ChapterCheckerDao checkerDao,
      LocalBookmarkDao localBookmarkDao, MangaDao mangaDao) {
    return new CheckerRepositoryImpl(checkerDao, localBookmarkDao, mangaDao);
  }
}
