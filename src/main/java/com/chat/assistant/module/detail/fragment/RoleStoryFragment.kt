/*
 * Shows a role's story page. Once the view exists, it reads the role record passed under
 * "roleInfo" and stores it in StoryViewModel for the layout binding.
 */
package com.chat.assistant.module.detail.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.chat.assistant.BR
import com.chat.assistant.R
import com.chat.assistant.base.ui.DataBindingConfig
import com.chat.assistant.base.ui.fragment.BaseFragment
import com.chat.assistant.data.bean.RoleInfoBean
import com.chat.assistant.module.detail.fragment.viewModel.StoryViewModel

class RoleStoryFragment:BaseFragment() {

    private lateinit var storyViewModel:StoryViewModel
    private var roleInfo:RoleInfoBean? = null

    override fun initViewModel() {
        storyViewModel = getFragmentScopeViewModel(StoryViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_role_story,BR.storyVm,storyViewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments!=null){
            roleInfo = arguments?.getSerializable("roleInfo") as RoleInfoBean
        }
        // Without arguments nothing is set, so the view model keeps a null role and showEmpty
        // stays true.
        roleInfo?.let {
            storyViewModel.roleInfo.value = it
            // A null or empty story keeps showEmpty true, its default. Any story text sets it to
            // false.
            storyViewModel.showEmpty.value = TextUtils.isEmpty(it.story)
        }
    }
}
