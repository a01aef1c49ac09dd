// Stand-in for Firebase Remote Config's ConfigUpdate (com.google.firebase.remoteconfig).
package com.google.firebase.remoteconfig

class ConfigUpdate(val updatedKeys: Set<String>)
