/*
 * Drives one voice conversation turn, from user text to a spoken reply. getVoiceReply takes the
 * recognized text directly, while getChatTtsText first fetches the text from the server. Either
 * way a user entry is added to chatInfoList and published on userChatResult, and the whole history
 * goes to requestChatCompletions. The reply is added to the history, published on
 * roleChatReplyResult and then sent to the TTS stream, whose chunks arrive on
 * voiceStreamTTsInfoResult. The role stored by the entry methods is shared state and must be
 * non-null before any entry is built.
 */
package com.chat.assistant.module.voiceChat.request

import android.text.TextUtils

import com.chat.assistant.base.data.observer.AbsSingleObserver
import com.chat.assistant.base.data.result.DataResult
import com.chat.assistant.base.data.result.MutableResult
import com.chat.assistant.data.bean.ChatExtraInfoBean
import com.chat.assistant.data.bean.ChatInfoBean
import com.chat.assistant.data.bean.ChatMessageInfoBean
import com.chat.assistant.data.bean.ROLE
import com.chat.assistant.data.bean.RoleInfoBean
import com.chat.assistant.data.bean.RoleReplyRequestBean
import com.chat.assistant.data.bean.RoleTTsChunkBean
import com.chat.assistant.data.bean.RoleTTsStreamBean
import com.chat.assistant.data.bean.RoleTTsTextInfoBean
import com.chat.assistant.data.source.listener.EventSourceListener
import com.chat.assistant.data.source.remote.ChatSource
import com.chat.assistant.data.source.remote.ChatTTsSource
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.module.chat.request.ChatRequest
import com.chat.assistant.utils.CollectionUtils
import com.chat.assistant.utils.LogUtils

open class VoiceChatRequest : ChatRequest() {
    /**
     * Set by each entry method; later steps read its id and name through a non-null assertion and
     * throw if it is still null.
     */
    private var roleInfoBean: RoleInfoBean? = null
    /**
     * Running history of user and assistant entries held by this request object; each completion
     * request sends all of it.
     */
    private val chatInfoList = ArrayList<ChatInfoBean>()
    val userChatResult = MutableResult<DataResult<ChatInfoBean>>()
    val roleChatReplyResult = MutableResult<DataResult<ChatInfoBean>>()
    /**
     * One streamed reply can produce many chunk results, one for each message received.
     */
    val voiceStreamTTsInfoResult = MutableResult<DataResult<RoleTTsChunkBean>>()

