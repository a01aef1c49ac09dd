/*
 * Treats a null collection the same as one with no elements.
 */
package com.chat.assistant.utils

object CollectionUtils {
    fun isEmpty(collection: Collection<*>?): Boolean {
        return collection == null || collection.isEmpty()
    }
}
