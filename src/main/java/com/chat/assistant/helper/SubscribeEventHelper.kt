/*
 * Collects analytics for one subscription page visit and reports them as JSON through
 * AppReportEventHelper. The host page calls startSubscribePage first. It then pairs
 * resumeSubscribePage with pauseSubscribePage for each visible period, and finally calls
 * submitSubscribeInfo. In between, the click methods keep the first subscribe click and the first
 * plan chosen. Times are held in milliseconds and reported in whole seconds, and payment attempts
 * are tracked separately through setPayPageOpen and submitPayResult.
 */
package com.chat.assistant.helper

import android.text.TextUtils

import com.chat.assistant.constants.CoinConstants
import com.chat.assistant.data.bean.SubscribeEventBean
import com.chat.assistant.data.bean.SubscribePayEventBean
import com.chat.assistant.data.bean.SubscribeSuccessEventBean
import com.google.gson.Gson

class SubscribeEventHelper(
    private val pageType: String,
    private val fromSource: String?,
) {

    private var pageStartTime: Long = 0
    private var pageResumeTime: Long = 0
    /**
     * Sum of visible periods in milliseconds across resume/pause pairs.
     */
    private var pageStayTime: Long = 0
    /**
     * A 0/1 flag, not a count.
     */
    private var subscribeClick = 0
    private var subscribeClickTime: Long = 0
    private var subscribePlanFirstClick: String? = ""
    private var userStatusInPage = 0
    private var isFirst = true
    private var payPageOpen = 0
    private var payPageShowCount = 0

    fun startSubscribePage() {
        pageStartTime = System.currentTimeMillis()
        if (AccountHelper.isLogin()) {
            // The stored page count grows only for logged-in users.
            AccountHelper.subscribePageCountAdd()
        }
        // Subscription status on entry; submitEvent compares it with the status on exit.
        userStatusInPage = if (AccountHelper.hasSubscribe()) 1 else 0
    }

    fun resumeSubscribePage() {
        if (isFirst) {
            // The first resume reuses pageStartTime, so the time between start and the first
            // resume counts as stay time.
            pageResumeTime = pageStartTime
            isFirst = false
        } else {
            pageResumeTime = System.currentTimeMillis()
        }
    }

    fun subscribeClick() {
        if (subscribeClick == 0) {
            // Only the first click sets the time, so the report measures delay to the first click.
            subscribeClickTime = System.currentTimeMillis()
        }
        subscribeClick = 1
    }

    fun subscribePlanClick(skuId: String?) {
        // Keeps the first plan chosen; a null or empty skuId leaves the field empty, so a later
        // click can still fill it.
        if (TextUtils.isEmpty(subscribePlanFirstClick)) {
            subscribePlanFirstClick = skuId
        }
    }

    fun pauseSubscribePage() {
        // For example, resumed at 10000 and paused at 13500 adds 3500 ms.
        pageStayTime += (System.currentTimeMillis() - pageResumeTime)
    }

    fun checkUnlockPictureWithAd() {
        // 停留5s以内，并且没有点击过订阅，并且有解锁次数，并且没有金币
        if (pageStayTime / 1000 <= 5 && subscribeClick == 0 && AccountHelper.hasAdUnlockPhotoTimes() && !AccountHelper.userHasPhotoCoin()) {
            CoinConstants.unlockPictureWithAd = true
        }
    }

    fun submitSubscribeInfo() {
        submitEvent()
    }

    private fun submitEvent() {
        if (!AccountHelper.isLogin()) return
        val bean = SubscribeEventBean()
        bean.pageCount = AccountHelper.getSubscribePageCount()
        bean.subscribePreviousPage = fromSource // 上一页来源
        bean.afStatus = AccountHelper.getAFStatus()
        bean.mediaSource = AccountHelper.getAFMediaSource()
        bean.pageType = pageType
        bean.pageStayTime = pageStayTime / 1000
        bean.subscribeClick = subscribeClick
        bean.subscribeClickTime =
            if (subscribeClick == 0) 0 else (subscribeClickTime - pageStartTime) / 1000
        bean.subscribePlan = subscribePlanFirstClick // 订阅方案
        bean.userStatusInPage = userStatusInPage
        bean.userStatusOutPage = if (AccountHelper.hasSubscribe()) 1 else 0
        AppReportEventHelper.report("vuZERIu", Gson().toJson(bean))
    }

    fun submitSubscribeSuccess(subscribeId: String?, fromSource: String?) {
        if (!AccountHelper.isLogin()) return
        val bean = SubscribeSuccessEventBean()
        bean.pageType = pageType
        bean.characterId = AccountHelper.lastChatCharacterId
        // This uses the method's own fromSource argument, not the constructor's.
        bean.subscribeFromSource = fromSource
        bean.subscribeId = subscribeId
        AppReportEventHelper.report("wgUt8fA", Gson().toJson(bean))
    }

    fun setPayPageOpen() {
        payPageOpen = 1
        // Each opening adds to the count, while payPageOpen only records that the pay page opened
        // at least once.
        payPageShowCount++
    }

    fun submitPayResult(success: Boolean, failReason: Int) {
        val bean = SubscribePayEventBean()
        bean.payPageShow = payPageOpen
        bean.payResult = if (success) 1 else 0
        bean.failReason = failReason
        bean.payCount = payPageShowCount
        // Only the count is reset; payPageOpen stays 1 for later results.
        payPageShowCount = 0
        AppReportEventHelper.report("urBW1h2", Gson().toJson(bean))
    }

}
