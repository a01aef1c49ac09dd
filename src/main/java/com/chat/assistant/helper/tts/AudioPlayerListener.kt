/*
 * Callbacks through which audio playback reports that it started, finished or failed.
 */
package com.chat.assistant.helper.tts

interface AudioPlayerListener {
    fun onPlayStart()
    fun onPlayEnd()
    fun onPlayError()
}
