/*
 * Records which search page a search came from, serialized as search_page.
 */
package com.chat.assistant.data.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SearchReportBean(@SerializedName("search_page") var from: String) : Serializable
