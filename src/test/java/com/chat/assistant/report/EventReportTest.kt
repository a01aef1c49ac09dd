/*
 * Checks the event report sent when home opens: a signed-in open yields a POST to one report path
 * whose JSON body holds the user code, the app's package and version name, two fixed strings and
 * two timestamps, and a signed-out open yields no report. Each open counts the server's received
 * requests first and keeps only those that come after, so earlier traffic is left out. Tests run
 * in name order against one server started for the class, so the signed-out case runs after the
 * signed-in one.
 */
package com.chat.assistant.report

import android.app.Activity
import com.chat.assistant.AppHost
import com.chat.assistant.AppRunner
import com.chat.assistant.data.bean.UserInfoBean
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.helper.StartHelper
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Event reports: what the app reports reaches the report server with the fields it sets. */
@RunWith(AppRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class EventReportTest {

    /**
     * One server serves both tests, so received() grows across them; openHome always slices from
     * its own baseline.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppHost.startServer("src/test/resources/scenarios/report-events.json")

        @AfterClass
        @JvmStatic
        fun stop() = AppHost.stopServer()
    }

    /** Opens the home page as the app does, and returns the events reported meanwhile. */
    private fun openHome(): List<JsonObject> {
        // Idling before the count lets queued work finish first, so its requests fall before the
        // baseline instead of into the returned list.
        AppHost.idle()
        val before = AppHost.server!!.received().size
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        StartHelper.startHome(from)
        AppHost.start(AppHost.nextStarted(from)!!)
        // A received entry is the request line, a newline, then the body; only entries whose first
        // line is exactly the report path are kept, and the text after the first newline is parsed
        // as a JSON object.
        return AppHost.server!!.received().drop(before).filter { it.startsWith("POST /f6adbaa7\n") }
            .map { JsonParser.parseString(it.substringAfter("\n")).asJsonObject }
    }

    @Test
    fun aOpeningHomeIsReportedWithTheUserAndTheApp() {
        AccountHelper.signIn(UserInfoBean().apply { id = "7"; userId = "20002"; userCode = "report-u1"; nickName = "Lee" })
        AccountHelper.saveUserToken("token")
        val app = RuntimeEnvironment.getApplication()

        // single fails if no report, or more than one, carries that name value.
        val event = openHome().single { it["1186b90e"].asString == "xLd1Ibw" }

        assertEquals("", event["87b94a05"].asString)
        assertEquals("20002", event["0f41dbf2"].asString)
        assertEquals(app.packageName, event["7d7bd300"].asString)
        assertEquals(app.packageManager.getPackageInfo(app.packageName, 0).versionName, event["5a5bf016"].asString)
        assertEquals("android", event["278393a2"].asString)
        assertEquals("organic", event["5c09c000"].asString)
        // The first timestamp must equal currentOpenTime and the second must not be earlier, tying
        // both to this open.
        assertEquals(AccountHelper.currentOpenTime, event["05976ce2"].asLong)
        assertTrue(event["d32f91e2"].asLong >= AccountHelper.currentOpenTime)
        assertTrue(event["f60c7961"].asString.isNotEmpty())
    }

    @Test
    fun bALoggedOutUserIsNotReported() {
        // There is no @Before reset here, so the sign-out undoes the account the previous test
        // stored; an empty list means nothing at all went to the report path.
        AccountHelper.signOut()
        assertTrue(openHome().isEmpty())
    }
}
