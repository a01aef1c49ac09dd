/*
 * Declares the Room queries over chat_info, each scoped to one user code and usually to one role.
 * Rows are sorted into numbered chat groups; reads that filter with chatGroup >= 0 leave out rows
 * in group -1, while needHide is a separate flag switched per group. Methods return RxJava Single
 * or Maybe, so a query runs only when its result is subscribed.
 */
package com.chat.assistant.data.source.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.chat.assistant.data.bean.ChatInfoBean

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

@Dao
interface ChatInfoDao {

    /**
     * Removes rows outright, unlike the group -1 marking below; the Maybe emits how many rows were
     * deleted.
     */
    @Query("DELETE FROM chat_info WHERE user_code = :userCode")
    fun deleteByUserCode(userCode: String?): Maybe<Int>

    /**
     * With a null userCode, user_code = NULL is never true in SQL, so the list comes back empty.
     */
    @Query("SELECT * FROM chat_info WHERE user_code = :userCode AND role_id = :roleId AND chatGroup >= 0")
    fun getAll(userCode: String?, roleId: Int): Single<List<ChatInfoBean>>

    /**
     * DISTINCT gives one entry per group; for example, rows in groups 0, 0 and 2 yield [0, 2].
     */
    @Query("SELECT DISTINCT chatGroup FROM chat_info WHERE user_code = :userCode AND role_id = :roleId AND chatGroup >= 0 ORDER BY chatGroup ASC")
    fun getAllChatGroup(userCode: String?, roleId: Int): Single<List<Int>>

    @Query("SELECT DISTINCT chatGroup FROM chat_info WHERE user_code = :userCode AND role_id = :roleId AND chatGroup >= 0 ORDER BY chatGroup DESC")
    fun getAllChatGroupDesc(userCode: String?, roleId: Int): Single<List<Int>>

    /**
     * This query has no chatGroup filter, so rows in group -1 are included if needHide is 1.
     */
    @Query("SELECT * FROM chat_info WHERE user_code = :userCode AND role_id = :roleId AND needHide = 1")
    fun getAllHideChatInfo(userCode: String?, roleId: Int): Single<List<ChatInfoBean>>

    @Query("SELECT * FROM chat_info WHERE user_code = :userCode AND rolePictureId = :rolePictureId ")
    fun getAllRecordRolePictures(userCode: String?, rolePictureId: String?): Single<List<ChatInfoBean>>

    /**
     * Because of the extra chatGroup >= 0, asking for group -1 always returns an empty list.
     */
    @Query("SELECT * FROM chat_info WHERE user_code = :userCode AND role_id = :roleId AND chatGroup = :groupId AND chatGroup >= 0")
    fun getGroupChatInfo(userCode: String?, roleId: Int, groupId: Int): Single<List<ChatInfoBean>>

    @Update
    fun update(chatInfo: ChatInfoBean): Maybe<Int>

    /**
     * REPLACE deletes an existing row with the same id before inserting; the Maybe emits the new
     * row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(chatInfo: ChatInfoBean): Maybe<Long>

    @Update
    fun updateInfoList(list: List<ChatInfoBean>): Maybe<Int>

    // Deleted chats are marked with group -1 instead of being removed
    @Query("UPDATE chat_info SET chatGroup = -1 WHERE user_code = :userCode AND role_id = :roleId ")
    fun deleteUserRoleChat(userCode: String?, roleId: Int): Maybe<Int>

    @Query("UPDATE chat_info SET chatGroup = -1 WHERE user_code = :userCode AND role_id = :roleId AND chatGroup = :groupId")
    fun deleteChatGroupInfo(userCode: String?, roleId: Int, groupId: Int): Maybe<Int>

    /**
     * No chatGroup >= 0 filter here, so passing -1 as groupId flags rows in group -1 as well.
     */
    @Query("UPDATE chat_info SET needHide = 1 WHERE user_code = :userCode AND role_id = :roleId AND chatGroup = :groupId")
    fun hideChatGroupInfo(userCode: String?, roleId: Int, groupId: Int): Maybe<Int>

    @Query("UPDATE chat_info SET needHide = 0 WHERE user_code = :userCode AND role_id = :roleId AND chatGroup = :groupId")
    fun showChatGroupInfo(userCode: String?, roleId: Int, groupId: Int): Maybe<Int>

}
