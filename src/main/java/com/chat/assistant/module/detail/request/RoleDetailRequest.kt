/*
 * Loads a role's details from two sources and publishes each outcome as a DataResult.
 * getRoleDetail fetches the role from the remote source. getChatRoleInfo reads the current user's
 * stored chat record for that role from the local source. Both subscribe with observers tied to
 * the inherited disposableSet. Both turn an error into a result with code -1, the exception
 * message, and a newly built empty object.
 */
package com.chat.assistant.module.detail.request

import com.chat.assistant.base.data.observer.AbsSingleObserver
import com.chat.assistant.base.data.request.BaseRequest
import com.chat.assistant.base.data.result.DataResult
import com.chat.assistant.base.data.result.MutableResult
import com.chat.assistant.data.bean.ChatRoleInfoRecord
import com.chat.assistant.data.bean.RoleInfoBean
import com.chat.assistant.data.source.local.LocalSource
import com.chat.assistant.data.source.remote.RemoteSource
import com.chat.assistant.helper.AccountHelper

class RoleDetailRequest:BaseRequest() {

    val roleInfoResult = MutableResult<DataResult<RoleInfoBean>>()
    val chatRoleInfoResult = MutableResult<DataResult<ChatRoleInfoRecord>>()

    fun getRoleDetail(roleId:Int){
        val roleInfo = RemoteSource.getInstance().getRoleInfo(roleId)
        roleInfo.subscribe(object : AbsSingleObserver<DataResult<RoleInfoBean>>(disposableSet){
            override fun onSuccess(t: DataResult<RoleInfoBean>) {
                super.onSuccess(t)
                roleInfoResult.value = t
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                roleInfoResult.value = DataResult(-1,e.message,RoleInfoBean())
            }
        })
    }

    fun getChatRoleInfo(roleId: Int){
        // The user code is read from AccountHelper at call time, so the lookup uses whichever
        // account is current then.
        val userChatRoleInfo = LocalSource.getInstance().getUserChatRoleInfo(AccountHelper.userCode, roleId)
        userChatRoleInfo.subscribe(object : AbsSingleObserver<ChatRoleInfoRecord>(disposableSet){
            override fun onError(e: Throwable) {
                super.onError(e)
                chatRoleInfoResult.value = DataResult(-1,e.message,ChatRoleInfoRecord())
            }

            override fun onSuccess(chatRoleInfoRecord: ChatRoleInfoRecord) {
                super.onSuccess(chatRoleInfoRecord)
                // The local read carries no status of its own, so a success is wrapped with code 0
                // and an empty message.
                chatRoleInfoResult.value = DataResult(0,"",chatRoleInfoRecord)
            }

        })
    }
}
