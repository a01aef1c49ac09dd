/*
 * Drives the user's profile tab, which shows the name, avatar, user id, subscription tips and a
 * join-us reward badge, and handles taps on the screens it opens. View state lives in
 * HomeMineViewModel, which is bound to the layout. HomeMineRequest fetches the subscription text
 * config and the share reward, and their observed results are written back into the view model.
 * Account data is read again from AccountHelper on every onResume, so changes made elsewhere
 * appear when the user returns. The last fetched config is cached so its texts can be picked again
 * at that point.
 */
package com.chat.assistant.module.home.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chat.assistant.BR
import com.chat.assistant.R
import com.chat.assistant.base.data.result.DataResult
import com.chat.assistant.base.ui.DataBindingConfig
import com.chat.assistant.base.ui.fragment.BaseFragment
import com.chat.assistant.data.bean.MineTextConfigBean
import com.chat.assistant.data.bean.SearchReportBean
import com.chat.assistant.databinding.FragmentHomeMineBinding
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.helper.AppReportEventHelper
import com.chat.assistant.helper.HeadIconHelper
import com.chat.assistant.helper.StartHelper
import com.chat.assistant.module.home.request.HomeMineRequest
import com.chat.assistant.utils.AppUtils
import com.chat.assistant.utils.CopyUtils
import com.chat.assistant.utils.OnRepeatClickListener
import com.chat.assistant.utils.ToastUtils
import com.chat.assistant.view.dialog.RateUsDialog
import com.google.gson.Gson

class HomeMineFragment : BaseFragment() {
    private var homeMineViewModel: HomeMineViewModel? = null
    private var binding: FragmentHomeMineBinding? = null
    private var homeMineRequest: HomeMineRequest? = null
    /**
     * Created on first use and kept, so every later tap reuses the same dialog.
     */
    private var rateUsDialog: RateUsDialog? = null
    /**
     * Holds the last config that came back with code 0 and non-null data, so onResume can choose
     * between its subscriber and non-subscriber texts again.
     */
    private var mineTextConfigBean: MineTextConfigBean? = null

    override fun initViewModel() {
        homeMineViewModel = getFragmentScopeViewModel(
            HomeMineViewModel::class.java
        )
        homeMineRequest = getFragmentScopeViewModel(
            HomeMineRequest::class.java
        )
    }

    /**
     * Binds the layout to whatever homeMineViewModel holds, so initViewModel must already have
     * run. ListenerHandler is passed as the listener variable for the layout's click targets.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_home_mine,
            BR.homeMineVm,
            homeMineViewModel
        ).addBindingParam(
            BR.listener,
            ListenerHandler()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = dataBinding as FragmentHomeMineBinding
        // Registered on the fragment lifecycle, so the request gets the fragment's lifecycle
        // events rather than the view's.
        homeMineRequest?.let {
            lifecycle.addObserver(it)
        }
        // Starts the subscription text fetch; the result arrives through subscribeTipsResult,
        // which initObserver observes.
        homeMineRequest?.getSubscribeText()
        initObserver()
    }

    private fun initObserver() {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again when onViewCreated runs for a new view.
        homeMineRequest?.subscribeTipsResult?.observe(
            viewLifecycleOwner
        ) { dataResult: DataResult<MineTextConfigBean> ->
            if (dataResult.code == 0) {
                val config = dataResult.data
                // A non-zero code or null data leaves both the cached config and the current tips
                // unchanged.
                if (config != null) {
                    mineTextConfigBean = config
                    setProTips(config)
                }
            }
        }
        homeMineRequest?.rewardShareResult?.observe(
            viewLifecycleOwner
        ) {
            // Only a zero code clears the stored flag and hides the badge. On failure the flag
            // stays set, so the next join-us tap asks for the reward again.
            if (it.code == 0) {
                AccountHelper.setNeedShowJoinCoin(false)
                homeMineViewModel?.joinUsCoinShow?.setValue(false)
            }
        }
    }

    /**
     * Picks texts by subscription state: subscribers get subProTitle and subProDesc with no
     * button, and everyone else gets proTitle and proDesc with the button. A null field leaves the
     * previous text on screen, for example the default tips from HomeMineViewModel.
     */
    private fun setProTips(it: MineTextConfigBean) {
        if (AccountHelper.hasSubscribe()) {
            val subProTitle = it.subProTitle
            if (subProTitle != null) {
                homeMineViewModel?.subscribeTopTips?.setValue(subProTitle)
            }
            val subProDesc = it.subProDesc
            if (subProDesc != null) {
                homeMineViewModel?.subscribeBottomTips?.setValue(subProDesc)
            }
            homeMineViewModel?.subscribeBtnShow?.setValue(false)
        } else {
            val proTitle = it.proTitle
            if (proTitle != null) {
                homeMineViewModel?.subscribeTopTips?.setValue(proTitle)
            }
            val proDesc = it.proDesc
            if (proDesc != null) {
                homeMineViewModel?.subscribeBottomTips?.setValue(proDesc)
            }
            homeMineViewModel?.subscribeBtnShow?.setValue(true)
        }
    }

    /**
     * Refreshing here rather than once lets login, profile or subscription changes made in other
     * screens show when the user comes back.
     */
    override fun onResume() {
        super.onResume()
        setPageInfo()
    }

