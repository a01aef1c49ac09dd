package com.chat.assistant.data.bean

import java.io.Serializable

/**
 * One page of roles. pageNo is filled in by the client with the page it asked for.
 */
class AllRoleInfoBean : Serializable {
    var list: List<RoleInfoBean>? = null
    var pageNo: Int = 0
}
