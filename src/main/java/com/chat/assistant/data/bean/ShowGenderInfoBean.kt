/*
 * Flags whether to show a gender dialog and lists the gender options.
 */
package com.chat.assistant.data.bean

import java.io.Serializable

class ShowGenderInfoBean:Serializable {

    var showDialog:Boolean = false

    var genderList:List<String> ?= null

}
