/*
 * Colors the status bar by making the real bar transparent, letting content draw beneath it, and
 * placing a colored view of status-bar height in the content layout. setStatusBarColor runs both
 * steps. Repeated calls find the earlier view by its tag and recolor it instead of adding another.
 * setStatusBarLightMode flips the light-status-bar flag on its own, and the transparency step
 * keeps that flag.
 */
package com.chat.assistant.utils

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

/**
 * 沉浸式状态栏使用工具类
 */
@SuppressLint("InternalInsetResource", "DiscouragedApi")
object AppBarUtils {
    private const val TAG_STATUS_BAR = "tag_status_bar"

    /**
     * Set the color of the status bar.
     *
     * @param activity  The activity of the status bar color will be changed.
     * @param color     The status bar color.
     */
    fun setStatusBarColor(activity: AppCompatActivity, color: Int) {
        transparentStatusBar(activity)
        setStatusBarColor(activity, color, false)
    }

    private fun transparentStatusBar(activity: AppCompatActivity) {
        val window = activity.window
        // 绘制状态栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val decorView = window.decorView
        // Only the light-status-bar bit of the current flags survives, so an icon color set
        // earlier through setStatusBarLightMode is kept.
        val uiChangeFlag = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // 设置状态栏全屏，拓展至整个屏幕大小
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                // Layout-fullscreen lets content extend under the bar, which is why a separate
                // colored view is needed to show a color there.
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or uiChangeFlag
        //将状态栏背景设置成透明色
        window.statusBarColor = Color.TRANSPARENT
    }

    private fun setStatusBarColor(
        activity: AppCompatActivity,
        color: Int,
        isDecor: Boolean
    ) {
        //获取所在视图或布局
        val rootView =
            if (isDecor) activity.window.decorView else activity.findViewById<View>(android.R.id.content)
        // The public overload always passes false, so the view goes into the activity's content
        // view.
        val viewGroup = rootView as ViewGroup
        //获取状态栏并设置颜色
        var fakeStatusBarView = viewGroup.findViewWithTag<View>(TAG_STATUS_BAR)
        if (fakeStatusBarView != null) {
            //修改颜色
            if (fakeStatusBarView.visibility == View.GONE) {
                fakeStatusBarView.visibility = View.VISIBLE
            }
            fakeStatusBarView.setBackgroundColor(color)
        } else {
            //添加矩形view
            viewGroup.addView(createStatusBarView(activity, color))
        }
    }

    private fun createStatusBarView(
        activity: AppCompatActivity,
        color: Int
    ): View {
        val sbView = View(activity)
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            getStatusBarHeight()
        )
        sbView.layoutParams = params
        sbView.setBackgroundColor(color)
        sbView.tag = TAG_STATUS_BAR
        return sbView
    }

    fun getStatusBarHeight(): Int {
        val resources = Resources.getSystem()
        // If the platform has no status_bar_height dimension, the id is 0 and
        // getDimensionPixelSize throws Resources.NotFoundException.
        val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
        return Resources.getSystem().getDimensionPixelSize(resourceId)
    }

    fun setStatusBarLightMode(
        activity: AppCompatActivity,
        isLightMode: Boolean
    ) {
        val window = activity.window
        val decorView = window.decorView
        val vis = decorView.systemUiVisibility
        // For example, flags holding only LAYOUT_STABLE gain LIGHT_STATUS_BAR for true, and the
        // inverted mask clears just that bit for false, leaving the other flags unchanged.
        val systemVisibility = if (isLightMode) {
            vis or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            vis and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        decorView.systemUiVisibility = systemVisibility
    }
}
