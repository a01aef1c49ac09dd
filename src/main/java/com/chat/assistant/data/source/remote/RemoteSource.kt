/*
 * Exposes the backend HTTP API as one shared object whose methods each return an RxJava Single of
 * DataResult. The init block builds one Retrofit, once. It runs on an OkHttp client with 30-second
 * timeouts and the error and header interceptors. Every method gets an APIService proxy from that
 * Retrofit and maps its arguments onto a request bean, a path suffix or plain parameters. It then
 * hands the resulting call to RequestTask.doRequest. Only submitFeedBack, which checks login
 * status, and getUserSubscribeState, which checks for null purchase info, pick between endpoints.
 * Both choices are made when the method is called.
 */
package com.chat.assistant.data.source.remote

import com.chat.assistant.base.data.interceptor.ErrorInterceptor
import com.chat.assistant.base.data.interceptor.HeaderInterceptor
import com.chat.assistant.base.data.request.RequestTask
import com.chat.assistant.base.data.result.DataResult
import com.chat.assistant.constants.APIConstants
import com.chat.assistant.constants.NetWorkConstants
import com.chat.assistant.data.bean.AdConfigBean
import com.chat.assistant.data.bean.AllRoleInfoBean
import com.chat.assistant.data.bean.BillingFailInfo
import com.chat.assistant.data.bean.CheckInItemBean
import com.chat.assistant.data.bean.CoinStoreConfigBean
import com.chat.assistant.data.bean.CreateImageRequestBean
import com.chat.assistant.data.bean.CreateImageResultBean
import com.chat.assistant.data.bean.CreateImageResultRequestBean
import com.chat.assistant.data.bean.CreateRoleImageTaskBean
import com.chat.assistant.data.bean.CreateRoleInfoBean
import com.chat.assistant.data.bean.ExpandCoinBean
import com.chat.assistant.data.bean.FeedBackInfo
import com.chat.assistant.data.bean.MineTextConfigBean
import com.chat.assistant.data.bean.PurchaseInfoBean
import com.chat.assistant.data.bean.PurchasePointConfig
import com.chat.assistant.data.bean.ReportEventBean
import com.chat.assistant.data.bean.RoleGroupBean
import com.chat.assistant.data.bean.RoleInfoBean
import com.chat.assistant.data.bean.RolePictureInfoBean
import com.chat.assistant.data.bean.SearchInfoBean
import com.chat.assistant.data.bean.SearchMessageBean
import com.chat.assistant.data.bean.SortInfoBean
import com.chat.assistant.data.bean.SubscribeConfigBean
import com.chat.assistant.data.bean.SubscribeStateBean
import com.chat.assistant.data.bean.UserInfoBean
import com.chat.assistant.data.bean.UserSelectInfoBean
import com.chat.assistant.data.bean.WalletAcquireCoinBean
import com.chat.assistant.data.bean.WalletDetailBean
import com.chat.assistant.helper.AccountHelper
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The private constructor leaves InstanceHolder as the only place an instance is created, so every
 * caller shares the single Retrofit set up in init.
 */
class RemoteSource private constructor() {

    companion object {

        /**
         * All three timeouts are seconds, turned into Long and paired with TimeUnit.SECONDS in
         * init, and all use the same 30-second value.
         */
        private const val CONNECT_TIMEOUT = 30
        private const val READ_TIMEOUT = 30
        private const val WRITE_TIMEOUT = 30

        /**
         * Reading the holder here creates the RemoteSource when the companion is first
         * initialised. JVM class initialisation makes that construction happen once, even if two
         * threads reach it together.
         */
        private val sharedInstance = InstanceHolder.holder

        @JvmField
        val instance: RemoteSource = sharedInstance

        fun getInstance(): RemoteSource = sharedInstance
    }

    private object InstanceHolder {
        val holder = RemoteSource()
    }

    /**
     * Assigned exactly once in init and then only read, each method calling create on it.
     */
    private val retrofit: Retrofit

