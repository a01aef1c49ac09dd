package com.chat.assistant.utils

import java.util.Locale

/**
 * Builds the two messages of a translation request: the system message that sets the target
 * language and the rules, and the user message that carries the text.
 */
object TranslateInfoUtils {

    /**
     * languageCode is a tag such as "en", "ja" or "zh-Hant", as LanguageUtils gives it.
     */
    fun getSystemInfo(languageCode: String): String {
        val language = getLanguageName(languageCode)
        return "You are a translator. Translate the text the user sends into $language " +
                "(language code $languageCode). Keep its meaning, tone and line breaks. Keep text " +
                "between asterisks between asterisks, and keep the placeholders {{char}} and " +
                "{{user}} exactly as they are. If the text is already in $language, return it " +
                "unchanged. Reply with the translation only, without notes or quotation marks."
    }

    /**
     * A null text is sent as an empty one.
     */
    fun getRealInfo(text: String?, languageCode: String): String {
        return "Translate into ${getLanguageName(languageCode)}:\n${text ?: ""}"
    }

    /**
     * The English name of the language, e.g. "Japanese" for "ja". An unknown code is used as it
     * is.
     */
    private fun getLanguageName(languageCode: String): String {
        val name = Locale.forLanguageTag(languageCode).getDisplayName(Locale.ENGLISH)
        return if (name.isNullOrEmpty()) languageCode else name
    }
}
