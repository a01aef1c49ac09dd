/*
 * Returns a random int from 0 up to num minus one and logs it. num must be positive.
 */
package com.chat.assistant.utils

import java.util.Random

object MathUtils {

    fun getRandom(num: Int): Int{
        val random = Random().nextInt(num)
        LogUtils.e("adRandom", "number: $random")
        return random
    }
}
