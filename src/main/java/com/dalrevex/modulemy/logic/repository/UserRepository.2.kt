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
import com.dalrevex.modulecommon.bean.AdBean
import com.dalrevex.modulecommon.bean.HonorItemBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulemy.bean.LuckyResultBean
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.network.BaseRepository
import pay.result.PayPalResult

/**
 * Single shared instance. Every method forwards its arguments unchanged to the ApiService method
 * of the same name, wraps that call in request, and returns whatever fire from BaseRepository
 * gives back.
 */
object UserRepository : BaseRepository() {

    /**
     * The service is built on the first call to any method, not when the object loads. Kotlin's
     * default lazy is synchronized, so concurrent first calls still create only one service.
     */
    private val userService: ApiService by lazy {
        Http.create()
    }

    /**
     * status is forwarded as a raw Int, with no range check here.
     */
    fun wearFanLabel(labelId: Int, status: Int): LiveData<Result<ApiResponse<Any>>> =
        fire { request(userService.wearFanLabel(labelId, status)) }

    fun getPostItems(): LiveData<Result<ApiResponse<List<PostItemBean>>>> =
        fire { request(userService.getPostItems()) }

    /**
     * Arguments go as page then search text, while searchFollowing takes them in the opposite
     * order. Keep positional calls matched to each signature.
     */
    fun searchBlacklist(page: Int, searchValue: String): LiveData<Result<ApiResponse<PageListBean<BlacklistResult>>>> =
        fire { request(userService.searchBlacklist(page, searchValue)) }

    fun getCoupons(page: Int): LiveData<Result<ApiResponse<PageListBean<CouponBean>>>> =
        fire { request(userService.getCoupons(page)) }

    fun getAvatarFrames(groupId: Int, page: Int): LiveData<Result<ApiResponse<PageListBean<AvatarFrame>>>> =
        fire { request(userService.getAvatarFrames(groupId, page)) }

    fun getFanLabels(type: Int, page: Int): LiveData<Result<ApiResponse<PageListBean<FanLabelBean>>>> =
        fire { request(userService.getFanLabels(type, page)) }

    fun getAvatarFrameGroups(): LiveData<Result<ApiResponse<PageListBean<AvatarFrameGroupTitle>>>> =
        fire { request(userService.getAvatarFrameGroups()) }

    fun lottery(): LiveData<Result<ApiResponse<LuckyResultBean>>> =
        fire { request(userService.lottery()) }

    fun openBox(boxId: Int): LiveData<Result<ApiResponse<BoxPrizeBean>>> =
        fire { request(userService.openBox(boxId)) }

    /**
     * Like the other record methods, data comes before page and both are forwarded unchanged.
     */
    fun getTicketList(data: String, page: Int): LiveData<Result<ApiResponse<PageListBean<TicketBean>>>> =
        fire { request(userService.getTicketList(data, page)) }

    fun getRecordsByType(type: String, data: String, page: Int): LiveData<Result<ApiResponse<PageListBean<RecordLog>>>> =
        fire { request(userService.getRecordsByType(type, data, page)) }

    fun getMessagePage(): LiveData<Result<ApiResponse<MessagePageBean>>> =
        fire { request(userService.getMessagePage()) }

    fun getLotteryDetails(): LiveData<Result<ApiResponse<LotteryDetailsBean>>> =
        fire { request(userService.getLotteryDetails()) }

    fun updateSetting(setField: String, value: Int): LiveData<Result<ApiResponse<String>>> =
        fire { request(userService.updateSetting(setField, value)) }

    fun getRechargeRecords(data: String, page: Int): LiveData<Result<ApiResponse<PageListBean<RecordLog>>>> =
        fire { request(userService.getRechargeRecords(data, page)) }

    fun getUsedTickets(data: String, page: Int): LiveData<Result<ApiResponse<PageListBean<TicketBean>>>> =
        fire { request(userService.getUsedTickets(data, page)) }

    fun getAchievementWares(type: Int, page: Int): LiveData<Result<ApiResponse<PageListBean<AchievementWareBean>>>> =
        fire { request(userService.getAchievementWares(type, page)) }

    // the int only tags the request, it is not sent
    fun clockInByDay(data: String, tag: Int): LiveData<Result<ApiResponse<SignBean>>> =
        fire(tag = tag) { request(userService.clockInByDay(data)) }

