/*
 * Covers the login page against a scripted guest scenario, with tests run in name order. a_
 * reaches login the way a launch does: signed out and past the guide, through the splash screen.
 * Then it signs in as a guest. b_ checks that the terms must be accepted, that their link opens
 * the web page and that back goes home. c_ and d_ tap Google sign-in and answer the account
 * chooser through AppHost.chooseGoogleAccount, once with an account and once with null. Because
 * the server's log spans the class, refusals are checked by unchanged request counts.
 */
package com.chat.assistant.login

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.chat.assistant.AppHost
import com.chat.assistant.AppRunner
import com.chat.assistant.R
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.helper.StartHelper
import com.chat.assistant.home.startFrom
import com.chat.assistant.module.home.HomeActivity
import com.chat.assistant.module.login.LoginActivity
import com.chat.assistant.module.web.WebViewActivity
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
import org.robolectric.shadows.ShadowToast

/**
 * The sign-in page: the guest sign-in with the device's id, and Google sign-in through the account
 * chooser that the host answers (AppHost.chooseGoogleAccount).
 */
@RunWith(AppRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class LoginTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppHost.startServer("src/test/resources/scenarios/login-guest.json")

        @AfterClass
        @JvmStatic
        fun stop() = AppHost.stopServer()
    }

    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        AppHost.idle()
    }

    @Test
    fun a_guestSignInWithTheDevicesIdSavesTheUserAndGoesToTheSubscribeCenter() {
        // signed out, the guide already seen: the splash leads to the login screen
        AccountHelper.signOut()
        // With the guide marked as seen and no account, the splash must start login once
        // AppHost.idle(4) has let it run.
        AccountHelper.setNeedShowGuide(false)
        val splash = AppHost.start(AppHost.launchIntent()).get()
        AppHost.idle(4)
        val intent = AppHost.nextStarted(splash)!!
        assertEquals(LoginActivity::class.java.name, intent.component?.className)
        val login = AppHost.start(intent).get()
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.login_guest_view).visibility)

        click(login, R.id.login_guest_view)
        val received = AppHost.server!!.received()
        // The guest request sends accountSource "did" with AppRunner.ANDROID_ID as the external
        // id.
        assertTrue(received.any { it.endsWith("accountSource=did&externalId=${AppRunner.ANDROID_ID}") })
        // A second request with an empty JSON body is also expected among the received ones.
        assertTrue(received.any { it.endsWith("{}") })
        assertEquals("c1", AccountHelper.userCode)
        assertEquals("Guest 1001", AccountHelper.getUserName())
        // A guest sign-in leads to the subscribe center, matched by part of its class name, and
        // closes login.
        assertTrue(AppHost.nextStarted(login)!!.component!!.className.contains("SubscribeCenter"))
        assertTrue(login.isFinishing)
    }

    @Test
    fun b_termsMustBeAcceptedTheirLinkOpensAndBackGoesHome() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        StartHelper.startLogin(from, true)
        val login = AppHost.start(AppHost.nextStarted(from)!!).get()
        // Baseline count: the refused guest sign-in below must send nothing.
        val sent = AppHost.server!!.received().size

        // After this tap on the policy icon, the guest tap is refused with the consent reminder
        // and no request.
        click(login, R.id.iv_login_policy)
        click(login, R.id.login_guest_view)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.policy_consent_reminder_v1), toast())
        assertEquals(sent, AppHost.server!!.received().size)

        val policy = login.findViewById<TextView>(R.id.login_policy_text)
        (policy.text as Spanned).getSpans(0, policy.text.length, ClickableSpan::class.java).single().onClick(policy)
        val web = AppHost.nextStarted(login)!!
        assertEquals(WebViewActivity::class.java.name, web.component?.className)
        // The page's address reaches WebViewActivity through the "web_view_url" extra.
        assertEquals("https://policy-site.example/pravicy.txt", web.getStringExtra("web_view_url"))

        click(login, R.id.iv_page_back)
        // Back from this login page starts home and finishes login.
        assertEquals(HomeActivity::class.java.name, AppHost.nextStarted(login)?.component?.className)
        assertTrue(login.isFinishing)
    }

    @Test
    fun c_googleSignInLogsThePickedAccountIn() {
        AccountHelper.signOut()
        // Signing out first means the Google sign-in below stores a new account.
        val login = startFrom { StartHelper.startLogin(it, false) }

        click(login, R.id.login_google_view)
        // The chooser is answered with an account, which the request sends with accountSource "gg"
        // and the email form encoded.
        AppHost.chooseGoogleAccount(login, "reader@example.com")
        assertTrue(AppHost.server!!.received().any { it.endsWith("accountSource=gg&externalId=reader%40example.com") })
        assertEquals("c2", AccountHelper.userCode)
        assertEquals("Reader", AccountHelper.getUserName())
        assertEquals(login.getString(R.string.login_success_v1), toast())
        assertTrue(login.isFinishing)
    }

    @Test
    fun d_aCancelledAccountChooserFailsWithoutAsking() {
        AccountHelper.signOut()
        val login = startFrom { StartHelper.startLogin(it, false) }
        val sent = AppHost.server!!.received().size

        click(login, R.id.login_google_view)
        // A null answer acts as a cancelled chooser: the fail toast shows, no request is sent and
        // login stays open.
        AppHost.chooseGoogleAccount(login, null)
        assertEquals(login.getString(R.string.login_fail_v1), toast())
        assertEquals(sent, AppHost.server!!.received().size)
        assertFalse(login.isFinishing)
    }
}
