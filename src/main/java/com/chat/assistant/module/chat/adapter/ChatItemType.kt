/*
 * Holds the view type codes for chat list items; each code is a distinct power of two.
 */
package com.chat.assistant.module.chat.adapter

object ChatItemType {

    //系统消息
    const val VIEW_SYSTEM = 0x01

    //AI输出消息
    const val VIEW_ASSISTANT = 0x02

    //用户消息
    const val VIEW_USER = 0x04

    //文生图AI输出消息
    const val VIEW_PICTURE = 0x10
    //加载中占位布局
    const val VIEW_ASSISTANT_LOADING = 0x08
}
