/*
 * Runs the text chat page. Every change goes into chatViewModel.chatInfoList, an observable list
 * whose callback turns each insert, change, move or removal into the matching adapter
 * notification. Work is requested through chatRequest, and its results come back to the observers
 * set up in initObserver, which edit that list. A new value of loadChatInfoTime rebuilds the list
 * from the database. sendInputState is cleared once a send is accepted and set again by the reply,
 * the refresh result or a reload; canSendNow and sendUserInput refuse while it is false. The
 * loading and playing marks of speech playback are row indices, so pauseAudioPlayer clears them
 * before the rows can shift.
 */
package com.chat.assistant.module.chat

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.databinding.Observable
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chat.assistant.BR
import com.chat.assistant.R
import com.chat.assistant.base.data.event.AppEvent
import com.chat.assistant.base.data.event.GlobalEvent
import com.chat.assistant.base.data.result.DataResult
import com.chat.assistant.base.loading.LoadingHelper
import com.chat.assistant.base.ui.DataBindingConfig
import com.chat.assistant.base.ui.activity.BaseActivity
import com.chat.assistant.constants.CoinConstants
import com.chat.assistant.data.bean.ChatExtraInfoBean
import com.chat.assistant.data.bean.ChatInfoBean
import com.chat.assistant.data.bean.ChatRefreshInfoBean
import com.chat.assistant.data.bean.ChatRoleInfoRecord
import com.chat.assistant.data.bean.ROLE
import com.chat.assistant.data.bean.RoleInfoBean
import com.chat.assistant.data.bean.RolePictureInfoBean
import com.chat.assistant.databinding.ActivityChatBinding
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.helper.AdPlayHelper
import com.chat.assistant.helper.ChatCountHelper
import com.chat.assistant.helper.ChatInfoHelper
import com.chat.assistant.helper.ChatRecordHelper
import com.chat.assistant.helper.ChatReportHelper
import com.chat.assistant.helper.StartHelper
import com.chat.assistant.helper.tts.StreamAudioPlayer
import com.chat.assistant.module.ad.OnShowAdCompleteListener
import com.chat.assistant.module.chat.adapter.ChatItemAdapter
import com.chat.assistant.module.chat.request.ChatRequest
import com.chat.assistant.module.videoChat.VideoChatActivity
import com.chat.assistant.module.voiceChat.VoiceChatActivity
import com.chat.assistant.utils.BlurViewUtils
import com.chat.assistant.utils.CollectionUtils
import com.chat.assistant.utils.LanguageUtils
import com.chat.assistant.utils.NetWorkUtils
import com.chat.assistant.utils.OnRepeatClickListener
import com.chat.assistant.utils.SoftInputUtils
import com.chat.assistant.utils.ToastUtils
import com.chat.assistant.view.dialog.ChatAllChatDialog
import com.chat.assistant.view.dialog.ChatInfoEditDialog
import com.chat.assistant.view.dialog.ChatMenuDialog
import com.chat.assistant.view.dialog.ChatReportDialog
import com.chat.assistant.view.dialog.ChatUserInputDialog
import com.google.gson.Gson

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener


/**
 * Text chat with one role. The shown conversation is the role's chat group whose rows are not
 * hidden; the description row and the opening line are built in memory in front of it, and every
 * user message, reply and picture is stored in that group.
 */
class ChatActivity : BaseActivity() {

    /**
     * Extra keys written by callIntent and read back in onCreate.
     */
    companion object {
        private const val ROLE_INFO = "roleInfoBean"
        private const val BACK_TO_MAIN = "back_to_main"
        /**
         * The role travels as a Serializable extra. backToMain defaults to false, so only a caller
         * that passes true makes closePage open the home screen.
         */
        fun callIntent(context: Context, roleInfoBean: RoleInfoBean, backToMain: Boolean = false): Intent {
            val intent = Intent(context, ChatActivity::class.java)
            intent.putExtra(ROLE_INFO, roleInfoBean)
            intent.putExtra(BACK_TO_MAIN, backToMain)
            return intent
        }
    }

    /**
     * Set in initViewModel. Its chatInfoList and loadChatInfoTime drive the whole page.
     */
    private lateinit var chatViewModel: ChatViewModel
    lateinit var chatRequest: ChatRequest
    private lateinit var globalEvent: GlobalEvent
    /**
     * Created in getDataBindingConfig with all its listeners, and attached to the list in
     * initRecyclerView.
     */
    lateinit var chatItemAdapter: ChatItemAdapter
    /**
     * Taken from dataBinding in onCreate. Anything that reads it must run after that.
     */
    private lateinit var binding: ActivityChatBinding

    /**
     * Null only if the extra is missing, in which case onCreate finishes the page. A fetched
     * detail with the same id replaces it later.
     */
    var roleInfoBean: RoleInfoBean? = null // 角色信息
    var chatReportHelper: ChatReportHelper? = null // 聊天页埋点
    /**
     * Read from the intent in onCreate and used only by closePage.
     */
    private var backToMain = false

    /**
     * Group of the conversation on screen; set again on every load of the chat list.
     */
    var currentChatGroup = 0

    /**
     * Created on the first speech chunk that arrives, stopped by pauseAudioPlayer and released in
     * onDestroy.
     */
    private var streamAudioPlayer: StreamAudioPlayer? = null // tts音频播放器

    /**
     * Description and opening line shown at the top of every group, replaced by their translation
     * once it arrives.
     */
    private var roleDesText: String? = null
    private var firstReplyText: String? = null

    // 角色图片
    private val rolePictureList = ArrayList<RolePictureInfoBean>()

    // 正在刷新回复（与编辑最后一条回复共用同一结果）
    private var refreshingReply = false

    // 聊天角色信息数据（背景图）
    private var chatRoleInfoRecord: ChatRoleInfoRecord? = null

    // Callbacks this page adds to the view model's observables
    private var loadChatInfoTimeCallback: Observable.OnPropertyChangedCallback? = null
    /**
     * Both callbacks are kept so that onDestroy can remove them, and the view model's observables
     * then no longer hold this page.
     */
    private var chatInfoListCallback: ObservableList.OnListChangedCallback<ObservableList<ChatInfoBean>>? = null

    /**
     * chatViewModel and chatRequest are scoped to this activity; globalEvent carries app-wide
     * events such as login and subscription.
     */
    override fun initViewModel() {
        chatViewModel = getActivityScopeViewModel(ChatViewModel::class.java)
        chatRequest = getActivityScopeViewModel(ChatRequest::class.java)
        globalEvent = getApplicationScopeViewModel(GlobalEvent::class.java)
    }

