/*
 * View-type codes for the create-chat list; each is a separate power of two (1, 2, 4, 8), so no
 * two collide.
 */
package com.chat.assistant.module.create.adapter

object CreateChatItemType {
    // 用户发出消息的item
    const val VIEW_USER = 0x00000001

    /**
     * 助手的普通消息
     */
    const val VIEW_ASSISTANT_NORMAL = 0x00000002


    /**
     * 角色介绍消息
     */
    const val VIEW_ASSISTANT_ROLE_INFO = 0x00000004

    /**
     * 生成中等待中
     */
    const val VIEW_ASSISTANT_LOADING = 0x00000008
}
