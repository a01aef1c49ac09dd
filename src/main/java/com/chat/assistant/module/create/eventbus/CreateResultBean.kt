/*
 * Declares a class with no fields or members, so its instances carry no data.
 */
package com.chat.assistant.module.create.eventbus

class CreateResultBean
