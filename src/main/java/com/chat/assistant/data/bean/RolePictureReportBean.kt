/*
 * Gson report of a picture unlock attempt for a character: the character, the photo identifier and
 * a numeric unlock result code.
 */
package com.chat.assistant.data.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class RolePictureReportBean:Serializable {
    //角色ID
    @SerializedName("character_id")
    var roleId:Int?=0
    //消费结果：0-无操作，此时不能触发弹窗；1-领取成功；2-金币不足领取失败；3-弹窗后已观看广告领取,金币不足无法猎取失败
    @SerializedName("coin_consume")
    var unlockResult=0
    //图片的编号
    @SerializedName("photo_id")
    var photoId:String?=""
}
