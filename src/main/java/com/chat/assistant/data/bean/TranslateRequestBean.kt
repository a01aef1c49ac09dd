/*
 * Holds the parameters for a translation request: system and user messages, sampling temperature,
 * a model id and a token limit.
 */
package com.chat.assistant.data.bean

data class TranslateRequestBean(
    var systemMessage: String? = null,
    var userMessage: String? = null,
    var temperature: Double = 0.1,
    var modelId: String? = "claude-3-5-haiku",
    var maxTokens: Int = 0
)
