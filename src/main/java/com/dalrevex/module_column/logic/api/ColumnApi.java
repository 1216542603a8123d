/*
 * Declares the Retrofit endpoints of the column feature. Each method maps to a path relative to
 * the client's base URL and returns an unexecuted Call whose body is parsed into ApiResponse
 * wrapping the bean type shown. GET methods send their arguments as query parameters, and POST
 * methods marked FormUrlEncoded send them as form fields; Retrofit leaves out any nullable
 * argument passed as null. The nested DefaultImpls helpers take a bit mask that marks arguments to
 * replace with defaults, such as a page size of 20, before calling the interface method. Companion
 * repeats the two comment type constants on a singleton.
 */
package com.dalrevex.module_column.logic.api;

import com.dalrevex.modulecommon.bean.CommentItem;
import com.dalrevex.modulecommon.bean.CommentListBean;
import com.dalrevex.modulecommon.bean.PageListBean;
import com.dalrevex.union_basic.network.ApiResponse;

import app.column.ColumnBean;
import app.column.ColumnSubBean;

import app.column2.ArticleBean;
import app.column2.ArticleSectionBean;
import app.column2.ColumnArticleDetailBean;
import app.column2.ColumnComment;
import columnbean.ColumnDetailBean;
import app.column2.ColumnFansItemBean;
import app.column2.ColumnIndexBean;
import app.column2.ColumnItemBean;
import app.column2.ColumnMessageItemBean;
import app.column2.ColumnPostBean;
import app.column2.ColumnPropsBean;
import app.column2.ColumnRewardItemBean;
import app.column2.ColumnSectionBean;
import app.column2.ColumnUrgeListBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ColumnApi {

    /**
     * Comment type tags; Companion holds the same two values, so changing one copy means changing
     * the other as well.
     */
    @NotNull
    public static final String typeColumnComment = "type_column_comment";

    @NotNull
    public static final String typeColumnCommentReply = "type_column_comment_reply";

    /**
     * Static handle on the Companion singleton, whose constants match the two above.
     */
    @NotNull
    public static final Companion companion = Companion.INSTANCE;

    @POST("api/delColumnPost")
    @NotNull
    @FormUrlEncoded
    Call<ApiResponse<Object>> delColumnPost(@Field("id") int id);

    @POST("api/columnLikes")
    @NotNull
    @FormUrlEncoded
    Call<ApiResponse<Object>> columnLikes(@Field("type") @NotNull String type, @Field("like_type") int likeType, @Nullable @Field("article_id") Integer articleId, @Nullable @Field("post_id") Integer postId);

    /**
     * page and pageSize go in the query string; the matching DefaultImpls helper sets pageSize to
     * 20 when mask bit 2 is set.
     */
    @GET("api/userColumnPostDirectory")
    @NotNull
    Call<ApiResponse<PageListBean<ColumnPostBean>>> userColumnPostDirectory(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("api/userReleaseColumnPost")
    @NotNull
    Call<ApiResponse<PageListBean<ColumnComment>>> userReleaseColumnPost(@Query("column_id") int columnId, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("api/allColumnPropsList")
    @NotNull
    Call<ApiResponse<ColumnPropsBean>> allColumnPropsList();

    @GET("api/columnIndex")
    @NotNull
    Call<ApiResponse<ColumnIndexBean>> columnIndex();

    /**
     * Sends ad_sn as a required query value and returns one page of column items with no paging
     * arguments.
     */
    @GET("api/columnRecommend")
    @NotNull
    Call<ApiResponse<PageListBean<ColumnItemBean>>> columnRecommend(@Query("ad_sn") @NotNull String adSn);

    /**
     * Returns CommentListBean rather than PageListBean, the same wrapper type that columnPostList
     * returns.
     */
    @GET("api/columnPostReply")
    @NotNull
    Call<ApiResponse<CommentListBean<CommentItem>>> columnPostReply(@Query("post_id") int postId, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("api/columnFansList")
    @NotNull
    Call<ApiResponse<PageListBean<ColumnFansItemBean>>> columnFansList(@Query("column_id") int columnId, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("api/columnDetail")
    @NotNull
    Call<ApiResponse<ColumnDetailBean>> columnDetail(@Query("column_id") int columnId);

    @GET("api/columnArticleDetail")
    @NotNull
    Call<ApiResponse<ColumnArticleDetailBean>> columnArticleDetail(@Query("article_id") int articleId);

    /**
     * column_id is sent as a String here, unlike the int ids elsewhere in this interface.
     */
    @FormUrlEncoded
    @POST("api/columnAutomaticSubscribe")
    @NotNull
    Call<ApiResponse<Object>> columnAutomaticSubscribe(@Field("column_id") @NotNull String columnId, @Field("type") int type);

    @GET("api/myAutomaticColumn")
    @NotNull
    Call<ApiResponse<PageListBean<ColumnSubBean>>> myAutomaticColumn(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Returns a plain List instead of a paged wrapper, so there are no page parameters.
     */
    @GET("api/homeColumnArticleSection")
    @NotNull
    Call<ApiResponse<List<ColumnSectionBean>>> homeColumnArticleSections();

    @GET("api/homeColumnArticleList")
    @NotNull
    Call<ApiResponse<PageListBean<ArticleBean>>> homeColumnArticleList(@Query("section_id") int sectionId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Every filter is nullable and Retrofit drops null query values, so only the filters given are
     * sent, plus page and pageSize. Example: columnArticleList(null, 3, null, null, null, null,
     * null, null, 1, 20) sends section_id=3&page=1&pageSize=20.
     */
    @GET("api/columnArticleList")
    @NotNull
    Call<ApiResponse<PageListBean<ArticleBean>>> columnArticleList(@Query("order") @Nullable String order, @Query("section_id") @Nullable Integer sectionId, @Query("column_id") @Nullable Integer columnId, @Query("group_id") @Nullable Integer groupId, @Query("user_id") @Nullable Integer userId, @Query("hours_limit") @Nullable Integer hoursLimit, @Query("search_value") @Nullable String searchValue, @Query("category_ids") @Nullable Integer categoryIds, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * rank is a required string; only pageSize has a default in the helper.
     */
    @GET("api/columnRankList")
    @NotNull
    Call<ApiResponse<PageListBean<ColumnBean>>> columnRankList(@Query("rank") @NotNull String rank, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("api/columnArticleSection")
    @NotNull
    Call<ApiResponse<List<ArticleSectionBean>>> columnArticleSections();

    @GET("api/atMeList")
    @NotNull
    Call<ApiResponse<PageListBean<ColumnMessageItemBean>>> atMeColumnList(@Query("page") int page, @Query("pageSize") int pageSize, @Query("type") @NotNull String type);

    @GET("api/columnList")
    @NotNull
    Call<ApiResponse<PageListBean<ColumnBean>>> columnList(@Query("category_ids") @Nullable String categoryIds, @Query("search_value") @Nullable String searchValue, @Query("sort_field") @Nullable String sortField, @Query("sort_value") @Nullable String sortValue, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("api/followColumnArticleList")
    @NotNull
    Call<ApiResponse<PageListBean<ArticleBean>>> followColumnArticleList(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("api/collArticleList")
    @NotNull
    Call<ApiResponse<PageListBean<ArticleBean>>> collArticleList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Returns ColumnUrgeListBean instead of PageListBean, with fan items as its element type.
     */
    @GET("api/columnUrgeList")
    @NotNull
    Call<ApiResponse<ColumnUrgeListBean<ColumnFansItemBean>>> columnUrgeList(@Query("column_id") int columnId, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("api/getColumnPostList")
    @NotNull
    Call<ApiResponse<PageListBean<ColumnMessageItemBean>>> getColumnPostList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * The relative path carries an api/v1/ prefix, unlike the other endpoints in this interface.
     */
    @GET("api/v1/getColumnLikes")
    @NotNull
    Call<ApiResponse<PageListBean<ColumnMessageItemBean>>> getColumnLikes(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * searchColumnArticle and searchColumn call the same api/searchAll path. They differ only in
     * search_type and in the bean type the response is parsed into; their helper defaults for
     * search_type are "column_article" and "column".
     */
    @GET("api/searchAll")
    @NotNull
    Call<ApiResponse<PageListBean<ArticleBean>>> searchColumnArticle(@Query("search_value") @NotNull String searchValue, @Query("page") int page, @Query("pageSize") int pageSize, @Query("search_type") @NotNull String searchType);

    @GET("api/searchAll")
    @NotNull
    Call<ApiResponse<PageListBean<ColumnBean>>> searchColumn(@Query("search_value") @NotNull String searchValue, @Query("page") int page, @Query("pageSize") int pageSize, @Query("search_type") @NotNull String searchType);

    /**
     * sortField and sortValue are nullable and left out of the query when null.
     */
    @GET("api/columnPostList")
    @NotNull
    Call<ApiResponse<CommentListBean<CommentItem>>> columnPostList(@Query("article_id") int articleId, @Query("sort_field") @Nullable String sortField, @Query("sort_value") @Nullable String sortValue, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("api/articleRewardList")
    @NotNull
    Call<ApiResponse<List<ColumnRewardItemBean>>> articleRewardList(@Query("article_id") int articleId);

    /**
     * img, replyPostId and id are optional form fields left out when null; articleId and content
     * are always sent.
     */
    @FormUrlEncoded
    @POST("api/addColumnPost")
    @NotNull
    Call<ApiResponse<CommentItem>> addColumnPost(@Field("article_id") int articleId, @Field("content") @NotNull String content, @Field("img") @Nullable String img, @Field("reply_post_id") @Nullable Integer replyPostId, @Field("id") @Nullable Integer id);

    /**
     * Both ids are sent as form fields, and the payload is typed only as Object.
     */
    @FormUrlEncoded
    @POST("api/columnArticleReward")
    @NotNull
    Call<ApiResponse<Object>> columnArticleReward(@Field("article_id") int articleId, @Field("props_id") int propsId);

    @FormUrlEncoded
    @POST("api/collColumn")
    @NotNull
    Call<ApiResponse<Object>> collColumn(@Field("article_id") int articleId, @Field("status") int status);

    @FormUrlEncoded
    @POST("api/columnArticleSubscribe")
    @NotNull
    Call<ApiResponse<Object>> columnArticleSubscribe(@Field("article_id") int articleId);

    /**
     * Each helper takes the interface, the full argument list, a bit mask and a marker. A set bit
     * of value 1<<n means that the n-th argument after columnApi gets its default; any argument
     * whose bit is clear is passed on as given.
     */
    public static final class DefaultImpls {
        /**
         * Bit 4 nulls img, bit 8 nulls replyPostId and bit 16 nulls id; articleId and content have
         * no default. Example: mask 24 keeps the given img and sends neither reply_post_id nor id.
         */
        public static Call addColumnPost$default(ColumnApi columnApi, int articleId, String content, String img, Integer replyPostId, Integer id, int mask, Object marker) {
            // A non-null marker means a super call, which every helper here rejects, so callers
            // pass null.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addColumnPost");
            }
            if ((mask & 4) != 0) {
                img = null;
            }
            if ((mask & 8) != 0) {
                replyPostId = null;
            }
            if ((mask & 16) != 0) {
                id = null;
            }
            return columnApi.addColumnPost(articleId, content, img, replyPostId, id);
        }

        /**
         * Example: page 2 with mask 6 sets bits 2 and 4, so pageSize becomes 20 and type becomes
         * "column", giving atMeColumnList(2, 20, "column").
         */
        public static Call atMeColumnList$default(ColumnApi columnApi, int page, int pageSize, String type, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: atMeColumnList");
            }
            if ((mask & 2) != 0) {
                pageSize = 20;
            }
            if ((mask & 4) != 0) {
                type = "column";
            }
            return columnApi.atMeColumnList(page, pageSize, type);
        }

        public static Call collArticleList$default(ColumnApi columnApi, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: collArticleList");
            }
            if ((mask & 2) != 0) {
                pageSize = 20;
            }
            return columnApi.collArticleList(page, pageSize);
        }

        public static Call columnArticleList$default(ColumnApi columnApi, String order, Integer sectionId, Integer columnId, Integer groupId, Integer userId, Integer hoursLimit, String searchValue, Integer categoryIds, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: columnArticleList");
            }
            // Only bit 512 is checked, which marks the tenth argument, pageSize. All other
            // arguments are forwarded as passed, so the nullable filters get no default here.
            // Example: mask 512 with pageSize 0 sends pageSize 20.
            return columnApi.columnArticleList(order, sectionId, columnId, groupId, userId, hoursLimit, searchValue, categoryIds, page, (mask & 512) != 0 ? 20 : pageSize);
        }

        public static Call columnFansList$default(ColumnApi columnApi, int columnId, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: columnFansList");
            }
            if ((mask & 4) != 0) {
                pageSize = 20;
            }
            return columnApi.columnFansList(columnId, page, pageSize);
        }

        /**
         * Bits 1, 2, 4 and 8 null the four filters and bit 32 sets pageSize to 20; bit 16 for page
         * is not checked, so page always comes from the caller.
         */
        public static Call columnList$default(ColumnApi columnApi, String categoryIds, String searchValue, String sortField, String sortValue, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: columnList");
            }
            if ((mask & 1) != 0) {
                categoryIds = null;
            }
            if ((mask & 2) != 0) {
                searchValue = null;
            }
            if ((mask & 4) != 0) {
                sortField = null;
            }
            if ((mask & 8) != 0) {
                sortValue = null;
            }
            return columnApi.columnList(categoryIds, searchValue, sortField, sortValue, page, (mask & 32) != 0 ? 20 : pageSize);
        }

        public static Call columnPostList$default(ColumnApi columnApi, int articleId, String sortField, String sortValue, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: columnPostList");
            }
            // Only pageSize, at bit 16, has a default; sortField and sortValue are forwarded as
            // given even when their bits are set.
            return columnApi.columnPostList(articleId, sortField, sortValue, page, (mask & 16) != 0 ? 20 : pageSize);
        }

        public static Call columnPostReply$default(ColumnApi columnApi, int postId, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: columnPostReply");
            }
            if ((mask & 4) != 0) {
                pageSize = 20;
            }
            return columnApi.columnPostReply(postId, page, pageSize);
        }

        /**
         * Bit 4 is the third argument, pageSize; rank and page must be supplied.
         */
        public static Call columnRankList$default(ColumnApi columnApi, String rank, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: columnRankList");
            }
            if ((mask & 4) != 0) {
                pageSize = 20;
            }
            return columnApi.columnRankList(rank, page, pageSize);
        }

        public static Call columnUrgeList$default(ColumnApi columnApi, int columnId, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: columnUrgeList");
            }
            if ((mask & 4) != 0) {
                pageSize = 20;
            }
            return columnApi.columnUrgeList(columnId, page, pageSize);
        }

        /**
         * Bit 2 is the second argument, pageSize; page has no default.
         */
        public static Call followColumnArticleList$default(ColumnApi columnApi, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: followColumnArticleList");
            }
            if ((mask & 2) != 0) {
                pageSize = 20;
            }
            return columnApi.followColumnArticleList(page, pageSize);
        }

        public static Call getColumnLikes$default(ColumnApi columnApi, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getColumnLikes");
            }
            if ((mask & 2) != 0) {
                pageSize = 20;
            }
            return columnApi.getColumnLikes(page, pageSize);
        }

        public static Call getColumnPostList$default(ColumnApi columnApi, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getColumnPostList");
            }
            if ((mask & 2) != 0) {
                pageSize = 20;
            }
            return columnApi.getColumnPostList(page, pageSize);
        }

        public static Call homeColumnArticleList$default(ColumnApi columnApi, int sectionId, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: homeColumnArticleList");
            }
            if ((mask & 4) != 0) {
                pageSize = 20;
            }
            return columnApi.homeColumnArticleList(sectionId, page, pageSize);
        }

        public static Call myAutomaticColumn$default(ColumnApi columnApi, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: myAutomaticColumn");
            }
            if ((mask & 2) != 0) {
                pageSize = 20;
            }
            return columnApi.myAutomaticColumn(page, pageSize);
        }

        /**
         * Bit 4 sets pageSize to 20 and bit 8 sets searchType to "column", which matches the
         * ColumnBean type that searchColumn parses.
         */
        public static Call searchColumn$default(ColumnApi columnApi, String searchValue, int page, int pageSize, String searchType, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchColumn");
            }
            if ((mask & 4) != 0) {
                pageSize = 20;
            }
            if ((mask & 8) != 0) {
                searchType = "column";
            }
            return columnApi.searchColumn(searchValue, page, pageSize, searchType);
        }

        /**
         * Uses the same bits as searchColumn$default, but the searchType default is
         * "column_article".
         */
        public static Call searchColumnArticle$default(ColumnApi columnApi, String searchValue, int page, int pageSize, String searchType, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchColumnArticle");
            }
            if ((mask & 4) != 0) {
                pageSize = 20;
            }
            if ((mask & 8) != 0) {
                searchType = "column_article";
            }
            return columnApi.searchColumnArticle(searchValue, page, pageSize, searchType);
        }

        public static Call userColumnPostDirectory$default(ColumnApi columnApi, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userColumnPostDirectory");
            }
            if ((mask & 2) != 0) {
                pageSize = 20;
            }
            return columnApi.userColumnPostDirectory(page, pageSize);
        }

        /**
         * Bit 4 is pageSize here because columnId takes bit 1 and page takes bit 2.
         */
        public static Call userReleaseColumnPost$default(ColumnApi columnApi, int columnId, int page, int pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userReleaseColumnPost");
            }
            if ((mask & 4) != 0) {
                pageSize = 20;
            }
            return columnApi.userReleaseColumnPost(columnId, page, pageSize);
        }
    }

    /**
     * Singleton holder that repeats the two type constants; the private constructor leaves
     * INSTANCE as its only object.
     */
    public static final class Companion {

        @NotNull
        public static final String typeColumnComment = "type_column_comment";

        @NotNull
        public static final String typeColumnCommentReply = "type_column_comment_reply";

        public static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
