package com.chat.assistant.module.guide.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.chat.assistant.data.bean.RoleInfoBean
import com.chat.assistant.module.guide.fragment.GuideCommentFragment
import com.chat.assistant.module.guide.fragment.GuideGenderFragment
import com.chat.assistant.module.guide.fragment.GuideMatchFragment
import com.chat.assistant.module.guide.fragment.GuidePrivacyFragment
import com.chat.assistant.module.guide.fragment.GuideRoleListFragment
import com.chat.assistant.module.guide.fragment.GuideSelectTypeFragment

/**
 * 引导页适配器
 */

class GuidePageAdapter(private val fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    private val fragmentList = mutableListOf<Fragment>()

    init {
        initFragmentList()
    }

    private fun initFragmentList() {
        // The order sets the page indices: GuideActivity loads roles at 4, intoGuideFragment
        // treats 1 as privacy, and the match and role list pages must stay last and second to
        // last, or the casts below fail.
        fragmentList.add(GuideGenderFragment())// 选择性别
        fragmentList.add(GuidePrivacyFragment())// 隐私保护
        fragmentList.add(GuideSelectTypeFragment())// 选择类型
        fragmentList.add(GuideCommentFragment())// 好评
        fragmentList.add(GuideRoleListFragment())// 推荐人物
        fragmentList.add(GuideMatchFragment())// 匹配成功
    }

    override fun createFragment(position: Int): Fragment {
        // This returns the instances built above. After the activity is recreated the pager shows
        // the fragments it restored instead, so calls go through pageAt.
        return fragmentList[position]
    }

    // The pager adds each page's fragment under the tag "f" + its item id, which is its position.
    private fun pageAt(position: Int): Fragment =
        fragmentActivity.supportFragmentManager.findFragmentByTag("f$position") ?: fragmentList[position]

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    fun showMatchPage(roleInfoBean: RoleInfoBean) {
        val fragment = pageAt(fragmentList.size - 1) as GuideMatchFragment
        fragment.setPageInfo(roleInfoBean)
    }

    fun loadRoleList() {
        val fragment = pageAt(fragmentList.size - 2) as GuideRoleListFragment
        fragment.loadRoleList()
    }

    fun intoGuideFragment(position: Int) {
        if (position == 1) {
            val fragment = pageAt(1) as GuidePrivacyFragment
            fragment.playAnimation()
        }
    }
}
