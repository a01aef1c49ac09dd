/*
 * Deletes a file or a whole directory tree, removing children first because a non-empty directory
 * cannot be deleted.
 */
package com.chat.assistant.utils

import java.io.File

object FileUtils {
    @JvmStatic
    fun deleteFile(dir: File): Boolean {
        if (dir.isDirectory) {
            val files = dir.listFiles()
            files?.forEach {
                val success = deleteFile(it)
                if (!success) {
                    // Stops at the first failure and returns false, leaving anything already
                    // deleted removed.
                    return false
                }
            }
        }
        return dir.delete()
    }
}
