/*
 * Assembles a LocalBookmarkRepositoryImpl for Dagger's Factory interface from an ErrorHandler, a
 * LocalBookmarkDao, a MangaDao and an EventDataSource. The constructor, or create(), stores four
 * providers. get() hands them to provideInstance, which pulls one value from each and constructs a
 * new repository on every call. The static newLocalBookmarkRepositoryImpl skips providers and
 * takes the four dependencies directly, for callers that already hold them.
 */
package com.pelnonia.repo.repository.bookmark;

import com.pelnonia.repo.database.dao.LocalBookmarkDao;
import com.pelnonia.repo.database.dao.MangaDao;
import com.pelnonia.repo.datasource.EventDataSource;
import com.pelnonia.repo.network.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalBookmarkRepositoryImpl_Factory implements Factory<LocalBookmarkRepositoryImpl> {
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<LocalBookmarkDao> localBookmarkDaoProvider;

  private final Provider<MangaDao> mangaDaoProvider;

  private final Provider<EventDataSource> eventDataSourceProvider;

  /**
   * The providers are stored without checks; a null one fails with a NullPointerException only
   * when get() reaches it.
   */
  public LocalBookmarkRepositoryImpl_Factory(Provider<ErrorHandler> errorHandlerProvider,
      Provider<LocalBookmarkDao> localBookmarkDaoProvider, Provider<MangaDao> mangaDaoProvider,
      Provider<EventDataSource> eventDataSourceProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.localBookmarkDaoProvider = localBookmarkDaoProvider;
    this.mangaDaoProvider = mangaDaoProvider;
    this.eventDataSourceProvider = eventDataSourceProvider;
  }

  @Override
  public LocalBookmarkRepositoryImpl get() {
    return provideInstance(errorHandlerProvider, localBookmarkDaoProvider, mangaDaoProvider, eventDataSourceProvider);
  }

  public static LocalBookmarkRepositoryImpl provideInstance(Provider<ErrorHandler> errorHandlerProvider,
      Provider<LocalBookmarkDao> localBookmarkDaoProvider, Provider<MangaDao> mangaDaoProvider,
      Provider<EventDataSource> eventDataSourceProvider) {
    // The arguments follow the constructor's order: error handler, bookmark DAO, manga DAO, event
    // source. They are fetched left to right, so a provider that throws stops the later ones from
    // being called.
    return new LocalBookmarkRepositoryImpl(errorHandlerProvider.get(), localBookmarkDaoProvider.get(), mangaDaoProvider.get(), eventDataSourceProvider.get());
  }

  public static LocalBookmarkRepositoryImpl_Factory create(Provider<ErrorHandler> errorHandlerProvider,
      Provider<LocalBookmarkDao> localBookmarkDaoProvider, Provider<MangaDao> mangaDaoProvider,
      Provider<EventDataSource> eventDataSourceProvider) {
    return new LocalBookmarkRepositoryImpl_Factory(errorHandlerProvider, localBookmarkDaoProvider, mangaDaoProvider, eventDataSourceProvider);
  }

  public static LocalBookmarkRepositoryImpl newLocalBookmarkRepositoryImpl(ErrorHandler errorHandler,
      LocalBookmarkDao localBookmarkDao, MangaDao mangaDao, EventDataSource eventDataSource) {
    return new LocalBookmarkRepositoryImpl(errorHandler, localBookmarkDao, mangaDao, eventDataSource);
  }
}
