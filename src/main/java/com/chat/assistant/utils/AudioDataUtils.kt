/*
 * Wraps raw PCM samples in a WAV header and returns the bytes as a hex string, or null if building
 * the header throws IOException.
 */
package com.chat.assistant.utils

import com.chat.assistant.helper.audio.PCMToWAV

import java.io.IOException

object AudioDataUtils {

    fun pacToWavString(pcm: ByteArray, sampleRate: Int, channels: Int, bitsPerSample: Int): String? {
        return try {
            val wavData = PCMToWAV.addWavHeader(pcm, sampleRate, channels, bitsPerSample)
            bytesToHex(wavData)
        } catch (e: IOException) {
            null
        }
    }

    private fun bytesToHex(bytes: ByteArray): String {
        val hexArray = "0123456789ABCDEF".toCharArray()
        val hexChars = CharArray(bytes.size * 2)
        for (j in bytes.indices) {
            val v = bytes[j].toInt() and 0xFF
            // Each byte becomes two uppercase hex digits, high nibble first: byte -1 masks to 255
            // and gives "FF", and byte 10 gives "0A".
            hexChars[j * 2] = hexArray[v ushr 4]
            hexChars[j * 2 + 1] = hexArray[v and 0x0F]
        }
        return String(hexChars)
    }
}
