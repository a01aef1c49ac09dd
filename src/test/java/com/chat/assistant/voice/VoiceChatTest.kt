/*
 * Drives the voice call screen under Robolectric against an app server that the class starts once
 * from a scenario file, next to a host serving two replies built by Devices.wav and one file of
 * plain text. Each test sets the subscribe state and microphone permission, opens the call for
 * role 11 "Aria" through StartHelper, starts it, and taps the hold button once to begin a talk and
 * again to end it. The checks then cover the texts on screen, the last toast, the server requests
 * made since the test began, and the replies the speaker played, named by the numbers given to
 * Devices.wav. The letter after "test" in each name fixes their order under NAME_ASCENDING.
 */
package com.chat.assistant.voice

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.speech.RecognitionService
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.View
import com.chat.assistant.AppHost
import com.chat.assistant.AppRunner
import com.chat.assistant.R
import com.chat.assistant.data.bean.RoleInfoBean
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.helper.StartHelper
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import com.chat.assistant.home.lastToast
import com.chat.assistant.home.shows
import com.chat.assistant.home.tap
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSpeechRecognizer

/** Voice chat: the user talks to the role on the call screen and hears its reply. */
@RunWith(AppRunner::class)
@Config(shadows = [MicStandIn::class])
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class VoiceChatTest {

    companion object {
        /**
         * Runs once before any test, so every test shares one server and one host; stop shuts both
         * down after the last test.
         */
        @BeforeClass
        @JvmStatic
        fun server() = AppHost.startServer(Devices.scenario("src/test/resources/scenarios/voice-chat.json",
            Devices.host(mapOf("reply1.wav" to Devices.wav(500, FIRST), "reply2.wav" to Devices.wav(500, SECOND),
            "broken.wav" to "no sound".toByteArray()))))

        /**
         * Two distinct values, each passed to Devices.wav for one reply; Devices.played and
         * Devices.heard report the replies by them, so the two must differ.
         */
        private const val FIRST = 1234
        private const val SECOND = 2345

        @AfterClass
        @JvmStatic
        fun stop() {
            AppHost.stopServer()
            Devices.stopHost()
        }
    }

    /**
     * A getter, so each use reads the application Robolectric has set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Count of requests the server had already received when this test began; sent drops that
     * many, so requests from earlier tests never match.
     */
    private var before = 0
    /**
     * Set by openCall; stays null in a test that opens no call, and then close does nothing.
     */
    private var controller: ActivityController<out Activity>? = null

    @Before
    fun devices() {
        Devices.installSpeaker()
        // The !! throws if no server has been started, so server() must have run first.
        before = AppHost.server!!.received().size
    }

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
    }

    /** The call screen as the app opens it for a role. */
    private fun openCall(): Activity {
        // A plain, fully set-up activity that serves only as the context StartHelper starts the
        // call from.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The id 11 reappears as characterId in the reply request checked in the first test, and
        // name and firstReply are the texts that test expects on screen before the call starts.
        StartHelper.startVoiceChat(from, RoleInfoBean().apply { id = 11; name = "Aria"; firstReply = "Hello there" })
        // nextStarted takes the intent StartHelper started from the plain activity, AppHost.start
        // brings that screen up, and its controller is kept so close can tear it down.
        return AppHost.start(AppHost.nextStarted(from)!!).also { controller = it }.get()
    }

    /** The call of a subscriber who let the app use the microphone, opened and started; the microphone hears what is given. */
    private fun openedCall(heard: ByteArray): Activity {
        AccountHelper.saveUserSubscribeState(true)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        Devices.microphone = heard
        val call = openCall()
        call.findViewById<View>(R.id.iv_start_call).performClick()
        AppHost.idle()
        return call
    }

    /** What this test sent to the server that contains part. */
    private fun sent(part: String) = AppHost.server!!.received().drop(before).filter { it.contains(part) }

    @Test
    fun aRecordedTalkIsHeardAnsweredAndSpoken() {
        AccountHelper.saveUserSubscribeState(true)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        Devices.microphone = byteArrayOf(1, 2, 3, 4, 5)
        val call = openCall()
        // Before the start button is pressed, the screen already shows the role's name, its first
        // reply and the connecting state.
        assertTrue(call.shows("Aria") && call.shows("Hello there") && call.shows("Connecting"))

        call.findViewById<View>(R.id.iv_start_call).performClick()
        AppHost.idle()
        val hold = call.findViewById<View>(R.id.iv_hold_call)
        assertEquals(View.VISIBLE, hold.visibility)
        assertTrue(call.shows("Hold talk tips"))

        // The hold button toggles: the first tap starts listening, and the second ends the talk
        // and sends it.
        tap(hold)
        assertTrue(call.shows("Listening"))
        tap(hold)
        // The reply arrives and plays asynchronously, so the test polls until the hold tips are
        // back and some of the first reply has been heard, rather than idling once.
        Devices.waitFor { call.shows("Hold talk tips") && Devices.heard(FIRST) > 0 }

        // The microphone's five bytes 1 to 5 go out once, as the hex string "0102030405".
        assertEquals(1, sent("\"fileHex\":\"0102030405\"").size)
        // The text recognised from that audio is then sent as a chat request for role 11.
        assertTrue(sent("\"text\":\"Nice to hear you\",\"characterId\":11").isNotEmpty())
        assertTrue(call.shows("Nice to hear you"))
        // the reply's two chunks (half a second each at 16 kHz) came out of the speaker whole, in order,
        // and the call left its speaking state when they ended
        assertEquals(listOf(FIRST, SECOND), Devices.played())
        assertEquals(listOf(8000, 8000), listOf(Devices.heard(FIRST), Devices.heard(SECOND)))
        assertTrue(call.shows("Hold talk tips"))
    }

    @Test
    fun bWithoutSubscriptionStartingTheCallOpensTheSubscribePage() {
        AccountHelper.saveUserSubscribeState(false)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val call = openCall()
        call.findViewById<View>(R.id.iv_start_call).performClick()
        AppHost.idle()

        // The subscribe page is found by its class name containing ".subscribe."; the call itself
        // stays at the connecting state with the hold button hidden.
        assertTrue(AppHost.nextStarted(call)!!.component!!.className.contains(".subscribe."))
        assertEquals(View.INVISIBLE, call.findViewById<View>(R.id.iv_hold_call).visibility)
        assertTrue(call.shows("Connecting"))
    }

    @Test
    fun cADeniedMicrophoneKeepsTheCallClosed() {
        AccountHelper.saveUserSubscribeState(true)
        val call = openCall()
        call.findViewById<View>(R.id.iv_start_call).performClick()
        AppHost.idle()
        // No permission was granted in this test, so starting the call asks for RECORD_AUDIO, and
        // the test answers that request itself with a denial.
        val request = shadowOf(call).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
        call.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        AppHost.idle()

        assertEquals("Record permission tips", lastToast())
        assertEquals(View.INVISIBLE, call.findViewById<View>(R.id.iv_hold_call).visibility)
        assertEquals(View.VISIBLE, call.findViewById<View>(R.id.iv_start_call).visibility)
    }

    @Test
    fun dSpeechThatGivesNoTextShowsAnErrorAndAsksNoReply() {
        // Bytes 10 and 11 are sent as lowercase hex, "0a0b".
        val call = openedCall(byteArrayOf(10, 11))
        val hold = call.findViewById<View>(R.id.iv_hold_call)
        tap(hold)
        tap(hold)
        AppHost.idle()

        assertEquals(1, sent("\"fileHex\":\"0a0b\"").size)
        assertEquals("Voice tts error", lastToast())
        assertTrue(call.shows("Hold talk tips"))
        // No request contains "messages", so no chat reply was asked for after recognition gave no
        // text.
        assertTrue(sent("\"messages\"").isEmpty())
    }

    @Test
    fun dATalkCutOffByLeavingTheCallIsNotSent() {
        val call = openedCall(byteArrayOf(6, 7))
        tap(call.findViewById(R.id.iv_hold_call))
        assertTrue(call.shows("Listening"))
        // Pausing the screen while listening ends the talk without sending it, and the call
        // returns to its hold tips.
        controller!!.pause()
        AppHost.idle()

        assertTrue(sent("\"fileHex\"").isEmpty())
        assertTrue(call.shows("Hold talk tips"))
        // Returns the activity to resumed, so close pauses, stops and destroys it from the same
        // state as in the other tests.
        controller!!.resume()
    }

    @Test
    fun dBAReplyWhoseSoundCannotBePlayedLetsTheUserTalkAgain() {
        val call = openedCall(byteArrayOf(12, 13))
        val hold = call.findViewById<View>(R.id.iv_hold_call)
        tap(hold)
        tap(hold)
        // Waits until both the reply text and the hold tips are shown, meaning the call went back
        // to waiting for a talk after the reply.
        Devices.waitFor { call.shows("Right here") && call.shows("Hold talk tips") }

        assertTrue(sent("\"text\":\"Right here\"").isNotEmpty())
        assertTrue(call.shows("Hold talk tips"))
    }

    @Test
    fun eWithTheSystemRecognizerTheRecognisedTextIsSent() {
        val packageManager = shadowOf(app.packageManager)
        // a device with the system speech recognizer: its voice input screen and its recognition service
        packageManager.addResolveInfoForIntent(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "recognizer"; name = "VoiceInput" } })
        packageManager.addResolveInfoForIntent(Intent(RecognitionService.SERVICE_INTERFACE),
            ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = "recognizer"; name = "Recognition" } })
        AccountHelper.saveUserSubscribeState(true)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val call = openCall()
        call.findViewById<View>(R.id.iv_start_call).performClick()
        AppHost.idle()
        val hold = call.findViewById<View>(R.id.iv_hold_call)

        tap(hold)
        val heard = Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("Hello Aria")) }
        // Robolectric's shadow of the most recent SpeechRecognizer delivers a partial result,
        // which the screen shows while the talk is still held.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnPartialResults(heard)
        AppHost.idle()
        assertTrue(call.shows("Hello Aria"))
        tap(hold)
        AppHost.idle()

        // With the system recognizer no audio is sent, and the recognised text goes straight out
        // as the user's message.
        assertTrue(sent("\"fileHex\"").isEmpty())
        assertEquals(1, sent("\"messages\":[{\"role\":\"user\",\"content\":\"Hello Aria\"}]").size)
        assertTrue(call.shows("Good to hear"))
    }
}
