package com.chat.assistant.chat

import com.chat.assistant.AppHost
import com.chat.assistant.AppRunner
import com.chat.assistant.home.freshUser
import com.chat.assistant.utils.AppUtils
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** In another language than English the role's description and first reply are translated. */
@RunWith(AppRunner::class)
@Config(qualifiers = "fr")
class ChatTranslateTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppHost.startServer("src/test/resources/scenarios/chat-translate.json")

        @AfterClass
        @JvmStatic
        fun stop() = AppHost.stopServer()
    }

    @Test
    fun theDescriptionAndFirstReplyShowTranslatedAndTheTranslationIsKept() {
        freshUser()
        // AppUtils keeps the first application of the test JVM (an earlier test's, in English);
        // the app's language is that of this test's application, as in a fresh process
        AppUtils::class.java.getDeclaredField("sApplication").apply { isAccessible = true }.set(AppUtils, RuntimeEnvironment.getApplication())
        assertEquals(listOf("Une fille gentille", "Bonjour toi"), chatTexts(openChat(61)))
        // the second time the kept translations are shown without asking the server
        assertEquals(listOf("Une fille gentille", "Bonjour toi"), chatTexts(openChat(61)))
        assertEquals(2, AppHost.server!!.received().count { it.contains("\"userMessage\"") })
    }
}
