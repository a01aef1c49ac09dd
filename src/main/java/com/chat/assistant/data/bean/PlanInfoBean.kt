/*
 * Holds one subscription plan as parsed by Gson, together with a store price, and builds its
 * display texts. Every price getter first checks whether a sale block is present. It then prefers
 * the store's formatted price when that is non-empty, and falls back to the server's currency
 * symbol plus decimal text. Average prices from the store are recomputed from micros, while server
 * averages are shown as sent. Unit and label texts are added through string resources or by plain
 * concatenation.
 */
package com.chat.assistant.data.bean

import android.text.SpannableString
import android.text.TextUtils
import com.chat.assistant.R
import com.chat.assistant.helper.FontHelper
import com.chat.assistant.utils.AppUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.DecimalFormat

class PlanInfoBean : Serializable {
    var id: String? = null
    var desc: String? = null
    var save: String? = null
    var coins: String? = null

    @SerializedName("retention_title")
    var retentionTitle: String? = null

    @SerializedName("retention_message")
    var retentionMessage: String? = null

    @SerializedName("button_user_aggravate")
    var userSelectNum: String? = null//数字

    @SerializedName("button_user_select")
    var userSelect: String? = null//用户选择


    @SerializedName("effective_period")
    var effectivePeriod: String? = null

    @SerializedName("event_id")
    var eventId: String? = null

    @SerializedName("popularity_tag")
    var popularityTag: String? = null

    @SerializedName("price_decimal")
    var priceDecimal: PriceDecimalInfo? = null

    @SerializedName("is_selected")
    var isSelected: Boolean = false

    @SerializedName("average_price_unit")
    var averagePriceUnit: String? = null


    @SerializedName("user_status")
    var userStatus: String? = null

    @SerializedName("price_decimal_sale")
    var saleInfo: SalePlanInfoBean? = null

    @SerializedName("average_price_decimal")
    var averagePriceDecimal: PriceDecimalInfo? = null

    var googlePriceInfo: GooglePriceInfo? = null

    @SerializedName("sale_time")
    var saleTime: String? = null

    @SerializedName("sale_terms")
    var saleTerms: String? = null

    @SerializedName("createnum")
    var createNum: String? = null

    var showTag = true

    fun saveDes(): String {
        return AppUtils.app.resources.getString(R.string.off_des, save)
    }

    /**
     * Any non-null sale block switches the description, price and average getters to sale values.
     */
    fun userSale(): Boolean {
        return saleInfo != null
    }

    fun planRealDes(): String? {
        if (userSale() == true) {
            return saleInfo?.desc
        } else {
            return desc
        }
    }

    /**
     * In the server fallback of a sale, the currency symbol still comes from priceDecimal while
     * the digits come from the sale block.
     */
    fun getPriceTextShow(): String? {
        if (userSale() == true) {
            return if (canUseGoogleInfo(saleInfo?.googlePriceInfo)) {
                saleInfo?.googlePriceInfo?.formattedPrice
            } else {
                priceDecimal?.currencySymbol + saleInfo?.decimalText
            }
        } else {
            return if (canUseGoogleInfo(googlePriceInfo)) {
                googlePriceInfo?.formattedPrice
            } else {
                priceDecimal?.currencySymbol + priceDecimal?.decimalText
            }
        }
    }

    /**
     * Always uses the regular plan prices and ignores saleInfo.
     */
    fun getOriginPriceTextShow(): String? {
        return if (canUseGoogleInfo(googlePriceInfo)) {
            googlePriceInfo?.formattedPrice
        } else {
            priceDecimal?.currencySymbol + priceDecimal?.decimalText
        }
    }

    fun getPriceWithUnit(): String {
        return getPriceTextShow() + getUnitText()
    }

    fun getPriceWithUnitDiffFont(): SpannableString {
        return FontHelper.getDiffTypeFaceText(getPriceTextShow(), getUnitText(), FontHelper.bold)
    }

    fun getPriceWithUnitDes(): String {
        return AppUtils.app.getString(
            R.string.price_unit_des,
            getPriceTextShow() + getUnitText()
        )
    }

