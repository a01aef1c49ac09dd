package com.chat.assistant.base.ui

import android.util.SparseArray
import androidx.lifecycle.ViewModel

/**
 * What a screen binds to its layout: the layout, its view model under vmVariableId, and any other
 * variables added with addBindingParam (keyed by their binding variable id).
 */
class DataBindingConfig(
    private val layout: Int,
    private val vmVariableId: Int,
    private val stateViewModel: ViewModel?
) {
    private val bindingParams = SparseArray<Any?>()

    fun getLayout(): Int = layout

    fun getVmVariableId(): Int = vmVariableId

    fun getStateViewModel(): ViewModel? = stateViewModel

    fun getBindingParams(): SparseArray<Any?> = bindingParams

    /**
     * A second value for the same variable id replaces the first.
     */
    fun addBindingParam(variableId: Int, value: Any?): DataBindingConfig {
        bindingParams.put(variableId, value)
        return this
    }
}
