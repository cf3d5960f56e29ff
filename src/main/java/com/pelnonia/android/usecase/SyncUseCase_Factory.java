/*
 * Assembles SyncUseCase, which draws on user, manga, chapter and settings repositories, two
 * bookmark repositories, the Firebase repository and a device data source. Eight Providers are
 * held in fields and resolved only when get hands them to the static provideInstance. create
 * builds the factory from those Providers, and newSyncUseCase takes all eight dependencies already
 * resolved.
 */
package com.pelnonia.android.usecase;

import com.pelnonia.repo.datasource.DeviceDataSource;
import com.pelnonia.repo.repository.bookmark.BookmarkRepository;
import com.pelnonia.repo.repository.bookmark.LocalBookmarkRepository;
import com.pelnonia.repo.repository.chapter.ChapterRepository;
import com.pelnonia.repo.repository.firebase.FirebaseRepository;
import com.pelnonia.repo.repository.manga.MangaRepository;
import com.pelnonia.repo.repository.settings.SettingsRepository;
import com.pelnonia.repo.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no built SyncUseCase between calls; every get() produces a new one.
 */
public final class SyncUseCase_Factory implements Factory<SyncUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MangaRepository> mangaRepositoryProvider;

  private final Provider<ChapterRepository> chapterRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * Both bookmark Providers are kept, the local one and the general one, because they feed
   * separate constructor arguments.
   */
  private final Provider<LocalBookmarkRepository> localBookmarkRepositoryProvider;

  private final Provider<BookmarkRepository> bookmarkRepositoryProvider;

  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<DeviceDataSource> deviceDataSourceProvider;

  /**
   * Parameter order is identical across this constructor, create, provideInstance and
   * newSyncUseCase, so a new dependency must be added at the same position in all four.
   */
  public SyncUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<MangaRepository> mangaRepositoryProvider,
      Provider<ChapterRepository> chapterRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LocalBookmarkRepository> localBookmarkRepositoryProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<DeviceDataSource> deviceDataSourceProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.mangaRepositoryProvider = mangaRepositoryProvider;
    this.chapterRepositoryProvider = chapterRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.localBookmarkRepositoryProvider = localBookmarkRepositoryProvider;
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.deviceDataSourceProvider = deviceDataSourceProvider;
  }

  @Override
  public SyncUseCase get() {
    // Passes the fields straight through; the factory holds no other state.
    return provideInstance(userRepositoryProvider, mangaRepositoryProvider, chapterRepositoryProvider, settingsRepositoryProvider, localBookmarkRepositoryProvider, bookmarkRepositoryProvider, firebaseRepositoryProvider, deviceDataSourceProvider);
  }

  public static SyncUseCase provideInstance(Provider<UserRepository> userRepositoryProvider,
      Provider<MangaRepository> mangaRepositoryProvider,
      Provider<ChapterRepository> chapterRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LocalBookmarkRepository> localBookmarkRepositoryProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<DeviceDataSource> deviceDataSourceProvider) {
    // Eight get() calls run left to right, user repository first and device data source last; an
    // exception from any of them prevents construction. Whether the resolved objects are shared
    // across calls depends on each Provider's scope.
    return new SyncUseCase(userRepositoryProvider.get(), mangaRepositoryProvider.get(), chapterRepositoryProvider.get(), settingsRepositoryProvider.get(), localBookmarkRepositoryProvider.get(), bookmarkRepositoryProvider.get(), firebaseRepositoryProvider.get(), deviceDataSourceProvider.get());
  }

  public static SyncUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<MangaRepository> mangaRepositoryProvider,
      Provider<ChapterRepository> chapterRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LocalBookmarkRepository> localBookmarkRepositoryProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<DeviceDataSource> deviceDataSourceProvider) {
    return new SyncUseCase_Factory(userRepositoryProvider, mangaRepositoryProvider, chapterRepositoryProvider, settingsRepositoryProvider, localBookmarkRepositoryProvider, bookmarkRepositoryProvider, firebaseRepositoryProvider, deviceDataSourceProvider);
  }

  /**
   * Takes already built dependencies in the same eight-argument order, without touching any
   * Provider.
   */
  public static SyncUseCase newSyncUseCase(UserRepository userRepository,
      MangaRepository mangaRepository, ChapterRepository chapterRepository,
      SettingsRepository settingsRepository, LocalBookmarkRepository localBookmarkRepository,
      BookmarkRepository bookmarkRepository, FirebaseRepository firebaseRepository,
      DeviceDataSource deviceDataSource) {
    return new SyncUseCase(userRepository, mangaRepository, chapterRepository, settingsRepository, localBookmarkRepository, bookmarkRepository, firebaseRepository, deviceDataSource);
  }
}
