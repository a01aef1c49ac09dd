/*
 * Holds translated text read from the content key.
 */
package com.chat.assistant.data.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TranslateInfoBean(@SerializedName("content") var content: String? = null) : Serializable
