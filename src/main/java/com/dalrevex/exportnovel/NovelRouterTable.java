/*
 * Lists the route path strings for the novel module's activities, fragments and service. Every
 * page path has the form "/novel/<activity or fragment>/<name>"; SERVICE alone has just one level
 * below "/novel". Under ARouter's default grouping the first segment, "novel", is the group, so
 * all of these routes share one group. Several screens have a base route plus a variant whose
 * field and path both end in "_lh", and the novel details page also has a "_zs" variant. The class
 * holds only constants and one stateless instance.
 */
package com.dalrevex.exportnovel;

import org.jetbrains.annotations.NotNull;

/**
 * 路由表
 */
public final class NovelRouterTable {
    /**
     * Routes are looked up by their exact string, so the field name is only a label. The middle
     * segment, "fragment" or "activity", must match the kind of page, and the field prefix mirrors
     * it.
     */
    @NotNull
    public static final String FRAGMENT_RECOMMEND_LISTEN = "/novel/fragment/recommend_listen";

    //所有小说列表
    @NotNull
    public static final String ACTIVITY_NOVEL_LIST = "/novel/activity/novel_list";

    //同名页面
    @NotNull
    public static final String ACTIVITY_MY_NOVEL_POST_LIST = "/novel/activity/my_novel_post_list";

    //同名页面
    @NotNull
    public static final String ACTIVITY_HOT_NOVEL_LIST = "/novel/activity/hot_novel_list";

    //同名页面
    @NotNull
    public static final String ACTIVITY_MY_POST_NOVEL_INDEX = "/novel/activity/my_post_novel_index";

    //小说类型列表
    @NotNull
    public static final String ACTIVITY_NOVEL_TYPE_LIST = "/novel/activity/novel_type_list";

    //同名页面
    @NotNull
    public static final String ACTIVITY_MY_POST_LISTEN_INDEX = "/novel/activity/my_post_listen_index";

    //小说最近更新列表
    @NotNull
    public static final String ACTIVITY_NOVEL_UPDATE_INDEX = "/novel/activity/novel_update_index";

    //同名页面
    @NotNull
    public static final String ACTIVITY_MY_POST_INFOMATION_INDEX = "/novel/activity/my_post_infomation_index";

    //小说分类列表
    @NotNull
    public static final String ACTIVITY_NOVEL_SORT = "/novel/activity/novel_sort";

    //同名页面
    @NotNull
    public static final String ACTIVITY_MY_POST_BOOKLIST_INDEX = "/novel/activity/my_post_booklist_index";

    //小说排行主页面
    @NotNull
    public static final String ACTIVITY_NOVEL_RANK = "/novel/activity/novel_rank";

    //同名页面
    @NotNull
    public static final String ACTIVITY_SPECIAL_POST_LIST = "/novel/activity/special_post_list";

    //同名页面
    @NotNull
    public static final String FRAGMENT_NOVEL_RANK = "/novel/fragment/novel_rank";
    //同名页面
    @NotNull
    public static final String ACTIVITY_CUSTOM_READ_BG = "/novel/activity/custom_read_bg";

    //小说排行主页面-lh
    @NotNull
    public static final String ACTIVITY_NOVEL_RANK_LH = "/novel/activity/novel_rank_lh";

    //每日推荐
    @NotNull
    public static final String ACTIVITY_DAY_RECOMMEND = "/novel/activity/day_recommend";

    //小说主页面-月票排行
    @NotNull
    public static final String ACTIVITY_NOVEL_MONTH_TICKET = "/novel/activity/novel_month_ticket";

    //同名页面
    @NotNull
    public static final String FRAGMENT_BOOK_LIST = "/novel/fragment/book_list";

    //完结小说列表
    @NotNull
    public static final String ACTIVITY_FINISH_NOVEL = "/novel/activity/finish_novel";

    //同名页面
    @NotNull
    public static final String FRAGMENT_MY_BOOK_LIST = "/novel/fragment/my_book_list";

    //小说分类详情列表
    @NotNull
    public static final String ACTIVITY_NOVEL_SORT_DETAILS = "/novel/activity/novel_sort_details";

    //同名页面
    @NotNull
    public static final String FRAGMENT_MY_BOOK_POST_LIST = "/novel/fragment/my_book_post_list";

    //小说分类详情列表-lh
    @NotNull
    public static final String ACTIVITY_NOVEL_SORT_DETAILS_LH = "/novel/activity/novel_sort_details_lh";

