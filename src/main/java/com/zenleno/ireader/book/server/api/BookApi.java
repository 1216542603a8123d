package com.zenleno.ireader.book.server.api;

import b9.b_2;
import b9.c_2;
import b9.e_2;
import b9.f_2;
import b9.k_2;
import b9.o_2;
import b9.t_2;
import b9.u_2;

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

import io.reactivex.b0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Each method pairs a path string with annotated parameter keys and returns a b0_2 wrapping a
 * ServerResult. The key strings, not the Java parameter names, decide what is sent. Several
 * methods share one path and differ only in parameters or result type, for example "searchAll",
 * "addsegmentcomment" and "novelDirectory".
 */
public interface BookApi {
    /**
     * Interface fields are implicitly public static final. These two strings sit beside the String
     * orderBy parameters of getDirectory and getNovelDirectory. Those two methods are declared
     * identically: same "novelDirectory" path, same keys and same result type.
     */
    String ORDERBY_DESC="desc";
    /**
     * Companion to ORDERBY_DESC. Both are plain String constants, so changing their text changes
     * what every caller passes.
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
    @o_2("preloadUpdateReadRecord")
    b0_2<ServerResult<String>> recordRead(@t_2("chapter_id") int chapterId,
                                          @t_2("chapter_name") String chaptername,
                                          @t_2("user_id") int user_id,
                                          @t_2("novel_id") int nid);

    /**
     * 获取小说详情
     *
     * @param novel_id 小说ID
     * @param user_id  用户ID
     * @return
     */
    @f_2("detail")
    b0_2<ServerResult<BookDetail>> bookDetail(@t_2("novel_id") int novel_id,
                                              @t_2("user_id") int user_id);

    /**
     * Overload of bookDetail on the same "detail" path. It adds an "access_type" string. The
     * two-argument form has no access_type value to pass, so callers that need it must use this
     * form.
     */
    @f_2("detail")
    b0_2<ServerResult<BookDetail>> bookDetail(@t_2("novel_id") int novel_id,
                                              @t_2("user_id") int user_id,
                                              @t_2("access_type") String access_type);


    /**
     * 获取小说章节
     *
     * @param user_id  用户ID
     * @param chapter_id 章节ID
     * @param nid       小说ID
     * @param order_id  章节序号
     * @return
     */
    @f_2("readNew")
    b0_2<ServerResult<BookContent>> readChapter(@t_2("user_id") int user_id,
                                                @t_2("chapter_id")  int chapter_id,
                                                @t_2("nid") int nid,
                                                @t_2("chapter_order") int order_id,
                                                @t_2("vid") int vid,
                                                @t_2("is_cut") int is_cut,
                                                @t_2("preload") int preload);

    /**
     * 相关作品
     *
     * @return
     **/

    @f_2("moreSameRec")
    b0_2<ServerResult<List<BookPoster>>> getAlike(@t_2("rec_type") int recType);

    /**
     * The Java parameter hurry maps to the key "urgetype". Renaming the Java parameter has no
     * effect on the call. Only the string in the annotation is used.
     */
    @o_2("urge")
    b0_2<ServerResult<String>> sendHurry(@t_2("user_id") int user_id,
                                         @t_2("novel_id") int novel_id,
                                         @t_2("urgetype") int hurry);

    /**
     * type maps to "propstype" and sellRemark maps to "sell_remark". number and type are both ints
     * next to each other, so swapped arguments still compile.
     */
    @o_2("props")
    b0_2<ServerResult<String>> sendGift(@t_2("user_id") int user_id,
                                        @t_2("novel_id") int novel_id,
                                        @t_2("number") int number,
                                        @t_2("propstype") int type,
                                        @t_2("sell_remark") String sellRemark);

    /**
     * The Java parameter type goes out as "reward_type". Unlike sendGift and sendRec, this call
     * carries no number.
     */
    @o_2("reward")
    b0_2<ServerResult<String>> sendCoin(@t_2("user_id") int user_id,
                                        @t_2("novel_id") int novel_id,
                                        @t_2("reward_type") int type);


