/*
 * Fetches role categories and paged role lists from the remote source, both scoped by
 * AccountHelper.getUserGuideSelectInfo(), and reports tab clicks as analytics events. The category
 * list is reordered before publishing so that category 23 sits directly after category 1. Failures
 * are mapped to a DataResult with code -1 and non-null empty data, so observers of
 * roleGroupListResult and allRoleListResult always receive a value of the same shape.
 */
package com.chat.assistant.module.home.request

import com.chat.assistant.base.data.observer.AbsSingleObserver
import com.chat.assistant.base.data.request.BaseRequest
import com.chat.assistant.base.data.result.DataResult
import com.chat.assistant.base.data.result.MutableResult
import com.chat.assistant.data.bean.AllRoleInfoBean
import com.chat.assistant.data.bean.RoleGroupBean
import com.chat.assistant.data.source.remote.RemoteSource
import com.chat.assistant.helper.AccountHelper
import com.chat.assistant.helper.AppReportEventHelper
import com.chat.assistant.utils.CollectionUtils
import org.json.JSONObject

class HomeMainRequest : BaseRequest() {

    val roleGroupListResult: MutableResult<DataResult<List<RoleGroupBean>>> = MutableResult()

    fun getRoleGroupInfo() {
        val queryId = AccountHelper.getUserGuideSelectInfo()
        RemoteSource.getInstance().getGroupList(queryId).subscribe(object :
            AbsSingleObserver<DataResult<List<RoleGroupBean>>>(disposableSet) {
            override fun onSuccess(t: DataResult<List<RoleGroupBean>>) {
                super.onSuccess(t)
                // Reordering runs only when CollectionUtils.isEmpty reports the list as not empty;
                // otherwise t is published unchanged.
                if (!CollectionUtils.isEmpty(t.data)) {
                    // A mutable copy is edited so the indices found in t.data stay valid while
                    // scanning.
                    val roleGroupList :MutableList<RoleGroupBean>? = t.data?.toMutableList()
                    // 数据处理
                    // 默认获取酷推中“为你推荐”
                    var commendIndex = 0
                    // 计算“最新热门”Index
                    var latestHotIndex = -1
                    // 临时存储“最新热门”数据
                    var latestHotBean = RoleGroupBean()
                    // If several beans share a categoryId, the last match wins; if none has
                    // categoryId 1, commendIndex stays 0, so the first item is treated as the
                    // anchor.
                    t.data?.forEachIndexed { index, bean ->
                        if (bean.categoryId == 1) {
                            // 酷推列表中 categoryId == 1 => "为你推荐"
                            commendIndex = index
                        }
                        if (bean.categoryId == 23) {
                            // 酷推列表中 categoryId == 23 => "最新热门"
                            latestHotIndex = index
                            latestHotBean = bean
                        }
                    }
                    if (latestHotIndex != -1) {
                        // 删掉“最新热门”
                        roleGroupList?.removeAt(latestHotIndex)
                        // 重新添加“最新热门”,位置是在“为你推荐”下面
                        roleGroupList?.add(if (latestHotIndex < commendIndex) commendIndex else commendIndex+1, latestHotBean)
                    }
                    // t.data is replaced with the reordered copy, so observers only see the new
                    // order.
                    t.data = roleGroupList
                }
                roleGroupListResult.value = t
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                roleGroupListResult.value = DataResult(-1, e.message, emptyList())
            }
        })
    }

    val allRoleListResult: MutableResult<DataResult<AllRoleInfoBean>> = MutableResult()

    fun getRoleList(categoryId: Int, pageNo: Int) {
        val queryId = AccountHelper.getUserGuideSelectInfo()
        // The page size is fixed at 10 per request.
        RemoteSource.getInstance().getAllRoleList(categoryId, pageNo, 10, queryId).subscribe(object :
            AbsSingleObserver<DataResult<AllRoleInfoBean>>(disposableSet) {
            override fun onSuccess(t: DataResult<AllRoleInfoBean>) {
                super.onSuccess(t)
                // Null data is replaced with an empty bean so the pageNo stamp below always has
                // somewhere to go.
                if (t.data == null) {
                    t.data = AllRoleInfoBean()
                }
                // The requested page number is written into the response so an observer can tell
                // which page it belongs to.
                t.data?.pageNo = pageNo
                allRoleListResult.value = t

            }

            override fun onError(e: Throwable) {
                super.onError(e)
                allRoleListResult.value = DataResult(-1, e.message, AllRoleInfoBean())
            }
        })
    }


    /**
     * The payload is {"tab_name": categoryName}. With a null name, org.json's put removes the key,
     * so the payload is "{}".
     */
    fun reportTabClick(categoryName : String?) {
        AppReportEventHelper.report(
            "jEPBvYe",
            JSONObject().put("tab_name", categoryName).toString()
        )
    }
}
