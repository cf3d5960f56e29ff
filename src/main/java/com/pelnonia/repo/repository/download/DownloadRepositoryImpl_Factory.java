/*
 * Wires a DownloadRepositoryImpl for Dagger's Factory interface from ten dependencies: a
 * RetrofitApi, a DownloadChapterQueueDao, a MangaDao, a ChapterDao, a SharedPrefDataSource, a
 * PageDao, a DownloadPathMemoryDataSource, an ErrorHandler, a ChapterAndPageDao and an
 * EventDataSource. The factory stores one provider per dependency, given through its constructor
 * or create(). get() passes all ten to provideInstance, which resolves each and calls the
 * repository constructor, so every get() yields a new repository built from whatever the providers
 * return at that moment. newDownloadRepositoryImpl builds the same object from instances that are
 * already resolved. The same parameter order in the constructor, create(), provideInstance and the
 * repository constructor is what ties each provider to its slot.
 */
package com.pelnonia.repo.repository.download;

import com.pelnonia.repo.database.dao.ChapterAndPageDao;
import com.pelnonia.repo.database.dao.ChapterDao;
import com.pelnonia.repo.database.dao.DownloadChapterQueueDao;
import com.pelnonia.repo.database.dao.MangaDao;
import com.pelnonia.repo.database.dao.PageDao;
import com.pelnonia.repo.datasource.DownloadPathMemoryDataSource;
import com.pelnonia.repo.datasource.EventDataSource;
import com.pelnonia.repo.datasource.SharedPrefDataSource;
import com.pelnonia.repo.network.ErrorHandler;
import com.pelnonia.repo.network.RetrofitApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadRepositoryImpl_Factory implements Factory<DownloadRepositoryImpl> {
  private final Provider<RetrofitApi> retrofitApiProvider;

  private final Provider<DownloadChapterQueueDao> downloadChapterQueueDaoProvider;

  private final Provider<MangaDao> mangaDaoProvider;

  private final Provider<ChapterDao> chapterDaoProvider;

  private final Provider<SharedPrefDataSource> sharedPrefDataSourceProvider;

  private final Provider<PageDao> pageDaoProvider;

  private final Provider<DownloadPathMemoryDataSource> downloadPathMemoryDataSourceProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ChapterAndPageDao> chapterAndPageDaoProvider;

  private final Provider<EventDataSource> eventDataSourceProvider;

  /**
   * The ten providers are captured without validation and none is called here. A null provider
   * fails only later, with a NullPointerException, once get() reaches it.
   */
  public DownloadRepositoryImpl_Factory(Provider<RetrofitApi> retrofitApiProvider,
      Provider<DownloadChapterQueueDao> downloadChapterQueueDaoProvider,
      Provider<MangaDao> mangaDaoProvider, Provider<ChapterDao> chapterDaoProvider,
      Provider<SharedPrefDataSource> sharedPrefDataSourceProvider,
      Provider<PageDao> pageDaoProvider,
      Provider<DownloadPathMemoryDataSource> downloadPathMemoryDataSourceProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ChapterAndPageDao> chapterAndPageDaoProvider,
      Provider<EventDataSource> eventDataSourceProvider) {
    this.retrofitApiProvider = retrofitApiProvider;
    this.downloadChapterQueueDaoProvider = downloadChapterQueueDaoProvider;
    this.mangaDaoProvider = mangaDaoProvider;
    this.chapterDaoProvider = chapterDaoProvider;
    this.sharedPrefDataSourceProvider = sharedPrefDataSourceProvider;
    this.pageDaoProvider = pageDaoProvider;
    this.downloadPathMemoryDataSourceProvider = downloadPathMemoryDataSourceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.chapterAndPageDaoProvider = chapterAndPageDaoProvider;
    this.eventDataSourceProvider = eventDataSourceProvider;
  }

  @Override
  public DownloadRepositoryImpl get() {
    // Forwards the stored providers in field-declaration order, which matches the parameters of
    // provideInstance.
    return provideInstance(retrofitApiProvider, downloadChapterQueueDaoProvider, mangaDaoProvider, chapterDaoProvider, sharedPrefDataSourceProvider, pageDaoProvider, downloadPathMemoryDataSourceProvider, errorHandlerProvider, chapterAndPageDaoProvider, eventDataSourceProvider);
  }

  public static DownloadRepositoryImpl provideInstance(Provider<RetrofitApi> retrofitApiProvider,
      Provider<DownloadChapterQueueDao> downloadChapterQueueDaoProvider,
      Provider<MangaDao> mangaDaoProvider, Provider<ChapterDao> chapterDaoProvider,
      Provider<SharedPrefDataSource> sharedPrefDataSourceProvider,
      Provider<PageDao> pageDaoProvider,
      Provider<DownloadPathMemoryDataSource> downloadPathMemoryDataSourceProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ChapterAndPageDao> chapterAndPageDaoProvider,
      Provider<EventDataSource> eventDataSourceProvider) {
    // Each provider is asked once, left to right, starting with RetrofitApi and ending with
    // EventDataSource. If one throws, the later providers are not called and no repository is
    // created.
    return new DownloadRepositoryImpl(retrofitApiProvider.get(), downloadChapterQueueDaoProvider.get(), mangaDaoProvider.get(), chapterDaoProvider.get(), sharedPrefDataSourceProvider.get(), pageDaoProvider.get(), downloadPathMemoryDataSourceProvider.get(), errorHandlerProvider.get(), chapterAndPageDaoProvider.get(), eventDataSourceProvider.get());
  }

  public static DownloadRepositoryImpl_Factory create(Provider<RetrofitApi> retrofitApiProvider,
      Provider<DownloadChapterQueueDao> downloadChapterQueueDaoProvider,
      Provider<MangaDao> mangaDaoProvider, Provider<ChapterDao> chapterDaoProvider,
      Provider<SharedPrefDataSource> sharedPrefDataSourceProvider,
      Provider<PageDao> pageDaoProvider,
      Provider<DownloadPathMemoryDataSource> downloadPathMemoryDataSourceProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ChapterAndPageDao> chapterAndPageDaoProvider,
      Provider<EventDataSource> eventDataSourceProvider) {
    // Returns a new factory on every call; two factories made from the same providers still
    // produce separate repository instances.
    return new DownloadRepositoryImpl_Factory(retrofitApiProvider, downloadChapterQueueDaoProvider, mangaDaoProvider, chapterDaoProvider, sharedPrefDataSourceProvider, pageDaoProvider, downloadPathMemoryDataSourceProvider, errorHandlerProvider, chapterAndPageDaoProvider, eventDataSourceProvider);
  }

  public static DownloadRepositoryImpl newDownloadRepositoryImpl(RetrofitApi retrofitApi,
      DownloadChapterQueueDao downloadChapterQueueDao, MangaDao mangaDao, ChapterDao chapterDao,
      SharedPrefDataSource sharedPrefDataSource, PageDao pageDao,
      DownloadPathMemoryDataSource downloadPathMemoryDataSource, ErrorHandler errorHandler,
      ChapterAndPageDao chapterAndPageDao, EventDataSource eventDataSource) {
    // Used when every dependency is already at hand. No provider is touched, so the caller decides
    // which instances the repository receives.
    return new DownloadRepositoryImpl(retrofitApi, downloadChapterQueueDao, mangaDao, chapterDao, sharedPrefDataSource, pageDao, downloadPathMemoryDataSource, errorHandler, chapterAndPageDao, eventDataSource);
  }
}
