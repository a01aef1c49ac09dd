/*
 * Runs a chat screen in which the user talks with a role, whose details are loaded at start, to
 * draft a new character, and lets them open the drafted character or report replies. User input
 * and server replies all go into the view model's observable chatInfoList. A list callback mirrors
 * each change into ChatInfoAdapter and requests a scroll to the bottom. CreateRoleRequest does the
 * network work and reports back through LiveData results, which the observers in initObserver turn
 * into list edits, toasts and screen starts. userSelectPosition links an item click to the later
 * coin result and EventBus task event, and sendInputState blocks sending while a reply is pending.
 */
package com.chat.assistant.module.create

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.databinding.ObservableList
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chat.assistant.BR
import com.chat.assistant.R
import com.chat.assistant.base.loading.LoadingHelper
import com.chat.assistant.base.ui.DataBindingConfig
import com.chat.assistant.base.ui.activity.BaseActivity
import com.chat.assistant.data.bean.ChatExtraInfoBean
import com.chat.assistant.data.bean.ChatInfoBean
import com.chat.assistant.data.bean.CreateChatInfoBean
import com.chat.assistant.data.bean.ROLE
import com.chat.assistant.data.bean.ReportUpdateBean
import com.chat.assistant.data.bean.RoleInfoBean
import com.chat.assistant.databinding.ActivityCreateRoleBinding
import com.chat.assistant.helper.StartHelper
import com.chat.assistant.module.create.adapter.ChatInfoAdapter
import com.chat.assistant.module.create.eventbus.CreateResultBean
import com.chat.assistant.module.create.eventbus.ImageResultBean
import com.chat.assistant.module.create.eventbus.ImageTaskBean
import com.chat.assistant.module.create.request.CreateRoleRequest
import com.chat.assistant.utils.CollectionUtils
import com.chat.assistant.utils.NetWorkUtils
import com.chat.assistant.utils.OnRepeatClickListener
import com.chat.assistant.utils.SoftInputUtils
import com.chat.assistant.utils.ToastUtils
import com.chat.assistant.view.dialog.BaseDialog
import com.chat.assistant.view.dialog.ChatReportDialog

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CreateRoleActivity : BaseActivity() {
    /**
     * Both view models are fetched in initViewModel, which runs before getDataBindingConfig and
     * onCreate use them.
     */
    private var createRoleViewModel: CreateRoleViewModel? = null

    private var chatInfoAdapter: ChatInfoAdapter? = null
    private var binding: ActivityCreateRoleBinding? = null

    private var roleInfoBean: RoleInfoBean? = null
    /**
     * Counts messages the user has sent; getReplyChatInfo reads it to decide when replies offer
     * the create action.
     */
    private var userInputCount = 0
    /**
     * Issues every request from this page; it is also added as a lifecycle observer in onCreate.
     */
    var createRoleRequest: CreateRoleRequest? = null

    //用户点击的条目位置
    private var userSelectPosition = 0

    // The callback this page adds to the view model's list
    private var chatInfoListCallback: ObservableList.OnListChangedCallback<ObservableList<ChatInfoBean?>?>? = null
    /**
     * Created on first use in showBackTips and then reused, so repeated back presses do not build
     * new dialogs.
     */
    private var backTipsDialog: BaseDialog? = null
    override fun initViewModel() {
        createRoleViewModel =
            getActivityScopeViewModel<CreateRoleViewModel>(CreateRoleViewModel::class.java)
        createRoleRequest =
            getActivityScopeViewModel<CreateRoleRequest>(CreateRoleRequest::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {

        chatInfoAdapter = ChatInfoAdapter(
            this,
            object : ChatInfoAdapter.OnItemFunctionClickListener<CreateChatInfoBean> {
                override fun onItemCreateClick(
                    view: Int,
                    item: CreateChatInfoBean?,
                    position: Int
                ) {
                    // The list is fetched only when the clicked item is non-null, so a null item
                    // sends nothing; the true argument is passed only from this path, not from
                    // sendUserInput.
                    val chatInfoList = item?.let {
                        createRoleViewModel?.chatInfoList
                    }
                    chatInfoList?.let {
                        createRoleRequest?.getRoleNormalReply(it, true)
                    }
                }

                override fun onItemUseInfoClick(
                    view: Int,
                    item: CreateChatInfoBean?,
                    position: Int
                ) {
                    item?.let {
                        val createRoleInfo = it.getCreateRoleInfo()
                        // Returns from onItemUseInfoClick when the item carries no create-role
                        // info, so nothing is opened and the selected position is left unchanged.
                        createRoleInfo ?: return
                        // Stored before the coin request because consumeCreateCoinResult and the
                        // ImageTaskBean handler later read this index, not the click position.
                        userSelectPosition = position
                        // Items flagged with showCreateCoin must pay first; the screen then opens
                        // from the coin result observer instead of here.
                        if (it.showCreateCoin) {
                            LoadingHelper.showLoading(this@CreateRoleActivity)
                            createRoleRequest?.consumeCreateCoin()
                        } else {
                            StartHelper.startCreateRoleInfo(
                                this@CreateRoleActivity, createRoleInfo
                            )
                        }

                    }

                }

                override fun onItemLikeClick(view: Int, item: CreateChatInfoBean?, position: Int) {
                    // Feedback on a like is local only: the report button is hidden at once and
                    // the item is refreshed after a 1200 ms fake loading delay.
                    LoadingHelper.showLoading(this@CreateRoleActivity, false)
                    item?.showReport = false
                    binding?.root?.postDelayed({
                        LoadingHelper.dismissLoading()
                        chatInfoAdapter?.notifyItemChanged(position)
                        ToastUtils.showShortToast(R.string.app_feedback_thanks_v1)
                    }, 1200)
                }

                override fun onItemReportClick(
                    view: Int,
                    item: CreateChatInfoBean?,
                    position: Int
                ) {
                    //先隐藏输入法
                    hideSoftInput()
                    //显示本地举报弹窗
                    ChatReportDialog(
                        this@CreateRoleActivity,
                        2,
                        object : ChatReportDialog.SubmitClickListener {
                            override fun submitClick(reason: String) {
                                item ?: return
                                // Reports on an item send its text cut to at most 250 characters:
                                // a 300-character message sends characters 0 to 249, while a
                                // 40-character one is sent whole.
                                val message = item.message ?: return
                                LoadingHelper.showLoading(this@CreateRoleActivity)
                                // needUpdate with the position and item lets feedBackResult hide
                                // this item's report button once the server accepts the report.
                                val reportUpdateBean = ReportUpdateBean()
                                reportUpdateBean.needUpdate = true
                                reportUpdateBean.updatePosition = position
                                reportUpdateBean.createChatInfoBean = item
                                createRoleRequest?.submitFeedBack(
                                    message.substring(
                                        0,
                                        if (message.length > 250) 250 else message.length
                                    ),
                                    reason, reportUpdateBean
                                )
                            }
                        }).showPopupWindow()
                }

            })
        // Binds the layout to the view model, the click and touch handler and the adapter built
        // above.
        return DataBindingConfig(R.layout.activity_create_role, BR.createRoleVm, this.createRoleViewModel)
            .addBindingParam(BR.listener, ListenerHandler())
            .addBindingParam(BR.chatInfoAdapter, chatInfoAdapter)


    }

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cast to the generated binding for this layout; every later view access goes through this
        // field.
        binding = this.dataBinding as ActivityCreateRoleBinding
        // Registers for the three onMessageEvent handlers below; onDestroy unregisters.
        EventBus.getDefault().register(this)
        createRoleRequest?.let { lifecycle.addObserver(it) }
        // Observers are attached before the list callback exists; the first reply is added only
        // after the role detail arrives.
        initObserver()
        initRecyclerView()
        KeyboardVisibilityEvent.setEventListener(
            this,
            object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    if (isOpen) {
                        // Opening the keyboard shrinks the visible area, so the list is asked to
                        // scroll to its newest message.
                        createRoleViewModel?.scrollToBottom?.setValue(true)
                    }
                }
            })

        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back presses go through the same exit confirmation as the close icon instead of
                // finishing directly.
                showBackTips()
            }

        })

    }

    private fun initRecyclerView() {
        // The item animator is turned off, so item changes, such as the loading placeholder being
        // swapped for a reply, redraw at once without animation.
        binding?.chatRecyclerView?.itemAnimator = null
        //为recyclerView设置布局管理器
        binding?.chatRecyclerView?.layoutManager = LinearLayoutManager(this@CreateRoleActivity)


        //添加适配器
        binding?.chatRecyclerView?.adapter = chatInfoAdapter
        //内容改变响应
        createRoleViewModel?.chatInfoList?.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableList<ChatInfoBean?>?>() {
            override fun onChanged(sender: ObservableList<ChatInfoBean?>?) {
                // Every list change except removals and moves also asks for a scroll to the
                // bottom.
                chatInfoAdapter?.notifyDataSetChanged()
                createRoleViewModel?.scrollToBottom?.setValue(true)
            }

            override fun onItemRangeChanged(
                sender: ObservableList<ChatInfoBean?>?,
                positionStart: Int,
                itemCount: Int
            ) {
                chatInfoAdapter?.notifyItemRangeChanged(positionStart, itemCount)
                createRoleViewModel?.scrollToBottom?.setValue(true)
            }

            override fun onItemRangeInserted(
                sender: ObservableList<ChatInfoBean?>?,
                positionStart: Int, itemCount: Int
            ) {
                chatInfoAdapter?.notifyItemRangeInserted(positionStart, itemCount)
                createRoleViewModel?.scrollToBottom?.setValue(true)
            }

            override fun onItemRangeMoved(
                sender: ObservableList<ChatInfoBean?>?,
                fromPosition: Int, toPosition: Int,
                itemCount: Int
            ) {
                // A single moved item keeps a precise notification; moves of several items fall
                // back to a full refresh.
                if (itemCount == 1) {
                    chatInfoAdapter?.notifyItemMoved(fromPosition, toPosition)
                } else {
                    chatInfoAdapter?.notifyDataSetChanged()
                }
            }

            override fun onItemRangeRemoved(
                sender: ObservableList<ChatInfoBean?>?, positionStart: Int,
                itemCount: Int
            ) {
                chatInfoAdapter?.notifyItemRangeRemoved(positionStart, itemCount)
            }
        }.also { chatInfoListCallback = it })
    }

    private fun initObserver() {
        // Loading stays shown until the role detail result arrives, on either success or failure.
        LoadingHelper.showLoading(this)
        createRoleRequest?.getRoleDetail(9187)
        createRoleRequest?.getRoleDetailResult()?.observe(this, Observer {
            LoadingHelper.dismissLoading()
            if (it.code == 0) {
                roleInfoBean = it.data
                roleInfoBean?.let {
                    roleInfoBean?.firstReply?.let {
                        // The opening message is added only when the role has a non-null
                        // firstReply; without it the chat starts empty.
                        createRoleViewModel?.chatInfoList?.add(firstChatInfo)
                    }
                }
                //第一句话需要在roleDetail加载完成后添加
            } else {
                ToastUtils.showShortToast(R.string.connectivity_error_v1)
            }

        })
        createRoleRequest?.chatInfoSendResult?.observe(this, Observer {
            LoadingHelper.dismissLoading()
            //添加loading
            if (it.data!!.position!! > 2) {
                // Once past position 2, the earlier reply's create button is hidden. For a normal
                // send at position 5 the offset is 2, so item 3 is cleared; for a role-info send
                // it is 1, so item 4. The !! calls need data, its position and isRoleInfo to be
                // non-null.
                val roleInfoByte = if (it.data?.isRoleInfo!!) 1 else 2
                val lastInfoBean =
                    createRoleViewModel?.chatInfoList
                        ?.get(it.data?.position!! - roleInfoByte)
                lastInfoBean?.let { bean ->
                    if (bean.showCreate) {
                        bean.showCreate = false
                        chatInfoAdapter?.notifyItemChanged(it.data?.position!! - roleInfoByte)
                    }
                }

            }
            // A loading placeholder is appended and sending is blocked until chatResult arrives.
            createRoleViewModel?.chatInfoList?.add(loadingChatInfo)
            createRoleViewModel?.sendInputState?.setValue(false)
        })
        createRoleRequest?.chatResult?.observe(this, Observer {
            // Sending is re-enabled on every reply result, success or failure.
            createRoleViewModel?.sendInputState?.setValue(true)
            if (it.code == 0 && it.data != null) {
                val chatInfoBean = it.data!!.let { it1 -> getReplyChatInfo(it1) }
                // A role-info reply that failed to build its role is dropped, and only a trailing
                // loading placeholder is removed, so other messages stay.
                if (chatInfoBean.isRoleInfo && !chatInfoBean.createRoleInfoSuccess()) {
                    ToastUtils.showShortToast(R.string.generate_fail_tips)
                    if (!CollectionUtils.isEmpty(createRoleViewModel?.chatInfoList) && createRoleViewModel?.chatInfoList!![createRoleViewModel?.chatInfoList!!.size-1].role==ROLE.LOADING.value) {
                        createRoleViewModel?.chatInfoList?.removeAt(createRoleViewModel?.chatInfoList!!.size-1)
                    }

                } else {
                    // The reply replaces the item at the position the server returns, which the
                    // list callback reports as a range change.
                    createRoleViewModel?.chatInfoList?.set(it.data!!.position!!, chatInfoBean)
                    binding?.chatRecyclerView?.postDelayed({
                        it.data?.let { data ->
                            if (data.position == chatInfoAdapter?.itemCount!! - 1) {
                                createRoleViewModel?.scrollToBottom?.setValue(true)
                            }
                        }
                    }, 100)
                }
            }else{
                ToastUtils.showShortToast(R.string.connectivity_error_v1)
                if (!CollectionUtils.isEmpty(createRoleViewModel?.chatInfoList) && createRoleViewModel?.chatInfoList!![createRoleViewModel?.chatInfoList!!.size-1].role==ROLE.LOADING.value) {
                    createRoleViewModel?.chatInfoList?.removeAt(createRoleViewModel?.chatInfoList!!.size-1)
                }
            }

        })

        createRoleRequest?.consumeCreateCoinResult?.observe(this, Observer {
            LoadingHelper.dismissLoading()
            // The consume outcome is reported back to the request for both success and failure.
            createRoleRequest?.reportConsumeResult(it.code == 0)
            if (it.code == 0) {
                // On success the coin flag is cleared for the stored position, so reopening that
                // item later skips payment.
                createRoleViewModel?.chatInfoList?.get(userSelectPosition)?.showCreateCoin =
                    false
                chatInfoAdapter?.notifyItemChanged(userSelectPosition)
                createRoleViewModel?.chatInfoList?.get(userSelectPosition)?.getCreateRoleInfo()?.let { createRoleInfo ->  StartHelper.startCreateRoleInfo(this,createRoleInfo)}
            } else if (1002 == it.code) {
                ToastUtils.showShortToast(it.msg)
                StartHelper.startCoinStore(this, "create_character")
            } else {
                ToastUtils.showShortToast(R.string.connectivity_error_v1)
            }

        })

        createRoleRequest?.feedBackResult?.observe(this, Observer {
            LoadingHelper.dismissLoading()
            if (it.code == 0) {
                ToastUtils.showShortToast(R.string.report_received_notice_v1)
                // Page-level reports set needUpdate to false, so only item reports hide a report
                // button here.
                if (it.data != null && it.data!!.needUpdate) {
                    it.data!!.createChatInfoBean?.let { bean ->
                        bean.showReport = false
                        chatInfoAdapter?.notifyItemChanged(it.data?.updatePosition!!)
                    }
                }
            } else {
                ToastUtils.showShortToast(R.string.connectivity_error_v1)
            }

        })
    }

    inner class ListenerHandler : OnRepeatClickListener(), View.OnTouchListener {
        override fun onRepeatClick(view: View?) {
            view ?: return
            when (view.id) {
                R.id.iv_close_page -> {
                    showBackTips()
                }

                R.id.send_view -> {
                    // Send checks run in order: non-blank input, no reply pending, network
                    // available, role detail loaded; the first one to fail shows its toast and
                    // stops.
                    if (TextUtils.isEmpty(binding?.userInput?.text.toString().trim())) {
                        ToastUtils.showShortToast(R.string.message_input_placeholder_v1)
                        return
                    }
                    // Only an explicit false blocks sending; a null state lets the message
                    // through.
                    if (createRoleViewModel?.sendInputState?.get() == false) {
                        ToastUtils.showShortToast(
                            getString(
                                R.string.response_wait_notification_v1,
                                roleInfoBean?.name
                            )
                        )
                        return
                    }
                    if (!NetWorkUtils.isNetworkAvailable()) {
                        ToastUtils.showShortToast(R.string.connectivity_error_v1)
                        return
                    }
                    if (roleInfoBean == null) {
                        ToastUtils.showShortToast(R.string.connectivity_error_v1)
                        return
                    }
                    sendUserInput()


                }

                R.id.iv_chat_report -> {
                    hideSoftInput()
                    //显示本地举报弹窗
                    ChatReportDialog(
                        this@CreateRoleActivity,
                        1,
                        object : ChatReportDialog.SubmitClickListener {
                            // Page reports send the role id as content with type 1, while item
                            // reports use type 2 and the message text.
                            override fun submitClick(reason: String) {
                                LoadingHelper.showLoading(this@CreateRoleActivity)
                                val reportUpdateBean = ReportUpdateBean()
                                reportUpdateBean.needUpdate = false
                                createRoleRequest?.submitFeedBack(
                                    roleInfoBean?.id.toString(),
                                    reason, reportUpdateBean
                                )
                            }
                        }).showPopupWindow()
                }
            }

        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            v ?: return false
            when (v) {
                is RecyclerView -> {
                    // Dragging the list while the keyboard is open closes the keyboard.
                    if (event?.action == MotionEvent.ACTION_MOVE && SoftInputUtils.isSoftInputShow(
                            this@CreateRoleActivity
                        )
                    )
                        SoftInputUtils.hideSoftInput(this@CreateRoleActivity, v)
                }
            }
            // Returning false leaves the event unconsumed, so the list still scrolls normally.
            return false
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ImageTaskBean?) {
        event?.let {
            //将taskId赋值给createRoleInfoBean的imageTaskId
            createRoleViewModel?.chatInfoList?.get(userSelectPosition)?.createRoleInfoBean?.imageTaskId =
                event.taskId
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ImageResultBean?) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CreateResultBean?) {
        // A finished character creation closes this page.
        event?.let { finish() }
    }

    private fun hideSoftInput() {
        if (SoftInputUtils.isSoftInputShow(this@CreateRoleActivity)) {
            // Throws if binding is null, so this may only run after onCreate.
            SoftInputUtils.hideSoftInput(this@CreateRoleActivity, binding!!.root)
        }
    }

    private fun getReplyChatInfo(data: ChatExtraInfoBean): CreateChatInfoBean {
        val chatInfoBean = getNewChatInfo()
        chatInfoBean.role = ROLE.ASSISTANT.value
        chatInfoBean.message = data.content
        // Replies offer the create action once the user has sent at least three messages, counting
        // the one whose reply this is.
        if (userInputCount >= 3) {
            chatInfoBean.showCreate = true
        }
        if (data.isRoleInfo) {
            chatInfoBean.isRoleInfo = true
            // Role-info replies are marked as paid items, which routes their use click through
            // consumeCreateCoin.
            chatInfoBean.showCreateCoin = true
        }
        chatInfoBean.showReport = true

        return chatInfoBean
    }

    /**
     * Each read builds a new bean; the opening message is marked as the first reply and cannot be
     * reported.
     */
    private val firstChatInfo: CreateChatInfoBean
        get() {
            val chatInfoBean = getNewChatInfo()
            chatInfoBean.isFirstReply = true
            chatInfoBean.role = ROLE.ASSISTANT.value
            chatInfoBean.message = roleInfoBean?.firstReply
            chatInfoBean.showReport = false
            return chatInfoBean

        }
    /**
     * The LOADING role is what the chatResult observer checks before removing the trailing
     * placeholder.
     */
    private val loadingChatInfo: CreateChatInfoBean
        get() {
            val chatInfoBean = getNewChatInfo()
            chatInfoBean.isLoading = true
            chatInfoBean.role = ROLE.LOADING.value
            return chatInfoBean
        }

    private fun sendUserInput() {
        // The trimmed text is added as a user bubble, the input is cleared and the count goes up
        // before the whole list is sent for a reply.
        val userChatInfo = getUserChatInfo(binding?.userInput?.text.toString().trim())
        createRoleViewModel?.chatInfoList?.add(userChatInfo)
        binding?.userInput?.setText("")
        userInputCount++
        createRoleViewModel?.chatInfoList?.let {
            createRoleRequest?.getRoleNormalReply(it)
        }

    }

    private fun getUserChatInfo(userInputInfo: String): CreateChatInfoBean {
        val chatInfoBean = getNewChatInfo()
        chatInfoBean.message = userInputInfo
        chatInfoBean.role = ROLE.USER.value
        return chatInfoBean
    }

    private fun getNewChatInfo(): CreateChatInfoBean {
        val chatInfoBean = CreateChatInfoBean()
        // roleId comes from the loaded role, and the !! throws if the detail has not loaded; the
        // send path checks roleInfoBean first.
        chatInfoBean.roleId = roleInfoBean?.id!!
        return chatInfoBean
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Detaching the callback stops the view model's list from notifying this destroyed page's
        // adapter.
        chatInfoListCallback?.let { createRoleViewModel?.chatInfoList?.removeOnListChangedCallback(it) }
    }

    fun showBackTips() {
        if (SoftInputUtils.isSoftInputShow(this@CreateRoleActivity)) {
            SoftInputUtils.hideSoftInput(this@CreateRoleActivity, binding?.root!!)
        }
        // A chat of at most four items closes without asking; longer chats need confirmation.
        if (createRoleViewModel?.chatInfoList?.size!! <= 4) {
            finish()
            return
        }
        if (backTipsDialog == null) {
            backTipsDialog = BaseDialog(this@CreateRoleActivity,
                object : BaseDialog.OnItemClickListener {
                    // The left button confirms exit; the right button only cancels.
                    override fun onLeftClick() {
                        finish()
                    }

                    override fun onRightClick() {

                    }
                },
                "",
                getString(R.string.generate_exit_tips),
                getString(R.string.generate_exit),
                getString(R.string.cancel_action_v1)
            )
        }
        // The dialog is shown only when it is not already on screen, so repeated presses do not
        // stack it.
        if (backTipsDialog != null && !backTipsDialog!!.isShowing) {
            backTipsDialog!!.showPopupWindow()
        }
    }

}
