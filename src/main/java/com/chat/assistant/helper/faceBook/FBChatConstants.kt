/*
 * Pairs four role ids with their analytics event names, matched by position across two lists.
 */
package com.chat.assistant.helper.faceBook

object FBChatConstants {

    private const val ROLE_NAME_1 = "fb_playhouse_character1"
    private const val ROLE_NAME_2 = "fb_playhouse_character2"
    private const val ROLE_NAME_3 = "fb_playhouse_character3"
    private const val ROLE_NAME_4 = "fb_playhouse_character4"

    val ROLE_EVENT_NAME_LIST = listOf(
        ROLE_NAME_1,
        ROLE_NAME_2,
        ROLE_NAME_3,
        ROLE_NAME_4
    )

    /**
     * Must keep the same order and length as ROLE_EVENT_NAME_LIST, since an id's index selects its
     * event name.
     */
    val ROLE_ID_LIST = listOf(
        9262,
        9138,
        9266,
        9140
    )
}
