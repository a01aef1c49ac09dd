/*
 * Runs a voice-driven video call with one role: it caches the role's still video and its chat
 * clips, then lets the user talk by holding a button. Once the subscription state is reported,
 * downloads start on a thread pool, filling mChatPlayVideoList and setting hasStillVideo from
 * worker threads. checkCanCallingState turns on calling once the still video and enough clips are
 * cached and the account is subscribed. Speech is captured either by live recognition
 * (getVoiceReply) or by a recorded file (getChatTtsText), depending on device support. Replies
 * arrive as text and streamed TTS chunks: audio start switches to random chat clips, and audio end
 * returns to the looping still video.
 */
package com.chat.assistant.module.videoChat

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.chat.assistant.BR
import com.chat.assistant.R
import com.chat.assistant.base.data.result.DataResult
import com.chat.assistant.base.loading.LoadingHelper
import com.chat.assistant.base.ui.DataBindingConfig
import com.chat.assistant.base.ui.activity.BaseActivity
import com.chat.assistant.data.bean.ChatInfoBean
import com.chat.assistant.data.bean.RoleInfoBean
import com.chat.assistant.data.bean.RoleTTsChunkBean
import com.chat.assistant.databinding.ActivityVideoChatBinding
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.helper.AutoScrollHelper
import com.chat.assistant.helper.StartHelper
import com.chat.assistant.helper.VibrateHelper
import com.chat.assistant.helper.tts.AudioPlayerListener
import com.chat.assistant.helper.tts.StreamAudioPlayer
import com.chat.assistant.helper.voice.SpeechRecognizerHelper
import com.chat.assistant.helper.voice.file.VoiceFileRecordHelper
import com.chat.assistant.helper.voice.normal.VoiceRecordHelper
import com.chat.assistant.module.videoChat.request.VideoChatRequest
import com.chat.assistant.utils.AppBarUtils
import com.chat.assistant.utils.AppUtils
import com.chat.assistant.utils.DeviceInfoUtils
import com.chat.assistant.utils.LogUtils
import com.chat.assistant.utils.OnRepeatClickListener
import com.chat.assistant.utils.ToastUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import java.util.Random
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import tv.danmaku.ijk.media.exo2.CacheHelper

class VideoChatActivity : BaseActivity() {
    private lateinit var videoChatViewModel: VideoChatViewModel
    private lateinit var videoChatRequest: VideoChatRequest
    /**
     * Read inside the delayed runnable of startStillState; the back callback and closePage clear
     * it before finishing, so a pending subscription launch is skipped after leaving.
     */
    @Volatile
    private var isForeground = false
    /**
     * Set once the static video is known to be cached, either already on disk or after a worker
     * finishes it; both checkCanCallingState and the subscription result require it.
     */
    @Volatile
    private var hasStillVideo = false
    /**
     * Created in onCreate, used by submitDownloadTask and shut down by both closePage and
     * onDestroy.
     */
    private var executorService: ExecutorService? = null
    /**
     * URLs of chat clips confirmed cached. Worker threads append to it while the main thread picks
     * from it at random, hence a copy-on-write list.
     */
    private val mChatPlayVideoList = CopyOnWriteArrayList<String>()
    private lateinit var binding: ActivityVideoChatBinding
    private var streamAudioPlayer: StreamAudioPlayer? = null
    private val autoScrollHelper = AutoScrollHelper()
    private var vibrateHelper: VibrateHelper? = null
    private var voiceRecordHelper: VoiceRecordHelper? = null
    private var voiceFileRecordHelper: VoiceFileRecordHelper? = null
    private var roleInfoBean: RoleInfoBean? = null
    private var speechRecognizerHelper: SpeechRecognizerHelper? = null
    /**
     * False while a recording is held and true from release on, so recognizer results that arrive
     * after release no longer overwrite the shown text or voiceResult.
     */
    @Volatile
    private var cancelVoiceRecognition = false
    /**
     * Latest recognized text. It is reset to "" at each press and sent as-is to getVoiceReply on
     * release.
     */
    @Volatile
    private var voiceResult: String? = null

