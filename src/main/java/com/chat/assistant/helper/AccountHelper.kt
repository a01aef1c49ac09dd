/*
 * Stores the signed-in user's account data, ad and subscription settings, and various daily,
 * per-sale and per-role counters and flags in MMKV key-value storage, all through one singleton.
 * signIn and setAdConfig copy fields from server beans into storage keys, and signOut resets the
 * account-related keys. Every getter reads storage on each call and falls back to a fixed default,
 * so values persist across restarts and no copy is kept in memory. Many setters are private, so
 * only signIn, signOut or setAdConfig write those keys. Login state depends only on whether the
 * stored token is non-empty.
 */
package com.chat.assistant.helper

import android.text.TextUtils
import com.chat.assistant.data.bean.AdConfigBean
import com.chat.assistant.data.bean.UserInfoBean
import com.chat.assistant.data.bean.UserSelectInfoBean
import com.chat.assistant.utils.MMKVUtils
import com.google.gson.Gson
import kotlin.random.Random

object AccountHelper {
    /**
     * A null userInfo leaves storage unchanged. The token is not written here, so isLogin stays
     * false until saveUserToken is called separately.
     */
    fun signIn(userInfo: UserInfoBean?) {
        userInfo?.let {
            userCode = it.userCode
            saveUserName(it.nickName)
            // userShowId takes the bean's userId field, while userId takes its id field.
            userShowId = it.userId
            userId = it.id
            // The join-coin reward is shown until the share-app reward has been granted
            setNeedShowJoinCoin(it.extraInfo?.let { extraInfo -> extraInfo.shareAppReward < 1 } ?: true)
            // Random.nextInt(10) yields 0..9, so the stored index is 1..10. The value 0 stays
            // distinct as the default and as what signOut writes.
            userIconIndex = Random.nextInt(10) + 1
        }
    }

    /**
     * Clearing the token makes isLogin return false. Zeroing the coin count makes userHasPhotoCoin
     * false. Device id, user head, chat counters and the guide flags are not touched here.
     */
    fun signOut() {
        userCode = ""
        saveUserToken("")
        saveUserName("")
        userIconIndex = 0
        userId = ""
        userShowId = ""
        setNeedShowJoinCoin(false)
        saveUserSubscribeState(false)
        setUserCoinNum(0)
    }

    /**
     * This is the only writer of the private ad, sale-page, sku-background and easter-egg setters.
     */
    fun setAdConfig(adConfigBean: AdConfigBean) {
        interAdTime = adConfigBean.interTime
        interAdStep = adConfigBean.interStep
        interAdRandom = adConfigBean.interAdRandom
        openAdShow = adConfigBean.openAdShow
        rewardAdTime = adConfigBean.rewardAdTime
        setShowSubscribeSaleActivity(adConfigBean.showSaleSubscribe)
        subscribeSalePageType = adConfigBean.saleSubscribePageType
        showSubscribeSkuBg = adConfigBean.showSubscribeSkuBg
        // A non-positive server value falls back to 10. For example, 0 or -2 stores 10, while 5
        // stores 5.
        freeChatNum = if (adConfigBean.freeChatNum <= 0) 10 else adConfigBean.freeChatNum
        saveShowEasterEggs(adConfigBean.easterEggsShow)
    }

    /**
     * The default of 3 applies only until setAdConfig has written a value. The same holds for the
     * defaults of the other ad fields below.
     */
    var interAdTime: Int
        get() = MMKVUtils.get().getInt("mk_key_inter_ad_time", 3)
        private set(interTime) = MMKVUtils.get().save("mk_key_inter_ad_time", interTime)

    var interAdStep: Int
        get() = MMKVUtils.get().getInt("mk_key_inter_ad_step", 2)
        private set(interStep) = MMKVUtils.get().save("mk_key_inter_ad_step", interStep)

    var interAdRandom: Int
        get() = MMKVUtils.get().getInt("mk_key_inter_ad_random", 0)
        private set(interRandom) = MMKVUtils.get().save("mk_key_inter_ad_random", interRandom)

