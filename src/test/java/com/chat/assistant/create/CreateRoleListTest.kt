/*
 * Checks the created-roles list against a scripted server that is started once for the class and
 * stopped after it. The screen is opened through StartHelper, and the test waits until the second
 * row is bound. It then reads the single text of each of the first two rows and confirms that the
 * empty view is gone. Last, it taps the second row and inspects the intent the list starts.
 */
package com.chat.assistant.create

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chat.assistant.AppHost
import com.chat.assistant.AppRunner
import com.chat.assistant.R
import com.chat.assistant.create.CreateSteps.open
import com.chat.assistant.create.CreateSteps.row
import com.chat.assistant.create.CreateSteps.started
import com.chat.assistant.create.CreateSteps.waitFor
import com.chat.assistant.data.bean.RoleInfoBean
import com.chat.assistant.helper.StartHelper
import com.chat.assistant.module.chat.ChatActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/** Job: my created roles, from the mine tab; a tap opens that role's chat. */
@RunWith(AppRunner::class)
class CreateRoleListTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppHost.startServer("src/test/resources/scenarios/create-rolelist.json")

        @AfterClass
        @JvmStatic
        fun stop() = AppHost.stopServer()
    }

    @Test
    fun myRolesAreListedAndATapOpensThatRolesChat() {
        val list = open { StartHelper.startCreateRoleList(it) }
        val roles = list.findViewById<RecyclerView>(R.id.image_recycler_view)
        // Row 1 only gets a view holder once the server's answer is bound, so waiting on it covers
        // both rows; waitFor gives up with an AssertionError after 60 rounds.
        waitFor("the roles") { row(roles, 1) != null }
        // Each row must show exactly one text, because single() throws on none or on more than
        // one.
        assertEquals(listOf("Ann", "Bob"), (0..1).map { CreateSteps.texts(row(roles, it)!!).single() })
        assertEquals(View.GONE, list.findViewById<View>(R.id.iv_empty_view).visibility)

        row(roles, 1)!!.performClick()
        val chat = started(list)
        assertEquals(ChatActivity::class.java.name, chat.component?.className)
        // Tapping row 1, the second role, must carry that role's bean, and the test expects id 502
        // for it.
        assertEquals(502, (chat.getSerializableExtra("roleInfoBean") as RoleInfoBean).id)
    }
}
