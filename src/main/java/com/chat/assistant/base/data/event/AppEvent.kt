/*
 * Wraps a single integer id for an app-wide event; the companion holds the known ids.
 */
package com.chat.assistant.base.data.event

/**
 * 全局事件
 */
class AppEvent(@JvmField val eventId:Int) {

    companion object{
        const val EVENT_LOGIN: Int = 101 //登录成功事件
        const val EVENT_LOGOUT: Int = 102 //退出登录
        const val EVENT_SUBSCRIBE: Int = 103 //订阅
    }
}
