/*
 * Message sender roles, each holding its lowercase string value.
 */
package com.chat.assistant.data.bean

//发布者身份标识
enum class ROLE(val value: String) {
    SYSTEM("system"),
    ASSISTANT("assistant"),
    USER("user"),
    LOADING("loading"),
    PICTURE("picture"),
}
