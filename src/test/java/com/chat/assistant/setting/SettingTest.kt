/*
 * Runs the settings screen for signed-in and signed-out users. Log out and delete account each
 * open a popup whose left button confirms; confirming sends one request, clears the login, shows a
 * toast and starts the login screen. The terms and privacy rows open the web page with their URL.
 * Tests run in name order against one server and only the first two sign in, so the third runs
 * signed out after the account deletion. Request counts leave out the report path so that event
 * reports sent meanwhile do not upset the one-call checks.
 */
package com.chat.assistant.setting

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.chat.assistant.AppHost
import com.chat.assistant.AppRunner
import com.chat.assistant.R
import com.chat.assistant.data.bean.UserInfoBean
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.helper.StartHelper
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Settings: log out and delete account behind their confirm dialogs, the policy pages. */
@RunWith(AppRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class SettingTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppHost.startServer("src/test/resources/scenarios/setting-account.json")

        @AfterClass
        @JvmStatic
        fun stop() = AppHost.stopServer()
    }

    /**
     * Text of the most recent toast's message view, or null when no toast was shown or its view
     * has no such id.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** API calls received so far, event reports left out. */
    private fun calls() = AppHost.server!!.received().count { !it.startsWith("POST /f6adbaa7") }

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /**
     * Launches settings from a bare host activity and starts the intent StartHelper queued,
     * returning the built screen.
     */
    private fun startSetting(): Activity {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        StartHelper.startSetting(from)
        return AppHost.start(AppHost.nextStarted(from)!!).get()
    }

    /** Signed in as after the server's login answer (its token header saved by HeaderInterceptor). */
    private fun signIn() {
        AccountHelper.signIn(UserInfoBean().apply { userCode = "c1" })
        AccountHelper.saveUserToken("token-1")
    }

    /** Taps a row, then the confirm button of the dialog it opens. */
    private fun confirm(setting: Activity, row: Int) {
        // Idling after the row click lets the popup be shown before latestPopupWindow is read; a
        // missing popup fails at isShowing.
        setting.findViewById<View>(row).performClick()
        AppHost.idle()
        val dialog = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(dialog.isShowing)
        dialog.contentView.findViewById<View>(R.id.left_text).performClick()
        AppHost.idle()
    }

    @Test
    fun a_logOutAfterConfirming() {
        signIn()
        val setting = startSetting()
        // The baseline is taken after the screen opened, so requests it makes on start are not
        // charged to the confirm.
        val sent = calls()
        confirm(setting, R.id.log_out_view)
        // Exactly one more non-report request must be recorded across the confirm.
        assertEquals(sent + 1, calls())
        assertFalse(AccountHelper.isLogin())
        assertEquals(string(R.string.logout_success_v1), toast())
        assertEquals(LoginActivity::class.java.name, AppHost.nextStarted(setting)?.component?.className)
        // The log-out row is hidden once the user is signed out.
        assertEquals(View.GONE, setting.findViewById<View>(R.id.log_out_view).visibility)
    }

    @Test
    fun b_deleteAccountAfterConfirming() {
        signIn()
        val setting = startSetting()
        val sent = calls()
        confirm(setting, R.id.delete_account_view)
        assertEquals(sent + 1, calls())
        assertFalse(AccountHelper.isLogin())
        assertEquals(string(R.string.delete_success_v1), toast())
        assertEquals(LoginActivity::class.java.name, AppHost.nextStarted(setting)?.component?.className)
    }

    @Test
    fun c_policyPagesOpenInTheWebPageWhichShowsTheirUrl() {
        val setting = startSetting()
        // With no user signed in after the deletion, the delete row is hidden.
        assertEquals(View.GONE, setting.findViewById<View>(R.id.delete_account_view).visibility)
        setting.findViewById<View>(R.id.terms_service_view).performClick()
        // The terms URL is read from the queued intent alone; the privacy page is then started to
        // check what it loads.
        assertEquals("https://app.example/terms.txt", AppHost.nextStarted(setting)?.getStringExtra("web_view_url"))
        setting.findViewById<View>(R.id.privacy_policy_view).performClick()
        val intent = AppHost.nextStarted(setting)!!
        assertEquals(WebViewActivity::class.java.name, intent.component?.className)

        val web = AppHost.start(intent).get()
        // Checked as the URL the WebView actually loaded, not only the intent extra.
        assertEquals("https://app.example/pravicy.txt", shadowOf(web.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl)
        web.findViewById<View>(R.id.iv_page_back).performClick()
        // The back arrow finishes the page.
        assertTrue(web.isFinishing)
    }
}
