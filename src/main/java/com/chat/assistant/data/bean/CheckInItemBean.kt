/*
 * One check-in day with integer flags isEffect and isSign, coin amounts with x-prefixed labels,
 * and enable checks that also consult subscription state from AccountHelper.
 */
package com.chat.assistant.data.bean

import com.chat.assistant.helper.AccountHelper

import java.io.Serializable

class CheckInItemBean : Serializable {

    var isEffect = 0
    var isSign = 0
    var signDayEvent: String? = null
    var regularCoin = 0
    var proCoin = 0

    var hasSign = false

    fun isToday(): Boolean {
        return (isEffect == 1)
    }

    val regularCoinText: String
        get() = "x$regularCoin"

    /**
     * Enabled only when isEffect is 1 and isSign is 0, e.g. isEffect 1 and isSign 1 give false.
     */
    fun regularEnable(): Boolean {
        return (isEffect == 1 && isSign == 0)
    }

    fun isPro(): Boolean {
        return AccountHelper.hasSubscribe()
    }

    val proCoinText: String
        get() = "x$proCoin"

    fun proEnable(): Boolean {
        // Without a subscription this returns true whatever the flags; subscribers get the same
        // rule as regularEnable.
        if (!AccountHelper.hasSubscribe()) {
            return true;
        }
        return (isEffect == 1 && isSign == 0);

    }
}
