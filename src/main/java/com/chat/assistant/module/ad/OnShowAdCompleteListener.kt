/*
 * Declares callbacks for ad loading, showing, completion and rewards. All but onShowAdError have
 * empty defaults, so implementers must supply that one.
 */
package com.chat.assistant.module.ad

/**
 * 显示广告的回调
 */
interface OnShowAdCompleteListener{

    /**
     * 开始播放广告
     */
    fun onShowAd(success: Boolean) {}

    /**
     * 播放完成，是否播放成功
     */
    fun onShowAdComplete(success: Boolean) {}

    /**
     * 广告加载失败
     */
    fun onLoadAdError(message: String): Unit{}

    fun onShowAdError(message: String)

    /**
     * 奖励广告播放完成，是否成功
     */
    fun onShowRewardComplete(success: Boolean){}
}
