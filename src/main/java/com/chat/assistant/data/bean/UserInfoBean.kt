package com.chat.assistant.data.bean

import java.io.Serializable

/**
 * The signed-in user. id is the account id, userId the id shown to the user, userCode the key
 * the local data is stored under.
 */
class UserInfoBean : Serializable {
    var id: String? = null
    var userId: String? = null
    var userCode: String? = null
    var nickName: String? = null
    var gander: String? = null
    var birthday: String? = null
    var extraInfo: UserExtraInfoBean? = null
}
