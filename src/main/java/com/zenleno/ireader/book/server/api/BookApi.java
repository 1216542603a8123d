/*
 * Declares the HTTP calls the reader's book screens make to the server. They cover reading records
 * and chapter text, book detail and directory, tips, gifts and tickets, bookmarks, likes,
 * searches, and comments and replies on books, chapters and paragraphs. A Retrofit instance turns
 * each abstract method into a request, so the interface itself holds no state besides two order
 * constants. Every method returns an Observable of ServerResult; with Retrofit's RxJava 2 adapter
 * the request is sent only when that Observable is subscribed, and each new subscription sends it
 * again. Most POSTs carry their values in the URL query string; only the commentBook overloads and
 * replyComment send a form-encoded body.
 */
package com.zenleno.ireader.book.server.api;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import com.zenleno.ireader.book.server.entity.Author;
import com.zenleno.ireader.book.server.entity.BookContent;
import com.zenleno.ireader.book.server.entity.BookDetail;
import com.zenleno.ireader.book.server.entity.BookMark;
import com.zenleno.ireader.book.server.entity.DirectoryBean;
import com.zenleno.ireader.book.server.entity.Fans;
import com.zenleno.ireader.book.server.entity.Hurry;
import com.zenleno.ireader.book.server.entity.InterMark;
import com.zenleno.ireader.book.server.entity.InterMarkDetail;
import com.zenleno.ireader.book.server.entity.Medal;
import com.zenleno.ireader.book.server.entity.NovelComment;
import com.zenleno.ireader.book.server.entity.NovelReply;
import com.zenleno.ireader.book.server.entity.ReportInfo;
import com.zenleno.ireader.book.server.entity.SearchAllIndex;
import com.zenleno.ireader.book.server.entity.SearchAuthor;
import com.zenleno.ireader.book.server.entity.SearchUser;
import com.zenleno.ireader.book.server.entity.Segment;
import com.zenleno.ireader.book.server.entity.WayItem;
import com.zenleno.ireader.book.server.entity.chapter.ChapterComment;
import com.zenleno.ireader.book.server.entity.chapter.ChapterReply;
import com.zenleno.ireader.book.server.entity.segment.SegmentComment;
import com.zenleno.ireader.book.server.entity.segment.SegmentReply;
import com.zenleno.ireader.home.server.entity.GiftItem;
import com.zenleno.ireader.community.server.entity.column.Column;
import com.zenleno.ireader.community.server.entity.column.ColumnPage;
import com.zenleno.ireader.community.server.entity.forum.Blog;
import com.zenleno.ireader.community.server.entity.list.BookList;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.server.entity.base.BasePageResult;
import com.zenleno.ireader.home.server.entity.base.PageChapterReplyResult;
import com.zenleno.ireader.home.server.entity.base.PageReplyResult;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.home.server.entity.base.PageSegmentResult;
import com.zenleno.libbase.server.entity.ServerResult;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Each method pairs a path string with annotated parameter keys and returns an Observable wrapping a
 * ServerResult. The key strings, not the Java parameter names, decide what is sent. Several
 * methods share one path and differ only in parameters or result type, for example "searchAll",
 * "addsegmentcomment" and "novelDirectory".
 */
public interface BookApi {
    /**
     * Interface fields are implicitly public, static and final, so these act as constants. Either
     * one can be passed as the orderBy argument of getDirectory or getNovelDirectory, which send
     * it unchanged under the orderBy key. The String parameter type does not restrict callers to
     * these two values.
     */
    String ORDERBY_DESC="desc";
    /**
     * Kept beside ORDERBY_DESC so the two values for the orderBy key sit in one place. A caller
     * passing null instead makes Retrofit omit orderBy from the directory request altogether.
     */
    String ORDERBY_ASC="asc";

    /**
     * 更新阅读记录
     *
     * @param chapterId
     * @param chaptername
     * @param user_id
     * @param nid
     * @return
     */
    @POST("preloadUpdateReadRecord")
    Observable<ServerResult<String>> recordRead(@Query("chapter_id") int chapterId,
                                          @Query("chapter_name") String chaptername,
                                          @Query("user_id") int user_id,
                                          @Query("novel_id") int nid);

