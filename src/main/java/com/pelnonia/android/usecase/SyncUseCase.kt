/*
 * Keeps the local database in step with the server and exposes each step as an RxJava stream. Most
 * fetch methods subscribe and observe on the io scheduler, and on a Success result they convert
 * the payload to entities and write them through a repository. The Resource is then passed on
 * unchanged, so callers still see Errors. A completed manga list sync starts the manga-category,
 * bookmark and option syncs, each of which subscribes to itself. Login stores the user first and
 * then switches to a user-detail fetch that updates the same user. The bookmarkListSynchroned flag
 * is shared across calls.
 */
package com.pelnonia.android.usecase

import com.pelnonia.common.Resource
import com.pelnonia.common.model.BaseException
import com.pelnonia.repo.database.entity.CategoryEntity
import com.pelnonia.repo.database.entity.LastChapterEntity
import com.pelnonia.repo.database.entity.LocalBookmarkEntity
import com.pelnonia.repo.database.entity.MangaCategoryEntity
import com.pelnonia.repo.database.entity.MangaEntity
import com.pelnonia.repo.database.entity.OptionEntity
import com.pelnonia.repo.database.entity.StatusEntity
import com.pelnonia.repo.database.entity.UserEntity
import com.pelnonia.repo.datasource.DeviceDataSource
import com.pelnonia.repo.network.model.BookmarkResponse
import com.pelnonia.repo.network.model.BookmarkResult
import com.pelnonia.repo.network.model.CategoryResponse
import com.pelnonia.repo.network.model.CategoryResult
import com.pelnonia.repo.network.model.LastChapterResponse
import com.pelnonia.repo.network.model.LastChapterResult
import com.pelnonia.repo.network.model.LoginResponse
import com.pelnonia.repo.network.model.LoginResult
import com.pelnonia.repo.network.model.MangaCategoryResponse
import com.pelnonia.repo.network.model.MangaCategoryResult
import com.pelnonia.repo.network.model.MangaResponse
import com.pelnonia.repo.network.model.MangaResult
import com.pelnonia.repo.network.model.OptionResponse
import com.pelnonia.repo.network.model.OptionResult
import com.pelnonia.repo.network.model.StatusResponse
import com.pelnonia.repo.network.model.StatusResult
import com.pelnonia.repo.network.request.LastChapter
import com.pelnonia.repo.network.request.LastChapterRequest
import com.pelnonia.repo.network.request.Login
import com.pelnonia.repo.network.request.LoginRequest
import com.pelnonia.repo.repository.bookmark.BookmarkRepository
import com.pelnonia.repo.repository.bookmark.LocalBookmarkRepository
import com.pelnonia.repo.repository.chapter.ChapterRepository
import com.pelnonia.repo.repository.firebase.FirebaseRepository
import com.pelnonia.repo.repository.manga.MangaRepository
import com.pelnonia.repo.repository.settings.SettingsRepository
import com.pelnonia.repo.repository.user.UserRepository
import com.orhanobut.logger.Logger
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SyncUseCase @Inject constructor(
        private val userRepository: UserRepository,
        private val mangaRepository: MangaRepository,
        private val chapterRepository: ChapterRepository,
        private val settingsRepository: SettingsRepository,
        private val localBookmarkRepository: LocalBookmarkRepository,
        private val bookmarkRepository: BookmarkRepository,
        private val firebaseRepository: FirebaseRepository,
        private val deviceDataSource: DeviceDataSource
) {

    /**
     * Set on the first Success bookmark response so local bookmarks are merged from the server at
     * most once per instance; later Success responses pass through without touching local data,
     * and nothing in this class resets the flag, including logout.
     */
    private var bookmarkListSynchroned = false

    fun updateUserInfo(user: UserEntity): Observable<Resource<LoginResponse>> {
        return userRepository.updateUserInfoToServer(user).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }

    /**
     * Returned as the repository gives it, with no scheduler applied here, so it runs on the
     * caller's thread unless the repository sets one.
     */
    fun getActiveUser(): Observable<Resource<UserEntity>> {
       return userRepository.getActiveUser()
    }

    fun getActiveUserLD(): Flowable<Resource<List<UserEntity>>> {
        return userRepository.getActiveUserLD().subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }

    fun getFirebaseCloudMessageToken(): Observable<Resource<String>> {
        return firebaseRepository.getFirebaseInstance()
    }

    /**
     * On Success the user is stored, then switchMap moves to the user-detail stream; a newer login
     * emission drops the pending detail stream. Error Resources are re-wrapped as they are, and
     * any thrown exception, including one from the password !! when request.data or its password
     * is null, becomes Resource.Error(UnknownException).
     */
    fun getLogin(request: LoginRequest): Observable<Resource<LoginResponse>> {
        return userRepository.getLogin(request)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .switchMap {
            when (it) {
                is Resource.Success -> {
                    // When the login payload is null no user is written, but the detail fetch on
                    // the next step still runs.
                    it.data.data?.let { result ->
                        userRepository.deleteAndInsertUser(convertToEntityUser(result,
                                (request.data as Login?)?.password!!))
                    }
                    // The password comes from the request because neither server result is
                    // converted with one; convertToEntityUser stores it alongside the server
                    // fields.
                    getUserDetailFromServer((request.data as Login?)?.password!!)
                }
                is Resource.Error -> Observable.just<Resource<LoginResponse>>(it)
            }
        }.onErrorReturn { Resource.Error(BaseException.UnknownException(it)) }

    }

    private fun getUserDetailFromServer(password: String): Observable<Resource<LoginResponse>> {
        return userRepository.getUserDetailFromServer().subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map {
            if (it is Resource.Success) {
                // it.data.data may be null; convertToEntityUser then yields an entity with only
                // the password and the trailing empty string set.
                userRepository.updateUserDetail(convertToEntityUser(it.data.data,
                        password))
                Logger.d("Manga Sync completed")
            }
            it
        }
    }

    fun getLastChapterListFromServer(): Observable<Resource<LastChapterResponse>> {
        // The request carries a default LastChapter payload; on Success the whole last-chapter
        // table is replaced through deleteAndInsertLastChapterList.
        val request = LastChapterRequest()
        request.data = LastChapter()
        return chapterRepository.getLastChapterListFromServer(request).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map {
            if (it is Resource.Success) {
                chapterRepository.deleteAndInsertLastChapterList(convertToLastChapterEntity(it.data.data))
                Logger.d("Last Chapter Sync completed")
            }
            it
        }
    }

    fun getMangaListFromServer(): Observable<Resource<MangaResponse>> {

        return mangaRepository.getMangaListFromServer().subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map {
            if (it is Resource.Success) {
                // Insert-or-replace rather than delete-all, so local manga missing from this
                // response stay in the table.
                mangaRepository.insertOrReplaceMangaList(convertToEntity(it.data.data))
                Logger.d("Manga Sync completed")
            }
            it
        }.doOnComplete {
            getMangaCategoryListFromServer()
            getUserBookmarksFromServer()
            getOptionsFromServer()
        }
    }

    private fun getOptionsFromServer(): Observable<Resource<OptionResponse>> {
        return mangaRepository.getOptionsFromServer().subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map {
            if (it is Resource.Success) {
                // The options table is cleared before the insert, so the server list replaces it
                // entirely. The three create calls run afterwards so they see the freshly inserted
                // options.
                settingsRepository.deleteAllOptions()
                settingsRepository.insertAllOptions(convertToEntityOption(it.data.data))
                settingsRepository.createViewerTypeIfNull()
                settingsRepository.createFlipTypeIfNull()
                settingsRepository.createReadDirectionIfNull()
                Logger.d("Option Sync completed")
            }
            it
        }.apply { subscribe({}, { Logger.e(it, "Option Sync failed") }) }

    }

    private fun getMangaCategoryListFromServer(): Observable<Resource<MangaCategoryResponse>> {
        return mangaRepository.getMangaCategoryListFromServer().subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map {
            if (it is Resource.Success) {
                // The delete runs even when the payload is null, which leaves the manga-category
                // table empty in that case.
                mangaRepository.deleteAllMangaCategory()
                it.data.data?.let {
                    mangaRepository.insertAllMangaCategories(convertToEntityMangaCategory(it))
                }
                Logger.d("Manga Category Sync completed")
            }
            it
        }.apply { subscribe({}, { Logger.e(it, "Manga Category Sync failed") }) }
    }

    fun getCategoryListFromServer(): Observable<Resource<CategoryResponse>> {
        return mangaRepository.getCategoryListFromServer().subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map {
            if (it is Resource.Success) {
                mangaRepository.deleteAllCategory()
                mangaRepository.insertAllCategory(convertToEntityCategory(it.data.data))
                Logger.d("Category Sync completed")
            }
            it
        }
    }

    fun getScoresFromServer(): Observable<Resource<MangaResponse>> {
        return mangaRepository.getScoresFromServer().subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map {
            if (it is Resource.Success) {
                // A null or empty score is stored as 0.0, so "7.5" gives 7.5 and "" gives 0.0. A
                // null or non-numeric id, or a non-numeric score, throws here and ends the stream
                // with an error, since this method has no onErrorReturn.
                it.data.data?.forEach {
                    mangaRepository.updateMangaScores(it.id!!.toInt(),
                            if (!it.score.isNullOrEmpty()) it.score!!.toDouble() else 0.toDouble())
                }
                Logger.d("Scores Sync completed")
            }
            it
        }
    }

    private fun getUserBookmarksFromServer(): Observable<Resource<BookmarkResponse>> {
        // Unlike the other syncs, no scheduler is set here, so the map runs wherever the
        // repository stream emits.
        return bookmarkRepository.getUserBookmarksFromServer().map {
            if (it is Resource.Success) {
                if (!bookmarkListSynchroned) {
                    bookmarkListSynchroned = true
                    // Every converted entry has localOption set to false before
                    // syncViaServerBookmark merges them.
                    localBookmarkRepository.syncViaServerBookmark(convertToEntityBookmark(it.data.data))
                    Logger.d("User Bookmarks Sync completed")
                }
            }
            it
        }.apply { subscribe({}, { Logger.e(it, "User Bookmarks Sync failed") }) }
    }

    fun getStatusFromServer(): Observable<Resource<StatusResponse>> {
        return mangaRepository.getStatusFromServer().subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map {
            if (it is Resource.Success) {
                mangaRepository.deleteAllStatus()
                mangaRepository.insertAllStatus(convertToEntityStatus(it.data.data))
                Logger.d("Status Sync completed")
            }

            it
        }

    }

    /**
     * A null list gives an empty list. Ids are parsed with toIntOrNull, so "12" becomes 12 and "a"
     * becomes null instead of throwing; the same pattern is used by the converters below.
     */
    private fun convertToEntityStatus(data: List<StatusResult>?): List<StatusEntity> {
        val entities = mutableListOf<StatusEntity>()
        data?.forEach {
            entities.add(StatusEntity(
                    id = it.id.toIntOrNull(),
                    label = it.label
            ))
        }
        return entities
    }

    private fun convertToEntityCategory(data: List<CategoryResult>?): List<CategoryEntity> {
        val entities = mutableListOf<CategoryEntity>()
        data?.forEach {
            entities.add(CategoryEntity(
                    id = it.id.toIntOrNull(),
                    name = it.name
            ))
        }
        return entities
    }

    /**
     * toBoolean is true only for "true" in any letter case, so a caution of "1" or "yes" is stored
     * as false, and null stays null. Unparsable views, score, status_id or hot values become null.
     */
    private fun convertToEntity(listResults: List<MangaResult>?): List<MangaEntity> {
        val entities = mutableListOf<MangaEntity>()
        listResults?.forEach {
            entities.add(MangaEntity().apply {
                id = it.id?.toIntOrNull()
                name = it.name
                otherNames = it.otherNames
                artist = it.artist
                author = it.author
                releaseDate = it.releaseDate
                summary = it.summary
                coverurl = it.coverurl
                views = it.views?.toIntOrNull()
                score = it.score?.toDoubleOrNull()
                category = it.category
                status_id = it.status_id?.toIntOrNull()
                caution = it.caution?.toBoolean()
                bookmark = it.bookmark?.toBoolean()
                slug = it.slug
                lastChapter = it.lastChapter
                hot = it.hot?.toIntOrNull()
            })
        }
        return entities
    }

    private fun convertToEntityBookmark(listResults: List<BookmarkResult>?): List<LocalBookmarkEntity> {
        val entities = mutableListOf<LocalBookmarkEntity>()
        listResults?.forEach {
            entities.add(LocalBookmarkEntity().apply {
                manga_id = it.manga_id
                chapter_id = it.chapter_id
                localOption = false
            })
        }
        return entities
    }

    /**
     * The parameter is non-null; the only caller guards the server payload with let before
     * calling.
     */
    private fun convertToEntityMangaCategory(listResults: List<MangaCategoryResult>): List<MangaCategoryEntity> {
        val entities = mutableListOf<MangaCategoryEntity>()
        listResults.forEach {
            entities.add(MangaCategoryEntity().apply {
                manga_id = it.manga_id.toIntOrNull()
                category_id = it.category_id.toIntOrNull()
            })
        }
        return entities
    }

    private fun convertToEntityOption(listResults: List<OptionResult>?): List<OptionEntity> {
        val entities = mutableListOf<OptionEntity>()
        listResults?.forEach {
            entities.add(OptionEntity().apply {
                key = it.key
                value = it.value
            })
        }
        return entities
    }

    private fun convertToLastChapterEntity(listResults: List<LastChapterResult>?): List<LastChapterEntity> {
        val entities = mutableListOf<LastChapterEntity>()
        listResults?.forEach {
            entities.add(LastChapterEntity().apply {
                id = it.id?.toIntOrNull()
                slug = it.slug
                name = it.name
                number = it.number
                // volume is parsed to an Int while number is copied as it arrives from the server.
                volume = it.volume?.toIntOrNull()
                manga_id = it.manga_id?.toIntOrNull()
            })
        }
        return entities
    }

    private fun convertToEntityUser(loginResult: LoginResult?, password: String): UserEntity {
        // With a null loginResult every server field is null; status "TRUE" maps to true and "0"
        // maps to false.
        return UserEntity(
                loginResult?.userId?.toIntOrNull(),
                loginResult?.token,
                loginResult?.name,
                loginResult?.username,
                loginResult?.email,
                loginResult?.status?.toBoolean(),
                password,
                ""
        )
    }

    fun getDeviceID(): String {
        return deviceDataSource.deviceId
    }

    /**
     * Clears the user through the repository only; bookmarkListSynchroned keeps its value, so a
     * later login on this instance will not merge server bookmarks again.
     */
    fun logout() = userRepository.clearUser()

}
