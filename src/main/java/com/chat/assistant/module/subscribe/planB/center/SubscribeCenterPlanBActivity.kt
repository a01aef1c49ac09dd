/*
 * Shows a subscription plan screen and runs the whole purchase flow for it. On start it asks
 * SubscribeRequest for the plan configuration and fills the view model with plan info, banner
 * images and comments. It then connects billProxy and queries the store details for every plan id
 * and sale id, so that store prices can be merged into the plan list. Tapping continue queries the
 * selected plan's product and opens the billing flow. A successful purchase is acknowledged, its
 * token is submitted, and the success dialog is shown. mBillingItem carries the selected plan
 * through reporting, failure logging and token submission.
 */
package com.chat.assistant.module.subscribe.planB.center

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.widget.NestedScrollView
import com.android.billingclient.api.BillingClient.BillingResponseCode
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
import com.chat.assistant.data.bean.ImageInfoBean
import com.chat.assistant.data.bean.PlanInfoBean
import com.chat.assistant.data.bean.SubscribeConfigBean
import com.chat.assistant.data.bean.SubscribeStateBean
import com.chat.assistant.databinding.ActivitySubscribeCenterPlanBBinding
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
import com.chat.assistant.module.subscribe.planB.center.adapter.BannerImageAdapter
import com.chat.assistant.module.subscribe.planB.center.adapter.CommentAdapter
import com.chat.assistant.module.subscribe.planB.center.adapter.SubscribeDesAdapter
import com.chat.assistant.module.subscribe.planB.center.adapter.SubscribePlanAdapter
import com.chat.assistant.module.subscribe.request.SubscribeRequest
import com.chat.assistant.utils.AppBarUtils
import com.chat.assistant.utils.AppUtils
import com.chat.assistant.utils.DisplayUtils
import com.chat.assistant.utils.OnRepeatClickListener
import com.chat.assistant.utils.ToastUtils
import com.chat.assistant.view.dialog.BuySuccessDialog
import com.google.android.gms.common.util.CollectionUtils
import com.google.gson.Gson
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator

class SubscribeCenterPlanBActivity : BaseActivity() {

    companion object {
        const val BACK_TO_MAIN = "back_to_main"
        const val FROM_SOURCE = "from_source"
        /**
         * Builds the launch intent with both extras; onCreate reads them back, defaulting
         * backToMain to false and fromSource to null when absent.
         */
        fun callIntent(context: Context, backToMain: Boolean, fromSource: String?): Intent {
            val intent = Intent(context, SubscribeCenterPlanBActivity::class.java)
            intent.putExtra(BACK_TO_MAIN, backToMain)
            intent.putExtra(FROM_SOURCE, fromSource)
            return intent
        }
    }

    private lateinit var subscribeViewModel: SubscribeViewModel
    private lateinit var subscribeRequest: SubscribeRequest
    private lateinit var globalEvent: GlobalEvent
    /**
     * Created with the activity; onCreate builds the client on it, and onDestroy ends the
     * connection.
     */
    private val billProxy = BillingHelper()
    /**
     * One listener instance receives every billing callback, both the all-plans price query and
     * the single-product purchase query.
     */
    private val billingListenerImpl = BillingListenerImpl()
    private lateinit var subscribeDesAdapter: SubscribeDesAdapter
    private lateinit var subscribePlanAdapter: SubscribePlanAdapter
    private lateinit var commentAdapter: CommentAdapter
    private var backToMain = false
    private lateinit var binding: ActivitySubscribeCenterPlanBBinding

    private var mCurrentProductDetails: ProductDetails? = null

    /**
     * Raw server plans without store prices; shown as they are when the billing connection fails
     * or no product details come back.
     */
    internal var planList: MutableList<PlanInfoBean>? = null
    /**
     * Selected plan, assigned only in setPlanDesInfo; stays null until the config marks a plan
     * selected or the user taps one, and continue refuses to buy while it is null.
     */
    private var mBillingItem: PlanInfoBean ? = null

    private var subscribeEventHelper: SubscribeEventHelper? = null

    private var buySuccessDialog: BuySuccessDialog ? = null

    private var fromSource: String ? = null

