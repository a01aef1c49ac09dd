package com.chat.assistant.module.videoChat

import android.text.SpannableStringBuilder

import androidx.lifecycle.ViewModel

import com.chat.assistant.R
import com.chat.assistant.base.data.observer.StateObservable
import com.chat.assistant.utils.AppUtils

class VideoChatViewModel : ViewModel() {
    val roleBackgroundUrl = StateObservable<String>()
    val voiceChatText = StateObservable<SpannableStringBuilder>()
    /**
     * Starts on the connecting text until the call state changes.
     */
    val chatStateText = StateObservable<String>(AppUtils.getString(R.string.connecting))
    /**
     * Both call flags start false.
     */
    val isCalling = StateObservable(false)
    val isHolding = StateObservable(false)
}
