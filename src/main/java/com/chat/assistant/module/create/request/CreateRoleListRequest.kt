/*
 * Fetches the list of created roles through the remote source and posts the result into
 * roleListResult. The observer is built on the inherited disposable set. A failure is posted as
 * code -1 with the error message and an empty list, so observers must check the code to tell an
 * error from having no roles.
 */
package com.chat.assistant.module.create.request

import com.chat.assistant.base.data.observer.AbsSingleObserver
import com.chat.assistant.base.data.request.BaseRequest
import com.chat.assistant.base.data.result.DataResult
import com.chat.assistant.base.data.result.MutableResult
import com.chat.assistant.data.bean.RoleInfoBean
import com.chat.assistant.data.source.remote.RemoteSource

class CreateRoleListRequest : BaseRequest() {
    val roleListResult = MutableResult<DataResult<List<RoleInfoBean>>>()

    fun getRoleList() {
        RemoteSource.getInstance().createRoleList()
            .subscribe(object : AbsSingleObserver<DataResult<List<RoleInfoBean>>>(disposableSet) {
                override fun onSuccess(t: DataResult<List<RoleInfoBean>>) {
                    super.onSuccess(t)
                    roleListResult.value = t
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    roleListResult.value = DataResult(-1, e.message, mutableListOf())
                }
            })
    }
}
