/*
 * String labels that tell one-time purchases apart from subscriptions.
 */
package com.chat.assistant.helper.billing

object BillingConstants {
    /**
     * 一次性
     */
    const val ONETIME = "onetime"

    /**
     * 订阅
     */
    const val SUB = "sub"
}