    companion object {
        private const val TAG = "VideoChatActivity"
        private const val ROLE_INFO = "roleInfoBean"
        /**
         * Puts the role into the intent under ROLE_INFO as a serializable extra; onCreate reads it
         * back and closes the screen if it is missing.
         */
        fun callIntent(context: Context, roleInfoBean: RoleInfoBean): Intent {
            val intent = Intent(context, VideoChatActivity::class.java)
            intent.putExtra(ROLE_INFO, roleInfoBean)
            return intent
        }
    }

    /**
     * getDataBindingConfig passes videoChatViewModel into the binding, so both view models have to
     * be obtained first.
     */
    override fun initViewModel() {
        videoChatViewModel = getActivityScopeViewModel(VideoChatViewModel::class.java)
        videoChatRequest = getActivityScopeViewModel(VideoChatRequest::class.java)
    }

    /**
     * Binds the layout to the view model as videoChatVm and to a ListenerHandler as listener,
     * which routes the three close buttons.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.activity_video_chat,
            BR.videoChatVm,
            videoChatViewModel
        ).addBindingParam(BR.listener, ListenerHandler())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null role, null videoResources or canUse() returning anything but true all end here
        // with a toast, before binding or any helper is set up.
        roleInfoBean = intent.getSerializableExtra(ROLE_INFO) as RoleInfoBean?
        if (roleInfoBean == null || roleInfoBean!!.videoResources?.canUse() != true) {
            ToastUtils.showShortToast(R.string.connectivity_error_v1)
            finish()
            return
        }
        binding = dataBinding as ActivityVideoChatBinding
        keepScreenOn(true)
        vibrateHelper = VibrateHelper(this)
        speechRecognizerHelper = SpeechRecognizerHelper(this)
        // Back only clears isForeground and finishes; players, the pool and recorders are then
        // released in onDestroy instead of closePage.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                isForeground = false
                finish()
            }
        })
        isForeground = true

        // Sizes the status bar spacer view to the system status bar height.
        var layoutParams = binding.statusBar.layoutParams
        layoutParams?.height = AppBarUtils.getStatusBarHeight()
        binding.statusBar.layoutParams = layoutParams
        // Shows the role's first colored reply. After 500 ms it smooth-scrolls the chat view to a
        // 1 px offset; the same start-and-nudge sequence repeats wherever new text is shown.
        roleInfoBean?.let {
            binding!!.roleInfo = it
            it.getFirstReplyContentWithColor()?.let {
                videoChatViewModel.voiceChatText.value = it
            }
            autoScrollHelper.startAutoScroll(binding.chatScrollView)
            binding.chatScrollView.postDelayed({
                binding.chatScrollView.smoothScrollTo(0, 1)
            }, 500)
        }
        lifecycle.addObserver(videoChatRequest)
        // Devices that support the Google recognizer get live speech-to-text; others record a file
        // that goes to the server.
        if (DeviceInfoUtils.isGoogleVoiceRecognizerSupported(this)) {
            initRecord()
        } else {
            initFileRecord()
        }
        // LiveData delivers to these observers only once the activity is started, after the pool
        // below exists. submitDownloadTask does nothing while the pool is null.
        initObserver()
        // Thread count is max(6, clips + 1), the extra thread covering the still video. For
        // example, 8 clips give 9 threads and 3 clips give 6.
        executorService =
            Executors.newFixedThreadPool(
                6.coerceAtLeast(
                    roleInfoBean?.videoResources?.dynamicVideo?.size!! + 1
                )
            )
        // Sets the player's display type globally to full screen.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)
    }

    /**
     * Live-recognition path: pressing cuts any reply audio and starts listening, partial results
     * replace the shown text, and releasing stops listening and sends the last result for a reply
     * unless the gesture was cancelled.
     */
    private fun initRecord() {
        voiceRecordHelper = VoiceRecordHelper(
            this,
            binding.ivHoldCall,
            object : VoiceRecordHelper.OnRecordingListener {
                override fun onRecordingStart() {
                    pauseAudioPlayer()
                    voiceResult = ""
                    cancelVoiceRecognition = false
                    videoChatViewModel.isHolding.value = true
                    videoChatViewModel.chatStateText.value = getString(R.string.listening)
                    speechRecognizerHelper?.startListening(
                        AppUtils.getVoiceLanguage(),
                        object : SpeechRecognizerHelper.onSpeechResultListener {
                            // Each callback overwrites voiceResult, so the text present at release
                            // is what gets sent.
                            override fun onSpeechResult(result: String?) {
                                if (!cancelVoiceRecognition) {
                                    result?.let {
                                        videoChatViewModel.voiceChatText.value = SpannableStringBuilder(it)
                                    }
                                    voiceResult = result
                                }
                            }

                            // Errors are ignored, so release then sends whatever voiceResult
                            // holds, possibly "".
                            override fun onError(error: String?) {
                            }
                        })
                }

                // The flag is set before stopListening so no result arriving during shutdown is
                // kept.
                override fun onRecordingFinish(isCancel: Boolean) {
                    cancelVoiceRecognition = true
                    speechRecognizerHelper?.stopListening()
                    videoChatViewModel.isHolding.value = false
                    if (!isCancel) {
                        LoadingHelper.showLoading(this@VideoChatActivity)
                        videoChatViewModel.chatStateText.value = getString(R.string.thinking)
                        videoChatRequest.getVoiceReply(roleInfoBean, voiceResult)
                    } else {
                        videoChatViewModel.chatStateText.value = getString(R.string.hold_talk_tips)
                    }
                }

                // Recording may always start; no precondition is checked here.
                override fun onCanPrepareStart(): Boolean {
                    return true
                }
            })
        voiceRecordHelper?.setupRecording()
    }

