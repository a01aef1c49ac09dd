/*
 * Tests the chat list tab with chats written straight into the local store. Before each case it
 * runs freshUser and clears all database tables. keepChat saves a record the way the chat screen
 * does. openChatTab starts home, taps the second tab and returns the chat list fragment's view,
 * and it keeps the activity in home for checking started screens. The cases cover order by last
 * time, opening and deleting rows, the bottom view of the last row, a record without role info and
 * the signed-out login prompt.
 */
package com.chat.assistant.home

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chat.assistant.AppHost
import com.chat.assistant.AppRunner
import com.chat.assistant.R
import com.chat.assistant.data.bean.ChatRecordBean
import com.chat.assistant.data.source.local.LocalSource
import com.chat.assistant.data.source.local.db.ChatDatabase
import com.chat.assistant.helper.StartHelper
import com.chat.assistant.module.chat.ChatActivity
import com.chat.assistant.module.home.HomeActivity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import com.chat.assistant.module.login.LoginActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/** The chat list tab: the chats kept on the device, newest first; open and delete. */
@RunWith(AppRunner::class)
class HomeChatListTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppHost.startServer("src/test/resources/scenarios/home.json")

        @AfterClass
        @JvmStatic
        fun stop() = AppHost.stopServer()
    }

    @Before
    fun fresh() {
        freshUser()
        // each case starts with no chats kept on the device
        Completable.fromAction { ChatDatabase.instance.clearAllTables() }.subscribeOn(Schedulers.single()).blockingAwait()
    }

    /** A chat as the chat screen keeps it. */
    private fun keepChat(roleId: Int, name: String, lastMillis: Long) {
        // roleInfo holds a JSON id and name for the role, and aChatKeptWithoutItsRoleOpensNothing
        // saves a record without it.
        LocalSource.getInstance().saveChatsRecord(ChatRecordBean().apply {
            userCode = "home-u1"; this.roleId = roleId; this.name = name; lastMessage = "Bye from $name"
            lastTimeMillis = lastMillis; roleInfo = "{\"id\":$roleId,\"name\":\"$name\"}"
        }).subscribe()
    }

    /**
     * Set by openChatTab and read when checking which screen a tap started.
     */
    private lateinit var home: Activity

    /** The chat list page, opened from the bottom tabs. */
    private fun openChatTab(): View {
        home = startFrom { StartHelper.startHome(it) }
        home.findViewById<View>(R.id.home_two).performClick()
        AppHost.idle()
        return page(home, HomeActivity.TAG_CHAT_LIST)
    }

    @Test
    fun chatsShowNewestFirstOpenOnATapAndGoOnDelete() {
        signIn()
        // Old gets time 1000 and New gets 2000, so newest first puts New above Old.
        keepChat(1, "Old", 1_000)
        keepChat(2, "New", 2_000)
        val chats = openChatTab()
        val list = chats.findViewById<RecyclerView>(R.id.chats_recycler_view)
        assertEquals(listOf("New", "Old"), rows(list).map { it.findViewById<android.widget.TextView>(R.id.name_text_view).text.toString() })

        // Row 1 is Old with role id 1, so the chat started from it must carry a role bean with id
        // 1.
        rows(list)[1].findViewById<View>(R.id.content_layout).performClick()
        val chat = AppHost.nextStarted(home)!!
        assertEquals(ChatActivity::class.java.name, chat.component?.className)
        assertEquals(1, chat.getSerializableExtra("roleInfoBean").let { (it as com.chat.assistant.data.bean.RoleInfoBean).id })

        // Deleting row 0, New, must leave only Old on screen and only role id 1 in the database.
        rows(list)[0].findViewById<View>(R.id.iv_delete).performClick()
        AppHost.idle()
        assertEquals(listOf("Old"), rows(list).map { texts(it)[0] })
        val kept = ChatDatabase.instance.chatRecordDao().getAllChatsRecords("home-u1").subscribeOn(Schedulers.single()).blockingGet()
        assertEquals(listOf(1), kept.map { it.roleId })
    }

    @Test
    fun deletingTheLastChatGivesTheRowAboveTheListsEnd() {
        signIn()
        keepChat(1, "Old", 1_000)
        keepChat(2, "New", 2_000)
        val list = openChatTab().findViewById<RecyclerView>(R.id.chats_recycler_view)
        // Row 0 is not the last row, so its bottom_view is gone.
        assertEquals(View.GONE, rows(list)[0].findViewById<View>(R.id.bottom_view).visibility)

        // Deleting row 1 makes row 0 the last one, so its bottom_view must become visible.
        rows(list)[1].findViewById<View>(R.id.iv_delete).performClick()
        AppHost.idle()
        assertEquals(listOf("New"), rows(list).map { texts(it)[0] })
        assertEquals(View.VISIBLE, rows(list)[0].findViewById<View>(R.id.bottom_view).visibility)
    }

    @Test
    fun aChatKeptWithoutItsRoleOpensNothing() {
        signIn()
        LocalSource.getInstance().saveChatsRecord(ChatRecordBean().apply {
            userCode = "home-u1"; roleId = 1; name = "Gone"; lastMessage = "Bye"; lastTimeMillis = 1_000
        }).subscribe()
        val list = openChatTab().findViewById<RecyclerView>(R.id.chats_recycler_view)

        // No roleInfo was kept, so tapping the row must start no screen.
        rows(list)[0].findViewById<View>(R.id.content_layout).performClick()
        assertEquals(null, AppHost.nextStarted(home))
    }

    @Test
    fun loggedOutTheTabAsksForALogin() {
        val chats = openChatTab()
        // Signed out, the refresh layout holding the list is hidden, and the login prompt leads to
        // LoginActivity.
        assertEquals(View.GONE, chats.findViewById<View>(R.id.smart_refresh_layout).visibility)
        chats.findViewById<View>(R.id.login_text).performClick()
        assertEquals(LoginActivity::class.java.name, nextScreen(home))
    }
}