    private fun setPageInfo() {
        // Signed-out users see the default nickname string; a null user name leaves the current
        // nickname unchanged.
        val nickName = if (AccountHelper.isLogin()) {
            AccountHelper.getUserName()
        } else {
            AppUtils.getString(R.string.nickname_display_v1)
        }
        nickName?.let { homeMineViewModel?.nickName?.setValue(it) }
        homeMineViewModel?.joinUsCoinShow?.setValue(AccountHelper.needShowJoinCoin())
        // A remote avatar is used only when the user is logged in and the head URL is non-empty;
        // otherwise the local icon chosen by userIconIndex is set. Loading the remote image does
        // not update headIcon.
        if (AccountHelper.isLogin()
            && !TextUtils.isEmpty(AccountHelper.getUserHead())
        ) {
            loadHeadImage(AccountHelper.getUserHead())
        } else {
            homeMineViewModel?.headIcon?.value =
                HeadIconHelper.getHeadIcon(AccountHelper.userIconIndex)
        }
        // Applies the cached tips again, so a subscription bought elsewhere switches the texts
        // without a new fetch.
        mineTextConfigBean?.let {
            setProTips(
                it
            )
        }

        homeMineViewModel?.userId?.setValue(
            getString(
                R.string.home_mine_user_id,
                AccountHelper.userShowId
            )
        )
        // The layout treats the user as logged in only when the show id is also non-empty, the
        // same rule as in HomeMineViewModel's init.
        homeMineViewModel?.userLogin
            ?.setValue(AccountHelper.isLogin() &&
                    !TextUtils.isEmpty(AccountHelper.userShowId))
    }

    private fun loadHeadImage(url: String?) {
        // Does nothing if the binding or its avatar view is missing. The local icon serves as the
        // placeholder while the URL loads.
        binding?.ivUserHead?.let {
            Glide.with(this)
                .load(url)
                .apply(
                    RequestOptions.bitmapTransform(
                        CircleCrop()
                    )
                )
                .placeholder(HeadIconHelper.getHeadIcon(AccountHelper.userIconIndex))
                .into(it)
        }
    }

    private fun showRateUsDialog() {
        if (rateUsDialog == null) {
            rateUsDialog = RateUsDialog(activity, object : RateUsDialog.RateUsListener {
                override fun onRateUsClick(num: Int) {
                    ToastUtils.showShortToast(R.string.rate_us_tips)
                    // A rating of 3 or less opens feedback, and 4 or more opens the store; the
                    // toast shows in both cases.
                    if (num <= 3) {
                        StartHelper.startFeedBack(requireActivity())
                    } else {
                        StartHelper.startGooglePlay(requireActivity())
                    }
                }
            })
        }
        rateUsDialog?.apply {
            // Skips showing the dialog again if it is already open, for example after a quick
            // second tap.
            if (!isShowing()) {
                showPopupWindow()
            }
        }
    }

    /**
     * Asks for the reward only while the stored flag is set. After a successful reward the flag is
     * cleared, so later taps just open the browser.
     */
    private fun checkJoinCoin() {
        if (AccountHelper.needShowJoinCoin()) {
            homeMineRequest?.rewardShare()
        }
    }

    /**
     * Dispatches clicks by view id; a null view or an id that is not listed does nothing.
     */
    inner class ListenerHandler : OnRepeatClickListener() {
        override fun onRepeatClick(v: View?) {
            v?.let {
                when (it.id) {
                    // Avatar and edit profile share one branch: the profile screen when logged in,
                    // the login screen otherwise.
                    R.id.iv_user_head,
                    R.id.edit_profile_view -> {
                        if (AccountHelper.isLogin()) {
                            StartHelper.startUserProfile(requireActivity())
                        } else {
                            StartHelper.startLogin(requireActivity())
                        }
                    }
                    R.id.coin_store_view -> {
                        StartHelper.startCoinStore(requireActivity(), "mine_entrance")
                    }
                    R.id.subscribe_view -> {
                        StartHelper.startSubscribeCenter(requireActivity(), fromSource = "mine")
                    }
                    R.id.setting_view -> {
                        StartHelper.startSetting(requireActivity())
                    }
                    R.id.feedback_view -> {
                        StartHelper.startFeedBack(requireActivity())
                    }
                    R.id.rate_us_view -> {
                        showRateUsDialog()
                    }
                    R.id.iv_search -> {
                        StartHelper.startSearch(requireActivity())
                        // The report payload is a SearchReportBean with source mine, serialized to
                        // JSON by Gson.
                        AppReportEventHelper.report(
                            "7skd1Fo",
                            Gson().toJson(
                                SearchReportBean(
                                    "mine"
                                )
                            )
                        )
                    }
                    R.id.iv_check_in -> {
                        if (AccountHelper.isLogin()) {
                            StartHelper.startCheckIn(requireActivity())
                        } else {
                            StartHelper.startLogin(requireActivity())
                        }
                    }
                    // Like check-in above, the role list needs an account, so signed-out users go
                    // to login instead.
                    R.id.role_list_view -> {
                        if (!AccountHelper.isLogin()) {
                            StartHelper.startLogin(requireActivity())
                        } else {
                            StartHelper.startCreateRoleList(requireActivity())
                        }
                    }
                    // Each join-us button opens the browser first, then asks for the reward
                    // through checkJoinCoin.
                    R.id.iv_join_us_twitter -> {
                        StartHelper.startSysBrowser(
                            requireActivity(),
                            "https://host.example/pravicy.txt"
                        )
                        checkJoinCoin()
                    }
                    R.id.iv_join_us_discord -> {
                        StartHelper.startSysBrowser(
                            requireActivity(),
                            "https://host.example/pravicy.txt"
                        )
                        checkJoinCoin()
                    }
                    R.id.iv_join_us_telegram -> {
                        StartHelper.startSysBrowser(
                            requireActivity(),
                            "https://host.example/pravicy.txt"
                        )
                        checkJoinCoin()
                    }
                    // Copies the raw show id, not the formatted userId text shown on screen.
                    R.id.tv_user_id_copy -> {
                        CopyUtils.copy(activity, AccountHelper.userShowId)
                        ToastUtils.showShortToast(R.string.copy_tips)
                    }
                }
            }
        }

    }
}
