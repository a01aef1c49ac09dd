/*
 * Serializable character profile whose raw fields arrive as plain properties and whose getters
 * derive display text from them. Story, traits, relationship and first reply text each pass
 * through ChatInfoHelper.getRealInfo together with the character name. The tag list and the
 * thumbnail apply simple filters and fallbacks.
 */
package com.chat.assistant.data.bean

import android.text.SpannableStringBuilder
import android.text.TextUtils

import com.chat.assistant.helper.ChatInfoHelper
import com.chat.assistant.utils.CollectionUtils

import java.io.Serializable

import kotlin.math.min

class RoleInfoBean : Serializable {
    var id = 0
    var name: String? = null
    var creator: String? = null
    var coverPictureUrl: String? = null
    var firstReply: String? = null
    var story: String? = null
    var gender: String? = null
    var birthday: String? = null
    var constellation: String? = null
    var relationship: String? = null
    var desc: String? = null
    var traits: List<String>? = null
    var categories: List<String>? = null
    var videoResources: RoleVideoResourcesBean? = null

    //该角色是否是付费角色
    var isPro = 0
    var firstReplyVoice: String? = null
    var ttsComplete = false
    var thumbnailUrl: String? = null

    /**
     * Only the exact value 1 means pro; any other number means free.
     */
    fun roleIsPro(): Boolean {
        return isPro == 1
    }

    fun roleThumbnailImage(): String? {
        // A null or empty thumbnailUrl falls back to coverPictureUrl, which may itself be null.
        return if (TextUtils.isEmpty(thumbnailUrl)) coverPictureUrl else thumbnailUrl
    }

    /**
     * 角色故事
     */
    fun getStoryContent(): String? {
        val content: SpannableStringBuilder? = ChatInfoHelper.getRealInfo(story, name)
        return content?.toString()
    }

    /**
     * 上传角色的用户信息，如果是系统上传的展示默认名称
     */
    fun getCreatorInfo(): String? {
        // A null or empty creator is returned as it is, before the name comparison.
        if (TextUtils.isEmpty(creator)) {
            return creator
        }
        // The match ignores case, so any casing of that value is shown as the default studio name.
        return if (creator.equals("fake value", ignoreCase = true)) {
            "Sample Studio"
        } else {
            creator
        }
    }

    /**
     * 角色的标签内容
     */
    fun getTraitsContent(): String? {
        if (traits != null && !traits!!.isEmpty()) {
            val stringBuilder = StringBuilder()
            // Each trait is followed by the 、 separator and the final one is cut off afterwards,
            // so [brave, kind] becomes brave、kind.
            for (content in traits!!) {
                stringBuilder.append(content).append("、")
            }

            // 去掉最后一个分隔符
            val contents = stringBuilder.substring(0, stringBuilder.length - 1)
            val styleContent: SpannableStringBuilder? = ChatInfoHelper.getRealInfo(contents, name)
            return styleContent.toString()
        }
        return null
    }

    /**
     * 角色的关系内容
     */
    fun getRelationshipContent(): String? {
        val content: SpannableStringBuilder? = ChatInfoHelper.getRealInfo(relationship, name)
        return content?.toString()
    }

    /**
     * 角色的第一句对话内容
     */
    fun getFirstReplyContentWithColor(): SpannableStringBuilder? {
        return ChatInfoHelper.getRealInfo(firstReply, name, true)
    }

    /**
     * 主页显示的tag，去掉"All"，最多4个
     */
    val homeShowTag: List<String>
        get() {
            val mTagList: MutableList<String> = ArrayList()
            if (CollectionUtils.isEmpty(categories)) {
                return mTagList
            }

            categories?.forEach {
                if (it != "All") {
                    mTagList.add(it)
                }
            }

            // Only an exact All is removed, then at most four tags remain in their order: All, A,
            // B, C, D, E gives A, B, C, D.
            val tagList = mTagList.subList(0, min(4, mTagList.size))

            return tagList
        }
}
