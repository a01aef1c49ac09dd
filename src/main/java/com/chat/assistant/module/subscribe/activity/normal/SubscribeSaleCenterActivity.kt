/*
 * Runs a one-offer subscription sale screen. It loads a sale config from the server and keeps only
 * the first plan, and only if that plan has saleInfo. It then asks BillingHelper for store details
 * of both the plan id and the sale id, and the result fills SubscribeViewModel.planInfo. Tapping
 * continue looks up the sale product and passes it to openGooglePlay. BillingListenerImpl
 * acknowledges each successful purchase, and the activity then submits the token through
 * SubscribeRequest. The token result opens BuySuccessDialog, whose confirm refreshes the stored
 * subscription state; mBillingItem is the state shared across these steps.
 */
package com.chat.assistant.module.subscribe.activity.normal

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
import com.chat.assistant.databinding.ActivitySubscribeSaleCenterBinding
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.helper.StartHelper
import com.chat.assistant.helper.SubscribeEventHelper
import com.chat.assistant.helper.billing.BillingConnectListener
import com.chat.assistant.helper.billing.BillingHelper
import com.chat.assistant.helper.billing.BillingListener
import com.chat.assistant.helper.billing.BillingPriceHelper
import com.chat.assistant.helper.billing.BillingSubmitHelper
import com.chat.assistant.helper.track.TrackHelper
import com.chat.assistant.module.subscribe.request.SubscribeRequest
import com.chat.assistant.utils.AppBarUtils
import com.chat.assistant.utils.LogUtils
import com.chat.assistant.utils.OnRepeatClickListener
import com.chat.assistant.utils.ToastUtils
import com.chat.assistant.view.dialog.BuySuccessDialog
import com.google.android.gms.common.util.CollectionUtils
import com.google.gson.Gson

class SubscribeSaleCenterActivity : BaseActivity() {
    /**
     * The plan on offer. It stays null until the price lookup answers or the connection fails, and
     * checkout refuses to start while it is null.
     */
    var mBillingItem: PlanInfoBean? = null
    lateinit var subscribeViewModel: SubscribeViewModel
    private lateinit var binding: ActivitySubscribeSaleCenterBinding
    lateinit var subscribeRequest: SubscribeRequest
    /**
     * The client is created in onCreate, connected in initObserver and ended in onDestroy.
     */
    val billProxy: BillingHelper = BillingHelper()
    /**
     * Holds at most one plan: the first config plan, and only when it has saleInfo. It is reset to
     * an empty list on every config result.
     */
    private var planList: MutableList<PlanInfoBean>? = null
    private var buySuccessDialog: BuySuccessDialog? = null
    private var subscribeEventHelper: SubscribeEventHelper? = null
    private lateinit var globalEvent: GlobalEvent
    /**
     * The first product returned by the checkout lookup, handed to openGooglePlay.
     */
    private var mCurrentProductDetails: ProductDetails? = null
    /**
     * A single listener instance receives the callbacks of the price lookup, the checkout lookup
     * and the purchase flow.
     */
    val billingListenerImpl = BillingListenerImpl()
    private var fromSource: String? = null
    private var backToMain:Boolean = false

    companion object {
        private const val FROM_SOURCE = "from_source"
        private const val BACK_TO_MAIN = "back_to_main"
        /**
         * getBooleanExtra in onCreate falls back to false when backToMain is absent or null.
         */
        fun callIntent(context: Context, fromSource: String?,backToMain:Boolean? = false): Intent {
            val intent = Intent(context, SubscribeSaleCenterActivity::class.java)
            intent.putExtra(FROM_SOURCE, fromSource)
            intent.putExtra(BACK_TO_MAIN, backToMain)
            return intent
        }
    }

