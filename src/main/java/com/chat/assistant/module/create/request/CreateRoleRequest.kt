/*
 * Backs the role-creation screen with remote calls: fetching a role's details, asking for a chat
 * reply from the conversation history, spending a creation coin, sending feedback and reporting
 * whether a coin was spent. Each call subscribes an observer bound to the inherited disposableSet
 * and posts its outcome into a MutableResult that the UI observes. Failures become a DataResult
 * with code -1, the exception message and a freshly built payload. The chat reply path first posts
 * a placeholder on chatInfoSendResult when the request is subscribed, then posts the reply or
 * error on chatResult, and finally returns the pooled message beans.
 */
package com.chat.assistant.module.create.request

import androidx.core.util.Pools
import com.chat.assistant.base.data.observer.AbsSingleObserver
import com.chat.assistant.base.data.request.BaseRequest
import com.chat.assistant.base.data.result.DataResult
import com.chat.assistant.base.data.result.MutableResult
import com.chat.assistant.data.bean.ChatExtraInfoBean
import com.chat.assistant.data.bean.ChatMessageInfoBean
import com.chat.assistant.data.bean.CoinConsumeReportBean
import com.chat.assistant.data.bean.CreateChatInfoBean
import com.chat.assistant.data.bean.ROLE
import com.chat.assistant.data.bean.ReportUpdateBean
import com.chat.assistant.data.bean.RoleInfoBean
import com.chat.assistant.data.bean.RoleReplyRequestBean
import com.chat.assistant.data.source.remote.ChatSource
import com.chat.assistant.data.source.remote.RemoteSource
import com.chat.assistant.helper.AppReportEventHelper
import com.google.gson.Gson
import io.reactivex.rxjava3.disposables.Disposable

class CreateRoleRequest : BaseRequest() {

    private val roleInfoResult = MutableResult<DataResult<RoleInfoBean>>()
    /**
     * Holds up to 50 spare message beans for reuse; acquire returns null while the pool is empty,
     * so the first request allocates every bean and later requests reuse the ones released after
     * earlier replies.
     */
    private val messagePool = Pools.SimplePool<ChatMessageInfoBean>(50)
    /**
     * Both this and chatResult carry the snapshot size as position and the isRoleInfo flag, so an
     * observer can tell which pending slot and which kind of request a result belongs to.
     */
    val chatInfoSendResult = MutableResult<DataResult<ChatExtraInfoBean>>()
    val chatResult = MutableResult<DataResult<ChatExtraInfoBean>>()
    val consumeCreateCoinResult = MutableResult<DataResult<Any>>()
    val feedBackResult = MutableResult<DataResult<ReportUpdateBean>>()

    fun getRoleDetailResult(): MutableResult<DataResult<RoleInfoBean>> {
        return roleInfoResult
    }

    fun getRoleDetail(roleId: Int) {
        RemoteSource.getInstance().getRoleInfo(
            roleId,
        ).subscribe(object : AbsSingleObserver<DataResult<RoleInfoBean>>(this.disposableSet) {
            override fun onSuccess(t: DataResult<RoleInfoBean>) {
                super.onSuccess(t)
                roleInfoResult.value = t
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // An error is turned into code -1 with an empty bean, so observers branch on the
                // code rather than on a missing result.
                roleInfoResult.value = DataResult(-1, e.message, RoleInfoBean())
            }
        })
    }

