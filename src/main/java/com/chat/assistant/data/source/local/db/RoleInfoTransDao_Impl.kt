/*
 * Caches translations of role text in the role_info_trans table, keyed in lookups by role id,
 * original text and target language. Each operation is returned as an RxJava source that runs on
 * subscription. Two adapters are built once in init for inserting and updating a
 * RoleInfoTransBean, and both run inside a write transaction. The read prepares its own statement
 * and builds the bean through its five-argument constructor, in the same column order the adapters
 * bind.
 */
package com.chat.assistant.data.source.local.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.rxjava3.createMaybe
import androidx.room.rxjava3.createSingle
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement

import com.chat.assistant.data.bean.RoleInfoTransBean

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION"])
public class RoleInfoTransDao_Impl(
  __db: RoomDatabase,
) : RoleInfoTransDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfRoleInfoTransBean: EntityInsertAdapter<RoleInfoTransBean>

  private val __updateAdapterOfRoleInfoTransBean: EntityDeleteOrUpdateAdapter<RoleInfoTransBean>
  init {
    this.__db = __db
    this.__insertAdapterOfRoleInfoTransBean = object : EntityInsertAdapter<RoleInfoTransBean>() {
      // An id of 0 is sent as NULL through nullif, leaving the key to SQLite when id is the
      // integer primary key, while a nonzero id is inserted as given; OR ABORT makes a duplicate
      // key fail the Maybe with an error.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `role_info_trans` (`id`,`role_id`,`original_text`,`translate_text`,`translate_language`) VALUES (nullif(?, 0),?,?,?,?)"

      // The Int id and roleId are widened to Long for binding; each nullable text is bound as NULL
      // when absent so that placeholders 3 to 5 always receive a value.
      protected override fun bind(
        statement: SQLiteStatement,
        entity: RoleInfoTransBean,
      ) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.roleId.toLong())
        val _tmpOriginalText: String? = entity.originalText
        if (_tmpOriginalText == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, _tmpOriginalText)
        }
        val _tmpTranslateText: String? = entity.translateText
        if (_tmpTranslateText == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, _tmpTranslateText)
        }
        val _tmpTranslateLanguage: String? = entity.translateLanguage
        if (_tmpTranslateLanguage == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, _tmpTranslateLanguage)
        }
      }
    }
    this.__updateAdapterOfRoleInfoTransBean = object : EntityDeleteOrUpdateAdapter<RoleInfoTransBean>() {
      // All five columns are overwritten, and the row is chosen by the id bound again at
      // placeholder 6.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `role_info_trans` SET `id` = ?,`role_id` = ?,`original_text` = ?,`translate_text` = ?,`translate_language` = ? WHERE `id` = ?"

      protected override fun bind(
        statement: SQLiteStatement,
        entity: RoleInfoTransBean,
      ) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.roleId.toLong())
        val _tmpOriginalText: String? = entity.originalText
        if (_tmpOriginalText == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, _tmpOriginalText)
        }
        val _tmpTranslateText: String? = entity.translateText
        if (_tmpTranslateText == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, _tmpTranslateText)
        }
        val _tmpTranslateLanguage: String? = entity.translateLanguage
        if (_tmpTranslateLanguage == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, _tmpTranslateLanguage)
        }
        // Uses the same id as placeholder 1, so changing a bean's id before update targets a
        // different row instead of renaming this one.
        statement.bindLong(6, entity.id.toLong())
      }
    }
  }

  /**
   * The flags mean a write (not read-only) inside a transaction; the emitted Long is the row id
   * reported for the inserted row.
   */
  public override fun insert(roleInfoTransBean: RoleInfoTransBean): Maybe<Long> {
    return createMaybe(__db, false, true) { _connection ->
      __insertAdapterOfRoleInfoTransBean.insertAndReturnId(_connection, roleInfoTransBean)
    }
  }

  /**
   * Emits the count of changed rows, 0 when no row carries the bean's id.
   */
  public override fun update(roleInfoTransBean: RoleInfoTransBean): Maybe<Int> {
    return createMaybe(__db, false, true) { _connection ->
      __updateAdapterOfRoleInfoTransBean.handle(_connection, roleInfoTransBean)
    }
  }

  /**
   * Read-only and outside a transaction; only the first matching row is mapped. When nothing
   * matches, the block yields null, which Room's Single reports as an error instead of emitting a
   * bean. Callers wanting a cache miss must handle that error path.
   */
  public override fun getRoleInfoTrans(
    roleId: Int,
    originalText: String,
    translateLanguage: String,
  ): Single<RoleInfoTransBean> {
    return createSingle(__db, true, false) { _connection ->
      val _sql: String = "SELECT * FROM role_info_trans WHERE role_id=? AND original_text = ? AND translate_language = ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // Binding order must follow the three placeholders in the WHERE clause: role_id, then
        // original_text, then translate_language.
        _stmt.bindLong(_argIndex, roleId.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, originalText)
        _argIndex = 3
        _stmt.bindText(_argIndex, translateLanguage)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfRoleId: Int = getColumnIndexOrThrow(_stmt, "role_id")
        val _columnIndexOfOriginalText: Int = getColumnIndexOrThrow(_stmt, "original_text")
        val _columnIndexOfTranslateText: Int = getColumnIndexOrThrow(_stmt, "translate_text")
        val _columnIndexOfTranslateLanguage: Int = getColumnIndexOrThrow(_stmt,
            "translate_language")
        val _result: RoleInfoTransBean?
        if (_stmt.step()) {
          val _tmpId: Int
          // id and role_id are read as Long and narrowed to Int, the reverse of the toLong used
          // when binding.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpRoleId: Int
          _tmpRoleId = _stmt.getLong(_columnIndexOfRoleId).toInt()
          val _tmpOriginalText: String?
          if (_stmt.isNull(_columnIndexOfOriginalText)) {
            _tmpOriginalText = null
          } else {
            _tmpOriginalText = _stmt.getText(_columnIndexOfOriginalText)
          }
          val _tmpTranslateText: String?
          if (_stmt.isNull(_columnIndexOfTranslateText)) {
            _tmpTranslateText = null
          } else {
            _tmpTranslateText = _stmt.getText(_columnIndexOfTranslateText)
          }
          val _tmpTranslateLanguage: String?
          if (_stmt.isNull(_columnIndexOfTranslateLanguage)) {
            _tmpTranslateLanguage = null
          } else {
            _tmpTranslateLanguage = _stmt.getText(_columnIndexOfTranslateLanguage)
          }
          // Argument order must match the bean's constructor: id, roleId, originalText,
          // translateText, translateLanguage.
          _result = RoleInfoTransBean(_tmpId,_tmpRoleId,_tmpOriginalText,_tmpTranslateText,_tmpTranslateLanguage)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  public companion object {
    /**
     * No converters are needed because every column maps to an Int or a String.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