    /**
     * 获取小说详情
     *
     * @param novel_id 小说ID
     * @param user_id  用户ID
     * @return
     */
    @GET("detail")
    Observable<ServerResult<BookDetail>> bookDetail(@Query("novel_id") int novel_id,
                                              @Query("user_id") int user_id);

    @GET("detail")
    Observable<ServerResult<BookDetail>> bookDetail(@Query("novel_id") int novel_id,
                                              @Query("user_id") int user_id,
                                              @Query("access_type") String access_type);


    /**
     * 获取小说章节
     *
     * @param user_id  用户ID
     * @param chapter_id 章节ID
     * @param nid       小说ID
     * @param order_id  章节序号
     * @return
     */
    @GET("readNew")
    Observable<ServerResult<BookContent>> readChapter(@Query("user_id") int user_id,
                                                @Query("chapter_id")  int chapter_id,
                                                @Query("nid") int nid,
                                                @Query("chapter_order") int order_id,
                                                @Query("vid") int vid,
                                                @Query("is_cut") int is_cut,
                                                @Query("preload") int preload);

    /**
     * 相关作品
     *
     * @return
     **/

    @GET("moreSameRec")
    Observable<ServerResult<List<BookPoster>>> getAlike(@Query("rec_type") int recType);

    /**
     * Like the other tip and ticket calls below, this POST puts every value in the URL query
     * string, and Retrofit sends an empty request body. The hurry argument travels under the key
     * urgetype, so it is the key, not the parameter name, that must match the server. All three
     * values are primitive ints, so each is always present, even when 0.
     */
    @POST("urge")
    Observable<ServerResult<String>> sendHurry(@Query("user_id") int user_id,
                                         @Query("novel_id") int novel_id,
                                         @Query("urgetype") int hurry);

    /**
     * Sends five query keys; the int parameter named type goes out as propstype. sellRemark is the
     * only value that can be left out: passing null drops sell_remark from the URL, while an empty
     * string still sends the key with no value. For example, sendGift(3, 7, 2, 1, null) produces
     * user_id=3&novel_id=7&number=2&propstype=1.
     */
    @POST("props")
    Observable<ServerResult<String>> sendGift(@Query("user_id") int user_id,
                                        @Query("novel_id") int novel_id,
                                        @Query("number") int number,
                                        @Query("propstype") int type,
                                        @Query("sell_remark") String sellRemark);

    /**
     * Unlike sendGift, sendRec and sendMonth, this request carries no number key. Only reward_type
     * is sent beside the user and novel ids, taken from the int parameter named type.
     */
    @POST("reward")
    Observable<ServerResult<String>> sendCoin(@Query("user_id") int user_id,
                                        @Query("novel_id") int novel_id,
                                        @Query("reward_type") int type);


    /**
     * Takes the same three keys as sendMonth. The two differ only in their path string, so that
     * path alone decides whether a ticket goes to recTicket or monthTicket.
     */
    @POST("recTicket")
    Observable<ServerResult<String>> sendRec(@Query("user_id") int user_id,
                                       @Query("novel_id") int novel_id,
                                       @Query("number") int number);


    /**
     * Mirrors sendRec against the monthTicket path. number is an int and goes into the query
     * string as its decimal text; this interface applies no range check to it, so zero or a
     * negative count is sent as given.
     */
    @POST("monthTicket")
    Observable<ServerResult<String>> sendMonth(@Query("user_id") int user_id,
                                         @Query("novel_id") int novel_id,
                                         @Query("number") int number);

    /**
     * 完结作品
     * @param page
     * @param pageSize
     * @param novel_sex
     * @param type
     * @param sort_field
     * @return
     */

    @GET("finishNovel")
    Observable<ServerResult<PageResult<BookPoster>>> getFinishNovel(@Query("page") int page,
                                                       @Query("pageSize") int pageSize,
                                                       @Query("novel_sex") int novel_sex,
                                                       @Query("type") int type,
                                                       @Query("sort_field") String sort_field);
    /**
     * 读过本书的读者在读
     *
     * @param novel_id 小说id号
     * @return
     **/

