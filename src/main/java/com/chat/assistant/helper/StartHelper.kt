/*
 * Routes the app's screen navigation through one place: each method builds an Intent, either from
 * an activity class or from that activity's callIntent factory, and starts it on the given
 * Context. Some methods pick the target at run time from AccountHelper state: the subscription
 * plan variant, the sale page type, or login and subscription status for Pro roles. The
 * subscription screens that use a transition animation cast the Context to Activity, so they need
 * an Activity caller. Opening the coin store or the system browser also sets
 * AppLifecycleHelper.isToStore. showBigImageWithListener opens an image preview instead of an
 * activity.
 */
package com.chat.assistant.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView

import cc.shinichi.library.ImagePreview
import cc.shinichi.library.view.listener.OnCustomLayoutCallback

import com.chat.assistant.R
import com.chat.assistant.data.bean.CreateRoleInfoBean
import com.chat.assistant.data.bean.RoleInfoBean
import com.chat.assistant.module.chat.ChatActivity
import com.chat.assistant.module.checkIn.CheckInActivity
import com.chat.assistant.module.coinStore.CoinStoreActivity
import com.chat.assistant.module.create.CreateRoleActivity
import com.chat.assistant.module.create.CreateRoleInfoActivity
import com.chat.assistant.module.create.CreateRoleListActivity
import com.chat.assistant.module.detail.RoleDetailActivity
import com.chat.assistant.module.feedback.FeedBackActivity
import com.chat.assistant.module.festivalEvent.EasterEggsActivity
import com.chat.assistant.module.guide.GuideActivity
import com.chat.assistant.module.home.HomeActivity
import com.chat.assistant.module.login.LoginActivity
import com.chat.assistant.module.profile.UserProfileActivity
import com.chat.assistant.module.search.SearchActivity
import com.chat.assistant.module.setting.SettingActivity
import com.chat.assistant.module.subscribe.activity.holiday.SubscribeSaleHolidayActivity
import com.chat.assistant.module.subscribe.activity.normal.SubscribeSaleCenterActivity
import com.chat.assistant.module.subscribe.planA.center.SubscribeCenterActivity
import com.chat.assistant.module.subscribe.planA.trans.SubscribeTransActivity
import com.chat.assistant.module.subscribe.planB.center.SubscribeCenterPlanBActivity
import com.chat.assistant.module.subscribe.planB.trans.SubscribeTransPlanBActivity
import com.chat.assistant.module.subscribe.sale.SubscribeSaleActivity
import com.chat.assistant.module.videoChat.VideoChatActivity
import com.chat.assistant.module.voiceChat.VoiceChatActivity
import com.chat.assistant.module.web.WebViewActivity
import com.chat.assistant.utils.AppVersionUtils
import com.chat.assistant.utils.OnRepeatClickListener

import kotlin.jvm.JvmStatic

object StartHelper {

    /**
     * 首次引导
     */
    @JvmStatic
    fun startGuide(context: Context) {
        context.startActivity(Intent(context, GuideActivity::class.java))
    }

    /**
     * 首页
     */
    @JvmStatic
    fun startHome(context: Context) {
        context.startActivity(Intent(context, HomeActivity::class.java))
    }

    /**
     * 搜索
     */
    @JvmStatic
    fun startSearch(context: Context) {
        context.startActivity(Intent(context, SearchActivity::class.java))
    }

    /**
     * 账号登录
     */
    @JvmStatic
    fun startLogin(context: Context, backToMain: Boolean = false) {
        // startRoleItem calls this with backToMain left at false; the flag is only forwarded to
        // LoginActivity.callIntent.
        context.startActivity(LoginActivity.callIntent(context, backToMain))
    }

    /**
     * 角色聊天
     */
    @JvmStatic
    fun startChat(context: Context, roleInfoBean: RoleInfoBean, backToMain: Boolean = false) {
        // startRoleItem also reaches this with backToMain left at its default of false.
        context.startActivity(ChatActivity.callIntent(context, roleInfoBean, backToMain))
    }

    /**
     * 语音聊天
     */
    @JvmStatic
    fun startVoiceChat(context: Context, roleInfoBean: RoleInfoBean) {
        context.startActivity(VoiceChatActivity.callIntent(context, roleInfoBean))
    }

