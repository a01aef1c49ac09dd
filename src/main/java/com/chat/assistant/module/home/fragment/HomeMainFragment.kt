/*
 * Drives a home screen made of a category header strip and a paged list of roles, using a
 * fragment-scoped view model and request object plus an application-scoped event holder. On first
 * view creation it loads the category groups. The group result selects the first category and
 * requests page 1 of its roles. Pull-to-refresh reloads page 1 and load-more asks for the next
 * page. Role results clear or extend the observable `roleList`, and a list-changed callback
 * forwards each change to the role adapter. A lazily created `StreamAudioPlayer` plays a role's
 * voice preview, and a chat-count badge is refreshed on resume and on login, subscribe and logout
 * events.
 */
package com.chat.assistant.module.home.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import com.chat.assistant.BR
import com.chat.assistant.R
import com.chat.assistant.base.data.event.AppEvent
import com.chat.assistant.base.data.event.GlobalEvent
import com.chat.assistant.base.loading.LoadingHelper
import com.chat.assistant.base.ui.DataBindingConfig
import com.chat.assistant.base.ui.fragment.BaseFragment
import com.chat.assistant.data.bean.RoleInfoBean
import com.chat.assistant.data.bean.SearchReportBean
import com.chat.assistant.databinding.FragmentHomeMainBinding
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.helper.AppReportEventHelper
import com.chat.assistant.helper.StartHelper
import com.chat.assistant.helper.tts.AudioPlayerListener
import com.chat.assistant.helper.tts.StreamAudioPlayer
import com.chat.assistant.module.home.adapter.HomeMainHeaderAdapter
import com.chat.assistant.module.home.adapter.HomeMainRoleListAdapter
import com.chat.assistant.module.home.request.HomeMainRequest
import com.chat.assistant.utils.CollectionUtils
import com.chat.assistant.utils.OnRepeatClickListener
import com.chat.assistant.utils.ToastUtils
import com.google.gson.Gson

