/*
 * Shows LastChapterEntity items as thumbnails, passing the fixed holderWidth to every
 * ChapterThumbnailHolder it creates. setAllData compares the current and incoming lists with
 * ChapterThumbnailAdapterDiffUtil. It then stores the new list and dispatches the diff, so only
 * changed positions are notified.
 */
package com.pelnonia.android.ui.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.pelnonia.android.R
import com.pelnonia.android.databinding.ItemChapterThumbnailBinding
import com.pelnonia.android.ui.adapter.holder.ChapterThumbnailHolder
import com.pelnonia.android.utils.diffutils.ChapterThumbnailAdapterDiffUtil
import com.pelnonia.android.view.BaseRecyclerAdapter
import com.pelnonia.repo.database.entity.LastChapterEntity

class ChapterThumbnailAdapter(private val holderWidth : Int) : BaseRecyclerAdapter<ChapterThumbnailHolder,LastChapterEntity>(mutableListOf()){

    override fun onCustomCreateViewHolder(view: ViewDataBinding): ChapterThumbnailHolder {
        return ChapterThumbnailHolder(view as ItemChapterThumbnailBinding,holderWidth)
    }

    override fun onCustomBindViewHolder(
        holder: ChapterThumbnailHolder,
        model: LastChapterEntity,
        position: Int
    ) {
    }

    override fun setAllData(cacheData: List<LastChapterEntity>) {
        val chapterThumbnailAdapterDiffUtil = ChapterThumbnailAdapterDiffUtil(this.getAllData(),cacheData)
        // calculateDiff runs synchronously on the calling thread, so its cost grows with list size
        // there.
        val chapterThumbnailAdapterDiffUtilResult = DiffUtil.calculateDiff(chapterThumbnailAdapterDiffUtil)
        // Must come before dispatch; notifying first would let RecyclerView rebind positions
        // against the old items.
        super.setAllData(cacheData)
        chapterThumbnailAdapterDiffUtilResult.dispatchUpdatesTo(this)
    }

    override fun getLayoutResource(): Int {
        return R.layout.item_chapter_thumbnail
    }

    override fun isMainListenerDisable(): Boolean {
        return false
    }
}
