/*
 * Holds subscription page configuration read from JSON: comments, plans, extra perks, promotion
 * and recommendation images, and special offer texts. Each list is nullable and stays null when
 * its key is missing.
 */
package com.chat.assistant.data.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SubscribeConfigBean : Serializable {

    @SerializedName("comment_list")
    var commentList: MutableList<CommentBean>? = null //评论列表
    @SerializedName("plans")
    var plans: MutableList<PlanInfoBean>? = null //订阅路径列表

    /**
     * The JSON key additional_perks differs from the field name, and only the key decides which
     * value lands here.
     */
    @SerializedName("additional_perks")
    var planInfoList: MutableList<PlanDesInfoBean>? = null //附加权益列表

    @SerializedName("promote_assets")
    var promoteAssets: MutableList<ImageInfoBean>? = null //推广图片列表
    @SerializedName("special_text_offers")
    var specialTextOffers: MutableList<String>? = null //特殊优惠文案

    @SerializedName("recommend_assets")
    var recommendAssets: MutableList<ImageInfoBean>? = null //推荐图片列表
    @SerializedName("recommend_assets_new")
    var recommendAssetsNew: MutableList<ImageInfoBean>? = null //新版推荐图片列表
}
