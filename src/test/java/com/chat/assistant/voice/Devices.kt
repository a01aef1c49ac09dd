package com.chat.assistant.voice

import android.media.MediaFormat
import android.media.MediaRecorder
import com.chat.assistant.AppHost
import com.sun.net.httpserver.HttpServer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.shadows.ShadowMediaRecorder
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import javax.imageio.ImageIO

/**
 * The devices Robolectric lacks, as plain stand-ins fed by the test: the microphone (a MediaRecorder
 * that writes the test's audio to its output file when it stops), the speaker's raw PCM decoder (a
 * pass-through codec, so the player hands the samples to Robolectric's AudioTrack, whose writes are
 * collected) and a local host for the media files the server's answers point at.
 */
object Devices {
    /** What the microphone hears: written as the recording when it stops. */
    var microphone = ByteArray(0)

    /** The PCM bytes played through the speaker since installSpeaker. */
    private val speaker = ByteArrayOutputStream()

    private var host: HttpServer? = null

    fun installSpeaker() {
        val name = "standin.raw.decoder"
        val format = MediaFormat().apply { setString(MediaFormat.KEY_MIME, "audio/raw") }
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(name).setCapabilities(
            MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).build()).build())
        ShadowMediaCodec.addDecoder(name, ShadowMediaCodec.CodecConfig(64 * 1024, 64 * 1024) { input, output -> output.put(input) })
        synchronized(speaker) { speaker.reset() }
        ShadowAudioTrack.addAudioDataListener { _, data, _ -> synchronized(speaker) { speaker.write(data) } }
    }

    /** How many 16 bit samples of the given level the speaker has played. */
    fun heard(level: Int): Int {
        val played = synchronized(speaker) { ByteBuffer.wrap(speaker.toByteArray()).order(ByteOrder.LITTLE_ENDIAN) }
        return (0 until played.limit() / 2).count { played.getShort(it * 2).toInt() == level }
    }

    /** The levels the speaker has played, in order: each run of samples of one level once. */
    fun played(): List<Int> {
        val played = synchronized(speaker) { ByteBuffer.wrap(speaker.toByteArray()).order(ByteOrder.LITTLE_ENDIAN) }
        return (0 until played.limit() / 2).map { played.getShort(it * 2).toInt() }.fold(listOf()) { runs, level ->
            if (runs.lastOrNull() == level) runs else runs + level
        }
    }

    /** Serves the given files (path -> bytes) on 127.0.0.1 and returns the base URL, ending with a slash. */
    fun host(files: Map<String, ByteArray>): String {
        host?.stop(0)
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            val body = files[exchange.requestURI.path.removePrefix("/")]
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            exchange.responseBody.use { if (body != null) it.write(body) }
        }
        server.start()
        host = server
        System.setProperty("media.host", "http://127.0.0.1:${server.address.port}/")
        return media("")
    }

    fun stopHost() {
        host?.stop(0)
        host = null
    }

    /** The link of a file on the host. */
    fun media(path: String): String = System.getProperty("media.host") + path

    /** A copy of the scenario (under target/) whose "http://media/" links point at the host at base. */
    fun scenario(path: String, base: String): String {
        val copy = File("target/" + File(path).name)
        copy.writeText(File(path).readText().replace("http://media/", base))
        return copy.path
    }

    /** Lets the app and the players' own threads run (in real time) until done() holds, for at most 10 s. */
    fun waitFor(done: () -> Boolean) {
        for (i in 1..50) {
            AppHost.idle(1)
            if (done()) return
            Thread.sleep(200)
        }
    }

    /** A small picture as a PNG file. */
    fun png(): ByteArray {
        val out = ByteArrayOutputStream()
        val picture = BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 40) for (y in 0 until 20) picture.setRGB(x, y, 0x3366CC)
        ImageIO.write(picture, "png", out)
        return out.toByteArray()
    }

    /**
     * A sound of the given length as a WAV file (16 kHz, mono, 16 bit) whose samples all have the
     * given level, so that heard(level) tells it apart from other sounds.
     */
    fun wav(millis: Int, level: Int): ByteArray {
        val samples = 16 * millis
        val pcm = ByteBuffer.allocate(samples * 2).order(ByteOrder.LITTLE_ENDIAN)
        for (i in 0 until samples) pcm.putShort(level.toShort())
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
        header.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVEfmt ".toByteArray())
            .putInt(16).putShort(1).putShort(1).putInt(16000).putInt(32000).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(samples * 2)
        return header.array() + pcm.array()
    }
}

/** The microphone: Robolectric's MediaRecorder records nothing; this one writes Devices.microphone. */
@Implements(MediaRecorder::class)
class MicStandIn : ShadowMediaRecorder() {
    @Implementation
    override fun stop() {
        super.stop()
        File(outputPath).writeBytes(Devices.microphone)
    }
}
