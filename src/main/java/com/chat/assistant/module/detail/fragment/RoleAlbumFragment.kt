/*
 * Shows the album of one role's pictures and handles unlocking locked pictures and setting a
 * picture as the role's chat background. A tap on a picture either sends the user to login, starts
 * an unlock, or opens the picture full size. An unlock is paid with coins (subscribers, or when ad
 * unlock is off) or with a rewarded ad. Either way it passes through a chain of ChatRequest
 * results: coin consumption, picture unlock, fetching the unlocked pictures, updating stored chat
 * pictures. The loading dialog opened at the tap is closed at the end of that chain or on any
 * error. The background flow saves a new ChatRoleInfoRecord or updates the existing one, then asks
 * the host RoleDetailActivity to redraw its background.
 */
package com.chat.assistant.module.detail.fragment

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.chat.assistant.BR
import com.chat.assistant.R
import com.chat.assistant.base.loading.LoadingHelper
import com.chat.assistant.base.ui.DataBindingConfig
import com.chat.assistant.base.ui.fragment.BaseFragment
import com.chat.assistant.constants.CoinConstants
import com.chat.assistant.data.bean.ChatInfoBean
import com.chat.assistant.data.bean.ChatRoleInfoRecord
import com.chat.assistant.data.bean.RoleInfoBean
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.helper.AdPlayHelper
import com.chat.assistant.helper.StartHelper
import com.chat.assistant.module.ad.OnShowAdCompleteListener
import com.chat.assistant.module.chat.request.ChatRequest
import com.chat.assistant.module.detail.RoleDetailActivity
import com.chat.assistant.module.detail.adapter.RolePictureAdapter
import com.chat.assistant.module.detail.fragment.viewModel.AlbumViewModel
import com.chat.assistant.utils.OnRepeatClickListener
import com.chat.assistant.utils.ToastUtils
import com.chat.assistant.base.data.event.AppEvent
import com.chat.assistant.base.data.event.GlobalEvent
import java.util.concurrent.CopyOnWriteArrayList

/**
 * @ des:角色相册
 */
class RoleAlbumFragment : BaseFragment() {
    /**
     * Holds the picture list and the empty-state flag that the layout binds to through BR.albumVm.
     */
    private lateinit var albumViewModel: AlbumViewModel
    /**
     * Fragment-scoped request holder. Its LiveData results drive every step of loading, unlocking
     * and background saving below.
     */
    private lateinit var chatRequest: ChatRequest
    /**
     * Application-scoped event bus, used here only to react to a login event.
     */
    private lateinit var globalEvent: GlobalEvent

    private var roleInfo: RoleInfoBean? = null

    private lateinit var rolePictureAdapter: RolePictureAdapter
    /**
     * Buffer for the pictures returned by needUpdateChatPicturesResult. Each item's lockState is
     * cleared here before the list is passed to updateChatInfoList.
     */
    private val updatePictureList = CopyOnWriteArrayList<ChatInfoBean>()

    //已解锁的图片position
    private var unlockPicturePosition = 0

    //聊天角色信息数据
    private var chatRoleInfoRecord: ChatRoleInfoRecord? = null

