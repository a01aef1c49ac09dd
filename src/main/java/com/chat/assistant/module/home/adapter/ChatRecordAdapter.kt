/*
 * Shows chat records as RecyclerView rows, each inflated from a data-binding layout that gets the
 * record and a bottom-part flag on bind. Taps on a row and on its delete icon go to the optional
 * listener, along with the record and its index in the current list.
 */
package com.chat.assistant.module.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.chat.assistant.R
import com.chat.assistant.data.bean.ChatRecordBean
import com.chat.assistant.databinding.ItemChatRecordBinding
import com.chat.assistant.utils.DiffUtils
import com.chat.assistant.utils.OnRepeatClickListener

class ChatRecordAdapter(
    private val context: Context?,
    private val onItemFunctionListener: OnItemFunctionListener<ChatRecordBean>?
) : ListAdapter<ChatRecordBean, RecyclerView.ViewHolder>(DiffUtils.chatRecordItemCallback) {

    /**
     * The holder keeps the binding so that bind can set variables and listeners without looking up
     * views again.
     */
    class ItemChatRecordBindingViewHolder(itemView: View, val binding: ItemChatRecordBinding)
        : RecyclerView.ViewHolder(itemView) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemChatRecordBinding>(
            LayoutInflater.from(context), R.layout.item_chat_record, parent, false
        )
        return ItemChatRecordBindingViewHolder(binding.root, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates this holder type, whatever
        // the view type.
        val binding = (holder as ItemChatRecordBindingViewHolder).binding
        val item = getItem(position)
        binding.setChatRecord(item)
        // Only the last row shows the bottom part, e.g. with 5 items only position 4 does. When the
        // list grows or shrinks, the chat list page rebinds the row that gains or loses it.
        binding.setBottomShow(position == itemCount - 1)
        binding.contentLayout.setOnClickListener(object : OnRepeatClickListener() {
            override fun onRepeatClick(v: View?) {
                if (item != null) {
                    // The index is read at click time, not bind time, so it still matches after
                    // rows above have moved. indexOf gives -1 if the record has left the list.
                    onItemFunctionListener?.onItemClick(holder.itemView.id, item, currentList.indexOf(item))
                }
            }
        })
        binding.ivDelete.setOnClickListener(object : OnRepeatClickListener() {
            override fun onRepeatClick(v: View?) {
                if (item != null) {
                    onItemFunctionListener?.onItemDeleteClick(holder.itemView.id, item, currentList.indexOf(item))
                }
            }
        })
    }

    /**
     * Both callbacks get the id of the row's root view, the tapped record and its position. The
     * position can be -1 when the record is no longer in the list.
     */
    interface OnItemFunctionListener<M> {
        fun onItemDeleteClick(itemViewId: Int?, item: M, position: Int)
        fun onItemClick(itemViewId: Int?, item: M, position: Int)
    }

}