    @GET("readThisNovel")
    Observable<ServerResult<BasePageResult<BookPoster>>> readThisNovel(@Query("novel_id") int novel_id);


    /**
     * 相关书单
     *
     * @param novel_id 小说id号
     **/
    @GET("relationBooklist")
    Observable<ServerResult<PageResult<BookList>>> getRelationList(@Query("novel_id") int novel_id,
                                                              @Query("page") int page);

    /**
     * Sends sixteen query keys in one POST. The fourteen int keys, from user_id through type, are
     * primitives and are therefore always present; a target the caller leaves blank still goes
     * out, for example as listen_id=0 if 0 is passed. Only reason and image are Strings, and
     * Retrofit omits them when null. The parameter comment_type_id is sent under the key
     * comment_id, and remark is an int, not text. The response is parsed as ReportInfo rather than
     * a String.
     */
    @POST("report")
    Observable<ServerResult<ReportInfo>> report(
            @Query("user_id") int user_id,
            @Query("thread_id") int thread_id,
            @Query("post_id") int post_id,
            @Query("zhuanlan_id") int zhuanlan_id,
            @Query("comment_type") int comment_type,
            @Query("comment_id") int comment_type_id,
            @Query("novel_id") int novel_id,
            @Query("chapter_id") int chapter_id,
            @Query("listen_id") int listen_id,
            @Query("episode_id") int episode_id,
            @Query("reply_id") int reply_id,
            @Query("booklist_id") int booklist_id,
            @Query("remark") int remark,
            @Query("reason") String reason,
            @Query("image") String image,
            @Query("type") int type);

    /***
     * 添加书签
     * @param novel_id
     * @param chapter_id
     * @param segment_id
     * @param word_id
     * @return
     */
    @POST("addNovelMark")
    Observable<ServerResult<BookMark>> addBookMark(@Query("novel_id") int novel_id,
                                             @Query("chapter_id") int chapter_id,
                                             @Query("segment_id") int segment_id,
                                             @Query("word_id") int word_id);

    /***
     * 加入书架
     * @param user_id
     * @param novel_id
     * @return
     */
    @Headers({"Connection:close"})
    @POST("addBookshelfNew")
    Observable<ServerResult<String>> addShell(@Query("user_id") int user_id,
                                        @Query("novel_id") int novel_id);

    /**
     * Carries the same Connection: close header as addShell, so OkHttp closes the socket after
     * this response instead of returning it to its connection pool. The chapters to buy travel as
     * one String under novel_chapters, and Retrofit percent-encodes it as a query value. The
     * caller must build whatever list format the server expects, and passing null drops the key.
     */
    @Headers({"Connection:close"})
    @POST("batchBuyss")
    Observable<ServerResult<String>> batchSubscribe(@Query("user_id") int user_id,
                                              @Query("author_id") int author_id,
                                              @Query("novel_chapters") String novel_chapters);

    /**
     * 删除书签
     *
     * @param ids
     * @return
     */
    @DELETE("delNovelMark")
    Observable<ServerResult<String>> deleteMark(@Query("ids") String ids);

    /**
     * 小说书签记录获取
     *
     * @param nid
     * @param page
     * @return
     */
    @GET("novelMarkList")
    Observable<ServerResult<PageResult<BookMark>>> getBookMark(@Query("novel_id") int nid,
                                                          @Query("page") int page,
                                                          @Query("pageSize") int pageSize);


    /**
     * 小说点赞
     *
     * @param type
     * @param id
     * @param user_id
     * @return
     */

    @POST("novellike")
    Observable<ServerResult<String>> like(@Query("type") int type,
                                    @Query("id") int id,
                                    @Query("user_id") int user_id,
                                    @Query("like_type") int likeType);

    /**
     * 小说评论
     *
     * @param novel_id
     * @param user_id
     * @param img
     * @param comment_content
     * @return
     */

    @FormUrlEncoded
    @POST("addnovelcomment")
    Observable<ServerResult<NovelComment>> commentBook(@Field("novel_id") int novel_id,
                                                 @Field("user_id") int user_id,
                                                 @Field("img") String img,
                                                 @Field("comment_content") String comment_content);

