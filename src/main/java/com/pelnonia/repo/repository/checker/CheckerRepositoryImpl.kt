/*
 * Implements the checker repository on top of three DAOs whose methods return plain values, so
 * every call blocks the caller's thread. Writing a checker builds an entity stamped with the
 * current time and hands it to the checker DAO. The bookmark list is built by loading every manga
 * and keeping the ones that have a manga-level bookmark.
 */
package com.pelnonia.repo.repository.checker

import com.pelnonia.repo.data.model.ChapterCheckerType
import com.pelnonia.repo.database.dao.ChapterCheckerDao
import com.pelnonia.repo.database.dao.LocalBookmarkDao
import com.pelnonia.repo.database.dao.MangaDao
import com.pelnonia.repo.database.entity.ChapterCheckerEntity
import com.pelnonia.repo.database.entity.LocalBookmarkEntity
import com.pelnonia.repo.database.entity.MangaEntity

import java.util.Date

import javax.inject.Inject

class CheckerRepositoryImpl @Inject constructor(
    private val checkerDao: ChapterCheckerDao,
    private val localBookmarkDao: LocalBookmarkDao,
    private val mangaDao: MangaDao
) : CheckerRepository {
    override fun insertOrUpdateChecker(mangaId: Int, chapterId: Int, checkerType: ChapterCheckerType) {
        val checker = ChapterCheckerEntity(
            mangaId = mangaId,
            chapterId = chapterId,
            checkerType = checkerType.ordinal,
            updatedAt = Date()
        )
        checkerDao.insert(checker)
    }

    /**
     * Always returns a list, which is empty when nothing matches.
     */
    override fun getMangaBookmarkList(): List<MangaEntity> {
        val localBookmarkList = localBookmarkDao.getMangaBookmarkListSync()
        return bookmarkEntitiyToMangaList(localBookmarkList)
    }

    override fun getAllChecker(): List<ChapterCheckerEntity> {
        return checkerDao.getAll()
    }

    // Only manga-level bookmarks (no chapter) are taken into account
    private fun bookmarkEntitiyToMangaList(mangaBookmarkList: List<LocalBookmarkEntity>): List<MangaEntity> {
        val list = arrayListOf<MangaEntity>()
        // Result order follows getAllManga: bookmarks (manga 3, no chapter) and (manga 4, chapter
        // 9) yield only manga 3.
        val mangaAllList = mangaDao.getAllManga()
        mangaAllList.forEach { manga ->
            mangaBookmarkList.firstOrNull { it.manga_id == manga.id && it.chapter_id == null }
                ?.let { list.add(manga) }
        }
        return list
    }
}
