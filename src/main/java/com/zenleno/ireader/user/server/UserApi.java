/*
 * Declares the user-side HTTP endpoints for Retrofit: each method maps to one relative path, its
 * parameters become query, form or path values, and the reply is parsed into a ServerResult around
 * the typed payload. Every method returns an RxJava Observable, so no request is sent until it is
 * subscribed, and each subscription sends its own request. Endpoints cover recharge and payment,
 * medals, third-party binding, profile edits, sign-in, spending and ticket logs, history, the
 * bookshelf and its groups, bookmarks and the user's posts.
 */
package com.zenleno.ireader.user.server;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Path;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import app.model.MyPostNovelBean;
import com.zenleno.ireader.book.server.entity.NovelReply;
import com.zenleno.ireader.community.server.entity.UserMedal;
import com.zenleno.ireader.home.server.entity.BindState;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.server.entity.Group;
import com.zenleno.ireader.home.server.entity.LuckyResult;
import com.zenleno.ireader.home.server.entity.ResignResult;
import com.zenleno.ireader.home.server.entity.Shell;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.message.server.entity.MarkDirectoryBean;
import com.zenleno.ireader.user.server.entity.AutoColumn;
import com.zenleno.ireader.user.server.entity.AutoNovel;
import com.zenleno.ireader.user.server.entity.CouponBean;
import com.zenleno.ireader.user.server.entity.DefaultHead;
import com.zenleno.ireader.user.server.entity.FansTitle;
import com.zenleno.ireader.user.server.entity.GiveGoldBean;
import com.zenleno.ireader.user.server.entity.PayPalResult;
import com.zenleno.ireader.user.server.entity.PostNovelListBean;
import com.zenleno.ireader.listen.server.entity.Post;
import com.zenleno.ireader.user.server.entity.ReleaseListBean;
import com.zenleno.ireader.user.server.entity.SignInfo;
import com.zenleno.ireader.user.server.entity.TicketBean;
import com.zenleno.ireader.user.server.entity.record.Record;
import com.zenleno.libbase.server.entity.ServerResult;
import com.zenleno.libservice.server.entity.FloatingAd;

import io.reactivex.Observable;

import java.util.List;

/**
 * Several paths are shared by two methods that differ only in parameters: bindThirdAccount takes
 * access_token or code, delBrowseRecord is sent with no id or with one id, and
 * getBookshelfListNew, delBookshelfNew and bookshelfPushNew select rows by user, novel or coll_id.
 * Retrofit drops a query or form value whose String argument is null, while int arguments are
 * always sent, 0 included. The two {path} methods replace the whole relative URL with their path
 * argument, which Retrofit URL-encodes, so a value containing a slash becomes %2F.
 */
public interface UserApi {

    /**
     * @desc: 获取充值列表
     **/
    @GET("rechargeTypeList")
    Observable<ServerResult<List<ChargeBean>>> getRechargeTypeList();

    /**
     * @desc: 获取充值列表
     **/
    @GET("rechargeTypeListByPayPal")
    Observable<ServerResult<List<ChargeBean>>> getRechargeTypeListByPayPal();
    /**
     * @desc: 获取个人中心广告
     **/
    @GET("personalCenterAd")
    Observable<ServerResult<List<FloatingAd>>> getPersonAd();

    /**
     * @desc: 获取默认头像
     **/
    @GET("defaultAvatar")
    Observable<ServerResult<List<DefaultHead>>> getAvatarDefault();

    /**
     * @desc: 登录授权接口
     **/
    @GET("userAuthorizedLogin")
    Observable<ServerResult<Object>> userAuthorizedLogin(@Query("uuid") String uuid);

    /** My posts: the books the user has posts on, with how many of each kind. */
    @GET("userNovelPostDirectory")
    Observable<ServerResult<PageResult<MyPostNovelBean>>> novelPostDirectory(@Query("page") int page, @Query("pageSize") int pageSize);

    /** My posts: the audiobooks the user has posts on. */
    @GET("userListenPostDirectory")
    Observable<ServerResult<PageResult<MyPostNovelBean>>> listenPostDirectory(@Query("page") int page, @Query("pageSize") int pageSize);