    //同名页面
    @NotNull
    public static final String FRAGMENT_MY_ROLE_POST_LIST = "/novel/fragment/my_role_post_list";

    //小说标签墙
    @NotNull
    public static final String ACTIVITY_NOVEL_TAG_WALL = "/novel/activity/novel_tag_wall";

    //同名页面
    @NotNull
    public static final String FRAGMENT_MY_CHAPTER_POST_LIST = "/novel/fragment/my_chapter_post_list";

    //小说详情页面
    @NotNull
    public static final String ACTIVITY_NOVEL_DETAILS = "/novel/activity/novel_details";

    //同名页面
    @NotNull
    public static final String FRAGMENT_MY_COMMON_POST_LIST = "/novel/fragment/my_common_post_list";

    //小说详情页面-lh
    @NotNull
    public static final String ACTIVITY_NOVEL_DETAILS_LH = "/novel/activity/novel_details_lh";

    //同名页面
    @NotNull
    public static final String FRAGMENT_MY_SEGMENT_POST_LIST = "/novel/fragment/my_segment_post_list";

    //小说详情页面-zs
    @NotNull
    public static final String ACTIVITY_NOVEL_DETAILS_ZS = "/novel/activity/novel_details_zs";

    //同名页面
    @NotNull
    public static final String FRAGMENT_MY_COLLECTION_MARK = "/novel/fragment/my_collection_mark";

    //粉丝列表页面
    @NotNull
    public static final String ACTIVITY_FANS_LIST = "/novel/activity/fans_list";

    //同名页面
    @NotNull
    public static final String FRAGMENT_SEGMENT_COMMENT_LIST = "/novel/fragment/fragment_segment_comment_list";

    //催更列表
    @NotNull
    public static final String ACTIVITY_URGE_LIST = "/novel/activity/urge_list";

    //催更列表-lh
    @NotNull
    public static final String ACTIVITY_URGE_LIST_LH = "/novel/activity/urge_list_lh";

    //获取章节标记
    @NotNull
    public static final String ACTIVITY_CHAPTER_MARK_INDEX = "/novel/activity/chapter_mark_index";

    //同名页面
    @NotNull
    public static final String ACTIVITY_MY_COLLECT_MARK = "/novel/activity/my_collect_mark";

    //章节评论跳转
    @NotNull
    public static final String ACTIVITY_COMMENT_REPLY = "/novel/activity/comment_reply";

    //小说荣耀详情页面
    @NotNull
    public static final String ACTIVITY_HONOR_INDEX = "/novel/activity/honor_index";

    //小说阅读历史
    @NotNull
    public static final String ACTIVITY_HISTORY_INDEX = "/novel/activity/history_index";

    //小说阅读历史
    @NotNull
    public static final String FRAGMENT_HISTORY_LIST = "/novel/fragment/history_list";

    //小说标签
    @NotNull
    public static final String ACTIVITY_NOVEL_TAG_LIST = "/novel/activity/novel_tag_list";

    //小说阅读器
    @NotNull
    public static final String ACTIVITY_NOVEL_READ = "/novel/activity/novel_read";

    /**
     * The only path here without a page-kind segment. It has just two levels, which is the minimum
     * depth ARouter accepts for a path, so it cannot be shortened further.
     */
    @NotNull
    public static final String SERVICE = "/novel/service";

    /**
     * Reader settings have their own route, separate from ACTIVITY_NOVEL_READ, so the two screens
     * are opened independently.
     */
    @NotNull
    public static final String ACTIVITY_NOVEL_READ_SETTING = "/novel/activity/novel_read_setting";

    /**
     * "shelf_index", "shelf" and their "_lh" forms are four distinct fragment paths. Opening one
     * never resolves to another.
     */
    @NotNull
    public static final String FRAGMENT_SHELF_INDEX = "/novel/fragment/shelf_index";

    /**
     * From here, several activity routes repeat "activity_" in their last segment, for example
     * "/novel/activity/activity_customize_sub". That doubled prefix is part of the path and must
     * be kept when navigating.
     */
    @NotNull
    public static final String ACTIVITY_CUSTOMIZE_SUB = "/novel/activity/activity_customize_sub";

    /**
     * Same name as FRAGMENT_SHELF_INDEX with "_lh" added to both the field and the path; it is a
     * separate route, not an alias.
     */
    @NotNull
    public static final String FRAGMENT_SHELF_INDEX_LH = "/novel/fragment/shelf_index_lh";

