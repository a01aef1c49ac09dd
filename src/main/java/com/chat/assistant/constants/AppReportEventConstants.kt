/*
 * Maps readable event names to short fixed code strings. The events cover app launch, subscription
 * and purchase payment steps, subscription page and popup views and clicks, page views, search and
 * tab clicks, and coin spending.
 */
package com.chat.assistant.constants

object AppReportEventConstants {

    const val APP_LAUNCH_TIME = "uaIOhtY"

    const val SUBSCRIBE_PAYMENT_EVENT = "urBW1h2"

    const val SUBSCRIBE_SUCCESS_EVENT = "wgUt8fA"

    const val PURCHASE_PAYMENT_EVENT = "EQ7U1HU"

    const val PURCHASE_SUCCESS_EVENT = "hqSNxom"

    const val SUBSCRIPTION_CLICK = "zvUaiUi"

    const val SUBSCRIPTION_SHOW = "vuZERIu"

    /**
     * The popup variants have their own codes, separate from SUBSCRIPTION_CLICK and
     * SUBSCRIPTION_SHOW, so page and popup events stay distinguishable.
     */
    const val SUBSCRIPTION_CLICK_POP = "1gQIgJk"

    const val SUBSCRIPTION_SHOW_POP = "0gaaJYO"

    const val HOME_PAGE_VIEW = "xLd1Ibw"

    const val SEARCH_CLICK = "7skd1Fo"

    const val ROLES_TAB_CLICK = "jEPBvYe"

    const val CHAT_PAGE_VIEW = "yFRBYCO"

    const val COIN_PAGE_VIEW = "zB4K9YW"

    const val CREATE_CHARACTER_CONSUME_COINS = "soj9kKe"

    const val UNLOCK_PHOTO_CONSUME_COINS ="okp0bSq"
}