    /**
     * novel_id is declared as a String here, unlike the int ids in most other methods. The caller
     * therefore formats the id itself, and null removes novel_id from the query. auto_subscribe is
     * a plain int sent as given.
     */
    @POST("changeNovelAutoSubcribe")
    Observable<ServerResult<String>> changeNovelAutoSubcribe(@Query("novel_id") String novel_id, @Query(
            "auto_subscribe") int auto_subscribe);

    @FormUrlEncoded
    @POST("addnovelcomment")
    Observable<ServerResult<NovelComment>> commentBook(@Field("novel_id") int novel_id,
                                                 @Field("user_id") int user_id,
                                                 @Field("id") int id,
                                                 @Field("img") String imgs,
                                                 @Field("comment_content") String comment_content);

    /**
     * Posts to changePopup even though the Java method is named autoSubscribe; the int argument
     * travels as is_popup. Like changeNovelAutoSubcribe, it takes novel_id as a String, and both
     * POSTs send an empty body with everything in the query string.
     */
    @POST("changePopup")
    Observable<ServerResult<String>> autoSubscribe(@Query("novel_id") String novel_id,
                                             @Query("is_popup") int autoSubscribe);

    /**
     * 小说评论
     *
     * @param map
     * @return
     */
    @GET("novelCommentList")
    Observable<ServerResult<PageReplyResult<NovelComment>>> getCommentsList(@QueryMap Map<String, Object> map);


    /**
     * 章节笔记
     *
     * @param novel_id
     * @param segment_id
     * @param chapter_id
     * @param user_id
     * @param page
     * @param notes
     * @return
     */
    @GET("segmentcomment")
    Observable<ServerResult<PageResult<SegmentComment>>> getSegComment(@Query("novel_id") int novel_id,
                                                                 @Query("chapter_id") int chapter_id,
                                                                 @Query("segment_id") int segment_id,
                                                                 @Query("user_id") int user_id,
                                                                 @Query("page") int page,
                                                                 @Query("type") int notes);

    /**
     * 段评论回复
     *
     * @param novel_id
     * @param comment_id
     * @param user_id
     * @param page
     * @return
     */

    @GET("segmentreply")
    Observable<ServerResult<PageSegmentResult<SegmentReply>>> getSegReply(@Query("novel_id") int novel_id,
                                                                    @Query("comment_id") int comment_id,
                                                                    @Query("user_id") int user_id,
                                                                    @Query("page") int page);

    /**
     * 段评回复
     *
     * @param comment_id
     * @param reply_rid
     * @param reply_content
     * @param img
     * @param id
     * @return
     */

    @POST("addsegmentreply")
    Observable<ServerResult<SegmentReply>> addsegmentreply(@Query("comment_id") int comment_id,
                                                     @Query("reply_rid") int reply_rid,
                                                     @Query("reply_content") String reply_content,
                                                     @Query("img") String img,
                                                     @Query("id") int id);

    /**
     * 添加段评
     *
     * @param novel_id
     * @param chapter_id
     * @param segment_id
     * @param user_id
     * @param comment_content
     * @param segment_content
     * @param img
     * @param is_sync
     * @return
     */

    @POST("addsegmentcomment")
    Observable<ServerResult<SegmentComment>> addSegmentComment(@Query("novel_id") int novel_id,
                                                    @Query("chapter_id") int chapter_id,
                                                    @Query("segment_id") int segment_id,
                                                    @Query("user_id") int user_id,
                                                    @Query("comment_content") String comment_content,
                                                    @Query("segment_content") String segment_content,
                                                    @Query("img") String img,
                                                    @Query("is_sync") int is_sync);


    /**
     * Shares the addsegmentcomment path with both addSegmentComment overloads, but sends audio and
     * audio_time in place of comment_content and img. The time parameter goes out under
     * audio_time. Text values such as segment_content travel URL-encoded in the query string, not
     * in a body.
     */
    @POST("addsegmentcomment")
    Observable<ServerResult<SegmentComment>> addSegmentCommentAudio(@Query("novel_id") int novel_id,
                                                         @Query("chapter_id") int chapter_id,
                                                         @Query("segment_id") int segment_id,
                                                         @Query("user_id") int user_id,
                                                         @Query("segment_content") String segment_content,
                                                         @Query("audio") String audio,
                                                         @Query("audio_time") int time,
                                                         @Query("is_sync") int is_sync);