    /**
     * Same parameter layout as sendMonth (user_id, novel_id, number) but a different path,
     * "recTicket". Calling the wrong one of the two compiles without any warning.
     */
    @o_2("recTicket")
    b0_2<ServerResult<String>> sendRec(@t_2("user_id") int user_id,
                                       @t_2("novel_id") int novel_id,
                                       @t_2("number") int number);


    /**
     * Twin of sendRec with the path "monthTicket". The two are told apart only by that path
     * string.
     */
    @o_2("monthTicket")
    b0_2<ServerResult<String>> sendMonth(@t_2("user_id") int user_id,
                                         @t_2("novel_id") int novel_id,
                                         @t_2("number") int number);

    /**
     * 完结作品
     * @param page
     * @param pageSize
     * @param novel_sex
     * @param type
     * @param sort_field
     * @return
     */

    @f_2("finishNovel")
    b0_2<ServerResult<PageResult<BookPoster>>> getFinishNovel(@t_2("page") int page,
                                                       @t_2("pageSize") int pageSize,
                                                       @t_2("novel_sex") int novel_sex,
                                                       @t_2("type") int type,
                                                       @t_2("sort_field") String sort_field);
    /**
     * 读过本书的读者在读
     *
     * @param novel_id 小说id号
     * @return
     **/

    @f_2("readThisNovel")
    b0_2<ServerResult<BasePageResult<BookPoster>>> readThisNovel(@t_2("novel_id") int novel_id);


    /**
     * 相关书单
     *
     * @param novel_id 小说id号
     **/
    @f_2("relationBooklist")
    b0_2<ServerResult<PageResult<BookList>>> getRelationList(@t_2("novel_id") int novel_id,
                                                              @t_2("page") int page);

    /**
     * Sixteen parameters that cover many report targets at once: thread, post, column, comment,
     * novel, chapter, listen, episode, reply and booklist. Every int parameter needs a number
     * because an int can never be null. The Java name comment_type_id maps to the key
     * "comment_id", and remark is an int while reason and image are Strings. Keep the argument
     * order in step with the callers, because neighbouring ints are easy to swap without a compile
     * error.
     */
    @o_2("report")
    b0_2<ServerResult<ReportInfo>> report(
            @t_2("user_id") int user_id,
            @t_2("thread_id") int thread_id,
            @t_2("post_id") int post_id,
            @t_2("zhuanlan_id") int zhuanlan_id,
            @t_2("comment_type") int comment_type,
            @t_2("comment_id") int comment_type_id,
            @t_2("novel_id") int novel_id,
            @t_2("chapter_id") int chapter_id,
            @t_2("listen_id") int listen_id,
            @t_2("episode_id") int episode_id,
            @t_2("reply_id") int reply_id,
            @t_2("booklist_id") int booklist_id,
            @t_2("remark") int remark,
            @t_2("reason") String reason,
            @t_2("image") String image,
            @t_2("type") int type);

    /***
     * 添加书签
     * @param novel_id
     * @param chapter_id
     * @param segment_id
     * @param word_id
     * @return
     */
    @o_2("addNovelMark")
    b0_2<ServerResult<BookMark>> addBookMark(@t_2("novel_id") int novel_id,
                                             @t_2("chapter_id") int chapter_id,
                                             @t_2("segment_id") int segment_id,
                                             @t_2("word_id") int word_id);

    /***
     * 加入书架
     * @param user_id
     * @param novel_id
     * @return
     */
    @k_2({"Connection:close"})
    @o_2("addBookshelfNew")
    b0_2<ServerResult<String>> addShell(@t_2("user_id") int user_id,
                                        @t_2("novel_id") int novel_id);

    /**
     * Carries the same "Connection:close" header annotation as addShell. novel_chapters is one
     * String rather than a list, so callers must build the whole value before the call. The path
     * "batchBuyss" is used exactly as written.
     */
    @k_2({"Connection:close"})
    @o_2("batchBuyss")
    b0_2<ServerResult<String>> batchSubscribe(@t_2("user_id") int user_id,
                                              @t_2("author_id") int author_id,
                                              @t_2("novel_chapters") String novel_chapters);

