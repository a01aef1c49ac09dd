package com.chat.assistant.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object CopyUtils {

    /**
     * Puts the text on the system clipboard as plain text. A null context copies nothing; a null
     * text is copied as an empty clip.
     */
    @JvmStatic
    fun copy(context: Context?, text: String?) {
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
    }
}
