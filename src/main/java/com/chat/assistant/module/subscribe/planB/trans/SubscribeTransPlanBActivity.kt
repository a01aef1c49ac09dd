/*
 * Runs a subscription purchase screen. It loads plan configuration from the server, prices the
 * plans through Google Play Billing, and takes a chosen plan through checkout, acknowledgement and
 * server token submission. onCreate builds the billing client with billingListenerImpl, then
 * initObserver requests the plan config. Its observer collects every plan id and sale id, connects
 * billing and queries them, and onAllProductDetailsSus posts the priced plans to
 * subscribeViewModel. Tapping continue queries the selected plan's single product and opens the
 * Play purchase flow; purchases are acknowledged and then submitted through subscribeRequest,
 * whose result opens BuySuccessDialog. mBillingItem, the selected plan, is shared by the adapter
 * click handler, checkout, failure reports and token submission.
 */
package com.chat.assistant.module.subscribe.planB.trans

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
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
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.helper.AppReportEventHelper
import com.chat.assistant.helper.StartHelper
import com.chat.assistant.helper.SubscribeEventHelper
import com.chat.assistant.helper.billing.BillingConnectListener
import com.chat.assistant.helper.billing.BillingHelper
import com.chat.assistant.helper.billing.BillingListener
import com.chat.assistant.helper.billing.BillingPriceHelper
import com.chat.assistant.helper.billing.BillingSubmitHelper
import com.chat.assistant.helper.track.TrackHelper
import com.chat.assistant.module.subscribe.planB.center.adapter.SubscribePlanAdapter
import com.chat.assistant.module.subscribe.request.SubscribeRequest
import com.chat.assistant.utils.OnRepeatClickListener
import com.chat.assistant.utils.ToastUtils
import com.chat.assistant.view.dialog.BuySuccessDialog
import com.google.android.gms.common.util.CollectionUtils
import com.google.gson.Gson

class SubscribeTransPlanBActivity : BaseActivity() {

    private lateinit var subscribePlanAdapter: SubscribePlanAdapter
    lateinit var subscribeViewModel: SubscribeViewModel
    lateinit var subscribeRequest: SubscribeRequest

    private lateinit var globalEvent: GlobalEvent

    /**
     * createClient is called on it in onCreate, before any connection or query, and endConn closes
     * it in onDestroy.
     */
    private val billProxy by lazy { BillingHelper() }

    private var subscribeEventHelper: SubscribeEventHelper? = null
    /**
     * Holds the first result of the single-product query; openGooglePlay is launched with it.
     */
    private var mCurrentProductDetails: ProductDetails? = null
    /**
     * The plan last selected by a tap or by the config's isSelected flag. It stays null until one
     * of those happens, and while it is null continue shows a toast instead of buying.
     */
    private var mBillingItem: PlanInfoBean? = null

