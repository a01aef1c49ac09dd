package com.chat.assistant

import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Not a test: the README's start command (`mvn -q test -Dtest=StartApp`). Starts the app under
 * Robolectric from its launcher against the stand-in server, follows the activities that the app
 * itself starts, prints each one's name and saves a screenshot of each under target/screens/.
 * -Dscenario=<file> picks another scenario.
 */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
class StartApp {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppHost.startServer(System.getProperty("scenario") ?: "stubs/standin/start.json")

        @AfterClass
        @JvmStatic
        fun stop() = AppHost.stopServer()
    }

    @Test
    fun run() {
        var intent = AppHost.launchIntent()
        for (step in 1..12) {
            val activity = AppHost.start(intent).get()
            AppHost.idle(5)
            val name = activity.javaClass.simpleName
            println("Activity $step: ${activity.javaClass.name}")
            AppHost.screenshot(activity, File("target/screens/%02d-%s.png".format(step, name)))
            intent = AppHost.nextStarted(activity) ?: break
        }
        AppHost.server?.received()?.forEach { println("Server received: ${it.lineSequence().first()}") }
    }
}
