/*
 * Wraps the user-centred endpoints of ApiService: each method forwards its arguments to one
 * service call and adds the shared page size where the endpoint is paged. Two calling styles exist
 * side by side. Methods ending in Request return a suspend lambda that runs executeRequest on the
 * call only when it is invoked. The rest hand the call to fire, whose LiveData carries a Result
 * wrapping the ApiResponse. Every request method builds its call from one lazily created service
 * held by the singleton, so nothing has to be set up first, and several endpoints, such as logoff,
 * wearAvatarFrame and defaultAvatar, can be reached in both styles.
 */
package com.dalrevex.modulemy.logic.repository

import androidx.lifecycle.LiveData
import app.api.ApiService
import app.bean.AchievementBean
import app.bean.AchievementWareBean
import app.bean.AppAboutBean
import app.bean.AvatarBean
import app.bean.AvatarFrame
import app.bean.AvatarFrameGroupTitle
import app.bean.BoxPrizeBean
import app.bean.CouponBean
import app.bean.FanLabelBean
import app.bean.FanLabelWareBean
import app.bean.InviteData
import app.bean.LotteryDetailsBean
import app.bean.MessageCount
import app.bean.MessagePageBean
import app.bean.MsgSuggestBean
import app.bean.OtherBindBean
import app.bean.PostItemBean
import app.bean.PrizeBean
import app.bean.ReChargeBean
import app.bean.RecordLog
import app.bean.SignBean
import app.bean.SignCalendarBean
import app.bean.TicketBean
import app.bean.TitleItemBean
import app.bean.UserAuthorBean
import app.bean.UserSetDetails
import app.bean.WriterInfo
import app.model2.BlacklistResult
import app.model2.UserInfo
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.bean.AdBean
import com.dalrevex.modulecommon.bean.HonorItemBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulemy.bean.LuckyResultBean
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.network.BaseRepository
import pay.result.PayPalResult
import retrofit2.Call


/**
 * A Kotlin object, so there is one repository instance and one service for every caller in the
 * process.
 */
object UserRepository : BaseRepository() {

    /**
     * Built by create from the ApiService interface on first access and reused afterwards; by lazy
     * defaults to synchronized mode, so concurrent first callers still share one instance.
     */
    private val userService: ApiService by lazy { create(ApiService::class.java) }

    /**
     * Sent as the page size by every paged method below except userAchievementListRequest, which
     * takes its own size. Example: myFansList(3) asks for page 3 with 20 rows.
     */
    private const val PAGE_SIZE = 20

    // the names the repository's one-call files use for this object and its service
    val instance get() = this
    /**
     * Hands the private service to outside callers; the first such call triggers the lazy build if
     * nothing has used the service yet.
     */
    fun userService(): ApiService = userService
    /**
     * Lets code with this object in scope write call.apiCall() instead of executeRequest(call); it
     * adds no behaviour of its own.
     */
    suspend fun <T> Call<ApiResponse<T>>.apiCall(): ApiResponse<T> = executeRequest(this)

    // Each request is handed out as a suspend block that runs one API call when invoked.
    fun userAchievementListRequest(typeId: Int, pageSize: Int): suspend () -> ApiResponse<PageListBean<AchievementBean?>> = {
        executeRequest(userService.userAchievementList(typeId, 1, pageSize))
    }

    /**
     * Building the lambda sends nothing. Each invocation calls logoff on the service again, so
     * every run makes a new Call; logoff below sends the same call through fire.
     */
    fun logoffRequest(): suspend () -> ApiResponse<Any> = {
        executeRequest(userService.logoff())
    }

    /**
     * The id goes to wearAvatarFrame unchanged, just as wearAvatarFrame(avatarFrameId) does
     * through fire.
     */
    fun wearAvatarFrameRequest(id: Int): suspend () -> ApiResponse<Any> = {
        executeRequest(userService.wearAvatarFrame(id))
    }

    fun wearAchieveLabelRequest(id: Long): suspend () -> ApiResponse<String> = {
        executeRequest(userService.wearAchieveLabel(id))
    }

    /**
     * Declares nullable list elements, while myFansTitle below wraps the same service call with
     * non-null TitleItemBean, so callers of this form must handle null items.
     */
    fun myFansTitleRequest(id: Int): suspend () -> ApiResponse<List<TitleItemBean?>> = {
        executeRequest(userService.myFansTitle(id))
    }

