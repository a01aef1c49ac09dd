/*
 * Tests the role detail screen against a scripted server, and each case starts from freshUser.
 * openAlbum switches to the second tab and returns the picture list, which both cases use. Signed
 * out, a tap on a picture leads to login. Signed in, a tap opens the preview, whose button keeps
 * the picture as the chat background in the local database, and a locked picture costs coins. In
 * the second case the first tap on the locked picture is expected to fail for want of coins before
 * the second tap unlocks it, so the order of taps matters.
 */
package com.chat.assistant.detail

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.view.ImagePreviewActivity
import com.chat.assistant.AppHost
import com.chat.assistant.AppRunner
import com.chat.assistant.R
import com.chat.assistant.data.source.local.db.ChatDatabase
import com.chat.assistant.helper.StartHelper
import com.chat.assistant.home.freshUser
import com.chat.assistant.home.idleUntil
import com.chat.assistant.home.lastToast
import com.chat.assistant.home.nextScreen
import com.chat.assistant.home.rows
import com.chat.assistant.home.signIn
import com.chat.assistant.home.startFrom
import com.chat.assistant.home.texts
import com.chat.assistant.module.coinStore.CoinStoreActivity
import com.chat.assistant.module.login.LoginActivity
import com.google.android.material.tabs.TabLayout
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** The role detail screen: role info in three pages, the album with pictures unlocked by coins. */
@RunWith(AppRunner::class)
class RoleDetailTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppHost.startServer("src/test/resources/scenarios/detail.json")

        @AfterClass
        @JvmStatic
        fun stop() = AppHost.stopServer()
    }

    @Before
    fun fresh() = freshUser()

    private fun openAlbum(detail: Activity): RecyclerView {
        // Tab index 1 is the album page; the tap goes through the tab's view, and the idle that
        // follows lets the page switch run.
        detail.findViewById<TabLayout>(R.id.page_tabs).getTabAt(1)!!.view.performClick()
        AppHost.idle()
        return detail.findViewById(R.id.picture_recycler_view)
    }

    @Test
    fun theRoleShowsInItsPagesAndAPictureTapAsksALoggedOutUserToLogIn() {
        // 11 is the role id the screen opens with, and the background lookup below reads its
        // record by the same id.
        val detail = startFrom { StartHelper.startRoleDetail(it, 11) }
        assertEquals(listOf("Aria", "Romance", "Anime"), texts(detail.findViewById(R.id.tool_bar)))
        assertEquals(listOf("Profile", "Album", "Story"), texts(detail.findViewById(R.id.page_tabs)))
        assertTrue(texts(detail.findViewById(R.id.info_view_pager)).containsAll(listOf("Mia", "05-01")))

        val pictures = openAlbum(detail)
        // childCount counts laid-out rows only, so two means both picture rows are on screen.
        assertEquals(2, pictures.childCount)
        rows(pictures)[0].performClick()
        assertEquals(LoginActivity::class.java.name, nextScreen(detail))
    }

    @Test
    fun aPictureOpensBigAndSetsTheBackgroundAndALockedOneCostsCoins() {
        signIn()
        val detail = startFrom { StartHelper.startRoleDetail(it, 11) }
        val pictures = openAlbum(detail)
        // an open picture: the big preview, whose button keeps it as the chat background
        rows(pictures)[0].performClick()
        // The preview is started from the intent the detail screen issued, once that intent is
        // checked to target ImagePreviewActivity.
        val preview = AppHost.start(AppHost.nextStarted(detail)!!.also {
            assertEquals(ImagePreviewActivity::class.java.name, it.component?.className)
        }).get()
        // The set-background button asks for confirmation in an AlertDialog, and its confirm view
        // must be tapped before idling so that the save and the toast can run.
        preview.findViewById<View>(R.id.setBgButton).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.confirm_text)!!.performClick()
        AppHost.idle()
        assertEquals(detail.getString(R.string.set_background_success), lastToast())
        // The record is read on a single-thread scheduler and blocked on, so the assertion sees
        // the stored row; home-u1 is the user code the lookup uses.
        val kept = ChatDatabase.instance.chatRoleInfoDao().getUserChatRoleInfoRecord("home-u1", 11)
            .subscribeOn(Schedulers.single()).blockingGet()
        assertEquals("http://127.0.0.1:9/p1.png", kept.roleBackgroundUrl)

        // a locked picture: too few coins lead to the coin store, enough coins unlock it
        assertTrue(texts(rows(pictures)[1]).contains("x" + com.chat.assistant.helper.AccountHelper.getPictureCoins()))
        // The first tap on the locked picture is expected to be refused for lack of coins; idle(2)
        // gives the answer time before the toast is read.
        rows(pictures)[1].performClick()
        AppHost.idle(2)
        assertEquals("Not enough coins", lastToast())
        assertEquals(CoinStoreActivity::class.java.name, nextScreen(detail))
        rows(pictures)[1].performClick()
        // idleUntil keeps idling until the row shows no text, meaning the coin label is gone and
        // the picture is unlocked.
        assertTrue(idleUntil { texts(rows(pictures)[1]).isEmpty() })
        // Across both taps, exactly one POST to /p2 must reach the server.
        assertEquals(1, AppHost.server!!.received().count { it.startsWith("POST /p2\n") })
    }
}
