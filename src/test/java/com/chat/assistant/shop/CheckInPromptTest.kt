/*
 * Checks the check-in popup that home shows a freshly signed-in user: tapping the pro reward on
 * the second day row, for a user without a subscription, opens the subscribe screen, closes the
 * popup and sends no check-in request. The popup is taken as the application's latest popup
 * window, so it must be the last popup opened while home starts.
 */
package com.chat.assistant.shop

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chat.assistant.AppHost
import com.chat.assistant.AppRunner
import com.chat.assistant.R
import com.chat.assistant.helper.StartHelper
import com.chat.assistant.home.freshUser
import com.chat.assistant.home.nextScreen
import com.chat.assistant.home.rows
import com.chat.assistant.home.signIn
import com.chat.assistant.home.startFrom
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The daily check-in prompt (CheckInDialog) that home shows a logged-in user once a day. */
@RunWith(AppRunner::class)
class CheckInPromptTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppHost.startServer("src/test/resources/scenarios/shop-checkin-prompt.json")

        @AfterClass
        @JvmStatic
        fun stop() = AppHost.stopServer()
    }

    @Test
    fun aUserWithoutProTappingTodaysProRewardIsOfferedASubscriptionInstead() {
        freshUser()
        signIn()
        val home = startFrom { StartHelper.startHome(it) }
        // The !! fails the test at once if home opened no popup.
        val prompt = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!
        val days = rows(prompt.contentView.findViewById<RecyclerView>(R.id.check_in_recycler_view))
        // Row 1 is the second day in the popup's list.
        days[1].findViewById<View>(R.id.pro_view).performClick()
        AppHost.idle()
        assertTrue(nextScreen(home)!!.contains("SubscribeCenter"))
        assertFalse(prompt.isShowing)
        // Both check-in paths are matched with their trailing newline, so only those exact paths
        // count, not longer paths that start with the same digit.
        assertFalse(AppHost.server!!.received().any { it.startsWith("POST /0\n") || it.startsWith("POST /1\n") })
    }
}
