/*
 * Per-character chat analytics record made of mutable counters and durations. All of them start at
 * zero, Gson writes them under fixed snake_case keys, and the record can also pass through Java
 * serialization. No method here computes, validates or resets a value, so any change to a count
 * happens in the code that holds the instance.
 */
package com.chat.assistant.data.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Property names and JSON keys differ in places, such as characterReplyTimes under
 * chat_character_replay_time and voiceStayTime under chat_character_call_stay_duration. Renaming a
 * property leaves the wire format unchanged, while editing an annotation changes it.
 */
class RoleChatReportEventBean : Serializable {

    /**
     * Stays 0 until it is set, so a record sent without assigning it reports character 0.
     */
    @SerializedName("chat_character_id")
    var characterId: Int = 0

    //聊天窗口的打开次数
    @SerializedName("chat_character_session_number")
    var characterSessionNumber: Long = 0

    //Chat文本输入发送并成功得到回复的次数
    @SerializedName("chat_character_replay_time")
    var characterReplyTimes: Long = 0

    //会话中与Character文本对话且停留时间>2s的次数。 含文本、图片、语音、视频、通话
    @SerializedName("chat_times")
    var characterChatTimes: Long = 0

    //应用内停留时间，单位s
    @SerializedName("chat_stay_time")
    var characterTimeStay: Long = 0

    //用户进入chat页面状态：刚生成，文本框输入的文字word个数(int)；修改的文字word个数（int），位置（int）；语音识别成功，文字word数（int）
    @SerializedName("user_status_in_page")
    var userStatusInPage: Int = 0

    //用户退出chat页面状态：未发送就退出，输入文本word数，语音，聊天窗口关闭
    @SerializedName("user_status_out_page")
    var userStatusOutPage: Int = 0

    // 点击个人信息详情的次数
    @SerializedName("chat_character_info_time")
    var chatCharacterInfoTime: Int = 0

    //文本（Character）在窗口会话的平均停留时长
    @SerializedName("chat_character_text_stay_duration")
    var textStayTime: Long = 0

    // 视频（Character）在窗口会话的平均停留时长
    @SerializedName("chat_character_video_stay_duration")
    var videoStayTime: Long = 0

    // 通话（Character）在窗口会话的平均停留时长
    @SerializedName("chat_character_call_stay_duration")
    var voiceStayTime: Long = 0

    // 语音按钮在窗口会话的点击次数
    @SerializedName("chat_voice_time")
    var chatVoiceTime: Int = 0

    // 图片按钮在窗口会话的点击次数
    @SerializedName("chat_photo_time")
    var chatPhotoTime: Int = 0

    // 视频按钮在窗口会话的点击次数
    @SerializedName("chat_video_time")
    var chatVideoTime: Int = 0

    // 通话按钮在窗口会话的点击次数
    @SerializedName("chat_telephone_time")
    var chatTelephoneTime: Int = 0

    // 解锁图片按钮在窗口会话的点击次数
    @SerializedName("chat_photo_lock_time")
    var chatPhotoLockTime: Int = 0

    // 编辑消息弹窗在窗口会话的打开次数
    @SerializedName("chat_message_edit_time")
    var chatMessageEditTime: Int = 0
    //点赞按钮在窗口会话的点击次数
    @SerializedName("chat_message_like_time")
    var chatMessageLikeTime:Int=0
    //点踩按钮在窗口会话的点击次数
    @SerializedName("chat_message_dislike_time")
    var chatMessageDislikeTime:Int=0
    //重新生成按钮在窗口会话的点击次数
    @SerializedName("chat_message_regenerate_time")
    var chatMessageRegenerateTime:Int=0

    //新建Chat按钮在窗口会话的点击次数
    @SerializedName("chat_newchat_time")
    var chatNewChatTime: Int = 0
}
