/*
 * Final onboarding step showing one matched role. The host calls setPageInfo to supply that role.
 * Tapping chat writes the role's id into the activity's shared selection bean, persists the whole
 * bean as JSON, opens a chat with the role and then closes the guide.
 */
package com.chat.assistant.module.guide.fragment

import android.view.View

import com.chat.assistant.BR
import com.chat.assistant.R
import com.chat.assistant.base.ui.DataBindingConfig
import com.chat.assistant.base.ui.fragment.BaseFragment
import com.chat.assistant.data.bean.RoleInfoBean
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.helper.StartHelper
import com.chat.assistant.module.guide.GuideActivity
import com.chat.assistant.module.guide.fragment.vm.GuideMatchViewModel
import com.chat.assistant.utils.OnRepeatClickListener
import com.google.gson.Gson

class GuideMatchFragment : BaseFragment() {
    private var guideMatchViewModel: GuideMatchViewModel? = null
    private var selectRoleInfo: RoleInfoBean? = null

    override fun initViewModel() {
        guideMatchViewModel = getFragmentScopeViewModel(GuideMatchViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Generated data binding variable ids
        return DataBindingConfig(
            R.layout.fragment_guide_match,
            BR.guideMatchVm,
            guideMatchViewModel
        )
            .addBindingParam(BR.listener, ListenerHandler())
    }

    /**
     * selectRoleInfo is set even if the view model is still null, so the chat button works but the
     * layout gets no role. A later call replaces both.
     */
    fun setPageInfo(roleInfoBean: RoleInfoBean) {
        selectRoleInfo = roleInfoBean
        guideMatchViewModel?.roleInfo?.value = roleInfoBean
    }

    inner class ListenerHandler : OnRepeatClickListener() {

        override fun onRepeatClick(v: View?) {
            when (v?.id) {
                R.id.tv_chat -> {
                    val bean = selectRoleInfo
                    if (null != bean) {
                        val mActivity = mActivity as GuideActivity
                        val userSelectInfoBean = mActivity.userSelectInfoBean
                        // A fresh list replaces any earlier ids, so repeated taps store exactly
                        // one id instead of piling up duplicates.
                        userSelectInfoBean.preferenceCharacterIds = ArrayList()
                        userSelectInfoBean.preferenceCharacterIds?.add(bean.id)
                        // The JSON also carries the gender that GuideGenderFragment set earlier on
                        // the same bean.
                        AccountHelper.saveUserGuideSelectInfo(Gson().toJson(userSelectInfoBean))
                        StartHelper.startChat(mActivity, bean, true)
                        val mActivity1 = mActivity as GuideActivity
                        // The chat is started before the guide closes. If setPageInfo was never
                        // called, the bean is null and a tap does nothing.
                        mActivity1.closePage()
                    }
                }
            }
        }
    }

}
