package com.chat.assistant.base.data.result

/**
 * One API response, or a result built locally in its shape: code 0 means success, msg is the
 * server's or the error's message, and data is the payload, null when there is none.
 */
class DataResult<T>(val code: Int, val msg: String?, var data: T?)
