/*
 * DiffUtil callback for PageEntity lists that matches items by entity equality and contents by id.
 */
package com.pelnonia.android.utils.diffutils

import androidx.recyclerview.widget.DiffUtil
import com.pelnonia.repo.database.entity.PageEntity

class PageAdapterDiffUtil(
    private val oldList : List<PageEntity>,
    private val newList : List<PageEntity>
) :DiffUtil.Callback(){
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return  oldList[oldItemPosition] == newList[newItemPosition]
    }

    /**
     * There is no getChangePayload override, so DiffUtil's default null payload applies.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return  (oldList[oldItemPosition]?.id == newList[newItemPosition]?.id)
    }
}
