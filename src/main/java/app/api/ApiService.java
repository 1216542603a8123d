/*
 * Declares the app's HTTP endpoints as a Retrofit service, covering account, settings, payments,
 * records, badges, sign-in and forum relations, plus a nested helper class that fills in default
 * arguments. Each interface method only builds a Call that wraps an ApiResponse around a bean, a
 * list or a PageListBean. GET methods send their arguments as @Query parameters, and the
 * @FormUrlEncoded POST methods send them as @Field form fields. Each Defaults helper reads a
 * bitmask and replaces selected arguments with fixed or device-derived values, then delegates to
 * the matching interface method on the service it is given. Nothing here keeps state, so calls may
 * be made in any order.
 */
package app.api;

import android.os.Build;

import com.dalrevex.modulecommon.bean.AdBean;
import com.dalrevex.modulecommon.bean.HonorItemBean;
import com.dalrevex.modulecommon.bean.PageListBean;
import com.dalrevex.modulemy.bean.LuckyResultBean;
import com.dalrevex.union_basic.network.ApiResponse;
import com.dalrevex.union_basic.utils.AppUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.bean.AchievementBean;
import app.bean.AchievementWareBean;
import app.bean.AppAboutBean;
import app.bean.AvatarBean;
import app.bean.AvatarFrame;
import app.bean.AvatarFrameGroupTitle;
import app.bean.BoxPrizeBean;
import app.bean.CouponBean;
import app.bean.FanLabelBean;
import app.bean.FanLabelWareBean;
import app.bean.InviteData;
import app.bean.LotteryDetailsBean;
import app.bean.MessageCount;
import app.bean.MessagePageBean;
import app.bean.MsgSuggestBean;
import app.bean.OtherBindBean;
import app.bean.PostItemBean;
import app.bean.PrizeBean;
import app.bean.ReChargeBean;
import app.bean.RecordLog;
import app.bean.SignBean;
import app.bean.SignCalendarBean;
import app.bean.TicketBean;
import app.bean.TitleItemBean;
import app.bean.UserAuthorBean;
import app.bean.UserSetDetails;
import app.bean.WriterInfo;
import app.model2.BlacklistResult;
import app.model2.UserInfo;
import pay.result.PayPalResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit implements this interface at runtime from the annotations. Relative paths such as
 * "api/getUserInfo" resolve against the base URL of the Retrofit instance that creates it. A
 * method returns an unexecuted Call, and no request is sent until the caller executes or enqueues
 * it. A given Call may run only once, so a retry needs clone().
 */
public interface ApiService {
    //获取用户信息
    @NotNull
    @GET("api/getUserInfo")
    Call<ApiResponse<UserInfo>> getUserInfo();

    //检测是否绑定了第三方账号
    @NotNull
    @GET("api/isBindThirdAccount")
    Call<ApiResponse<OtherBindBean>> isBindThirdAccount();

    //获取消息总数
    @NotNull
    @GET("api/myMessageNotice")
    Call<ApiResponse<MessageCount>> myMessageNotice();

