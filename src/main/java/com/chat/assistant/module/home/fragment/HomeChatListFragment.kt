/*
 * Shows the signed-in user's chat records in a pull-to-refresh list, or a login prompt when signed
 * out. Records go from the request's chatsRecordsResult into the view model's observable list, and
 * a list-change callback turns each change into adapter notifications. Loads happen when the view
 * is created, on every resume after that, on login events and on pull-to-refresh. Deletes go
 * through the request, and the record leaves the list only when the result code is 0.
 * getDataBindingConfig and onViewCreated both use the fields set in initViewModel, and the safe
 * calls skip the work while a field is null.
 */
package com.chat.assistant.module.home.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableList
import com.chat.assistant.BR
import com.chat.assistant.R
import com.chat.assistant.base.data.event.AppEvent
import com.chat.assistant.base.data.event.GlobalEvent
import com.chat.assistant.base.loading.LoadingHelper
import com.chat.assistant.base.ui.DataBindingConfig
import com.chat.assistant.base.ui.fragment.BaseFragment
import com.chat.assistant.data.bean.ChatRecordBean
import com.chat.assistant.data.bean.SearchReportBean
import com.chat.assistant.databinding.FragmentHomeChatListBinding
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.helper.AppReportEventHelper
import com.chat.assistant.helper.StartHelper
import com.chat.assistant.module.home.adapter.ChatRecordAdapter
import com.chat.assistant.module.home.request.HomeChatListRequest
import com.chat.assistant.utils.OnRepeatClickListener
import com.chat.assistant.utils.ToastUtils
import com.google.gson.Gson

class HomeChatListFragment : BaseFragment() {

    private var globalEvent: GlobalEvent? = null
    private var homeChatListViewModel: HomeChatListViewModel? = null
    private var chatRecordAdapter: ChatRecordAdapter? = null
    private var homeChatListRequest: HomeChatListRequest? = null
    /**
     * onViewCreated already loads once before the first onResume, so this flag stops that onResume
     * from loading a second time.
     */
    private var isFirstLoad = true
    /**
     * Kept so the next registration can remove it first. Without that, a list that outlives this
     * view would collect one callback per created view.
     */
    private var recordListChangedCallback: ObservableList.OnListChangedCallback<ObservableList<ChatRecordBean>>? = null

    override fun initViewModel() {
        homeChatListViewModel = getFragmentScopeViewModel(HomeChatListViewModel::class.java)
        homeChatListRequest = getFragmentScopeViewModel(HomeChatListRequest::class.java)
        globalEvent = getApplicationScopeViewModel(GlobalEvent::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Delete taps only send a request; the row goes away later, in the deleteResult observer.
        // A row tap opens a chat only when the record has a role.
        chatRecordAdapter = ChatRecordAdapter(activity, object : ChatRecordAdapter.OnItemFunctionListener<ChatRecordBean> {
            override fun onItemDeleteClick(itemViewId: Int?, item: ChatRecordBean, position: Int) {
                homeChatListRequest?.deleteChatRecord(item)
            }

            override fun onItemClick(itemViewId: Int?, item: ChatRecordBean, position: Int) {
                item.roleInfoBean?.let { StartHelper.startChat(requireActivity(), it) }
            }
        })
        // Generated data binding variable ids
        val dataBindingConfig = DataBindingConfig(R.layout.fragment_home_chat_list, BR.homeChatListVm, homeChatListViewModel)
            .addBindingParam(BR.listener, ListenerHandler())
            .addBindingParam(BR.adapter, chatRecordAdapter)
        return dataBindingConfig
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering the request as an observer lets it receive this fragment's lifecycle events.
        homeChatListRequest?.let { lifecycle.addObserver(it) }
        val binding = dataBinding as FragmentHomeChatListBinding
        initRecordListChangeListener()
        loadChatsRecord()
        isFirstLoad = false
        // Login hides the prompt and reloads. Logout hides the list and shows the prompt but
        // leaves chatsRecords as they are.
        globalEvent?.eventState?.observe(viewLifecycleOwner, { event ->
            if (event.eventId == AppEvent.EVENT_LOGIN) {
                homeChatListViewModel?.loginVisibleState?.value = false
                loadChatsRecord()
            } else if (event.eventId == AppEvent.EVENT_LOGOUT) {
                homeChatListViewModel?.chatsVisibleState?.value = false
                homeChatListViewModel?.loginVisibleState?.value = true
            }
        })
        // Each result ends the loading dialog and the refresh spinner, then replaces the list. For
        // example, with 3 old and 2 new records, clear fires onItemRangeRemoved(0, 3) and addAll
        // fires onItemRangeInserted(0, 2). The login prompt follows the current login state, not
        // the result.
        homeChatListRequest?.chatsRecordsResult?.observe(viewLifecycleOwner, { chatsRecords ->
            LoadingHelper.dismissLoading()
            binding.smartRefreshLayout.finishRefresh()
            homeChatListViewModel?.chatsRecords?.clear()
            homeChatListViewModel?.loginVisibleState?.value = !AccountHelper.isLogin()
            if (!chatsRecords.isNullOrEmpty()) {
                homeChatListViewModel?.chatsVisibleState?.value = true
                homeChatListViewModel?.chatsRecords?.addAll(chatsRecords)
            } else {
                homeChatListViewModel?.chatsVisibleState?.value = false
            }
        })
        // remove matches by equality. If result.data is not in the list, nothing changes and no
        // callback fires.
        homeChatListRequest?.deleteResult?.observe(viewLifecycleOwner, { result ->
            if (result.code == 0) {
                homeChatListViewModel?.chatsRecords?.remove(result.data)
                if (homeChatListViewModel?.chatsRecords != null) {
                    if (homeChatListViewModel?.chatsRecords!!.isEmpty()) {
                        homeChatListViewModel?.chatsVisibleState?.value = false
                    }
                }
            } else {
                ToastUtils.showShortToast(R.string.connectivity_error_v1)
            }
        })
        // The list is loaded whole, so only refresh is offered.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener {
            // The loading dialog shown here is dismissed by the chatsRecordsResult observer when
            // the next result arrives.
            LoadingHelper.showLoading(requireActivity())
            loadChatsRecord()
        }
    }

