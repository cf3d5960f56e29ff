/*
 * Behaves as MangaAdapter, except that each MangaHolder is created with the fixed holderWidth
 * passed to the constructor.
 */
package com.pelnonia.android.ui.adapter

import androidx.databinding.ViewDataBinding
import com.pelnonia.android.databinding.ItemMangaBinding
import com.pelnonia.android.ui.adapter.holder.MangaHolder

class MangaAdapterHorizontal(private val holderWidth : Int) : MangaAdapter(){

    override fun onCustomCreateViewHolder(view: ViewDataBinding): MangaHolder {
        return MangaHolder(view as ItemMangaBinding,holderWidth)
    }
}
