// Stand-in for Firebase Remote Config's FirebaseRemoteConfigValue (com.google.firebase.remoteconfig).
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigValue internal constructor(private val value: String, val source: Int) {
    fun asString(): String = value
}
