/*
 * Empty ViewModel; SplashActivity binds it to the layout as splashVm.
 */
package com.chat.assistant.module.splash

import androidx.lifecycle.ViewModel

class SplashViewModel: ViewModel() {
}
