/*
 * Lists string tags for subscription pages and for the places a subscription page is opened from.
 * Page tags come in pairs for center and pop variants, plus year, quarter and month sale pages and
 * a holiday sale page.
 */
package com.chat.assistant.constants

object SubscribeConstants {

    const val SUBSCRIBE_PAGE_CENTER_A = "center_a"
    const val SUBSCRIBE_PAGE_CENTER_B = "center_b"
    const val SUBSCRIBE_PAGE_TRANS_A = "pop_a"
    const val SUBSCRIBE_PAGE_TRANS_B = "pop_b"
    const val SUBSCRIBE_PAGE_SALE_YEAR = "sale_year"
    const val SUBSCRIBE_PAGE_SALE_QUARTER = "sale_quarter"
    const val SUBSCRIBE_PAGE_SALE_MONTH = "sale_month"
    /**
     * The value is sale_holiday, without the word activity that appears in the constant name.
     */
    const val SUBSCRIBE_PAGE_SALE_HOLIDAY_ACTIVITY = "sale_holiday"

    /**
     * The entry source tags run from launch screen through search, and SUBSCRIBE_FROM_OTHER is the
     * remaining general tag.
     */
    const val SUBSCRIBE_FROM_LAUNCH = "launch_screen"
    const val SUBSCRIBE_FROM_LOGIN = "login"
    const val SUBSCRIBE_FROM_HOME = "home"
    const val SUBSCRIBE_FROM_MINE = "mine"
    const val SUBSCRIBE_FROM_CHAT = "chat"
    const val SUBSCRIBE_FROM_SIGN_IN = "sign_in"
    const val SUBSCRIBE_FROM_COINS = "coins"
    const val SUBSCRIBE_FROM_CHAT_SIMULATION = "chat_simulation"
    const val SUBSCRIBE_FROM_CREATE = "create"
    const val SUBSCRIBE_FROM_CALL = "call"
    const val SUBSCRIBE_FROM_VIDEO = "video"
    const val SUBSCRIBE_FROM_SEARCH = "search"
    const val SUBSCRIBE_FROM_OTHER = "other"
}
