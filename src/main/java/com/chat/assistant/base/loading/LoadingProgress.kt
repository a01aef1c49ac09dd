package com.chat.assistant.base.loading

/**
 * This lets LoadingProgressFactory supply a different implementation from the default dialog.
 */
interface LoadingProgress {

    /**
     * 展示加载进度条
     */
    fun showLoading()

    /**
     * 隐藏加载进度条
     */
    fun dismissLoading()

    /**
     * 可不可以通过用户点击返回取消进度条
     *
     * @param cancelable   true 可以 false不可以
     */
    fun setCancelable(cancelable: Boolean)
}
