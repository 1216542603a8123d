package com.zenleno.ireader.user.server;

import b9.b_2;
import b9.f_2;
import b9.o_2;
import b9.p_2;
import b9.t_2;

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
import com.zenleno.ireader.user.server.entity.SignInfo;
import com.zenleno.ireader.user.server.entity.TicketBean;
import com.zenleno.ireader.user.server.entity.record.Record;
import com.zenleno.libbase.server.entity.ServerResult;
import com.zenleno.libservice.server.entity.FloatingAd;

import io.reactivex.b0_2;

import java.util.List;

/**
 * Some paths serve more than one method with different parameters: getBookshelfListNew,
 * bindThirdAccount, delBookshelfNew, bookshelfPushNew and delBrowseRecord. Changing one of those
 * strings affects every method that uses it. Record lists take page before date, while ticket
 * lists take date, then page, then pageSize.
 */
public interface UserApi {

    /**
     * @desc: 获取充值列表
     **/
    @f_2("rechargeTypeList")
    b0_2<ServerResult<List<ChargeBean>>> getRechargeTypeList();

    /**
     * @desc: 获取充值列表
     **/
    @f_2("rechargeTypeListByPayPal")
    b0_2<ServerResult<List<ChargeBean>>> getRechargeTypeListByPayPal();
    /**
     * @desc: 获取个人中心广告
     **/
    @f_2("personalCenterAd")
    b0_2<ServerResult<List<FloatingAd>>> getPersonAd();

    /**
     * @desc: 获取默认头像
     **/
    @f_2("defaultAvatar")
    b0_2<ServerResult<List<DefaultHead>>> getAvatarDefault();

    /**
     * @desc: 登录授权接口
     **/
    @f_2("userAuthorizedLogin")
    b0_2<ServerResult<Object>> userAuthorizedLogin(@t_2("uuid") String uuid);

    /**
     * @desc: 获取个人勋章
     **/
    @f_2("userAllMedalList")
    b0_2<ServerResult<List<UserMedal>>> getMedals(@t_2("user_id") int user_id);

    /**
     * Author-side medals keyed by author_id. getMedals is the reader-side list keyed by user_id,
     * and both return the same element type.
     */
    @f_2("authorAllMedalList")
    b0_2<ServerResult<List<UserMedal>>> getAuthorMedals(@t_2("author_id") int id);

    /**
     * @desc: 用户签名
     **/
    @o_2("updateUserSign")
    b0_2<ServerResult<String>> editSign(@t_2("user_sign") String sign);

    /**
     * @desc: PayPal支付结果
     **/
    @o_2("paypal/app/result")
    b0_2<ServerResult<Object>> paypalResult(@t_2("paymentId") String paymentId,@t_2("PayerID") String PayerID);

    /**
     * @desc: 自动追更小说
     **/
    @f_2("myAutomaticNovel")
    b0_2<ServerResult<PageResult<AutoNovel>>> autoNovels(@t_2("page") int mPage, @t_2("pageSize") int pageSize,
                                                         @t_2("type") int type);

    /**
     * @desc: 自动追更书单
     **/
    @f_2("myAutomaticColumn")
    b0_2<ServerResult<PageResult<AutoColumn>>> autoColumn(@t_2("page") int mPage, @t_2("pageSize") int pageSize);

    /**
     * Takes the same user_id, type and coupon_receive_id as wechatPay, and its result also comes
     * back as a String.
     */
    @o_2("appPay")
    b0_2<ServerResult<String>> alipay(@t_2("user_id") int userId, @t_2("type") int type, @t_2("coupon_receive_id") int id);

    /**
     * Sends only type, with no user_id or coupon. Completion is reported separately through
     * paypalResult with paymentId and PayerID, whose key casing must stay as written.
     */
    @o_2("appPaypalPay")
    b0_2<ServerResult<PayPalResult>> appPaypalPay(@t_2("type") int type);

    /**
     * @desc: 微信支付
     **/
    @o_2("WeChatPay")
    b0_2<ServerResult<String>> wechatPay(@t_2("user_id") int userId, @t_2("type") int type, @t_2("coupon_receive_id") int couponReceiveId);

