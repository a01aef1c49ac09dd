/*
 * Works as the data layer for a chat screen with a role. Each public method starts one
 * asynchronous call against LocalSource, RemoteSource, ChatSource or ChatTTsSource, then reports
 * the outcome by setting one of the MutableResult fields, which callers observe instead of reading
 * return values. Most failures become a DataResult with code -1 and an empty bean, so observers
 * get a value on both paths. Some methods chain calls: the chat list load follows the group list
 * load, record saves look up before choosing update or insert, and translations check the local
 * cache before asking the remote translator and caching its answer. Reply requests build their
 * messages from a shared pool, taking objects while building and releasing them when the request
 * ends.
 */
package com.chat.assistant.module.chat.request

import android.text.TextUtils
import androidx.core.util.Pools
import com.chat.assistant.base.data.observer.AbsMaybeObserver
import com.chat.assistant.base.data.observer.AbsObserver
import com.chat.assistant.base.data.observer.AbsSingleObserver
import com.chat.assistant.base.data.request.BaseRequest
import com.chat.assistant.base.data.result.DataResult
import com.chat.assistant.base.data.result.MutableResult
import com.chat.assistant.data.bean.ChatExtraInfoBean
import com.chat.assistant.data.bean.ChatGroupInfoBean
import com.chat.assistant.data.bean.ChatInfoBean
import com.chat.assistant.data.bean.ChatMessageInfoBean
import com.chat.assistant.data.bean.ChatRecordBean
import com.chat.assistant.data.bean.ChatRefreshInfoBean
import com.chat.assistant.data.bean.ChatRoleInfoRecord
import com.chat.assistant.data.bean.ExpandCoinBean
import com.chat.assistant.data.bean.ReportUpdateBean
import com.chat.assistant.data.bean.RoleInfoBean
import com.chat.assistant.data.bean.RoleInfoTransBean
import com.chat.assistant.data.bean.RolePictureInfoBean
import com.chat.assistant.data.bean.RolePictureReportBean
import com.chat.assistant.data.bean.RoleReplyRequestBean
import com.chat.assistant.data.bean.RoleTTsChunkBean
import com.chat.assistant.data.bean.RoleTTsStreamBean
import com.chat.assistant.data.bean.TranslateInfoBean
import com.chat.assistant.data.bean.TranslateRequestBean
import com.chat.assistant.data.bean.WalletAcquireCoinBean
import com.chat.assistant.data.source.listener.EventSourceListener
import com.chat.assistant.data.source.local.LocalSource
import com.chat.assistant.data.source.remote.ChatSource
import com.chat.assistant.data.source.remote.ChatTTsSource
import com.chat.assistant.data.source.remote.RemoteSource
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.helper.AppReportEventHelper
import com.chat.assistant.utils.AppUtils
import com.chat.assistant.utils.CollectionUtils
import com.chat.assistant.utils.LanguageUtils
import com.chat.assistant.utils.LogUtils
import com.chat.assistant.utils.TranslateInfoUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Most calls set one result field per outcome. Reply requests also set chatInfoSendResult when
 * they start, and the TTS stream posts one value per chunk.
 */