    /**
     * Wires every row callback of the adapter to this page, then binds the view model, the click
     * handler and the adapter to the layout.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        chatItemAdapter = ChatItemAdapter(this)
        // onChatItemClick acts only on picture rows, so taps on text rows do nothing.
        chatItemAdapter.setOnItemClickListener { _, item, position ->
            item?.let { onChatItemClick(it, position) }
        }
        // A long press on a user message opens a copy and edit popup anchored at the pressed view.
        // The result comes back through refreshUserInputChatResult.
        chatItemAdapter.setOnUserItemLongClickListener { _, view, item, position ->
            // 用户消息：复制、编辑
            hideSoftInput()
            ChatUserInputDialog(this, ChatUserInputMenuListener(this, item, position)).showPopupWindow(view)
        }
        chatItemAdapter.setOnItemFeedBackClickListener(object : ChatItemAdapter.OnItemFeedBackClickListener<ChatInfoBean> {
            // A like hides the row's feedback buttons, saves that to the stored row and reports
            // the like for the role.
            override fun onItemLikeClick(itemViewId: Int, item: ChatInfoBean?, position: Int) {
                item ?: return
                chatReportHelper?.chatLikeClick()
                roleInfoBean?.let { chatRequest.reportLike(it.id) }
                LoadingHelper.showLoading(this@ChatActivity, false)
                // The flag is set before the row is saved, so the stored row also keeps the
                // buttons hidden after a reload.
                item.showReport = false
                chatRequest.updateChatInfo(item)
                // Nothing comes back for a like: after 1200 ms the buttons go and a thank-you
                // toast is shown.
                binding.root.postDelayed({
                    LoadingHelper.dismissLoading()
                    chatItemAdapter.notifyItemChanged(position)
                    ToastUtils.showShortToast(R.string.app_feedback_thanks_v1)
                }, 1200)
            }

            // A dislike is reported at once; the detailed report goes through the dialog.
            // feedBackResult later hides the row's buttons using the item and position kept in the
            // submit listener.
            override fun onItemReportClick(itemViewId: Int, item: ChatInfoBean?, position: Int) {
                item ?: return
                chatReportHelper?.chatUnlikeClick()
                roleInfoBean?.let { chatRequest.reportUnLike(it.id) }
                //先隐藏输入法
                hideSoftInput()
                //显示本地举报弹窗
                ChatReportDialog(this@ChatActivity, 2, ItemReportSubmitListener(item, this@ChatActivity, position)).showPopupWindow()
            }

            // Asks for a new reply in place of the last one. Like a send, it needs an idle page
            // and a chat left.
            override fun onItemRefreshClick(itemViewId: Int, item: ChatInfoBean?, position: Int) {
                item ?: return
                if (!canSendNow()) return
                if (!checkChatCount()) return
                chatReportHelper?.chatMessageRefresh()
                pauseAudioPlayer()
                // Tells refreshChatResult that this result comes from a refresh and not an edit,
                // so only a refresh costs a chat.
                refreshingReply = true
                // A copy of the list is sent, so the placeholder that chatInfoSendResult adds
                // later is not part of it.
                chatRequest.getRoleRefreshReply(ArrayList(chatViewModel.chatInfoList), item, position)
            }

            // Opens the edit dialog with the reply's text. The submit listener's result comes
            // through refreshChatResult, with refreshingReply false.
            override fun onItemEditClick(itemViewId: Int, item: ChatInfoBean?, position: Int) {
                item ?: return
                chatReportHelper?.chatMessageEditClick()
                hideSoftInput()
                ChatInfoEditDialog(
                    this@ChatActivity,
                    ChatInfoHelper.getRealInfo(item.message, roleInfoBean?.name, true, needReplace = false),
                    LastChatInfoEditSubmitListener(this@ChatActivity, item, position)
                ).showPopupWindow()
            }
        })
        // Speech for a row; see onItemPlayTTsClick.
        chatItemAdapter.setOnItemPlayTTsClickListener { _, item, position ->
            onItemPlayTTsClick(item, position)
        }
        // 9、40、4 为 BR 中的绑定变量 id
        return DataBindingConfig(R.layout.activity_chat, BR.chatVm, chatViewModel)
            .addBindingParam(BR.listener, ListenerHandler())
            .addBindingParam(BR.chatAdapter, chatItemAdapter)
    }

    /**
     * Reads the extras and leaves at once without a role. Otherwise it sets up the views and
     * observers before the first loadChatInfo and the role requests are made.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        roleInfoBean = intent.getSerializableExtra(ROLE_INFO) as RoleInfoBean?
        backToMain = intent.getBooleanExtra(BACK_TO_MAIN, false)
        binding = dataBinding as ActivityChatBinding
        val roleInfo = roleInfoBean
        if (roleInfo == null) {
            ToastUtils.showShortToast(R.string.connectivity_error_v1)
            finish()
            return
        }
        // Both view models follow this page's lifecycle, which is how requests still running are
        // dropped when the page stops.
        lifecycle.addObserver(chatRequest)
        lifecycle.addObserver(globalEvent)
        binding.roleInfo = roleInfo
        roleDesText = roleInfo.desc
        firstReplyText = roleInfo.firstReply
        // Records this role as the last one chatted with.
        AccountHelper.lastChatCharacterId = roleInfo.id
        ChatCountHelper.setUserChatCount()

        // The report helper is started here; onResume, onPause and onDestroy drive the rest of its
        // timing.
        chatReportHelper = ChatReportHelper(roleInfo.id)
        chatReportHelper?.startChatPage()

        // The four blurred panels are the input bar, the voice button and the picture and video
        // buttons, all given the same radius.
        initBlurView()
        initRecyclerView()
        initObserver()
        // Listens for the soft keyboard opening so the newest message can be kept in view.
        KeyboardVisibilityEvent.setEventListener(
            this,
            object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    if (isOpen) {
                        // The newest message stays above the keyboard.
                        chatViewModel.scrollToBottom.setValue(true)
                    }
                }
            })
        // System back goes the same way as the page back button.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // Back leads through closePage, so speech stops and backToMain is honoured.
            override fun handleOnBackPressed() {
                closePage()
            }
        })

        // Every new value of loadChatInfoTime reloads the chat list; the first load is made here.
        chatViewModel.loadChatInfoTime.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            // Every change of the value triggers a reload, whatever the new value is.
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                loadChatInfo()
            }
        }.also { loadChatInfoTimeCallback = it })
        loadChatInfo()
        // These four requests run independently. Each result is handled by its own observer in
        // initObserver.
        chatRequest.getRoleDetail(roleInfo.id)
        chatRequest.getChatRoleInfo(roleInfo.id)
        chatRequest.getRolePictures(roleInfo.id)
        chatRequest.getCoinEvent()
        // Sends the description and opening line for translation unless the app language is
        // English.
        translateRoleInfo(roleInfo)
    }

    /**
     * Blurs what lies behind each panel.
     */
    private fun initBlurView() {
        BlurViewUtils.blurView(this, binding.chatBottomBlur, 15.0F)
        BlurViewUtils.blurView(this, binding.chatVoiceBlur, 15.0F)
        BlurViewUtils.blurView(this, binding.imageBlurView, 15.0F)
        BlurViewUtils.blurView(this, binding.videoBlurView, 15.0F)
    }

