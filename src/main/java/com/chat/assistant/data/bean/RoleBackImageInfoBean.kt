package com.chat.assistant.data.bean

import java.io.Serializable

/**
 *角色对话背景
 */

class RoleBackImageInfoBean(//图片url
    val imageUrl: String,
    //是否选中
    var selected: Boolean
): Serializable
