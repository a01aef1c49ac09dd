/*
 * Holds the reward amounts for sharing the app, giving feedback and updating user info.
 */
package com.chat.assistant.data.bean

import java.io.Serializable

class UserExtraInfoBean : Serializable {
    var shareAppReward:Int = 0 //分享奖励
    var feedbackReward:Int = 0 //反馈奖励
    var updateInfoReward:Int = 0 //更新信息奖励
}
