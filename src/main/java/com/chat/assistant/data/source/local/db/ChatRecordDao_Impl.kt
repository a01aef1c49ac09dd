/*
 * Maps ChatRecordBean objects to and from the chat_record table, and returns each operation as an
 * RxJava Maybe or Single built by RxRoom. The constructor builds one insert adapter and one update
 * adapter. Their bind methods fill the same eleven columns in the same order, and the update
 * adapter binds the id a second time for its WHERE clause. Reads use a read-only connection
 * outside a transaction, while writes run in a writable transaction and report a row id or a
 * changed-row count. Every query that filters on user_code binds a null code as SQL NULL, and
 * because user_code = NULL is never true, such calls match no rows.
 */
package com.chat.assistant.data.source.local.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.rxjava3.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.chat.assistant.data.bean.ChatRecordBean

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

import kotlin.reflect.KClass

@Suppress(
  "CAST_NEVER_SUCCEEDS",
  "LocalVariableName",
  "MemberVisibilityCanBePrivate",
  "RedundantExplicitType",
  "RedundantSuppression",
  "RedundantUnitReturnType",
  "RedundantVisibilityModifier",
  "SpellCheckingInspection",
  "UNCHECKED_CAST",
  "USELESS_CAST",
)
public class ChatRecordDao_Impl(
  __db: RoomDatabase,
) : ChatRecordDao {
  /**
   * The database that every RxRoom call in this class opens its connection from.
   */
  private val __db: RoomDatabase

  /**
   * Holds the insert SQL and its binder, built once in init and reused by insert for each bean.
   */
  private val __insertAdapterOfChatRecordBean: EntityInsertAdapter<ChatRecordBean>

  /**
   * Holds the full-row update SQL and its binder; its handle call returns how many rows the update
   * changed.
   */
  private val __updateAdapterOfChatRecordBean: EntityDeleteOrUpdateAdapter<ChatRecordBean>
  init {
    this.__db = __db
    this.__insertAdapterOfChatRecordBean = object : EntityInsertAdapter<ChatRecordBean>() {
      // OR ABORT makes a constraint failure, such as a duplicate key, stop the statement with an
      // exception that reaches the subscriber as a Maybe error. nullif(?, 0) turns an id of 0 into
      // NULL, so a new bean is written without an explicit 0 key; an id of 42 is written as 42.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `chat_record` (`id`,`role_id`,`user_code`,`name`,`thumbnailUrl`,`coverPictureUrl`,`description`,`role_info`,`last_message`,`lastTime`,`lastTimeMillis`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"

      // Parameter positions 1 to 11 follow the column list in createQuery exactly, so reordering
      // one without the other would silently write values into the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: ChatRecordBean) {
        // The raw id is bound here; the nullif in the SQL, not this code, decides whether 0
        // becomes NULL.
        statement.bindLong(1, entity.id)
        // roleId is an Int widened to Long for binding; the read methods narrow it back with
        // toInt().
        statement.bindLong(2, entity.roleId.toLong())
        val _tmpUserCode: String? = entity.userCode
        // Each nullable text field is checked first because bindText takes a non-null String, so a
        // null field is stored as SQL NULL.
        if (_tmpUserCode == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpUserCode)
        }
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpName)
        }
        val _tmpThumbnailUrl: String? = entity.thumbnailUrl
        if (_tmpThumbnailUrl == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpThumbnailUrl)
        }
        val _tmpCoverPictureUrl: String? = entity.coverPictureUrl
        if (_tmpCoverPictureUrl == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpCoverPictureUrl)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpDescription)
        }
        val _tmpRoleInfo: String? = entity.roleInfo
        if (_tmpRoleInfo == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpRoleInfo)
        }
        val _tmpLastMessage: String? = entity.lastMessage
        if (_tmpLastMessage == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpLastMessage)
        }
        val _tmpLastTime: String? = entity.lastTime
        if (_tmpLastTime == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpLastTime)
        }
        // lastTimeMillis is a plain long, so it is always bound and never NULL; the reads order by
        // this column.
        statement.bindLong(11, entity.lastTimeMillis)
      }
    }
    this.__updateAdapterOfChatRecordBean = object : EntityDeleteOrUpdateAdapter<ChatRecordBean>() {
      // Every column is rewritten, including id. Because the SET id value equals the WHERE id
      // value, the key stays the same and only the other fields change.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `chat_record` SET `id` = ?,`role_id` = ?,`user_code` = ?,`name` = ?,`thumbnailUrl` = ?,`coverPictureUrl` = ?,`description` = ?,`role_info` = ?,`last_message` = ?,`lastTime` = ?,`lastTimeMillis` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ChatRecordBean) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.roleId.toLong())
        val _tmpUserCode: String? = entity.userCode
        if (_tmpUserCode == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpUserCode)
        }
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpName)
        }
        val _tmpThumbnailUrl: String? = entity.thumbnailUrl
        if (_tmpThumbnailUrl == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpThumbnailUrl)
        }
        val _tmpCoverPictureUrl: String? = entity.coverPictureUrl
        if (_tmpCoverPictureUrl == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpCoverPictureUrl)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpDescription)
        }
        val _tmpRoleInfo: String? = entity.roleInfo
        if (_tmpRoleInfo == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpRoleInfo)
        }
        val _tmpLastMessage: String? = entity.lastMessage
        if (_tmpLastMessage == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpLastMessage)
        }
        val _tmpLastTime: String? = entity.lastTime
        if (_tmpLastTime == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpLastTime)
        }
        statement.bindLong(11, entity.lastTimeMillis)
        // The twelfth parameter selects the row by the bean's own id, so a bean whose id has no
        // row updates nothing and yields 0.
        statement.bindLong(12, entity.id)
      }
    }
  }

  /**
   * The arguments mean writable (not read-only) and inside a transaction. The work runs only when
   * the Maybe is subscribed, and it emits the row id of the new row.
   */
  public override fun insert(chatsRecord: ChatRecordBean): Maybe<Long> {
    val _result: Maybe<Long> = RxRoom.createMaybe(__db, false, true) { _connection: SQLiteConnection ->
      __insertAdapterOfChatRecordBean.insertAndReturnId(_connection, chatsRecord)
    }
    return _result
  }

  /**
   * Emits the number of rows the full-row update changed, which is 0 when no row has the bean's
   * id.
   */
  public override fun update(chatsRecord: ChatRecordBean): Maybe<Int> {
    val _result: Maybe<Int> = RxRoom.createMaybe(__db, false, true) { _connection: SQLiteConnection ->
      __updateAdapterOfChatRecordBean.handle(_connection, chatsRecord)
    }
    return _result
  }

  /**
   * Runs read-only and outside a transaction, newest first: rows with lastTimeMillis 100, 300 and
   * 200 come back as 300, 200, 100. If nothing matches, the Single emits an empty list rather than
   * failing.
   */
  public override fun getAllChatsRecords(userCode: String?): Single<List<ChatRecordBean>> {
    val _sql: String = "SELECT * FROM chat_record WHERE user_code = ? ORDER BY lastTimeMillis DESC"
    val _result: Single<List<ChatRecordBean>> = RxRoom.createSingle(__db, true, false) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // A null code is bound as NULL, and user_code = NULL matches no row, so the result is then
        // an empty list.
        if (userCode == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, userCode)
        }
        // Column positions are looked up by name once, before the loop, so the column order of
        // SELECT * does not matter. A missing column throws instead of reading the wrong value.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfRoleId: Int = getColumnIndexOrThrow(_stmt, "role_id")
        val _columnIndexOfUserCode: Int = getColumnIndexOrThrow(_stmt, "user_code")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
        val _columnIndexOfCoverPictureUrl: Int = getColumnIndexOrThrow(_stmt, "coverPictureUrl")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfRoleInfo: Int = getColumnIndexOrThrow(_stmt, "role_info")
        val _columnIndexOfLastMessage: Int = getColumnIndexOrThrow(_stmt, "last_message")
        val _columnIndexOfLastTime: Int = getColumnIndexOrThrow(_stmt, "lastTime")
        val _columnIndexOfLastTimeMillis: Int = getColumnIndexOrThrow(_stmt, "lastTimeMillis")
        val _result: MutableList<ChatRecordBean> = ArrayList<ChatRecordBean>()
        // Each step moves to the next result row and returns false after the last one, which ends
        // the loop.
        while (_stmt.step()) {
          val _item: ChatRecordBean
          _item = ChatRecordBean()
          // id and lastTimeMillis are read without an isNull check; SQLite converts a NULL read as
          // an integer to 0.
          _item.id = _stmt.getLong(_columnIndexOfId)
          // The stored long is narrowed back to Int, matching how roleId was widened when it was
          // bound.
          _item.roleId = _stmt.getLong(_columnIndexOfRoleId).toInt()
          // The isNull check keeps an SQL NULL as a Kotlin null instead of reading it as text.
          if (_stmt.isNull(_columnIndexOfUserCode)) {
            _item.userCode = null
          } else {
            _item.userCode = _stmt.getText(_columnIndexOfUserCode)
          }
          if (_stmt.isNull(_columnIndexOfName)) {
            _item.name = null
          } else {
            _item.name = _stmt.getText(_columnIndexOfName)
          }
          if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
            _item.thumbnailUrl = null
          } else {
            _item.thumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
          }
          if (_stmt.isNull(_columnIndexOfCoverPictureUrl)) {
            _item.coverPictureUrl = null
          } else {
            _item.coverPictureUrl = _stmt.getText(_columnIndexOfCoverPictureUrl)
          }
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _item.description = null
          } else {
            _item.description = _stmt.getText(_columnIndexOfDescription)
          }
          if (_stmt.isNull(_columnIndexOfRoleInfo)) {
            _item.roleInfo = null
          } else {
            _item.roleInfo = _stmt.getText(_columnIndexOfRoleInfo)
          }
          if (_stmt.isNull(_columnIndexOfLastMessage)) {
            _item.lastMessage = null
          } else {
            _item.lastMessage = _stmt.getText(_columnIndexOfLastMessage)
          }
          if (_stmt.isNull(_columnIndexOfLastTime)) {
            _item.lastTime = null
          } else {
            _item.lastTime = _stmt.getText(_columnIndexOfLastTime)
          }
          _item.lastTimeMillis = _stmt.getLong(_columnIndexOfLastTimeMillis)
          _result.add(_item)
        }
        _result
      } finally {
        // The finally block closes the prepared statement even when binding, a column lookup or a
        // row read throws.
        _stmt.close()
      }
    }
    return _result
  }

  public override fun getChatsRecord(userCode: String?, roleId: Int): Single<ChatRecordBean> {
    // Several rows can share user_code and role_id. The descending order, together with reading
    // only the first row, makes this return the most recent one.
    val _sql: String = "SELECT * FROM chat_record WHERE user_code = ? AND role_id = ? ORDER BY lastTimeMillis DESC"
    val _result: Single<ChatRecordBean> = RxRoom.createSingle(__db, true, false) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (userCode == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, userCode)
        }
        _argIndex = 2
        // roleId goes to position 2, matching the role_id placeholder that follows the user_code
        // one.
        _stmt.bindLong(_argIndex, roleId.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfRoleId: Int = getColumnIndexOrThrow(_stmt, "role_id")
        val _columnIndexOfUserCode: Int = getColumnIndexOrThrow(_stmt, "user_code")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
        val _columnIndexOfCoverPictureUrl: Int = getColumnIndexOrThrow(_stmt, "coverPictureUrl")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfRoleInfo: Int = getColumnIndexOrThrow(_stmt, "role_info")
        val _columnIndexOfLastMessage: Int = getColumnIndexOrThrow(_stmt, "last_message")
        val _columnIndexOfLastTime: Int = getColumnIndexOrThrow(_stmt, "lastTime")
        val _columnIndexOfLastTimeMillis: Int = getColumnIndexOrThrow(_stmt, "lastTimeMillis")
        val _result: ChatRecordBean?
        if (_stmt.step()) {
          _result = ChatRecordBean()
          _result.id = _stmt.getLong(_columnIndexOfId)
          _result.roleId = _stmt.getLong(_columnIndexOfRoleId).toInt()
          if (_stmt.isNull(_columnIndexOfUserCode)) {
            _result.userCode = null
          } else {
            _result.userCode = _stmt.getText(_columnIndexOfUserCode)
          }
          if (_stmt.isNull(_columnIndexOfName)) {
            _result.name = null
          } else {
            _result.name = _stmt.getText(_columnIndexOfName)
          }
          if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
            _result.thumbnailUrl = null
          } else {
            _result.thumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
          }
          if (_stmt.isNull(_columnIndexOfCoverPictureUrl)) {
            _result.coverPictureUrl = null
          } else {
            _result.coverPictureUrl = _stmt.getText(_columnIndexOfCoverPictureUrl)
          }
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _result.description = null
          } else {
            _result.description = _stmt.getText(_columnIndexOfDescription)
          }
          if (_stmt.isNull(_columnIndexOfRoleInfo)) {
            _result.roleInfo = null
          } else {
            _result.roleInfo = _stmt.getText(_columnIndexOfRoleInfo)
          }
          if (_stmt.isNull(_columnIndexOfLastMessage)) {
            _result.lastMessage = null
          } else {
            _result.lastMessage = _stmt.getText(_columnIndexOfLastMessage)
          }
          if (_stmt.isNull(_columnIndexOfLastTime)) {
            _result.lastTime = null
          } else {
            _result.lastTime = _stmt.getText(_columnIndexOfLastTime)
          }
          _result.lastTimeMillis = _stmt.getLong(_columnIndexOfLastTimeMillis)
        } else {
          // With no matching row the block yields null, and RxRoom's Single then signals an
          // EmptyResultSetException instead of emitting a bean.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    return _result
  }

  public override fun updateRecord(
    userCode: String?,
    roleId: Int,
    message: String,
  ): Maybe<Int> {
    // Only last_message changes; lastTime and lastTimeMillis keep their old values, so the order
    // returned by the list query is unaffected.
    val _sql: String = "UPDATE chat_record SET last_message = ? WHERE user_code = ? AND role_id = ?"
    val _result: Maybe<Int> = RxRoom.createMaybe(__db, false, true) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // message takes position 1 because the SET placeholder comes before the two WHERE
        // placeholders.
        _stmt.bindText(_argIndex, message)
        _argIndex = 2
        if (userCode == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, userCode)
        }
        _argIndex = 3
        _stmt.bindLong(_argIndex, roleId.toLong())
        // A single step executes the UPDATE; it returns no rows to read.
        _stmt.step()
        // Reads SQLite's count of rows changed by the last statement on this connection; if two
        // rows share this user and role, the Maybe emits 2.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
    return _result
  }

  /**
   * Removes the record or records for one user and role inside a writable transaction, and emits
   * how many rows were deleted.
   */
  public override fun deleteByRoleId(userCode: String?, roleId: Int): Maybe<Int> {
    val _sql: String = "DELETE FROM chat_record WHERE user_code = ? AND role_id = ?"
    val _result: Maybe<Int> = RxRoom.createMaybe(__db, false, true) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (userCode == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, userCode)
        }
        _argIndex = 2
        _stmt.bindLong(_argIndex, roleId.toLong())
        _stmt.step()
        // Emits the deleted-row count, which is 0 when nothing matched or when userCode is null.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
    return _result
  }

  /**
   * Deletes every record belonging to one user code. A null code matches nothing and emits 0.
   */
  public override fun deleteByCode(userCode: String?): Maybe<Int> {
    val _sql: String = "DELETE FROM chat_record WHERE user_code = ?"
    val _result: Maybe<Int> = RxRoom.createMaybe(__db, false, true) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (userCode == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, userCode)
        }
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
    return _result
  }

  public companion object {
    /**
     * The list is empty because every column is bound and read as a long or as text, so no type
     * converters are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
