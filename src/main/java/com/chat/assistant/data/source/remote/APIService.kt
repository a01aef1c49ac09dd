/*
 * Declares the Retrofit endpoints the app calls on its backend. Each one returns an RxJava Single
 * that wraps the server reply in DataResult. All but two methods put their relative URL in a path
 * parameter marked encoded, so the string goes into the URL unchanged, slashes included. A Kotlin
 * default taken from APIConstants supplies that path unless the caller passes another, and the
 * methods with no default need the caller to build the full path. Request data goes out either as
 * @Body beans or as form fields, no state is kept here, and each Single sends its request only
 * when it is subscribed.
 */
package com.chat.assistant.data.source.remote

import com.chat.assistant.base.data.result.DataResult
import com.chat.assistant.constants.APIConstants
import com.chat.assistant.data.bean.AdConfigBean
import com.chat.assistant.data.bean.AllRoleInfoBean
import com.chat.assistant.data.bean.BillingFailInfo
import com.chat.assistant.data.bean.ChatExtraInfoBean
import com.chat.assistant.data.bean.CheckInItemBean
import com.chat.assistant.data.bean.CoinStoreConfigBean
import com.chat.assistant.data.bean.CommonReportEventBean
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
import com.chat.assistant.data.bean.RoleChatAudioInfoBean
import com.chat.assistant.data.bean.RoleGroupBean
import com.chat.assistant.data.bean.RoleInfoBean
import com.chat.assistant.data.bean.RolePictureInfoBean
import com.chat.assistant.data.bean.RoleReplyRequestBean
import com.chat.assistant.data.bean.RoleTTsTextInfoBean
import com.chat.assistant.data.bean.SearchInfoBean
import com.chat.assistant.data.bean.SearchMessageBean
import com.chat.assistant.data.bean.SortInfoBean
import com.chat.assistant.data.bean.SubscribeConfigBean
import com.chat.assistant.data.bean.SubscribeStateBean
import com.chat.assistant.data.bean.TranslateInfoBean
import com.chat.assistant.data.bean.TranslateRequestBean
import com.chat.assistant.data.bean.UserInfoBean
import com.chat.assistant.data.bean.UserReportBean
import com.chat.assistant.data.bean.UserSelectInfoBean
import com.chat.assistant.data.bean.WalletAcquireCoinBean
import com.chat.assistant.data.bean.WalletDetailBean
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit builds the implementation of this interface as a proxy. Every relative path resolves
 * against the base URL of the Retrofit instance that creates it. Kotlin fills in default arguments
 * at the call site, so the proxy always receives a concrete path string.
 */
interface APIService {
    /**
     * Sends the sort settings as the request body, serialized by the Retrofit instance's
     * converter, and parses the reply into AllRoleInfoBean.
     */
    @POST("{path}")
    fun loadAllRoleList(
        @Path(value = "path", encoded = true) path: String = APIConstants.ALL_ROLE,
        @Body message: SortInfoBean,
    ): Single<DataResult<AllRoleInfoBean>>


    /**
     * A POST with no body, so only the path tells the server what is wanted.
     */
    @POST("{path}")
    fun loadCategoryList(
        @Path(value = "path", encoded = true) path: String = APIConstants.CATEGORY_LIST,
    ): Single<DataResult<List<RoleGroupBean>>>

    @FormUrlEncoded
    @POST("{path}")
    fun login(
        @Path(value = "path", encoded = true) path: String,
        @Field("accountSource") accountSource: String?,
        @Field("externalId") externalId: String?,
    ): Single<DataResult<UserInfoBean>>


    /**
     * Email and password go as form fields in the request body, so they are not part of the URL.
     */
    @FormUrlEncoded
    @POST("{path}")
    fun loginByEmail(
        @Path(value = "path", encoded = true) path: String = APIConstants.LOGIN_BY_EMAIL,
        @Field("email") email: String,
        @Field("password") password: String,
    ): Single<DataResult<UserInfoBean>>

    @POST("{path}")
    fun logout(
        @Path(value = "path", encoded = true) path: String = APIConstants.LOGOUT,
    ): Single<DataResult<Any>>

    /**
     * The reply is a list of plain strings rather than a bean.
     */
    @POST("{path}")
    fun getGenderList(
        @Path(value = "path", encoded = true) path: String = APIConstants.GENDER_LIST,
    ): Single<DataResult<List<String>>>

    /**
     * A GET with nothing but the path, so there is no request body.
     */
    @GET("{path}")
    fun getUserInfo(
        @Path(value = "path", encoded = true) path: String = APIConstants.USER_INFO,
    ): Single<DataResult<UserInfoBean>>

