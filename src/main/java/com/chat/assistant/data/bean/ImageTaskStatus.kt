/*
 * Lists image task states, each carrying a string equal to its own name.
 */
package com.chat.assistant.data.bean

enum class ImageTaskStatus(val value: String) {
    PENDING("PENDING"),

    RUNNING("RUNNING"),

    SUSPENDED("SUSPENDED"),

    SUCCEEDED("SUCCEEDED"),

    FAILED("FAILED"),

    UNKNOWN("UNKNOWN")
}
