/*
 * Shows the daily check-in screen: it loads the wallet balance and membership state, then builds
 * the check-in list and lets the user check in or open the subscription and coin store screens.
 * Network calls go through CheckInRequest, whose results arrive on observed live values, while
 * screen state lives in CheckInViewModel fields bound through data binding. Requests are chained:
 * the membership result triggers the list load, and a check-in result triggers a fresh balance and
 * list load. The loading overlay is shown before each chain and dismissed only when the list
 * result arrives.
 */
package com.chat.assistant.module.checkIn

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.chat.assistant.BR
import com.chat.assistant.R
import com.chat.assistant.base.loading.LoadingHelper
import com.chat.assistant.base.ui.DataBindingConfig
import com.chat.assistant.base.ui.activity.BaseActivity
import com.chat.assistant.constants.CoinConstants
import com.chat.assistant.data.bean.CheckInItemBean
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.module.checkIn.adapter.CheckInAdapter
import com.chat.assistant.module.checkIn.request.CheckInRequest
import com.chat.assistant.module.coinStore.CoinStoreActivity
import com.chat.assistant.module.subscribe.planA.center.SubscribeCenterActivity
import com.chat.assistant.module.subscribe.planB.center.SubscribeCenterPlanBActivity
import com.chat.assistant.utils.OnRepeatClickListener
import com.chat.assistant.utils.ToastUtils
import com.chat.assistant.view.dialog.CoinTipsDialog

class CheckInActivity : BaseActivity() {

    private lateinit var checkInViewModel: CheckInViewModel

    private lateinit var checkInRequest: CheckInRequest

    private lateinit var checkInAdapter: CheckInAdapter

    /**
     * Cached membership flag, set from the membership result; it picks the check-in argument and
     * whether the Pro item checks in or opens a subscription screen.
     */
    private var userSubscribeState = false

    /**
     * On return from the subscription screen, reloads balance and membership only when the stored
     * state differs from the cached flag; the membership result then reloads the list.
     */
    private val requestSubscribeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        if(userSubscribeState != AccountHelper.hasSubscribe()){
            //订阅状态发生变化
            LoadingHelper.showLoading(this)
            checkInRequest.getWalletDetail()
            checkInRequest.getSubscribeState()
        }
    }

    private val requestCoinStoreLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        //刷新用户余额
        if(AccountHelper.isLogin()) checkInRequest.getWalletDetail()
    }

    override fun initViewModel() {
        checkInViewModel = getActivityScopeViewModel(CheckInViewModel::class.java)
        checkInRequest = getActivityScopeViewModel(CheckInRequest::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The adapter is built here because the binding config needs it; checkInViewModel must
        // already be set by initViewModel, or the lateinit access below throws.
        checkInAdapter = CheckInAdapter(this,object :CheckInAdapter.OnCheckInItemClickListener<CheckInItemBean>{
            override fun onRegularItemClick(t: CheckInItemBean?, position: Int) {
                LoadingHelper.showLoading(this@CheckInActivity)
                // Sends 1 for a member and 0 otherwise; the check-in result observer then reloads
                // balance and list.
                checkInRequest.checkIn(if(userSubscribeState) 1 else 0)
            }

            override fun onProItemClick(t: CheckInItemBean?, position: Int) {
                if(userSubscribeState){
                    //已订阅会员
                    LoadingHelper.showLoading(this@CheckInActivity)
                    checkInRequest.checkIn(if(userSubscribeState) 1 else 0)
                    return
                }
                //升级Pro
                requestSubscribeLauncher.launch(Intent(this@CheckInActivity,if(AccountHelper.showSubscribePlanB()) SubscribeCenterPlanBActivity::class.java
                else SubscribeCenterActivity::class.java))
            }

        })
        return DataBindingConfig(R.layout.activity_check_in, BR.checkInVm,checkInViewModel)
            .addBindingParam(BR.adapter,checkInAdapter)
            .addBindingParam(BR.listener, ListenerHandler())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(checkInRequest)
        initObserver()
    }

    private fun initObserver() {
        LoadingHelper.showLoading(this)
        checkInRequest.getWalletDetail()
        checkInRequest.getSubscribeState()

        checkInRequest.walletDetailResult.observe(this){
            if (it.code == 0){
                checkInViewModel.userCoins.value = "${it.data?.coin}"
                it.data?.let { it1 ->
                    AccountHelper.setUserCoinNum(it1.coin)
                    // Ten or more coins turns off ad-based picture unlocking: 12 coins clears the
                    // flag, while 8 leaves it as it was.
                    if(it1.coin >= 10){
                        //可解锁
                        CoinConstants.unlockPictureWithAd = false
                    }
                }
            }else{
                ToastUtils.showShortToast(R.string.connectivity_error_v1)
            }
        }

        checkInRequest.subscribeStateResult.observe(this){
            if(it.code == 0){
                it.data?.let { it1 ->
                    userSubscribeState = it1.isPro
                    AccountHelper.saveUserSubscribeState(it1.isPro)
                }
            }
            // Runs whatever the result code, so a failed membership lookup still loads the list
            // using the last cached flag.
            checkInRequest.getCheckInList()
        }

        checkInRequest.checkInListResult.observe(this){
            LoadingHelper.dismissLoading()
            if(it.code == 0){
                it.data?.let { it1 ->
                    for (index in it1.indices) {
                        // Items before the first one with isEffect == 1 count as signed; that item
                        // becomes Today and decides canCheckIn, and later items stay unchanged.
                        // Example: isEffect [0,0,1,1] with isSign 0 at index 2 marks 0 and 1
                        // signed, labels index 2 Today and unsigned, and sets canCheckIn true. If
                        // no item is in effect, all are signed and canCheckIn goes false; an empty
                        // list leaves canCheckIn as it was.
                        if(it1[index].isEffect != 1){
                            //在签到周期之间的都是已签状态
                            it1[index].hasSign = true
                            if(index == (it1.size - 1)){
                                //循环到最后一项
                                checkInViewModel.canCheckIn.value = false
                            }
                        }else{
                            //周期内
                            it1[index].signDayEvent = "Today"
                            it1[index].hasSign = it1[index].isSign == 1
                            checkInViewModel.canCheckIn.value = it1[index].isSign != 1
                            //命中则打断循环
                            break
                        }
                    }
                    checkInViewModel.checkInList.value = it1
                }
            }else{
                ToastUtils.showShortToast(R.string.connectivity_error_v1)
            }
        }

        // The result's code is not checked, so any check-in response triggers the reload; the list
        // observer then dismisses the loading overlay.
        checkInRequest.checkInResult.observe(this){
            //重新查询余额与签到列表
            LoadingHelper.showLoading(this)
            checkInRequest.getWalletDetail()
            checkInRequest.getCheckInList()
        }
    }

    inner class ListenerHandler : OnRepeatClickListener() {
        override fun onRepeatClick(v: View?) {
            when (v?.id) {
                R.id.iv_page_back -> {
                    finish()
                }

                R.id.iv_recharge -> {
                    requestCoinStoreLauncher.launch(CoinStoreActivity.callIntent(this@CheckInActivity, "mine_sign_in"))
                }

                R.id.tv_check_in -> {
                    //签到
                    if(true == checkInViewModel.canCheckIn.get()){
                        checkInRequest.checkIn(if(userSubscribeState) 1 else 0)
                    }
                }

                R.id.iv_coin_tips -> {
                    CoinTipsDialog(this@CheckInActivity).showPopupWindow()
                }
            }
        }
    }
}