    var openAdShow: Boolean
        get() = MMKVUtils.get().getBoolean("mk_key_open_ad_show", false)
        private set(show) = MMKVUtils.get().save("mk_key_open_ad_show", show)

    var rewardAdTime: Int
        get() = MMKVUtils.get().getInt("mk_key_reward_ad_time", 8)
        private set(time) = MMKVUtils.get().save("mk_key_reward_ad_time", time)

    /**
     * Reads true on a fresh install until setFirstInSplash(false) is saved.
     */
    fun isFirstInSplash(): Boolean {
        return MMKVUtils.get().getBoolean("mk_key_user_first_in_splash", true)
    }

    fun setFirstInSplash(isFirst: Boolean) {
        MMKVUtils.get().save("mk_key_user_first_in_splash", isFirst)
    }

    fun saveChatBackCount(count: Int) {
        MMKVUtils.get().save("mk_key_chat_back_count", count)
    }

    fun getChatBackCount(): Int {
        return MMKVUtils.get().getInt("mk_key_chat_back_count", 0)
    }

    /**
     * The key is the string form of the start-of-today value from TimeShowUtils, so each day
     * starts with a fresh allowance of 3. After three reduce calls the stored count is 0 and this
     * returns false. Keys from earlier days remain in storage.
     */
    fun hasAdUnlockPhotoTimes(): Boolean {
        val weeToday = TimeShowUtils.getWeeOfToday().toString()
        return MMKVUtils.get().getInt(weeToday, 3) > 0
    }

    /**
     * The count is not clamped, so calling this at 0 stores -1. hasAdUnlockPhotoTimes still
     * reports false in that case.
     */
    fun reduceAdUnlockPhotoTimes() {
        val weeToday = TimeShowUtils.getWeeOfToday().toString()
        val count = MMKVUtils.get().getInt(weeToday, 3)
        MMKVUtils.get().save(weeToday, count - 1)
    }

    /**
     * Writes 0 under today's key, which uses up the rest of today's allowance. The next day's key
     * starts again at the default.
     */
    fun clearAdUnlockPhotoTimes() {
        val weeToday = TimeShowUtils.getWeeOfToday().toString()
        MMKVUtils.get().save(weeToday, 0)
    }

    fun isLogin(): Boolean {
        return !TextUtils.isEmpty(getUserToken())
    }

    fun getUserToken(): String? {
        return MMKVUtils.get().getString("mk_key_user_token", "")
    }

    fun saveUserToken(userToken: String?) {
        MMKVUtils.get().save("mk_key_user_token", userToken)
    }

    /**
     * The setter is private, so only signIn and signOut change this value.
     */
    var userId: String?
        get() = MMKVUtils.get().getString("mk_key_user_id", "")
        private set(userId) {
            MMKVUtils.get().save("mk_key_user_id", userId)
        }

    fun getUserName(): String? {
        return MMKVUtils.get().getString("mk_key_user_name", "")
    }

    fun saveUserName(userName: String?) {
        MMKVUtils.get().save("mk_key_user_name", userName)
    }

    var userCode: String?
        get() = MMKVUtils.get().getString("mk_key_user_code", "")
        private set(userCode) {
            MMKVUtils.get().save("mk_key_user_code", userCode)
        }

    var userShowId: String?
        get() = MMKVUtils.get().getString("mk_key_user_show_id", "")
        private set(userCode) {
            MMKVUtils.get().save("mk_key_user_show_id", userCode)
        }

    fun saveDeviceId(adId: String?) {
        MMKVUtils.get().save("mk_key_device_id", adId)
    }

    fun getDeviceId(): String? {
        return MMKVUtils.get().getString("mk_key_device_id", "")
    }

    /**
     * Holds 0 when unset or signed out, and 1..10 after signIn.
     */
    var userIconIndex: Int
        get() = MMKVUtils.get().getInt("mk_key_user_head_icon_index", 0)
        private set(index) {
            MMKVUtils.get().save("mk_key_user_head_icon_index", index)
        }

    fun getUserHead(): String? {
        return MMKVUtils.get().getString("mk_key_user_head", "")
    }

    fun saveUserHead(path: String?) {
        MMKVUtils.get().save("mk_key_user_head", path)
    }

