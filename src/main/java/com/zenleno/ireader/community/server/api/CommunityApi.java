/*
 * Declares the community backend's HTTP calls for forum threads, notices, topics, book lists and
 * columns, which Retrofit turns into a working client. Each method names a path that resolves
 * against the base URL given when the Retrofit instance is built. Each returns an RxJava
 * Observable of the ServerResult envelope. Arguments travel as query-string parameters, except
 * publish, which sends its map as the request body. Several methods share one path and differ only
 * in the parameters they send, such as the four variants of columnArticleList and the like calls
 * on booklistLike. No state is held, so calls need no particular order.
 */
package com.zenleno.ireader.community.server.api;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import com.zenleno.ireader.book.server.entity.BookDetail;
import com.zenleno.ireader.community.server.entity.ColumnReward;
import com.zenleno.ireader.community.server.entity.CommunityHomeIndex;
import com.zenleno.ireader.community.server.entity.CommunityIndex;
import com.zenleno.ireader.community.server.entity.RewardUser;
import com.zenleno.ireader.community.server.entity.column.Column;
import com.zenleno.ireader.community.server.entity.column.ColumnComment;
import com.zenleno.ireader.community.server.entity.column.ColumnCommentEvent;
import com.zenleno.ireader.community.server.entity.column.ColumnDetail;
import com.zenleno.ireader.community.server.entity.column.ColumnFans;
import com.zenleno.ireader.community.server.entity.column.ColumnHurry;
import com.zenleno.ireader.community.server.entity.column.ColumnPage;
import com.zenleno.ireader.community.server.entity.column.ColumnRecommendBean;
import com.zenleno.ireader.community.server.entity.column.LikeColumnEvent;
import com.zenleno.ireader.community.server.entity.forum.Blog;
import com.zenleno.ireader.community.server.entity.forum.BlogComment;
import com.zenleno.ireader.community.server.entity.forum.BlogDetail;
import com.zenleno.ireader.community.server.entity.forum.ForumUserInfo;
import com.zenleno.ireader.community.server.entity.forum.LikeEvent;
import com.zenleno.ireader.community.server.entity.forum.Module;
import com.zenleno.ireader.community.server.entity.list.BookList;
import com.zenleno.ireader.community.server.entity.list.EmojiBean;
import com.zenleno.ireader.community.server.entity.list.ListComment;
import com.zenleno.ireader.community.server.entity.list.ListItem;
import com.zenleno.ireader.community.server.entity.list.ListReply;
import com.zenleno.ireader.community.server.entity.topic.TopicComment;
import com.zenleno.ireader.community.server.entity.topic.TopicReply;
import com.zenleno.ireader.community.server.result.CommentBlogResult;
import com.zenleno.ireader.community.server.result.PublishResult;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.server.entity.ColumnIndexResult;
import com.zenleno.ireader.home.server.entity.NoticeComment;
import com.zenleno.ireader.home.server.entity.NoticeReply;
import com.zenleno.ireader.home.server.entity.SectionBean;
import com.zenleno.ireader.home.server.entity.UserState;
import com.zenleno.ireader.home.server.entity.base.BookListPageResult;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.home.server.entity.base.TopicPageResult;
import com.zenleno.ireader.user.server.entity.ATMessageBean;
import com.zenleno.libbase.server.entity.ServerResult;
import com.zenleno.libservice.server.entity.FloatingAd;
import com.zenleno.libservice.server.entity.Topic;
import com.zenleno.libservice.server.entity.UserBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface CommunityApi {


    /*******************************论坛*****************************/

    /**
     * 获取论坛版块
     */
    @GET("forum/tag/list")
    Observable<ServerResult<List<Module>>> getForumTagList();

    /**
     * 获取某用户作品
     *
     * @param user_id 用户ID
     * @param page    页码
     */
    @GET("authorNovelList")
    Observable<ServerResult<PageResult<BookPoster>>> authorNovelList(@Query("user_id") int user_id, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 举报
     *
     * @param map
     */
    @GET("report")
    Observable<ServerResult<String>> report(@QueryMap Map<String, Object> map);

    /**
     * 是否可以创建书单
     */
    @GET("checkUserCreateBooklistAuthority")
    Observable<ServerResult<Object>> checkUserCreateBooklistAuthority();

    /**
     * 获取@列表
     *
     * @param page
     * @param pageSize
     * @param search_value 名称
     */
    @POST("atSearchUser")
    Observable<ServerResult<PageResult<UserBean>>> getAtSearchUser(@Query("page") int page, @Query("pageSize") int pageSize, @Query("search_value") String search_value);

    /**
     * 获取会话状态和标签信息
     */
    @POST("toUserStatus")
    Observable<ServerResult<UserState>> toUserStatus(@Query("user_id") int user_id);

    /**
     * 根据书籍ID获取每日推荐
     *
     * @param novel_id 书籍ID
     */
    @GET("everydayRecommend")
    Observable<ServerResult<BookPoster>> getEverydayRecommend(@Query("novel_id") int novel_id);

    /**
     * 获取书架引导
     *
     * @param novel_id 書籍ID
     */
    @GET("shelfGuideList")
    Observable<ServerResult<ArrayList<BookPoster>>> getShelfGuideList(@Query("novel_id") int novel_id);

    /**
     * 获取荐书-立即阅读
     *
     * @param novel_id 書籍ID
     */
    @GET("specialReadNovel")
    Observable<ServerResult<BookDetail>> readNow(@Query("novel_id") int novel_id);

    /**
     * 获取论坛版块(有效的版块)
     */
    @GET("forum/thread/category/list")
    Observable<ServerResult<List<Module>>> getValidModules();

    /**
     * 获取全部版块
     */
    @GET("forum/category/list")
    Observable<ServerResult<List<Module>>> getModules();

    /**
     * 关注用户
     *
     * @param to_user_id 用戶ID
     * @param status     0取关 1关注
     */
    @POST("forum/follow/user")
    Observable<ServerResult<String>> follow(@Query("to_user_id") int to_user_id, @Query("status") int status);

    /**
     * 删除拉黑列表
     *
     * @param to_user_id 拉黑用戶ID
     */
    @POST("forum/my/blacklist/delete")
    Observable<ServerResult<String>> unblock(@Query("to_user_id") int to_user_id);

    /**
     * 拉黑列表
     *
     * @param page
     * @param pageSize
     */
    @GET("forum/my/blacklist/list")
    Observable<ServerResult<PageResult<UserBean>>> getBlock(@Query("page") int page, @Query("size") int pageSize);


    /**
     * 拉黑用户
     *
     * @param to_user_id 拉黑用戶ID
     */
    @POST("forum/my/blacklist/add")
    Observable<ServerResult<String>> block(@Query("to_user_id") int to_user_id);

    /**
     * 获取我的评论
     *
     * @param page
     * @param size
     */
    @GET("forum/comment/me/list")
    Observable<ServerResult<PageResult<BlogComment>>> getCommentsMine(@Query("page") int page, @Query("size") int size);


    /**
     * 获取@我的消息列表@提示or评论提示
     *
     * @param type 列表类型：aimessage @列表 comment 评论列表
     */
    @GET("atMeList")
    Observable<ServerResult<PageResult<ATMessageBean>>> getAtMeList(@Query("type") String type, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 消息未读
     */
    @GET("atMeMessageList")
    Observable<ServerResult<PageResult<ATMessageBean>>> getATMessaageBean(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 获取点赞列表
     *
     * @param page
     * @param size
     */
    @GET("forum/like/me/list")
    Observable<ServerResult<PageResult<LikeEvent>>> getLikes(@Query("page") int page, @Query("size") int size);

    /**
     * 点赞帖子
     *
     * @param post_id 帖子ID
     * @param status  0取消点赞 1点赞
     */
    @POST("forum/thread/like")
    Observable<ServerResult<String>> thumbLike(@Query("post_id") int post_id, @Query("status") int status);

    /**
     * 获取单条评论
     */
    @GET("forum/thread/comment")
    Observable<ServerResult<BlogComment>> getSingleComment(@Query("post_id") int post_id);

    /**
     * 获取回复列表
     *
     * @param thread_id
     * @param post_id
     * @param page
     * @param size
     */
    @GET("forum/thread/reply/list")
    Observable<ServerResult<PageResult<BlogComment>>> getBlogReply(@Query("thread_id") int thread_id, @Query("post_id") int post_id, @Query("page") int page, @Query("size") int size);

    /**
     * 发布贴子
     *
     * @param map 请求体参数
     */
    @POST("forum/thread/publish")
    Observable<ServerResult<PublishResult>> publish(@Body Map<String, Object> map);

    /**
     * 获取用戶信息
     *
     * @param user_id 用户ID
     */
    @GET("forum/userinfo")
    Observable<ServerResult<ForumUserInfo>> getUserInfo(@Query("user_id") int user_id);

    /**
     * 获取收藏帖子列表
     *
     * @param page
     * @param size
     */
    @GET("forum/my/collect/list")
    Observable<ServerResult<PageResult<Blog>>> getStars(@Query("page") int page, @Query("size") int size);

    /**
     * 帖子收藏
     *
     * @param thread_id
     * @param status    状态
     */
    @POST("forum/thread/collect")
    Observable<ServerResult<String>> star(@Query("thread_id") int thread_id, @Query("status") int status);

    /**
     * 获取关注列表
     *
     * @param page
     * @param size
     */
    @GET("forum/my/follow/list")
    Observable<ServerResult<PageResult<UserBean>>> getFollows(@Query("page") int page, @Query("size") int size);

    /**
     * 获取粉丝列表
     *
     * @param page
     * @param size
     */
    @GET("forum/my/fans/list")
    Observable<ServerResult<PageResult<UserBean>>> getFans(@Query("page") int page, @Query("size") int size);

    /**
     * @param thread_id
     * @return 帖子详情
     */
    @GET("forum/thread/detail")
    Observable<ServerResult<BlogDetail>> getBlogDetail(@Query("thread_id") int thread_id);

    /**
     * 投资人列表
     *
     * @param page
     */
    @GET("userFinanceList")
    Observable<ServerResult<PageResult<UserBean>>> investorList(@Query("type") String type, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 获取帖子列表
     *
     * @param map
     * @return 官方推荐(category_ids=1)，公告(category_ids=2)，作者列表(category_ids=6)，其余列表（)spread
     * (accurate=1精准搜索， accurate=0是模糊搜索)recommend_()
     */
    @GET("forum/thread/search")
    Observable<ServerResult<PageResult<Blog>>> getBlogs(@QueryMap Map<String, Object> map);

    /**
     * 帖子评论
     *
     * @param map
     */

    @GET("forum/thread/comment/list")
    Observable<ServerResult<PageResult<BlogComment>>> getCommentList(@QueryMap Map<String, Object> map);

    /**
     * 帖子发表评论
     *
     * @param id
     * @param thread_id
     * @param content       发表的评论
     * @param reply_post_id
     * @param images        评论图片，所有图片用英语逗号分隔（选填）
     */
    @POST("forum/thread/reply")
    Observable<ServerResult<CommentBlogResult>> addBlogComment(@Query("id") int id, @Query("thread_id") int thread_id, @Query("content") String content, @Query("reply_post_id") int reply_post_id, @Query("images") String images);

    /**
     * 帖子发表评论
     *
     * @param map
     */
    @POST("forum/thread/reply")
    Observable<ServerResult<CommentBlogResult>> addBlogComment(@QueryMap Map<String, Object> map);

    /**
     * 获取论坛广告
     *
     * @param type_id 类型ID
     */
    @GET("forum/ad_list")
    Observable<ServerResult<List<FloatingAd>>> requestBanner(@Query("type_id") int type_id);

    /**
     * 获取我的好友列表
     *
     * @param page
     * @param pageSize
     */
    @GET("myFriendList")
    Observable<ServerResult<PageResult<UserBean>>> getMyFriendList(@Query("page") int page, @Query("pageSize") int pageSize);


    /*--------------------------公告---------------------------*/

    /**
     * 添加公告评论
     *
     * @param notice_id       公告ID
     * @param id
     * @param comment_content 评论内容
     */
    @POST("addnoticecomment")
    Observable<ServerResult<NoticeComment>> addNoticecomment(@Query("notice_id") int notice_id,
                                                             @Query("id") int id,
                                                             @Query("comment_content") String comment_content);

    /**
     * 添加公告评论回复
     *
     * @param comment_id    评论ID
     * @param reply_rid     回复关联ID
     * @param id
     * @param reply_content 回复内容
     */
    @POST("addnoticereply")
    Observable<ServerResult<NoticeReply>> addNoticereply(@Query("comment_id") int comment_id,
                                                         @Query("reply_rid") int reply_rid,
                                                         @Query("id") int id,
                                                         @Query("reply_content") String reply_content);


    /*--------------------------专题---------------------------*/

    /**
     * 获取专题列表
     *
     * @param page 页码
     */
    @GET("specialList")
    Observable<ServerResult<PageResult<Topic>>> getTopics(@Query("page") int page);

    /**
     * 获取专题详情
     *
     * @param special_id 專題ID
     */
    @GET("specialDetail")
    Observable<ServerResult<PageResult<ListItem>>> getTopicList(@Query("page") int page, @Query("special_id") int special_id);

    /**
     * 获取专题评论列表
     *
     * @param special_id 專題ID
     * @param page       页码
     */
    @GET("specialCommentList")
    Observable<ServerResult<PageResult<TopicComment>>> getCommentsTopic(@Query("special_id") int special_id, @Query("page") int page);

    /**
     * 添加专题评论
     *
     * @param comment_content 评论内容
     * @param special_id      专题ID
     */
    @POST("addSpecialComment")
    Observable<ServerResult<TopicComment>> commentTopic(@Query("special_id") int special_id,
                                                        @Query("comment_content") String comment_content);

    /**
     * 专题点赞
     *
     * @param type    为1代表点赞，为2代表取消点赞
     * @param special_id
     * @param like_type 3代表专题
     */
    @POST("specialLike")
    Observable<ServerResult<String>> topicLike(@Query("type") int type, @Query("special_id") int special_id,
                                               @Query("like_type") int like_type);

    /**
     * 专题评论点赞
     *
     * @param type       为1代表点赞，为2代表取消点赞
     * @param comment_id
     * @param like_type  2代表评论
     */
    @POST("specialLike")
    Observable<ServerResult<String>> topicCommentLike(@Query("type") int type, @Query("special_id") int special_id,
                                                      @Query("comment_id") int comment_id,
                                                      @Query("like_type") int like_type);


    /**
     * 专题回复点赞
     *
     * @param type     为1代表点赞，为2代表取消点赞
     * @param reply_id
     * @param like_type  3代表回复，4代表二级回复
     */
    @POST("booklistLike")
    Observable<ServerResult<String>> topicReplyLike(@Query("type") int type, @Query("special_id") int special_id,
                                                    @Query("comment_id") int comment_id,
                                                    @Query("reply_id") int reply_id,
                                                    @Query("like_type") int like_type);


    /**
     * 获取专题回复列表
     *
     * @param page       页码
     * @param comment_id 評論id
     */
    @GET("specialReplyList")
    Observable<ServerResult<TopicPageResult<TopicReply>>> getTopicReply(@Query("comment_id") int comment_id,
                                                                        @Query("page") int page);


    /**
     * 专题添加评论回复
     *
     * @param reply_rid     回复关联id
     * @param reply_content 回复内容
     * @param comment_id    评论id
     * @param reply_type    回复关联类型:1: 书籍(reply_rid为小说 id),2:回复(reply_rid为回复id)
     * @param to_uid        回复人uid
     */
    @POST("addSpecialReply")
    Observable<ServerResult<TopicReply>> topicReply(@Query("comment_id") int comment_id,
                                                    @Query("reply_rid") int reply_rid,
                                                    @Query("reply_type") int reply_type,
                                                    @Query("reply_content") String reply_content,
                                                    @Query("to_uid") int to_uid);


    /*--------------------------书单---------------------------*/

    /**
     * 获取书単列表
     *
     * @param page  页码
     * @param order 类型
     */
    @GET("booklistIndex")
    Observable<ServerResult<PageResult<BookList>>> bookList(@Query("page") int page, @Query("order") int order);

    /**
     * 获取个人书单列表
     */
    @GET("userBooklist")
    Observable<ServerResult<PageResult<BookList>>> myList(@Query("page") int page);

    /**
     * 获取个人书单列表
     */
    @GET("booklistIndex")
    Observable<ServerResult<PageResult<BookList>>> getUserBookList(@Query("page") int page, @Query("user_id") int user_id);

    /**
     * 搜索书库
     *
     * @param field      搜索字段:title:书籍名字, category:分类名字（传值为：all，fiction武侠小说 ,magazine玄幻奇幻 ,film都市小说,game历史军事,comic游戏竞技,anime科幻灵异,spoken其他小说,novel免费小说,original微型小说,novel_lib出版小说,erotixfeeling情感生活,paragon实体作品）, author:作者名字
     * @param page       页码
     * @param value      值
     */
    @GET("booklistSearchNovel")
    Observable<ServerResult<PageResult<ListItem>>> getSearch(@Query("booklist_id") int booklist_id
            , @Query("field") String field
            , @Query("value") String value
            , @Query("page") int page);

    /**
     * 生成个人书单
     *
     * @param title 标题
     * @param info  简介
     */
    @POST("createBooklist")
    Observable<ServerResult<BookList>> addList(@Query("title") String title,
                                               @Query("info") String info);

    /**
     * 修改个人书单
     *
     * @param booklist_id 書單ID
     * @param info        简介
     */
    @POST("updateBooklist")
    Observable<ServerResult<String>> updateList(@Query("booklist_id") int booklist_id,
                                                @Query("info") String info);

    /**
     * 删除个人书单
     *
     * @param id 書單ID
     */
    @DELETE("deleteBooklist")
    Observable<ServerResult<String>> deleteList(@Query("booklist_id") String id);


    /**
     * 搜索个人书单
     *
     * @param booklist_id 書單ID
     * @param page        页码
     */
    @GET("booklistMyShelf")
    Observable<ServerResult<PageResult<ListItem>>> searchInShell(@Query("page") int page, @Query("booklist_id") int booklist_id);

    /**
     * 书单添加对应书籍
     *
     * @param booklist_id 書單ID
     * @param novel_id    书籍ID
     * @param remark      描述
     */
    @POST("addNovelToBooklist")
    Observable<ServerResult<String>> addDesc(@Query("booklist_id") int booklist_id,
                                             @Query("novel_id") int novel_id,
                                             @Query("remark") String remark);

    /**
     * 书单修改对应书籍描述
     *
     * @param booklist_id 書單ID
     * @param novel_id    书籍ID
     * @param remark      描述
     */
    @POST("updateNovelToBooklist")
    Observable<ServerResult<String>> updateDesc(@Query("booklist_id") int booklist_id,
                                                @Query("novel_id") int novel_id,
                                                @Query("remark") String remark);

    /**
     * 书单删除对应书籍
     *
     * @param booklist_id 書單ID
     * @param novel_id    书籍ID
     */
    @DELETE("deleteNovelToBooklist")
    Observable<ServerResult<String>> deleteItem(@Query("booklist_id") int booklist_id,
                                                @Query("novel_id") int novel_id);

    /**
     * 收藏书单
     *
     * @param booklist_id 書單ID
     */
    @POST("collBooklist")
    Observable<ServerResult<String>> listStar(@Query("booklist_id") int booklist_id);

    /**
     * 获取收藏书单列表
     */
    @GET("userCollBooklist")
    Observable<ServerResult<PageResult<BookList>>> starList(@Query("page") int page);

    /**
     * 取消收藏书单
     *
     * @param booklist_id 書單ID
     */
    @POST("cancelCollBooklist")
    Observable<ServerResult<String>> cancelStar(@Query("booklist_id") int booklist_id);

    /**
     * 获取收藏书单详情
     *
     * @param my_booklist_id 我的書單ID
     * @param booklist_id    书单ID
     */
    @GET("userCollBooklistDetail")
    Observable<ServerResult<PageResult<ListItem>>> listTrans(@Query("my_booklist_id") int my_booklist_id,
                                                             @Query("booklist_id") int booklist_id,
                                                             @Query("page") int page);

    /**
     * 获取书单详情
     *
     * @param booklist_id 书单ID
     * @param page        页码
     */
    @GET("booklistDetail")
    Observable<ServerResult<BookListPageResult<ListItem>>> getListDetail(@Query("booklist_id") int booklist_id, @Query("page") int page);

    /**
     * 获取书单评论列表
     *
     * @param booklist_id 书单ID
     * @param page        页码
     */
    @GET("booklistCommentList")
    Observable<ServerResult<PageResult<ListComment>>> getCommentsList(@Query("booklist_id") int booklist_id, @Query("page") int page);

    /**
     * 评论书单
     *
     * @param booklist_id     书单ID
     * @param comment_content 评论内容
     */
    @POST("addBooklistComment")
    Observable<ServerResult<ListComment>> commentList(@Query("booklist_id") int booklist_id,
                                                      @Query("comment_content") String comment_content);

    /**
     * 评论书单
     *
     * @param booklist_id     书单ID
     * @param comment_content 评论内容
     * @param id              评论
     */
    @POST("addBooklistComment")
    Observable<ServerResult<ListComment>> commentList(@Query("booklist_id") int booklist_id,
                                                      @Query("comment_content") String comment_content,
                                                      @Query("id") int id);

    /**
     * 添加书单点赞
     */
    @POST("booklistLike")
    Observable<ServerResult<String>> listLike(@Query("type") int type,
                                              @Query("booklist_id") int booklist_id,
                                              @Query("novel_id") int novel_id,
                                              @Query("like_type") int like_type);

    /**
     * 获取书单评论回复列表
     *
     * @param comment_id 评论ID
     * @param page       页码
     */
    @GET("booklistReplyList")
    Observable<ServerResult<PageResult<ListReply>>> getListReply(@Query("comment_id") int comment_id, @Query("page") int page);

    /**
     * 添加书单评论回复
     *
     * @param reply_rid     答复关联ID
     * @param reply_type    答复关联类型(2为对评论的答复,4为二级答复)
     * @param reply_content 回复内容
     * @param comment_id    评论ID
     * @param to_uid        回复人
     */
    @POST("addBooklistReply")
    Observable<ServerResult<ListReply>> listReply(@Query("comment_id") int comment_id,
                                                  @Query("reply_rid") int reply_rid,
                                                  @Query("reply_type") int reply_type,
                                                  @Query("reply_content") String reply_content,
                                                  @Query("to_uid") int to_uid);

    /**
     * 添加书单评论回复
     *
     * @param reply_rid     答复关联ID
     * @param reply_content 回复内容
     * @param comment_id    评论ID
     * @param id
     */
    @POST("addBooklistReply")
    Observable<ServerResult<ListReply>> listReply(@Query("id") int id,
                                                  @Query("comment_id") int comment_id,
                                                  @Query("reply_rid") int reply_rid,
                                                  @Query("reply_content") String reply_content);

    /**
     * 触发书单评论点赞
     *
     * @param comment_id  评论ID
     * @param type        为1代表点赞，为2代表取消点赞
     * @param booklist_id 书单ID
     * @param like_type   1表示书籍，2评论，3回复，4二级回复
     */
    @POST("booklistLike")
    Observable<ServerResult<String>> listCommentLike(@Query("type") int type,
                                                     @Query("booklist_id") int booklist_id,
                                                     @Query("comment_id") int comment_id,
                                                     @Query("like_type") int like_type);

    /**
     * 触发书单评论点赞
     *
     * @param reply_id    回复ID(当评论为回复对应的id,否则为-1)
     * @param booklist_id 书单ID
     * @param comment_id  评论ID
     * @param type        为1代表点赞，为2代表取消点赞
     * @param like_type   1表示书籍，2评论，3回复，4二级回复
     */
    @POST("booklistLike")
    Observable<ServerResult<String>> listReplyLike(@Query("type") int type,
                                                   @Query("booklist_id") int booklist_id,
                                                   @Query("comment_id") int comment_id,
                                                   @Query("reply_id") int reply_id,
                                                   @Query("like_type") int like_type);


    /**
     * 获取表情
     */
    @GET("emoticonList")
    Observable<ServerResult<List<EmojiBean>>> getEmojiList();







    /*--------------------------专栏---------------------------*/

    /**
     * 获取专栏轮播广告信息
     */
    @GET("columnCarousel")
    Observable<ServerResult<List<FloatingAd>>> getColumnAd();

    /**
     * 获取专栏分区和推荐列表
     */
    @GET("columnIndex")
    Observable<ServerResult<ColumnIndexResult>> getColumnIndex();

    /**
     * 搜索专栏
     *
     * @param search_value 搜索内容
     * @param category_ids 搜索内容
     * @param page         页码
     * @param order        每页数量
     */
    @GET("hotColumnList")
    Observable<ServerResult<PageResult<Column>>> searchColumn(@Query("search_value") String search_value,
                                                              @Query("category_ids") String category_ids,
                                                              @Query("page") int page, @Query("pageSize") int order);

    /**
     * 搜索用户
     *
     * @param search_value 搜索内容
     * @param category_ids 搜索内容
     * @param page         页码
     * @param order        每页数量
     */
    @GET("columnSearchAuthor")
    Observable<ServerResult<PageResult<UserBean>>> searchUser(@Query("search_value") String search_value,
                                                              @Query("category_ids") String category_ids,
                                                              @Query("page") int page, @Query("pageSize") int order);

    /**
     * 触发专栏文章喜欢，取消喜欢
     *
     * @param map
     */
    @POST("columnLikes")
    Observable<ServerResult<String>> columnLike(@QueryMap Map<String, Object> map);


    /**
     * 专栏文章打赏
     *
     * @param article_id 文章ID
     * @param props_id   礼物ID
     */
    @POST("columnArticleReward")
    Observable<ServerResult<String>> addColumnReward(@Query("article_id") String article_id,
                                                     @Query("props_id") String props_id);

    /**
     * 获取专栏礼物列表
     */
    @GET("allColumnPropsList")
    Observable<ServerResult<ColumnReward>> getColumnReward();

    /**
     * 赠送礼物的用户列表
     *
     * @param user_id 文章ID
     */
    @GET("articleRewardList")
    Observable<ServerResult<List<RewardUser>>> getRewardUser(@Query("article_id") int user_id);

    /**
     * 获取专栏点赞列表
     */
    @GET("getColumnLikes")
    Observable<ServerResult<PageResult<LikeColumnEvent>>> getColumnLikes(@Query("page") int page, @Query("size") int size);

    /**
     * 专栏自动订阅，取消自动订阅
     *
     * @param article_id 专栏ID
     * @param type       1：自动订阅 02自动取消订阅
     */
    @POST("columnAutomaticSubscribe")
    Observable<ServerResult<String>> columnAuto(@Query("column_id") String article_id,
                                                @Query("type") int type);


    /**
     * 订阅专栏文章
     *
     * @param article_id 文章ID
     */
    @POST("columnArticleSubscribe")
    Observable<ServerResult<String>> columnSubscribe(@Query("article_id") String article_id);


    /**
     * 获取社区首页数据
     */
    @GET("communityHome")
    Observable<ServerResult<CommunityHomeIndex>> getHomeIndex();


    /**
     * 专栏首页分区文章列表
     *
     * @param section_id 分区ID
     */
    @GET("homeColumnArticleList")
    Observable<ServerResult<PageResult<ColumnPage>>> getHomeColumnArticleList(@Query("page") int page,
                                                                              @Query("pageSize") int pageSize,
                                                                              @Query("section_id") int section_id);

    /**
     * 获取首页分区信息
     */
    @GET("homeColumnArticleSection")
    Observable<ServerResult<ArrayList<SectionBean>>> getHomeColumnArticleSection();

    /**
     * 获取专栏文章分区信息
     */
    @GET("columnArticleSection")
    Observable<ServerResult<ArrayList<SectionBean>>> getColumnArticleSection();

    /**
     * 获取专栏社区首页信息
     */
    @GET("communityIndex")
    Observable<ServerResult<CommunityIndex>> getIndex();


    /*
     * 获取专栏社区详情
     */
    @GET("columnDetail")
    Observable<ServerResult<Column>> getColumnDetail(@Query("column_id") int column_id);


    /*
     * 获取专栏推荐列表
     */
    @GET("recColumnList")
    Observable<ServerResult<PageResult<Column>>> getRecColumn(@Query("page") int page, @Query("size") int size);


    /*
     * 获取热门专栏列表
     */
    @GET("hotColumnList")
    Observable<ServerResult<PageResult<Column>>> getHotColumn(@Query("page") int page, @Query("size") int size);

    /**
     * 获取专栏列表
     *
     * @param page         页码
     * @param pageSize     每页数量
     * @param search_value 搜索内容
     * @param category_ids 分类
     * @param sort_field   排序字段
     * @param sort_value   排序方式
     */
    @GET("columnList")
    Observable<ServerResult<PageResult<Column>>> getColumnList(@Query("page") int page,
                                                               @Query("pageSize") int pageSize,
                                                               @Query("search_value") String search_value,
                                                               @Query("category_ids") String category_ids,
                                                               @Query("sort_field") String sort_field,
                                                               @Query("sort_value") String sort_value);

    /*
     * 获取收藏专栏列表
     */
    @GET("collArticleList")
    Observable<ServerResult<PageResult<ColumnPage>>> getStarColumn(@Query("page") int page, @Query("size") int size);


    /*
     * 获取关注专栏文章列表
     */
    @GET("followColumnArticleList")
    Observable<ServerResult<PageResult<ColumnPage>>> getFollowColumn(@Query("page") int page, @Query("pageSize") int pageSize);


    /**
     * 获取全部专栏文章列表
     *
     * @param page     页码
     * @param pageSize 每页数量
     * @param order    排序
     */
    @GET("columnArticleList")
    Observable<ServerResult<PageResult<ColumnPage>>> getAllColumn(@Query("page") int page,
                                                                  @Query("pageSize") int pageSize,
                                                                  @Query("order") String order);


    /**
     * 获取专栏文章列表
     *
     * @param page         页码
     * @param pageSize     每页数量
     * @param order        排序
     * @param group_id     文章所在小组
     * @param user_id      用户ID
     * @param column_id    文章所在的专栏
     * @param search_value 搜索内容
     * @param category_ids 分类
     * @param hours_limit  时间限制
     * @param section_id   分区ID
     */
    @GET("columnArticleList")
    Observable<ServerResult<PageResult<ColumnPage>>> getColumnArticleList(@Query("page") int page,
                                                                          @Query("pageSize") int pageSize,
                                                                          @Query("order") String order,
                                                                          @Query("group_id") int group_id,
                                                                          @Query("user_id") int user_id,
                                                                          @Query("column_id") int column_id,
                                                                          @Query("search_value") int search_value,
                                                                          @Query("category_ids") int category_ids,
                                                                          @Query("hours_limit") int hours_limit,
                                                                          @Query("section_id") int section_id

    );

    /**
     * 搜索专栏文章
     *
     * @param page         页码
     * @param search_value 搜索内容
     * @param category_ids 分类
     * @param pageSize     每页数量
     */
    @GET("columnArticleList")
    Observable<ServerResult<PageResult<ColumnPage>>> searchColumnPage(@Query("page") int page,
                                                                      @Query("search_value") String search_value,
                                                                      @Query("category_ids") int category_ids,
                                                                      @Query("pageSize") int pageSize);

    /**
     * 获取小组专栏文章列表
     *
     * @param page      页码
     * @param pageSize  每页数量
     * @param order     排序
     * @param group_id  文章所在小组
     * @param column_id 文章所在的专栏
     */
    @GET("columnArticleList")
    Observable<ServerResult<PageResult<ColumnPage>>> getGroupColumn(@Query("page") int page,
                                                                    @Query("pageSize") int pageSize,
                                                                    @Query("order") String order,
                                                                    @Query("group_id") int group_id,
                                                                    @Query("column_id") int column_id);


    /**
     * 获取用户专栏文章
     *
     * @param page     页码
     * @param pageSize 每页数量
     * @param order    排序
     * @param user_id  用户ID
     */
    @GET("columnArticleList")
    Observable<ServerResult<PageResult<ColumnPage>>> getUserColumn(@Query("page") int page, @Query("pageSize") int pageSize,
                                                                   @Query("order") String order,
                                                                   @Query(value = "user_id") int user_id);


    /*
     * 获取专栏言论
     */
    @GET("columnPostList")
    Observable<ServerResult<PageResult<ColumnComment>>> getColumnComment(@Query("article_id") int article_id,
                                                                         @Query("page") int page,
                                                                         @Query("size") int size,
                                                                         @Query("sort_field") String sort_field,
                                                                         @Query("sort_value") String sort_value);


    /*
     * 获取一级言论回复
     */
    @GET("columnPostReply")
    Observable<ServerResult<PageResult<ColumnComment>>> getColumnReply(@Query("post_id") int post_id,
                                                                       @Query("page") int page,
                                                                       @Query("size") int size);

    /*
     * 获取专栏文章详情
     */
    @GET("columnArticleDetail")
    Observable<ServerResult<ColumnDetail>> getColumnPageDetail(@Query("article_id") int article_id);

    /*
     * 获取专栏功能引导
     */
    @GET("columnGuide")
    Observable<ServerResult<Column>> getColumnGuide(@Query("type_id") int type_id);


    /*
     * 发表专栏言论评论
     */
    @POST("addColumnPost")
    Observable<ServerResult<ColumnComment>> addColumnComment(@QueryMap Map<String, Object> map);

    /*
     * 发表专栏言论评论
     */

    @POST("addColumnPost")
    Observable<ServerResult<ColumnComment>> addColumnComment(@Query("column_id") int column_id,
                                                             @Query("article_id") int article_id,
                                                             @Query("reply_post_id") int reply_post_id,
                                                             @Query("id") int id,
                                                             @Query("content") String content,
                                                             @Query("img") String img);

    /*
     * 收藏专栏文章
     */
    @POST("collColumn")
    Observable<ServerResult<String>> starColumn(@Query("article_id") int article_id, @Query("status") int status);

    /*
     * 获取专栏粉丝列表
     */
    @GET("columnFansList")
    Observable<ServerResult<PageResult<ColumnFans>>> columnFans(@Query("column_id") int article_id, @Query("page") int page);

    /*
     * 获取催更列表
     */
    @GET("columnUrgeList")
    Observable<ServerResult<PageResult<ColumnHurry>>> columnHurry(@Query("column_id") int column_id, @Query("page") int page);

    /**
     * 获取专栏推荐列表
     */
    @GET("columnRecommend")
    Observable<ServerResult<ColumnRecommendBean>> getColumnRecommendList(@Query("ad_sn") String ad_sn);

    /*
     * 获取我的专栏评论
     */
    @GET("getColumnPostList")
    Observable<ServerResult<PageResult<ColumnCommentEvent>>> getCommentsColumnMine(@Query("page") int page,
                                                                                   @Query("size") int pageSize);
}
