/*
 * Declares an empty class with no members or behaviour.
 */
package com.chat.assistant.data.bean

class TranslateRequestBeanExternalSyntheticBackport0
