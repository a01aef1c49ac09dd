/*
 * Shows the roles the user has created. CreateRoleListRequest fetches the list and
 * CreateRoleListViewModel holds it for the layout through data binding. The list loads when the
 * page opens, on pull-to-refresh, and when a CreateResultBean arrives on EventBus. Every result
 * passes through one observer, which closes the loading and refresh indicators, stores the list
 * and updates the empty flag. Tapping a role opens its chat, and the bound click handler either
 * closes the page or starts role creation.
 */
package com.chat.assistant.module.create

import android.os.Bundle
import android.view.View

import com.chat.assistant.BR
import com.chat.assistant.R
import com.chat.assistant.base.loading.LoadingHelper
import com.chat.assistant.base.ui.DataBindingConfig
import com.chat.assistant.base.ui.activity.BaseActivity
import com.chat.assistant.databinding.ActivityCreateRoleListBinding
import com.chat.assistant.helper.StartHelper
import com.chat.assistant.module.create.adapter.CreateRoleListAdapter
import com.chat.assistant.module.create.eventbus.CreateResultBean
import com.chat.assistant.module.create.request.CreateRoleListRequest
import com.chat.assistant.utils.OnRepeatClickListener
import com.chat.assistant.utils.ToastUtils
import com.google.android.gms.common.util.CollectionUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CreateRoleListActivity : BaseActivity() {

    private lateinit var binding: ActivityCreateRoleListBinding
    private lateinit var roleListViewModel: CreateRoleListViewModel

    private lateinit var roleListAdapter: CreateRoleListAdapter

    private lateinit var roleListRequest: CreateRoleListRequest

    /**
     * getDataBindingConfig passes roleListViewModel into the binding, so these lateinit fields
     * must be set before it runs.
     */
    override fun initViewModel() {
        roleListViewModel = getActivityScopeViewModel(CreateRoleListViewModel::class.java)
        roleListRequest = getActivityScopeViewModel(CreateRoleListRequest::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        val activity = this
        roleListAdapter = CreateRoleListAdapter(this)
        // A tap opens the chat for the tapped role; the view and position arguments are unused.
        roleListAdapter.setOnItemClickListener {view, bean, position ->
            StartHelper.startChat(activity, bean!!)
        }
        // 绑定变量：51 为 ViewModel，40 为点击处理，1 为列表适配器
        return DataBindingConfig(R.layout.activity_create_role_list, BR.roleListVm, roleListViewModel)
            .addBindingParam(BR.listener, ListenerHandler())
            .addBindingParam(BR.adapter, roleListAdapter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast relies on the layout from getDataBindingConfig generating
        // ActivityCreateRoleListBinding.
        binding = dataBinding as ActivityCreateRoleListBinding

        // 需要处理刷新界面的
        EventBus.getDefault().register(this)

        // 注册请求，使得可以获取到对应的数据
        lifecycle.addObserver(roleListRequest)

        // 发起请求
        LoadingHelper.showLoading(this)
        roleListRequest.getRoleList()
        // 数据结果返回
        roleListRequest.roleListResult.observe(this) {
            LoadingHelper.dismissLoading()
            binding.smartRefreshLayout.finishRefresh()
            // A code of 0 counts as success; if data is null, the previously shown list stays as
            // it is.
            if (it.code == 0) {
                it.data?.let {
                    roleListViewModel.roleList.value = it
                }
            } else {
                ToastUtils.showShortToast(R.string.connectivity_error_v1)
            }
            // This runs even on error. The flag follows the list actually shown, so a failed
            // call keeps it in step with any roles from an earlier load.
            roleListViewModel.noRoleList.value = CollectionUtils.isEmpty(roleListViewModel.roleList.value)
        }

        // Only pull-to-refresh is enabled, since getRoleList takes no page argument and each call
        // reloads the whole list.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener {
            // The refresh header stays open until the observer calls finishRefresh when the new
            // result arrives.
            LoadingHelper.showLoading(this)
            roleListRequest.getRoleList()
        }
    }

    /**
     * MAIN thread mode delivers the event on the main thread whichever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(createResultBean: CreateResultBean?) {
        // 角色创建成功以后，需要重新执行数据的请求处理
        createResultBean?.let {
            // This reload shows no loading dialog, and its result goes through the same observer
            // as the others.
            roleListRequest.getRoleList()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This unregister pairs with the register in onCreate, so the bus drops its reference to
        // the destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    /**
     * It is bound to the layout as BR.listener and dispatches on view id; a null view or any other
     * id does nothing.
     */
    inner class ListenerHandler : OnRepeatClickListener() {
        override fun onRepeatClick(view: View?) {
            view ?: return
            when (view.id) {
                R.id.iv_close_page -> {
                    finish()
                }
                R.id.create_view -> {
                    StartHelper.startCreateRole(this@CreateRoleListActivity)
                }
            }
        }

    }
}
