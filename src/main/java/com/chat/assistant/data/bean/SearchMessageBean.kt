package com.chat.assistant.data.bean

import java.io.Serializable

/**
 * A search for roles by name, one page of pageSize from pageNo (1 is the first).
 */
class SearchMessageBean : Serializable {
    var name: String? = null
    var pageNo: Int = 0
    var pageSize: Int = 0
}