    init {
        val logger = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }
        // OkHttp runs application interceptors in the order they are added, so ErrorInterceptor
        // sees each request before HeaderInterceptor and sees the response after it.
        val client = OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .addInterceptor(ErrorInterceptor())
            .addInterceptor(HeaderInterceptor())
            .build()

        // The Gson converter serialises the request beans into bodies and parses responses into
        // the DataResult payload types. The RxJava3 adapter lets APIService methods return RxJava
        // types.
        this.retrofit = Retrofit.Builder()
            .baseUrl(NetWorkConstants.host("https://api.backend.example/"))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
    }

    /**
     * 获取分组列表
     */
    fun getGroupList(infoBean: UserSelectInfoBean): Single<DataResult<List<RoleGroupBean>>> {
        // This is the pattern every method repeats: obtain an APIService proxy from the shared
        // Retrofit, then pass the call it returns to RequestTask.doRequest, whose Single is what
        // the caller subscribes to.
        val api = retrofit.create(APIService::class.java)
        return RequestTask.doRequest(api.getGroupList(userSelectInfoBean = infoBean))
    }

    /**
     * Sends the same UserSelectInfoBean as getGroupList, but the result is parsed as an
     * AllRoleInfoBean rather than a group list.
     */
    fun getGuideRoleList(infoBean: UserSelectInfoBean): Single<DataResult<AllRoleInfoBean>> {
        val api = retrofit.create(APIService::class.java)
        return RequestTask.doRequest(api.getGuideRoleList(userSelectInfoBean = infoBean))
    }
    /**
     * 获取角色分类列表
     */
    fun getCategoryList(): Single<DataResult<List<RoleGroupBean>>> {
        val api = retrofit.create(APIService::class.java)
        return RequestTask.doRequest(api.loadCategoryList())
    }

    /**
     * 上传偏好设置
     */
    fun saveUserPreference(userSelectInfoBean: UserSelectInfoBean): Single<DataResult<Any>> {
        val api = retrofit.create(APIService::class.java)
        return RequestTask.doRequest(api.saveUserPreference(userSelectInfoBean = userSelectInfoBean))
    }

    /**
     * 获取角色列表
     */
    fun getAllRoleList(
        categoryId: Int,
        pageNo: Int,
        pageSize: Int,
        userSelectInfo: UserSelectInfoBean
    ): Single<DataResult<AllRoleInfoBean>> {
        val api = retrofit.create(APIService::class.java)
        // The category and paging fields are always set. Gender and the two preference id fields
        // are copied only when non-null and non-empty, so otherwise SortInfoBean keeps its own
        // defaults. For example, gender "" with preferenceCategoryIds holding one id copies only
        // the category ids.
        val bean = SortInfoBean().apply {
            this.categoryId = categoryId
            this.pageNo = pageNo
            this.pageSize = pageSize
            if (!userSelectInfo.gender.isNullOrEmpty()) {
                gender = userSelectInfo.gender
            }
            if (!userSelectInfo.preferenceCategoryIds.isNullOrEmpty()) {
                preferenceCategoryIds = userSelectInfo.preferenceCategoryIds
            }
            if (!userSelectInfo.preferenceCharacterIds.isNullOrEmpty()) {
                preferenceCharacterIds = userSelectInfo.preferenceCharacterIds
            }
        }
        return RequestTask.doRequest(api.loadAllRoleList(message = bean))
    }

    fun searchRole(
        name: String, pageNo: Int, pageSize: Int
    ): Single<DataResult<SearchInfoBean>> {
        val api = retrofit.create(APIService::class.java)
        // The name goes into the bean unchanged, so an empty name is sent as an empty search term
        // together with the paging values.
        val bean = SearchMessageBean().apply {
            this.name = name
            this.pageNo = pageNo
            this.pageSize = pageSize
        }
        return RequestTask.doRequest(api.searchCharacter(message = bean))
    }

    fun login(source: String?, externalId: String?): Single<DataResult<UserInfoBean>> {
        val api = retrofit.create(APIService::class.java)
        // The login path comes from APIConstants.LOGIN and is passed in at call time. Both
        // nullable arguments are forwarded as they are.
        return RequestTask.doRequest(
            api.login(path = APIConstants.LOGIN, accountSource = source, externalId = externalId)
        )
    }

    fun logout(): Single<DataResult<Any>> {
        val api = retrofit.create(APIService::class.java)
        return RequestTask.doRequest(api.logout())
    }

    fun deleteAccount(): Single<DataResult<Any>> {
        val api = retrofit.create(APIService::class.java)
        return RequestTask.doRequest(api.delete())
    }

    fun submitFeedBack(problem: String, contact: String): Single<DataResult<Any>> {
        val api = retrofit.create(APIService::class.java)
        val info = FeedBackInfo().apply {
            this.problem = problem
            this.contact = contact
        }
        // Login status is read when submitFeedBack runs, not when the Single is subscribed. A user
        // who logs in or out in between still gets the endpoint chosen earlier.
        return if (AccountHelper.isLogin()) {
            RequestTask.doRequest(api.feedBack(requestMessage = info))
        } else {
            RequestTask.doRequest(api.guestFeedBack(requestMessage = info))
        }
    }

    fun registerByEmail(email: String): Single<DataResult<Any>> {
        val api = retrofit.create(APIService::class.java)
        return RequestTask.doRequest(api.registerByEmail(email = email))
    }

    fun loginByEmail(email: String, password: String): Single<DataResult<UserInfoBean>> {
        val api = retrofit.create(APIService::class.java)
        return RequestTask.doRequest(
            api.loginByEmail(email = email, password = password)
        )
    }

    fun getWalletDetail(): Single<DataResult<WalletDetailBean>> {
        val api = retrofit.create(APIService::class.java)
        return RequestTask.doRequest(api.getWalletDetail())
    }

    fun getCheckInList(): Single<DataResult<List<CheckInItemBean>>> {
        val api = retrofit.create(APIService::class.java)
        return RequestTask.doRequest(api.getCheckInList())
    }

    fun checkIn(isPro: Int): Single<DataResult<Any>> {
        val api = retrofit.create(APIService::class.java)
        // isPro is appended to the CHECK_IN path as text, so an isPro of 1 requests CHECK_IN
        // followed by "1".
        return RequestTask.doRequest(api.checkIn(path = APIConstants.CHECK_IN + isPro))
    }

    fun getCoinStoreList(): Single<DataResult<CoinStoreConfigBean>> {
        val api = retrofit.create(APIService::class.java)
        return RequestTask.doRequest(api.getCoinStoreList())
    }

    fun getUserSubscribeState(purchaseInfoBean: PurchaseInfoBean?): Single<DataResult<SubscribeStateBean>> {
        val api = retrofit.create(APIService::class.java)
        // A null purchaseInfoBean selects the plain state query. Any non-null bean is sent with
        // the request through the separate WithInfo endpoint.
        if (purchaseInfoBean == null) {
            return RequestTask.doRequest(api.getUserSubscribeState())
        } else {
            return RequestTask.doRequest(api.getUserSubscribeStateWithInfo(purchaseInfo = purchaseInfoBean))
        }
    }

    fun getMineTextConfig(): Single<DataResult<MineTextConfigBean>> {
        val api = retrofit.create(APIService::class.java)
        return RequestTask.doRequest(api.getMineTextConfig())
    }

    /**
     * Sends a purchase's PurchaseInfoBean to the server; the response body is typed Any, so
     * callers act on the DataResult status only.
     */
    fun submitSubscribeToken(purchaseInfo: PurchaseInfoBean): Single<DataResult<Any>> {
        val api = retrofit.create(APIService::class.java)
        return RequestTask.doRequest(api.submitSubscribeToken(purchaseInfo = purchaseInfo))
    }

    /**
     * Reports a failed billing attempt as a BillingFailInfo bean; like the token upload, the
     * payload is untyped.
     */
    fun submitSubscribeFail(info: BillingFailInfo): Single<DataResult<Any>> {
        val api = retrofit.create(APIService::class.java)
        return RequestTask.doRequest(api.submitSubscribeFail(info = info))
    }

    /**
     * This and the five methods below are separate endpoints that all parse into
     * SubscribeConfigBean; which variant to load is left to the caller.
     */
    fun getSubscribeCenterConfig(): Single<DataResult<SubscribeConfigBean>> {
        val api = retrofit.create(APIService::class.java)
        return RequestTask.doRequest(api.getSubscribeCenterConfig())
    }

    fun getSubscribeCenterPlanBConfig(): Single<DataResult<SubscribeConfigBean>> {
        val api = retrofit.create(APIService::class.java)
        return RequestTask.doRequest(api.getSubscribeCenterPlanBConfig())
    }

    fun getSubscribeTransConfig(): Single<DataResult<SubscribeConfigBean>> {
        val api = retrofit.create(APIService::class.java)
        return RequestTask.doRequest(api.getSubscribeTransConfig())
    }

    fun getSubscribeTransPlanBConfig(): Single<DataResult<SubscribeConfigBean>> {
        val api = retrofit.create(APIService::class.java)
        return RequestTask.doRequest(api.getSubscribeTransPlanBConfig())
    }

    fun getSubscribeSaleConfig(): Single<DataResult<SubscribeConfigBean>> {
        val api = retrofit.create(APIService::class.java)
        return RequestTask.doRequest(api.getSubscribeSaleConfig())
    }

    fun getSubscribeSaleHolidayConfig(): Single<DataResult<SubscribeConfigBean>> {
        val api = retrofit.create(APIService::class.java)
        return RequestTask.doRequest(api.getSubscribeSaleHolidayConfig())
    }

    fun getCoinEvent(): Single<DataResult<WalletAcquireCoinBean>> {
        val api = retrofit.create(APIService::class.java)
        return RequestTask.doRequest(api.walletAcquireCoin())
    }

    fun getRolePictures(roleId: Int): Single<DataResult<List<RolePictureInfoBean>>> {
        val api = retrofit.create(APIService::class.java)
        // The role id is appended to ROLE_PICTURES, so roleId 42 requests ROLE_PICTURES followed
        // by "42". The reportClick, reportLike, reportUnLike, reportChat and getRoleInfo paths are
        // built the same way.
        return RequestTask.doRequest(api.getRolePictures(path = APIConstants.ROLE_PICTURES + roleId))
    }

    fun expandCoin(event: ExpandCoinBean): Single<DataResult<Any>> {
        val api = retrofit.create(APIService::class.java)
        return RequestTask.doRequest(api.walletExpand(event = event))
    }

    fun unlockPicture(pictureId: String): Single<DataResult<Any>> {
        val api = retrofit.create(APIService::class.java)
        // Unlike the Int role ids elsewhere, the picture id is a String appended unchanged, so
        // whatever text the caller passes becomes part of the path.
        return RequestTask.doRequest(api.unlockRolePicture(path = APIConstants.UNLOCK_ROLE_PICTURE + pictureId))
    }

    fun getRoleInfo(roleId: Int): Single<DataResult<RoleInfoBean>> {
        val api = retrofit.create(APIService::class.java)
        return RequestTask.doRequest(api.getRoleInfo(path = APIConstants.ROLE_INFO + roleId))
    }

    fun getUserInfo(): Single<DataResult<UserInfoBean>> {
        val api = retrofit.create(APIService::class.java)
        return RequestTask.doRequest(api.getUserInfo())
    }

    fun saveUserInfo(userInfoBean: UserInfoBean): Single<DataResult<UserInfoBean>> {
        val api = retrofit.create(APIService::class.java)
        // The server's copy of the user info is returned after the update, so callers can use the
        // response instead of the bean they sent.
        return RequestTask.doRequest(
            api.updateUserInfo(
                userInfo = userInfoBean
            )
        )
    }

    fun getGenderList(): Single<DataResult<List<String>>> {
        val api = retrofit.create(APIService::class.java)
        return RequestTask.doRequest(api.getGenderList())
    }

    fun reportEvent(bean: ReportEventBean): Single<DataResult<Any>> {
        val api = retrofit.create(APIService::class.java)
        return RequestTask.doRequest(api.reportEvent(reportEventBean = bean))
    }

    fun getAdConfig(): Single<DataResult<AdConfigBean>> {
        val api = retrofit.create(APIService::class.java)
        return RequestTask.doRequest(api.adConfig())
    }

    fun rewardShare(): Single<DataResult<Any>> {
        val api = retrofit.create(APIService::class.java)
        return RequestTask.doRequest(api.rewardShare())
    }

    fun rewardEaster(): Single<DataResult<Any>> {
        val api = retrofit.create(APIService::class.java)
        return RequestTask.doRequest(api.rewardEaster())
    }

    fun addCharacterTimes(): Single<DataResult<Any>> {
        val api = retrofit.create(APIService::class.java)
        return RequestTask.doRequest(api.addCreateRoleTimes())
    }

    fun createRole(info: CreateRoleInfoBean): Single<DataResult<RoleInfoBean>> {
        val api = retrofit.create(APIService::class.java)
        return RequestTask.doRequest(api.createRole(info = info))
    }

    fun createImageTask(info: CreateImageRequestBean): Single<DataResult<CreateRoleImageTaskBean>> {
        val api = retrofit.create(APIService::class.java)
        return RequestTask.doRequest(api.createRoleImageTask(info = info))
    }

    fun createImageResult(taskId: String): Single<DataResult<CreateImageResultBean>> {
        val api = retrofit.create(APIService::class.java)
        // The task id is wrapped in a request bean and sent in the body rather than appended to
        // the path.
        val bean = CreateImageResultRequestBean().apply {
            this.taskId = taskId
        }
        return RequestTask.doRequest(api.createRoleImageResult(info = bean))
    }

    fun createRoleList(): Single<DataResult<List<RoleInfoBean>>> {
        val api = retrofit.create(APIService::class.java)
        return RequestTask.doRequest(api.mineRoleList())
    }

    fun reportClick(roleId: Int): Single<DataResult<Any>> {
        val api = retrofit.create(APIService::class.java)
        // Each of these four report methods differs only in the APIConstants prefix the role id is
        // appended to.
        return RequestTask.doRequest(api.reportClick(path = APIConstants.REPORT_ROLE_CLICK + roleId))
    }

    fun reportLike(roleId: Int): Single<DataResult<Any>> {
        val api = retrofit.create(APIService::class.java)
        return RequestTask.doRequest(api.reportLike(path = APIConstants.REPORT_ROLE_LIKE + roleId))
    }

    fun reportUnLike(roleId: Int): Single<DataResult<Any>> {
        val api = retrofit.create(APIService::class.java)
        return RequestTask.doRequest(api.reportUnLike(path = APIConstants.REPORT_ROLE_UN_LIKE + roleId))
    }

    fun reportChat(roleId: Int): Single<DataResult<Any>> {
        val api = retrofit.create(APIService::class.java)
        return RequestTask.doRequest(api.reportChat(path = APIConstants.REPORT_ROLE_CHAT + roleId))
    }

    fun getPurchasePointConfig(): Single<DataResult<PurchasePointConfig>> {
        val api = retrofit.create(APIService::class.java)
        // Fetches the purchase point configuration as a PurchasePointConfig through the same
        // doRequest path as every other method.
        return RequestTask.doRequest(api.getPurchasePointConfig())
    }
}
