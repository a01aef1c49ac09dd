/*
 * Covers the email page of sign-in, reached from the login page's email button, against a scripted
 * email scenario. Tests run in name order: a_ signs up, has a password sent, signs in, and signs
 * out at the end. That is why b_ can start with an empty user code and check that it stays empty.
 * Each test builds the login page and then the email page through startEmailLogin. Requests are
 * checked by the end of the last received body.
 */
package com.chat.assistant.login

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.chat.assistant.AppHost
import com.chat.assistant.AppRunner
import com.chat.assistant.R
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.helper.StartHelper
import com.chat.assistant.module.login.EmailLoginActivity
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

/** Email sign-up and sign-in, opened from the sign-in page's email button. */
@RunWith(AppRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class EmailLoginTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppHost.startServer("src/test/resources/scenarios/login-email.json")

        @AfterClass
        @JvmStatic
        fun stop() = AppHost.stopServer()
    }

    /**
     * This reads the toast's standard message view, unlike lastToast in the home tests, which
     * takes the first text of the toast's view.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    private fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        AppHost.idle()
    }

    private fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    private fun visible(activity: Activity, id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE

    /**
     * The login page is kept so that, once the email page finishes, its result can be handed back
     * to login.
     */
    private var login: Activity? = null

    /**
     * This returns the email page and the intent that started it; a_ needs that intent to deliver
     * the result to login.
     */
    private fun startEmailLogin(): Pair<Activity, android.content.Intent> {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        StartHelper.startLogin(from)
        login = AppHost.start(AppHost.nextStarted(from)!!).get()
        click(login!!, R.id.login_email_view)
        val intent = AppHost.nextStarted(login!!)!!
        // The email button on login must start EmailLoginActivity before the test opens it.
        assertEquals(EmailLoginActivity::class.java.name, intent.component?.className)
        return AppHost.start(intent).get() to intent
    }

    @Test
    fun a_signUpByEmailThenSignInWithThePasswordSent() {
        val (email, intent) = startEmailLogin()
        type(email, R.id.input_email, "ann@example.com")
        click(email, R.id.tv_sign_up)
        // Sign-up swaps the sign-up button for the password field.
        assertFalse(visible(email, R.id.tv_sign_up))
        assertTrue(visible(email, R.id.input_password))
        click(email, R.id.tv_resend_password)
        // The body is form encoded, so the at sign is sent as %40.
        assertTrue(AppHost.server!!.received().last().endsWith("email=ann%40example.com"))
        assertEquals(string(R.string.send_email_success_tips), toast())

        type(email, R.id.input_password, "pw123")
        click(email, R.id.tv_real_login)
        assertTrue(AppHost.server!!.received().last().endsWith("email=ann%40example.com&password=pw123"))
        // "c2" is the user code from the server's answer, stored on a successful sign-in.
        assertEquals("c2", AccountHelper.userCode)
        assertEquals(Activity.RESULT_OK, shadowOf(email).resultCode)
        assertTrue(email.isFinishing)
        // The email page's OK result is delivered to login, which then finishes too.
        shadowOf(login!!).receiveResult(intent, Activity.RESULT_OK, null)
        assertTrue(login!!.isFinishing)
        // Signing out here leaves b_ with the empty user code it asserts at the end.
        AccountHelper.signOut()
    }

    @Test
    fun b_emptyFieldsAreRefusedAndAFailedSignInKeepsThePage() {
        val (email, _) = startEmailLogin()
        // This is the request count before any tap; neither refusal below may add to it.
        val sent = AppHost.server!!.received().size
        click(email, R.id.tv_first_login)
        assertEquals(string(R.string.enter_your_registration_email), toast())
        // With no email typed, the first step stays on screen and only the toast appears.
        assertTrue(visible(email, R.id.tv_first_login))

        type(email, R.id.input_email, "bad@example.com")
        Thread.sleep(500) // a second tap on the same button within half a second is ignored
        click(email, R.id.tv_first_login)
        assertTrue(visible(email, R.id.tv_retrieve_password))
        click(email, R.id.tv_real_login)
        assertEquals(string(R.string.input_the_password), toast())
        // Neither the empty email nor the empty password sent a request.
        assertEquals(sent, AppHost.server!!.received().size)

        type(email, R.id.input_password, "nope")
        Thread.sleep(500)
        click(email, R.id.tv_real_login)
        assertTrue(AppHost.server!!.received().last().endsWith("email=bad%40example.com&password=nope"))
        // The failed sign-in shows the connectivity error, keeps the page open and stores no user
        // code.
        assertEquals(string(R.string.connectivity_error_v1), toast())
        assertFalse(email.isFinishing)
        assertEquals("", AccountHelper.userCode)
    }
}
