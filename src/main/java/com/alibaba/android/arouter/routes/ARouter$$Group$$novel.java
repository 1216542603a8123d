package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalrevex.modulenovel.service.NovelService;
import com.dalrevex.modulenovel.ui.activity.ChipInDetailsActivity;
import com.dalrevex.modulenovel.ui.activity.CommentReplyActivity;
import com.dalrevex.modulenovel.ui.activity.NovelUpdateIndexActivity;
import com.dalrevex.modulenovel.ui.activity.PreferenceIndexActivity;
import com.dalrevex.modulenovel.ui.fragment.LHShelfIndexFragment;

import com.dalrevex.modulenovel.ui.fragment.RecommendNovelFragment;
import com.dalrevex.modulenovel.ui.activity.NovelListActivity;
import com.dalrevex.modulenovel.ui.activity.RankActivity;
import com.dalrevex.modulenovel.ui.fragment.PreferenceFragment;
import com.dalrevex.modulenovel.ui.activity.NovelSortActivity;
import com.dalrevex.modulenovel.ui.activity.SortDetailsActivity;
import com.dalrevex.modulenovel.ui.fragment.NovelUpdateListFragment;
import java.util.Map;

/**
 * Route table for the "novel" group; every path here starts with "/novel/". The parameter maps
 * give each @Autowired key its TypeKind (0 boolean, 3 int, 8 string, 11 object). The commented
 * lines are screens not in the build yet (lines below, with their imports).
 */
