/*
 * Holds an analytics record for a successful subscription: the subscription id, the page, the
 * source page and the character id.
 */
package com.chat.assistant.data.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SubscribeSuccessEventBean:Serializable {

    @SerializedName("subscribe_success_id")
    var subscribeId:String ?= null   //订阅成功的id

    @SerializedName("subscribe_success_page")
    var pageType:String ?= ""   //订阅成功的页面

    @SerializedName("subscribe_success_previous_page")
    var subscribeFromSource:String ?= null   //订阅来源

    /**
     * This is a non-null Int that starts at 0 when nothing sets it.
     */
    @SerializedName("subscribe_success_character_id")
    var characterId:Int = 0       //角色id
}
