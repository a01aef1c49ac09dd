/*
 * Declares Room queries over chat_record rows, filtering each one by user code and, for single-row
 * work, by role id. updateRecord stamps the last message with the current time inside SQLite, so
 * callers pass only the text.
 */
package com.chat.assistant.data.source.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.chat.assistant.data.bean.ChatRecordBean

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

@Dao
interface ChatRecordDao {
    @Query("DELETE FROM chat_record WHERE user_code=:userCode")
    fun deleteByCode(userCode: String?): Maybe<Int>

    @Query("DELETE FROM chat_record WHERE role_id=:roleId AND user_code=:userCode")
    fun deleteByRoleId(userCode: String?, roleId: Int): Maybe<Int>

    @Update
    fun update(chatsRecord: ChatRecordBean): Maybe<Int>

    @Query("SELECT * FROM chat_record WHERE user_code=:userCode")
    fun getAllChatsRecords(userCode: String?): Single<List<ChatRecordBean>>

    /**
     * If several rows share the pair, limit 1 takes whichever SQLite returns first; if none match,
     * Room's Single signals an error instead of emitting.
     */
    @Query("SELECT * FROM chat_record WHERE role_id=:roleId AND user_code=:userCode limit 1")
    fun getChatsRecord(userCode: String?, roleId: Int): Single<ChatRecordBean>

    /**
     * REPLACE swaps out a row with the same id; the Maybe emits the row id written.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(chatsRecord: ChatRecordBean): Maybe<Long>

    /**
     * DATE('now') stores the UTC day as text, and strftime('%s') gives whole seconds, so the
     * millisecond value always ends in 000; for example, 12 seconds becomes 12000.
     */
    @Query("UPDATE chat_record SET last_message = :message, lastTime = DATE('now'), lastTimeMillis = CAST(strftime('%s', 'now') AS INTEGER) * 1000 WHERE role_id=:roleId AND user_code=:userCode")
    fun updateRecord(userCode: String?, roleId: Int, message: String): Maybe<Int>

}
