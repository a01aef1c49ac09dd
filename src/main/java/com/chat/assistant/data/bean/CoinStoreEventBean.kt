/*
 * Serializable set of coin store page metrics mapped to snake_case JSON keys: entry source, chosen
 * plan, stay time, click counts and click timestamp. String fields start empty rather than null,
 * and numbers start at zero.
 */
package com.chat.assistant.data.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CoinStoreEventBean : Serializable {
    //入口来源
    @SerializedName("coin_page_entry")
    var coinStoreFrom: String? = ""

    //	Coin套餐id
    @SerializedName("coin_package")
    var coinPlan: String? = ""

    //	支付页停留时长
    @SerializedName("coin_page_stay_time")
    var pageStayTime: Long = 0

    //	点击【coin说明】按钮次数
    @SerializedName("coin_description_click")
    var coinDescClick: Int = 0

    //	点击确认按钮次数
    @SerializedName("coin_confirm_click")
    var coinConfirmClick: Int = 0

    //	点击确认按钮时间戳
    @SerializedName("coin_confirm_click_time")
    var coinConfirmClickTime: Long = 0

    /**
     * Maps to coin_page_count and starts at zero, stored as a Long like the time fields.
     */
    @SerializedName("coin_page_count")
    var pageCount: Long = 0
}