    fun getOwnedAvatarFrames(page: Int): LiveData<Result<ApiResponse<PageListBean<AvatarFrame>>>> =
        fire { request(userService.getOwnedAvatarFrames(page)) }

    fun getExpiredTickets(data: String, page: Int): LiveData<Result<ApiResponse<PageListBean<TicketBean>>>> =
        fire { request(userService.getExpiredTickets(data, page)) }

    fun getFanLabelWares(type: Int, page: Int): LiveData<Result<ApiResponse<PageListBean<FanLabelWareBean>>>> =
        fire { request(userService.getFanLabelWares(type, page)) }

    fun getUserSetDetails(): LiveData<Result<ApiResponse<UserSetDetails>>> =
        fire { request(userService.getUserSetDetails()) }

    fun getInviteData(): LiveData<Result<ApiResponse<InviteData>>> =
        fire { request(userService.getInviteData()) }

    fun wearTitle(titleId: Int): LiveData<Result<ApiResponse<Any>>> =
        fire { request(userService.wearTitle(titleId)) }

    fun getUserAuthorInfo(userId: Int): LiveData<Result<ApiResponse<UserAuthorBean>>> =
        fire { request(userService.getUserAuthorInfo(userId)) }

    fun getSignCalendar(): LiveData<Result<ApiResponse<List<SignCalendarBean>>>> =
        fire { request(userService.getSignCalendar()) }

    fun getExpiredCoupons(page: Int): LiveData<Result<ApiResponse<PageListBean<CouponBean>>>> =
        fire { request(userService.getExpiredCoupons(page)) }

    // the int only tags the request, it is not sent
    fun clockIn(tag: Int): LiveData<Result<ApiResponse<SignBean>>> =
        fire(tag = tag) { request(userService.clockIn()) }

    fun getBlacklistInfo(): LiveData<Result<ApiResponse<BlacklistResult>>> =
        fire { request(userService.getBlacklistInfo()) }

    fun getTicketRecords(data: String, page: Int): LiveData<Result<ApiResponse<PageListBean<TicketBean>>>> =
        fire { request(userService.getTicketRecords(data, page)) }

    /**
     * count is not checked here, so zero or negative values are forwarded as they are.
     */
    fun exchangePrize(prizeId: Int, count: Int): LiveData<Result<ApiResponse<String>>> =
        fire { request(userService.exchangePrize(prizeId, count)) }

    fun getOtherBindInfo(): LiveData<Result<ApiResponse<OtherBindBean>>> =
        fire { request(userService.getOtherBindInfo()) }

    fun fetchRecordBy(): LiveData<Result<ApiResponse<PageListBean<String>>>> =
        fire { request(userService.fetchRecordBy()) }

    fun getConsumeRecords(data: String, page: Int): LiveData<Result<ApiResponse<PageListBean<RecordLog>>>> =
        fire { request(userService.getConsumeRecords(data, page)) }

    fun getRewardRecords(data: String, page: Int): LiveData<Result<ApiResponse<PageListBean<RecordLog>>>> =
        fire { request(userService.getRewardRecords(data, page)) }

    fun getVoteRecords(data: String, page: Int): LiveData<Result<ApiResponse<PageListBean<RecordLog>>>> =
        fire { request(userService.getVoteRecords(data, page)) }

    fun getMonthTicketRecords(data: String, page: Int): LiveData<Result<ApiResponse<PageListBean<RecordLog>>>> =
        fire { request(userService.getMonthTicketRecords(data, page)) }

    /**
     * This only forwards the request and changes no local state here.
     */
    fun applyCancellationUser(): LiveData<Result<ApiResponse<Any>>> =
        fire { request(userService.applyCancellationUser()) }

    fun getBlacklist(page: Int): LiveData<Result<ApiResponse<PageListBean<BlacklistResult>>>> =
        fire { request(userService.getBlacklist(page)) }

    fun getFollowingList(page: Int): LiveData<Result<ApiResponse<PageListBean<BlacklistResult>>>> =
        fire { request(userService.getFollowingList(page)) }

    fun getTitles(type: Int): LiveData<Result<ApiResponse<List<TitleItemBean>>>> =
        fire { request(userService.getTitles(type)) }

    fun getFansList(page: Int): LiveData<Result<ApiResponse<PageListBean<BlacklistResult>>>> =
        fire { request(userService.getFansList(page)) }

    fun getMessageCount(): LiveData<Result<ApiResponse<MessageCount>>> =
        fire { request(userService.getMessageCount()) }

