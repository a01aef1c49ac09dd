/*
 * Shows one web page in an embedded WebView, using the address that callIntent puts in the intent
 * extra. onCreate reads the extra, applies shared WebView settings and loads the page. Both the
 * system back gesture and the on-screen back button go through checkBack. Back first walks the
 * page's history and closes the screen only when no history is left.
 */
package com.chat.assistant.module.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient

import androidx.activity.OnBackPressedCallback

import com.chat.assistant.BR
import com.chat.assistant.R
import com.chat.assistant.base.ui.DataBindingConfig
import com.chat.assistant.base.ui.activity.BaseActivity
import com.chat.assistant.databinding.ActivityWebViewBinding
import com.chat.assistant.helper.WebViewHelper
import com.chat.assistant.utils.OnRepeatClickListener

class WebViewActivity : BaseActivity() {
    companion object {
        private const val WEB_VIEW_URL = "web_view_url"

        /**
         * Callers build the start intent here, so the extra key stays private to this class.
         */
        fun callIntent(context: Context, url: String): Intent {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(WEB_VIEW_URL, url)
            return intent
        }
    }

    private lateinit var webViewModel: WebViewModel
    private var url: String? = null
    private lateinit var binding: ActivityWebViewBinding
    override fun initViewModel() {
        webViewModel = getActivityScopeViewModel(WebViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Binding variable ids for the view model and the click handler
        return DataBindingConfig(R.layout.activity_web_view, BR.webVm, webViewModel)
            .addBindingParam(BR.listener, ListenerHandler())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        url = intent.getStringExtra(WEB_VIEW_URL)
        binding = dataBinding as ActivityWebViewBinding
        WebViewHelper.setWebSetting(binding.webView)
        // Setting a client keeps links opening inside this WebView instead of handing them to an
        // external browser.
        binding.webView.webViewClient = WebViewClient()
        // If the extra is missing, url is null and the screen opens with no page loaded.
        url?.let {
            binding.webView.loadUrl(it)
        }
        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                checkBack()
            }
        })
    }

    inner class ListenerHandler : OnRepeatClickListener() {
        override fun onRepeatClick(v: View?) {
            v?.let {
                // Only the page back button is handled, and clicks from any other view are
                // ignored.
                when (it.id) {
                    R.id.iv_page_back -> {
                        checkBack()
                    }
                }
            }
        }
    }

    fun checkBack() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }
}