    /**
     * Uses the same default endpoint as getUserSubscribeState below. This variant attaches the
     * purchase info as the body, while the other posts with no body.
     */
    @POST("{path}")
    fun getUserSubscribeStateWithInfo(
        @Path(value = "path", encoded = true) path: String = APIConstants.SUBSCRIBE_STATE,
        @Body purchaseInfo: PurchaseInfoBean,
    ): Single<DataResult<SubscribeStateBean>>

    @POST("{path}")
    fun getUserSubscribeState(
        @Path(value = "path", encoded = true) path: String = APIConstants.SUBSCRIBE_STATE,
    ): Single<DataResult<SubscribeStateBean>>

    /**
     * This call and the five below it all return SubscribeConfigBean and differ only in their
     * default path. Callers can switch between them without changing how the result is read.
     */
    @POST("{path}")
    fun getSubscribeTransConfig(
        @Path(
            value = "path",
            encoded = true
        ) path: String = APIConstants.SUBSCRIBE_TRANS_CONFIG,
    ): Single<DataResult<SubscribeConfigBean>>

    @POST("{path}")
    fun getSubscribeSaleConfig(
        @Path(
            value = "path",
            encoded = true
        ) path: String = APIConstants.SUBSCRIBE_SALE_CONFIG,
    ): Single<DataResult<SubscribeConfigBean>>

    @POST("{path}")
    fun getSubscribeSaleHolidayConfig(
        @Path(
            value = "path",
            encoded = true
        ) path: String = APIConstants.SUBSCRIBE_SALE_HOLIDAY_CONFIG,
    ): Single<DataResult<SubscribeConfigBean>>

    @POST("{path}")
    fun getSubscribeTransPlanBConfig(
        @Path(
            value = "path",
            encoded = true
        ) path: String = APIConstants.SUBSCRIBE_TRANS_CONFIG_PLAN_B,
    ): Single<DataResult<SubscribeConfigBean>>

    @POST("{path}")
    fun getSubscribeCenterPlanBConfig(
        @Path(
            value = "path",
            encoded = true
        ) path: String = APIConstants.SUBSCRIBE_CENTER_CONFIG_PLAN_B,
    ): Single<DataResult<SubscribeConfigBean>>

    @POST("{path}")
    fun getSubscribeCenterConfig(
        @Path(
            value = "path",
            encoded = true
        ) path: String = APIConstants.SUBSCRIBE_CENTER_CONFIG,
    ): Single<DataResult<SubscribeConfigBean>>

    /**
     * Takes the same PurchaseInfoBean type as getUserSubscribeStateWithInfo. The payload type is
     * Any, so nothing beyond DataResult itself is parsed into a bean.
     */
    @POST("{path}")
    fun submitSubscribeToken(
        @Path(value = "path", encoded = true) path: String = APIConstants.SUBMIT_SUBSCRIBE_TOKEN,
        @Body purchaseInfo: PurchaseInfoBean,
    ): Single<DataResult<Any>>

    /**
     * Posts the billing failure details as the body. As with the token call, the reply payload is
     * untyped.
     */
    @POST("{path}")
    fun submitSubscribeFail(
        @Path(value = "path", encoded = true) path: String = APIConstants.SUBMIT_SUBSCRIBE_FAIL,
        @Body info: BillingFailInfo,
    ): Single<DataResult<Any>>

    /**
     * Sends the whole UserInfoBean and expects the updated UserInfoBean back in the reply.
     */
    @POST("{path}")
    fun updateUserInfo(
        @Path(value = "path", encoded = true) path: String = APIConstants.UPDATE_USER_INFO,
        @Body userInfo: UserInfoBean,
    ): Single<DataResult<UserInfoBean>>

    /**
     * Sends only the email as a form field; this call has no password field.
     */
    @FormUrlEncoded
    @POST("{path}")
    fun registerByEmail(
        @Path(value = "path", encoded = true) path: String = APIConstants.REGISTER_BY_EMAIL,
        @Field("email") email: String
    ): Single<DataResult<Any>>

    /**
     * This call and the next three report calls have no default path and no body, so the whole
     * request is the path string the caller builds. Because encoded is set, that string must
     * already be URL-safe.
     */
    @POST("{path}")
    fun reportLike(
        @Path(value = "path", encoded = true) path: String,
    ): Single<DataResult<Any>>

    @POST("{path}")
    fun reportUnLike(
        @Path(value = "path", encoded = true) path: String,
    ): Single<DataResult<Any>>

    @POST("{path}")
    fun reportClick(
        @Path(value = "path", encoded = true) path: String,
    ): Single<DataResult<Any>>


    @POST("{path}")
    fun reportChat(
        @Path(value = "path", encoded = true) path: String
    ): Single<DataResult<Any>>

