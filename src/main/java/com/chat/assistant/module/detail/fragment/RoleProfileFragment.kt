/*
 * Shows a role's profile page, binding ProfileViewModel and a click handler into the layout. Once
 * the view exists, it reads the role record the pager adapter stored under "roleInfo" and pushes
 * it into the view model. Tapping the hide arrow flips the showHide flag.
 */
package com.chat.assistant.module.detail.fragment

import android.os.Bundle
import android.view.View

import com.chat.assistant.BR
import com.chat.assistant.R
import com.chat.assistant.base.ui.DataBindingConfig
import com.chat.assistant.base.ui.fragment.BaseFragment
import com.chat.assistant.data.bean.RoleInfoBean
import com.chat.assistant.module.detail.fragment.viewModel.ProfileViewModel
import com.chat.assistant.utils.OnRepeatClickListener

class RoleProfileFragment:BaseFragment() {

    private lateinit var profileViewModel:ProfileViewModel
    private var roleInfo:RoleInfoBean? = null

    override fun initViewModel() {
        profileViewModel = getFragmentScopeViewModel(ProfileViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_role_profile,BR.profileVm,profileViewModel)
            .addBindingParam(BR.listener,ListenerHandler())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments!=null){
            // The key must match RoleDetailPageAdapter.ROLE_INFO. The non-null cast throws if the
            // value is missing or is not a RoleInfoBean.
            roleInfo = arguments?.getSerializable("roleInfo") as RoleInfoBean
        }
        roleInfo?.let {
            profileViewModel.roleInfo.value = it
        }
    }

    inner class ListenerHandler:OnRepeatClickListener(){
        override fun onRepeatClick(v: View?) {
            v?:return
            when(v.id){
                R.id.iv_hide_arrow -> {
                    // Toggles from the current value, which starts false, so the first tap sets it
                    // to true.
                    profileViewModel.showHide.value = !profileViewModel.showHide.get()!!
                }
            }
        }

    }
}
