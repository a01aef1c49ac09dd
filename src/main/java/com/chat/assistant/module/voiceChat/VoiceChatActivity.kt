/*
 * Runs a hold-to-talk voice call with one role, passed in through the intent. The page vibrates
 * and auto-scrolls until the user starts a call. Starting needs a subscription and then
 * RECORD_AUDIO permission. After that, each press of the hold button records speech and sends it
 * through VoiceChatRequest. Recording uses the system speech recognizer when the device supports
 * it, and otherwise a file recorder. initObserver turns the request's LiveData results (role
 * background, user transcript, role reply, streamed TTS audio) into VoiceChatViewModel values, and
 * chatStateText moves through listening, thinking, speaking and back to the hold-to-talk hint.
 */
package com.chat.assistant.module.voiceChat

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.view.WindowManager

import androidx.activity.result.contract.ActivityResultContracts

import com.chat.assistant.BR
import com.chat.assistant.R
import com.chat.assistant.base.loading.LoadingHelper
import com.chat.assistant.base.ui.DataBindingConfig
import com.chat.assistant.base.ui.activity.BaseActivity
import com.chat.assistant.data.bean.RoleInfoBean
import com.chat.assistant.databinding.ActivityVoiceChatBinding
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.helper.AutoScrollHelper
import com.chat.assistant.helper.StartHelper
import com.chat.assistant.helper.VibrateHelper
import com.chat.assistant.helper.tts.AudioPlayerListener
import com.chat.assistant.helper.tts.StreamAudioPlayer
import com.chat.assistant.helper.voice.SpeechRecognizerHelper
import com.chat.assistant.helper.voice.file.VoiceFileRecordHelper
import com.chat.assistant.helper.voice.normal.VoiceRecordHelper
import com.chat.assistant.module.voiceChat.request.VoiceChatRequest
import com.chat.assistant.utils.AppUtils
import com.chat.assistant.utils.DeviceInfoUtils
import com.chat.assistant.utils.OnRepeatClickListener
import com.chat.assistant.utils.ToastUtils

class VoiceChatActivity : BaseActivity() {
    companion object {
        private const val ROLE_INFO = "roleInfoBean"
        /**
         * The role is stored under ROLE_INFO, and onCreate reads it back with getSerializableExtra
         * under the same key.
         */
        fun callIntent(context: Context, roleInfoBean: RoleInfoBean): Intent {
            return Intent(context, VoiceChatActivity::class.java).apply {
                putExtra(ROLE_INFO, roleInfoBean)
            }
        }
    }

    /**
     * Both lateinit view models are assigned in initViewModel. getDataBindingConfig passes
     * voiceChatViewModel into the binding, so initViewModel has to run before the binding config
     * is requested.
     */
    private lateinit var voiceChatRequest: VoiceChatRequest
    private var roleInfoBean: RoleInfoBean? = null // 角色信息
    private var speechRecognizerHelper: SpeechRecognizerHelper? = null// 语音识别类【系统语音录制】
    private var voiceRecordHelper: VoiceRecordHelper? = null // 录音类【系统语音录制】
    private var voiceFileRecordHelper: VoiceFileRecordHelper? = null // 录音类 【文件录制】
    internal lateinit var voiceChatViewModel: VoiceChatViewModel
    private var streamAudioPlayer: StreamAudioPlayer? = null//tts音频播放器
    private var vibrateHelper: VibrateHelper? = null
    private lateinit var binding: ActivityVoiceChatBinding
    private val autoScrollHelper = AutoScrollHelper()

    @Volatile
    internal var cancelVoiceRecognition = false // 松开后忽略迟到的识别结果

    /**
     * Reset to an empty string at each recognizer recording start and replaced by every recognizer
     * result, null included. On release it is read once and sent, so it stays empty if no result
     * arrived.
     */
    @Volatile
    internal var voiceResult: String? = null

    override fun initViewModel() {
        voiceChatViewModel = getActivityScopeViewModel(VoiceChatViewModel::class.java)
        voiceChatRequest = getActivityScopeViewModel(VoiceChatRequest::class.java)
    }

