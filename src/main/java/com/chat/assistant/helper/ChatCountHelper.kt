/*
 * Resets the stored free chat count to AccountHelper.freeChatNum and stamps the current time as
 * the gift time. This happens when no count is cached yet (-1), and for logged-in users without a
 * subscription when hasGiftChatCountToday reports no gift yet today.
 */
package com.chat.assistant.helper

object ChatCountHelper {

    /**
     * 设置用户的聊天次数
     */
    fun setUserChatCount() {
        val freeChatCount = AccountHelper.getUserChatCount()
        if (freeChatCount == -1) {
            //本地没有缓存过次数
            AccountHelper.saveUserChatCount(AccountHelper.freeChatNum)
            AccountHelper.saveUserDayGiftChatTime("" + System.currentTimeMillis())
        } else if (AccountHelper.isLogin() && !AccountHelper.hasSubscribe()){
            //已经登录的用户
            //判断是否有当前每日免费次数了
            if (!AccountHelper.hasGiftChatCountToday()){
                AccountHelper.saveUserChatCount(AccountHelper.freeChatNum)
                AccountHelper.saveUserDayGiftChatTime("" + System.currentTimeMillis())
            }
        }
    }
}
