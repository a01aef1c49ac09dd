/*
 * Supplies the concrete Room database behind ChatDatabase: it builds fresh tables, checks that an
 * opened file has the expected shape, and hands out one DAO of each kind. Room calls
 * createOpenDelegate when a connection opens. A new file goes through createAllTables. An older
 * file goes through onPreMigrate, then the migrations declared in ChatDatabase, then
 * onPostMigrate, after which onValidateSchema compares every table against the column lists
 * written here. Table names, column names, types and nullability must stay the same across
 * createAllTables, onValidateSchema and the migrations, or opening an upgraded file fails. The
 * invalidation tracker watches the same four table names.
 */
package com.chat.assistant.data.source.local.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class ChatDatabase_Impl : ChatDatabase() {
  /**
   * Each DAO is created on first request and then reused for the life of this database object;
   * lazy's default mode synchronises that first creation across threads.
   */
  private val _chatRecordDao: Lazy<ChatRecordDao> = lazy {
    ChatRecordDao_Impl(this)
  }

  private val _chatInfoDao: Lazy<ChatInfoDao> = lazy {
    ChatInfoDao_Impl(this)
  }

  private val _chatRoleInfoDao: Lazy<ChatRoleInfoDao> = lazy {
    ChatRoleInfoDao_Impl(this)
  }

  private val _roleInfoTransDao: Lazy<RoleInfoTransDao> = lazy {
    RoleInfoTransDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The version 5 here must equal the @Database version; the first hash is the one written into
    // room_master_table when tables are created, and Room compares it with the stored value on
    // open to catch a schema change made without a version bump.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(5,
        "e524343c0d159fa301d12c08f51fd890", "028114f065c21fe305406a4475922c71") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // This is the full version-5 shape, including showRefresh, showEdit, chatGroup and
        // summary, which older files gain only through migrations; unlike MIGRATION_1_2, no
        // DEFAULT clause is given here.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `chat_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `role_id` INTEGER NOT NULL, `user_code` TEXT, `name` TEXT, `role` TEXT, `message` TEXT, `summary` TEXT, `isFirstReply` INTEGER NOT NULL, `showReport` INTEGER NOT NULL, `time` INTEGER NOT NULL, `imageUrl` TEXT, `rolePictureId` TEXT, `needHide` INTEGER NOT NULL, `lockState` INTEGER NOT NULL, `showRefresh` INTEGER NOT NULL, `showEdit` INTEGER NOT NULL, `chatGroup` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `chat_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `role_id` INTEGER NOT NULL, `user_code` TEXT, `name` TEXT, `thumbnailUrl` TEXT, `coverPictureUrl` TEXT, `description` TEXT, `role_info` TEXT, `last_message` TEXT, `lastTime` TEXT, `lastTimeMillis` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `chat_role_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `role_id` INTEGER NOT NULL, `user_code` TEXT, `roleBackgroundUrl` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `role_info_trans` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `role_id` INTEGER NOT NULL, `original_text` TEXT, `translate_text` TEXT, `translate_language` TEXT)")
        // room_master_table holds a single row with id 42; INSERT OR REPLACE keeps it at one row
        // if tables are created again.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e524343c0d159fa301d12c08f51fd890')")
      }

      // Only the four entity tables are dropped; room_master_table stays, and its row is rewritten
      // when createAllTables runs again.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `chat_info`")
        connection.execSQL("DROP TABLE IF EXISTS `chat_record`")
        connection.execSQL("DROP TABLE IF EXISTS `chat_role_info`")
        connection.execSQL("DROP TABLE IF EXISTS `role_info_trans`")
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Sets up the tracker's bookkeeping on this connection so later writes to the watched
        // tables can be reported to observers.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes any full-text sync triggers Room created, so they cannot fire while migration
        // SQL alters tables.
        dropFtsSyncTriggers(connection)
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected description of each table and compares it with what is read from the
      // file. It returns at the first table that differs, with a message that holds both shapes,
      // and Room turns a false result into an exception on open. For example, a file whose
      // chat_info lacks chatGroup stops at the first check and never reaches chat_record.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsChatInfo: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Column arguments are name, declared type, not-null flag, position in the primary key (1
        // for id, 0 for the rest) and default value.
        _columnsChatInfo.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChatInfo.put("role_id", TableInfo.Column("role_id", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChatInfo.put("user_code", TableInfo.Column("user_code", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChatInfo.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChatInfo.put("role", TableInfo.Column("role", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChatInfo.put("message", TableInfo.Column("message", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Expected nullable, which is what the plain ADD COLUMN in MIGRATION_3_4 produces.
        _columnsChatInfo.put("summary", TableInfo.Column("summary", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChatInfo.put("isFirstReply", TableInfo.Column("isFirstReply", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChatInfo.put("showReport", TableInfo.Column("showReport", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChatInfo.put("time", TableInfo.Column("time", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChatInfo.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChatInfo.put("rolePictureId", TableInfo.Column("rolePictureId", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChatInfo.put("needHide", TableInfo.Column("needHide", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChatInfo.put("lockState", TableInfo.Column("lockState", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The expected default is null, so the DEFAULT 1 that MIGRATION_1_2 adds to old files is
        // not compared and does not cause a mismatch.
        _columnsChatInfo.put("showRefresh", TableInfo.Column("showRefresh", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChatInfo.put("showEdit", TableInfo.Column("showEdit", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChatInfo.put("chatGroup", TableInfo.Column("chatGroup", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The empty sets mean no foreign keys or indexes are expected on chat_info.
        val _foreignKeysChatInfo: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesChatInfo: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoChatInfo: TableInfo = TableInfo("chat_info", _columnsChatInfo, _foreignKeysChatInfo,
            _indicesChatInfo)
        // read loads the live table's columns, keys and indexes so they can be compared by value;
        // columns are keyed by name, so their order in the file does not matter.
        val _existingChatInfo: TableInfo = read(connection, "chat_info")
        if (!_infoChatInfo.equals(_existingChatInfo)) {
          // The message names the table and its entity and prints the expected and found shapes
          // one after the other.
          return RoomOpenDelegate.ValidationResult(false,
              """
              |chat_info(com.chat.assistant.data.bean.ChatInfoBean).
              | Expected:
              |""".trimMargin() + _infoChatInfo + """
              |
              | Found:
              |""".trimMargin() + _existingChatInfo)
        }
        // Same check for chat_record; here lastTimeMillis is the only NOT NULL column besides id
        // and role_id.
        val _columnsChatRecord: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsChatRecord.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChatRecord.put("role_id", TableInfo.Column("role_id", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChatRecord.put("user_code", TableInfo.Column("user_code", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChatRecord.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChatRecord.put("thumbnailUrl", TableInfo.Column("thumbnailUrl", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChatRecord.put("coverPictureUrl", TableInfo.Column("coverPictureUrl", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChatRecord.put("description", TableInfo.Column("description", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChatRecord.put("role_info", TableInfo.Column("role_info", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChatRecord.put("last_message", TableInfo.Column("last_message", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChatRecord.put("lastTime", TableInfo.Column("lastTime", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChatRecord.put("lastTimeMillis", TableInfo.Column("lastTimeMillis", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysChatRecord: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesChatRecord: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoChatRecord: TableInfo = TableInfo("chat_record", _columnsChatRecord,
            _foreignKeysChatRecord, _indicesChatRecord)
        val _existingChatRecord: TableInfo = read(connection, "chat_record")
        if (!_infoChatRecord.equals(_existingChatRecord)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |chat_record(com.chat.assistant.data.bean.ChatRecordBean).
              | Expected:
              |""".trimMargin() + _infoChatRecord + """
              |
              | Found:
              |""".trimMargin() + _existingChatRecord)
        }
        // chat_role_info expects just four columns, of which only id and role_id are non-null.
        val _columnsChatRoleInfo: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsChatRoleInfo.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChatRoleInfo.put("role_id", TableInfo.Column("role_id", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChatRoleInfo.put("user_code", TableInfo.Column("user_code", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChatRoleInfo.put("roleBackgroundUrl", TableInfo.Column("roleBackgroundUrl", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysChatRoleInfo: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesChatRoleInfo: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoChatRoleInfo: TableInfo = TableInfo("chat_role_info", _columnsChatRoleInfo,
            _foreignKeysChatRoleInfo, _indicesChatRoleInfo)
        val _existingChatRoleInfo: TableInfo = read(connection, "chat_role_info")
        if (!_infoChatRoleInfo.equals(_existingChatRoleInfo)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |chat_role_info(com.chat.assistant.data.bean.ChatRoleInfoRecord).
              | Expected:
              |""".trimMargin() + _infoChatRoleInfo + """
              |
              | Found:
              |""".trimMargin() + _existingChatRoleInfo)
        }
        // role_info_trans must match the table that both MIGRATION_4_5 and createAllTables build:
        // role_id NOT NULL and the three text columns nullable.
        val _columnsRoleInfoTrans: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRoleInfoTrans.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRoleInfoTrans.put("role_id", TableInfo.Column("role_id", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRoleInfoTrans.put("original_text", TableInfo.Column("original_text", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRoleInfoTrans.put("translate_text", TableInfo.Column("translate_text", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRoleInfoTrans.put("translate_language", TableInfo.Column("translate_language",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRoleInfoTrans: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRoleInfoTrans: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRoleInfoTrans: TableInfo = TableInfo("role_info_trans", _columnsRoleInfoTrans,
            _foreignKeysRoleInfoTrans, _indicesRoleInfoTrans)
        val _existingRoleInfoTrans: TableInfo = read(connection, "role_info_trans")
        if (!_infoRoleInfoTrans.equals(_existingRoleInfoTrans)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |role_info_trans(com.chat.assistant.data.bean.RoleInfoTransBean).
              | Expected:
              |""".trimMargin() + _infoRoleInfoTrans + """
              |
              | Found:
              |""".trimMargin() + _existingRoleInfoTrans)
        }
        // Reached only when all four tables match; the null means there is no error message.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * No shadow tables or views are used, so only the four entity tables are tracked by name, and a
   * write to any of them notifies observers registered for that table.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "chat_info", "chat_record",
        "chat_role_info", "role_info_trans")
  }

  public override fun clearAllTables() {
    // Deletes the rows of all four tables; false says no foreign-key constraints need switching
    // off during the clear. Room rejects this call on the main thread.
    super.performClear(false, "chat_info", "chat_record", "chat_role_info", "role_info_trans")
  }

  /**
   * Maps each DAO interface to the type converters its implementation needs, so Room can check
   * them against the converters supplied to the builder.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(ChatRecordDao::class, ChatRecordDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ChatInfoDao::class, ChatInfoDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ChatRoleInfoDao::class, ChatRoleInfoDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RoleInfoTransDao::class, RoleInfoTransDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migrations are declared, so this set and the list below are both empty, and every
   * upgrade relies on the manual migrations in ChatDatabase.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Returns the cached DAO, so repeated calls give the same object.
   */
  public override fun chatRecordDao(): ChatRecordDao = _chatRecordDao.value

  public override fun chatInfoDao(): ChatInfoDao = _chatInfoDao.value

  public override fun chatRoleInfoDao(): ChatRoleInfoDao = _chatRoleInfoDao.value

  public override fun roleInfoTransDao(): RoleInfoTransDao = _roleInfoTransDao.value
}
