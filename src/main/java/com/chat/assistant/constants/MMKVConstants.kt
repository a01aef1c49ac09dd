/*
 * Names the keys under which app state is kept in MMKV storage. The state covers the user profile
 * and token, ad timing, subscription and coin page state, onboarding and splash flags, chat
 * counters, easter egg and check-in state, and the device ID. All key strings differ from one
 * another. Changing a string here makes reads miss anything saved under the old string.
 */
package com.chat.assistant.constants

object MMKVConstants {
    const val MK_KEY_CHAT_BACK_COUNT = "mk_key_chat_back_count"
    /**
     * One timestamp key for each ad kind. The step and random keys below hold further interstitial
     * state.
     */
    const val MK_KEY_OPEN_AD_TIME = "mk_key_open_ad_time"
    const val MK_KEY_INTER_AD_TIME = "mk_key_inter_ad_time"
    const val MK_KEY_REWARD_AD_TIME = "mk_key_reward_ad_time"
    const val MK_KEY_INTER_AD_STEP = "mk_key_inter_ad_step"
    const val MK_KEY_INTER_AD_RANDOM = "mk_key_inter_ad_random"
    const val MK_KEY_USER_ID = "mk_key_user_id"
    const val MK_KEY_USER_SHOW_ID = "mk_key_user_show_id"
    const val MK_KEY_USER_NAME = "mk_key_user_name"
    const val MK_KEY_USER_HEAD = "mk_key_user_head"
    const val MK_KEY_USER_HEAD_ICON_INDEX = "mk_key_user_head_icon_index"
    const val MK_KEY_USER_COIN_NUM = "mk_key_user_coin_num"
    /**
     * Token and identity keys are stored beside the display fields above. Keeping them together
     * means a logout must clear each key on its own.
     */
    const val MK_KEY_USER_TOKEN = "mk_key_user_token"
    const val MK_KEY_USER_GUIDE_SELECT_INFO = "mk_key_user_guide_select_info"

    const val MK_KEY_USER_CODE = "mk_key_user_code"
    const val MK_KEY_FREE_CHAT_NUM = "mk_key_free_chat_num"
    const val MK_KEY_PICTURE_COINS = "mk_key_picture_coins"

    /**
     * 用户是否需要弹出新用户参与金币界面
     */
    const val MK_KEY_USER_NEED_SHOW_JOIN_COIN = "mk_key_user_need_show_join_coin"

    /**
     * 订阅
     */
    const val MK_KEY_USER_SUBSCRIBE_STATE = "mk_key_user_subscribe_state"
    /**
     * Subscription page keys include page counts, the page type, a plan B switch, the SKU
     * background choice and the sale ID. The two recent-info keys hold the latest subscription and
     * coin purchase details.
     */
    const val MK_KEY_SHOW_SUBSCRIBE_ACTIVITY = "mk_key_show_subscribe_activity"
    const val MK_KEY_SUBSCRIBE_COUNTDOWN_START_TIME = "mk_key_subscribe_countdown_start_time"
    const val MK_KEY_USER_SUBSCRIBE_PAGE_COUNT = "mk_key_user_subscribe_page_count"
    const val MK_KEY_USER_COIN_STORE_PAGE_COUNT = "mk_key_user_coin_store_page_count"
    const val MK_KEY_SHOW_SUBSCRIBE_PAGE_TYPE = "mk_key_show_subscribe_page_type"
    const val MK_KEY_SHOW_SUBSCRIBE_PLAN_B = "mk_key_show_subscribe_plan_b"
    const val MK_KEY_SHOW_SUBSCRIBE_SKU_BG = "mk_key_show_subscribe_sku_bg"
    const val MK_KEY_USER_SUBSCRIBE_SALE_ID = "mk_key_user_subscribe_sale_id"
    const val MK_KEY_USER_RECENT_SUB_INFO = "mk_key_user_recent_sub_info"
    const val MK_KEY_USER_RECENT_COIN_INFO = "mk_key_user_recent_coin_info"


    /**
     * 用户是否需要显示新手引导动画
     */
    const val MK_KEY_USER_NEED_SHOW_GUIDE = "mk_key_user_need_show_guide"

    /**
     * 是否是第一次进入splash
     */
    const val MK_KEY_USER_FIRST_IN_SPLASH = "mk_key_user_first_in_splash"

    /**
     * 用户是否要进行订阅状态上报
     */
    const val MK_KEY_USER_REPORT_SUBSCRIBE_STATE = "mk_key_user_report_subscribe_state"

    /**
     * These keys hold counters for the current app session. They are separate from the per-user
     * chat count and character ID keys below.
     */
    const val MK_KEY_CURRENT_OPEN_TIME = "mk_key_current_open_time"
    const val MK_KEY_CURRENT_CHAT_COUNT = "mk_key_current_chat_count"

    const val MK_KEY_OPEN_AD_SHOW = "mk_key_open_ad_show"
    const val MK_KEY_USER_CHAT_COUNT = "mk_key_user_chat_count"
    const val MK_KEY_USER_CHAT_CHARACTER_ID = "mk_key_user_chat_character_id"

    /**
     * AF status and media source are stored as two separate entries.
     */
    const val MK_KEY_AF_STATUS = "mk_key_af_status"
    const val MK_KEY_AF_MEDIA_SOURCE = "mk_key_af_media_source"

    /**
     * 用户礼物对聊的时间
     */
    const val MK_KEY_USER_GIFT_CHAT_TIME = "mk_key_user_gift_chat_time"
    /**
     * Easter egg state spans this key and the SHOW and HAS_SHOW easter egg keys. Each is a
     * separate entry, so setting one leaves the others unchanged.
     */
    const val MK_KEY_HAS_REWARD_EASTER_EGG = "mk_key_has_reward_easter_egg"
    const val MK_KEY_HAS_SHOW_CHAT_SUBSCRIBE_ACTIVITY = "mk_key_has_show_chat_subscribe_activity"

    /**
     * 每日签到弹出时间
     */
    const val MK_KEY_USER_CHECK_IN_TIPS_TIME = "mk_key_user_check_in_tips_time"

    /**
     * 是否已经展示了彩蛋
     */
    const val MK_KEY_SHOW_EASTER_EGG = "mk_key_show_easter_egg"

    /**
     * 是否已经展示了彩蛋
     */
    const val MK_KEY_HAS_SHOW_EASTER_EGG = "mk_key_has_show_easter_egg"

    /**
     * 设备id
     */
    const val MK_KEY_DEVICE_ID = "mk_key_device_id"
}
