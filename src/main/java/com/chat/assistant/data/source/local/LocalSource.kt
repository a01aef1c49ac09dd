/*
 * Gives callers reactive access to the chat database. Each method takes a DAO from
 * ChatDatabase.instance, runs its query on the io scheduler and delivers the result on the Android
 * main thread. Reads return Single, and single-row writes return Maybe carrying the DAO's Long or
 * Int result. Changes that touch several tables merge separate DAO tasks into one Observable.
 * getChatWithGroupList chains queries: it lists group numbers first, then loads each group's
 * messages and zips them into ChatGroupInfoBean values.
 */
package com.chat.assistant.data.source.local

import com.chat.assistant.data.bean.ChatGroupInfoBean
import com.chat.assistant.data.bean.ChatInfoBean
import com.chat.assistant.data.bean.ChatRecordBean
import com.chat.assistant.data.bean.ChatRoleInfoRecord
import com.chat.assistant.data.bean.RoleInfoTransBean
import com.chat.assistant.data.source.local.db.ChatDatabase

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The private constructor leaves InstanceHolder as the only place an instance is created, so all
 * callers share one object.
 */
class LocalSource private constructor() {
    companion object {
        /**
         * The JVM initializes InstanceHolder once, on first access, so every call returns the same
         * LocalSource.
         */
        fun getInstance(): LocalSource {
            return InstanceHolder.holder
        }
    }

    private object InstanceHolder {
        val holder = LocalSource()
    }

