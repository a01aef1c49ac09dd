/*
 * Shows a role's detail page for the id carried in the launch intent. On creation it loads the
 * role details, and for logged-in users also the chat-specific role info, through the
 * activity-scoped RoleDetailRequest. It then fills RoleDetailViewModel, the tag flow and a tabbed
 * ViewPager from the results. The background URL has a set precedence: a non-empty chat background
 * always replaces it, while the cover picture is used only when no background has been set yet.
 */
package com.chat.assistant.module.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.chat.assistant.BR
import com.chat.assistant.R
import com.chat.assistant.base.loading.LoadingHelper
import com.chat.assistant.base.ui.DataBindingConfig
import com.chat.assistant.base.ui.activity.BaseActivity
import com.chat.assistant.databinding.ActivityRoleDetailBinding
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.module.detail.adapter.CategoriesTagAdapter
import com.chat.assistant.module.detail.adapter.RoleDetailPageAdapter
import com.chat.assistant.module.detail.request.RoleDetailRequest
import com.chat.assistant.utils.AppBarUtils
import com.chat.assistant.utils.OnRepeatClickListener
import com.chat.assistant.utils.ToastUtils
import com.chat.assistant.view.tab.TabLayoutTabItem
import com.google.android.material.tabs.TabLayoutMediator
import com.chat.assistant.data.bean.RoleInfoBean

class RoleDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityRoleDetailBinding
    private lateinit var roleDetailRequest: RoleDetailRequest
    private lateinit var roleDetailViewModel: RoleDetailViewModel

    companion object {
        private const val ROLE_ID = "role_id"
        /**
         * Builds the launch intent; initObserver reads the id back with 0 as the default when the
         * extra is missing.
         */
        fun callIntent(context: Context, roleId: Int): Intent {
            val intent = Intent(context, RoleDetailActivity::class.java)
            intent.putExtra(ROLE_ID, roleId)
            return intent
        }
    }

    /**
     * getDataBindingConfig reads roleDetailViewModel, so this must run first or the lateinit
     * access throws.
     */
    override fun initViewModel() {
        roleDetailViewModel = getActivityScopeViewModel(RoleDetailViewModel::class.java)
        roleDetailRequest = getActivityScopeViewModel(RoleDetailRequest::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.activity_role_detail,
            BR.detailVm,
            roleDetailViewModel,
        ).addBindingParam(BR.listener, ListenerHandler())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = dataBinding as ActivityRoleDetailBinding
        // Sizes the status bar placeholder view to the system status bar height; the params are
        // reassigned so the new height takes effect.
        val params = binding.statusBar.layoutParams
        params?.apply {
            height = AppBarUtils.getStatusBarHeight()
        }
        binding.statusBar.layoutParams = params
        lifecycle.addObserver(roleDetailRequest)
        initObserver()
    }

    private fun initObserver() {
        // The loading indicator stays up until roleInfoResult delivers, and it is dismissed on
        // both success and failure.
        LoadingHelper.showLoading(this)
        roleDetailRequest.getRoleDetail(intent.getIntExtra(ROLE_ID, 0))
        // Logged-out users never request chat role info, so chatRoleInfoResult does not fire for
        // them.
        if(AccountHelper.isLogin()){
            roleDetailRequest.getChatRoleInfo(intent.getIntExtra(ROLE_ID, 0))
        }
        roleDetailRequest.roleInfoResult.observe(this) {
            LoadingHelper.dismissLoading()
            if (it.code == 0) {
                it.data?.let { roleInfo ->
                    roleDetailViewModel.roleInfo.value = roleInfo
                    roleInfo.categories?.let { list ->
                        binding.roleTagFlow.adapter = CategoriesTagAdapter(list)
                    }
                    setPageInfo(roleInfo)
                    // The cover picture is applied only if no background is set yet, so a chat
                    // background that arrived first is not overwritten; a chat background arriving
                    // later still replaces the cover.
                    if (TextUtils.isEmpty(roleDetailViewModel.roleBgUrl.get())) {
                        roleInfo.coverPictureUrl?.let { url ->
                            updateRoleBackground(url)
                        }
                    }
                }
            } else {
                // Any non-zero code shows the same connectivity toast, and the page is left
                // unfilled.
                ToastUtils.showShortToast(R.string.connectivity_error_v1)
            }

        }
        roleDetailRequest.chatRoleInfoResult.observe(this) {
            if (it.code == 0) {
                // Only a non-empty chat background URL replaces the current background.
                it?.data?.roleBackgroundUrl?.let { url ->
                    if (!TextUtils.isEmpty(url)) {
                        it.data?.roleBackgroundUrl?.let { roleBackgroundUrl ->
                            updateRoleBackground(
                                roleBackgroundUrl
                            )
                        }
                    }
                }
            }
        }
    }

    private fun setPageInfo(roleInfo: RoleInfoBean) {
        // A new adapter and tab mediator are attached each time role info arrives; tab titles come
        // from the adapter's getTitle for each position.
        val adapter = RoleDetailPageAdapter(this, roleInfo)
        binding.infoViewPager.adapter = adapter
        TabLayoutMediator(binding.pageTabs, binding.infoViewPager) { tab, i ->
            tab.customView = TabLayoutTabItem(this)
                .setShowBottomLine(true)
                .setTitle(adapter.getTitle(i))
        }.attach()
    }

    fun updateRoleBackground(url: String) {
        roleDetailViewModel.roleBgUrl.setValue(url)
    }

    /**
     * Only the back button is handled, and it closes the page; clicks on any other view id are
     * ignored.
     */
    inner class ListenerHandler : OnRepeatClickListener() {
        override fun onRepeatClick(v: View?) {
            when (v?.id) {
                R.id.iv_page_back -> finish()
            }
        }

    }
}
