/*
 * Opens home, switches to the profile tab and checks what that page shows and where each of its
 * entries leads. openMine sets the shared home activity, and opens() starts screens from it, so
 * every test opens the page before tapping anything. One test signs in first and expects each
 * entry to open its own screen. Another stores only a subscription while logged out and expects
 * the subscribed texts and login for the gated entries. The third covers the join-us reward and
 * the rate-us dialog.
 */
package com.chat.assistant.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.chat.assistant.AppHost
import com.chat.assistant.AppRunner
import com.chat.assistant.R
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.helper.StartHelper
import com.chat.assistant.module.checkIn.CheckInActivity
import com.chat.assistant.module.coinStore.CoinStoreActivity
import com.chat.assistant.module.create.CreateRoleListActivity
import com.chat.assistant.module.feedback.FeedBackActivity
import com.chat.assistant.module.home.HomeActivity
import com.chat.assistant.module.login.LoginActivity
import com.chat.assistant.module.profile.UserProfileActivity
import com.chat.assistant.module.setting.SettingActivity
import com.willy.ratingbar.BaseRatingBar
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The profile tab: the user's info, the server's texts, and its entries. */
@RunWith(AppRunner::class)
class HomeMineTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppHost.startServer("src/test/resources/scenarios/home.json")

        @AfterClass
        @JvmStatic
        fun stop() = AppHost.stopServer()
    }

    @Before
    fun fresh() = freshUser()

    /**
     * This is set only by openMine; opens() and nextScreen read it, so a test that taps before
     * openMine fails on an uninitialized property.
     */
    private lateinit var home: FragmentActivity

    /** The profile tab's page, opened from the bottom tabs. */
    private fun openMine(): View {
        // The cast is needed because page() finds the tab's fragment through the support fragment
        // manager.
        home = startFrom { StartHelper.startHome(it) } as FragmentActivity
        home.findViewById<View>(R.id.home_three).performClick()
        // Idling lets the tab's fragment attach, so page() can find it by tag and call
        // requireView.
        AppHost.idle()
        // The tabs share view ids, so every lookup is made inside this tab's page rather than the
        // whole activity.
        return page(home, HomeActivity.TAG_MINE)
    }

    /**
     * Taps the entry and returns the class name of the next screen home started, or null if it
     * started none.
     */
    private fun opens(mine: View, id: Int): String? {
        mine.findViewById<View>(id).performClick()
        return nextScreen(home)
    }

    @Test
    fun aUserSeesTheirInfoAndTheProTextsAndEachEntryOpensItsScreen() {
        // The account is stored before the page opens, so the page reads "Kim" and user id "10001"
        // when it is built.
        signIn()
        val mine = openMine()
        assertEquals("Kim", mine.findViewById<TextView>(R.id.tv_nick_name).text.toString())
        // The id line is the formatted resource filled with the userId that signIn stored.
        assertEquals(home.getString(R.string.home_mine_user_id, "10001"), mine.findViewById<TextView>(R.id.tv_user_id_copy).text.toString())
        assertTrue(texts(mine).containsAll(listOf("Go Pro", "Unlimited chats")))

        assertEquals(UserProfileActivity::class.java.name, opens(mine, R.id.edit_profile_view))
        assertEquals(CheckInActivity::class.java.name, opens(mine, R.id.iv_check_in))
        assertEquals(CoinStoreActivity::class.java.name, opens(mine, R.id.coin_store_view))
        // The subscribe screen is matched by a part of its class name instead of a class
        // reference.
        assertTrue(opens(mine, R.id.subscribe_view)!!.contains("SubscribeCenter"))
        assertEquals(CreateRoleListActivity::class.java.name, opens(mine, R.id.role_list_view))
        assertEquals(SettingActivity::class.java.name, opens(mine, R.id.setting_view))
        assertEquals(FeedBackActivity::class.java.name, opens(mine, R.id.feedback_view))
    }

    @Test
    fun aLoggedOutSubscriberSeesTheSubscribedTextsAndIsSentToLogin() {
        // Subscribed but logged out: the name falls back to the default resource and the id line
        // is hidden.
        AccountHelper.saveUserSubscribeState(true)
        val mine = openMine()
        assertEquals(home.getString(R.string.nickname_display_v1), mine.findViewById<TextView>(R.id.tv_nick_name).text.toString())
        assertEquals(View.GONE, mine.findViewById<View>(R.id.tv_user_id_copy).visibility)
        assertTrue(texts(mine).containsAll(listOf("You are Pro", "Thanks for subscribing")))
        assertFalse(texts(mine).contains("Go Pro"))
        // Each of these entries opens its own screen for a signed-in user in the first test, but
        // leads to login here.
        for (entry in listOf(R.id.edit_profile_view, R.id.iv_check_in, R.id.role_list_view)) {
            assertEquals(LoginActivity::class.java.name, opens(mine, entry))
        }
    }

    @Test
    fun joinUsOpensThePageAndTheGrantedRewardHidesTheCoinsAndRateUsLeadsLowRatingsToFeedback() {
        signIn()
        val mine = openMine()
        // "x50" is shown before the join tap; after the tap both the text and needShowJoinCoin are
        // gone.
        assertTrue(texts(mine).contains("x50"))
        mine.findViewById<View>(R.id.iv_join_us_telegram).performClick()
        AppHost.idle()
        // The join page is a view intent, so it is checked by its action, not by a component class
        // name.
        val page = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertFalse(texts(mine).contains("x50"))
        assertFalse(AccountHelper.needShowJoinCoin())

        mine.findViewById<View>(R.id.rate_us_view).performClick()
        AppHost.idle()
        // The rate-us dialog is a popup window, so it is taken from the application's shadow, not
        // from the activity.
        val dialog = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!
        assertTrue(dialog.isShowing)
        // A rating of 2 counts as low here: OK opens feedback and shows the rate-us tip toast.
        dialog.contentView.findViewById<BaseRatingBar>(R.id.rating_bar).rating = 2f
        dialog.contentView.findViewById<View>(R.id.tv_ok).performClick()
        assertEquals(FeedBackActivity::class.java.name, nextScreen(home))
        assertEquals(home.getString(R.string.rate_us_tips), lastToast())
    }
}
