/*
 * Holds a role's media links, which are a first-frame image, a static video and a list of dynamic
 * videos, and canUse reports whether all three are present.
 */
package com.chat.assistant.data.bean

import android.text.TextUtils
import com.chat.assistant.utils.CollectionUtils
import java.io.Serializable

class RoleVideoResourcesBean:Serializable {

    /**图片链接*/
    var firstFrame:String ?= null    //首帧图片地址

    var staticVideo:String ?= null    //静态视频地址

    var dynamicVideo:MutableList<String>?=null     //动态视频列表

    /**
     * Returns true only when firstFrame and staticVideo are both non-null and non-empty, and
     * CollectionUtils reports dynamicVideo as not empty. Any one missing piece makes it false.
     */
    fun canUse():Boolean{
        return !TextUtils.isEmpty(firstFrame) && !TextUtils.isEmpty(staticVideo) && !CollectionUtils.isEmpty(dynamicVideo)
    }
}
