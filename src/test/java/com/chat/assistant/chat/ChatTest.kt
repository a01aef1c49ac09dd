/*
 * Holds the chat helpers that the other chat tests import, plus the main chat-screen tests.
 * openChat starts the chat the same way the app does, with a fixed role named Aria whose
 * description and first reply become the first two rows. send, chatRow, lastRow and chatTexts
 * drive and read the screen. storeChat and storedChat write and read the chat database directly
 * under AccountHelper.userCode, so rows stored before openChat appear in the chat. Each test
 * starts from freshUser with three chats left, against chat.json.
 */
package com.chat.assistant.chat

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chat.assistant.AppHost
import com.chat.assistant.AppRunner
import com.chat.assistant.R
import com.chat.assistant.data.bean.ChatInfoBean
import com.chat.assistant.data.bean.RoleInfoBean
import com.chat.assistant.data.source.local.db.ChatDatabase
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.helper.StartHelper
import com.chat.assistant.home.freshUser
import com.chat.assistant.home.lastToast
import com.chat.assistant.home.rows
import com.chat.assistant.home.startFrom
import com.chat.assistant.home.texts
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Opens the chat of a role as the home list and the role detail do. */
fun openChat(id: Int, tts: Boolean = false): Activity = startFrom {
    // Every chat opened here therefore starts with "A kind girl" and "Hello there"; tts sets
    // ttsComplete on the role, which the speech tests pass as true.
    StartHelper.startRoleItem(it, RoleInfoBean().apply { this.id = id; name = "Aria"; desc = "A kind girl"; firstReply = "Hello there"; ttsComplete = tts })
}

/** The texts of the chat rows, top to bottom. */
fun chatTexts(chat: Activity): List<String> = rows(chat.findViewById(R.id.chat_recycler_view)).flatMap { texts(it) }

/**
 * Only holders that the RecyclerView has laid out are found; a position off screen or past the end
 * makes the !! throw.
 */
fun chatRow(chat: Activity, position: Int): View =
    chat.findViewById<RecyclerView>(R.id.chat_recycler_view).findViewHolderForAdapterPosition(position)!!.itemView

/**
 * Reads the row at itemCount − 1; with an empty adapter this asks for position −1 and fails.
 */
fun lastRow(chat: Activity): View = chatRow(chat, chat.findViewById<RecyclerView>(R.id.chat_recycler_view).adapter!!.itemCount - 1)

/** Taps the input, types and taps send (the screen drops a second tap on one view within 500 ms). */
fun send(chat: Activity, text: String) {
    chat.findViewById<EditText>(R.id.chat_edit_text).apply { performClick(); setText(text) }
    chat.findViewById<View>(R.id.iv_chat_send).performClick()
    // Runs the posted work, so the reply, the cleared input and any toast are in place before the
    // caller asserts.
    AppHost.idle()
}

/** The content of the popup shown last (the chat's menus and dialogs are popups). */
fun popup(): View = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView

/** Stores rows of a chat group the way the chat screen saves them. */
fun storeChat(roleId: Int, group: Int, vararg rows: Pair<String, String>, hidden: Boolean = false) = rows.forEach { (role, message) ->
    ChatDatabase.instance.chatInfoDao().insert(ChatInfoBean().also {
        // The current userCode ties the rows to this user, and storedChat reads with the same
        // code. group sets the chat group, and hidden sets needHide.
        it.roleId = roleId; it.name = "Aria"; it.userCode = AccountHelper.userCode; it.chatGroup = group
        it.role = role; it.message = message; it.needHide = hidden; it.time = System.currentTimeMillis()
    }).subscribeOn(Schedulers.single()).blockingGet()
}

/**
 * Blocks on the DAO's result to read back every row of the role for the current user.
 */
fun storedChat(roleId: Int): List<ChatInfoBean> =
    ChatDatabase.instance.chatInfoDao().getAll(AccountHelper.userCode, roleId).subscribeOn(Schedulers.single()).blockingGet()

