/*
 * Holds a report payload made of the reporting user's id and the reported content.
 */
package com.chat.assistant.data.bean

import com.chat.assistant.helper.AccountHelper
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * userId is copied from AccountHelper.userShowId when the object is constructed, not when it is
 * serialized.
 */
class UserReportBean :Serializable {

    //用户id
    @SerializedName("0f41dbf2")
    val userId:String? = AccountHelper.userShowId
    @SerializedName("119b099d")
    var userInfo:String ?= ""   //用户要举报的内容
}