    fun getPrize(prizeId: Int): LiveData<Result<ApiResponse<PrizeBean>>> =
        fire { request(userService.getPrize(prizeId)) }

    fun getGiftRecords(data: String, page: Int): LiveData<Result<ApiResponse<PageListBean<RecordLog>>>> =
        fire { request(userService.getGiftRecords(data, page)) }

    /**
     * Both PayPal identifiers are forwarded exactly as given, and nothing here validates them.
     */
    fun setTransfer(paymentId: String, payerID: String): LiveData<Result<ApiResponse<Any>>> =
        fire { request(userService.setTransfer(paymentId, payerID)) }

    fun addAuthor(authorNickname: String): LiveData<Result<ApiResponse<WriterInfo>>> =
        fire { request(userService.addAuthor(authorNickname)) }

    fun getAdList(): LiveData<Result<ApiResponse<List<AdBean>>>> =
        fire { request(userService.getAdList()) }

    /**
     * content and images are optional and forwarded as null when omitted; only type is always set.
     */
    fun submitFeedback(type: Int, content: String? = null, images: String? = null): LiveData<Result<ApiResponse<MsgSuggestBean>>> =
        fire { request(userService.submitFeedback(type, content, images)) }

    fun getSubscribeRecords(data: String, page: Int): LiveData<Result<ApiResponse<PageListBean<RecordLog>>>> =
        fire { request(userService.getSubscribeRecords(data, page)) }

    fun getSplashAd(): LiveData<Result<ApiResponse<AdBean>>> =
        fire { request(userService.getSplashAd()) }

    fun appAbout(): LiveData<Result<ApiResponse<AppAboutBean>>> =
        fire { request(userService.appAbout()) }

    fun getRechargeList(): LiveData<Result<ApiResponse<List<ReChargeBean>>>> =
        fire { request(userService.getRechargeList()) }

    /**
     * amount is not checked here, so zero, negative or very large values are forwarded as they
     * are.
     */
    fun exchangeCoins(type: Int, amount: Int): LiveData<Result<ApiResponse<String>>> =
        fire { request(userService.exchangeCoins(type, amount)) }

    fun getVipRechargeList(): LiveData<Result<ApiResponse<List<ReChargeBean>>>> =
        fire { request(userService.getVipRechargeList()) }

    /**
     * Only the recharge id is sent. The returned PayPalResult is what later feeds setTransfer's
     * identifiers.
     */
    fun createPaypalOrder(rechargeId: Int): LiveData<Result<ApiResponse<PayPalResult>>> =
        fire { request(userService.createPaypalOrder(rechargeId)) }

    /**
     * images and replyId default to null and are forwarded as null when omitted. The five required
     * values keep this positional order in the service call.
     */
    fun report(
        objType: String,
        objId: Int,
        objContent: String,
        content: String,
        reason: String,
        images: String? = null,
        replyId: Int? = null
    ): LiveData<Result<ApiResponse<MsgSuggestBean>>> =
        fire { request(userService.report(objType, objId, objContent, content, reason, images, replyId)) }

    fun getHonorList(userId: Int): LiveData<Result<ApiResponse<List<HonorItemBean>>>> =
        fire { request(userService.getHonorList(userId)) }

    fun bindPushId(pushId: String): LiveData<Result<ApiResponse<Any>>> =
        fire { request(userService.bindPushId(pushId)) }

    fun getIncomeRecords(data: String, page: Int): LiveData<Result<ApiResponse<PageListBean<RecordLog>>>> =
        fire { request(userService.getIncomeRecords(data, page)) }

    /**
     * socialType is sent in the request and also passed to fire as the tag, so results for
     * different platforms carry different tags. openId and accessToken default to null and are
     * forwarded as null.
     */
    fun bindSocialAccount(socialType: String, openId: String? = null, accessToken: String? = null): LiveData<Result<ApiResponse<Any>>> =
        fire(tag = socialType) { request(userService.bindSocialAccount(socialType, openId, accessToken)) }

    /**
     * The search text comes before page here, the reverse of searchBlacklist.
     */
    fun searchFollowing(searchValue: String, page: Int): LiveData<Result<ApiResponse<PageListBean<BlacklistResult>>>> =
        fire { request(userService.searchFollowing(searchValue, page)) }

    /**
     * This only forwards the call and clears no local state here. Any cleanup after logout happens
     * outside this object.
     */
    fun logout(): LiveData<Result<ApiResponse<Any>>> =
        fire { request(userService.logout()) }