    /**
     * Connects the adapter to the view model's list and mirrors every list change into adapter
     * notifications.
     */
    private fun initRecyclerView() {
        // With no item animator, notifyItemChanged redraws a row without a change animation.
        binding.chatRecyclerView.itemAnimator = null
        binding.chatRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.chatRecyclerView.adapter = chatItemAdapter
        // The speech button shows only for roles whose ttsComplete is true. roleDetailResult may
        // change this later.
        chatItemAdapter.setShowTTs(roleInfoBean?.ttsComplete == true)
        // The adapter keeps reading this same list, so later changes only need the notify calls
        // below.
        chatItemAdapter.submitList(chatViewModel.chatInfoList)
        // Each kind of list change maps to the narrowest adapter notification that covers it.
        chatViewModel.chatInfoList.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableList<ChatInfoBean>>() {
            override fun onChanged(sender: ObservableList<ChatInfoBean>?) {
                // The whole list changed, so every row is redrawn and the view jumps to the end.
                chatItemAdapter.notifyDataSetChanged()
                chatViewModel.scrollToBottom.setValue(true)
            }

            override fun onItemRangeChanged(
                sender: ObservableList<ChatInfoBean>?,
                positionStart: Int,
                itemCount: Int
            ) {
                chatItemAdapter.notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(
                sender: ObservableList<ChatInfoBean>?,
                positionStart: Int,
                itemCount: Int
            ) {
                // Insertions (new messages, placeholders, the rows of a reload) always scroll to
                // the bottom.
                chatItemAdapter.notifyItemRangeInserted(positionStart, itemCount)
                // The row before the new one loses its refresh and edit buttons, which show only on
                // the last row.
                if (positionStart > 0) {
                    chatItemAdapter.notifyItemChanged(positionStart - 1)
                }
                chatViewModel.scrollToBottom.setValue(true)
            }

            // RecyclerView can only move one item per notification, so a move of several items
            // redraws everything.
            override fun onItemRangeMoved(
                sender: ObservableList<ChatInfoBean>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                // One item moves precisely; any larger move falls back to a full redraw.
                if (itemCount == 1) {
                    chatItemAdapter.notifyItemMoved(fromPosition, toPosition)
                } else {
                    chatItemAdapter.notifyDataSetChanged()
                }
            }

            override fun onItemRangeRemoved(
                sender: ObservableList<ChatInfoBean>?,
                positionStart: Int,
                itemCount: Int
            ) {
                // Removals do not scroll; the rows left keep their place.
                chatItemAdapter.notifyItemRangeRemoved(positionStart, itemCount)
                // The row that is last again gets its refresh and edit buttons back.
                if (positionStart > 0) {
                    chatItemAdapter.notifyItemChanged(positionStart - 1)
                }
            }
        }.also { chatInfoListCallback = it })
    }

    /**
     * Reads every chat group of this role from the database; the list is rebuilt from the group
     * that is not hidden.
     */
    private fun loadChatInfo() {
        // Does nothing until a role is known.
        val roleInfo = roleInfoBean ?: return
        // A reload rebuilds the list, so loading and playing indices would point at other rows;
        // they are cleared first.
        pauseAudioPlayer()
        // The result arrives through chatGroupListResult and allChatInfoResult.
        chatRequest.getAllChatInfo(AccountHelper.userCode, roleInfo.id)
    }

    /**
     * Group numbers of this role, as last sent by chatGroupListResult. showChatList uses them to
     * number a new group.
     */
    private var chatGroupList: List<Int> = emptyList()