    /**
     * Maps every ObservableList change on chatsRecords to the adapter call of the same range.
     */
    private fun initRecordListChangeListener() {
        recordListChangedCallback?.let { homeChatListViewModel?.chatsRecords?.removeOnListChangedCallback(it) }
        val callback = object : ObservableList.OnListChangedCallback<ObservableList<ChatRecordBean>>() {
            override fun onChanged(sender: ObservableList<ChatRecordBean>?) {
                chatRecordAdapter?.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(sender: ObservableList<ChatRecordBean>?, positionStart: Int, itemCount: Int) {
                chatRecordAdapter?.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(sender: ObservableList<ChatRecordBean>?, positionStart: Int, itemCount: Int) {
                chatRecordAdapter?.notifyItemRangeInserted(positionStart, itemCount)
                // The row before the new ones is no longer last, so it loses its bottom part.
                if (positionStart > 0) {
                    chatRecordAdapter?.notifyItemChanged(positionStart - 1)
                }
            }

            override fun onItemRangeMoved(sender: ObservableList<ChatRecordBean>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
                // A one-item move maps to notifyItemMoved, which moves a single item. Larger moves
                // redraw everything.
                if (itemCount == 1) {
                    chatRecordAdapter?.notifyItemMoved(fromPosition, toPosition)
                } else {
                    chatRecordAdapter?.notifyDataSetChanged()
                }
            }

            override fun onItemRangeRemoved(sender: ObservableList<ChatRecordBean>?, positionStart: Int, itemCount: Int) {
                chatRecordAdapter?.notifyItemRangeRemoved(positionStart, itemCount)
                // The row before the removed ones is rebound: if it is last again, it gets its
                // bottom part back.
                if (positionStart > 0) {
                    chatRecordAdapter?.notifyItemChanged(positionStart - 1)
                }
            }
        }
        recordListChangedCallback = callback
        homeChatListViewModel?.chatsRecords?.addOnListChangedCallback(callback)
    }

    override fun onResume() {
        super.onResume()
        if (!isFirstLoad) {
            loadChatsRecord()
        }
    }

    /**
     * When signed out, no request is made and the login prompt is shown instead.
     */
    private fun loadChatsRecord() {
        if (AccountHelper.isLogin()) {
            homeChatListRequest?.requestUserChatRecords(AccountHelper.userCode)
        } else {
            homeChatListViewModel?.chatsVisibleState?.value = false
            homeChatListViewModel?.loginVisibleState?.value = true
        }
    }

    /**
     * Bound as the layout's listener variable and dispatches by view id; taps on other ids are
     * ignored. A search tap also reports an event whose payload is a SearchReportBean for
     * chat_list, serialized with Gson.
     */
    inner class ListenerHandler : OnRepeatClickListener() {
        override fun onRepeatClick(v: View?) {
            when (v?.id) {
                R.id.iv_search -> {
                    StartHelper.startSearch(requireActivity())
                    AppReportEventHelper.report("7skd1Fo", Gson().toJson(SearchReportBean("chat_list")))
                }
                R.id.login_text -> {
                    StartHelper.startLogin(requireActivity())
                }
            }
        }
    }

}
