/*
 * Shows short toasts through Toaster with the app's custom layout. init must run first, or both
 * show calls silently do nothing.
 */
package com.chat.assistant.utils

import com.chat.assistant.R
import com.hjq.toast.Toaster

object ToastUtils {

    fun init(){
        Toaster.init(AppUtils.getApp())
    }

    /**
     * 显示短吐司  短显示
     * @param text 吐司文本内容
     */
    @JvmStatic
    fun showShortToast(text: String?) {
        if (!Toaster.isInit()) {
            return
        }
        // The custom layout is applied before each show, so every toast from this helper uses it.
        Toaster.setView(R.layout.layout_toast_view)
        Toaster.showShort(text)
    }

    /**
     * 显示短吐司  短显示
     * @param resId 吐司资源id
     */
    @JvmStatic
    fun showShortToast(resId: Int) {
        if (!Toaster.isInit()) {
            return
        }
        Toaster.setView(R.layout.layout_toast_view)
        Toaster.showShort(resId)
    }
}