    /**
     * Nine-key overload of addSegmentComment: the eight keys of the shorter form plus id. Both
     * post to addsegmentcomment and are told apart only by argument count, so passing nine
     * arguments is what adds id to the query. The comment text and the quoted segment_content are
     * URL-encoded into the query string.
     */
    @POST("addsegmentcomment")
    Observable<ServerResult<SegmentComment>> addSegmentComment(@Query("novel_id") int novel_id,
                                                         @Query("chapter_id") int chapter_id,
                                                         @Query("segment_id") int segment_id,
                                                         @Query("user_id") int user_id,
                                                         @Query("comment_content") String comment_content,
                                                         @Query("segment_content") String segment_content,
                                                         @Query("img") String img,
                                                         @Query("is_sync") int is_sync,
                                                         @Query("id") int id);

    /**
     * 段评点赞
     *
     * @param type
     * @param id
     * @param userid
     * @return
     */
    @POST("segmentlike")
    Observable<ServerResult<String>> segLike(@Query("type") int type,
                                       @Query("id") int id,
                                       @Query("user_id") int userid,
                                       @Query("like_type") int like_type);

    /**
     * 通过nid获取小说目录
     *
     * @return
     */
    @GET("novelDirectory")
    Observable<ServerResult<ArrayList<DirectoryBean>>> getDirectory(@Query("nid") int nid, @Query("orderBy") String orderBy);

    /**
     * 通过nid获取小说目录
     *
     * @return
     */
    @GET("novelDirectory")
    Observable<ServerResult<ArrayList<DirectoryBean>>> getNovelDirectory(@Query("nid") int nid, @Query("orderBy") String orderBy);

    /**
     * 用户催更
     * @param nid
     * @param page
     * @return
     */
    @GET("novelurge")
    Observable<ServerResult<PageResult<Hurry>>> getHurry(@Query("novel_id") int nid,
                                            @Query("page") int page);


    /**
     * Uses the same keys and paging shape as getHurry, but calls novelfans and parses the result
     * as a PageResult of Fans. page is sent as given, so the caller must supply whatever first
     * page number the server expects.
     */
    @GET("novelfans")
    Observable<ServerResult<PageResult<Fans>>> getFans(@Query("novel_id") int nid,
                                          @Query("page") int page);

    /**
     * 获取作者页面
     *
     * @param authorId
     * @return
     */
    @GET("authorPage")
    Observable<ServerResult<Author>> getAuthor(@Query("author_id") int authorId);


    /**
     * 搜索热门榜
     *
     * @param page
     * @return
     */
    @GET("hotSearchRanklist")
    Observable<ServerResult<PageResult<BookPoster>>> getHotRank(@Query("novel_sex") int novel_sex, @Query("page") int page, @Query("pageSize") int pageSize);


    /**
     * 搜索索引页
     *
     * @return
     */
    @GET("searchIndex")
    Observable<ServerResult<SearchAllIndex>> searchIndex();


    /**
     * 搜索作品
     *
     * @param search_value 搜索内容
     * @param search_type  搜索类型
     * @return
     */

    @GET("searchAll")
    Observable<ServerResult<PageResult<BookPoster>>> searchNovel(@Query("search_type") String search_type,
                                                             @Query("search_value") String search_value,
                                                             @Query("page") int page,
                                                             @Query("pageSize") int pageSize);

    /**
     * 搜索书单
     *
     * @param search_value 搜索内容
     * @param search_type  搜索类型
     * @return
     */

    @GET("searchAll")
    Observable<ServerResult<PageResult<BookList>>> searchList(@Query("search_type") String search_type,
                                                        @Query("search_value") String search_value,
                                                        @Query("page") int page,
                                                        @Query("pageSize") int pageSize);


