package com.chat.assistant.constants

object NetWorkConstants {
    /**
     * Both base URLs end with a slash, so relative paths resolve beneath them instead of replacing
     * the last segment.
     */
    const val REPORT_EVENT_URL = "https://events.example/"

    const val BASE_URL = "https://api.example/"

    /**
     * The one host setting: with the system property "api.host" set (a base URL ending with a
     * slash), every source sends its calls there; without it each keeps its given host.
     */
    fun host(given: String): String = System.getProperty("api.host")?.takeIf { it.isNotEmpty() } ?: given

    /**
     * Result codes: SUCCESS is 0 and ERROR is -1. 401 matches HTTP Unauthorized.
     */
    const val SUCCESS = 0

    const val ERROR = -1
    const val TOKEN_INVALID = 401

    const val COIN_NOT_ENOUGH = 1002
}