    /**
     * Must run before getDataBindingConfig, which reads the lateinit subscribeViewModel and would
     * throw if it were unset.
     */
    override fun initViewModel() {
        subscribeViewModel =
            getActivityScopeViewModel(SubscribeViewModel::class.java)
        subscribeRequest = getActivityScopeViewModel(SubscribeRequest::class.java)
        globalEvent = getApplicationScopeViewModel(GlobalEvent::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Binds the view model as subscribeVm and a fresh ListenerHandler as listener, so the
        // layout's clicks reach onRepeatClick.
        return DataBindingConfig(R.layout.activity_subscribe_sale_center, BR.subscribeVm, subscribeViewModel)
            .addBindingParam(BR.listener, ListenerHandler())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppBarUtils.setStatusBarLightMode(this, false)
        binding = dataBinding as ActivitySubscribeSaleCenterBinding
        val statusBarLayoutParams =
            binding.statusBar.layoutParams
        // The status bar view is resized to the real status bar height, and only when it already
        // has layout params.
        if (null != statusBarLayoutParams) {
            statusBarLayoutParams.height = AppBarUtils.getStatusBarHeight()
        }
        binding.statusBar.layoutParams = statusBarLayoutParams


        // The billing client is created before initObserver, which calls startConn on it.
        billProxy.createClient(this, billingListenerImpl)
        fromSource = intent.getStringExtra(FROM_SOURCE)
        backToMain = intent.getBooleanExtra(BACK_TO_MAIN,false)
        // fromSource is read just above so the event helper receives it.
        subscribeEventHelper = SubscribeEventHelper("sale_holiday", fromSource)
        subscribeEventHelper?.startSubscribePage()
        // Attaches the request and the global event to this activity's lifecycle.
        lifecycle.addObserver(subscribeRequest)
        lifecycle.addObserver(globalEvent)
        initObserver()

        // Original price is shown struck through
        binding.tvOriginPrice.paintFlags = binding.tvOriginPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG

        // System back goes through closePage, so it also honours backToMain.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                closePage()
            }
        })
    }

    private fun initObserver() {
        subscribeViewModel.backToMain.value = backToMain
        // This loading indicator stays until the config result arrives, whatever that result is.
        LoadingHelper.showLoading(this)
        subscribeRequest.getSubscribeSaleHolidayConfig()
        subscribeRequest.subscribeSaleHolidayConfigResult.observe(this) {
            LoadingHelper.dismissLoading()
            if (it.code == 0) {
                // Collects the ids to price. With a valid plan it holds two: the plan id and its
                // sale id. Both are queried together as SUBS products.
                val list = ArrayList<String?>()
                planList = arrayListOf()
                if (it.data?.plans != null && it.data?.plans?.isNotEmpty() == true) {
                    val plans = it.data?.plans?.get(0)
                    if (plans?.saleInfo != null) {
                        planList?.add(plans)
                        list.add(plans.id)
                        list.add(plans.saleInfo?.id)
                    }
                }
                // An empty list means no plan had saleInfo, so no connection is attempted and only
                // a toast is shown.
                if (!CollectionUtils.isEmpty(list)) {
                    billProxy.startConn(object : BillingConnectListener {
                        override fun connected() {
                            billProxy.queryAllSkuDetailsAsync(
                                billingListenerImpl, BillingClient.ProductType.SUBS, list
                            )
                        }

                        // If the connection fails, the config plan is still offered without store
                        // prices, which lets continue try again.
                        override fun onError() {
                            if(planList != null){
                                mBillingItem = planList?.get(0)
                                ToastUtils.showShortToast(R.string.connectivity_error_v1)
                                subscribeViewModel.planInfo.value = mBillingItem
                            }
                        }

                        override fun onDisconnected() {

                        }
                    })
                } else {
                    ToastUtils.showShortToast(R.string.connectivity_error_v1)
                }
            } else {
                ToastUtils.showShortToast(R.string.connectivity_error_v1)
            }
        }
        subscribeRequest.submitSubscribeTokenResult.observe(this) {
            LoadingHelper.dismissLoading()
            // Success tracking happens only when the code is 0. The dialog below is shown whatever
            // the code is.
            if (it.code == 0) {
                subscribeEventHelper?.submitSubscribeSuccess(
                    mBillingItem?.saleInfo?.id,
                    fromSource
                )
                TrackHelper.trackSubscribe(mBillingItem)
            }

            runOnUiThread {
                // The dialog is created once and reused, and it is not shown again while it is
                // already visible.
                if (buySuccessDialog == null) {
                    buySuccessDialog =
                        BuySuccessDialog(this, object : BuySuccessDialog.ConfirmListener {
                            override fun confirm() {
                                subscribeRequest.getSubscribeState(true)
                            }
                        })
                }
                if (buySuccessDialog != null && !buySuccessDialog!!.isShowing) {
                    buySuccessDialog!!.showPopupWindow()
                }
            }
        }

        subscribeRequest.subscribeStateResult.observe(this) {
            if (it.code == 0) {
                val data = it.data
                if (data != null) {
                    // AppEvent is posted only when the server's isPro differs from the stored
                    // value; the new value is then saved either way.
                    if (data.isPro != AccountHelper.hasSubscribe()) {
                        globalEvent.eventState.value = AppEvent(103)
                    }
                    AccountHelper.saveUserSubscribeState(data.isPro)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        subscribeEventHelper?.resumeSubscribePage()
    }

    override fun onPause() {
        super.onPause()
        subscribeEventHelper?.pauseSubscribePage()
    }

    override fun onDestroy() {
        // Session info is submitted before the billing connection ends and before super.onDestroy.
        subscribeEventHelper?.submitSubscribeInfo()
        billProxy.endConn()
        super.onDestroy()
    }

    inner class ListenerHandler : OnRepeatClickListener() {
        override fun onRepeatClick(v: View?) {
            if (v != null) {
                when (v.id) {
                    R.id.iv_close -> {
                        closePage()
                    }

                    R.id.tv_privacy_policy -> {
                        StartHelper.startWebView(this@SubscribeSaleCenterActivity, "https://app.example/pravicy.txt")
                    }

                    R.id.tv_terms_of_service -> {
                        StartHelper.startWebView(this@SubscribeSaleCenterActivity, "https://app.example/terms.txt")
                    }

                    R.id.tv_continue -> {
                        // Checkout tracking fires before the login check, so it is recorded even
                        // when the user is sent to log in.
                        TrackHelper.trackSubscribeCheckout()
                        if(!AccountHelper.isLogin()){
                            StartHelper.startLogin(this@SubscribeSaleCenterActivity)
                            return
                        }
                        if(mBillingItem == null){
                            ToastUtils.showShortToast(R.string.connectivity_error_v1)
                            return
                        }
                        subscribeEventHelper?.subscribeClick()
                        val billingItem:PlanInfoBean? = mBillingItem
                        if (billingItem != null) {
                            LoadingHelper.showLoading(this@SubscribeSaleCenterActivity)
                            // The purchase uses the sale id, not the plan id; the loading shown
                            // here is dismissed in onProductDetailsSus.
                            billProxy.querySkuDetailsAsync(
                                billingListenerImpl,
                                BillingClient.ProductType.SUBS,
                                billingItem.saleInfo?.id
                            )
                        }
                    }
                }
            }
        }
    }

    private fun closePage() {
        // Home is started only when the caller asked for it; the page finishes in every case.
        if (backToMain){
            StartHelper.startHome(this)
        }
        finish()
    }

    inner class BillingListenerImpl : BillingListener {
        /**
         * Answers the two-id query from initObserver. It does nothing if no config plan was
         * stored.
         */
        override fun onAllProductDetailsSus(list: MutableList<ProductDetails>?) {
            super.onAllProductDetailsSus(list)
            if(planList != null){
                if (!CollectionUtils.isEmpty(list)) {
                    // Takes the first entry that BillingPriceHelper builds from the store details
                    // and planList.
                    mBillingItem = BillingPriceHelper.getSubscribeRealPriceInfo(list!!, planList!!)[0]
                }else{
                    // With no store details, it falls back to the unpriced config plan and shows a
                    // connectivity toast.
                    mBillingItem = planList?.get(0)
                    ToastUtils.showShortToast(R.string.connectivity_error_v1)
                }
                subscribeViewModel.planInfo.value = mBillingItem
            }
        }

        override fun onProductDetailsSus(list: List<ProductDetails>?) {
            super.onProductDetailsSus(list)
            // Dismisses the loading that the continue click started.
            LoadingHelper.dismissLoading()
            if (CollectionUtils.isEmpty(list)) {
                LogUtils.e("TAG", "没有查询到相关产品~~~~")
                // Reports the failed payment with code 4 when the store returns no product.
                subscribeEventHelper?.submitPayResult(false, 4)
                ToastUtils.showShortToast(getString(R.string.subscribe_find_product_failed))
                return
            }
            mCurrentProductDetails = list?.get(0)
            billProxy.openGooglePlay(this, this@SubscribeSaleCenterActivity, mCurrentProductDetails)
        }

        override fun onLaunchBillingFlow(success: Boolean) {
            super.onLaunchBillingFlow(success)
            subscribeEventHelper?.setPayPageOpen()
        }

        /**
         * Called by the billing flow with the purchase outcome. A non-OK code is reported as a
         * failure, and an OK code with purchases leads to acknowledgement.
         */
        override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
            super.onPurchasesUpdated(result, purchases)
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                if (!CollectionUtils.isEmpty(purchases)) {
                    for (data in purchases!!) {
                        if(mBillingItem != null){
                            mBillingItem?.let {
                                // Sends one failure record per purchase with its JSON. It uses the
                                // sale id when userSale() is true, otherwise the plan id.
                                subscribeRequest.submitSubscribeFailInfo(
                                    if(it.userSale()){
                                        it.saleInfo?.id
                                    }else{
                                        it.id
                                    },
                                    data.originalJson,
                                    result.responseCode.toString()
                                )
                            }
                        }

                    }
                } else {
                    if(mBillingItem != null){
                        mBillingItem?.let {
                            // Without purchases there is no JSON, so an empty string is sent along
                            // with the sale id.
                            subscribeRequest.submitSubscribeFailInfo(
                                it.saleInfo?.id,
                                "",
                                result.responseCode.toString()
                            )
                        }
                    }
                }
                subscribeEventHelper?.submitPayResult(false, result.responseCode)
            }
            // Only an OK code with purchases reaches acknowledgement. Each non-null purchase shows
            // loading and starts acknowledgeAsync, which answers in onAcknowledge.
            if (!CollectionUtils.isEmpty(purchases)) {
                when (result.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        for (purchase in purchases!!) {
                            if(purchase != null){
                                LoadingHelper.showLoading(this@SubscribeSaleCenterActivity,false)
                                billProxy.acknowledgeAsync(this, purchase)
                            }
                        }
                    }
                }
            }
        }

        override fun onAcknowledge(billingResult: BillingResult, purchase: Purchase) {
            super.onAcknowledge(billingResult, purchase)
            // On OK, the submit info is built from the purchase and saved as JSON. The token is
            // then sent, and the loading stays until submitSubscribeTokenResult dismisses it. Any
            // other code dismisses the loading now and reports the failure with that code.
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    //支付成功 保存本次订阅成功的信息
                    val submitInfo =
                        BillingSubmitHelper.getBillingSubmitInfo(purchase, "sub")
                    val recentSubToJson: String = Gson().toJson(submitInfo)
                    AccountHelper.saveUserRecentSubInfo(recentSubToJson)
                    subscribeRequest.submitSubscribeToken(submitInfo, mBillingItem)
                    subscribeEventHelper?.submitPayResult(true, 0)
                }

                else -> {
                    LoadingHelper.dismissLoading()
                    subscribeEventHelper?.submitPayResult(false, billingResult.responseCode)
                }
            }
        }
    }
}