    /**
     * 搜索专栏
     *
     * @param search_value 搜索内容
     * @param search_type  搜索类型
     * @return
     */
    @GET("searchAll")
    Observable<ServerResult<PageResult<Column>>> searchColumn(@Query("search_type") String search_type,
                                                        @Query("search_value") String search_value,
                                                        @Query("page") int page,
                                                        @Query("pageSize") int pageSize);

    /**
     * 搜索标签
     *
     * @param search_value 搜索内容
     * @param search_type  搜索类型
     * @return
     */
    @GET("searchAll")
    Observable<ServerResult<PageResult<BookPoster>>> searchTag(@Query("search_type") String search_type,
                                                           @Query("search_value") String search_value,
                                                           @Query("page") int page,
                                                           @Query("pageSize") int pageSize);


    /**
     * 搜索帖子
     *
     * @param search_value 搜索内容
     * @param search_type  搜索类型
     * @return
     */
    @GET("searchAll")
    Observable<ServerResult<PageResult<Blog>>> searchBlog(@Query("search_type") String search_type,
                                                    @Query("search_value") String search_value,
                                                    @Query("page") int page,
                                                    @Query("pageSize") int pageSize);

    /**
     * 搜索作者
     *
     * @param search_value 搜索内容
     * @param search_type  搜索类型
     * @return
     */
    @GET("searchAll")
    Observable<ServerResult<PageResult<SearchAuthor>>> searchAuthor(@Query("search_type") String search_type,
                                                   @Query("search_value") String search_value,
                                                   @Query("page") int page,
                                                   @Query("pageSize") int pageSize);

    /**
     * 搜索专栏文章
     *
     * @param search_value 搜索内容
     * @param search_type  搜索类型
     * @return
     */
    @GET("searchAll")
    Observable<ServerResult<PageResult<ColumnPage>>> searchColumnPage(@Query("search_type") String search_type,
                                                                @Query("search_value") String search_value,
                                                                @Query("page") int page,
                                                                @Query("pageSize") int pageSize);

    /**
     * 搜索用户
     *
     * @param search_value 搜索内容
     * @param search_type  搜索类型
     * @return
     */
    @GET("searchAll")
    Observable<ServerResult<PageResult<SearchUser>>> searchUser(@Query("search_type") String search_type,
                                                        @Query("search_value") String search_value,
                                                        @Query("page") int page,
                                                        @Query("pageSize") int pageSize);

    /**
     * 获取段落数
     *
     * @param novel_id
     * @param chapter_id
     * @return
     */
    @GET("segmentcount")
    Observable<ServerResult<List<Segment>>> getSegmentCount(@Query("novel_id") int novel_id,
                                                      @Query("chapter_id") int chapter_id);

    /**
     * 回复章节
     *
     * @param comment_id
     * @param reply_rid
     * @param reply_content
     * @param img
     * @param id
     * @return
     */
    @POST("addchapterreply")
    Observable<ServerResult<ChapterReply>> addchapterreply(@Query("comment_id") int comment_id,
                                                     @Query("reply_rid") int reply_rid,
                                                     @Query("reply_content") String reply_content,
                                                     @Query("img") String img,
                                                     @Query("id") int id);

    /**
     * 评论列表
     *
     * @param novel_id
     * @param chapter_id
     * @param user_id
     * @param page
     * @return
     */
    @GET("chaptercomment")
    Observable<ServerResult<PageChapterReplyResult<ChapterComment>>> getChapterComment(@Query("novel_id") int novel_id,
                                                                    @Query("chapter_id") int chapter_id,
                                                                    @Query("user_id") int user_id,
                                                                    @Query("page") int page);



    /**
     * 章节评论
     *
     * @return
     */
    @POST("addchaptercomment")
    Observable<ServerResult<ChapterComment>> chapterComment(@Query("novel_id") int novel_id,
                                                      @Query("chapter_id") int chapter_id,
                                                      @Query("user_id") int user_id,
                                                      @Query("comment_content") String comment_content,
                                                      @Query("img") String img);


    /**
     * 章节评论
     *
     * @return
     */
    @POST("addchaptercomment")
    Observable<ServerResult<ChapterComment>> chapterComment(@Query("novel_id") int novel_id,
                                                      @Query("chapter_id") int chapter_id,
                                                      @Query("comment_content") String comment_content,
                                                      @Query("img") String img,
                                                      @Query("id") int id);



