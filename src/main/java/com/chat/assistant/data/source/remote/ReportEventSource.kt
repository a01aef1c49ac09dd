/*
 * Sends report events to a separate host through its own singleton Retrofit. The Retrofit is built
 * once with 60-second timeouts and, unlike RemoteSource's client, no interceptors. reportEvent
 * wraps a token and optional value in a CommonReportEventBean, and reportUserInfoEvent sends a
 * fixed JSON string as user info. Both pass the APIService call to RequestTask.doRequest and
 * return its Single.
 */
package com.chat.assistant.data.source.remote

import com.chat.assistant.constants.NetWorkConstants
import com.chat.assistant.base.data.request.RequestTask
import com.chat.assistant.base.data.result.DataResult
import com.chat.assistant.data.bean.CommonReportEventBean
import com.chat.assistant.data.bean.UserReportBean
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ReportEventSource private constructor() {

    companion object {

        /**
         * Timeouts here are 60 seconds for connect, read and write, double the 30 used by
         * RemoteSource.
         */
        private const val CONNECT_TIMEOUT = 60
        private const val READ_TIMEOUT = 60
        private const val WRITE_TIMEOUT = 60

        private val sharedInstance = InstanceHolder.holder

        fun getInstance(): ReportEventSource = sharedInstance
    }

    private object InstanceHolder {
        val holder = ReportEventSource()
    }

    private val retrofit: Retrofit

    init {
        val logger = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }
        val client = OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .build()

        this.retrofit = Retrofit.Builder()
            .baseUrl(NetWorkConstants.host("https://report.backend.example/"))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
    }

    /**
     * The default only applies when eventValue is omitted; an explicit null is copied into the
     * bean as null.
     */
    fun reportEvent(eventToken: String, eventValue: String? = ""): Single<DataResult<Any>> {
        val api = retrofit.create(APIService::class.java)
        val bean = CommonReportEventBean().apply {
            this.eventToken = eventToken
            this.eventValue = eventValue
        }
        return RequestTask.doRequest(api.reportCommonEvent(eventBean = bean))
    }

    fun reportUserInfoEvent(): Single<DataResult<Any>> {
        val api = retrofit.create(APIService::class.java)
        // The object always holds isSubscriberEver set to 1, whatever the user's state. Its
        // toString, {"isSubscriberEver":1}, is stored as a string field, so the request body
        // carries JSON nested inside a string.
        val eventData = JSONObject()
            .put("isSubscriberEver", 1)
        val bean = UserReportBean().apply {
            this.userInfo = eventData.toString()
        }
        return RequestTask.doRequest(api.reportUserInfoEvent(eventBean = bean))
    }
}
