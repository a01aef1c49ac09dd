/*
 * Builds one shared Retrofit client for the chat backend and exposes four requests that each
 * return an RxJava Single of a DataResult. The client is built once in the private constructor,
 * which runs only through getInstance's holder object. Each request method then creates an
 * APIService proxy from that client and passes the resulting call to RequestTask.doRequest, so
 * every request shares one OkHttp client and its header interceptor.
 */
package com.chat.assistant.data.source.remote

import com.chat.assistant.constants.NetWorkConstants
import com.chat.assistant.base.data.interceptor.HeaderInterceptor
import com.chat.assistant.base.data.request.RequestTask
import com.chat.assistant.base.data.result.DataResult
import com.chat.assistant.data.bean.ChatExtraInfoBean
import com.chat.assistant.data.bean.RoleChatAudioInfoBean
import com.chat.assistant.data.bean.RoleReplyRequestBean
import com.chat.assistant.data.bean.RoleTTsTextInfoBean
import com.chat.assistant.data.bean.TranslateInfoBean
import com.chat.assistant.data.bean.TranslateRequestBean
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ChatSource private constructor() {

    /**
     * Nullable only because it is assigned in init. Every request method dereferences it with !!,
     * which holds because init always assigns it before getInstance can return the instance.
     */
    private var retrofit: Retrofit? = null

    init {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

        // All three timeouts are 60 seconds. HeaderInterceptor is the only interceptor attached to
        // this client, so every request made through this class passes through it.
        val client: OkHttpClient = OkHttpClient.Builder().connectTimeout(CONNECT_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .addInterceptor(HeaderInterceptor()).build()

        retrofit = Retrofit.Builder()
            .baseUrl(NetWorkConstants.host("https://chat.example/"))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
    }

    /**
     * Holder idiom: INSTANCE is created the first time Helper is touched. The JVM does this once
     * under class-initialization locking, so the private constructor runs a single time.
     */
    private object Helper {
        val INSTANCE = ChatSource()
    }

    fun getChatReply(requestMessage: RoleReplyRequestBean): Single<DataResult<ChatExtraInfoBean>> {
        // A fresh service proxy is created on every call. All of these proxies share the one
        // Retrofit instance and its OkHttp client.
        val apiService = retrofit!!.create(APIService::class.java)

        return RequestTask.doRequest(apiService.chatReply(requestMessage = requestMessage))
    }

    fun getChatReplyWithSummary(requestMessage: RoleReplyRequestBean): Single<DataResult<ChatExtraInfoBean>> {
        val apiService = retrofit!!.create(APIService::class.java)

        return RequestTask.doRequest(apiService.chatReplyWithSummary(requestMessage = requestMessage))
    }

    fun getTtsText(tts: String?): Single<DataResult<RoleTTsTextInfoBean>> {
        val apiService = retrofit!!.create(APIService::class.java)
        // The tts string is stored as fileHex on a new bean, so a null argument reaches the
        // request as a null field rather than failing here.
        val audioInfo = RoleChatAudioInfoBean()
        audioInfo.fileHex = tts
        return RequestTask.doRequest(apiService.getTtsText(chatAudioInfo = audioInfo))
    }

    fun getTranslateText(requestMessage: TranslateRequestBean): Single<DataResult<TranslateInfoBean>> {
        val apiService = retrofit!!.create(APIService::class.java)

        return RequestTask.doRequest(apiService.translateText(requestBean = requestMessage))
    }

    companion object {

        private const val CONNECT_TIMEOUT = 60
        private const val READ_TIMEOUT = 60
        private const val WRITE_TIMEOUT = 60

        /**
         * The only way to obtain an instance, since the constructor is private.
         */
        fun getInstance(): ChatSource = Helper.INSTANCE
    }
}
