/*
 * Issues the role-creation network calls through the remote source singleton and posts each
 * outcome into its own observable result holder. Every call subscribes with an observer built on
 * the inherited disposable set, so pending calls share that set's lifetime. A failure becomes a
 * result with code -1, the throwable's message and an empty payload, so observers read one result
 * shape for both outcomes. Image generation is split in two: createImageTask starts a task, and
 * createImageTaskResult queries a task by id. getBackgroundImageList works locally, and
 * reportConsumeResult only sends an analytics event.
 */
package com.chat.assistant.module.create.request

import com.chat.assistant.base.data.observer.AbsSingleObserver
import com.chat.assistant.base.data.request.BaseRequest
import com.chat.assistant.base.data.result.DataResult
import com.chat.assistant.base.data.result.MutableResult
import com.chat.assistant.data.bean.CoinConsumeReportBean
import com.chat.assistant.data.bean.CreateImageRequestBean
import com.chat.assistant.data.bean.CreateImageResultBean
import com.chat.assistant.data.bean.CreateRoleImageTaskBean
import com.chat.assistant.data.bean.CreateRoleInfoBean
import com.chat.assistant.data.bean.ExpandCoinBean
import com.chat.assistant.data.bean.RoleBackImageInfoBean
import com.chat.assistant.data.bean.RoleGroupBean
import com.chat.assistant.data.bean.RoleInfoBean
import com.chat.assistant.data.source.remote.RemoteSource
import com.chat.assistant.helper.AppReportEventHelper
import com.google.gson.Gson

class CreateRoleInfoRequest : BaseRequest() {
    /**
     * Receives the createImageTask response; on failure it holds code -1 and an empty task bean.
     */
    val createImageTaskResult = MutableResult<DataResult<CreateRoleImageTaskBean>>()
    val createImageResult = MutableResult<DataResult<CreateImageResultBean>>()
    val createRoleInfoResult = MutableResult<DataResult<RoleInfoBean>>()
    val typeListResult = MutableResult<DataResult<List<RoleGroupBean>>>()

    /**
     * Its payload is always replaced with an empty string, so only the code and message carry
     * meaning.
     */
    val consumeRefreshCoinResult = MutableResult<DataResult<Any>>()

    /**
     * Requests three images in 9:16 ratio for the prompt; the outcome is posted to
     * createImageTaskResult.
     */
    fun createImageTask(prompt: String) {
        val createImageRequestBean = CreateImageRequestBean()
        createImageRequestBean.prompt = prompt
        createImageRequestBean.size = "9:16"
        createImageRequestBean.number = 3
        RemoteSource.getInstance().createImageTask(createImageRequestBean)
            .subscribe(object : AbsSingleObserver<DataResult<CreateRoleImageTaskBean>>(disposableSet) {
                override fun onSuccess(t: DataResult<CreateRoleImageTaskBean>) {
                    super.onSuccess(t)
                    createImageTaskResult.value = t
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // A fresh empty bean is passed instead of null, so the payload observers
                    // receive is never null.
                    createImageTaskResult.value = DataResult(-1, e.message, CreateRoleImageTaskBean())
                }
            })
    }

    /**
     * Makes one query per call for the task with this id and posts it to createImageResult; any
     * repeated checking is left to the caller.
     */
    fun createImageTaskResult(taskId: String) {
        RemoteSource.getInstance().createImageResult(taskId)
            .subscribe(object : AbsSingleObserver<DataResult<CreateImageResultBean>>(disposableSet) {
                override fun onSuccess(t: DataResult<CreateImageResultBean>) {
                    super.onSuccess(t)
                    createImageResult.value = t
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    createImageResult.value = DataResult(-1, e.message, CreateImageResultBean())
                }
            })
    }

    /**
     * Submits the filled role description; the created role, or a -1 result with an empty role,
     * goes to createRoleInfoResult.
     */
    fun createRole(createRoleInfoBean: CreateRoleInfoBean) {
        RemoteSource.getInstance().createRole(createRoleInfoBean)
            .subscribe(object : AbsSingleObserver<DataResult<RoleInfoBean>>(disposableSet) {
                override fun onSuccess(t: DataResult<RoleInfoBean>) {
                    super.onSuccess(t)
                    createRoleInfoResult.value = t
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    createRoleInfoResult.value = DataResult(-1, e.message, RoleInfoBean())
                }
            })
    }

    /**
     * Loads role categories into typeListResult.
     */
    fun getTypeList() {
        RemoteSource.getInstance().getCategoryList()
            .subscribe(object : AbsSingleObserver<DataResult<List<RoleGroupBean>>>(disposableSet) {
                override fun onSuccess(t: DataResult<List<RoleGroupBean>>) {
                    super.onSuccess(t)
                    typeListResult.value = t
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // On error observers get an empty list, so an empty list alone does not tell
                    // failure from no categories; the code must be checked.
                    typeListResult.value = DataResult(-1, e.message, mutableListOf())
                }
            })
    }

