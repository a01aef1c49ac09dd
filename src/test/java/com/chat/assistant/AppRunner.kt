package com.chat.assistant

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Robolectric with the manifest's content providers created before Application.onCreate, as
 * Android does (the Facebook and Firebase SDKs initialise there), on a device that has an
 * ANDROID_ID, as every Android device does (Robolectric gives none).
 */
class AppRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    companion object {
        /** The device's Settings.Secure.ANDROID_ID. */
        const val ANDROID_ID = "5f1c2a9b7d3e4680"
    }

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        // before the application is created (in super.beforeTest), so DeviceInfoUtils.init finds it
        val loader = sandbox.robolectricClassLoader
        loader.loadClass("android.provider.Settings\$Secure")
            .getMethod("putString", loader.loadClass("android.content.ContentResolver"), String::class.java, String::class.java)
            .invoke(null, null, "android_id", ANDROID_ID)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
