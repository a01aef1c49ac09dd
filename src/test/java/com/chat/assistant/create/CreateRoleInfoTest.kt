/*
 * Opens the role-info screen with a CreateRoleInfoBean shaped like the summary's, against
 * create-roleinfo.json. What the server answers depends on the image prompt: "a knight in armour"
 * yields generated images; "a broken prompt" fails both the image task and the save; "a wizard"
 * yields images whose refresh needs coins; no prompt shows only presets. The tests check the image
 * lists, the toasts for empty fields, the saved bodies found through bodies(text) and the screens
 * started.
 */
package com.chat.assistant.create

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chat.assistant.AppHost
import com.chat.assistant.AppRunner
import com.chat.assistant.R
import com.chat.assistant.create.CreateSteps.bodies
import com.chat.assistant.create.CreateSteps.open
import com.chat.assistant.create.CreateSteps.started
import com.chat.assistant.create.CreateSteps.toasted
import com.chat.assistant.create.CreateSteps.waitFor
import com.chat.assistant.data.bean.CreateRoleInfoBean
import com.chat.assistant.helper.StartHelper
import com.chat.assistant.module.chat.ChatActivity
import com.chat.assistant.module.coinStore.CoinStoreActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/** Job: edit the new role's info (fields, image) and save it; the info comes from the summary. */
@RunWith(AppRunner::class)
class CreateRoleInfoTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppHost.startServer("src/test/resources/scenarios/create-roleinfo.json")

        @AfterClass
        @JvmStatic
        fun stop() = AppHost.stopServer()
    }

    /**
     * The name defaults to "Ann", the first prompt and first reply are fixed, and a null
     * imagePrompt means no prompt at all.
     */
    private fun openInfo(imagePrompt: String?, roleName: String = "Ann"): Activity = open {
        StartHelper.startCreateRoleInfo(it, CreateRoleInfoBean().apply {
            name = roleName; firstPrompt = "You are Ann"; firstReply = "Hello traveller"; this.imagePrompt = imagePrompt
        })
    }

    /**
     * id picks the generated list or the preset list; both are RecyclerViews.
     */
    private fun images(info: Activity, id: Int) = info.findViewById<RecyclerView>(id)

    @Test
    fun aGeneratedImageAndEditedFieldsAreSavedAndTheNewRoleOpensInChat() {
        val info = openInfo("a knight in armour")
        val generated = images(info, R.id.create_image_recycler_view)
        // the task is polled again 4 s after "RUNNING"
        waitFor("the generated images") { generated.findViewHolderForAdapterPosition(2) != null }
        // Picking the second image makes it the cover, as the saved body later shows.
        generated.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        info.findViewById<EditText>(R.id.input_role_name).setText("Ann the Brave")
        // Tapping the access-range toggle makes the role private.
        info.findViewById<View>(R.id.iv_access_range).performClick()
        info.findViewById<View>(R.id.tv_create).performClick()

        // A successful save opens the new role's chat and finishes the info screen.
        assertEquals(ChatActivity::class.java.name, started(info).component?.className)
        assertTrue(info.isFinishing)
        // Exactly one recorded body contains the edited name: the saved role.
        val saved = bodies("Ann the Brave").single()
        assertTrue(saved, saved.contains("\"coverPictureUrl\":\"https://img.example/b.png\""))
        assertTrue(saved, saved.contains("\"accessRange\":\"private\""))
        assertTrue(saved, saved.contains("\"firstPrompt\":\"You are Ann\""))
    }

    @Test
    fun withoutAnImagePromptPresetsAreOfferedAndEmptyFieldsAreRefused() {
        val info = openInfo(null, "Cleo")
        // With no prompt, three preset images are offered.
        assertEquals(3, images(info, R.id.image_recycler_view).adapter?.itemCount)
        assertEquals(info.getString(R.string.show_role_back_image), info.findViewById<TextView>(R.id.tv_role_image).text.toString())

        info.findViewById<EditText>(R.id.input_role_name).setText("")
        info.findViewById<View>(R.id.tv_create).performClick()
        assertTrue(toasted(R.string.input_role_name))
        info.findViewById<EditText>(R.id.input_role_name).setText("Cleo")
        info.findViewById<EditText>(R.id.input_role_reply).setText("")
        // Waits more than 500 ms so that the second tap on tv_create is not dropped.
        Thread.sleep(550)
        info.findViewById<View>(R.id.tv_create).performClick()
        assertTrue(toasted(R.string.input_role_reply))
        // Neither refused save sent a body containing the name.
        assertTrue(bodies("Cleo").isEmpty())
        assertFalse(info.isFinishing)
    }

    @Test
    fun aFailedImageTaskFallsBackToPresetsAndAFailedSaveKeepsTheScreen() {
        val info = openInfo("a broken prompt")
        // After the image task fails, the preset list fills with three images.
        waitFor("the preset images") { images(info, R.id.image_recycler_view).adapter?.itemCount == 3 }
        info.findViewById<View>(R.id.tv_create).performClick()
        waitFor("the save error") { toasted(R.string.connectivity_error_v1) }
        // The trailing comma matches only the exact name "Ann", not "Ann the Brave" from another
        // test's save on the same server. The cover falls back to a preset URL.
        assertTrue(bodies("\"name\":\"Ann\",").single().contains("\"coverPictureUrl\":\"https://cdn.example/"))
        assertFalse(info.isFinishing)
    }

    @Test
    fun newImagesWithoutCoinsOpenTheCoinStore() {
        val info = openInfo("a wizard")
        val refresh = info.findViewById<View>(R.id.iv_image_refresh)
        waitFor("the refresh button") { refresh.visibility == View.VISIBLE }
        // Asking for new images without coins leads to the store.
        refresh.performClick()

        val store = started(info)
        assertEquals(CoinStoreActivity::class.java.name, store.component?.className)
        assertEquals("create_character_picture_refresh", store.getStringExtra(CoinStoreActivity.FROM_SOURCE))
        assertTrue(toasted("Not enough coins"))
        // The refresh button stays visible after the store opens.
        assertEquals(View.VISIBLE, refresh.visibility)
        // Only the first generation sent the prompt; the refresh sent none.
        assertEquals(1, bodies("\"prompt\":\"a wizard\"").size)
    }
}
