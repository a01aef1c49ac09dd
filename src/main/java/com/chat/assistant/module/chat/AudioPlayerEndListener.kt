package com.chat.assistant.module.chat

import com.chat.assistant.helper.tts.AudioPlayerListener
import com.chat.assistant.utils.LogUtils

class AudioPlayerEndListener(private val activity: ChatActivity): AudioPlayerListener {

    override fun onPlayStart() {

    }

    override fun onPlayEnd() {
        LogUtils.e("onPlayEnd", "onPlayEnd")
        // -1 means no row is playing.
        activity.chatItemAdapter.playingPosition = -1
    }

    override fun onPlayError() {

    }
}
