/*
 * Shows an Easter event's task progress and lets the user claim a reward. On creation the activity
 * attaches EasterEggsRequest to its lifecycle and, if logged in, asks it for the role list and
 * chat records. Two observers store each result, and once both have arrived they call checkStep,
 * which counts finished tasks, disables their buttons, updates the lit-egg text and sets the view
 * model's step flags. Returning from LoginActivity through requestLoginLauncher repeats both
 * requests. A reward tap shows loading, which the rewardEasterResult observer dismisses before
 * showing the coin dialog or an error toast.
 */
package com.chat.assistant.module.festivalEvent

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.chat.assistant.BR
import com.chat.assistant.R
import com.chat.assistant.base.loading.LoadingHelper
import com.chat.assistant.base.ui.DataBindingConfig
import com.chat.assistant.base.ui.activity.BaseActivity
import com.chat.assistant.databinding.ActivityEasterEggsBinding
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.helper.StartHelper
import com.chat.assistant.module.festivalEvent.request.EasterEggsRequest
import com.chat.assistant.module.login.LoginActivity
import com.chat.assistant.utils.OnRepeatClickListener
import com.chat.assistant.utils.ToastUtils
import com.chat.assistant.view.dialog.RewardCoinDialog

class EasterEggsActivity : BaseActivity() {
    private var binding: ActivityEasterEggsBinding? = null
    private var easterViewModel: EasterViewModel? = null
    private var easterEggsRequest: EasterEggsRequest? = null
    /**
     * Counts taken from the two results; they stay zero until loaded, and a failed role-list
     * request also leaves zero.
     */
    private var createRoleNum = 0
    private var chatRoleNum = 0
    /**
     * Each flag is set by its own observer and never cleared, so checkStep waits for whichever
     * result arrives second.
     */
    private var hasLoadCreateRoleNum = false
    private var hasLoadChatRoleNum = false

    override fun initViewModel() {
        easterViewModel = getActivityScopeViewModel(EasterViewModel::class.java)
        easterEggsRequest = getActivityScopeViewModel(EasterEggsRequest::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Binds easterVm to the step flags and listener to ListenerHandler, so layout clicks reach
        // onRepeatClick.
        return DataBindingConfig(R.layout.activity_easter_eggs, BR.easterVm, easterViewModel)
            .addBindingParam(BR.listener, ListenerHandler())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = dataBinding as ActivityEasterEggsBinding
        easterEggsRequest?.let { lifecycle.addObserver(it) }
        // Shows zero lit eggs until checkStep runs; a logged-out user keeps this text.
        binding?.tvEggsNum?.text = getString(R.string.egg_progress_lit, 0)
        initObserver()
    }

    private fun initObserver() {
        // Logged-out users send no requests here, so checkStep cannot run until a login through
        // requestLoginLauncher succeeds.
        if (AccountHelper.isLogin()) {
            easterEggsRequest?.getRoleList()
            easterEggsRequest?.requestUserChatRecords(AccountHelper.userCode)
        }
        easterEggsRequest?.roleListResult?.observe(this) {
            hasLoadCreateRoleNum = true
            // A non-zero code is counted as no created roles rather than reported as an error.
            createRoleNum = if (it.code == 0) {
                it.data?.size ?: 0
            } else 0
            if (hasLoadChatRoleNum) {
                checkStep()
            }
        }
        easterEggsRequest?.chatsRecordsResult?.observe(this) {
            hasLoadChatRoleNum = true
            // Every entry in the records result counts here, and checkStep needs at least three.
            chatRoleNum = it.size
            if (hasLoadCreateRoleNum) {
                checkStep()
            }
        }
        easterEggsRequest?.rewardEasterResult?.observe(this) {
            LoadingHelper.dismissLoading()
            if (it.code == 0) {
                // The flag is saved only on success, and the dialog's confirm callback is empty.
                AccountHelper.saveHasRewardEasterEggs(true)
                RewardCoinDialog(this, object : RewardCoinDialog.ConfirmListener{
                    override fun confirm() {

                    }
                }).showPopupWindow()
            } else {
                ToastUtils.showShortToast(R.string.connectivity_error_v1)
            }
        }
    }

    // Logging in lights one egg; every other finished task lights two more
    private fun checkStep() {
        // Runs only after both loads succeed for a logged-in user, so the login task is treated as
        // done.
        binding?.tvLogin?.isEnabled = false
        easterViewModel?.stepOneComplete?.value = true
        // Example: 12 chats, 2 chat records and 1 created role give 1 + 2 + 2 = 5, which sets
        // three step flags and disables the chat-count and create-role buttons.
        var index = 1
        if (AccountHelper.currentChatCount >= 11) {
            index += 2
            binding?.tvChatNum?.isEnabled = false
        }
        if (chatRoleNum >= 3) {
            index += 2
            binding?.tvChatRoleNum?.isEnabled = false
        }
        if (createRoleNum >= 1) {
            index += 2
            binding?.tvCreateRoleNum?.isEnabled = false
        }
        binding?.tvEggsNum?.text = getString(R.string.egg_progress_lit, index)
        // index is always odd, from 1 to 7, so else covers only 7, where all four tasks are done.
        when (index) {
            1 -> {
                easterViewModel?.stepOneComplete?.value = true
            }
            3 -> {
                easterViewModel?.stepOneComplete?.value = true
                easterViewModel?.stepTwoComplete?.value = true
            }
            5 -> {
                easterViewModel?.stepOneComplete?.value = true
                easterViewModel?.stepTwoComplete?.value = true
                easterViewModel?.stepThreeComplete?.value = true
            }
            else -> {
                easterViewModel?.stepOneComplete?.value = true
                easterViewModel?.stepTwoComplete?.value = true
                easterViewModel?.stepThreeComplete?.value = true
                easterViewModel?.stepFourComplete?.value = true
            }
        }
    }

    /**
     * Whatever result LoginActivity returns, login state is checked again; a fresh load overwrites
     * both counts and, since the flags stay true, checkStep reruns on each new result.
     */
    private val requestLoginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (AccountHelper.isLogin()) {
                easterEggsRequest?.getRoleList()
                easterEggsRequest?.requestUserChatRecords(AccountHelper.userCode)
            }
        }

