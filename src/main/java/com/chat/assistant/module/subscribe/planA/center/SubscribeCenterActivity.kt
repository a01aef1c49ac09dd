/*
 * Runs a subscription screen: it loads plan, description and comment config through
 * SubscribeRequest, fills SubscribeViewModel for data binding, and asks BillingHelper for
 * subscription prices of every listed product id. A tapped plan, or the one the config marks as
 * selected, becomes mBillingItem, which every later purchase step reads. Pressing continue queries
 * that one product, and BillingListenerImpl then carries the flow: the product details open the
 * purchase flow, the purchase update is acknowledged, and the acknowledgement submits a token.
 * When the token result arrives, a success dialog appears whose confirm leads into checkClosePage.
 * Each billing call uses the client created in onCreate, and onDestroy ends the connection.
 */
package com.chat.assistant.module.subscribe.planA.center

import android.content.Context
import android.content.Intent
import android.net.Uri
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
import com.chat.assistant.data.bean.PlanDesInfoBean
import com.chat.assistant.data.bean.PlanInfoBean
import com.chat.assistant.databinding.ActivitySubscribeCenterBinding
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
import com.chat.assistant.module.subscribe.planA.center.adapter.CommentAdapter
import com.chat.assistant.module.subscribe.planA.center.adapter.SubscribeDesAdapter
import com.chat.assistant.module.subscribe.planA.center.adapter.SubscribePlanAdapter
import com.chat.assistant.module.subscribe.request.SubscribeRequest
import com.chat.assistant.utils.AppBarUtils
import com.chat.assistant.utils.LogUtils
import com.chat.assistant.utils.OnRepeatClickListener
import com.chat.assistant.utils.ToastUtils
import com.chat.assistant.view.dialog.BuySuccessDialog
import com.chat.assistant.view.dialog.SubCoinTipsDialog
import com.google.android.gms.common.util.CollectionUtils
import com.google.gson.Gson
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType

/**
 * Screen state lives in this activity: planList and mBillingItem are shared between the config
 * observer, the click handlers and the billing callbacks.
 */
class SubscribeCenterActivity : BaseActivity() {

    private lateinit var binding: ActivitySubscribeCenterBinding
    lateinit var subscribeViewModel: SubscribeViewModel
    lateinit var subscribeRequest: SubscribeRequest
    private lateinit var globalEvent: GlobalEvent
    private var subscribeEventHelper: SubscribeEventHelper? = null
    private lateinit var subscribeDesAdapter: SubscribeDesAdapter
    private lateinit var subscribeCommentAdapter: CommentAdapter
    private lateinit var subscribePlanAdapter: SubscribePlanAdapter
    /**
     * Null until the config result arrives; onAllProductDetailsSus does nothing while it is null,
     * because it uses this list as the base for prices.
     */
    var planList: MutableList<PlanInfoBean>? = null
    private var mCurrentProductDetails: ProductDetails? = null
    /**
     * Set only by setPlanDesInfo; continue refuses to buy while it is null, and every billing
     * report picks its product id from it (the sale id when userSale() is true).
     */
    private var mBillingItem: PlanInfoBean? = null
    private var buySuccessDialog: BuySuccessDialog? = null
    private var fromSource: String? = null
    /**
     * Read from the intent extra BACK_TO_MAIN, false when absent; it decides whether closing the
     * page opens another screen.
     */
    private var backToMain: Boolean = false

    override fun initViewModel() {
        subscribeViewModel = getActivityScopeViewModel(SubscribeViewModel::class.java)
        subscribeRequest = getActivityScopeViewModel(SubscribeRequest::class.java)
        globalEvent = getApplicationScopeViewModel(GlobalEvent::class.java)
    }