    /**
     * 回复列表
     *
     * @param novel_id
     * @param comment_id
     * @param user_id
     * @param page
     * @return
     */
    @GET("chapterreply")
    Observable<ServerResult<PageChapterReplyResult<ChapterReply>>> getChapterReplyList(@Query("novel_id") int novel_id,
                                                                          @Query("comment_id") int comment_id,
                                                                          @Query("user_id") int user_id,
                                                                          @Query("page") int page);


    /**
     * 点赞
     *
     * @param type
     * @param id
     * @param user_id
     * @return
     */

    /**
     * The book a chapter (and paragraph) belongs to, for the reply pages' book card.
     */
    @GET("getChapterInfo")
    Observable<ServerResult<BookDetail>> getChapterInfo(@Query("chapter_id") int chapter_id,
                                                  @Query("segment_id") int segment_id);

    /**
     * Sends the same four keys as like and segLike: type, id, user_id and like_type. Only the path
     * differs, so the same arguments posted to novellike, segmentlike or chapterlike reach
     * different endpoints. Each value is a primitive int and is therefore always sent.
     */
    @POST("chapterlike")
    Observable<ServerResult<String>> chapterLike(@Query("type") int type,
                                           @Query("id") int id,
                                           @Query("user_id") int user_id,
                                           @Query("like_type") int like_type);

    /**
     * 小说成长之路
     *
     * @param nid
     * @return
     */
    @GET("appNovelGrowRoad")
    Observable<ServerResult<List<WayItem>>> getWays(@Query("novel_id") int nid);

    /**
     * Two methods named getInterMark are overloaded by argument count. With a segment id, as here,
     * the call hits chipInDetail and yields a single InterMarkDetail; with only novel and chapter
     * ids it hits chapterChipInList and yields a List of InterMark. So getInterMark(5, 12, 3)
     * returns the detail, and getInterMark(5, 12) returns the list.
     */
    @GET("chipInDetail")
    Observable<ServerResult<InterMarkDetail>> getInterMark(@Query("novel_id") int nid,
                                                      @Query("chapter_id")  int chapterId,
                                                      @Query("segment_id")  int segmentId);


    /**
     * Chapter-wide counterpart of the three-argument getInterMark: it sends only novel_id and
     * chapter_id. Its response type is a list rather than a single detail, so a caller that drops
     * the segment id also changes what it gets back.
     */
    @GET("chapterChipInList")
    Observable<ServerResult<List<InterMark>>> getInterMark(@Query("novel_id") int nid,
                                                      @Query("chapter_id")  int chapterId);

    /**
     * 小说勋章
     *
     * @param nid
     * @return
     */
    @GET("novelAllMedalList")
    Observable<ServerResult<List<Medal>>> getMedals(@Query("novel_id") int nid);


    /**
     * 赠送道具
     *
     * @param props_id
     * @param novel_id
     * @return
     */
    @POST("novelProps")
    Observable<ServerResult<String>> toGift(@Query("props_id") int props_id,
                                      @Query("novel_id") int novel_id);


    /**
     * 听书的打赏、催更、礼物列表 (type: listen_reward, listen_urge, listen_props)
     */
    @GET("listenPropsList")
    Observable<ServerResult<List<GiftItem>>> getListenProps(@Query("type") String type);

    /**
     * The replies under a book comment (reply_id 0: the first-level replies, each with its first
     * sub-replies), or under one of its replies.
     */
    @GET("novelReplyList")
    Observable<ServerResult<PageReplyResult<NovelReply>>> getReplies(@Query("comment_id") int comment_id,
                                                                @Query("reply_id") int reply_id,
                                                                @Query("page") int page);

    /** A reply under a book comment; reply_rid the reply answered (0: the comment). */
    @FormUrlEncoded
    @POST("addnovelreply")
    Observable<ServerResult<NovelReply>> replyComment(@Field("comment_id") int comment_id,
                                                @Field("reply_rid") int reply_rid,
                                                @Field("reply_content") String reply_content,
                                                @Field("img") String img);
}

