/*
 * Registers the screens and the one service of the "my" group with ARouter by filling a
 * path-to-RouteMeta map. ARouter passes its route table to loadInto, which puts one entry per
 * path. Each entry records the route kind (activity, fragment or provider), the class to create,
 * the path again, the group, an optional map of parameter names to type codes, a priority of -1
 * and an extra value of Integer.MIN_VALUE. Navigation by path then reads the class and the
 * parameter types back from that map. The method keeps no state of its own, so calling it twice
 * just writes the same entries again.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalrevex.modulemy.service.MyService;
import com.dalrevex.modulemy.ui.activity.AccountActivity;
import com.dalrevex.modulemy.ui.activity.CommonMessageViewPagerActivity;
import com.dalrevex.modulemy.ui.activity.EditNameActivity;
import com.dalrevex.modulemy.ui.activity.ForgetPassWordActivity;
import com.dalrevex.modulemy.ui.activity.LoginActivity;
import com.dalrevex.modulemy.ui.activity.MemberActivity;
import com.dalrevex.modulemy.ui.activity.MessageIndexActivity;
import com.dalrevex.modulemy.ui.activity.MyAttentionIndexActivity;
import com.dalrevex.modulemy.ui.activity.MyCollectionIndexActivity;
import com.dalrevex.modulemy.ui.activity.MyPostIndexActivity;
import com.dalrevex.modulemy.ui.activity.NewEventsActivity;
import com.dalrevex.modulemy.ui.activity.OneKeyLoginActivity;
import com.dalrevex.modulemy.ui.activity.RecommendSettingActivity;
import com.dalrevex.modulemy.ui.activity.RegisterActivity;
import com.dalrevex.modulemy.ui.activity.WuHenSubIndexActivity;
import com.dalrevex.modulemy.ui.fragment.FansTitleFragment;
import com.dalrevex.modulemy.ui.fragment.LHMyFragment;
import com.dalrevex.modulemy.ui.fragment.MyFragment;
import com.dalrevex.modulemy.ui.fragment.RedPacketForumFragment;
import com.dalrevex.modulemy.ui.fragment.RedPacketMineFragment;
import com.dalrevex.modulemy.ui.fragment.SystemMessageFragment;
import com.dalrevex.modulemy.ui.fragment.UserListFragment;
import com.dalrevex.modulemy.ui.fragment.YDMyFragment;
import com.dalrevex.modulemy.ui.activity.AuthorIndexActivity;
import com.dalrevex.modulemy.ui.activity.LHAuthorIndexActivity;
import com.dalrevex.modulemy.ui.activity.UserIndexActivity;
import com.dalrevex.modulemy.ui.activity.LHUserIndexActivity;
import com.dalrevex.modulemy.ui.activity.HonorMedalIndexActivity;
import com.dalrevex.modulemy.ui.activity.EditAvatarAndFrameActivity;
import com.dalrevex.modulemy.ui.activity.EditUserIndexActivity;
import com.dalrevex.modulemy.ui.activity.OtherBindActivity;
import com.dalrevex.modulemy.ui.activity.InviteActivity;
import com.dalrevex.modulemy.ui.activity.ScanLoginActivity;
import com.dalrevex.modulemy.ui.activity.ScanLoginWebActivity;
import com.dalrevex.modulemy.ui.fragment.UserHonorFragment;
import com.dalrevex.modulemy.ui.activity.AutoSubIndexActivity;
import com.dalrevex.modulemy.ui.activity.BoxActivity;
import com.dalrevex.modulemy.ui.activity.RechargeActivity;
import com.dalrevex.modulemy.ui.activity.RecordListActivity;
import com.dalrevex.modulemy.ui.activity.RedPacketDetailActivity;
import com.dalrevex.modulemy.ui.activity.SignHelpActivity;
import com.dalrevex.modulemy.ui.activity.SignIndexActivity;
import com.dalrevex.modulemy.ui.activity.TicketIndexActivity;
import com.dalrevex.modulemy.ui.fragment.CouponListFragment;
import com.dalrevex.modulemy.ui.fragment.SignCalenderFragment;
import com.dalrevex.modulemy.ui.fragment.SignLotteryFragment;
import com.dalrevex.modulemy.ui.fragment.TicketRecordFragment;

import java.util.Map;

/**
 * Route table for the "my" group; every path here starts with "/my/". Screens of the part that
 * are not in the build yet have no line here.
 */