    /**
     * Takes the same parameters as getLotteryLogListRequest and also returns RecordLog pages, but calls
     * sublogList instead.
     */
    fun sublogListRequest(date: String, id: Int): suspend () -> ApiResponse<PageListBean<RecordLog?>> = {
        executeRequest(userService.sublogList(date, id, PAGE_SIZE))
    }

    /**
     * The same service call as defaultAvatar below, delivered as a suspend block instead of
     * LiveData.
     */
    fun defaultAvatarRequest(): suspend () -> ApiResponse<List<AvatarBean>> = {
        executeRequest(userService.defaultAvatar())
    }

    /**
     * The id fills the argument slot that getMyAvatarFrameList(page) fills with a page number,
     * followed by PAGE_SIZE.
     */
    fun getMyAvatarFrameListRequest(id: Int): suspend () -> ApiResponse<PageListBean<AvatarFrame>> = {
        executeRequest(userService.getMyAvatarFrameList(id, PAGE_SIZE))
    }

    /**
     * The date and id go through as the first two arguments, then PAGE_SIZE; getLotteryLogList
     * below sends a page number in the id slot.
     */
    fun getLotteryLogListRequest(date: String, id: Int): suspend () -> ApiResponse<PageListBean<RecordLog?>> = {
        executeRequest(userService.getLotteryLogList(date, id, PAGE_SIZE))
    }

    /**
     * The id is sent where myFollowList sends the page, with PAGE_SIZE after it; items are
     * declared nullable here but not there.
     */
    fun myFollowListRequest(id: Int): suspend () -> ApiResponse<PageListBean<UserInfo?>> = {
        executeRequest(userService.myFollowList(id, PAGE_SIZE))
    }

    /**
     * Sends no page size, and the medals come back as a plain List, not a PageListBean.
     */
    fun getUserMedalListRequest(id: Int): suspend () -> ApiResponse<List<HonorItemBean>> = {
        executeRequest(userService.getUserMedalList(id))
    }



    /**
     * Picks the endpoint from the flag before calling request. If block is true it sends
     * addToBlackList(userId); if false, removeFromBlackList(userId). Both yield ApiResponse<Any>,
     * so one LiveData type covers both.
     */
    fun setBlackList(userId: Int, block: Boolean): LiveData<Result<ApiResponse<Any>>> =
        fire { request(if (block) userService.addToBlackList(userId) else userService.removeFromBlackList(userId)) }

    /**
     * From here on, methods pass their call through request inside fire's lambda instead of
     * returning a block, so when the call is built depends on fire.
     */
    fun userCenterReleaseDirectory(): LiveData<Result<ApiResponse<List<PostItemBean>>>> =
        fire { request(userService.userCenterReleaseDirectory()) }

    /**
     * The page and search value are sent in that order, then PAGE_SIZE; for example, (2, "ab")
     * asks for the second page of 20 UserInfo rows.
     */
    fun getAtSearchUser(page: Int, searchValue: String): LiveData<Result<ApiResponse<PageListBean<UserInfo>>>> =
        fire { request(userService.getAtSearchUser(page, searchValue, PAGE_SIZE)) }

    fun userCouponReceiveList(page: Int): LiveData<Result<ApiResponse<PageListBean<CouponBean>>>> =
        fire { request(userService.userCouponReceiveList(page, PAGE_SIZE)) }

    // the frames one holds (the wearing list), by page
    fun getMyAvatarFrameList(page: Int): LiveData<Result<ApiResponse<PageListBean<AvatarFrame>>>> =
        fire { request(userService.getMyAvatarFrameList(page, PAGE_SIZE)) }

    // (user id, page), 0 for the logged-in user
    fun userFanLabelList(userId: Int, page: Int): LiveData<Result<ApiResponse<PageListBean<FanLabelBean>>>> =
        fire { request(userService.userFanLabelList(userId, page, PAGE_SIZE)) }

    /**
     * Always asks for page 1 with PAGE_SIZE; there is no parameter for requesting later pages.
     */
    fun getAvatarFrameGroupTitleList(): LiveData<Result<ApiResponse<PageListBean<AvatarFrameGroupTitle>>>> =
        fire { request(userService.getAvatarFrameGroupTitleList(1, PAGE_SIZE)) }

    fun userLottery(): LiveData<Result<ApiResponse<LuckyResultBean>>> =
        fire { request(userService.userLottery()) }

    fun getBoxDetail(boxId: Int): LiveData<Result<ApiResponse<BoxPrizeBean>>> =
        fire { request(userService.getBoxDetail(boxId)) }

