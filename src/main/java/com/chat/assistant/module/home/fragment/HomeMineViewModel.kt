/*
 * Holds the profile tab's bound state, filled at construction from AccountHelper and string
 * resources. HomeMineFragment overwrites these values on each resume and when the subscription
 * config or the share reward returns.
 */
package com.chat.assistant.module.home.fragment

import android.text.TextUtils

import androidx.lifecycle.ViewModel

import com.chat.assistant.R
import com.chat.assistant.base.data.observer.StateObservable
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.helper.HeadIconHelper
import com.chat.assistant.utils.AppUtils

class HomeMineViewModel : ViewModel() {
    var nickName: StateObservable<String>
    var headIcon: StateObservable<Int>
    var subscribeTopTips: StateObservable<String>
    var subscribeBottomTips: StateObservable<String>
    var subscribeBtnShow: StateObservable<Boolean>
    var joinUsCoinShow: StateObservable<Boolean>
    var userId: StateObservable<String>
    var userLogin: StateObservable<Boolean>

    init {
        nickName = StateObservable(AppUtils.getString(R.string.nickname_display_v1))
        val index: Int = AccountHelper.userIconIndex
        headIcon = StateObservable(HeadIconHelper.getHeadIcon(index))
        // The default tips stay until a fetched config supplies its own texts.
        subscribeTopTips = StateObservable(AppUtils.getString(R.string.home_mine_subscribe_top_tips))
        subscribeBottomTips =
            StateObservable(AppUtils.getString(R.string.home_mine_subscribe_bottom_tips))
        subscribeBtnShow = StateObservable(true)
        joinUsCoinShow = StateObservable(AccountHelper.needShowJoinCoin())
        // Formatted through the application context because the model holds no view context.
        userId = StateObservable(
            AppUtils.getApp().getString(
                R.string.home_mine_user_id,
                AccountHelper.userShowId
            )
        )
        // Logged in counts only with a non-empty show id; setPageInfo in the fragment applies the
        // same rule.
        userLogin = StateObservable(AccountHelper.isLogin() &&
                !TextUtils.isEmpty(AccountHelper.userShowId))
    }
}
