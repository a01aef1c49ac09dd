package com.chat.assistant.module.chat

import com.chat.assistant.helper.tts.AudioPlayerListener
import com.chat.assistant.utils.LogUtils

class AudioPlayerEndListener(private val activity: ChatActivity): AudioPlayerListener {

    override fun onPlayStart() {

    }

    override fun onPlayEnd() {
        LogUtils.e("onPlayEnd", "onPlayEnd")
        // No row is playing any more: the row that played shows its play icon again.
        activity.pauseAudioPlayer()
    }

    override fun onPlayError() {
        // A chunk that cannot be played ends the reading too.
        activity.pauseAudioPlayer()
    }
}
