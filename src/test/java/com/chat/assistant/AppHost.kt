package com.chat.assistant

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.ApiStandIn
import java.io.File
import java.time.Duration

/**
 * Runs the app under Robolectric as Android would: the stand-in API server answers from a
 * scenario, every host of the app points at it, and RxJava's io work runs in place so that the
 * calls reach the server in a fixed order.
 */
object AppHost {

    var server: ApiStandIn? = null

    /** Call before the application is created (from a @BeforeClass). */
    fun startServer(scenario: String) {
        server?.stop()
        val log = File("target/standin-${File(scenario).nameWithoutExtension}.log").apply { delete() }
        server = ApiStandIn.start(File(scenario), log).also { System.setProperty("api.host", it.url()) }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    fun stopServer() {
        server?.stop()
        server = null
    }

    /** The launcher activity of the manifest, as the home screen starts it. */
    fun launchIntent(): Intent {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        return app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    }

    fun start(intent: Intent): ActivityController<out Activity> {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().also { idle() }
    }

    /** Lets the main looper run the given time of the clock, posted work and timers included. */
    fun idle(seconds: Long = 1) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    }

    /** The next activity the app started, from an activity or from the application. */
    fun nextStarted(from: Activity): Intent? =
        shadowOf(from).nextStartedActivity
            ?: shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity

    fun screenshot(activity: Activity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
