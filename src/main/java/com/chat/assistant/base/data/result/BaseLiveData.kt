package com.chat.assistant.base.data.result

import androidx.lifecycle.LiveData

/**
 * Base of the app's observable results. Like LiveData, it keeps the latest value and hands it to
 * active observers; writing is left to subclasses.
 */
open class BaseLiveData<T> : LiveData<T>()