    /**
     * A reward call with no body; the default path alone selects it.
     */
    @POST("{path}")
    fun rewardShare(
        @Path(value = "path", encoded = true) path: String = APIConstants.REWARD_SHARE,
    ): Single<DataResult<Any>>

    @POST("{path}")
    fun rewardEaster(
        @Path(value = "path", encoded = true) path: String = APIConstants.REWARD_EASTER,
    ): Single<DataResult<Any>>

    /**
     * Has no default path, so the caller must always pass the check-in endpoint.
     */
    @POST("{path}")
    fun checkIn(
        @Path(value = "path", encoded = true) path: String
    ): Single<DataResult<Any>>

    @POST("{path}")
    fun getCheckInList(
        @Path(value = "path", encoded = true) path: String = APIConstants.CHECK_IN_LIST,
    ): Single<DataResult<List<CheckInItemBean>>>


    /**
     * Uses GET, so nothing but the path is sent.
     */
    @GET("{path}")
    fun delete(
        @Path(value = "path", encoded = true) path: String = APIConstants.DELETE_ACCOUNT,
    ): Single<DataResult<Any>>

    /**
     * Posts the new role's details and gets the resulting RoleInfoBean back.
     */
    @POST("{path}")
    fun createRole(
        @Path(value = "path", encoded = true) path: String = APIConstants.CREATE_ROLE,
        @Body info: CreateRoleInfoBean
    ): Single<DataResult<RoleInfoBean>>

    /**
     * Has no default path. The caller supplies the full path for the role it wants, already
     * encoded.
     */
    @POST("{path}")
    fun getRoleInfo(
        @Path(value = "path", encoded = true) path: String,
    ): Single<DataResult<RoleInfoBean>>



    @POST("{path}")
    fun mineRoleList(
        @Path(value = "path", encoded = true) path: String = APIConstants.USER_CREATE_ROLE_LIST,
    ): Single<DataResult<List<RoleInfoBean>>>

    /**
     * This call and the next two each post the same UserSelectInfoBean type to different default
     * endpoints, returning a role list, a group list and an untyped reply.
     */
    @POST("{path}")
    fun getGuideRoleList(
        @Path(value = "path", encoded = true) path: String = APIConstants.GUIDE_ROLE,
        @Body userSelectInfoBean: UserSelectInfoBean
    ): Single<DataResult<AllRoleInfoBean>>

    @POST("{path}")
    fun getGroupList(
        @Path(value = "path", encoded = true) path: String = APIConstants.GROUP,
        @Body userSelectInfoBean: UserSelectInfoBean
    ): Single<DataResult<List<RoleGroupBean>>>

    @POST("{path}")
    fun saveUserPreference(
        @Path(value = "path", encoded = true) path: String = APIConstants.USER_PREFERENCE,
        @Body userSelectInfoBean: UserSelectInfoBean
    ): Single<DataResult<Any>>

    /**
     * Posts the search message as the body and parses the reply into SearchInfoBean.
     */
    @POST("{path}")
    fun searchCharacter(
        @Path(value = "path", encoded = true) path: String = APIConstants.SEARCH,
        @Body message: SearchMessageBean,
    ): Single<DataResult<SearchInfoBean>>


    @POST("{path}")
    fun reportEvent(
        @Path(value = "path", encoded = true) path: String = APIConstants.REPORT_EVENT,
        @Body reportEventBean: ReportEventBean,
    ): Single<DataResult<Any>>

    /**
     * The relative path is fixed in the annotation and there is no path parameter, so unlike most
     * calls here it cannot be pointed elsewhere per call.
     */
    @POST("f6adbaa7")
    fun reportCommonEvent(
        @Body eventBean: CommonReportEventBean,
    ): Single<DataResult<Any>>

    /**
     * Also uses a fixed annotation path with no override, and the body is a UserReportBean.
     */
    @POST("9efa8f7b")
    fun reportUserInfoEvent(
        @Body eventBean: UserReportBean,
    ): Single<DataResult<Any>>

    /**
     * Has no default and no body, so the caller's path string is the whole request.
     */
    @POST("{path}")
    fun unlockRolePicture(
        @Path(value = "path", encoded = true) path: String
    ): Single<DataResult<Any>>

    /**
     * Has no default path. It returns a list of picture info beans parsed from the reply.
     */
    @POST("{path}")
    fun getRolePictures(
        @Path(value = "path", encoded = true) path: String
    ): Single<DataResult<List<RolePictureInfoBean>>>

