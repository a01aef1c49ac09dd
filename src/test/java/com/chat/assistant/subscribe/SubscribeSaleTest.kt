package com.chat.assistant.subscribe

import android.view.View
import android.widget.TextView
import com.chat.assistant.AppHost
import com.chat.assistant.AppRunner
import com.chat.assistant.R
import com.chat.assistant.data.bean.AdConfigBean
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.helper.StartHelper
import com.chat.assistant.home.freshUser
import com.chat.assistant.home.signIn
import com.chat.assistant.home.startFrom
import com.chat.assistant.home.texts
import com.chat.assistant.module.subscribe.activity.holiday.SubscribeSaleHolidayActivity
import com.chat.assistant.module.subscribe.activity.normal.SubscribeSaleCenterActivity
import com.chat.assistant.module.subscribe.sale.SubscribeSaleActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The sale pages: the timed sale, the sale center and the holiday sale; each purchase ends unpaid. */
@RunWith(AppRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
class SubscribeSaleTest {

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
        AppHost.idle()
        freshUser()
        signIn()
        AccountHelper.setAdConfig(AdConfigBean())
    }

    private fun buy(screen: android.app.Activity, button: Int) {
        screen.findViewById<View>(button).performClick()
        AppHost.idle()
        assertEquals("{\"skuId\":\"pro_weekly_sale\",\"errorCode\":\"1\",\"data\":\"\"}", failReports().last())
        assertFalse(AccountHelper.hasSubscribe())
        assertFalse(successShown())
    }

    @Test
    fun theTimedSaleCountsDownAndShowsItsPrices() {
        AccountHelper.subscribeCountDownTime = 0L
        val sale = startFrom { StartHelper.startSubscribeSale(it, "home", 0) }
        assertTrue(sale is SubscribeSaleActivity)
        assertTrue(texts(sale.window.decorView).containsAll(listOf("Wait! A gift for you", "$9.99", "/week", "$9.99/week", "Renews weekly", "Only today")))
        // minutes of the 5-minute sale window
        assertEquals("04", sale.findViewById<TextView>(R.id.hour).text.toString())
        buy(sale, R.id.tv_payment)
    }

    @Test
    fun theTimedSaleClosesWhenItsTimeIsUp() {
        // the sale window the app stored when it opened the sale has 5 s left
        AccountHelper.subscribeCountDownTime = System.currentTimeMillis() + 5000
        val sale = startFrom { StartHelper.startSubscribeSale(it, "home", 0) }
        assertEquals("00", sale.findViewById<TextView>(R.id.hour).text.toString())
        assertFalse(sale.isFinishing)
        // the countdown reads the wall clock and ticks on the looper: let both run for up to 10 s
        repeat(100) {
            if (!sale.isFinishing) Thread.sleep(100).also { AppHost.idle() }
        }
        assertTrue(sale.isFinishing)
    }

    @Test
    fun theSaleCenterShowsTheSavingAndPrices() {
        val center = startFrom { StartHelper.startSubscribeSaleCenter(it, "chat") }
        assertTrue(center is SubscribeSaleCenterActivity)
        assertEquals(listOf("Save 50%", "Holiday save off", "Only USD 0.83/week", "$9.99/week", "$9.99/week"), texts(center.window.decorView).take(5))
        buy(center, R.id.tv_continue)
    }

    @Test
    fun theHolidaySaleShowsTheSavingAndPrices() {
        val holiday = startFrom {
            // as the app stores the ad config answer sale_subscribe_page_type = 2 (once its own
            // ad config call, made when the first screen starts, has been answered)
            AppHost.idle()
            AccountHelper.setAdConfig(AdConfigBean().apply { saleSubscribePageType = 2 })
            StartHelper.startSubscribeSaleCenter(it, "chat")
        }
        assertTrue(holiday is SubscribeSaleHolidayActivity)
        assertEquals("Save 50%", holiday.findViewById<TextView>(R.id.tv_off).text.toString())
        assertTrue(texts(holiday.window.decorView).containsAll(listOf("$9.99/week", "Only USD 0.83/week")))
        buy(holiday, R.id.tv_continue)
    }
}