/** The chat screen: a role's chat, its replies, the message menus and the chat menu. */
@RunWith(AppRunner::class)
class ChatTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppHost.startServer("src/test/resources/scenarios/chat.json")

        @AfterClass
        @JvmStatic
        fun stop() = AppHost.stopServer()
    }

    @Before
    fun fresh() {
        freshUser()
        AccountHelper.saveUserChatCount(3)
    }

    @Test
    fun aChatOpensWithTheRoleAndItsEarlierChatAndASentMessageGetsItsReplyKept() {
        // Group 0 is hidden and group 1 is shown, so only group 1 follows the role's two opening
        // texts, as the next assertion lists.
        storeChat(21, 0, "user" to "Old talk", hidden = true)
        storeChat(21, 1, "user" to "What is your name?", "assistant" to "I am Aria")
        val chat = openChat(21)
        assertEquals("Aria", texts(chat.findViewById(R.id.top_name_view)).single())
        assertEquals(listOf("A kind girl", "Hello there", "What is your name?", "I am Aria"), chatTexts(chat))

        // currentChatCount is a separate counter from getUserChatCount; it is captured here to
        // check that it rises by one per send.
        val counted = AccountHelper.currentChatCount
        send(chat, "Hi Aria")
        assertEquals(listOf("Hi Aria", "Nice to meet you"), chatTexts(chat).takeLast(2))
        assertEquals("", chat.findViewById<EditText>(R.id.chat_edit_text).text.toString())
        // Three chats minus the one send leaves 2.
        assertEquals(2, AccountHelper.getUserChatCount())
        // The sent message and its reply join group 1, the group that was shown.
        assertEquals(listOf("What is your name?", "I am Aria", "Hi Aria", "Nice to meet you"),
            storedChat(21).filter { it.chatGroup == 1 }.map { it.message })
        // the next message goes with the summary the reply came with
        send(chat, "And you?")
        assertEquals(listOf("And you?", "I am fine"), chatTexts(chat).takeLast(2))
        // the festival event's chat task counts the messages sent
        assertEquals(counted + 2, AccountHelper.currentChatCount)
        // the home chat list shows the role with its last message
        val record = ChatDatabase.instance.chatRecordDao().getChatsRecord("", 21).subscribeOn(Schedulers.single()).blockingGet()
        assertEquals("Aria" to "I am fine", record.name to record.lastMessage)
    }

    @Test
    fun aReplyIsRefreshedEditedAndReported() {
        val chat = openChat(22)
        send(chat, "Tell me a story")
        // Refreshing the last reply replaces it with a new answer and costs another chat.
        lastRow(chat).findViewById<View>(R.id.iv_chat_info_refresh).performClick()
        AppHost.idle()
        assertEquals(listOf("Tell me a story", "Long ago"), chatTexts(chat).takeLast(2))
        // Three chats, minus one for the send and one for the refresh, leaves 1.
        assertEquals(1, AccountHelper.getUserChatCount())

        lastRow(chat).findViewById<View>(R.id.iv_chat_info_edit).performClick()
        popup().apply {
            // The edit popup starts filled with the reply's current text.
            assertEquals("Long ago", findViewById<EditText>(R.id.edit_chat_info_input).text.toString())
            findViewById<EditText>(R.id.edit_chat_info_input).setText("Long, long ago")
            findViewById<View>(R.id.tv_edit_confirm).performClick()
        }
        AppHost.idle()
        assertEquals("Long, long ago", chatTexts(chat).last())
        // The edit is saved to the database as well as to the row.
        assertEquals("Long, long ago", storedChat(22).last().message)

        lastRow(chat).findViewById<View>(R.id.iv_chat_info_unlike).performClick()
        popup().apply {
            findViewById<EditText>(R.id.edit_input).setText("too dark")
            findViewById<View>(R.id.tv_submit).performClick()
        }
        AppHost.idle()
        // The report body sends the edited reply as problem and the typed text as contact.
        assertTrue(AppHost.server!!.received().any { it.endsWith("{\"problem\":\"Long, long ago\",\"contact\":\"too dark\"}") })
        assertEquals(chat.getString(R.string.report_received_notice_v1), lastToast())
        // After a report, the row hides its unlike button.
        assertEquals(View.GONE, lastRow(chat).findViewById<View>(R.id.iv_chat_info_unlike).visibility)
    }

    @Test
    fun aUserMessageIsCopiedAndEdited() {
        storeChat(23, 0, "user" to "Hi there", "assistant" to "Hello you")
        val chat = openChat(23)
        // Rows 0 and 1 are the role's description and first reply, so row 2 is the stored user
        // message.
        chatRow(chat, 2).findViewById<View>(R.id.user_input_text).performLongClick()
        popup().findViewById<View>(R.id.chat_copy).performClick()
        val clipboard = chat.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("Hi there", clipboard.primaryClip!!.getItemAt(0).text)

        chatRow(chat, 2).findViewById<View>(R.id.user_input_text).performLongClick()
        popup().findViewById<View>(R.id.chat_edit).performClick()
        popup().apply {
            findViewById<EditText>(R.id.edit_chat_info_input).setText("Hi again")
            findViewById<View>(R.id.tv_edit_confirm).performClick()
        }
        AppHost.idle()
        assertEquals(listOf("Hi again", "Hello you"), chatTexts(chat).takeLast(2))
        // The edit replaces the stored message in place; the chat still has two rows.
        assertEquals(listOf("Hi again", "Hello you"), storedChat(23).map { it.message })
    }

    @Test
    fun theMenuStartsANewChatContinuesOrDeletesAChatAndReportsTheRole() {
        storeChat(24, 0, "user" to "First chat", "assistant" to "First answer")
        val chat = openChat(24)
        // Opens the chat menu and taps item. The sleep keeps each menu tap clear of the previous
        // one.
        fun menu(item: Int) {
            Thread.sleep(500) // the screen drops a second tap on one view within 500 ms
            chat.findViewById<View>(R.id.iv_chat_menu).performClick()
            popup().findViewById<View>(item).performClick()
            AppHost.idle()
        }
        menu(R.id.logout_new_chat)
        // A new chat shows only the role's opening texts.
        assertEquals(listOf("A kind girl", "Hello there"), chatTexts(chat))

        menu(R.id.logout_all_chat)
        val chats = popup().findViewById<RecyclerView>(R.id.all_chat_recycler_view)
        // The all-chats list has a single entry for the stored group. Its first texts are the
        // transcript, one "User:" or "Aria:" line per message, followed by the message count.
        assertEquals(listOf("User:First chat\nAria:First answer\n", "2 messages"), texts(rows(chats).single()).take(2))
        rows(chats).single().findViewById<View>(R.id.tv_continue).performClick()
        AppHost.idle()
        // Continue brings the stored group back into the chat.
        assertEquals(listOf("First chat", "First answer"), chatTexts(chat).takeLast(2))

        menu(R.id.logout_all_chat)
        rows(popup().findViewById(R.id.all_chat_recycler_view)).single().findViewById<View>(R.id.iv_chat_delete).performClick()
        AppHost.idle()
        assertEquals(listOf("A kind girl", "Hello there"), chatTexts(chat))
        // Deleting also removes the group's rows from the database.
        assertEquals(emptyList<ChatInfoBean>(), storedChat(24))

        menu(R.id.logout_report_chat)
        popup().apply {
            // Picks the second tag. The body joins that tag's text (report_reply_two) and the
            // typed text with "/", and sends the role id 24 as problem.
            findViewById<ViewGroup>(R.id.tag_flow_layout).getChildAt(1).performClick()
            findViewById<EditText>(R.id.edit_input).setText("not nice")
            findViewById<View>(R.id.tv_submit).performClick()
        }
        AppHost.idle()
        val reason = chat.getString(R.string.report_reply_two)
        // The role id is matched as the JSON string "24".
        assertTrue(AppHost.server!!.received().any { it.endsWith("{\"problem\":\"24\",\"contact\":\"$reason/not nice\"}") })
    }

    @Test
    fun theFirstReplyNamesTheUserAndTheRoleAsTheyAreWritten() {
        // The dollar sign is escaped for Kotlin; the expected text shows that the name is inserted
        // exactly as written.
        AccountHelper.saveUserName("Ca\$h")
        val chat = startFrom {
            // The first reply contains the {{user}} and {{char}} placeholders.
            StartHelper.startRoleItem(it, RoleInfoBean().apply { id = 25; name = "Aria"; firstReply = "Hi {{user}}, I am {{char}}" })
        }
        assertEquals("Hi Ca\$h, I am Aria", chatTexts(chat).last())
        // Clears the name so the saved user name does not reach later tests.
        AccountHelper.saveUserName("")
    }
}
