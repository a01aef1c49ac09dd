/*
 * Shows the settings screen and drives sign-out and account deletion. Taps reach ListenerHandler,
 * which finishes, opens a web page or shows a confirm dialog; confirming shows a loading indicator
 * and calls LoginRequest, whose logoutResult or deleteResult observer dismisses it, clears the
 * account, sets SettingViewModel.loginState false, posts a logout event through GlobalEvent and
 * opens login. initViewModel must run before getDataBindingConfig, which binds settingViewModel,
 * and the observers attach in onCreate.
 */
package com.chat.assistant.module.setting

import android.os.Bundle
import android.view.View

import com.chat.assistant.BR
import com.chat.assistant.R
import com.chat.assistant.base.data.event.AppEvent
import com.chat.assistant.base.data.event.GlobalEvent
import com.chat.assistant.base.loading.LoadingHelper
import com.chat.assistant.base.ui.DataBindingConfig
import com.chat.assistant.base.ui.activity.BaseActivity
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.helper.StartHelper
import com.chat.assistant.module.login.request.LoginRequest
import com.chat.assistant.utils.OnRepeatClickListener
import com.chat.assistant.utils.ToastUtils
import com.chat.assistant.view.dialog.BaseDialog

class SettingActivity : BaseActivity() {

    /**
     * These lateinit fields are set in initViewModel; reading them earlier throws.
     */
    private lateinit var settingViewModel: SettingViewModel
    private lateinit var loginRequest: LoginRequest
    private lateinit var globalEvent: GlobalEvent

    /**
     * Each dialog is built on first use and then reused for later taps.
     */
    private var logoutDialog: BaseDialog? = null
    private var deleteDialog: BaseDialog? = null

    override fun initViewModel() {
        settingViewModel = getActivityScopeViewModel(SettingViewModel::class.java)
        loginRequest = getActivityScopeViewModel(LoginRequest::class.java)
        // GlobalEvent comes from application scope so events posted here reach other screens,
        // while the other two live only as long as this activity.
        globalEvent = getApplicationScopeViewModel(GlobalEvent::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_setting, BR.settingVm, settingViewModel)
            .addBindingParam(BR.listener, ListenerHandler())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered so both receive this activity's lifecycle callbacks.
        lifecycle.addObserver(loginRequest)
        lifecycle.addObserver(globalEvent)
        initObserver()
    }

    private fun initObserver() {
        // Keeps the login flag in step with login and logout events from anywhere in the app;
        // other event ids are ignored.
        globalEvent.eventState.observe(this) {
            if (it.eventId == AppEvent.EVENT_LOGIN) {
                settingViewModel.loginState.value = true
            } else if (it.eventId == AppEvent.EVENT_LOGOUT) {
                settingViewModel.loginState.value = false
            }
        }
        loginRequest.logoutResult.observe(this) {
            // Loading is dismissed before the code check so the indicator never stays up,
            // whichever way the call ended.
            LoadingHelper.dismissLoading()
            // Code 0 is success; any other code leaves the user signed in and only shows a failure
            // toast.
            if (it.code == 0) {
                AccountHelper.signOut()
                settingViewModel.loginState.value = false
                // This event also reaches this activity's own eventState observer, which sets
                // loginState false again.
                globalEvent.eventState.value = AppEvent(AppEvent.EVENT_LOGOUT)
                ToastUtils.showShortToast(R.string.logout_success_v1)
                StartHelper.startLogin(this)
            } else {
                ToastUtils.showShortToast(R.string.logout_fail_v1)
            }
        }
        // Same flow as logout, differing only in the toast messages.
        loginRequest.deleteResult.observe(this) {
            LoadingHelper.dismissLoading()
            if (it.code == 0) {
                AccountHelper.signOut()
                settingViewModel.loginState.value = false
                globalEvent.eventState.value = AppEvent(AppEvent.EVENT_LOGOUT)
                ToastUtils.showShortToast(R.string.delete_success_v1)
                StartHelper.startLogin(this)
            } else {
                ToastUtils.showShortToast(R.string.delete_fail_v1)
            }
        }
    }

    private fun showLogoutDialog() {
        if (logoutDialog == null) {
            logoutDialog = BaseDialog(this, object : BaseDialog.OnItemClickListener {
                // Only the left action has an effect; the right one does nothing.
                override fun onLeftClick() {
                    LoadingHelper.showLoading(this@SettingActivity)
                    loginRequest.logout()
                }

                override fun onRightClick() {

                }

            }, getString(R.string.sign_out_option_v1), getString(R.string.logout_reminder_v1))
        }
        logoutDialog?.let {
            // The isShowing check stops repeated taps from showing the same popup twice.
            if (!it.isShowing)
                it.showPopupWindow()
        }
    }

    private fun showDeleteDialog() {
        if (deleteDialog == null) {
            deleteDialog = BaseDialog(this, object : BaseDialog.OnItemClickListener {
                // Starts account deletion; as with logout, the outcome arrives through
                // deleteResult.
                override fun onLeftClick() {
                    LoadingHelper.showLoading(this@SettingActivity)
                    loginRequest.deleteUserInfo()
                }

                override fun onRightClick() {

                }
            }, getString(R.string.delete_account_option_v1), getString(R.string.account_deactivation_warning_v1))
        }
        deleteDialog?.let {
            if (!it.isShowing) {
                it.showPopupWindow()
            }
        }
    }

    /**
     * Bound as listener in the layout; null views and ids not listed here are ignored.
     */
    inner class ListenerHandler : OnRepeatClickListener() {
        override fun onRepeatClick(v: View?) {
            v?.let {
                when (it.id) {
                    R.id.iv_page_back -> {
                        finish()
                    }

                    R.id.privacy_policy_view -> {
                        // Opens the privacy policy text in the in-app web view.
                        StartHelper.startWebView(this@SettingActivity, "https://app.example/pravicy.txt")
                    }

                    R.id.terms_service_view -> {
                        StartHelper.startWebView(this@SettingActivity, "https://app.example/terms.txt")
                    }

                    R.id.log_out_view -> {
                        showLogoutDialog()
                    }

                    R.id.delete_account_view -> {
                        showDeleteDialog()
                    }
                }
            }
        }
    }
}
