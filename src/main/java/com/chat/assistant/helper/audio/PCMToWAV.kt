/*
 * Builds a playable WAV byte array by writing a 44-byte RIFF header in front of raw PCM samples.
 * addWavHeader derives the size and rate fields, then writes them in fixed order into an in-memory
 * stream. The private helpers encode each numeric field as little-endian bytes, and the samples
 * are appended unchanged.
 */
package com.chat.assistant.helper.audio

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder

// Object holding the WAV header helper
object PCMToWAV {

    // Prepends a 44-byte WAV header to raw PCM data
    @Throws(IOException::class)
    fun addWavHeader(pcmData: ByteArray, sampleRate: Int, channels: Int, bitsPerSample: Int): ByteArray {
        val headerSize = 44
        val totalAudioLen = pcmData.size
        // The RIFF size excludes the "RIFF" tag and this size field (8 bytes); e.g. 1000 PCM bytes
        // give 1000 + 44 - 8 = 1036.
        val totalDataLen = totalAudioLen + headerSize - 8
        // Bytes per second; e.g. 16000 Hz, mono, 16-bit gives 16000 * 1 * 16 / 8 = 32000.
        val byteRate = sampleRate * channels * bitsPerSample / 8

        val byteArrayOutputStream = ByteArrayOutputStream()

        // RIFF header
        byteArrayOutputStream.write("RIFF".toByteArray())
        byteArrayOutputStream.write(intToLittleEndian(totalDataLen))
        byteArrayOutputStream.write("WAVE".toByteArray())

        // fmt subchunk
        byteArrayOutputStream.write("fmt ".toByteArray())
        byteArrayOutputStream.write(intToLittleEndian(16))  // Subchunk1Size (16 for PCM)
        byteArrayOutputStream.write(shortToLittleEndian(1.toShort()))  // AudioFormat (1 for PCM)
        byteArrayOutputStream.write(shortToLittleEndian(channels.toShort()))
        byteArrayOutputStream.write(intToLittleEndian(sampleRate))
        byteArrayOutputStream.write(intToLittleEndian(byteRate))
        // Block align: bytes per frame across all channels, e.g. stereo 16-bit gives 4.
        byteArrayOutputStream.write(shortToLittleEndian((channels * bitsPerSample / 8).toShort()))
        byteArrayOutputStream.write(shortToLittleEndian(bitsPerSample.toShort()))

        // Data subchunk
        byteArrayOutputStream.write("data".toByteArray())
        // Counts only the PCM bytes, not the header.
        byteArrayOutputStream.write(intToLittleEndian(totalAudioLen))

        // PCM audio data
        byteArrayOutputStream.write(pcmData)

        byteArrayOutputStream.flush()

        return byteArrayOutputStream.toByteArray()
    }

    // Helpers for little-endian conversion
    private fun intToLittleEndian(value: Int): ByteArray =
        ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array()

    private fun shortToLittleEndian(value: Short): ByteArray =
        ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN).putShort(value).array()
}
