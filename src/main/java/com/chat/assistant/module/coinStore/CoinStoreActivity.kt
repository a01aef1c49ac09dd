/*
 * Runs a coin store screen that loads purchase plans from the backend, prices them through Google
 * Play Billing, and lets a logged-in user buy one. onCreate creates the billing client, attaches
 * coinStoreRequest to the lifecycle and starts initObserver, which requests data and observes the
 * results. Plan IDs from the config result are queried as a batch; the returned product details
 * fill plansList. A purchase runs from the confirm click through a single product query, the Play
 * flow, consumption and token submission, ending in a success dialog and a coin refresh.
 * mBillingCoinItem is shared by every step and names the plan being bought.
 */
package com.chat.assistant.module.coinStore

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.chat.assistant.BR
import com.chat.assistant.R
import com.chat.assistant.base.data.result.DataResult
import com.chat.assistant.base.ui.DataBindingConfig
import com.chat.assistant.base.ui.activity.BaseActivity
import com.chat.assistant.constants.CoinConstants
import com.chat.assistant.data.bean.CoinStoreConfigBean
import com.chat.assistant.data.bean.CoinStoreItemBean
import com.chat.assistant.data.bean.WalletDetailBean
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.helper.CoinStoreEventHelper
import com.chat.assistant.helper.StartHelper
import com.chat.assistant.helper.billing.BillingConnectListener
import com.chat.assistant.helper.billing.BillingHelper
import com.chat.assistant.helper.billing.BillingListener
import com.chat.assistant.helper.billing.BillingPriceHelper
import com.chat.assistant.helper.track.TrackHelper
import com.chat.assistant.base.loading.LoadingHelper
import com.chat.assistant.module.coinStore.adapter.CoinStoreInfoAdapter
import com.chat.assistant.module.coinStore.request.CoinStoreRequest
import com.chat.assistant.module.login.LoginActivity
import com.chat.assistant.utils.CollectionUtils
import com.chat.assistant.utils.OnRepeatClickListener
import com.chat.assistant.utils.ToastUtils
import com.chat.assistant.view.dialog.BuySuccessDialog
import com.chat.assistant.view.dialog.CoinTipsDialog