    @JvmStatic
    fun startVideoChat(context: Context, roleInfoBean: RoleInfoBean) {
        context.startActivity(VideoChatActivity.callIntent(context, roleInfoBean))
    }

    /**
     * 设置页
     * */
    @JvmStatic
    fun startSetting(context: Context) {
        context.startActivity(Intent(context, SettingActivity::class.java))
    }

    /**
     * 意见反馈
     */
    @JvmStatic
    fun startFeedBack(context: Context) {
        context.startActivity(Intent(context, FeedBackActivity::class.java))
    }

    /**
     * 修改用户信息
     */
    @JvmStatic
    fun startUserProfile(context: Context) {
        context.startActivity(Intent(context, UserProfileActivity::class.java))
    }

    @JvmStatic
    fun startCheckIn(context: Context) {
        context.startActivity(Intent(context, CheckInActivity::class.java))
    }

    /**
     * 积分商店
     */
    @JvmStatic
    fun startCoinStore(context: Context, fromSource: String?) {
        context.startActivity(CoinStoreActivity.callIntent(context, fromSource))
        // The flag is set after startActivity returns here, while startSysBrowser sets it before
        // starting.
        AppLifecycleHelper.isToStore = true
    }

    /**
     * 会员订阅中心
     */
    @JvmStatic
    fun startSubscribeCenter(
        context: Context,
        backToMain: Boolean = false,
        fromSource: String? = ""
    ) {
        // The plan B check picks which subscription center opens; both variants receive the same
        // backToMain and fromSource, so callers need not know which one is live.
        // getSubscribeIntent makes the same choice.
        if (AccountHelper.showSubscribePlanB()) {
            context.startActivity(
                SubscribeCenterPlanBActivity.callIntent(
                    context,
                    backToMain,
                    fromSource
                )
            )
        } else {
            context.startActivity(
                SubscribeCenterActivity.callIntent(
                    context,
                    backToMain,
                    fromSource
                )
            )
        }
    }

