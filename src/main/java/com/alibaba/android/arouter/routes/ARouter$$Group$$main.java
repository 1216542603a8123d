/*
 * Fills ARouter's route map with the "main" group, the largest table here. It holds activities and
 * fragments from the home, rank, book, listen, author, community, user, message and mall packages,
 * loosely sorted into commented blocks. Every entry passes the path key, the class, group "main",
 * an optional map from field name to type code, priority -1 and extra Integer.MIN_VALUE. One
 * class, RepoFragment, sits behind three paths, and the same parameter name can carry different
 * codes on different routes. Each map must therefore be read on its own.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenleno.ireader.home.ui.activity.GroupActivity;
import com.zenleno.ireader.home.ui.activity.GroupManageActivity;
import com.zenleno.ireader.home.ui.activity.FilterActivity;
import com.zenleno.ireader.home.ui.activity.GuideActivity;
import com.zenleno.ireader.community.ui.activity.AddTagActivity;
import com.zenleno.ireader.community.ui.activity.BlogDetailActivity;
import com.zenleno.ireader.community.ui.activity.BlogReplyActivity;
import com.zenleno.ireader.community.ui.activity.ColumnDetailActivity;
import com.zenleno.ireader.community.ui.activity.ColumnReplyActivity;
import com.zenleno.ireader.community.ui.activity.ReportActivity;
import com.zenleno.ireader.community.ui.activity.BlockMineActivity;
import com.zenleno.ireader.community.ui.activity.CategorySelectActivity;
import com.zenleno.ireader.community.ui.activity.ColumnInteractActivity;
import com.zenleno.ireader.community.ui.activity.ColumnPageSearchActivity;
import com.zenleno.ireader.community.ui.activity.CommentColumnActivity;
import com.zenleno.ireader.community.ui.activity.CommentMineActivity;
import com.zenleno.ireader.community.ui.activity.FansMineActivity;
import com.zenleno.ireader.community.ui.activity.FollowMineActivity;
import com.zenleno.ireader.community.ui.activity.ForumHomeActivity;
import com.zenleno.ireader.community.ui.activity.ForumSearchActivity;
import com.zenleno.ireader.community.ui.activity.InvestorListActivity;
import com.zenleno.ireader.community.ui.activity.LikeBlogActivity;
import com.zenleno.ireader.community.ui.activity.LikeColumnActivity;
import com.zenleno.ireader.community.ui.activity.ListDescActivity;
import com.zenleno.ireader.community.ui.activity.ListManageActivity;
import com.zenleno.ireader.community.ui.activity.ListMineActivity;
import com.zenleno.ireader.community.ui.activity.ListStarActivity;
import com.zenleno.ireader.community.ui.activity.MyColumnActivity;
import com.zenleno.ireader.community.ui.activity.MyForumActivity;
import com.zenleno.ireader.community.ui.activity.StarColumnActivity;
import com.zenleno.ireader.community.ui.activity.StarMineActivity;
import com.zenleno.ireader.community.ui.activity.TopicActivity;
import com.zenleno.ireader.community.ui.fragment.ColumnFansFragment;
import com.zenleno.ireader.community.ui.fragment.ColumnHurryFragment;
import com.zenleno.ireader.community.ui.fragment.CommunityReaderFragment;
import com.zenleno.ireader.community.ui.fragment.InvestorListFragment;
import com.zenleno.ireader.community.ui.fragment.ModuleFragment;
import com.zenleno.ireader.home.ui.activity.MainActivity;
import com.zenleno.ireader.home.ui.activity.MoreTypeActivity;
import com.zenleno.ireader.home.ui.activity.PreferenceActivity;
import com.zenleno.ireader.home.ui.activity.RankActivity;
import com.zenleno.ireader.home.ui.activity.SortActivity;
import com.zenleno.ireader.home.ui.activity.SuggestionActivity;
import com.zenleno.ireader.home.ui.activity.TagWallActivity;
import com.zenleno.ireader.home.ui.activity.TypeActivity;
import com.zenleno.ireader.home.ui.fragment.PreferenceFragment;
import com.zenleno.ireader.home.ui.fragment.RecommendFragment;
import com.zenleno.ireader.home.ui.fragment.RepoFragment;
import com.zenleno.ireader.home.ui.fragment.SortListFragment;
import com.zenleno.ireader.home.ui.fragment.UpListFragment;
import com.zenleno.ireader.rank.ui.activity.LatestActivity;
import com.zenleno.ireader.rank.ui.activity.UpdateActivity;
import com.zenleno.ireader.rank.ui.activity.YoungActivity;
import com.zenleno.ireader.home.ui.fragment.ColumnIndexFragment;
import com.zenleno.ireader.home.ui.activity.ColumnArticleListActivity;
import com.zenleno.ireader.home.ui.activity.ColumnSectionActivity;
import com.zenleno.ireader.home.ui.fragment.ColumnArticleListFragment;
import com.zenleno.ireader.book.ui.activity.HotRankActivity;
import com.zenleno.ireader.book.ui.fragment.HotRankFragment;
import com.zenleno.ireader.home.ui.fragment.ShellFragment;
import com.zenleno.ireader.author.ui.activity.WriterActivity;
import com.zenleno.ireader.book.ui.activity.ChapterActivity;
import com.zenleno.ireader.book.ui.activity.CustomReadBgActivity;
import com.zenleno.ireader.book.ui.activity.ExplainActivity;
import com.zenleno.ireader.book.ui.activity.HurryActivity;
import com.zenleno.ireader.book.ui.activity.FansActivity;
import com.zenleno.ireader.book.ui.activity.HonorActivity;
import com.zenleno.ireader.book.ui.activity.CustomActivity;
import com.zenleno.ireader.book.ui.activity.CommentNewActivity;
import com.zenleno.ireader.book.ui.activity.AuthorActivity;
import com.zenleno.ireader.book.ui.activity.TagListActivity;
import com.zenleno.ireader.book.ui.activity.InterMarkActivity;
import com.zenleno.ireader.book.ui.activity.ReplyActivity;
import com.zenleno.ireader.book.ui.activity.ReplyListActivity;
import com.zenleno.ireader.book.ui.activity.ChapterReplyActivity;
import com.zenleno.ireader.book.ui.activity.SegmentReplyActivity;
import com.zenleno.ireader.book.ui.fragment.CommentAllFragment;
import com.zenleno.ireader.book.ui.activity.ReadActivity;
import com.zenleno.ireader.book.ui.activity.NovelActivity;
import com.zenleno.ireader.listen.ui.activity.ListenListActivity;
import com.zenleno.ireader.mall.ui.activity.MallActivity;
import com.zenleno.ireader.mall.ui.activity.CollectActivity;
import com.zenleno.ireader.mall.ui.activity.CustomerServiceActivity;
import com.zenleno.ireader.mall.ui.activity.MallSearchActivity;
import com.zenleno.ireader.mall.ui.activity.MyOrderActivity;
import com.zenleno.ireader.mall.ui.activity.PreOrderActivity;
import com.zenleno.ireader.mall.ui.fragment.OrderFragment;
import com.zenleno.ireader.message.ui.activity.BookCommentIndexActivity;
import com.zenleno.ireader.message.ui.activity.MsgIndexActivity;
import com.zenleno.ireader.message.ui.activity.MsgIndexFragmentActivity;
import com.zenleno.ireader.message.ui.fragment.ATIndexFragment;
import com.zenleno.ireader.message.ui.fragment.MsgBookFragment;
import com.zenleno.ireader.message.ui.fragment.MsgFeedBackFragment;
import com.zenleno.ireader.message.ui.fragment.MsgOfficialFragmentNew;
import com.zenleno.ireader.message.ui.fragment.MsgShopFragment;
import com.zenleno.ireader.message.ui.fragment.NoticeFragment;
import com.zenleno.ireader.message.ui.fragment.SystemFragment;
import com.zenleno.ireader.user.ui.fragment.MsgATFragment;
import com.zenleno.ireader.user.ui.activity.AccountActivity;
import com.zenleno.ireader.user.ui.activity.NicknameActivity;
import com.zenleno.ireader.user.ui.activity.SignatureActivity;
import com.zenleno.ireader.user.ui.activity.AvatarActivity;
import com.zenleno.ireader.user.ui.activity.ChargeActivity;
import com.zenleno.ireader.user.ui.activity.EditInfoActivity;
import com.zenleno.ireader.user.ui.activity.EventActivity;
import com.zenleno.ireader.user.ui.activity.ExpActivity;
import com.zenleno.ireader.user.ui.fragment.CollectBlogFragment;
import com.zenleno.ireader.user.ui.activity.MemberActivity;
import com.zenleno.ireader.home.ui.activity.OtherBindActivity;
import com.zenleno.ireader.home.ui.activity.ResignActivity;
import com.zenleno.ireader.user.ui.fragment.UserFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for the older version's "main" group, one block a part; a part adds its screens
 * to its block as they come into the build.
 */
