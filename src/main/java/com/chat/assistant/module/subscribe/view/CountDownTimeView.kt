/*
 * Shows a live countdown to a target time in three text fields inflated from a layout.
 * startCountDown stores the target and the mode, then starts a runnable on the view's Handler. The
 * runnable redraws the digits and posts itself again every second in hour mode, or every 10 ms
 * otherwise. When time runs out it sets every field to 00, stops posting and calls the finish
 * listener. Detaching from the window cancels any pending tick.
 */
package com.chat.assistant.module.subscribe.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.chat.assistant.R

class CountDownTimeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var targetTimestamp: Long = 0
    private var hour: TextView? = null
    private var minute: TextView? = null
    private var second: TextView? = null
    /**
     * True shows hours, minutes and seconds; false shows minutes, seconds and hundredths of a
     * second.
     */
    private var isHour = false

    private val handler = Handler()
    private val runnable = object : Runnable {
        override fun run() {
            // Both modes start from a target in milliseconds; hour mode divides by 1000 to count
            // whole seconds.
            val remainingTime =
                    if (isHour) (targetTimestamp - getCurrentTimeMills()) / 1000 else (targetTimestamp - getCurrentTimeMills())

            if (remainingTime <= 0) {
                hour?.text = "00"
                minute?.text = "00"
                second?.text = "00"

                // Passes how many milliseconds this tick ran past the target; nothing is posted
                // again, so the loop ends here.
                countDownFinishListener?.onFinish(getCurrentTimeMills() - targetTimestamp)
            } else if (isHour) {
                // Example: 3725 seconds left shows 01, 02, 05.
                hour?.text = String.format("%02d", remainingTime / 3600)
                minute?.text = String.format("%02d", remainingTime / 60 % 60)
                second?.text = String.format("%02d", remainingTime % 60)
                handler.postDelayed(this, 1000)
            } else {
                // Remaining time is in milliseconds here: shows minutes, seconds and hundredths of a second
                hour?.text = String.format("%02d", remainingTime / (1000 * 60))
                // Example: 83456 ms left shows 01 in the first field, then 23 seconds and 45
                // hundredths.
                minute?.text = String.format("%02d", (remainingTime / 1000) % 60)
                second?.text = String.format("%02d", (remainingTime % 1000) / 10)
                handler.postDelayed(this, 10)
            }
        }
    }
    private var countDownFinishListener: CountDownFinishListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_discount_count_down_time_view, this, true)
        hour = findViewById(R.id.hour)
        minute = findViewById(R.id.minute)
        second = findViewById(R.id.second)
    }

    fun startCountDown(timestamp: Long, isHour: Boolean) {
        this.targetTimestamp = timestamp
        this.isHour = isHour
        // Clears any earlier tick so that a restart never runs two loops at once.
        handler.removeCallbacksAndMessages(null)
        // A target already in the past posts nothing, so the digits keep their old text and the
        // listener is not called.
        if (timestamp > getCurrentTimeMills()) {
            handler.postAtFrontOfQueue(runnable)
        }
    }


    private fun getCurrentTimeMills(): Long {
        return System.currentTimeMillis()
    }

    interface CountDownFinishListener {
        fun onFinish(duration: Long)
    }

    fun setCountDownFinishListener(countDownFinishListener: CountDownFinishListener?) {
        this.countDownFinishListener = countDownFinishListener
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the runnable from posting itself again, so it no longer updates a detached view.
        handler.removeCallbacksAndMessages(null)
    }
}