    /**
     * File-record path: 20000 is the limit handed to the helper, which reports a timeout through
     * isTimeOut; the recorded info is sent to getChatTtsText.
     */
    private fun initFileRecord() {
        voiceFileRecordHelper = VoiceFileRecordHelper(
            this,
            binding.ivHoldCall,
            20000,
            object : VoiceFileRecordHelper.OnRecordingListener {
                override fun onRecordingStart() {
                    pauseAudioPlayer()
                    videoChatViewModel.isHolding.value = true
                    videoChatViewModel.chatStateText.value = getString(R.string.listening)
                }

                // isCancel is not checked here, so every finished recording is sent, and a timeout
                // additionally vibrates once.
                override fun onRecordingFinish(
                    info: String?,
                    isCancel: Boolean,
                    isTimeOut: Boolean
                ) {
                    if (isTimeOut) {
                        vibrateHelper?.vibratorOnce()
                    }
                    videoChatViewModel.isHolding.value = false
                    videoChatViewModel.chatStateText.value = getString(R.string.thinking)
                    LoadingHelper.showLoading(this@VideoChatActivity, false)
                    videoChatRequest.getChatTtsText(roleInfoBean, info)
                }

                // Failure restores the idle prompt without sending anything.
                override fun onRecordingFailed(e: Exception) {
                    ToastUtils.showShortToast(R.string.connectivity_error_v1)
                    videoChatViewModel.isHolding.value = false
                    videoChatViewModel.chatStateText.value = getString(R.string.hold_talk_tips)
                }

                override fun onCanPrepareStart(): Boolean {
                    return true
                }
            })
        voiceFileRecordHelper?.setupRecording()
    }


    /**
     * Cancels the pending TTS request and stops the stream player. Every new press calls it, so
     * speaking interrupts the role's reply.
     */
    private fun pauseAudioPlayer() {
        videoChatRequest.cancelTTs()
        streamAudioPlayer?.stop()
    }

