/*
 * Covers the profile page against a scripted profile scenario, with tests run in name order. a_
 * fills in the name, the gender from the server's three options, today's birthday and an avatar,
 * then saves. b_ expects the profile the scenario serves, "Trin", female, born 05/04/1990. It
 * checks that save refuses a blank name and that a new name keeps the stored gender and birthday.
 * The save button's selected state is asserted after each change, and a save's JSON body is
 * checked as the end of the last received request.
 */
package com.chat.assistant.profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.chat.assistant.AppHost
import com.chat.assistant.AppRunner
import com.chat.assistant.R
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.helper.StartHelper
import com.chat.assistant.view.flow.TagFlowLayout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date

/** The profile page: nickname, gender from the server's list, birthday, avatar, and saving. */
@RunWith(AppRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class UserProfileTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppHost.startServer("src/test/resources/scenarios/profile-edit.json")

        @AfterClass
        @JvmStatic
        fun stop() = AppHost.stopServer()
    }

    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    private fun startProfile(): Activity {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        StartHelper.startUserProfile(from)
        return AppHost.start(AppHost.nextStarted(from)!!).get()
    }

    private fun click(activity: Activity, id: Int) {
        activity.window.decorView.findViewById<View>(id).performClick()
        AppHost.idle()
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun a_profileFilledInAndSaved() {
        val profile = startProfile()
        profile.findViewById<EditText>(R.id.input_name).setText("Neo")
        click(profile, R.id.tv_select_gender)
        // The gender choices open in a popup window, so they are taken from the application's
        // latest popup.
        val dialog = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        val genders = dialog.findViewById<TagFlowLayout>(R.id.gender_flow_layout)
        // The server's gender list gives three options here.
        assertEquals(3, genders.childCount)
        genders.getChildAt(0).performClick()
        // Tapping option 0 and then option 1 leaves only {1} selected, so the second choice
        // replaces the first.
        genders.getChildAt(1).performClick()
        assertEquals(setOf(1), genders.selectedList)
        dialog.findViewById<View>(R.id.tv_ok).performClick()
        AppHost.idle()
        // Option 1 is shown as "Female" once OK closes the dialog.
        assertEquals("Female", text(profile, R.id.tv_select_gender))
        // Save stays unselected while the birthday is still empty.
        assertFalse(profile.findViewById<View>(R.id.tv_save).isSelected)

        click(profile, R.id.tv_select_birthday)
        click(profile, R.id.tv_ok) // the picker's OK, on today's date
        val today = Date()
        // The birthday is shown as month/day/year but sent as year-month-day, as the save body
        // below expects.
        assertEquals(SimpleDateFormat("MM/dd/yyyy").format(today), text(profile, R.id.tv_select_birthday))
        assertTrue(profile.findViewById<View>(R.id.tv_save).isSelected)

        click(profile, R.id.iv_user_head)
        // The avatar tap asks for content for a result, and the returned URI is stored as the user
        // head.
        val album = shadowOf(profile).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, album.intent.action)
        shadowOf(profile).receiveResult(album.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/head.png")))
        assertEquals("content://media/head.png", AccountHelper.getUserHead())

        click(profile, R.id.tv_save)
        val day = SimpleDateFormat("yyyy-MM-dd").format(today)
        // The body sends the gender under the key "gander" and carries no avatar.
        assertTrue(AppHost.server!!.received().last().endsWith("{\"nickName\":\"Neo\",\"gander\":\"Female\",\"birthday\":\"$day\"}"))
        assertEquals(string(R.string.saved), toast())
        assertEquals("Neo", AccountHelper.getUserName())
    }

    @Test
    fun b_aSavedProfileIsShownAndSaveNeedsEveryField() {
        val profile = startProfile()
        assertEquals("Trin", text(profile, R.id.input_name))
        assertEquals("Female", text(profile, R.id.tv_select_gender))
        assertEquals("05/04/1990", text(profile, R.id.tv_select_birthday))
        assertFalse(profile.findViewById<View>(R.id.tv_save).isSelected)

        val sent = AppHost.server!!.received().size
        // A name of only spaces counts as empty: save shows the incomplete toast and sends
        // nothing.
        profile.findViewById<EditText>(R.id.input_name).setText("  ")
        click(profile, R.id.tv_save)
        assertEquals(string(R.string.please_input_complete), toast())
        assertEquals(sent, AppHost.server!!.received().size)
        profile.findViewById<EditText>(R.id.input_name).setText("Trinity")
        // The changed name turns save selected again.
        assertTrue(profile.findViewById<View>(R.id.tv_save).isSelected)
        // a save of the new name keeps the stored gender and birthday (the button takes one click each half second)
        Thread.sleep(500)
        click(profile, R.id.tv_save)
        assertTrue(AppHost.server!!.received().last().endsWith("{\"nickName\":\"Trinity\",\"gander\":\"Female\",\"birthday\":\"1990-05-04\"}"))
    }
}
