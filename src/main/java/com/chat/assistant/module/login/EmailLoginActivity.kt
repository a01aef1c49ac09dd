/*
 * Runs an email sign-in screen. Clicks from the bound listener check the email and password
 * fields, flip flags on the screen's view model to switch panels, and start register or login
 * calls on the request object. Results come back through observed live data, and each one hides
 * the loading indicator. A good login stores the account, posts a login event to the
 * application-scope event holder, returns RESULT_OK and closes the screen. getDataBindingConfig
 * reads emailLoginViewModel, so initViewModel must run first or the lateinit access throws.
 */
package com.chat.assistant.module.login

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.chat.assistant.BR
import com.chat.assistant.R
import com.chat.assistant.base.data.event.AppEvent
import com.chat.assistant.base.data.event.GlobalEvent
import com.chat.assistant.base.loading.LoadingHelper
import com.chat.assistant.base.ui.DataBindingConfig
import com.chat.assistant.base.ui.activity.BaseActivity
import com.chat.assistant.databinding.ActivityEmailLoginBinding
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.module.login.request.EmailLoginRequest
import com.chat.assistant.utils.OnRepeatClickListener
import com.chat.assistant.utils.ToastUtils

class EmailLoginActivity : BaseActivity() {
    private lateinit var globalEvent: GlobalEvent
    private lateinit var emailLoginViewModel: EmailLoginViewModel
    private lateinit var emailLoginRequest: EmailLoginRequest
    private lateinit var binding: ActivityEmailLoginBinding

    override fun initViewModel() {
        // The two request-side objects are activity scoped, while GlobalEvent is application
        // scoped and so is shared beyond this activity.
        emailLoginViewModel = getActivityScopeViewModel(EmailLoginViewModel::class.java)
        emailLoginRequest = getActivityScopeViewModel(EmailLoginRequest::class.java)
        globalEvent = getApplicationScopeViewModel(GlobalEvent::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The layout gets the view model as emailLoginVm and a new ListenerHandler as listener,
        // which routes every click below.
        return DataBindingConfig(R.layout.activity_email_login, BR.emailLoginVm, emailLoginViewModel)
            .addBindingParam(BR.listener, ListenerHandler())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The click handler and both check methods read their inputs through this field, so it
        // must be set before any click is handled.
        binding = dataBinding as ActivityEmailLoginBinding
        lifecycle.addObserver(emailLoginRequest)
        lifecycle.addObserver(globalEvent)
        initObserver()
    }

    private fun initObserver() {
        // Both the retrieve and resend password clicks feed this result, and code 0 means the
        // password email was sent.
        emailLoginRequest.registerByEmailResult.observe(this, Observer {
            LoadingHelper.dismissLoading()
            // Any nonzero code shows the same connectivity toast, whatever the actual error was.
            if (it.code == 0) {
                ToastUtils.showShortToast(R.string.send_email_success_tips)
            } else {
                ToastUtils.showShortToast(R.string.connectivity_error_v1)
            }
        })
        emailLoginRequest.loginByEmailResult.observe(this, Observer {
            LoadingHelper.dismissLoading()
            if (it.code == 0) {
                // A code of 0 with null data only hides the loader: no toast shows and the screen
                // stays open.
                if (it.data != null) {
                    AccountHelper.signIn(it.data!!)
                    globalEvent.eventState.setValue(AppEvent(AppEvent.EVENT_LOGIN))
                    ToastUtils.showShortToast(R.string.login_success_v1)
                    // The result is set before finish so the caller receives RESULT_OK.
                    setResult(RESULT_OK)
                    finish()
                }
            } else {
                ToastUtils.showShortToast(R.string.connectivity_error_v1)
            }
        })
    }

    /**
     * It is an inner class so it can reach binding, the view models and the check methods of the
     * enclosing activity.
     */
    inner class ListenerHandler : OnRepeatClickListener() {
        override fun onRepeatClick(v: View?) {
            v?.let {
                when (it.id) {
                    R.id.iv_page_back -> {
                        finish()
                    }

                    // Sign up and first login make no request. Both clear isFirst and show the
                    // login panel, and they differ only in setting isRegister or isLogin.
                    R.id.tv_sign_up -> {
                        if (checkEmail()) {
                            emailLoginViewModel.isFirst.setValue(false)
                            emailLoginViewModel.isRegister.setValue(true)
                            emailLoginViewModel.showLogin.setValue(true)
                        }
                    }

                    R.id.tv_first_login -> {
                        if (checkEmail()) {
                            emailLoginViewModel.isFirst.setValue(false)
                            emailLoginViewModel.isLogin.setValue(true)
                            emailLoginViewModel.showLogin.setValue(true)
                        }
                    }

                    // Retrieve and resend send the same registerByEmail call with the typed email.
                    R.id.tv_retrieve_password -> {
                        if (checkEmail()) {
                            LoadingHelper.showLoading(this@EmailLoginActivity)
                            emailLoginRequest.registerByEmail(
                                binding.inputEmail.text.toString()
                            )
                        }
                    }

                    R.id.tv_resend_password -> {
                        if (checkEmail()) {
                            LoadingHelper.showLoading(this@EmailLoginActivity)
                            emailLoginRequest.registerByEmail(
                                binding.inputEmail.text.toString()
                            )
                        }
                    }

                    R.id.tv_real_login -> {

                        // checkEmail runs first, so an empty email shows only its own toast and
                        // the password is never checked.
                        if (checkEmail() && checkPassword()) {
                            LoadingHelper.showLoading(this@EmailLoginActivity)
                            emailLoginRequest.loginByEmail(
                                binding.inputEmail.text.toString(),
                                binding.inputPassword.text.toString()
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Only emptiness is tested, so any non-empty text, even spaces, passes.
     */
    private fun checkEmail(): Boolean {
        if (TextUtils.isEmpty(binding.inputEmail.text.toString())) {
            ToastUtils.showShortToast(R.string.enter_your_registration_email)
            return false
        }
        return true
    }

    private fun checkPassword(): Boolean {
        if (TextUtils.isEmpty(binding.inputPassword.text.toString())) {
            // After sign up set isRegister, the user is pointed to the password sent by email. The
            // true == form treats a null flag as false.
            ToastUtils.showShortToast(
                if (true == emailLoginViewModel.isRegister.get()) R.string.input_the_password_from_your_email
                else R.string.input_the_password
            )
            return false
        }
        return true
    }
}