    /**
     * @desc: 解绑第三方账号
     **/
    @o_2("unbindThirdAccount")
    b0_2<ServerResult<String>> unbindThird(@t_2("social_type") String type);

    /**
     * @desc: 绑定第三方
     **/
    @o_2("bindThirdAccount")
    b0_2<ServerResult<String>> bindThird(@t_2("social_type") String type, @t_2("access_token") String access_token);

    /**
     * @desc: 绑定第三方 Wechat
     **/
    @o_2("bindThirdAccount")
    b0_2<ServerResult<String>> bindThirdWeChat(@t_2("social_type") String type, @t_2("code") String code);

    /**
     * @desc: 绑定状态
     **/
    @f_2("isBindThirdAccount")
    b0_2<ServerResult<BindState>> bindState();


    /**
     * @desc: 修改头像
     **/
    @o_2("changeAvatar")
    b0_2<ServerResult<String>> changeAvatar(@t_2("user_id") int id, @t_2("avatar") String url);

    /**
     * @desc: 浏览记录
     **/
    @f_2("userBrowseRecordList")
    b0_2<ServerResult<PageResult<BookPoster>>> getHistory(@t_2("page") int page, @t_2("pageSize") int pageSize);

    /**
     * @desc: 清空浏览记录
     **/
    @o_2("delBrowseRecord")
    b0_2<ServerResult<String>> clear();

    /**
     * @desc: 推荐
     **/
    @f_2("aiRecommend")
    b0_2<ServerResult<BookPoster>> getRecommend();

    /**
     * @desc: 粉丝头衔
     **/
    @f_2("myFansTitle")
    b0_2<ServerResult<List<FansTitle>>> getTitle(@t_2("user_id") int userId);

    /**
     * @desc: 修改昵称
     **/
    @o_2("updateNickname")
    b0_2<ServerResult<String>> updateName(@t_2("user_id") int userId, @t_2("nickname") String nickName);

    /**
     * @desc: 签到
     **/
    @o_2("usersign")
    b0_2<ServerResult<SignInfo>> userSign(@t_2("user_id") int userId);

    /**
     * Sends no user_id, unlike userSign(int), and returns ResignResult rather than SignInfo. The
     * two overloads cannot stand in for each other.
     */
    @o_2("v2/userSignIn")
    b0_2<ServerResult<ResignResult>> userSign();

    /**
     * @desc: 消费记录
     **/
    @f_2("rewardlogList")
    b0_2<ServerResult<PageResult<Record>>> getConsume(@t_2("user_id") int userId, @t_2("page") int page, @t_2("date") String date);
    /**
     * Like rewardlogList, this takes the user id first, then page and date.
     */
    @f_2("urgelogList")
    b0_2<ServerResult<PageResult<Record>>> getHurry(@t_2("user_id") int userId, @t_2("page") int page, @t_2("date") String date);

    /**
     * Column logs send only page and date, with no user id.
     */
    @f_2("columnRewardLog")
    b0_2<ServerResult<PageResult<Record>>> getColumnConsume( @t_2("page") int page, @t_2("date") String date);

    @f_2("columnUrgeLog")
    b0_2<ServerResult<PageResult<Record>>> getColumnHurry( @t_2("page") int page, @t_2("date") String date);

    @f_2("columnSublog")
    b0_2<ServerResult<PageResult<Record>>> getColumnSubscribe(@t_2("page") int page, @t_2("date") String date);

    /**
     * @desc: 听书消费记录
     **/
    @f_2("listenRewardLog")
    b0_2<ServerResult<PageResult<Record>>> getListenConsume(@t_2("page") int page, @t_2("date") String date);
    /**
     * Listen logs follow the column pattern and send page and date only.
     */
    @f_2("listenUrgeLog")
    b0_2<ServerResult<PageResult<Record>>> getListenHurry( @t_2("page") int page, @t_2("date") String date);

