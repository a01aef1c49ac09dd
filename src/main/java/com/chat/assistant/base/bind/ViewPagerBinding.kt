/*
 * Sets a ViewPager2's adapter from the adapter attribute, and a null value clears it. The
 * parameter type accepts only adapters whose holders are FragmentViewHolder, such as
 * FragmentStateAdapter.
 */
package com.chat.assistant.base.bind

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentViewHolder
import androidx.viewpager2.widget.ViewPager2

import kotlin.jvm.JvmStatic

object ViewPagerBinding {

    @JvmStatic
    @BindingAdapter(value = ["adapter"], requireAll = false)
    fun setAdapter(view: ViewPager2, adapter: RecyclerView.Adapter<FragmentViewHolder>?) {
        view.adapter = adapter
    }
}
