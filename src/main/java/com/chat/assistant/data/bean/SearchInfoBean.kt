package com.chat.assistant.data.bean

import java.io.Serializable

/**
 * Roles found by a search.
 */
class SearchInfoBean : Serializable {
    var list: List<RoleInfoBean>? = null
}
