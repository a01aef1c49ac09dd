/*
 * LiveDataResult is an open BaseLiveData subclass that adds no members.
 */
package com.chat.assistant.base.data.result

open class LiveDataResult<T> : BaseLiveData<T>()