    /**
     * The data-and-page log lists in this object follow one pattern: data first, page second,
     * PAGE_SIZE last, and neither value is checked here.
     */
    fun userRecTicketLogList(data: String, page: Int): LiveData<Result<ApiResponse<PageListBean<TicketBean>>>> =
        fire { request(userService.userRecTicketLogList(data, page, PAGE_SIZE)) }

    /**
     * The type is sent before data and page; it is the only log list here with a third selector.
     */
    fun getGiveGoldLogList(type: String, data: String, page: Int): LiveData<Result<ApiResponse<PageListBean<RecordLog>>>> =
        fire { request(userService.getGiveGoldLogList(type, data, page, PAGE_SIZE)) }

    fun getUserMsgPage(): LiveData<Result<ApiResponse<MessagePageBean>>> =
        fire { request(userService.getUserMsgPage()) }

    fun getLotteryDetail(): LiveData<Result<ApiResponse<LotteryDetailsBean>>> =
        fire { request(userService.getLotteryDetail()) }

    /**
     * Both the field name and the Int value go unchanged to setUserPrivacy, and the reply payload
     * is a String.
     */
    fun setUserPrivacy(setField: String, value: Int): LiveData<Result<ApiResponse<String>>> =
        fire { request(userService.setUserPrivacy(setField, value)) }

    fun orderlist(data: String, page: Int): LiveData<Result<ApiResponse<PageListBean<RecordLog>>>> =
        fire { request(userService.orderlist(data, page, PAGE_SIZE)) }

    fun userSelectionTicketLogList(data: String, page: Int): LiveData<Result<ApiResponse<PageListBean<TicketBean>>>> =
        fire { request(userService.userSelectionTicketLogList(data, page, PAGE_SIZE)) }

    // (user id, page): a user's achievement pictures
    fun userAchievementList(userId: Int, page: Int): LiveData<Result<ApiResponse<PageListBean<AchievementBean>>>> =
        fire { request(userService.userAchievementList(userId, page, PAGE_SIZE)) }

    // the int only tags the request, it is not sent
    fun userReissue(data: String, tag: Int): LiveData<Result<ApiResponse<SignBean>>> =
        fire(tag = tag) { request(userService.userReissue(data)) }

    // (group id, page): one group's frames
    fun getAvatarFrameByGroup(groupId: Int, page: Int): LiveData<Result<ApiResponse<PageListBean<AvatarFrame>>>> =
        fire { request(userService.getAvatarFrameByGroup(groupId, page, PAGE_SIZE)) }

    fun userUrgeTicketLogList(data: String, page: Int): LiveData<Result<ApiResponse<PageListBean<TicketBean>>>> =
        fire { request(userService.userUrgeTicketLogList(data, page, PAGE_SIZE)) }

    fun getMyFanLabelList(type: Int, page: Int): LiveData<Result<ApiResponse<PageListBean<FanLabelWareBean>>>> =
        fire { request(userService.getMyFanLabelList(type, page, PAGE_SIZE)) }

    fun userSetDetail(): LiveData<Result<ApiResponse<UserSetDetails>>> =
        fire { request(userService.userSetDetail()) }

    fun getMyInviteData(): LiveData<Result<ApiResponse<InviteData>>> =
        fire { request(userService.getMyInviteData()) }

    fun cancelWearAvatarFrame(avatarFrameId: Int): LiveData<Result<ApiResponse<Any>>> =
        fire { request(userService.cancelWearAvatarFrame(avatarFrameId)) }

    fun forumUserInfo(userId: Int): LiveData<Result<ApiResponse<UserAuthorBean>>> =
        fire { request(userService.forumUserInfo(userId)) }

    fun userSignCalendarAll(): LiveData<Result<ApiResponse<List<SignCalendarBean>>>> =
        fire { request(userService.userSignCalendarAll()) }

    /**
     * Sends only the type, with no page or size, yet the reply is a PageListBean, unlike
     * userCouponReceiveList, which pages with PAGE_SIZE.
     */
    fun getUserCouponReceiveListByRecharge(type: Int): LiveData<Result<ApiResponse<PageListBean<CouponBean>>>> =
        fire { request(userService.getUserCouponReceiveListByRecharge(type)) }

    // the int only tags the request, it is not sent
    fun userSignIn(tag: Int): LiveData<Result<ApiResponse<SignBean>>> =
        fire(tag = tag) { request(userService.userSignIn()) }

    fun getToUserStatus(userId: Int): LiveData<Result<ApiResponse<BlacklistResult>>> =
        fire { request(userService.getToUserStatus(userId)) }

