/*
 * Declares the repository contract for recording chapter checker marks and for reading bookmarked
 * manga and every stored checker row.
 */
package com.pelnonia.repo.repository.checker

import com.pelnonia.repo.data.model.ChapterCheckerType
import com.pelnonia.repo.database.entity.ChapterCheckerEntity
import com.pelnonia.repo.database.entity.MangaEntity

interface CheckerRepository {
    fun insertOrUpdateChecker(mangaId: Int, chapterId: Int, checkerType: ChapterCheckerType)
    fun getMangaBookmarkList(): List<MangaEntity>
    fun getAllChecker(): List<ChapterCheckerEntity>
}
