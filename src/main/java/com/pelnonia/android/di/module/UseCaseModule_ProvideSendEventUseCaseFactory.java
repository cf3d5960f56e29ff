/*
 * Supplies SyncUseCase by calling UseCaseModule.provideSendEventUseCase with eight dependencies:
 * user, manga, chapter, settings, local bookmark, bookmark and Firebase repositories, plus a
 * DeviceDataSource. The factory stores the module and one provider for each dependency. Each get()
 * resolves all eight providers in that fixed order and passes them to a static proxy, which
 * rejects a null result. Because each provider has its own type, the order of arguments in
 * provideInstance, create and the proxy must keep matching the module method's parameter list.
 */
package com.pelnonia.android.di.module;

import com.pelnonia.android.usecase.SyncUseCase;
import com.pelnonia.repo.datasource.DeviceDataSource;
import com.pelnonia.repo.repository.bookmark.BookmarkRepository;
import com.pelnonia.repo.repository.bookmark.LocalBookmarkRepository;
import com.pelnonia.repo.repository.chapter.ChapterRepository;
import com.pelnonia.repo.repository.firebase.FirebaseRepository;
import com.pelnonia.repo.repository.manga.MangaRepository;
import com.pelnonia.repo.repository.settings.SettingsRepository;
import com.pelnonia.repo.repository.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideSendEventUseCaseFactory implements Factory<SyncUseCase> {
  /**
   * Its provides method builds the use case from all eight resolved dependencies.
   */
  private final UseCaseModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MangaRepository> mangaRepositoryProvider;

  private final Provider<ChapterRepository> chapterRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * Resolved into the proxy's bookmarkRepositoryLocal parameter, which sits before the plain
   * BookmarkRepository in the call.
   */
  private final Provider<LocalBookmarkRepository> localBookmarkRepositoryProvider;

  private final Provider<BookmarkRepository> bookmarkRepositoryProvider;

  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  /**
   * The only dependency here that is a data source rather than a repository; it is resolved last.
   */
  private final Provider<DeviceDataSource> deviceDataSourceProvider;

  /**
   * Only stores references; no provider is read during construction, so building the factory
   * cannot fail because a dependency is missing.
   */
  public UseCaseModule_ProvideSendEventUseCaseFactory(UseCaseModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MangaRepository> mangaRepositoryProvider,
      Provider<ChapterRepository> chapterRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LocalBookmarkRepository> localBookmarkRepositoryProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<DeviceDataSource> deviceDataSourceProvider) {
    this.module = module;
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
    // Delegates to the static path, so direct static callers get exactly the same construction
    // order.
    return provideInstance(module, userRepositoryProvider, mangaRepositoryProvider, chapterRepositoryProvider, settingsRepositoryProvider, localBookmarkRepositoryProvider, bookmarkRepositoryProvider, firebaseRepositoryProvider, deviceDataSourceProvider);
  }

  public static SyncUseCase provideInstance(UseCaseModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MangaRepository> mangaRepositoryProvider,
      Provider<ChapterRepository> chapterRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LocalBookmarkRepository> localBookmarkRepositoryProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<DeviceDataSource> deviceDataSourceProvider) {
    // Arguments are evaluated left to right: user, manga, chapter, settings, local bookmark,
    // bookmark, Firebase, then device source. If any provider throws, the providers after it are
    // not read and the module is not called.
    return proxyProvideSendEventUseCase(module, userRepositoryProvider.get(), mangaRepositoryProvider.get(), chapterRepositoryProvider.get(), settingsRepositoryProvider.get(), localBookmarkRepositoryProvider.get(), bookmarkRepositoryProvider.get(), firebaseRepositoryProvider.get(), deviceDataSourceProvider.get());
  }

  public static UseCaseModule_ProvideSendEventUseCaseFactory create(UseCaseModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MangaRepository> mangaRepositoryProvider,
      Provider<ChapterRepository> chapterRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LocalBookmarkRepository> localBookmarkRepositoryProvider,
      Provider<BookmarkRepository> bookmarkRepositoryProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<DeviceDataSource> deviceDataSourceProvider) {
    // Takes the same nine arguments in the same order as the constructor; swapping two providers
    // of the same type would compile and silently wire the wrong one.
    return new UseCaseModule_ProvideSendEventUseCaseFactory(module, userRepositoryProvider, mangaRepositoryProvider, chapterRepositoryProvider, settingsRepositoryProvider, localBookmarkRepositoryProvider, bookmarkRepositoryProvider, firebaseRepositoryProvider, deviceDataSourceProvider);
  }

  public static SyncUseCase proxyProvideSendEventUseCase(UseCaseModule instance,
      UserRepository userRepository, MangaRepository mangaRepository,
      ChapterRepository chapterRepository, SettingsRepository settingsRepository,
      LocalBookmarkRepository bookmarkRepositoryLocal, BookmarkRepository bookmarkRepository,
      FirebaseRepository firebaseRepository, DeviceDataSource deviceDataSource) {
    // Passes the local bookmark repository before the other bookmark repository, mirroring the
    // provider order. A null from provideSendEventUseCase becomes a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideSendEventUseCase(userRepository, mangaRepository, chapterRepository, settingsRepository, bookmarkRepositoryLocal, bookmarkRepository, firebaseRepository, deviceDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