    /**
     * Binds the layout to voiceChatViewModel and installs a fresh ListenerHandler as the layout's
     * click listener.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        // 62、40 为 BR 中的绑定变量 id
        return DataBindingConfig(R.layout.activity_voice_chat, BR.voiceChatVm, voiceChatViewModel)
            .addBindingParam(BR.listener, ListenerHandler())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering the request as a lifecycle observer lets it follow this activity's lifecycle
        // events.
        lifecycle.addObserver(voiceChatRequest)
        // A missing role shows a connectivity toast and finishes the page; the role-dependent
        // setup below is wrapped in roleInfoBean?.let.
        roleInfoBean = intent.getSerializableExtra(ROLE_INFO) as RoleInfoBean?
        if (roleInfoBean == null) {
            ToastUtils.showShortToast(R.string.connectivity_error_v1)
            finish()
        }
        binding = dataBinding as ActivityVoiceChatBinding
        // The screen stays on for the whole page; onDestroy clears the flag.
        keepScreenOn(true)

        // 震动
        vibrateHelper = VibrateHelper(this)
        // Vibration runs from page open until mic permission is granted, the page pauses, or
        // closePage runs. It restarts if the user comes back from the subscription screen without
        // subscribing.
        vibrateHelper?.startVibrating()

        // 语音识别
        speechRecognizerHelper = SpeechRecognizerHelper(this)
        roleInfoBean?.let {
            binding.roleInfo = it
            // If the role has a coloured first reply, it becomes the opening chat text.
            it.getFirstReplyContentWithColor()?.let { text ->
                voiceChatViewModel.voiceChatText.value = text
            }
            //获取角色的详情信息【背景图片用的】
            voiceChatRequest.getChatRoleInfo(it.id)
            // 自动滑动滚动条
            autoScrollHelper.startAutoScroll(binding.chatScrollView)
            // Every new chat text is followed by startAutoScroll and a scroll to y = 1 500 ms
            // later. The same pair recurs in the subscription callback and in the transcript and
            // reply observers.
            binding.chatScrollView.postDelayed({
                binding.chatScrollView.smoothScrollTo(0, 1)
            }, 500)
        }
        // Exactly one of the two recording helpers is created here, so the other one stays null
        // for the life of the page.
        if (DeviceInfoUtils.isGoogleVoiceRecognizerSupported(this)) {
            // 系统支持 使用系统语音识别方案
            initRecord()
        } else {
            // 系统不支持 使用文件录制播音方案
            initFileRecord()
        }

        // 依次监听角色信息、用户发送消息、机器人回复、语音流TTS结果
        initObserver()
    }

    private fun initRecord() {
        voiceRecordHelper = VoiceRecordHelper(
            this, binding.ivHoldCall,
            object : VoiceRecordHelper.OnRecordingListener {
                // Always returns true, so every press on ivHoldCall may start a recording.
                override fun onCanPrepareStart(): Boolean {
                    return true
                }

                override fun onRecordingStart() {
                    // Any TTS request still pending is cancelled and playback stops, so the role's
                    // reply ends when the user starts to speak.
                    pauseAudioPlayer()

                    voiceResult = ""
                    cancelVoiceRecognition = false
                    voiceChatViewModel.isHolding.value = true
                    voiceChatViewModel.chatStateText.value = getString(R.string.listening)
                    speechRecognizerHelper?.startListening(
                        AppUtils.getVoiceLanguage(),
                        object : SpeechRecognizerHelper.onSpeechResultListener {
                            // Each result replaces the whole displayed text rather than appending
                            // to it, and is kept as the text to send on release.
                            override fun onSpeechResult(result: String?) {
                                if (cancelVoiceRecognition) return
                                result?.let {
                                    voiceChatViewModel.voiceChatText.value =
                                        SpannableStringBuilder(it)
                                }
                                voiceResult = result
                            }

                            override fun onError(error: String?) {}
                        })
                }

                override fun onRecordingFinish(isCancel: Boolean) {
                    // The cancel flag is set before stopListening, so any result delivered during
                    // or after the stop is dropped.
                    cancelVoiceRecognition = true
                    speechRecognizerHelper?.stopListening()
                    voiceChatViewModel.isHolding.value = false
                    if (!isCancel) {
                        LoadingHelper.showLoading(this@VoiceChatActivity)
                        voiceChatViewModel.chatStateText.value = getString(R.string.thinking)
                        // Sends whatever the last result was; this may be an empty string or null
                        // if the recognizer produced nothing.
                        voiceChatRequest.getVoiceReply(roleInfoBean, voiceResult)

                    } else {
                        // A cancelled hold sends nothing and only restores the hint.
                        voiceChatViewModel.chatStateText.value = getString(R.string.hold_talk_tips)
                    }
                }
            }
        )
        voiceRecordHelper?.setupRecording()
    }


    private fun initFileRecord() {
        voiceFileRecordHelper = VoiceFileRecordHelper(
            this, binding.ivHoldCall,
            20000L, // 最长录音时间
            object : VoiceFileRecordHelper.OnRecordingListener {
                override fun onCanPrepareStart(): Boolean {
                    return true
                }

                override fun onRecordingStart() {
                    pauseAudioPlayer()
                    voiceChatViewModel.isHolding.value = true
                    voiceChatViewModel.chatStateText.value = getString(R.string.listening)
                }

                // This path passes the recording info to getChatTtsText unless isCancel is set, in
                // which case it is discarded. A hold that runs into the 20000 ms limit vibrates once before sending.
                override fun onRecordingFinish(info: String?, isCancel: Boolean, isTimeOut: Boolean) {
                    if (isTimeOut) vibrateHelper?.vibratorOnce()// 时间到了就震动
                    voiceChatViewModel.isHolding.value = false
                    if (isCancel) {
                        voiceChatViewModel.chatStateText.value = getString(R.string.hold_talk_tips)
                        return
                    }
                    voiceChatViewModel.chatStateText.value = getString(R.string.thinking)
                    LoadingHelper.showLoading(this@VoiceChatActivity, false)
                    voiceChatRequest.getChatTtsText(roleInfoBean, info)
                }

                // A failed recording shows a toast and resets the holding flag and the hint
                // without calling the request.
                override fun onRecordingFailed(e: java.lang.Exception) {
                    ToastUtils.showShortToast(R.string.connectivity_error_v1)
                    voiceChatViewModel.isHolding.value = false
                    voiceChatViewModel.chatStateText.value = getString(R.string.hold_talk_tips)
                }
            }
        )
        voiceFileRecordHelper?.setupRecording()
    }

    /**
     * The request is cancelled before the player is stopped. This runs at every recording start,
     * in onPause and in closePage.
     */
    private fun pauseAudioPlayer() {
        //停止请求
        voiceChatRequest.cancelTTs()
        //停止播放
        streamAudioPlayer?.stop()
    }

