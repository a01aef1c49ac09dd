/*
 * Ad and subscription settings that Gson fills from snake_case JSON keys. A key missing from the
 * payload leaves the declared default in place, so absent flags read false and absent counters
 * read zero.
 */
package com.chat.assistant.data.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class AdConfigBean : Serializable {
    @SerializedName("openad_show")
    var openAdShow = false

    @SerializedName("openad_time")
    var openAdTime = 0

    @SerializedName("inter_time")
    var interTime = 0

    @SerializedName("inter_step")
    var interStep = 0

    /**
     * The JSON key differs from the property name, so renaming either one breaks the mapping.
     */
    @SerializedName("interstate_rate")
    var interAdRandom = 0

    @SerializedName("reward_time")
    var rewardAdTime = 0

    @SerializedName("free_chat_num")
    var freeChatNum = 0

    @SerializedName("easter_eggs_show")
    var easterEggsShow = false

    @SerializedName("sale_subscribe_page")
    var showSaleSubscribe: Boolean = false

    /**
     * Defaults to 1 when the key is absent, and the next field defaults to true, unlike the false
     * and zero defaults above.
     */
    @SerializedName("sale_subscribe_page_type")
    var saleSubscribePageType: Int=1

    @SerializedName("subscribe_sku_back")
    var showSubscribeSkuBg: Boolean = true
}
