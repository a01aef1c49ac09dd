/*
 * Tests the feedback screen for a signed-out user against a scripted server. The methods run in
 * name order, so the case that sends first runs before the one that expects a failed answer.
 * startFeedBack opens the screen through StartHelper from a bare host activity, submit taps the
 * button and idles, and toast reads the text of the latest toast. The first case checks the
 * character counter and the JSON body sent. The second checks that empty fields are refused
 * without a request and that a failed answer shows the connectivity error.
 */
package com.chat.assistant.feedback

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.chat.assistant.AppHost
import com.chat.assistant.AppRunner
import com.chat.assistant.R
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.helper.StartHelper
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
import org.robolectric.shadows.ShadowToast

/** Feedback from a guest: the problem and the contact sent, empty fields refused. */
@RunWith(AppRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class FeedBackTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppHost.startServer("src/test/resources/scenarios/feedback-send.json")

        @AfterClass
        @JvmStatic
        fun stop() = AppHost.stopServer()
    }

    /**
     * Reads the message view of the latest toast and yields null when no toast or view exists.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    private fun startFeedBack(): Activity {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        StartHelper.startFeedBack(from)
        return AppHost.start(AppHost.nextStarted(from)!!).get()
    }

    private fun submit(feedBack: Activity) {
        feedBack.findViewById<View>(R.id.tv_submit).performClick()
        AppHost.idle()
    }

    @Test
    fun a_problemAndContactAreSent() {
        AccountHelper.signOut()
        val feedBack = startFeedBack()
        feedBack.findViewById<EditText>(R.id.suggestion_input).setText("Crash on start")
        feedBack.findViewById<EditText>(R.id.contact_input).setText("ann@example.com")
        AppHost.idle()
        // The counter shows the problem's length over the 500 limit: "Crash on start" is 14
        // characters.
        assertEquals("14/500", feedBack.findViewById<TextView>(R.id.tv_text_count).text.toString())
        submit(feedBack)
        // The body must end with exactly this JSON, with problem before contact.
        assertTrue(AppHost.server!!.received().last().endsWith("{\"problem\":\"Crash on start\",\"contact\":\"ann@example.com\"}"))
        assertEquals(string(R.string.feedback_submit_success), toast())
    }

    @Test
    fun b_emptyFieldsAreRefusedAndAFailedAnswerIsShown() {
        val feedBack = startFeedBack()
        // This is the request count before the refused submits, and it must not change until both
        // fields are filled.
        val sent = AppHost.server!!.received().size
        submit(feedBack)
        // An empty problem is refused first, before the contact is looked at.
        assertEquals(string(R.string.suggestions_input_tips), toast())
        feedBack.findViewById<EditText>(R.id.suggestion_input).setText("Broken button")
        Thread.sleep(500) // a second tap on submit within half a second is ignored
        submit(feedBack)
        assertEquals(string(R.string.contact_input_tips), toast())
        // Neither refused submit reached the server.
        assertEquals(sent, AppHost.server!!.received().size)

        feedBack.findViewById<EditText>(R.id.contact_input).setText("ann@example.com")
        Thread.sleep(500)
        submit(feedBack)
        assertTrue(AppHost.server!!.received().last().contains("Broken button"))
        // This third submit is sent, but the test expects its answer to show the connectivity
        // error toast.
        assertEquals(string(R.string.connectivity_error_v1), toast())
    }
}
