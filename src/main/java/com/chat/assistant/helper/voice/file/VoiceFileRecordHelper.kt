/*
 * Turns a view into a microphone button that records to an MP4 file in the external cache
 * directory. The touch listener from setupRecording decides when startVoiceRecord and
 * stopVoiceRecord run. A main-thread Handler also stops the recording once maxRecordingTime
 * milliseconds pass. On stop, the file is read into a lowercase hex string and handed to the
 * listener with the cancel and timeout flags, then deleted. isRecording gates both start and stop,
 * so repeated calls do nothing.
 */
package com.chat.assistant.helper.voice.file

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import com.chat.assistant.utils.FileUtils
import com.chat.assistant.utils.LogUtils
import com.chat.assistant.utils.PermissionUtils
import java.io.File
import java.io.FileInputStream

/**
 * maxRecordingTime is in milliseconds. context must be an Activity whenever the microphone
 * permission is missing, because the press handler casts it to request the permission.
 */
class VoiceFileRecordHelper(
    private val context: Context, private val view: View,
    private val maxRecordingTime: Long, private val listener: OnRecordingListener?
) {
    private var mediaRecorder: MediaRecorder? = null
    private var isRecording = false
    private var isTimeOut = false
    private var cancelRecord = false
    private var audioFile: File? = null
    private val TAG = "VoiceRecordHelper"
    private val handler = Handler(Looper.getMainLooper())
    private var stopRecordingRunnable: Runnable? = null

    /**
     * onCanPrepareStart is asked on every press, and returning false ignores that press.
     * onRecordingFinish receives the file's hex text, which is empty if reading failed.
     */
    interface OnRecordingListener {
        fun onCanPrepareStart(): Boolean
        fun onRecordingStart()
        fun onRecordingFinish(info: String?, isCancel: Boolean, isTimeOut: Boolean)
        fun onRecordingFailed(e: java.lang.Exception)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupRecording() {
        var clickTime = 0L
        var isCanOnlyClick = true
        // If a press starts recording and is released within 2000 ms, recording keeps running (tap
        // to start). A later press while recording sets isCanOnlyClick to false, so its release
        // stops it. A hold of 2000 ms or more stops on release. Example: down at 0 and up at 500
        // keeps recording; down at 4000 and up at 4300 stops it.
        view.setOnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (listener != null && !listener.onCanPrepareStart()) {
                        return@setOnTouchListener true
                    }
                    if (!PermissionUtils.checkPermission(context, Manifest.permission.RECORD_AUDIO)) {
                        (context as Activity).requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), 0)
                        return@setOnTouchListener true
                    }
                    if (!isRecording) {
                        startVoiceRecord()
                        isCanOnlyClick = true
                    } else {
                        isCanOnlyClick = false
                    }
                    clickTime = System.currentTimeMillis()
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (System.currentTimeMillis() - clickTime < 2000) {
                        if (!isCanOnlyClick && isRecording) {
                            stopVoiceRecord()
                        }
                    } else {
                        if (isRecording) {
                            stopVoiceRecord()
                        }
                    }
                }
            }
            true
        }
    }

    private fun startVoiceRecord() {
        if (isRecording) {
            return
        }
        isRecording = true
        cancelRecord = false
        isTimeOut = false
        mediaRecorder = MediaRecorder()
        mediaRecorder?.run {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
            // The millisecond timestamp in the name keeps successive recordings from sharing one
            // file.
            audioFile = File(context.externalCacheDir, "${System.currentTimeMillis()}_recording.mp4")
            setOutputFile(audioFile!!.absolutePath)
            try {
                prepare()
                start()
                listener?.onRecordingStart()
            } catch (e: Exception) {
                release()
                mediaRecorder = null
                isRecording = false
                listener?.onRecordingFailed(e)
                return@run
            }
            stopRecordingRunnable = Runnable {
                //录制超过最长时长还没结束 停止录音
                if (isRecording) {
                    isTimeOut = true
                    stopVoiceRecord()
                }
            }
            // After maxRecordingTime ms this runs on the main thread, the same thread as the touch
            // events. stopVoiceRecord removes it on a normal stop.
            handler.postDelayed(stopRecordingRunnable!!, maxRecordingTime)
        }
    }

    fun cancelVoiceRecord() {
        if (!isRecording) {
            return
        }
        cancelRecord = true
        stopVoiceRecord()
    }

    private fun stopVoiceRecord() {
        if (!isRecording) {
            return
        }
        isRecording = false
        mediaRecorder?.run {
            try {
                stop()
                release()
                mediaRecorder = null
                // The hex is built before the file is deleted below. The cancel and timeout flags
                // pass through unchanged.
                listener?.onRecordingFinish(convertFileToHex(audioFile!!), cancelRecord, isTimeOut)
            } catch (e: Exception) {
                release()
                mediaRecorder = null
                listener?.onRecordingFailed(e)
            }
            //删除
            audioFile?.run {
                // Deleted on both the success and the failure path.
                FileUtils.deleteFile(this)
            }
        }
        handler.removeCallbacks(stopRecordingRunnable!!)
    }

    /**
     * 文件转Hex
     */
    private fun convertFileToHex(file: File): String {
        // Each byte becomes two lowercase hex digits, so the string is twice the file length;
        // bytes 0x1A, 0xFF give "1aff". On a read error the text built so far is returned,
        // possibly empty.
        val hexString = StringBuilder()
        try {
            FileInputStream(file).use { inputStream ->
                val buffer = ByteArray(1024)
                var bytesRead: Int
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    for (i in 0 until bytesRead) {
                        val hex = String.format("%02x", buffer[i])
                        hexString.append(hex)
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            LogUtils.e(TAG, "convertFileToHex: ${e.message}")
        }
        return hexString.toString()
    }
}
