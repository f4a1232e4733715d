/*
 * Declares the backend calls as Retrofit suspend functions, grouped by area: session and profile,
 * app configuration, home and search, dramas and episodes, charging, and messages. Many endpoints
 * are reached by more than one method, which differ in name, in the fields they send, or in
 * whether the whole envelope or just its payload comes back, so the Kotlin name does not always
 * tell the endpoint; the @POST path does. Form methods send each @Field under its annotated name,
 * not the parameter's, so renaming a parameter changes nothing on the wire.
 */
package api

import cn.prirorel.netslsj.data.api.AppConfig
import cn.prirorel.netslsj.data.api.AppConfigData
import cn.prirorel.netslsj.data.api.AppConfigReqDTO
import cn.prirorel.netslsj.data.api.BaseResponse
import cn.prirorel.netslsj.data.api.BaseResponseWithExtra
import cn.prirorel.netslsj.data.api.ChargeRetainData
import cn.prirorel.netslsj.data.api.ConfigListData
import cn.prirorel.netslsj.data.api.ConfigReqDTO
import cn.prirorel.netslsj.data.api.ContactWayData
import cn.prirorel.netslsj.data.api.DramaChargeInfoData
import cn.prirorel.netslsj.data.api.DramaDetailData
import cn.prirorel.netslsj.data.api.DramaFloatingData
import cn.prirorel.netslsj.data.api.DramaHistoryData
import cn.prirorel.netslsj.data.api.DramaPartData
import cn.prirorel.netslsj.data.api.FeedbackTypeItem
import cn.prirorel.netslsj.data.api.GoldCoinAndPaymentData
import cn.prirorel.netslsj.data.api.GoldCoinDetailItem
import cn.prirorel.netslsj.data.api.HomeTabData
import cn.prirorel.netslsj.data.api.LogoutReqDTO
import cn.prirorel.netslsj.data.api.MessageData
import cn.prirorel.netslsj.data.api.MineDramaData
import cn.prirorel.netslsj.data.api.OrderInfoData
import cn.prirorel.netslsj.data.api.OrderPayResult
import cn.prirorel.netslsj.data.api.Paging
import cn.prirorel.netslsj.data.api.RechargeDetailItem
import cn.prirorel.netslsj.data.api.RecommendDramaData
import cn.prirorel.netslsj.data.api.SearchGetDataReqDTO
import cn.prirorel.netslsj.data.api.SearchGetDefaultDataReqDTO
import cn.prirorel.netslsj.data.api.SearchListData
import cn.prirorel.netslsj.data.api.SearchLiveSearchReqDTO
import cn.prirorel.netslsj.data.api.SearchRecommendWords
import cn.prirorel.netslsj.data.api.SearchThinkItem
import cn.prirorel.netslsj.data.api.SelfAdData
import cn.prirorel.netslsj.data.api.TemplateListData
import cn.prirorel.netslsj.data.api.UserData
import cn.prirorel.netslsj.data.api.VersionConfig
import cn.prirorel.netslsj.data.api.VipEquityData
import cn.prirorel.netslsj.data.api.VipOverdueData
import cn.prirorel.netslsj.data.api.VipPackageInfo
import cn.prirorel.netslsj.data.api.VisitorLoginReqDTO
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The app's backend API. Every call is POST api/<name>; plain arguments go as form fields, request
 * DTOs as a JSON body. A method typed with its payload gets the envelope's data (the converter
 * throws ApiException when result is not 1000); one typed BaseResponse / BaseResponseWithExtra
 * gets the whole envelope.
 */
interface ApiService {

    // ---- session / user

    @FormUrlEncoded
    @POST("api/deviceLogin")
    suspend fun deviceLogin(@Field("deviceId") deviceId: String, @Field("oaid") oaid: String): BaseResponse<UserData>

    /**
     * Takes a request DTO as a JSON body; the two overloads below post to the same path with no
     * fields or with device form fields.
     */
    @POST("api/visitorLogin")
    suspend fun visitorLogin(@Body body: VisitorLoginReqDTO): BaseResponse<UserData>

    /**
     * Sends no fields at all, so no device identifiers go with the request.
     */
    @POST("api/visitorLogin")
    suspend fun visitorLogin(): UserData

    /**
     * Sends the same two form fields as deviceLogin, but to the visitorLogin path.
     */
    @FormUrlEncoded
    @POST("api/visitorLogin")
    suspend fun visitorLogin(@Field("deviceId") deviceId: String, @Field("oaid") oaid: String): UserData

    /**
     * The parameter is named androidId, yet it travels as the deviceId field.
     */
    @FormUrlEncoded
    @POST("api/registerDevice")
    suspend fun registerDevice(@Field("deviceId") androidId: String, @Field("oaid") oaid: String): UserData

