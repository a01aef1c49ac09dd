/*
 * Picks which discount offer, if any, to show a logged-in, unsubscribed user, and opens its page.
 * needShowSale checks the offers in a fixed order, marks the chosen one as shown, resets the
 * countdown deadline and stores the offer's id for showDiscountPage.
 */
package com.chat.assistant.helper.subscribe

import android.content.Context

import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.helper.StartHelper

object SaleHelper {

    @JvmStatic
    fun needShowSale(): Boolean {
        if (AccountHelper.isLogin() && !AccountHelper.hasSubscribe()) {
            // The newUser offer comes first and needs no page-count or time condition.
            if (AccountHelper.subscribeSaleNeedShow("newUser")) {
                AccountHelper.subscribeCountDownTime = 0L
                AccountHelper.subscribeSaleHasShow("newUser")
                AccountHelper.subscribeSaleId = 0
                return true
            }
            // subscribeCountDownTime holds the last countdown deadline, so this requires that
            // deadline to have passed more than five minutes ago, and a zero value passes at once.
            // With more than 10 page counts and quarterSale still unshown, the quarter offer wins
            // over the month offer.
            if (AccountHelper.getSubscribePageCount() > 5L && AccountHelper.subscribeSaleNeedShow(
                    "quarterSale"
                ) && (System.currentTimeMillis() - AccountHelper.subscribeCountDownTime) > (5L * 60L * 1000L)
            ) {
                AccountHelper.subscribeCountDownTime = 0L
                AccountHelper.subscribeSaleHasShow("quarterSale")
                AccountHelper.subscribeSaleId = 1
                return true
            }
            if (AccountHelper.getSubscribePageCount() > 10L && AccountHelper.subscribeSaleNeedShow(
                    "monthSale"
                ) && (System.currentTimeMillis() - AccountHelper.subscribeCountDownTime) > (5L * 60L * 1000L)
            ) {
                AccountHelper.subscribeCountDownTime = 0L
                AccountHelper.subscribeSaleHasShow("monthSale")
                AccountHelper.subscribeSaleId = 2
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun showDiscountPage(context: Context?) {
        if (context != null) {
            StartHelper.startSubscribeSale(
                context,
                "home",
                AccountHelper.subscribeSaleId
            )
        }
    }
}