    /**
     * The listen counterpart of ACTIVITY_CUSTOMIZE_SUB. Its path inserts "listen_" after the
     * doubled "activity_" prefix.
     */
    @NotNull
    public static final String ACTIVITY_LISTEN_CUSTOMIZE_SUB = "/novel/activity/activity_listen_customize_sub";

    /**
     * The path ends in plain "shelf", unlike FRAGMENT_SHELF_INDEX's "shelf_index", so the two do
     * not collide.
     */
    @NotNull
    public static final String FRAGMENT_SHELF = "/novel/fragment/shelf";

    @NotNull
    public static final String ACTIVITY_SHELF_GUIDE = "/novel/activity/activity_shelf_guide";

    /**
     * The "_lh" form of FRAGMENT_SHELF, which is distinct from FRAGMENT_SHELF_INDEX_LH.
     */
    @NotNull
    public static final String FRAGMENT_SHELF_LH = "/novel/fragment/shelf_lh";

    //精品小说热书页面
    @NotNull
    public static final String ACTIVITY_HOT_LIST = "/novel/activity/activity_hot_list";

    /**
     * A separate "user_shelf" path, apart from the four shelf and shelf-index routes above.
     */
    @NotNull
    public static final String FRAGMENT_USER_SHELF = "/novel/fragment/user_shelf";

    //爱好标签选择
    @NotNull
    public static final String ACTIVITY_PREFERENCE_INDEX = "/novel/activity/activity_preference_index";

    /**
     * Uses "listener_" in its path where most listen routes use "listen_"; only the exact spelling
     * matches.
     */
    @NotNull
    public static final String FRAGMENT_LISTENER_SHELF = "/novel/fragment/listener_shelf";

    @NotNull
    public static final String ACTIVITY_GROUP = "/novel/activity/activity_group";

    /**
     * The "_lh" form of FRAGMENT_LISTENER_SHELF, keeping the "listener_" spelling.
     */
    @NotNull
    public static final String FRAGMENT_LISTENER_SHELF_LH = "/novel/fragment/listener_shelf_lh";

    /**
     * The listen counterpart of ACTIVITY_GROUP, again with the doubled "activity_" prefix.
     */
    @NotNull
    public static final String ACTIVITY_LISTEN_GROUP = "/novel/activity/activity_listen_group";

    @NotNull
    public static final String FRAGMENT_BOOK_CHAPTER = "/novel/fragment/book_chapter";

    //排序
    @NotNull
    public static final String ACTIVITY_LISTEN_SORT = "/novel/activity/activity_listen_sort";

    @NotNull
    public static final String FRAGMENT_LISTEN_EPISODE_LIST = "/novel/fragment/listen_episode_list";

    /**
     * This activity path and FRAGMENT_LISTEN_COMMON_LIST below differ in both the middle segment
     * and the repeated prefix ("activity_" versus "fragment_"), so each must be copied whole.
     */
    @NotNull
    public static final String ACTIVITY_LISTEN_COMMON_LIST = "/novel/activity/activity_listen_common_list";

    @NotNull
    public static final String FRAGMENT_BOOK_MARK = "/novel/fragment/book_mark";

    /**
     * The last segment repeats "fragment_", in the same way the activity routes repeat
     * "activity_".
     */
    @NotNull
    public static final String FRAGMENT_LISTEN_COMMON_LIST = "/novel/fragment/fragment_listen_common_list";


    /**
     * The novel counterpart of FRAGMENT_RECOMMEND_LISTEN at the top of the table.
     */
    @NotNull
    public static final String FRAGMENT_RECOMMEND_NOVEL = "/novel/fragment/recommend_novel";

    /**
     * The last segment contains "listen_listen" after the "activity_" prefix; all three parts are
     * needed for a match.
     */
    @NotNull
    public static final String ACTIVITY_LISTEN_LISTEN_DETAILS = "/novel/activity/activity_listen_listen_details";

    /**
     * The "_lh" variant of ACTIVITY_LISTEN_LISTEN_DETAILS, built on the same doubled segment.
     */
    @NotNull
    public static final String ACTIVITY_LISTEN_LISTEN_DETAILS_LH = "/novel/activity/activity_listen_listen_details_lh";

    /**
     * The fragment route for "month_ticket". ACTIVITY_NOVEL_MONTH_TICKET is a separate activity
     * path.
     */
    @NotNull
    public static final String FRAGMENT_MONTH_TICKET = "/novel/fragment/month_ticket";
    /**
     * Its "_lh" variant, ACTIVITY_BOOK_COMMENT_INDEX_LH, is declared near the end of the table.
     */
    @NotNull
    public static final String ACTIVITY_BOOK_COMMENT_INDEX = "/novel/activity/activity_book_comment_index";

