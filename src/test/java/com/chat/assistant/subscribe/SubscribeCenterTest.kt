/*
 * Checks the subscription center's two layouts against the scripted server in
 * subscribe-screens.json, which is started once for the class and shared by both tests. Each test
 * starts as a new signed-in user with plan B off and opens the center from the "mine" source. It
 * waits for the server-driven texts, then picks a plan and taps continue through choosePlanAndBuy.
 * The purchase must end in a failure report with errorCode "1" for the chosen sku, with no
 * subscription recorded and no success popup. The plan B test sets its flag before starting the
 * center, and the test then checks which activity class opened.
 */
package com.chat.assistant.subscribe

import com.chat.assistant.AppHost
import com.chat.assistant.AppRunner
import com.chat.assistant.R
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.helper.StartHelper
import com.chat.assistant.home.freshUser
import com.chat.assistant.home.idleUntil
import com.chat.assistant.home.rows
import com.chat.assistant.home.signIn
import com.chat.assistant.home.startFrom
import com.chat.assistant.home.texts
import com.chat.assistant.module.subscribe.planA.center.SubscribeCenterActivity
import com.chat.assistant.module.subscribe.planB.center.SubscribeCenterPlanBActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The subscription center, plan A and plan B: its config, choosing a plan, a purchase that ends unpaid. */
@RunWith(AppRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
class SubscribeCenterTest {

    /**
     * One server serves every test in the class, so the reports it collects pile up across tests.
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
        freshUser()
        signIn()
        // Resetting the flag before each test keeps a plan B flag set by one test from choosing
        // the layout of the next.
        AccountHelper.setShowSubscribePlanB(false)
    }

    @Test
    fun planAShowsItsPlansAndPerksAndAPurchaseEndsUnpaid() {
        val center = startFrom { StartHelper.startSubscribeCenter(it, fromSource = "mine") }
        assertTrue(center is SubscribeCenterActivity)
        // The perk texts arrive with the server's answer, so the check waits for them instead of
        // reading the view once.
        assertTrue(idleUntil { texts(center.window.decorView).containsAll(listOf("Unlimited chats", "Voice calls", "Weekly at half price")) })
        // the store's prices replace the server's
        assertEquals(listOf("Popular", "week", "USD 9.99/week", "$9.99/week"), planRows(center)[0])
        // the perk row with the plan's coins explains them
        rows(center.findViewById(R.id.plan_des_recycler_view))[2].performClick()
        // The tip popup holds a title, the coin tip string and an OK button, in that order.
        assertEquals(listOf("Coins", center.getString(R.string.sub_coin_dialog_tips), "OK"), popupTexts())

        // Row 1 is the yearly plan, as the pro_yearly skuId in the report confirms. Choosing it
        // changes the description to "Yearly: the best value".
        choosePlanAndBuy(center, 1, R.id.tv_continue)
        assertTrue(texts(center.window.decorView).contains("Yearly: the best value"))
        // last() takes the newest report, because earlier tests' reports stay on the shared
        // server.
        assertEquals("{\"skuId\":\"pro_yearly\",\"errorCode\":\"1\",\"data\":\"\"}", failReports().last())
        assertFalse(AccountHelper.hasSubscribe())
        assertFalse(successShown())
    }

    @Test
    fun planBShowsItsPlansPerksAndCommentsAndAPurchaseEndsUnpaid() {
        // as the app stores the Remote Config answer sub_page = "2", once its own fetch has ended
        AppHost.idle()
        // Only after the idle above is the flag set, so the stored value is the one the start
        // helper reads.
        AccountHelper.setShowSubscribePlanB(true)
        val center = startFrom { StartHelper.startSubscribeCenter(it, fromSource = "mine") }
        assertTrue(center is SubscribeCenterPlanBActivity)
        // "100" and the comments "Great" and "Love it" are checked here but not in plan A.
        assertTrue(idleUntil { texts(center.window.decorView).containsAll(listOf("100", "Unlimited chats", "Voice calls", "Weekly at half price", "Great", "Love it")) })
        assertEquals(2, planRows(center).size)

        // In plan B, row 0 is the weekly sale plan, so the report names pro_weekly_sale.
        choosePlanAndBuy(center, 0, R.id.tv_continue)
        assertEquals("{\"skuId\":\"pro_weekly_sale\",\"errorCode\":\"1\",\"data\":\"\"}", failReports().last())
        assertFalse(AccountHelper.hasSubscribe())
        assertFalse(successShown())
    }
}