    override fun initViewModel() {
        subscribeViewModel = getActivityScopeViewModel(SubscribeViewModel::class.java)
        subscribeRequest = getActivityScopeViewModel(SubscribeRequest::class.java)
        globalEvent = getApplicationScopeViewModel(GlobalEvent::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        subscribeDesAdapter = SubscribeDesAdapter(this)
        subscribePlanAdapter = SubscribePlanAdapter(this)
        commentAdapter = CommentAdapter(this)
        // Analytics get the sale id when the plan is on sale and the base id otherwise; then the
        // selection moves and the description, coins and mBillingItem follow the tapped plan.
        subscribePlanAdapter.setOnItemClickListener { position, bean, selectIndex ->
            subscribeEventHelper?.also {
                val planId = if (bean?.userSale() == true) bean.saleInfo?.id else bean?.id
                it.subscribePlanClick(planId)
            }
            subscribePlanAdapter.setSelect(selectIndex)
            setPlanDesInfo(bean)
        }
        // Generated binding variable ids of the layout
        return DataBindingConfig(R.layout.activity_subscribe_center_plan_b, BR.subscribeVm, subscribeViewModel)
            .addBindingParam(BR.listener, ListenerHandler())
            .addBindingParam(BR.desAdapter, subscribeDesAdapter)
            .addBindingParam(BR.planAdapter, subscribePlanAdapter)
            .addBindingParam(BR.commentAdapter, commentAdapter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppBarUtils.setStatusBarLightMode(this, false)
        binding = dataBinding as ActivitySubscribeCenterPlanBBinding
        // The status bar spacer takes the real status bar height, and the top bar background
        // starts fully transparent so it can fade in on scroll.
        val layoutParams = binding.statusBar.layoutParams
        layoutParams?.height = AppBarUtils.getStatusBarHeight()
        binding.statusBar.layoutParams = layoutParams
        binding.topView.background.alpha = 0

        binding.nestScrollView.setOnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if(scrollY <= 200) {
                // Alpha fades linearly over the first 200 px, e.g. scrollY 100 gives 100 / 200.0 *
                // 255 = 127.5, stored as 127; past 200 it stays at 255.
                val total = scrollY / 200.0 * 255
                binding.topView.background.alpha = total.toInt()
            } else {
                binding.topView.background.alpha = 255
            }
        }

        // Must run before initObserver, whose config observer calls startConn and the queries on
        // this same client.
        billProxy.createClient(this, billingListenerImpl)
        fromSource = intent.getStringExtra(FROM_SOURCE)
        backToMain = intent.getBooleanExtra(BACK_TO_MAIN, false)
        // Page analytics are keyed by this page tag and the launch source; later lifecycle
        // callbacks report into this same helper.
        subscribeEventHelper = SubscribeEventHelper("center_b", fromSource)
        subscribeEventHelper?.startSubscribePage()
        lifecycle.addObserver(subscribeRequest)
        lifecycle.addObserver(globalEvent)
        initObserver()
        // System back goes through checkClosePage, so it behaves like the on-screen back button.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                checkClosePage()
            }
        })
    }

    /**
     * Without backToMain the page just finishes. With it, the sale center opens only for a
     * logged-in user with no subscription when both sale flags are true; otherwise home opens. The
     * page then finishes either way.
     */
    private fun checkClosePage() {
        if(backToMain) {
            if(AccountHelper.isLogin() && !AccountHelper.hasSubscribe()
                && AccountHelper.showSubscribeSaleActivity() && AccountHelper.hasShowChatSubscribeSaleActivity()) {
                StartHelper.startSubscribeSaleCenter(this, "launch_screen", true)
            } else {
                StartHelper.startHome(this)
            }
        }
        finish()
    }

    private fun initObserver() {
        subscribeViewModel.backToMain.value = backToMain
        // One loading indicator covers the config request and is dismissed by its result observer.
        // Subscription state is fetched only for a logged-in user.
        LoadingHelper.showLoading(this)
        if(AccountHelper.isLogin()) {
            subscribeRequest.getSubscribeState()
        }
        subscribeRequest.getSubscribeCenterPlanBConfig()
        subscribeRequest.subscribeCenterPlanBConfigResult.observe(this) {
            LoadingHelper.dismissLoading()
            if(it.code == 0) {
                planList = (it.data as SubscribeConfigBean?)?.plans
                // Ids to price in one store query; for plans A (sale id A1) and B it becomes [A,
                // A1, B].
                val skuNameList: MutableList<String> = ArrayList()
                val planInfoList = (it.data as SubscribeConfigBean?)?.planInfoList
                if(planInfoList != null ) {
                    subscribeViewModel.plansInfoList.value = planInfoList
                }
                val imageInfoList = (it.data as SubscribeConfigBean?)?.recommendAssetsNew
                if(imageInfoList != null ) {
                    setBanner(imageInfoList)
                }
                val commentList = (it.data as SubscribeConfigBean?)?.commentList
                if(commentList != null ) {
                    subscribeViewModel.commentList.value = commentList
                    // Comments show only when the list is non-empty; a null list leaves both
                    // values untouched.
                    subscribeViewModel.showCommentList.value = !CollectionUtils.isEmpty(commentList)
                }
                val plans = (it.data as SubscribeConfigBean?)?.plans
                if (plans != null) {
                    val size: Int = plans.size
                    for (i in 0 until size) {
                        val item = plans[i]
                        item.id?.let { skuId ->
                            skuNameList.add(skuId)
                        }
                        item.saleInfo?.id?.let { skuId ->
                            skuNameList.add(skuId)
                        }
                        // Each plan flagged selected becomes the current plan; if several are
                        // flagged, the last one wins because setPlanDesInfo overwrites
                        // mBillingItem.
                        if(item.isSelected) {
                            setPlanDesInfo(item)
                        }
                    }
                    // plansList is filled only from here: raw plans on connection error, priced
                    // plans through onAllProductDetailsSus. When plans is null no connection is
                    // made and the list stays unset.
                    billProxy.startConn(object : BillingConnectListener {
                        override fun onError() {
                            planList?.let { it1 -> subscribeViewModel.plansList.value = it1 }
                        }
                        override fun connected() {
                            // "subs" asks for subscription products; the reply arrives in
                            // onAllProductDetailsSus.
                            billProxy.queryAllSkuDetailsAsync(billingListenerImpl, "subs", skuNameList)
                        }

                        override fun onDisconnected() {
                        }
                    })
                }
            } else {
                // A non-zero code only shows a toast; the view model and billing stay untouched.
                ToastUtils.showShortToast(R.string.connectivity_error_v1)
            }
        }
        subscribeRequest.submitSubscribeTokenResult.observe(this) {
            LoadingHelper.dismissLoading()
            if(it.code == 0) {
                // Success analytics and tracking use the sale id or base id of the plan chosen at
                // purchase time, and run only for code 0.
                subscribeEventHelper?.submitSubscribeSuccess(mBillingItem?.let {
                    if(it.userSale()) {
                        it.saleInfo?.id
                    } else {
                        it.id
                    }
                }, fromSource)
                TrackHelper.trackSubscribe(mBillingItem)
            }
            // The dialog step runs after the code check whatever the code was.
            runOnUiThread {
                // The dialog is created once and reused; its confirm re-fetches subscription
                // state, whose observer updates the stored account state.
                if(buySuccessDialog == null) {
                    buySuccessDialog = BuySuccessDialog(this@SubscribeCenterPlanBActivity, object : BuySuccessDialog.ConfirmListener{
                        override fun confirm() {
                            subscribeRequest.getSubscribeState(true)
                        }

                    })
                }
                buySuccessDialog?.also {
                    // Skipping an already visible dialog keeps repeated results from stacking
                    // popups.
                    if(!it.isShowing) {
                        it.showPopupWindow()
                    }
                }
            }
        }

        subscribeRequest.subscribeStateResult.observe(this) {
            if(it.code == 0) {
                (it.data as SubscribeStateBean?)?.also {
                    val hasPro = it.isPro
                    // The global event is posted only when the server's pro flag differs from the
                    // locally stored one; the new flag is saved in both cases.
                    if(AccountHelper.hasSubscribe() != hasPro) {
                        globalEvent.eventState.value = AppEvent(103)
                    }
                    AccountHelper.saveUserSubscribeState(hasPro)
                }
            }
        }
    }

    private fun setBanner(data: List<ImageInfoBean>) {
        val bannerImageAdapter = BannerImageAdapter(data)
        // The banner loops automatically, and its circle indicator is sized and offset in dp
        // converted to pixels before playback starts.
        binding.topBannerView.isAutoLoop(true).setAdapter(bannerImageAdapter)
            .setIndicator(CircleIndicator(this)).setIndicatorGravity(0)
            .setIndicatorWidth(DisplayUtils.dp2px(10f), DisplayUtils.dp2px(10f))
            .setIndicatorHeight(DisplayUtils.dp2px(3f))
            .setIndicatorSelectedColor(AppUtils.getColor(R.color.color_EAEBED))
            .setIndicatorNormalColor(AppUtils.getColor(R.color.color_999999))
            .setIndicatorMargins(IndicatorConfig.Margins(DisplayUtils.dp2px(16f), 0, 0,
                DisplayUtils.dp2px(16f)))
        binding.topBannerView.start()
    }

    override fun onResume() {
        super.onResume()
        subscribeEventHelper?.resumeSubscribePage()
    }

    override fun onPause() {
        super.onPause()
        subscribeEventHelper?.pauseSubscribePage()
    }

    override fun onStop() {
        super.onStop()
        subscribeEventHelper?.checkUnlockPictureWithAd()
    }

    override fun onDestroy() {
        // Subscription info is submitted before the billing connection ends and before super tears
        // the activity down.
        subscribeEventHelper?.submitSubscribeInfo()
        billProxy.endConn()
        super.onDestroy()
    }

    /**
     * A null plan changes nothing. Otherwise it becomes the billing item and the description is
     * updated. A coins value converting to 0 blanks the coins text, while null coins leave the
     * previous plan's value in place.
     */
    private fun setPlanDesInfo(plan: PlanInfoBean?) {
        plan?.also { item ->
            mBillingItem = item
            subscribeViewModel.planDes.value = item.planRealDes()
            item.coins?.also {
                if(it.toInt() != 0) {
                    subscribeViewModel.planCoins.value = it
                } else {
                    subscribeViewModel.planCoins.value = ""
                }
            }
        }
    }

    /*----------------------点击监听-----------------------*/
    inner class ListenerHandler: OnRepeatClickListener() {

        /**
         * Clicks dispatch by view id; the base OnRepeatClickListener decides when this is called.
         */
        override fun onRepeatClick(v: View?) {
            v?.also {
                when(it.id) {
                    R.id.ic_page_back -> {
                        checkClosePage()
                    }
                    R.id.tv_privacy_policy -> {
                        StartHelper.startWebView(this@SubscribeCenterPlanBActivity, "https://docs.example/pravicy.txt")
                    }
                    R.id.tv_terms_of_service -> {
                        StartHelper.startWebView(this@SubscribeCenterPlanBActivity, "https://docs.example/terms.txt")
                    }
                    R.id.tv_continue -> {
                        // Checkout is tracked before any check. Login is required first, then a
                        // selected plan; either failure returns before the store is queried.
                        TrackHelper.trackSubscribeCheckout()
                        if(!AccountHelper.isLogin()) {
                            StartHelper.startLogin(this@SubscribeCenterPlanBActivity)
                            return
                        }
                        if(mBillingItem == null) {
                            ToastUtils.showShortToast(R.string.subscribe_check)
                            return
                        }
                        subscribeEventHelper?.subscribeClick()
                        AppReportEventHelper.report("zvUaiUi")
                        mBillingItem?.also {
                            LoadingHelper.showLoading(this@SubscribeCenterPlanBActivity)
                            // Loading shows while only the selected id is queried;
                            // onProductDetailsSus dismisses it and launches the purchase.
                            billProxy.querySkuDetailsAsync(billingListenerImpl, "subs", if(it.userSale()) {
                                it.saleInfo?.id
                            } else {
                                it.id
                            } )
                        }
                    }
                }
            }
        }
    }

    inner class BillingListenerImpl : BillingListener {

        override fun onConsumeSus(s: String, purchase: Purchase, integer: Int?) {
            super.onConsumeSus(s, purchase, integer)
        }

        /**
         * Store details are merged into the server plans by BillingPriceHelper. An empty or null
         * result falls back to the raw plans, and a null planList changes nothing.
         */
        override fun onAllProductDetailsSus(list: MutableList<ProductDetails>?) {
            super.onAllProductDetailsSus(list)
            planList?.also { planList ->
                if(!CollectionUtils.isEmpty(list)) {
                    subscribeViewModel.plansList.value = BillingPriceHelper.getSubscribeRealPriceInfo(list!!, planList)
                } else {
                    subscribeViewModel.plansList.value = planList
                }
            }
        }

        /**
         * An empty result shows a toast and reports a failed payment with code 4; otherwise the
         * first product detail opens the billing flow.
         */
        override fun onProductDetailsSus(list: List<ProductDetails>?) {
            super.onProductDetailsSus(list)
            LoadingHelper.dismissLoading()
                if (CollectionUtils.isEmpty(list)) {
                    ToastUtils.showShortToast(getString(R.string.subscribe_find_product_failed))
                    subscribeEventHelper?.submitPayResult(false, 4)
                    return
                }
                mCurrentProductDetails = list!![0]
                billProxy.openGooglePlay(this, this@SubscribeCenterPlanBActivity, mCurrentProductDetails)
        }

        override fun onLaunchBillingFlow(launched: Boolean) {
            super.onLaunchBillingFlow(launched)
            // Marks the payment page as opened for the page analytics.
            subscribeEventHelper?.setPayPageOpen()
        }

        override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
            super.onPurchasesUpdated(result, purchases)
            // On any non-OK code, each returned purchase is logged with its JSON against the
            // selected plan id. With no purchases, one entry with an empty JSON is logged, and a
            // failed pay result then reports the code.
            if (result.responseCode != BillingResponseCode.OK) {
                if (!CollectionUtils.isEmpty(purchases)) {
                    for(item in purchases!!) {
                        mBillingItem?.also {
                            subscribeRequest.submitSubscribeFailInfo(if(it.userSale()) {
                                it.saleInfo?.id
                            } else {
                                it.id
                            }, item?.originalJson, result.responseCode.toString() + "")
                        }
                    }
                } else {
                    mBillingItem?.also {
                        subscribeRequest.submitSubscribeFailInfo(if(it.userSale()) {
                            it.saleInfo?.id
                        } else {
                            it.id
                        }, "", result.responseCode.toString() + "")
                    }
                }
                subscribeEventHelper?.submitPayResult(false, result.responseCode)
            }
            // Only an OK code with purchases leads on: each purchase shows loading and is
            // acknowledged, with the result arriving in onAcknowledge. An OK code with no
            // purchases does nothing.
            if (!CollectionUtils.isEmpty(purchases) && result.responseCode == BillingResponseCode.OK) {
                for(purchase in purchases!!) {
                    purchase?.also {
                        LoadingHelper.showLoading(this@SubscribeCenterPlanBActivity, false)
                        billProxy.acknowledgeAsync(this, purchase)
                    }
                }
            }
        }

        override fun onAcknowledge(billingResult: BillingResult, purchase: Purchase) {
            super.onAcknowledge(billingResult, purchase)
            // On success the purchase info is built with type "sub", saved locally as JSON and
            // submitted with the selected plan. Loading stays up until the token result observer
            // dismisses it. On failure loading is dismissed and the code is reported.
            if (billingResult.responseCode == BillingResponseCode.OK) {
                val purchaseInfoBean = BillingSubmitHelper.getBillingSubmitInfo(purchase, "sub")
                AccountHelper.saveUserRecentSubInfo(Gson().toJson(purchaseInfoBean))
                subscribeRequest.submitSubscribeToken(purchaseInfoBean, mBillingItem)
                subscribeEventHelper?.submitPayResult(true, BillingResponseCode.OK)
            } else {
                LoadingHelper.dismissLoading()
                subscribeEventHelper?.submitPayResult(false, billingResult.responseCode)
            }
        }
    }

}
