/*
 * Launches the app's launcher intent under AppRunner against the server started from start.json,
 * lets the splash run, and reads which activity it starts next. The server starts once per class
 * and stops after all its tests. The two tests differ only in the account flags saved before
 * launch.
 */
package com.chat.assistant

import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.module.guide.GuideActivity
import com.chat.assistant.module.home.HomeActivity
import com.chat.assistant.module.splash.SplashActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/** The start job: the launcher's SplashActivity decides where a user goes. */
@RunWith(AppRunner::class)
class StartTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppHost.startServer("stubs/standin/start.json")

        @AfterClass
        @JvmStatic
        fun stop() = AppHost.stopServer()
    }

    /**
     * Fails early if the launcher is not SplashActivity, then returns the class name of whatever
     * the splash started after the idle rounds, or null when it started nothing.
     */
    private fun launchAndFollow(): String? {
        val intent = AppHost.launchIntent()
        assertEquals(SplashActivity::class.java.name, intent.component?.className)
        val splash = AppHost.start(intent).get()
        AppHost.idle(4)
        return AppHost.nextStarted(splash)?.component?.className
    }

    @Test
    fun firstRunGoesFromSplashToTheGuide() {
        assertEquals(GuideActivity::class.java.name, launchAndFollow())
    }

    @Test
    fun aReturningSubscriberGoesToHome() {
        // A user who is past the first run and has a saved subscription skips the guide.
        AccountHelper.setFirstInSplash(false)
        AccountHelper.saveUserSubscribeState(true)
        assertEquals(HomeActivity::class.java.name, launchAndFollow())
    }
}
