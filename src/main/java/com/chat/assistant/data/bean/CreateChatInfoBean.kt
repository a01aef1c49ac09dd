/*
 * Holds one chat message used in character creation and turns a ¥-delimited reply into a
 * CreateRoleInfoBean or a styled summary. createRoleInfoSuccess is a cheap shape check,
 * parseRoleInfo pairs keys with values, and getCreateRoleInfo caches a successful parse in
 * createRoleInfoBean. getRoleInfoText renders the parsed fields, with getColorText adding a
 * highlighted header before each one.
 */
package com.chat.assistant.data.bean

import android.os.Build
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import com.chat.assistant.R
import com.chat.assistant.helper.FontHelper
import com.chat.assistant.utils.AppUtils
import com.chat.assistant.utils.CustomTypefaceSpan
import java.io.Serializable

class CreateChatInfoBean: Serializable {
    var role: String? = null
    var message: String? = null
    var createRoleInfoBean: CreateRoleInfoBean? = null
    var roleId = 0
    var isFirstReply = false
    var showReport = true // 是否显示举报按钮
    var showCreateCoin = false // 是否需要展示创建角色的coin
    var needHide = false
    var showCreate = false  // 是否需要展示创建角色按钮
    var isRoleInfo = false  // 是否是角色信息
    var isLoading = false   // 是否正在加载

    /**
     * Counts ¥-separated pieces only: a null or empty message, or fewer than four pieces (three or
     * fewer ¥ signs), returns false; the keys themselves are not checked.
     */
    fun createRoleInfoSuccess(): Boolean {
        if (TextUtils.isEmpty(message)) {
            return false
        }
        val split = message!!.split("¥")
        if (split.size < 4) {
            return false
        }
        return true
    }

    /**
     * Parses on the first call and stores the result; a null parse is not stored, so it is retried
     * on every later call.
     */
    fun getCreateRoleInfo(): CreateRoleInfoBean? {
        return createRoleInfoBean ?: parseRoleInfo().also {
            createRoleInfoBean = it
        }
    }

    /**
     * Requires a non-null message, since it is dereferenced with !!.
     */
    fun parseRoleInfo(): CreateRoleInfoBean? {
        val str = message!!

        // 去掉首段后按 key、value 两两成对
        val dataList = str.split("¥").drop(1)
        // An odd count leaves a key with no value, so the whole parse fails with null.
        if (dataList.size % 2 == 1) {
            return null
        }
        val map = HashMap<String, String>()
        // Each value loses its first character, so "x¥character_name¥:Bob" yields the name Bob;
        // unknown keys are kept but ignored, and a repeated key keeps its last value.
        for (index in 0 until dataList.size -1 step 2) {
            map[dataList[index]] = dataList[index+1].drop(1)
        }

        return CreateRoleInfoBean().apply {
            name = map["character_name"]
            desc = map["character_desc"]
            firstReply = map["character_first_reply"]
            firstPrompt = map["system_prompt"]
            imagePrompt = map["stable_diffusion_image"]
        }
    }

    /**
     * Parses afresh instead of using the cached result and returns an empty builder when the shape
     * check or the parse fails. It skips empty fields and lists the rest as name, prompt, first
     * reply, description, then image prompt.
     */
    fun getRoleInfoText(): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        if (!createRoleInfoSuccess()) {
            return spannableStringBuilder
        }
        val roleInfo = parseRoleInfo() ?: return spannableStringBuilder
        if (!TextUtils.isEmpty(roleInfo.name)) {
            getColorText(spannableStringBuilder, AppUtils.getString(R.string.show_role_name) + ":\n")
            spannableStringBuilder.append(roleInfo.name)
        }
        if (!TextUtils.isEmpty(roleInfo.firstPrompt)) {
            getColorText(spannableStringBuilder, AppUtils.getString(R.string.show_role_prompt) + ":\n")
            spannableStringBuilder.append(roleInfo.firstPrompt)
        }
        if (!TextUtils.isEmpty(roleInfo.firstReply)) {
            getColorText(spannableStringBuilder, AppUtils.getString(R.string.show_role_reply) + ":\n")
            spannableStringBuilder.append(roleInfo.firstReply)
        }
        if (!TextUtils.isEmpty(roleInfo.desc)) {
            getColorText(spannableStringBuilder, AppUtils.getString(R.string.show_role_desc) + ":\n")
            spannableStringBuilder.append(roleInfo.desc)
        }
        if (!TextUtils.isEmpty(roleInfo.imagePrompt)) {
            getColorText(spannableStringBuilder, AppUtils.getString(R.string.show_role_image) + ":\n")
            spannableStringBuilder.append(roleInfo.imagePrompt)
        }
        return spannableStringBuilder
    }

    /**
     * Adds a newline before the header unless it is the first, then colors and bolds only the
     * header's range; SPAN_EXCLUSIVE_EXCLUSIVE keeps the value appended next unstyled.
     */
    private fun getColorText(spannableStringBuilder: SpannableStringBuilder, str: String) {
        if (spannableStringBuilder.isNotEmpty()) spannableStringBuilder.append("\n")
        val startPosition = spannableStringBuilder.length
        spannableStringBuilder.append(str)
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(AppUtils.getColor(R.color.color_5992FF)),
            startPosition,
            spannableStringBuilder.length,
            SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                TypefaceSpan(FontHelper.semiBold)
            } else {
                CustomTypefaceSpan(FontHelper.semiBold)
            },
            startPosition,
            spannableStringBuilder.length,
            SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
        )

    }
}