open class ChatRequest:BaseRequest() {
    /**
     * Holds the role fetched by getRoleDetail. On failure it holds code -1 with an empty
     * RoleInfoBean rather than null data.
     */
    val roleDetailResult = MutableResult<DataResult<RoleInfoBean>>()
    /**
     * Holds the group ids for the user and role. It is set before the chat list load starts, and
     * set to empty when the group lookup fails.
     */
    val chatGroupListResult = MutableResult<List<Int>>()
    val allChatInfoResult = MutableResult<List<ChatInfoBean>>()
    /**
     * Holds groups together with their chats, filled by getAllGroupChatInfo and set to empty on
     * failure.
     */
    val chatWithGroupInfoResult = MutableResult<List<ChatGroupInfoBean>>()
    /**
     * Keeps up to 50 released ChatMessageInfoBean objects for reuse by later reply requests.
     * acquire returns null when the pool is empty, and the callers then allocate a new object.
     */
    protected val messagePool: Pools.Pool<ChatMessageInfoBean> = Pools.SimplePool<ChatMessageInfoBean>(50)
    /**
     * Start signal for a reply request, set in onSubscribe with code 0. Its position equals the
     * number of history items sent, and needRemoveLast tells whether the last shown item is being
     * replaced (refresh) or a new one is appended.
     */
    val chatInfoSendResult = MutableResult<DataResult<ChatExtraInfoBean>>()
    /**
     * Final outcome of getRoleNormalReply. Its position is set on both the success and the error
     * path, so the caller knows where the reply belongs.
     */
    val chatResult = MutableResult<DataResult<ChatExtraInfoBean>>()
    /**
     * Outcome of replacing an existing message. Both getRoleRefreshReply and the local edit in
     * updateLastChatInfo feed it.
     */
    val refreshChatResult = MutableResult<DataResult<ChatRefreshInfoBean>>()
    val refreshUserInputChatResult = MutableResult<DataResult<ChatRefreshInfoBean>>()
    /**
     * New coin price for sending a picture, set only when it differs from the saved price.
     */
    val pictureCoinResult = MutableResult<String>()
    val rolePicturesResult = MutableResult<DataResult<List<RolePictureInfoBean>>>()
    /**
     * Carries the picture id back as data, along with the call's code and message, so the observer
     * can tell which picture the outcome concerns.
     */
    val consumePictureCoinResult = MutableResult<DataResult<String>>()
    /**
     * Like consumePictureCoinResult, this carries the picture id back with the unlock call's code
     * and message.
     */
    val unlockPictureResult = MutableResult<DataResult<String>>()
    /**
     * Stored chats of the current account that match a given picture id, set to empty on failure.
     */
    val needUpdateChatPicturesResult = MutableResult<List<ChatInfoBean>>()
    val updateChatPictureResult = MutableResult<DataResult<ChatInfoBean>>()
    val chatRoleInfoResult = MutableResult<DataResult<ChatRoleInfoRecord>>()
    val saveChatRoleInfoResult = MutableResult<DataResult<Long>>()
    val updateChatRoleInfoResult = MutableResult<DataResult<Int>>()
    val hideCurrentChatListResult = MutableResult<Boolean>()
    /**
     * Holds the deleted group id on success and -1 on failure.
     */
    val deleteChatGroupInfoResult = MutableResult<Int>()
    val changeShowChatGroupResult = MutableResult<Boolean>()
    /**
     * Receives one value per streamed TTS chunk, sent with postValue from the stream listener.
     */
    val chatStreamTTsInfoResult = MutableResult<DataResult<RoleTTsChunkBean>>()
    val feedBackResult = MutableResult<DataResult<ReportUpdateBean>>()
    /**
     * Holds the role description translation, filled either from the local cache or by
     * getRoleTransFromRemote with isDes true.
     */
    val roleDesTransResult = MutableResult<DataResult<TranslateInfoBean>>()
    /**
     * Holds the first reply translation, filled either from the local cache or by
     * getRoleTransFromRemote with isDes false.
     */
    val roleFirstReplyTransResult = MutableResult<DataResult<TranslateInfoBean>>()

    /**
     * 获取角色详情
     */
    fun getRoleDetail(roleId:Int){
        // The remote result is passed through unchanged with its own code, so a code other than 0
        // can also arrive on the success path.
        RemoteSource.getInstance().getRoleInfo(roleId).subscribe(object :AbsSingleObserver<DataResult<RoleInfoBean>>(disposableSet){
            override fun onSuccess(t: DataResult<RoleInfoBean>) {
                super.onSuccess(t)
                roleDetailResult.value = t
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                roleDetailResult.value = DataResult(-1, e.message, RoleInfoBean())
            }

        })
    }

    /**
     * 获取所有ChatGroup和Chat信息
     */
    fun getAllChatInfo(userId: String?, roleId: Int) {
        // Only starts the chain. allChatInfoResult is set later by getChatList, once the group ids
        // have been loaded.
        getAllChatGroup(userId, roleId)
    }

    private fun getAllChatGroup(userId: String?, roleId: Int) {
        LocalSource.getInstance().getChatGroupList(userId, roleId)
            .subscribe(object : AbsSingleObserver<List<Int>>(disposableSet) {
                override fun onSuccess(t: List<Int>) {
                    super.onSuccess(t)
                    chatGroupListResult.value = t
                    // The chat list is requested only after the group ids have been published, so
                    // when allChatInfoResult changes, chatGroupListResult is already current.
                    getChatList(userId, roleId)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // When the group lookup fails, the chat list is never requested, so both
                    // results are cleared here and observers are not left waiting.
                    chatGroupListResult.value = emptyList()
                    allChatInfoResult.value = emptyList()
                }
            })
    }
    /**
     * 获取所有Chat信息
     */
    fun getChatList(userId: String?, roleId: Int){
        // Can also be called on its own to reload chats without reloading the groups.
        LocalSource.getInstance().getChatInfoList(userId, roleId)
            .subscribe(object :AbsSingleObserver<List<ChatInfoBean>>(disposableSet){
                override fun onSuccess(t: List<ChatInfoBean>) {
                    super.onSuccess(t)
                    allChatInfoResult.value = t
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    allChatInfoResult.value = emptyList()
                }
            })
    }

