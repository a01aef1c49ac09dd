/*
 * Runs the login screen, offering Google sign-in through the Identity API and Firebase, a guest
 * login by device id, and a separate email login screen. On the Google path, signIn launches the
 * picker, handleSignInResult extracts the credential, and firebaseAuthWithGoogle signs into
 * Firebase and then passes the user's email to loginRequest.login. The guest path calls login
 * directly. A successful loginResult records the account, posts a global login event and starts
 * checkUserSubState. The checkUserSubStateResult observer then dismisses loading and routes the
 * user according to the BACK_TO_MAIN extra and subscription state.
 */
package com.chat.assistant.module.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.chat.assistant.BR
import com.chat.assistant.R
import com.chat.assistant.base.data.event.AppEvent
import com.chat.assistant.base.data.event.GlobalEvent
import com.chat.assistant.base.loading.LoadingHelper
import com.chat.assistant.base.ui.DataBindingConfig
import com.chat.assistant.base.ui.activity.BaseActivity
import com.chat.assistant.databinding.ActivityLoginBinding
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.helper.AppReportEventHelper
import com.chat.assistant.helper.ChatCountHelper
import com.chat.assistant.helper.StartHelper
import com.chat.assistant.module.login.request.LoginRequest
import com.chat.assistant.utils.AppUtils
import com.chat.assistant.utils.OnRepeatClickListener
import com.chat.assistant.utils.ToastUtils
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider

/**
 * 描述：第三方登录页面
 *
 */
class LoginActivity : BaseActivity() {

    //页面状态
    private lateinit var loginViewModel: LoginViewModel

    //页面事件
    private lateinit var loginRequest: LoginRequest

    //全局事件
    private lateinit var globalEvent: GlobalEvent

    //谷歌登录
    private lateinit var signInClient: SignInClient

    //Firebase
    private lateinit var firebaseAuth: FirebaseAuth

    //隐私协议选中状态(默认选中)
    private var ivPolicySelected = true

