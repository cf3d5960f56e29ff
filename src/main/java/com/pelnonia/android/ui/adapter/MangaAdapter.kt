/*
 * List adapter for MangaEntity rows using item_manga. It is open so that MangaAdapterHorizontal
 * can reuse everything except holder creation. setAllData diffs the old list against the new one
 * with MangaAdapterDiffUtil before swapping the list and dispatching updates.
 */
package com.pelnonia.android.ui.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.pelnonia.android.R
import com.pelnonia.android.databinding.ItemMangaBinding
import com.pelnonia.android.ui.adapter.holder.MangaHolder
import com.pelnonia.android.utils.diffutils.MangaAdapterDiffUtil
import com.pelnonia.android.view.BaseRecyclerAdapter
import com.pelnonia.repo.database.entity.MangaEntity

open class MangaAdapter : BaseRecyclerAdapter<MangaHolder,MangaEntity>(mutableListOf()){

    override fun onCustomCreateViewHolder(view: ViewDataBinding): MangaHolder {
        return MangaHolder(view as ItemMangaBinding)
    }

    override fun onCustomBindViewHolder(
        holder: MangaHolder,
        model: MangaEntity,
        position: Int
    ) {
    }

    override fun setAllData(cacheData: List<MangaEntity>) {
        val mangaAdapterDiffUtil = MangaAdapterDiffUtil(this.getAllData(),cacheData)
        // Runs synchronously on the calling thread. The result is applied after super.setAllData,
        // so the notified positions refer to the new data.
        val mangaAdapterDiffUtilResult = DiffUtil.calculateDiff(mangaAdapterDiffUtil)
        super.setAllData(cacheData)
        mangaAdapterDiffUtilResult.dispatchUpdatesTo(this)
    }

    override fun getLayoutResource(): Int {
        return R.layout.item_manga
    }

    override fun isMainListenerDisable(): Boolean {
        return false
    }
}
