/*
 * Feeds FBMessagingService the intents that Firebase Cloud Messaging delivers and reads the posted
 * notifications through the notification manager's shadow. deliver builds a running activity
 * first, then creates the service with the intent and passes the intent to handleIntent. A picture
 * message points at a PNG that Devices serves for the class. Because that image is fetched before
 * posting, posted waits for a notification and then expects exactly one. A new-token intent must
 * post nothing and call no server.
 */
package com.chat.assistant.push

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.chat.assistant.AppHost
import com.chat.assistant.AppRunner
import com.chat.assistant.module.home.HomeActivity
import com.chat.assistant.module.service.FBMessagingService
import com.chat.assistant.voice.Devices
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Push messages: what Firebase Cloud Messaging hands to the app's messaging service. */
@RunWith(AppRunner::class)
class PushMessageTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppHost.startServer("src/test/resources/scenarios/push-messages.json")
            // The PNG is served once for the class; Devices.media builds the address the picture
            // message points at.
            Devices.host(mapOf("sale.png" to Devices.png()))
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            AppHost.stopServer()
            Devices.stopHost()
        }
    }

    /**
     * These getters look the manager up again on every access instead of keeping one.
     */
    private val manager get() = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val notifications get() = shadowOf(manager)

    /** The service as Android runs it, with the intent that the messaging SDK delivers (the app is open). */
    private fun deliver(intent: Intent) {
        // The activity is set up before the service, so the message arrives while the app is open.
        Robolectric.buildActivity(Activity::class.java).setup()
        Robolectric.buildService(FBMessagingService::class.java, intent).create().get().handleIntent(intent)
    }

    private fun message(title: String, body: String, image: String? = null) = Intent("com.google.android.c2dm.intent.RECEIVE").apply {
        // The message id is built from the title, so the two messages get different ids, "m-New
        // friends" and "m-Sale".
        putExtra("google.message_id", "m-$title")
        putExtra("gcm.n.e", "1")
        putExtra("gcm.n.title", title)
        putExtra("gcm.n.body", body)
        // The image extra is added only when a picture is given, so the plain message has none.
        image?.let { putExtra("gcm.n.image", it) }
    }

    private fun posted(): Notification? {
        Devices.waitFor { notifications.allNotifications.isNotEmpty() }
        // singleOrNull returns null when more than one notification is posted, so the tests' !!
        // also fails on a duplicate.
        return notifications.allNotifications.singleOrNull()
    }

    @Test
    fun aMessageShowsItsNotificationThatOpensHome() {
        deliver(message("New friends", "Aria is waiting for you"))
        val shown = posted()!!

        assertEquals("New friends", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Aria is waiting for you", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // A message without an image gets no big picture.
        assertNull(shown.extras.get(Notification.EXTRA_PICTURE))
        // The tap target is the notification's content intent, which must start HomeActivity.
        assertEquals(HomeActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component!!.className)
        // The auto-cancel bit must be set, so a tap removes the notification.
        assertTrue(shown.flags and Notification.FLAG_AUTO_CANCEL != 0)
        // The channel the notification names must already be created in the manager.
        assertNotNull(manager.getNotificationChannel(shown.channelId))
    }

    @Test
    fun aMessageWithAPictureShowsItBig() {
        deliver(message("Sale", "Half price today", Devices.media("sale.png")))
        val shown = posted()!!

        assertEquals("Half price today", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertNotNull(shown.extras.get(Notification.EXTRA_PICTURE))
    }

    @Test
    fun aNewTokenIsTakenWithoutAnyNotificationOrServerCall() {
        val before = AppHost.server!!.received().size
        // The token arrives under the "token" extra of the NEW_TOKEN action.
        deliver(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-2"))
        AppHost.idle()

        assertTrue(notifications.allNotifications.isEmpty())
        // The request count is unchanged, so the new token caused no server call.
        assertEquals(before, AppHost.server!!.received().size)
    }
}
