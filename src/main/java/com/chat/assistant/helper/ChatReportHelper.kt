/*
 * Collects chat page metrics for one role in a single instance and sends them as one JSON event on
 * submit. The metrics are visible time, subscribed media playback time, chat and reply counts, and
 * many button-click counters. Callers drive timing with startChatPage, then paired
 * resumeChatPage/pauseChatPage calls, and call submitChatReportInfo last; voiceStart/voiceEnd and
 * videoStart/videoEnd must pair the same way. Counters and durations only accumulate for the life
 * of the instance. Picture unlock results go out as a separate event.
 */
package com.chat.assistant.helper

import com.chat.assistant.data.bean.RoleChatReportEventBean
import com.chat.assistant.data.bean.RolePictureReportBean
import com.chat.assistant.helper.faceBook.FBSdkHelper
import com.google.gson.Gson

class ChatReportHelper(private val roleId: Int) {
    /**
     * Set once in startChatPage; both the whole-visit duration and the first resume interval are
     * measured from it.
     */
    private var pageStartTime = 0L
    private var pageResumeTime = 0L
    /**
     * Sum of resume-to-pause intervals in ms; e.g. start at 1000, first resume, pause at 6000,
     * resume at 9000, pause at 10000 gives 6000, reported as 6 seconds.
     */
    private var pageStayTime = 0L
    private var chatTimes = 0L
    private var chatReplyTimes = 0L
    private var voiceStartTime = 0L
    private var voiceStayTime = 0L
    private var voiceClickTime = 0
    private var videoStartTime = 0L
    private var videoStayTime = 0L
    private var videoClickTime = 0
    private var chatContentClickNum = 0
    private var chatContentScore = 0
    private var chatLikeClickTime = 0
    private var chatUnLikeClickTime = 0
    private var chatTTsClickTime = 0
    private var chatPhotoClickTime = 0
    private var chatMessageRefreshClickTime = 0
    private var chatMessageEditClickTime = 0
    private var chatRoleDetailClickTime = 0
    private var chatNewChatClickTime = 0
    private var chatLockPhotoClickTime = 0
    private var userStatusInPage = 0
    @Volatile
    private var isFirst = true

    fun startChatPage() {
        pageStartTime = System.currentTimeMillis()
        AccountHelper.chatPageCountAdd(roleId)
        // Subscription state at entry is kept so the submitted event can pair it with the state at
        // exit.
        userStatusInPage = if (AccountHelper.hasSubscribe()) 1 else 0
    }

    fun resumeChatPage() {
        //页面第一次resume算是进入页面
        if (isFirst) {
            // Reusing pageStartTime makes the gap between start and first resume count as visible
            // time.
            pageResumeTime = pageStartTime
            isFirst = false
        } else {
            pageResumeTime = System.currentTimeMillis()
        }
    }

    fun chatTimesAdd() {
        chatTimes++
        if (chatTimes == 1L) {
            FBSdkHelper.trackChat(roleId)
        }
    }

    fun chatReplyTimesAdd() {
        chatReplyTimes++
    }

    fun pauseChatPage() {
        pageStayTime += System.currentTimeMillis() - pageResumeTime
    }

    fun submitChatReportInfo() {
        submitEvent()
    }

    fun chatContentEvaluate(score: Int) {
        chatContentClickNum++
        chatContentScore += score
    }

    fun voiceStart() {
        voiceStartTime = System.currentTimeMillis()
        voiceClickTime++
    }

    fun voiceEnd() {
        // Time is added only when the user is subscribed at the moment playback ends; each
        // voiceStart overwrites the start time, so a second start before an end counts from the
        // later one.
        if (AccountHelper.hasSubscribe()) {
            voiceStayTime += (System.currentTimeMillis() - voiceStartTime)
        }
    }

    fun videoStart() {
        videoStartTime = System.currentTimeMillis()
        videoClickTime++
    }

    fun videoEnd() {
        if (AccountHelper.hasSubscribe()) {
            videoStayTime += (System.currentTimeMillis() - videoStartTime)
        }
    }

    fun chatLikeClick() {
        chatLikeClickTime++
    }

    fun chatUnlikeClick() {
        chatUnLikeClickTime++
    }

    fun chatTTsClick() {
        chatTTsClickTime++
    }

    fun chatPhotoClick(isLock: Boolean) {
        chatPhotoClickTime++
        if (isLock) {
            chatLockPhotoClickTime++
        }
    }

    fun chatMessageRefresh() {
        chatMessageRefreshClickTime++
    }

    fun chatMessageEditClick() {
        chatMessageEditClickTime++
    }

    fun chatRoleDetailClick() {
        chatRoleDetailClickTime++
    }

    fun chatNewChatClick() {
        chatNewChatClickTime++
    }

    private fun submitEvent() {
        // Nothing is sent for logged-out users, and no counter is reset after sending, so a second
        // submit reports cumulative totals.
        if (!AccountHelper.isLogin()) return
        val bean = RoleChatReportEventBean().apply {
            characterId = roleId
            // Voice playback clicks fill the telephone field, and TTS clicks fill the voice field.
            chatTelephoneTime = voiceClickTime
            chatVideoTime = videoClickTime
            chatVoiceTime = chatTTsClickTime
            chatMessageLikeTime = chatLikeClickTime
            chatMessageDislikeTime = chatUnLikeClickTime
            chatPhotoTime = chatPhotoClickTime
            chatPhotoLockTime = chatLockPhotoClickTime
            chatMessageEditTime = chatMessageEditClickTime
            chatCharacterInfoTime = chatRoleDetailClickTime
            chatNewChatTime = chatNewChatClickTime
            chatMessageRegenerateTime = chatMessageRefreshClickTime
            // Whole seconds from page start to now, including paused time, unlike textStayTime,
            // which counts only visible intervals; integer division drops fractions, so 1999 ms
            // becomes 1.
            characterTimeStay = (System.currentTimeMillis() - pageStartTime) / 1000
            textStayTime = pageStayTime / 1000
            voiceStayTime = this@ChatReportHelper.voiceStayTime / 1000
            videoStayTime = this@ChatReportHelper.videoStayTime / 1000
            characterSessionNumber = AccountHelper.getChatPageCount(roleId)
            characterChatTimes = chatTimes
            characterReplyTimes = chatReplyTimes
            userStatusInPage = this@ChatReportHelper.userStatusInPage
            userStatusOutPage = if (AccountHelper.hasSubscribe()) 1 else 0
        }

        AppReportEventHelper.report("yFRBYCO", Gson().toJson(bean))
    }


    /**
     * Unlike submitEvent, this sends without a login check, and photoId may be null.
     */
    fun reportUnlockPicture(photoId:String?, unlockResult:Int){
        val bean = RolePictureReportBean().apply {
            roleId = this@ChatReportHelper.roleId
            this.photoId = photoId
            this.unlockResult = unlockResult
        }

        AppReportEventHelper.report("okp0bSq", Gson().toJson(bean))
    }

}
