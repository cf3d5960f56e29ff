/*
 * Binds comment models to item_comment rows through CommentHolder. Each holder receives the
 * adapter's userId only when it is created, so userId should be set before rows are built.
 */
package com.pelnonia.android.ui.adapter

import android.view.View

import com.pelnonia.android.R
import com.pelnonia.android.core.data.model.mdlComment
import com.pelnonia.android.ui.base.BaseRecyclerAdapter
import com.pelnonia.android.ui.customview.holder.CommentHolder

class CommentAdapter(cacheData: List<mdlComment>) : BaseRecyclerAdapter<CommentHolder, mdlComment>(cacheData) {
    /**
     * Copied into holders at creation, so later changes do not reach holders that already exist.
     */
    var userId: Int = 0

    override fun onCustomBindViewHolder(holder: CommentHolder?, model: mdlComment?, position: Int) {
        holder?.bind(model)
    }

    override fun getLayoutResource(): Int {
        return R.layout.item_comment
    }

    override fun onCustomCreateViewHolder(view: View?): CommentHolder {
        val holder = CommentHolder(view!!)
        holder.setUserId(userId)
        return holder
    }

    override fun isMainListenerDisable(): Boolean {
        return true
    }
}