    /**
     * The adapters are built here because the same instances are passed to the layout as binding
     * params and also used directly by the click listeners and setPlanDesInfo.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        val activity = this
        subscribeDesAdapter = SubscribeDesAdapter(this)
        subscribeDesAdapter.setOnItemClickListener { _, bean, _ ->
            if (bean.showCoin()){
                val tipsDialog = SubCoinTipsDialog(activity)
                tipsDialog.showPopupWindow()
            }
        }
        subscribePlanAdapter = SubscribePlanAdapter(this)
        subscribeCommentAdapter = CommentAdapter(this)
        // A plan tap reports the sale product id when the plan uses its sale, otherwise its own
        // id, then moves the selection and refreshes the description and coin fields.
        subscribePlanAdapter.setOnItemClickListener { _, bean, position ->
            subscribeEventHelper?.subscribePlanClick(if (bean.userSale()) bean.saleInfo?.id else bean.id)
            subscribePlanAdapter.setSelect(position)
            setPlanDesInfo(bean)
        }
        return DataBindingConfig(R.layout.activity_subscribe_center, BR.subscribeVm, subscribeViewModel)
            .addBindingParam(BR.listener, ListenerHandler())
            .addBindingParam(BR.desAdapter, subscribeDesAdapter)
            .addBindingParam(BR.planAdapter, subscribePlanAdapter)
            .addBindingParam(BR.commentAdapter, subscribeCommentAdapter)
    }

    /**
     * A null plan is ignored. Otherwise the plan becomes the purchase target, and when it has
     * coins they are written into the third description entry and into planCoins. For example
     * coins "500" shows "500", while "0" clears planCoins to an empty string.
     */
    private fun setPlanDesInfo(mlPlan: PlanInfoBean?) {
        mlPlan?.let { plan ->
            mBillingItem = plan
            subscribeViewModel.planDes.value = plan.planRealDes()
            plan.coins?.let { coins ->
                //更新第3项内容，数量
                subscribeViewModel.plansInfoList.get()?.get(2)?.let {
                    it.planCoins = coins
                }
                subscribeDesAdapter.notifyItemChanged(2)
                //更新coins
                if (coins.toInt() != 0) {
                    subscribeViewModel.planCoins.value = coins
                }else{
                    subscribeViewModel.planCoins.value = ""
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppBarUtils.setStatusBarLightMode(this, false)
        binding = dataBinding as ActivitySubscribeCenterBinding
        setupStatusBarSpecial()
        // The billing client is created before initObserver starts the config request, because the
        // config observer connects this client to query prices.
        billProxy.createClient(this, billingListenerImpl)
        fromSource = intent.getStringExtra(FROM_SOURCE)
        backToMain = intent.getBooleanExtra(BACK_TO_MAIN, false)
        subscribeEventHelper = SubscribeEventHelper("center_a", fromSource)
        subscribeEventHelper?.startSubscribePage()
        // With no item animator, setSelect and notify calls redraw the plan rows without change
        // animations.
        binding.planRecyclerView.itemAnimator = null
        lifecycle.addObserver(subscribeRequest)
        lifecycle.addObserver(globalEvent)
        initObserver()
        // System back goes through checkClosePage, so it navigates exactly like the back icon.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                checkClosePage()
            }
        })
        GSYVideoType.setShowType(4)
        playVideo()
    }

    private fun playVideo(){
        // Playback starts 200 ms after onCreate and loops a video bundled as a raw resource,
        // addressed through an android.resource URI built from the package name.
        binding.root.postDelayed({
            val path = "android.resource://" + packageName + "/" + R.raw.sub_center
            binding.videoPlayer.setLooping(true)
            binding.videoPlayer.setUp(Uri.parse(path).toString(), true, null)
            binding.videoPlayer.startPlayLogic()
            binding.videoPlayer.setVideoAllCallBack(object : GSYSampleCallBack() {})
        },200)

    }

    private fun setupStatusBarSpecial() {
        val layoutParams = binding.statusBar.layoutParams
        layoutParams?.height = AppBarUtils.getStatusBarHeight()
        binding.statusBar.layoutParams = layoutParams
    }