    private fun initObserver() {
        // Kept until the next load replaces it.
        chatRequest.chatGroupListResult.observe(this) {
            chatGroupList = it
        }
        chatRequest.allChatInfoResult.observe(this) {
            // Every load result rebuilds the shown list.
            showChatList(it)
        }
        // A failed lookup or a detail of another role leaves the current role, its binding and the
        // speech setting as they are.
        chatRequest.roleDetailResult.observe(this) {
            // Only a detail of this role replaces the one passed in; the list is left as it is.
            if (it.code == 0) {
                it.data?.let { detail ->
                    if (detail.id == roleInfoBean?.id) {
                        roleInfoBean = detail
                        binding.roleInfo = detail
                        // The new detail may turn the speech button on or off for all rows.
                        chatItemAdapter.setShowTTs(detail.ttsComplete)
                    }
                }
            }
        }
        // Keeps the record for later background changes. A failure, or a record without a
        // background, falls back to the cover picture; nothing changes if that is also missing.
        chatRequest.chatRoleInfoResult.observe(this) {
            // The background saved for this role wins; otherwise the role's cover picture is used.
            if (it.code == 0) {
                // May be null. The set-background dialog then creates a new record.
                chatRoleInfoRecord = it.data
                if (!TextUtils.isEmpty(it.data?.roleBackgroundUrl)) {
                    chatViewModel.roleBackgroundUrl.setValue(it.data?.roleBackgroundUrl)
                } else {
                    roleInfoBean?.coverPictureUrl?.let { url ->
                        chatViewModel.roleBackgroundUrl.setValue(url)
                    }
                }
            } else {
                roleInfoBean?.coverPictureUrl?.let { url ->
                    chatViewModel.roleBackgroundUrl.setValue(url)
                }
            }
        }
        // Result of creating the background record. On success the new background is shown.
        chatRequest.saveChatRoleInfoResult.observe(this) {
            if (it.code == 0) {
                // Keeping the new id makes the next background change an update.
                chatRoleInfoRecord?.id = it.data!!
                ToastUtils.showShortToast(R.string.set_background_success)
                // Shows the URL that was stored on the record before the save.
                chatViewModel.roleBackgroundUrl.setValue(chatRoleInfoRecord?.roleBackgroundUrl)
            } else {
                ToastUtils.showShortToast(R.string.set_background_fail)
            }
        }
        // Result of changing an existing record's background.
        chatRequest.updateChatRoleInfoResult.observe(this) {
            if (it.code == 0) {
                ToastUtils.showShortToast(R.string.set_background_success)
                chatViewModel.roleBackgroundUrl.setValue(chatRoleInfoRecord?.roleBackgroundUrl)
            } else {
                ToastUtils.showShortToast(R.string.set_background_fail)
            }
        }

        // 发送后立即返回：添加loading占位
        chatRequest.chatInfoSendResult.observe(this) {
            // A result without data changes neither the list nor the sending state.
            val data = it.data ?: return@observe
            // Example: a refresh of the last reply at index 4 in a list of 5 removes it; the
            // placeholder then goes in at index 4.
            val list = chatViewModel.chatInfoList
            // A refresh takes the reply it replaces off the end before the placeholder goes in.
            if (data.needRemoveLast && list.isNotEmpty() && data.position == list.size - 1) {
                list.removeAt(list.size - 1)
            }
            // A new placeholder row is built on each read; replaceLoading or removeLastLoading
            // takes it out again.
            list.add(loadingChatInfo)
            // Sending stays blocked until the reply or refresh result arrives.
            chatViewModel.sendInputState.setValue(false)
        }
        // 角色回复
        chatRequest.chatResult.observe(this) {
            // Sending is opened again whatever the outcome.
            chatViewModel.sendInputState.setValue(true)
            val data = it.data
            // A reply counts only with code 0 and non-empty content. Anything else shows an error
            // and drops the placeholder.
            if (it.code == 0 && data != null && !TextUtils.isEmpty(data.content)) {
                val replyChatInfo = getReplyChatInfo(data)
                // The reply takes the place of the placeholder at the position given in the
                // result.
                replaceLoading(data.position, replyChatInfo)
                // The reply is stored in the current group, and the chat record takes it as the
                // latest message.
                chatRequest.saveChatInfo(replyChatInfo)
                updateChatRecord(replyChatInfo)
                chatReportHelper?.chatReplyTimesAdd()
                // The chat count goes down only after a reply arrives, so a failed reply costs
                // nothing.
                reduceChatCount()
            } else {
                ToastUtils.showShortToast(R.string.connectivity_error_v1)
                removeLastLoading()
            }
        }
        // 刷新回复、编辑最后一条回复
        chatRequest.refreshChatResult.observe(this) {
            // Serves both refresh and edit of the last reply; refreshingReply tells which.
            chatViewModel.sendInputState.setValue(true)
            val data = it.data ?: return@observe
            // Without a reply only the placeholder goes; nothing is put back.
            val chatInfo = data.chatInfo
            if (chatInfo == null) {
                removeLastLoading()
                return@observe
            }
            // On failure the reply that was there before is put back in place of the placeholder.
            setChatInfoAt(data.position, chatInfo)
            // Reads and clears the flag together, so the next edit is not taken for a refresh.
            val isRefresh = refreshingReply
            refreshingReply = false
            if (it.code == 0) {
                // The row is updated in the store, not inserted.
                chatRequest.updateChatInfo(chatInfo)
                updateChatRecord(chatInfo)
                // A new reply costs a chat; an edit does not.
                if (isRefresh) reduceChatCount()
            } else {
                // The row already shows the reply that was there before, so only the error is
                // reported.
                ToastUtils.showShortToast(R.string.connectivity_error_v1)
            }
        }
        // 编辑用户消息
        chatRequest.refreshUserInputChatResult.observe(this, FunctionObserver(::onUserInputChatRefresh))

        // The result of chatNewChat.
        chatRequest.hideCurrentChatListResult.observe(this) {
            if (it) {
                // The hidden group drops out of view, so the reload opens a new group.
                chatViewModel.loadChatInfoTime.setValue(System.currentTimeMillis())
            } else {
                ToastUtils.showShortToast(R.string.connectivity_error_v1)
            }
        }
        // Pairs with the loading shown in chatAllChat.
        chatRequest.chatWithGroupInfoResult.observe(this) {
            LoadingHelper.dismissLoading()
            // The dialog removes deleted groups from the list it is given, so it gets its own copy.
            ChatAllChatDialog(this, ArrayList(it), ChatAllItemListener(this)).showPopupWindow()
        }
        // Another group was chosen to be shown, so the list is rebuilt from it.
        chatRequest.changeShowChatGroupResult.observe(this) {
            if (it) {
                chatViewModel.loadChatInfoTime.setValue(System.currentTimeMillis())
            } else {
                ToastUtils.showShortToast(R.string.connectivity_error_v1)
            }
        }
        // Carries the deleted group number, or -1 on failure. Deleting a group other than the one
        // on screen changes nothing here.
        chatRequest.deleteChatGroupInfoResult.observe(this) {
            if (it == -1) {
                ToastUtils.showShortToast(R.string.connectivity_error_v1)
            } else if (it == currentChatGroup) {
                // The conversation on screen is gone; a new one is opened.
                chatViewModel.loadChatInfoTime.setValue(System.currentTimeMillis())
            }
        }

        // 朗读
        chatRequest.chatStreamTTsInfoResult.observe(this) {
            // A chunk must carry the row position it was requested for.
            val data = it.data
            if (it.code == 0 && data != null) {
                // A chunk for a row that was stopped meanwhile is dropped.
                if (data.position != chatItemAdapter.loadingPosition && data.position != chatItemAdapter.playingPosition) {
                    return@observe
                }
                // One player serves all rows. It is created lazily with a listener that ends
                // playback for this page.
                if (streamAudioPlayer == null) {
                    streamAudioPlayer = StreamAudioPlayer(AudioPlayerEndListener(this))
                }
                // The first chunk of a row turns its loading mark into the playing mark.
                if (chatItemAdapter.playingPosition != data.position) {
                    chatItemAdapter.setPlayingPosition(data.position)
                }
                // Each chunk is handed to the player in the order it arrives.
                streamAudioPlayer?.setPlayInfo(data)
            } else {
                ToastUtils.showShortToast(R.string.voice_tts_error_v1)
                // On an error all speech state is cleared, along with the row marks.
                pauseAudioPlayer()
            }
        }

        // 举报
        chatRequest.feedBackResult.observe(this) {
            // Pairs with the loading shown when the report dialog is submitted.
            LoadingHelper.dismissLoading()
            if (it.code == 0) {
                ToastUtils.showShortToast(R.string.report_received_notice_v1)
                // Only an item report hides the buttons of its row.
                val reportUpdate = it.data
                // needUpdate is set only for reports about one message. Other reports just show
                // the thank-you toast.
                if (reportUpdate != null && reportUpdate.needUpdate) {
                    reportUpdate.chaInfoBean?.let { bean ->
                        bean.showReport = false
                        chatRequest.updateChatInfo(bean)
                        // Redraws the reported row without its buttons, using the position kept
                        // when the report was made.
                        chatItemAdapter.notifyItemChanged(reportUpdate.updatePosition)
                    }
                }
            } else {
                ToastUtils.showShortToast(R.string.connectivity_error_v1)
            }
        }

        // 翻译
        chatRequest.roleDesTransResult.observe(this) {
            // A failed or empty translation keeps the original text.
            val content = it.data?.content
            if (it.code == 0 && !TextUtils.isEmpty(content)) {
                // Keeps the translation for later reloads, then updates the rows already shown.
                roleDesText = content
                updateRoleInfoRow(ROLE.SYSTEM.value, content)
            }
        }
        chatRequest.roleFirstReplyTransResult.observe(this) {
            val content = it.data?.content
            if (it.code == 0 && !TextUtils.isEmpty(content)) {
                // Same as the description, but for the opening line row.
                firstReplyText = content
                updateRoleInfoRow(ROLE.ASSISTANT.value, content)
            }
        }

        // 角色图片
        chatRequest.pictureCoinResult.observe(this) {
            // The unlock price on picture rows is read again.
            chatItemAdapter.notifyDataSetChanged()
        }
        // A failed request empties the list, and the picture button is then hidden.
        chatRequest.rolePicturesResult.observe(this) {
            rolePictureList.clear()
            // Only a successful result fills the list again.
            if (it.code == 0) {
                it.data?.let { pictures -> rolePictureList.addAll(pictures) }
            }
            chatViewModel.showPicture.setValue(rolePictureList.isNotEmpty())
        }
        // Every attempt is reported with 1 for success and 0 otherwise, along with the picture id
        // in the result.
        chatRequest.consumePictureCoinResult.observe(this) {
            chatReportHelper?.reportUnlockPicture(it.data, if (it.code == 0) 1 else 0)
            if (it.code == 0) {
                // With coins paid, the unlock itself follows through unlockPictureResult. The
                // loading stays up.
                it.data?.let { pictureId -> chatRequest.unlockPicture(pictureId) }
            } else if (1002 == it.code) {
                // 金币不足，去金币商店
                LoadingHelper.dismissLoading()
                ToastUtils.showShortToast(it.msg)
                // The toast shows for 1500 ms before the coin store opens.
                binding.root.postDelayed({
                    StartHelper.startCoinStore(this, CoinConstants.COIN_FROM_CHAT_PHOTO)
                }, 1500)
            } else {
                LoadingHelper.dismissLoading()
                ToastUtils.showShortToast(R.string.chat_photo_failed)
            }
        }
        // The loading shown at the click stays up through unlock, lookup and local save.
        chatRequest.unlockPictureResult.observe(this) {
            // Reached both after paying coins and after a rewarded ad.
            if (it.code == 0) {
                val pictureId = it.data
                // Later picture sends of this picture then start unlocked.
                rolePictureList.find { picture -> picture.id == pictureId }?.lock = "no"
                // Every stored row with this picture, in any group, is unlocked as well.
                chatRequest.getSpecificRolePictures(pictureId)
                // Rows already on screen are unlocked in memory at once.
                chatViewModel.chatInfoList.forEachIndexed { index, chatInfo ->
                    if (chatInfo.isPicture() && chatInfo.rolePictureId == pictureId && chatInfo.lockState) {
                        chatInfo.lockState = false
                        chatItemAdapter.notifyItemChanged(index)
                    }
                }
            } else {
                LoadingHelper.dismissLoading()
                ToastUtils.showShortToast(R.string.chat_photo_failed)
            }
        }
        // With no stored rows to update the chain ends here, so the loading is closed here too.
        chatRequest.needUpdateChatPicturesResult.observe(this) {
            if (!CollectionUtils.isEmpty(it)) {
                for (item in it) {
                    // Every row returned is marked unlocked before being written back.
                    item.lockState = false
                }
                chatRequest.updateChatInfoList(it)
            } else {
                LoadingHelper.dismissLoading()
            }
        }
        // The final step of the unlock chain; it closes the loading whatever the outcome.
        chatRequest.updateChatPictureResult.observe(this) {
            LoadingHelper.dismissLoading()
        }

        // Only login and subscription events matter to this page.
        globalEvent.eventState.observe(this) {
            when (it.eventId) {
                // The history belongs to the account, so a login reloads it.
                AppEvent.EVENT_LOGIN -> {
                    chatViewModel.loadChatInfoTime.setValue(System.currentTimeMillis())
                    // The background record is per user, so it is fetched again after login.
                    roleInfoBean?.let { roleInfo -> chatRequest.getChatRoleInfo(roleInfo.id) }
                }
                // Picture rows show the ad unlock only to users without a subscription.
                AppEvent.EVENT_SUBSCRIBE -> {
                    // Picture rows are redrawn, since whether they offer the ad unlock depends on
                    // the subscription.
                    chatItemAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Builds the list from the loaded rows: the description, the opening line, then the rows of
     * the group that is not hidden. With no such rows a new group after the highest one starts.
     */
    private fun showChatList(allChatInfo: List<ChatInfoBean>) {
        // Example: groups 0, 1 and 2 all hidden give group 3; no rows at all give -1 + 1 = 0. With
        // visible rows, the group of the first visible row is shown.
        val showChatInfo = allChatInfo.filter { !it.needHide }
        currentChatGroup = if (showChatInfo.isEmpty()) {
            (chatGroupList.maxOrNull() ?: -1) + 1
        } else {
            // The rows are filtered by that group again, so only one group is shown even if rows
            // of several groups are not hidden.
            showChatInfo[0].chatGroup
        }
        val list = ArrayList<ChatInfoBean>()
        // The two head rows are built fresh with the current texts. Each is left out when its text
        // is empty.
        if (!TextUtils.isEmpty(roleDesText)) {
            list.add(desChatInfo)
        }
        if (!TextUtils.isEmpty(firstReplyText)) {
            list.add(firstChatInfo)
        }
        list.addAll(showChatInfo.filter { it.chatGroup == currentChatGroup })
        // Clear and add go through the list callback, which notifies the adapter and scrolls to
        // the bottom.
        chatViewModel.chatInfoList.clear()
        chatViewModel.chatInfoList.addAll(list)
        // A reload ends any wait for a reply, so sending is open again.
        chatViewModel.sendInputState.setValue(true)
    }

    /**
     * The result comes untyped. Anything other than a DataResult holding a ChatRefreshInfoBean
     * with a message is ignored.
     */
    private fun onUserInputChatRefresh(result: Any?) {
        val data = (result as? DataResult<*>)?.data as? ChatRefreshInfoBean ?: return
        val chatInfo = data.chatInfo ?: return
        // The edited user message replaces its row and is stored. It costs no chat count and asks
        // for no new reply.
        setChatInfoAt(data.position, chatInfo)
        chatRequest.updateChatInfo(chatInfo)
    }

    private fun onChatItemClick(item: ChatInfoBean, position: Int) {
        // Only picture rows react to a tap.
        if (!item.isPicture()) return
        chatReportHelper?.chatPhotoClick(item.lockState)
        // Viewing or unlocking a picture needs a logged-in user.
        if (!AccountHelper.isLogin()) {
            StartHelper.startLogin(this)
            return
        }
        if (item.lockState) {
            // Without a picture id nothing happens, and no loading is shown.
            val picId = item.rolePictureId ?: return
            LoadingHelper.showLoading(this)
            // Subscribers, and everyone once ad unlocking is off, spend coins; others watch an ad.
            if (AccountHelper.hasSubscribe() || !CoinConstants.unlockPictureWithAd) {
                chatRequest.consumePictureCoin(picId)
            } else {
                showPictureRewardAd(picId)
            }
        } else {
            // An unlocked picture opens full-screen, where it can be set as the chat background.
            showBigImage(item.imageUrl)
        }
    }

    /**
     * Plays a rewarded ad; the reward unlocks the picture without coins.
     */
    private fun showPictureRewardAd(picId: String) {
        ToastUtils.showShortToast(R.string.reward_ad_loading)
        AdPlayHelper.showRewardedAd(
            this, object : OnShowAdCompleteListener {
                // The loading from the tap is closed once the ad shows. The unlock then runs
                // without a loading.
                override fun onShowAd(success: Boolean) {
                    LoadingHelper.dismissLoading()
                }

                override fun onShowAdError(message: String) {
                    // A page that is closing gets no toast.
                    if (isFinishing) return
                    LoadingHelper.dismissLoading()
                    ToastUtils.showShortToast(R.string.connectivity_error_v1)
                }

                override fun onLoadAdError(message: String) {
                    if (isFinishing) return
                    LoadingHelper.dismissLoading()
                    ToastUtils.showShortToast(R.string.connectivity_error_v1)
                }

                // The reward unlocks without coins; when the last ad unlock of the day is used,
                // picture rows go back to the coin price.
                override fun onShowRewardComplete(success: Boolean) {
                    // Goes into the same unlockPictureResult flow as a coin unlock.
                    chatRequest.unlockPicture(picId)
                    AccountHelper.reduceAdUnlockPhotoTimes()
                    if (!AccountHelper.hasAdUnlockPhotoTimes()) {
                        CoinConstants.unlockPictureWithAd = false
                        chatItemAdapter.notifyDataSetChanged()
                    }
                }
            }, true
        )
    }

    /**
     * A null URL opens nothing.
     */
    private fun showBigImage(pictureUrl: String?) {
        pictureUrl ?: return
        StartHelper.showBigImageWithListener(this, pictureUrl, object : OnRepeatClickListener() {
            override fun onRepeatClick(v: View?) {
                // 设为聊天背景
                val activity = v?.context as Activity
                val bottomDialog = AlertDialog.Builder(activity).create()
                val inflate = layoutInflater.inflate(R.layout.dialog_set_background_confirm, null)
                inflate.findViewById<View>(R.id.confirm_text).setOnClickListener {
                    // Nothing stored yet means a new record; otherwise the stored one is updated.
                    val record = chatRoleInfoRecord
                    // A missing record, or one without a database id, is created; the save result
                    // then stores its new id.
                    if (record == null || record.id <= 0) {
                        val newRecord = getNewChatRoleInfoRecord()
                        newRecord.roleBackgroundUrl = pictureUrl
                        chatRoleInfoRecord = newRecord
                        chatRequest.saveChatRoleInfo(newRecord)
                    } else {
                        // The stored record is changed in memory first; updateChatRoleInfoResult
                        // shows its URL.
                        record.roleBackgroundUrl = pictureUrl
                        chatRequest.updateChatRoleInfo(record)
                    }
                    bottomDialog.dismiss()
                }
                bottomDialog.setView(inflate)
                bottomDialog.window?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.transparent)))
                bottomDialog.show()
            }
        })
    }

    /**
     * A new background record for this role and user. Its id is left for the database to assign.
     */
    private fun getNewChatRoleInfoRecord(): ChatRoleInfoRecord {
        val record = ChatRoleInfoRecord()
        roleInfoBean?.let { record.roleId = it.id }
        record.userCode = AccountHelper.userCode
        return record
    }

    /**
     * A tap on the active row stops it. A tap on another row stops the old one and requests speech
     * for the new one.
     */
    private fun onItemPlayTTsClick(item: ChatInfoBean, position: Int) {
        // A tap on the row that is loading or playing stops it.
        if (position == chatItemAdapter.playingPosition || position == chatItemAdapter.loadingPosition) {
            pauseAudioPlayer()
            return
        }
        val roleInfo = roleInfoBean ?: return
        val text = item.infoContent
        // Rows without text, such as pictures or placeholders, have nothing to read.
        if (TextUtils.isEmpty(text)) return
        chatReportHelper?.chatTTsClick()
        // Clears any earlier row first, so only one row carries a mark.
        pauseAudioPlayer()
        chatItemAdapter.setLoadingPosition(position)
        // isEmpty returned false, so text is not null here. Chunks return tagged with this
        // position.
        chatRequest.getChatTTsStreamInfo(position, text!!, roleInfo.id)
    }

    /**
     * Stops the speech request and the playback, and clears the loading and playing marks.
     */
    fun pauseAudioPlayer() {
        //停止请求
        chatRequest.cancelTTs()
        //停止播放
        streamAudioPlayer?.stop()
        val loadingPosition = chatItemAdapter.loadingPosition
        val playingPosition = chatItemAdapter.playingPosition
        chatItemAdapter.loadingPosition = -1
        chatItemAdapter.playingPosition = -1
        // The range check skips -1 and indices past a list that has since shrunk.
        if (loadingPosition in 0 until chatItemAdapter.itemCount) {
            chatItemAdapter.notifyItemChanged(loadingPosition)
        }
        // When the same row is loading and playing, it is redrawn only once. Example: loading -1
        // and playing 3 redraws row 3 only.
        if (playingPosition != loadingPosition && playingPosition in 0 until chatItemAdapter.itemCount) {
            chatItemAdapter.notifyItemChanged(playingPosition)
        }
    }

    /**
     * 菜单：新对话。The group on screen is hidden and a new one opened; a group the user has not
     * written in yet stays.
     */
    fun chatNewChat() {
        val roleInfo = roleInfoBean ?: return
        if (!canSendNow()) return
        // A conversation with no user message is kept, and the user is told it is too short.
        if (chatViewModel.chatInfoList.none { it.isUserInput() }) {
            ToastUtils.showShortToast(R.string.chat_too_short)
            return
        }
        // The reload after hideCurrentChatListResult opens the next group number.
        chatRequest.hideCurrentChatGroup(AccountHelper.userCode, roleInfo.id, currentChatGroup)
    }

    /**
     * 菜单：全部对话
     */
    fun chatAllChat() {
        val roleInfo = roleInfoBean ?: return
        if (!canSendNow()) return
        // Closed by chatWithGroupInfoResult.
        LoadingHelper.showLoading(this)
        chatRequest.getAllGroupChatInfo(AccountHelper.userCode, roleInfo.id)
    }

    /**
     * Bound to the layout as its listener variable. Clicks are dispatched by view id, and the
     * touch handler watches the message list.
     */
    inner class ListenerHandler : OnRepeatClickListener(), View.OnTouchListener {
        override fun onRepeatClick(v: View?) {
            v ?: return
            when (v.id) {
                R.id.iv_page_back -> {
                    closePage()
                }

                R.id.iv_chat_send -> {
                    // All checks happen in sendUserInput.
                    sendUserInput()
                }

                R.id.chat_edit_text -> {
                    // Tapping the input keeps the newest message in view.
                    chatViewModel.scrollToBottom.setValue(true)
                }

                R.id.iv_chat_menu -> {
                    hideSoftInput()
                    // Menu choices come back through chatNewChat, chatAllChat and the menu
                    // listener.
                    ChatMenuDialog(this@ChatActivity, ChatMenuItemListener(this@ChatActivity)).showPopupWindow(v)
                }

                R.id.top_name_view -> {
                    val roleInfo = roleInfoBean ?: return
                    chatReportHelper?.chatRoleDetailClick()
                    // Opens the role's detail page by id.
                    StartHelper.startRoleDetail(this@ChatActivity, roleInfo.id)
                }

                R.id.chat_voice_blur -> {
                    val roleInfo = roleInfoBean ?: return
                    // Speech playback stops before the call opens. The call is timed for the chat
                    // report.
                    pauseAudioPlayer()
                    chatReportHelper?.voiceStart()
                    voiceChatLauncher.launch(VoiceChatActivity.callIntent(this@ChatActivity, roleInfo))
                }

                R.id.video_blur_view -> {
                    val roleInfo = roleInfoBean ?: return
                    pauseAudioPlayer()
                    chatReportHelper?.videoStart()
                    videoChatLauncher.launch(VideoChatActivity.callIntent(this@ChatActivity, roleInfo))
                }

                R.id.image_blur_view -> {
                    // Sending a picture needs login and an idle page; see sendRolePicture.
                    sendRolePicture()
                }
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            v ?: return false
            when (v) {
                is RecyclerView -> {
                    // Dragging the list closes an open keyboard.
                    if (event?.action == MotionEvent.ACTION_MOVE && SoftInputUtils.isSoftInputShow(this@ChatActivity)) {
                        SoftInputUtils.hideSoftInput(this@ChatActivity, v)
                    }
                }
            }
            // The touch is left unconsumed, so the list still scrolls.
            return false
        }
    }

    /**
     * Voice and video calls are started for a result only to time them for the chat report.
     */
    private val voiceChatLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Runs whatever result the call returns.
            chatReportHelper?.voiceEnd()
        }

    private val videoChatLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            chatReportHelper?.videoEnd()
        }