    fun getRoleNormalReply(
        historyChatInfoList: MutableList<CreateChatInfoBean>,
        isRoleInfo: Boolean = false,
    ) {
        // Snapshot of the history so positions stay stable while the request runs
        val chatList = ArrayList(historyChatInfoList)
        val chatInfoList = mutableListOf<ChatMessageInfoBean>()
        chatList.forEach {
            // First replies, loading rows and role-info rows are left out of the messages sent, so
            // only real conversation turns reach the server.
            if (it.isFirstReply || it.isLoading || it.isRoleInfo) return@forEach
            // Reuses a pooled bean when one is free and overwrites its role and content; otherwise
            // it builds a new one.
            var info = messagePool.acquire()
            if (info == null) {
                info = ChatMessageInfoBean(role = it.role, content = it.message)
            } else {
                info.role = it.role
                info.content = it.message
            }
            chatInfoList.add(info)
        }
        if (isRoleInfo) {
            // Fixed user prompt asking for the role summary
            chatInfoList.add(ChatMessageInfoBean(ROLE.USER.value, "!summary"))
        }
        ChatSource.getInstance().getChatReply(
            RoleReplyRequestBean().apply { chatId = 9187; messages = chatInfoList },
        ).subscribe(object :
            AbsSingleObserver<DataResult<ChatExtraInfoBean>>(this.disposableSet) {
            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                val dataExtra = DataResult(0, "", ChatExtraInfoBean())
                // Position is the snapshot size, the index just after the last history item; for
                // example, 4 history items give position 4.
                dataExtra.data?.position = chatList.size
                dataExtra.data?.isRoleInfo = isRoleInfo
                chatInfoSendResult.value = dataExtra
            }

            override fun onSuccess(messageDataResult: DataResult<ChatExtraInfoBean>) {
                super.onSuccess(messageDataResult)
                // Guarantees a non-null payload so position and isRoleInfo can always be set
                // before posting.
                if (messageDataResult.data == null) {
                    messageDataResult.data = ChatExtraInfoBean()
                }
                messageDataResult.data?.position = chatList.size
                messageDataResult.data?.isRoleInfo = isRoleInfo
                chatResult.value = messageDataResult
                // Beans go back to the pool only after the call has finished, on success and on
                // error, so they are not reused while this request's message list is still in use.
                releaseMessage(chatInfoList)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                val dataExtra = DataResult(-1, e.message, ChatExtraInfoBean())
                dataExtra.data?.isRoleInfo = isRoleInfo
                dataExtra.data?.position = chatList.size
                chatResult.value = dataExtra
                releaseMessage(chatInfoList)
            }
        })
    }

    private fun releaseMessage(chatInfoList: MutableList<ChatMessageInfoBean>) {
        chatInfoList.forEach {
            messagePool.release(it)
        }
    }

    fun consumeCreateCoin() {
        RemoteSource.getInstance().addCharacterTimes().subscribe(object :
            AbsSingleObserver<DataResult<Any>>(this.disposableSet) {
            override fun onSuccess(t: DataResult<Any>) {
                super.onSuccess(t)
                // Only the code and message are forwarded; the response body is replaced by an
                // empty string.
                consumeCreateCoinResult.value = DataResult(t.code, t.msg, "")
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                consumeCreateCoinResult.value = DataResult(-1, e.message, "")
            }
        })
    }

    fun submitFeedBack(problem: String, contact: String, reportUpdate: ReportUpdateBean) {
        RemoteSource.getInstance().submitFeedBack(problem, contact).subscribe(object :
            AbsSingleObserver<DataResult<Any>>(this.disposableSet) {
            override fun onSuccess(t: DataResult<Any>) {
                super.onSuccess(t)
                // The caller's reportUpdate is passed back unchanged, so the observer knows which
                // item the feedback was about; on success the message is left empty.
                feedBackResult.value = DataResult(t.code, "", reportUpdate)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                feedBackResult.value = DataResult(-1, e.message, reportUpdate)
            }
        })
    }

    fun reportConsumeResult(success: Boolean) {
        AppReportEventHelper.report(
            "soj9kKe",
            Gson().toJson(CoinConsumeReportBean().apply {
                // Records 1 for a successful spend and 0 for a failed one, always with the
                // create_character reason.
                this.coinConsume = if (success) 1 else 0
                this.coinConsumeReason = "create_character"
            })
        )
    }
}