    /**
     * @desc: 充值记录
     **/
    @f_2("orderlist")
    b0_2<ServerResult<PageResult<Record>>> getCharge(@t_2("user_id") int userId, @t_2("page") int page, @t_2("date") String date);

    /**
     * @desc: 道具记录
     **/
    @f_2("propslogList")
    b0_2<ServerResult<PageResult<Record>>> getTool(@t_2("user_id") int userId, @t_2("page") int page, @t_2("date") String date);
    /**
     * Column counterpart of propslogList, without the user id.
     */
    @f_2("columnPropsLog")
    b0_2<ServerResult<PageResult<Record>>> getColumnTool( @t_2("page") int page, @t_2("date") String date);

    /**
     * @desc: 听书道具记录
     **/
    @f_2("listenPropsLog")
    b0_2<ServerResult<PageResult<Record>>> getListenTool( @t_2("page") int page, @t_2("date") String date);

    /**
     * @desc: 订阅记录
     **/
    @f_2("sublogList")
    b0_2<ServerResult<PageResult<Record>>> getSubscribe(@t_2("user_id") int userId, @t_2("page") int page, @t_2("date") String date);

    /**
     * @desc: 商城金币记录
     **/
    @f_2("shop/user/gold/record")
    b0_2<ServerResult<PageResult<Record>>> getShop(@t_2("page") int page, @t_2("date") String date);

    /**
     * @desc: 优惠券列表
     **/
    @f_2("userCouponReceiveList")
    b0_2<ServerResult<PageResult<CouponBean>>> userCouponReceiveList(@t_2("page") int page, @t_2("pageSize") int pageSize);

    /**
     * @desc: 充值可用优惠券
     **/
    @f_2("getUserCouponReceiveListByRecharge")
    b0_2<ServerResult<PageResult<CouponBean>>> getUserCouponReceiveListByRecharge(@t_2("type") int type);

    /**
     * @desc: 抽奖记录
     **/
    @f_2("getLotteryLogList")
    b0_2<ServerResult<PageResult<Record>>> getLotteryLogList(@t_2("page") int page, @t_2("date") String date);


    /**
     * @desc: 赠送记录
     **/
    @f_2("getGiveGoldLogList")
    b0_2<ServerResult<PageResult<GiveGoldBean>>> getGiveGoldLogList(@t_2("type") String type, @t_2("date") String date, @t_2("page") int page);

    /**
     * @desc: 移动分组
     **/
    @p_2("updateShelfGroupNew")
    b0_2<ServerResult<String>> moveGroup(@t_2("coll_id") String id, @t_2("new_group_id") int get);

    /**
     * @desc: 月票记录
     **/
    @f_2("userMonthTicketLogList")
    b0_2<ServerResult<PageResult<TicketBean>>> userMonthTicketLogList(@t_2("date") String date, @t_2("page") int page, @t_2("pageSize") int pageSize);

    /**
     * Ticket logs put date first, then page and pageSize. page and pageSize are both int, so
     * swapping them still compiles.
     */
    @f_2("userRecTicketLogList")
    b0_2<ServerResult<PageResult<TicketBean>>> userRecTicketLogList(@t_2("date") String date, @t_2("page") int page, @t_2("pageSize") int pageSize);

    /**
     * Same argument order as userMonthTicketLogList.
     */
    @f_2("userSelectionTicketLogList")
    b0_2<ServerResult<PageResult<TicketBean>>> userSelectionTicketLogList(@t_2("date") String date, @t_2("page") int page, @t_2("pageSize") int pageSize);

    /**
     * Same argument order as userMonthTicketLogList.
     */
    @f_2("userUrgeTicketLogList")
    b0_2<ServerResult<PageResult<TicketBean>>> userUrgeTicketLogList(@t_2("date") String date, @t_2("page") int page, @t_2("pageSize") int pageSize);

    /**
     * @desc: 用户书架
     **/
    @f_2("userBookshelf")
    b0_2<ServerResult<PageResult<BookPoster>>> userShell(@t_2("user_id") int user_id, @t_2("page") int page, @t_2("pageSize") int pageSize);

