package com.chat.assistant.subscribe

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chat.assistant.AppHost
import com.chat.assistant.R
import com.chat.assistant.home.idleUntil
import com.chat.assistant.home.rows
import com.chat.assistant.home.texts
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The bodies of the purchase failure reports the server received (BillingFailInfo). */
fun failReports(): List<String> = AppHost.server!!.received().filter { it.contains("\"skuId\"") }.map { it.substringAfter("\n") }

/** The bodies of the purchase tokens the server received (PurchaseInfoBean). */
fun tokenReports(): List<String> = AppHost.server!!.received().filter { it.contains("\"purchaseToken\"") }.map { it.substringAfter("\n") }

/** The texts of the last popup shown (BuySuccessDialog is a popup), none if no popup was shown. */
fun popupTexts(): List<String> = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView?.let { texts(it) } ?: emptyList()

/** Whether the purchase success dialog was shown. */
fun successShown(): Boolean = popupTexts().contains(RuntimeEnvironment.getApplication().getString(R.string.you_have_purchased_successfully))

/**
 * The texts of each row of the screen's plan list, once it has rows (the list adapter works out a
 * new list's changes on a thread of its own).
 */
fun planRows(screen: Activity): List<List<String>> {
    val list = screen.findViewById<RecyclerView>(R.id.plan_recycler_view)
    idleUntil { list.childCount > 0 }
    return rows(list).map { texts(it) }
}

/** Taps a row of the plan list, then the given button, as a user picks a plan and buys it. */
fun choosePlanAndBuy(screen: Activity, row: Int, button: Int) {
    planRows(screen)
    rows(screen.findViewById<RecyclerView>(R.id.plan_recycler_view))[row].performClick()
    AppHost.idle()
    screen.findViewById<View>(button).performClick()
    AppHost.idle()
}