    inner class ListenerHandler: OnRepeatClickListener() {
        override fun onRepeatClick(v: View?) {
            if (v == null) return
            when (v.id) {
                R.id.iv_page_back -> {
                    finish()
                }
                R.id.tv_login -> {
                    requestLoginLauncher.launch(Intent(this@EasterEggsActivity, LoginActivity::class.java))
                }
                // Once logged in, tapping a chat task only closes this page; a logged-out tap
                // opens login and keeps the page open.
                R.id.tv_chat_num -> {
                    if (!AccountHelper.isLogin()) {
                        requestLoginLauncher.launch(Intent(this@EasterEggsActivity, LoginActivity::class.java))
                        return
                    }
                    finish()
                }
                R.id.tv_reward -> {
                    // Loading stays visible until rewardEasterResult delivers a result.
                    LoadingHelper.showLoading(this@EasterEggsActivity)
                    easterEggsRequest?.rewardEaster()
                }
                R.id.tv_chat_role_num -> {
                    if (!AccountHelper.isLogin()) {
                        requestLoginLauncher.launch(Intent(this@EasterEggsActivity, LoginActivity::class.java))
                        return
                    }
                    finish()
                }
                R.id.tv_create_role_num -> {
                    if (!AccountHelper.isLogin()) {
                        requestLoginLauncher.launch(Intent(this@EasterEggsActivity, LoginActivity::class.java))
                        return
                    }
                    // Opens role creation before closing this page.
                    StartHelper.startCreateRole(this@EasterEggsActivity)
                    finish()
                }
                R.id.tv_terms_of_service -> {
                    StartHelper.startWebView(this@EasterEggsActivity, "https://app-legal.example/terms.txt")
                }
                R.id.tv_privacy_policy -> {
                    StartHelper.startWebView(this@EasterEggsActivity, "https://app-legal.example/pravicy.txt")
                }
            }
        }
    }
}
