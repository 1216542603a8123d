/*
 * Route path strings for the my module: login and registration, account and profile editing,
 * settings, messages and notices, collections, tickets, red packets, honors, and user or author
 * home pages. Activity and fragment paths are interleaved rather than grouped, so look a route up
 * by name, not by its position in the list. Each value is a fixed string, and changing one changes
 * the key every caller navigates with.
 */
package com.dalrevex.exportmy;

import org.jetbrains.annotations.NotNull;

public final class MyRouterTable {

    @NotNull
    public static final String ACTIVITY_MY_SUGGESTION = "/my/activity/my_suggestion";

    @NotNull
    public static final String ACTIVITY_MY_REPORT = "/my/activity/my_report";

    /**
     * ACTIVITY_SIGN_INDEX, ACTIVITY_SIGN_HELP and ACTIVITY_SIGN_LOTTERY share the
     * /my/activity/sign_ prefix; FRAGMENT_SIGN_CALENDER further down uses the same sign_ start but
     * sits under the fragment segment.
     */
    @NotNull
    public static final String ACTIVITY_SIGN_INDEX = "/my/activity/sign_index";

    @NotNull
    public static final String ACTIVITY_SIGN_HELP = "/my/activity/sign_help";

    @NotNull
    public static final String ACTIVITY_SIGN_LOTTERY = "/my/activity/sign_lottery";

    @NotNull
    public static final String ACTIVITY_NEW_EVENTS = "/my/activity/new_events";

    @NotNull
    public static final String ACTIVITY_MY_SETTING = "/my/activity/my_setting";

    @NotNull
    public static final String ACTIVITY_MY_ABOUT = "/my/activity/my_about";

    @NotNull
    public static final String ACTIVITY_MY_BOX = "/my/activity/my_box";

    @NotNull
    public static final String ACTIVITY_RED_PACKET_LOG_LIST = "/my/activity/red_packet_log_list";

    @NotNull
    public static final String ACTIVITY_ONE_KEY_LOGIN = "/my/activity/one_key_login";

    @NotNull
    public static final String ACTIVITY_OTHER_BIND = "/my/activity/other_bind";

    @NotNull
    public static final String ACTIVITY_MENTION_OTHER = "/my/activity/mention_other";

    @NotNull
    public static final String ACTIVITY_MESSAGE_INDEX = "/my/activity/message_index";

    @NotNull
    public static final String ACTIVITY_MY_COLLECTION_INDEX = "/my/activity/my_collection_index";

    @NotNull
    public static final String ACTIVITY_MY_TICKET_INDEX = "/my/activity/my_ticket_index";

    @NotNull
    public static final String ACTIVITY_MY_ATTENTION_INDEX = "/my/activity/my_attention_index";

    @NotNull
    public static final String ACTIVITY_MY_GUIDE = "/my/activity/my_guide";

    @NotNull
    public static final String ACTIVITY_TEXT_CONTENT = "/my/activity/text_content";

    @NotNull
    public static final String ACTIVITY_WRITER = "/my/activity/writer";

    @NotNull
    public static final String ACTIVITY_RECOMMEND_SETTING = "/my/activity/recommend_setting";

    @NotNull
    public static final String ACTIVITY_STYLE_SETTING = "/my/activity/style_setting";

    /**
     * ACTIVITY_SCAN_LOGIN_WEB and ACTIVITY_SCAN_LOGIN are two distinct keys even though one path
     * contains the other, so each must be used exactly.
     */
    @NotNull
    public static final String ACTIVITY_SCAN_LOGIN_WEB = "/my/activity/scan_login_web";

    @NotNull
    public static final String ACTIVITY_SCAN_LOGIN = "/my/activity/scan_login";

    @NotNull
    public static final String FRAGMENT_USER_HONOR = "/my/fragment/user_honor";

    @NotNull
    public static final String FRAGMENT_USER_LIST = "/my/fragment/user_list";

    @NotNull
    public static final String FRAGMENT_FANS_TITLE = "/my/fragment/fans_title";

    /**
     * The only path here with two segments, /my/service, having no activity or fragment level,
     * unlike every page path in this table.
     */
    @NotNull
    public static final String SERVICE = "/my/service";

    @NotNull
    public static final String FRAGMENT_COUPON_LIST = "/my/fragment/coupon_list";

    @NotNull
    public static final String ACTIVITY_LOGIN = "/my/activity/login";

    /**
     * FRAGMENT_MINE, FRAGMENT_MINE_YD and FRAGMENT_MINE_LH are three separate keys in one family;
     * a caller picks one by name, the way HomeUtils.openSearch picks between a search path and its
     * _lh variant.
     */
    @NotNull
    public static final String FRAGMENT_MINE = "/my/fragment/mine";

    @NotNull
    public static final String ACTIVITY_REGISTER = "/my/activity/register";

