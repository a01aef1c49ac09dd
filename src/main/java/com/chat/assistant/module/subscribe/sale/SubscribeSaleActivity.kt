/*
 * Runs a discounted subscription sale screen. It loads a sale config from the server, takes the
 * one plan at the index passed in the launch intent, and asks the billing library for that plan's
 * product details so the real price can be shown before a countdown starts. Tapping pay, after a
 * login check, queries the sale product again and launches the billing flow. Purchases that come
 * back OK are acknowledged, stored locally and sent to the server, whose answer shows a success
 * dialog; confirming it refreshes the subscribe state. mBillingItem is the state these steps
 * share: it is set when price details arrive or when the connection fails, and it is read by
 * payment, submission and tracking.
 */
package com.chat.assistant.module.subscribe.sale

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.chat.assistant.BR
import com.chat.assistant.R
import com.chat.assistant.base.data.event.AppEvent
import com.chat.assistant.base.data.event.GlobalEvent
import com.chat.assistant.base.loading.LoadingHelper
import com.chat.assistant.base.ui.DataBindingConfig
import com.chat.assistant.base.ui.activity.BaseActivity
import com.chat.assistant.data.bean.PlanInfoBean
import com.chat.assistant.data.bean.PurchaseInfoBean
import com.chat.assistant.databinding.ActivitySubscribeSaleBinding
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.helper.StartHelper
import com.chat.assistant.helper.SubscribeEventHelper
import com.chat.assistant.helper.billing.BillingConnectListener
import com.chat.assistant.helper.billing.BillingHelper
import com.chat.assistant.helper.billing.BillingListener
import com.chat.assistant.helper.billing.BillingPriceHelper
import com.chat.assistant.helper.billing.BillingSubmitHelper
import com.chat.assistant.helper.subscribe.CountDownHelper
import com.chat.assistant.helper.track.TrackHelper
import com.chat.assistant.module.subscribe.request.SubscribeRequest
import com.chat.assistant.module.subscribe.view.CountDownTimeView
import com.chat.assistant.utils.LogUtils
import com.chat.assistant.utils.OnRepeatClickListener
import com.chat.assistant.utils.ToastUtils
import com.chat.assistant.view.dialog.BuySuccessDialog
import com.google.android.gms.common.util.CollectionUtils
import com.google.gson.Gson

class SubscribeSaleActivity : BaseActivity() {
    private var buySuccessDialog: BuySuccessDialog? = null
    private lateinit var binding: ActivitySubscribeSaleBinding
    private lateinit var subscribeViewModel: SubscribeViewModel
    private lateinit var subscribeRequest: SubscribeRequest
    private lateinit var globalEvent: GlobalEvent

    /**
     * One billing helper for the screen; its client is created in onCreate before any connect
     * call, and its connection is ended in onDestroy.
     */
    private val billProxy = BillingHelper()
    private var subscribeEventHelper: SubscribeEventHelper? = null

    /**
     * Index into the server plan list that also picks the analytics product name; it is 0 when the
     * intent carries no extra.
     */
    private var saleId: Int = 0
    private var fromSource: String? = null
    /**
     * Rebuilt on each config result and holds at most one plan, the one at saleId that has sale
     * info; the billing callbacks fall back to its first entry when no price details arrive.
     */
    var planList: MutableList<PlanInfoBean>? = null

