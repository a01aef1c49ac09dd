/*
 * Installs a Calligraphy interceptor into ViewPump so inflated views use a default regular font or
 * one named by the fontPath attribute. It also loads three typefaces from assets into shared
 * properties. Its helpers build spannable strings that style a leading part in another typeface or
 * append trailing text at another size. initFont must run before medium, bold or semiBold are
 * read, since lateinit properties throw when read unset.
 */
package com.chat.assistant.helper

import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.TypefaceSpan
import com.chat.assistant.R
import com.chat.assistant.utils.AppUtils
import com.chat.assistant.utils.CustomTypefaceSpan
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump

object FontHelper {
    lateinit var medium:Typeface
    lateinit var bold: Typeface
    lateinit var semiBold: Typeface

    fun initFont(){
        ViewPump.init(
            ViewPump.builder()
                .addInterceptor(
                    CalligraphyInterceptor(
                        CalligraphyConfig.Builder()
                            .setDefaultFontPath("fonts/Regular.ttf")
                            .setFontAttrId(R.attr.fontPath)
                            .build()
                    )
                ).build()
        )

        medium = Typeface.createFromAsset(AppUtils.getApp().assets, "fonts/Medium.ttf")
        bold = Typeface.createFromAsset(AppUtils.getApp().assets, "fonts/Bold.ttf")
        semiBold = Typeface.createFromAsset(AppUtils.getApp().assets, "fonts/SemiBold.ttf")
    }

    fun getDiffTypeFaceText(bigString:String?, normalString:String?, typeface: Typeface):SpannableString{
        val boldSpan = SpannableString(bigString+normalString)

        // The TypefaceSpan constructor taking a Typeface exists only from API 28, so older devices
        // use CustomTypefaceSpan.
        val boldSpanSpan = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            TypefaceSpan(typeface)
        } else{
            CustomTypefaceSpan(typeface)
        }

        // The span covers only the leading bigString characters; e.g. "120" + " coins" styles
        // indices 0 to 3. bigString must be non-null here.
        boldSpan.setSpan(boldSpanSpan, 0, bigString!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return boldSpan

    }

    fun getDiffSizeText(bigText:String?, smallText:String?, size: Int): SpannableStringBuilder {
        val bigStringBuilder  = SpannableStringBuilder(bigText)
        val smallString = SpannableString(smallText)
        // The true flag makes size density-independent pixels; the span covers all of smallText,
        // which is appended after the unstyled bigText.
        smallString.setSpan(AbsoluteSizeSpan(size, true), 0, smallString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        bigStringBuilder.append(smallString)
        return bigStringBuilder
    }
}