    fun getChatTtsText(roleInfoBean: RoleInfoBean?, tts: String?) {
        this.roleInfoBean = roleInfoBean
        ChatSource.getInstance().getTtsText(tts)
            .subscribe(object :
                AbsSingleObserver<DataResult<RoleTTsTextInfoBean>>(disposableSet) {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    // A network failure becomes code -1 with the exception message and an empty
                    // ChatInfoBean.
                    val errorResult =
                        DataResult<ChatInfoBean>(-1, e.message, ChatInfoBean())
                    userChatResult.value = errorResult
                }

                override fun onSuccess(dataResult: DataResult<RoleTTsTextInfoBean>) {
                    super.onSuccess(dataResult)
                    // Emptiness is checked on text, but the stored user message comes from
                    // allText.
                    if (dataResult.data == null || CollectionUtils.isEmpty(dataResult.data?.text)) {
                        val errorResult =
                            DataResult<ChatInfoBean>(-1, "", ChatInfoBean())
                        userChatResult.value = errorResult
                        return
                    }
                    val chatInfo = getUserChatInfo(dataResult.data?.allText)
                    // The user entry is added before the completion request so that it is part of
                    // the history sent.
                    chatInfoList += chatInfo
                    val successResult = DataResult<ChatInfoBean>(
                        0,
                        "", chatInfo
                    )
                    userChatResult.value = successResult
                    requestChatCompletions(chatInfoList)
                }
            })
    }

    /**
     * Needs a non-empty list, because the chat id is read from the first entry and an empty list
     * throws at that index.
     */
    fun requestChatCompletions(historyChatInfoList: List<ChatInfoBean>) {
        val roleReplyRequestBean = RoleReplyRequestBean()
        val chatInfoList = ArrayList<ChatInfoBean>(historyChatInfoList)
        val messages = ArrayList<ChatMessageInfoBean>()
        for (chatInfoBean in chatInfoList) {
            // Only plain turns are sent; entries flagged as first reply, pictures and loading
            // placeholders are left out.
            if (!chatInfoBean.isFirstReply && !chatInfoBean.isPicture() && !chatInfoBean.isLoading()) {
                // Reuses pooled message objects; a null from the pool means none is free, so a new
                // one is built.
                var messageInfoBean = messagePool.acquire()
                if (messageInfoBean == null) {
                    messageInfoBean = ChatMessageInfoBean(chatInfoBean.role, chatInfoBean.message)
                } else {
                    messageInfoBean.role = chatInfoBean.role
                    messageInfoBean.content = chatInfoBean.message
                }
                messages += messageInfoBean
            }
        }
        roleReplyRequestBean.messages = messages
        roleReplyRequestBean.chatId = chatInfoList[0].roleId
        ChatSource.getInstance().getChatReply(roleReplyRequestBean)
            .subscribe(object :
                AbsSingleObserver<DataResult<ChatExtraInfoBean>>(disposableSet) {
                override fun onSuccess(messageDataResult: DataResult<ChatExtraInfoBean>) {
                    super.onSuccess(messageDataResult)
                    // Returns the pooled messages on success and on error alike, once the request
                    // no longer needs them.
                    releaseMessage(messages)
                    if (messageDataResult.data == null || TextUtils.isEmpty(messageDataResult.data!!.content)) {
                        val errorResult =
                            DataResult<ChatInfoBean>(-1, "", ChatInfoBean())
                        roleChatReplyResult.value = errorResult
                        return
                    }
                    val chatInfo = getAssistantChatInfo(messageDataResult.data!!)
                    val successResult = DataResult<ChatInfoBean>(
                        0,
                        "", chatInfo
                    )
                    roleChatReplyResult.value = successResult
                    // Qualified to reach the field, because the local copy in this method has the
                    // same name.
                    this@VoiceChatRequest.chatInfoList += chatInfo
                    // A reply with text is sent to TTS with the current role's id; this throws if
                    // no role was set.
                    chatInfo.message?.let { getVoiceTTsStreamInfo(it, roleInfoBean?.id!!) }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    releaseMessage(messages)
                    val errorResult =
                        DataResult<ChatInfoBean>(-1, "", ChatInfoBean())
                    roleChatReplyResult.value = errorResult
                }
            })
    }

    private fun releaseMessage(messages: List<ChatMessageInfoBean>) {
        for (messageInfoBean in messages) {
            messagePool.release(messageInfoBean)
        }
    }

    fun getVoiceTTsStreamInfo(text: String, roleId: Int) {
        ChatTTsSource.getInstance().getChatStreamTTs(text, roleId, object : EventSourceListener{
            override fun onMessage(data: RoleTTsStreamBean?) {
                // Messages with no payload are dropped without any result.
                if (data?.data != null) {
                    LogUtils.e("getChatTTsStreamInfo", data?.data?.url)
                    val result = DataResult<RoleTTsChunkBean>(data.code, "", data.data!!)
                    voiceStreamTTsInfoResult.postValue(result)
                }
            }

            override fun onFailure(message: String?) {
                val errorResult =
                    DataResult<RoleTTsChunkBean>(-1, message, RoleTTsChunkBean())
                voiceStreamTTsInfoResult.postValue(errorResult)
            }

            // The end of the stream publishes nothing, so observers get no explicit completion
            // signal.
            override fun onClosed() {

            }
        })
    }

    fun getVoiceReply(roleInfoBean: RoleInfoBean?, tts: String?) {
        this.roleInfoBean = roleInfoBean
        // Null or empty text publishes an error and sends no request, leaving the history
        // unchanged.
        if (!TextUtils.isEmpty(tts)) {
            val chatInfo = getUserChatInfo(tts)
            chatInfoList += chatInfo
            val dataResult = DataResult<ChatInfoBean>(
                0,
                "", chatInfo
            )
            userChatResult.value = dataResult
            requestChatCompletions(chatInfoList)
        } else {
            val errorResult =
                DataResult<ChatInfoBean>(-1, "", ChatInfoBean())
            userChatResult.value = errorResult
        }
    }

    /**
     * Marks a fresh entry for the current role as coming from the user.
     */
    private fun getUserChatInfo(userInputInfo: String?): ChatInfoBean {
        val chatInfo = newChatInfoByCurrentRole()
        chatInfo.message = userInputInfo
        chatInfo.role = ROLE.USER.value
        return chatInfo
    }

    private fun getAssistantChatInfo(messageInfo: ChatExtraInfoBean): ChatInfoBean {
        val chatInfo = newChatInfoByCurrentRole()
        chatInfo.role = ROLE.ASSISTANT.value
        chatInfo.message = messageInfo.content
        return chatInfo
    }

    /**
     * Throws a NullPointerException if no role was set; time is the current wall-clock time in
     * milliseconds.
     */
    private fun newChatInfoByCurrentRole(): ChatInfoBean {
        val chatInfo = ChatInfoBean()
        chatInfo.roleId = roleInfoBean?.id!!
        chatInfo.userCode = AccountHelper.userCode
        chatInfo.name = roleInfoBean?.name
        chatInfo.time = System.currentTimeMillis()
        return chatInfo
    }
}
