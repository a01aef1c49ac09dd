/*
 * Empty view model that the web screen binds into its layout.
 */
package com.chat.assistant.module.web

import androidx.lifecycle.ViewModel

class WebViewModel : ViewModel() {

}
