/*
 * Dagger module that tells the graph which implementation to hand out whenever one of eleven
 * repository interfaces is requested, and it pulls NetworkModule and DatabaseModule into the same
 * graph. The @Binds methods are abstract and are never called at runtime. Dagger reads their
 * signatures at compile time and routes each interface request to the matching Impl, which must
 * itself be obtainable from the graph. Every binding carries @RepositoryScope, so a component with
 * that scope creates one instance of each implementation and shares it with everything that
 * injects the interface.
 */
package com.pelnonia.repo.di

import com.pelnonia.common.di.scope.RepositoryScope
import com.pelnonia.repo.repository.bookmark.BookmarkRepository
import com.pelnonia.repo.repository.bookmark.BookmarkRepositoryImpl
import com.pelnonia.repo.repository.bookmark.LocalBookmarkRepository
import com.pelnonia.repo.repository.bookmark.LocalBookmarkRepositoryImpl
import com.pelnonia.repo.repository.chapter.ChapterRepository
import com.pelnonia.repo.repository.chapter.ChapterRepositoryImpl
import com.pelnonia.repo.repository.checker.CheckerRepository
import com.pelnonia.repo.repository.checker.CheckerRepositoryImpl
import com.pelnonia.repo.repository.common.CommonRepository
import com.pelnonia.repo.repository.common.CommonRepositoryImpl
import com.pelnonia.repo.repository.download.DownloadRepository
import com.pelnonia.repo.repository.download.DownloadRepositoryImpl
import com.pelnonia.repo.repository.firebase.FirebaseRepository
import com.pelnonia.repo.repository.firebase.FirebaseRepositoryImpl
import com.pelnonia.repo.repository.manga.MangaRepository
import com.pelnonia.repo.repository.manga.MangaRepositoryImpl
import com.pelnonia.repo.repository.page.PageRepository
import com.pelnonia.repo.repository.page.PageRepositoryImpl
import com.pelnonia.repo.repository.settings.SettingsRepository
import com.pelnonia.repo.repository.settings.SettingsRepositoryImpl
import com.pelnonia.repo.repository.user.UserRepository
import com.pelnonia.repo.repository.user.UserRepositoryImpl

import dagger.Binds
import dagger.Module

/**
 * Including these modules means that installing RepositoryModule alone also brings in the network
 * and database bindings the Impl classes may depend on.
 */
@Module(includes = [NetworkModule::class, DatabaseModule::class])
abstract class RepositoryModule {
    /**
     * Without the scope annotation on a binding, Dagger would build a new instance at each
     * injection point instead of sharing one.
     */
    @RepositoryScope
    @Binds
    abstract fun bindPageRepository(repositoryImpl: PageRepositoryImpl): PageRepository

    @RepositoryScope
    @Binds
    abstract fun bindChapterRepository(repositoryImpl: ChapterRepositoryImpl): ChapterRepository

    @RepositoryScope
    @Binds
    abstract fun bindMangaRepository(repositoryImpl: MangaRepositoryImpl): MangaRepository

    @RepositoryScope
    @Binds
    abstract fun bindUserRepository(repositoryImpl: UserRepositoryImpl): UserRepository

    @RepositoryScope
    @Binds
    abstract fun bindBookmarkRepository(repositoryImpl: BookmarkRepositoryImpl): BookmarkRepository

    /**
     * This is bound separately from BookmarkRepository, so the two interfaces resolve to different
     * implementations and can be injected independently.
     */
    @RepositoryScope
    @Binds
    abstract fun bindLocalBookmarkRepository(repositoryImpl: LocalBookmarkRepositoryImpl): LocalBookmarkRepository

    @RepositoryScope
    @Binds
    abstract fun bindSettingsRepository(repositoryImpl: SettingsRepositoryImpl): SettingsRepository

    @RepositoryScope
    @Binds
    abstract fun bindCommonRepository(repositoryImpl: CommonRepositoryImpl): CommonRepository

    @RepositoryScope
    @Binds
    abstract fun bindCheckerRepository(repositoryImpl: CheckerRepositoryImpl): CheckerRepository

    @RepositoryScope
    @Binds
    abstract fun bindFirebaseRepository(repositoryImpl: FirebaseRepositoryImpl): FirebaseRepository

    @RepositoryScope
    @Binds
    abstract fun bindDownloadRepository(repositoryImpl: DownloadRepositoryImpl): DownloadRepository
}