    //Google登录请求结果
    private val intentActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) {
        // Every result, whatever its code, is handed on. A failed or empty result surfaces as an
        // ApiException inside handleSignInResult.
        handleSignInResult(it.data)
    }

    //邮箱登录结果
    private val requestEmailLoginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only RESULT_OK from the email screen closes this screen; any other result leaves the
        // user here to choose another login method.
        if (it != null && Activity.RESULT_OK == it.resultCode){
            finish()
        }
    }

    /**
     * This must run before getDataBindingConfig, which reads loginViewModel. GlobalEvent is taken
     * at application scope so the login event posted later reaches observers outside this
     * activity.
     */
    override fun initViewModel() {
        loginViewModel = getActivityScopeViewModel(LoginViewModel::class.java)
        loginRequest = getActivityScopeViewModel(LoginRequest::class.java)
        globalEvent = getApplicationScopeViewModel(GlobalEvent::class.java)
        signInClient = Identity.getSignInClient(this@LoginActivity)
        firebaseAuth = FirebaseAuth.getInstance()
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Clicks declared in the layout reach ListenerHandler.onRepeatClick through the loginClick
        // binding variable.
        return DataBindingConfig(R.layout.activity_login, BR.loginVM, loginViewModel)
            .addBindingParam(BR.loginClick, ListenerHandler())
    }

    /**
     * 处理登录结果
     */
    private fun handleSignInResult(result: Intent?) {
        try {
            val credential = signInClient.getSignInCredentialFromIntent(result)
            // The ID token may be null and is passed through unchecked.
            firebaseAuthWithGoogle(credential.googleIdToken)
        } catch (exception: ApiException) {
            // Only ApiException is caught; every Google failure maps to the same generic toast.
            ToastUtils.showShortToast(R.string.login_fail_v1)
        }
    }

    /**
     * Firebase登录
     */
    private fun firebaseAuthWithGoogle(idToken: String?) {
        // Only the ID token is used; the access-token argument is null.
        val googleAuthCredential = GoogleAuthProvider.getCredential(idToken, null)
        // Binding the listener to this activity ties the callback to the activity's lifecycle.
        firebaseAuth.signInWithCredential(googleAuthCredential)
            .addOnCompleteListener(this@LoginActivity) { task ->
                if (task.isSuccessful && task.result != null && task.result?.user != null) {
                    val userEmail = task.result?.user?.email
                    // A Firebase user without an email is treated as a failed login.
                    if (!TextUtils.isEmpty(userEmail)) {
                        // Loading starts only once Firebase succeeds. It is dismissed by the
                        // loginResult error branch or by the checkUserSubStateResult observer.
                        LoadingHelper.showLoading(this@LoginActivity)
                        loginRequest.login("gg", task.result?.user?.email)
                    } else {
                        ToastUtils.showShortToast(R.string.login_fail_v1)
                    }
                } else {
                    ToastUtils.showShortToast(R.string.login_fail_v1)
                }
            }
    }

    private lateinit var binding: ActivityLoginBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = dataBinding as ActivityLoginBinding
        lifecycle.addObserver(loginRequest)
        lifecycle.addObserver(globalEvent)
        // Observers are registered here in onCreate, before any click can start a login.
        initObserver()
        initPolicy()

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Same routing as the iv_page_back click: a true BACK_TO_MAIN extra opens home
                // before this screen closes.
                if (intent.getBooleanExtra(BACK_TO_MAIN, false)) {
                    StartHelper.startHome(this@LoginActivity)
                }
                finish()
            }
        })
    }

    /**
     * 添加观察者
     */
    private fun initObserver() {
        // Mirrors the launch extra into the view model for the layout binding.
        loginViewModel.backToMain.value = intent.getBooleanExtra(BACK_TO_MAIN, false)

        loginRequest.loginResult.observe(this) { userInfoResult ->
            if (userInfoResult.code == 0) {
                userInfoResult.data?.let {
                    //记录登录用户
                    AccountHelper.signIn(it)
                    // Setting eventState on the application-scoped GlobalEvent broadcasts the
                    // login to other observers.
                    globalEvent.eventState.value = AppEvent(AppEvent.EVENT_LOGIN)
                    loginRequest.saveUserPreference()
                    //查询之前的订阅状态信息
                    loginRequest.checkUserSubState()
                    //刷新用户会话消息
                    ChatCountHelper.setUserChatCount()
                }
            } else {
                LoadingHelper.dismissLoading()
                ToastUtils.showShortToast(R.string.connectivity_error_v1)
            }
        }

        // The emitted value is ignored; routing reads AccountHelper.hasSubscribe. For example,
        // with BACK_TO_MAIN true and no subscription, the subscribe center opens with source
        // "login". With a subscription, home opens. With the extra false, the screen just
        // finishes.
        loginRequest.checkUserSubStateResult.observe(this) {
            LoadingHelper.dismissLoading()
            if (AccountHelper.hasSubscribe()) { //已经是订阅会员
                AppReportEventHelper.reportUserInfoEvent()
            }
            ToastUtils.showShortToast(R.string.login_success_v1)
            if (intent.getBooleanExtra(BACK_TO_MAIN, false)) { //是否回到主页
                if (!AccountHelper.hasSubscribe()) { //跳转到会员订阅页面
                    StartHelper.startSubscribeCenter(this, true, "login")
                } else { //跳转到APP首页
                    StartHelper.startHome(this)
                }
            }
            finish()
        }
    }

    /**
     * 设置隐私协议
     */
    private fun initPolicy() {
        // The text is built as the pre-agreement string, a space, then the clickable agreement
        // span.
        val strBuilder = SpannableStringBuilder()
            .append(getString(R.string.privacy_agreement_pre_v1))
            .append(" ")
        val agreement = getString(R.string.privacy_agreement_post_v1)
        strBuilder.append(createPolicy(agreement))
        // A transparent highlight hides the press background on the link. LinkMovementMethod is
        // needed for the ClickableSpan to receive taps.
        binding.loginPolicyText.highlightColor = Color.TRANSPARENT
        binding.loginPolicyText.movementMethod = LinkMovementMethod.getInstance()
        binding.loginPolicyText.text = strBuilder
        // The checkbox view starts in sync with ivPolicySelected, which defaults to true.
        binding.ivLoginPolicy.isSelected = ivPolicySelected
    }

    private fun createPolicy(agreement: String): SpannableString {
        val spanStr = SpannableString(agreement)
        // The span covers the whole agreement text from 0 to its length. EXCLUSIVE_EXCLUSIVE keeps
        // text added at either edge outside the span.
        spanStr.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                // Overrides the default link styling: a fixed color and no underline.
                ds.color = AppUtils.getColor(R.color.color_00C6BC)
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                // Opens the policy document in the app's web view screen.
                StartHelper.startWebView(
                    this@LoginActivity,
                    "https://policy-site.example/pravicy.txt"
                )
            }
        }, 0, agreement.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spanStr
    }

    /**
     * 谷歌登录
     */
    private fun signIn() {
        // The server client id comes from the FirebaseUI default_web_client_id resource, so the ID
        // token is issued for that client before Firebase consumes it.
        val request = GetSignInIntentRequest.builder()
            .setServerClientId(getString(com.firebase.ui.auth.R.string.default_web_client_id))
            .build()

        // Only success is handled; if fetching the intent fails, nothing is launched and no
        // message appears.
        signInClient.getSignInIntent(request).addOnSuccessListener {
            it?.let {
                val intentSenderRequest = IntentSenderRequest.Builder(it).build()
                intentActivityResultLauncher.launch(intentSenderRequest)
            }
        }
    }

    /**
     * 页面点击处理
     */
    inner class ListenerHandler : OnRepeatClickListener() {
        override fun onRepeatClick(v: View?) {
            // A null view is ignored.
            v ?: return
            when (v.id) {
                R.id.iv_page_back -> { //结束页面
                    if (intent.getBooleanExtra(BACK_TO_MAIN, false)) {
                        StartHelper.startHome(this@LoginActivity)
                    }
                    finish()
                }

                R.id.login_guest_view -> { //游客登录
                    // Guest and Google logins require the policy box to be checked; the email path
                    // does not check it.
                    if (!binding.ivLoginPolicy.isSelected) {
                        ToastUtils.showShortToast(R.string.policy_consent_reminder_v1)
                        return
                    }
                    // Guest login needs a device id; if it is empty, the same connectivity toast
                    // as a failed login is shown.
                    if (TextUtils.isEmpty(AccountHelper.getDeviceId())) {
                        ToastUtils.showShortToast(R.string.connectivity_error_v1)
                        return
                    }
                    LoadingHelper.showLoading(this@LoginActivity)
                    // From here the flow continues in the loginResult observer, like the Google
                    // path.
                    loginRequest.login("did", AccountHelper.getDeviceId())
                }

                R.id.login_google_view -> {//谷歌登录
                    if (!binding.ivLoginPolicy.isSelected) {
                        ToastUtils.showShortToast(R.string.policy_consent_reminder_v1)
                        return
                    }
                    signIn()
                }

                R.id.login_email_view -> {//邮箱登录
                    // The email screen's result returns through requestEmailLoginLauncher.
                    requestEmailLoginLauncher.launch(Intent(this@LoginActivity, EmailLoginActivity::class.java))
                }

                R.id.iv_login_policy -> {//隐私协议
                    // The field and the view state are toggled together, because the login checks
                    // read the view's isSelected.
                    ivPolicySelected = !ivPolicySelected
                    binding.ivLoginPolicy.isSelected = ivPolicySelected
                }

                else -> {

                }
            }
        }
    }

    companion object {

        //是否返回到主页
        private const val BACK_TO_MAIN = "back_to_main"

        /**
         * @param context 上下文
         * @param backToMain 是否需要回到主页面
         */
        fun callIntent(context: Context, backToMain: Boolean): Intent {
            // The boolean stored here is read by the back handler, the back icon, initObserver and
            // the post-login routing.
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra(BACK_TO_MAIN, backToMain)
            return intent
        }

    }

}
