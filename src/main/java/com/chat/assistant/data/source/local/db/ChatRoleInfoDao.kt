package com.chat.assistant.data.source.local.db

import com.chat.assistant.data.bean.ChatRoleInfoRecord

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

/**
 * A null userCode matches no row, so reading or deleting without a user code finds nothing.
 */
interface ChatRoleInfoDao {

    fun insert(chatRoleInfoRecord: ChatRoleInfoRecord): Maybe<Long>

    fun update(chatRoleInfoRecord: ChatRoleInfoRecord): Maybe<Int>

    fun getUserChatRoleInfoRecord(userCode: String?, roleId: Int): Single<ChatRoleInfoRecord>

    fun deleteByUserCode(userCode: String?): Maybe<Int>
}
