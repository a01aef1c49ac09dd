/*
 * Runs the feedback screen. The screen collects a suggestion and a contact, checks that both are
 * filled in, then sends them through FeedBackRequest. The activity watches feedBackResult to hide
 * the loading indicator and show a toast. A text watcher keeps the view model's length label in
 * step with the suggestion box, and the layout binds to that label. feedBackViewModel must be
 * assigned in initViewModel before getDataBindingConfig reads it, because it is lateinit.
 */
package com.chat.assistant.module.feedback

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View

import com.chat.assistant.BR
import com.chat.assistant.R
import com.chat.assistant.base.adapter.TextWatcherAdapter
import com.chat.assistant.base.loading.LoadingHelper
import com.chat.assistant.base.ui.DataBindingConfig
import com.chat.assistant.base.ui.activity.BaseActivity
import com.chat.assistant.databinding.ActivityFeedBackBinding
import com.chat.assistant.module.feedback.request.FeedBackRequest
import com.chat.assistant.utils.OnRepeatClickListener
import com.chat.assistant.utils.ToastUtils

class FeedBackActivity: BaseActivity() {

    private lateinit var binding: ActivityFeedBackBinding

    private lateinit var feedBackViewModel: FeedBackViewModel

    private lateinit var feedBackRequest: FeedBackRequest

    override fun initViewModel() {
        feedBackViewModel = getActivityScopeViewModel(FeedBackViewModel::class.java)

        feedBackRequest = getActivityScopeViewModel(FeedBackRequest::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {

        // The layout gets the view model and a click handler as two separate binding variables.
        return DataBindingConfig(R.layout.activity_feed_back,
            BR.feedBackVm,
            feedBackViewModel).addBindingParam(BR.listener, ListenerHandler())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Listeners and observers below read binding, so it has to be assigned before initObserver
        // runs.
        binding = dataBinding as ActivityFeedBackBinding

        // Adding the request as an observer ties it to this activity's lifecycle.
        lifecycle.addObserver(feedBackRequest)

        initObserver()
    }

    private fun initObserver() {

        binding.suggestionInput.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                // Typing "abc" passes the length 3 into the placeholder string, which replaces the
                // default label.
                feedBackViewModel.suggestionLength.value = getString(R.string.feedback_suggestion_length_place, s.toString().length)
            }
        })

        feedBackRequest.feedBackResult.observe(this) {

            LoadingHelper.dismissLoading()

            // Only code 0 counts as success, so both server error codes and the -1 set when a call
            // fails show the connectivity toast.
            if (it.code == 0) {

                ToastUtils.showShortToast(R.string.feedback_submit_success)

            } else {
                ToastUtils.showShortToast(R.string.connectivity_error_v1)
            }
        }
    }

    inner class ListenerHandler: OnRepeatClickListener() {

        override fun onRepeatClick(v: View?) {
            when(v?.id) {

                R.id.iv_page_back -> finish()
                R.id.tv_submit -> {

                    // The suggestion is checked before the contact, so one tap shows at most one
                    // hint. Input made only of whitespace still passes.
                    if (TextUtils.isEmpty(binding.suggestionInput.text)) {

                        ToastUtils.showShortToast(R.string.suggestions_input_tips)

                        return
                    }

                    if (TextUtils.isEmpty(binding.contactInput.text)) {

                        ToastUtils.showShortToast(R.string.contact_input_tips)

                        return
                    }

                    // Only the feedBackResult observer dismisses this loading indicator.
                    LoadingHelper.showLoading(this@FeedBackActivity)

                    feedBackRequest.submitFeedBack(binding.suggestionInput.text.toString(), binding.contactInput.text.toString())
                }

                else -> {}
            }
        }
    }
}
