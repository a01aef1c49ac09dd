package com.chat.assistant.data.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All three start null; Gson uses the snake_case keys given in the annotations.
 */
class ImageInfoBean: Serializable {

    @SerializedName("source_type")
    var sourceType: String? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("video_url")
    var videoUrl: String? = null

}
