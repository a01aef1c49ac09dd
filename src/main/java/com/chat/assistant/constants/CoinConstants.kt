/*
 * Holds one process-wide mutable flag for picture unlocking with an ad, string tags naming where a
 * user entered the coin flow, and one picture key.
 */
package com.chat.assistant.constants

object CoinConstants {

    /**
     * 解锁图片广告锁
     */
    @JvmField
    @Volatile
    var unlockPictureWithAd = false

    /**
     * 从我的页面进入
     */
    const val COIN_FROM_MINE_ENTRANCE = "mine_entrance"

    /**
     * 签到进入
     */
    const val COIN_FROM_MINE_SIGN_IN = "mine_sign_in"

    /**
     * 从角色详情解锁照片进入
     */
    const val COIN_FROM_ROLE_PHOTO = "character_detail_photo"

    /**
     * 聊天页解锁图片进入
     */
    const val COIN_FROM_CHAT_PHOTO = "chat_photo"

    /**
     * 创建角色进入
     */
    const val COIN_FROM_CREATE_ROLE = "create_character"

    /**
     * 创建角色进入创建头像
     */
    const val COIN_FROM_CREATE_ROLE_PICTURE = "create_character_picture_refresh"

    /**
     * 解锁图片
     */
    const val PICTURE = "character.send.picture"
}
