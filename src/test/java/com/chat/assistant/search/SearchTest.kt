/*
 * Drives the search screen reached from home's search icon against a scripted server. Tapping a
 * recommended tag fills the box and sends a search, typed names replace the result list, a blank
 * name is refused on the screen, and a failing search swaps the list for the empty view. Each test
 * starts from a fresh user through @Before. Results are read with the shared rows() and texts()
 * helpers, and requests are checked by matching the JSON body text the server recorded.
 */
package com.chat.assistant.search

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chat.assistant.AppHost
import com.chat.assistant.AppRunner
import com.chat.assistant.R
import com.chat.assistant.data.bean.RoleInfoBean
import com.chat.assistant.helper.StartHelper
import com.chat.assistant.home.freshUser
import com.chat.assistant.home.lastToast
import com.chat.assistant.home.nextScreen
import com.chat.assistant.home.rows
import com.chat.assistant.home.startFrom
import com.chat.assistant.home.texts
import com.chat.assistant.module.chat.ChatActivity
import com.chat.assistant.module.login.LoginActivity
import com.chat.assistant.view.flow.TagFlowLayout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/** Search, opened from the home tab: recommended names, a search by name, a tap on a result. */
@RunWith(AppRunner::class)
class SearchTest {

    /**
     * One server for the class keeps its received list across tests, which is why the blank-name
     * test compares counts instead of checking that no search exists at all.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppHost.startServer("src/test/resources/scenarios/search.json")

        @AfterClass
        @JvmStatic
        fun stop() = AppHost.stopServer()
    }

    @Before
    fun fresh() = freshUser()

    /**
     * Opens home, clicks its search icon, then starts the intent that click queued and returns the
     * built search activity.
     */
    private fun openSearch(): Activity {
        val home = startFrom { StartHelper.startHome(it) }
        home.findViewById<View>(R.id.iv_search).performClick()
        return AppHost.start(AppHost.nextStarted(home)!!).get()
    }

    /**
     * Counts recorded requests whose body holds pageSize 100, the page size the first test shows a
     * search sending.
     */
    private fun searches() = AppHost.server!!.received().count { it.contains("\"pageSize\":100") }

    @Test
    fun aRecommendedNameIsSearchedAndAResultOpensAsStartRoleItemDecides() {
        val search = openSearch()
        val tags = search.findViewById<TagFlowLayout>(R.id.recommend_recycler_view)
        assertEquals(10, tags.childCount)
        // Index 1 is the second of the ten tags; the assertion below expects it to read Fye.
        tags.getChildAt(1).performClick()
        AppHost.idle()
        assertEquals("Fye", search.findViewById<EditText>(R.id.search_input).text.toString())
        // The whole serialized body is matched as text, so key order and spacing must stay name,
        // pageNo, pageSize with no spaces.
        assertTrue(AppHost.server!!.received().any { it.contains("{\"name\":\"Fye\",\"pageNo\":1,\"pageSize\":100}") })

        val results = rows(search.findViewById<RecyclerView>(R.id.search_result_recycler_view))
        // The first row's texts, in view order.
        assertEquals(listOf("Fye", "PRO", "Adventure", "Hero"), texts(results[0]))
        // a pro role asks a logged-out user to log in
        results[0].performClick()
        assertEquals(LoginActivity::class.java.name, nextScreen(search))
    }

    @Test
    fun aSecondSearchShowsItsOwnResultsAndATapOpensTheRoleShown() {
        val search = openSearch()
        val list = search.findViewById<RecyclerView>(R.id.search_result_recycler_view)
        // Types a name, clicks search, idles so the answer is bound, and returns each row's first
        // text.
        fun find(name: String): List<String> {
            search.findViewById<EditText>(R.id.search_input).setText(name)
            Thread.sleep(500) // the screen drops a second tap on one view within 500 ms
            search.findViewById<View>(R.id.tv_search).performClick()
            AppHost.idle()
            return rows(list).map { texts(it).first() }
        }
        assertEquals(listOf("Harbor Finch", "Harbor Gull"), find("Harbor"))
        assertEquals(listOf("Meadow Lark", "Meadow Vole"), find("Meadow"))

        // a free role opens its chat, with the role the row shows
        val row = rows(list)[1]
        // Row 1 is the second result of the latest search, Meadow Vole by the list just checked.
        row.performClick()
        val chat = AppHost.nextStarted(search)!!
        assertEquals(ChatActivity::class.java.name, chat.component?.className)
        // The extra's name must equal the name on the tapped row, so a list bound to an earlier
        // search would fail here.
        assertEquals(texts(row).first(), (chat.getSerializableExtra("roleInfoBean") as RoleInfoBean).name)
    }

    @Test
    fun aBlankNameIsRefusedWithoutAsking() {
        val search = openSearch()
        val before = searches()
        // Three spaces must count as blank: the toast must appear and no search may be sent.
        search.findViewById<EditText>(R.id.search_input).setText("   ")
        search.findViewById<View>(R.id.tv_search).performClick()
        assertEquals(search.getString(R.string.empty_input_warning_v1), lastToast())
        assertEquals(before, searches())
    }

    @Test
    fun aFailedSearchShowsTheErrorAndHidesTheResults() {
        val search = openSearch()
        // Against this scenario, a search for this name comes back as a failure.
        search.findViewById<EditText>(R.id.search_input).setText("Nobody")
        search.findViewById<View>(R.id.tv_search).performClick()
        AppHost.idle()
        assertEquals(search.getString(R.string.connectivity_error_v1), lastToast())
        // The list GONE and the empty text VISIBLE together show the failure hides the list
        // instead of only emptying it.
        assertEquals(View.GONE, search.findViewById<View>(R.id.search_result_recycler_view).visibility)
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.empty_text).visibility)
    }
}
