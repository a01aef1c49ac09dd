/*
 * Callbacks that BillingHelper.startConn fires on setup success, setup failure and disconnect.
 */
package com.chat.assistant.helper.billing

interface BillingConnectListener {

    /**
     * 连接成功
     */
    fun connected()

    /**
     * 连接失败
     */
    fun onError()

    /**
     * 断开连接
     */
    fun onDisconnected()
}
