/*
 * Stores and reads chat message rows in the SQLite table chat_info for ChatInfoDao, turning each
 * ChatInfoBean into 17 bound column values and back. Writes go through two adapters built once per
 * instance, one for inserts and one for full-row updates keyed by id, while reads and bulk edits
 * prepare their SQL on each call. Every method returns an RxJava Maybe or Single built by RxRoom
 * over the one shared database handle, so the SQL runs only when the caller subscribes. Most
 * queries filter on user_code and role_id, and the needHide flag decides whether a row counts as
 * visible or hidden.
 */
package com.chat.assistant.data.source.local.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.rxjava3.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteStatement

import com.chat.assistant.data.bean.ChatInfoBean

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

import kotlin.reflect.KClass

/**
 * Silences Kotlin warnings for the constructor parameter shadowed by the field of the same name
 * and for unchecked casts; it has no effect at run time.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
class ChatInfoDao_Impl(
  __db: RoomDatabase,
) : ChatInfoDao {
  /**
   * The one database handle that every query and write below runs against; it is set once in init
   * and never reassigned.
   */
  private val __db: RoomDatabase
  init {
    this.__db = __db
  }

  /**
   * Built once per DAO instance and reused by insert; it owns the INSERT text and the order in
   * which the bean's fields fill its placeholders.
   */
  private val __insertAdapterOfChatInfoBean: EntityInsertAdapter<ChatInfoBean> = object :
      EntityInsertAdapter<ChatInfoBean>() {
    // nullif(?, 0) turns an id of 0 into NULL before it is stored, while any other id is inserted
    // as given; OR ABORT makes a constraint conflict fail the statement with an error instead of
    // replacing or skipping the row.
    protected override fun createQuery(): String =
        "INSERT OR ABORT INTO `chat_info` (`id`,`role_id`,`user_code`,`name`,`role`,`message`,`summary`,`isFirstReply`,`showReport`,`time`,`imageUrl`,`rolePictureId`,`needHide`,`lockState`,`showRefresh`,`showEdit`,`chatGroup`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Placeholders are 1-based and follow the column list of the INSERT, so position 1 is id and
    // 17 is chatGroup; adding or reordering a column means changing the query text and these
    // indexes together. Nullable strings are bound as NULL or as text, and booleans are stored as
    // 1 or 0.
    protected override fun bind(statement: SQLiteStatement, entity: ChatInfoBean) {
      statement.bindLong(1, entity.id)
      statement.bindLong(2, entity.roleId.toLong())
      // A null userCode is stored as SQL NULL, which none of the queries below can match later,
      // because they compare user_code with = rather than IS.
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
      val _tmpRole: String? = entity.role
      if (_tmpRole == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpRole)
      }
      val _tmpMessage: String? = entity.message
      if (_tmpMessage == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmpMessage)
      }
      val _tmpSummary: String? = entity.summary
      if (_tmpSummary == null) {
        statement.bindNull(7)
      } else {
        statement.bindText(7, _tmpSummary)
      }
      // The column holds an integer flag, so true is bound as 1 and false as 0; the readers below
      // turn any non-zero value back into true.
      val _tmp: Int = if (entity.isFirstReply) 1 else 0
      statement.bindLong(8, _tmp.toLong())
      val _tmp_1: Int = if (entity.showReport) 1 else 0
      statement.bindLong(9, _tmp_1.toLong())
      // time is bound as a Long with no conversion, and the read queries sort on it ascending.
      statement.bindLong(10, entity.time)
      val _tmpImageUrl: String? = entity.imageUrl
      if (_tmpImageUrl == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, _tmpImageUrl)
      }
      val _tmpRolePictureId: String? = entity.rolePictureId
      if (_tmpRolePictureId == null) {
        statement.bindNull(12)
      } else {
        statement.bindText(12, _tmpRolePictureId)
      }
      val _tmp_2: Int = if (entity.needHide) 1 else 0
      statement.bindLong(13, _tmp_2.toLong())
      val _tmp_3: Int = if (entity.lockState) 1 else 0
      statement.bindLong(14, _tmp_3.toLong())
      val _tmp_4: Int = if (entity.showRefresh) 1 else 0
      statement.bindLong(15, _tmp_4.toLong())
      val _tmp_5: Int = if (entity.showEdit) 1 else 0
      statement.bindLong(16, _tmp_5.toLong())
      // roleId and chatGroup are Ints widened to Long, which loses nothing; reading narrows them
      // back with toInt.
      statement.bindLong(17, entity.chatGroup.toLong())
    }
  }

  /**
   * Built once and shared by update and updateInfoList; it rewrites every column of the row whose
   * id matches the bean.
   */
  private val __updateAdapterOfChatInfoBean: EntityDeleteOrUpdateAdapter<ChatInfoBean> = object :
      EntityDeleteOrUpdateAdapter<ChatInfoBean>() {
    // OR ABORT means a constraint conflict fails the update with an error; a bean whose id matches
    // no row changes nothing and simply counts as zero changes.
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `chat_info` SET `id` = ?,`role_id` = ?,`user_code` = ?,`name` = ?,`role` = ?,`message` = ?,`summary` = ?,`isFirstReply` = ?,`showReport` = ?,`time` = ?,`imageUrl` = ?,`rolePictureId` = ?,`needHide` = ?,`lockState` = ?,`showRefresh` = ?,`showEdit` = ?,`chatGroup` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: ChatInfoBean) {
      // Positions 1 to 17 mirror the insert adapter exactly; only the extra position 18 differs.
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
      val _tmpRole: String? = entity.role
      if (_tmpRole == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpRole)
      }
      val _tmpMessage: String? = entity.message
      if (_tmpMessage == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmpMessage)
      }
      val _tmpSummary: String? = entity.summary
      if (_tmpSummary == null) {
        statement.bindNull(7)
      } else {
        statement.bindText(7, _tmpSummary)
      }
      val _tmp: Int = if (entity.isFirstReply) 1 else 0
      statement.bindLong(8, _tmp.toLong())
      val _tmp_1: Int = if (entity.showReport) 1 else 0
      statement.bindLong(9, _tmp_1.toLong())
      statement.bindLong(10, entity.time)
      val _tmpImageUrl: String? = entity.imageUrl
      if (_tmpImageUrl == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, _tmpImageUrl)
      }
      val _tmpRolePictureId: String? = entity.rolePictureId
      if (_tmpRolePictureId == null) {
        statement.bindNull(12)
      } else {
        statement.bindText(12, _tmpRolePictureId)
      }
      val _tmp_2: Int = if (entity.needHide) 1 else 0
      statement.bindLong(13, _tmp_2.toLong())
      val _tmp_3: Int = if (entity.lockState) 1 else 0
      statement.bindLong(14, _tmp_3.toLong())
      val _tmp_4: Int = if (entity.showRefresh) 1 else 0
      statement.bindLong(15, _tmp_4.toLong())
      val _tmp_5: Int = if (entity.showEdit) 1 else 0
      statement.bindLong(16, _tmp_5.toLong())
      statement.bindLong(17, entity.chatGroup.toLong())
      // Position 18 feeds the WHERE clause with the same id as position 1, so the row is found by
      // its current id and keeps it; a bean with id 5 updates only the row with id 5.
      statement.bindLong(18, entity.id)
    }
  }

  /**
   * insertAndReturnId emits the rowid SQLite reports for the new row. The flags passed to
   * createMaybe mark the work as a write, not read-only, run inside a transaction; a constraint
   * failure surfaces as an error on the Maybe.
   */
  public override fun insert(chatInfo: ChatInfoBean): Maybe<Long> {
    return RxRoom.createMaybe(__db, false, true) { _connection ->
      __insertAdapterOfChatInfoBean.insertAndReturnId(_connection, chatInfo)
    }
  }

  /**
   * handle emits how many rows the UPDATE changed, so a bean whose id is not in the table yields 0
   * rather than an error.
   */
  public override fun update(chatInfo: ChatInfoBean): Maybe<Int> {
    return RxRoom.createMaybe(__db, false, true) { _connection ->
      __updateAdapterOfChatInfoBean.handle(_connection, chatInfo)
    }
  }

  /**
   * handleMultiple runs the same UPDATE once per bean and adds up the changed-row counts, e.g.
   * three beans of which two exist give 2, and an empty list gives 0. Because the whole call runs
   * in one transaction, an exception on any bean leaves none of the updates kept.
   */
  public override fun updateInfoList(list: List<ChatInfoBean>): Maybe<Int> {
    return RxRoom.createMaybe(__db, false, true) { _connection ->
      __updateAdapterOfChatInfoBean.handleMultiple(_connection, list)
    }
  }

  /**
   * Returns the visible messages (needHide = 0) of one user and role, oldest first by time. A null
   * userCode is bound as NULL, and since user_code = NULL is never true in SQL, the list is then
   * always empty.
   */
  public override fun getAll(userCode: String?, roleId: Int): Single<List<ChatInfoBean>> {
    val _sql: String =
        "SELECT * FROM chat_info WHERE user_code = ? AND role_id = ? AND needHide = 0 ORDER BY time ASC"
    // createSingle is called as read-only with no transaction; the Single emits the list, which is
    // empty rather than an error when no rows match.
    return RxRoom.createSingle(__db, true, false) { _connection ->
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
        // Column positions are looked up by name once, before the first step, so SELECT * keeps
        // working if the table's column order differs; a missing column throws and the Single
        // fails.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfRoleId: Int = getColumnIndexOrThrow(_stmt, "role_id")
        val _columnIndexOfUserCode: Int = getColumnIndexOrThrow(_stmt, "user_code")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfRole: Int = getColumnIndexOrThrow(_stmt, "role")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfSummary: Int = getColumnIndexOrThrow(_stmt, "summary")
        val _columnIndexOfIsFirstReply: Int = getColumnIndexOrThrow(_stmt, "isFirstReply")
        val _columnIndexOfShowReport: Int = getColumnIndexOrThrow(_stmt, "showReport")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfRolePictureId: Int = getColumnIndexOrThrow(_stmt, "rolePictureId")
        val _columnIndexOfNeedHide: Int = getColumnIndexOrThrow(_stmt, "needHide")
        val _columnIndexOfLockState: Int = getColumnIndexOrThrow(_stmt, "lockState")
        val _columnIndexOfShowRefresh: Int = getColumnIndexOrThrow(_stmt, "showRefresh")
        val _columnIndexOfShowEdit: Int = getColumnIndexOrThrow(_stmt, "showEdit")
        val _columnIndexOfChatGroup: Int = getColumnIndexOrThrow(_stmt, "chatGroup")
        // Rows are appended in the order SQLite yields them, which the ORDER BY makes oldest
        // first; two rows with equal time may come in either order.
        val _result: MutableList<ChatInfoBean> = mutableListOf<ChatInfoBean>()
        // Each step advances to the next row and returns false after the last; a new bean is made
        // per row, so the returned items share no state.
        while (_stmt.step()) {
          val _item: ChatInfoBean
          _item = ChatInfoBean()
          _item.id = _stmt.getLong(_columnIndexOfId)
          // role_id is read as a Long and narrowed to Int, matching how insert widened it.
          _item.roleId = _stmt.getLong(_columnIndexOfRoleId).toInt()
          // isNull is checked first so that NULL columns become null fields instead of whatever
          // getText would give.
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
          if (_stmt.isNull(_columnIndexOfRole)) {
            _item.role = null
          } else {
            _item.role = _stmt.getText(_columnIndexOfRole)
          }
          if (_stmt.isNull(_columnIndexOfMessage)) {
            _item.message = null
          } else {
            _item.message = _stmt.getText(_columnIndexOfMessage)
          }
          if (_stmt.isNull(_columnIndexOfSummary)) {
            _item.summary = null
          } else {
            _item.summary = _stmt.getText(_columnIndexOfSummary)
          }
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsFirstReply).toInt()
          // Any non-zero stored value reads as true, so 1 gives true and 0 gives false.
          _item.isFirstReply = _tmp != 0
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfShowReport).toInt()
          _item.showReport = _tmp_1 != 0
          _item.time = _stmt.getLong(_columnIndexOfTime)
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _item.imageUrl = null
          } else {
            _item.imageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          if (_stmt.isNull(_columnIndexOfRolePictureId)) {
            _item.rolePictureId = null
          } else {
            _item.rolePictureId = _stmt.getText(_columnIndexOfRolePictureId)
          }
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfNeedHide).toInt()
          _item.needHide = _tmp_2 != 0
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfLockState).toInt()
          _item.lockState = _tmp_3 != 0
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfShowRefresh).toInt()
          _item.showRefresh = _tmp_4 != 0
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfShowEdit).toInt()
          _item.showEdit = _tmp_5 != 0
          // chatGroup comes back narrowed to Int; it is the value the group queries below filter
          // on and list.
          _item.chatGroup = _stmt.getLong(_columnIndexOfChatGroup).toInt()
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same mapping as getAll but keeps only rows with needHide = 1, the ones hideChatGroupInfo
   * marks; since the adapters write only 0 or 1, the two queries split a user and role's rows
   * between them. Also oldest first, and a null userCode again gives an empty list.
   */
  public override fun getAllHideChatInfo(userCode: String?, roleId: Int):
      Single<List<ChatInfoBean>> {
    val _sql: String =
        "SELECT * FROM chat_info WHERE user_code = ? AND role_id = ? AND needHide = 1 ORDER BY time ASC"
    return RxRoom.createSingle(__db, true, false) { _connection ->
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
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfRoleId: Int = getColumnIndexOrThrow(_stmt, "role_id")
        val _columnIndexOfUserCode: Int = getColumnIndexOrThrow(_stmt, "user_code")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfRole: Int = getColumnIndexOrThrow(_stmt, "role")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfSummary: Int = getColumnIndexOrThrow(_stmt, "summary")
        val _columnIndexOfIsFirstReply: Int = getColumnIndexOrThrow(_stmt, "isFirstReply")
        val _columnIndexOfShowReport: Int = getColumnIndexOrThrow(_stmt, "showReport")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfRolePictureId: Int = getColumnIndexOrThrow(_stmt, "rolePictureId")
        val _columnIndexOfNeedHide: Int = getColumnIndexOrThrow(_stmt, "needHide")
        val _columnIndexOfLockState: Int = getColumnIndexOrThrow(_stmt, "lockState")
        val _columnIndexOfShowRefresh: Int = getColumnIndexOrThrow(_stmt, "showRefresh")
        val _columnIndexOfShowEdit: Int = getColumnIndexOrThrow(_stmt, "showEdit")
        val _columnIndexOfChatGroup: Int = getColumnIndexOrThrow(_stmt, "chatGroup")
        val _result: MutableList<ChatInfoBean> = mutableListOf<ChatInfoBean>()
        while (_stmt.step()) {
          val _item: ChatInfoBean
          _item = ChatInfoBean()
          _item.id = _stmt.getLong(_columnIndexOfId)
          _item.roleId = _stmt.getLong(_columnIndexOfRoleId).toInt()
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
          if (_stmt.isNull(_columnIndexOfRole)) {
            _item.role = null
          } else {
            _item.role = _stmt.getText(_columnIndexOfRole)
          }
          if (_stmt.isNull(_columnIndexOfMessage)) {
            _item.message = null
          } else {
            _item.message = _stmt.getText(_columnIndexOfMessage)
          }
          if (_stmt.isNull(_columnIndexOfSummary)) {
            _item.summary = null
          } else {
            _item.summary = _stmt.getText(_columnIndexOfSummary)
          }
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsFirstReply).toInt()
          _item.isFirstReply = _tmp != 0
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfShowReport).toInt()
          _item.showReport = _tmp_1 != 0
          _item.time = _stmt.getLong(_columnIndexOfTime)
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _item.imageUrl = null
          } else {
            _item.imageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          if (_stmt.isNull(_columnIndexOfRolePictureId)) {
            _item.rolePictureId = null
          } else {
            _item.rolePictureId = _stmt.getText(_columnIndexOfRolePictureId)
          }
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfNeedHide).toInt()
          _item.needHide = _tmp_2 != 0
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfLockState).toInt()
          _item.lockState = _tmp_3 != 0
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfShowRefresh).toInt()
          _item.showRefresh = _tmp_4 != 0
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfShowEdit).toInt()
          _item.showEdit = _tmp_5 != 0
          _item.chatGroup = _stmt.getLong(_columnIndexOfChatGroup).toInt()
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Lists each chat group number used by this user and role once, smallest first, counting hidden
   * rows too since needHide is not filtered; rows in groups 2, 1 and 2 give [1, 2].
   */
  public override fun getAllChatGroup(userCode: String?, roleId: Int): Single<List<Int>> {
    val _sql: String =
        "SELECT DISTINCT chatGroup FROM chat_info WHERE user_code = ? AND role_id = ? ORDER BY chatGroup ASC"
    return RxRoom.createSingle(__db, true, false) { _connection ->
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
        val _result: MutableList<Int> = mutableListOf<Int>()
        // Each DISTINCT value appears once, so the list size equals the number of groups in use.
        while (_stmt.step()) {
          val _item: Int
          // The query selects a single column, so its value is at index 0 and no name lookup is
          // needed.
          _item = _stmt.getLong(0).toInt()
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same as getAllChatGroup but largest first, so groups 2, 1 and 2 give [2, 1] and the first
   * element is the highest group number in use; an empty list means the user and role have no
   * rows.
   */
  public override fun getAllChatGroupDesc(userCode: String?, roleId: Int): Single<List<Int>> {
    val _sql: String =
        "SELECT DISTINCT chatGroup FROM chat_info WHERE user_code = ? AND role_id = ? ORDER BY chatGroup DESC"
    return RxRoom.createSingle(__db, true, false) { _connection ->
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
        val _result: MutableList<Int> = mutableListOf<Int>()
        while (_stmt.step()) {
          val _item: Int
          _item = _stmt.getLong(0).toInt()
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row of one group for this user and role, oldest first, whether hidden or not,
   * since no needHide condition is applied.
   */
  public override fun getGroupChatInfo(
    userCode: String?,
    roleId: Int,
    groupId: Int,
  ): Single<List<ChatInfoBean>> {
    val _sql: String =
        "SELECT * FROM chat_info WHERE user_code = ? AND role_id = ? AND chatGroup = ? ORDER BY time ASC"
    // Placeholders are filled left to right: 1 is userCode, 2 is roleId, 3 is groupId.
    return RxRoom.createSingle(__db, true, false) { _connection ->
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
        _argIndex = 3
        // groupId is widened to Long for binding, matching how chatGroup was stored.
        _stmt.bindLong(_argIndex, groupId.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfRoleId: Int = getColumnIndexOrThrow(_stmt, "role_id")
        val _columnIndexOfUserCode: Int = getColumnIndexOrThrow(_stmt, "user_code")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfRole: Int = getColumnIndexOrThrow(_stmt, "role")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfSummary: Int = getColumnIndexOrThrow(_stmt, "summary")
        val _columnIndexOfIsFirstReply: Int = getColumnIndexOrThrow(_stmt, "isFirstReply")
        val _columnIndexOfShowReport: Int = getColumnIndexOrThrow(_stmt, "showReport")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfRolePictureId: Int = getColumnIndexOrThrow(_stmt, "rolePictureId")
        val _columnIndexOfNeedHide: Int = getColumnIndexOrThrow(_stmt, "needHide")
        val _columnIndexOfLockState: Int = getColumnIndexOrThrow(_stmt, "lockState")
        val _columnIndexOfShowRefresh: Int = getColumnIndexOrThrow(_stmt, "showRefresh")
        val _columnIndexOfShowEdit: Int = getColumnIndexOrThrow(_stmt, "showEdit")
        val _columnIndexOfChatGroup: Int = getColumnIndexOrThrow(_stmt, "chatGroup")
        val _result: MutableList<ChatInfoBean> = mutableListOf<ChatInfoBean>()
        while (_stmt.step()) {
          val _item: ChatInfoBean
          _item = ChatInfoBean()
          _item.id = _stmt.getLong(_columnIndexOfId)
          _item.roleId = _stmt.getLong(_columnIndexOfRoleId).toInt()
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
          if (_stmt.isNull(_columnIndexOfRole)) {
            _item.role = null
          } else {
            _item.role = _stmt.getText(_columnIndexOfRole)
          }
          if (_stmt.isNull(_columnIndexOfMessage)) {
            _item.message = null
          } else {
            _item.message = _stmt.getText(_columnIndexOfMessage)
          }
          if (_stmt.isNull(_columnIndexOfSummary)) {
            _item.summary = null
          } else {
            _item.summary = _stmt.getText(_columnIndexOfSummary)
          }
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsFirstReply).toInt()
          _item.isFirstReply = _tmp != 0
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfShowReport).toInt()
          _item.showReport = _tmp_1 != 0
          _item.time = _stmt.getLong(_columnIndexOfTime)
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _item.imageUrl = null
          } else {
            _item.imageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          if (_stmt.isNull(_columnIndexOfRolePictureId)) {
            _item.rolePictureId = null
          } else {
            _item.rolePictureId = _stmt.getText(_columnIndexOfRolePictureId)
          }
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfNeedHide).toInt()
          _item.needHide = _tmp_2 != 0
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfLockState).toInt()
          _item.lockState = _tmp_3 != 0
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfShowRefresh).toInt()
          _item.showRefresh = _tmp_4 != 0
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfShowEdit).toInt()
          _item.showEdit = _tmp_5 != 0
          _item.chatGroup = _stmt.getLong(_columnIndexOfChatGroup).toInt()
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Matches on user and picture id only, across every role and regardless of needHide; there is no
   * ORDER BY, so row order is whatever SQLite returns. A null argument on either side gives an
   * empty list, for the same = NULL reason as in getAll.
   */
  public override fun getAllRecordRolePictures(userCode: String?, rolePictureId: String?):
      Single<List<ChatInfoBean>> {
    val _sql: String = "SELECT * FROM chat_info WHERE user_code = ? AND rolePictureId = ?"
    return RxRoom.createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (userCode == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, userCode)
        }
        _argIndex = 2
        // rolePictureId is compared with =, so it must match the stored text exactly; no pattern
        // matching is done.
        if (rolePictureId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, rolePictureId)
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfRoleId: Int = getColumnIndexOrThrow(_stmt, "role_id")
        val _columnIndexOfUserCode: Int = getColumnIndexOrThrow(_stmt, "user_code")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfRole: Int = getColumnIndexOrThrow(_stmt, "role")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfSummary: Int = getColumnIndexOrThrow(_stmt, "summary")
        val _columnIndexOfIsFirstReply: Int = getColumnIndexOrThrow(_stmt, "isFirstReply")
        val _columnIndexOfShowReport: Int = getColumnIndexOrThrow(_stmt, "showReport")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
        val _columnIndexOfRolePictureId: Int = getColumnIndexOrThrow(_stmt, "rolePictureId")
        val _columnIndexOfNeedHide: Int = getColumnIndexOrThrow(_stmt, "needHide")
        val _columnIndexOfLockState: Int = getColumnIndexOrThrow(_stmt, "lockState")
        val _columnIndexOfShowRefresh: Int = getColumnIndexOrThrow(_stmt, "showRefresh")
        val _columnIndexOfShowEdit: Int = getColumnIndexOrThrow(_stmt, "showEdit")
        val _columnIndexOfChatGroup: Int = getColumnIndexOrThrow(_stmt, "chatGroup")
        val _result: MutableList<ChatInfoBean> = mutableListOf<ChatInfoBean>()
        while (_stmt.step()) {
          val _item: ChatInfoBean
          _item = ChatInfoBean()
          _item.id = _stmt.getLong(_columnIndexOfId)
          _item.roleId = _stmt.getLong(_columnIndexOfRoleId).toInt()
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
          if (_stmt.isNull(_columnIndexOfRole)) {
            _item.role = null
          } else {
            _item.role = _stmt.getText(_columnIndexOfRole)
          }
          if (_stmt.isNull(_columnIndexOfMessage)) {
            _item.message = null
          } else {
            _item.message = _stmt.getText(_columnIndexOfMessage)
          }
          if (_stmt.isNull(_columnIndexOfSummary)) {
            _item.summary = null
          } else {
            _item.summary = _stmt.getText(_columnIndexOfSummary)
          }
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsFirstReply).toInt()
          _item.isFirstReply = _tmp != 0
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfShowReport).toInt()
          _item.showReport = _tmp_1 != 0
          _item.time = _stmt.getLong(_columnIndexOfTime)
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _item.imageUrl = null
          } else {
            _item.imageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          if (_stmt.isNull(_columnIndexOfRolePictureId)) {
            _item.rolePictureId = null
          } else {
            _item.rolePictureId = _stmt.getText(_columnIndexOfRolePictureId)
          }
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfNeedHide).toInt()
          _item.needHide = _tmp_2 != 0
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfLockState).toInt()
          _item.lockState = _tmp_3 != 0
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfShowRefresh).toInt()
          _item.showRefresh = _tmp_4 != 0
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfShowEdit).toInt()
          _item.showEdit = _tmp_5 != 0
          _item.chatGroup = _stmt.getLong(_columnIndexOfChatGroup).toInt()
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row of one group for this user and role, hidden or not, and emits how many rows
   * were deleted.
   */
  public override fun deleteChatGroupInfo(
    userCode: String?,
    roleId: Int,
    groupId: Int,
  ): Maybe<Int> {
    // The lowercase Delete is valid SQL, since keywords are case-insensitive.
    val _sql: String =
        "Delete FROM chat_info WHERE user_code = ? AND role_id = ? AND chatGroup = ?"
    // Unlike the reads, this runs as a write inside a transaction, the same way insert and update
    // do.
    return RxRoom.createMaybe(__db, false, true) { _connection ->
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
        _argIndex = 3
        _stmt.bindLong(_argIndex, groupId.toLong())
        // step runs the DELETE once and yields no rows; getTotalChangedRows then asks the same
        // connection how many rows that statement changed, e.g. 4 when the group held four
        // messages, 0 when it held none or userCode was null.
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Marks a whole group as hidden instead of deleting it, so afterwards getAll leaves those rows
   * out and getAllHideChatInfo returns them; the emitted count includes rows that were already
   * hidden, because SQLite counts every row the UPDATE matched.
   */
  public override fun hideChatGroupInfo(
    userCode: String?,
    roleId: Int,
    groupId: Int,
  ): Maybe<Int> {
    val _sql: String =
        "UPDATE chat_info SET needHide=1 WHERE user_code = ? AND role_id = ? AND chatGroup = ?"
    // Only the needHide column changes; message text, time and group stay as they were.
    return RxRoom.createMaybe(__db, false, true) { _connection ->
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
        _argIndex = 3
        _stmt.bindLong(_argIndex, groupId.toLong())
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reverses hideChatGroupInfo for one group by setting needHide back to 0, so its rows appear in
   * getAll again; the count again includes rows that were already visible.
   */
  public override fun showChatGroupInfo(
    userCode: String?,
    roleId: Int,
    groupId: Int,
  ): Maybe<Int> {
    val _sql: String =
        "UPDATE chat_info SET needHide=0 WHERE user_code = ? AND role_id = ? AND chatGroup = ?"
    return RxRoom.createMaybe(__db, false, true) { _connection ->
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
        _argIndex = 3
        _stmt.bindLong(_argIndex, groupId.toLong())
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes this user's rows for every role and group at once and emits the number removed; a null
   * userCode matches nothing and emits 0.
   */
  public override fun deleteByUserCode(userCode: String?): Maybe<Int> {
    val _sql: String = "DELETE FROM chat_info WHERE user_code = ?"
    return RxRoom.createMaybe(__db, false, true) { _connection ->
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
  }

  /**
   * Narrower than deleteByUserCode: only this user's rows for one role are removed, across all of
   * that role's groups.
   */
  public override fun deleteUserRoleChat(userCode: String?, roleId: Int): Maybe<Int> {
    val _sql: String = "DELETE FROM chat_info WHERE user_code = ? AND role_id = ?"
    return RxRoom.createMaybe(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (userCode == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, userCode)
        }
        _argIndex = 2
        // roleId limits the delete to one role, so other roles' rows for the same user are kept.
        _stmt.bindLong(_argIndex, roleId.toLong())
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The DAO uses no type converters, so the list is empty; each column maps directly to a string,
   * a number or a 0/1 flag.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