    /**
     * 获取所有Chat和ChatGroup信息
     */
    fun getAllGroupChatInfo(userId: String?, roleId: Int) {
        LocalSource.getInstance().getChatWithGroupList(userId, roleId)
            .subscribe(object : AbsSingleObserver<List<ChatGroupInfoBean>>(disposableSet) {
                override fun onSuccess(t: List<ChatGroupInfoBean>) {
                    super.onSuccess(t)
                    chatWithGroupInfoResult.value = t
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    chatWithGroupInfoResult.value = emptyList()
                }
            })
    }

    /**
     * 保存chat数据
     */
    fun saveChatInfo(chatInfo: ChatInfoBean) {
        // Inserts the chat and writes the returned id back into the same object, so the caller's
        // object carries its stored id afterwards. Errors are left to AbsMaybeObserver.
        LocalSource.getInstance().saveChatInfo(chatInfo)
            .subscribe(object : AbsMaybeObserver<Long>(disposableSet) {
                override fun onSuccess(t: Long) {
                    chatInfo.id = t
                }
            })
    }

    /**
     * 更新chat数据
     */
    fun updateChatInfo(chatInfo: ChatInfoBean) {
        // The Int from the update is ignored, and no result field is set.
        LocalSource.getInstance().updateChatInfo(chatInfo)
            .subscribe(object : AbsMaybeObserver<Int>(disposableSet) {
                override fun onSuccess(t: Int) {
                }
            })
    }