    /**
     * Shares the last segment "novel_list" with ACTIVITY_NOVEL_LIST. The middle segment alone
     * keeps the two routes apart.
     */
    @NotNull
    public static final String FRAGMENT_NOVEL_LIST = "/novel/fragment/novel_list";

    @NotNull
    public static final String FRAGMENT_NOVEL_MESSAGE_LIST = "/novel/fragment/novel_message_list";

    /**
     * The novel and listen subscription lists have separate fragment paths, parallel to the two
     * customize-sub activities.
     */
    @NotNull
    public static final String FRAGMENT_NOVEL_SUB_LIST = "/novel/fragment/novel_sub_list";

    @NotNull
    public static final String FRAGMENT_LISTEN_SUB_LIST = "/novel/fragment/listen_sub_list";

    /**
     * A plain "honor" fragment path, distinct from the activity path "honor_index".
     */
    @NotNull
    public static final String FRAGMENT_HONOR = "/novel/fragment/honor";

    /**
     * Distinct from ACTIVITY_PREFERENCE_INDEX, whose last segment is "activity_preference_index".
     */
    @NotNull
    public static final String FRAGMENT_PREFERENCE = "/novel/fragment/preference";

    @NotNull
    public static final String FRAGMENT_GROW_LIST = "/novel/fragment/grow_list";

    @NotNull
    public static final String FRAGMENT_REWARD = "/novel/fragment/reward";

    @NotNull
    public static final String FRAGMENT_GIFT = "/novel/fragment/gift";

    /**
     * Ends in "book_list_index", so it does not clash with FRAGMENT_BOOK_LIST's "book_list".
     */
    @NotNull
    public static final String FRAGMENT_BOOK_LIST_INDEX = "/novel/fragment/book_list_index";

    /**
     * A fragment list path, separate from the activity route ACTIVITY_NOVEL_UPDATE_INDEX.
     */
    @NotNull
    public static final String FRAGMENT_NOVEL_UPDATE_LIST = "/novel/fragment/novel_update_list";

    /**
     * This route and the next two use the doubled "activity_" prefix, unlike ACTIVITY_CHIP_IN
     * below.
     */
    @NotNull
    public static final String ACTIVITY_NEW_BEST = "/novel/activity/activity_new_best";
    @NotNull
    public static final String ACTIVITY_SPECIAL = "/novel/activity/activity_special";
    @NotNull
    public static final String ACTIVITY_LISTEN_PLAY = "/novel/activity/activity_listen_play";

    /**
     * The last segment has no "activity_" prefix, unlike its neighbours above.
     */
    @NotNull
    public static final String ACTIVITY_CHIP_IN = "/novel/activity/chip_in";

    /**
     * The base book list detail route. The "_lh" form follows, and both are separate paths.
     */
    @NotNull
    public static final String ACTIVITY_BOOK_LIST_DETAIL = "/novel/activity/book_list_detail";

    @NotNull
    public static final String ACTIVITY_BOOK_LIST_DETAIL_LH = "/novel/activity/book_list_detail_lh";


    ///////////////////////////////////////////////////////////////////////////
    // 创建书单
    ///////////////////////////////////////////////////////////////////////////
    @NotNull
    public static final String ACTIVITY_CREAT_BOOK_LIST = "/novel/activity/creat_book_list";

    ///////////////////////////////////////////////////////////////////////////
    // 添加小说批注
    ///////////////////////////////////////////////////////////////////////////
    @NotNull
    public static final String ACTIVITY_ADD_NOVEL_REMARK = "/novel/activity/add_novel_remark";

    ///////////////////////////////////////////////////////////////////////////
    //书单列表
    ///////////////////////////////////////////////////////////////////////////
    @NotNull
    public static final String ACTIVITY_BOOK_LIST = "/novel/activity/book_list";
    //书单小说列表
    @NotNull
    public static final String ACTIVITY_BOOKLIST_NOVELLIST = "/novel/activity/booklist_novellist";


    //小说评论-lh
    @NotNull
    public static final String ACTIVITY_BOOK_COMMENT_INDEX_LH = "/novel/activity/activity_book_comment_index_lh";

    /**
     * A stateless singleton for callers that want an object; every route is still a static
     * constant.
     */
    @NotNull
    public static final NovelRouterTable INSTANCE = new NovelRouterTable();

    /**
     * The private constructor keeps INSTANCE as the only object of this class.
     */
    private NovelRouterTable() {
    }
}
