/*
 * Lists all chat groups in a popup and lets the user delete one or continue with one. When the
 * list runs out, it switches to an empty state. Deleting removes the item from the passed list in
 * place, resubmits the list and keeps the dialog open. Continuing reports the group and closes the
 * dialog. Both actions pass the item's chatGroup to the listener.
 */
package com.chat.assistant.view.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chat.assistant.R
import com.chat.assistant.data.bean.ChatGroupInfoBean
import com.chat.assistant.utils.CollectionUtils
import com.chat.assistant.view.dialog.adapter.AllChatAdapter
import razerdp.basepopup.BasePopupWindow

class ChatAllChatDialog(
    context: Context,
    allChatList: List<ChatGroupInfoBean>,
    listener: ChatAllItemClickListener?
) : BasePopupWindow(context) {

    init {
        setContentView(R.layout.dialog_chat_all_chat)

        val recyclerView = findViewById<RecyclerView>(R.id.all_chat_recycler_view)
        val emptyTips = findViewById<TextView>(R.id.tv_empty_tips)
        val emptyContinue = findViewById<TextView>(R.id.tv_empty_continue)
        // Declared before the callback object so the delete handler can reach the adapter, which
        // can only be built once that callback exists.
        var adapter: AllChatAdapter? = null
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)


        val onDeleteItemClickListener = object : AllChatAdapter.OnChatItemClickListener<ChatGroupInfoBean> {
            override fun onDeleteItemClick(item: ChatGroupInfoBean?, position: Int) {
                (allChatList as MutableCollection<ChatGroupInfoBean>).remove(item)
                adapter?.apply {
                    this.submitList(allChatList)
                }
                // Recomputes visibility, so deleting the last item hides the list and shows the
                // empty tips and continue button.
                showView(recyclerView, allChatList, emptyTips, emptyContinue)
                // Reports the removed item's chatGroup, or null when item is null.
                listener?.onDeleteClick(item?.chatGroup)

            }

            override fun onContinueItemClick(item: ChatGroupInfoBean?, position: Int) {
                listener?.onContinueClick(item?.chatGroup)
                dismiss()
            }
        }
        adapter = AllChatAdapter(context, onDeleteItemClickListener)
        adapter?.apply {
            this.submitList(allChatList)
        }
        recyclerView.adapter = adapter
        showView(recyclerView, allChatList, emptyTips, emptyContinue)


        // In the empty state, the continue button only closes the dialog.
        findViewById<TextView>(R.id.tv_empty_continue).setOnClickListener {
            dismiss()
        }

        findViewById<View>(R.id.bg_view).setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        // Consumes taps on the card so they do not close the dialog.
        findViewById<View>(R.id.content_layout).setOnClickListener {
        }
    }

    /**
     * Shows either the list or the two empty-state views, depending on whether the list is empty.
     */
    private fun showView(
        recyclerView: RecyclerView,
        allChatList: List<ChatGroupInfoBean>,
        emptyTips: TextView,
        emptyContinue: TextView
    ) {
        recyclerView.visibility = if (CollectionUtils.isEmpty(allChatList)) View.GONE else View.VISIBLE
        emptyTips.visibility = if (CollectionUtils.isEmpty(allChatList)) View.VISIBLE else View.GONE
        emptyContinue.visibility = if (CollectionUtils.isEmpty(allChatList)) View.VISIBLE else View.GONE
    }

    interface ChatAllItemClickListener{
        fun onDeleteClick(group: Int?)
        fun onContinueClick(group: Int?)
    }
}
