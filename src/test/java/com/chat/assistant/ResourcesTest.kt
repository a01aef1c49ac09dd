/*
 * Checks that the ids in R resolve to resources with the expected package, type and name, and that
 * app_name reads "AI Assistant". It runs under the plain Robolectric runner with a bare
 * Application, so the app's own Application class is never created; if the generated ids and the
 * built resources disagree, the first assertion fails.
 */
package com.chat.assistant

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The resources that aapt builds keep the ids of the committed R.java. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {

    @Test
    fun committedIdsResolveToResourcesOfTheirNames() {
        val resources = RuntimeEnvironment.getApplication().resources
        assertEquals("com.chat.assistant:layout/activity_splash", resources.getResourceName(R.layout.activity_splash))
        assertEquals("com.chat.assistant:string/app_name", resources.getResourceName(R.string.app_name))
        assertEquals("AI Assistant", resources.getString(R.string.app_name))
        assertEquals("com.chat.assistant:mipmap/ic_launcher", resources.getResourceName(R.mipmap.ic_launcher))
    }
}
