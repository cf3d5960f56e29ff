/*
 * Renders a chapter row: the chapter goes to the binding, the title colour follows its is_readed
 * flag, and with a listener attached the checkbox icon shows whether the listener reports it
 * selected. toggleButton sets the checkbox's visibility apart from bind.
 */
package com.pelnonia.android.ui.adapter.holder

import android.view.View
import androidx.core.content.ContextCompat
import com.pelnonia.android.R
import com.pelnonia.android.databinding.ItemChapterBinding
import com.pelnonia.android.view.BaseHolder
import com.pelnonia.repo.database.entity.ChapterEntity

class ChapterHolder(private val itemBinding: ItemChapterBinding) : BaseHolder<ChapterEntity>(itemBinding.root) {

    override fun bind(model: ChapterEntity) {
        itemBinding.model = model
        if(model.is_readed)itemBinding.title.setTextColor(ContextCompat.getColor(context, R.color.whiteTransparent))
        else itemBinding.title.setTextColor(ContextCompat.getColor(context, R.color.white))
        // Without a listener the checkbox keeps whatever icon it last had.
        listener?.let{
            val isChecked =  it.isSelected(model)
            itemBinding.checkbox.setImageResource(if(isChecked)R.drawable.ic_check_circle else R.drawable.ic_uncheck_circle)
        }
    }

    fun toggleButton(showCheckbox:Boolean){
        itemBinding.checkbox.visibility = if(showCheckbox) View.VISIBLE else View.GONE
    }
}
