package com.chat.assistant.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A ListAdapter whose rows are data-binding layouts: each row inflates getLayoutResId(viewType),
 * and onBindItem fills the row's binding with its item. A click or long click on a row is passed
 * to the listeners with the row view's id, the item and its position at click time.
 */
abstract class DataBindingAdapter<M, B : ViewDataBinding>(
    context: Context?,
    diffCallback: DiffUtil.ItemCallback<M>
) : ListAdapter<M, RecyclerView.ViewHolder>(diffCallback) {

    @JvmField
    protected val context: Context? = context

    /**
     * 数据项点击事件监听器
     */
    @JvmField
    protected var onItemClickListener: OnItemClickListener<M>? = null

    /**
     * 数据项长按事件监听器
     */
    @JvmField
    protected var onItemLongClickListener: OnItemLongClickListener<M>? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener<M>?) {
        this.onItemClickListener = onItemClickListener
    }

    fun setOnItemLongClickListener(onItemLongClickListener: OnItemLongClickListener<M>?) {
        this.onItemLongClickListener = onItemLongClickListener
    }

    @LayoutRes
    protected abstract fun getLayoutResId(viewType: Int): Int

    protected abstract fun onBindItem(binding: B, item: M, holder: RecyclerView.ViewHolder)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: B = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), getLayoutResId(viewType), parent, false
        )
        val holder = BaseBindingViewHolder(binding.root)
        // The position is read at click time; a negative one (the row is being removed) is
        // dropped.
        holder.itemView.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position >= 0) {
                onItemClickListener?.onItemClick(holder.itemView.id, getItem(position), position)
            }
        }
        // The long press is left unconsumed.
        holder.itemView.setOnLongClickListener {
            val position = holder.bindingAdapterPosition
            if (position >= 0) {
                onItemLongClickListener?.onItemLongClick(holder.itemView.id, getItem(position), position)
            }
            false
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding: B? = DataBindingUtil.getBinding(holder.itemView)
        if (binding != null) {
            onBindItem(binding, getItem(position), holder)
            // Applied at once, so the row is measured with this item's data.
            binding.executePendingBindings()
        }
    }

    class BaseBindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    fun interface OnItemClickListener<M> {
        fun onItemClick(itemViewId: Int, item: M, position: Int)
    }

    fun interface OnItemLongClickListener<M> {
        fun onItemLongClick(itemViewId: Int, item: M, position: Int)
    }
}