    /**
     * 删除书签
     *
     * @param ids
     * @return
     */
    @b_2("delNovelMark")
    b0_2<ServerResult<String>> deleteMark(@t_2("ids") String ids);

    /**
     * 小说书签记录获取
     *
     * @param nid
     * @param page
     * @return
     */
    @f_2("novelMarkList")
    b0_2<ServerResult<PageResult<BookMark>>> getBookMark(@t_2("novel_id") int nid,
                                                          @t_2("page") int page,
                                                          @t_2("pageSize") int pageSize);


    /**
     * 小说点赞
     *
     * @param type
     * @param id
     * @param user_id
     * @return
     */

    @o_2("novellike")
    b0_2<ServerResult<String>> like(@t_2("type") int type,
                                    @t_2("id") int id,
                                    @t_2("user_id") int user_id,
                                    @t_2("like_type") int likeType);

    /**
     * 小说评论
     *
     * @param novel_id
     * @param user_id
     * @param img
     * @param comment_content
     * @return
     */

    @e_2
    @o_2("addnovelcomment")
    b0_2<ServerResult<NovelComment>> commentBook(@c_2("novel_id") int novel_id,
                                                 @c_2("user_id") int user_id,
                                                 @c_2("img") String img,
                                                 @c_2("comment_content") String comment_content);

    /**
     * novel_id is a String here, unlike the int novel_id used by most other methods in this
     * interface. Callers must convert it. The path "changeNovelAutoSubcribe" and the method name
     * are used exactly as written, and the call only matches if that string is kept unchanged.
     */
    @o_2("changeNovelAutoSubcribe")
    b0_2<ServerResult<String>> changeNovelAutoSubcribe(@t_2("novel_id") String novel_id, @t_2(
            "auto_subscribe") int auto_subscribe);

    /**
     * Second overload of commentBook on the same "addnovelcomment" path. It adds an int "id"
     * between user_id and img. The Java parameter imgs still maps to the key "img". The two
     * overloads differ in arity (four versus five arguments), so overload resolution never has to
     * choose between them. Argument order matters: id is the third argument, not the last.
     */
    @e_2
    @o_2("addnovelcomment")
    b0_2<ServerResult<NovelComment>> commentBook(@c_2("novel_id") int novel_id,
                                                 @c_2("user_id") int user_id,
                                                 @c_2("id") int id,
                                                 @c_2("img") String imgs,
                                                 @c_2("comment_content") String comment_content);

    /**
     * The method name and its parameter name autoSubscribe differ from what goes out. The path is
     * "changePopup" and the key is "is_popup", and only the annotation strings decide this. Don't
     * confuse this method with changeNovelAutoSubcribe, which uses a different path and key. As
     * there, novel_id is a String.
     */
    @o_2("changePopup")
    b0_2<ServerResult<String>> autoSubscribe(@t_2("novel_id") String novel_id,
                                             @t_2("is_popup") int autoSubscribe);

    /**
     * 小说评论
     *
     * @param map
     * @return
     */
    @f_2("novelCommentList")
    b0_2<ServerResult<PageReplyResult<NovelComment>>> getCommentsList(@u_2 Map<String, Object> map);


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
    @f_2("segmentcomment")
    b0_2<ServerResult<PageResult<SegmentComment>>> getSegComment(@t_2("novel_id") int novel_id,
                                                                 @t_2("chapter_id") int chapter_id,
                                                                 @t_2("segment_id") int segment_id,
                                                                 @t_2("user_id") int user_id,
                                                                 @t_2("page") int page,
                                                                 @t_2("type") int notes);

    /**
     * 段评论回复
     *
     * @param novel_id
     * @param comment_id
     * @param user_id
     * @param page
     * @return
     */

    @f_2("segmentreply")
    b0_2<ServerResult<PageSegmentResult<SegmentReply>>> getSegReply(@t_2("novel_id") int novel_id,
                                                                    @t_2("comment_id") int comment_id,
                                                                    @t_2("user_id") int user_id,
                                                                    @t_2("page") int page);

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

