/*
 * Holds an image task's id, status text and list of result strings.
 */
package com.chat.assistant.data.bean

import java.io.Serializable

class CreateImageResultBean: Serializable {

    var taskId: String? = null

    var taskStatus: String? = null

    var results: List<String>? = null

}
