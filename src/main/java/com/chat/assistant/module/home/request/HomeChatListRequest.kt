/*
 * Loads a user's chat records from local storage and deletes a record's role history, publishing
 * each outcome into an observable MutableResult field. Both subscriptions register with the
 * inherited disposableSet. A failed load posts an empty list instead of an error, so observers see
 * failure the same way as having no records. Deletion posts code 0 on completion or -1 with the
 * exception message, and both outcomes carry the original bean back so the observer knows which
 * item was affected.
 */
package com.chat.assistant.module.home.request

import com.chat.assistant.base.data.observer.AbsObserver
import com.chat.assistant.base.data.observer.AbsSingleObserver
import com.chat.assistant.base.data.request.BaseRequest
import com.chat.assistant.base.data.result.DataResult
import com.chat.assistant.base.data.result.MutableResult
import com.chat.assistant.data.bean.ChatRecordBean
import com.chat.assistant.data.source.local.LocalSource
import com.chat.assistant.helper.AccountHelper

class HomeChatListRequest : BaseRequest() {

    val chatsRecordsResult = MutableResult<List<ChatRecordBean>>()

    fun requestUserChatRecords(userId: String?) {
        LocalSource.getInstance().getAllChatsRecords(userId).subscribe(object : AbsSingleObserver<List<ChatRecordBean>>(disposableSet) {
            override fun onSuccess(chatsRecords: List<ChatRecordBean>) {
                chatsRecordsResult.value = chatsRecords
            }

            override fun onError(e: Throwable) {
                chatsRecordsResult.value = arrayListOf()
            }
        })
    }

    val deleteResult = MutableResult<DataResult<ChatRecordBean>>()

    fun deleteChatRecord(chatRecordBean: ChatRecordBean) {
        // Deletion is keyed by the current account's AccountHelper.userCode and the bean's roleId,
        // not by a userId passed in like the load above.
        LocalSource.getInstance().deleteUserRoleHistory(AccountHelper.userCode, chatRecordBean.roleId)
            .subscribe(object : AbsObserver<Int>(disposableSet) {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    deleteResult.value = DataResult(-1, e.message, chatRecordBean)
                }

                override fun onComplete() {
                    super.onComplete()
                    deleteResult.value = DataResult(0, "", chatRecordBean)
                }
            })
    }
}