//首页
class HomeMainFragment : BaseFragment() {
    private var binding: FragmentHomeMainBinding? = null
    private var homeMainViewModel: HomeMainViewModel? = null //viewModel
    private var homeMainRequest: HomeMainRequest? = null //request
    private var globalEvent: GlobalEvent? = null
    private var homeMainHeaderAdapter: HomeMainHeaderAdapter? = null
    private var homeMainRoleListAdapter: HomeMainRoleListAdapter? = null
    private var streamAudioPlayer: StreamAudioPlayer? = null
    /**
     * -1 means no category has been chosen yet; while it stays negative, refresh and load-more
     * fetch the group list instead of roles.
     */
    private var mCurrentCategoryId=-1
    /**
     * Last requested page. It is set to 1 by a refresh, raised by load-more and lowered again when
     * a load-more fails.
     */
    private var mCurrentPageNo=0
    /**
     * Held so onDestroyView can detach it from the view model's list, which outlives the view.
     */
    private var roleListChangedCallback: ObservableList.OnListChangedCallback<ObservableArrayList<RoleInfoBean>>? = null
    override fun initViewModel() {
        homeMainViewModel = getFragmentScopeViewModel(HomeMainViewModel::class.java)
        homeMainRequest = getFragmentScopeViewModel(HomeMainRequest::class.java)
        globalEvent = getApplicationScopeViewModel(GlobalEvent::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        homeMainHeaderAdapter = HomeMainHeaderAdapter(activity as Context)
        // Header taps are ignored while a refresh or load-more is running. Otherwise the tapped
        // tab is marked selected, its id is stored and `autoRefresh(100)` triggers the refresh
        // listener, which then requests page 1 of the new category.
        homeMainHeaderAdapter?.setOnItemClickListener {parent,holder,position->
            if(!binding?.smartRefreshLayout?.isRefreshing!! && !binding?.smartRefreshLayout?.isLoading!!) {
                homeMainHeaderAdapter?.setSelect(position)
                mCurrentCategoryId=holder.categoryId
                homeMainRequest?.reportTabClick(holder.categoryName)
                binding?.smartRefreshLayout?.autoRefresh(100)
            }
        }
        homeMainRoleListAdapter=HomeMainRoleListAdapter(activity as Context)
        homeMainRoleListAdapter?.setOnItemClickListener {parent,holder,position->
            if(AccountHelper.isLogin()){
                homeMainRequest?.reportClick(holder.id)
            }
            // The role page opens whether or not the user is logged in; only the click report
            // needs a login.
            StartHelper.startRoleItem(activity as Context,holder!!,"home")
        }
        homeMainRoleListAdapter?.setOnItemPlayTTsClickListener {holder,position->
            if (homeMainRoleListAdapter?.playingPosition == position) {
                stopPlayVoice()
            } else {
                stopPlayVoice()
                homeMainRoleListAdapter?.playingPosition = position
                startPlayVoice(holder!!)
            }
        }
        homeMainRoleListAdapter?.setOnItemChatIconClickListener {bean,position->
            if(bean.ttsComplete){
                if(AccountHelper.isLogin()){
                    StartHelper.startVoiceChat(activity as Context,bean!!)
                }else{
                    //没有登录
                    StartHelper.startLogin(activity as Context)
                }
            }else{
                StartHelper.startRoleItem(activity as Context,bean!!,"home")
            }
        }
        // Binds the view model to `homeMainVm`, and passes the click handler and both adapters as
        // extra binding variables for the layout.
        return DataBindingConfig(R.layout.fragment_home_main, BR.homeMainVm,homeMainViewModel )
                .addBindingParam(BR.listener,ListenerHandler())
                .addBindingParam(BR.headerAdapter,homeMainHeaderAdapter)
                .addBindingParam(BR.roleAdapter,homeMainRoleListAdapter)

    }

    private fun startPlayVoice(item: RoleInfoBean) {
        // The player is created once and reused for later previews. Its listener resets
        // `playingPosition` to -1 when playback ends or fails, so no row stays marked as playing.
        if (streamAudioPlayer == null) {
            streamAudioPlayer = StreamAudioPlayer(object : AudioPlayerListener {
                override fun onPlayStart() {
                }

                override fun onPlayEnd() {
                    homeMainRoleListAdapter?.playingPosition = -1
                }

                override fun onPlayError() {
                    homeMainRoleListAdapter?.playingPosition = -1
                }
            })
        }
        streamAudioPlayer?.playSingleTTs(item.firstReplyVoice)
    }

    private fun stopPlayVoice() {
        streamAudioPlayer?.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The request and event holder are added as lifecycle observers of this fragment before
        // the observers and listeners are set up.
        binding = dataBinding as FragmentHomeMainBinding
        homeMainRequest?.let { lifecycle.addObserver(it) }
        globalEvent?.let { lifecycle.addObserver(it) }
        initObserve()
        // Removing the item animator means the notify calls from the list callback redraw rows
        // without the default change animations.
        binding?.homeRoleRecyclerView?.itemAnimator = null
        binding?.smartRefreshLayout?.setOnRefreshListener {
            // `1.apply { mCurrentPageNo=1 }` evaluates to 1 and resets the page counter as a side
            // effect. A refresh also stops any voice preview, because the list it belongs to is
            // about to be replaced.
            if(mCurrentCategoryId<0){
                homeMainRequest?.getRoleGroupInfo()
            }else{
                LoadingHelper.showLoading(activity as Activity)
                stopPlayVoice()
                homeMainRequest?.getRoleList(mCurrentCategoryId,
                    1.apply { mCurrentPageNo=1 })
            }
        }
        binding?.smartRefreshLayout?.setOnLoadMoreListener {
            if(mCurrentCategoryId<0){
                homeMainRequest?.getRoleGroupInfo()
            }else {
                // Pre-increment: if page 1 is loaded, this requests page 2 and stores 2.
                homeMainRequest?.getRoleList(mCurrentCategoryId,++mCurrentPageNo)
            }
        }
        // Because the fields outlive the view, a recreated view keeps its category id and skips
        // reloading the groups.
        getGroupList()
        initRecyclerViewChangeListener()
    }

    //尚未获取到分类时，加载group 列表
    private fun getGroupList() {
        // The loading indicator shown here is dismissed by either result observer: an empty group
        // list, a failed group request or the first role result.
        if(mCurrentCategoryId<0){
            LoadingHelper.showLoading(activity as Activity)
            homeMainRequest?.getRoleGroupInfo()
        }

    }

    override fun onResume() {
        super.onResume()
        checkChatCount()
    }


    override fun onPause() {
        super.onPause()
        stopPlayVoice()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            stopPlayVoice()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without removal, the view model's list would keep calling into this view's adapter after
        // the view is gone.
        roleListChangedCallback?.let { homeMainViewModel?.roleList?.removeOnListChangedCallback(it) }
        roleListChangedCallback = null
    }

    /**
     * Dispatches clicks by view id. The search button also sends a report event whose body is a
     * `SearchReportBean` for "home" serialized to JSON.
     */
    inner class ListenerHandler : OnRepeatClickListener() {
        override fun onRepeatClick(v: View?) {
            v?.let {
                when (it.id) {
                    R.id.iv_search -> {
                        StartHelper.startSearch(activity as Context)
                        AppReportEventHelper.report("7skd1Fo", Gson().toJson(SearchReportBean("home")))
                    }
                    //订阅
                    R.id.chat_subscribe_view -> {
                        StartHelper.startSubscribeTrans(activity as Context,"home")
                    }
                }
            }
        }
    }
    private fun initRecyclerViewChangeListener() {
        val callback = object :
            ObservableList.OnListChangedCallback<ObservableArrayList<RoleInfoBean>>() {
            override fun onChanged(sender: ObservableArrayList<RoleInfoBean>?) {
                //处理整个数据源刷新
                homeMainRoleListAdapter?.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                sender: ObservableArrayList<RoleInfoBean>?,
                positionStart: Int,
                itemCount: Int
            ) {
                //处理局部数据源刷新
                homeMainRoleListAdapter?.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(
                sender: ObservableArrayList<RoleInfoBean>?,
                positionStart: Int,
                itemCount: Int
            ) {
                //插入数据源刷新
                homeMainRoleListAdapter?.notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(
                sender: ObservableArrayList<RoleInfoBean>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                // RecyclerView has no range-move notification, so a move of more than one item
                // falls back to a full refresh.
                if (itemCount == 1) {
                    homeMainRoleListAdapter?.notifyItemMoved(fromPosition, toPosition)
                } else {
                    homeMainRoleListAdapter?.notifyDataSetChanged()
                }
            }

            override fun onItemRangeRemoved(
                sender: ObservableArrayList<RoleInfoBean>?,
                positionStart: Int,
                itemCount: Int
            ) {
                homeMainRoleListAdapter?.notifyItemRangeRemoved(positionStart, itemCount)
            }
        }
        roleListChangedCallback = callback
        homeMainViewModel?.roleList?.addOnListChangedCallback(callback)
    }
    private fun initObserve() {
        // After login or subscribe the badge shows the user's chat count capped at 99, and it is
        // visible only without a subscription. After logout it shows the free chat count.
        globalEvent?.eventState?.observe(viewLifecycleOwner) {
            when (it.eventId) {
                AppEvent.EVENT_LOGIN, AppEvent.EVENT_SUBSCRIBE -> {
                    //首页去检查聊天次数
                    homeMainViewModel?.chatCountNum?.value=""+Math.min(AccountHelper.getUserChatCount(),99)
                    homeMainViewModel?.showChatCount?.value=!AccountHelper.hasSubscribe()
                }
                AppEvent.EVENT_LOGOUT ->{
                    homeMainViewModel?.showChatCount?.value=true
                    homeMainViewModel?.chatCountNum?.value=(""+AccountHelper.freeChatNum)
                }
            }
        }
        homeMainRequest?.roleGroupListResult?.observe(viewLifecycleOwner){
            // On success with groups, the first group is marked selected and published, and page 1
            // of its roles is requested. The loading indicator stays up until that role result
            // arrives.
            if(it.code==0){
                it.data?.let { list ->
                    if(list.isNotEmpty()){
                        list[0].isSelected = true
                        homeMainViewModel?.roleGroupList?.setValue(list)
                        mCurrentCategoryId=list[0].categoryId
                        homeMainRequest?.getRoleList(mCurrentCategoryId,1.apply { mCurrentPageNo=1 })
                    }
                }
                // With no groups there is no role request to end the loading state, so it is ended
                // here along with both refresh-layout states.
                if(it.data.isNullOrEmpty()){
                    LoadingHelper.dismissLoading()
                    binding?.smartRefreshLayout?.finishRefresh()
                    binding?.smartRefreshLayout?.finishLoadMore()
                }
            }else{
                LoadingHelper.dismissLoading()
                ToastUtils.showShortToast(R.string.connectivity_error_v1)
            }

        }
        homeMainRequest?.allRoleListResult?.observe(viewLifecycleOwner){
            LoadingHelper.dismissLoading()
            if(it.code==0){
                // A result with pageNo 1 is treated as a refresh: it ends the refresh, shows an
                // empty-list hint if needed and clears the old rows before the new ones are
                // appended. Any other page ends the load-more.
                if(it.data!=null&& it.data?.pageNo==1){//刷新
                    binding?.smartRefreshLayout?.finishRefresh()
                    if(CollectionUtils.isEmpty(it.data?.list)){
                        ToastUtils.showShortToast(R.string.empty_character_tag_tip_v1)
                    }
                    homeMainViewModel?.roleList?.clear()
                }else{
                    binding?.smartRefreshLayout?.finishLoadMore()
                }
                it.data?.list?.let { list ->
                    homeMainViewModel?.roleList?.addAll(list)
                }
                // Visibility follows the whole accumulated list, not just this page, so an empty
                // later page keeps the list shown.
                homeMainViewModel?.roleListVisibleState?.setValue(!CollectionUtils.isEmpty(homeMainViewModel?.roleList))
            }else{
                // A failed load-more rolls the counter back so the next attempt asks for the same
                // page. For example, if page 3 fails, the counter drops to 2 and the next
                // load-more requests 3 again.
                if(binding?.smartRefreshLayout?.isRefreshing == true || it.data?.pageNo==1) {
                    binding?.smartRefreshLayout?.finishRefresh()
                }else{
                    if(mCurrentPageNo>1) mCurrentPageNo--
                    binding?.smartRefreshLayout?.finishLoadMore()
                }
                ToastUtils.showShortToast(R.string.connectivity_error_v1)
            }
        }

    }


    /**
     * Repeats the event observer's badge logic on every resume, so the badge matches the current
     * account state when the user returns to this screen.
     */
    private fun checkChatCount() {
        if (AccountHelper.isLogin()) {
            homeMainViewModel?.showChatCount?.value=(!AccountHelper.hasSubscribe())
            homeMainViewModel?.chatCountNum?.value=(""+Math.min(AccountHelper.getUserChatCount(),99))
        } else {
            homeMainViewModel?.showChatCount?.value=(true)
            homeMainViewModel?.chatCountNum?.value=(""+AccountHelper.freeChatNum)
        }
    }
}
