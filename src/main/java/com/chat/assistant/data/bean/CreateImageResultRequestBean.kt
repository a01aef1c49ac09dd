/*
 * Request body naming the image task whose result is asked for.
 */
package com.chat.assistant.data.bean

import java.io.Serializable

class CreateImageResultRequestBean: Serializable {

    var taskId: String? = null
}
