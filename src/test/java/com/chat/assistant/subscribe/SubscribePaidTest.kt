package com.chat.assistant.subscribe

import android.view.View
import com.chat.assistant.AppHost
import com.chat.assistant.AppRunner
import com.chat.assistant.R
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.helper.StartHelper
import com.chat.assistant.home.freshUser
import com.chat.assistant.home.signIn
import com.chat.assistant.home.startFrom
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The paid branch, which no run reaches: only here is the billing stand-in made to pay (PayingStore). The
 * purchase is acknowledged, its token goes to the server, the success dialog shows, and the user
 * is pro only once the server says so.
 */
@RunWith(AppRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [PayingStore::class], instrumentedPackages = ["com.android.billingclient.api"])
class SubscribePaidTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppHost.startServer("src/test/resources/scenarios/subscribe-paid.json")

        @AfterClass
        @JvmStatic
        fun stop() = AppHost.stopServer()
    }

    @Test
    fun aPaidPurchaseSendsItsTokenShowsTheSuccessDialogAndTheServerMakesTheUserPro() {
        freshUser()
        signIn()
        val center = startFrom { StartHelper.startSubscribeCenter(it, fromSource = "mine") }
        planRows(center)
        center.findViewById<View>(R.id.tv_continue).performClick()
        AppHost.idle()

        val token = tokenReports().single()
        assertTrue(token, token.contains("\"type\":\"sub\"") && token.contains("\"productId\":\"pro_weekly_sale\"") && token.contains("\"purchaseState\":0"))
        assertEquals(emptyList<String>(), failReports())
        assertTrue(successShown())
        assertTrue(AccountHelper.hasSubscribe())

        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tv_confirm).performClick()
        AppHost.idle()
        assertTrue(center.isFinishing)
    }
}