    /**
     * Listen counterpart of sublogList, taking page and date only.
     */
    @f_2("listenSublog")
    b0_2<ServerResult<PageResult<Record>>> getListenSubscribe(@t_2("page") int page, @t_2("date") String date);

    /**
     * @desc: 书架列表
     **/
    @f_2("getBookshelfListNew")
    b0_2<ServerResult<PageResult<Shell>>> getShell(@t_2("user_id") int user_id, @t_2("order_type") int orderType, @t_2("page") int page);

    /**
     * @desc: 小说书签目录
     **/
    @f_2("userNovelMarkDirectory")
    b0_2<ServerResult<PageResult<MarkDirectoryBean>>> getNovelMarkDirectory(@t_2("page") int page, @t_2("pageSize") int pageSize);

    /**
     * @desc: 听书书签目录
     **/
    @f_2("userListenMarkDirectory")
    b0_2<ServerResult<PageResult<MarkDirectoryBean>>> getListenMarkDirectory(@t_2("page") int page, @t_2("pageSize") int pageSize);

    /**
     * @desc: 书架列表
     **/
    @f_2("getBookshelfListNew")
    b0_2<ServerResult<PageResult<Shell>>> getNovelShelf(@t_2("order_type") int orderType, @t_2("page") int page, @t_2("select_novel_ids") String novel_ids, @t_2("is_select") int novelShelf);

    /**
     * @desc: 抽奖
     **/
    @o_2("userLottery")
    b0_2<ServerResult<LuckyResult>> getLucky();

    /**
     * @desc: 书架置顶
     **/
    @p_2("bookshelfUpNew")
    b0_2<ServerResult<String>> setBookTop(@t_2("user_id") int user_id, @t_2("coll_id") int id, @t_2("coll_up") int isUp);

    /**
     * @desc: 按小说删除书架
     **/
    @b_2("delBookshelfNew")
    b0_2<ServerResult<String>> deleteShellWithNovelId(@t_2("user_id") int user_id, @t_2("novel_id") String novel_id);

    /**
     * @desc: 删除书架
     **/
    @b_2("delBookshelfNew")
    b0_2<ServerResult<String>> deleteShell(@t_2("user_id") int user_id, @t_2("coll_id") String id);

    /**
     * @desc: 书架推送设置
     **/
    @p_2("bookshelfPushNew")
    b0_2<ServerResult<String>> shellPush(@t_2("coll_id") int id, @t_2("coll_push") int isPush);

    /**
     * @desc: 按小说设置推送
     **/
    @p_2("bookshelfPushNew")
    b0_2<ServerResult<String>> shellPusNovel(@t_2("novel_id") int id, @t_2("coll_push") int isPush);

    /**
     * @desc: 书架分组列表
     **/
    @f_2("shelfGroupListNew")
    b0_2<ServerResult<PageResult<Group>>> shellGroup(@t_2("page") int page, @t_2("pageSize") int pageSize);

    /**
     * @desc: 获取分组小说
     **/
    @f_2("groupNovelListNew")
    b0_2<ServerResult<PageResult<Shell>>> getGroup(@t_2("coll_id") int coll_id, @t_2("page") int page);

    /**
     * @desc: 创建分组
     **/
    @o_2("addShelfGroupNew")
    b0_2<ServerResult<Group>> createGroup(@t_2("group_name") String groupName);

    /**
     * @desc: 修改分组名
     **/
    @p_2("updateGroupNameNew")
    b0_2<ServerResult<String>> updateGroup(@t_2("coll_id") String group_id, @t_2("group_name") String groupName);

    /**
     * @desc: 删除分组
     **/
    @b_2("delShelfGroupNew")
    b0_2<ServerResult<String>> deleteGroup(@t_2("coll_id") String group_id);

    /**
     * @desc: 记录删除
     **/
    @o_2("delBrowseRecord")
    b0_2<ServerResult<String>> delete(@t_2("id") int id);

    /**
     * @desc: 注销账号
     **/
    @o_2("logoff")
    b0_2<ServerResult<String>> logOff();
}
