/*
 * Runs the role search screen: a query confirmed with the search button, or a tapped recommended
 * tag, goes through searchInput, which shows a loading indicator and hands the text to
 * SearchRequest. Results come back through the searchListResult observer set up in onCreate. That
 * observer dismisses the loading, fills or clears the result list held in SearchViewModel and
 * toggles its visibility flags. The layout binds SearchViewModel, the click handler and the result
 * adapter, and a tapped result is passed to StartHelper.startRoleItem.
 */
package com.chat.assistant.module.search

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.chat.assistant.BR
import com.chat.assistant.R
import com.chat.assistant.base.loading.LoadingHelper
import com.chat.assistant.base.ui.DataBindingConfig
import com.chat.assistant.base.ui.activity.BaseActivity
import com.chat.assistant.databinding.ActivitySearchBinding
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.helper.StartHelper
import com.chat.assistant.module.search.adapter.SearchRecommendTagAdapter
import com.chat.assistant.module.search.adapter.SearchResultAdapter
import com.chat.assistant.module.search.request.SearchRequest
import com.chat.assistant.utils.CollectionUtils
import com.chat.assistant.utils.OnRepeatClickListener
import com.chat.assistant.utils.ToastUtils

class SearchActivity : BaseActivity() {

    private lateinit var searchViewModel: SearchViewModel

    private lateinit var searchRequest: SearchRequest

    private lateinit var searchResultAdapter: SearchResultAdapter

    private lateinit var binding: ActivitySearchBinding

    override fun initViewModel() {
        searchViewModel = getActivityScopeViewModel(SearchViewModel::class.java)
        searchRequest = getActivityScopeViewModel(SearchRequest::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        val activity = this
        searchResultAdapter = SearchResultAdapter(activity)
        // A click is reported to SearchRequest only for a logged-in user; the role screen is
        // started either way.
        searchResultAdapter.setOnItemClickListener { view, roleInfoBean, position ->
            if (AccountHelper.isLogin()) {
                searchRequest.reportClick(roleInfoBean.id)
            }
            StartHelper.startRoleItem(activity, roleInfoBean!!, "search")
        }
        return DataBindingConfig(R.layout.activity_search, BR.searchViewModel, searchViewModel)
            .addBindingParam(BR.listenerHandler, ListenerHandler())
            .addBindingParam(BR.searchResultAdapter, searchResultAdapter)
    }

    // 点击事件的观察
    inner class ListenerHandler : OnRepeatClickListener() {
        override fun onRepeatClick(v: View?) {
            if (v == null) return
            when (v.id) {
                R.id.iv_page_back -> {
                    finish()
                }
                R.id.tv_search -> {
                    // Only the emptiness check trims: an input of "  cat " passes and is searched
                    // untrimmed, while "   " shows the warning.
                    if (TextUtils.isEmpty(binding.searchInput.text.toString().trim())) {
                        ToastUtils.showShortToast(R.string.empty_input_warning_v1)
                    } else {
                        searchInput(binding.searchInput.text.toString())
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(searchRequest)
        // Clicks in ListenerHandler read binding, so it must be assigned here before any click
        // arrives.
        binding = dataBinding as ActivitySearchBinding
        initObserver()
        binding.recommendRecyclerView.setAdapter(SearchRecommendTagAdapter(searchRequest.getRecommendTag()))
        val activity = this
        binding.recommendRecyclerView.setOnTagClickListener { view, position, parent ->
            val recommendTag = searchRequest.getRecommendTag()[position]
            binding.searchInput.setText(recommendTag)
            activity.searchInput(recommendTag)
            true
        }
    }

    private fun initObserver() {
        searchRequest.searchListResult.observe(this) {
            LoadingHelper.dismissLoading()
            // Tips are shown after every response, success or failure, and the result area is
            // hidden whenever no rows remain.
            searchViewModel.searchTipsState.value = true
            // Code 0 counts as success; any other code clears the list and shows the connectivity
            // error.
            if (it.code == 0) {
                searchViewModel.searchResultList.clear()
                if (CollectionUtils.isEmpty(it.data?.list)) {
                    searchViewModel.searchVisibleState.value = false
                } else {
                    searchViewModel.searchVisibleState.value = true
                    searchViewModel.searchResultList.addAll(it.data?.list!!)
                }
            } else {
                ToastUtils.showShortToast(R.string.connectivity_error_v1)
                searchViewModel.searchResultList.clear()
                searchViewModel.searchVisibleState.value = false
            }
            // The adapter holds this same list, so a new submit is ignored: redraw its rows.
            searchResultAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The loading indicator started here is dismissed only when the searchListResult observer
     * receives a response.
     */
    fun searchInput(input: String) {
        LoadingHelper.showLoading(this)
        searchRequest.searchRole(input)
    }

}
