/*
 * Checks reading a reply aloud. A local HttpServer serves two WAV chunks and one broken chunk. The
 * scenario file's AUDIO placeholder is replaced with that server's address before AppHost starts
 * the scenario server, and Devices records what the installed speaker played. The latch holds back
 * the good chunks so the test can see the row's playing icon first; it is then released, and the
 * test waits for the play button to return.
 */
package com.chat.assistant.chat

import android.view.View
import com.chat.assistant.AppHost
import com.chat.assistant.AppRunner
import com.chat.assistant.R
import com.chat.assistant.home.freshUser
import com.chat.assistant.voice.Devices
import com.sun.net.httpserver.HttpServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch

/** A reply read aloud: the speech stream's chunks are played in order, the row shows it meanwhile. */
@RunWith(AppRunner::class)
class ChatTtsTest {

    companion object {
        /**
         * These values mark the two chunks, so Devices.played() and Devices.heard() can tell them
         * apart.
         */
        private const val FIRST = 1111
        private const val SECOND = 2222

        /** Serves the speech's two chunks once the test lets it, so that the playing row can be seen first. */
        private val audio = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        /**
         * Counted down only once; after that every good-chunk request passes straight through.
         */
        private val play = CountDownLatch(1)

        @BeforeClass
        @JvmStatic
        fun server() {
            val chunks = mapOf("/1.wav" to Devices.wav(500, FIRST), "/2.wav" to Devices.wav(500, SECOND),
                "/broken.wav" to "no sound".toByteArray())
            audio.createContext("/") {
                // "/broken.wav" is answered at once; the good chunks wait until play.countDown().
                if (it.requestURI.path != "/broken.wav") play.await()
                // getValue throws for any path not in chunks.
                val chunk = chunks.getValue(it.requestURI.path)
                it.sendResponseHeaders(200, chunk.size.toLong())
                it.responseBody.use { out -> out.write(chunk) }
            }
            audio.start()
            // The rewritten scenario goes under target/, so the source file keeps its AUDIO
            // placeholder.
            val scenario = File("target/chat-tts.json")
            scenario.writeText(File("src/test/resources/scenarios/chat-tts.json").readText()
                .replace("AUDIO", "http://127.0.0.1:${audio.address.port}"))
            AppHost.startServer(scenario.path)
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            AppHost.stopServer()
            audio.stop(0)
        }
    }

    /** The stream and the player run on their own threads: waits until the reply's row shows the icon, up to 20 s. */
    private fun await(chat: android.app.Activity, icon: Int) {
        // 200 rounds of 100 ms gives 20 s. On timeout the loop just returns, and the caller's next
        // assertion reports the failure.
        for (wait in 1..200) {
            if (chatRow(chat, 1).findViewById<View>(icon).visibility == View.VISIBLE) return
            Thread.sleep(100)
            // Runs what the stream and player threads posted, so the row can change between
            // checks.
            AppHost.idle()
        }
    }

    @Test
    fun aReplyIsReadAloudAndItsRowShowsPlayingUntilTheEnd() {
        freshUser()
        Devices.installSpeaker()
        val chat = openChat(41, tts = true)
        // Row 1 is the first reply, "Hello there", which the speech request sends together with
        // the role's id.
        chatRow(chat, 1).findViewById<View>(R.id.iv_play_tts).performClick()
        AppHost.idle()
        await(chat, R.id.iv_play_tts_playing)
        assertTrue(AppHost.server!!.received().any { it.endsWith("{\"text\":\"Hello there\",\"characterId\":41}") })
        // While the reply is playing, its play button is gone.
        assertEquals(View.GONE, chatRow(chat, 1).findViewById<View>(R.id.iv_play_tts).visibility)

        // Lets both chunks be served.
        play.countDown()
        await(chat, R.id.iv_play_tts)
        assertEquals(View.GONE, chatRow(chat, 1).findViewById<View>(R.id.iv_play_tts_playing).visibility)
        // both chunks of the stream were played whole, in order
        assertEquals(listOf(FIRST, SECOND), Devices.played())
        // The test expects 8000 heard for each chunk, showing that both were played whole.
        assertEquals(listOf(8000, 8000), listOf(Devices.heard(FIRST), Devices.heard(SECOND)))
    }

    @Test
    fun aReplyWhoseSoundCannotBePlayedGetsItsPlayButtonBack() {
        freshUser()
        Devices.installSpeaker()
        val chat = openChat(42, tts = true)
        chatRow(chat, 1).findViewById<View>(R.id.iv_play_tts).performClick()
        AppHost.idle()
        // The broken chunk cannot be played, so the wait ends when the play button is visible
        // again.
        await(chat, R.id.iv_play_tts)
        assertTrue(AppHost.server!!.received().any { it.endsWith("{\"text\":\"Hello there\",\"characterId\":42}") })
        assertEquals(View.VISIBLE, chatRow(chat, 1).findViewById<View>(R.id.iv_play_tts).visibility)
    }
}
