/*
 * Shows a list of subscription plans and takes a Google Play subscription purchase from plan
 * choice to server confirmation. On create it opens a billing client and asks SubscribeRequest for
 * the plan config. When the config arrives, it gathers the product ids of every plan and its sale
 * variant and queries them, so BillingListenerImpl can swap in store prices. A tapped plan becomes
 * mBillingItem, and continue queries that one product, launches the billing flow, acknowledges
 * each returned purchase and submits the token to the server. The server's answer opens a success
 * dialog that refreshes the subscribe state, and SubscribeEventHelper receives page lifecycle and
 * payment outcomes throughout.
 */
package com.chat.assistant.module.subscribe.planA.trans

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.chat.assistant.base.data.event.AppEvent
import com.chat.assistant.base.data.event.GlobalEvent
import com.chat.assistant.base.loading.LoadingHelper
import com.chat.assistant.base.ui.DataBindingConfig
import com.chat.assistant.base.ui.activity.BaseActivity
import com.chat.assistant.data.bean.PlanInfoBean
import com.chat.assistant.databinding.ActivitySubscribeTransBinding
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
import com.chat.assistant.module.subscribe.planA.center.adapter.SubscribePlanAdapter
import com.chat.assistant.module.subscribe.request.SubscribeRequest
import com.chat.assistant.utils.LogUtils
import com.chat.assistant.utils.OnRepeatClickListener
import com.chat.assistant.utils.ToastUtils
import com.chat.assistant.view.dialog.BuySuccessDialog
import com.chat.assistant.BR
import com.chat.assistant.R
import com.google.android.gms.common.util.CollectionUtils
import com.google.gson.Gson

class SubscribeTransActivity : BaseActivity() {

    /**
     * Set in initViewModel; getDataBindingConfig already binds subscribeViewModel, so
     * initViewModel has to run before it.
     */
    lateinit var subscribeViewModel: SubscribeViewModel
    lateinit var subscribeRequest: SubscribeRequest

    private var subscribePlanAdapter: SubscribePlanAdapter? = null
    private lateinit var globalEvent: GlobalEvent

    private var buySuccessDialog: BuySuccessDialog? = null
    private var subscribeEventHelper: SubscribeEventHelper? = null
    /**
     * Plans from the latest config result, kept so they can be shown without store prices when
     * billing connection or product lookup gives nothing.
     */
    var planList: MutableList<PlanInfoBean>? = null
    private var binding: ActivitySubscribeTransBinding? = null
    companion object {

        private const val FROM_SOURCE = "from_source"

        /**
         * fromSource may be null; onCreate reads it back under FROM_SOURCE and hands it to
         * SubscribeEventHelper.
         */
        fun callIntent(context: Context, fromSource: String?): Intent {
            return Intent(context, SubscribeTransActivity::class.java).apply {
                putExtra(FROM_SOURCE, fromSource)
            }

        }
    }

    override fun initViewModel() {
        subscribeViewModel = getActivityScopeViewModel(SubscribeViewModel::class.java)
        subscribeRequest = getActivityScopeViewModel(SubscribeRequest::class.java)
        globalEvent = getApplicationScopeViewModel(GlobalEvent::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        subscribePlanAdapter = SubscribePlanAdapter(this)
        // Reports the sale product id when the plan uses its sale, otherwise the base id, then
        // marks the row and makes this plan the one continue will buy.
        subscribePlanAdapter?.setOnItemClickListener { _, data, position ->
            subscribeEventHelper?.subscribePlanClick(if (data.userSale()) data.saleInfo?.id else data.id)
            subscribePlanAdapter?.setSelect(position)
            setPlanDesInfo(data)
        }
        return DataBindingConfig(R.layout.activity_subscribe_trans, BR.subscribeVm, subscribeViewModel)
            .addBindingParam(BR.listener, ListenerHandler())
            .addBindingParam(BR.planAdapter, subscribePlanAdapter)
    }

    /**
     * One listener instance receives both the all-plans price query and the single-product query
     * started from continue.
     */
    val billingListenerImpl: BillingListenerImpl = BillingListenerImpl()

    /**
     * Client is created in onCreate, connected once config arrives and ended in onDestroy.
     */
    val billProxy = BillingHelper()

    private var fromSource: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The client must exist before initObserver calls startConn on it.
        billProxy.createClient(this, billingListenerImpl)
        fromSource = intent.getStringExtra(FROM_SOURCE)
        subscribeEventHelper = SubscribeEventHelper("pop_a", fromSource)
        subscribeEventHelper?.startSubscribePage()
        // The cast relies on getDataBindingConfig having inflated activity_subscribe_trans.
        binding = dataBinding as ActivitySubscribeTransBinding
        binding?.planRecyclerView?.itemAnimator = null
        // Attaching both to the lifecycle before initObserver lets them follow this activity's
        // lifecycle while requests run.
        lifecycle.addObserver(subscribeRequest)
        lifecycle.addObserver(globalEvent)

        initObserver()
        AppReportEventHelper.report("0gaaJYO")
    }