    @o_2("addsegmentreply")
    b0_2<ServerResult<SegmentReply>> addsegmentreply(@t_2("comment_id") int comment_id,
                                                     @t_2("reply_rid") int reply_rid,
                                                     @t_2("reply_content") String reply_content,
                                                     @t_2("img") String img,
                                                     @t_2("id") int id);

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

    @o_2("addsegmentcomment")
    b0_2<ServerResult<SegmentComment>> addSegmentComment(@t_2("novel_id") int novel_id,
                                                    @t_2("chapter_id") int chapter_id,
                                                    @t_2("segment_id") int segment_id,
                                                    @t_2("user_id") int user_id,
                                                    @t_2("comment_content") String comment_content,
                                                    @t_2("segment_content") String segment_content,
                                                    @t_2("img") String img,
                                                    @t_2("is_sync") int is_sync);


    /**
     * Shares the "addsegmentcomment" path with both addSegmentComment overloads. This one sends no
     * comment_content or img. It sends "audio" and "audio_time" instead, and audio_time takes the
     * Java parameter time. It has the same arity as the eight-argument addSegmentComment, so keep
     * the distinct method name. With the same name, the two would differ only in the seventh
     * parameter type.
     */
    @o_2("addsegmentcomment")
    b0_2<ServerResult<SegmentComment>> addSegmentCommentAudio(@t_2("novel_id") int novel_id,
                                                         @t_2("chapter_id") int chapter_id,
                                                         @t_2("segment_id") int segment_id,
                                                         @t_2("user_id") int user_id,
                                                         @t_2("segment_content") String segment_content,
                                                         @t_2("audio") String audio,
                                                         @t_2("audio_time") int time,
                                                         @t_2("is_sync") int is_sync);


    /**
     * Third variant on "addsegmentcomment". It matches the eight-argument addSegmentComment but
     * ends with an int "id". Arity (eight versus nine) selects the overload. Dropping the last
     * argument silently calls the form that sends no id.
     */
    @o_2("addsegmentcomment")
    b0_2<ServerResult<SegmentComment>> addSegmentComment(@t_2("novel_id") int novel_id,
                                                         @t_2("chapter_id") int chapter_id,
                                                         @t_2("segment_id") int segment_id,
                                                         @t_2("user_id") int user_id,
                                                         @t_2("comment_content") String comment_content,
                                                         @t_2("segment_content") String segment_content,
                                                         @t_2("img") String img,
                                                         @t_2("is_sync") int is_sync,
                                                         @t_2("id") int id);

    /**
     * 段评点赞
     *
     * @param type
     * @param id
     * @param userid
     * @return
     */
    @o_2("segmentlike")
    b0_2<ServerResult<String>> segLike(@t_2("type") int type,
                                       @t_2("id") int id,
                                       @t_2("user_id") int userid,
                                       @t_2("like_type") int like_type);

    /**
     * 通过nid获取小说目录
     *
     * @return
     */
    @f_2("novelDirectory")
    b0_2<ServerResult<ArrayList<DirectoryBean>>> getDirectory(@t_2("nid") int nid, @t_2("orderBy") String orderBy);

    /**
     * 通过nid获取小说目录
     *
     * @return
     */
    @f_2("novelDirectory")
    b0_2<ServerResult<ArrayList<DirectoryBean>>> getNovelDirectory(@t_2("nid") int nid, @t_2("orderBy") String orderBy);

    /**
     * 用户催更
     * @param nid
     * @param page
     * @return
     */
    @f_2("novelurge")
    b0_2<ServerResult<PageResult<Hurry>>> getHurry(@t_2("novel_id") int nid,
                                            @t_2("page") int page);


    /**
     * Same shape as getHurry (novel_id plus page, returning a PageResult) but on "novelfans" with
     * Fans items. Unlike getBookMark, it takes no pageSize.
     */
    @f_2("novelfans")
    b0_2<ServerResult<PageResult<Fans>>> getFans(@t_2("novel_id") int nid,
                                          @t_2("page") int page);

    /**
     * 获取作者页面
     *
     * @param authorId
     * @return
     */
    @f_2("authorPage")
    b0_2<ServerResult<Author>> getAuthor(@t_2("author_id") int authorId);


