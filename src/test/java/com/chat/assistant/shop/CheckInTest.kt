/*
 * Drives the check-in page for a fresh signed-in user. The day list and coin balance come from the
 * server; a regular check-in posts to one path and adds coins, a pro check-in posts to another,
 * and a user without a subscription is sent to subscribe instead. Every test has the same setup
 * yet gets a different server answer, so the name order decides which answer each test sees, and
 * the last one sees failing loads. Check-in requests are told apart by their request line.
 */
package com.chat.assistant.shop

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chat.assistant.AppHost
import com.chat.assistant.AppRunner
import com.chat.assistant.R
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.helper.StartHelper
import com.chat.assistant.home.freshUser
import com.chat.assistant.home.lastToast
import com.chat.assistant.home.nextScreen
import com.chat.assistant.home.rows
import com.chat.assistant.home.signIn
import com.chat.assistant.home.startFrom
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters

/** The daily check-in page, opened from the profile tab (StartHelper.startCheckIn). */
@RunWith(AppRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class CheckInTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppHost.startServer("src/test/resources/scenarios/shop-checkin.json")

        @AfterClass
        @JvmStatic
        fun stop() = AppHost.stopServer()
    }

    @Before
    fun fresh() {
        freshUser()
        signIn()
    }

    private fun open(): Activity = startFrom { StartHelper.startCheckIn(it) }

    private fun coins(page: Activity) = page.findViewById<TextView>(R.id.tv_coin_num).text.toString()

    private fun days(page: Activity) = rows(page.findViewById<RecyclerView>(R.id.check_in_list))

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    /**
     * Prefix match with no newline, so any path starting with 0 or 1 counts; the tests then
     * compare the first line exactly.
     */
    private fun checkIns() = AppHost.server!!.received().filter { it.startsWith("POST /0") || it.startsWith("POST /1") }

    private fun tap(view: View) {
        view.performClick()
        AppHost.idle()
    }

    @Test
    fun a_aUserChecksInForTodayAndSeesTheCoinsAdded() {
        val page = open()
        assertEquals("20", coins(page))
        val days = days(page)
        assertEquals(listOf("Day 1", "Today"), days.take(2).map { text(it, R.id.tv_sign_day) })
        assertEquals(listOf("x5", "x5"), days.take(2).map { text(it, R.id.tv_regular_coin) })
        assertEquals("x15", text(days[1], R.id.tv_pro_coin))
        // Full opacity marks the button active before today is signed.
        assertEquals(1f, page.findViewById<View>(R.id.tv_check_in).alpha)

        tap(page.findViewById(R.id.tv_check_in))
        // One request, to the regular path, shows that the tap checked in exactly once.
        assertEquals(listOf("POST /0"), checkIns().map { it.lines().first() })
        // 20 plus today's x5 regular reward gives 25.
        assertEquals("25", coins(page))
        // today is signed now: the button is dimmed and a second tap sends nothing
        assertEquals(0.5f, page.findViewById<View>(R.id.tv_check_in).alpha)
        Thread.sleep(600) // past the page's 500 ms guard against double taps
        tap(page.findViewById(R.id.tv_check_in))
        assertEquals(1, checkIns().size)
    }

    @Test
    fun b_aProUserChecksInOnTodaysProRow() {
        val page = open()
        // The pro view of the first row; a pro check-in goes to the other path.
        tap(days(page)[0].findViewById(R.id.pro_view))
        assertEquals("POST /1", checkIns().last().lines().first())
        assertEquals("50", coins(page))
    }

    @Test
    fun c_aUserWithoutProTappingTheProRowIsOfferedASubscription() {
        val page = open()
        val sent = checkIns().size
        tap(days(page)[0].findViewById(R.id.pro_view))
        assertTrue(nextScreen(page)!!.contains("SubscribeCenter"))
        // The count is unchanged: the redirect to subscribe sent no check-in.
        assertEquals(sent, checkIns().size)
        // Opening the subscribe screen does not mark the user as subscribed.
        assertFalse(AccountHelper.hasSubscribe())
    }

    @Test
    fun d_failedLoadsShowTheConnectionErrorAndLeaveCheckInOff() {
        val page = open()
        assertEquals(page.getString(R.string.connectivity_error_v1), lastToast())
        // The failed load leaves no day rows bound.
        assertTrue(days(page).isEmpty())
        val sent = checkIns().size
        // With nothing loaded the button must send no check-in.
        tap(page.findViewById(R.id.tv_check_in))
        assertEquals(sent, checkIns().size)
    }
}
