/*
 * Wraps one shared default MMKV store behind a singleton. Calling get() creates the instance,
 * which initializes MMKV. Typed getters read values back with caller-supplied defaults.
 */
package com.chat.assistant.utils

import com.tencent.mmkv.MMKV

class MMKVUtils private constructor() {

    companion object {
        /**
         * This is created when the class is first loaded, so the first get() triggers MMKV
         * initialization.
         */
        private val instance: MMKVUtils = MMKVUtils()

        fun get(): MMKVUtils {
            return instance
        }
    }

    private val mmkv: MMKV

    /**
     * AppUtils.getApp() must already return the application here, because MMKV.initialize needs a
     * context.
     */
    init {
        MMKV.initialize(AppUtils.getApp())
        mmkv = MMKV.defaultMMKV()
    }

    fun save(key: String?, value: Any?) {
        // Only Boolean, Int and String are stored. Any other type, including Long or null, is
        // silently ignored, so Long values must go through saveLong.
        when (value) {
            is Boolean -> {
                mmkv.putBoolean(key, value)
            }
            is Int -> {
                mmkv.putInt(key, value)
            }
            is String -> {
                mmkv.putString(key, value)
            }
        }
    }

    fun getString(key: String?, defValue: String?): String? {
        return mmkv.getString(key, defValue)
    }

    fun getBoolean(key: String?, defValue: Boolean): Boolean {
        return mmkv.getBoolean(key, defValue)
    }

    fun getInt(key: String?, defValue: Int): Int {
        return mmkv.getInt(key, defValue)
    }

    fun saveLong(key: String?, value: Long) {
        mmkv.putLong(key, value)
    }

    fun getLong(key: String?, defValue: Long): Long {
        return mmkv.getLong(key, defValue)
    }
}
