package com.chat.assistant.helper.voice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import com.chat.assistant.utils.LogUtils

/**
 * Live speech recognition with the system recognizer. While listening, every partial and final
 * result is passed on, each one the whole text heard so far. Call from the main thread.
 */
class SpeechRecognizerHelper(private val context: Context) {
    private val TAG = "SpeechRecognizerHelper"
    private var speechRecognizer: SpeechRecognizer? = null
    private var listener: onSpeechResultListener? = null

    interface onSpeechResultListener {
        fun onSpeechResult(result: String?)
        fun onError(error: String?)
    }

    /**
     * Starts listening in language, a tag such as "en-US". A recognition already running is
     * restarted with the new listener.
     */
    fun startListening(language: String, listener: onSpeechResultListener) {
        if (!SpeechRecognizer.isRecognitionAvailable(context)) {
            listener.onError("speech recognition is not available")
            return
        }
        this.listener = listener
        val recognizer = speechRecognizer ?: SpeechRecognizer.createSpeechRecognizer(context).also {
            it.setRecognitionListener(recognitionListener)
            speechRecognizer = it
        }
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, language)
            putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
            putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1)
        }
        recognizer.cancel()
        recognizer.startListening(intent)
    }

    /**
     * Stops taking audio. The result of what was heard may still arrive after this.
     */
    fun stopListening() {
        speechRecognizer?.stopListening()
    }

    /**
     * Releases the recognizer; no result arrives after this.
     */
    fun destroy() {
        listener = null
        speechRecognizer?.destroy()
        speechRecognizer = null
    }

    private val recognitionListener = object : RecognitionListener {
        override fun onReadyForSpeech(params: Bundle?) {}

        override fun onBeginningOfSpeech() {}

        override fun onRmsChanged(rmsdB: Float) {}

        override fun onBufferReceived(buffer: ByteArray?) {}

        override fun onEndOfSpeech() {}

        override fun onError(error: Int) {
            LogUtils.e(TAG, "onError: $error")
            listener?.onError(errorText(error))
        }

        override fun onResults(results: Bundle?) {
            deliver(results)
        }

        override fun onPartialResults(partialResults: Bundle?) {
            deliver(partialResults)
        }

        override fun onEvent(eventType: Int, params: Bundle?) {}
    }

    /**
     * Passes on the best match. A bundle without text passes nothing.
     */
    private fun deliver(results: Bundle?) {
        val text = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()
        if (!text.isNullOrEmpty()) {
            listener?.onSpeechResult(text)
        }
    }

    private fun errorText(error: Int): String {
        return when (error) {
            SpeechRecognizer.ERROR_AUDIO -> "audio recording error"
            SpeechRecognizer.ERROR_CLIENT -> "client error"
            SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS -> "insufficient permissions"
            SpeechRecognizer.ERROR_NETWORK -> "network error"
            SpeechRecognizer.ERROR_NETWORK_TIMEOUT -> "network timeout"
            SpeechRecognizer.ERROR_NO_MATCH -> "no match"
            SpeechRecognizer.ERROR_RECOGNIZER_BUSY -> "recognizer busy"
            SpeechRecognizer.ERROR_SERVER -> "server error"
            SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> "no speech input"
            else -> "error $error"
        }
    }
}