    /**
     * Nothing runs until the Single is subscribed. Then the DAO query runs on an io thread and the
     * observer receives the list on the main thread. Every method below repeats this scheduler
     * pairing.
     */
    fun getChatInfoList(userId: String?, roleId: Int): Single<List<ChatInfoBean>> {
        return ChatDatabase.instance.chatInfoDao()
            .getAll(userId, roleId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getChatGroupList(userId: String?, roleId: Int): Single<List<Int>> {
        return ChatDatabase.instance.chatInfoDao()
            .getAllChatGroup(userId, roleId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Runs one query per group on top of the group-list query. For example, group numbers [5, 2]
     * produce two getGroupChatInfo queries, and the zipped result is [ChatGroupInfoBean(5, msgs5),
     * ChatGroupInfoBean(2, msgs2)]. An error from any inner query fails the whole result.
     */
    fun getChatWithGroupList(userId: String?, roleId: Int): Single<List<ChatGroupInfoBean>> {
        return ChatDatabase.instance.chatInfoDao()
            .getAllChatGroupDesc(userId, roleId)
            .flatMap {
                // Holds one deferred per-group query. Nothing executes until zip subscribes to
                // them.
                val groupInfo: MutableList<Single<ChatGroupInfoBean>> = mutableListOf()
                it.forEach { group ->
                    groupInfo.add(ChatDatabase.instance.chatInfoDao()
                        .getGroupChatInfo(userId, roleId, group).map {
                            ChatGroupInfoBean(group, it)
                        })
                }
                // Single.zip keeps source order, so groups come out in the order
                // getAllChatGroupDesc returned them. With no groups an empty list is emitted
                // directly.
                if (groupInfo.isEmpty()) Single.just(emptyList<ChatGroupInfoBean>()) else Single.zip(
                    groupInfo
                ) { list ->
                    list.map {
                        // The zip combiner receives the inner results as an untyped array, so each
                        // element is cast back to ChatGroupInfoBean.
                        it as ChatGroupInfoBean
                    }
                }

            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getGroupChatList(userId: String?, roleId: Int, group: Int): Single<List<ChatInfoBean>> {
        return ChatDatabase.instance.chatInfoDao()
            .getGroupChatInfo(userId, roleId, group)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Passes through whatever Int the DAO's hide operation emits. Only the given group of this
     * user and role is targeted.
     */
    fun hideGroupChatList(userId: String?, roleId: Int, group: Int): Maybe<Int> {
        return ChatDatabase.instance.chatInfoDao()
            .hideChatGroupInfo(userId, roleId, group)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun deleteGroupChatList(userId: String?, roleId: Int, group: Int): Maybe<Int> {
        return ChatDatabase.instance.chatInfoDao()
            .deleteChatGroupInfo(userId, roleId, group)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Merges the hide of one group with the show of another. The Observable emits one Int per task
     * that yields a value, in completion order. An error from either task ends the stream, but
     * this method does not undo a task that already finished.
     */
    fun changeShowGroupList(
        userId: String?,
        roleId: Int,
        hideGroup: Int,
        showGroup: Int
    ): Observable<Int> {
        val closeGroupTask =
            ChatDatabase.instance.chatInfoDao().hideChatGroupInfo(userId, roleId, hideGroup)
        val showGroupTask =
            ChatDatabase.instance.chatInfoDao().showChatGroupInfo(userId, roleId, showGroup)
        return Observable.merge(
            closeGroupTask.toObservable(),
            showGroupTask.toObservable()
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Returns the rows the DAO classifies as hidden for this user and role. Lets them be listed
     * apart from the visible groups.
     */
    fun getHideChatInfoList(userId: String?, roleId: Int): Single<List<ChatInfoBean>> {
        return ChatDatabase.instance.chatInfoDao()
            .getAllHideChatInfo(userId, roleId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Filters by characterPictureId rather than roleId, so it can match rows across roles for the
     * user.
     */
    fun getSpecificRolePictures(
        userId: String?,
        characterPictureId: String?
    ): Single<List<ChatInfoBean>> {
        return ChatDatabase.instance.chatInfoDao()
            .getAllRecordRolePictures(userId, characterPictureId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Emits the DAO's Long result for the inserted chat row.
     */
    fun saveChatInfo(chatInfo: ChatInfoBean): Maybe<Long> {
        return ChatDatabase.instance.chatInfoDao()
            .insert(chatInfo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Writes every bean in the list back as given. The caller must already have set the fields it
     * wants changed.
     */
    fun updateChatInfoList(list: List<ChatInfoBean>): Maybe<Int> {
        return ChatDatabase.instance.chatInfoDao()
            .updateInfoList(list)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun updateChatInfo(chatInfo: ChatInfoBean): Maybe<Int> {
        return ChatDatabase.instance.chatInfoDao()
            .update(chatInfo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getAllChatsRecords(userId: String?): Single<List<ChatRecordBean>> {
        return ChatDatabase.instance.chatRecordDao()
            .getAllChatsRecords(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Expects a single record for the user and role pair. The query's behavior when no row exists
     * is left to the DAO.
     */
    fun getChatsRecord(userId: String?, roleId: Int): Single<ChatRecordBean> {
        return ChatDatabase.instance.chatRecordDao()
            .getChatsRecord(userId, roleId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun saveChatsRecord(chatsRecord: ChatRecordBean): Maybe<Long> {
        return ChatDatabase.instance.chatRecordDao()
            .insert(chatsRecord)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun updateChatsRecord(chatsRecord: ChatRecordBean): Maybe<Int> {
        return ChatDatabase.instance.chatRecordDao()
            .update(chatsRecord)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * Deletes the role's chat record and writes the given ChatInfoBean list back unchanged. Hiding
     * therefore depends on the caller having already marked those beans. Either task failing
     * errors the merged stream without reverting the other.
     */
    fun hideChatHistory(
        list: List<ChatInfoBean>,
        userCode: String?,
        roleId: Int
    ): Observable<Int> {
        val deleteChatRecord =
            ChatDatabase.instance.chatRecordDao().deleteByRoleId(userCode, roleId)
        val hideChatGroup = ChatDatabase.instance.chatInfoDao().updateInfoList(list)
        return Observable.merge(
            deleteChatRecord.toObservable(),
            hideChatGroup.toObservable()
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Clears a user's data from three tables: chat records, chat info and role info. Up to three
     * Ints are emitted, one per finished delete. A failure stops the stream but leaves earlier
     * deletes in place.
     */
    fun deleteUserChatHistory(userCode: String?): Observable<Int> {
        val deleteChatRecord = ChatDatabase.instance.chatRecordDao().deleteByCode(userCode)
        val deleteChatGroup = ChatDatabase.instance.chatInfoDao().deleteByUserCode(userCode)
        val deleteChatRoleInfo = ChatDatabase.instance.chatRoleInfoDao().deleteByUserCode(userCode)
        return Observable.merge(
            deleteChatRecord.toObservable(),
            deleteChatGroup.toObservable(),
            deleteChatRoleInfo.toObservable()
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Same pattern as deleteUserChatHistory, but limited to one role. The user's role-info record
     * is left untouched.
     */
    fun deleteUserRoleHistory(userCode: String?, roleId: Int): Observable<Int> {
        val deleteChatRecord =
            ChatDatabase.instance.chatRecordDao().deleteByRoleId(userCode, roleId)
        val deleteChatGroup =
            ChatDatabase.instance.chatInfoDao().deleteUserRoleChat(userCode, roleId)
        return Observable.merge(
            deleteChatRecord.toObservable(),
            deleteChatGroup.toObservable()
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Reads the per-user settings row for one role. Pair it with saveChatRoleInfo for a new row or
     * updateChatRoleInfo for an existing one.
     */
    fun getUserChatRoleInfo(userId: String?, roleId: Int): Single<ChatRoleInfoRecord> {
        return ChatDatabase.instance.chatRoleInfoDao()
            .getUserChatRoleInfoRecord(userId, roleId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun saveChatRoleInfo(chatRoleInfoRecord: ChatRoleInfoRecord): Maybe<Long> {
        return ChatDatabase.instance.chatRoleInfoDao()
            .insert(chatRoleInfoRecord)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun updateChatRoleInfo(chatRoleInfoRecord: ChatRoleInfoRecord): Maybe<Int> {
        return ChatDatabase.instance.chatRoleInfoDao()
            .update(chatRoleInfoRecord)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Looks up a stored translation keyed by role, source text and target language. This lets
     * callers reuse a translation saved through saveRoleInfoTranslate.
     */
    fun getRoleInfoTranslate(
        roleId: Int,
        originText: String,
        translateLanguage: String
    ): Single<RoleInfoTransBean> {
        return ChatDatabase.instance.roleInfoTransDao()
            .getRoleInfoTrans(roleId, originText, translateLanguage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun saveRoleInfoTranslate(roleInfoTransBean: RoleInfoTransBean): Maybe<Long> {
        return ChatDatabase.instance.roleInfoTransDao()
            .insert(roleInfoTransBean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
