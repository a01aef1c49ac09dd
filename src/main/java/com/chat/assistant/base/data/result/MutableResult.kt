package com.chat.assistant.base.data.result

/**
 * A result holder anyone may write: setValue on the main thread, postValue from any other thread
 * (the value reaches observers later, on the main thread).
 */
class MutableResult<T> : LiveDataResult<T>() {

    public override fun setValue(value: T?) {
        super.setValue(value)
    }

    public override fun postValue(value: T?) {
        super.postValue(value)
    }
}
