/*
 * Holds album page state: the role's picture list, starting as an empty list, and a showEmpty
 * flag, starting false.
 */
package com.chat.assistant.module.detail.fragment.viewModel

import androidx.lifecycle.ViewModel

import com.chat.assistant.base.data.observer.StateObservable
import com.chat.assistant.data.bean.RolePictureInfoBean

class AlbumViewModel:ViewModel() {

    @JvmField
    val pictureList = StateObservable<List<RolePictureInfoBean>>(mutableListOf())
    @JvmField
    val showEmpty = StateObservable(false)

}
