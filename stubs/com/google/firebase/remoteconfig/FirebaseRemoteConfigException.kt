// Stand-in for Firebase Remote Config's FirebaseRemoteConfigException (com.google.firebase.remoteconfig).
package com.google.firebase.remoteconfig

import com.google.firebase.FirebaseException

class FirebaseRemoteConfigException(message: String, cause: Throwable) : FirebaseException(message, cause)
