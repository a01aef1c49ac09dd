/*
 * Encrypts and decrypts strings with AES under a key given as text, and passes ciphertext around
 * as Base64.
 */
package com.chat.assistant.utils

import android.util.Base64

import java.nio.charset.StandardCharsets
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec

object AESUtils {

    private val TAG = javaClass.simpleName
    private const val ALGORITHM = "AES"

    /**
     * Sixteen characters give sixteen UTF-8 bytes, a 128-bit key. decode falls back to it, but
     * encode does not.
     */
    const val KEY = "1234567890123456"

    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun encode(text: String, key: String): String {
        // The key's UTF-8 bytes are the raw AES key, so they must be 16, 24 or 32 bytes long or
        // init throws InvalidKeyException.
        val keySpec = SecretKeySpec(key.toByteArray(StandardCharsets.UTF_8), ALGORITHM)

        // Only the algorithm is named, so mode and padding come from the provider default, and
        // both methods use the same transformation string.
        val c = Cipher.getInstance(ALGORITHM)
        c.init(Cipher.ENCRYPT_MODE, keySpec)

        val encValue = c.doFinal(text.toByteArray(StandardCharsets.UTF_8))
        return Base64.encodeToString(encValue, Base64.DEFAULT)
    }

    fun decode(text: String, key: String = KEY): String {
        val keySpec = SecretKeySpec(key.toByteArray(StandardCharsets.UTF_8), ALGORITHM)

        val c = Cipher.getInstance(ALGORITHM)
        c.init(Cipher.DECRYPT_MODE, keySpec)

        val decValue = c.doFinal(Base64.decode(text, Base64.DEFAULT))
        return String(decValue, StandardCharsets.UTF_8)
    }
}