    fun saveUserRecentSubInfo(info: String?) {
        MMKVUtils.get().save("mk_key_user_recent_sub_info", info)
    }

    fun getUserRecentSubInfo(): String? {
        return MMKVUtils.get().getString("mk_key_user_recent_sub_info", "")
    }

    fun saveUserRecentBuyCoinInfo(info: String?) {
        MMKVUtils.get().save("mk_key_user_recent_coin_info", info)
    }

    fun getUserRecentBuyCoinInfo(): String? {
        return MMKVUtils.get().getString("mk_key_user_recent_coin_info", "")
    }

    fun hasSubscribe(): Boolean {
        return MMKVUtils.get().getBoolean("mk_key_user_subscribe_state", false)
    }

    fun saveUserSubscribeState(state: Boolean) {
        MMKVUtils.get().save("mk_key_user_subscribe_state", state)
    }

    /**
     * Performs a read then a write through saveLong. The first call on an empty key stores 1.
     */
    fun subscribePageCountAdd() {
        val count = getSubscribePageCount()
        MMKVUtils.get().saveLong("mk_key_user_subscribe_page_count", count + 1)
    }

    fun getSubscribePageCount(): Long {
        return MMKVUtils.get().getLong("mk_key_user_subscribe_page_count", 0L)
    }

    fun coinStorePageCountAdd() {
        val count = getCoinStorePageCount()
        MMKVUtils.get().saveLong("mk_key_user_coin_store_page_count", count + 1)
    }

    fun getCoinStorePageCount(): Long {
        return MMKVUtils.get().getLong("mk_key_user_coin_store_page_count", 0L)
    }

    /**
     * Unlike most account fields, this setter is public.
     */
    var lastChatCharacterId: Int
        get() = MMKVUtils.get().getInt("mk_key_user_chat_character_id", 0)
        set(characterId) {
            MMKVUtils.get().save("mk_key_user_chat_character_id", characterId)
        }

    /**
     * Stored as a string, with "10" returned while the key is unset.
     */
    fun getPictureCoins(): String? {
        return MMKVUtils.get().getString("mk_key_picture_coins", "10")
    }

    fun savePictureCoins(coins: String?) {
        MMKVUtils.get().save("mk_key_picture_coins", coins)
    }

    /**
     * The default of -1 marks "never saved" as separate from a saved count of 0.
     */
    fun getUserChatCount(): Int {
        return MMKVUtils.get().getInt("mk_key_user_chat_count", -1)
    }

    fun saveUserChatCount(count: Int) {
        MMKVUtils.get().save("mk_key_user_chat_count", count)
    }

    /**
     * Reads 3 before any ad config arrives. After setAdConfig it holds at least 1.
     */
    var freeChatNum: Int
        get() = MMKVUtils.get().getInt("mk_key_free_chat_num", 3)
        private set(count) = MMKVUtils.get().save("mk_key_free_chat_num", count)

    /**
     * The stored string must parse as a decimal Long, because toLong throws otherwise. When the
     * key is unset, the getter's default is the current time in milliseconds, so an unset key is
     * checked as "now".
     */
    fun hasGiftChatCountToday(): Boolean {
        return TimeShowUtils.isToday(userDayGiftChatTime!!.toLong())
    }

    fun hasShowChatSubscribeSaleActivity(): Boolean {
        return MMKVUtils.get().getBoolean("mk_key_has_show_chat_subscribe_activity", false)
    }

    fun setHasShowChatSubscribeSaleActivity(show: Boolean) {
        MMKVUtils.get().save("mk_key_has_show_chat_subscribe_activity", show)
    }

    /**
     * The default is rebuilt from System.currentTimeMillis on every read, so it is not a fixed
     * value.
     */
    private val userDayGiftChatTime: String?
        get() = MMKVUtils.get()
            .getString("mk_key_user_gift_chat_time", "" + System.currentTimeMillis())

    fun saveUserDayGiftChatTime(time: String?) {
        MMKVUtils.get().save("mk_key_user_gift_chat_time", time)
    }

