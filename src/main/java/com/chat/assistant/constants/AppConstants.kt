/*
 * Holds fixed app-wide values: the database file name, the addresses of the terms and policy text
 * pages, and the platform ID sent as a string.
 */
package com.chat.assistant.constants

object AppConstants {

    /**
     * DataBase
     */
    const val DB_NAME = "chat_db"

    /**
     * H5 URL
     */
    const val URL_TERM = "https://docs.example/terms.txt"
    const val URL_POLICY = "https://docs.example/pravicy.txt"

    /**
     * 平台ID
     */
    const val PLATFORM = "1"
}