public class ARouter$$Group$$novel implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // atlas.put("/novel/activity/activity_book_comment_index", RouteMeta.build(RouteType.ACTIVITY, BookCommentIndexActivity.class, "/novel/activity/activity_book_comment_index", "novel", new java.util.HashMap<String, Integer>(){{put("mId", 3); put("mCoverUrl", 8); put("mTitle", 8); put("mType", 8); put("mUpdate", 8); put("mIsListen", 0); }}, -1, -2147483648));
    // atlas.put("/novel/activity/activity_book_comment_index_lh", RouteMeta.build(RouteType.ACTIVITY, LHBookCommentIndexActivity.class, "/novel/activity/activity_book_comment_index_lh", "novel", new java.util.HashMap<String, Integer>(){{put("mId", 3); put("mCoverUrl", 8); put("mTitle", 8); put("mType", 8); put("mUpdate", 8); put("mIsListen", 0); }}, -1, -2147483648));
    // atlas.put("/novel/activity/activity_customize_sub", RouteMeta.build(RouteType.ACTIVITY, CustomizeSubActivity.class, "/novel/activity/activity_customize_sub", "novel", new java.util.HashMap<String, Integer>(){{put("mBookId", 3); }}, -1, -2147483648));
    // atlas.put("/novel/activity/activity_group", RouteMeta.build(RouteType.ACTIVITY, GroupActivity.class, "/novel/activity/activity_group", "novel", new java.util.HashMap<String, Integer>(){{put("mTitle", 8); put("mCollId", 3); put("mGroupId", 3); put("mIsAll", 0); }}, -1, -2147483648));
    // atlas.put("/novel/activity/activity_hot_list", RouteMeta.build(RouteType.ACTIVITY, HotListActivity.class, "/novel/activity/activity_hot_list", "novel", new java.util.HashMap<String, Integer>(){{put("mNovelSex", 3); }}, -1, -2147483648));
    // atlas.put("/novel/activity/activity_listen_common_list", RouteMeta.build(RouteType.ACTIVITY, ListenCommonListActivity.class, "/novel/activity/activity_listen_common_list", "novel", new java.util.HashMap<String, Integer>(){{put("mTitle", 8); put("mType", 8); put("mTypeId", 3); put("mAdSn", 8); }}, -1, -2147483648));
    // atlas.put("/novel/activity/activity_listen_customize_sub", RouteMeta.build(RouteType.ACTIVITY, ListenCustomizeSubActivity.class, "/novel/activity/activity_listen_customize_sub", "novel", new java.util.HashMap<String, Integer>(){{put("mListenId", 3); }}, -1, -2147483648));
    // atlas.put("/novel/activity/activity_listen_listen_details", RouteMeta.build(RouteType.ACTIVITY, ListenDetailsActivity.class, "/novel/activity/activity_listen_listen_details", "novel", new java.util.HashMap<String, Integer>(){{put("mListenId", 3); }}, -1, -2147483648));
    // atlas.put("/novel/activity/activity_listen_listen_details_lh", RouteMeta.build(RouteType.ACTIVITY, LHListenDetailsActivity.class, "/novel/activity/activity_listen_listen_details_lh", "novel", new java.util.HashMap<String, Integer>(){{put("mListenId", 3); put("mIsLast", 0); }}, -1, -2147483648));
    // atlas.put("/novel/activity/activity_listen_play", RouteMeta.build(RouteType.ACTIVITY, ListenPlayActivity.class, "/novel/activity/activity_listen_play", "novel", new java.util.HashMap<String, Integer>(){{put("mListenId", 3); put("mEpisodeId", 3); }}, -1, -2147483648));
    // atlas.put("/novel/activity/activity_listen_sort", RouteMeta.build(RouteType.ACTIVITY, ListenSortActivity.class, "/novel/activity/activity_listen_sort", "novel", null, -1, -2147483648));
    // atlas.put("/novel/activity/activity_new_best", RouteMeta.build(RouteType.ACTIVITY, NewBestActivity.class, "/novel/activity/activity_new_best", "novel", new java.util.HashMap<String, Integer>(){{put("mType", 3); }}, -1, -2147483648));
    atlas.put("/novel/activity/activity_preference_index", RouteMeta.build(RouteType.ACTIVITY, PreferenceIndexActivity.class, "/novel/activity/activity_preference_index", "novel", null, -1, -2147483648));
    // atlas.put("/novel/activity/activity_shelf_guide", RouteMeta.build(RouteType.ACTIVITY, ShelfGuideActivity.class, "/novel/activity/activity_shelf_guide", "novel", new java.util.HashMap<String, Integer>(){{put("mNovelId", 3); }}, -1, -2147483648));
    // atlas.put("/novel/activity/activity_special", RouteMeta.build(RouteType.ACTIVITY, SpecialActivity.class, "/novel/activity/activity_special", "novel", new java.util.HashMap<String, Integer>(){{put("mId", 3); }}, -1, -2147483648));
    // atlas.put("/novel/activity/add_novel_remark", RouteMeta.build(RouteType.ACTIVITY, AddNovelRemarkActivity.class, "/novel/activity/add_novel_remark", "novel", new java.util.HashMap<String, Integer>(){{put("mBookListId", 3); put("mIsEdit", 0); put("mNovel", 11); }}, -1, -2147483648));
    // atlas.put("/novel/activity/book_list", RouteMeta.build(RouteType.ACTIVITY, BookListActivity.class, "/novel/activity/book_list", "novel", new java.util.HashMap<String, Integer>(){{put("mType", 3); put("mNovelId", 3); put("mAddBookList", 3); }}, -1, -2147483648));
    // atlas.put("/novel/activity/book_list_detail", RouteMeta.build(RouteType.ACTIVITY, BookListDetailActivity.class, "/novel/activity/book_list_detail", "novel", new java.util.HashMap<String, Integer>(){{put("mBookListId", 3); put("mIsEdit", 0); }}, -1, -2147483648));
    // atlas.put("/novel/activity/book_list_detail_lh", RouteMeta.build(RouteType.ACTIVITY, LHBookListDetailActivity.class, "/novel/activity/book_list_detail_lh", "novel", new java.util.HashMap<String, Integer>(){{put("mBookListId", 3); put("mIsEdit", 0); }}, -1, -2147483648));
    // atlas.put("/novel/activity/booklist_novellist", RouteMeta.build(RouteType.ACTIVITY, BookListNovelListActivity.class, "/novel/activity/booklist_novellist", "novel", new java.util.HashMap<String, Integer>(){{put("mBookListId", 3); put("mCollBooklistId", 3); put("mType", 3); }}, -1, -2147483648));
    // atlas.put("/novel/activity/chapter_mark_index", RouteMeta.build(RouteType.ACTIVITY, ChapterMarkIndexActivity.class, "/novel/activity/chapter_mark_index", "novel", new java.util.HashMap<String, Integer>(){{put("mBookId", 3); put("mChapterId", 3); put("mIsWuHenSub", 0); put("mIsListen", 0); put("mIndex", 3); }}, -1, -2147483648));
    atlas.put("/novel/activity/chip_in", RouteMeta.build(RouteType.ACTIVITY, ChipInDetailsActivity.class, "/novel/activity/chip_in", "novel", new java.util.HashMap<String, Integer>(){{put("mChipInId", 3); }}, -1, -2147483648));
    atlas.put("/novel/activity/comment_reply", RouteMeta.build(RouteType.ACTIVITY, CommentReplyActivity.class, "/novel/activity/comment_reply", "novel", new java.util.HashMap<String, Integer>(){{put("mCommentRequestBean", 11); }}, -1, -2147483648));
    // atlas.put("/novel/activity/creat_book_list", RouteMeta.build(RouteType.ACTIVITY, CreatBookListActivity.class, "/novel/activity/creat_book_list", "novel", new java.util.HashMap<String, Integer>(){{put("mBookListId", 3); put("mTitle", 8); put("mDesc", 8); }}, -1, -2147483648));
    // atlas.put("/novel/activity/custom_read_bg", RouteMeta.build(RouteType.ACTIVITY, CustomReadBgActivity.class, "/novel/activity/custom_read_bg", "novel", null, -1, -2147483648));
    // atlas.put("/novel/activity/day_recommend", RouteMeta.build(RouteType.ACTIVITY, DayRecommendActivity.class, "/novel/activity/day_recommend", "novel", new java.util.HashMap<String, Integer>(){{put("novelId", 3); }}, -1, -2147483648));
    // atlas.put("/novel/activity/fans_list", RouteMeta.build(RouteType.ACTIVITY, FansListActivity.class, "/novel/activity/fans_list", "novel", new java.util.HashMap<String, Integer>(){{put("mNovelId", 3); put("mIsListen", 0); }}, -1, -2147483648));
    // atlas.put("/novel/activity/finish_novel", RouteMeta.build(RouteType.ACTIVITY, FinishNovelIndexActivity.class, "/novel/activity/finish_novel", "novel", new java.util.HashMap<String, Integer>(){{put("mSex", 3); }}, -1, -2147483648));
    // atlas.put("/novel/activity/history_index", RouteMeta.build(RouteType.ACTIVITY, HistoryIndexActivity.class, "/novel/activity/history_index", "novel", null, -1, -2147483648));
    // atlas.put("/novel/activity/honor_index", RouteMeta.build(RouteType.ACTIVITY, HonorIndexActivity.class, "/novel/activity/honor_index", "novel", new java.util.HashMap<String, Integer>(){{put("mNovelId", 3); }}, -1, -2147483648));
    // atlas.put("/novel/activity/hot_novel_list", RouteMeta.build(RouteType.ACTIVITY, NovelHotListActivity.class, "/novel/activity/hot_novel_list", "novel", null, -1, -2147483648));
    // atlas.put("/novel/activity/my_collect_mark", RouteMeta.build(RouteType.ACTIVITY, MyCollectMarkActivity.class, "/novel/activity/my_collect_mark", "novel", new java.util.HashMap<String, Integer>(){{put("mBookId", 3); put("mIsListen", 0); put("mTitle", 8); }}, -1, -2147483648));
    // atlas.put("/novel/activity/my_novel_post_list", RouteMeta.build(RouteType.ACTIVITY, MyNovelPostListActivity.class, "/novel/activity/my_novel_post_list", "novel", new java.util.HashMap<String, Integer>(){{put("isListen", 0); }}, -1, -2147483648));
    // atlas.put("/novel/activity/my_post_booklist_index", RouteMeta.build(RouteType.ACTIVITY, MyPostBookListIndexActivity.class, "/novel/activity/my_post_booklist_index", "novel", null, -1, -2147483648));
    // atlas.put("/novel/activity/my_post_infomation_index", RouteMeta.build(RouteType.ACTIVITY, MyPostInfomationIndexActivity.class, "/novel/activity/my_post_infomation_index", "novel", null, -1, -2147483648));
    // atlas.put("/novel/activity/my_post_listen_index", RouteMeta.build(RouteType.ACTIVITY, MyPostListenIndexActivity.class, "/novel/activity/my_post_listen_index", "novel", new java.util.HashMap<String, Integer>(){{put("mListenId", 3); }}, -1, -2147483648));
    // atlas.put("/novel/activity/my_post_novel_index", RouteMeta.build(RouteType.ACTIVITY, MyPostNovelIndexActivity.class, "/novel/activity/my_post_novel_index", "novel", new java.util.HashMap<String, Integer>(){{put("mNovelId", 3); }}, -1, -2147483648));
    // atlas.put("/novel/activity/novel_details", RouteMeta.build(RouteType.ACTIVITY, NovelDetailsActivity.class, "/novel/activity/novel_details", "novel", new java.util.HashMap<String, Integer>(){{put("mNovelId", 3); put("mIsEnd", 0); }}, -1, -2147483648));
    // atlas.put("/novel/activity/novel_details_zs", RouteMeta.build(RouteType.ACTIVITY, ZSNovelDetailsActivity.class, "/novel/activity/novel_details_zs", "novel", new java.util.HashMap<String, Integer>(){{put("mNovelId", 3); put("mIsEnd", 0); }}, -1, -2147483648));
    atlas.put("/novel/activity/novel_list", RouteMeta.build(RouteType.ACTIVITY, NovelListActivity.class, "/novel/activity/novel_list", "novel", new java.util.HashMap<String, Integer>(){{put("mRecType", 3); put("mIsHot", 0); put("mTypeId", 3); put("mTag", 8); put("mSex", 3); put("mTitle", 8); put("mRecommendType", 8); }}, -1, -2147483648));
    // atlas.put("/novel/activity/novel_month_ticket", RouteMeta.build(RouteType.ACTIVITY, MonthTicketActivity.class, "/novel/activity/novel_month_ticket", "novel", new java.util.HashMap<String, Integer>(){{put("mSex", 3); }}, -1, -2147483648));
    atlas.put("/novel/activity/novel_rank", RouteMeta.build(RouteType.ACTIVITY, RankActivity.class, "/novel/activity/novel_rank", "novel", new java.util.HashMap<String, Integer>(){{put("mSex", 3); }}, -1, -2147483648));
    // atlas.put("/novel/activity/novel_rank_lh", RouteMeta.build(RouteType.ACTIVITY, LHRankIndexActivity.class, "/novel/activity/novel_rank_lh", "novel", new java.util.HashMap<String, Integer>(){{put("mSex", 3); }}, -1, -2147483648));
    // atlas.put("/novel/activity/novel_read", RouteMeta.build(RouteType.ACTIVITY, ReadActivity.class, "/novel/activity/novel_read", "novel", new java.util.HashMap<String, Integer>(){{put("mChapterId", 3); put("mNid", 3); put("mListen", 0); put("mSegmentId", 3); }}, -1, -2147483648));
    // atlas.put("/novel/activity/novel_read_setting", RouteMeta.build(RouteType.ACTIVITY, ReadSettingActivity.class, "/novel/activity/novel_read_setting", "novel", null, -1, -2147483648));
    atlas.put("/novel/activity/novel_sort", RouteMeta.build(RouteType.ACTIVITY, NovelSortActivity.class, "/novel/activity/novel_sort", "novel", new java.util.HashMap<String, Integer>(){{put("typeId", 3); }}, -1, -2147483648));
    atlas.put("/novel/activity/novel_sort_details", RouteMeta.build(RouteType.ACTIVITY, SortDetailsActivity.class, "/novel/activity/novel_sort_details", "novel", new java.util.HashMap<String, Integer>(){{put("mSex", 3); put("typeId", 3); put("mTitle", 8); }}, -1, -2147483648));
    // atlas.put("/novel/activity/novel_sort_details_lh", RouteMeta.build(RouteType.ACTIVITY, LHSortDetailsActivity.class, "/novel/activity/novel_sort_details_lh", "novel", new java.util.HashMap<String, Integer>(){{put("mTitle", 8); put("typeId", 3); }}, -1, -2147483648));
    // atlas.put("/novel/activity/novel_tag_list", RouteMeta.build(RouteType.ACTIVITY, NovelTagListActivity.class, "/novel/activity/novel_tag_list", "novel", new java.util.HashMap<String, Integer>(){{put("searchValue", 8); }}, -1, -2147483648));
    // atlas.put("/novel/activity/novel_tag_wall", RouteMeta.build(RouteType.ACTIVITY, TagWallActivity.class, "/novel/activity/novel_tag_wall", "novel", new java.util.HashMap<String, Integer>(){{put("mTypeId", 3); }}, -1, -2147483648));
    // atlas.put("/novel/activity/novel_type_list", RouteMeta.build(RouteType.ACTIVITY, NovelTypeListActivity.class, "/novel/activity/novel_type_list", "novel", new java.util.HashMap<String, Integer>(){{put("novel_process", 3); put("typeId", 3); put("mSex", 3); put("mTitle", 8); }}, -1, -2147483648));
    atlas.put("/novel/activity/novel_update_index", RouteMeta.build(RouteType.ACTIVITY, NovelUpdateIndexActivity.class, "/novel/activity/novel_update_index", "novel", new java.util.HashMap<String, Integer>(){{put("mSex", 3); }}, -1, -2147483648));
    // atlas.put("/novel/activity/special_post_list", RouteMeta.build(RouteType.ACTIVITY, MySpecialPostListActivity.class, "/novel/activity/special_post_list", "novel", null, -1, -2147483648));
    // atlas.put("/novel/activity/urge_list", RouteMeta.build(RouteType.ACTIVITY, UrgeListActivity.class, "/novel/activity/urge_list", "novel", new java.util.HashMap<String, Integer>(){{put("mNovelId", 3); put("mVipWordNumber", 8); put("mUrgenum", 8); put("mIsListen", 0); }}, -1, -2147483648));
    // atlas.put("/novel/activity/urge_list_lh", RouteMeta.build(RouteType.ACTIVITY, LHUrgeListActivity.class, "/novel/activity/urge_list_lh", "novel", new java.util.HashMap<String, Integer>(){{put("mNovelId", 3); put("mVipWordNumber", 8); put("mUrgenum", 8); put("mIsListen", 0); }}, -1, -2147483648));
    // atlas.put("/novel/fragment/book_chapter", RouteMeta.build(RouteType.FRAGMENT, BookChapterFragment.class, "/novel/fragment/book_chapter", "novel", new java.util.HashMap<String, Integer>(){{put("mBookId", 3); put("mChapterId", 3); put("mIsWuHenSub", 0); }}, -1, -2147483648));
    // atlas.put("/novel/fragment/book_list", RouteMeta.build(RouteType.FRAGMENT, BookListFragment.class, "/novel/fragment/book_list", "novel", new java.util.HashMap<String, Integer>(){{put("mType", 3); put("mUserId", 3); }}, -1, -2147483648));
    // atlas.put("/novel/fragment/book_list_index", RouteMeta.build(RouteType.FRAGMENT, BookListIndexFragment.class, "/novel/fragment/book_list_index", "novel", null, -1, -2147483648));
    // atlas.put("/novel/fragment/book_mark", RouteMeta.build(RouteType.FRAGMENT, BookMarkListFragment.class, "/novel/fragment/book_mark", "novel", new java.util.HashMap<String, Integer>(){{put("mBookId", 3); put("mIsListen", 0); }}, -1, -2147483648));
    // atlas.put("/novel/fragment/fragment_listen_common_list", RouteMeta.build(RouteType.FRAGMENT, ListenCommonListFragment.class, "/novel/fragment/fragment_listen_common_list", "novel", null, -1, -2147483648));
    // atlas.put("/novel/fragment/fragment_segment_comment_list", RouteMeta.build(RouteType.FRAGMENT, CommentListFragment.class, "/novel/fragment/fragment_segment_comment_list", "novel", new java.util.HashMap<String, Integer>(){{put("mCommentRequestBean", 11); }}, -1, -2147483648));
    // atlas.put("/novel/fragment/gift", RouteMeta.build(RouteType.FRAGMENT, GiftFragment.class, "/novel/fragment/gift", "novel", new java.util.HashMap<String, Integer>(){{put("mNovelId", 3); put("mIsListen", 0); }}, -1, -2147483648));
    // atlas.put("/novel/fragment/grow_list", RouteMeta.build(RouteType.FRAGMENT, GrowListFragment.class, "/novel/fragment/grow_list", "novel", new java.util.HashMap<String, Integer>(){{put("mNovelId", 3); }}, -1, -2147483648));
    // atlas.put("/novel/fragment/history_list", RouteMeta.build(RouteType.FRAGMENT, HistoryListFragment.class, "/novel/fragment/history_list", "novel", new java.util.HashMap<String, Integer>(){{put("mIsListen", 0); }}, -1, -2147483648));
    // atlas.put("/novel/fragment/honor", RouteMeta.build(RouteType.FRAGMENT, HonorFragment.class, "/novel/fragment/honor", "novel", new java.util.HashMap<String, Integer>(){{put("mNovelId", 3); }}, -1, -2147483648));
    // atlas.put("/novel/fragment/listen_episode_list", RouteMeta.build(RouteType.FRAGMENT, ListenEpisodeListFragment.class, "/novel/fragment/listen_episode_list", "novel", new java.util.HashMap<String, Integer>(){{put("mListenId", 3); put("mEpisodeId", 3); }}, -1, -2147483648));
    // atlas.put("/novel/fragment/listen_sub_list", RouteMeta.build(RouteType.FRAGMENT, ListenSubListFragment.class, "/novel/fragment/listen_sub_list", "novel", new java.util.HashMap<String, Integer>(){{put("mType", 3); }}, -1, -2147483648));
    // atlas.put("/novel/fragment/listener_shelf", RouteMeta.build(RouteType.FRAGMENT, ListenerShelfFragment.class, "/novel/fragment/listener_shelf", "novel", null, -1, -2147483648));
    // atlas.put("/novel/fragment/listener_shelf_lh", RouteMeta.build(RouteType.FRAGMENT, LHListenerShelfFragment.class, "/novel/fragment/listener_shelf_lh", "novel", null, -1, -2147483648));
    // atlas.put("/novel/fragment/month_ticket", RouteMeta.build(RouteType.FRAGMENT, MonthTicketFragment.class, "/novel/fragment/month_ticket", "novel", new java.util.HashMap<String, Integer>(){{put("mSex", 3); put("mYear", 8); put("mMonth", 8); }}, -1, -2147483648));
    // atlas.put("/novel/fragment/my_book_list", RouteMeta.build(RouteType.FRAGMENT, MyBookListFragment.class, "/novel/fragment/my_book_list", "novel", null, -1, -2147483648));
    // atlas.put("/novel/fragment/my_book_post_list", RouteMeta.build(RouteType.FRAGMENT, MyBookPostListFragment.class, "/novel/fragment/my_book_post_list", "novel", new java.util.HashMap<String, Integer>(){{put("mNovelId", 3); put("mIsListen", 0); }}, -1, -2147483648));
    // atlas.put("/novel/fragment/my_chapter_post_list", RouteMeta.build(RouteType.FRAGMENT, MyChapterPostListFragment.class, "/novel/fragment/my_chapter_post_list", "novel", new java.util.HashMap<String, Integer>(){{put("mNovelId", 3); put("mIsListen", 0); }}, -1, -2147483648));
    // atlas.put("/novel/fragment/my_collection_mark", RouteMeta.build(RouteType.FRAGMENT, MyCollectionMarkFragment.class, "/novel/fragment/my_collection_mark", "novel", null, -1, -2147483648));
    // atlas.put("/novel/fragment/my_common_post_list", RouteMeta.build(RouteType.FRAGMENT, MyCommonPostListFragment.class, "/novel/fragment/my_common_post_list", "novel", new java.util.HashMap<String, Integer>(){{put("mType", 3); }}, -1, -2147483648));
    // atlas.put("/novel/fragment/my_role_post_list", RouteMeta.build(RouteType.FRAGMENT, MyRoleCommentListFragment.class, "/novel/fragment/my_role_post_list", "novel", new java.util.HashMap<String, Integer>(){{put("mNovelId", 3); put("mIsListen", 0); }}, -1, -2147483648));
    // atlas.put("/novel/fragment/my_segment_post_list", RouteMeta.build(RouteType.FRAGMENT, MySegmentPostListFragment.class, "/novel/fragment/my_segment_post_list", "novel", new java.util.HashMap<String, Integer>(){{put("mNovelId", 3); }}, -1, -2147483648));
    // atlas.put("/novel/fragment/novel_list", RouteMeta.build(RouteType.FRAGMENT, NovelListFragment.class, "/novel/fragment/novel_list", "novel", new java.util.HashMap<String, Integer>(){{put("mIsHot", 0); put("mIsSearch", 0); put("mType", 3); put("mUserId", 3); put("mSortField", 8); }}, -1, -2147483648));
    // atlas.put("/novel/fragment/novel_message_list", RouteMeta.build(RouteType.FRAGMENT, NovelMessageListFragment.class, "/novel/fragment/novel_message_list", "novel", new java.util.HashMap<String, Integer>(){{put("mType", 3); put("mNewCount", 3); }}, -1, -2147483648));
    // atlas.put("/novel/fragment/novel_rank", RouteMeta.build(RouteType.FRAGMENT, RankFragment.class, "/novel/fragment/novel_rank", "novel", new java.util.HashMap<String, Integer>(){{put("mSex", 3); }}, -1, -2147483648));
    // atlas.put("/novel/fragment/novel_sub_list", RouteMeta.build(RouteType.FRAGMENT, NovelSubListFragment.class, "/novel/fragment/novel_sub_list", "novel", new java.util.HashMap<String, Integer>(){{put("mType", 3); }}, -1, -2147483648));
    atlas.put("/novel/fragment/novel_update_list", RouteMeta.build(RouteType.FRAGMENT, NovelUpdateListFragment.class, "/novel/fragment/novel_update_list", "novel", new java.util.HashMap<String, Integer>(){{put("mRecType", 3); put("mSex", 3); }}, -1, -2147483648));
    atlas.put("/novel/fragment/preference", RouteMeta.build(RouteType.FRAGMENT, PreferenceFragment.class, "/novel/fragment/preference", "novel", new java.util.HashMap<String, Integer>(){{put("typeId", 3); }}, -1, -2147483648));
    // atlas.put("/novel/fragment/recommend_listen", RouteMeta.build(RouteType.FRAGMENT, ListenIndexFragment.class, "/novel/fragment/recommend_listen", "novel", null, -1, -2147483648));
    atlas.put("/novel/fragment/recommend_novel", RouteMeta.build(RouteType.FRAGMENT, RecommendNovelFragment.class, "/novel/fragment/recommend_novel", "novel", new java.util.HashMap<String, Integer>(){{put("mSex", 3); }}, -1, -2147483648));
    // atlas.put("/novel/fragment/reward", RouteMeta.build(RouteType.FRAGMENT, RewardFragment.class, "/novel/fragment/reward", "novel", new java.util.HashMap<String, Integer>(){{put("mIndex", 3); put("mNovelId", 3); }}, -1, -2147483648));
    // atlas.put("/novel/fragment/shelf", RouteMeta.build(RouteType.FRAGMENT, ShelfFragment.class, "/novel/fragment/shelf", "novel", null, -1, -2147483648));
    // atlas.put("/novel/fragment/shelf_index", RouteMeta.build(RouteType.FRAGMENT, ShelfIndexFragment.class, "/novel/fragment/shelf_index", "novel", null, -1, -2147483648));
    atlas.put("/novel/fragment/shelf_index_lh", RouteMeta.build(RouteType.FRAGMENT, LHShelfIndexFragment.class, "/novel/fragment/shelf_index_lh", "novel", null, -1, -2147483648));
    // atlas.put("/novel/fragment/shelf_lh", RouteMeta.build(RouteType.FRAGMENT, LHShelfFragment.class, "/novel/fragment/shelf_lh", "novel", null, -1, -2147483648));
    // atlas.put("/novel/fragment/user_shelf", RouteMeta.build(RouteType.FRAGMENT, UserShelfFragment.class, "/novel/fragment/user_shelf", "novel", new java.util.HashMap<String, Integer>(){{put("mUserId", 3); }}, -1, -2147483648));
    atlas.put("/novel/service", RouteMeta.build(RouteType.PROVIDER, NovelService.class, "/novel/service", "novel", null, -1, -2147483648));
  }
}