    /**
     * Defaults to 1, not 0, while unset.
     */
    var currentChatCount: Int
        get() = MMKVUtils.get().getInt("mk_key_current_chat_count", 1)
        set(count) {
            MMKVUtils.get().save("mk_key_current_chat_count", count)
        }

    /**
     * While unset, each read returns the current time, so the value changes between reads until a
     * time is saved.
     */
    var currentOpenTime: Long
        get() = MMKVUtils.get().getLong("mk_key_current_open_time", System.currentTimeMillis())
        set(time) {
            MMKVUtils.get().saveLong("mk_key_current_open_time", time)
        }

    /**
     * The sale id itself is the storage key. Each sale reads true until subscribeSaleHasShow
     * records it as shown.
     */
    fun subscribeSaleNeedShow(saleId: String?): Boolean {
        return MMKVUtils.get().getBoolean(saleId, true)
    }

    fun subscribeSaleHasShow(saleId: String?) {
        MMKVUtils.get().save(saleId, false)
    }

    /**
     * A value of 0 means no countdown start time has been saved.
     */
    var subscribeCountDownTime: Long
        get() = MMKVUtils.get().getLong("mk_key_subscribe_countdown_start_time", 0L)
        set(time) {
            MMKVUtils.get().saveLong("mk_key_subscribe_countdown_start_time", time)
        }

    var subscribeSaleId: Int
        get() = MMKVUtils.get().getInt("mk_key_user_subscribe_sale_id", 0)
        set(saleId) = MMKVUtils.get().save("mk_key_user_subscribe_sale_id", saleId)

    /**
     * Written only through setAdConfig's showSaleSubscribe value.
     */
    fun showSubscribeSaleActivity(): Boolean {
        return MMKVUtils.get().getBoolean("mk_key_show_subscribe_activity", false)
    }

    private fun setShowSubscribeSaleActivity(show: Boolean) {
        MMKVUtils.get().save("mk_key_show_subscribe_activity", show)
    }

    /**
     * Defaults to page type 1 until setAdConfig writes the server value.
     */
    var subscribeSalePageType: Int
        get() = MMKVUtils.get().getInt("mk_key_show_subscribe_page_type", 1)
        private set(type) {
            MMKVUtils.get().save("mk_key_show_subscribe_page_type", type)
        }

    /**
     * The default "0" parses to the epoch, so this is false until saveUserCheckInTipsTime stores a
     * time. The stored string must parse as a Long.
     */
    fun hasShowCheckInTips(): Boolean {
        return TimeShowUtils.isToday(getUserCheckInTipsTime()!!.toLong())
    }

    private fun getUserCheckInTipsTime(): String? {
        return MMKVUtils.get().getString("mk_key_user_check_in_tips_time", "0")
    }

    fun saveUserCheckInTipsTime(time: String) {
        MMKVUtils.get().save("mk_key_user_check_in_tips_time", time)
    }

    /**
     * Defaults to false. signIn may set it to true, and signOut sets it back to false.
     */
    fun needShowJoinCoin(): Boolean {
        return MMKVUtils.get().getBoolean("mk_key_user_need_show_join_coin", false)
    }

    fun setNeedShowJoinCoin(needShow: Boolean) {
        MMKVUtils.get().save("mk_key_user_need_show_join_coin", needShow)
    }

    /**
     * Each role has its own key, for example role 7 uses "chatPage7". An unseen role reads 0.
     */
    fun getChatPageCount(roleId: Int): Long {
        return MMKVUtils.get().getLong("chatPage$roleId", 0L)
    }

    fun chatPageCountAdd(roleId: Int) {
        val count = getChatPageCount(roleId)
        MMKVUtils.get().saveLong("chatPage$roleId", count + 1)
    }

    fun setAFMediaSource(source: String) {
        MMKVUtils.get().save("mk_key_af_media_source", source)
    }

    fun getAFMediaSource(): String? {
        return MMKVUtils.get().getString("mk_key_af_media_source", "")
    }

    fun setAFStatus(source: String) {
        MMKVUtils.get().save("mk_key_af_status", source)
    }

    fun getAFStatus(): String? {
        return MMKVUtils.get().getString("mk_key_af_status", "")
    }

