/*
 * Holds the observable gender option list, which starts empty until a caller fills it.
 */
package com.chat.assistant.module.guide.fragment.vm

import androidx.lifecycle.ViewModel

import com.chat.assistant.base.data.observer.StateObservable
import com.chat.assistant.data.bean.GenderInfoBean

class GuideGenderViewModel : ViewModel() {
    @JvmField
    val genderList = StateObservable<List<GenderInfoBean>>(mutableListOf())

}
