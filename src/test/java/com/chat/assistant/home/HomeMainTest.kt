/*
 * Drives the home screen against a scripted server that is started once for the whole class, and
 * resets each test to a logged-out user before it runs. Each test opens home through startFrom and
 * reads the group header and the role list through rows and texts. It checks what a tap does
 * through nextScreen and the server's received requests. A guide choice changes the order of the
 * groups or makes the group list fail, so it must be stored before startFrom opens the screen.
 */
package com.chat.assistant.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chat.assistant.AppHost
import com.chat.assistant.AppRunner
import com.chat.assistant.R
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.helper.StartHelper
import com.chat.assistant.module.chat.ChatActivity
import com.chat.assistant.module.login.LoginActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/** The home tab: role groups, the paged role list and a tap on a role. */
@RunWith(AppRunner::class)
class HomeMainTest {

    /**
     * The server lives for the whole class, so received() gathers the requests of every test; the
     * tests count matching bodies or compare counts taken before and after.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppHost.startServer("src/test/resources/scenarios/home.json")

        @AfterClass
        @JvmStatic
        fun stop() = AppHost.stopServer()
    }

    /**
     * This runs before each test, so no sign-in, guide choice or leftover event carries over from
     * one test to the next.
     */
    @Before
    fun loggedOut() = freshUser()

    @Test
    fun groupsAndRolesShowAndATapOpensTheRoleAsStartRoleItemDecides() {
        val home = startFrom { StartHelper.startHome(it) }
        // the "Hot" group (23) moves up under "For you" (1)
        val groups = rows(home.findViewById<RecyclerView>(R.id.home_header_recycler_view)).map { texts(it).first() }
        assertEquals(listOf("For you", "Hot", "Anime"), groups)
        val roles = rows(home.findViewById(R.id.home_role_recycler_view))
        assertEquals(listOf("Aria", "Brom"), roles.map { it.findViewById<android.widget.TextView>(R.id.tv_role_name).text.toString() })
        assertEquals(listOf("Romance", "Anime"), texts(roles[0].findViewById(R.id.role_tag_view)))

        // Taps are made in order and each one is read right after it: the first role opens chat
        // even while logged out.
        roles[0].performClick()
        assertEquals(ChatActivity::class.java.name, nextScreen(home))
        // a pro role needs a login first
        roles[1].performClick()
        assertEquals(LoginActivity::class.java.name, nextScreen(home))
    }

    @Test
    fun theHotGroupMovesUnderForYouFromAboveIt() {
        // The guide choice is stored before home opens; with it, "Anime" leads the groups instead
        // of trailing them as in the first test.
        AccountHelper.saveUserGuideSelectInfo("{\"gender\":\"y\"}")
        val home = startFrom { StartHelper.startHome(it) }
        val groups = rows(home.findViewById<RecyclerView>(R.id.home_header_recycler_view)).map { texts(it).first() }
        assertEquals(listOf("Anime", "For you", "Hot"), groups)
    }

    @Test
    fun aGroupTapLoadsItsFirstPageAndLoadMoreTheNextPage() {
        val home = startFrom { StartHelper.startHome(it) }
        // Row 1 is "Hot" in the default order asserted above, so this tap asks for category 23.
        rows(home.findViewById<RecyclerView>(R.id.home_header_recycler_view))[1].performClick()
        AppHost.idle(2)
        val list = home.findViewById<RecyclerView>(R.id.home_role_recycler_view)
        assertEquals(listOf("Cleo"), rows(list).map { texts(it).first() })

        home.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).autoLoadMore()
        AppHost.idle(2)
        assertEquals(listOf("Cleo", "Dax"), rows(list).map { texts(it).first() })
        // Exactly one request must ask for page 2 of category 23; the trailing comma pins the
        // page, so a body with "pageNo":20 would not match.
        assertEquals(1, AppHost.server!!.received().count { it.contains("\"categoryId\":23,\"pageNo\":2,") })
    }

    @Test
    fun aFailedGroupListShowsTheConnectivityErrorAndAsksNoRoles() {
        AccountHelper.saveUserGuideSelectInfo("{\"gender\":\"x\"}")
        // The lambda counts again on each call, so comparing its value before and after opening
        // home isolates the role requests made by this screen.
        val roleCalls = { AppHost.server!!.received().count { it.contains("\"categoryId\"") } }
        val before = roleCalls()
        val home = startFrom { StartHelper.startHome(it) }
        assertEquals(home.getString(R.string.connectivity_error_v1), lastToast())
        // After the group list fails, no role request follows and the role list stays empty.
        assertEquals(before, roleCalls())
        assertTrue(rows(home.findViewById(R.id.home_role_recycler_view)).isEmpty())
    }
}
