/*
 * Covers the coin store opened from the profile entrance. Packages load from the server with their
 * price taken from the billing store; a signed-in purchase whose store flow ends unpaid reports a
 * failure carrying the chosen SKU; a signed-out buy goes to login; a purchase saved on an earlier
 * visit is reported again and then cleared. Each test starts from a fresh user and runs in name
 * order against one server. When the load fails, no package exists to choose, so a buy is refused
 * with its own toast.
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
import com.chat.assistant.home.idleUntil
import com.chat.assistant.home.lastToast
import com.chat.assistant.home.nextScreen
import com.chat.assistant.home.rows
import com.chat.assistant.home.signIn
import com.chat.assistant.home.startFrom
import com.chat.assistant.home.texts
import com.chat.assistant.module.login.LoginActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters

/** The coin store, opened from the profile tab (StartHelper.startCoinStore). */
@RunWith(AppRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class CoinStoreTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppHost.startServer("src/test/resources/scenarios/shop-coinstore.json")

        @AfterClass
        @JvmStatic
        fun stop() = AppHost.stopServer()
    }

    @Before
    fun fresh() = freshUser()

    /**
     * The second argument is the entrance name passed to the store.
     */
    private fun open(): Activity = startFrom { StartHelper.startCoinStore(it, "mine_entrance") }

    private fun packages(page: Activity) = rows(page.findViewById<RecyclerView>(R.id.coin_store_list))

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    private fun tap(page: Activity, id: Int) {
        page.findViewById<View>(id).performClick()
        AppHost.idle()
    }

    @Test
    fun a_aUserPicksAPackageAndTheStoreEndsThePurchaseUnpaid() {
        signIn()
        val page = open()
        // Packages can arrive after more than one idle pass, so the test idles until both rows are
        // bound instead of asserting right after opening.
        idleUntil { packages(page).size == 2 }
        val rows = packages(page)
        assertEquals(listOf("100", "500"), rows.map { text(it, R.id.coin_store_num) })
        // the store's price replaces the server's
        assertEquals(listOf("$4.99", "$4.99"), rows.map { text(it, R.id.coin_store_price) })
        // The first package is selected by default.
        assertTrue(rows[0].isSelected)

        rows[1].performClick()
        AppHost.idle()
        assertTrue(packages(page)[1].isSelected && !packages(page)[0].isSelected)
        tap(page, R.id.tv_confirm)
        // The failure report can come after several rounds of callbacks, so the test idles until a
        // body with skuId is recorded; single then requires exactly one such report.
        idleUntil { AppHost.server!!.received().any { it.contains("skuId") } }
        val failure = AppHost.server!!.received().single { it.contains("skuId") }
        // Passing the body as the assertion message shows it on failure; the body must name the
        // 500-coin SKU just chosen and errorCode 1.
        assertTrue(failure, failure.contains("\"skuId\":\"coins_500\"") && failure.contains("\"errorCode\":\"1\""))
        // No screen is started after the unpaid end.
        assertEquals(null, nextScreen(page))
        // The top coin view's texts in view order: the label, then the balance.
        assertEquals(listOf("Coins", "7"), texts(page.findViewById(R.id.top_coin_view)))
    }

    @Test
    fun b_aLoggedOutBuyAsksALoginAndTheLinksOpenTermsAndPrivacy() {
        val page = open()
        tap(page, R.id.tv_confirm)
        assertEquals(LoginActivity::class.java.name, nextScreen(page))
        tap(page, R.id.tv_terms_of_service)
        // Link targets are read from the queued intent's web_view_url extra without starting the
        // web page.
        assertEquals("https://legal.example/terms.txt", AppHost.nextStarted(page)!!.getStringExtra("web_view_url"))
        tap(page, R.id.tv_privacy_policy)
        assertEquals("https://legal.example/privacy.txt", AppHost.nextStarted(page)!!.getStringExtra("web_view_url"))
    }

    @Test
    fun c_aFailedLoadShowsTheConnectionErrorAndABuyWithoutAPackageIsRefused() {
        signIn()
        val page = open()
        assertEquals(page.getString(R.string.connectivity_error_v1), lastToast())
        assertTrue(packages(page).isEmpty())
        tap(page, R.id.tv_confirm)
        // With no package loaded, the buy shows coin_store_check instead of starting a purchase.
        assertEquals(page.getString(R.string.coin_store_check), lastToast())
    }

    @Test
    fun d_aPurchaseWhoseReportFailedIsSentAgainOnTheNextVisit() {
        signIn()
        // Seeds the saved purchase that a visit leaves behind when its report did not get through.
        AccountHelper.saveUserRecentBuyCoinInfo("{\"purchaseToken\":\"tok-1\",\"productId\":\"coins_100\"}")
        open()
        // Opening the store is enough to resend it, with no tap.
        assertTrue(AppHost.server!!.received().any { it.contains("\"purchaseToken\":\"tok-1\"") })
        // The saved purchase is cleared to an empty string once reported, so later visits do not
        // send it again.
        assertEquals("", AccountHelper.getUserRecentBuyCoinInfo())
    }
}
