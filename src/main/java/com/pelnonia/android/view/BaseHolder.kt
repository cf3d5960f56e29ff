/*
 * Base RecyclerView holder that stores the item view's context at construction and leaves filling
 * the row to subclasses through bind. Subclasses get string lookup through that context, an
 * optional HolderListener for selection, clicks and image loading, and a tempData property whose
 * getter turns null into an empty string.
 */
package com.pelnonia.android.view

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.pelnonia.common.model.ImageStorageType

abstract class BaseHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var listener: HolderListener<T>? = null

    val TAG = this.javaClass.simpleName
    var tempData: String? = null
        get() {
            // Never hand out null; fall back to an empty string
            if (field == null) {
                field = ""
            }
            return field
        }

    private lateinit var mContext: Context

    val context: Context
        get() = mContext

    interface HolderListener<M> {

        fun isSelected(model: M): Boolean

        fun onClickListener(view: View, position: Int)

        fun loadImage(photoView: View, url: String, storageType: ImageStorageType)
    }

    /**
     * Runs during construction, so the lateinit context is set before bind or getString can read
     * it.
     */
    init {
        setContext(itemView.context)
    }

    private fun setContext(mContext: Context): BaseHolder<*> {
        this.mContext = mContext
        return this
    }

    abstract fun bind(model: T)

    /**
     * Resolves through the item view's context.
     */
    fun getString(resourceId: Int): String = context.getString(resourceId)

}
