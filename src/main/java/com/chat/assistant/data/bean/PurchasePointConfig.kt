/*
 * Gson model whose JSON plans array becomes a nullable purchase point list.
 */
package com.chat.assistant.data.bean

import com.google.gson.annotations.SerializedName

data class PurchasePointConfig(@SerializedName("plans") val pointList: List<PurchasePointBean>?)
