/*
 * Sends event reports through ReportEventSource, but only for logged-in users; when nobody is
 * logged in the calls return without sending anything. Both methods subscribe with an observer
 * that overrides nothing, so results get only AbsSingleObserver's default handling.
 */
package com.chat.assistant.helper

import com.chat.assistant.base.data.observer.AbsSingleObserver
import com.chat.assistant.base.data.result.DataResult
import com.chat.assistant.data.source.remote.ReportEventSource
import io.reactivex.rxjava3.disposables.Disposable

object AppReportEventHelper {

    /**
     * eventValue defaults to an empty string and may also be passed as null.
     */
    fun report(eventToken: String, eventValue:String? = ""){
        if (!AccountHelper.isLogin()){
            return
        }
        ReportEventSource.getInstance().reportEvent(eventToken, eventValue)
            .subscribe(object : AbsSingleObserver<DataResult<Any>>(HashSet<Disposable>()) {

            })
    }

    fun reportUserInfoEvent(){
        if (!AccountHelper.isLogin()){
            return
        }
        ReportEventSource.getInstance().reportUserInfoEvent()
            .subscribe(object : AbsSingleObserver<DataResult<Any>>(HashSet<Disposable>()) {

            })
    }
}