    @NotNull
    public static final String FRAGMENT_MINE_YD = "/my/fragment/mine_yd";

    @NotNull
    public static final String ACTIVITY_FORGET_PASSWORD = "/my/activity/forget_password";

    @NotNull
    public static final String FRAGMENT_MINE_LH = "/my/fragment/mine_lh";

    @NotNull
    public static final String ACTIVITY_ACCOUNT = "/my/activity/account";

    @NotNull
    public static final String FRAGMENT_SYSTEM_MESSAGE = "/my/fragment/system_message";

    @NotNull
    public static final String ACTIVITY_RECHARGE = "/my/activity/recharge";

    @NotNull
    public static final String FRAGMENT_INFOMATION_LIST = "/my/fragment/infomation_list";

    /**
     * ACTIVITY_USER_INDEX and ACTIVITY_USER_INDEX_LH are paired like ACTIVITY_AUTHOR_INDEX and
     * ACTIVITY_AUTHOR_INDEX_LH below: each base path has a separate _lh path, and nothing in this
     * table chooses between them.
     */
    @NotNull
    public static final String ACTIVITY_USER_INDEX = "/my/activity/user_index";

    @NotNull
    public static final String FRAGMENT_FEEDBACK_LIST = "/my/fragment/feedback_list";

    @NotNull
    public static final String ACTIVITY_USER_INDEX_LH = "/my/activity/user_index_lh";

    @NotNull
    public static final String FRAGMENT_NOTICE_MESSAGE_LIST = "/my/fragment/notice_message_list";

    @NotNull
    public static final String ACTIVITY_AUTHOR_INDEX = "/my/activity/author_index";

    @NotNull
    public static final String FRAGMENT_SIGN_CALENDER = "/my/fragment/sign_calender";

    @NotNull
    public static final String ACTIVITY_AUTHOR_INDEX_LH = "/my/activity/author_index_lh";

    @NotNull
    public static final String FRAGMENT_TICKET_RECORD = "/my/fragment/ticket_record";

    @NotNull
    public static final String ACTIVITY_HONOR_MEDAL_INDEX = "/my/activity/honor_medal_index";

    @NotNull
    public static final String FRAGMENT_RED_PACKET_FORUM = "/my/fragment/red_packet_forum";

    /**
     * ACTIVITY_EDIT_USER_INDEX, ACTIVITY_EDIT_AVATAR and ACTIVITY_EDIT_NAME all share the
     * /my/activity/edit_ prefix.
     */
    @NotNull
    public static final String ACTIVITY_EDIT_USER_INDEX = "/my/activity/edit_user_index";

    @NotNull
    public static final String FRAGMENT_MY_RED_PACKET = "/my/fragment/my_red_packet";

    @NotNull
    public static final String ACTIVITY_EDIT_AVATAR = "/my/activity/edit_avatar";

    @NotNull
    public static final String ACTIVITY_EDIT_NAME = "/my/activity/edit_name";

    @NotNull
    public static final String ACTIVITY_MEMBER = "/my/activity/member";

    @NotNull
    public static final String ACTIVITY_EXP = "/my/activity/exp";

    @NotNull
    public static final String ACTIVITY_INVITE = "/my/activity/invite";

    /**
     * Both this and ACTIVITY_AUTO_SUB_INDEX end in sub_index but differ in their leading word, so
     * they are separate keys.
     */
    @NotNull
    public static final String ACTIVITY_WUHEN_SUB_INDEX = "/my/activity/wuhen_sub_index";

    @NotNull
    public static final String ACTIVITY_AUTO_SUB_INDEX = "/my/activity/auto_sub_index";

    @NotNull
    public static final String ACTIVITY_COMMON_MESSAGE_VIEWPAGER = "/my/activity/common_message_viewpager";

    @NotNull
    public static final String ACTIVITY_RECORD_LIST = "/my/activity/record_list";

    @NotNull
    public static final String ACTIVITY_MY_POST_INDEX = "/my/activity/my_post_index";

    /**
     * ACTIVITY_MY_NOTICE_NEWS is a prefix of ACTIVITY_MY_NOTICE_NEWS_REPLY_LIST, yet the two are
     * still separate routes.
     */
    @NotNull
    public static final String ACTIVITY_MY_NOTICE_NEWS = "/my/activity/my_notice_news";
    @NotNull
    public static final String ACTIVITY_MY_NOTICE_NEWS_REPLY_LIST = "/my/activity/my_notice_news_reply_list";
    @NotNull
    public static final String ACTIVITY_REPLY_FEEDBACK_LIST = "/my/activity/reply_feedback_list";

    /**
     * All the route fields are static, so INSTANCE carries no state; the private constructor below
     * keeps it the only instance.
     */
    @NotNull
    public static final MyRouterTable INSTANCE = new MyRouterTable();


    private MyRouterTable() {

    }
}
