/*
 * Holds one task id string, set at construction and read-only afterwards.
 */
package com.chat.assistant.module.create.eventbus

class ImageTaskBean(taskId: String) {
    val taskId: String

    init {
        this.taskId = taskId
    }
}