    /** My posts of one kind (path: userReleaseNovelPost, ...ChapterPost, ...SegmentPost) under a book. */
    @GET("{path}")
    Observable<ServerResult<PageResult<PostNovelListBean>>> novelPosts(@Path("path") String path, @Query("novel_id") int novelId,
                                                                      @Query("page") int page, @Query("pageSize") int pageSize);

    /** My posts of one kind (path: userReleaseListenPost, userReleaseListenEpisodePost) under an audiobook. */
    @GET("{path}")
    Observable<ServerResult<PageResult<PostNovelListBean>>> listenPosts(@Path("path") String path, @Query("listen_id") int listenId,
                                                                       @Query("page") int page, @Query("pageSize") int pageSize);

    /** Edits the user's reply (id) under a book comment. */
    @FormUrlEncoded
    @POST("addnovelreply")
    Observable<ServerResult<NovelReply>> editNovelReply(@Field("comment_id") int commentId, @Field("reply_rid") int replyRid,
                                                        @Field("reply_content") String content, @Field("img") String img, @Field("id") int id);

    /** Edits the user's post or reply (id) on an audiobook. */
    @FormUrlEncoded
    @POST("addListenPost")
    Observable<ServerResult<Post<List<String>>>> editListenPost(@Field("listen_id") int listenId, @Field("content") String content,
                                                                @Field("img") String img, @Field("reply_post_id") int replyPostId, @Field("id") int id);

    /**
     * @desc: 获取个人勋章
     **/
    @GET("userAllMedalList")
    Observable<ServerResult<List<UserMedal>>> getMedals(@Query("user_id") int user_id);

    /**
     * Returns the same List<UserMedal> payload as getMedals but keys the id as author_id rather
     * than user_id. The int is always sent, so 0 reaches the server as a real value rather than
     * being omitted.
     */
    @GET("authorAllMedalList")
    Observable<ServerResult<List<UserMedal>>> getAuthorMedals(@Query("author_id") int id);

    /**
     * @desc: 用户签名
     **/
    @POST("updateUserSign")
    Observable<ServerResult<String>> editSign(@Query("user_sign") String sign);

    /**
     * @desc: PayPal支付结果
     **/
    @POST("paypal/app/result")
    Observable<ServerResult<Object>> paypalResult(@Query("paymentId") String paymentId,@Query("PayerID") String PayerID);

    /**
     * @desc: 自动追更小说
     **/
    @GET("myAutomaticNovel")
    Observable<ServerResult<PageResult<AutoNovel>>> autoNovels(@Query("page") int mPage, @Query("pageSize") int pageSize,
                                                         @Query("type") int type);

    /**
     * @desc: 自动追更书单
     **/
    @GET("myAutomaticColumn")
    Observable<ServerResult<PageResult<AutoColumn>>> autoColumn(@Query("page") int mPage, @Query("pageSize") int pageSize);

    /**
     * Sends user_id, type and coupon_receive_id as query values on a POST with an empty body.
     * Being ints, all three are always present, so a payment without a coupon still sends some
     * number for coupon_receive_id. The String payload is returned as the server gives it, unlike
     * appPaypalPay, whose reply is parsed into a PayPalResult.
     */
    @POST("appPay")
    Observable<ServerResult<String>> alipay(@Query("user_id") int userId, @Query("type") int type, @Query("coupon_receive_id") int id);

    /**
     * Takes only the type, with no user or coupon id, and parses a PayPalResult. paypalResult,
     * above, posts the paymentId and PayerID query keys, with PayerID spelled in that mixed case.
     */
    @POST("appPaypalPay")
    Observable<ServerResult<PayPalResult>> appPaypalPay(@Query("type") int type);

    /**
     * @desc: 微信支付
     **/
    @POST("WeChatPay")
    Observable<ServerResult<String>> wechatPay(@Query("user_id") int userId, @Query("type") int type, @Query("coupon_receive_id") int couponReceiveId);

