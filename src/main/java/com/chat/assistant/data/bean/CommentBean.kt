/*
 * Holds a star rating, title and text for Gson's rate, title and desc keys; the rating starts at
 * 0.
 */
package com.chat.assistant.data.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CommentBean : Serializable {
    @SerializedName("rate")
    var commentStar: Int = 0

    @SerializedName("title")
    var commentTitle: String? = null

    @SerializedName("desc")
    var commentContent: String? = null
}
