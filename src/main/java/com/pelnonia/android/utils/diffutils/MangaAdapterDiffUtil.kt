/*
 * DiffUtil callback for MangaEntity lists. Items match when the entities are equal by equals, and
 * contents match when their ids are equal.
 */
package com.pelnonia.android.utils.diffutils

import androidx.recyclerview.widget.DiffUtil
import com.pelnonia.repo.database.entity.MangaEntity

class MangaAdapterDiffUtil(
    private val oldList : List<MangaEntity>,
    private val newList : List<MangaEntity>
) :DiffUtil.Callback(){
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return  oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return  (oldList[oldItemPosition]?.id == newList[newItemPosition]?.id)
    }

    /**
     * Returns true as the payload when the ids differ and false when they match.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? =
        !((oldList[oldItemPosition]?.id == newList[newItemPosition]?.id))
}
