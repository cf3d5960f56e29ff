/*
 * Stores manga rows and their category links, and syncs the local manga table with a server list.
 * insertOrReplace loads all local rows, deletes those missing from the server list, passes matches
 * to replaceMangaProperty and inserts the rest in one batch; the reactive queries emit again when
 * the queried tables change.
 */
package com.pelnonia.repo.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.pelnonia.repo.database.entity.MangaCategoryEntity
import com.pelnonia.repo.database.entity.MangaEntity

import io.reactivex.Flowable
import io.reactivex.Observable

@Dao
interface MangaDao : BaseDao<MangaEntity> {

    /**
     * REPLACE lets a category link sent again overwrite the stored row with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCategories(data: List<MangaCategoryEntity>)

    @Query("Delete from manga_category")
    fun deleteAllMangaCategory()

    @Query("Delete from manga")
    fun deleteAllManga()

    /**
     * Picks up to 20 random mangas among the given ids, in a new order each call.
     */
    @Query("SELECT * FROM manga WHERE ID IN (:prmMangaIds) Order by RANDOM() Limit 20")
    fun getRandomMangaListViaCategory(prmMangaIds: Array<Int>): Observable<List<MangaEntity>>

    /**
     * Example: local ids 1 and 2 with server ids 2 and 3 delete 1, compare 2 field by field and
     * insert 3; with an empty local table the whole server list is inserted as is.
     */
    fun insertOrReplace(mangaEntityList: List<MangaEntity>) {

        val localBucket: List<MangaEntity> = getAllManga()

        if (localBucket.isNotEmpty()) {
            //List to add new rows
            val newRowsBucket: MutableList<MangaEntity> = mutableListOf()

            //delete removed manga from server
            for (localRow in localBucket) {
                val possibleNewRow = mangaEntityList.firstOrNull { it.id == localRow.id }
                if (possibleNewRow == null)
                    delete(localRow)
            }

            //update or add new one to the list
            for (remoteRow in mangaEntityList) {
                val possibleExistsRow = localBucket.firstOrNull { it.id == remoteRow.id }

                if (possibleExistsRow == null) {
                    newRowsBucket.add(remoteRow)
                } else {
                    // Update column if something changes
                    replaceMangaProperty(remoteRow, possibleExistsRow)
                }
            }
            insert(newRowsBucket)

        } else {
            insert(mangaEntityList)
        }
    }

    /**
     * Copies 16 fields from serverRow onto localRow and writes it with one update only when at
     * least one differed; fields outside the list keep their local values, and update rewrites
     * every column of the row by primary key.
     */
    private fun replaceMangaProperty(serverRow: MangaEntity, localRow: MangaEntity) {

        var isChange = false
        if (localRow.name != serverRow.name) {
            localRow.name = serverRow.name
            isChange = true
        }

        if (localRow.otherNames != serverRow.otherNames) {
            localRow.otherNames = serverRow.otherNames
            isChange = true
        }

        if (localRow.artist != serverRow.artist) {
            localRow.artist = serverRow.artist
            isChange = true
        }

        if (localRow.author != serverRow.author) {
            localRow.author = serverRow.author
            isChange = true
        }

        if (localRow.releaseDate != serverRow.releaseDate) {
            localRow.releaseDate = serverRow.releaseDate
            isChange = true
        }

        if (localRow.summary != serverRow.summary) {
            localRow.summary = serverRow.summary
            isChange = true
        }

        if (localRow.coverurl != serverRow.coverurl) {
            localRow.coverurl = serverRow.coverurl
            isChange = true
        }

        if (localRow.views != serverRow.views) {
            localRow.views = serverRow.views
            isChange = true
        }

        if (localRow.score != serverRow.score) {
            localRow.score = serverRow.score
            isChange = true
        }

        if (localRow.category != serverRow.category) {
            localRow.category = serverRow.category
            isChange = true
        }

        if (localRow.status_id != serverRow.status_id) {
            localRow.status_id = serverRow.status_id
            isChange = true
        }

        if (localRow.caution != serverRow.caution) {
            localRow.caution = serverRow.caution
            isChange = true
        }

        if (localRow.bookmark != serverRow.bookmark) {
            localRow.bookmark = serverRow.bookmark
            isChange = true
        }

        if (localRow.slug != serverRow.slug) {
            localRow.slug = serverRow.slug
            isChange = true
        }

        if (localRow.lastChapter != serverRow.lastChapter) {
            localRow.lastChapter = serverRow.lastChapter
            isChange = true
        }

        if (localRow.hot != serverRow.hot) {
            localRow.hot = serverRow.hot
            isChange = true
        }


        if (isChange)
            update(localRow)
    }

    /**
     * Overwrites TotalScore with prmScore and adds one to VoteCount in a single statement, so a
     * VoteCount of 4 becomes 5.
     */
    @Query("UPDATE manga SET TotalScore= :prmScore,VoteCount=  VoteCount + 1 Where ID=:prmId")
    fun updateMangaScores(prmId: Int, prmScore: Double)

    @Query("Select * from manga Where ID=:mangaId")
    fun getManga(mangaId: Int): Observable<MangaEntity>

    /**
     * Returns all mangas, newest id first; the Flowable emits again on each manga table change.
     */
    @Query("Select * from manga order by ID DESC")
    fun getAllMangaLD(): Flowable<List<MangaEntity>>


    /**
     * Blocking read that insertOrReplace uses as its local snapshot.
     */
    @Query("Select * from manga")
    fun getAllManga(): List<MangaEntity>


    @Query("Select * from manga Where ID=:mangaId")
    fun getMangaSync(mangaId: Int): MangaEntity


    /**
     * Returns the top five mangas by mentions from showcase_artwork_mentions; mangas without a
     * mentions row are left out by the inner join.
     */
    @Query("SELECT mentions,manga.* FROM manga INNER JOIN showcase_artwork_mentions ON manga.ID =showcase_artwork_mentions.manga_id ORDER BY mentions DESC LIMIT 5")
    fun getPopularMangaList(): LiveData<List<MangaEntity>>


}