    /**
     * 会员订阅过渡页
     */
    @JvmStatic
    fun startSubscribeTrans(context: Context, fromSource: String? = "") {
        if (AccountHelper.showSubscribePlanB()) {
            context.startActivity(SubscribeTransPlanBActivity.callIntent(context, fromSource))
        } else {
            context.startActivity(SubscribeTransActivity.callIntent(context, fromSource))
        }
        (context as Activity).overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out)
    }

    /**
     * 订阅促销
     */
    @JvmStatic
    fun startSubscribeSale(context: Context, fromSource: String? = "", discount: Int = 0) {
        // Same Activity requirement as startSubscribeTrans; discount, default 0, is handed to
        // SubscribeSaleActivity.callIntent unchanged.
        context.startActivity(SubscribeSaleActivity.callIntent(context, fromSource, discount))
        (context as Activity).overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out)
    }

    /**
     * 订阅促销
     */
    @JvmStatic
    fun startSubscribeSaleCenter(
        context: Context,
        fromSource: String? = "",
        backToMain: Boolean = false
    ) {
        // Only the value 1 opens SubscribeSaleCenterActivity; 0 or any other value falls through
        // to the holiday page. The parameter order here is fromSource, then backToMain, the
        // reverse of startSubscribeCenter.
        if (AccountHelper.subscribeSalePageType == 1) {
            context.startActivity(
                SubscribeSaleCenterActivity.callIntent(
                    context,
                    fromSource,
                    backToMain
                )
            )
        } else {
            context.startActivity(
                SubscribeSaleHolidayActivity.callIntent(
                    context,
                    fromSource,
                    backToMain
                )
            )
        }
    }

    @JvmStatic
    fun getSubscribeIntent(
        context: Context?,
        backToMain: Boolean = false,
        fromSource: String? = ""
    ): Intent {
        // Builds the subscription center intent without starting it, using the same plan B check
        // as startSubscribeCenter. The extras are written under the literal keys back_to_main and
        // from_source, so whatever reads this intent must use those same keys.
        val it = Intent(
            context,
            if (AccountHelper.showSubscribePlanB()) SubscribeCenterPlanBActivity::class.java
            else SubscribeCenterActivity::class.java
        )
        it.putExtra("back_to_main", backToMain)
        it.putExtra("from_source", fromSource)
        return it
    }

    /**
     * WebView
     */
    @JvmStatic
    fun startWebView(context: Context, url: String) {
        context.startActivity(WebViewActivity.callIntent(context, url))
    }

    /**
     * 打开外部浏览器
     */
    @JvmStatic
    fun startSysBrowser(context: Context, url: String?) {
        val uri = Uri.parse(url)
        // ACTION_VIEW hands the URI to whichever installed app handles its scheme, such as a
        // browser for http and https links.
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Unlike startCoinStore, the flag is raised before the activity is started.
        AppLifecycleHelper.isToStore = true
        context.startActivity(intent)
    }

    /**
     * 角色详情
     */
    @JvmStatic
    fun startRoleDetail(context: Context, roleId: Int) {
        context.startActivity(RoleDetailActivity.callIntent(context, roleId))
    }

    /**
     * 创建角色
     * */
    @JvmStatic
    fun startCreateRole(context: Context) {
        context.startActivity(Intent(context, CreateRoleActivity::class.java))
    }

    /**
     * 创建角色信息设置页
     * */
    @JvmStatic
    fun startCreateRoleInfo(context: Context, createRoleInfoBean: CreateRoleInfoBean) {
        context.startActivity(CreateRoleInfoActivity.callIntent(context, createRoleInfoBean))
    }

    /**
     * 角色创建列表页
     * */
    @JvmStatic
    fun startCreateRoleList(context: Context) {
        context.startActivity(Intent(context, CreateRoleListActivity::class.java))
    }

    /**
     * GooglePlay 应用详情页
     * */
    @JvmStatic
    fun startGooglePlay(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://play.google.com/store/apps/details?id=" + AppVersionUtils.getPackageName())
        // setPackage limits the VIEW intent to the store app, so the details page opens there and
        // not in a browser. The id is this app's own package name from AppVersionUtils.
        intent.setPackage("com.android.vending")
        context.startActivity(intent)
    }

    /**
     * Pro 角色需要登录并订阅后才能聊天
     */
    @JvmStatic
    fun startRoleItem(context: Context, roleInfoBean: RoleInfoBean, fromSource: String? = "") {
        // Gate for opening a role. A non-Pro role goes straight to chat. A Pro role needs login
        // first, then a subscription. For example, a Pro role with a logged-in but unsubscribed
        // user opens the subscription center with this fromSource and backToMain false. A
        // logged-out user is sent to login, and the subscription check is skipped.
        if (roleInfoBean.roleIsPro()) {
            if (AccountHelper.isLogin()) {
                if (AccountHelper.hasSubscribe()) {
                    startChat(context, roleInfoBean)
                } else {
                    startSubscribeCenter(context, fromSource = fromSource)
                }
            } else {
                startLogin(context)
            }
        } else {
            startChat(context, roleInfoBean)
        }
    }

    @JvmStatic
    fun showBigImageWithListener(context: Context, imageUrl: String, onClickListener: OnRepeatClickListener?) {
        // ImagePreview is set up through its shared instance and builder chain. start() opens the
        // preview with the custom activity_show_big_image layout and the download icon.
        ImagePreview.getInstance()
            .setContext(context)
            .setImage(imageUrl)
            .setDownIconResId(R.mipmap.ic_image_download)
            .setPreviewLayoutResId(R.layout.activity_show_big_image, object : OnCustomLayoutCallback {
                override fun onLayout(parentView: View) {
                    // setBgButton is hidden when no listener is given and shown otherwise. The
                    // listener is attached to that same view, so the button appears only when
                    // tapping it does something.
                    parentView.findViewById<ImageView>(R.id.setBgButton).visibility = if(onClickListener == null){
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    onClickListener?.let {
                        parentView.findViewById<ImageView>(R.id.setBgButton).setOnClickListener(it)
                    }
                }
            })
            .start()
    }

    @JvmStatic
    fun startEasterEggs(context: Context) {
        context.startActivity(Intent(context, EasterEggsActivity::class.java))
    }

}