    /**
     * 保存chat记录
     */
    fun updateChatsRecord(chatRecord: ChatRecordBean) {
        // Acts as an upsert keyed by the current account's userCode and the record's roleId. A
        // found record lends its id and the new record is then updated. Any error from the lookup
        // leads to an insert instead.
        LocalSource.getInstance().getChatsRecord(AccountHelper.userCode, chatRecord.roleId)
            .subscribe(object : SingleObserver<ChatRecordBean> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onSuccess(oldChatsRecord: ChatRecordBean) {
                    // Copying the stored id onto the new record is what ties the following update
                    // to the record already stored.
                    chatRecord.id = oldChatsRecord.id
                    realUpdateChatRecord(chatRecord)
                }

                override fun onError(e: Throwable) {
                    saveChatRecord(chatRecord)
                }

            })
    }

    /**
     * The Int returned by the update is ignored.
     */
    private fun realUpdateChatRecord(chatRecord: ChatRecordBean) {
        LocalSource.getInstance().updateChatsRecord(chatRecord).subscribe(object : AbsMaybeObserver<Int>(
            disposableSet
        ) {
            override fun onSuccess(integer: Int) {
            }
        })
    }

    private fun saveChatRecord(chatRecord: ChatRecordBean) {
        LocalSource.getInstance().saveChatsRecord(chatRecord).subscribe(object : AbsMaybeObserver<Long>(
            disposableSet
        ) {
            override fun onSuccess(t: Long) {
                // Writes the returned id back into the caller's record, as saveChatInfo does.
                chatRecord.id = t
            }
        })
    }

    /**
     * 获取角色回复内容
     */
    fun getRoleNormalReply(historyChatInfoList: List<ChatInfoBean>) {
        // Requires a non-empty history, since chatId is taken from the first item's roleId. First
        // replies, pictures and loading placeholders are left out of both message lists.
        val replyRequestBean = RoleReplyRequestBean()
        val requestList = ArrayList<ChatInfoBean>(historyChatInfoList)
        val messageList = ArrayList<ChatMessageInfoBean>()
        val fullMessageList = ArrayList<ChatMessageInfoBean>()
        // Searches from the newest item backwards, so the latest assistant reply that carries a
        // non-empty summary is chosen.
        val summaryChatInfoBean =
            historyChatInfoList.reversed().find { it.isAssistantReply() && !TextUtils.isEmpty(it.summary) }
        val currentSummary = if (summaryChatInfoBean == null) {
            emptyList()
        } else {
            // The summary is stored as a JSON array of strings, and Gson parses it back into a
            // list here.
            Gson().fromJson<List<String>>(summaryChatInfoBean.summary,
                object : TypeToken<List<String>>() {}.type)
        }
        for (chatInfo in requestList) {
            if (chatInfo.isFirstReply || chatInfo.isPicture() || chatInfo.isLoading()) {
                continue
            }
            // A message goes into messages when there is no summary, or when its own summary
            // string equals the summary of the latest summarized reply. fullMessages gets every
            // kept item. Example: with summary S on that reply and four kept items, two of which
            // carry S, messages gets 2 entries and fullMessages gets 4.
            val needSummary = currentSummary.isEmpty() || summaryChatInfoBean?.summary
                .equals(chatInfo.summary, ignoreCase = false)
            // Reuses a pooled instance when one is free and otherwise allocates a new one. The
            // same instance goes into both lists, so its fields must not change while the request
            // runs.
            val message = messagePool.acquire()?.also { messageInfoBean ->
                messageInfoBean.role = chatInfo.role
                messageInfoBean.content = chatInfo.message
            } ?: ChatMessageInfoBean(
                chatInfo.role,
                chatInfo.message
            )
            fullMessageList.add(message)
            if (needSummary) {
                messageList.add(message)
            }
        }
        replyRequestBean.messages = messageList
        replyRequestBean.fullMessages = fullMessageList
        replyRequestBean.chatId = requestList[0].roleId
        // The parsed summary list is sent alongside both message lists.
        replyRequestBean.summary = currentSummary
        ChatSource.getInstance().getChatReplyWithSummary(replyRequestBean)
            .subscribe(object : AbsSingleObserver<DataResult<ChatExtraInfoBean>>(disposableSet) {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // Published before any reply arrives. Position is the number of history items
                    // copied, so a history of 5 gives position 5, and needRemoveLast false means
                    // nothing shown is replaced.
                    chatInfoSendResult.value = DataResult<ChatExtraInfoBean>(0, "", ChatExtraInfoBean())
                        .apply {
                            data?.position = requestList.size
                            data?.needRemoveLast = false
                        }
                }

                override fun onSuccess(messageDataResult: DataResult<ChatExtraInfoBean>) {
                    super.onSuccess(messageDataResult)
                    // A missing data object is replaced by an empty bean, so the position can
                    // still be attached.
                    if (messageDataResult.data != null) {
                        messageDataResult.data?.position = requestList.size
                    } else {
                        messageDataResult.data = ChatExtraInfoBean()
                        messageDataResult.data?.position = requestList.size
                    }
                    chatResult.value = messageDataResult
                    releaseMessage(messageList)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Errors also go to chatResult, with code -1 and an empty bean carrying the
                    // same position.
                    val extraBean = DataResult<ChatExtraInfoBean>(-1, e.message, ChatExtraInfoBean())
                    extraBean.data?.position = requestList.size
                    chatResult.value = extraBean
                    releaseMessage(messageList)
                }
            })
        // The message instances go back to the pool in the callbacks, once the request has ended.
        // Only messageList is released, so an instance that sits only in fullMessageList is never
        // returned.
    }

    /**
     * Hands each message back to the pool. SimplePool keeps at most 50 objects and drops the rest.
     * It throws if an instance is released while already in the pool, so each list must be
     * released only once.
     */
    private fun releaseMessage(messageList: List<ChatMessageInfoBean>) {
        for (message in messageList) {
            messagePool.release(message)
        }
    }

    /**
     * 刷新回复
     */
    fun getRoleRefreshReply(
        historyChatInfoList: List<ChatInfoBean>,
        lastChatInfo: ChatInfoBean?,
        position: Int
    ) {
        // Builds the request the same way as getRoleNormalReply, except that the last history
        // item, the reply being replaced, is removed first. The history therefore needs at least
        // two items: one to remove and one to supply chatId.
        val replyRequestBean = RoleReplyRequestBean()
        val requestList = ArrayList<ChatInfoBean>(historyChatInfoList)
        requestList.removeAt(requestList.size - 1)
        val messageList = ArrayList<ChatMessageInfoBean>()
        val fullMessageList = ArrayList<ChatMessageInfoBean>()
        val summaryChatInfoBean =
            requestList.reversed().find { it.isAssistantReply() && !TextUtils.isEmpty(it.summary) }
        val currentSummary = if (summaryChatInfoBean == null) {
            emptyList()
        } else {
            Gson().fromJson<List<String>>(summaryChatInfoBean.summary,
                object : TypeToken<List<String>>() {}.type)
        }
        for (chatInfo in requestList) {
            if (chatInfo.isFirstReply || chatInfo.isPicture() || chatInfo.isLoading()) {
                continue
            }
            val needSummary = currentSummary.isEmpty() || summaryChatInfoBean?.summary
                .equals(chatInfo.summary, ignoreCase = false)
            val message = messagePool.acquire()?.also { messageInfoBean ->
                messageInfoBean.role = chatInfo.role
                messageInfoBean.content = chatInfo.message
            } ?: ChatMessageInfoBean(
                chatInfo.role,
                chatInfo.message
            )
            fullMessageList.add(message)
            if (needSummary) {
                messageList.add(message)
            }
        }
        replyRequestBean.messages = messageList
        replyRequestBean.fullMessages = fullMessageList
        replyRequestBean.chatId = requestList[0].roleId
        replyRequestBean.summary = currentSummary
        ChatSource.getInstance().getChatReplyWithSummary(replyRequestBean)
            .subscribe(object : AbsSingleObserver<DataResult<ChatExtraInfoBean>>(disposableSet) {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    chatInfoSendResult.value = DataResult<ChatExtraInfoBean>(0, "", ChatExtraInfoBean())
                        .apply {
                            data?.position = requestList.size
                            // needRemoveLast true tells the observer that the last shown message
                            // is being replaced. Position is one less than the history size, for
                            // example 4 for a history of 5.
                            data?.needRemoveLast = true
                        }
                }

                override fun onSuccess(messageDataResult: DataResult<ChatExtraInfoBean>) {
                    super.onSuccess(messageDataResult)
                    // A reply counts only when the code is 0 and data is present. Otherwise the
                    // result gets code -1 with the server's message, and lastChatInfo is attached
                    // unchanged.
                    val replied = messageDataResult.code == 0 && messageDataResult.data != null
                    val dataResult = DataResult<ChatRefreshInfoBean>(
                        if (replied) 0 else -1, messageDataResult.msg, ChatRefreshInfoBean())
                    if (replied) {
                        // The existing ChatInfoBean object is changed in place. It gets the new
                        // text, its refresh button is turned off, and the new summary list is
                        // stored as a JSON string, or as null when CollectionUtils reports the
                        // list empty.
                        lastChatInfo?.message = messageDataResult.data!!.content
                        lastChatInfo?.showRefresh = false
                        lastChatInfo?.summary =
                            if (CollectionUtils.isEmpty(messageDataResult.data
                                    ?.summary)
                            ) null else Gson().toJson(
                                messageDataResult.data?.summary
                            )
                    }
                    dataResult.data?.chatInfo = lastChatInfo
                    // On this path the position is the caller's argument, not the request size.
                    dataResult.data?.position = position
                    refreshChatResult.value = dataResult
                    releaseMessage(messageList)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    val extraBean = DataResult<ChatRefreshInfoBean>(-1, e.message, ChatRefreshInfoBean())
                    extraBean.data?.chatInfo = lastChatInfo
                    extraBean.data?.position = requestList.size
                    refreshChatResult.value = extraBean
                    releaseMessage(messageList)
                }
            })
    }

    /**
     * Applies edited text to lastChatInfo locally, with no network call. It reuses
     * refreshChatResult so observers handle the edit like a refreshed reply, and switches showEdit
     * off.
     */
    fun updateLastChatInfo(content: String, lastChatInfo: ChatInfoBean?, position: Int) {
        val dataResult = DataResult<ChatRefreshInfoBean>(0, "", ChatRefreshInfoBean())
        lastChatInfo?.message = content
        lastChatInfo?.showEdit = false
        dataResult.data?.chatInfo = lastChatInfo
        dataResult.data?.position = position
        refreshChatResult.value = dataResult
    }

    /**
     * Applies the same kind of local edit to a message the user typed, published on
     * refreshUserInputChatResult. The showEdit flag is left as it is.
     */
    fun updateUserInputChatInfo(content: String, chatInfo: ChatInfoBean?, position: Int) {
        val dataResult = DataResult<ChatRefreshInfoBean>(0, "", ChatRefreshInfoBean())
        chatInfo?.message = content
        dataResult.data?.chatInfo = chatInfo
        dataResult.data?.position = position
        refreshUserInputChatResult.value = dataResult
    }

    /**
     * Reads only the expend event named character.send.picture. Its coin value is saved and
     * published only when it differs from the saved value, so repeated calls with an unchanged
     * price publish nothing. Errors set no result.
     */
    fun getCoinEvent() {
        RemoteSource.getInstance().getCoinEvent()
            .subscribe(object : AbsSingleObserver<DataResult<WalletAcquireCoinBean>>(disposableSet) {
                override fun onSuccess(dataResult: DataResult<WalletAcquireCoinBean>) {
                    super.onSuccess(dataResult)
                    dataResult.data
                        ?.expendEvents?.forEach {
                            if ("character.send.picture" == it.event && !AccountHelper.getPictureCoins().equals(it.coin, false)) {
                                AccountHelper.savePictureCoins(it.coin)
                                pictureCoinResult.value = it.coin
                            }
                        }
                }
            })
    }

    fun getRolePictures(roleID: Int) {
        RemoteSource.getInstance().getRolePictures(roleID)
            .subscribe(object : AbsSingleObserver<DataResult<List<RolePictureInfoBean>>>(disposableSet) {
                override fun onSuccess(t: DataResult<List<RolePictureInfoBean>>) {
                    super.onSuccess(t)
                    rolePicturesResult.value = t
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Failure yields code -1 with an empty list rather than null.
                    rolePicturesResult.value = DataResult<List<RolePictureInfoBean>>(-1, e.message, emptyList())
                }
            })
    }

    /**
     * The request carries only the event name, the same event whose price getCoinEvent reads.
     * pictureId is not sent and only travels back in the result.
     */
    fun consumePictureCoin(pictureId: String) {
        RemoteSource.getInstance()
            .expandCoin(ExpandCoinBean().apply { event = "character.send.picture" })
            .subscribe(object : AbsSingleObserver<DataResult<Any>>(disposableSet) {
                override fun onSuccess(t: DataResult<Any>) {
                    super.onSuccess(t)
                    consumePictureCoinResult.value =
                        DataResult<String>(t.code, t.msg, pictureId)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    consumePictureCoinResult.value =
                        DataResult<String>(-1, e.message, pictureId)
                }
            })
    }

    /**
     * Unlocking is a separate remote call from paying the coins. Its result again carries the
     * picture id.
     */
    fun unlockPicture(pictureId: String) {
        RemoteSource.getInstance().unlockPicture(pictureId)
            .subscribe(object : AbsSingleObserver<DataResult<Any>>(disposableSet) {
                override fun onSuccess(t: DataResult<Any>) {
                    super.onSuccess(t)
                    unlockPictureResult.value =
                        DataResult<String>(t.code, t.msg, pictureId)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    unlockPictureResult.value =
                        DataResult<String>(-1, e.message, pictureId)
                }
            })
    }

    /**
     * Uses the current account's userCode rather than a parameter.
     */
    fun getSpecificRolePictures(pictureId: String?) {
        LocalSource.getInstance()
            .getSpecificRolePictures(AccountHelper.userCode, pictureId)
            .subscribe(object : AbsSingleObserver<List<ChatInfoBean>>(disposableSet) {
                override fun onSuccess(t: List<ChatInfoBean>) {
                    super.onSuccess(t)
                    needUpdateChatPicturesResult.value = t
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    needUpdateChatPicturesResult.value = ArrayList()
                }
            })
    }

    /**
     * Requires a non-empty list, since the success result carries its first item. Failures publish
     * code -1 with an empty ChatInfoBean.
     */
    fun updateChatInfoList(list: List<ChatInfoBean>) {
        LocalSource.getInstance().updateChatInfoList(list).subscribe(object : AbsMaybeObserver<Int>(
            disposableSet
        ) {
            override fun onSuccess(t: Int) {
                updateChatPictureResult.value = DataResult(0, null, list[0])
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                updateChatPictureResult.value = DataResult(-1,null, ChatInfoBean())
            }
        })
    }

    /**
     * A found record is wrapped with code 0. An error is wrapped as code -1 with an empty record,
     * so the observer receives a DataResult either way.
     */
    fun getChatRoleInfo(roleId: Int) {
        LocalSource.getInstance().getUserChatRoleInfo(AccountHelper.userCode, roleId)
            .subscribe(object : AbsSingleObserver<ChatRoleInfoRecord>(disposableSet) {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    val result = DataResult<ChatRoleInfoRecord>(-1, e.message, ChatRoleInfoRecord())
                    chatRoleInfoResult.value = result
                }

                override fun onSuccess(chatRoleInfoRecord: ChatRoleInfoRecord) {
                    super.onSuccess(chatRoleInfoRecord)
                    val result = DataResult<ChatRoleInfoRecord>(0, "", chatRoleInfoRecord)
                    chatRoleInfoResult.value = result
                }
            })
    }

    /**
     * Publishes the id returned by the insert, or 0 with code -1 on failure.
     */
    fun saveChatRoleInfo(chatRoleInfoRecord: ChatRoleInfoRecord) {
        LocalSource.getInstance().saveChatRoleInfo(chatRoleInfoRecord)
            .subscribe(object : AbsMaybeObserver<Long>(disposableSet) {
                override fun onSuccess(infoId: Long) {
                    val result = DataResult<Long>(0, "", infoId)
                    saveChatRoleInfoResult.value = result
                }

                override fun onError(e: Throwable) {
                    val result = DataResult<Long>(-1, e.message, 0)
                    saveChatRoleInfoResult.value = result
                }
            })
    }

    /**
     * Publishes the Int returned by the update, or 0 with code -1 on failure.
     */
    fun updateChatRoleInfo(chatRoleInfoRecord: ChatRoleInfoRecord) {
        LocalSource.getInstance().updateChatRoleInfo(chatRoleInfoRecord)
            .subscribe(object : AbsMaybeObserver<Int>(disposableSet) {
                override fun onSuccess(infoId: Int) {
                    val result = DataResult<Int>(0, "", infoId)
                    updateChatRoleInfoResult.value = result
                }

                override fun onError(e: Throwable) {
                    val result = DataResult<Int>(-1, e.message, 0)
                    updateChatRoleInfoResult.value = result
                }
            })
    }

    /**
     * Publishes only true or false; the Int from the source is ignored.
     */
    fun hideCurrentChatGroup(userCode: String?, roleId: Int, group: Int) {
        LocalSource.getInstance().hideGroupChatList(userCode, roleId, group)
            .subscribe(object : AbsMaybeObserver<Int>(disposableSet) {
                override fun onSuccess(t: Int) {
                    hideCurrentChatListResult.value = true
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    hideCurrentChatListResult.value = false
                }
            })
    }

    /**
     * Success echoes the group id and failure publishes -1, so observers compare against -1 to
     * detect failure.
     */
    fun deleteChatGroup(userCode: String?, roleId: Int, group: Int) {
        LocalSource.getInstance().deleteGroupChatList(userCode, roleId, group)
            .subscribe(object : AbsMaybeObserver<Int>(disposableSet) {
                override fun onSuccess(t: Int) {
                    deleteChatGroupInfoResult.value = group
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    deleteChatGroupInfoResult.value = -1
                }
            })
    }

    /**
     * Uses an Observable observer. Emitted values are ignored, and success is reported as true
     * only when the stream completes; an error gives false.
     */
    fun changeShowChatGroup(roleId: Int, hideGroupId: Int, showGroupId: Int) {
        LocalSource.getInstance()
            .changeShowGroupList(AccountHelper.userCode, roleId, hideGroupId, showGroupId)
            .subscribe(object : AbsObserver<Int>(disposableSet) {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    changeShowChatGroupResult.value = false
                }

                override fun onComplete() {
                    super.onComplete()
                    changeShowChatGroupResult.value = true
                }

            })
    }

    /**
     * Streams TTS for the text through a listener instead of an Rx observer, so disposableSet is
     * not passed here. Each chunk with data is posted with its own code and tagged with position.
     * A message without data posts code -1 without a position, and a failure posts code -1 with
     * the failure message.
     */
    fun getChatTTsStreamInfo(position: Int, text: String, roleId: Int) {
        ChatTTsSource.getInstance()
            .getChatStreamTTs(text, roleId,object : EventSourceListener {
                override fun onMessage(data: RoleTTsStreamBean?) {
                    if (data?.data != null) {
                        LogUtils.e("getChatTTsStreamInfo", data?.data?.url)
                        val result = DataResult<RoleTTsChunkBean>(data.code, "", data.data!!)
                        result.data?.position = position
                        chatStreamTTsInfoResult.postValue(result)
                    } else {
                        val ttsChunkBean = RoleTTsChunkBean()
                        val result = DataResult<RoleTTsChunkBean>(-1, "", ttsChunkBean)
                        chatStreamTTsInfoResult.postValue(result)
                    }
                }

                // Closing the stream publishes nothing.
                override fun onClosed() {
                }

                override fun onFailure(message: String?) {
                    val ttsChunkBean = RoleTTsChunkBean()
                    val result = DataResult<RoleTTsChunkBean>(-1, message, ttsChunkBean)
                    chatStreamTTsInfoResult.postValue(result)
                }
            })
    }

    /**
     * Hands stopping to ChatTTsSource.stopPre; no result is published.
     */
    fun cancelTTs() {
        ChatTTsSource.getInstance().stopPre()
    }

    /**
     * reportUpdate is not sent. It is handed back in feedBackResult with the server's code and an
     * empty message, or with code -1 and the error message on failure, so the caller can match the
     * outcome to what it submitted.
     */
    fun submitFeedBack(problem: String, contact: String, reportUpdate: ReportUpdateBean) {
        RemoteSource.getInstance().submitFeedBack(problem, contact)
            .subscribe(object : AbsSingleObserver<DataResult<Any>>(disposableSet) {
                override fun onSuccess(t: DataResult<Any>) {
                    super.onSuccess(t)
                    feedBackResult.value =
                        DataResult<ReportUpdateBean>(t.code, "", reportUpdate)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    feedBackResult.value = DataResult<ReportUpdateBean>(-1, e.message, reportUpdate)
                }
            })
    }

    /**
     * Builds the report from the three values and sends it as JSON through AppReportEventHelper
     * under a fixed event key. No result field is set.
     */
    fun reportUnlockPicture(roleId: Int?, photoId: String?, unlockResult: Int) {
        val pictureReportBean = RolePictureReportBean()
        pictureReportBean.roleId = roleId
        pictureReportBean.photoId = photoId
        pictureReportBean.unlockResult = unlockResult
        AppReportEventHelper.report(
            "okp0bSq",
            Gson().toJson(pictureReportBean)
        )
    }

    /**
     * Checks the cache first. A non-empty cached translation for this roleId, text and current
     * language code is published with code 0. An empty cache hit or any error falls through to the
     * remote translator with isDes true.
     */
    fun getRoleDesTrans(roleId: Int, text: String) {
        LocalSource.getInstance()
            .getRoleInfoTranslate(roleId, text, LanguageUtils.getLanguageCode(AppUtils.getApp()))
            .subscribe(object : AbsSingleObserver<RoleInfoTransBean>(disposableSet) {
                override fun onSuccess(t: RoleInfoTransBean) {
                    super.onSuccess(t)
                    if (!TextUtils.isEmpty(t.translateText)) {
                        roleDesTransResult.value = DataResult<TranslateInfoBean>(0, "",
                            TranslateInfoBean(t.translateText)
                        )
                    } else {
                        getRoleTransFromRemote(roleId, text, true)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    getRoleTransFromRemote(roleId, text, true)
                }
            })
    }

    /**
     * Does the same cache-first lookup as getRoleDesTrans, but passes isDes false, so the answer
     * goes to roleFirstReplyTransResult.
     */
    fun getRoleFirstReplyTrans(roleId: Int, text: String) {
        LocalSource.getInstance()
            .getRoleInfoTranslate(roleId, text, LanguageUtils.getLanguageCode(AppUtils.getApp()))
            .subscribe(object : AbsSingleObserver<RoleInfoTransBean>(disposableSet) {
                override fun onSuccess(t: RoleInfoTransBean) {
                    super.onSuccess(t)
                    if (!TextUtils.isEmpty(t.translateText)) {
                        roleFirstReplyTransResult.value = DataResult<TranslateInfoBean>(0, "",
                            TranslateInfoBean(t.translateText)
                        )
                    } else {
                        getRoleTransFromRemote(roleId, text, false)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    getRoleTransFromRemote(roleId, text, false)
                }
            })
    }

    /**
     * Builds system and user messages with TranslateInfoUtils for the current language and sends
     * them to ChatSource. isDes only chooses which result field receives the answer.
     */
    private fun getRoleTransFromRemote(roleId: Int, text: String?, isDes: Boolean) {
        val translateRequestBean = TranslateRequestBean()
        translateRequestBean.systemMessage = TranslateInfoUtils.getSystemInfo(LanguageUtils.getLanguageCode(AppUtils.getApp()))
        translateRequestBean.userMessage = TranslateInfoUtils.getRealInfo(text, LanguageUtils.getLanguageCode(AppUtils.getApp()))
        ChatSource.getInstance().getTranslateText(translateRequestBean)
            .subscribe(object : AbsSingleObserver<DataResult<TranslateInfoBean>>(disposableSet) {
                override fun onSuccess(t: DataResult<TranslateInfoBean>) {
                    super.onSuccess(t)
                    // The remote result is published as received, even when its code is not 0.
                    if (isDes) {
                        roleDesTransResult.value = t
                    } else {
                        roleFirstReplyTransResult.value = t
                    }
                    // Only non-empty translations are cached, keyed by roleId, the original text
                    // and the language code. The next lookup for the same text and language is
                    // then served from the local cache.
                    if (!TextUtils.isEmpty(t.data?.content)) {
                        val translateBean =
                            RoleInfoTransBean(0, roleId, text, t.data?.content, LanguageUtils.getLanguageCode(AppUtils.getApp()))
                        LocalSource.getInstance().saveRoleInfoTranslate(translateBean).subscribe(
                            object : AbsMaybeObserver<Long>(disposableSet) {
                                override fun onSuccess(t: Long) {
                                    LogUtils.e("saveRoleInfoTranslate", "saveRoleInfoTranslate success")
                                }
                            }
                        )
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Errors publish code -1 with an empty TranslateInfoBean to the field chosen
                    // by isDes, and nothing is cached.
                    if (isDes) {
                        roleDesTransResult.value = DataResult<TranslateInfoBean>(-1, e.message, TranslateInfoBean())
                    } else {
                        roleFirstReplyTransResult.value = DataResult<TranslateInfoBean>(-1, e.message, TranslateInfoBean())
                    }
                }

            })
    }

}
