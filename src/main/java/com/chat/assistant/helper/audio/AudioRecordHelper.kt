/*
 * Drives one shared AudioRecorder through press-and-hold or tap-to-toggle gestures and reports
 * progress to an AudioRecordStatusListener. startAudioRecord installs a stream listener that
 * formats elapsed time and fires a one-time timeout. On finish, that listener hands the PCM data
 * to onSuccess or onCancel depending on the shared cancel flag. finishAudioRecord and
 * cancelAudioRecord set that flag before stopping the recorder, so the keep-or-drop choice is made
 * before a stop is requested. startRecord, initRecordView and initRecordClickView each check the
 * RECORD_AUDIO permission first, then turn gestures or the timeout into a FinishStatus that
 * decides whether the audio is kept.
 */
package com.chat.assistant.helper.audio

import android.Manifest
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.chat.assistant.utils.PermissionUtils
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A singleton, so the flags and the recorder are process-wide and every view binding works on the
 * same recording.
 */
object AudioRecordHelper {
    /**
     * Volatile so that isRecording sees the latest value written in the recorder callbacks
     * onStart, onFinish and onError.
     */
    @Volatile
    private var isAudioRecording = false

    /**
     * Read in the stream listener's onFinish to choose between onSuccess and onCancel;
     * finishAudioRecord, cancelAudioRecord and the view bindings' onStart write it.
     */
    private var isCancelAudioRecord = false

    /**
     * One recorder for all callers; each startAudioRecord replaces its stream listener, so only
     * the latest caller's callbacks are reached.
     */
    val audioRecorder = AudioRecorder()