    //羞羞币记录
    @NotNull
    @GET("api/shop/user/gold/record")
    Call<ApiResponse<PageListBean<RecordLog>>> shopRecord(
            @Query("date") @NotNull String date,
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    //获取消息页面
    @NotNull
    @GET("api/userMsgPage")
    Call<ApiResponse<MessagePageBean>> getUserMsgPage();

    //系统设置
    @NotNull
    @GET("api/userSetDetail")
    Call<ApiResponse<UserSetDetails>> userSetDetail();

    //修改推送状态
    @NotNull
    @FormUrlEncoded
    @POST("api/userSetPushStatus")
    Call<ApiResponse<Object>> userSetPushStatus(@Field("status") int status);

    //修改隐私设置
    @NotNull
    @FormUrlEncoded
    @POST("api/userPrivacySet")
    Call<ApiResponse<String>> setUserPrivacy(
            @Field("set_field") @NotNull String setField,
            @Field("set_value") int setValue);

    //绑定推送平台
    @NotNull
    @FormUrlEncoded
    @POST("api/bindPushPlatform")
    Call<ApiResponse<Object>> bindPushPlatform(
            @Field("push_id") @NotNull String pushId,
            @Field("push_type") @NotNull String pushType
    );

    //系统设置---账号与安全
    //绑定第三方账号
    @NotNull
    @FormUrlEncoded
    @POST("api/bindThirdAccount")
    Call<ApiResponse<Object>> bindThirdAccount(
            @Field("social_type") @NotNull String socialType,
            @Field("code") @Nullable String code,
            @Field("access_token") @Nullable String accessToken);

    //注销账号
    @NotNull
    @POST("api/logoff")
    Call<ApiResponse<Object>> logoff();

    //修改头像
    @NotNull
    @FormUrlEncoded
    @POST("api/v2/changeAvatar")
    Call<ApiResponse<Object>> changeAvatar(
            @Field("avatar") @NotNull String avatar);

    //解绑
    @NotNull
    @FormUrlEncoded
    @POST("api/unbindThirdAccount")
    Call<ApiResponse<Object>> unbindThirdAccount(
            @Field("social_type") @NotNull String socialType
    );

    //提交举报
    @NotNull
    @FormUrlEncoded
    @POST("api/v2/report")
    Call<ApiResponse<MsgSuggestBean>> report(
            @Field("obj_type") @NotNull String objType,
            @Field("obj_id") int objId,
            @Field("obj_content") @NotNull String objContent,
            @Field("content") @NotNull String content,
            @Field("reason") @NotNull String reason,
            @Field("image") @Nullable String image,
            @Field("obj_user_id") @Nullable Integer objUserId);

    // 获取个人中心举报原因
    @NotNull
    @GET("api/listReportReason")
    Call<ApiResponse<PageListBean<String>>> listReportReason();

    //领劵中心
    @NotNull
    @GET("api/userCouponReceiveList")
    Call<ApiResponse<PageListBean<CouponBean>>> userCouponReceiveList(@Query("page") int page,
                                                                      @Query("pageSize") int pageSize);

    //参与中心
    @NotNull
    @GET("api/getLotteryDetail")
    Call<ApiResponse<LotteryDetailsBean>> getLotteryDetail();

    //参与记录
    @NotNull
    @GET("api/getLotteryLogList")
    Call<ApiResponse<PageListBean<RecordLog>>> getLotteryLogList(@Query("date") @NotNull String date, @Query("page") int page,
                                                                 @Query("pageSize") int pageSize);

    @NotNull
    @POST("api/userLottery")
    Call<ApiResponse<LuckyResultBean>> userLottery();

    /**
     * Fetches a PageListBean of CouponBean selected by the integer type query. Unlike
     * userCouponReceiveList it sends no page or pageSize, so this method cannot ask for any page
     * beyond what the server returns by default.
     */
    @NotNull
    @GET("api/getUserCouponReceiveListByRecharge")
    Call<ApiResponse<PageListBean<CouponBean>>> getUserCouponReceiveListByRecharge(@Query("type") int type);

    //充值
    @NotNull
    @GET("api/rechargeTypeList")
    Call<ApiResponse<List<ReChargeBean>>> rechargeTypeList();

    /**
     * Returns the same unpaged List<ReChargeBean> shape as rechargeTypeList, but from its own
     * path. Both lists can therefore be handled by the same code that reads ReChargeBean.
     */
    @NotNull
    @GET("api/rechargeTypeListByPayPal")
    Call<ApiResponse<List<ReChargeBean>>> rechargeTypeListByPayPal();

    //微信支付
    @NotNull
    @FormUrlEncoded
    @POST("api/WeChatPay")
    Call<ApiResponse<String>> weChatPay(@Field("type") int type,
                                        @Field("coupon_receive_id") int couponReceiveId);

    /**
     * Takes the same two form fields as weChatPay and also returns a String payload.
     * coupon_receive_id is a primitive int, so it is always present in the body and can never be
     * left out the way a null field would be.
     */
    @NotNull
    @FormUrlEncoded
    @POST("api/zhishuAppPay")
    Call<ApiResponse<String>> zhishuAppPay(@Field("type") int type,
                                           @Field("coupon_receive_id") int couponReceiveId);

    //回执
    @NotNull
    @FormUrlEncoded
    @POST("api/paypal/app/result")
    Call<ApiResponse<Object>> paypalResult(@Field("paymentId") @NotNull String paymentId,
                                           @Field("PayerID") @NotNull String payerId);

    //PayPal支付
    @NotNull
    @FormUrlEncoded
    @POST("api/appPaypalPay")
    Call<ApiResponse<PayPalResult>> appPaypalPay(@Field("type") int type);

    @NotNull
    @FormUrlEncoded
    @POST("api/addUserFeedback")
    Call<ApiResponse<MsgSuggestBean>> addFeedback(
            @Field("status") int status,
            @Field("remark") @Nullable String remark,
            @Field("img") @Nullable String img,
            @Field("source") int source,
            @Field("device") @NotNull String device,
            @Field("version") @NotNull String version);


    //上传作家信息
    @NotNull
    @FormUrlEncoded
    @POST("api/addAuthor")
    Call<ApiResponse<WriterInfo>> addAuthor(@Field("author_nickname") @NotNull String authorNickname);


    //关于我们
    @NotNull
    @GET("api/appAbout")
    Call<ApiResponse<AppAboutBean>> appAbout();

    /**
     * Takes no parameters and returns a plain List of PostItemBean rather than a PageListBean, so
     * the whole list arrives in one response with no paging.
     */
    @NotNull
    @GET("api/userCenterReleaseDirectory")
    Call<ApiResponse<List<PostItemBean>>> userCenterReleaseDirectory();

    //获取默认头像
    @NotNull
    @GET("api/defaultAvatar")
    Call<ApiResponse<List<AvatarBean>>> defaultAvatar();

    //粉丝标签-自己获取自己的粉丝标签
    @NotNull
    @GET("api/userNovelFanLabelList")
    Call<ApiResponse<PageListBean<FanLabelBean>>> userFanLabelList(@Query("user_id") int userId,
                                                                   @Query("page") int page,
                                                                   @Query("pageSize") int pageSize);

    //获取成就徽章-自己获取自己的成就徽章
    @NotNull
    @GET("api/userAchieveLabelList")
    Call<ApiResponse<PageListBean<FanLabelWareBean>>> getMyFanLabelList(@Query("user_id") int userId,
                                                                        @Query("page") int page,
                                                                        @Query("pageSize") int pageSize);

    //获取成就徽章 别人一起看到自己的成就徽章
    @NotNull
    @GET("api/userAchieveLabelList")
    Call<ApiResponse<PageListBean<AchievementWareBean>>> getMyAchievementList(@Query("user_id") int userId,
                                                                              @Query("page") int page,
                                                                              @Query("pageSize") int pageSize);

    //获取成就图库
    @NotNull
    @GET("api/userAchievePictureList")
    Call<ApiResponse<PageListBean<AchievementBean>>> userAchievementList(@Query("user_id") int userId,
                                                                         @Query("page") int page,
                                                                         @Query("pageSize") int pageSize);

    //佩戴 小说粉丝标签
    @NotNull
    @FormUrlEncoded
    @POST("api/userWearNovelFanLabel")
    Call<ApiResponse<String>> wearNovelFanLabel(@Field("novel_fan_label_id") long novelFanLabelId);

    //佩戴 成就徽章
    @NotNull
    @FormUrlEncoded
    @POST("api/userWearAchieveLabel")
    Call<ApiResponse<String>> wearAchieveLabel(@Field("achieve_label_id") long achieveLabelId);

    //取消佩戴粉丝标签
    @NotNull
    @FormUrlEncoded
    @POST("api/userCancelWearNovelFanLabel")
    Call<ApiResponse<String>> cancelWearNovelFanLabel(@Field("novel_fan_label_id") long novelFanLabelId);

    //取消佩戴成就徽章
    @NotNull
    @FormUrlEncoded
    @POST("api/userCancelWearAchieveLabel")
    Call<ApiResponse<String>> cancelWearAchieveLabel(@Field("achieve_label_id") long achieveLabelId);

    /**
     * Pages through the avatar frames the user already has. Unlike the label and achievement lists
     * above, it sends no user_id. getMyAvatarFrameListWithDefaults defaults only pageSize, to 20,
     * through bit 2.
     */
    @NotNull
    @GET("api/userAlreadyGetAvatarFrameList")
    Call<ApiResponse<PageListBean<AvatarFrame>>> getMyAvatarFrameList(@Query("page") int page,
                                                                      @Query("pageSize") int pageSize);


    /**
     * Pages through the avatar frame groups whose ids feed getAvatarFrameByGroup. Its Defaults
     * helper is the only one that can also default the page number, to 1, and it uses 100 rather
     * than 20 as the default page size.
     */
    @NotNull
    @GET("api/getAvatarFrameGroupList")
    Call<ApiResponse<PageListBean<AvatarFrameGroupTitle>>> getAvatarFrameGroupTitleList(@Query("page") int page,
                                                                                        @Query("pageSize") int pageSize);


    /**
     * @method 按分组获取头像框
     */
    @NotNull
    @GET("api/getAvatarFrameListByGroup")
    Call<ApiResponse<PageListBean<AvatarFrame>>> getAvatarFrameByGroup(@Query("group_id") int groupId,
                                                                       @Query("page") int page,
                                                                       @Query("pageSize") int pageSize);

    /**
     * Wears the frame with the given id, sent as the avatar_frame_id form field. Frame ids are int
     * here, while the fan-label and achievement-label wear calls above send long ids.
     */
    @NotNull
    @FormUrlEncoded
    @POST("api/wearAvatarFrame")
    Call<ApiResponse<Object>> wearAvatarFrame(@Field("avatar_frame_id") int avatarFrameId);

    /**
     * Reverses wearAvatarFrame using the same avatar_frame_id field. Both calls return an untyped
     * Object payload, so callers can check only the response wrapper for the outcome.
     */
    @NotNull
    @FormUrlEncoded
    @POST("api/cancelWearAvatarFrame")
    Call<ApiResponse<Object>> cancelWearAvatarFrame(@Field("avatar_frame_id") int avatarFrameId);

    /**
     * Returns the full, unpaged HonorItemBean list for the user given by the user_id query.
     */
    @NotNull
    @GET("api/userAllMedalList")
    Call<ApiResponse<List<HonorItemBean>>> getUserMedalList(@Query("user_id") int user_id);

    /**
     * Returns the same HonorItemBean list shape as getUserMedalList, but keyed by the author_id
     * query on a separate path. Pass an author id here, not the user id that getUserMedalList
     * expects.
     */
    @NotNull
    @GET("api/authorAllMedalList")
    Call<ApiResponse<List<HonorItemBean>>> getAuthorMedalList(@Query("author_id") int authorId);

    /**
     * Returns the fan title list for user_id as one unpaged List of TitleItemBean.
     */
    @NotNull
    @GET("api/myFansTitle")
    Call<ApiResponse<List<TitleItemBean>>> myFansTitle(@Query("user_id") int user_id);

    /**
     * Fetches a List of AdBean with a parameterless GET.
     */
    @NotNull
    @GET("api/personalCenterAd")
    Call<ApiResponse<List<AdBean>>> getPersonalCenterAd();

    /**
     * Uses a parameterless POST rather than a GET and returns a single AdBean, not a list as
     * getPersonalCenterAd does. Callers must not expect more than one entry.
     */
    @NotNull
    @POST("api/rechargeAd")
    Call<ApiResponse<AdBean>> getRechargeAd();

    /**
     * Sends the box id as the box_id form field and parses the payload as a PrizeBean.
     * getBoxDetail uses the same box_id name, but as a query parameter.
     */
    @NotNull
    @FormUrlEncoded
    @POST("api/openBox")
    Call<ApiResponse<PrizeBean>> openBox(@Field("box_id") int box_id);


    /**
     * A parameterless POST that returns a SignBean, the same type userReissue returns, so one
     * result handler can serve both a normal sign-in and a make-up sign-in.
     */
    @NotNull
    @POST("api/v2/userSignIn")
    Call<ApiResponse<SignBean>> userSignIn();

    /**
     * Fetches the sign-in calendar through a parameterless POST, returned unpaged as a List of
     * SignCalendarBean.
     */
    @NotNull
    @POST("api/userSignCalendarAll")
    Call<ApiResponse<List<SignCalendarBean>>> userSignCalendarAll();

    /**
     * reissueDate is sent unchanged as the reissue_date form field. Nothing on this side checks
     * its format, so it must already be in the form the endpoint parses.
     */
    @NotNull
    @FormUrlEncoded
    @POST("api/v2/userReissue")
    Call<ApiResponse<SignBean>> userReissue(@Field("reissue_date") @NotNull String reissueDate);

    /**
     * Sends the new nickname as a single form field. The Object payload carries no typed result,
     * so success must be read from the response wrapper.
     */
    @NotNull
    @FormUrlEncoded
    @POST("api/v2/updateNickname")
    Call<ApiResponse<Object>> updateNickname(@Field("nickname") @NotNull String nickname);

    /**
     * @method 获取盒子信息及抽奖记录
     */
    @NotNull
    @GET("api/getBoxDetail")
    Call<ApiResponse<BoxPrizeBean>> getBoxDetail(@Query("box_id") int box_id);

    @POST("api/setAllRead")
    @NotNull
    Call<ApiResponse<Object>> setAllRead();

    /**
     * Takes a required type query ahead of date, so pageSize is the fourth argument. Its Defaults
     * helper therefore tests bit 8, not the bit 4 used by the three-argument log lists.
     */
    @NotNull
    @GET("api/getGiveGoldLogList")
    Call<ApiResponse<PageListBean<RecordLog>>> getGiveGoldLogList(@Query("type") @NotNull String type,
                                                                  @Query("date") @NotNull String date,
                                                                  @Query("page") int page,
                                                                  @Query("pageSize") int pageSize);

    /**
     * Starts a run of RecordLog lists up to columnRewardLog that share one shape: a required date
     * query, then page and pageSize. Each has a Defaults helper that sets pageSize to 20 when bit
     * 4 is set.
     */
    @NotNull
    @GET("api/orderlist")
    Call<ApiResponse<PageListBean<RecordLog>>> orderlist(@Query("date") @NotNull String date,
                                                         @Query("page") int page,
                                                         @Query("pageSize") int pageSize);

    /**
     * Same date, page and pageSize query shape as orderlist, sent to its own path and parsed into
     * a PageListBean of RecordLog.
     */
    @NotNull
    @GET("api/sublogList")
    Call<ApiResponse<PageListBean<RecordLog>>> sublogList(@Query("date") @NotNull String date,
                                                          @Query("page") int page,
                                                          @Query("pageSize") int pageSize);

    /**
     * date is required and goes into the query string exactly as given, so every caller must use
     * the same date format as the other record lists.
     */
    @NotNull
    @GET("api/rewardlogList")
    Call<ApiResponse<PageListBean<RecordLog>>> rewardlogList(@Query("date") @NotNull String date,
                                                             @Query("page") int page,
                                                             @Query("pageSize") int pageSize);

    /**
     * Same three-query shape. Its Defaults helper listenSublogWithDefaults leaves date and page
     * untouched and can only swap pageSize.
     */
    @NotNull
    @GET("api/listenSublog")
    Call<ApiResponse<PageListBean<RecordLog>>> listenSublog(@Query("date") @NotNull String date,
                                                            @Query("page") int page,
                                                            @Query("pageSize") int pageSize);

    /**
     * Same paged RecordLog shape. page is a primitive int, so a page query is always sent, even as
     * 0.
     */
    @NotNull
    @GET("api/listenRewardLog")
    Call<ApiResponse<PageListBean<RecordLog>>> listenRewardLog(@Query("date") @NotNull String date,
                                                               @Query("page") int page,
                                                               @Query("pageSize") int pageSize);

    /**
     * Same shape as the other record lists. Only the path differs, so switching between these
     * endpoints needs no change to the parsing code.
     */
    @NotNull
    @GET("api/propslogList")
    Call<ApiResponse<PageListBean<RecordLog>>> propslogList(@Query("date") @NotNull String date,
                                                            @Query("page") int page,
                                                            @Query("pageSize") int pageSize);

    /**
     * Paged RecordLog list keyed by date. listenPropsLogWithDefaults defaults pageSize to 20
     * through bit 4.
     */
    @NotNull
    @GET("api/listenPropsLog")
    Call<ApiResponse<PageListBean<RecordLog>>> listenPropsLog(@Query("date") @NotNull String date,
                                                              @Query("page") int page,
                                                              @Query("pageSize") int pageSize);

    /**
     * Same date, page and pageSize layout. Reordering these parameters would shift the mask bits
     * that columnPropsLogWithDefaults relies on.
     */
    @NotNull
    @GET("api/columnPropsLog")
    Call<ApiResponse<PageListBean<RecordLog>>> columnPropsLog(@Query("date") @NotNull String date,
                                                              @Query("page") int page,
                                                              @Query("pageSize") int pageSize);

    /**
     * Same paged RecordLog shape, sent to its own path.
     */
    @NotNull
    @GET("api/columnSublog")
    Call<ApiResponse<PageListBean<RecordLog>>> columnSublog(@Query("date") @NotNull String date,
                                                            @Query("page") int page,
                                                            @Query("pageSize") int pageSize);

    /**
     * Same shape. urgelogListWithDefaults is the helper that supplies a page size of 20 on
     * request.
     */
    @NotNull
    @GET("api/urgelogList")
    Call<ApiResponse<PageListBean<RecordLog>>> urgelogList(@Query("date") @NotNull String date,
                                                           @Query("page") int page,
                                                           @Query("pageSize") int pageSize);

    /**
     * Paged RecordLog list with the standard three queries.
     */
    @NotNull
    @GET("api/listenUrgeLog")
    Call<ApiResponse<PageListBean<RecordLog>>> listenUrgeLog(@Query("date") @NotNull String date,
                                                             @Query("page") int page,
                                                             @Query("pageSize") int pageSize);

    /**
     * Same shape as the other record lists, each query sent as given.
     */
    @NotNull
    @GET("api/columnUrgeLog")
    Call<ApiResponse<PageListBean<RecordLog>>> columnUrgeLog(@Query("date") @NotNull String date,
                                                             @Query("page") int page,
                                                             @Query("pageSize") int pageSize);

    /**
     * Last of the RecordLog lists that share the date, page and pageSize shape. Its helper
     * columnRewardLogWithDefaults follows the same bit-4 rule.
     */
    @NotNull
    @GET("api/columnRewardLog")
    Call<ApiResponse<PageListBean<RecordLog>>> columnRewardLog(@Query("date") @NotNull String date,
                                                               @Query("page") int page,
                                                               @Query("pageSize") int pageSize);


    //设置项-投票中心-推荐票记录
    @NotNull
    @GET("api/userRecTicketLogList")
    Call<ApiResponse<PageListBean<TicketBean>>> userRecTicketLogList(@Query("date") @NotNull String date,
                                                                     @Query("page") int page,
                                                                     @Query("pageSize") int pageSize);

    //设置项-投票中心-精选票记录
    @NotNull
    @GET("api/userSelectionTicketLogList")
    Call<ApiResponse<PageListBean<TicketBean>>> userSelectionTicketLogList(@Query("date") @NotNull String date,
                                                                           @Query("page") int page,
                                                                           @Query("pageSize") int pageSize);

    //设置项-投票中心-催更票记录
    @NotNull
    @GET("api/userUrgeTicketLogList")
    Call<ApiResponse<PageListBean<TicketBean>>> userUrgeTicketLogList(@Query("date") @NotNull String date,
                                                                      @Query("page") int page,
                                                                      @Query("pageSize") int pageSize);

    //设置项-投票中心-月票记录
    @NotNull
    @GET("api/userMonthTicketLogList")
    Call<ApiResponse<PageListBean<TicketBean>>> userMonthTicketLogList(@Query("date") @NotNull String date,
                                                                       @Query("page") int page,
                                                                       @Query("pageSize") int pageSize);


    /**
     * Fetches a single InviteData object with a parameterless GET, with no paging.
     */
    @NotNull
    @GET("api/getMyInviteData")
    Call<ApiResponse<InviteData>> getMyInviteData();

    /**
     *  以下是论坛界面相关的请求接口
     */
    //查询搜索作家
    @NotNull
    @GET("api/searchAll")
    Call<ApiResponse<PageListBean<UserInfo>>> searchAuthorAll(@Query("search_value") @NotNull String search_value,
                                                              @Query("page") int page,
                                                              @Query("search_type")
                                                              @NotNull String search_type,
                                                              @Query("pageSize") int pageSize
    );

    //获取我关注的人列表
    @NotNull
    @GET("api/forum/my/follow/list")
    Call<ApiResponse<PageListBean<UserInfo>>> myFollowList(@Query("page") int page,
                                                           @Query("size") int size
    );

    //获取我的粉丝列表
    @NotNull
    @GET("api/forum/my/fans/list")
    Call<ApiResponse<PageListBean<UserInfo>>> myFansList(@Query("page") int page,
                                                         @Query("size") int size
    );

    //@用户时搜索用户
    @NotNull
    @GET("api/atSearchUser")
    Call<ApiResponse<PageListBean<UserInfo>>> getAtSearchUser(@Query("page") int page,
                                                              @Query("search_value") @NotNull String search_value,
                                                              @Query("pageSize") int pageSize
    );

    //获取我的黑名单列表
    @NotNull
    @GET("api/forum/my/blacklist/list")
    Call<ApiResponse<PageListBean<UserInfo>>> myBlackList(@Query("page") int page,
                                                          @Query("size") int size
    );

    //查看指定用户对我的关系状态
    @NotNull
    @GET("api/toUserStatus")
    Call<ApiResponse<BlacklistResult>> getToUserStatus(@Query("user_id") int user_id);

    //加入黑名单
    @NotNull
    @FormUrlEncoded
    @POST("api/forum/my/blacklist/add")
    Call<ApiResponse<Object>> addToBlackList(@Field("to_user_id") int toUserId);


    //关注用户
    @NotNull
    @FormUrlEncoded
    @POST("api/forum/follow/user")
    Call<ApiResponse<Object>> followUser(@Field("to_user_id") int toUserId,
                                         @Field("status") int status
    );

    //从我的黑名单中删除用户
    @NotNull
    @FormUrlEncoded
    @POST("api/forum/my/blacklist/delete")
    Call<ApiResponse<Object>> removeFromBlackList(@Field("to_user_id") int toUserId);


    //获取指定用户的信息
    @NotNull
    @GET("api/forum/userinfo")
    Call<ApiResponse<UserAuthorBean>> forumUserInfo(@Query("user_id") int userId);

    // 带默认参数的调用：mask 中置位的参数使用默认值
    final class Defaults {
        /**
         * Every helper in this class maps argument i, counting from zero after the service, to
         * mask bit 1 << i, and replaces that argument only when its bit is set. Here bit 4
         * (searchType) becomes "author" and bit 8 (pageSize) becomes 20. Bits 1 and 2 are ignored,
         * so searchValue and page always come from the caller. For example, mask 12 with page 3
         * sends page 3, search_type=author and pageSize=20.
         */
        public static Call searchAuthorAllWithDefaults(ApiService service, String searchValue, int page,
                String searchType, int pageSize, int mask, Object marker) {
            // Any non-null marker throws UnsupportedOperationException before a Call is built.
            // Callers must pass null, and the same guard opens every helper below.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchAuthorAll");
            }
            // The return type is a raw Call, so the element type is lost and the caller has to
            // cast back to the typed Call to read the response as ApiResponse of a PageListBean of
            // UserInfo.
            return service.searchAuthorAll(searchValue, page, (mask & 4) != 0 ? "author" : searchType,
                    (mask & 8) != 0 ? 20 : pageSize);
        }

        /**
         * date is argument 0, page 1 and pageSize 2, so only bit 4 has an effect. For example,
         * mask 4 with pageSize 50 sends 20, while mask 0 sends 50.
         */
        public static Call shopRecordWithDefaults(ApiService service, String date, int page, int pageSize, int mask,
                Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: shopRecord");
            }
            // Bits for date and page are ignored, so passing mask 7 still sends the caller's date
            // and page, with pageSize 20.
            return service.shopRecord(date, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        /**
         * Delegates to sublogList, replacing pageSize with 20 when bit 4 is set and otherwise
         * passing every argument through unchanged.
         */
        public static Call sublogListWithDefaults(ApiService service, String date, int page, int pageSize, int mask,
                Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sublogList");
            }
            return service.sublogList(date, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        /**
         * Same rule as shopRecordWithDefaults. For example, mask 0 with pageSize 10 sends 10, and
         * mask 4 sends 20.
         */
        public static Call urgelogListWithDefaults(ApiService service, String date, int page, int pageSize, int mask,
                Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: urgelogList");
            }
            return service.urgelogList(date, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        /**
         * userId is argument 0, so bit 4 still selects pageSize. A set bit 1 would not default
         * userId, which is always passed through.
         */
        public static Call userAchievementListWithDefaults(ApiService service, int userId, int page, int pageSize,
                int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userAchievementList");
            }
            return service.userAchievementList(userId, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        /**
         * With no date or id in front, pageSize is argument 1, so this helper tests bit 2. For
         * example, mask 2 with page 5 requests page 5 with pageSize 20.
         */
        public static Call userCouponReceiveListWithDefaults(ApiService service, int page, int pageSize, int mask,
                Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userCouponReceiveList");
            }
            return service.userCouponReceiveList(page, (mask & 2) != 0 ? 20 : pageSize);
        }

        /**
         * Defaults pageSize to 20 on bit 4, and userId and page always come from the caller.
         */
        public static Call userFanLabelListWithDefaults(ApiService service, int userId, int page, int pageSize,
                int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userFanLabelList");
            }
            return service.userFanLabelList(userId, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        /**
         * Bit 4 gives the pageSize of 20, and the date string is passed to userMonthTicketLogList
         * untouched.
         */
        public static Call userMonthTicketLogListWithDefaults(ApiService service, String date, int page, int pageSize,
                int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userMonthTicketLogList");
            }
            return service.userMonthTicketLogList(date, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        /**
         * Delegates to userRecTicketLogList with pageSize 20 when bit 4 is set, and otherwise
         * forwards the caller's values.
         */
        public static Call userRecTicketLogListWithDefaults(ApiService service, String date, int page, int pageSize,
                int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userRecTicketLogList");
            }
            return service.userRecTicketLogList(date, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        /**
         * Same bit-4 rule, forwarding to userSelectionTicketLogList.
         */
        public static Call userSelectionTicketLogListWithDefaults(ApiService service, String date, int page,
                int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userSelectionTicketLogList");
            }
            return service.userSelectionTicketLogList(date, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        /**
         * Same bit-4 rule, forwarding to userUrgeTicketLogList.
         */
        public static Call userUrgeTicketLogListWithDefaults(ApiService service, String date, int page, int pageSize,
                int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userUrgeTicketLogList");
            }
            return service.userUrgeTicketLogList(date, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        /**
         * Arguments map as status 1, remark 2, img 4, source 8, device 0x10 and version 0x20. Only
         * the last three can be defaulted. Bit 8 sends source 1. Bit 0x10 builds device from a
         * fixed text, Build.BRAND, "_", Build.MODEL, a second fixed text and
         * Build.VERSION.RELEASE. Bit 0x20 sends AppUtils.INSTANCE.getVersionName(). For example,
         * mask 0x38 replaces all three, and mask 0 sends every argument as given.
         */
        public static Call addFeedbackWithDefaults(ApiService service, int status, String remark, String img,
                int source, String device, String version, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addFeedback");
            }
            // The device text is read from the device's Build fields on each call, so it describes
            // whatever device the app runs on at that moment.
            return service.addFeedback(status, remark, img, (mask & 8) != 0 ? 1 : source,
                    (mask & 0x10) != 0
                    ? "\u578b\u53f7\uff1a" + Build.BRAND + "_" + Build.MODEL + "\uff1bAndroid\u7248\u672c\uff1a"
                    + Build.VERSION.RELEASE : device, (mask & 0x20) != 0 ? AppUtils.INSTANCE.getVersionName() : version);
        }

        /**
         * pushType is argument 1, so bit 2 replaces it with the literal "jg". pushId is never
         * defaulted and must always be supplied.
         */
        public static Call bindPushPlatformWithDefaults(ApiService service, String pushId, String pushType, int mask,
                Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: bindPushPlatform");
            }
            return service.bindPushPlatform(pushId, (mask & 2) != 0 ? "jg" : pushType);
        }

        /**
         * code (bit 2) and accessToken (bit 4) both default to null. Retrofit then omits that form
         * field, so mask 6 sends only social_type.
         */
        public static Call bindThirdAccountWithDefaults(ApiService service, String socialType, String code,
                String accessToken, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: bindThirdAccount");
            }
            return service.bindThirdAccount(socialType, (mask & 2) != 0 ? null : code, (mask & 4) != 0 ? null : accessToken);
        }

        /**
         * Standard record-list helper: bit 4 gives pageSize 20, and date and page pass through.
         */
        public static Call columnPropsLogWithDefaults(ApiService service, String date, int page, int pageSize, int mask,
                Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: columnPropsLog");
            }
            return service.columnPropsLog(date, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        /**
         * Delegates to columnRewardLog, with pageSize 20 only when bit 4 is set.
         */
        public static Call columnRewardLogWithDefaults(ApiService service, String date, int page, int pageSize,
                int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: columnRewardLog");
            }
            return service.columnRewardLog(date, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        /**
         * Same bit-4 pageSize rule, forwarding to columnSublog.
         */
        public static Call columnSublogWithDefaults(ApiService service, String date, int page, int pageSize, int mask,
                Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: columnSublog");
            }
            return service.columnSublog(date, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        /**
         * Same bit-4 pageSize rule, forwarding to columnUrgeLog.
         */
        public static Call columnUrgeLogWithDefaults(ApiService service, String date, int page, int pageSize, int mask,
                Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: columnUrgeLog");
            }
            return service.columnUrgeLog(date, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        /**
         * Here page comes before searchValue, but pageSize is still argument 2, so bit 4 defaults
         * it to 20. searchValue is always the caller's.
         */
        public static Call getAtSearchUserWithDefaults(ApiService service, int page, String searchValue, int pageSize,
                int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAtSearchUser");
            }
            return service.getAtSearchUser(page, searchValue, (mask & 4) != 0 ? 20 : pageSize);
        }

        /**
         * groupId and page pass through, and bit 4 sets pageSize to 20.
         */
        public static Call getAvatarFrameByGroupWithDefaults(ApiService service, int groupId, int page, int pageSize,
                int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAvatarFrameByGroup");
            }
            return service.getAvatarFrameByGroup(groupId, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        /**
         * Bit 1 sets page to 1 and bit 2 sets pageSize to 100. For example, mask 3 requests page 1
         * with 100 groups, and mask 2 keeps the caller's page with 100 groups.
         */
        public static Call getAvatarFrameGroupTitleListWithDefaults(ApiService service, int page, int pageSize,
                int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAvatarFrameGroupTitleList");
            }
            return service.getAvatarFrameGroupTitleList((mask & 1) != 0 ? 1 : page, (mask & 2) != 0 ? 100 : pageSize);
        }

        /**
         * type and date come first, so pageSize is argument 3 and is replaced with 20 only when
         * bit 8 is set. Bit 4 would refer to page, which this helper never defaults.
         */
        public static Call getGiveGoldLogListWithDefaults(ApiService service, String type, String date, int page,
                int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGiveGoldLogList");
            }
            return service.getGiveGoldLogList(type, date, page, (mask & 8) != 0 ? 20 : pageSize);
        }

        /**
         * Bit 4 gives pageSize 20 for getLotteryLogList, and the date is forwarded as given.
         */
        public static Call getLotteryLogListWithDefaults(ApiService service, String date, int page, int pageSize,
                int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getLotteryLogList");
            }
            return service.getLotteryLogList(date, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        /**
         * Forwards to getMyAchievementList, defaulting pageSize through bit 4. That endpoint
         * shares its path with getMyFanLabelList and differs only in the bean the body is parsed
         * into.
         */
        public static Call getMyAchievementListWithDefaults(ApiService service, int userId, int page, int pageSize,
                int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMyAchievementList");
            }
            return service.getMyAchievementList(userId, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        /**
         * pageSize is argument 1 here, so bit 2 sets it to 20.
         */
        public static Call getMyAvatarFrameListWithDefaults(ApiService service, int page, int pageSize, int mask,
                Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMyAvatarFrameList");
            }
            return service.getMyAvatarFrameList(page, (mask & 2) != 0 ? 20 : pageSize);
        }

        /**
         * Same bit-4 rule, forwarding to getMyFanLabelList and its FanLabelWareBean pages.
         */
        public static Call getMyFanLabelListWithDefaults(ApiService service, int userId, int page, int pageSize,
                int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMyFanLabelList");
            }
            return service.getMyFanLabelList(userId, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        /**
         * Bit 4 gives pageSize 20, and date and page are the caller's.
         */
        public static Call listenPropsLogWithDefaults(ApiService service, String date, int page, int pageSize,
                int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listenPropsLog");
            }
            return service.listenPropsLog(date, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        /**
         * Forwards to listenRewardLog, replacing pageSize only when bit 4 is set.
         */
        public static Call listenRewardLogWithDefaults(ApiService service, String date, int page, int pageSize,
                int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listenRewardLog");
            }
            return service.listenRewardLog(date, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        /**
         * Same bit-4 rule, forwarding to listenSublog.
         */
        public static Call listenSublogWithDefaults(ApiService service, String date, int page, int pageSize, int mask,
                Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listenSublog");
            }
            return service.listenSublog(date, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        /**
         * Same bit-4 rule, forwarding to listenUrgeLog.
         */
        public static Call listenUrgeLogWithDefaults(ApiService service, String date, int page, int pageSize, int mask,
                Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: listenUrgeLog");
            }
            return service.listenUrgeLog(date, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        /**
         * The size argument is argument 1, so bit 2 defaults it to 20. It is sent as the size
         * query, not pageSize.
         */
        public static Call myBlackListWithDefaults(ApiService service, int page, int size, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: myBlackList");
            }
            return service.myBlackList(page, (mask & 2) != 0 ? 20 : size);
        }

        /**
         * Same rule as myBlackListWithDefaults: bit 2 sends size 20 to myFansList.
         */
        public static Call myFansListWithDefaults(ApiService service, int page, int size, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: myFansList");
            }
            return service.myFansList(page, (mask & 2) != 0 ? 20 : size);
        }

        /**
         * Bit 2 sends size 20 to myFollowList, and page is always the caller's.
         */
        public static Call myFollowListWithDefaults(ApiService service, int page, int size, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: myFollowList");
            }
            return service.myFollowList(page, (mask & 2) != 0 ? 20 : size);
        }

        /**
         * Standard bit-4 rule, forwarding to orderlist.
         */
        public static Call orderlistWithDefaults(ApiService service, String date, int page, int pageSize, int mask,
                Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: orderlist");
            }
            return service.orderlist(date, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        /**
         * Standard bit-4 rule, forwarding to propslogList.
         */
        public static Call propslogListWithDefaults(ApiService service, String date, int page, int pageSize, int mask,
                Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: propslogList");
            }
            return service.propslogList(date, page, (mask & 4) != 0 ? 20 : pageSize);
        }

        /**
         * Arguments 0 to 4 are never defaulted. Bit 0x20 nulls image and bit 0x40 nulls objUserId,
         * and Retrofit then leaves each null field out of the form. For example, mask 0x60 sends
         * the report with neither image nor obj_user_id.
         */
        public static Call reportWithDefaults(ApiService service, String objType, int objId, String objContent,
                String content, String reason, String image, Integer objUserId, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: report");
            }
            return service.report(objType, objId, objContent, content, reason, (mask & 0x20) != 0 ? null : image,
                    (mask & 0x40) != 0 ? null : objUserId);
        }

        /**
         * Bit 4 gives pageSize 20 for rewardlogList, and all other arguments pass through
         * unchanged.
         */
        public static Call rewardlogListWithDefaults(ApiService service, String date, int page, int pageSize, int mask,
                Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: rewardlogList");
            }
            return service.rewardlogList(date, page, (mask & 4) != 0 ? 20 : pageSize);
        }
    }
}
