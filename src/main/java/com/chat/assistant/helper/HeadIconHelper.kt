/*
 * Maps an avatar index to a mipmap resource id from a fixed table of eleven entries, with index 0
 * as the default head.
 */
package com.chat.assistant.helper

import com.chat.assistant.R

object HeadIconHelper {
    private val headIconList = intArrayOf(
        R.mipmap.ic_head_default,
        R.mipmap.ic_head_1,
        R.mipmap.ic_head_2,
        R.mipmap.ic_head_3,
        R.mipmap.ic_head_4,
        R.mipmap.ic_head_5,
        R.mipmap.ic_head_6,
        R.mipmap.ic_head_7,
        R.mipmap.ic_head_8,
        R.mipmap.ic_head_9,
        R.mipmap.ic_head_10,
    )

    @JvmStatic
    fun getHeadIcon(position: Int): Int{
        // position must be 0 to 10; any other value throws ArrayIndexOutOfBoundsException.
        return headIconList[position]
    }

}