    private fun initObserver() {
        // The loading view stays up until the config result arrives, whether that result succeeds
        // or fails.
        LoadingHelper.showLoading(this)
        // Subscribe state is fetched only for a logged-in user; its result is handled by the
        // subscribeStateResult observer below.
        if (AccountHelper.isLogin()) {
            subscribeRequest.getSubscribeState()
        }
        subscribeRequest.getSubscribeTransConfig()
        subscribeRequest.subscribeTransConfigResult.observe(this) {
            LoadingHelper.dismissLoading()
            if (it.code == 0) {
                it.data?.let { data ->
                    planList = data.plans
                    // Both the base id and the sale id of each plan are added, so a plan with id
                    // "a" and sale id "b" contributes two entries and the list can hold up to
                    // twice as many ids as plans.
                    val productIds: ArrayList<String> = java.util.ArrayList()
                    setPlanTips(data.specialTextOffers)
                    data.plans?.let { plans ->
                        for (plan in plans) {
                            plan.id?.let { id -> productIds.add(id) }
                            plan.saleInfo?.id?.let { id -> productIds.add(id) }
                            // If several plans are flagged selected, the last one in the list ends
                            // up as mBillingItem.
                            if (plan.isSelected) {
                                setPlanDesInfo(plan)
                            }
                        }

                        // A connection is started on every successful config result; on connect
                        // all ids are priced as subscriptions, and on error the plans are shown
                        // with their config prices.
                        billProxy.startConn(object : BillingConnectListener {
                            override fun connected() {
                                billProxy.queryAllSkuDetailsAsync(
                                    billingListenerImpl,
                                    BillingClient.ProductType.SUBS,
                                    productIds
                                )
                            }

                            override fun onError() {
                                planList?.let { plans -> subscribeViewModel.plansList.value = plans }
                            }

                            override fun onDisconnected() {

                            }

                        })




                    }
                }

            } else {
                // On a non-zero code no plan list is published, so the picker stays empty.
                ToastUtils.showShortToast(R.string.connectivity_error_v1)
            }
        }
        subscribeRequest.submitSubscribeTokenResult.observe(this) {
            LoadingHelper.dismissLoading()
            if (it.code == 0) {
                // Tracking and the success event use mBillingItem, the plan chosen when continue
                // was tapped.
                TrackHelper.trackSubscribe(mBillingItem)
                subscribeEventHelper?.submitSubscribeSuccess(
                    if (mBillingItem != null && mBillingItem!!.userSale()) mBillingItem!!.saleInfo?.id else mBillingItem?.id,
                    fromSource
                )
            }

            runOnUiThread {
                // The dialog is built once and reused; its confirm forces a fresh subscribe state
                // request.
                if (buySuccessDialog == null) buySuccessDialog = BuySuccessDialog(this,
                    object : BuySuccessDialog.ConfirmListener {
                        override fun confirm() {
                            subscribeRequest.getSubscribeState(true)
                        }
                    })
                // The isShowing check keeps a second result from reopening a dialog that is
                // already visible.
                if (buySuccessDialog != null && !buySuccessDialog!!.isShowing) buySuccessDialog!!.showPopupWindow()
            }
        }

        subscribeRequest.subscribeStateResult.observe(this) {
            when (it.code) {
                0 -> {
                    it.data?.let { data ->
                        val isPro = data.isPro
                        // The comparison has to happen before saveUserSubscribeState, otherwise
                        // the stored value would always match; event 103 is posted only when the
                        // server's pro flag differs from the stored one.
                        if (AccountHelper.hasSubscribe() != isPro) {
                            globalEvent.eventState.setValue(AppEvent(103))
                        }
                        AccountHelper.saveUserSubscribeState(isPro)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * For ["A", "B"] the tip text becomes "· A    · B    "; a null or empty list leaves planTips
     * unchanged.
     */
    private fun setPlanTips(datas: List<String>?) {
        if (datas.isNullOrEmpty()) {
            return
        }
        val builder: StringBuilder = StringBuilder()

        datas.forEachIndexed { _, content ->
            builder.append("· ")
            builder.append(content)
            builder.append("    ")
        }

        subscribeViewModel.planTips.value = builder.toString()
    }

    /**
     * The plan to buy; it changes only through setPlanDesInfo, on config load or on a plan tap.
     */
    private var mBillingItem: PlanInfoBean? = null
    inner class BillingListenerImpl : BillingListener {
        /**
         * Does nothing while planList is null; with store details it publishes plans merged with
         * store prices, otherwise the raw config plans.
         */
        override fun onAllProductDetailsSus(productDetails: MutableList<ProductDetails>?) {
            super.onAllProductDetailsSus(productDetails)
            planList?.let { plans ->
                if (CollectionUtils.isEmpty(productDetails).not()) {
                    subscribeViewModel.plansList.value =
                        BillingPriceHelper.getSubscribeRealPriceInfo(productDetails!!, plans)
                } else {
                    subscribeViewModel.plansList.value = plans
                }
            }

        }

        /**
         * Answers the single-product query from continue; an empty answer is reported as a failed
         * payment with code 4, otherwise the first product opens the purchase flow.
         */
        override fun onProductDetailsSus(productDetails: List<ProductDetails>?) {
            super.onProductDetailsSus(productDetails)
            LoadingHelper.dismissLoading()
            if (CollectionUtils.isEmpty(productDetails)) {
                subscribeEventHelper?.submitPayResult(false, 4)
                LogUtils.e("TAG", "没有查询到相关产品~~~~")
                ToastUtils.showShortToast(getString(R.string.subscribe_find_product_failed))
                return
            }
            mCurrentProductDetails = productDetails?.get(0)
            billProxy.openGooglePlay(
                this,
                this@SubscribeTransActivity,
                mCurrentProductDetails
            )
        }

        /**
         * The pay page is recorded as opened whatever the success flag says.
         */
        override fun onLaunchBillingFlow(success: Boolean) {
            super.onLaunchBillingFlow(success)
            subscribeEventHelper?.setPayPageOpen()
        }

        /**
         * On a non-OK code, fail info goes to the server once per returned purchase with its JSON,
         * or once with an empty JSON when none came back, before the failed payment is reported.
         */
        override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
            super.onPurchasesUpdated(billingResult, purchases)
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                if (CollectionUtils.isEmpty(purchases).not()) {
                    purchases?.forEach {
                        mBillingItem?.let { billingItem ->
                            subscribeRequest.submitSubscribeFailInfo(
                                if (billingItem.userSale()) billingItem.saleInfo?.id else billingItem.id,
                                it?.originalJson,
                                billingResult.responseCode.toString() + ""
                            )
                        }
                    }
                } else {

                    mBillingItem?.let { billingItem ->
                        subscribeRequest.submitSubscribeFailInfo(
                            if (billingItem.userSale()) billingItem.saleInfo?.id else billingItem.id,
                            "",
                            billingResult.responseCode.toString() + ""
                        )
                    }
                }
                subscribeEventHelper?.submitPayResult(false, billingResult.responseCode)
            }
            // Only an OK result with at least one purchase goes on to acknowledgement; OK with no
            // purchases does nothing.
            if (CollectionUtils.isEmpty(purchases).not() && billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                purchases?.forEach {
                    it?.let { it1 ->
                        LoadingHelper.showLoading(this@SubscribeTransActivity, false)
                        billProxy.acknowledgeAsync(
                            this,
                            it1
                        )
                    }
                }
            }
        }

        /**
         * On success the loading view stays up until submitSubscribeTokenResult dismisses it; on
         * failure it is dismissed here.
         */
        override fun onAcknowledge(billingResult: BillingResult, purchase: Purchase) {
            super.onAcknowledge(billingResult, purchase)
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                val subType = "sub"
                val billingSubmitInfo = BillingSubmitHelper.getBillingSubmitInfo(
                    purchase,
                    subType
                )
                val gson = Gson()
                // The same submit info is stored as JSON as the user's latest subscription before
                // it is sent to the server.
                val token = gson.toJson(billingSubmitInfo);
                AccountHelper.saveUserRecentSubInfo(token)
                subscribeRequest.submitSubscribeToken(billingSubmitInfo, mBillingItem)
                subscribeEventHelper?.submitPayResult(true, 0)
            } else {
                LoadingHelper.dismissLoading()
                subscribeEventHelper?.submitPayResult(false, billingResult.responseCode)
            }
        }

    }

    /**
     * A null plan leaves both the chosen plan and the description unchanged.
     */
    private fun setPlanDesInfo(plan: PlanInfoBean?) {
        plan?.let {
            mBillingItem = it
            subscribeViewModel.planDes.value = it.planRealDes()
        }
    }


    /**
     * First product returned by the continue query, passed to the billing flow.
     */
    private var mCurrentProductDetails: ProductDetails? = null

    inner class ListenerHandler : OnRepeatClickListener() {
        override fun onRepeatClick(view: View?) {
            view ?: return
            when (view.id) {
                // Tapping the root or the back icon closes the page with the bottom slide
                // animations.
                R.id.root_view, R.id.iv_page_back -> {
                    finish()
                    overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out)
                }

                R.id.content_view -> {

                }

                R.id.tv_privacy_policy -> {
                    StartHelper.startWebView(
                        this@SubscribeTransActivity,
                        "https://legal.example/pravicy.txt"
                    )
                }

                R.id.tv_terms_of_service -> {
                    StartHelper.startWebView(
                        this@SubscribeTransActivity,
                        "https://legal.example/terms.txt"
                    )
                }

                // Checks run in order: a logged-out user goes to login, a missing plan gives a
                // toast, and only then is the product queried.
                R.id.tv_continue -> {
                    TrackHelper.trackSubscribeCheckout()
                    val isLogin = AccountHelper.isLogin()
                    if (!isLogin) {
                        StartHelper.startLogin(this@SubscribeTransActivity)
                        return
                    }
                    if (mBillingItem == null) {
                        ToastUtils.showShortToast(R.string.subscribe_check)
                        return
                    }
                    subscribeEventHelper?.subscribeClick()
                    AppReportEventHelper.report("1gQIgJk")
                    mBillingItem?.let {
                        LoadingHelper.showLoading(this@SubscribeTransActivity)
                        // Queries the sale id when the plan uses its sale, matching the id
                        // reported on plan clicks.
                        billProxy.querySkuDetailsAsync(
                            billingListenerImpl,
                            BillingClient.ProductType.SUBS,
                            if (it.userSale()) it.saleInfo?.id else it.id
                        )
                    }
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
        // Subscribe info is submitted before the billing connection is ended and the base class
        // tears down.
        subscribeEventHelper?.submitSubscribeInfo()
        billProxy.endConn()
        super.onDestroy()
    }
}
