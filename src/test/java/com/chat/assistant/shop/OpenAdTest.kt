package com.chat.assistant.shop

import android.app.Activity
import com.chat.assistant.AppHost
import com.chat.assistant.AppRunner
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.helper.AdPlayHelper
import com.chat.assistant.home.freshUser
import com.chat.assistant.module.guide.GuideActivity
import com.chat.assistant.module.home.HomeActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/**
 * The app-open ad, where the code shows it: the launcher's splash screen from the second start on
 * (the ad stand-in loads, shows and reports its callbacks), and the ad settings the app fetches
 * each time it comes back to the foreground.
 */
@RunWith(AppRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class OpenAdTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppHost.startServer("src/test/resources/scenarios/shop-openad.json")

        @AfterClass
        @JvmStatic
        fun stop() = AppHost.stopServer()
    }

    private val started = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun fresh() {
        freshUser()
        AccountHelper.setFirstInSplash(false)
    }

    /** The app leaves the screen: every activity of the test stops. */
    @After
    fun toTheBackground() = started.forEach { it.pause().stop() }

    private fun launch(): Activity = AppHost.start(AppHost.launchIntent()).also { started += it }.get()

    @Test
    fun a_onALaterStartTheOpenAdShowsAndItsEndLeadsOn() {
        val splash = launch()
        // the splash's own countdown is 3 s: after 1 s only the ad's end can have led on
        assertEquals(GuideActivity::class.java.name, AppHost.nextStarted(splash)?.component?.className)
        assertFalse(AdPlayHelper.openAdHasLoadAd())
        assertFalse(AdPlayHelper.openAdIsShowing())
    }

    @Test
    fun b_aSubscriberGetsNoAdAndWaitsForTheCountdown() {
        AccountHelper.saveUserSubscribeState(true)
        val splash = launch()
        assertNull(AppHost.nextStarted(splash))
        AppHost.idle(3)
        assertEquals(HomeActivity::class.java.name, AppHost.nextStarted(splash)?.component?.className)
    }

    @Test
    fun c_comingBackToTheAppFetchesTheAdSettingsAgain() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup().also { started += it }
        AppHost.idle()
        assertFalse(AccountHelper.openAdShow)
        screen.pause().stop()
        screen.start().resume()
        AppHost.idle()
        assertTrue(AccountHelper.openAdShow)
        assertEquals(12, AccountHelper.rewardAdTime)
    }
}
