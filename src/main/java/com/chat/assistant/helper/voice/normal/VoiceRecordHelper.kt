/*
 * Tracks the same press gestures as the file-based helper but captures no audio. It only flips
 * isRecording and tells the listener when recording starts and when it finishes or is cancelled.
 * setupRecording installs the touch listener, which calls startVoiceRecord and stopVoiceRecord.
 * cancelVoiceRecord marks the finish as cancelled.
 */
package com.chat.assistant.helper.voice.normal

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.view.View
import com.chat.assistant.utils.PermissionUtils

class VoiceRecordHelper(private val context: Context, private val view: View, private val listener: OnRecordingListener?) {
    private var isRecording = false
    private var cancelRecord = false
    private val TAG = "VoiceRecordHelper"

    interface OnRecordingListener {
        fun onCanPrepareStart(): Boolean
        fun onRecordingStart()
        fun onRecordingFinish(isCancel: Boolean)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupRecording() {
        var clickTime = 0L
        var isCanOnlyClick = true
        // If the press that started recording is released within 2000 ms, recording keeps going. A
        // press made while recording is flagged, so its quick release stops it. Any hold of 2000
        // ms or more stops on release.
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
        if (!isRecording) {
            isRecording = true
            cancelRecord = false
            listener?.onRecordingStart()
        }
    }

    fun cancelVoiceRecord() {
        if (isRecording) {
            // Set before stopping so that onRecordingFinish reports true; startVoiceRecord resets
            // it to false.
            cancelRecord = true
            stopVoiceRecord()
        }
    }

    private fun stopVoiceRecord() {
        if (!isRecording) {
            return
        }
        isRecording = false
        listener?.onRecordingFinish(cancelRecord)
    }
}
