/*
 * An ObservableField for data binding with a plain value property and a setValue that takes an
 * optional DiffCallback. When built with isDebouncing true, setValue never calls notifyChange
 * itself.
 */
package com.chat.assistant.base.data.observer

import androidx.databinding.ObservableField

/**
 * 被观察者
 *
 */
class StateObservable<T> @JvmOverloads constructor(value: T? = null, private val isDebouncing: Boolean = false) :
    ObservableField<T>(value) {

    /**
     * Called from setValue with the value just stored.
     */
    interface DiffCallback<T> {
        fun onValueChanged(value: T?)
    }

    /**
     * The held value; assigning it is setValue(value).
     */
    var value: T?
        get() = get()
        set(value) = setValue(value)

    fun setValue(value: T?, callback: DiffCallback<T>? = null) {
        val isValueChanged: Boolean = get() === value
        super.set(value)
        if (!isDebouncing) {
            if (isValueChanged) {
                notifyChange()
            }
        }
        if (!isValueChanged) {
            callback?.onValueChanged(value)
        }
    }

}
