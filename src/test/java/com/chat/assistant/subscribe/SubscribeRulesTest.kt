/*
 * Checks the guards that stop a checkout before any store call, against subscribe-rules.json. The
 * class fixes test order by name, and the server answers calls in sequence, so the a_ to e_
 * prefixes decide which scripted answer each screen gets. Renaming or adding a test shifts those
 * answers. Tests a and c see one plan, while b and d see a failed config shown as a "Connectivity
 * error" toast. Each purchase guard is proved by an empty failReports(), meaning no purchase
 * attempt reached the report path.
 */
package com.chat.assistant.subscribe

import android.view.View
import com.chat.assistant.AppHost
import com.chat.assistant.AppRunner
import com.chat.assistant.R
import com.chat.assistant.helper.StartHelper
import com.chat.assistant.home.freshUser
import com.chat.assistant.home.lastToast
import com.chat.assistant.home.nextScreen
import com.chat.assistant.home.signIn
import com.chat.assistant.home.startFrom
import com.chat.assistant.module.home.HomeActivity
import com.chat.assistant.module.login.LoginActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.annotation.Config

/** What stops a checkout before the store: login, a failed or incomplete config, no plan chosen. */
@RunWith(AppRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the server answers in the order of the calls
class SubscribeRulesTest {

    /**
     * One server per class, whose answer sequence carries on from test to test.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppHost.startServer("src/test/resources/scenarios/subscribe-rules.json")

        @AfterClass
        @JvmStatic
        fun stop() = AppHost.stopServer()
    }

    /**
     * Idling after the click lets the click's toast or screen start run before the caller asserts.
     */
    private fun tap(screen: android.app.Activity, id: Int) {
        screen.findViewById<View>(id).performClick()
        AppHost.idle()
    }

    @Test
    fun a_aLoggedOutUserIsSentToLoginBeforeAnyPurchase() {
        // No signIn here, so the user stays logged out.
        freshUser()
        val center = startFrom { StartHelper.startSubscribeCenter(it, fromSource = "mine") }
        // A plan is listed, so the redirect comes from being logged out and not from an empty
        // list.
        assertEquals(1, planRows(center).size)
        tap(center, R.id.tv_continue)
        assertEquals(LoginActivity::class.java.name, nextScreen(center))
        assertEquals(emptyList<String>(), failReports())
    }

    @Test
    fun b_aFailedConfigShowsTheConnectivityErrorAndNoPlans() {
        freshUser()
        val center = startFrom { StartHelper.startSubscribeCenter(it, fromSource = "mine") }
        assertEquals("Connectivity error", lastToast())
        // The child count is read directly, because planRows would wait for rows that never come.
        assertEquals(0, center.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.plan_recycler_view).childCount)
    }

    @Test
    fun c_withNoPlanChosenCheckoutAsksForOne() {
        freshUser()
        signIn()
        // The trans page is opened signed in, so the login guard is passed and the plan check is
        // what stops it.
        val trans = startFrom { StartHelper.startSubscribeTrans(it, "home") }
        assertEquals(1, planRows(trans).size)
        tap(trans, R.id.tv_continue)
        assertEquals("Subscribe check", lastToast())
        assertEquals(emptyList<String>(), failReports())
        // No screen follows, so the toast is the whole response.
        assertNull(nextScreen(trans))
    }

    @Test
    fun d_aSaleWhosePlanHasNoSaleOfferCannotBeBought() {
        freshUser()
        signIn()
        val sale = startFrom { StartHelper.startSubscribeSale(it, "home", 0) }
        assertEquals("Connectivity error", lastToast())
        // Clearing toasts here makes the check below reflect the tap, not the toast shown on
        // start.
        org.robolectric.shadows.ShadowToast.reset()
        tap(sale, R.id.tv_payment)
        assertEquals("Connectivity error", lastToast())
        assertEquals(emptyList<String>(), failReports())
    }

    @Test
    fun e_closingACenterOpenedAtLaunchGoesHome() {
        freshUser()
        // The launch-screen start is made logged out; with no sale configured, back leads home.
        val center = startFrom { StartHelper.startSubscribeCenter(it, true, "launch_screen") }
        tap(center, R.id.ic_page_back)
        assertEquals(HomeActivity::class.java.name, nextScreen(center))
        // Leaving also finishes the center, so it does not stay under the home screen.
        assertTrue(center.isFinishing)
    }
}
