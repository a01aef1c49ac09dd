/*
 * Runs a remote role search by name and posts each outcome, success or failure, into one
 * observable result for the screen to watch; also supplies a fixed list of suggested search tags.
 */
package com.chat.assistant.module.search.request

import com.chat.assistant.base.data.observer.AbsSingleObserver
import com.chat.assistant.base.data.request.BaseRequest
import com.chat.assistant.base.data.result.DataResult
import com.chat.assistant.base.data.result.MutableResult
import com.chat.assistant.data.bean.SearchInfoBean
import com.chat.assistant.data.source.remote.RemoteSource

class SearchRequest : BaseRequest() {

    val searchListResult = MutableResult<DataResult<SearchInfoBean>>()

    fun searchRole(name: String) {
        // Always requests page 1 with 100 items, so results past the first hundred are never
        // fetched; the observer gets disposableSet so the subscription is tracked with this
        // request's others.
        RemoteSource.getInstance().searchRole(name, 1, 100)
            .subscribe(object : AbsSingleObserver<DataResult<SearchInfoBean>>(disposableSet) {
                override fun onSuccess(t: DataResult<SearchInfoBean>) {
                    super.onSuccess(t)
                    searchListResult.value = t
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Failures become a result with code -1, the error text and an empty bean, so
                    // observers receive one type for both outcomes and must check the code.
                    searchListResult.value = DataResult(-1, e.message, SearchInfoBean())
                }
            })
    }

    /**
     * Builds a new list on every call, in the order added, so a caller may modify it without
     * affecting later calls.
     */
    fun getRecommendTag(): List<String> {
        val list = ArrayList<String>()
        list.add("Fan Scaramouche")
        list.add("Fye")
        list.add("Willson Wáng")
        list.add("Shay")
        list.add("Deep Owl")
        list.add("Wilbur Soot")
        list.add("Galvani Mechamorph")
        list.add("Focalors (Lady Furina)")
        list.add("Lawrence Oleander")
        list.add("Koltan")
        return list
    }
}
