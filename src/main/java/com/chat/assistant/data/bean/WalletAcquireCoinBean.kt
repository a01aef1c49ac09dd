/*
 * Splits coin events into two nullable lists, one for income and one for spending.
 */
package com.chat.assistant.data.bean

import java.io.Serializable

class WalletAcquireCoinBean: Serializable {

    var increaseEvents:MutableList<CoinEventBean> ?= null
    var expendEvents:MutableList<CoinEventBean> ?= null
}
