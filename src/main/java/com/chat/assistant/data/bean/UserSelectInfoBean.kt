/*
 * Holds a user's chosen gender, preferred category ids and preferred character ids, and only the
 * character list is mutable.
 */
package com.chat.assistant.data.bean

import java.io.Serializable

class UserSelectInfoBean :Serializable {

    //性别
    var gender:String ?= null
    //喜欢的分类
    var preferenceCategoryIds:List<Int> ?= null
    //喜欢的角色
    var preferenceCharacterIds:MutableList<Int> ?= null
}
