package com.chat.assistant.home

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chat.assistant.AppHost
import com.chat.assistant.base.data.event.AppEvent
import com.chat.assistant.base.data.event.GlobalEvent
import com.chat.assistant.base.ui.ViewModelScope
import com.chat.assistant.data.bean.UserInfoBean
import com.chat.assistant.helper.AccountHelper
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

/** Opens a screen as the app does: the given StartHelper call, made from a running activity. */
fun startFrom(start: (Activity) -> Unit): Activity {
    val from = Robolectric.buildActivity(Activity::class.java).setup().get()
    start(from)
    return AppHost.start(AppHost.nextStarted(from)!!).get()
}

/** The app-wide event holder, as the screens get it. */
fun globalEvent(): GlobalEvent = ViewModelScope().getApplicationScopeViewModel(GlobalEvent::class.java)

/**
 * The app's stored state and its app-wide event holder outlive a test (Robolectric keeps the
 * classes): each test starts logged out, unsubscribed, with no guide choice, with the new-user
 * sale already shown, no check-in prompt yet today, and no app-wide event left over for new
 * observers.
 */
fun freshUser() {
    AccountHelper.signOut()
    AccountHelper.saveUserGuideSelectInfo("")
    AccountHelper.subscribeSaleHasShow("newUser")
    AccountHelper.saveUserCheckInTipsTime("0")
    globalEvent().eventState.value = AppEvent(0)
}

/** Stores the account the way the login screen does after the server's answer. */
fun signIn() {
    AccountHelper.signIn(UserInfoBean().apply { id = "1"; userId = "10001"; userCode = "home-u1"; nickName = "Kim" })
    AccountHelper.saveUserToken("token")
}

/** The texts of a view's shown TextViews, in layout order. */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Whether the screen shows the text. */
fun Activity.shows(text: String) = texts(window.decorView).contains(text)

/** A finger's touch on a view: down and up, as the hold-to-talk buttons read it. */
fun tap(view: View) {
    val time = SystemClock.uptimeMillis()
    view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
    view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 0f, 0f, 0))
    AppHost.idle()
}

/** The rows a RecyclerView shows. */
fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

/** The text of the last toast (ToastUtils shows it in its own layout). */
fun lastToast(): String? = ShadowToast.getLatestToast()?.view?.let { texts(it).firstOrNull() }

/** The page a home tab shows (the tabs' pages share view ids, so look views up in one page). */
fun page(home: Activity, tag: String): View =
    (home as FragmentActivity).supportFragmentManager.findFragmentByTag(tag)!!.requireView()

/**
 * Idles until the condition holds: the app's calls end on OkHttp's own threads, so a chain of
 * calls can still be under way when the looper falls idle. Gives up after about 10 s.
 */
fun idleUntil(condition: () -> Boolean): Boolean {
    repeat(500) {
        if (condition()) return true
        Thread.sleep(20)
        AppHost.idle(0)
    }
    return condition()
}

/** The class name of the next screen the activity started. */
fun nextScreen(from: Activity): String? = AppHost.nextStarted(from)?.component?.className
