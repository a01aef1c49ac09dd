/*
 * Holds the suggestion-length label, which starts from a default string until typing replaces it.
 */
package com.chat.assistant.module.feedback

import androidx.lifecycle.ViewModel

import com.chat.assistant.R
import com.chat.assistant.base.data.observer.StateObservable
import com.chat.assistant.utils.AppUtils

class FeedBackViewModel: ViewModel() {

    var suggestionLength = StateObservable(AppUtils.getString(R.string.feedback_suggestion_length))

}