    private fun initObserver() {
        videoChatRequest.getSubscribeState()
        // Any subscription state result, whatever its value, starts caching; whether calling is
        // allowed is decided later in checkCanCallingState.
        videoChatRequest.subscribeStateResult.observe(this) {
            downloadRoleVideo()
        }
        // A code of -1 means the transcription failed; any other code shows the user's recognized
        // input and scrolls it.
        videoChatRequest.userChatResult.observe(this) { result: DataResult<ChatInfoBean> ->
            if (-1 == result.code) {
                LoadingHelper.dismissLoading()
                videoChatViewModel.chatStateText.value = getString(R.string.hold_talk_tips)
                ToastUtils.showShortToast(R.string.voice_tts_error_v1)
            } else {
                videoChatViewModel.voiceChatText.value = result.data?.getUserInputInfo()
                autoScrollHelper.startAutoScroll(binding.chatScrollView)
                binding.chatScrollView.postDelayed({
                    binding.chatScrollView.smoothScrollTo(0, 1)
                }, 500)
            }
        }
        // Loading is dismissed for every outcome. On success the state text is left for the TTS
        // listener to update; any non-zero code resets to the idle prompt.
        videoChatRequest.roleChatReplyResult.observe(this) { result: DataResult<ChatInfoBean> ->
            LoadingHelper.dismissLoading()
            if (result.code == 0) {
                result.data?.infoContentWithColor()?.let {
                    videoChatViewModel.voiceChatText.value = it
                    autoScrollHelper.startAutoScroll(binding.chatScrollView)
                    binding.chatScrollView.postDelayed({
                        binding.chatScrollView.smoothScrollTo(0, 1)
                    }, 500)
                }
            } else {
                ToastUtils.showShortToast(R.string.connectivity_error_v1)
                videoChatViewModel.chatStateText.value = getString(R.string.hold_talk_tips)
            }
        }
        // The stream player is created lazily on the first successful chunk and reused afterwards;
        // each chunk's data is passed to setPlayInfo.
        videoChatRequest.voiceStreamTTsInfoResult.observe(this) { result: DataResult<RoleTTsChunkBean> ->
            if (result.code == 0) {
                if (streamAudioPlayer == null) {
                    streamAudioPlayer =
                        StreamAudioPlayer(object : AudioPlayerListener {
                            // Starting audio switches to a random chat clip. Random.nextInt throws
                            // for a bound of 0, so at least one clip must be cached by then.
                            override fun onPlayStart() {
                                playRandomChatVideo()
                                videoChatViewModel.chatStateText.value = getString(R.string.speaking)
                            }

                            // Ending audio returns to the still loop with no delay.
                            override fun onPlayEnd() {
                                playStillVideo(false)
                                videoChatViewModel.chatStateText.value =
                                    getString(R.string.hold_talk_tips)
                            }

                            override fun onPlayError() {
                                videoChatViewModel.chatStateText.value =
                                    getString(R.string.hold_talk_tips)
                            }
                        })
                }
                val responseBody = result.data
                if (responseBody != null) {
                    streamAudioPlayer?.setPlayInfo(responseBody)
                }
            } else {
                ToastUtils.showShortToast(R.string.voice_tts_error_v1)
                videoChatViewModel.chatStateText.value = getString(R.string.hold_talk_tips)
            }
        }
    }

    /**
     * Picks a clip uniformly; with 3 cached clips the index is 0, 1 or 2. The clip doesn't loop,
     * and onAutoComplete picks another, chaining clips until playStillVideo installs its own
     * callback. The cover goes opaque on start-prepare and fades on prepared, hiding the switch.
     */
    private fun playRandomChatVideo() {
        val videoUrl = mChatPlayVideoList[Random().nextInt(mChatPlayVideoList.size)]
        binding.videoPlayer.isLooping = false
        binding.videoPlayer.setUp(videoUrl, true, null)
        binding.videoPlayer.startPlayLogic()
        binding.videoPlayer.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                playRandomChatVideo()
            }

            override fun onPrepared(url: String?, vararg objects: Any?) {
                super.onPrepared(url, *objects)
                playCoverAnimation()
            }

