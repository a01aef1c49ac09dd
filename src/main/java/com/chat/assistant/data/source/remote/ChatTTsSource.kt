/*
 * Streams text-to-speech results over server-sent events. A JSON body with the text and character
 * id is POSTed, and each event is parsed and forwarded to a listener the caller supplies. One
 * shared instance keeps the last EventSource and the active listener in fields, so starting a new
 * stream drops the previous listener and cancels the previous stream first. The caller's listener
 * is attached only once the server opens the stream.
 */
package com.chat.assistant.data.source.remote

import android.text.TextUtils
import com.chat.assistant.base.data.interceptor.TTsHeaderInterceptor
import com.chat.assistant.constants.APIConstants
import com.chat.assistant.constants.NetWorkConstants
import com.chat.assistant.data.bean.RoleChatTTsSubmitBean
import com.chat.assistant.data.bean.RoleTTsStreamBean
import com.chat.assistant.utils.LogUtils
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.sse.EventSource
import okhttp3.sse.EventSources

class ChatTTsSource private constructor() {

    /**
     * Built once from the client in init. It is still called through ?. even though init always
     * sets it.
     */
    private var factory: EventSource.Factory? = null
    /**
     * The listener that events are forwarded to. It is null between a new call and that stream's
     * onOpen, which keeps callbacks from reaching the new listener before the stream opens.
     */
    private var eventSourceListener: com.chat.assistant.data.source.listener.EventSourceListener? = null
    /**
     * The most recent stream, kept so stopPre can cancel it before the next one starts.
     */
    private var eventSource: EventSource? = null

    init {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

        val client = OkHttpClient.Builder().connectTimeout(CONNECT_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT.toLong(), TimeUnit.SECONDS).addInterceptor(TTsHeaderInterceptor())
            .build()


        factory = EventSources.createFactory(client)
    }

    private object Helper {
        val INSTANCE = ChatTTsSource()
    }

    fun getChatStreamTTs(text: String, characterId: Int, listener: com.chat.assistant.data.source.listener.EventSourceListener) {
        //选择使用某个关闭之前的eventSource
        eventSourceListener = null

        stopPre()

        val paramsBean = RoleChatTTsSubmitBean()
        paramsBean.text = text
        paramsBean.characterId = characterId

        val type = MediaType.parse("application/json; charset=utf-8")


        // For example, text "hi" and characterId 3 become a JSON object of the bean's fields, sent
        // as a UTF-8 JSON body.
        val content = Gson().toJson(paramsBean)
        val body = RequestBody.create(type, content)
            // post(body) replaces the earlier get(), so the request goes out as a POST to the
            // stream endpoint.
            val request = Request.Builder()
                .get()
                .url(NetWorkConstants.host("https://chat.example/") + APIConstants.CHAT_TTS_STREAM)
                .post(body)
                .build()


        // Local to this call and captured by the callback, so each stream tracks its own open
        // state.
        var opened = false

        eventSource = factory?.newEventSource(request, object : okhttp3.sse.EventSourceListener() {
            override fun onClosed(eventSource: EventSource) {
                super.onClosed(eventSource)
                LogUtils.e(TAG, "onClosed")
                if (eventSourceListener != null) {
                    eventSourceListener?.onClosed()
                }
            }

            override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
                super.onEvent(eventSource, id, type, data)
                LogUtils.e(TAG, data)
                if (eventSourceListener != null) {
                    // Each event's data is parsed as one JSON object. Code 0 is passed to
                    // onMessage, and any other code sends bean.msg to onFailure.
                    val bean = Gson().fromJson(data, RoleTTsStreamBean::class.java)
                    if (bean.code == 0) {
                        eventSourceListener?.onMessage(bean)
                    } else {
                        eventSourceListener?.onFailure(bean.msg)
                    }
                }
            }

            override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
                super.onFailure(eventSource, t, response)
                LogUtils.e(TAG, "onFailure")
                // True only when t exists and has a non-empty message. Otherwise the listeners
                // receive "", so a null t, for example, yields "".
                val error = !TextUtils.isEmpty(t?.message)
                if (eventSourceListener != null) {
                    eventSourceListener?.onFailure(if (error) t?.message else "")
                }
                // The caller's listener is told directly only while this stream has not opened,
                // since before onOpen eventSourceListener is null.
                if (!opened) {
                    listener.onFailure(if (error) t?.message else "")
                }
            }

            override fun onOpen(eventSource: EventSource, response: Response) {
                super.onOpen(eventSource, response)
                LogUtils.e(TAG, "onOpen")
                // From here on, events and failures reach the caller through the shared field, and
                // the direct failure path in onFailure no longer fires for this stream.
                eventSourceListener = listener
                opened = true
            }
        })
    }

    /**
     * Only cancels the stream. It does not clear eventSource or eventSourceListener, and it does
     * nothing before the first stream exists.
     */
    fun stopPre() {
        eventSource?.cancel()
    }

    companion object {

        val TAG: String = ChatTTsSource::class.java.simpleName

        private const val CONNECT_TIMEOUT = 60
        private const val READ_TIMEOUT = 60
        private const val WRITE_TIMEOUT = 60

        /**
         * The only way to obtain an instance, since the constructor is private.
         */
        fun getInstance(): ChatTTsSource = Helper.INSTANCE
    }
}
