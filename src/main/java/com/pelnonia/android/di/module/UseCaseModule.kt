/*
 * Builds each use case by passing repositories and other singletons from sibling modules straight
 * into its constructor, with no further logic. All but provideMangaUseCase are @AppScope, so those
 * are created once per scoped component. ViewModelModule includes this module, so these providers
 * are available wherever that module is installed.
 */
package com.pelnonia.android.di.module

import com.pelnonia.android.usecase.BookmarkUseCase
import com.pelnonia.android.usecase.ChapterUseCase
import com.pelnonia.android.usecase.CommonUseCase
import com.pelnonia.android.usecase.DownloadUseCase
import com.pelnonia.android.usecase.GetFirebaseInfoUseCase
import com.pelnonia.android.usecase.MangaUseCase
import com.pelnonia.android.usecase.SettingsUseCase
import com.pelnonia.android.usecase.SyncUseCase
import com.pelnonia.android.worker.WorkerController
import com.pelnonia.common.di.scope.AppScope
import com.pelnonia.repo.datasource.DeviceDataSource
import com.pelnonia.repo.repository.bookmark.BookmarkRepository
import com.pelnonia.repo.repository.bookmark.LocalBookmarkRepository
import com.pelnonia.repo.repository.chapter.ChapterRepository
import com.pelnonia.repo.repository.common.CommonRepository
import com.pelnonia.repo.repository.download.DownloadRepository
import com.pelnonia.repo.repository.firebase.FirebaseRepository
import com.pelnonia.repo.repository.manga.MangaRepository
import com.pelnonia.repo.repository.settings.SettingsRepository
import com.pelnonia.repo.repository.user.UserRepository

import dagger.Module
import dagger.Provides

@Module
class UseCaseModule {

    /**
     * Provides SyncUseCase. It is the only use case here that takes DeviceDataSource, and it also
     * takes seven repositories, including both bookmark repositories and the Firebase one.
     */
    @AppScope
    @Provides
    fun provideSendEventUseCase(
            userRepository: UserRepository,
            mangaRepository: MangaRepository,
            chapterRepository: ChapterRepository,
            settingsRepository: SettingsRepository,
            localBookmarkRepository: LocalBookmarkRepository,
            bookmarkRepository: BookmarkRepository,
            firebaseRepository: FirebaseRepository,
            deviceDataSource: DeviceDataSource
    ): SyncUseCase {
        return SyncUseCase(
                userRepository,
                mangaRepository,
                chapterRepository,
                settingsRepository,
                localBookmarkRepository,
                bookmarkRepository,
                firebaseRepository,
                deviceDataSource
        )
    }

    /**
     * There is no scope annotation, so each injection site gets its own new MangaUseCase. The
     * MangaRepository it wraps still follows that repository's own binding.
     */
    @Provides
    fun provideMangaUseCase(mangaRepository: MangaRepository): MangaUseCase {
        return MangaUseCase(mangaRepository)
    }

    @AppScope
    @Provides
    fun provideChapterUseCase(chapterRepository: ChapterRepository, localBookmarkRepository: LocalBookmarkRepository): ChapterUseCase {
        return ChapterUseCase(chapterRepository, localBookmarkRepository)
    }

    @AppScope
    @Provides
    fun provideCommonUseCase(commonRepository: CommonRepository): CommonUseCase {
        return CommonUseCase(commonRepository)
    }

    @AppScope
    @Provides
    fun provideSettingsUseCase(repository: SettingsRepository, userRepository: UserRepository, downloadRepository: DownloadRepository): SettingsUseCase {
        return SettingsUseCase(repository, userRepository, downloadRepository)
    }

    @AppScope
    @Provides
    fun provideBookmarkUseCase(repositoryLocal: LocalBookmarkRepository, repository: BookmarkRepository): BookmarkUseCase {
        return BookmarkUseCase(repositoryLocal, repository)
    }

    @AppScope
    @Provides
    fun provideDownloadUseCase(workerController: WorkerController, repository: DownloadRepository): DownloadUseCase {
        return DownloadUseCase(workerController, repository)
    }

    @AppScope
    @Provides
    fun provideGetFirebaseInfoUseCase(repository: FirebaseRepository): GetFirebaseInfoUseCase {
        return GetFirebaseInfoUseCase(repository)
    }

}
