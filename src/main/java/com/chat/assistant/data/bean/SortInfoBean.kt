package com.chat.assistant.data.bean

import java.io.Serializable

/**
 * Asks for one page of roles of a category. The filters left null are not sent.
 */
class SortInfoBean : Serializable {
    var categoryId: Int = 0
    var pageNo: Int = 0
    var pageSize: Int = 0
    var gender: String? = null
    var preferenceCategoryIds: List<Int>? = null
    var preferenceCharacterIds: List<Int>? = null
}