public class ARouter$$Group$$main implements IRouteGroup {
  /**
   * Each key is repeated verbatim as the RouteMeta path; editing one without the other leaves a
   * lookup returning a RouteMeta whose path differs from its key. Every params map below is a new
   * anonymous HashMap built on each call, and a later put with the same key would replace an
   * earlier one.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // base and start
    atlas.put("/main/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/main", "main", new HashMap<String, Integer>() {{
        // MainActivity resolves to the home package's class through the import; its single
        // parameter, uri, carries code 8.
        put("uri", 8); }}, -1, -2147483648));
    // home
    atlas.put("/main/filter", RouteMeta.build(RouteType.ACTIVITY, FilterActivity.class, "/main/filter", "main", new HashMap<String, Integer>() {{
        // FilterActivity takes four parameters: secondType, type and process share code 3, and
        // title has code 8. HashMap puts with distinct keys make their order irrelevant.
        put("secondType", 3); put("type", 3); put("title", 8); put("process", 3); }}, -1, -2147483648));
    // A null params map gives ARouter no field codes to apply, as for GuideActivity here.
    atlas.put("/main/guide", RouteMeta.build(RouteType.ACTIVITY, GuideActivity.class, "/main/guide", "main", null, -1, -2147483648));
    // ConfigActivity is written fully qualified rather than imported. Its only parameter,
    // pushStatus, has code 0, the code later shared by flags such as isListen, single and
    // showTitle.
    atlas.put("/main/config", RouteMeta.build(RouteType.ACTIVITY, com.zenleno.ireader.home.ui.activity.ConfigActivity.class, "/main/config", "main", new HashMap<String, Integer>() {{
        put("pushStatus", 0); }}, -1, -2147483648));
    atlas.put("/main/recommend", RouteMeta.build(RouteType.FRAGMENT, RecommendFragment.class, "/main/recommend", "main", null, -1, -2147483648));
    // The recommend fragment takes nothing. recommend_list maps to UpListFragment, whose class
    // name does not follow the path, and passes type with code 3.
    atlas.put("/main/recommend_list", RouteMeta.build(RouteType.FRAGMENT, UpListFragment.class, "/main/recommend_list", "main", new HashMap<String, Integer>() {{
        put("type", 3); }}, -1, -2147483648));
    // the store tab's column page (written), audiobook and empty pages: no file holds the audiobook page, the empty page is RepoFragment
    atlas.put("/main/recommend_column_index", RouteMeta.build(RouteType.FRAGMENT, ColumnIndexFragment.class, "/main/recommend_column_index", "main", null, -1, -2147483648));
    // The column section activity takes no parameters. Its article list exists twice: as a
    // fragment that reads sectionId and as an activity that reads type.
    atlas.put("/main/column_section", RouteMeta.build(RouteType.ACTIVITY, ColumnSectionActivity.class, "/main/column_section", "main", null, -1, -2147483648));
    atlas.put("/main/column_article_list", RouteMeta.build(RouteType.FRAGMENT, ColumnArticleListFragment.class, "/main/column_article_list", "main", new HashMap<String, Integer>() {{
        put("sectionId", 3); }}, -1, -2147483648));
    atlas.put("/main/activity_column_article_list", RouteMeta.build(RouteType.ACTIVITY, ColumnArticleListActivity.class, "/main/activity_column_article_list", "main", new HashMap<String, Integer>() {{
        put("type", 3); }}, -1, -2147483648));
    // Three paths, recommend_listen_index, recommend_empty and repo, resolve to RepoFragment with
    // no parameters. Whichever of them a caller uses yields the same class, and giving one its own
    // class means changing only that put.
    atlas.put("/main/recommend_listen_index", RouteMeta.build(RouteType.FRAGMENT, RepoFragment.class, "/main/recommend_listen_index", "main", null, -1, -2147483648));
    atlas.put("/main/recommend_empty", RouteMeta.build(RouteType.FRAGMENT, RepoFragment.class, "/main/recommend_empty", "main", null, -1, -2147483648));
    atlas.put("/main/repo", RouteMeta.build(RouteType.FRAGMENT, RepoFragment.class, "/main/repo", "main", null, -1, -2147483648));
    // activity_sort, finish_index and rank take novel_sex with code 3, while activity_type and
    // fragment_hot_rank use the shorter name sex. A caller must send the exact name its route
    // lists.
    atlas.put("/main/activity_sort", RouteMeta.build(RouteType.ACTIVITY, SortActivity.class, "/main/activity_sort", "main", new HashMap<String, Integer>() {{
        put("novel_sex", 3); }}, -1, -2147483648));
    // TypeActivity takes type_name with code 8, and type_id and sex with code 3. type_tag below
    // also reads type_id but pairs it with tag.
    atlas.put("/main/activity_type", RouteMeta.build(RouteType.ACTIVITY, TypeActivity.class, "/main/activity_type", "main", new HashMap<String, Integer>() {{
        put("type_name", 8); put("type_id", 3); put("sex", 3); }}, -1, -2147483648));
    // PreferenceActivity takes type (3) and single (0), while the fragment_preference route takes
    // only type.
    atlas.put("/main/activity_preference", RouteMeta.build(RouteType.ACTIVITY, PreferenceActivity.class, "/main/activity_preference", "main", new HashMap<String, Integer>() {{
        put("type", 3); put("single", 0); }}, -1, -2147483648));
    atlas.put("/main/fragment_preference", RouteMeta.build(RouteType.FRAGMENT, PreferenceFragment.class, "/main/fragment_preference", "main", new HashMap<String, Integer>() {{
        put("type", 3); }}, -1, -2147483648));
    // SortListFragment, like UpdateActivity and LatestActivity after it, takes a lone type with
    // code 3.
    atlas.put("/main/fragment_sort_list", RouteMeta.build(RouteType.FRAGMENT, SortListFragment.class, "/main/fragment_sort_list", "main", new HashMap<String, Integer>() {{
        put("type", 3); }}, -1, -2147483648));
    atlas.put("/main/update", RouteMeta.build(RouteType.ACTIVITY, UpdateActivity.class, "/main/update", "main", new HashMap<String, Integer>() {{
        put("type", 3); }}, -1, -2147483648));
    atlas.put("/main/latest", RouteMeta.build(RouteType.ACTIVITY, LatestActivity.class, "/main/latest", "main", new HashMap<String, Integer>() {{
        put("type", 3); }}, -1, -2147483648));
    atlas.put("/main/finish_index", RouteMeta.build(RouteType.ACTIVITY, YoungActivity.class, "/main/finish_index", "main", new HashMap<String, Integer>() {{
        put("novel_sex", 3); }}, -1, -2147483648));
    // The hot rank activity takes no parameters, while its fragment takes sex with code 3. They
    // are separate routes with separate classes.
    atlas.put("/main/activity_hot_rank", RouteMeta.build(RouteType.ACTIVITY, HotRankActivity.class, "/main/activity_hot_rank", "main", null, -1, -2147483648));
    atlas.put("/main/fragment_hot_rank", RouteMeta.build(RouteType.FRAGMENT, HotRankFragment.class, "/main/fragment_hot_rank", "main", new HashMap<String, Integer>() {{
        put("sex", 3); }}, -1, -2147483648));
    atlas.put("/main/rank", RouteMeta.build(RouteType.ACTIVITY, RankActivity.class, "/main/rank", "main", new HashMap<String, Integer>() {{
        put("novel_sex", 3); }}, -1, -2147483648));
    atlas.put("/main/suggest", RouteMeta.build(RouteType.ACTIVITY, SuggestionActivity.class, "/main/suggest", "main", null, -1, -2147483648));
    // tag wall and type_more declare identical maps: id with code 3, and type and type_name with
    // code 8. Here type is a code-8 name, unlike most routes in this table, where type has code 3.
    atlas.put("/main/type_tag_wall", RouteMeta.build(RouteType.ACTIVITY, TagWallActivity.class, "/main/type_tag_wall", "main", new HashMap<String, Integer>() {{
        put("id", 3); put("type", 8); put("type_name", 8); }}, -1, -2147483648));
    atlas.put("/main/type_more", RouteMeta.build(RouteType.ACTIVITY, MoreTypeActivity.class, "/main/type_more", "main", new HashMap<String, Integer>() {{
        put("id", 3); put("type", 8); put("type_name", 8); }}, -1, -2147483648));
    // TypeTagActivity is written fully qualified. It takes type_id (3) and tag (8), the same code
    // tag_list gives tag further down.
    atlas.put("/main/type_tag", RouteMeta.build(RouteType.ACTIVITY, com.zenleno.ireader.home.ui.activity.TypeTagActivity.class, "/main/type_tag", "main", new HashMap<String, Integer>() {{
        put("type_id", 3); put("tag", 8); }}, -1, -2147483648));
    // home: a notice (UpHeader's ticker, the message pages), a notice comment's replies, the reading preference start
    atlas.put("/main/activity_notice", RouteMeta.build(RouteType.ACTIVITY, com.zenleno.ireader.home.ui.activity.NoticeActivity.class, "/main/activity_notice", "main", new HashMap<String, Integer>() {{
        put("notice", 10); }}, -1, -2147483648));
    atlas.put("/main/activity_notice_reply", RouteMeta.build(RouteType.ACTIVITY, com.zenleno.ireader.home.ui.activity.NoticeReplyActivity.class, "/main/activity_notice_reply", "main", new HashMap<String, Integer>() {{
        put("notice_comment", 10); }}, -1, -2147483648));
    // PreferenceIndexActivity comes from the user package although it sits in this block; it takes
    // no parameters.
    atlas.put("/main/preference_index", RouteMeta.build(RouteType.ACTIVITY, com.zenleno.ireader.user.ui.activity.PreferenceIndexActivity.class, "/main/preference_index", "main", null, -1, -2147483648));
    // home: the reading history (the me tab's and the shelf's history entries)
    atlas.put("/main/activity_history_index", RouteMeta.build(RouteType.ACTIVITY, com.zenleno.ireader.home.ui.activity.HistoryIndexActivity.class, "/main/activity_history_index", "main", null, -1, -2147483648));
    // home: the shelf tab and its groups
    atlas.put("/main/fragment_shell", RouteMeta.build(RouteType.FRAGMENT, ShellFragment.class, "/main/fragment_shell", "main", new HashMap<String, Integer>() {{
        put("isListen", 0); }}, -1, -2147483648));
    // group and group_manage declare identical four-entry maps: group_id and group_count with code
    // 3, group_name with 8 and isListen with 0. The same extras therefore serve both screens.
    atlas.put("/main/group", RouteMeta.build(RouteType.ACTIVITY, GroupActivity.class, "/main/group", "main", new HashMap<String, Integer>() {{
        put("group_id", 3); put("isListen", 0); put("group_name", 8); put("group_count", 3); }}, -1, -2147483648));
    atlas.put("/main/group_manage", RouteMeta.build(RouteType.ACTIVITY, GroupManageActivity.class, "/main/group_manage", "main", new HashMap<String, Integer>() {{
        put("group_id", 3); put("isListen", 0); put("group_name", 8); put("group_count", 3); }}, -1, -2147483648));
    atlas.put("/main/shell_manage", RouteMeta.build(RouteType.ACTIVITY, com.zenleno.ireader.home.ui.activity.ShellManageActivity.class, "/main/shell_manage", "main", new HashMap<String, Integer>() {{
        put("isListen", 0); }}, -1, -2147483648));

    // book, listen, author
    atlas.put("/main/activity_listen_list", RouteMeta.build(RouteType.ACTIVITY, ListenListActivity.class, "/main/activity_listen_list", "main", new HashMap<String, Integer>() {{
        // ListenListActivity takes type (3) and title (8), the same pair that record declares in
        // the user block.
        put("type", 3); put("title", 8); }}, -1, -2147483648));
    // chapter and chapter_custom declare the same pair, book with code 10 and index with code 3,
    // though they open ChapterActivity and CustomActivity. book_option further down adds markTitle
    // (8) to that pair.
    atlas.put("/main/chapter", RouteMeta.build(RouteType.ACTIVITY, ChapterActivity.class, "/main/chapter", "main", new HashMap<String, Integer>() {{
        put("book", 10); put("index", 3); }}, -1, -2147483648));
    // HurryActivity lists novel_id and listen_id beside word and hurry, all with code 3. The
    // community routes column_interact and fragment_column_hurry reuse word and hurry together
    // with column_id.
    atlas.put("/main/hurry", RouteMeta.build(RouteType.ACTIVITY, HurryActivity.class, "/main/hurry", "main", new HashMap<String, Integer>() {{
        put("novel_id", 3); put("listen_id", 3); put("word", 3); put("hurry", 3); }}, -1, -2147483648));
    atlas.put("/main/writer", RouteMeta.build(RouteType.ACTIVITY, WriterActivity.class, "/main/writer", "main", null, -1, -2147483648));
    atlas.put("/main/custom_read_bg", RouteMeta.build(RouteType.ACTIVITY, CustomReadBgActivity.class, "/main/custom_read_bg", "main", null, -1, -2147483648));
    atlas.put("/main/explain", RouteMeta.build(RouteType.ACTIVITY, ExplainActivity.class, "/main/explain", "main", null, -1, -2147483648));
    // InterMarkActivity takes novel_id, chapter_id and segment_id, all with code 3. segment_id
    // reappears on book_read and reply_segment.
    atlas.put("/main/activity_inter_mark", RouteMeta.build(RouteType.ACTIVITY, InterMarkActivity.class, "/main/activity_inter_mark", "main", new HashMap<String, Integer>() {{
        put("novel_id", 3); put("chapter_id", 3); put("segment_id", 3); }}, -1, -2147483648));
    // All five of CommentAllFragment's parameters carry code 3, and its novel_id and listen_id
    // match the names HurryActivity uses.
    atlas.put("/main/fragment_comment_all", RouteMeta.build(RouteType.FRAGMENT, CommentAllFragment.class, "/main/fragment_comment_all", "main", new HashMap<String, Integer>() {{
        put("novel_id", 3); put("listen_id", 3); put("isbest", 3); put("is_author", 3); put("index", 3); }}, -1, -2147483648));
    // reply_list and reply declare the same keys except replyId, which only reply has. The
    // differing put order does not matter in a HashMap. novelData has code 11, which the table
    // also gives to reportRequest, orderList and atMessageCountBean.
    atlas.put("/main/reply_list", RouteMeta.build(RouteType.ACTIVITY, ReplyListActivity.class, "/main/reply_list", "main", new HashMap<String, Integer>() {{
        put("commentId", 3); put("postId", 3); put("listenId", 3); put("showTitle", 0); put("novelId", 3); put("novelData", 11); }}, -1, -2147483648));
    atlas.put("/main/reply", RouteMeta.build(RouteType.ACTIVITY, ReplyActivity.class, "/main/reply", "main", new HashMap<String, Integer>() {{
        put("commentId", 3); put("replyId", 3); put("novelId", 3); put("novelData", 11); put("postId", 3); put("listenId", 3); put("showTitle", 0); }}, -1, -2147483648));
    // ChapterReplyActivity has the largest map in the table, ten entries spanning codes 0, 3, 10
    // and 11. fromMsg and showTitle (0), and book and mChapter (10), also appear on reply_segment
    // below.
    atlas.put("/main/reply_chapter", RouteMeta.build(RouteType.ACTIVITY, ChapterReplyActivity.class, "/main/reply_chapter", "main", new HashMap<String, Integer>() {{
        put("novelId", 3); put("chapterCommentId", 3); put("listenPostId", 3); put("listenId", 3); put("episodeId", 3); put("fromMsg", 0); put("book", 10); put("mChapter", 10); put("novelData", 11); put("showTitle", 0); }}, -1, -2147483648));
    // segmentCommentid is written with a lowercase id, unlike chapterCommentId above. Map lookups
    // compare keys exactly, so callers must send this spelling.
    atlas.put("/main/reply_segment", RouteMeta.build(RouteType.ACTIVITY, SegmentReplyActivity.class, "/main/reply_segment", "main", new HashMap<String, Integer>() {{
        put("segmentCommentid", 3); put("segmentContent", 8); put("novelId", 3); put("segment_id", 3); put("novelData", 11); put("book", 10); put("mChapter", 10); put("fromMsg", 0); put("showTitle", 0); }}, -1, -2147483648));
    // ReadActivity takes book_mark with code 9, a code only column_comment on
    // community_column_reply shares. listen is this route's only code-0 flag.
    atlas.put("/main/book_read", RouteMeta.build(RouteType.ACTIVITY, ReadActivity.class, "/main/book_read", "main", new HashMap<String, Integer>() {{
        put("book", 10); put("mChapter", 10); put("book_mark", 9); put("segment_id", 3); put("listen", 0); }}, -1, -2147483648));
    // NovelActivity lists both book (code 10) and novel_id (code 3), plus search and isLast with
    // code 0.
    atlas.put("/main/book_detail", RouteMeta.build(RouteType.ACTIVITY, NovelActivity.class, "/main/book_detail", "main", new HashMap<String, Integer>() {{
        put("book", 10); put("novel_id", 3); put("search", 0); put("isLast", 0); }}, -1, -2147483648));
    // the search: /main/search is the book part's SearchAllActivity (its tabs: books, authors,
    // columns, book lists, posts, users; history, hot keywords), the fuller of the two search pages
    // (home's SearchActivity: books, authors, tags)
    atlas.put("/main/search", RouteMeta.build(RouteType.ACTIVITY, com.zenleno.ireader.book.ui.activity.SearchAllActivity.class, "/main/search", "main", null, -1, -2147483648));
    atlas.put("/main/activity_search_column_new", RouteMeta.build(RouteType.ACTIVITY, com.zenleno.ireader.book.ui.activity.SearchColumnActivity.class, "/main/activity_search_column_new", "main", null, -1, -2147483648));
    atlas.put("/main/fragment_search_novel", RouteMeta.build(RouteType.FRAGMENT, com.zenleno.ireader.book.ui.fragment.SearchNovelFragment.class, "/main/fragment_search_novel", "main", null, -1, -2147483648));
    atlas.put("/main/fragment_search_author", RouteMeta.build(RouteType.FRAGMENT, com.zenleno.ireader.book.ui.fragment.SearchAuthorFragment.class, "/main/fragment_search_author", "main", null, -1, -2147483648));
    atlas.put("/main/fragment_search_column", RouteMeta.build(RouteType.FRAGMENT, com.zenleno.ireader.book.ui.fragment.SearchColumnFragment.class, "/main/fragment_search_column", "main", null, -1, -2147483648));
    atlas.put("/main/fragment_search_list", RouteMeta.build(RouteType.FRAGMENT, com.zenleno.ireader.book.ui.fragment.SearchListFragment.class, "/main/fragment_search_list", "main", null, -1, -2147483648));
    atlas.put("/main/fragment_search_tag", RouteMeta.build(RouteType.FRAGMENT, com.zenleno.ireader.book.ui.fragment.SearchTagFragment.class, "/main/fragment_search_tag", "main", null, -1, -2147483648));
    atlas.put("/main/fragment_search_user", RouteMeta.build(RouteType.FRAGMENT, com.zenleno.ireader.book.ui.fragment.SearchUserFragment.class, "/main/fragment_search_user", "main", null, -1, -2147483648));
    // fans, and activity_honor further down, each take novel_id alone with code 3.
    atlas.put("/main/fans", RouteMeta.build(RouteType.ACTIVITY, FansActivity.class, "/main/fans", "main", new HashMap<String, Integer>() {{
        put("novel_id", 3); }}, -1, -2147483648));
    atlas.put("/main/tag_list", RouteMeta.build(RouteType.ACTIVITY, TagListActivity.class, "/main/tag_list", "main", new HashMap<String, Integer>() {{
        put("tag", 8); }}, -1, -2147483648));
    // AuthorActivity's only parameter, author, has code 3, not the code 8 that tag_list just above
    // uses for tag.
    atlas.put("/main/author", RouteMeta.build(RouteType.ACTIVITY, AuthorActivity.class, "/main/author", "main", new HashMap<String, Integer>() {{
        put("author", 3); }}, -1, -2147483648));
    // CommentNewActivity takes book (10) and focus (0).
    atlas.put("/main/comment", RouteMeta.build(RouteType.ACTIVITY, CommentNewActivity.class, "/main/comment", "main", new HashMap<String, Integer>() {{
        put("book", 10); put("focus", 0); }}, -1, -2147483648));
    atlas.put("/main/chapter_custom", RouteMeta.build(RouteType.ACTIVITY, CustomActivity.class, "/main/chapter_custom", "main", new HashMap<String, Integer>() {{
        put("book", 10); put("index", 3); }}, -1, -2147483648));
    atlas.put("/main/activity_honor", RouteMeta.build(RouteType.ACTIVITY, HonorActivity.class, "/main/activity_honor", "main", new HashMap<String, Integer>() {{
        put("novel_id", 3); }}, -1, -2147483648));
    atlas.put("/main/book_option", RouteMeta.build(RouteType.ACTIVITY, com.zenleno.ireader.book.ui.activity.BookOptionActivity.class, "/main/book_option", "main", new HashMap<String, Integer>() {{
        put("book", 10); put("index", 3); put("markTitle", 8); }}, -1, -2147483648));

    // community
    atlas.put("/main/fragment_community", RouteMeta.build(RouteType.FRAGMENT, CommunityReaderFragment.class, "/main/fragment_community", "main", null, -1, -2147483648));
    atlas.put("/main/column_comment_my", RouteMeta.build(RouteType.ACTIVITY, CommentColumnActivity.class, "/main/column_comment_my", "main", null, -1, -2147483648));
    atlas.put("/main/column_like_my", RouteMeta.build(RouteType.ACTIVITY, LikeColumnActivity.class, "/main/column_like_my", "main", null, -1, -2147483648));
    atlas.put("/main/column_star_my", RouteMeta.build(RouteType.ACTIVITY, StarColumnActivity.class, "/main/column_star_my", "main", null, -1, -2147483648));
    // AddTagActivity's six-entry map mixes id and blog_id (3), category, blog_content and
    // blog_title (8), and isModify (0).
    atlas.put("/main/community_add_tag", RouteMeta.build(RouteType.ACTIVITY, AddTagActivity.class, "/main/community_add_tag", "main", new HashMap<String, Integer>(){{put("id", 3); put("category", 8); put("isModify", 0); put("blog_content", 8); put("blog_title", 8); put("blog_id", 3); }}, -1, -2147483648));
    // BlogDetailActivity takes both id (3) and blog (10), with fromHome and toComment as code-0
    // flags.
    atlas.put("/main/community_blog_detail", RouteMeta.build(RouteType.ACTIVITY, BlogDetailActivity.class, "/main/community_blog_detail", "main", new HashMap<String, Integer>(){{put("id", 3); put("blog", 10); put("fromHome", 0); put("toComment", 0); }}, -1, -2147483648));
    // BlogReplyActivity uses snake_case names such as post_id, while the book reply routes use
    // camelCase such as postId. The two sets are different keys and not interchangeable.
    atlas.put("/main/community_blog_reply", RouteMeta.build(RouteType.ACTIVITY, BlogReplyActivity.class, "/main/community_blog_reply", "main", new HashMap<String, Integer>(){{put("post_id", 3); put("thread_id", 3); put("owner_id", 3); }}, -1, -2147483648));
    // Column detail and column reply share article_id and column_id. The reply adds owner_id and
    // column_comment, whose code 9 matches book_mark on book_read.
    atlas.put("/main/community_column_detail", RouteMeta.build(RouteType.ACTIVITY, ColumnDetailActivity.class, "/main/community_column_detail", "main", new HashMap<String, Integer>(){{put("article_id", 3); put("column_id", 3); }}, -1, -2147483648));
    atlas.put("/main/community_column_reply", RouteMeta.build(RouteType.ACTIVITY, ColumnReplyActivity.class, "/main/community_column_reply", "main", new HashMap<String, Integer>(){{put("column_comment", 9); put("owner_id", 3); put("article_id", 3); put("column_id", 3); }}, -1, -2147483648));
    atlas.put("/main/community_block_my", RouteMeta.build(RouteType.ACTIVITY, BlockMineActivity.class, "/main/community_block_my", "main", null, -1, -2147483648));
    atlas.put("/main/community_category_select", RouteMeta.build(RouteType.ACTIVITY, CategorySelectActivity.class, "/main/community_category_select", "main", null, -1, -2147483648));
    atlas.put("/main/community_column_interact", RouteMeta.build(RouteType.ACTIVITY, ColumnInteractActivity.class, "/main/community_column_interact", "main", new HashMap<String, Integer>(){{put("hurry", 3); put("word", 3); put("column_id", 3); }}, -1, -2147483648));
    // ColumnUserActivity takes column_id, as do fragment_column_fans and fragment_column_hurry
    // further down.
    atlas.put("/main/community_column_user", RouteMeta.build(RouteType.ACTIVITY, com.zenleno.ireader.community.ui.activity.ColumnUserActivity.class, "/main/community_column_user", "main", new HashMap<String, Integer>(){{put("column_id", 3); }}, -1, -2147483648));
    // community_column_my through community_forum_home take no parameters.
    atlas.put("/main/community_column_my", RouteMeta.build(RouteType.ACTIVITY, MyColumnActivity.class, "/main/community_column_my", "main", null, -1, -2147483648));
    atlas.put("/main/community_comment_my", RouteMeta.build(RouteType.ACTIVITY, CommentMineActivity.class, "/main/community_comment_my", "main", null, -1, -2147483648));
    atlas.put("/main/community_fans_my", RouteMeta.build(RouteType.ACTIVITY, FansMineActivity.class, "/main/community_fans_my", "main", null, -1, -2147483648));
    atlas.put("/main/community_follow_my", RouteMeta.build(RouteType.ACTIVITY, FollowMineActivity.class, "/main/community_follow_my", "main", null, -1, -2147483648));
    atlas.put("/main/community_forum_home", RouteMeta.build(RouteType.ACTIVITY, ForumHomeActivity.class, "/main/community_forum_home", "main", null, -1, -2147483648));
    // ModuleFragment takes id with code 3 plus three show flags: showHover, showBanner and
    // showTopList, all with code 0.
    atlas.put("/main/community_forum_module", RouteMeta.build(RouteType.FRAGMENT, ModuleFragment.class, "/main/community_forum_module", "main", new HashMap<String, Integer>(){{put("id", 3); put("showHover", 0); put("showBanner", 0); put("showTopList", 0); }}, -1, -2147483648));
    atlas.put("/main/community_forum_my", RouteMeta.build(RouteType.ACTIVITY, MyForumActivity.class, "/main/community_forum_my", "main", null, -1, -2147483648));
    atlas.put("/main/community_forum_search", RouteMeta.build(RouteType.ACTIVITY, ForumSearchActivity.class, "/main/community_forum_search", "main", null, -1, -2147483648));
    atlas.put("/main/community_like_my", RouteMeta.build(RouteType.ACTIVITY, LikeBlogActivity.class, "/main/community_like_my", "main", null, -1, -2147483648));
    // These are the book list routes. list_add and list_detail take list with code 10, list_desc
    // takes list_item (10) with list_id and is_update, and list_shell takes only list_id.
    atlas.put("/main/community_list", RouteMeta.build(RouteType.ACTIVITY, com.zenleno.ireader.community.ui.activity.ListActivity.class, "/main/community_list", "main", null, -1, -2147483648));
    atlas.put("/main/community_list_add", RouteMeta.build(RouteType.ACTIVITY, com.zenleno.ireader.community.ui.activity.ListAddActivity.class, "/main/community_list_add", "main", new HashMap<String, Integer>(){{put("list", 10); }}, -1, -2147483648));
    atlas.put("/main/community_list_desc", RouteMeta.build(RouteType.ACTIVITY, ListDescActivity.class, "/main/community_list_desc", "main", new HashMap<String, Integer>(){{put("list_item", 10); put("list_id", 3); put("is_update", 0); }}, -1, -2147483648));
    atlas.put("/main/community_list_manager", RouteMeta.build(RouteType.ACTIVITY, ListManageActivity.class, "/main/community_list_manager", "main", null, -1, -2147483648));
    atlas.put("/main/community_list_mine", RouteMeta.build(RouteType.ACTIVITY, ListMineActivity.class, "/main/community_list_mine", "main", null, -1, -2147483648));
    atlas.put("/main/community_list_star", RouteMeta.build(RouteType.ACTIVITY, ListStarActivity.class, "/main/community_list_star", "main", null, -1, -2147483648));
    atlas.put("/main/community_list_shell", RouteMeta.build(RouteType.ACTIVITY, com.zenleno.ireader.community.ui.activity.ListShellActivity.class, "/main/community_list_shell", "main", new HashMap<String, Integer>(){{put("list_id", 3); }}, -1, -2147483648));
    atlas.put("/main/list_detail", RouteMeta.build(RouteType.ACTIVITY, com.zenleno.ireader.community.ui.activity.ListDetailActivity.class, "/main/list_detail", "main", new HashMap<String, Integer>(){{put("list", 10); put("mine", 0); }}, -1, -2147483648));
    atlas.put("/main/community_search_column_page", RouteMeta.build(RouteType.ACTIVITY, ColumnPageSearchActivity.class, "/main/community_search_column_page", "main", null, -1, -2147483648));
    // ColumnSearchActivity takes key (8) and id (3), whereas community_search_column_page just
    // above takes nothing.
    atlas.put("/main/community_search_column", RouteMeta.build(RouteType.ACTIVITY, com.zenleno.ireader.community.ui.activity.ColumnSearchActivity.class, "/main/community_search_column", "main", new HashMap<String, Integer>(){{put("key", 8); put("id", 3); }}, -1, -2147483648));
    atlas.put("/main/community_star_my", RouteMeta.build(RouteType.ACTIVITY, StarMineActivity.class, "/main/community_star_my", "main", null, -1, -2147483648));
    atlas.put("/main/fragment_column_fans", RouteMeta.build(RouteType.FRAGMENT, ColumnFansFragment.class, "/main/fragment_column_fans", "main", new HashMap<String, Integer>(){{put("column_id", 3); }}, -1, -2147483648));
    atlas.put("/main/fragment_column_hurry", RouteMeta.build(RouteType.FRAGMENT, ColumnHurryFragment.class, "/main/fragment_column_hurry", "main", new HashMap<String, Integer>(){{put("column_id", 3); put("word", 3); put("hurry", 3); }}, -1, -2147483648));
    // Through the imports, these two paths open the community package's InvestorListActivity and
    // InvestorListFragment, not the forum group's classes of the same names. The fragment takes
    // type with code 8, as the forum group's investor_list fragment does.
    atlas.put("/main/investor_list", RouteMeta.build(RouteType.ACTIVITY, InvestorListActivity.class, "/main/investor_list", "main", null, -1, -2147483648));
    atlas.put("/main/investor_list_fragment", RouteMeta.build(RouteType.FRAGMENT, InvestorListFragment.class, "/main/investor_list_fragment", "main", new HashMap<String, Integer>(){{put("type", 8); }}, -1, -2147483648));
    // ReportActivity takes reportRequest with code 11, alongside type (3) and title (8).
    atlas.put("/main/new_report", RouteMeta.build(RouteType.ACTIVITY, ReportActivity.class, "/main/new_report", "main", new HashMap<String, Integer>(){{put("type", 3); put("reportRequest", 11); put("title", 8); }}, -1, -2147483648));
    atlas.put("/main/topics", RouteMeta.build(RouteType.ACTIVITY, TopicActivity.class, "/main/topics", "main", null, -1, -2147483648));
    // TopicDetailActivity takes topic with code 10, while TopicActivity before it takes nothing.
    atlas.put("/main/topics_detail", RouteMeta.build(RouteType.ACTIVITY, com.zenleno.ireader.community.ui.activity.TopicDetailActivity.class, "/main/topics_detail", "main", new HashMap<String, Integer>(){{put("topic", 10); }}, -1, -2147483648));

    // user, message, mall

    // user: my posts by book or audiobook
    atlas.put("/main/my_release_directory", RouteMeta.build(RouteType.ACTIVITY, com.zenleno.ireader.user.ui.activity.MyReleaseDirectoryActivity.class, "/main/my_release_directory", "main", new HashMap<String, Integer>(){{put("mId", 3); put("module", 8); }}, -1, -2147483648));
    atlas.put("/main/my_post_novel_list", RouteMeta.build(RouteType.FRAGMENT, com.zenleno.ireader.user.ui.activity.PostNovelListFragment.class, "/main/my_post_novel_list", "main", new HashMap<String, Integer>(){{put("type", 8); put("mId", 3); }}, -1, -2147483648));
    // account through charge take no parameters. mall_home sits among these user screens, while
    // the other mall routes follow the message entries.
    atlas.put("/main/account", RouteMeta.build(RouteType.ACTIVITY, AccountActivity.class, "/main/account", "main", null, -1, -2147483648));
    atlas.put("/main/mall_home", RouteMeta.build(RouteType.ACTIVITY, MallActivity.class, "/main/mall_home", "main", null, -1, -2147483648));
    atlas.put("/main/nickname", RouteMeta.build(RouteType.ACTIVITY, NicknameActivity.class, "/main/nickname", "main", null, -1, -2147483648));
    atlas.put("/main/signature", RouteMeta.build(RouteType.ACTIVITY, SignatureActivity.class, "/main/signature", "main", null, -1, -2147483648));
    atlas.put("/main/fragment_user", RouteMeta.build(RouteType.FRAGMENT, UserFragment.class, "/main/fragment_user", "main", null, -1, -2147483648));
    atlas.put("/main/avatar", RouteMeta.build(RouteType.ACTIVITY, AvatarActivity.class, "/main/avatar", "main", null, -1, -2147483648));
    atlas.put("/main/edit", RouteMeta.build(RouteType.ACTIVITY, EditInfoActivity.class, "/main/edit", "main", null, -1, -2147483648));
    atlas.put("/main/activity_other_bind", RouteMeta.build(RouteType.ACTIVITY, OtherBindActivity.class, "/main/activity_other_bind", "main", null, -1, -2147483648));
    atlas.put("/main/activity_resign", RouteMeta.build(RouteType.ACTIVITY, ResignActivity.class, "/main/activity_resign", "main", null, -1, -2147483648));
    atlas.put("/main/charge", RouteMeta.build(RouteType.ACTIVITY, ChargeActivity.class, "/main/charge", "main", null, -1, -2147483648));
    // Three message activities, then the message fragments. Of those fragments, only
    // fragment_at_list declares a parameter: atMessageCountBean with code 11.
    atlas.put("/main/message_index", RouteMeta.build(RouteType.ACTIVITY, MsgIndexActivity.class, "/main/message_index", "main", null, -1, -2147483648));
    atlas.put("/main/message_fragment_index", RouteMeta.build(RouteType.ACTIVITY, MsgIndexFragmentActivity.class, "/main/message_fragment_index", "main", null, -1, -2147483648));
    atlas.put("/main/message_comment_index", RouteMeta.build(RouteType.ACTIVITY, BookCommentIndexActivity.class, "/main/message_comment_index", "main", null, -1, -2147483648));
    atlas.put("/main/fragment_msg_book", RouteMeta.build(RouteType.FRAGMENT, MsgBookFragment.class, "/main/fragment_msg_book", "main", null, -1, -2147483648));
    atlas.put("/main/fragment_at_list", RouteMeta.build(RouteType.FRAGMENT, ATIndexFragment.class, "/main/fragment_at_list", "main", new HashMap<String, Integer>(){{put("atMessageCountBean", 11); }}, -1, -2147483648));
    // MsgATFragment comes from the user package although its path uses the message_ prefix.
    // Callers reach it through the path, not the package.
    atlas.put("/main/message_fragment_at", RouteMeta.build(RouteType.FRAGMENT, MsgATFragment.class, "/main/message_fragment_at", "main", null, -1, -2147483648));
    atlas.put("/main/fragment_msg_feedback", RouteMeta.build(RouteType.FRAGMENT, MsgFeedBackFragment.class, "/main/fragment_msg_feedback", "main", null, -1, -2147483648));
    atlas.put("/main/fragment_msg_official_new", RouteMeta.build(RouteType.FRAGMENT, MsgOfficialFragmentNew.class, "/main/fragment_msg_official_new", "main", null, -1, -2147483648));
    atlas.put("/main/fragment_msg_shop", RouteMeta.build(RouteType.FRAGMENT, MsgShopFragment.class, "/main/fragment_msg_shop", "main", null, -1, -2147483648));
    // NoticeFragment and SystemFragment are FRAGMENT routes despite message_ paths like those of
    // the message activities above. The RouteType, not the wording of the path, decides whether
    // navigation starts a screen or returns an instance.
    atlas.put("/main/message_notice", RouteMeta.build(RouteType.FRAGMENT, NoticeFragment.class, "/main/message_notice", "main", null, -1, -2147483648));
    atlas.put("/main/message_system", RouteMeta.build(RouteType.FRAGMENT, SystemFragment.class, "/main/message_system", "main", null, -1, -2147483648));
    // In the mall entries, search, collect, order list and customer service take no parameters.
    // mall_collect opens the mall package's CollectActivity, the one the import names.
    atlas.put("/main/mall_mall_search", RouteMeta.build(RouteType.ACTIVITY, MallSearchActivity.class, "/main/mall_mall_search", "main", null, -1, -2147483648));
    atlas.put("/main/mall_collect", RouteMeta.build(RouteType.ACTIVITY, CollectActivity.class, "/main/mall_collect", "main", null, -1, -2147483648));
    atlas.put("/main/mall_order_mine", RouteMeta.build(RouteType.ACTIVITY, MyOrderActivity.class, "/main/mall_order_mine", "main", null, -1, -2147483648));
    atlas.put("/main/mall_customer_service", RouteMeta.build(RouteType.ACTIVITY, CustomerServiceActivity.class, "/main/mall_customer_service", "main", null, -1, -2147483648));
    atlas.put("/main/mall_order_fragment", RouteMeta.build(RouteType.FRAGMENT, OrderFragment.class, "/main/mall_order_fragment", "main", null, -1, -2147483648));
    // PreOrderActivity takes order (10) and orderList (11), plus product_id (3) and fromCart (0).
    atlas.put("/main/mall_order_pre", RouteMeta.build(RouteType.ACTIVITY, PreOrderActivity.class, "/main/mall_order_pre", "main", new HashMap<String, Integer>(){{put("order", 10); put("product_id", 3); put("orderList", 11); put("fromCart", 0); }}, -1, -2147483648));
    // MsgSuggestActivity from the message package sits among the mall entries. It takes id (3) and
    // title (8).
    atlas.put("/main/activity_msg_suggest", RouteMeta.build(RouteType.ACTIVITY, com.zenleno.ireader.message.ui.activity.MsgSuggestActivity.class, "/main/activity_msg_suggest", "main", new HashMap<String, Integer>(){{put("id", 3); put("title", 8); }}, -1, -2147483648));
    // The order description and payment routes each take a single order with code 10, the same
    // name and code as on mall_order_pre.
    atlas.put("/main/mall_order", RouteMeta.build(RouteType.ACTIVITY, com.zenleno.ireader.mall.ui.activity.OrderDescActivity.class, "/main/mall_order", "main", new HashMap<String, Integer>(){{put("order", 10); }}, -1, -2147483648));
    atlas.put("/main/mall_payment", RouteMeta.build(RouteType.ACTIVITY, com.zenleno.ireader.mall.ui.activity.PaymentActivity.class, "/main/mall_payment", "main", new HashMap<String, Integer>(){{put("order", 10); }}, -1, -2147483648));
    atlas.put("/main/mall_cart", RouteMeta.build(RouteType.ACTIVITY, com.zenleno.ireader.mall.ui.activity.CartActivity.class, "/main/mall_cart", "main", null, -1, -2147483648));
    // MallAddressActivity's select flag has code 0. mall_product takes only product_id, with the
    // name and code PreOrderActivity uses.
    atlas.put("/main/mall_address", RouteMeta.build(RouteType.ACTIVITY, com.zenleno.ireader.mall.ui.activity.MallAddressActivity.class, "/main/mall_address", "main", new HashMap<String, Integer>(){{put("select", 0); }}, -1, -2147483648));
    atlas.put("/main/mall_product", RouteMeta.build(RouteType.ACTIVITY, com.zenleno.ireader.mall.ui.activity.ProductActivity.class, "/main/mall_product", "main", new HashMap<String, Integer>(){{put("product_id", 3); }}, -1, -2147483648));
    // member, event and exp are user activities without parameters.
    atlas.put("/main/member", RouteMeta.build(RouteType.ACTIVITY, MemberActivity.class, "/main/member", "main", null, -1, -2147483648));
    atlas.put("/main/event", RouteMeta.build(RouteType.ACTIVITY, EventActivity.class, "/main/event", "main", null, -1, -2147483648));
    atlas.put("/main/exp", RouteMeta.build(RouteType.ACTIVITY, ExpActivity.class, "/main/exp", "main", null, -1, -2147483648));
    // Written fully qualified because the simple name CollectActivity is already imported for the
    // mall class on mall_collect. This is the user package's class, a different route target.
    atlas.put("/main/collect", RouteMeta.build(RouteType.ACTIVITY, com.zenleno.ireader.user.ui.activity.CollectActivity.class, "/main/collect", "main", null, -1, -2147483648));
    atlas.put("/main/fragment_collect_blog", RouteMeta.build(RouteType.FRAGMENT, CollectBlogFragment.class, "/main/fragment_collect_blog", "main", null, -1, -2147483648));
    // RecordActivity takes type (3) and title (8), the pair ListenListActivity also declares.
    atlas.put("/main/record", RouteMeta.build(RouteType.ACTIVITY, com.zenleno.ireader.user.ui.activity.RecordActivity.class, "/main/record", "main", new HashMap<String, Integer>(){{put("type", 3); put("title", 8); }}, -1, -2147483648));
    // PrizeActivity and DecorFragment declare identical maps of user_id, author_id and index, all
    // with code 3. TitleFragment takes user_id alone.
    atlas.put("/main/activity_prize", RouteMeta.build(RouteType.ACTIVITY, com.zenleno.ireader.user.ui.activity.PrizeActivity.class, "/main/activity_prize", "main", new HashMap<String, Integer>(){{put("user_id", 3); put("author_id", 3); put("index", 3); }}, -1, -2147483648));
    atlas.put("/main/fragment_decor", RouteMeta.build(RouteType.FRAGMENT, com.zenleno.ireader.user.ui.fragment.DecorFragment.class, "/main/fragment_decor", "main", new HashMap<String, Integer>(){{put("user_id", 3); put("author_id", 3); put("index", 3); }}, -1, -2147483648));
    atlas.put("/main/fragment_title", RouteMeta.build(RouteType.FRAGMENT, com.zenleno.ireader.user.ui.fragment.TitleFragment.class, "/main/fragment_title", "main", new HashMap<String, Integer>(){{put("user_id", 3); }}, -1, -2147483648));
    // SubscribeActivity takes type (3). Of the fragments after it, only fragment_auto_novel also
    // takes type; the collect, mark and auto column fragments take nothing.
    atlas.put("/main/subscribe", RouteMeta.build(RouteType.ACTIVITY, com.zenleno.ireader.user.ui.activity.SubscribeActivity.class, "/main/subscribe", "main", new HashMap<String, Integer>(){{put("type", 3); }}, -1, -2147483648));
    atlas.put("/main/fragment_collect_column", RouteMeta.build(RouteType.FRAGMENT, com.zenleno.ireader.user.ui.fragment.CollectColumnFragment.class, "/main/fragment_collect_column", "main", null, -1, -2147483648));
    atlas.put("/main/fragment_collect_list", RouteMeta.build(RouteType.FRAGMENT, com.zenleno.ireader.user.ui.fragment.CollectListFragment.class, "/main/fragment_collect_list", "main", null, -1, -2147483648));
    atlas.put("/main/fragment_mark_directory", RouteMeta.build(RouteType.FRAGMENT, com.zenleno.ireader.user.ui.fragment.MarkDirectoryFragment.class, "/main/fragment_mark_directory", "main", null, -1, -2147483648));
    atlas.put("/main/fragment_auto_column", RouteMeta.build(RouteType.FRAGMENT, com.zenleno.ireader.user.ui.fragment.AutoColumnFragment.class, "/main/fragment_auto_column", "main", null, -1, -2147483648));
    atlas.put("/main/fragment_auto_novel", RouteMeta.build(RouteType.FRAGMENT, com.zenleno.ireader.user.ui.fragment.AutoNovelFragment.class, "/main/fragment_auto_novel", "main", new HashMap<String, Integer>(){{put("type", 3); }}, -1, -2147483648));
    // HomepageActivity takes only id, with code 3.
    atlas.put("/main/homepage", RouteMeta.build(RouteType.ACTIVITY, com.zenleno.ireader.user.ui.activity.HomepageActivity.class, "/main/homepage", "main", new HashMap<String, Integer>(){{put("id", 3); }}, -1, -2147483648));
    // my posts: its tabs, each tab's modules, a module's posts (as a page, or a tab's page)
    atlas.put("/main/activity_my_posted", RouteMeta.build(RouteType.ACTIVITY, com.zenleno.ireader.user.ui.activity.MyPostedActivity.class, "/main/activity_my_posted", "main", null, -1, -2147483648));
    atlas.put("/main/fragment_my_posted_index", RouteMeta.build(RouteType.FRAGMENT, com.zenleno.ireader.user.ui.fragment.MyPostedIndexFragment.class, "/main/fragment_my_posted_index", "main", new HashMap<String, Integer>(){{put("type", 3); }}, -1, -2147483648));
    // The release list is registered twice with identical maps, once as an activity and once as a
    // fragment. Here type has code 8 and moduleId code 3, and changing one map leaves the other as
    // it was.
    atlas.put("/main/my_release_list", RouteMeta.build(RouteType.ACTIVITY, com.zenleno.ireader.user.ui.activity.MyPostReleaseListActivity.class, "/main/my_release_list", "main", new HashMap<String, Integer>(){{put("moduleId", 3); put("title", 8); put("module", 8); put("type", 8); }}, -1, -2147483648));
    atlas.put("/main/fragment_my_release_list", RouteMeta.build(RouteType.FRAGMENT, com.zenleno.ireader.user.ui.activity.MyPostReleaseListFragment.class, "/main/fragment_my_release_list", "main", new HashMap<String, Integer>(){{put("moduleId", 3); put("title", 8); put("module", 8); put("type", 8); }}, -1, -2147483648));
  }
}