    /**
     * 搜索热门榜
     *
     * @param page
     * @return
     */
    @f_2("hotSearchRanklist")
    b0_2<ServerResult<PageResult<BookPoster>>> getHotRank(@t_2("novel_sex") int novel_sex, @t_2("page") int page, @t_2("pageSize") int pageSize);


    /**
     * 搜索索引页
     *
     * @return
     */
    @f_2("searchIndex")
    b0_2<ServerResult<SearchAllIndex>> searchIndex();


    /**
     * 搜索作品
     *
     * @param search_value 搜索内容
     * @param search_type  搜索类型
     * @return
     */

    @f_2("searchAll")
    b0_2<ServerResult<PageResult<BookPoster>>> searchNovel(@t_2("search_type") String search_type,
                                                             @t_2("search_value") String search_value,
                                                             @t_2("page") int page,
                                                             @t_2("pageSize") int pageSize);

    /**
     * 搜索书单
     *
     * @param search_value 搜索内容
     * @param search_type  搜索类型
     * @return
     */

    @f_2("searchAll")
    b0_2<ServerResult<PageResult<BookList>>> searchList(@t_2("search_type") String search_type,
                                                        @t_2("search_value") String search_value,
                                                        @t_2("page") int page,
                                                        @t_2("pageSize") int pageSize);


    /**
     * 搜索专栏
     *
     * @param search_value 搜索内容
     * @param search_type  搜索类型
     * @return
     */
    @f_2("searchAll")
    b0_2<ServerResult<PageResult<Column>>> searchColumn(@t_2("search_type") String search_type,
                                                        @t_2("search_value") String search_value,
                                                        @t_2("page") int page,
                                                        @t_2("pageSize") int pageSize);

    /**
     * 搜索标签
     *
     * @param search_value 搜索内容
     * @param search_type  搜索类型
     * @return
     */
    @f_2("searchAll")
    b0_2<ServerResult<PageResult<BookPoster>>> searchTag(@t_2("search_type") String search_type,
                                                           @t_2("search_value") String search_value,
                                                           @t_2("page") int page,
                                                           @t_2("pageSize") int pageSize);


    /**
     * 搜索帖子
     *
     * @param search_value 搜索内容
     * @param search_type  搜索类型
     * @return
     */
    @f_2("searchAll")
    b0_2<ServerResult<PageResult<Blog>>> searchBlog(@t_2("search_type") String search_type,
                                                    @t_2("search_value") String search_value,
                                                    @t_2("page") int page,
                                                    @t_2("pageSize") int pageSize);

    /**
     * 搜索作者
     *
     * @param search_value 搜索内容
     * @param search_type  搜索类型
     * @return
     */
    @f_2("searchAll")
    b0_2<ServerResult<PageResult<SearchAuthor>>> searchAuthor(@t_2("search_type") String search_type,
                                                   @t_2("search_value") String search_value,
                                                   @t_2("page") int page,
                                                   @t_2("pageSize") int pageSize);

    /**
     * 搜索专栏文章
     *
     * @param search_value 搜索内容
     * @param search_type  搜索类型
     * @return
     */
    @f_2("searchAll")
    b0_2<ServerResult<PageResult<ColumnPage>>> searchColumnPage(@t_2("search_type") String search_type,
                                                                @t_2("search_value") String search_value,
                                                                @t_2("page") int page,
                                                                @t_2("pageSize") int pageSize);

    /**
     * 搜索用户
     *
     * @param search_value 搜索内容
     * @param search_type  搜索类型
     * @return
     */
    @f_2("searchAll")
    b0_2<ServerResult<PageResult<SearchUser>>> searchUser(@t_2("search_type") String search_type,
                                                        @t_2("search_value") String search_value,
                                                        @t_2("page") int page,
                                                        @t_2("pageSize") int pageSize);

    /**
     * 获取段落数
     *
     * @param novel_id
     * @param chapter_id
     * @return
     */
    @f_2("segmentcount")
    b0_2<ServerResult<List<Segment>>> getSegmentCount(@t_2("novel_id") int novel_id,
                                                      @t_2("chapter_id") int chapter_id);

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
    @o_2("addchapterreply")
    b0_2<ServerResult<ChapterReply>> addchapterreply(@t_2("comment_id") int comment_id,
                                                     @t_2("reply_rid") int reply_rid,
                                                     @t_2("reply_content") String reply_content,
                                                     @t_2("img") String img,
                                                     @t_2("id") int id);

