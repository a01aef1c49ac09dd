/*
 * Holds the video chat screen's observable state: the role background URL, the spoken-text
 * transcript, a status line that starts as the connecting string, and calling and holding flags
 * that both start false.
 */
package com.chat.assistant.module.videoChat

import android.text.SpannableStringBuilder

import androidx.lifecycle.ViewModel

import com.chat.assistant.R
import com.chat.assistant.base.data.observer.StateObservable
import com.chat.assistant.utils.AppUtils

class VideoChatViewModel : ViewModel() {
    @JvmField
    val roleBackgroundUrl = StateObservable<String>()
    @JvmField
    val voiceChatText = StateObservable<SpannableStringBuilder>()
    @JvmField
    val chatStateText = StateObservable<String>(AppUtils.getString(R.string.connecting))
    @JvmField
    val isCalling = StateObservable(false)
    @JvmField
    val isHolding = StateObservable(false)
}
