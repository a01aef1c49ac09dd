/*
 * Configures Firebase Remote Config with a one-hour minimum fetch interval and defaults from an
 * XML resource, and logs real-time update notices. After fetchAndActivate completes, it sets the
 * subscribe plan B flag in AccountHelper from the sub_page key.
 */
package com.chat.assistant.helper

import com.chat.assistant.R
import com.chat.assistant.utils.LogUtils
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.get
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings

object FireBaseConfigHelper {

    fun fetchConfig(){
        val remoteConfig = Firebase.remoteConfig

        remoteConfig.setConfigSettingsAsync(remoteConfigSettings {
            minimumFetchIntervalInSeconds = 3600
        })

        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // This listener only logs; the plan B flag is set solely from the fetchAndActivate result
        // below.
        remoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener{
            override fun onUpdate(configUpdate: ConfigUpdate) {
                LogUtils.e("FireBaseConfigHelper", "update keys"+configUpdate.updatedKeys)
            }

            override fun onError(error: FirebaseRemoteConfigException) {
                LogUtils.e("FireBaseConfigHelper", "update failed")
            }

        })


        remoteConfig.fetchAndActivate().addOnCompleteListener {
            if (it.isSuccessful){
                val page = remoteConfig["sub_page"].asString()
                LogUtils.e("FireBaseConfigHelper","page"+page)
                // Plan B is on only when the value is exactly "2"; any other value turns it off,
                // as does a failed fetch.
                AccountHelper.setShowSubscribePlanB(page == "2")
            }else{
                AccountHelper.setShowSubscribePlanB(false)
            }


        }

    }

}
