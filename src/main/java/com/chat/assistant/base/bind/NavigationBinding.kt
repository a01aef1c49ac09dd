/*
 * Lets layouts attach item-selected and item-reselected listeners to a BottomNavigationView
 * through two binding attributes. Because requireAll is false, either attribute can be set alone.
 */
package com.chat.assistant.base.bind

import androidx.databinding.BindingAdapter

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView

import kotlin.jvm.JvmStatic

object NavigationBinding {

    @JvmStatic
    @BindingAdapter(
        value = ["onNavigationItemSelected", "onNavigationItemReselected"],
        requireAll = false
    )
    fun navigationItemListener(
        view: BottomNavigationView,
        itemSelectedListener: NavigationBarView.OnItemSelectedListener?,
        itemReselectedListener: NavigationBarView.OnItemReselectedListener?
    ) {
        // A null listener is skipped rather than passed to the view. A binding value of null
        // therefore leaves any listener already set in place.
        itemSelectedListener?.let {
            view.setOnItemSelectedListener(it)
        }

        itemReselectedListener?.let {
            view.setOnItemReselectedListener(it)
        }
    }
}