    fun userMonthTicketLogList(data: String, page: Int): LiveData<Result<ApiResponse<PageListBean<TicketBean>>>> =
        fire { request(userService.userMonthTicketLogList(data, page, PAGE_SIZE)) }

    /**
     * Calls zhishuAppPay with the type and couponReceiveId; fetchPage below has the same
     * parameters and reply type but calls weChatPay.
     */
    fun fetchToken(type: Int, couponReceiveId: Int): LiveData<Result<ApiResponse<String>>> =
        fire { request(userService.zhishuAppPay(type, couponReceiveId)) }

    fun isBindThirdAccount(): LiveData<Result<ApiResponse<OtherBindBean>>> =
        fire { request(userService.isBindThirdAccount()) }

    /**
     * Sends no page arguments, though the reply is a PageListBean of plain strings.
     */
    fun listReportReason(): LiveData<Result<ApiResponse<PageListBean<String>>>> =
        fire { request(userService.listReportReason()) }

    /**
     * The same endpoint as sublogListRequest; here the second argument is named page and the
     * result is delivered as LiveData.
     */
    fun sublogList(data: String, page: Int): LiveData<Result<ApiResponse<PageListBean<RecordLog>>>> =
        fire { request(userService.sublogList(data, page, PAGE_SIZE)) }

    fun rewardlogList(data: String, page: Int): LiveData<Result<ApiResponse<PageListBean<RecordLog>>>> =
        fire { request(userService.rewardlogList(data, page, PAGE_SIZE)) }

    fun urgelogList(data: String, page: Int): LiveData<Result<ApiResponse<PageListBean<RecordLog>>>> =
        fire { request(userService.urgelogList(data, page, PAGE_SIZE)) }

    fun listenUrgeLog(data: String, page: Int): LiveData<Result<ApiResponse<PageListBean<RecordLog>>>> =
        fire { request(userService.listenUrgeLog(data, page, PAGE_SIZE)) }

    /**
     * The same service call as logoffRequest, delivered as LiveData.
     */
    fun logoff(): LiveData<Result<ApiResponse<Any>>> =
        fire { request(userService.logoff()) }

    fun myBlackList(page: Int): LiveData<Result<ApiResponse<PageListBean<UserInfo>>>> =
        fire { request(userService.myBlackList(page, PAGE_SIZE)) }

    fun myFollowList(page: Int): LiveData<Result<ApiResponse<PageListBean<UserInfo>>>> =
        fire { request(userService.myFollowList(page, PAGE_SIZE)) }

    fun myFansTitle(userId: Int): LiveData<Result<ApiResponse<List<TitleItemBean>>>> =
        fire { request(userService.myFansTitle(userId)) }

    fun myFansList(page: Int): LiveData<Result<ApiResponse<PageListBean<UserInfo>>>> =
        fire { request(userService.myFansList(page, PAGE_SIZE)) }

    fun myMessageNotice(): LiveData<Result<ApiResponse<MessageCount>>> =
        fire { request(userService.myMessageNotice()) }

    fun openBox(boxId: Int): LiveData<Result<ApiResponse<PrizeBean>>> =
        fire { request(userService.openBox(boxId)) }

    fun propslogList(data: String, page: Int): LiveData<Result<ApiResponse<PageListBean<RecordLog>>>> =
        fire { request(userService.propslogList(data, page, PAGE_SIZE)) }

    /**
     * The paymentId and payerID go to paypalResult in that order; the reply carries no typed
     * payload.
     */
    fun confirmPayment(paymentId: String, payerID: String): LiveData<Result<ApiResponse<Any>>> =
        fire { request(userService.paypalResult(paymentId, payerID)) }

    fun addAuthor(authorNickname: String): LiveData<Result<ApiResponse<WriterInfo>>> =
        fire { request(userService.addAuthor(authorNickname)) }

    fun getPersonalCenterAd(): LiveData<Result<ApiResponse<List<AdBean>>>> =
        fire { request(userService.getPersonalCenterAd()) }

    /**
     * Only type, content and images come from the caller; content and images default to null, and
     * the remaining addFeedback arguments are fixed values passed through the Defaults helper. The
     * helper's return is cast to the typed Call so that request can infer MsgSuggestBean.
     */
    fun addFeedback(type: Int, content: String? = null, images: String? = null): LiveData<Result<ApiResponse<MsgSuggestBean>>> =
        fire { request(ApiService.Defaults.addFeedbackWithDefaults(userService, type, content, images, 0, null, null, 0x38, null) as Call<ApiResponse<MsgSuggestBean>>) }

