/*
 * Displays one comment row and nests its replies in a child CommentAdapter inside the subComments
 * list, which in turn builds more CommentHolders for deeper levels. The holder registers itself as
 * the child adapter's listener, so reply clicks come back through onItemClick and are passed on to
 * this holder's own listener. The user id is pushed down from the parent adapter into the child
 * adapter. The reply button and row clicks are offered only for comments whose parent_comment is
 * empty.
 */
package com.pelnonia.android.ui.customview.holder

import android.text.TextUtils
import android.view.View

import com.pelnonia.android.core.data.AdapterListener
import com.pelnonia.android.core.data.model.mdlComment
import com.pelnonia.android.core.util.UtilsRecyclerView
import com.pelnonia.android.ui.adapter.CommentAdapter
import com.pelnonia.android.ui.base.BaseHolder
import kotlinx.android.synthetic.main.item_comment.view.*

class CommentHolder(view: View) : BaseHolder<mdlComment>(view), AdapterListener {

    lateinit var model: mdlComment
    private val subAdapter = CommentAdapter(ArrayList())
    private var userId = 0

    init {
        subAdapter.setListener(this)

        UtilsRecyclerView.prepareVerticalManRecycler(view.subComments)
        view.subComments.adapter = subAdapter
    }

    fun setUserId(userId: Int) {
        this.userId = userId
        subAdapter.userId = userId
    }

    override fun bind(item: mdlComment?) {
        model = item!!

        // Reset first because holders are recycled, so a reply row would otherwise keep a button
        // left visible by an earlier top-level comment.
        itemView.replay.visibility = View.GONE
        itemView.user_name.text = item.user_name
        itemView.comment.text = item.comment
        itemView.updated_at.text = item.updated_at

        // Only top-level comments can be replied to
        if (TextUtils.isEmpty(item.parent_comment))
            itemView.replay.visibility = View.VISIBLE

        itemView.replay.setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View) {
                listener?.onClickListener(view, adapterPosition)
            }
        })
        itemView.setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View) {
                if (TextUtils.isEmpty(item.parent_comment)){
                    if (listener != null)
                        listener?.onClickListener(view, adapterPosition)
                }
            }
        })

        // An empty list is still set, so a recycled holder drops the previous item's replies.
        prepareSubComments(item.subComments)
    }

    private fun prepareSubComments(subComments: List<mdlComment>) {
        if (subComments.isNotEmpty()) {
            subAdapter.setAllData(subComments)
            subAdapter.notifyDataSetChanged()
        } else {
            subAdapter.setAllData(subComments)
            subAdapter.notifyDataSetChanged()
        }
    }

    override fun onItemClick(view: View?, position: Int) {
        listener?.onClickListener(view, position)
    }
}