    fun getOriginPriceWithUnit(): String {
        return getOriginPriceTextShow() + getUnitText()
    }

    fun getSalePriceDes(): String {
        return AppUtils.app.getString(R.string.subscribe_discount_price_desc, saleTime)
    }

    private fun canUseGoogleInfo(info: GooglePriceInfo?): Boolean {
        return info != null && !TextUtils.isEmpty(info.formattedPrice)
    }

    /**
     * Unit suffix: an effectivePeriod of "month" gives "/month", so a price text of "$9.99"
     * becomes "$9.99/month".
     */
    fun getUnitText(): String {
        return "/" + effectivePeriod
    }

    /**
     * The store path gives a weekly figure from getGoogleAveragePrice. The server path shows the
     * server's average price with its own unit, which comes from saleAverageUnit in a sale and
     * averagePriceUnit otherwise.
     */
    fun getAverageTextShow(): String? {
        return if (userSale() == true) {
            if (canUseGoogleInfo(saleInfo?.googlePriceInfo)) {
                getGoogleAveragePrice(saleInfo?.googlePriceInfo)
            } else {
                saleInfo?.saleAveragePrice?.currencySymbol +
                        "" +
                        saleInfo?.saleAveragePrice?.decimalText +
                        "/" +
                        saleInfo?.saleAverageUnit
            }
        } else {
            if (canUseGoogleInfo(googlePriceInfo)) {
                getGoogleAveragePrice(googlePriceInfo)
            } else {
                averagePriceDecimal?.currencySymbol + averagePriceDecimal?.decimalText + "/" + averagePriceUnit +
                        ""
            }
        }
    }

    /**
     * Only the price part switches to the store figure. The unit always comes from
     * saleAverageUnit, and the whole text is filled into the "only" string resource.
     */
    fun getSaleHolidayAverageShow(): String {
        return AppUtils.app.resources.getString(
            R.string.only,
            (if (canUseGoogleInfo(saleInfo?.googlePriceInfo)) {
                getGoogleSaleHolidayAveragePrice(saleInfo?.googlePriceInfo)
            } else {
                saleInfo?.saleAveragePrice?.currencySymbol +
                        "" +
                        saleInfo?.saleAveragePrice?.decimalText
            }) + "/" +
                    saleInfo?.saleAverageUnit
        )
    }

    private fun getGoogleAveragePrice(googlePriceInfo: GooglePriceInfo?): String {
        // Maps the period to days: year 365, month 30, quarter 90, anything else 7. The equals
        // tests ignore case but the contains tests do not, and the month contains test looks for
        // "Month".
        val day = if (effectivePeriod.equals("year", true) ||
            effectivePeriod!!.contains(
                "year"
            )
        ) {
            365
        } else if (effectivePeriod.equals("month", true) || effectivePeriod!!.contains(
                "Month"
            )
        ) {
            30
        } else if (effectivePeriod.equals("quarter", true) || effectivePeriod!!.contains(
                "quarter"
            )
        ) {
            90
        } else {
            7
        }
        val df = DecimalFormat("0.00")
        // Micros are divided by one million to get the amount, then scaled to one week. For
        // example, 59990000 micros over a year gives 59.99 / 365 * 7 = 1.1505, shown as "USD
        // 1.15/week" when the currency code is USD.
        return googlePriceInfo?.priceCurrencyCode + " " + df.format(
            googlePriceInfo!!.priceAmountMicros / 1000000F / day * 7
        ) + "/week"
    }

    private fun getGoogleSaleHolidayAveragePrice(googlePriceInfo: GooglePriceInfo?): String {
        val df = DecimalFormat("0.00")
        // Splits the full amount into twelve parts whatever the period is, e.g. 59990000 micros
        // gives 4.999, formatted with two decimals as "5.00".
        return googlePriceInfo?.priceCurrencyCode + " " + df.format(googlePriceInfo!!.priceAmountMicros / 1000000F / 12)
    }
}