    fun listenSublog(data: String, page: Int): LiveData<Result<ApiResponse<PageListBean<RecordLog>>>> =
        fire { request(userService.listenSublog(data, page, PAGE_SIZE)) }

    fun getRechargeAd(): LiveData<Result<ApiResponse<AdBean>>> =
        fire { request(userService.getRechargeAd()) }

    fun appAbout(): LiveData<Result<ApiResponse<AppAboutBean>>> =
        fire { request(userService.appAbout()) }

    /**
     * Sends rechargeTypeList; fetchTagList below sends rechargeTypeListByPayPal, and both return
     * lists of ReChargeBean.
     */
    fun fetchCategories(): LiveData<Result<ApiResponse<List<ReChargeBean>>>> =
        fire { request(userService.rechargeTypeList()) }

    fun fetchPage(type: Int, couponReceiveId: Int): LiveData<Result<ApiResponse<String>>> =
        fire { request(userService.weChatPay(type, couponReceiveId)) }

    fun fetchTagList(): LiveData<Result<ApiResponse<List<ReChargeBean>>>> =
        fire { request(userService.rechargeTypeListByPayPal()) }

    /**
     * Takes only rechargeId and sends appPaypalPay; the reply is a PayPalResult rather than the
     * String returned by fetchToken and fetchPage.
     */
    fun fetchAvatar(rechargeId: Int): LiveData<Result<ApiResponse<PayPalResult>>> =
        fire { request(userService.appPaypalPay(rechargeId)) }

    /**
     * images and replyId default to null and are sent as null when omitted; all seven values go to
     * report in declaration order.
     */
    fun reportObject(
        objType: String,
        objId: Int,
        objContent: String,
        content: String,
        reason: String,
        images: String? = null,
        replyId: Int? = null
    ): LiveData<Result<ApiResponse<MsgSuggestBean>>> =
        fire { request(userService.report(objType, objId, objContent, content, reason, images, replyId)) }

    fun getUserMedalList(userId: Int): LiveData<Result<ApiResponse<List<HonorItemBean>>>> =
        fire { request(userService.getUserMedalList(userId)) }

    /**
     * Only pushId comes from the caller; every other bindPushPlatform argument is fixed here and
     * passed through the Defaults helper, and the return is cast to Call<ApiResponse<Any>> for
     * request.
     */
    fun registerPush(pushId: String): LiveData<Result<ApiResponse<Any>>> =
        fire { request(ApiService.Defaults.bindPushPlatformWithDefaults(userService, pushId, null, 2, null) as Call<ApiResponse<Any>>) }

    fun listenRewardLog(data: String, page: Int): LiveData<Result<ApiResponse<PageListBean<RecordLog>>>> =
        fire { request(userService.listenRewardLog(data, page, PAGE_SIZE)) }

    /**
     * The socialType is used twice, as fire's tag and as the first argument to bindThirdAccount;
     * openId and accessToken default to null.
     */
    fun bindSocial(socialType: String, openId: String? = null, accessToken: String? = null): LiveData<Result<ApiResponse<Any>>> =
        fire(tag = socialType) { request(userService.bindThirdAccount(socialType, openId, accessToken)) }

    /**
     * The literal "author" is sent between page and PAGE_SIZE, so this method always searches with
     * that fixed value.
     */
    fun searchAuthorAll(searchValue: String, page: Int): LiveData<Result<ApiResponse<PageListBean<UserInfo>>>> =
        fire { request(userService.searchAuthorAll(searchValue, page, "author", PAGE_SIZE)) }

    fun setAllRead(): LiveData<Result<ApiResponse<Any>>> =
        fire { request(userService.setAllRead()) }

    /**
     * The status is sent unchanged next to userId; this method does not decide anything from its
     * value.
     */
    fun followUser(userId: Int, status: Int): LiveData<Result<ApiResponse<Any>>> =
        fire { request(userService.followUser(userId, status)) }

    fun shopRecord(data: String, page: Int): LiveData<Result<ApiResponse<PageListBean<RecordLog>>>> =
        fire { request(userService.shopRecord(data, page, PAGE_SIZE)) }

    fun getLotteryLogList(data: String, page: Int): LiveData<Result<ApiResponse<PageListBean<RecordLog>>>> =
        fire { request(userService.getLotteryLogList(data, page, PAGE_SIZE)) }

