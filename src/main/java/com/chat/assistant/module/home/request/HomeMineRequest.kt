/*
 * Fetches the mine page's text configuration and triggers a share reward on the remote source,
 * publishing each response into its own MutableResult. Both subscriptions are tied to the
 * inherited disposableSet. A failed text fetch posts code -1 with an empty MineTextConfigBean, so
 * observers always get non-null data. rewardShare overrides only onSuccess, so on failure this
 * code leaves rewardShareResult unchanged and observers receive nothing.
 */
package com.chat.assistant.module.home.request

import com.chat.assistant.base.data.observer.AbsSingleObserver
import com.chat.assistant.base.data.request.BaseRequest
import com.chat.assistant.base.data.result.DataResult
import com.chat.assistant.base.data.result.MutableResult
import com.chat.assistant.data.bean.MineTextConfigBean
import com.chat.assistant.data.source.remote.RemoteSource

class HomeMineRequest : BaseRequest() {

    val subscribeTipsResult = MutableResult<DataResult<MineTextConfigBean>>()

    fun getSubscribeText() {
        RemoteSource.getInstance().getMineTextConfig().subscribe(object :
            AbsSingleObserver<DataResult<MineTextConfigBean>>(disposableSet) {
            override fun onSuccess(t: DataResult<MineTextConfigBean>) {
                super.onSuccess(t)
                subscribeTipsResult.value = t
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                subscribeTipsResult.value = DataResult(-1, e.message, MineTextConfigBean())
            }
        })
    }

    val rewardShareResult = MutableResult<DataResult<Any>>()

    fun rewardShare() {
        RemoteSource.getInstance().rewardShare().subscribe(object :
            AbsSingleObserver<DataResult<Any>>(disposableSet) {
            override fun onSuccess(t: DataResult<Any>) {
                super.onSuccess(t)
                rewardShareResult.value = t
            }
        })
    }
}