    /**
     * Checks run in order: empty text, a pending reply, the network, the role, then the chat
     * count. The first failure stops the send.
     */
    private fun sendUserInput() {
        val userInput = binding.chatEditText.text.toString().trim()
        // Input that is empty or only whitespace is rejected.
        if (TextUtils.isEmpty(userInput)) {
            ToastUtils.showShortToast(R.string.message_input_placeholder_v1)
            return
        }
        // A pending reply blocks sending; the toast names the role.
        if (chatViewModel.sendInputState.get() == false) {
            ToastUtils.showShortToast(getString(R.string.response_wait_notification_v1, roleInfoBean?.name))
            return
        }
        if (!NetWorkUtils.isNetworkAvailable()) {
            ToastUtils.showShortToast(R.string.connectivity_error_v1)
            return
        }
        val roleInfo = roleInfoBean
        if (roleInfo == null) {
            ToastUtils.showShortToast(R.string.connectivity_error_v1)
            return
        }
        if (!checkChatCount()) return
        // Any speech stops before the new message goes in.
        pauseAudioPlayer()
        val userChatInfo = getNewChatInfo()
        userChatInfo.role = ROLE.USER.value
        userChatInfo.message = userInput
        // Adding the message scrolls to it through the list callback.
        chatViewModel.chatInfoList.add(userChatInfo)
        binding.chatEditText.setText("")
        // The message is stored in the current group before the reply is asked for.
        chatRequest.saveChatInfo(userChatInfo)
        updateChatRecord(userChatInfo)
        chatReportHelper?.chatTimesAdd()
        // the festival event's chat task counts the messages the user sends
        AccountHelper.currentChatCount++
        chatRequest.reportChat(roleInfo.id)
        // The history sent includes the new message. chatInfoSendResult then adds the placeholder.
        chatRequest.getRoleNormalReply(ArrayList(chatViewModel.chatInfoList))
    }