    /**
     * 评论列表
     *
     * @param novel_id
     * @param chapter_id
     * @param user_id
     * @param page
     * @return
     */
    @f_2("chaptercomment")
    b0_2<ServerResult<PageChapterReplyResult<ChapterComment>>> getChapterComment(@t_2("novel_id") int novel_id,
                                                                    @t_2("chapter_id") int chapter_id,
                                                                    @t_2("user_id") int user_id,
                                                                    @t_2("page") int page);



    /**
     * 章节评论
     *
     * @return
     */
    @o_2("addchaptercomment")
    b0_2<ServerResult<ChapterComment>> chapterComment(@t_2("novel_id") int novel_id,
                                                      @t_2("chapter_id") int chapter_id,
                                                      @t_2("user_id") int user_id,
                                                      @t_2("comment_content") String comment_content,
                                                      @t_2("img") String img);


    /**
     * 章节评论
     *
     * @return
     */
    @o_2("addchaptercomment")
    b0_2<ServerResult<ChapterComment>> chapterComment(@t_2("novel_id") int novel_id,
                                                      @t_2("chapter_id") int chapter_id,
                                                      @t_2("comment_content") String comment_content,
                                                      @t_2("img") String img,
                                                      @t_2("id") int id);



    /**
     * 回复列表
     *
     * @param novel_id
     * @param comment_id
     * @param user_id
     * @param page
     * @return
     */
    @f_2("chapterreply")
    b0_2<ServerResult<PageChapterReplyResult<ChapterReply>>> getChapterReplyList(@t_2("novel_id") int novel_id,
                                                                          @t_2("comment_id") int comment_id,
                                                                          @t_2("user_id") int user_id,
                                                                          @t_2("page") int page);


    /**
     * 点赞
     *
     * @param type
     * @param id
     * @param user_id
     * @return
     */

    @o_2("chapterlike")
    b0_2<ServerResult<String>> chapterLike(@t_2("type") int type,
                                           @t_2("id") int id,
                                           @t_2("user_id") int user_id,
                                           @t_2("like_type") int like_type);

    /**
     * 小说成长之路
     *
     * @param nid
     * @return
     */
    @f_2("appNovelGrowRoad")
    b0_2<ServerResult<List<WayItem>>> getWays(@t_2("novel_id") int nid);

    /**
     * This overload and the next share the name getInterMark but differ in path and result. With
     * segmentId it calls "chipInDetail" and yields one InterMarkDetail. Without segmentId it calls
     * "chapterChipInList" and yields a List<InterMark>. Adding or dropping the third argument at a
     * call site still compiles, but it switches to the other endpoint and the other result type.
     */
    @f_2("chipInDetail")
    b0_2<ServerResult<InterMarkDetail>> getInterMark(@t_2("novel_id") int nid,
                                                      @t_2("chapter_id")  int chapterId,
                                                      @t_2("segment_id")  int segmentId);


    /**
     * Two-argument form of getInterMark. It covers a whole chapter and returns a list, while the
     * three-argument form targets one segment and returns a single InterMarkDetail. Callers must
     * pick the overload that matches the type they consume.
     */
    @f_2("chapterChipInList")
    b0_2<ServerResult<List<InterMark>>> getInterMark(@t_2("novel_id") int nid,
                                                      @t_2("chapter_id")  int chapterId);

    /**
     * 小说勋章
     *
     * @param nid
     * @return
     */
    @f_2("novelAllMedalList")
    b0_2<ServerResult<List<Medal>>> getMedals(@t_2("novel_id") int nid);


    /**
     * 赠送道具
     *
     * @param props_id
     * @param novel_id
     * @return
     */
    @o_2("novelProps")
    b0_2<ServerResult<String>> toGift(@t_2("props_id") int props_id,
                                      @t_2("novel_id") int novel_id);


}
