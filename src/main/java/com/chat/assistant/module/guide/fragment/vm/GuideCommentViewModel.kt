/*
 * Empty ViewModel that holds no state for the guide comment screen.
 */
package com.chat.assistant.module.guide.fragment.vm

import androidx.lifecycle.ViewModel

class GuideCommentViewModel : ViewModel() {
}