    /**
     * The role sends one of its pictures: one not yet in this conversation if there is any, else
     * any of them. A locked picture is unlocked by tapping it.
     */
    private fun sendRolePicture() {
        // Unlike a text send, this neither costs a chat count nor asks for a reply.
        if (!AccountHelper.isLogin()) {
            StartHelper.startLogin(this)
            return
        }
        if (!canSendNow()) return
        if (rolePictureList.isEmpty()) return
        // Ids of the pictures already in the conversation on screen.
        val shownPictureIds = chatViewModel.chatInfoList.filter { it.isPicture() }.map { it.rolePictureId }
        val notShown = rolePictureList.filter { !shownPictureIds.contains(it.id) }
        // Example: with pictures A, B and C where A is shown, B or C is picked; with all three
        // shown, any of them.
        val picture = (if (notShown.isEmpty()) rolePictureList else notShown).random()
        val pictureChatInfo = getNewChatInfo()
        pictureChatInfo.role = ROLE.PICTURE.value
        pictureChatInfo.imageUrl = picture.url
        pictureChatInfo.rolePictureId = picture.id
        // The row starts locked exactly when the role's picture is still locked.
        pictureChatInfo.lockState = picture.isLock
        pictureChatInfo.showReport = false
        pictureChatInfo.showRefresh = false
        pictureChatInfo.showEdit = false
        // The row is stored like any message, so it survives a reload.
        chatViewModel.chatInfoList.add(pictureChatInfo)
        chatRequest.saveChatInfo(pictureChatInfo)
    }

