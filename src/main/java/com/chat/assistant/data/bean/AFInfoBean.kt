/*
 * Serializable holder of a media source and a status value, each pre-filled from AccountHelper
 * when an instance is constructed and written under snake_case keys.
 */
package com.chat.assistant.data.bean

import com.chat.assistant.helper.AccountHelper
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class AFInfoBean : Serializable {
    @SerializedName("media_source")
    var mediaSource = AccountHelper.getAFMediaSource()

    @SerializedName("af_status")
    var afStatus = AccountHelper.getAFStatus()
}