    /**
     * isRegister is sent as the text true or false; the two methods below post to the same path
     * with the phone alone.
     */
    @FormUrlEncoded
    @POST("api/sendSms")
    suspend fun sendSms(@Field("phone") phone: String, @Field("isRegister") isRegister: Boolean): BaseResponse<Any>

    /**
     * Makes exactly the request sendVerifyCode makes.
     */
    @FormUrlEncoded
    @POST("api/sendSms")
    suspend fun sendSmsCode(@Field("phone") phone: String): BaseResponse<Any>

    /**
     * Identical to sendSmsCode in path and fields; either name gives the same request.
     */
    @FormUrlEncoded
    @POST("api/sendSms")
    suspend fun sendVerifyCode(@Field("phone") phone: String): BaseResponse<Any>

    /**
     * Pairs the phone with a code field; login below sends the phone alone to a different path.
     */
    @FormUrlEncoded
    @POST("api/phoneLogin")
    suspend fun phoneLogin(@Field("phone") phone: String, @Field("code") code: String): UserData

    @FormUrlEncoded
    @POST("api/login")
    suspend fun login(@Field("phone") phone: String): UserData

    /**
     * The parameter wxCode travels as the code field.
     */
    @FormUrlEncoded
    @POST("api/weChatLogin")
    suspend fun weChatLogin(@Field("code") wxCode: String): UserData

    /**
     * The only logout call: a JSON body, with the whole envelope coming back.
     */
    @POST("api/logout")
    suspend fun logout(@Body body: LogoutReqDTO): BaseResponse<Any>

    /**
     * Sends no fields, and the answer is typed Any, so callers get nothing specific from it.
     */
    @POST("api/destroyUser")
    suspend fun destroyUser(): Any

    /**
     * The profile fetch; getMineInfo, getCenterInfo, chargeInfo and getVipSuccessInfo send this
     * same empty request to this same path.
     */
    @POST("api/getUserInfo")
    suspend fun getUserInfo(): UserData

    /** Binds a phone number to the profile. */
    @FormUrlEncoded
    @POST("api/updateUserInfo")
    suspend fun getUserInfo(@Field("mobile") keyword: String): Any

    /**
     * Overloaded with a same-named call that takes one argument and posts to a different path, so
     * the argument count decides which request goes out.
     */
    @POST("api/getUserInfo")
    suspend fun getMineInfo(): UserData

    /** Binds an email address to the profile. */
    @FormUrlEncoded
    @POST("api/updateUserInfo")
    suspend fun getMineInfo(@Field("email") contentType: String): Any

    @POST("api/getUserInfo")
    suspend fun getCenterInfo(): UserData

    /**
     * Despite its name, reads the user profile from getUserInfo, not charge data.
     */
    @POST("api/getUserInfo")
    suspend fun chargeInfo(): UserData

    // ---- app configuration

    @POST("api/getSplashConfig")
    suspend fun getSplashConfig(): AppConfig

    /**
     * Posts a JSON request DTO and returns the whole envelope, unlike getSplashConfig above, which
     * returns its payload alone.
     */
    @POST("api/getAppConfig")
    suspend fun getAppConfig(@Body body: AppConfigReqDTO): BaseResponse<AppConfigData>

    @POST("api/getConfig")
    suspend fun getConfig(@Body body: ConfigReqDTO): BaseResponse<ConfigListData>

    /**
     * A caller passing no argument sends the literal 1.2.2 as appVersion; checkVersion below is
     * the same request with no default.
     */
    @FormUrlEncoded
    @POST("api/getVersionConfig")
    suspend fun getVersionConfig(@Field("appVersion") appVersion: String = "1.2.2"): VersionConfig

    @FormUrlEncoded
    @POST("api/getVersionConfig")
    suspend fun checkVersion(@Field("appVersion") appVersion: String): VersionConfig

    @POST("api/getSelfAdData")
    suspend fun getSelfAdData(): SelfAdData

    /**
     * Posts the same empty request as getSelfAdData.
     */
    @POST("api/getSelfAdData")
    suspend fun getMainData(): SelfAdData

    @POST("api/getVipOverdue")
    suspend fun getVipOverdue(): VipOverdueData

    /**
     * Same path, fields and payload type as getVipOverdue.
     */
    @POST("api/getVipOverdue")
    suspend fun getVipOverdueInfo(): VipOverdueData

    /**
     * A separate path whose payload is a bare string.
     */
    @POST("api/getVipOverdueTime")
    suspend fun getVipOverdueTime(): String

    @POST("api/getUserInfo")
    suspend fun getVipSuccessInfo(): UserData

    @POST("api/getFeedbackTypes")
    suspend fun getFeedbackTypes(): List<FeedbackTypeItem>

