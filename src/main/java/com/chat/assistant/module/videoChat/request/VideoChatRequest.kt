/*
 * Reuses the voice chat request flow for video chat without adding or overriding anything.
 */
package com.chat.assistant.module.videoChat.request

import com.chat.assistant.module.voiceChat.request.VoiceChatRequest

class VideoChatRequest : VoiceChatRequest() {

}