public class ARouter$$Group$$my implements IRouteGroup {
  /**
   * Writes every route of this group into the caller's map with Map.put, so the map must be
   * non-null and writable. An entry already stored under the same path is replaced, and if a path
   * were repeated inside this method the later line would win. No entry is removed, so routes from
   * other groups in the same map stay untouched.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // On every line the key and the path argument are the same string and the group argument is
    // "my". Keep them in step when renaming a route: a lookup finds the entry by the key, while
    // the RouteMeta carries its own copy of the path. A null parameter map means the route
    // declares no typed parameters.
    atlas.put("/my/activity/account", RouteMeta.build(RouteType.ACTIVITY, AccountActivity.class, "/my/activity/account", "my", null, -1, -2147483648));
    // The double-brace form builds an anonymous HashMap subclass and fills it in its initializer.
    // Each key is a parameter name the target reads, and the integer beside it is the type code
    // ARouter keeps for that value. Here a single parameter, mType, is declared with code 8.
    atlas.put("/my/activity/common_message_viewpager", RouteMeta.build(RouteType.ACTIVITY, CommonMessageViewPagerActivity.class, "/my/activity/common_message_viewpager", "my", new java.util.HashMap<String, Integer>(){{put("mType", 8); }}, -1, -2147483648));
    atlas.put("/my/activity/edit_name", RouteMeta.build(RouteType.ACTIVITY, EditNameActivity.class, "/my/activity/edit_name", "my", null, -1, -2147483648));
    // Three parameters are declared: mBindPhone carries code 0, while mSocialType and mAccessToken
    // carry code 8, so they are registered as different kinds of value. The order of the put calls
    // does not matter, because a HashMap keeps no order.
    atlas.put("/my/activity/forget_password", RouteMeta.build(RouteType.ACTIVITY, ForgetPassWordActivity.class, "/my/activity/forget_password", "my", new java.util.HashMap<String, Integer>(){{put("mBindPhone", 0); put("mSocialType", 8); put("mAccessToken", 8); }}, -1, -2147483648));
    atlas.put("/my/activity/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/my/activity/login", "my", null, -1, -2147483648));
    atlas.put("/my/activity/member", RouteMeta.build(RouteType.ACTIVITY, MemberActivity.class, "/my/activity/member", "my", null, -1, -2147483648));
    atlas.put("/my/activity/message_index", RouteMeta.build(RouteType.ACTIVITY, MessageIndexActivity.class, "/my/activity/message_index", "my", null, -1, -2147483648));
    atlas.put("/my/activity/my_attention_index", RouteMeta.build(RouteType.ACTIVITY, MyAttentionIndexActivity.class, "/my/activity/my_attention_index", "my", null, -1, -2147483648));
    atlas.put("/my/activity/my_collection_index", RouteMeta.build(RouteType.ACTIVITY, MyCollectionIndexActivity.class, "/my/activity/my_collection_index", "my", null, -1, -2147483648));
    atlas.put("/my/activity/my_post_index", RouteMeta.build(RouteType.ACTIVITY, MyPostIndexActivity.class, "/my/activity/my_post_index", "my", null, -1, -2147483648));
    atlas.put("/my/activity/new_events", RouteMeta.build(RouteType.ACTIVITY, NewEventsActivity.class, "/my/activity/new_events", "my", null, -1, -2147483648));
    // Declares the same mSocialType and mAccessToken names with the same codes as forget_password.
    // The two maps are separate objects, so changing one route's parameters leaves the other as it
    // is.
    atlas.put("/my/activity/one_key_login", RouteMeta.build(RouteType.ACTIVITY, OneKeyLoginActivity.class, "/my/activity/one_key_login", "my", new java.util.HashMap<String, Integer>(){{put("mSocialType", 8); put("mAccessToken", 8); }}, -1, -2147483648));
    atlas.put("/my/activity/recommend_setting", RouteMeta.build(RouteType.ACTIVITY, RecommendSettingActivity.class, "/my/activity/recommend_setting", "my", new java.util.HashMap<String, Integer>(){{put("mIndex", 3); }}, -1, -2147483648));
    atlas.put("/my/activity/register", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/my/activity/register", "my", null, -1, -2147483648));
    atlas.put("/my/activity/wuhen_sub_index", RouteMeta.build(RouteType.ACTIVITY, WuHenSubIndexActivity.class, "/my/activity/wuhen_sub_index", "my", null, -1, -2147483648));
    // A fragment route gives the class of a fragment, so navigating to the path yields an instance
    // for the caller to place rather than starting a screen. fans_title takes one parameter,
    // mUserId, with code 3.
    atlas.put("/my/fragment/fans_title", RouteMeta.build(RouteType.FRAGMENT, FansTitleFragment.class, "/my/fragment/fans_title", "my", new java.util.HashMap<String, Integer>(){{put("mUserId", 3); }}, -1, -2147483648));
    // mine, mine_lh and mine_yd map three distinct fragment classes under three paths. Which one
    // appears depends only on the path a caller asks for, since nothing here chooses between them.
    atlas.put("/my/fragment/mine", RouteMeta.build(RouteType.FRAGMENT, MyFragment.class, "/my/fragment/mine", "my", null, -1, -2147483648));
    atlas.put("/my/fragment/mine_lh", RouteMeta.build(RouteType.FRAGMENT, LHMyFragment.class, "/my/fragment/mine_lh", "my", null, -1, -2147483648));
    atlas.put("/my/fragment/mine_yd", RouteMeta.build(RouteType.FRAGMENT, YDMyFragment.class, "/my/fragment/mine_yd", "my", null, -1, -2147483648));
    // Declares a parameter named plainly type with code 3; ticket_record further down declares the
    // same name and code in its own map.
    atlas.put("/my/fragment/my_red_packet", RouteMeta.build(RouteType.FRAGMENT, RedPacketMineFragment.class, "/my/fragment/my_red_packet", "my", new java.util.HashMap<String, Integer>(){{put("type", 3); }}, -1, -2147483648));
    atlas.put("/my/fragment/red_packet_forum", RouteMeta.build(RouteType.FRAGMENT, RedPacketForumFragment.class, "/my/fragment/red_packet_forum", "my", null, -1, -2147483648));
    atlas.put("/my/fragment/system_message", RouteMeta.build(RouteType.FRAGMENT, SystemMessageFragment.class, "/my/fragment/system_message", "my", new java.util.HashMap<String, Integer>(){{put("mType", 3); put("mNewCount", 3); }}, -1, -2147483648));
    atlas.put("/my/fragment/user_list", RouteMeta.build(RouteType.FRAGMENT, UserListFragment.class, "/my/fragment/user_list", "my", new java.util.HashMap<String, Integer>(){{put("mType", 3); }}, -1, -2147483648));
    // This is the only PROVIDER route in the group. The path resolves to MyService as a service
    // object rather than a screen, and it declares no parameters.
    atlas.put("/my/service", RouteMeta.build(RouteType.PROVIDER, MyService.class, "/my/service", "my", null, -1, -2147483648));
    // Author and user pages come in pairs, a plain one and an _lh one, each a different activity
    // class that takes only mUserId with code 3. For example, a request for
    // /my/activity/user_index finds the entry built two lines below and gets UserIndexActivity
    // along with one typed parameter, mUserId.
    atlas.put("/my/activity/author_index", RouteMeta.build(RouteType.ACTIVITY, AuthorIndexActivity.class, "/my/activity/author_index", "my", new java.util.HashMap<String, Integer>(){{put("mUserId", 3); }}, -1, -2147483648));
    atlas.put("/my/activity/author_index_lh", RouteMeta.build(RouteType.ACTIVITY, LHAuthorIndexActivity.class, "/my/activity/author_index_lh", "my", new java.util.HashMap<String, Integer>(){{put("mUserId", 3); }}, -1, -2147483648));
    atlas.put("/my/activity/user_index", RouteMeta.build(RouteType.ACTIVITY, UserIndexActivity.class, "/my/activity/user_index", "my", new java.util.HashMap<String, Integer>(){{put("mUserId", 3); }}, -1, -2147483648));
    atlas.put("/my/activity/user_index_lh", RouteMeta.build(RouteType.ACTIVITY, LHUserIndexActivity.class, "/my/activity/user_index_lh", "my", new java.util.HashMap<String, Integer>(){{put("mUserId", 3); }}, -1, -2147483648));
    // Declares three parameters, all with code 3. This map only records names and types; it does
    // not require a caller to supply any of them.
    atlas.put("/my/activity/honor_medal_index", RouteMeta.build(RouteType.ACTIVITY, HonorMedalIndexActivity.class, "/my/activity/honor_medal_index", "my", new java.util.HashMap<String, Integer>(){{put("mUserId", 3); put("mAuthorId", 3); put("targetTab", 3); }}, -1, -2147483648));
    atlas.put("/my/activity/edit_avatar", RouteMeta.build(RouteType.ACTIVITY, EditAvatarAndFrameActivity.class, "/my/activity/edit_avatar", "my", null, -1, -2147483648));
    atlas.put("/my/activity/edit_user_index", RouteMeta.build(RouteType.ACTIVITY, EditUserIndexActivity.class, "/my/activity/edit_user_index", "my", null, -1, -2147483648));
    atlas.put("/my/activity/other_bind", RouteMeta.build(RouteType.ACTIVITY, OtherBindActivity.class, "/my/activity/other_bind", "my", null, -1, -2147483648));
    // scan_login and scan_login_web are separate activities. Only the first declares a parameter,
    // mUUID, with code 8.
    atlas.put("/my/activity/scan_login", RouteMeta.build(RouteType.ACTIVITY, ScanLoginActivity.class, "/my/activity/scan_login", "my", new java.util.HashMap<String, Integer>(){{put("mUUID", 8); }}, -1, -2147483648));
    atlas.put("/my/activity/scan_login_web", RouteMeta.build(RouteType.ACTIVITY, ScanLoginWebActivity.class, "/my/activity/scan_login_web", "my", null, -1, -2147483648));
    atlas.put("/my/activity/invite", RouteMeta.build(RouteType.ACTIVITY, InviteActivity.class, "/my/activity/invite", "my", null, -1, -2147483648));
    // user_honor declares mUserId and mAuthorId with the same codes as honor_medal_index, but
    // leaves out targetTab.
    atlas.put("/my/fragment/user_honor", RouteMeta.build(RouteType.FRAGMENT, UserHonorFragment.class, "/my/fragment/user_honor", "my", new java.util.HashMap<String, Integer>(){{put("mUserId", 3); put("mAuthorId", 3); }}, -1, -2147483648));
    // wallet
    atlas.put("/my/activity/auto_sub_index", RouteMeta.build(RouteType.ACTIVITY, AutoSubIndexActivity.class, "/my/activity/auto_sub_index", "my", null, -1, -2147483648));
    // boxId here, and mRedPacketId a few lines below, are each the single parameter their route
    // declares, both with code 3.
    atlas.put("/my/activity/my_box", RouteMeta.build(RouteType.ACTIVITY, BoxActivity.class, "/my/activity/my_box", "my", new java.util.HashMap<String, Integer>(){{put("boxId", 3); }}, -1, -2147483648));
    atlas.put("/my/activity/my_ticket_index", RouteMeta.build(RouteType.ACTIVITY, TicketIndexActivity.class, "/my/activity/my_ticket_index", "my", new java.util.HashMap<String, Integer>(){{put("mIndex", 3); }}, -1, -2147483648));
    // mIsPaypal uses code 0, the same code as mBindPhone on forget_password, unlike the code-3
    // parameters around it.
    atlas.put("/my/activity/recharge", RouteMeta.build(RouteType.ACTIVITY, RechargeActivity.class, "/my/activity/recharge", "my", new java.util.HashMap<String, Integer>(){{put("mIsPaypal", 0); }}, -1, -2147483648));
    // mRecordType uses code 8. This shows that the codes are set per parameter and per route, not
    // by any naming pattern.
    atlas.put("/my/activity/record_list", RouteMeta.build(RouteType.ACTIVITY, RecordListActivity.class, "/my/activity/record_list", "my", new java.util.HashMap<String, Integer>(){{put("mRecordType", 8); }}, -1, -2147483648));
    atlas.put("/my/activity/red_packet_log_list", RouteMeta.build(RouteType.ACTIVITY, RedPacketDetailActivity.class, "/my/activity/red_packet_log_list", "my", new java.util.HashMap<String, Integer>(){{put("mRedPacketId", 3); }}, -1, -2147483648));
    atlas.put("/my/activity/sign_help", RouteMeta.build(RouteType.ACTIVITY, SignHelpActivity.class, "/my/activity/sign_help", "my", null, -1, -2147483648));
    atlas.put("/my/activity/sign_index", RouteMeta.build(RouteType.ACTIVITY, SignIndexActivity.class, "/my/activity/sign_index", "my", null, -1, -2147483648));
    atlas.put("/my/activity/sign_lottery", RouteMeta.build(RouteType.FRAGMENT, SignLotteryFragment.class, "/my/activity/sign_lottery", "my", null, -1, -2147483648));
    atlas.put("/my/fragment/coupon_list", RouteMeta.build(RouteType.FRAGMENT, CouponListFragment.class, "/my/fragment/coupon_list", "my", null, -1, -2147483648));
    atlas.put("/my/fragment/sign_calender", RouteMeta.build(RouteType.FRAGMENT, SignCalenderFragment.class, "/my/fragment/sign_calender", "my", null, -1, -2147483648));
    // ticket_record declares type with code 3, matching my_red_packet; the two maps are
    // independent.
    atlas.put("/my/fragment/ticket_record", RouteMeta.build(RouteType.FRAGMENT, TicketRecordFragment.class, "/my/fragment/ticket_record", "my", new java.util.HashMap<String, Integer>(){{put("type", 3); }}, -1, -2147483648));
    // msgset
    atlas.put("/my/activity/my_notice_news", RouteMeta.build(RouteType.ACTIVITY, com.dalrevex.modulemy.ui.activity.NoticeNewsActivity.class, "/my/activity/my_notice_news", "my", new java.util.HashMap<String, Integer>(){{put("mId", 3); }}, -1, -2147483648));
    atlas.put("/my/activity/my_notice_news_reply_list", RouteMeta.build(RouteType.ACTIVITY, com.dalrevex.modulemy.ui.activity.NoticeNewsReplyListActivity.class, "/my/activity/my_notice_news_reply_list", "my", new java.util.HashMap<String, Integer>(){{put("mCommentId", 3); put("mArticleId", 3); }}, -1, -2147483648));
    // Mixes codes in one map: mFeedbackId and status use 3, while mTypeTitle uses 8.
    atlas.put("/my/activity/reply_feedback_list", RouteMeta.build(RouteType.ACTIVITY, com.dalrevex.modulemy.ui.activity.ReplyFeedbackListActivity.class, "/my/activity/reply_feedback_list", "my", new java.util.HashMap<String, Integer>(){{put("mFeedbackId", 3); put("status", 3); put("mTypeTitle", 8); }}, -1, -2147483648));
    atlas.put("/my/activity/my_suggestion", RouteMeta.build(RouteType.ACTIVITY, com.dalrevex.modulemy.ui.activity.SuggestionActivity.class, "/my/activity/my_suggestion", "my", null, -1, -2147483648));
    // The report route declares four parameters: mObjId and mObjUserId with code 3, and mObjType
    // and mObjContent with code 8.
    atlas.put("/my/activity/my_report", RouteMeta.build(RouteType.ACTIVITY, com.dalrevex.modulemy.ui.activity.ReportActivity.class, "/my/activity/my_report", "my", new java.util.HashMap<String, Integer>(){{put("mObjId", 3); put("mObjUserId", 3); put("mObjType", 8); put("mObjContent", 8); }}, -1, -2147483648));
    atlas.put("/my/activity/my_setting", RouteMeta.build(RouteType.ACTIVITY, com.dalrevex.modulemy.ui.activity.MySettingActivity.class, "/my/activity/my_setting", "my", null, -1, -2147483648));
    // style is the single declared parameter, with code 3.
    atlas.put("/my/activity/style_setting", RouteMeta.build(RouteType.ACTIVITY, com.dalrevex.modulemy.ui.activity.StyleSettingActivity.class, "/my/activity/style_setting", "my", new java.util.HashMap<String, Integer>(){{put("style", 3); }}, -1, -2147483648));
    atlas.put("/my/activity/my_about", RouteMeta.build(RouteType.ACTIVITY, com.dalrevex.modulemy.ui.activity.AboutActivity.class, "/my/activity/my_about", "my", null, -1, -2147483648));
    // text_content declares two parameters, mTitle and mContent, both with code 8.
    atlas.put("/my/activity/text_content", RouteMeta.build(RouteType.ACTIVITY, com.dalrevex.modulemy.ui.activity.TextContentActivity.class, "/my/activity/text_content", "my", new java.util.HashMap<String, Integer>(){{put("mTitle", 8); put("mContent", 8); }}, -1, -2147483648));
    atlas.put("/my/activity/my_guide", RouteMeta.build(RouteType.ACTIVITY, com.dalrevex.modulemy.ui.activity.GuideActivity.class, "/my/activity/my_guide", "my", null, -1, -2147483648));
    atlas.put("/my/activity/mention_other", RouteMeta.build(RouteType.ACTIVITY, com.dalrevex.modulemy.ui.activity.MentionOtherActivity.class, "/my/activity/mention_other", "my", null, -1, -2147483648));
    // notice_message_list and infomation_list declare the same pair as system_message, mType and
    // mNewCount, both with code 3. Each route has its own map, so editing one pair leaves the
    // others unchanged.
    atlas.put("/my/fragment/notice_message_list", RouteMeta.build(RouteType.FRAGMENT, com.dalrevex.modulemy.ui.fragment.NoticeMessageListFragment.class, "/my/fragment/notice_message_list", "my", new java.util.HashMap<String, Integer>(){{put("mType", 3); put("mNewCount", 3); }}, -1, -2147483648));
    atlas.put("/my/fragment/infomation_list", RouteMeta.build(RouteType.FRAGMENT, com.dalrevex.modulemy.ui.fragment.InfomationListFragment.class, "/my/fragment/infomation_list", "my", new java.util.HashMap<String, Integer>(){{put("mType", 3); put("mNewCount", 3); }}, -1, -2147483648));
    atlas.put("/my/fragment/feedback_list", RouteMeta.build(RouteType.FRAGMENT, com.dalrevex.modulemy.ui.fragment.FeedBackListFragment.class, "/my/fragment/feedback_list", "my", null, -1, -2147483648));
    atlas.put("/my/activity/exp", RouteMeta.build(RouteType.ACTIVITY, com.dalrevex.modulemy.ui.activity.ExpActivity.class, "/my/activity/exp", "my", null, -1, -2147483648));
    // Every line passes the same priority of -1 and the same extra of Integer.MIN_VALUE, so no
    // route in this group ranks above another or carries an extra value of its own. A new route
    // needs a line with the same seven arguments, and its key must match its path.
    atlas.put("/my/activity/writer", RouteMeta.build(RouteType.ACTIVITY, com.dalrevex.modulemy.ui.activity.WriterActivity.class, "/my/activity/writer", "my", null, -1, -2147483648));
  }
}
