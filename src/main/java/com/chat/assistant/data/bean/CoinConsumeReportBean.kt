/*
 * Serializable report of coins consumed and the reason, mapped to snake_case JSON keys; the reason
 * defaults to an empty string.
 */
package com.chat.assistant.data.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CoinConsumeReportBean :Serializable{
    @SerializedName("coin_consume")
    var coinConsume:Int = 0

    @SerializedName("coin_consume_reason")
    var coinConsumeReason:String = ""
}