            override fun onStartPrepared(url: String?, vararg objects: Any?) {
                super.onStartPrepared(url, *objects)
                binding.ivCover.alpha = 1.0f
            }
        })
    }

    private fun downloadRoleVideo() {
        val videoResources = roleInfoBean?.videoResources
        downloadRoleStillVideo(videoResources?.staticVideo)
        downloadRoleChatVideo(videoResources?.dynamicVideo)
    }

    /**
     * A URL already in the player's cache is used right away; otherwise it is fetched on the pool
     * and handled when complete.
     */
    private fun downloadRoleStillVideo(stillUrl: String?) {
        stillUrl?.let {
            val cachePreview = CacheFactory.getCacheManager().cachePreview(this, null, it)
            if (!cachePreview) {
                submitDownloadTask(it)
            } else {
                hasStillVideo = true
                startStillState()
            }
        }
    }

    /**
     * Clips already cached join the list at once, and each addition rechecks the calling
     * condition.
     */
    private fun downloadRoleChatVideo(urlList: List<String>?) {
        urlList?.forEach {
            val cachePreview = CacheFactory.getCacheManager().cachePreview(this, null, it)
            if (!cachePreview) {
                submitDownloadTask(it)
            } else {
                mChatPlayVideoList.add(it)
                checkCanCallingState()
            }
        }
    }


    /**
     * Runs preCacheVideo on a pool thread. When its callback reports cachedBytes equal to
     * totalBytes, the URL is matched against the static video first, then the dynamic list, and is
     * handled like a clip found in cache.
     */
    private fun submitDownloadTask(url: String) {
        executorService?.let {
            it.submit(Runnable {
                try {
                    val cacheHelper = CacheHelper()
                    cacheHelper.preCacheVideo(this, Uri.parse(url), -1) { cachedBytes, totalBytes, isDone ->
                        if (cachedBytes == totalBytes) {
                            if (roleInfoBean?.videoResources?.staticVideo == url) {
                                hasStillVideo = true
                                // This runs on a worker thread, but playStillVideo and the
                                // subscription prompt post their work to the root view, so the
                                // player is driven from the main thread.
                                startStillState()
                                checkCanCallingState()
                            } else if (roleInfoBean?.videoResources?.dynamicVideo?.contains(url)!!) {
                                mChatPlayVideoList.add(url)
                                checkCanCallingState()
                            }
                        }
                    }
                } catch (e: Exception) {
                    // A failed download re-evaluates the condition with the clips cached so far,
                    // unless calling is already on.
                    if (true != videoChatViewModel.isCalling.get()) {
                        checkCanCallingState()
                    }
                    LogUtils.e(TAG, e.message)
                }
            })
        }
    }

    /**
     * Starts the still loop at once. For unsubscribed accounts, the delayed prompt's result comes
     * back through requestSubscribeLauncher.
     */
    private fun startStillState() {
        playStillVideo(false)
        if (!AccountHelper.hasSubscribe()) { //需要购买会员-资源下载缓存完成，开始静止状态后延迟3秒
            binding.root.postDelayed({
                if (isForeground) {
                    requestSubscribeLauncher.launch(
                        StartHelper.getSubscribeIntent(this, false, "video")
                    )
                    binding.ivCover.alpha = 1.0f
                }
            }, 3000)
        }
    }

    /**
     * Posting to the root view keeps player calls on the main thread even when called from a
     * worker. The 1000 ms delay is used only after returning from the subscription page. Looping
     * with the cover fade matches the chat clip setup.
     */
    private fun playStillVideo(withDelay: Boolean) {
        binding.root.postDelayed({
            binding.videoPlayer.isLooping = true
            binding.videoPlayer.setUp(roleInfoBean?.videoResources?.staticVideo, true, null)
            binding.videoPlayer.startPlayLogic()
            binding.videoPlayer.setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String?, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    playCoverAnimation()
                }

                override fun onStartPrepared(url: String?, vararg objects: Any?) {
                    super.onStartPrepared(url, *objects)
                    binding.ivCover.alpha = 1.0f
                }

                // The override only calls super; errors leave the cover as it is.
                override fun onPlayError(url: String?, vararg objects: Any?) {
                    super.onPlayError(url, *objects)
                }
            })
        }, if (withDelay) 1000L else 0L)
    }

    /**
     * Fades the cover from fully opaque to transparent over 1500 ms, posted so it runs on the
     * cover's thread.
     */
    private fun playCoverAnimation() {
        binding.ivCover.post {
            val fadeOut = ObjectAnimator.ofFloat(binding.ivCover, "alpha", 1f, 0f)
            fadeOut.duration = 1500
            fadeOut.start()
        }
    }

    /**
     * For example, 5 listed clips with 2 cached pass via the second test, and 1 listed clip with 1
     * cached passes via the first. The still video and an active subscription are still required.
     * Nothing here ever sets isCalling back to false.
     */
    private fun checkCanCallingState() {
        if ((roleInfoBean?.videoResources?.dynamicVideo != null && mChatPlayVideoList.size == roleInfoBean?.videoResources?.dynamicVideo?.size)
            || mChatPlayVideoList.size >= 2
        ) { //当视频全部缓存成功时或至少缓存成功两个时
            if (hasStillVideo) {
                if (AccountHelper.hasSubscribe()) {
                    videoChatViewModel.isCalling.value = true
                    videoChatViewModel.chatStateText.value = getString(R.string.hold_talk_tips)
                }
            }
        }
    }

    /**
     * Auto-scroll is not restarted on resume; it restarts only when new text arrives or the
     * subscription page returns.
     */
    override fun onPause() {
        super.onPause()
        autoScrollHelper.stopAutoScroll()
    }

    /**
     * Keeps the display awake from onCreate until onDestroy clears the flag.
     */
    private fun keepScreenOn(open: Boolean) {
        if (open) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Full teardown. CacheHelper.release is called only here, while closePage leaves it for this
     * method after finish.
     */
    override fun onDestroy() {
        pauseAudioPlayer()
        speechRecognizerHelper?.destroy()
        voiceRecordHelper?.cancelVoiceRecord()
        voiceFileRecordHelper?.cancelVoiceRecord()
        streamAudioPlayer?.release()
        autoScrollHelper.stopAutoScroll()
        executorService?.shutdown()
        GSYVideoManager.releaseAllVideos()
        CacheHelper.release()
        keepScreenOn(false)
        super.onDestroy()
    }

    /**
     * Used by all three close buttons. It clears isForeground, stops audio and video and shuts the
     * pool before finishing; onDestroy repeats parts of this, and a second shutdown has no further
     * effect.
     */
    private fun closePage() {
        isForeground = false
        pauseAudioPlayer()
        streamAudioPlayer?.release()
        autoScrollHelper.stopAutoScroll()
        executorService?.shutdown()
        GSYVideoManager.releaseAllVideos()
        finish()
    }


    /**
     * The back button and both end-call buttons all close the page the same way.
     */
    inner class ListenerHandler : OnRepeatClickListener() {
        override fun onRepeatClick(v: View?) {
            v?.let {
                when (it.id) {
                    R.id.iv_page_back -> {
                        closePage()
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
     * Registered as a property initializer, so it exists before onCreate as the Activity Result
     * API requires. A subscribed return restarts scrolling and, if the still video is cached,
     * replays it after 1000 ms and rechecks calling. An unsubscribed return closes the screen.
     */
    private val requestSubscribeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (AccountHelper.hasSubscribe()) {
            autoScrollHelper.startAutoScroll(binding.chatScrollView)
            binding.chatScrollView.postDelayed({
                binding.chatScrollView.smoothScrollTo(0, 1)
            }, 500)
            if (hasStillVideo) {
                playStillVideo(true)
                checkCanCallingState()
            }
        } else {
            finish()
        }
    }
}
