package com.chat.assistant.data.bean

import java.io.Serializable

/**
 * Starts an image task: the prompt, the aspect ratio (e.g. "9:16") and how many images to make.
 */
class CreateImageRequestBean : Serializable {
    var prompt: String? = null
    var size: String? = null
    var number: Int = 0
}