    /**
     * Screen-scoped view models for UI state and requests, plus an application-scoped event holder
     * that outlives this activity.
     */
    override fun initViewModel() {
        subscribeViewModel = getActivityScopeViewModel(SubscribeViewModel::class.java)
        subscribeRequest = getActivityScopeViewModel(SubscribeRequest::class.java)
        globalEvent = getApplicationScopeViewModel(GlobalEvent::class.java)

    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // binding variable ids of the view model and the click listener
        return DataBindingConfig(R.layout.activity_subscribe_sale, BR.subscribeVm, subscribeViewModel)
            .addBindingParam(BR.listener, ListenerHandler())
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast holds because getDataBindingConfig inflates activity_subscribe_sale.
        binding = dataBinding as ActivitySubscribeSaleBinding

        // The client must exist before initObserver runs, because the config observer calls
        // startConn on it.
        billProxy.createClient(this, billingListenerImpl)

        fromSource = intent.getStringExtra(FROM_SOURCE)
        saleId = intent.getIntExtra(SALE_ID, 0)
        // For example, saleId 1 gives "sale_quarter", and any value other than 0 or 1 gives
        // "sale_month". This name only feeds the analytics helper; billing queries use ids from
        // the server plan.
        val productId = when (saleId) {
            0 -> "sale_year"
            1 -> "sale_quarter"
            else -> "sale_month"
        }

        subscribeEventHelper = SubscribeEventHelper(productId, fromSource)
        subscribeEventHelper?.startSubscribePage()

        // Both observers are added before initObserver, so the request and the event holder follow
        // this activity's lifecycle when the config request fires.
        lifecycle.addObserver(subscribeRequest)
        lifecycle.addObserver(globalEvent)
        initObserver()

        binding.tvOriginPrice.paintFlags =
            binding.tvOriginPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // The countdown ending closes the page, so the offer is gone once the timer runs out.
        binding.tvCountDown.setCountDownFinishListener(object :
            CountDownTimeView.CountDownFinishListener {
            override fun onFinish(duration: Long) {
                closePage(this@SubscribeSaleActivity)
            }

        })

        // Back press goes through closePage so it uses the same zoom exit animation as the close
        // button and the background tap.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // 在这里处理自定义的返回逻辑
                closePage(this@SubscribeSaleActivity)
            }
        })
    }


    /**
     * Starts the config request behind a loading indicator, which the config observer dismisses,
     * then registers observers for the config, token submission and subscribe state results.
     */
    private fun initObserver() {

        LoadingHelper.showLoading(this)
        subscribeRequest.getSubscribeSaleConfig()

        subscribeRequest.subscribeSaleConfigResult.observe(this) {
            LoadingHelper.dismissLoading()
            if (it.code == 0) {
                // The order matters: plan id first, sale product id second, and both are sent
                // together to queryAllSkuDetailsAsync.
                val subList: MutableList<String?> = ArrayList()
                planList = ArrayList()
                if (it.data?.plans != null && it.data?.plans!!.isNotEmpty()) {
                    // Only the plan at index saleId is used; for example, saleId 2 picks the third
                    // plan. If that plan has no saleInfo, subList stays empty and the error toast
                    // below is shown instead of a billing query.
                    val plan = it.data?.plans!![saleId]
                    if (plan.saleInfo != null) {
                        planList?.add(plan)
                        //第一个是Id, 第二个是SkuId
                        subList.add(plan.id)
                        subList.add(plan.saleInfo?.id)
                    }
                }

                if (!CollectionUtils.isEmpty(subList)) {
                    // After the connection succeeds, details for both ids are queried, and the
                    // result lands in onAllProductDetailsSus.
                    billProxy.startConn(object : BillingConnectListener {
                        override fun connected() {
                            billProxy.queryAllSkuDetailsAsync(
                                billingListenerImpl,
                                BillingClient.ProductType.SUBS,
                                subList
                            )
                        }

                        override fun onDisconnected() {}
                        // On a connection error the first plan is still shown with the server's
                        // prices and the countdown starts, together with a warning toast.
                        override fun onError() {
                            if (planList != null) {
                                mBillingItem = planList!![0]
                                ToastUtils.showShortToast(R.string.connectivity_error_v1)
                                subscribeViewModel.planInfo.value = mBillingItem
                                showCountDown()
                            }
                        }
                    })
                } else {
                    ToastUtils.showShortToast(R.string.connectivity_error_v1)
                }

            } else {
                ToastUtils.showShortToast(R.string.connectivity_error_v1)
            }
        }


        // Result of sending the acknowledged purchase token; it also dismisses the loading shown
        // during acknowledgement.
        subscribeRequest.submitSubscribeTokenResult.observe(this) {
            LoadingHelper.dismissLoading()
            if (it.code == 0) {
                subscribeEventHelper?.let {
                    // Analytics gets the sale product id of the current plan.
                    val planId = mBillingItem?.saleInfo?.id
                    it.submitSubscribeSuccess(planId, fromSource)
                }
                //统计订阅成功事件
                TrackHelper.trackSubscribe(mBillingItem)
            }

            runOnUiThread {
                // The dialog is created once and reused, and the isShowing check keeps it from
                // being shown twice if this result is delivered again.
                if (buySuccessDialog == null) {
                    buySuccessDialog = BuySuccessDialog(this@SubscribeSaleActivity,
                        object : BuySuccessDialog.ConfirmListener {
                            override fun confirm() {
                                // Confirming refetches the subscribe state; the answer is handled
                                // by the subscribeStateResult observer below.
                                subscribeRequest.getSubscribeState(true)
                            }
                        })
                }

                buySuccessDialog?.let { dialog ->
                    if (!dialog.isShowing) {
                        dialog.showPopupWindow()
                    }
                }
            }

        }

        subscribeRequest.subscribeStateResult.observe(this) {
            if (it.code == 0) {
                it.data?.let { subscribeState ->
                    val isPro = subscribeState.isPro
                    // Event 103 is posted only when the server state differs from the stored flag.
                    // Saving the flag afterwards makes the next comparison use the new value.
                    if (AccountHelper.hasSubscribe() != isPro) {
                        globalEvent.eventState.value = AppEvent(103)
                    }
                    AccountHelper.saveUserSubscribeState(isPro)
                }


            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resume and pause tell the analytics helper when the page is visible.
        subscribeEventHelper?.resumeSubscribePage()
    }

    override fun onPause() {
        super.onPause()
        subscribeEventHelper?.pauseSubscribePage()
    }

    override fun onDestroy() {
        // Page analytics are sent and the billing connection is closed before the base class tears
        // down.
        subscribeEventHelper?.submitSubscribeInfo()
        billProxy.endConn()
        super.onDestroy()
    }

    /**
     * Finishes the screen and replaces the default transition with the zoom animations.
     */
    private fun closePage(activity: SubscribeSaleActivity) {
        activity.finish()
        activity.overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out)
    }

    inner class ListenerHandler : OnRepeatClickListener() {
        override fun onRepeatClick(v: View?) {
            v?.let {
                when (it.id) {
                    R.id.tv_terms_of_service -> {
                        StartHelper.startWebView(this@SubscribeSaleActivity, "https://app-policy.example/terms.txt")
                    }

                    R.id.tv_privacy_policy -> {
                        StartHelper.startWebView(this@SubscribeSaleActivity, "https://app-policy.example/pravicy.txt")
                    }

                    // Checkout is tracked before the login check. Logged-out users are sent to
                    // login. A null mBillingItem means the config or price lookup has not
                    // finished, so the tap stops there. Otherwise the sale product is queried, and
                    // onProductDetailsSus launches the billing flow.
                    R.id.tv_payment -> {
                        TrackHelper.trackSubscribeCheckout()
                        val isLogin = AccountHelper.isLogin()
                        if (!isLogin) {
                            StartHelper.startLogin(this@SubscribeSaleActivity)
                            return
                        }
                        if (mBillingItem == null) {
                            ToastUtils.showShortToast(R.string.connectivity_error_v1)
                            return
                        }
                        subscribeEventHelper?.subscribeClick()
                        mBillingItem?.let { item ->
                            LoadingHelper.showLoading(this@SubscribeSaleActivity)
                            billProxy.querySkuDetailsAsync(
                                billingListenerImpl,
                                BillingClient.ProductType.SUBS,
                                item.saleInfo?.id
                            )
                        };
                    }
                    //背景区域
                    R.id.bg_view -> {
                        closePage(this@SubscribeSaleActivity)
                    }

                    //内容区域
                    R.id.content_view -> {

                    }

                    R.id.iv_close -> {
                        closePage(this@SubscribeSaleActivity)
                    }

                }
            }
        }

    }

    /**
     * Plan currently offered: set from merged billing prices or from the server plan. Payment,
     * token submission, tracking and failure reports all read it.
     */
    var mBillingItem: PlanInfoBean? = null

    /**
     * Product details used to launch the latest billing flow.
     */
    private var mCurrentProductDetails: ProductDetails? = null

    private val billingListenerImpl = object : BillingListener {
        override fun onProductDetailsSus(productDetailsList: List<ProductDetails>?) {
            super.onProductDetailsSus(productDetailsList)
            LoadingHelper.dismissLoading()
            // No matching product: the pay attempt is reported as failed with code 4 and a toast
            // is shown.
            if (CollectionUtils.isEmpty(productDetailsList)) {
                LogUtils.e("TAG", "没有查询到相关产品~~~~")
                subscribeEventHelper?.submitPayResult(false, 4)
                ToastUtils.showShortToast(getString(R.string.subscribe_find_product_failed))
                return
            }

            // Only the first returned product is used to launch billing.
            mCurrentProductDetails = productDetailsList!![0]

            billProxy.openGooglePlay(
                this,
                this@SubscribeSaleActivity,
                mCurrentProductDetails
            )
        }

        override fun onLaunchBillingFlow(isSuc: Boolean) {
            super.onLaunchBillingFlow(isSuc)
            // Marks the pay page as opened whatever isSuc holds.
            subscribeEventHelper?.setPayPageOpen()
        }


        override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
            super.onPurchasesUpdated(billingResult, purchases)
            // For a non-OK response, each returned purchase is reported to the server as a failure
            // with the response code as text; with no purchases, one report with an empty purchase
            // body is sent. A failed pay result is logged either way.
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                if (!CollectionUtils.isEmpty(purchases)) {
                        // 遍历 purchases 列表
                        for (purchase in purchases!!) {
                            mBillingItem?.let { billingItem ->
                                val planId =
                                    if (billingItem.userSale()) {
                                        mBillingItem?.saleInfo?.id
                                    } else {
                                        mBillingItem?.id
                                    }
                                subscribeRequest.submitSubscribeFailInfo(planId, purchase?.originalJson, "" + billingResult.responseCode)
                            }
                        }
                } else {
                    mBillingItem?.let {
                        subscribeRequest.submitSubscribeFailInfo(mBillingItem?.saleInfo?.id, "", "" + billingResult.responseCode)
                    }
                }
                subscribeEventHelper?.submitPayResult(false, billingResult.responseCode)
            }

            // Nothing to acknowledge without purchases; this also covers an OK response with a
            // null or empty list.
            if (CollectionUtils.isEmpty(purchases)) {
                return
            }

            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                purchases!!.forEach {
                    it?.let {
                        LoadingHelper.showLoading(this@SubscribeSaleActivity, false)
                        // Each purchase is acknowledged separately, and its outcome arrives in
                        // onAcknowledge.
                        billProxy.acknowledgeAsync(this, it)
                    }
                }
            }
        }

        override fun onAcknowledge(billingResult: BillingResult, purchase: Purchase) {
            super.onAcknowledge(billingResult, purchase)
            // On success the submit info is built with type "sub", saved as the most recent
            // subscription JSON, and sent to the server with the current plan. The server's reply
            // goes to the submitSubscribeTokenResult observer.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                val billingSubmitInfo: PurchaseInfoBean = BillingSubmitHelper.getBillingSubmitInfo(purchase, "sub")
                val json = Gson().toJson(billingSubmitInfo)
                AccountHelper.saveUserRecentSubInfo(json)
                subscribeRequest.submitSubscribeToken(billingSubmitInfo, mBillingItem)
                subscribeEventHelper?.submitPayResult(true, BillingClient.BillingResponseCode.OK)
            } else {
                // Failed acknowledgement: loading is cleared here because no server call follows.
                LoadingHelper.dismissLoading()
                subscribeEventHelper?.submitPayResult(false, billingResult.responseCode)
            }
        }

        override fun onAllProductDetailsSus(productDetailsList: MutableList<ProductDetails>?) {
            super.onAllProductDetailsSus(productDetailsList)
            // Does nothing while planList is null. With details, BillingPriceHelper merges the
            // billing prices into the plans and the first result is used; without them, the server
            // plan is shown with a warning toast. Either case updates the view model and starts
            // the countdown.
            planList?.let {
                if (!CollectionUtils.isEmpty(productDetailsList)) {
                    mBillingItem = BillingPriceHelper.getSubscribeRealPriceInfo(
                        productDetailsList!!,
                        it
                    )[0]
                } else {
                    mBillingItem = it[0]
                    ToastUtils.showShortToast(R.string.connectivity_error_v1)
                }
                subscribeViewModel.planInfo.value = mBillingItem
                showCountDown()
            }
        }
    }

    /**
     * Posts to the UI thread so that billing callbacks can call it; the duration comes from
     * CountDownHelper.
     */
    internal fun showCountDown() {

        runOnUiThread {
            binding.tvCountDown.startCountDown(CountDownHelper.getCountdownTime(), false)
        }
    }


    companion object {
        private const val FROM_SOURCE = "from_source"
        private const val SALE_ID = "sale_id"

        /**
         * Builds the launch intent. When saleID is left out it is 0, which picks the first server
         * plan and the "sale_year" analytics name.
         */
        fun callIntent(context: Context, fromSource: String?, saleID: Int? = 0): Intent {
            val intent = Intent(context, SubscribeSaleActivity::class.java)
            intent.putExtra(FROM_SOURCE, fromSource)
            intent.putExtra(SALE_ID, saleID)
            return intent
        }
    }
}
