/*
 * DiffUtil callback for two lists of LastChapterEntity. It treats items as the same by the
 * entity's equals, and it compares contents by id alone.
 */
package com.pelnonia.android.utils.diffutils

import androidx.recyclerview.widget.DiffUtil
import com.pelnonia.repo.database.entity.LastChapterEntity

class ChapterThumbnailAdapterDiffUtil(
    private val oldList : List<LastChapterEntity>,
    private val newList : List<LastChapterEntity>
) :DiffUtil.Callback(){

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Compares whole entities with ==, which calls equals.
        return  oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return  (oldList[oldItemPosition]?.id == newList[newItemPosition]?.id)
    }

    /**
     * The payload is true when the ids differ and false when they match.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? =
        !((oldList[oldItemPosition]?.id == newList[newItemPosition]?.id))
}