    /**
     * Shares its request bean and result type with chatReply below and differs from it only in the
     * default path.
     */
    @POST("{path}")
    fun chatReplyWithSummary(
        @Path(value = "path", encoded = true) path: String = APIConstants.CHAT_WITH_SUMMARY,
        @Body requestMessage: RoleReplyRequestBean
    ): Single<DataResult<ChatExtraInfoBean>>

    @POST("{path}")
    fun chatReply(
        @Path(value = "path", encoded = true) path: String = APIConstants.CHAT,
        @Body requestMessage: RoleReplyRequestBean
    ): Single<DataResult<ChatExtraInfoBean>>


    /**
     * This call and guestFeedBack post the same FeedBackInfo type and differ only in their default
     * path.
     */
    @POST("{path}")
    fun feedBack(
        @Path(value = "path", encoded = true) path: String = APIConstants.FEEDBACK,
        @Body requestMessage: FeedBackInfo
    ): Single<DataResult<Any>>

    @POST("{path}")
    fun guestFeedBack(
        @Path(value = "path", encoded = true) path: String = APIConstants.GUEST_FEEDBACK,
        @Body requestMessage: FeedBackInfo
    ): Single<DataResult<Any>>



    /**
     * A POST with no body; the default path alone identifies the action.
     */
    @POST("{path}")
    fun addCreateRoleTimes(
        @Path(value = "path", encoded = true) path: String = APIConstants.CREATE_ROLE_TIMES
    ): Single<DataResult<Any>>

    @POST("{path}")
    fun getMineTextConfig(
        @Path(value = "path", encoded = true) path: String = APIConstants.MINE_TEXT_CONFIG
    ): Single<DataResult<MineTextConfigBean>>

    /**
     * The wallet calls here use separate default endpoints. Only walletExpand sends a body, an
     * ExpandCoinBean.
     */
    @POST("{path}")
    fun walletAcquireCoin(
        @Path(value = "path", encoded = true) path: String = APIConstants.WALLET_ACQUIRE_COIN
    ): Single<DataResult<WalletAcquireCoinBean>>

    @POST("{path}")
    fun walletExpand(
        @Path(value = "path", encoded = true) path: String = APIConstants.WALLET_EXPAND,
        @Body event: ExpandCoinBean
    ): Single<DataResult<Any>>

    @POST("{path}")
    fun getWalletDetail(
        @Path(value = "path", encoded = true) path: String = APIConstants.WALLET_DETAIL
    ): Single<DataResult<WalletDetailBean>>

    /**
     * Returns the ad configuration as an AdConfigBean, and the request has no body.
     */
    @POST("{path}")
    fun adConfig(
        @Path(value = "path", encoded = true) path: String = APIConstants.AD_CONFIG,
    ): Single<DataResult<AdConfigBean>>

    @POST("{path}")
    fun getPurchasePointConfig(
        @Path(value = "path", encoded = true) path: String = APIConstants.PURCHASE_POINT_CONFIG
    ): Single<DataResult<PurchasePointConfig>>


    /**
     * Takes a CreateImageResultRequestBean and returns a CreateImageResultBean. This request is
     * separate from createRoleImageTask below, which returns a CreateRoleImageTaskBean.
     */
    @POST("{path}")
    fun createRoleImageResult(
        @Path(value = "path", encoded = true) path: String = APIConstants.CREATE_ROLE_IMAGE_TASK_RESULT,
        @Body info: CreateImageResultRequestBean
    ): Single<DataResult<CreateImageResultBean>>

    @POST("{path}")
    fun createRoleImageTask(
        @Path(value = "path", encoded = true) path: String = APIConstants.CREATE_ROLE_IMAGE_TASK,
        @Body info: CreateImageRequestBean
    ): Single<DataResult<CreateRoleImageTaskBean>>




    /**
     * Posts the chat audio info and receives the text for speech as a RoleTTsTextInfoBean.
     */
    @POST("{path}")
    fun getTtsText(
        @Path(value = "path", encoded = true) path: String = APIConstants.CHAT_TTS_TEXT,
        @Body chatAudioInfo: RoleChatAudioInfoBean
    ): Single<DataResult<RoleTTsTextInfoBean>>

    /**
     * Posts a TranslateRequestBean and parses the reply into TranslateInfoBean.
     */
    @POST("{path}")
    fun translateText(
        @Path(value = "path", encoded = true) path: String = APIConstants.TRANSLATE,
        @Body requestBean: TranslateRequestBean
    ): Single<DataResult<TranslateInfoBean>>

    /**
     * Returns the coin store config as a single bean rather than a list.
     */
    @POST("{path}")
    fun getCoinStoreList(
        @Path(value = "path", encoded = true) path: String = APIConstants.COIN_STORE_LIST
    ): Single<DataResult<CoinStoreConfigBean>>




}
