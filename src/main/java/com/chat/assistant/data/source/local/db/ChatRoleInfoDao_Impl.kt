/*
 * Stores and reads per-user role records in the chat_role_info table through Room, each operation
 * returned as an RxJava source that runs on subscription. Two adapters are built once in init: one
 * for inserts and one for updates. Both bind a record's fields in column order, and the insert and
 * update calls reuse them inside a write transaction. The lookup and the delete prepare their own
 * SQL on the connection Room passes in, and rows read back are mapped by column name onto a new
 * ChatRoleInfoRecord.
 */
package com.chat.assistant.data.source.local.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.rxjava3.createMaybe
import androidx.room.rxjava3.createSingle
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteStatement

import com.chat.assistant.data.bean.ChatRoleInfoRecord

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION"])
public class ChatRoleInfoDao_Impl(
  __db: RoomDatabase,
) : ChatRoleInfoDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfChatRoleInfoRecord: EntityInsertAdapter<ChatRoleInfoRecord>

  private val __updateAdapterOfChatRoleInfoRecord: EntityDeleteOrUpdateAdapter<ChatRoleInfoRecord>
  init {
    this.__db = __db
    this.__insertAdapterOfChatRoleInfoRecord = object : EntityInsertAdapter<ChatRoleInfoRecord>() {
      // nullif(?, 0) sends an id of 0 as NULL, so SQLite can assign the key when id is the integer
      // primary key, while any other id is written as given; OR ABORT turns a key clash into an
      // error on the returned Maybe.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `chat_role_info` (`id`,`role_id`,`user_code`,`roleBackgroundUrl`) VALUES (nullif(?, 0),?,?,?)"

      // Placeholders follow the column list: 1 id, 2 role_id, 3 user_code, 4 roleBackgroundUrl;
      // null strings are bound as NULL, since every placeholder needs a value.
      protected override fun bind(statement: SQLiteStatement, entity: ChatRoleInfoRecord) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.roleId.toLong())
        val _tmpUserCode: String? = entity.userCode
        if (_tmpUserCode == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, _tmpUserCode)
        }
        val _tmpRoleBackgroundUrl: String? = entity.roleBackgroundUrl
        if (_tmpRoleBackgroundUrl == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, _tmpRoleBackgroundUrl)
        }
      }
    }
    this.__updateAdapterOfChatRoleInfoRecord =
        object : EntityDeleteOrUpdateAdapter<ChatRoleInfoRecord>() {
      // Every column is rewritten, id included, and placeholder 5 repeats the id for the WHERE
      // clause, so a record whose id matches no row changes nothing.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `chat_role_info` SET `id` = ?,`role_id` = ?,`user_code` = ?,`roleBackgroundUrl` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ChatRoleInfoRecord) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.roleId.toLong())
        val _tmpUserCode: String? = entity.userCode
        if (_tmpUserCode == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, _tmpUserCode)
        }
        val _tmpRoleBackgroundUrl: String? = entity.roleBackgroundUrl
        if (_tmpRoleBackgroundUrl == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, _tmpRoleBackgroundUrl)
        }
        statement.bindLong(5, entity.id)
      }
    }
  }

  /**
   * The flags mean a write (not read-only) inside a transaction; the Maybe emits the row id
   * reported for the new row.
   */
  public override fun insert(chatRoleInfoRecord: ChatRoleInfoRecord): Maybe<Long> {
    return createMaybe(__db, false, true) { _connection ->
      __insertAdapterOfChatRoleInfoRecord.insertAndReturnId(_connection, chatRoleInfoRecord)
    }
  }

  /**
   * Emits how many rows the update changed, 0 when no row has the record's id.
   */
  public override fun update(chatRoleInfoRecord: ChatRoleInfoRecord): Maybe<Int> {
    return createMaybe(__db, false, true) { _connection ->
      __updateAdapterOfChatRoleInfoRecord.handle(_connection, chatRoleInfoRecord)
    }
  }

  /**
   * Read-only and outside a transaction, and only the first matching row is mapped. With no match
   * the block yields null, which Room's Single reports as an error rather than a value. A null
   * userCode binds NULL, and user_code = NULL is never true in SQL, so it matches no row.
   */
  public override fun getUserChatRoleInfoRecord(userCode: String?, roleId: Int):
      Single<ChatRoleInfoRecord> {
    return createSingle(__db, true, false) { _connection ->
      val _sql: String = "SELECT * FROM chat_role_info WHERE user_code = ? AND role_id = ?"
      _connection.prepare(_sql).use { _stmt ->
        if (userCode == null) {
            _stmt.bindNull(1)
        } else {
            _stmt.bindText(1, userCode)
        }
        _stmt.bindLong(2, roleId.toLong())
        // Columns are found by name in the SELECT * result, so a missing column throws instead of
        // reading a wrong index.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfRoleId: Int = getColumnIndexOrThrow(_stmt, "role_id")
        val _columnIndexOfUserCode: Int = getColumnIndexOrThrow(_stmt, "user_code")
        val _columnIndexOfRoleBackgroundUrl: Int = getColumnIndexOrThrow(_stmt, "roleBackgroundUrl")
        val _result: ChatRoleInfoRecord?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpRoleId: Int
          _tmpRoleId = _stmt.getLong(_columnIndexOfRoleId).toInt()
          val _tmpUserCode: String?
          if (_stmt.isNull(_columnIndexOfUserCode)) {
            _tmpUserCode = null
          } else {
            _tmpUserCode = _stmt.getText(_columnIndexOfUserCode)
          }
          val _tmpRoleBackgroundUrl: String?
          if (_stmt.isNull(_columnIndexOfRoleBackgroundUrl)) {
            _tmpRoleBackgroundUrl = null
          } else {
            _tmpRoleBackgroundUrl = _stmt.getText(_columnIndexOfRoleBackgroundUrl)
          }
          // Fields are assigned after the no-argument constructor, so these record properties must
          // stay mutable.
          _result = ChatRoleInfoRecord()
          _result.id = _tmpId
          _result.roleId = _tmpRoleId
          _result.userCode = _tmpUserCode
          _result.roleBackgroundUrl = _tmpRoleBackgroundUrl
        } else {
          _result = null
        }
        _result
      }
    }
  }

  /**
   * Emits how many rows step() removed, read from the connection right afterwards; a null userCode
   * matches nothing and emits 0.
   */
  public override fun deleteByUserCode(userCode: String?): Maybe<Int> {
    return createMaybe(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM chat_role_info WHERE user_code = ?"
      _connection.prepare(_sql).use { _stmt ->
        if (userCode == null) {
            _stmt.bindNull(1)
        } else {
            _stmt.bindText(1, userCode)
        }
        _stmt.step()
        getTotalChangedRows(_connection)
      }
    }
  }

  public companion object {
    /**
     * Every column maps to a Long, Int or String, so no type converters are listed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