    /**
     * A null typeId is left out of the form rather than sent empty, since Retrofit skips null
     * field values.
     */
    @FormUrlEncoded
    @POST("api/postFeedback")
    suspend fun postFeedback(@Field("content") content: String, @Field("qq") qq: String, @Field("typeId") typeId: String?): Any

    /**
     * Posts to the same path with none of the content, qq or typeId fields.
     */
    @POST("api/postFeedback")
    suspend fun submitFeedback(): Any

    @POST("api/getContactWays")
    suspend fun getContactWays(): List<ContactWayData>

    @POST("api/getContactWays")
    suspend fun getContactUsWays(): List<ContactWayData>

    /**
     * Despite its name, sends the contact-ways request, the same one as getContactWays.
     */
    @POST("api/getContactWays")
    suspend fun getStoreList(): List<ContactWayData>

    @POST("api/getVipEquityList")
    suspend fun getVipEquityList(): List<VipEquityData>

    // ---- home, templates, search

    @FormUrlEncoded
    @POST("api/getHomeTabs")
    suspend fun getHomeTabs(@Field("youth") youth: Int): HomeTabData

    /**
     * Sends no youth field, unlike getHomeTabs above.
     */
    @POST("api/getHomeTabs")
    suspend fun getHomeTitleList(): HomeTabData

    @FormUrlEncoded
    @POST("api/getTemplateList")
    suspend fun getTemplateList(@Field("topicId") topicId: Int, @Field("page") page: Int): TemplateListData

    @POST("api/getPrevWatchDramaInfo")
    suspend fun getPrevWatchDramaInfo(): DramaHistoryData

    @POST("api/searchDefaults")
    suspend fun searchDefaults(): Paging<SearchRecommendWords>

    /**
     * The text parameter travels as the keyword field, and results come back as a Paging.
     */
    @FormUrlEncoded
    @POST("api/searchKeyword")
    suspend fun searchKeyword(@Field("keyword") text: String): Paging<SearchThinkItem>

    /**
     * This and the two search calls below take JSON DTOs and return envelopes; only their paths
     * and DTO types differ.
     */
    @POST("api/searchData")
    suspend fun getData(@Body body: SearchGetDataReqDTO): BaseResponse<SearchListData>

    @POST("api/liveSearch")
    suspend fun liveSearch(@Body body: SearchLiveSearchReqDTO): BaseResponse<SearchListData>

    @POST("api/searchDefaultData")
    suspend fun getDefaultData(@Body body: SearchGetDefaultDataReqDTO): BaseResponse<SearchListData>

    // ---- dramas and episodes

    @FormUrlEncoded
    @POST("api/getDramaDetail")
    suspend fun getDramaDetail(@Field("dramaId") dramaId: Int): DramaDetailData

    /**
     * Identical to getDramaDetail in path and field.
     */
    @FormUrlEncoded
    @POST("api/getDramaDetail")
    suspend fun dramaDetail(@Field("dramaId") dramaId: Int): DramaDetailData

    /**
     * seriesId travels as dramaId, so this is the getDramaDetail request again.
     */
    @FormUrlEncoded
    @POST("api/getDramaDetail")
    suspend fun getDrama(@Field("dramaId") seriesId: Int): DramaDetailData

    /**
     * Sends one dramaId and gets a list of DramaPartData.
     */
    @FormUrlEncoded
    @POST("api/getDramaList")
    suspend fun getDramaList(@Field("dramaId") dramaId: Int): List<DramaPartData>

    /** Records that the episode was watched up to seconds (history and progress). */
    @FormUrlEncoded
    @POST("api/addPlayHistory")
    suspend fun getDramaProgress(@Field("partId") partId: Int, @Field("seconds") seconds: Int): Any

    /** Toggles the collection; the data is 1 when now collected, else 0. */
    @FormUrlEncoded
    @POST("api/changeCollectStatus")
    suspend fun changeCollectStatus(@Field("dramaId") dramaId: Int): Int

    /**
     * Sends exactly the request changeCollectStatus sends, with albumId going as dramaId, and gets
     * the same Int back.
     */
    @FormUrlEncoded
    @POST("api/changeCollectStatus")
    suspend fun deleteCollect(@Field("dramaId") albumId: Int): Int

    /** Deletes one watch-history entry. */
    @FormUrlEncoded
    @POST("api/deleteHistory")
    suspend fun getMinePage(@Field("dramaId") targetId: Int): Any

    @POST("api/getMineDramaData")
    suspend fun getMineDramaData(): MineDramaData

    /**
     * Sends page as text; the no-argument call above sends no page field.
     */
    @FormUrlEncoded
    @POST("api/getMineDramaData")
    suspend fun getHomepage(@Field("page") page: String): MineDramaData

    @POST("api/getDramaFloatingData")
    suspend fun getDramaFloatingData(): DramaFloatingData

    /**
     * Same empty request as getDramaFloatingData.
     */
    @POST("api/getDramaFloatingData")
    suspend fun getFloatingData(): DramaFloatingData