    /**
     * With backToMain set, the sale center opens only when the user is logged in, not subscribed,
     * and both sale flags hold; otherwise home opens. The page finishes in every case.
     */
    private fun checkClosePage(){
        if (backToMain){
            if (AccountHelper.isLogin() && !AccountHelper.hasSubscribe() && AccountHelper.showSubscribeSaleActivity() && AccountHelper.hasShowChatSubscribeSaleActivity()) {
                StartHelper.startSubscribeSaleCenter(this, "launch_screen", true)
            }else{
                StartHelper.startHome(this)
            }
        }
        finish()
    }

    /**
     * Loading stays visible until the config result arrives. Subscription state is requested only
     * for a logged-in user, while the config is requested every time.
     */
    private fun initObserver() {
        subscribeViewModel.backToMain.value = backToMain

        LoadingHelper.showLoading(this)
        if (AccountHelper.isLogin()) {
            subscribeRequest.getSubscribeState()
        }
        subscribeRequest.getSubscribeCenterConfig()
        subscribeRequest.subscribeCenterConfigResult.observe(this) {
            LoadingHelper.dismissLoading()
            if (it.code == 0) {
                val data = it.data
                planList = data?.plans
                // Filled in plan order with each plan's own id followed by its sale id, if any.
                // Two plans that both have a sale therefore give four ids.
                val products_arr: ArrayList<String> = ArrayList()
                data?.apply {
                    data.planInfoList?.let { pInfoList ->
                        val bean =  PlanDesInfoBean()
                        // The inserted entry starts with the first plan's coins; the loop below
                        // calls setPlanDesInfo for the selected plan, which overwrites index 2
                        // with that plan's coins.
                        val coins = planList?.get(0)?.coins
                        bean.planCoins = coins
                        pInfoList.add(2,bean)
                        subscribeViewModel.plansInfoList.value = pInfoList
                    }
                    data.recommendAssetsNew
                    data.commentList?.let { cList ->
                        subscribeViewModel.commentList.value = cList
                        subscribeViewModel.showCommentList.value =
                            !CollectionUtils.isEmpty(cList)
                    }
                    data.plans?.let { list ->
                        for (i in list.indices) {
                            val bean = list[i]
                            //主内购产品
                            bean.id?.let { id ->
                                products_arr.add(id)
                            }
                            //附加优惠产品
                            bean.saleInfo?.let { saleInfo ->
                                saleInfo.id?.let { id ->
                                    products_arr.add(id)
                                }
                            }
                            // Choosing the server-selected plan here sets mBillingItem, so
                            // continue works before any tap.
                            if (bean.isSelected){
                                setPlanDesInfo(bean)
                            }
                        }
                        // query the prices of all listed products once billing is connected
                        billProxy.startConn(object : BillingConnectListener {
                            override fun connected() {
                                billProxy.queryAllSkuDetailsAsync(
                                    billingListenerImpl,
                                    BillingClient.ProductType.SUBS,
                                    products_arr
                                )
                            }

                            override fun onError() {
                            }

                            override fun onDisconnected() {
                            }
                        })
                    }
                }
            } else {
                ToastUtils.showShortToast(R.string.connectivity_error_v1)
            }
        }
        // After a successful submit, the purchase is reported and tracked with the product id
        // picked as in the billing callbacks. The dialog is created once and reused, and it is
        // shown only when it is not already showing, so repeated results do not stack dialogs.
        subscribeRequest.submitSubscribeTokenResult.observe(this) {
            LoadingHelper.dismissLoading()
            if (it.code == 0) {
                subscribeEventHelper?.submitSubscribeSuccess(
                    if (mBillingItem?.userSale() == true) mBillingItem?.saleInfo?.id else mBillingItem?.id,
                    fromSource
                )
                TrackHelper.trackSubscribe(mBillingItem)
            }
            runOnUiThread {
                if (buySuccessDialog == null) {
                    //购买成功弹出提示
                    buySuccessDialog = BuySuccessDialog(this, object : BuySuccessDialog.ConfirmListener {
                        override fun confirm() {
                            checkClosePage()
                        }
                    })
                }
                if (null != buySuccessDialog && !buySuccessDialog!!.isShowing){
                    buySuccessDialog!!.showPopupWindow()
                }
            }
        }
        // The server flag is compared with the stored one before it is saved, so the global event
        // fires only when the subscription state actually changes.
        subscribeRequest.subscribeStateResult.observe(this) {
            if (it.code == 0) {
                it.data?.let { data ->
                    val isSub = data.isPro
                    if (AccountHelper.hasSubscribe() != isSub) {
                        globalEvent.eventState.value = AppEvent(103)
                    }
                    AccountHelper.saveUserSubscribeState(isSub)
                }
            }
        }

    }