    /**
     * Builds three background choices from bundled image addresses without any network call.
     */
    fun getBackgroundImageList(): List<RoleBackImageInfoBean> {
        val picList = mutableListOf<String>()
        picList.add("https://cdn.example/PHqJ1LU/81cd24d0-1735282285036/ab1ed252-1735282285255.png")
        picList.add("https://cdn.example/PHqJ1LU/81cd24d0-1735282285036/773eef07-1735282285335.png")
        picList.add("https://cdn.example/PHqJ1LU/81cd24d0-1735282285036/65e68643-1735282285384.png")
        picList.add("https://cdn.example/PHqJ1LU/81cd24d0-1735282285036/87e90712-1735282285443.png")
        picList.add("https://cdn.example/PHqJ1LU/81cd24d0-1735282285036/cfa5bf4e-1735282285501.png")
        picList.add("https://cdn.example/PHqJ1LU/81cd24d0-1735282285036/0323f1f2-1735282285552.png")
        picList.add("https://cdn.example/PHqJ1LU/81cd24d0-1735282285036/e5103b95-1735282285607.png")
        picList.add("https://cdn.example/PHqJ1LU/81cd24d0-1735282285036/9a1a6daa-1735282285669.png")
        picList.add("https://cdn.example/PHqJ1LU/81cd24d0-1735282285036/3239294c-1735282285722.png")
        picList.add("https://cdn.example/PHqJ1LU/81cd24d0-1735282285036/8b348377-1735282285781.png")
        picList.add("https://cdn.example/PHqJ1LU/81cd24d0-1735282285036/d9303085-1735282285846.png")
        picList.add("https://cdn.example/PHqJ1LU/81cd24d0-1735282285036/b44514d7-1735282285886.png")
        picList.add("https://cdn.example/PHqJ1LU/81cd24d0-1735282285036/f4b20c08-1735282285918.png")
        picList.add("https://cdn.example/PHqJ1LU/81cd24d0-1735282285036/c145bed6-1735282285978.png")
        picList.add("https://cdn.example/PHqJ1LU/81cd24d0-1735282285036/c196dd56-1735282286027.png")
        picList.add("https://cdn.example/PHqJ1LU/81cd24d0-1735282285036/0e1f97be-1735282286279.png")
        picList.add("https://cdn.example/PHqJ1LU/81cd24d0-1735282285036/89bb28a1-1735282286334.png")
        picList.add("https://cdn.example/PHqJ1LU/81cd24d0-1735282285036/b8216d42-1735282286367.png")

        picList.add("https://cdn.example/PHqJ1LU/fc1c44aa-1735282328170/4c11ddb4-1735282328277.png")
        picList.add("https://cdn.example/PHqJ1LU/fc1c44aa-1735282328170/1b76d58d-1735282328335.png")
        picList.add("https://cdn.example/PHqJ1LU/fc1c44aa-1735282328170/586b6cf0-1735282328402.png")
        picList.add("https://cdn.example/PHqJ1LU/fc1c44aa-1735282328170/3aa11c4f-1735282328454.png")
        picList.add("https://cdn.example/PHqJ1LU/fc1c44aa-1735282328170/e83ee2fc-1735282328507.png")
        picList.add("https://cdn.example/PHqJ1LU/fc1c44aa-1735282328170/8b10a530-1735282328557.png")
        picList.add("https://cdn.example/PHqJ1LU/fc1c44aa-1735282328170/f0b64fda-1735282328605.png")
        picList.add("https://cdn.example/PHqJ1LU/fc1c44aa-1735282328170/a85f4c2d-1735282328648.png")
        picList.add("https://cdn.example/PHqJ1LU/fc1c44aa-1735282328170/e186834f-1735282328694.png")
        picList.add("https://cdn.example/PHqJ1LU/fc1c44aa-1735282328170/8bed28de-1735282328744.png")
        picList.add("https://cdn.example/PHqJ1LU/fc1c44aa-1735282328170/05d30c02-1735282328794.png")

        val backTempImageList = mutableListOf<RoleBackImageInfoBean>()
        // shuffled returns a new random order and take(3) keeps its first three, so the picks are
        // three different positions of the 29-entry list.
        val backImageList = picList.shuffled().take(3)
        for (index in backImageList.indices) {
            // Only the first pick gets true as the second argument, so three picks yield true,
            // false, false.
            backTempImageList.add(RoleBackImageInfoBean(backImageList[index], index == 0))
        }
        return backTempImageList
    }

    /**
     * Asks the server to charge coins for the event named below and posts a code-and-message
     * result to consumeRefreshCoinResult.
     */
    fun consumeCreateCoin() {
        val expandCoinBean = ExpandCoinBean()
        expandCoinBean.event = "character.send.picture"
        RemoteSource.getInstance().expandCoin(expandCoinBean)
            .subscribe(object : AbsSingleObserver<DataResult<Any>>(disposableSet) {
                override fun onSuccess(t: DataResult<Any>) {
                    super.onSuccess(t)
                    // Keeps the response's code and message but drops its payload.
                    consumeRefreshCoinResult.value = DataResult(t.code, t.msg, "")
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    consumeRefreshCoinResult.value = DataResult(-1, e.message, "")
                }
            })
    }

    /**
     * Sends an analytics event recording whether the coin spend for a picture refresh succeeded.
     */
    fun reportConsumeResult(success : Boolean) {
        //上报支出原因
        val coinBean = CoinConsumeReportBean()
        // The outcome is sent as 1 for success and 0 for failure.
        coinBean.coinConsume = if (success) {
            1
        } else {
            0
        }

        coinBean.coinConsumeReason = "create_character_picture_refresh"
        // The bean is serialized with Gson and handed with the event key to the report helper;
        // nothing here waits for a reply.
        AppReportEventHelper.report("soj9kKe", Gson().toJson(coinBean))
    }
}