    /**
     * Subscribers chat freely; others spend the chat count. With none left a logged-out user is
     * sent to login (which gives the daily count) and a logged-in one to the subscription.
     */
    private fun checkChatCount(): Boolean {
        // Subscribers always pass.
        if (AccountHelper.hasSubscribe()) return true
        if (AccountHelper.getUserChatCount() > 0) return true
        hideSoftInput()
        // Opens the login page, the sale page or the subscription page. The send is refused in
        // every case.
        if (!AccountHelper.isLogin()) {
            StartHelper.startLogin(this)
        } else if (AccountHelper.showSubscribeSaleActivity()) {
            StartHelper.startSubscribeSaleCenter(this, "chat")
            // Records that the chat sale page has been shown.
            AccountHelper.setHasShowChatSubscribeSaleActivity(true)
        } else {
            StartHelper.startSubscribeCenter(this, fromSource = "chat")
        }
        return false
    }

    /**
     * Runs after a reply or refresh succeeds. Subscribers are never charged.
     */
    private fun reduceChatCount() {
        if (AccountHelper.hasSubscribe()) return
        val count = AccountHelper.getUserChatCount()
        // The count never goes below zero.
        if (count > 0) {
            AccountHelper.saveUserChatCount(count - 1)
        }
    }

    /**
     * Refuses while a reply or refresh is pending, with a toast.
     */
    private fun canSendNow(): Boolean {
        if (chatViewModel.sendInputState.get() == false) {
            ToastUtils.showShortToast(R.string.waiting_response)
            return false
        }
        return true
    }

