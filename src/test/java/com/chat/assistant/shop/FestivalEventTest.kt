/*
 * Checks the festival event page's seven task lights and its reward button as the stored account,
 * local chat records and chat count change. Each test resets the user and sets the chat count to 1
 * first, and chat records are written through the local source the page reads. A fully lit page
 * shows the reward button: its first tap meets a server error, and its second stores the reward
 * and shows a popup. A signed-out page lights nothing and sends each task tap to login, while a
 * user with a single chat gets only the first light.
 */
package com.chat.assistant.shop

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.chat.assistant.AppHost
import com.chat.assistant.AppRunner
import com.chat.assistant.R
import com.chat.assistant.data.bean.ChatRecordBean
import com.chat.assistant.data.bean.UserInfoBean
import com.chat.assistant.data.source.local.LocalSource
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.helper.StartHelper
import com.chat.assistant.home.freshUser
import com.chat.assistant.home.lastToast
import com.chat.assistant.home.nextScreen
import com.chat.assistant.home.startFrom
import com.chat.assistant.home.texts
import com.chat.assistant.module.login.LoginActivity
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The festival (easter eggs) event page, as home opens it (StartHelper.startEasterEggs). */
@RunWith(AppRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class FestivalEventTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppHost.startServer("src/test/resources/scenarios/shop-festival.json")

        @AfterClass
        @JvmStatic
        fun stop() = AppHost.stopServer()
    }

    @Before
    fun fresh() {
        freshUser()
        // Every test starts from a chat count of 1; the first test raises it for its own case.
        AccountHelper.currentChatCount = 1
    }

    /** Stores the account the way the login screen does after the server's answer. */
    private fun signIn(userCode: String) {
        // The userCode is a parameter so that chat records can be saved under the same user.
        AccountHelper.signIn(UserInfoBean().apply { id = "1"; userId = "10001"; this.userCode = userCode })
        AccountHelper.saveUserToken("token")
    }

    /** A chat with a character, stored the way the chat screen stores it. */
    private fun chatted(userCode: String, roleId: Int) {
        // subscribe() starts the save, and the idle lets it finish before the page opens.
        LocalSource.getInstance().saveChatsRecord(ChatRecordBean().also { it.userCode = userCode; it.roleId = roleId }).subscribe()
        AppHost.idle()
    }

    private fun open(): Activity = startFrom { StartHelper.startEasterEggs(it) }

    private fun eggs(page: Activity) = page.findViewById<TextView>(R.id.tv_eggs_num).text.toString()

    private fun tap(page: Activity, id: Int) {
        page.findViewById<View>(id).performClick()
        AppHost.idle()
    }

    @Test
    fun a_aUserWhoFinishedEveryTaskCollectsTheReward() {
        signIn("shop-u1")
        (1..3).forEach { chatted("shop-u1", it) }
        // Three records with distinct role ids plus a chat count of 11 make up the case in which
        // all seven lights are expected.
        AccountHelper.currentChatCount = 11
        val page = open()
        assertEquals(page.getString(R.string.egg_progress_lit, 7), eggs(page))
        // Lights are found by resource name, iv_num_1 through iv_num_7, so renaming those ids
        // breaks this lookup only when the test runs.
        assertTrue((1..7).all { page.findViewById<View>(page.resources.getIdentifier("iv_num_$it", "id", page.packageName)).isSelected })
        val reward = page.findViewById<View>(R.id.tv_reward)
        assertEquals(View.VISIBLE, reward.visibility)

        tap(page, R.id.tv_reward)
        // The first tap meets a server failure: an error toast, and no reward stored.
        assertEquals(page.getString(R.string.connectivity_error_v1), lastToast())
        assertFalse(AccountHelper.hasRewardEasterEggs())
        Thread.sleep(600) // the page ignores a second tap on the same view within 500 ms
        tap(page, R.id.tv_reward)
        // The second tap, past the guard window, stores the reward.
        assertTrue(AccountHelper.hasRewardEasterEggs())
        val dialog = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!
        assertTrue(dialog.isShowing)
        // The reward popup is recognised by its text among every text view in its content.
        assertTrue(texts(dialog.contentView).contains(page.getString(R.string.easter_eggs_reward)))
    }

    @Test
    fun b_aLoggedOutUserIsAskedToLogInFirst() {
        // The baseline is taken before the page opens, so neither the signed-out page nor its task
        // taps may send any request.
        val sent = AppHost.server!!.received().size
        val page = open()
        assertEquals(page.getString(R.string.egg_progress_lit, 0), eggs(page))
        assertEquals(View.GONE, page.findViewById<View>(R.id.tv_reward).visibility)
        tap(page, R.id.tv_login)
        assertEquals(LoginActivity::class.java.name, nextScreen(page))
        // The create-role task also leads to login when signed out.
        tap(page, R.id.tv_create_role_num)
        assertEquals(LoginActivity::class.java.name, nextScreen(page))
        assertEquals(sent, AppHost.server!!.received().size)
    }

    @Test
    fun c_onlyTheLoginTaskIsLitWhenTheOthersAreNotDoneAndTheRoleListFails() {
        signIn("shop-u2")
        chatted("shop-u2", 1)
        val page = open()
        // One chat record with the default count of 1 lights exactly one task.
        assertEquals(page.getString(R.string.egg_progress_lit, 1), eggs(page))
        assertTrue(page.findViewById<View>(R.id.iv_num_1).isSelected)
        assertFalse(page.findViewById<View>(R.id.iv_num_2).isSelected)
        assertEquals(View.GONE, page.findViewById<View>(R.id.tv_reward).visibility)
        // The create-role task stays enabled even though its role list failed to load.
        assertTrue(page.findViewById<View>(R.id.tv_create_role_num).isEnabled)
    }
}
