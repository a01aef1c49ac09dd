/*
 * Drives the role-creation chat end to end against a scripted server that the class shares.
 * CreateSteps.chatToSummary sends three answers, taps the create button and returns the summary
 * row. The test then checks the info button on that row and that exactly one request body
 * containing "!summary" reached the server. Tapping the info button must start
 * CreateRoleInfoActivity with the collected name, first prompt and image prompt.
 */
package com.chat.assistant.create

import android.view.View
import com.chat.assistant.AppHost
import com.chat.assistant.AppRunner
import com.chat.assistant.R
import com.chat.assistant.create.CreateSteps.bodies
import com.chat.assistant.create.CreateSteps.chatToSummary
import com.chat.assistant.create.CreateSteps.open
import com.chat.assistant.data.bean.CreateRoleInfoBean
import com.chat.assistant.helper.StartHelper
import com.chat.assistant.module.create.CreateRoleInfoActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/** Job: create a role by chatting with the creator, from the home screen's create tab. */
@RunWith(AppRunner::class)
class CreateRoleTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppHost.startServer("src/test/resources/scenarios/create-role.json")

        @AfterClass
        @JvmStatic
        fun stop() = AppHost.stopServer()
    }

    @Test
    fun chattingCollectsTheRoleAndItsInfoOpensAfterTheTimesAreAdded() {
        val create = open { StartHelper.startCreateRole(it) }
        val summary = chatToSummary(create)
        assertEquals(View.VISIBLE, summary.findViewById<View>(R.id.iv_use_info).visibility)
        // Counting the matching bodies catches a summary request that was sent twice or not at
        // all.
        assertEquals(1, bodies("!summary").size)

        summary.findViewById<View>(R.id.iv_use_info).performClick()
        // started polls until the info screen is launched, so any server wait before the launch is
        // covered too.
        val info = CreateSteps.started(create)
        assertEquals(CreateRoleInfoActivity::class.java.name, info.component?.className)
        val role = info.getSerializableExtra("create_role_info") as CreateRoleInfoBean
        assertEquals("Ann", role.name)
        assertEquals("You are Ann", role.firstPrompt)
        assertEquals("a knight in armour", role.imagePrompt)
    }
}