    /**
     * One method covers both directions: follow defaults to true, and passing false sends the same
     * call with false. There is no separate unfollow method here.
     */
    fun followUser(userId: Int, follow: Boolean = true): LiveData<Result<ApiResponse<Any>>> =
        fire { request(userService.followUser(userId, follow)) }

    fun getExchangeRecords(data: String, page: Int): LiveData<Result<ApiResponse<PageListBean<RecordLog>>>> =
        fire { request(userService.getExchangeRecords(data, page)) }

    fun getLotteryRecords(data: String, page: Int): LiveData<Result<ApiResponse<PageListBean<RecordLog>>>> =
        fire { request(userService.getLotteryRecords(data, page)) }

    /**
     * The avatar string is both sent and used as the fire tag, so each update is tagged with the
     * value it tried to set.
     */
    fun updateAvatar(avatarString: String): LiveData<Result<ApiResponse<Any>>> =
        fire(tag = avatarString) { request(userService.updateAvatar(avatarString)) }

    /**
     * Message ids are Long here and in the other message methods, unlike the Int ids elsewhere.
     * Keep them Long end to end so large ids are not narrowed.
     */
    fun readMessage(messageId: Long): LiveData<Result<ApiResponse<String>>> =
        fire { request(userService.readMessage(messageId)) }

    fun getSignRecords(data: String, page: Int): LiveData<Result<ApiResponse<PageListBean<RecordLog>>>> =
        fire { request(userService.getSignRecords(data, page)) }

    fun deleteMessage(messageId: Long): LiveData<Result<ApiResponse<String>>> =
        fire { request(userService.deleteMessage(messageId)) }

    fun getTaskRecords(data: String, page: Int): LiveData<Result<ApiResponse<PageListBean<RecordLog>>>> =
        fire { request(userService.getTaskRecords(data, page)) }

    fun readAllMessages(type: Int): LiveData<Result<ApiResponse<Any>>> =
        fire { request(userService.readAllMessages(type)) }

    fun getWithdrawRecords(data: String, page: Int): LiveData<Result<ApiResponse<PageListBean<RecordLog>>>> =
        fire { request(userService.getWithdrawRecords(data, page)) }

    fun getUserInfo(userId: Int): LiveData<Result<ApiResponse<UserInfo>>> =
        fire { request(userService.getUserInfo(userId)) }

    fun getExpRecords(data: String, page: Int): LiveData<Result<ApiResponse<PageListBean<RecordLog>>>> =
        fire { request(userService.getExpRecords(data, page)) }

    /**
     * socialType is both sent and used as the fire tag, matching bindSocialAccount, so bind and
     * unbind results for one platform share a tag value.
     */
    fun unbindSocialAccount(socialType: String): LiveData<Result<ApiResponse<Any>>> =
        fire(tag = socialType) { request(userService.unbindSocialAccount(socialType)) }

    fun getAvatars(): LiveData<Result<ApiResponse<List<AvatarBean>>>> =
        fire { request(userService.getAvatars()) }

    /**
     * The nickname is both sent and used as the fire tag; an empty or duplicate name is forwarded
     * without any check here.
     */
    fun updateNickName(nickName: String): LiveData<Result<ApiResponse<Any>>> =
        fire(tag = nickName) { request(userService.updateNickName(nickName)) }

    fun receiveReward(id: Int): LiveData<Result<ApiResponse<Any>>> =
        fire { request(userService.receiveReward(id)) }

    fun getFanRecords(data: String, page: Int): LiveData<Result<ApiResponse<PageListBean<RecordLog>>>> =
        fire { request(userService.getFanRecords(data, page)) }

    fun readSystemMessage(messageId: Long): LiveData<Result<ApiResponse<String>>> =
        fire { request(userService.readSystemMessage(messageId)) }

    fun getAchievements(type: Int, page: Int): LiveData<Result<ApiResponse<PageListBean<AchievementBean>>>> =
        fire { request(userService.getAchievements(type, page)) }

    fun deleteSystemMessage(messageId: Long): LiveData<Result<ApiResponse<String>>> =
        fire { request(userService.deleteSystemMessage(messageId)) }

    fun getOtherHonorList(userId: Int): LiveData<Result<ApiResponse<List<HonorItemBean>>>> =
        fire { request(userService.getOtherHonorList(userId)) }

}
