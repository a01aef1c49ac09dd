/*
 * Gender selection step of the onboarding flow. getDataBindingConfig creates the list adapter and
 * wires its item taps, then onViewCreated fills the view model's genderList for the bound layout.
 * A tap records the choice in two places: locally in selectGender and in the activity's shared
 * userSelectInfoBean. The next button advances only once a choice exists.
 */
package com.chat.assistant.module.guide.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.chat.assistant.BR
import com.chat.assistant.R
import com.chat.assistant.base.ui.DataBindingConfig
import com.chat.assistant.base.ui.fragment.BaseFragment
import com.chat.assistant.data.bean.GenderInfoBean
import com.chat.assistant.module.guide.GuideActivity
import com.chat.assistant.module.guide.adapter.GuideGenderAdapter
import com.chat.assistant.module.guide.fragment.vm.GuideGenderViewModel
import com.chat.assistant.utils.OnRepeatClickListener
import com.chat.assistant.utils.ToastUtils

class GuideGenderFragment : BaseFragment() {

    private var guideGenderViewModel: GuideGenderViewModel? = null
    private var genderAdapter: GuideGenderAdapter? = null
    /**
     * Stays null until an item is tapped. The next button checks it to block advancing with no
     * choice.
     */
    private var selectGender: String? = null

    override fun initViewModel() {
        guideGenderViewModel = getFragmentScopeViewModel(GuideGenderViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        genderAdapter = GuideGenderAdapter(mActivity)
        // The same genderText goes to two places: selectGender gates the next button, while the
        // activity's userSelectInfoBean carries it on, and GuideMatchFragment later saves that
        // bean as JSON. A later tap overwrites both, so the last tap wins.
        genderAdapter?.setOnItemClickListener { _, item, position ->
            selectGender = item.genderText
            genderAdapter?.setSelect(position)
            val mActivity = mActivity as GuideActivity
            mActivity.userSelectInfoBean.gender = item.genderText
        }
        // Generated data binding variable ids
        return DataBindingConfig(
            R.layout.fragment_guide_gender,
            BR.guideGenderVm,
            guideGenderViewModel
        )
            .addBindingParam(BR.listener, ListenerHandler())
            .addBindingParam(BR.genderAdapter, genderAdapter)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getString inside getGenderList needs the fragment attached, which holds by
        // onViewCreated. If the view model is still null, the safe call skips the assignment and
        // the list stays empty.
        guideGenderViewModel?.genderList?.value = getGenderList()
    }

    /**
     * The order is fixed as male, female, non-binary, so adapter positions 0, 1 and 2 map to them.
     * The stored gender is the localized string, so its value depends on the device language.
     */
    private fun getGenderList(): List<GenderInfoBean> {
        val list = ArrayList<GenderInfoBean>()
        val male = GenderInfoBean()
        male.genderIcon = R.mipmap.ic_gender_male
        male.genderText = getString(R.string.male)
        val female = GenderInfoBean()
        female.genderIcon = R.mipmap.ic_gender_female
        female.genderText = getString(R.string.female)
        val other = GenderInfoBean()
        other.genderIcon = R.mipmap.ic_gender_other
        other.genderText = getString(R.string.non_binary)
        list.add(male)
        list.add(female)
        list.add(other)
        return list
    }

    inner class ListenerHandler : OnRepeatClickListener() {
        override fun onRepeatClick(v: View?) {
            when (v?.id) {
                R.id.tv_next -> {
                    // isEmpty treats both null and "" as no choice, so a bean with blank
                    // genderText would also be rejected here.
                    if (TextUtils.isEmpty(selectGender)) {
                        ToastUtils.showShortToast(R.string.guide_select_gender_tips)
                        return
                    }
                    val mActivity = mActivity as GuideActivity
                    mActivity.toNext()
                }
            }
        }
    }

}