class CoinStoreActivity : BaseActivity() {
    /**
     * Created on the first successful token submission and reused after that, so repeated
     * successes never stack dialogs.
     */
    private var buySuccessDialog: BuySuccessDialog? = null
    /**
     * Raw plans from the backend config, kept so they can be shown unpriced when billing fails or
     * returns no product details.
     */
    var coinList: MutableList<CoinStoreItemBean>? = null
    lateinit var coinStoreViewModel: CoinStoreViewModel
    lateinit var coinStoreRequest: CoinStoreRequest
    val billProxy = BillingHelper()
    val billingListenerImpl = BillingListenerImpl()
    /**
     * Product details from the most recent single-plan query; they are passed to the Play purchase
     * flow.
     */
    private var mCurrentProductDetails: ProductDetails? = null
    /**
     * The plan being bought: first the plan the config marks as selected, then whatever the user
     * taps; it is read for the purchase query, tracking, failure reports and token submission.
     */
    private var mBillingCoinItem: CoinStoreItemBean? = null
    private var fromSource: String? = null
    private var coinStoreEventHelper: CoinStoreEventHelper? = null
    private lateinit var coinStoreInfoAdapter: CoinStoreInfoAdapter
    /**
     * Any return from the login screen reloads the coins, whatever the result code, so a user who
     * did log in sees their balance.
     */
    private val requestLoginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            coinStoreRequest.getUserCoins()
        }

    override fun initViewModel() {
        coinStoreViewModel = getActivityScopeViewModel(CoinStoreViewModel::class.java)
        coinStoreRequest = getActivityScopeViewModel(CoinStoreRequest::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        coinStoreInfoAdapter = CoinStoreInfoAdapter(this)
        // A tap moves the adapter highlight and replaces the plan to buy, keeping the highlight
        // and mBillingCoinItem together.
        coinStoreInfoAdapter.setOnItemClickListener { view, item, index ->
            coinStoreInfoAdapter.setSelect(index)
            mBillingCoinItem = item
            coinStoreEventHelper?.coinPlanClick(item.id)
        }
        return DataBindingConfig(R.layout.activity_coin_store, BR.coinStoreVm, coinStoreViewModel)
            .addBindingParam(BR.listener, ListenerHandler())
            .addBindingParam(BR.adapter, coinStoreInfoAdapter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be read before the event helper is built, because the helper is created with this
        // source.
        fromSource = intent.getStringExtra(FROM_SOURCE)
        coinStoreEventHelper = CoinStoreEventHelper(fromSource)
        coinStoreEventHelper?.startCoinStorePage()
        // The client is created here, before initObserver, because the config observer later calls
        // startConn on it.
        billProxy.createClient(this, billingListenerImpl)
        lifecycle.addObserver(coinStoreRequest)
        initObserver()
    }

    private fun initObserver() {
        // This loading indicator is dismissed by the config result observer, whether the result
        // succeeds or fails.
        LoadingHelper.showLoading(this)
        coinStoreRequest.getCoinStoreInfo()
        // The balance is fetched only for a logged-in user; guests get it through
        // requestLoginLauncher after logging in.
        if (AccountHelper.isLogin()) {
            coinStoreRequest.getUserCoins()
        }
        if (!TextUtils.isEmpty(AccountHelper.getUserRecentBuyCoinInfo())) {
            coinStoreRequest.submitRecentCoinInfo(AccountHelper.getUserRecentBuyCoinInfo())
        }
        coinStoreRequest.walletDetailResult.observe(this) { walletDetailDataResult: DataResult<WalletDetailBean> ->
            if(walletDetailDataResult.code == 0) {
                walletDetailDataResult.data?.let {
                    coinStoreViewModel.coinsNum.value = it.coin.toString()
                    AccountHelper.setUserCoinNum(it.coin)
                    // A balance of 10 or more turns off ad-based picture unlocking; nothing in
                    // this class sets the flag back to true.
                    if(it.coin >= 10) {
                        CoinConstants.unlockPictureWithAd = false
                    }
                }
            } else {
                ToastUtils.showShortToast(R.string.connectivity_error_v1)
            }
        }

        coinStoreRequest.coinStoreConfigResult.observe(this) { bean: DataResult<CoinStoreConfigBean> ->
            LoadingHelper.dismissLoading()
            if (bean.code == 0) {
                val arrayList = ArrayList<String>()
                bean.data?.let {
                    // Keeps the raw plan list as the fallback for onError and for
                    // onAllProductDetailsSus.
                    coinList = it.plans as MutableList<CoinStoreItemBean>?
                    it.plans?.let {
                        for (coinItem in it) {
                            // A null plan in the list throws here; every non-null ID is collected
                            // for the batch price query.
                            arrayList.add(coinItem!!.id)
                            // If several plans are marked selected, the last one in the list
                            // becomes the default purchase.
                            if (coinItem.isSelected) {
                                this.mBillingCoinItem = coinItem
                            }
                        }
                        // The billing connection opens only after the plan IDs are known, because
                        // the connected callback needs them for the batch query.
                        billProxy.startConn(object : BillingConnectListener {
                            override fun connected() {
                                billProxy.queryAllSkuDetailsAsync(
                                    billingListenerImpl, BillingClient.ProductType.INAPP, arrayList
                                )
                            }

                            // When billing cannot connect, the plans are still shown, with backend
                            // data only.
                            override fun onError() {
                                coinList?.let {
                                    coinStoreViewModel.plansList.value = it
                                }
                            }

                            // Nothing is done on disconnect, so plansList keeps whatever it last
                            // held.
                            override fun onDisconnected() {
                            }
                        })
                    }
                }
            } else {
                ToastUtils.showShortToast(R.string.connectivity_error_v1)
            }
        }
        // The loading shown during consumption stays up until this result arrives.
        coinStoreRequest.submitTokenResult.observe(this) { voidDataResult: DataResult<Any> ->
            LoadingHelper.dismissLoading()
            if (voidDataResult.code == 0) {
                coinStoreEventHelper?.submitCoinBuySuccess(mBillingCoinItem?.id)
                runOnUiThread {
                    if (buySuccessDialog == null) {
                        buySuccessDialog = BuySuccessDialog(this, object : BuySuccessDialog.ConfirmListener {
                            override fun confirm() {
                                coinStoreRequest.getUserCoins()
                            }
                        })
                    }
                    // A dialog that is already showing is not shown again, for example after a
                    // second purchase result.
                    if (buySuccessDialog != null && !buySuccessDialog!!.isShowing) {
                        buySuccessDialog?.showPopupWindow()
                    }
                }
            } else {
                ToastUtils.showShortToast(R.string.connectivity_error_v1)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        coinStoreEventHelper?.resumeCoinStorePage()
    }

    override fun onPause() {
        super.onPause()
        coinStoreEventHelper?.pauseCoinStorePage()
    }

    /**
     * Page info is submitted and the billing connection is closed before super.onDestroy runs.
     */
    override fun onDestroy() {
        coinStoreEventHelper?.submitCoinPageInfo()
        billProxy.endConn()
        super.onDestroy()
    }

    inner class ListenerHandler : OnRepeatClickListener() {
        override fun onRepeatClick(v: View?) {
            v?.let {
                when (it.id) {
                    R.id.iv_page_back -> {
                        finish()
                    }
                    R.id.tv_terms_of_service -> {
                        StartHelper.startWebView(this@CoinStoreActivity, "https://legal.example/terms.txt")
                    }
                    R.id.tv_privacy_policy -> {
                        StartHelper.startWebView(this@CoinStoreActivity, "https://legal.example/privacy.txt")
                    }
                    R.id.iv_coin_tips -> {
                        coinStoreEventHelper?.coinDescClick()
                        val dialog = CoinTipsDialog(this@CoinStoreActivity)
                        dialog.showPopupWindow()
                    }
                    // A purchase needs a login first, then a chosen plan; only then is the single
                    // product for that plan queried from Play.
                    R.id.tv_confirm -> {
                        if (!AccountHelper.isLogin()) {
                            requestLoginLauncher.launch(Intent(this@CoinStoreActivity, LoginActivity::class.java))
                            return
                        }
                        if (mBillingCoinItem == null) {
                            ToastUtils.showShortToast(R.string.coin_store_check)
                            return
                        }
                        LoadingHelper.showLoading(this@CoinStoreActivity)
                        billProxy.querySkuDetailsAsync(billingListenerImpl, BillingClient.ProductType.INAPP, mBillingCoinItem?.id)
                        coinStoreEventHelper?.coinBuyClick()
                    }
                }
            }
        }
    }

    inner class BillingListenerImpl : BillingListener {
        override fun onAcknowledge(result: BillingResult, purchase: Purchase) {
            super.onAcknowledge(result, purchase)
        }

        /**
         * Closes the loading shown by the confirm click. An empty result shows a failure toast;
         * otherwise only the first product is used for the Play flow.
         */
        override fun onProductDetailsSus(list: List<ProductDetails>?) {
            super.onProductDetailsSus(list)
            LoadingHelper.dismissLoading()
            if (CollectionUtils.isEmpty(list)) {
                ToastUtils.showShortToast(getString(R.string.coin_store_buy_failed))
            } else {
                mCurrentProductDetails = list?.get(0)
                billProxy.openGooglePlay(this, this@CoinStoreActivity, mCurrentProductDetails)
            }
        }

        /**
         * A non-empty purchase token counts as a paid purchase, and the purchase is sent to the
         * backend. An empty token records a failure with the given code and closes the loading.
         */
        override fun onConsumeSus(purchaseToken: String, purchase: Purchase, code: Int?) {
            super.onConsumeSus(purchaseToken, purchase, code)
            if (!TextUtils.isEmpty(purchaseToken)) {
                coinStoreEventHelper?.submitCoinPayResult(true, 0)
                TrackHelper.trackPurchase(mBillingCoinItem)
                coinStoreRequest.submitPurchaseToken(purchase, mBillingCoinItem)
            } else {
                coinStoreEventHelper?.submitCoinPayResult(false, code)
                LoadingHelper.dismissLoading()
            }
        }

        /**
         * The pay-page flag is set whatever the value of launched.
         */
        override fun onLaunchBillingFlow(launched: Boolean) {
            super.onLaunchBillingFlow(launched)
            coinStoreEventHelper?.setPayPageOpen()
        }

        /**
         * A non-zero response code is a failure. Each returned purchase is reported with its JSON,
         * or one report is sent with empty JSON when there are none. For example, a user cancel
         * (code 1) with no purchases sends one report with code "1".
         */
        override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
            super.onPurchasesUpdated(result, purchases)
            if (result.responseCode != 0) {
                if (!CollectionUtils.isEmpty(purchases)) {
                    for (purchase in purchases!!) {
                        coinStoreRequest.submitSubscribeFailInfo(
                            mBillingCoinItem?.id, purchase?.originalJson, result.responseCode.toString() + ""
                        )
                    }
                } else {
                    coinStoreRequest.submitSubscribeFailInfo(
                        mBillingCoinItem?.id, "", result.responseCode.toString() + ""
                    )
                }
                coinStoreEventHelper?.submitCoinPayResult(false, result.responseCode)
            }
            // Only a successful result with purchases goes on to consumption; each purchase is
            // consumed, and the loading is shown again for the wait.
            if (!CollectionUtils.isEmpty(purchases) && result.responseCode == 0) {
                for (purchase in purchases!!) {
                    purchase?.let {
                        LoadingHelper.showLoading(this@CoinStoreActivity, false)
                        billProxy.consumeAsync(this, it)
                    }
                }
            }
        }

        /**
         * Does nothing before the config has set coinList. Returned product details replace the
         * plans with Play-priced ones; an empty result shows the raw plans.
         */
        override fun onAllProductDetailsSus(list: MutableList<ProductDetails>?) {
            super.onAllProductDetailsSus(list)
            coinList?.let {
                if (!CollectionUtils.isEmpty(list)) {
                    coinStoreViewModel.plansList.value =
                        BillingPriceHelper.getCoinStoreRealPriceInfo(list, it)
                } else {
                    coinStoreViewModel.plansList.value = it
                }
            }
        }
    }

    companion object {
        const val FROM_SOURCE = "from_source"

        /**
         * 入口方法
         */
        fun callIntent(context: Context, fromSource: String?): Intent {
            val intent = Intent(context, CoinStoreActivity::class.java)
            intent.putExtra(FROM_SOURCE, fromSource)
            return intent
        }
    }
}