    /**
     * Puts chatInfo at position, or at the end when position is past the list.
     */
    private fun setChatInfoAt(position: Int, chatInfo: ChatInfoBean) {
        // Example: a list of 6 and position 6 removes a trailing placeholder and appends at the
        // end. Position 2 is replaced in place.
        val list = chatViewModel.chatInfoList
        if (position in 0 until list.size) {
            list[position] = chatInfo
        } else {
            removeLastLoading()
            list.add(chatInfo)
        }
    }

    /**
     * Puts the reply in place of its placeholder; without one at position, the trailing
     * placeholder goes and the reply is appended.
     */
    private fun replaceLoading(position: Int, chatInfo: ChatInfoBean) {
        // Unlike setChatInfoAt, the row at position is replaced only if it is a placeholder, so a
        // shifted list does not lose a real message.
        val list = chatViewModel.chatInfoList
        if (position in 0 until list.size && list[position].isLoading()) {
            list[position] = chatInfo
        } else {
            removeLastLoading()
            list.add(chatInfo)
        }
    }

    /**
     * Only a placeholder in the last row is removed; any others stay.
     */
    private fun removeLastLoading() {
        val list = chatViewModel.chatInfoList
        if (list.isNotEmpty() && list[list.size - 1].isLoading()) {
            list.removeAt(list.size - 1)
        }
    }

    /**
     * Keeps the role's chat record in step with the latest message.
     */
    private fun updateChatRecord(chatInfo: ChatInfoBean) {
        chatRequest.updateChatsRecord(ChatRecordHelper.getChatRecordFromInfo(roleInfoBean, chatInfo))
    }

    /**
     * A system role updates the description rows; any other value updates the opening line rows.
     */
    private fun updateRoleInfoRow(role: String, content: String?) {
        chatViewModel.chatInfoList.forEachIndexed { index, chatInfo ->
            val isRow = if (role == ROLE.SYSTEM.value) {
                ROLE.SYSTEM.value == chatInfo.role
            } else {
                chatInfo.isFirstReply
            }
            if (isRow) {
                chatInfo.message = content
                // Only rows already on screen change here. Later reloads read the stored
                // translation.
                chatItemAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Description and opening line are translated when the app language is not English.
     */
    private fun translateRoleInfo(roleInfo: RoleInfoBean) {
        // A language code that starts with "en" needs no translation.
        if (LanguageUtils.getLanguageCode(this).startsWith("en")) return
        // Empty texts are not sent.
        roleInfo.desc?.let {
            if (it.isNotEmpty()) chatRequest.getRoleDesTrans(roleInfo.id, it)
        }
        roleInfo.firstReply?.let {
            if (it.isNotEmpty()) chatRequest.getRoleFirstReplyTrans(roleInfo.id, it)
        }
    }

    /**
     * Builds the reply row. The position in the result is used by replaceLoading, not here.
     */
    private fun getReplyChatInfo(data: ChatExtraInfoBean): ChatInfoBean {
        val chatInfoBean = getNewChatInfo()
        chatInfoBean.role = ROLE.ASSISTANT.value
        chatInfoBean.message = data.content
        // The summary is kept as a JSON string array, the form the next reply request reads back.
        chatInfoBean.summary = if (CollectionUtils.isEmpty(data.summary)) null else Gson().toJson(data.summary)
        return chatInfoBean
    }

    /**
     * A new row is built on each read. It is never stored, only shown, and has no feedback,
     * refresh or edit buttons.
     */
    private val desChatInfo: ChatInfoBean
        get() {
            val chatInfoBean = getNewChatInfo()
            chatInfoBean.role = ROLE.SYSTEM.value
            chatInfoBean.message = roleDesText
            chatInfoBean.showReport = false
            chatInfoBean.showRefresh = false
            chatInfoBean.showEdit = false
            return chatInfoBean
        }

    /**
     * The opening line row. isFirstReply lets updateRoleInfoRow find it.
     */
    private val firstChatInfo: ChatInfoBean
        get() {
            val chatInfoBean = getNewChatInfo()
            chatInfoBean.isFirstReply = true
            chatInfoBean.role = ROLE.ASSISTANT.value
            chatInfoBean.message = firstReplyText
            chatInfoBean.showReport = false
            chatInfoBean.showRefresh = false
            chatInfoBean.showEdit = false
            return chatInfoBean
        }

    /**
     * A new placeholder on each read. It is never stored, and isLoading tells it apart.
     */
    private val loadingChatInfo: ChatInfoBean
        get() {
            val chatInfoBean = getNewChatInfo()
            chatInfoBean.role = ROLE.LOADING.value
            return chatInfoBean
        }

    /**
     * Each row takes the current role, user, group number and a time in milliseconds when it is
     * made. A row made before a group change keeps the old group.
     */
    private fun getNewChatInfo(): ChatInfoBean {
        val chatInfoBean = ChatInfoBean()
        roleInfoBean?.let {
            chatInfoBean.roleId = it.id
            chatInfoBean.name = it.name
        }
        chatInfoBean.userCode = AccountHelper.userCode
        chatInfoBean.chatGroup = currentChatGroup
        chatInfoBean.time = System.currentTimeMillis()
        return chatInfoBean
    }

    /**
     * Hides the keyboard only if it is open.
     */
    private fun hideSoftInput() {
        if (SoftInputUtils.isSoftInputShow(this)) {
            SoftInputUtils.hideSoftInput(this, binding.root)
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Requests still running are dropped when the page stops, so a reply that was pending
        // never comes; the conversation is read again from the database.
        if (chatViewModel.sendInputState.get() == false) {
            chatViewModel.loadChatInfoTime.setValue(System.currentTimeMillis())
        }
    }

    override fun onResume() {
        super.onResume()
        chatReportHelper?.resumeChatPage()
    }

    /**
     * Speech stops whenever the page leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        chatReportHelper?.pauseChatPage()
        pauseAudioPlayer()
    }

    /**
     * The report is submitted first. The observers are then removed and the player released before
     * the activity is torn down.
     */
    override fun onDestroy() {
        chatReportHelper?.submitChatReportInfo()
        loadChatInfoTimeCallback?.let { chatViewModel.loadChatInfoTime.removeOnPropertyChangedCallback(it) }
        chatInfoListCallback?.let { chatViewModel.chatInfoList.removeOnListChangedCallback(it) }
        streamAudioPlayer?.release() //释放音频播放器
        super.onDestroy()
    }

    /**
     * Every way out of the page goes through here.
     */
    private fun closePage() {
        hideSoftInput()
        pauseAudioPlayer()
        // Opened from the first guide, the page leads on to the home screen.
        if (backToMain) {
            StartHelper.startHome(this)
        }
        finish()
    }
}
