/*
 * Holds an analytics record for a subscription page visit: page type and count, stay time, user
 * status on entry and exit, chosen plan, click data and media attribution. Strings start empty and
 * numbers start at zero.
 */
package com.chat.assistant.data.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SubscribeEventBean :Serializable{

    /**
     * It starts as an empty string but is declared nullable, so Gson can still set it to null from
     * a JSON null.
     */
    @SerializedName("page_type")
    var pageType:String ?= ""  //页面类型

    @SerializedName("page_count")
    var pageCount:Long = 0  //页面次数

    @SerializedName("page_stay_time")
    var pageStayTime:Long = 0 //停留时间

    @SerializedName("user_status_in_page")
    var userStatusInPage:Int = 0 //进入页面时状态
    @SerializedName("user_status_out_page")
    var userStatusOutPage:Int = 0 //退出页面时状态

    @SerializedName("subscribe_previous_page")
    var subscribePreviousPage:String ?= ""  //订阅来源
    @SerializedName("subscribe_plan")
    var subscribePlan:String ?= ""  //套餐
    @SerializedName("subscribe_click")
    var subscribeClick:Int =0 //订阅点击
    @SerializedName("subscribe_click_time")
    var subscribeClickTime:Long = 0 //点击订阅时间

    @SerializedName("media_source")
    var mediaSource:String ?= ""  //媒介来源
    @SerializedName("af_status")
    var afStatus:String ?= ""  //是否为自然量
}
