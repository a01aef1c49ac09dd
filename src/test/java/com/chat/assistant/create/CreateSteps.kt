package com.chat.assistant.create

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chat.assistant.AppHost
import com.chat.assistant.R
import com.chat.assistant.helper.AccountHelper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * Steps of the create tests. A step that waits on the server lets the clock run until the user
 * would see the answer (the image task is polled every 4 s).
 */
object CreateSteps {

    fun waitFor(what: String, condition: () -> Boolean) {
        repeat(60) {
            AppHost.idle(1)
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("never came: $what")
    }

    /** A logged-in user's screen starts a create screen through StartHelper; that screen. */
    fun open(start: (Activity) -> Unit): Activity {
        AccountHelper.saveUserToken("token")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        start(host)
        return AppHost.start(AppHost.nextStarted(host)!!).get()
    }

    /** The next screen the app starts from this one, once the answer it waits for has come. */
    fun started(from: Activity): Intent {
        var intent: Intent? = null
        waitFor("a started screen") { intent = AppHost.nextStarted(from); intent != null }
        return intent!!
    }

    fun row(list: RecyclerView, position: Int): View? = list.findViewHolderForAdapterPosition(position)?.itemView

    /** Types and sends; the app drops a second tap on the same view within 500 ms of wall time. */
    fun send(activity: Activity, text: String) {
        Thread.sleep(550)
        activity.findViewById<EditText>(R.id.user_input).setText(text)
        activity.findViewById<View>(R.id.send_view).performClick()
    }

    /** The opening line, three answered messages, then the last reply's create button: the summary row. */
    fun chatToSummary(activity: Activity): View {
        val list = activity.findViewById<RecyclerView>(R.id.chat_recycler_view)
        waitFor("the opening line") { list.adapter?.itemCount == 1 }
        listOf("A knight", "Brave", "Her name is Ann").forEachIndexed { i, text ->
            send(activity, text)
            waitFor("the reply to $text") { list.findViewHolderForAdapterPosition(2 * i + 2)?.itemViewType == 2 }
        }
        row(list, 6)!!.findViewById<View>(R.id.create_view).performClick()
        waitFor("the summary row") { list.findViewHolderForAdapterPosition(7)?.itemViewType == 4 }
        return row(list, 7)!!
    }

    /** The texts a row shows. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun toasted(text: String) = ShadowToast.showedCustomToast(text, android.R.id.message)

    fun toasted(id: Int) = toasted(RuntimeEnvironment.getApplication().getString(id))

    fun bodies(containing: String) = AppHost.server!!.received().filter { it.contains(containing) }
}
