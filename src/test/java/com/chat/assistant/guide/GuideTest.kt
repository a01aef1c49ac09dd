/*
 * Tests the first-run guide through its ViewPager2 pages against a scripted server. The methods
 * run in name order because they share the saved account state. page finds the current page's view
 * through the pager's inner RecyclerView, click taps a view on that page and idles, and startGuide
 * opens the guide through StartHelper. The cases cover a full first run from the launch intent to
 * a role's chat, the guards on next and back, a recreated guide, and where skip leads for a
 * logged-out, a logged-in and a subscribed account.
 */
package com.chat.assistant.guide

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.chat.assistant.AppHost
import com.chat.assistant.AppRunner
import com.chat.assistant.R
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.helper.StartHelper
import com.chat.assistant.module.chat.ChatActivity
import com.chat.assistant.module.guide.GuideActivity
import com.chat.assistant.module.home.HomeActivity
import com.chat.assistant.module.login.LoginActivity
import com.chat.assistant.view.flow.TagFlowLayout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The first-run guide: its six pages, the choices it sends and keeps, and where it leaves to. */
@RunWith(AppRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class GuideTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppHost.startServer("src/test/resources/scenarios/guide-first-run.json")

        @AfterClass
        @JvmStatic
        fun stop() = AppHost.stopServer()
    }

    private fun pager(guide: Activity) = guide.findViewById<ViewPager2>(R.id.guide_view_pager)

    private fun page(guide: Activity): View {
        val pager = pager(guide)
        // ViewPager2 holds its pages in a RecyclerView at child 0, so the current page is found by
        // its position in that list's layout manager; the !! throws if the page is not laid out.
        return (pager.getChildAt(0) as RecyclerView).layoutManager!!.findViewByPosition(pager.currentItem)!!
    }

    private fun click(guide: Activity, id: Int) {
        page(guide).findViewById<View>(id).performClick()
        AppHost.idle()
    }

    /** The guide as the app opens it outside the first run, through StartHelper. */
    private fun startGuide(): GuideActivity {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        StartHelper.startGuide(from)
        return AppHost.start(AppHost.nextStarted(from)!!).get() as GuideActivity
    }

    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Test
    fun a_firstRunGuideSendsTheChoicesAndOpensTheMatchedRolesChat() {
        // a fresh install: nobody signed in, the guide not yet seen
        AccountHelper.signOut()
        AccountHelper.setNeedShowGuide(true)
        // The splash screen is started from the launch intent and idled for four rounds, and the
        // next screen it starts, the guide, is opened.
        val splash = AppHost.start(AppHost.launchIntent()).get()
        AppHost.idle(4)
        val guide = AppHost.start(AppHost.nextStarted(splash)!!).get()

        val genders = page(guide).findViewById<RecyclerView>(R.id.gender_list)
        // There are three gender choices; the second is picked, and its selected state is checked
        // after idling.
        assertEquals(3, genders.childCount)
        genders.getChildAt(1).performClick()
        AppHost.idle()
        assertTrue(genders.getChildAt(1).isSelected)
        // Two nexts move past the gender page and the intro page to the type page.
        click(guide, R.id.tv_next)
        click(guide, R.id.tv_next)
        val types = page(guide).findViewById<TagFlowLayout>(R.id.type_flow_layout)
        // Tags 0 and 2 are picked, and the body below expects preferenceCategoryIds [1,3], so the
        // ids sent are not the tag positions.
        types.getChildAt(0).performClick()
        types.getChildAt(2).performClick()
        click(guide, R.id.tv_next)
        click(guide, R.id.tv_next)
        // After two more nexts the pager stands on page 4, and the choices have been posted by
        // then.
        assertEquals(4, pager(guide).currentItem)
        assertTrue(AppHost.server!!.received().any { it.endsWith("{\"gender\":\"Female\",\"preferenceCategoryIds\":[1,3]}") })

        // Liking on page 4 moves to page 5, where the chat button is.
        click(guide, R.id.like_view)
        assertEquals(5, pager(guide).currentItem)
        // The chat button finishes the guide and starts ChatActivity; the kept choices must hold
        // the liked character id 7 and the gender, and the guide flag must be cleared.
        click(guide, R.id.tv_chat)
        assertEquals(ChatActivity::class.java.name, AppHost.nextStarted(guide)?.component?.className)
        assertTrue(guide.isFinishing)
        assertEquals(listOf(7), AccountHelper.getUserGuideSelectInfo().preferenceCharacterIds)
        assertEquals("Female", AccountHelper.getUserGuideSelectInfo().gender)
        assertEquals(false, AccountHelper.needShowGuide())
    }

    @Test
    fun b_nextWaitsForAChoiceAndBackStepsBackToTheStart() {
        val guide = startGuide()
        click(guide, R.id.tv_next)
        // Nothing is chosen yet, so next must keep page 0 and show the gender tip.
        assertEquals(0, pager(guide).currentItem)
        assertEquals(string(R.string.guide_select_gender_tips), toast())

        page(guide).findViewById<RecyclerView>(R.id.gender_list).getChildAt(0).performClick()
        Thread.sleep(500) // the next button ignores a second tap within half a second
        click(guide, R.id.tv_next)
        click(guide, R.id.tv_next)
        click(guide, R.id.tv_next)
        // Page 2 is the type page, and next is refused there without a type, so the type tip is
        // the last toast.
        assertEquals(2, pager(guide).currentItem)
        assertEquals(string(R.string.guide_select_type_tips), toast())

        // Two back presses step from page 2 to page 0, and a third press on page 0 finishes the
        // guide.
        guide.onBackPressedDispatcher.onBackPressed()
        guide.onBackPressedDispatcher.onBackPressed()
        AppHost.idle()
        assertEquals(0, pager(guide).currentItem)
        guide.onBackPressedDispatcher.onBackPressed()
        assertTrue(guide.isFinishing)
    }

    @Test
    fun b2_aGuideRecreatedOnItsFirstPageStillPlaysThePrivacyIntro() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        StartHelper.startGuide(from)
        val controller = AppHost.start(AppHost.nextStarted(from)!!)
        // recreate rebuilds the activity from the controller, and the rebuilt instance is used for
        // the rest of the case.
        val guide = controller.recreate().get().also { AppHost.idle() }

        page(guide).findViewById<RecyclerView>(R.id.gender_list).getChildAt(0).performClick()
        click(guide, R.id.tv_next)
        // After a gender and one next, page 1 holds the intro animation that is checked below.
        assertEquals(1, pager(guide).currentItem)
        // the intro is started at 0.7x speed
        assertEquals(0.7f, page(guide).findViewById<LottieAnimationView>(R.id.lottie_view).speed)
    }

    @Test
    fun c_skipGoesWhereTheAccountLeads() {
        // Opens a new guide each time, taps skip, checks that the guide finishes, and returns the
        // class name of the screen it started, or null.
        fun skip(): String? {
            val guide = startGuide()
            guide.findViewById<View>(R.id.tv_skip).performClick()
            assertTrue(guide.isFinishing)
            return AppHost.nextStarted(guide)?.component?.className
        }
        assertEquals(LoginActivity::class.java.name, skip())
        // logged in as the app is after the server's login answer, not subscribed
        AccountHelper.saveUserToken("token-1")
        // The subscription screen is matched by part of its class name.
        assertTrue(skip()!!.contains("SubscribeCenter"))
        // subscribed, as the app stores it after the server says the user is pro
        AccountHelper.saveUserSubscribeState(true)
        assertEquals(HomeActivity::class.java.name, skip())
        // Signs out again so the account state does not carry into later cases.
        AccountHelper.signOut()
    }
}
