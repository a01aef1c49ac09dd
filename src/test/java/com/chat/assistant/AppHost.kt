package com.chat.assistant

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.chat.assistant.data.source.remote.ChatSource
import com.chat.assistant.data.source.remote.RemoteSource
import com.chat.assistant.data.source.remote.ReportEventSource
import com.google.android.gms.auth.api.identity.SignInClient
import org.robolectric.RuntimeEnvironment
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLog
import standin.ApiStandIn
import java.io.File
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Runs the app under Robolectric as Android would: the stand-in API server answers from a
 * scenario, every host of the app points at it, and RxJava's io work runs on one background
 * thread, in the order it was asked for, so that the calls reach the server in a fixed order
 * (and the database is not used from the main thread, which Room refuses).
 */
object AppHost {

    var server: ApiStandIn? = null
    private var port = 0
    private val io = object : ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, LinkedBlockingQueue(), { Thread(it, "io in order").apply { isDaemon = true } }) {
        /**
         * The io tasks asked for and not yet ended, their calls included. The pool's own counts
         * miss a task that the thread has taken from the queue and not yet begun to run.
         */
        val unfinished = java.util.concurrent.atomic.AtomicInteger()

        override fun execute(command: Runnable) {
            if (command !is Probe) unfinished.incrementAndGet()
            super.execute(command)
        }

        // Retrofit's RxJava3 adapter (create()) sends each call on OkHttp's dispatcher threads:
        // the io task that started a call waits until it has ended, so calls keep their order.
        override fun afterExecute(r: Runnable?, t: Throwable?) {
            if (r !is Probe) awaitHttp().also { unfinished.decrementAndGet() }
        }
    }

    /** The empty task settle() waits for; it starts no call, so nothing waits after it. */
    private class Probe : java.util.concurrent.FutureTask<Unit>(java.util.concurrent.Callable { })

    /**
     * The OkHttp dispatchers of the app's Retrofit sources: each counts a call from its enqueue (on
     * the io thread) until its result has been posted, so a call whose thread has not yet started
     * is not missed.
     */
    private val appCalls by lazy {
        listOf(RemoteSource.instance, ReportEventSource.getInstance(), ChatSource.getInstance()).map { source ->
            val retrofit = source.javaClass.getDeclaredField("retrofit").apply { isAccessible = true }.get(source)
            ((retrofit as retrofit2.Retrofit).callFactory() as okhttp3.OkHttpClient).dispatcher()
        }
    }

    /** Waits while an OkHttp call runs (its thread is named "OkHttp <url>" meanwhile). */
    private fun awaitHttp() {
        val end = System.currentTimeMillis() + 30_000
        var quiet = 0
        while (quiet < 3 && System.currentTimeMillis() < end) {
            val busy = appCalls.sumOf { it.runningCallsCount() + it.queuedCallsCount() } > 0 || Thread.getAllStackTraces().keys.any {
                it.name.startsWith("OkHttp http") || (it.name == "OkHttp Dispatcher" && it.state == Thread.State.RUNNABLE)
            }
            quiet = if (busy) 0 else quiet + 1
            Thread.sleep(2)
        }
    }

    /** Call before the application is created (from a @BeforeClass). */
    fun startServer(scenario: String) {
        server?.stop()
        val log = File("target/standin-${File(scenario).nameWithoutExtension}.log").apply { delete() }
        // The app's sources are built once per JVM and keep the host they were built with, so every
        // later server takes the first one's port.
        server = ApiStandIn.start(File(scenario), log, port).also { System.setProperty("api.host", it.url()) }
        port = java.net.URI(server!!.url()).port
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.from(io) }
        // List adapters work out a new list's changes off the main thread, and settle() waits for them there too
        androidx.recyclerview.widget.AsyncDifferConfig.Builder::class.java.getDeclaredField("sDiffExecutor").apply { isAccessible = true }.set(null, io)
        // -Dlog: the app's log (and OkHttp's, through it) on standard output
        if (System.getProperty("log") != null) ShadowLog.stream = System.out
        // -Dtrace: where each API call comes from, for writing scenarios (paths are hidden)
        if (System.getProperty("trace") != null) RxJavaPlugins.setOnSingleSubscribe { single, observer ->
            if (single.javaClass.simpleName == "SingleObserveOn") println("API call from " + Throwable().stackTrace
                .filter { it.className.startsWith("com.chat.assistant") && !it.className.contains("AppHost") }.take(2).joinToString(" <- "))
            observer
        }
    }

    fun stopServer() {
        server?.stop()
        server = null
    }

    /** The launcher activity of the manifest, as the home screen starts it. */
    fun launchIntent(): Intent {
        val app = RuntimeEnvironment.getApplication()
        return app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    }

    fun start(intent: Intent): ActivityController<out Activity> {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().also { idle() }
    }

    /** Lets the main looper run the given time of the clock, posted work and timers included. */
    fun idle(seconds: Long = 1) {
        settle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        settle()
    }

    /**
     * Runs the queued io work and what it posts to the main looper, until both are done; each round
     * lets one frame pass, as data binding draws a result on the next frame.
     */
    private fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        do {
            Probe().also { io.execute(it) }.get(30, TimeUnit.SECONDS)
            looper.idleFor(ShadowChoreographer.getFrameDelay())
        } while (io.unfinished.get() > 0 || !looper.isIdle)
    }

    /**
     * The next activity of this app that the app started, from an activity or from the
     * application; intents for other apps (such as the permission prompt) are passed over.
     */
    fun nextStarted(from: Activity): Intent? {
        while (true) {
            val intent = shadowOf(from).nextStartedActivity
                ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
            if (intent.component?.packageName == from.packageName) return intent
        }
    }

    /**
     * Google's account chooser, the host's part of sign-in: answers the sign-in request that the
     * activity launched with the picked account (by default the one -Dgoogle.account names), or
     * cancels it when there is none.
     */
    fun chooseGoogleAccount(activity: Activity, account: String? = System.getProperty("google.account")) {
        val request = shadowOf(activity).lastIntentSenderRequest ?: return
        val answer = account?.let { Intent().putExtra(SignInClient.EXTRA_ACCOUNT, it) }
        shadowOf(activity).callOnActivityResult(request.requestCode, if (answer != null) Activity.RESULT_OK else Activity.RESULT_CANCELED, answer)
        idle()
    }

    fun screenshot(activity: Activity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