    /**
     * 开始录音
     * @param outTime 最大录音时间，单位秒
     * @param onSuccess 录音成功，回调返回录音Pcm数据
     * @param onDuration 录音中，回调时间，分钟字符串，秒(0~59)，分
     * @param onTimeOut 达到最大录音时间，回调
     * @param onCancel 录音结束，已取消
     */
    fun startAudioRecord(
        outTime: Int,
        onSuccess: (ByteArray) -> Unit,
        onDuration: (String, Long, Int) -> Unit,
        onTimeOut: () -> Unit,
        onCancel: () -> Unit,
    ) {
        audioRecorder.createDefaultAudio(true)
        val recordListener = object : AudioRecorder.RecordStreamListener {
            // A fresh listener is built for each call, so this guard lets onTimeOut fire at most
            // once per recording even though onRecording keeps reporting past the limit.
            private var isCallTimeout = false
            override fun onStart() {
                isAudioRecording = true
            }

            override fun onRecording(duration: Long) {
                // Splits elapsed milliseconds into whole minutes and leftover seconds: 75500 ms
                // gives second 75, m 1, s 15 and the text 01:15; minutes above 99 just widen the
                // field.
                val second = duration / 1000
                val m = (second / 60).toInt()
                val s = second - m * 60
                val time =
                    "${String.format(Locale.getDefault(), "%02d", m)}:${
                        String.format(
                            Locale.getDefault(),
                            "%02d",
                            s
                        )
                    }"
                onDuration(time, s, m)
                // outTime is in seconds, so with outTime 60 the timeout triggers at the first
                // report of 60000 ms or more; recording is not stopped here, because the timeout
                // callback decides that.
                if (duration >= outTime * 1000 && !isCallTimeout) {
                    isCallTimeout = true
                    onTimeOut()
                }
            }

            override fun onRecordingWithInterval(interval: Long, pcmData: ByteArray) {

            }

            override fun onFinish(duration: Long, pcmData: ByteArray) {
                // finishAudioRecord or cancelAudioRecord sets this flag just before stopping, so
                // it carries the caller's choice into the result.
                if (!isCancelAudioRecord) {
                    onSuccess(pcmData)
                } else {
                    onCancel()
                }
                // Detaching the listener keeps later recorder events from reaching this
                // recording's callbacks after it has ended.
                audioRecorder.setRecordStreamListener(null)
                isAudioRecording = false
            }

            // An error clears the recording flag and ends the recording through onCancel.
            override fun onError(error: String) {
                audioRecorder.setRecordStreamListener(null)
                isAudioRecording = false
                onCancel()
            }
        }
        audioRecorder.setRecordStreamListener(recordListener)
        audioRecorder.startRecord()
    }

    /**
     * 当前是否正在录音
     */
    fun isRecording(): Boolean {
        return isAudioRecording
    }

    /**
     * 完成录音
     */
    fun finishAudioRecord() {
        // Written before stopRecord because onFinish reads it to decide between onSuccess and
        // onCancel.
        isCancelAudioRecord = false
        audioRecorder.stopRecord()
    }

    /**
     * 取消录音
     */
    fun cancelAudioRecord() {
        // With the flag set, the finished PCM data goes to onCancel instead of onSuccess.
        isCancelAudioRecord = true
        audioRecorder.stopRecord()
    }

    /**
     * 录音控制接口
     */
    interface AudioRecordStatusListener {
        /**
         * 检查网络是否可用，返回true可用
         */
        fun checkNetEnable(): Boolean

        /**
         * 没有录音权限
         */
        fun onPermissionMiss()

        /**
         * 开始录音时回调
         */
        fun onRecordStart()

        /**
         * 录音结束，返回录音结束状态，true：已取消
         */
        fun onRecordFinish(status: TouchRenderEvent.FinishStatus): Boolean

        /**
         * 录音成功，回调pcm录音数据
         */
        fun onRecordSuccess(pcmData: ByteArray)

        /**
         * 返回取消状态
         * @param isCancel true：需要取消，false：不需要取消
         */
        fun onIsCancel(isCancel: Boolean)

        /**
         * @param time 录制音频的时间(分:秒)
         * @param second 0-59秒
         * @param minute 分
         */
        fun onRecordDuration(time: String, second: Long, minute: Int)
    }

    /**
     * Starts recording at once without a gesture, or reports onPermissionMiss if RECORD_AUDIO is
     * not granted. On timeout, the return value of onRecordFinish(TooLong) picks cancel (true) or
     * keep (false). A cancelled or failed recording is reported as onIsCancel(true).
     */
    fun startRecord(context: Context, outTime: Int,recordStatusListener: AudioRecordStatusListener) {
        if (PermissionUtils.checkPermission(context, Manifest.permission.RECORD_AUDIO)) {
            recordStatusListener.onRecordStart()
            startAudioRecord(outTime, { chunk ->
                recordStatusListener.onRecordSuccess(chunk)
            }, { currentTime, second, minute ->
                recordStatusListener.onRecordDuration(currentTime, second, minute)
            }, {
                val isCancel = recordStatusListener.onRecordFinish(TouchRenderEvent.FinishStatus.TooLong)
                if (isCancel) {
                    AudioRecordHelper.cancelAudioRecord()
                } else {
                    AudioRecordHelper.finishAudioRecord()
                }
            }, {
                recordStatusListener.onIsCancel(true)
            })
        } else {
            recordStatusListener.onPermissionMiss()
        }
    }

    /**
     * 录音事项回调
     */
    interface TouchRenderEvent {
        /**
         * In both bindings' onFinish, Success and TooLong keep the recording, TooShort and Cancel
         * discard it, and NetError leaves the recorder alone.
         */
        enum class FinishStatus {
            Success, TooShort, TooLong, Cancel,NetError
        }

        /**
         * 检测网络是否可用
         */
        fun checkNetEnable(): Boolean

        /**
         * 网络错误
         * @param down 是否按下，true：按下，false：松开
         */
        fun onNetWorkError(down: Boolean)

        /**
         * 开始
         */
        fun onStart()

        /**
         * 结束
         */
        fun onFinish(status: FinishStatus)

        /**
         * 取消提示
         */
        fun onCancelTip(isCancel: Boolean)
    }

    /**
     * 根据需要绑定录音控件
     * @param outTime 最大录音时间
     * @param recordStatusListener 录音事件监听
     */
    fun initRecordView(outTime: Int, btnRecord: View, recordStatusListener: AudioRecordStatusListener) {
        btnRecord.setOnTouchListener(object :View.OnTouchListener{
            private var touchRenderEvent: TouchRenderEvent? = null

            // The timeout callback sets this; once it is true, the gesture's remaining MOVE and UP
            // events no longer choose a status.
            private var isForceFinishAudioRecord = false

            // Keeps onFinish(TooLong) to one delivery per gesture; the timeout callback sets it
            // together with isForceFinishAudioRecord because it reports TooLong itself.
            private var isCallFinish = false
            /**
             * 手指滑动，取消发送的距离
             */
            private val mVerticalOffset = 200

            /**
             * 手指按下去时的位置
             */
            private var mDownY = 0

            /**
             * 按下时间戳
             */
            private var downTimestamp = -1L

            // Holds shorter than the system long-press timeout count as TooShort and are
            // discarded.
            private val mLongPressDuration = ViewConfiguration.getLongPressTimeout()

            private var isCancel = false

            init {
                touchRenderEvent = object : TouchRenderEvent {
                    override fun checkNetEnable(): Boolean {
                        // This binding does not look at the network state; onTouch never calls
                        // checkNetEnable or onNetWorkError.
                        return true
                    }
                    override fun onNetWorkError(down: Boolean) {

                    }
                    override fun onStart() {
                        if (PermissionUtils.checkPermission(
                                btnRecord.context,
                                Manifest.permission.RECORD_AUDIO
                            )
                        ) {
                            recordStatusListener.onRecordStart()
                            // Reset before starting so that an earlier cancel does not route this
                            // recording to onCancel.
                            isCancelAudioRecord = false
                            startAudioRecord(outTime, { chunk ->
                                recordStatusListener.onRecordSuccess(chunk)
                            }, { currentTime, second, minute ->
                                recordStatusListener.onRecordDuration(currentTime, second, minute)
                            }, {
                                // Marks the gesture as finished so that the finger's later events
                                // do not report TooLong a second time; the return value of
                                // onRecordFinish decides whether the audio is dropped or kept.
                                isForceFinishAudioRecord = true
                                isCallFinish = true
                                val isCancel =
                                    recordStatusListener.onRecordFinish(TouchRenderEvent.FinishStatus.TooLong)
                                if (isCancel) {
                                    cancelAudioRecord()
                                } else {
                                    finishAudioRecord()
                                }
                            }, {

                            })
                        } else {
                            recordStatusListener.onPermissionMiss()
                        }
                    }

                    override fun onCancelTip(isCancel: Boolean) {
                        recordStatusListener.onIsCancel(isCancel)
                    }

                    override fun onFinish(status: TouchRenderEvent.FinishStatus) {
                        // Tells the listener first, then stops the recorder; the recorder's
                        // onFinish delivers PCM to onRecordSuccess only after a finishAudioRecord
                        // branch.
                        recordStatusListener.onRecordFinish(status)
                        when (status) {
                            TouchRenderEvent.FinishStatus.Success -> finishAudioRecord()
                            TouchRenderEvent.FinishStatus.TooShort -> cancelAudioRecord()
                            TouchRenderEvent.FinishStatus.TooLong -> finishAudioRecord()
                            TouchRenderEvent.FinishStatus.Cancel -> cancelAudioRecord()
                            else -> {

                            }
                        }
                    }
                }
            }

            // Returning true for every event keeps the whole gesture on this view, so MOVE and UP
            // arrive after DOWN.
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        isForceFinishAudioRecord = false
                        isCallFinish = false
                        isCancel = false
                        // rawY is measured on the screen, so the cancel distance does not depend
                        // on where the view sits.
                        mDownY = event.rawY.roundToInt()
                        downTimestamp = System.currentTimeMillis()
                        touchRenderEvent?.onStart()
                    }

                    MotionEvent.ACTION_MOVE -> {
                        // After a timeout the recording has already ended, so the event is
                        // consumed without updating the cancel tip.
                        if (isForceFinishAudioRecord) {
                            if (!isCallFinish) {
                                touchRenderEvent?.onFinish(TouchRenderEvent.FinishStatus.TooLong)
                                isCallFinish = true
                            }
                            return true
                        }
                        val moveY = event.rawY.roundToInt()
                        // Recomputed on every move, so sliding back within range clears the cancel
                        // state before release.
                        isCancel = wantToCancel(mDownY, moveY)
                        touchRenderEvent?.onCancelTip(isCancel)
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        if (isForceFinishAudioRecord) {
                            if (!isCallFinish) {
                                touchRenderEvent?.onFinish(TouchRenderEvent.FinishStatus.TooLong)
                                isCallFinish = true
                            }
                            return true
                        }
                        // Cancel takes priority over duration: with a 400 ms long-press timeout,
                        // releasing after 300 ms without sliding gives TooShort, and releasing
                        // after 900 ms gives Success.
                        val status = if (isCancel) {
                            TouchRenderEvent.FinishStatus.Cancel
                        } else if (System.currentTimeMillis() - downTimestamp < mLongPressDuration) {
                            TouchRenderEvent.FinishStatus.TooShort
                        } else {
                            TouchRenderEvent.FinishStatus.Success
                        }
                        touchRenderEvent?.onFinish(status)
                        downTimestamp = -1L
                    }
                }
                return true
            }

            /**
             * 判断是否取消发送
             */
            private fun wantToCancel(downY: Int, moveY: Int): Boolean {
                // Either direction counts: downY 800 and moveY 590 differ by 210, which is more
                // than 200, so the recording is marked for cancel.
                return abs(downY - moveY) > mVerticalOffset
            }
        })
    }

    /**
     * Tap-to-toggle binding: the first click starts recording after a network check, and the next
     * click stops it with a status chosen from how long ago the first click was.
     */
    fun initRecordClickView(outTime: Int, btnRecord: View, recordStatusListener: AudioRecordStatusListener) {
        btnRecord.setOnClickListener(object : View.OnClickListener {
            private val mLongPressDuration = ViewConfiguration.getLongPressTimeout()
            private var downTimestamp = -1L
            private var touchRenderEvent: TouchRenderEvent? = null
            private var isForceFinishAudioRecord = false
            // True between the starting click and the stopping click; it decides what the next
            // click does.
            private var startRecord = false
            private var isCallFinish = false
            private var isCancel = false

            init {
                touchRenderEvent = object : TouchRenderEvent {
                    override fun checkNetEnable(): Boolean {
                        return recordStatusListener.checkNetEnable()
                    }
                    // Reports NetError to the listener; only when a recording was started (down is
                    // true) is the recording also cancelled.
                    override fun onNetWorkError(down: Boolean) {
                        onFinish(TouchRenderEvent.FinishStatus.NetError)
                        if (down) {
                            AudioRecordHelper.cancelAudioRecord()
                        }
                    }

                    override fun onStart() {
                        if (PermissionUtils.checkPermission(
                                btnRecord.context,
                                Manifest.permission.RECORD_AUDIO
                            )
                        ) {
                            recordStatusListener.onRecordStart()
                            isCancelAudioRecord = false
                            startAudioRecord(outTime, { chunk ->
                                recordStatusListener.onRecordSuccess(chunk)
                            }, { currentTime, second, minute ->
                                recordStatusListener.onRecordDuration(currentTime, second, minute)
                            }, {
                                onTimeOut()
                                val isCancel =
                                    recordStatusListener.onRecordFinish(TouchRenderEvent.FinishStatus.TooLong)
                                if (isCancel) {
                                    AudioRecordHelper.cancelAudioRecord()
                                } else {
                                    AudioRecordHelper.finishAudioRecord()
                                }
                            }, {

                            })
                        } else {
                            recordStatusListener.onPermissionMiss()
                        }
                    }

                    override fun onCancelTip(isCancel: Boolean) {
                        recordStatusListener.onIsCancel(isCancel)
                    }

                    override fun onFinish(status: TouchRenderEvent.FinishStatus) {
                        recordStatusListener.onRecordFinish(status)
                        when (status) {
                            TouchRenderEvent.FinishStatus.Success -> AudioRecordHelper.finishAudioRecord()
                            TouchRenderEvent.FinishStatus.TooShort -> AudioRecordHelper.cancelAudioRecord()
                            TouchRenderEvent.FinishStatus.TooLong -> AudioRecordHelper.finishAudioRecord()
                            TouchRenderEvent.FinishStatus.Cancel -> AudioRecordHelper.cancelAudioRecord()
                            else -> {

                            }
                        }
                    }
                }
            }

            // Clears the toggle after a timeout: with startRecord false, the next click goes to
            // the start branch, which also resets isForceFinishAudioRecord instead of trying to
            // stop the recording the timeout already ended.
            fun onTimeOut() {
                isForceFinishAudioRecord = true
                isCallFinish = false
                downTimestamp = -1L
                startRecord = false
                isCancel = false
            }

            override fun onClick(v: View?) {
                // init has already set touchRenderEvent, so this local copy gives a non-null
                // reference for the checks below.
                val touchRenderEvent = touchRenderEvent ?: return
                // The network is checked on every click, both starting and stopping; a failure
                // passes startRecord so that an ongoing recording is cancelled, and the toggle is
                // reset.
                if (!touchRenderEvent.checkNetEnable()) {
                    touchRenderEvent.onNetWorkError(startRecord)
                    startRecord=false
                    return
                }
                if (!startRecord) {
                    isForceFinishAudioRecord = false
                    isCallFinish = false
                    // The second click measures the time since this timestamp against the
                    // long-press timeout.
                    downTimestamp = System.currentTimeMillis()
                    this.touchRenderEvent?.onStart()
                    startRecord = true
                } else {
                    if (isForceFinishAudioRecord) {
                        if (!isCallFinish) {
                            this.touchRenderEvent?.onFinish(TouchRenderEvent.FinishStatus.TooLong)
                            isCallFinish = true
                        }
                    } else {
                        // With a 400 ms long-press timeout, a second click 200 ms after the first
                        // gives TooShort and the audio is discarded; a second click after 2 s
                        // gives Success.
                        val status = if (isCancel) {
                            TouchRenderEvent.FinishStatus.Cancel
                        } else if (System.currentTimeMillis() - downTimestamp < mLongPressDuration) {
                            TouchRenderEvent.FinishStatus.TooShort
                        } else {
                            TouchRenderEvent.FinishStatus.Success
                        }
                        this.touchRenderEvent?.onFinish(status)
                    }
                    downTimestamp = -1L
                    startRecord = false
                }
            }
        })
    }
}
