/*
 * init sets the GSYVideoPlayer library's player manager, cache manager and render type through
 * static setters, choosing the ExoPlayer-backed managers and GL surface rendering.
 */
package com.chat.assistant.helper

import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.GSYVideoType

import kotlin.jvm.JvmStatic

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager

object VideoPlayerHelper {

    @JvmStatic
    fun init() {
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        CacheFactory.setCacheManager(ExoPlayerCacheManager::class.java)
        GSYVideoType.setRenderType(GSYVideoType.GLSURFACE)
    }

}
