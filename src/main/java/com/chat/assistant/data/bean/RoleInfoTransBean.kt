/*
 * Serializable record pairing a role's source description with its translation and target
 * language, keyed by id.
 */
package com.chat.assistant.data.bean

import java.io.Serializable

data class RoleInfoTransBean(
    var id: Int=0,
    //角色id
    var roleId: Int = 0,
    //原档描述文档
    var originalText: String? = null,
    //目标语言文档描述
    var translateText: String? = null,
    //目标语言
    var translateLanguage: String? = null,
):Serializable
