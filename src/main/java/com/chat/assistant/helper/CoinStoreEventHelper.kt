/*
 * Tracks one visit to the coin store and emits separate JSON events for the page summary, purchase
 * success and pay result. It records page stay time, whether the buy and description buttons were
 * pressed, the first plan chosen and pay page openings. Timing follows startCoinStorePage, then
 * resume/pause pairs, then submitCoinPageInfo. fromSource is attached to the page and success
 * events.
 */
package com.chat.assistant.helper

import android.text.TextUtils
import com.chat.assistant.data.bean.CoinStoreEventBean
import com.chat.assistant.data.bean.CoinStorePayEventBean
import com.chat.assistant.data.bean.CoinStoreSuccessEventBean
import com.google.gson.Gson

class CoinStoreEventHelper(private val fromSource:String?) {
    private var pageStartTime = 0L
    private var pageResumeTime = 0L
    private var pageStayTime = 0L
    private var coinBuyClick = 0
    private var coinBuyClickTime = 0L
    private var coinDescClick = 0
    /**
     * TextUtils.isEmpty treats null and empty alike, so a null skuId leaves the slot open for the
     * next plan click.
     */
    private var coinPlanFirstClick: String? = ""
    private var payPageOpen = 0
    private var payPageShowCount = 0

    private var isFirst = true

    fun startCoinStorePage() {
        pageStartTime = System.currentTimeMillis()
        if (AccountHelper.isLogin()){
            AccountHelper.coinStorePageCountAdd()
        }

    }

    fun resumeCoinStorePage() {
        //页面第一次resume算是进入页面
        if (isFirst) {
            pageResumeTime = pageStartTime
            isFirst = false
        } else {
            pageResumeTime = System.currentTimeMillis()
        }
    }

    fun coinBuyClick() {
        // Only the first buy click's time is kept; later clicks just keep the flag at 1.
        if (coinBuyClick == 0) {
            coinBuyClickTime = System.currentTimeMillis()
        }
        coinBuyClick = 1
    }

    fun coinDescClick() {
        coinDescClick = 1
    }

    fun coinPlanClick(skuId: String?) {
        if (TextUtils.isEmpty(coinPlanFirstClick)) {
            coinPlanFirstClick = skuId
        }
    }

    fun pauseCoinStorePage() {
        pageStayTime += System.currentTimeMillis() - pageResumeTime
    }

    fun submitCoinPageInfo() {
        submitEvent()
    }

    private fun submitEvent() {
        if (!AccountHelper.isLogin()) return
        val bean = CoinStoreEventBean().apply{
            pageCount = AccountHelper.getCoinStorePageCount()
            coinStoreFrom = fromSource
            pageStayTime = this@CoinStoreEventHelper.pageStayTime / 1000
            coinDescClick = this@CoinStoreEventHelper.coinDescClick
            coinConfirmClick = this@CoinStoreEventHelper.coinBuyClick
            // Seconds from page start to the first buy click, e.g. start 10000 and click 25500
            // give 15; 0 when never clicked.
            coinConfirmClickTime =
                if (coinBuyClick == 0) 0 else (coinBuyClickTime - pageStartTime) / 1000
            coinPlan = coinPlanFirstClick
        }
        AppReportEventHelper.report("zB4K9YW", Gson().toJson(bean))

    }

    fun submitCoinBuySuccess(coinPlanId: String?) {
        if (!AccountHelper.isLogin()) return
        val bean = CoinStoreSuccessEventBean().apply {
            coinStoreFromSource = fromSource
            this.coinPlanId = coinPlanId
        }
        AppReportEventHelper.report("hqSNxom", Gson().toJson(bean))
    }

    fun setPayPageOpen(){
        payPageOpen = 1
        // payPageOpen stays 1 once set, while the count grows with each opening.
        payPageShowCount++
    }

    fun submitCoinPayResult(success:Boolean, failReason: Int?) {
        val bean = CoinStorePayEventBean().apply {
            payPageShow = payPageOpen
            payResult = if (success) 1 else 0
            this.failReason = failReason
            payCount = payPageShowCount
        }
        // Only the count resets after reporting, so two openings report payCount 2. A following
        // result without a new opening reports payCount 0 with payPageShow still 1. No login check
        // applies here.
        payPageShowCount = 0

        AppReportEventHelper.report("EQ7U1HU", Gson().toJson(bean))
    }

}
