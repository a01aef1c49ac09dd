/*
 * Base fragment that builds its view from a data-binding layout the subclass picks. onAttach keeps
 * the host activity and onCreate runs initViewModel. onCreateView then reads getDataBindingConfig,
 * inflates the layout, sets its lifecycle owner and variables, and keeps the binding in
 * dataBinding. onDestroyView unbinds and clears it, so dataBinding is only usable between those
 * two calls.
 */
package com.chat.assistant.base.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.chat.assistant.base.ui.DataBindingConfig

abstract class DataBindingFragment : Fragment() {

    /**
     * The host activity, kept from onAttach.
     */
    protected lateinit var mActivity: AppCompatActivity

    /**
     * 当前Fragment绑定的视图的DataBinding对象; null outside onCreateView..onDestroyView.
     */
    var dataBinding: ViewDataBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before getDataBindingConfig, so the config can use the view models.
        initViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val config = getDataBindingConfig()
        val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, config.getLayout(), container, false)
        // LiveData used in the layout follows the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        // Skipped when the view model is null; a binding param with the same id, set below,
        // replaces it.
        config.getStateViewModel()?.let {
            binding.setVariable(config.getVmVariableId(), it)
        }
        val bindingParams = config.getBindingParams()
        // SparseArray iterates keys in ascending order, so params are set by id, not in the order
        // they were added.
        for (i in 0 until bindingParams.size()) {
            binding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i))
        }
        dataBinding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dataBinding?.unbind()
        dataBinding = null
    }

    /**
     * 获取ViewModel的实例
     */
    protected abstract fun initViewModel()

    /**
     * 当前Fragment中需要自动绑定到Layout的布局数据
     */
    protected abstract fun getDataBindingConfig(): DataBindingConfig
}
