/*
 * Lists ChapterEntity rows with a switchable checkbox mode. toggleButton sets the flag that
 * isSelectable and each row bind both read. New data replaces the list through a DiffUtil
 * comparison, so only changed rows are notified.
 */
package com.pelnonia.android.ui.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.pelnonia.android.R
import com.pelnonia.android.databinding.ItemChapterBinding
import com.pelnonia.android.ui.adapter.holder.ChapterHolder
import com.pelnonia.android.utils.diffutils.ChapterAdapterDiffUtil
import com.pelnonia.android.view.BaseRecyclerAdapter
import com.pelnonia.repo.database.entity.ChapterEntity

class ChapterAdapter : BaseRecyclerAdapter<ChapterHolder,ChapterEntity>(mutableListOf()){

    private var showCheckbox = false

    override fun onCustomBindViewHolder(
        holder: ChapterHolder,
        model: ChapterEntity,
        position: Int
    ) {
        // Each bind applies the current flag, so rows pick up a mode change only when they are
        // rebound.
        holder.toggleButton(showCheckbox)
    }

    override fun onCustomCreateViewHolder(view: ViewDataBinding): ChapterHolder {
        return ChapterHolder(view as ItemChapterBinding)
    }

    override fun isSelectable(): Boolean {
        return showCheckbox
    }

    /**
     * Only stores the flag and notifies nothing; callers must trigger a rebind for visible rows to
     * change.
     */
    fun toggleButton(showCheckbox : Boolean){
        this.showCheckbox = showCheckbox
    }

    override fun setAllData(cacheData: List<ChapterEntity>) {
        // The diff is computed against the old list before super.setAllData replaces it, and
        // dispatched after, so the reported changes run from old to new and match the stored data.
        val chapterAdapterDiffUtil = ChapterAdapterDiffUtil(this.getAllData(),cacheData)
        val chapterAdapterDiffUtilResult = DiffUtil.calculateDiff(chapterAdapterDiffUtil)
        super.setAllData(cacheData)
        chapterAdapterDiffUtilResult.dispatchUpdatesTo(this)
    }

    override fun getLayoutResource(): Int {
        return R.layout.item_chapter
    }

    override fun isMainListenerDisable(): Boolean {
        return false
    }
}