    /**
     * @desc: 解绑第三方账号
     **/
    @POST("unbindThirdAccount")
    Observable<ServerResult<String>> unbindThird(@Query("social_type") String type);

    /**
     * @desc: 绑定第三方
     **/
    @POST("bindThirdAccount")
    Observable<ServerResult<String>> bindThird(@Query("social_type") String type, @Query("access_token") String access_token);

    /**
     * @desc: 绑定第三方 Wechat
     **/
    @POST("bindThirdAccount")
    Observable<ServerResult<String>> bindThirdWeChat(@Query("social_type") String type, @Query("code") String code);

    /**
     * @desc: 绑定状态
     **/
    @GET("isBindThirdAccount")
    Observable<ServerResult<BindState>> bindState();


    /**
     * @desc: 修改头像
     **/
    @POST("changeAvatar")
    Observable<ServerResult<String>> changeAvatar(@Query("user_id") int id, @Query("avatar") String url);

    /**
     * @desc: 浏览记录
     **/
    @GET("userBrowseRecordList")
    Observable<ServerResult<PageResult<BookPoster>>> getHistory(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * @desc: 清空浏览记录
     **/
    @POST("delBrowseRecord")
    Observable<ServerResult<String>> clear();

    /**
     * @desc: 推荐
     **/
    @GET("aiRecommend")
    Observable<ServerResult<BookPoster>> getRecommend();

    /**
     * @desc: 粉丝头衔
     **/
    @GET("myFansTitle")
    Observable<ServerResult<List<FansTitle>>> getTitle(@Query("user_id") int userId);

    /**
     * @desc: 修改昵称
     **/
    @POST("updateNickname")
    Observable<ServerResult<String>> updateName(@Query("user_id") int userId, @Query("nickname") String nickName);

    /**
     * @desc: 签到
     **/
    @POST("usersign")
    Observable<ServerResult<SignInfo>> userSign(@Query("user_id") int userId);

    /**
     * An overload of userSign with no parameters: Java tells the two apart by their argument
     * lists, while Retrofit sends this one to v2/userSignIn and parses a ResignResult instead of a
     * SignInfo. No user id is sent here, unlike usersign, which carries user_id.
     */
    @POST("v2/userSignIn")
    Observable<ServerResult<ResignResult>> userSign();

    /**
     * @desc: 消费记录
     **/
    @GET("rewardlogList")
    Observable<ServerResult<PageResult<Record>>> getConsume(@Query("user_id") int userId, @Query("page") int page, @Query("date") String date);
    /**
     * Same query shape as getConsume (user_id, page and date) but read from urgelogList. Because
     * date is a String, a null date is left out of the URL entirely.
     */
    @GET("urgelogList")
    Observable<ServerResult<PageResult<Record>>> getHurry(@Query("user_id") int userId, @Query("page") int page, @Query("date") String date);

    /**
     * The column logs here and on the next lines take only page and date, with no user_id, unlike
     * the book logs above. page is an int, so page 0 is sent as 0 rather than dropped.
     */
    @GET("columnRewardLog")
    Observable<ServerResult<PageResult<Record>>> getColumnConsume( @Query("page") int page, @Query("date") String date);

    /**
     * Column counterpart of getHurry, without user_id.
     */
    @GET("columnUrgeLog")
    Observable<ServerResult<PageResult<Record>>> getColumnHurry( @Query("page") int page, @Query("date") String date);

    /**
     * Column subscription log, paired with sublogList for books and listenSublog for audiobooks,
     * all three paged by page and date.
     */
    @GET("columnSublog")
    Observable<ServerResult<PageResult<Record>>> getColumnSubscribe(@Query("page") int page, @Query("date") String date);

    /**
     * @desc: 听书消费记录
     **/
    @GET("listenRewardLog")
    Observable<ServerResult<PageResult<Record>>> getListenConsume(@Query("page") int page, @Query("date") String date);
    /**
     * Audiobook counterpart of getHurry. Like getListenConsume, it takes only page and date, and
     * the date string is sent as given, only URL-encoded.
     */
    @GET("listenUrgeLog")
    Observable<ServerResult<PageResult<Record>>> getListenHurry( @Query("page") int page, @Query("date") String date);

    /**
     * @desc: 充值记录
     **/
    @GET("orderlist")
    Observable<ServerResult<PageResult<Record>>> getCharge(@Query("user_id") int userId, @Query("page") int page, @Query("date") String date);

    /**
     * @desc: 道具记录
     **/
    @GET("propslogList")
    Observable<ServerResult<PageResult<Record>>> getTool(@Query("user_id") int userId, @Query("page") int page, @Query("date") String date);
    /**
     * Column counterpart of getTool: it carries no user_id, and a null date omits the date key.
     */
    @GET("columnPropsLog")
    Observable<ServerResult<PageResult<Record>>> getColumnTool( @Query("page") int page, @Query("date") String date);

    /**
     * @desc: 听书道具记录
     **/
    @GET("listenPropsLog")
    Observable<ServerResult<PageResult<Record>>> getListenTool( @Query("page") int page, @Query("date") String date);

    /**
     * @desc: 订阅记录
     **/
    @GET("sublogList")
    Observable<ServerResult<PageResult<Record>>> getSubscribe(@Query("user_id") int userId, @Query("page") int page, @Query("date") String date);

    /**
     * @desc: 商城金币记录
     **/
    @GET("shop/user/gold/record")
    Observable<ServerResult<PageResult<Record>>> getShop(@Query("page") int page, @Query("date") String date);

    /**
     * @desc: 优惠券列表
     **/
    @GET("userCouponReceiveList")
    Observable<ServerResult<PageResult<CouponBean>>> userCouponReceiveList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * @desc: 充值可用优惠券
     **/
    @GET("getUserCouponReceiveListByRecharge")
    Observable<ServerResult<PageResult<CouponBean>>> getUserCouponReceiveListByRecharge(@Query("type") int type);

    /**
     * @desc: 抽奖记录
     **/
    @GET("getLotteryLogList")
    Observable<ServerResult<PageResult<Record>>> getLotteryLogList(@Query("page") int page, @Query("date") String date);


    /**
     * @desc: 赠送记录
     **/
    @GET("getGiveGoldLogList")
    Observable<ServerResult<PageResult<GiveGoldBean>>> getGiveGoldLogList(@Query("type") String type, @Query("date") String date, @Query("page") int page);

    /**
     * @desc: 移动分组
     **/
    @PUT("updateShelfGroupNew")
    Observable<ServerResult<String>> moveGroup(@Query("coll_id") String id, @Query("new_group_id") int get);

    /**
     * @desc: 月票记录
     **/
    @GET("userMonthTicketLogList")
    Observable<ServerResult<PageResult<TicketBean>>> userMonthTicketLogList(@Query("date") String date, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Ticket log from userRecTicketLogList, with the same date, page and pageSize query keys as
     * userMonthTicketLogList, in that parameter order. Unlike the Record logs, these return
     * TicketBean pages and take an explicit pageSize.
     */
    @GET("userRecTicketLogList")
    Observable<ServerResult<PageResult<TicketBean>>> userRecTicketLogList(@Query("date") String date, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Same query keys as the month ticket log, read from userSelectionTicketLogList.
     */
    @GET("userSelectionTicketLogList")
    Observable<ServerResult<PageResult<TicketBean>>> userSelectionTicketLogList(@Query("date") String date, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Same shape again, read from userUrgeTicketLogList; each of the four ticket logs returns a
     * PageResult<TicketBean>.
     */
    @GET("userUrgeTicketLogList")
    Observable<ServerResult<PageResult<TicketBean>>> userUrgeTicketLogList(@Query("date") String date, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * @desc: 用户书架
     **/
    @GET("userBookshelf")
    Observable<ServerResult<PageResult<BookPoster>>> userShell(@Query("user_id") int user_id, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Audiobook subscription log; it takes page and date, with no user_id or pageSize.
     */
    @GET("listenSublog")
    Observable<ServerResult<PageResult<Record>>> getListenSubscribe(@Query("page") int page, @Query("date") String date);

    /**
     * @desc: 书架列表
     **/
    @GET("getBookshelfListNew")
    Observable<ServerResult<PageResult<Shell>>> getShell(@Query("user_id") int user_id, @Query("order_type") int orderType, @Query("page") int page);

    /**
     * @desc: 小说书签目录
     **/
    @GET("userNovelMarkDirectory")
    Observable<ServerResult<PageResult<MarkDirectoryBean>>> getNovelMarkDirectory(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * @desc: 听书书签目录
     **/
    @GET("userListenMarkDirectory")
    Observable<ServerResult<PageResult<MarkDirectoryBean>>> getListenMarkDirectory(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * @desc: 书架列表
     **/
    @GET("getBookshelfListNew")
    Observable<ServerResult<PageResult<Shell>>> getNovelShelf(@Query("order_type") int orderType, @Query("page") int page, @Query("select_novel_ids") String novel_ids, @Query("is_select") int novelShelf);

    /**
     * @desc: 抽奖
     **/
    @POST("userLottery")
    Observable<ServerResult<LuckyResult>> getLucky();

    /**
     * @desc: 书架置顶
     **/
    @PUT("bookshelfUpNew")
    Observable<ServerResult<String>> setBookTop(@Query("user_id") int user_id, @Query("coll_id") int id, @Query("coll_up") int isUp);

    /**
     * @desc: 按小说删除书架
     **/
    @DELETE("delBookshelfNew")
    Observable<ServerResult<String>> deleteShellWithNovelId(@Query("user_id") int user_id, @Query("novel_id") String novel_id);

    /**
     * @desc: 删除书架
     **/
    @DELETE("delBookshelfNew")
    Observable<ServerResult<String>> deleteShell(@Query("user_id") int user_id, @Query("coll_id") String id);

    /**
     * @desc: 书架推送设置
     **/
    @PUT("bookshelfPushNew")
    Observable<ServerResult<String>> shellPush(@Query("coll_id") int id, @Query("coll_push") int isPush);

    /**
     * @desc: 按小说设置推送
     **/
    @PUT("bookshelfPushNew")
    Observable<ServerResult<String>> shellPusNovel(@Query("novel_id") int id, @Query("coll_push") int isPush);

    /**
     * @desc: 书架分组列表
     **/
    @GET("shelfGroupListNew")
    Observable<ServerResult<PageResult<Group>>> shellGroup(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * @desc: 获取分组小说
     **/
    @GET("groupNovelListNew")
    Observable<ServerResult<PageResult<Shell>>> getGroup(@Query("coll_id") int coll_id, @Query("page") int page);

    /**
     * @desc: 创建分组
     **/
    @POST("addShelfGroupNew")
    Observable<ServerResult<Group>> createGroup(@Query("group_name") String groupName);

    /**
     * @desc: 修改分组名
     **/
    @PUT("updateGroupNameNew")
    Observable<ServerResult<String>> updateGroup(@Query("coll_id") String group_id, @Query("group_name") String groupName);

    /**
     * @desc: 删除分组
     **/
    @DELETE("delShelfGroupNew")
    Observable<ServerResult<String>> deleteGroup(@Query("coll_id") String group_id);

    /**
     * @desc: 记录删除
     **/
    @POST("delBrowseRecord")
    Observable<ServerResult<String>> delete(@Query("id") int id);

    /**
     * @desc: 注销账号
     **/
    @POST("logoff")
    Observable<ServerResult<String>> logOff();

    /** My posts: the modules the user has posts in (type 0 posted, 1 replied), how many, the newest. */
    @GET("userCenterReleaseDirectory")
    Observable<ServerResult<List<app.bean.PostItemBean>>> releaseDirectory(@Query("type") int type);

    /** My posts of one kind (type) in a module (module_id: its book or audiobook, 0 all). */
    @GET("userReleaseList")
    Observable<ServerResult<PageResult<ReleaseListBean>>> userReleaseList(@Query("module_id") int moduleId, @Query("module") String module,
            @Query("type") String type, @Query("page") int page, @Query("pageSize") int pageSize);
}