    /**
     * Runs before getDataBindingConfig, which passes albumViewModel to the binding, so these view
     * models must exist by then.
     */
    override fun initViewModel() {
        albumViewModel = getFragmentScopeViewModel(AlbumViewModel::class.java)
        chatRequest = getFragmentScopeViewModel(ChatRequest::class.java)
        globalEvent = getApplicationScopeViewModel(GlobalEvent::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        rolePictureAdapter = RolePictureAdapter(mActivity)
        // Decides what a tap does. Without login it only opens login. For a locked item with a
        // non-null id, it stores the position and shows loading before choosing a payment path.
        // For an unlocked item, it opens the full-size image.
        rolePictureAdapter.setOnItemClickListener { _, item, pic_position ->
            if (!AccountHelper.isLogin()) {
                StartHelper.startLogin(mActivity)
                return@setOnItemClickListener
            }
            if (item.isLock) {
                val picId = item.id
                if (picId != null) {
                    // Kept in a field because the unlock result arrives later in another observer.
                    // That observer reads this value to flip the lock on the right item, so it is
                    // the position of the most recent locked tap.
                    unlockPicturePosition = pic_position
                    LoadingHelper.showLoading(mActivity)
                    // Coins are spent if the user has a subscription, or once ad unlocking has
                    // been switched off. In every other case a rewarded ad pays for the picture.
                    if (AccountHelper.hasSubscribe() || !CoinConstants.unlockPictureWithAd) {
                        chatRequest.consumePictureCoin(picId)
                    } else {
                        showPictureRewardAd(picId)
                    }
                }
            } else {
                showBigImage(item.url)
            }
        }
        return DataBindingConfig(R.layout.fragment_role_album, BR.albumVm, albumViewModel)
            .addBindingParam(BR.adapter, rolePictureAdapter)
    }

    /**
     * Plays a rewarded ad. Only onShowRewardComplete unlocks the picture; the other callbacks just
     * close the loading dialog or report errors.
     */
    private fun showPictureRewardAd(picId: String) {
        ToastUtils.showShortToast(R.string.reward_ad_loading)
        AdPlayHelper.showRewardedAd(
            mActivity, object : OnShowAdCompleteListener {
                override fun onShowAd(success: Boolean) {
                    LoadingHelper.dismissLoading()
                }

                override fun onShowAdComplete(success: Boolean) {

                }

                override fun onShowAdError(message: String) {
                    // Returns early when the activity is finishing, so no dialog or toast is
                    // touched on a dying activity.
                    if (mActivity.isFinishing) return
                    LoadingHelper.dismissLoading()
                    ToastUtils.showShortToast(R.string.connectivity_error_v1)
                }

                override fun onLoadAdError(message: String) {
                    if (mActivity.isFinishing) return
                    LoadingHelper.dismissLoading()
                    ToastUtils.showShortToast(R.string.connectivity_error_v1)
                }

                // Unlocks directly without spending coins, then counts down the free ad unlocks.
                // When none are left, the global flag turns off ad unlocking and the whole list is
                // redrawn, so later taps take the coin path.
                override fun onShowRewardComplete(success: Boolean) {
                    chatRequest.unlockPicture(picId)
                    AccountHelper.reduceAdUnlockPhotoTimes()
                    if (!AccountHelper.hasAdUnlockPhotoTimes()) {
                        CoinConstants.unlockPictureWithAd = false
                        rolePictureAdapter.notifyDataSetChanged()
                    }
                }
            }, true
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ties both request holders to this fragment's lifecycle so they can follow its start and
        // stop.
        lifecycle.addObserver(chatRequest)
        lifecycle.addObserver(globalEvent)
        arguments?.let {
            // The role passed in through ROLE_INFO. When it is absent, roleInfo stays null and no
            // pictures or role info are requested.
            roleInfo = it.getSerializable(ROLE_INFO) as RoleInfoBean
        }
        // After login, lock states and the saved background can differ per user, so pictures and
        // role info are fetched again.
        globalEvent.eventState.observe(viewLifecycleOwner, Observer { appEvent ->
            if (appEvent.eventId == AppEvent.EVENT_LOGIN) {
                roleInfo?.let {
                    LoadingHelper.showLoading(mActivity)
                    chatRequest.getRolePictures(it.id)
                    chatRequest.getChatRoleInfo(it.id)
                }
            }
        })
        roleInfo?.let {
            LoadingHelper.showLoading(mActivity)
            chatRequest.getRolePictures(it.id)
            // Role info is a per-user record, so it is only requested when logged in. Pictures are
            // fetched either way.
            if (AccountHelper.isLogin()) {
                chatRequest.getChatRoleInfo(it.id)
            }
        }
        // Closes the initial loading dialog. A failed request shows an empty list with the empty
        // state. A success with null data leaves the current list untouched.
        chatRequest.rolePicturesResult.observe(viewLifecycleOwner, Observer {
            LoadingHelper.dismissLoading()
            if (it.code == 0) {
                it.data?.let { pictures ->
                    albumViewModel.pictureList.value = pictures
                    albumViewModel.showEmpty.value = pictures.isEmpty()
                }
            } else {
                albumViewModel.pictureList.value = ArrayList()
                albumViewModel.showEmpty.value = true
            }
        })
        chatRequest.consumePictureCoinResult.observe(viewLifecycleOwner, Observer {
            // Reports the attempt with the role id, returned picture id and an outcome flag: 1 for
            // code 0, 0 otherwise. This happens before any branching, so failures are reported
            // too.
            chatRequest.reportUnlockPicture(roleInfo?.id, it.data, if (it.code == 0) 1 else 0)
            if (it.code == 0) {
                it.data?.let { pictureId ->
                    chatRequest.unlockPicture(pictureId)
                }
            } else {
                // 1002: not enough coins, open the coin store
                if (1002 == it.code) {
                    // Loading stays open on success because the unlock chain continues. On these
                    // error paths it is closed here.
                    LoadingHelper.dismissLoading()
                    ToastUtils.showShortToast(it.msg)
                    // The 1500 ms delay gives the toast time to show before the coin store opens.
                    // It is posted on the binding root, so nothing runs when the binding is null.
                    dataBinding?.root?.postDelayed({
                        StartHelper.startCoinStore(mActivity, "character_detail_photo")
                    }, 1500)
                } else {
                    LoadingHelper.dismissLoading()
                    ToastUtils.showShortToast(R.string.connectivity_error_v1)
                }
            }
        })
        // On success, fetches the newly unlocked pictures and marks the stored position as
        // unlocked in the bound list. Only that row is redrawn. For example, a tap on position 3
        // sets item 3 lock to "no" and refreshes row 3.
        chatRequest.unlockPictureResult.observe(viewLifecycleOwner, Observer {
            if (it.code == 0) {
                chatRequest.getSpecificRolePictures(it.data)
                albumViewModel.pictureList.get()!!.run {
                    // An empty list skips the index access, so no out-of-range lookup happens on
                    // an empty album.
                    if (isNotEmpty()) {
                        this[unlockPicturePosition].lock = "no"
                        rolePictureAdapter.notifyItemChanged(unlockPicturePosition)
                    }
                }
            } else {
                LoadingHelper.dismissLoading()
                ToastUtils.showShortToast(R.string.connectivity_error_v1)
            }
        })
        // Carries the chain on to updateChatInfoList when pictures came back. With a null or empty
        // result there is nothing to store, so loading is closed here instead.
        chatRequest.needUpdateChatPicturesResult.observe(viewLifecycleOwner, Observer {
            if (it != null && it.isNotEmpty()) {
                updatePictureList.clear()
                updatePictureList.addAll(it)
                // Each picture is marked unlocked before being stored, so stored chat pictures
                // match the new unlocked state.
                for (item in updatePictureList) {
                    item.lockState = false
                }
                chatRequest.updateChatInfoList(updatePictureList)
            } else {
                LoadingHelper.dismissLoading()
            }
        })
        // Last step of the unlock chain; closes the loading dialog opened at the tap.
        chatRequest.updateChatPictureResult.observe(viewLifecycleOwner, Observer {
            LoadingHelper.dismissLoading()
        })
        // Keeps the user's record for later save or update. A non-empty saved background URL is
        // applied to the host activity.
        chatRequest.chatRoleInfoResult.observe(viewLifecycleOwner, Observer {
            if (it.code == 0) {
                chatRoleInfoRecord = it.data
                if (!TextUtils.isEmpty(chatRoleInfoRecord?.roleBackgroundUrl)) {
                    chatRoleInfoRecord?.roleBackgroundUrl?.let {
                        (mActivity as RoleDetailActivity).updateRoleBackground(it)
                    }
                }
            }
        })
        chatRequest.saveChatRoleInfoResult.observe(viewLifecycleOwner, Observer {
            if (it.code == 0) {
                // Stores the id returned by the server on the local record. A later confirm then
                // sees an id above 0 and takes the update path instead of saving again.
                chatRoleInfoRecord?.id = it.data!!
                ToastUtils.showShortToast(R.string.set_background_success)
                chatRoleInfoRecord?.roleBackgroundUrl?.let {
                    (mActivity as RoleDetailActivity).updateRoleBackground(it)
                }
            } else {
                ToastUtils.showShortToast(R.string.set_background_fail)
            }
        })
        chatRequest.updateChatRoleInfoResult.observe(viewLifecycleOwner, Observer {
            if (it.code == 0) {
                ToastUtils.showShortToast(R.string.set_background_success)
                chatRoleInfoRecord?.roleBackgroundUrl?.let {
                    (mActivity as RoleDetailActivity).updateRoleBackground(it)
                }
            } else {
                ToastUtils.showShortToast(R.string.set_background_fail)
            }
        })
    }

    /**
     * Opens the picture full size. A null URL does nothing. The listener on the viewer offers
     * setting this picture as the role background.
     */
    private fun showBigImage(rolePictureUrl: String?) {
        rolePictureUrl?.run {
            StartHelper.showBigImageWithListener(mActivity, rolePictureUrl, object : OnRepeatClickListener() {
                override fun onRepeatClick(v: View?) {
                    // The dialog is built on the viewer's own activity, taken from the clicked
                    // view's context, rather than on mActivity.
                    val activity1 = v?.context as Activity
                    val bottomDialog = AlertDialog.Builder(activity1).create()
                    val inflate = layoutInflater.inflate(R.layout.dialog_set_background_confirm, null)
                    val confirmText = inflate.findViewById<View>(R.id.confirm_text)
                    confirmText.setOnClickListener {
                        // With no record, or one whose id is not above 0, a fresh record is built
                        // and saved. Otherwise the existing record gets the new URL and is
                        // updated. The results arrive in saveChatRoleInfoResult or
                        // updateChatRoleInfoResult.
                        if ((null == chatRoleInfoRecord) || (chatRoleInfoRecord?.id!! <= 0)) {
                            chatRoleInfoRecord = getNewChatRoleInfoRecord()
                            chatRoleInfoRecord?.roleBackgroundUrl = rolePictureUrl
                            chatRequest.saveChatRoleInfo(chatRoleInfoRecord!!)
                            bottomDialog.dismiss()
                        } else {
                            chatRoleInfoRecord?.roleBackgroundUrl = rolePictureUrl
                            chatRequest.updateChatRoleInfo(chatRoleInfoRecord!!)
                            bottomDialog.dismiss()
                        }
                        //开始设置背景图
                    }
                    bottomDialog.setView(inflate)
                    bottomDialog.window?.let {
                        // A transparent window background lets the custom layout's own shape show
                        // without the default dialog frame.
                        it.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.transparent)))
                    }
                    bottomDialog.show()
                }
            })
        }
    }

    /**
     * Builds a record for the current role and user, with no id. The roleId stays unset when
     * roleInfo is null.
     */
    private fun getNewChatRoleInfoRecord(): ChatRoleInfoRecord {
        val chatRoleInfoRecord = ChatRoleInfoRecord()
        roleInfo?.let {
            chatRoleInfoRecord.roleId = it.id
        }
        chatRoleInfoRecord.userCode = AccountHelper.userCode
        return chatRoleInfoRecord
    }

    companion object {
        /**
         * Bundle key for the serialized RoleInfoBean read in onViewCreated.
         */
        const val ROLE_INFO = "roleInfo"
    }
}
