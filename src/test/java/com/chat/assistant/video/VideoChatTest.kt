/*
 * Drives the video call screen with audio devices from Devices. The scenario's media links are
 * rewritten to a local host serving WAV clips whose samples each carry one level (STILL, MOVING,
 * REPLY), so Devices.heard(level) shows which clip reached the speaker. Tests run in name order.
 * Before each one, the speaker decoder is installed and RECORD_AUDIO granted; after it, the call's
 * activity controller is torn down. openCall starts the call from a plain activity through
 * StartHelper.startVideoChat and launches the resulting intent.
 */
package com.chat.assistant.video

import android.Manifest
import android.app.Activity
import android.view.View
import com.chat.assistant.AppHost
import com.chat.assistant.AppRunner
import com.chat.assistant.R
import com.chat.assistant.data.bean.RoleInfoBean
import com.chat.assistant.data.bean.RoleVideoResourcesBean
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.helper.StartHelper
import com.chat.assistant.view.video.EmptyGSYVideoPlayer
import com.chat.assistant.voice.Devices
import com.chat.assistant.voice.MicStandIn
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** Video chat: the role's clips play on the call screen while the user talks with it. */
@RunWith(AppRunner::class)
@Config(shadows = [MicStandIn::class])
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class VideoChatTest {

    companion object {
        /**
         * Sample levels that mark each clip. For example, Devices.wav(1000, MOVING) is 16 × 1000 =
         * 16000 samples of value 200: 32000 data bytes after a 44-byte header.
         */
        private const val STILL = 100
        private const val MOVING = 200
        private const val REPLY = 300

        @BeforeClass
        @JvmStatic
        fun server() = AppHost.startServer(Devices.scenario("src/test/resources/scenarios/video-chat.json", Devices.host(mapOf(
            "still.wav" to Devices.wav(2000, STILL), "talk1.wav" to Devices.wav(1000, MOVING),
            "talk2.wav" to Devices.wav(1000, MOVING), "reply.wav" to Devices.wav(20000, REPLY)))))

        /**
         * Stops both the scripted server and the media host started above.
         */
        @AfterClass
        @JvmStatic
        fun stop() {
            AppHost.stopServer()
            Devices.stopHost()
        }
    }

    private var controller: ActivityController<out Activity>? = null

    @Before
    fun devices() {
        // Installing the speaker also empties the speaker buffer, so heard() counts only this
        // test's audio.
        Devices.installSpeaker()
        // Grants the microphone permission up front for the recording that the hold button starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
    }

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
    }

    /** The call screen as the app opens it, for a role whose clips are on the media host (the test's own copies). */
    private fun openCall(test: String, videos: RoleVideoResourcesBean? = RoleVideoResourcesBean().apply {
        // The host looks up only the request path. The ?a suffix gives each test its own link
        // while serving the same file.
        firstFrame = Devices.media("first.png")
        staticVideo = Devices.media("still.wav?$test")
        dynamicVideo = mutableListOf(Devices.media("talk1.wav?$test"), Devices.media("talk2.wav?$test"))
    }): Activity {
        // A plain activity, set up, is the context the call is started from.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        StartHelper.startVideoChat(from, RoleInfoBean().apply { id = 12; name = "Mia"; firstReply = "Hi there"; videoResources = videos })
        // Keeps the call's controller for teardown.
        return AppHost.start(AppHost.nextStarted(from)!!).also { controller = it }.get()
    }

    @Test
    fun aASubscriberSeesTheRoleAndTalksWithIt() {
        AccountHelper.saveUserSubscribeState(true)
        // MicStandIn writes these two bytes as the recording when the recorder stops.
        Devices.microphone = byteArrayOf(1, 2)
        val call = openCall("a")
        val hold = call.findViewById<View>(R.id.iv_hold_call)
        val player = call.findViewById<EmptyGSYVideoPlayer>(R.id.video_player)
        val cover = call.findViewById<View>(R.id.iv_cover)
        // waitFor does not fail on its own. After at most 50 rounds of 200 ms, the assertions
        // below report whatever state was reached.
        Devices.waitFor { hold.visibility == View.VISIBLE && cover.alpha == 0f }

        // the still clip plays in a loop, the cover over it has faded out, and the call is open
        assertTrue(Devices.heard(STILL) > 0)
        assertTrue(player.isLooping)
        assertTrue(call.shows("Mia") && call.shows("Hi there") && call.shows("Hold talk tips"))
        assertFalse(call.shows("Connecting"))

        // The first tap starts listening; the second ends the recording, and the role's reply
        // follows.
        tap(hold)
        assertTrue(call.shows("Listening"))
        tap(hold)
        Devices.waitFor { Devices.heard(REPLY) > 0 && call.shows("Hold talk tips") }
        AppHost.idle(2)

        assertTrue(call.shows("Nice to see you"))
        // while the role spoke, one of its talking clips played; then the still clip came back
        assertTrue(Devices.heard(MOVING) > 0)
        // Looping again shows the still clip took over once the talking clips ended.
        assertTrue(player.isLooping)

        call.findViewById<View>(R.id.iv_end_call_two).performClick()
        // The end-call button finishes the screen.
        assertTrue(call.isFinishing)
    }

    @Test
    fun bWithoutSubscriptionTheSubscribePageOpensAndLeavingItEndsTheCall() {
        AccountHelper.saveUserSubscribeState(false)
        val call = openCall("b")
        Devices.waitFor { Devices.heard(STILL) > 0 }
        // The extra idling lets the screen start the subscribe page before it is read below.
        AppHost.idle(3)

        val subscribe = AppHost.nextStarted(call)!!
        // Any activity in a subscribe package passes.
        assertTrue(subscribe.component!!.className.contains(".subscribe."))
        assertEquals(View.INVISIBLE, call.findViewById<View>(R.id.iv_hold_call).visibility)
        // Returning a cancelled result from the subscribe page ends the call.
        shadowOf(call).receiveResult(subscribe, Activity.RESULT_CANCELED, null)
        assertTrue(call.isFinishing)
    }

    @Test
    fun cARoleWithoutVideosClosesTheCall() {
        AccountHelper.saveUserSubscribeState(true)
        val call = openCall("c", videos = null)
        // With no clips, the call finishes at once and toasts a connectivity error.
        assertTrue(call.isFinishing)
        assertEquals("Connectivity error", lastToast())
    }
}
