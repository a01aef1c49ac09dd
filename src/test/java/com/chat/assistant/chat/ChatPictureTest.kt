/*
 * Drives the picture flow of role 31's chat against chat-pictures.json. A locked picture first
 * asks for login. After sign-in its row shows a price, and too few coins show a toast and open the
 * coin store. A later tap hides the lock, and the preview sets the picture as the chat background,
 * which is kept in the database. With ad unlocking on, the next picture shows no price and opens
 * on a tap. The server's received requests are checked for the picture sends and the two POSTs.
 */
package com.chat.assistant.chat

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.chat.assistant.AppHost
import com.chat.assistant.AppRunner
import com.chat.assistant.R
import com.chat.assistant.constants.CoinConstants
import com.chat.assistant.data.source.local.db.ChatDatabase
import com.chat.assistant.home.freshUser
import com.chat.assistant.home.lastToast
import com.chat.assistant.home.nextScreen
import com.chat.assistant.home.signIn
import com.chat.assistant.home.texts
import com.chat.assistant.module.coinStore.CoinStoreActivity
import com.chat.assistant.module.login.LoginActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import io.reactivex.rxjava3.schedulers.Schedulers

/** The role's pictures in the chat: sent locked, unlocked by coins or by a rewarded ad. */
@RunWith(AppRunner::class)
class ChatPictureTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppHost.startServer("src/test/resources/scenarios/chat-pictures.json")

        @AfterClass
        @JvmStatic
        fun stop() = AppHost.stopServer()
    }

    /**
     * Lists the requests the server has received whose text contains part; the !! throws if no
     * server is running.
     */
    private fun received(part: String) = AppHost.server!!.received().filter { it.contains(part) }

    @After
    fun adUnlockOff() {
        // unlockPictureWithAd is a shared static, so a value left at true would change every later
        // test in the same JVM.
        CoinConstants.unlockPictureWithAd = false
    }

    @Test
    fun aPictureIsSentLockedAndUnlockedByCoinsOrByAReward() {
        freshUser()
        val chat = openChat(31)
        // Asking for a picture before signing in leads to the login screen instead.
        chat.findViewById<View>(R.id.image_blur_view).performClick()
        assertEquals(LoginActivity::class.java.name, nextScreen(chat))

        signIn()
        Thread.sleep(500) // back from login: the screen drops a second tap on one view within 500 ms
        chat.findViewById<View>(R.id.image_blur_view).performClick()
        AppHost.idle()
        // Rows 0 and 1 hold the role's description and first reply, so row 2 is the locked
        // picture, whose only text is its price.
        assertEquals(listOf("x10"), texts(chatRow(chat, 2)))
        // too few coins: the store opens after the toast
        chatRow(chat, 2).performClick()
        AppHost.idle(2)
        assertEquals("Not enough coins", lastToast())
        assertEquals(CoinStoreActivity::class.java.name, nextScreen(chat))
        chatRow(chat, 2).performClick()
        AppHost.idle()
        assertEquals(View.GONE, chatRow(chat, 2).findViewById<View>(R.id.iv_lock_coin).visibility)
        // an open picture shows big and can become the chat's background
        chatRow(chat, 2).performClick()
        val preview = AppHost.start(AppHost.nextStarted(chat)!!).get()
        preview.findViewById<View>(R.id.setBgButton).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.confirm_text)!!.performClick()
        AppHost.idle()
        assertEquals(chat.getString(R.string.set_background_success), lastToast())
        // Runs the DAO query on the single scheduler and blocks for its result, so the check sees
        // what the preview stored for the signed-in user and role 31.
        val kept = ChatDatabase.instance.chatRoleInfoDao().getUserChatRoleInfoRecord("home-u1", 31).subscribeOn(Schedulers.single()).blockingGet()
        assertEquals(storedChat(31).single { it.isPicture() }.imageUrl, kept.roleBackgroundUrl)

        // with ad unlocking on, a user without subscription watches an ad instead of paying
        CoinConstants.unlockPictureWithAd = true
        chat.findViewById<View>(R.id.image_blur_view).performClick()
        AppHost.idle()
        // With ad unlocking on, the new picture's row shows no price text.
        assertEquals(emptyList<String>(), texts(chatRow(chat, 3)))
        chatRow(chat, 3).performClick()
        AppHost.idle()
        assertEquals(2, received("character.send.picture").size)
        // Only the request lines are compared, as a set, so the order of the two POSTs does not
        // matter.
        assertEquals(setOf("POST /p1", "POST /p2"), received("POST /p").map { it.lineSequence().first() }.toSet())
        // Both stored pictures end unlocked: the first was paid with coins, the second went
        // through the ad path.
        assertEquals(listOf(false, false), storedChat(31).filter { it.isPicture() }.map { it.lockState })
    }
}
