/*
 * Checks what the chat screen lets a user send, against chat.json. Each test starts from freshUser
 * with three chats left, opens a role by id, sends through the shared send helper, and then reads
 * back the rows, the last toast, the next started screen and AccountHelper's chat count. In this
 * scenario, role 51's reply fails, role 52 answers "Welcome back", and role 53 is used only for
 * the daily gift.
 */
package com.chat.assistant.chat

import com.chat.assistant.AppHost
import com.chat.assistant.AppRunner
import com.chat.assistant.R
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.home.freshUser
import com.chat.assistant.home.lastToast
import com.chat.assistant.home.nextScreen
import com.chat.assistant.home.signIn
import com.chat.assistant.module.login.LoginActivity
import com.chat.assistant.module.subscribe.planA.center.SubscribeCenterActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/** What may be sent: the input, the chat count, and a reply that fails. */
@RunWith(AppRunner::class)
class ChatRulesTest {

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

    /**
     * Counts the received requests that carry a "chatId" field; zero shows that the blank input
     * never reached the server.
     */
    private fun replyRequests() = AppHost.server!!.received().count { it.contains("\"chatId\"") }

    @Test
    fun blankInputIsRefusedAndAFailedReplyKeepsTheMessageAndTheCount() {
        val chat = openChat(51)
        send(chat, "   ")
        assertEquals(chat.getString(R.string.message_input_placeholder_v1), lastToast())
        assertEquals(listOf("A kind girl", "Hello there"), chatTexts(chat))
        assertEquals(0, replyRequests())

        send(chat, "Are you there?")
        assertEquals(chat.getString(R.string.connectivity_error_v1), lastToast())
        assertEquals(listOf("A kind girl", "Hello there", "Are you there?"), chatTexts(chat))
        // The count stays at 3 because the reply failed.
        assertEquals(3, AccountHelper.getUserChatCount())
    }

    @Test
    fun withNoChatsLeftASendLeadsToLoginThenToTheSubscriptionButASubscriberChats() {
        // Set before the chat opens, so the screen starts with no chats left.
        AccountHelper.saveUserChatCount(0)
        val chat = openChat(52)
        send(chat, "I am back")
        assertEquals(LoginActivity::class.java.name, nextScreen(chat))
        signIn()
        send(chat, "I am back")
        assertEquals(SubscribeCenterActivity::class.java.name, nextScreen(chat))
        // Neither refused send added a row.
        assertEquals(listOf("A kind girl", "Hello there"), chatTexts(chat))

        AccountHelper.saveUserSubscribeState(true)
        send(chat, "I am back")
        assertEquals(listOf("I am back", "Welcome back"), chatTexts(chat).takeLast(2))
        // A subscriber's send is not taken from the count, so it stays at 0.
        assertEquals(0, AccountHelper.getUserChatCount())
    }

    @Test
    fun aLoggedInUserGetsTheFreeChatsBackOnceADay() {
        signIn()
        AccountHelper.saveUserChatCount(0)
        // A gift time of now means today's gift is already taken, so opening the chat must not
        // refill the count.
        AccountHelper.saveUserDayGiftChatTime("" + System.currentTimeMillis())
        openChat(53)
        assertEquals(0, AccountHelper.getUserChatCount())
        // A gift time 86,400,000 ms (24 h) in the past counts as a day ago, so opening the chat
        // resets the count to AccountHelper.freeChatNum.
        AccountHelper.saveUserDayGiftChatTime("" + (System.currentTimeMillis() - 86_400_000L))
        openChat(53)
        assertEquals(AccountHelper.freeChatNum, AccountHelper.getUserChatCount())
    }
}
