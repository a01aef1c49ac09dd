/*
 * Loads and saves the user's profile and fetches the gender options, publishing each outcome into
 * its own MutableResult. Fetch and save forward the server response as received and map failures
 * to code -1 with the exception message and an empty UserInfoBean. The gender list is repackaged
 * into a ShowGenderInfoBean that also carries whether the caller wants a dialog shown.
 */
package com.chat.assistant.module.profile.request

import com.chat.assistant.base.data.observer.AbsSingleObserver
import com.chat.assistant.base.data.request.BaseRequest
import com.chat.assistant.base.data.result.DataResult
import com.chat.assistant.base.data.result.MutableResult
import com.chat.assistant.data.bean.ShowGenderInfoBean
import com.chat.assistant.data.bean.UserInfoBean
import com.chat.assistant.data.source.remote.RemoteSource

class UserProfileRequest : BaseRequest() {

    val userInfoResult = MutableResult<DataResult<UserInfoBean>>()
    val saveUserInfoResult = MutableResult<DataResult<UserInfoBean>>()
    val userShowGenderResult = MutableResult<DataResult<ShowGenderInfoBean>>()

    fun getUserInfo() {
        RemoteSource.getInstance().getUserInfo()
            .subscribe(object : AbsSingleObserver<DataResult<UserInfoBean>>(disposableSet) {
                override fun onSuccess(t: DataResult<UserInfoBean>) {
                    super.onSuccess(t)
                    userInfoResult.value = t
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    userInfoResult.value = DataResult(-1, e.message, UserInfoBean())
                }
            })
    }

    fun saveUserInfo(userInfoBean: UserInfoBean) {
        RemoteSource.getInstance().saveUserInfo(userInfoBean)
            .subscribe(object : AbsSingleObserver<DataResult<UserInfoBean>>(disposableSet) {
                override fun onSuccess(t: DataResult<UserInfoBean>) {
                    super.onSuccess(t)
                    saveUserInfoResult.value = t
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    saveUserInfoResult.value = DataResult(-1, e.message, UserInfoBean())
                }
            })
    }

    /**
     * needShow is not sent to the server; it is copied into the result on both success and failure
     * so the observer knows whether to show the dialog.
     */
    fun getGenderList(needShow: Boolean = false) {
        RemoteSource.getInstance().getGenderList()
            .subscribe(object : AbsSingleObserver<DataResult<List<String>>>(disposableSet) {
                override fun onSuccess(t: DataResult<List<String>>) {
                    super.onSuccess(t)
                    val showGenderInfoBean = ShowGenderInfoBean()
                    showGenderInfoBean.showDialog = needShow
                    showGenderInfoBean.genderList = t.data
                    // The server's code and message are dropped: any successful response is
                    // published as code 0 with an empty message, and genderList may be null if the
                    // response had no data.
                    userShowGenderResult.value = DataResult(0, "", showGenderInfoBean)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    val showGenderInfoBean = ShowGenderInfoBean()
                    showGenderInfoBean.showDialog = needShow
                    // On failure genderList stays unset and the message is empty, so the exception
                    // text is not passed on.
                    userShowGenderResult.value = DataResult(-1, "", showGenderInfoBean)
                }
            })
    }
}