    override fun initViewModel() {
        subscribeViewModel = getActivityScopeViewModel(SubscribeViewModel::class.java)
        subscribeRequest = getActivityScopeViewModel(SubscribeRequest::class.java)
        globalEvent = getApplicationScopeViewModel(GlobalEvent::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        subscribePlanAdapter = SubscribePlanAdapter(this).apply {
            // On a tap, the event reports the sale id when the plan is on sale and the plan's own
            // id otherwise. The adapter then moves the selection to selectIndex and the
            // description is refreshed.
            setOnItemClickListener { position, dataV, selectIndex ->
                subscribeEventHelper?.subscribePlanClick(
                    if (dataV.userSale()) dataV.saleInfo?.id else dataV.id
                )
                setSelect(selectIndex)
                setPlanDesInfo(dataV)
            }
        }
        return DataBindingConfig(
            R.layout.activity_subscribe_trans_plan_b,
            BR.subscribeVm,
            subscribeViewModel
        )
            .addBindingParam(BR.listener, ListenerHandler())
            .addBindingParam(BR.planAdapter, subscribePlanAdapter)
    }

    /**
     * Ignores null, so a previous selection and its description stay in place.
     */
    private fun setPlanDesInfo(dataV: PlanInfoBean?) {
        if (dataV != null) {
            this.mBillingItem = dataV
            subscribeViewModel.planDes.value = dataV.planRealDes()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        billProxy.createClient(this, billingListenerImpl)

        // Null when the intent carried no source; it is passed on to event reports unchanged.
        fromSource = intent.getStringExtra(FROM_SOURCE)
        this.subscribeEventHelper = SubscribeEventHelper("pop_b", fromSource)
        subscribeEventHelper?.startSubscribePage()

        lifecycle.addObserver(subscribeRequest)
        lifecycle.addObserver(globalEvent)
        initObserver()

        AppReportEventHelper.report("0gaaJYO")
    }

    private fun initObserver() {
        // Loading stays visible until the config result arrives, and that result dismisses it
        // whatever its code.
        LoadingHelper.showLoading(this)
        // Subscription state is fetched only for a logged-in user; the subscribeStateResult
        // observer below handles the answer.
        if (AccountHelper.isLogin()) {
            subscribeRequest.getSubscribeState()
        }
        subscribeRequest.getSubscribeTransPlanBConfig()
        subscribeRequest.subscribeTransPlanBConfigResult.observe(this) { it ->
            LoadingHelper.dismissLoading()
            if (it.code == 0) {
                val data = it.data ?: return@observe
                // Kept as a fallback: onError and an empty details query post these unpriced
                // plans.
                planList = data.plans
                // Each plan adds its id and, if it has sale info, the sale id too, so two plans
                // with one on sale yield three product ids. Null ids are skipped.
                val googleSkuList: MutableList<String> = ArrayList()
                setPlanTips(data.specialTextOffers)
                data.plans?.let { planList ->
                    val planSize = planList.size
                    for (j in 0 until planSize) {
                        val dataV = planList[j]
                        dataV.id?.let { googleSkuList.add(it) }
                        val saleInfoBean = dataV.saleInfo
                        saleInfoBean?.id?.let { googleSkuList.add(it) }
                        // Preselects flagged plans; if more than one is flagged, the last one
                        // becomes mBillingItem.
                        if (dataV.isSelected) {
                            setPlanDesInfo(dataV)
                        }
                    }

                    // Product details are queried only after the connection is up, and the answer
                    // arrives in onAllProductDetailsSus.
                    billProxy.startConn(object : BillingConnectListener {
                        override fun connected() {
                            billProxy.queryAllSkuDetailsAsync(
                                billingListenerImpl,
                                BillingClient.ProductType.SUBS, googleSkuList
                            )
                        }

                        override fun onDisconnected() {

                        }

                        override fun onError() {//谷歌服务连接失败使用内部数据
                            this@SubscribeTransPlanBActivity.planList?.let { plans -> subscribeViewModel.plansList.value = plans }
                        }

                    })
                }
            } else {
                // A non-zero code leaves the plan list unset and only shows a toast.
                ToastUtils.showShortToast(R.string.connectivity_error_v1)
            }
        }

        // The loading shown before acknowledgement is dismissed here, once the server answers the
        // token submission.
        subscribeRequest.submitSubscribeTokenResult.observe(this) {
            LoadingHelper.dismissLoading()
            // Success events and tracking report the sale id when the selected plan is on sale.
            if (it.code == 0) {
                subscribeEventHelper?.submitSubscribeSuccess(
                    if (mBillingItem?.userSale() == true) mBillingItem?.saleInfo?.id else mBillingItem?.id,
                    fromSource
                )
                TrackHelper.trackSubscribe(mBillingItem)
            }
            runOnUiThread {
                // The dialog is created once and reused. It is shown for any result unless it is
                // already showing, and confirming it refetches subscription state with true.
                if (buySuccessDialog == null) {
                    buySuccessDialog =
                        BuySuccessDialog(this, object : BuySuccessDialog.ConfirmListener {
                            override fun confirm() {
                                subscribeRequest.getSubscribeState(true)
                            }
                        })
                }
                if (buySuccessDialog?.isShowing == false) {
                    buySuccessDialog?.showPopupWindow()
                }
            }

        }
        subscribeRequest.subscribeStateResult.observe(this) {
            if (it.code == 0) {
                it.data?.let { bean ->
                    if (AccountHelper.hasSubscribe() != bean.isPro) {
                        globalEvent.eventState.value = AppEvent(103)
                    }
                    AccountHelper.saveUserSubscribeState(bean.isPro)
                }
            }
        }
    }

    private fun setPlanTips(specialTextOffers: MutableList<String>?) {
        // Null or empty offers leave planTips as they were.
        if (specialTextOffers == null || specialTextOffers.size == 0) return
        val sb: StringBuilder = java.lang.StringBuilder()
        // Each offer becomes a bullet followed by four spaces, so ["A", "B"] yields "· A    · B
        // " with trailing spaces.
        for (s in specialTextOffers) {
            sb.append("· ").append(s).append("    ")
        }
        subscribeViewModel.planTips.value = sb.toString()
    }

    private var buySuccessDialog: BuySuccessDialog? = null
    var planList: MutableList<PlanInfoBean>? = null
    private var fromSource: String? = null

    override fun onResume() {
        super.onResume()
        subscribeEventHelper?.resumeSubscribePage()
    }

    override fun onPause() {
        super.onPause()
        subscribeEventHelper?.pauseSubscribePage()
    }

    override fun onDestroy() {
        // Event info is submitted before the billing connection is ended and before the base class
        // tears down.
        subscribeEventHelper?.submitSubscribeInfo()
        billProxy.endConn()
        super.onDestroy()
    }

    companion object {
        private const val FROM_SOURCE = "from_source"
        /**
         * Puts fromSource under FROM_SOURCE, the key onCreate reads it back from.
         */
        fun callIntent(context: Context, fromSource: String?): Intent {
            val intent =
                Intent(context, SubscribeTransPlanBActivity::class.java)
            intent.putExtra(FROM_SOURCE, fromSource)
            return intent
        }
    }

    inner class ListenerHandler : OnRepeatClickListener() {
        override fun onRepeatClick(v: View?) {
            v?.let {
                when (v.id) {
                    // The outer root and the back button both close the page with the bottom slide
                    // animation. content_view is matched but does nothing, so taps on it don't
                    // close the page.
                    R.id.root_view, R.id.iv_page_back -> {
                        finish()
                        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out)
                    }
                    R.id.content_view -> {
                    }
                    R.id.tv_privacy_policy -> {
                        StartHelper.startWebView(
                            this@SubscribeTransPlanBActivity,
                            "https://app-docs.example/pravicy.txt"
                        )
                    }
                    R.id.tv_terms_of_service -> {
                        StartHelper.startWebView(
                            this@SubscribeTransPlanBActivity,
                            "https://app-docs.example/terms.txt"
                        )
                    }
                    R.id.tv_continue -> {
                        // Checkout is tracked before the login check, so it is counted even when
                        // the user is sent to login instead.
                        TrackHelper.trackSubscribeCheckout()
                        val login = AccountHelper.isLogin()
                        if (!login) {
                            StartHelper.startLogin(this@SubscribeTransPlanBActivity)
                            return
                        }
                        if (mBillingItem == null) {
                            ToastUtils.showShortToast(R.string.subscribe_check)
                            return
                        }
                        subscribeEventHelper?.subscribeClick()
                        AppReportEventHelper.report("1gQIgJk")
                        mBillingItem?.let { dataV ->
                            LoadingHelper.showLoading(this@SubscribeTransPlanBActivity)
                            // Queries only the chosen product id, which is the sale id for an
                            // on-sale plan. The loading shown here is dismissed in
                            // onProductDetailsSus.
                            billProxy.querySkuDetailsAsync(
                                billingListenerImpl, BillingClient.ProductType.SUBS,
                                if (dataV.userSale()) dataV.saleInfo?.id else dataV.id
                            )
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    val billingListenerImpl = BillingListenerImpl()

    inner class BillingListenerImpl : BillingListener {
        override fun onProductDetailsSus(skuDetailsList: List<ProductDetails>?) {
            super.onProductDetailsSus(skuDetailsList)
            LoadingHelper.dismissLoading()
            // An empty result reports a failed payment with code 4 and stops. Otherwise only the
            // first product is used.
            if (CollectionUtils.isEmpty(skuDetailsList)) {
                subscribeEventHelper?.submitPayResult(false, 4)
                ToastUtils.showShortToast(getString(R.string.subscribe_find_product_failed))
                return
            }
            mCurrentProductDetails = skuDetailsList?.get(0)
            billProxy.openGooglePlay(this, this@SubscribeTransPlanBActivity, mCurrentProductDetails)
        }

        // Marks the pay page as opened for the event helper; the roused flag isn't read here.
        override fun onLaunchBillingFlow(roused: Boolean) {
            super.onLaunchBillingFlow(roused)
            subscribeEventHelper?.setPayPageOpen()
        }

        override fun onPurchasesUpdated(
            billingResult: BillingResult,
            purchases: List<Purchase>?
        ) {
            super.onPurchasesUpdated(billingResult, purchases)
            // A non-OK response sends one failure report per purchase, or a single report with
            // empty purchase JSON when there are none. It then records the failed result code.
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                if (CollectionUtils.isEmpty(purchases)) {
                    mBillingItem?.apply {
                        subscribeRequest.submitSubscribeFailInfo(
                            if (userSale()) saleInfo?.id else id,
                            "",
                            "${billingResult.responseCode}"
                        )
                    }

                } else {
                    purchases?.forEach {
                        mBillingItem?.apply {
                            subscribeRequest.submitSubscribeFailInfo(
                                if (userSale()) saleInfo?.id else id,
                                it?.originalJson,
                                "${billingResult.responseCode}"
                            )
                        }

                    }
                }
                subscribeEventHelper?.submitPayResult(false, billingResult.responseCode)
            }
            // Only an OK response with purchases goes on. Each non-null purchase shows loading and
            // is acknowledged, and the outcome arrives in onAcknowledge.
            if (!CollectionUtils.isEmpty(purchases) && billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                purchases?.forEach {
                    if (it != null) {
                        LoadingHelper.showLoading(this@SubscribeTransPlanBActivity, false)
                        billProxy.acknowledgeAsync(this, it)
                    }
                }
            }
        }

        override fun onAcknowledge(billingResult: BillingResult, purchase: Purchase) {
            super.onAcknowledge(billingResult, purchase)
            // On success, the submit info is saved as JSON as the recent subscription before the
            // token goes to the server, and loading stays up until submitSubscribeTokenResult
            // dismisses it. On failure, loading is dismissed here and the code is reported.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                val submitInfo = BillingSubmitHelper.getBillingSubmitInfo(
                    purchase, "sub"
                )
                val submitJson = Gson().toJson(submitInfo)
                AccountHelper.saveUserRecentSubInfo(submitJson)
                subscribeRequest.submitSubscribeToken(submitInfo, mBillingItem)
                subscribeEventHelper?.submitPayResult(true, 0)
            } else {
                LoadingHelper.dismissLoading()
                subscribeEventHelper?.submitPayResult(false, billingResult.responseCode)
            }
        }

        override fun onAllProductDetailsSus(skuDetailsList: MutableList<ProductDetails>?) {
            super.onAllProductDetailsSus(skuDetailsList)
            // Does nothing if planList was never set. Without details, the server plans are posted
            // unpriced. Otherwise BillingPriceHelper combines the details with planList, and the
            // !! relies on the empty check having ruled out null.
            planList?.let {
                if (CollectionUtils.isEmpty(skuDetailsList)) {
                    subscribeViewModel.plansList.value = it
                    return
                }
                val realSkuDetails = BillingPriceHelper.getSubscribeRealPriceInfo(
                    skuDetailsList!!, it
                )
                subscribeViewModel.plansList.value = realSkuDetails
            }
        }

    }
}
