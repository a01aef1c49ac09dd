/*
 * Holds RecyclerView binding adapters for setting the adapter, a touch listener, scrolling to the
 * last item and submitting a list. submitList and needScrollToEnd read whatever adapter is already
 * set and treat it as a ListAdapter, so that adapter must be bound first.
 */
package com.chat.assistant.base.bind

import android.view.View

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import kotlin.jvm.JvmStatic

object RecyclerViewBinding {

    @JvmStatic
    @BindingAdapter(value = ["adapter"], requireAll = false)
    fun setAdapter(view: RecyclerView, adapter: RecyclerView.Adapter<in RecyclerView.ViewHolder>?) {
        view.adapter = adapter
    }


    @JvmStatic
    @BindingAdapter(value = ["onTouchListener"], requireAll = false)
    fun onTouchListener(view: RecyclerView, listener: View.OnTouchListener?) {
        listener?.let {
            view.setOnTouchListener(listener)
        }
    }


    @JvmStatic
    @BindingAdapter(value = ["needScrollToEnd"], requireAll = false)
    fun needScrollToEnd(view: RecyclerView, needScrollToEnd: Boolean) {
        // The adapter must be a ListAdapter, because any other type makes this cast throw. With 5
        // items the view scrolls to position 4; an empty list gives a position of -1.
        if (needScrollToEnd && view.adapter != null) {
            val adapter: ListAdapter<*, *> = view.adapter as ListAdapter<*, *>
            view.scrollToPosition(adapter.itemCount - 1)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["submitList"], requireAll = false)
    fun submitList(view: RecyclerView, list: List<Any?>?) {
        // If no adapter is set yet, the list is dropped rather than kept for later. A null list is
        // passed on to submitList as is.
        if (view.adapter != null) {
            @Suppress("UNCHECKED_CAST")
            val adapter = view.adapter as ListAdapter<Any?, *>?
            adapter?.submitList(list)
        }
    }
}