    /**
     * The avatar string is both the tag handed to fire and the value sent to changeAvatar.
     */
    fun uploadAvatar(avatarString: String): LiveData<Result<ApiResponse<Any>>> =
        fire(tag = avatarString) { request(userService.changeAvatar(avatarString)) }

    fun wearNovelFanLabel(labelId: Long): LiveData<Result<ApiResponse<String>>> =
        fire { request(userService.wearNovelFanLabel(labelId)) }

    fun listenPropsLog(data: String, page: Int): LiveData<Result<ApiResponse<PageListBean<RecordLog>>>> =
        fire { request(userService.listenPropsLog(data, page, PAGE_SIZE)) }

    /**
     * Pairs with wearNovelFanLabel above: both take the Long label id and reply with a String.
     */
    fun cancelWearNovelFanLabel(labelId: Long): LiveData<Result<ApiResponse<String>>> =
        fire { request(userService.cancelWearNovelFanLabel(labelId)) }

    fun columnRewardLog(data: String, page: Int): LiveData<Result<ApiResponse<PageListBean<RecordLog>>>> =
        fire { request(userService.columnRewardLog(data, page, PAGE_SIZE)) }

    /**
     * The status goes straight to userSetPushStatus; registerPush is the separate call that sends
     * the push id.
     */
    fun userSetPushStatus(status: Int): LiveData<Result<ApiResponse<Any>>> =
        fire { request(userService.userSetPushStatus(status)) }

    fun columnPropsLog(data: String, page: Int): LiveData<Result<ApiResponse<PageListBean<RecordLog>>>> =
        fire { request(userService.columnPropsLog(data, page, PAGE_SIZE)) }

    fun getUserInfo(): LiveData<Result<ApiResponse<UserInfo>>> =
        fire { request(userService.getUserInfo()) }

    fun columnUrgeLog(data: String, page: Int): LiveData<Result<ApiResponse<PageListBean<RecordLog>>>> =
        fire { request(userService.columnUrgeLog(data, page, PAGE_SIZE)) }

    /**
     * As in bindSocial, the socialType is both fire's tag and the value sent, here to
     * unbindThirdAccount.
     */
    fun unbindSocial(socialType: String): LiveData<Result<ApiResponse<Any>>> =
        fire(tag = socialType) { request(userService.unbindThirdAccount(socialType)) }

    fun defaultAvatar(): LiveData<Result<ApiResponse<List<AvatarBean>>>> =
        fire { request(userService.defaultAvatar()) }

    /**
     * The nickname is both fire's tag and the value sent to updateNickname.
     */
    fun updateNickName(nickName: String): LiveData<Result<ApiResponse<Any>>> =
        fire(tag = nickName) { request(userService.updateNickname(nickName)) }

    /**
     * The same service call as wearAvatarFrameRequest; like cancelWearAvatarFrame, it sends a
     * single Int avatar frame id.
     */
    fun wearAvatarFrame(avatarFrameId: Int): LiveData<Result<ApiResponse<Any>>> =
        fire { request(userService.wearAvatarFrame(avatarFrameId)) }

    fun columnSublog(data: String, page: Int): LiveData<Result<ApiResponse<PageListBean<RecordLog>>>> =
        fire { request(userService.columnSublog(data, page, PAGE_SIZE)) }

    /**
     * Takes a Long label id, like wearAchieveLabelRequest, which sends the same call as a suspend
     * block.
     */
    fun wearAchieveLabel(labelId: Long): LiveData<Result<ApiResponse<String>>> =
        fire { request(userService.wearAchieveLabel(labelId)) }

    // (user id, page), 0 for the logged-in user: the achievement labels one can wear
    fun getMyAchievementList(userId: Int, page: Int): LiveData<Result<ApiResponse<PageListBean<AchievementWareBean>>>> =
        fire { request(userService.getMyAchievementList(userId, page, PAGE_SIZE)) }

    /**
     * Mirrors wearAchieveLabel, with the same Long id and String reply.
     */
    fun cancelWearAchieveLabel(labelId: Long): LiveData<Result<ApiResponse<String>>> =
        fire { request(userService.cancelWearAchieveLabel(labelId)) }

    /**
     * Has the same reply shape as getUserMedalList, but takes an author id and sends
     * getAuthorMedalList.
     */
    fun getAuthorMedalList(authorId: Int): LiveData<Result<ApiResponse<List<HonorItemBean>>>> =
        fire { request(userService.getAuthorMedalList(authorId)) }
}
