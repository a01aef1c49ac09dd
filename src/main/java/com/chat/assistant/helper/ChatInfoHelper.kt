/*
 * Turns role text into display text. {{char}} and {{user}} placeholders, in any letter case,
 * become the role name and the user's name, with "you" used when the user name is empty. Text
 * between asterisks can be styled as spans. getReplaceNameInfo returns plain text, getRealInfo
 * adds spans through getSpannableInfo, and getUserInputInfo styles text without replacing names.
 */
package com.chat.assistant.helper

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.chat.assistant.R
import com.chat.assistant.utils.AppUtils
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * 聊天信息帮助类，主要做文字的处理
 */
object ChatInfoHelper {

    /**
     * 把原文里面的{{}}内容替换一下
     */
    fun getReplaceNameInfo(content: String?, roleName:String?): String?{
        // Null or empty content gives null; a null roleName removes every {{char}} placeholder
        // because replaceIgnoreCase treats it as empty.
        if (TextUtils.isEmpty(content)) {
            return null
        }

        var finalText = content
        val roleNamePa = "\\{\\{char\\}\\}"
        finalText = replaceIgnoreCase(finalText, roleNamePa, roleName)

        val userNamePa = "\\{\\{user\\}\\}"
        finalText = replaceIgnoreCase(finalText, userNamePa,
            if(TextUtils.isEmpty(AccountHelper.getUserName())) "you" else AccountHelper.getUserName())

        return finalText
    }

    /**
     * 处理角色的开场白的内容，星号内部的数据变为特殊的SpannableStringBuilder内容
     */
    fun getRealInfo(content: String?, roleName:String?, needColor:Boolean? = false,
                    replaceColor:Int? = R.color.color_75B2AF, needReplace:Boolean? = true): SpannableStringBuilder? {
        if (TextUtils.isEmpty(content)) {
            return null
        }

        var finalText = content
        val roleNamePa = "\\{\\{char\\}\\}"
        finalText = replaceIgnoreCase(finalText, roleNamePa, roleName)

        val userNamePa = "\\{\\{user\\}\\}"
        finalText = replaceIgnoreCase(finalText, userNamePa,
            if(TextUtils.isEmpty(AccountHelper.getUserName())) "you" else AccountHelper.getUserName())


        // The name replacement is the same as in getReplaceNameInfo; only the span step differs.
        return getSpannableInfo(finalText, needColor, replaceColor, needReplace)
    }

    /**
     * Matching ignores case, so {{CHAR}} is replaced too. The replacement is quoted, so "$" and
     * "\" are kept as literal text; a null replacement counts as empty.
     */
    private fun replaceIgnoreCase(original: String?, pattern: String, replacement: String?): String {
        val compiledPattern = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE)
        val matcher = compiledPattern.matcher(original)
        return matcher.replaceAll(Matcher.quoteReplacement(replacement ?: ""))
    }

    /**
     * 自带设置斜体文本的方法
     */
    private fun getSpannableInfo(message:String?, needColor:Boolean? = false,
                                        replaceColor:Int? = R.color.color_75B2AF, needReplace:Boolean? = true): SpannableStringBuilder? {
        if (TextUtils.isEmpty(message)) {
            return null
        }
        // Each asterisk is replaced by exactly one character, so indices the matcher finds in the
        // unchanged message stay valid in this builder.
        val spannableStringBuilder = SpannableStringBuilder(message)

        // 使用正则表达式查找相关内容
        val regex = "\\*(.*?)\\*"
        // The lazy group matches the shortest run, so "*a* b *c*" gives two matches. group 1
        // excludes the asterisks, so startIndex - 1 is the opening asterisk and endIndex is the
        // closing one.
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(message)

        while (matcher.find()) {
            val startIndex = matcher.start(1)
            val endIndex = matcher.end(1)

            // An opening asterisk at index 0 or a closing one at the last index becomes a space,
            // and any other asterisk becomes a newline; "*hi* there" becomes " hi\n there".
            if (needReplace == true){
                //需要替换这些回车符
                //"第一个符号前面不是换行符，其他的符号前面都是换行符"
                spannableStringBuilder.replace(startIndex - 1, startIndex, if (startIndex == 1) " " else "\n")
                //"最后一个符号后面不是换行符，其他的符号后面都是换行符"
                spannableStringBuilder.replace(endIndex, endIndex + 1, if (endIndex == message!!.length - 1) " " else "\n")
            }

            // Without this flag no span is set, and only the asterisk replacement applies. A null
            // replaceColor fails at the !! below. When asterisks are kept, the spans widen by one
            // on each side to include them.
            if (needColor == true) {
                val color = AppUtils.getColor(replaceColor!!)
                // 设置字体颜色
                val colorSpan = ForegroundColorSpan(color)
                spannableStringBuilder.setSpan(
                    colorSpan,
                    if (needReplace == false) startIndex - 1 else startIndex,
                    if (needReplace == false) endIndex + 1 else endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // 设置斜体样式
                val italicStyleSpan = StyleSpan(Typeface.ITALIC)
                spannableStringBuilder.setSpan(
                    italicStyleSpan,
                    if (needReplace == false) startIndex - 1 else startIndex,
                    if (needReplace == false) endIndex + 1 else endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        return spannableStringBuilder
    }

    /**
     * 用户输入文本的处理
     */
    fun getUserInputInfo(message:String?): SpannableStringBuilder? {
        // needReplace takes its default of true, so asterisks in user input are replaced as well
        // as coloured and italicised.
        return getSpannableInfo(message, true, R.color.color_109587)
    }
}
