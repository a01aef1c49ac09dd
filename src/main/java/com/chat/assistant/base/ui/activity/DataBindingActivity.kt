/*
 * Base activity that builds its content view through data binding. onCreate calls initViewModel,
 * asks the subclass for a DataBindingConfig, inflates that layout, and binds the state ViewModel
 * and each extra binding parameter as variables. The binding is kept until onDestroy unbinds it
 * and clears it.
 */
package com.chat.assistant.base.ui.activity

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chat.assistant.base.ui.DataBindingConfig
import com.chat.assistant.utils.DeviceOrientationUtils

abstract class DataBindingActivity : AppCompatActivity() {

    /**
     * 当前Activity绑定的视图的DataBinding对象
     */
    var dataBinding: ViewDataBinding? = null

    /**
     * 当前Activity中需要自动绑定到Layout的布局数据
     */
    protected abstract fun getDataBindingConfig(): DataBindingConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        // The orientation fix applies only on API 26 (Android O) and only to translucent
        // activities.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (DeviceOrientationUtils.isTranslucent(this)) {
                DeviceOrientationUtils.fixOrientation(this)
            }
        }
        super.onCreate(savedInstanceState)
        // Runs before getDataBindingConfig is called, so subclasses can build the config from their
        // ViewModels.
        initViewModel()
        val config = getDataBindingConfig()
        val binding: ViewDataBinding
        binding = DataBindingUtil.setContentView(this, config.getLayout())
        // Setting the lifecycle owner lets bound LiveData update the views while this activity is
        // active.
        binding.lifecycleOwner = this
        val viewModel = config.getStateViewModel()
        viewModel?.let {
            binding.setVariable(config.getVmVariableId(), it)
        }
        val bindingParams = config.getBindingParams()
        val size = bindingParams.size()
        // Each key is passed as the binding variable id, and its value is the object bound to that
        // variable.
        for (i in 0 until size) {
            binding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i))
        }
        dataBinding = binding
    }

    override fun onDestroy() {
        super.onDestroy()
        dataBinding?.unbind()
        dataBinding = null
    }

    /**
     * 获取ViewModel的实例
     */
    protected abstract fun initViewModel()
}
