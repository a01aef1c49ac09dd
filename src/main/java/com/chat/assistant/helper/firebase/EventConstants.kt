/*
 * Firebase event names for subscription, coin purchase and checkout reports.
 */
package com.chat.assistant.helper.firebase

object EventConstants {

    const val APP_SUBSCRIBE = "app_subscribe_playhouse"
    const val APP_PURCHASE = "app_purchase_playhouse"
    const val APP_CHECKOUT = "app_checkout_playhouse"

}
