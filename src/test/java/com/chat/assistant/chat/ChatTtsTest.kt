package com.chat.assistant.chat

import android.view.View
import com.chat.assistant.AppHost
import com.chat.assistant.AppRunner
import com.chat.assistant.R
import com.chat.assistant.home.freshUser
import com.sun.net.httpserver.HttpServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import java.io.File
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CountDownLatch

/** A reply read aloud: the speech stream's chunks are played, the row shows it meanwhile. */
@RunWith(AppRunner::class)
class ChatTtsTest {

    companion object {
        /** Serves a short WAV once the test lets it, so that the playing row can be seen first. */
        private val audio = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        private val play = CountDownLatch(1)

        @BeforeClass
        @JvmStatic
        fun server() {
            val pcm = ByteArray(8000) { if (it / 20 % 2 == 0) 40 else -40 }
            val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(36 + pcm.size)
                .put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
                .put("data".toByteArray()).putInt(pcm.size).array()
            audio.createContext("/") {
                play.await()
                it.sendResponseHeaders(200, (header.size + pcm.size).toLong())
                it.responseBody.use { out -> out.write(header + pcm) }
            }
            audio.start()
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

    @Test
    fun aReplyIsReadAloudAndItsRowShowsPlayingUntilTheEnd() {
        freshUser()
        val chat = openChat(41, tts = true)
        chatRow(chat, 1).findViewById<View>(R.id.iv_play_tts).performClick()
        AppHost.idle()
        // the stream and the player run on their own threads: wait for each step, up to 20 s
        fun await(icon: Int) {
            for (wait in 1..200) {
                if (chatRow(chat, 1).findViewById<View>(icon).visibility == View.VISIBLE) return
                Thread.sleep(100)
                AppHost.idle()
            }
        }
        await(R.id.iv_play_tts_playing)
        assertTrue(AppHost.server!!.received().any { it.endsWith("{\"text\":\"Hello there\",\"characterId\":41}") })
        assertEquals(View.GONE, chatRow(chat, 1).findViewById<View>(R.id.iv_play_tts).visibility)

        play.countDown()
        await(R.id.iv_play_tts)
        assertEquals(View.GONE, chatRow(chat, 1).findViewById<View>(R.id.iv_play_tts_playing).visibility)
    }
}
