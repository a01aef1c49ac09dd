package com.chat.assistant.helper.audio

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import java.io.ByteArrayOutputStream

/**
 * Records microphone audio as PCM (16000 Hz, mono, 16 bit) on a background thread. The listener is
 * called on the main thread: with the recorded time as it grows, with each chunk of about
 * INTERVAL_MS, and at the end with the whole recording.
 */
class AudioRecorder {

    interface RecordStreamListener {
        fun onStart()

        /**
         * @param duration recorded time so far, in milliseconds
         */
        fun onRecording(duration: Long)

        /**
         * @param interval the time the chunk covers, in milliseconds
         */
        fun onRecordingWithInterval(interval: Long, pcmData: ByteArray)

        fun onFinish(duration: Long, pcmData: ByteArray)

        fun onError(error: String)
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    private var listener: RecordStreamListener? = null
    private var bufferSize = 0
    private var keepPcmData = true

    @Volatile
    private var isRecording = false

    @Volatile
    private var activeRecord: AudioRecord? = null

    /**
     * Sets up the default format. With keepPcmData the whole recording is collected for onFinish;
     * without it onFinish gets an empty array.
     */
    fun createDefaultAudio(keepPcmData: Boolean) {
        this.keepPcmData = keepPcmData
        bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT)
    }

    fun setRecordStreamListener(listener: RecordStreamListener?) {
        this.listener = listener
    }

    /**
     * Starts recording unless it already records. The caller checks the RECORD_AUDIO permission.
     */
    @SuppressLint("MissingPermission")
    fun startRecord() {
        if (isRecording) {
            return
        }
        if (bufferSize <= 0) {
            createDefaultAudio(keepPcmData)
        }
        if (bufferSize <= 0) {
            post { it.onError("unsupported audio format") }
            return
        }
        val audioRecord = try {
            AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT, bufferSize)
        } catch (e: Exception) {
            post { it.onError(e.message ?: "cannot create AudioRecord") }
            return
        }
        if (audioRecord.state != AudioRecord.STATE_INITIALIZED) {
            audioRecord.release()
            post { it.onError("AudioRecord not initialized") }
            return
        }
        try {
            audioRecord.startRecording()
        } catch (e: Exception) {
            audioRecord.release()
            post { it.onError(e.message ?: "cannot start recording") }
            return
        }
        synchronized(this) {
            activeRecord = audioRecord
            isRecording = true
        }
        post { it.onStart() }
        Thread({ record(audioRecord, keepPcmData) }, "AudioRecorder").start()
    }

    /**
     * Stops recording; onFinish follows with what was recorded.
     */
    fun stopRecord() {
        synchronized(this) {
            isRecording = false
            activeRecord = null
        }
    }

    private fun record(audioRecord: AudioRecord, keepPcmData: Boolean) {
        val buffer = ByteArray(bufferSize)
        val allData = ByteArrayOutputStream()
        val intervalData = ByteArrayOutputStream()
        var totalBytes = 0L
        var error: String? = null
        while (isRecording && activeRecord === audioRecord) {
            val read = audioRecord.read(buffer, 0, buffer.size)
            if (read < 0) {
                error = "AudioRecord read error $read"
                break
            }
            if (read == 0) continue
            totalBytes += read
            if (keepPcmData) {
                allData.write(buffer, 0, read)
            }
            intervalData.write(buffer, 0, read)
            val duration = bytesToMillis(totalBytes)
            post { it.onRecording(duration) }
            if (bytesToMillis(intervalData.size().toLong()) >= INTERVAL_MS) {
                val chunk = intervalData.toByteArray()
                intervalData.reset()
                post { it.onRecordingWithInterval(bytesToMillis(chunk.size.toLong()), chunk) }
            }
        }
        synchronized(this) {
            if (activeRecord === audioRecord) {
                isRecording = false
                activeRecord = null
            }
        }
        try {
            audioRecord.stop()
        } catch (e: IllegalStateException) {
            error = error ?: e.message
        }
        audioRecord.release()
        if (error != null) {
            val message: String = error
            post { it.onError(message) }
            return
        }
        if (intervalData.size() > 0) {
            val chunk = intervalData.toByteArray()
            post { it.onRecordingWithInterval(bytesToMillis(chunk.size.toLong()), chunk) }
        }
        val duration = bytesToMillis(totalBytes)
        val pcmData = allData.toByteArray()
        post { it.onFinish(duration, pcmData) }
    }

    /**
     * Runs the call on the main thread with the listener set at that time, if any.
     */
    private fun post(call: (RecordStreamListener) -> Unit) {
        mainHandler.post { listener?.let(call) }
    }

    private fun bytesToMillis(bytes: Long): Long {
        return bytes * 1000L / (SAMPLE_RATE * BYTES_PER_FRAME)
    }

    companion object {
        const val SAMPLE_RATE = 16000
        const val CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO
        const val AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT
        private const val BYTES_PER_FRAME = 2
        private const val INTERVAL_MS = 200L
    }
}