    /**
     * Handles the layout's clicks through OnRepeatClickListener. iv_page_back, iv_end_call and
     * iv_end_call_two all close the page.
     */
    inner class ListenerHandler : OnRepeatClickListener() {

        override fun onRepeatClick(v: View?) {
            v?.let {
                when (it.id) {
                    R.id.iv_page_back -> {
                        closePage()
                    }

                    R.id.iv_start_call -> {
                        // A non-subscriber is sent to the subscribe screen, tagged with fromSource
                        // "call". A subscriber goes straight to the mic permission request.
                        if (!AccountHelper.hasSubscribe()) {
                            //没有权利
                            requestSubscribeLauncher.launch(
                                StartHelper.getSubscribeIntent(
                                    this@VoiceChatActivity,
                                    fromSource = "call"
                                )
                            )
                        } else {
                            requestPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                        }
                    }

                    R.id.iv_end_call -> {
                        closePage()
                    }

                    R.id.iv_end_call_two -> {
                        closePage()
                    }

                }
            }
        }

    }

    /**
     * Registered as a property initializer, so the launcher exists while the activity is being
     * constructed. The Activity Result API requires registration before the activity is started.
     */
    private val requestSubscribeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The result code is ignored: the subscription state is checked again after returning.
            // Both branches restart auto-scroll; only a subscriber goes on to the permission
            // request, and a non-subscriber gets vibration again.
            if (AccountHelper.hasSubscribe()) {
                // 会员请求语音权限
                autoScrollHelper.startAutoScroll(binding.chatScrollView)
                binding.chatScrollView.postDelayed({
                    binding.chatScrollView.smoothScrollTo(0, 1)
                }, 500)
                requestPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
            } else {
                // 非会员继续震动
                vibrateHelper?.startVibrating()
                autoScrollHelper.startAutoScroll(binding.chatScrollView)
                binding.chatScrollView.postDelayed({
                    binding.chatScrollView.smoothScrollTo(0, 1)
                }, 500)
            }
        }

    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // A denial only shows a toast and leaves isCalling unchanged, so the call does not
            // start.
            if (!it) {
                ToastUtils.showShortToast(R.string.record_permission_tips)
            } else {
                // 停止震动
                vibrateHelper?.stopVibrating()
                // isCalling becomes true only here, once the permission is granted.
                voiceChatViewModel.isCalling.value = true
                voiceChatViewModel.chatStateText.value = getString(R.string.hold_talk_tips)
            }
        }

    private fun initObserver() {
        // The background uses roleBackgroundUrl when the code is 0 and the URL is non-empty. An
        // empty URL or a non-zero code falls back to the role's coverPictureUrl, and if that is
        // null too the value is left unchanged.
        voiceChatRequest.chatRoleInfoResult.observe(this) {
            if (it.code == 0) {
                if (!TextUtils.isEmpty(it.data?.roleBackgroundUrl)) {
                    it.data?.roleBackgroundUrl?.let { url ->
                        voiceChatViewModel.roleBackgroundUrl.value = url
                    }

                } else {
                    roleInfoBean?.coverPictureUrl?.let { url ->
                        voiceChatViewModel.roleBackgroundUrl.value = url
                    }
                }
            } else {
                roleInfoBean?.coverPictureUrl?.let { url ->
                    voiceChatViewModel.roleBackgroundUrl.value = url
                }
            }
        }
        // 语音录制成功的结果
        voiceChatRequest.userChatResult.observe(this) {
            // Only code -1 counts as failure. Any other code, not just 0, shows the user's input
            // text.
            if (-1 == it.code) {
                LoadingHelper.dismissLoading()
                voiceChatViewModel.chatStateText.value = getString(R.string.hold_talk_tips)
                ToastUtils.showShortToast(R.string.voice_tts_error_v1)
            } else {
                voiceChatViewModel.voiceChatText.value = it.data?.getUserInputInfo()
                // 自动滑动滚动条
                autoScrollHelper.startAutoScroll(binding.chatScrollView)
                binding.chatScrollView.postDelayed({
                    binding.chatScrollView.smoothScrollTo(0, 1)
                }, 500)
            }
        }
        voiceChatRequest.roleChatReplyResult.observe(this) {
            // Loading is dismissed for every reply result, whether it succeeded or not.
            LoadingHelper.dismissLoading()
            if (it.code == 0) {
                val span = it.data?.infoContentWithColor()
                // A null coloured reply leaves the current text and scrolling as they are.
                span?.let { span ->
                    voiceChatViewModel.voiceChatText.value = span
                    // 自动滑动滚动条
                    autoScrollHelper.startAutoScroll(binding.chatScrollView)
                    binding.chatScrollView.postDelayed({
                        binding.chatScrollView.smoothScrollTo(0, 1)
                    }, 500)
                }

            } else {
                ToastUtils.showShortToast(R.string.connectivity_error_v1)
                voiceChatViewModel.chatStateText.value = getString(R.string.hold_talk_tips)
            }
        }
        voiceChatRequest.voiceStreamTTsInfoResult.observe(this) {
            if (it.code == 0) {
                // The player is created on the first successful chunk and reused for later ones.
                // Its callbacks switch the state text to speaking on start and back to the hint on
                // end or error.
                if (streamAudioPlayer == null) {
                    streamAudioPlayer = StreamAudioPlayer(object : AudioPlayerListener {
                        override fun onPlayStart() {
                            voiceChatViewModel.chatStateText.value = getString(R.string.speaking)
                        }

                        override fun onPlayEnd() {
                            voiceChatViewModel.chatStateText.value =
                                getString(R.string.hold_talk_tips)
                        }

                        override fun onPlayError() {
                            voiceChatViewModel.chatStateText.value =
                                getString(R.string.hold_talk_tips)
                        }
                    })
                }
                // Each chunk's data goes to the same player through setPlayInfo; a chunk with null
                // data is skipped.
                it.data?.let { data ->
                    streamAudioPlayer?.setPlayInfo(data)
                }
            } else {
                ToastUtils.showShortToast(R.string.voice_tts_error_v1)
                voiceChatViewModel.chatStateText.value = getString(R.string.hold_talk_tips)
            }
        }
    }

    private fun keepScreenOn(open: Boolean) {
        if (open) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /**
     * Stops vibration and scrolling, cancels an active recording on whichever helper exists, and
     * stops TTS, so leaving the page mid-hold does not send anything.
     */
    override fun onPause() {
        super.onPause()
        vibrateHelper?.stopVibrating()
        autoScrollHelper.stopAutoScroll()
        voiceFileRecordHelper?.cancelVoiceRecord()
        voiceRecordHelper?.cancelVoiceRecord()
        pauseAudioPlayer()
    }

    /**
     * The player and the recognizer are released, and the keep-on flag is cleared, before
     * super.onDestroy.
     */
    override fun onDestroy() {
        streamAudioPlayer?.release() //释放音频播放器
        speechRecognizerHelper?.destroy() //语音识别
        keepScreenOn(false)
        super.onDestroy()
    }

    /**
     * Stops vibration, scrolling and TTS before finishing; the recognizer and the player
     * themselves are released in onDestroy.
     */
    private fun closePage() {
        vibrateHelper?.stopVibrating()
        autoScrollHelper.stopAutoScroll()
        pauseAudioPlayer()
        finish()
    }
}
