/*
 * Uses the CreateSteps helpers against create-failures.json, where sends fail and the user has no
 * coins. Each test opens a creation screen through StartHelper and drives it. It then checks
 * toasts, adapter item counts, the request bodies the server recorded and the intents started.
 * waitFor is used wherever an answer arrives later than the tap.
 */
package com.chat.assistant.create

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chat.assistant.AppHost
import com.chat.assistant.AppRunner
import com.chat.assistant.R
import com.chat.assistant.create.CreateSteps.bodies
import com.chat.assistant.create.CreateSteps.chatToSummary
import com.chat.assistant.create.CreateSteps.open
import com.chat.assistant.create.CreateSteps.send
import com.chat.assistant.create.CreateSteps.started
import com.chat.assistant.create.CreateSteps.texts
import com.chat.assistant.create.CreateSteps.toasted
import com.chat.assistant.create.CreateSteps.waitFor
import com.chat.assistant.helper.StartHelper
import com.chat.assistant.module.coinStore.CoinStoreActivity
import com.chat.assistant.module.create.CreateRoleActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/** Refusals and failed answers of creating a role; here the server has no coins for the user. */
@RunWith(AppRunner::class)
class CreateFailuresTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppHost.startServer("src/test/resources/scenarios/create-failures.json")

        @AfterClass
        @JvmStatic
        fun stop() = AppHost.stopServer()
    }

    @Test
    fun emptyTextIsRefusedAndAFailedReplyLeavesOnlyTheMessage() {
        val create = open { StartHelper.startCreateRole(it) }
        val list = create.findViewById<RecyclerView>(R.id.chat_recycler_view)
        // The creation chat starts with a single item, its opening line.
        waitFor("the opening line") { list.adapter?.itemCount == 1 }
        send(create, "   ")
        assertTrue(toasted(R.string.message_input_placeholder_v1))
        // The blank text is refused with the placeholder toast and adds no item.
        assertEquals(1, list.adapter?.itemCount)

        send(create, "Fail me")
        waitFor("the reply error") { toasted(R.string.connectivity_error_v1) }
        // The failed send keeps the user's message as item 1 and adds no reply item.
        assertEquals(2, list.adapter?.itemCount)
        assertEquals(listOf("Fail me"), texts(list.findViewHolderForAdapterPosition(1)!!.itemView))
        // Only one recorded body contains "Fail me", so the failed send went out once.
        assertEquals(1, bodies("Fail me").size)
    }

    @Test
    fun withoutCoinsTheCoinStoreOpensInsteadOfTheRoleInfo() {
        val create = open { StartHelper.startCreateRole(it) }
        // chatToSummary brings the creation chat to its summary row; using that info needs coins.
        chatToSummary(create).findViewById<View>(R.id.iv_use_info).performClick()

        val store = started(create)
        assertEquals(CoinStoreActivity::class.java.name, store.component?.className)
        // FROM_SOURCE tells the store which screen sent the user there.
        assertEquals("create_character", store.getStringExtra(CoinStoreActivity.FROM_SOURCE))
        assertTrue(toasted("Not enough coins"))
        // No screen was started after the store.
        assertEquals(null, AppHost.nextStarted(create))
    }

    @Test
    fun aFailedRoleListShowsTheEmptyViewWhoseButtonStartsCreating() {
        val roles = open { StartHelper.startCreateRoleList(it) }
        waitFor("the list error") { toasted(R.string.connectivity_error_v1) }
        // When the list fails, the empty view is shown.
        assertEquals(View.VISIBLE, roles.findViewById<View>(R.id.iv_empty_view).visibility)

        roles.findViewById<View>(R.id.create_view).performClick()
        // The empty view's button starts role creation.
        assertEquals(CreateRoleActivity::class.java.name, AppHost.nextStarted(roles)?.component?.className)
    }
}
