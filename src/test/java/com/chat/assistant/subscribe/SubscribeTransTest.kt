/*
 * Checks the trans page, plan A and plan B, against subscribe-screens.json, opening it from
 * "home". Before each test it lets queued work finish, creates a new signed-in user and turns plan
 * B off. Plan A checks the offer text and the yearly row, buys the yearly plan, then closes the
 * page by tapping outside the card. Plan B sets the flag, expects two plans and buys row 0, the
 * weekly sale plan. Each purchase must end in an errorCode "1" report with no subscription and no
 * success popup.
 */
package com.chat.assistant.subscribe

import com.chat.assistant.AppHost
import com.chat.assistant.AppRunner
import com.chat.assistant.R
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.helper.StartHelper
import com.chat.assistant.home.freshUser
import com.chat.assistant.home.idleUntil
import com.chat.assistant.home.signIn
import com.chat.assistant.home.startFrom
import com.chat.assistant.home.texts
import com.chat.assistant.module.subscribe.planA.trans.SubscribeTransActivity
import com.chat.assistant.module.subscribe.planB.trans.SubscribeTransPlanBActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The subscription pop-up (trans page), plan A and plan B: offers, plans, a purchase that ends unpaid. */
@RunWith(AppRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
class SubscribeTransTest {

    /**
     * The server is shared by both tests, so failure reports accumulate on it.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppHost.startServer("src/test/resources/scenarios/subscribe-screens.json")

        @AfterClass
        @JvmStatic
        fun stop() = AppHost.stopServer()
    }

    @Before
    fun fresh() {
        // Lets pending looper work finish before the user is reset.
        AppHost.idle()
        freshUser()
        signIn()
        AccountHelper.setShowSubscribePlanB(false)
    }

    @Test
    fun planAShowsTheOffersAndPlansAndAPurchaseEndsUnpaid() {
        val trans = startFrom { StartHelper.startSubscribeTrans(it, "home") }
        assertTrue(trans is SubscribeTransActivity)
        // The offer line and the perk text come from the server, so the check waits for them.
        assertTrue(idleUntil { texts(trans.window.decorView).containsAll(listOf("· No ads    · All characters    ", "Weekly at half price")) })
        // Unlike the center's first row, the yearly row has no badge: period, weekly equivalent,
        // yearly price.
        assertEquals(listOf("year", "USD 0.19/week", "$9.99/year"), planRows(trans)[1])

        choosePlanAndBuy(trans, 1, R.id.tv_continue)
        assertTrue(texts(trans.window.decorView).contains("Yearly: the best value"))
        // last() picks this test's report out of those kept on the shared server.
        assertEquals("{\"skuId\":\"pro_yearly\",\"errorCode\":\"1\",\"data\":\"\"}", failReports().last())
        assertFalse(AccountHelper.hasSubscribe())
        assertFalse(successShown())

        // a tap outside the card closes it
        trans.findViewById<android.view.View>(R.id.root_view).performClick()
        // A tap on the root view finishes the page.
        assertTrue(trans.isFinishing)
    }

    @Test
    fun planBShowsTheOffersAndPlansAndAPurchaseEndsUnpaid() {
        // as the app stores the Remote Config answer sub_page = "2"
        AccountHelper.setShowSubscribePlanB(true)
        val trans = startFrom { StartHelper.startSubscribeTrans(it, "home") }
        // The flag set just above selects the plan B activity class.
        assertTrue(trans is SubscribeTransPlanBActivity)
        assertTrue(idleUntil { texts(trans.window.decorView).containsAll(listOf("· No ads    · All characters    ", "Weekly at half price")) })
        assertEquals(2, planRows(trans).size)

        // Row 0 is the weekly sale plan, matching pro_weekly_sale in the report.
        choosePlanAndBuy(trans, 0, R.id.tv_continue)
        assertEquals("{\"skuId\":\"pro_weekly_sale\",\"errorCode\":\"1\",\"data\":\"\"}", failReports().last())
        assertFalse(AccountHelper.hasSubscribe())
        assertFalse(successShown())
    }
}
