/*
 * Declares the Room database over four entity tables at schema version 5 and exposes one
 * process-wide instance built from the application context. The holder object builds it with a
 * chain of migrations that walks an older file step by step from version 1 up to 5, so each
 * Migration must leave the tables in the shape the next one expects. Callers reach the tables only
 * through the four DAO accessors on instance.
 */
package com.chat.assistant.data.source.local.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.chat.assistant.data.bean.ChatInfoBean
import com.chat.assistant.data.bean.ChatRecordBean
import com.chat.assistant.data.bean.ChatRoleInfoRecord
import com.chat.assistant.data.bean.RoleInfoTransBean
import com.chat.assistant.utils.AppUtils

/**
 * Raising version without adding a Migration that ends at the new number makes opening an older
 * file fail, because the builder sets no destructive fallback.
 */
@Database(
    entities = [ChatInfoBean::class, ChatRecordBean::class, ChatRoleInfoRecord::class, RoleInfoTransBean::class],
    version = 5, exportSchema = true
)
abstract class ChatDatabase : RoomDatabase() {

    abstract fun chatInfoDao(): ChatInfoDao

    abstract fun chatRecordDao(): ChatRecordDao

    abstract fun chatRoleInfoDao(): ChatRoleInfoDao

    abstract fun roleInfoTransDao(): RoleInfoTransDao


    companion object {
        /**
         * Reading instance forces InstanceHolder to initialise, so the database is built once on
         * first use; AppUtils.app must already be set by then.
         */
        val instance = InstanceHolder.holder
    }

    private object InstanceHolder {
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // DEFAULT 1 fills rows that existed before version 2, so the new NOT NULL columns
                // are valid for old rows too.
                db.execSQL("ALTER TABLE chat_info ADD COLUMN showRefresh INTEGER NOT NULL DEFAULT 1")
                db.execSQL("ALTER TABLE chat_info ADD COLUMN showEdit INTEGER NOT NULL DEFAULT 1")
            }
        }

        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE chat_info ADD COLUMN chatGroup INTEGER NOT NULL DEFAULT 0")
            }
        }

        val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // summary stays nullable with no default, which matches the nullable column the
                // schema check expects.
                db.execSQL("ALTER TABLE chat_info ADD COLUMN summary TEXT")
            }
        }

        val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Column order here differs from the fresh-install table, which does no harm
                // because Room's schema check compares columns by name.
                db.execSQL(
                    "CREATE TABLE role_info_trans (" +
                            "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "role_id INTEGER  NOT NULL, " +
                            "original_text TEXT, " +
                            "translate_language TEXT, " +
                            "translate_text TEXT" +
                            ")"
                )
            }
        }

        /**
         * Room applies only the migrations whose ranges link the file's version to 5; a version-3
         * file runs MIGRATION_3_4 and then MIGRATION_4_5.
         */
        val holder: ChatDatabase =
            Room.databaseBuilder(AppUtils.app, ChatDatabase::class.java, "chat_db")
                .addMigrations(MIGRATION_1_2)
                .addMigrations(MIGRATION_2_3)
                .addMigrations(MIGRATION_3_4)
                .addMigrations(MIGRATION_4_5)
                .build()
    }

}
