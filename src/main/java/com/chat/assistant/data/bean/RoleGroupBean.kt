package com.chat.assistant.data.bean

import java.io.Serializable

/**
 * A role category. isSelected is the client's own state for the tab row.
 */
class RoleGroupBean : Serializable {
    var categoryId: Int = 0
    var categoryName: String? = null
    var categoryIconUrl: String? = null
    var isSelected = false
}
