/*
 * Supplies three ViewPager2 pages (profile, album and story fragments), each given the same role
 * record. initList fills a template list once during construction. createFragment then builds a
 * fresh instance of the template's class at each position and attaches the role under ROLE_INFO.
 * Tab titles come from a companion array that is read once, with indices in the same order as the
 * templates.
 */
package com.chat.assistant.module.detail.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.chat.assistant.R
import com.chat.assistant.data.bean.RoleInfoBean
import com.chat.assistant.module.detail.fragment.RoleAlbumFragment
import com.chat.assistant.module.detail.fragment.RoleProfileFragment
import com.chat.assistant.module.detail.fragment.RoleStoryFragment
import com.chat.assistant.utils.AppUtils

class RoleDetailPageAdapter(fragmentActivity: FragmentActivity,mRoleInfo:RoleInfoBean): FragmentStateAdapter(fragmentActivity) {

    private val mRoleInfo:RoleInfoBean

    private var fragmentList:MutableList<Fragment>? = null

    companion object{
        private val mTitle = arrayOf(AppUtils.getString(R.string.profile),AppUtils.getString(R.string.album),AppUtils.getString(R.string.story))
        const val ROLE_INFO = "roleInfo"
    }

    init {
        this.mRoleInfo = mRoleInfo
        initList()
    }

    private fun initList(){
        fragmentList = mutableListOf()
        fragmentList?.add(RoleProfileFragment())
        fragmentList?.add(RoleAlbumFragment())
        fragmentList?.add(RoleStoryFragment())
    }

    override fun createFragment(position: Int): Fragment {
        // The template objects are never shown. newInstance requires each fragment class to keep a
        // public no-argument constructor.
        val fragment = fragmentList?.get(position)!!.javaClass.newInstance()
        val bundle = Bundle()
        bundle.putSerializable(ROLE_INFO,mRoleInfo)
        fragment.arguments = bundle
        return fragment
    }

    override fun getItemCount(): Int {
        return fragmentList?.size!!
    }

    fun getTitle(position: Int): String {
        return mTitle[position]
    }

}