    /**
     * Click handler passed to the layout as the listener binding param; clicks on views other than
     * the ids listed below are ignored.
     */
    inner class ListenerHandler : OnRepeatClickListener() {

        override fun onRepeatClick(v: View?) {
            v ?: return
            when (v.id) {
                R.id.ic_page_back -> {
                    checkClosePage()
                }
                R.id.tv_privacy_policy -> {
                    //隐私政策
                    StartHelper.startWebView(this@SubscribeCenterActivity, "https://legal.example/privacy.txt")
                }
                R.id.tv_terms_of_service -> {
                    //服务条款
                    StartHelper.startWebView(this@SubscribeCenterActivity, "https://legal.example/terms.txt")
                }
                R.id.tv_continue -> {
                    //订阅
                    TrackHelper.trackSubscribeCheckout()
                    // Billing needs a logged-in user; without one the login screen opens and
                    // nothing is bought.
                    if (!AccountHelper.isLogin()) {
                        StartHelper.startLogin(this@SubscribeCenterActivity)
                        return
                    }
                    if (mBillingItem == null) {
                        ToastUtils.showShortToast(R.string.subscribe_check)
                        return
                    }
                    subscribeEventHelper?.subscribeClick()
                    AppReportEventHelper.report("zvUaiUi")
                    // Only the selected plan's product is queried (its sale id when userSale() is
                    // true); loading stays up until onProductDetailsSus dismisses it.
                    mBillingItem?.let {
                        LoadingHelper.showLoading(this@SubscribeCenterActivity)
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

    override fun onStop() {
        super.onStop()
        //check 是否有奖励观看成功
        subscribeEventHelper?.checkUnlockPictureWithAd()
    }

    /**
     * The subscribe info is submitted and the billing connection ended before the base class tears
     * the activity down.
     */
    override fun onDestroy() {
        subscribeEventHelper?.submitSubscribeInfo()
        billProxy.endConn()
        super.onDestroy()
    }

    val billProxy = BillingHelper()
    val billingListenerImpl = BillingListenerImpl()

    /**
     * Receives every BillingHelper callback for this screen and drives the purchase chain from
     * product lookup through acknowledgement.
     */
    inner class BillingListenerImpl : BillingListener {

        // Real prices from the store are merged into planList; with no details returned, the
        // config plans are shown unchanged.
        override fun onAllProductDetailsSus(items: MutableList<ProductDetails>?) {
            super.onAllProductDetailsSus(items)
            planList?.let {
                if (!CollectionUtils.isEmpty(items)) {
                    subscribeViewModel.plansList.value =
                        BillingPriceHelper.getSubscribeRealPriceInfo(items!!, it)
                } else {
                    subscribeViewModel.plansList.value = it
                }
            }
        }

        // An empty lookup is reported as ITEM_UNAVAILABLE with a toast. Otherwise the first
        // product details are used to launch the purchase flow.
        override fun onProductDetailsSus(items: List<ProductDetails>?) {
            super.onProductDetailsSus(items)
            LoadingHelper.dismissLoading()
            if (CollectionUtils.isEmpty(items)) {
                LogUtils.e("TAG", "没有查询到相关产品~~~~")
                subscribeEventHelper?.submitPayResult(
                    false,
                    BillingClient.BillingResponseCode.ITEM_UNAVAILABLE
                )
                ToastUtils.showShortToast(getString(R.string.subscribe_find_product_failed))
                return
            }
            //这里找到产品就直接获取第一个
            mCurrentProductDetails = items?.get(0)
            billProxy.openGooglePlay(this, this@SubscribeCenterActivity, mCurrentProductDetails)
        }

        // Records that the payment page was opened, for the subscribe event report.
        override fun onLaunchBillingFlow(isOpenPlay: Boolean) {
            super.onLaunchBillingFlow(isOpenPlay)
            subscribeEventHelper?.let {
                it.setPayPageOpen()
            }
        }

        // A non-OK result sends one failure report with an empty purchase JSON when no purchases
        // came back, or one report per purchase with its JSON otherwise. For example, a cancel
        // with null purchases sends one report whose code field is the response code as text. Only
        // an OK result that carries purchases goes on to acknowledgement.
        override fun onPurchasesUpdated(
            billingResult: BillingResult,
            purchases: List<Purchase>?
        ) {
            super.onPurchasesUpdated(billingResult, purchases)
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                }
                else -> {
                    if (CollectionUtils.isEmpty(purchases)) {
                        mBillingItem?.let {
                            subscribeRequest.submitSubscribeFailInfo(
                                if (it.userSale()) it.saleInfo?.id else it.id,
                                "",
                                "${billingResult.responseCode}"
                            )
                        }
                    } else {
                        purchases?.forEach { sub ->
                            mBillingItem?.let {
                                subscribeRequest.submitSubscribeFailInfo(
                                    if (it.userSale()) it.saleInfo?.id else it.id,
                                    sub?.originalJson,
                                    "${billingResult.responseCode}"
                                )
                            }
                        }
                    }
                    subscribeEventHelper?.submitPayResult(false, billingResult.responseCode)
                }
            }
            if (!CollectionUtils.isEmpty(purchases) && billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                purchases!!.forEach { sub ->
                    sub?.let {
                        // Loading is shown without the default flag and stays visible until
                        // onAcknowledge fails or the token result observer dismisses it.
                        LoadingHelper.showLoading(this@SubscribeCenterActivity, false)
                        // Each purchase is acknowledged separately, and each acknowledgement
                        // arrives in onAcknowledge.
                        billProxy.acknowledgeAsync(this,purchase = it)
                    }
                }
            }
        }

        override fun onConsumeSus(
            purchaseToken: String,
            sub: Purchase,
            responseCode: Int?
        ) {
            // Only forwards to the interface default; this screen acknowledges subscriptions
            // rather than consuming them.
            super.onConsumeSus(purchaseToken, sub, responseCode)
        }

        // On OK, the submit info is built with the "sub" type, stored as JSON for the account, and
        // submitted together with the selected plan; loading is left for the token result observer
        // to dismiss. Any other code dismisses loading and reports the failure code.
        override fun onAcknowledge(
            billingResult: BillingResult,
            sub: Purchase
        ) {
            super.onAcknowledge(billingResult, sub)
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                //订阅
                val subInfo = BillingSubmitHelper.getBillingSubmitInfo(sub,"sub")
                val subInfoStr = Gson().toJson(subInfo)
                AccountHelper.saveUserRecentSubInfo(subInfoStr)
                subscribeRequest.submitSubscribeToken(subInfo, mBillingItem)
                subscribeEventHelper?.submitPayResult(true, 0)
            } else {
                LoadingHelper.dismissLoading()
                subscribeEventHelper?.submitPayResult(false, billingResult.responseCode)
            }
        }

    }

    companion object {
        const val FROM_SOURCE = "from_source"
        const val BACK_TO_MAIN = "back_to_main"
        /**
         * Builds the intent whose two extras onCreate reads; a null fromSource is passed through
         * as it is.
         */
        fun callIntent(context: Context, backToMain: Boolean, fromSource: String?): Intent {
            val intent = Intent(context, SubscribeCenterActivity::class.java)
            intent.putExtra(BACK_TO_MAIN, backToMain)
            intent.putExtra(FROM_SOURCE, fromSource)
            return intent
        }
    }

}
