/*
 * Tests HomeActivity's bottom navigation and app-wide events against a scripted server, and
 * freshUser runs before and after each case. tap clicks a view by id and idles, and the cases look
 * up fragments by their HomeActivity tags to see which page is shown or hidden. The cases cover
 * switching tabs, the login guard on the create entry, a logout event reaching pages already
 * shown, and the check-in popup offered to a signed-in user.
 */
package com.chat.assistant.home

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.chat.assistant.AppHost
import com.chat.assistant.AppRunner
import com.chat.assistant.R
import com.chat.assistant.base.data.event.AppEvent
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.helper.StartHelper
import com.chat.assistant.module.create.CreateRoleActivity
import com.chat.assistant.module.home.HomeActivity
import com.chat.assistant.module.login.LoginActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** HomeActivity: the bottom tabs, the create entry, the daily check-in prompt and the app-wide logout event. */
@RunWith(AppRunner::class)
class HomeActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppHost.startServer("src/test/resources/scenarios/home-tabs.json")

        @AfterClass
        @JvmStatic
        fun stop() = AppHost.stopServer()
    }

    @Before
    fun fresh() = freshUser()

    /**
     * freshUser runs again after each case, so the next case does not start from the state this
     * one left.
     */
    @After
    fun noEventLeft() = freshUser()

    private fun tap(home: FragmentActivity, id: Int) {
        home.findViewById<View>(id).performClick()
        AppHost.idle()
    }

    @Test
    fun tabsShowTheirPagesAndCreateAsksALoginFirst() {
        val home = startFrom { StartHelper.startHome(it) } as FragmentActivity
        val pages = home.supportFragmentManager
        tap(home, R.id.home_two)
        assertTrue(pages.findFragmentByTag(HomeActivity.TAG_CHAT_LIST)!!.isVisible)
        assertTrue(pages.findFragmentByTag(HomeActivity.TAG_HOME)!!.isHidden)
        tap(home, R.id.home_three)
        assertTrue(pages.findFragmentByTag(HomeActivity.TAG_MINE)!!.isVisible)
        assertTrue(pages.findFragmentByTag(HomeActivity.TAG_CHAT_LIST)!!.isHidden)

        // Create starts a screen instead of switching the page; signed out, that screen is
        // LoginActivity.
        tap(home, R.id.home_create)
        assertEquals(LoginActivity::class.java.name, nextScreen(home))
        // the profile tab stays selected
        assertEquals(R.id.home_three, home.findViewById<BottomNavigationView>(R.id.home_bottom_nav).selectedItemId)
        tap(home, R.id.home_one)
        assertTrue(pages.findFragmentByTag(HomeActivity.TAG_HOME)!!.isVisible)
    }

    @Test
    fun aLogoutEventTurnsTheTabsToTheLoggedOutState() {
        signIn()
        // A chat count of 2 is saved before home opens, so the home page's counter shows it.
        AccountHelper.saveUserChatCount(2)
        val home = startFrom { StartHelper.startHome(it) } as FragmentActivity
        tap(home, R.id.home_create)
        assertEquals(CreateRoleActivity::class.java.name, nextScreen(home))
        val chatCount = page(home, HomeActivity.TAG_HOME).findViewById<View>(R.id.chat_subscribe_view)
        assertEquals(listOf("2"), texts(chatCount))
        tap(home, R.id.home_two)
        val loginPrompt = page(home, HomeActivity.TAG_CHAT_LIST).findViewById<View>(R.id.login_text)
        // Signed in, the chat list hides its login prompt.
        assertEquals(View.GONE, loginPrompt.visibility)

        // as the settings screen does once the server confirms the logout
        AccountHelper.signOut()
        // The pages observe EVENT_LOGOUT set on the global event; after idling, the chat list
        // shows its login prompt again and the counter falls back to the free chat number.
        globalEvent().eventState.value = AppEvent(AppEvent.EVENT_LOGOUT)
        AppHost.idle()
        assertEquals(View.VISIBLE, loginPrompt.visibility)
        assertEquals(listOf("" + AccountHelper.freeChatNum), texts(chatCount))
    }

    @Test
    fun aLoggedInUserIsPromptedToCheckInOnceADay() {
        signIn()
        val home = startFrom { StartHelper.startHome(it) }
        // The check-in prompt is a popup window, so it is read as the application's latest popup
        // rather than through the activity's views; its shown flag must already be saved.
        val prompt = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!
        assertTrue(prompt.isShowing)
        assertTrue(AccountHelper.hasShowCheckInTips())
        prompt.contentView.findViewById<View>(R.id.tv_check_in).performClick()
        AppHost.idle()
        // The check-in is posted to path /0 of the scripted server, and the success toast follows.
        assertTrue(AppHost.server!!.received().any { it.startsWith("POST /0\n") })
        assertEquals(home.getString(R.string.check_in_success), lastToast())
    }
}
