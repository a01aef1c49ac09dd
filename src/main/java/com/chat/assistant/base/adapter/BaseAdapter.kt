/*
 * Turns DataBindingAdapter into an adapter where every row uses the one layout given to the
 * constructor. getLayoutResId ignores the view type, so rows differ only in the data bound into
 * that layout.
 */
package com.chat.assistant.base.adapter

import android.content.Context

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil

abstract class BaseAdapter<T, VDB : ViewDataBinding>(
    context: Context?,
    @LayoutRes private val layoutId: Int,
    diffCallback: DiffUtil.ItemCallback<T>
) : DataBindingAdapter<T, VDB>(context, diffCallback) {

    override fun getLayoutResId(viewType: Int): Int {
        return layoutId
    }
}
