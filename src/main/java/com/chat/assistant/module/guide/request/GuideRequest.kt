/*
 * Wraps two remote calls for the guide flow and publishes each outcome into its own MutableResult,
 * so observers always receive a DataResult whether the call succeeded or failed. Each subscription
 * is registered with the inherited disposableSet. On error the server result is replaced by a
 * DataResult with code -1, the exception message and an empty payload.
 */
package com.chat.assistant.module.guide.request

import com.chat.assistant.base.data.observer.AbsSingleObserver
import com.chat.assistant.base.data.request.BaseRequest
import com.chat.assistant.base.data.result.DataResult
import com.chat.assistant.base.data.result.MutableResult
import com.chat.assistant.data.bean.AllRoleInfoBean
import com.chat.assistant.data.bean.RoleGroupBean
import com.chat.assistant.data.bean.UserSelectInfoBean
import com.chat.assistant.data.source.remote.RemoteSource

class GuideRequest : BaseRequest() {
    val typeListResult = MutableResult<DataResult<List<RoleGroupBean>>>()
    val roleListResult = MutableResult<DataResult<AllRoleInfoBean>>()

    fun getTypeList() {
        RemoteSource.getInstance().getCategoryList().subscribe(object : AbsSingleObserver<DataResult<List<RoleGroupBean>>>(disposableSet) {
            override fun onSuccess(t: DataResult<List<RoleGroupBean>>) {
                super.onSuccess(t)
                typeListResult.value = t

            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // The empty list keeps data non-null after a failure, so observers must check the
                // code, not the data, to tell an error from an empty server answer.
                typeListResult.value = DataResult(-1, e.message, ArrayList<RoleGroupBean>())
            }
        })
    }

    fun getGuideRoleList(userSelectInfoBean: UserSelectInfoBean) {
        RemoteSource.getInstance().getGuideRoleList(userSelectInfoBean).subscribe(object : AbsSingleObserver<DataResult<AllRoleInfoBean>>(disposableSet) {
            override fun onSuccess(t: DataResult<AllRoleInfoBean>) {
                super.onSuccess(t)
                roleListResult.value = t

            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // A default AllRoleInfoBean plays the same role as the empty list above, with -1
                // marking the failure.
                roleListResult.value = DataResult(-1, e.message, AllRoleInfoBean())
            }
        })
    }
}
