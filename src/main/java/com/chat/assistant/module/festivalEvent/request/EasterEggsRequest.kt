/*
 * Loads the role list from the remote source, a user's chat records from the local source, and
 * claims an easter reward remotely. Each call posts its outcome into its own MutableResult for
 * observers. Every subscription is registered with disposableSet, and every error path still posts
 * a value, so an observer hears back on failure as well as on success.
 */
package com.chat.assistant.module.festivalEvent.request

import com.chat.assistant.base.data.observer.AbsSingleObserver
import com.chat.assistant.base.data.request.BaseRequest
import com.chat.assistant.base.data.result.DataResult
import com.chat.assistant.base.data.result.MutableResult
import com.chat.assistant.data.bean.ChatRecordBean
import com.chat.assistant.data.bean.RoleInfoBean
import com.chat.assistant.data.source.local.LocalSource
import com.chat.assistant.data.source.remote.RemoteSource

class EasterEggsRequest : BaseRequest() {
    /**
     * On success this holds the remote response as it is. On failure it holds a DataResult with
     * code -1, the exception message and an empty list.
     */
    val roleListResult = MutableResult<DataResult<List<RoleInfoBean>>>()
    /**
     * This is a plain list with no status code. A failed local read posts an empty list, so
     * observers cannot tell a failure from a user who has no records.
     */
    val chatsRecordsResult = MutableResult<List<ChatRecordBean>>()
    val rewardEasterResult = MutableResult<DataResult<Any>>()

    fun getRoleList() {
        RemoteSource.getInstance().createRoleList()
            .subscribe(object : AbsSingleObserver<DataResult<List<RoleInfoBean>>>(disposableSet) {
                override fun onSuccess(result: DataResult<List<RoleInfoBean>>) {
                    super.onSuccess(result)
                    roleListResult.setValue(result)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    roleListResult.setValue(
                        DataResult<List<RoleInfoBean>>(-1, e.message, ArrayList())
                    )
                }
            })
    }


    /**
     * userId is passed to the local source unchanged, null included.
     */
    fun requestUserChatRecords(userId: String?) {
        LocalSource.getInstance().getAllChatsRecords(userId)
            .subscribe(object : AbsSingleObserver<List<ChatRecordBean>>(disposableSet) {
                override fun onSuccess(chatsRecords: List<ChatRecordBean>) {
                    chatsRecordsResult.setValue(chatsRecords)
                }

                override fun onError(e: Throwable) {
                    chatsRecordsResult.setValue(emptyList())
                }
            })
    }


    fun rewardEaster() {
        RemoteSource.getInstance().rewardEaster().subscribe(object :
            AbsSingleObserver<DataResult<Any>>(disposableSet) {
            override fun onSuccess(result: DataResult<Any>) {
                super.onSuccess(result)
                rewardEasterResult.setValue(result)
            }

            // The failure result carries code -1 and the exception message, with an empty string
            // as its payload rather than null.
            override fun onError(e: Throwable) {
                super.onError(e)
                rewardEasterResult.setValue(
                    DataResult<Any>(-1, e.message, "")
                )
            }
        })
    }
}
