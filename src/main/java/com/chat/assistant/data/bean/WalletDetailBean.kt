/*
 * Holds a wallet's coin count, which starts at zero.
 */
package com.chat.assistant.data.bean

import java.io.Serializable

class WalletDetailBean : Serializable {
    var coin: Int = 0 //金币数量
}