    @FormUrlEncoded
    @POST("api/getEndRecommend")
    suspend fun getEndRecommend(@Field("dramaId") dramaId: Int): List<RecommendDramaData>

    @POST("api/getRecommend")
    suspend fun getRecommend(): List<RecommendDramaData>

    /** result 1000 when the episode is open to the user; otherwise extra says why. */
    @FormUrlEncoded
    @POST("api/unlockPart")
    suspend fun unlockPart(@Field("partId") partId: Int): BaseResponseWithExtra<Any>

    /** Pays the episode's price in gold coins. */
    @FormUrlEncoded
    @POST("api/unlockPartByCoin")
    suspend fun getDramaPartDetail(@Field("partId") chapterId: Int): Any

    // ---- charge, orders, coins

    @POST("api/getChargeInfo")
    suspend fun getDramaChargeInfo(): DramaChargeInfoData

    /**
     * A caller with no drama sends dramaId 0; getDramaChargeInfo and getStoreConfig send no
     * dramaId field at all.
     */
    @FormUrlEncoded
    @POST("api/getChargeInfo")
    suspend fun getChargeInfo(@Field("dramaId") dramaId: Int = 0): DramaChargeInfoData

    @POST("api/getStoreCoinInfo")
    suspend fun getStoreData(): GoldCoinAndPaymentData

    @POST("api/getStoreVipList")
    suspend fun getStoreItems(): List<VipPackageInfo>

    /**
     * Same empty request to getChargeInfo as getDramaChargeInfo.
     */
    @POST("api/getChargeInfo")
    suspend fun getStoreConfig(): DramaChargeInfoData

    @POST("api/getChargeRetainInfo")
    suspend fun chargeRetain(): ChargeRetainData

    /**
     * Same request as chargeRetain.
     */
    @POST("api/getChargeRetainInfo")
    suspend fun getChargeRetainInfo(): ChargeRetainData

    @FormUrlEncoded
    @POST("api/reportChargeDialogShow")
    suspend fun reportChargeDialogShow(@Field("dialogSource") dialogSource: Int): Any

    /**
     * A null package id is left out of the form, so the request carries only the ids that are set;
     * paymentId is always sent.
     */
    @FormUrlEncoded
    @POST("api/createOrder")
    suspend fun createOrder(
        @Field("coinPackageId") coinPackageId: Int?,
        @Field("vipPackageId") vipPackageId: Int?,
        @Field("paymentId") paymentId: Int,
        @Field("fromPageId") fromPageId: String,
        @Field("dramaId") dramaId: String
    ): OrderInfoData

    /**
     * Sends no paymentId, and its string ids go even when empty, since only null values are
     * dropped.
     */
    @FormUrlEncoded
    @POST("api/createOrder")
    suspend fun createOrder(
        @Field("coinPackageId") coinPackageId: String,
        @Field("vipPackageId") vipPackageId: String,
        @Field("fromPageId") fromPageId: String,
        @Field("dramaId") dramaId: String
    ): OrderInfoData

    /**
     * Posts to createOrder with other fields: packageId instead of coinPackageId or vipPackageId,
     * and mealType and extra besides; packageId and paymentId are typed Any.
     */
    @FormUrlEncoded
    @POST("api/createOrder")
    suspend fun retainCreateOrder(
        @Field("packageId") packageId: Any,
        @Field("paymentId") paymentId: Any,
        @Field("fromPageId") fromPageId: String,
        @Field("dramaId") dramaId: String,
        @Field("mealType") mealType: String,
        @Field("extra") extra: String
    ): OrderInfoData

    @FormUrlEncoded
    @POST("api/checkPayResult")
    suspend fun checkPayResult(@Field("orderId") orderId: String): OrderPayResult

    /**
     * A different path from checkPayResult, answering with a Boolean instead of an OrderPayResult.
     */
    @FormUrlEncoded
    @POST("api/checkOrderResult")
    suspend fun checkOrderResult(@Field("orderId") orderId: String): Boolean

    @FormUrlEncoded
    @POST("api/getCoinDetailList")
    suspend fun getCoinDetailList(@Field("page") page: Int): Paging<GoldCoinDetailItem>

    /**
     * The parameter named type is sent as the page field.
     */
    @FormUrlEncoded
    @POST("api/getRechargeDetail")
    suspend fun getRechargeDetail(@Field("page") type: Int): Paging<RechargeDetailItem>

    // ---- messages

    @FormUrlEncoded
    @POST("api/getMessageList")
    suspend fun getMessageList(@Field("type") type: String, @Field("page") page: Int = 1): Paging<MessageData>
}

/** The first page of messages of one type ("order", "system", "user"). */
suspend fun getMessageList(service: ApiService, type: String): Paging<MessageData> =
    service.getMessageList(type)
