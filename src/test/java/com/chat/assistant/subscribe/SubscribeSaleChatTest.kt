package com.chat.assistant.subscribe

import android.view.View
import com.chat.assistant.AppHost
import com.chat.assistant.AppRunner
import com.chat.assistant.R
import com.chat.assistant.chat.openChat
import com.chat.assistant.chat.send
import com.chat.assistant.data.bean.AdConfigBean
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.home.freshUser
import com.chat.assistant.home.nextScreen
import com.chat.assistant.home.signIn
import com.chat.assistant.module.subscribe.activity.holiday.SubscribeSaleHolidayActivity
import com.chat.assistant.module.subscribe.activity.normal.SubscribeSaleCenterActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/** With the sale on, the chat leads to the sale page, and from then on so does closing the center at launch. */
@RunWith(AppRunner::class)
class SubscribeSaleChatTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppHost.startServer("src/test/resources/scenarios/subscribe-sale-chat.json")

        @AfterClass
        @JvmStatic
        fun stop() = AppHost.stopServer()
    }

    @Test
    fun withNoChatsLeftTheChatOpensTheSalePageAndClosingTheCenterOnTheNextLaunchToo() {
        freshUser()
        signIn()
        AccountHelper.saveUserChatCount(0)
        val chat = openChat(61)
        send(chat, "Hi")
        assertEquals(SubscribeSaleCenterActivity::class.java.name, nextScreen(chat))

        // the next launch, with the holiday sale stored as the app stores the ad config answer
        AccountHelper.setAdConfig(AdConfigBean().apply { showSaleSubscribe = true; saleSubscribePageType = 2 })
        val splash = AppHost.start(AppHost.launchIntent()).get()
        AppHost.idle(4)
        val center = AppHost.start(AppHost.nextStarted(splash)!!).get()
        center.findViewById<View>(R.id.ic_page_back).performClick()
        AppHost.idle()
        assertEquals(SubscribeSaleHolidayActivity::class.java.name, nextScreen(center))
    }
}
