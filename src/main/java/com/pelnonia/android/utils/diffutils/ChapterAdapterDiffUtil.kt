/*
 * DiffUtil callback that compares two lists of ChapterEntity by position. Items count as the same
 * when their ids match. Their contents count as the same when both the id and is_readed match, so
 * a change in is_readed alone makes DiffUtil report a changed row.
 */
package com.pelnonia.android.utils.diffutils

import androidx.recyclerview.widget.DiffUtil
import com.pelnonia.repo.database.entity.ChapterEntity

class ChapterAdapterDiffUtil(
    private val oldList : List<ChapterEntity>,
    private val newList : List<ChapterEntity>
) :DiffUtil.Callback(){
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * Items match when their ids are equal.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return  oldList[oldItemPosition]?.id == newList[newItemPosition]?.id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return  (oldList[oldItemPosition]?.id == newList[newItemPosition]?.id)
                && oldList[oldItemPosition]?.is_readed == newList[newItemPosition]?.is_readed
    }

    /**
     * The payload is a Boolean that is true only when both the id and is_readed differ.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? =
        (oldList[oldItemPosition]?.id != newList[newItemPosition]?.id) && oldList[oldItemPosition]?.is_readed != newList[newItemPosition]?.is_readed
}
