package com.chat.assistant.data.bean

import java.io.Serializable

/**
 * What one coin event earns or costs: event names it (e.g. "character.send.picture"), coin is the
 * amount as text.
 */
class CoinEventBean : Serializable {
    var event: String? = null
    var coin: String? = null
}