    /**
     * Defaults to true until setAdConfig writes the server value.
     */
    var showSubscribeSkuBg: Boolean
        get() = MMKVUtils.get().getBoolean("mk_key_show_subscribe_sku_bg", true)
        private set(show) {
            MMKVUtils.get().save("mk_key_show_subscribe_sku_bg", show)
        }

    fun setShowSubscribePlanB(show: Boolean) {
        MMKVUtils.get().save("mk_key_show_subscribe_plan_b", show)
    }

    fun showSubscribePlanB(): Boolean {
        return MMKVUtils.get().getBoolean("mk_key_show_subscribe_plan_b", false)
    }

    fun setUserCoinNum(coinNum: Int) {
        MMKVUtils.get().save("mk_key_user_coin_num", coinNum)
    }

    /**
     * Private, so outside callers only see the threshold check in userHasPhotoCoin.
     */
    private fun getUserCoinNum(): Int {
        return MMKVUtils.get().getInt("mk_key_user_coin_num", 0)
    }

    /**
     * A balance of 10 or more passes. For example, 9 gives false and 10 gives true.
     */
    fun userHasPhotoCoin(): Boolean {
        return getUserCoinNum() >= 10
    }

    /**
     * Defaults to true, so the guide shows until setNeedShowGuide(false) is saved.
     */
    fun needShowGuide(): Boolean {
        return MMKVUtils.get().getBoolean("mk_key_user_need_show_guide", true)
    }

    fun setNeedShowGuide(needShowGuide: Boolean) {
        MMKVUtils.get().save("mk_key_user_need_show_guide", needShowGuide)
    }

    fun saveUserGuideSelectInfo(infoJsonString: String?) {
        MMKVUtils.get().save("mk_key_user_guide_select_info", infoJsonString)
    }

    /**
     * An empty or unset value returns a default-constructed bean. Otherwise the stored JSON is
     * parsed by Gson into a new UserSelectInfoBean.
     */
    fun getUserGuideSelectInfo(): UserSelectInfoBean {
        val infoJsonString = MMKVUtils.get().getString("mk_key_user_guide_select_info", "")
        val infoBean = UserSelectInfoBean()
        if (!TextUtils.isEmpty(infoJsonString)) {
            return Gson().fromJson(infoJsonString, UserSelectInfoBean::class.java)
        }
        return infoBean
    }

    private fun saveShowEasterEggs(show: Boolean) {
        MMKVUtils.get().save("mk_key_show_easter_egg", show)
    }

    /**
     * Whether easter eggs are enabled at all comes from ad config. It is tracked apart from the
     * per-user "shown" and "rewarded" flags below.
     */
    fun needShowEasterEggs(): Boolean {
        return MMKVUtils.get().getBoolean("mk_key_show_easter_egg", false)
    }

    fun saveHasShowEasterEggs(show: Boolean) {
        MMKVUtils.get().save("mk_key_has_show_easter_egg", show)
    }

    fun hasShowEasterEggs(): Boolean {
        return MMKVUtils.get().getBoolean("mk_key_has_show_easter_egg", false)
    }

    fun saveHasRewardEasterEggs(show: Boolean) {
        MMKVUtils.get().save("mk_key_has_reward_easter_egg", show)
    }

    fun hasRewardEasterEggs(): Boolean {
        return MMKVUtils.get().getBoolean("mk_key_has_reward_easter_egg", false)
    }


    /**
     * Uses a separate "chatRole" key prefix from the page counters, so the two per-role values
     * never collide. Each role reads true until chatRoleHasReported is called.
     */
    fun chatRoleNeedReport(roleId: Int): Boolean {
        return MMKVUtils.get().getBoolean("chatRole$roleId", true)
    }

    fun chatRoleHasReported(roleId: Int) {
        MMKVUtils.get().save("chatRole$roleId", false)
    }

    /**
     * Defaults to false until setReportSubscribe(true) is stored.
     */
    fun hasReportSubscribe(): Boolean {
        return MMKVUtils.get().getBoolean("mk_key_user_report_subscribe_state", false)
    }

    fun setReportSubscribe(state: Boolean) {
        MMKVUtils.get().save("mk_key_user_report_subscribe_state", state)
    }
}
