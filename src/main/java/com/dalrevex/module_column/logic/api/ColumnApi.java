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

/**
 * Retrofit endpoints for columns, articles, posts and their lists. Every method returns a Call
 * that runs only when executed or enqueued. Paged lists take page and pageSize, with pageSize
 * defaulting to 20 through DefaultImpls.
 */
public interface ColumnApi {

    /**
     * Same value as Companion.typeColumnComment; the two literals are separate and must be kept in
     * step.
     */
    @NotNull
    public static final String typeColumnComment = "type_column_comment";

    /**
     * Same value as Companion.typeColumnCommentReply; keep the two in step.
     */
    @NotNull
    public static final String typeColumnCommentReply = "type_column_comment_reply";

    @NotNull
    public static final Companion companion = Companion.INSTANCE;

    @POST("api/delColumnPost")
    @NotNull
    @FormUrlEncoded
    Call<ApiResponse<Object>> delColumnPost(@Field("id") int i);

    /**
     * article_id and post_id are nullable. Retrofit leaves a null field out of the form body, so a
     * caller sends only the one that applies.
     */
    @POST("api/columnLikes")
    @NotNull
    @FormUrlEncoded
    Call<ApiResponse<Object>> columnLikes(@Field("type") @NotNull String str, @Field("like_type") int i, @Nullable @Field("article_id") Integer num, @Nullable @Field("post_id") Integer num2);

    @GET("api/userColumnPostDirectory")
    @NotNull
    Call<ApiResponse<PageListBean<ColumnPostBean>>> userColumnPostDirectory(@Query("page") int i, @Query("pageSize") int i2);

    @GET("api/userReleaseColumnPost")
    @NotNull
    Call<ApiResponse<PageListBean<ColumnComment>>> userReleaseColumnPost(@Query("column_id") int i, @Query("page") int i2, @Query("pageSize") int i3);

    @GET("api/allColumnPropsList")
    @NotNull
    Call<ApiResponse<ColumnPropsBean>> allColumnPropsList();

    @GET("api/columnIndex")
    @NotNull
    Call<ApiResponse<ColumnIndexBean>> columnIndex();

    @GET("api/columnRecommend")
    @NotNull
    Call<ApiResponse<PageListBean<ColumnItemBean>>> columnRecommend(@Query("ad_sn") @NotNull String str);

    @GET("api/columnPostReply")
    @NotNull
    Call<ApiResponse<CommentListBean<CommentItem>>> columnPostReply(@Query("post_id") int i, @Query("page") int i2, @Query("pageSize") int i3);

    @GET("api/columnFansList")
    @NotNull
    Call<ApiResponse<PageListBean<ColumnFansItemBean>>> columnFansList(@Query("column_id") int i, @Query("page") int i2, @Query("pageSize") int i3);

    @GET("api/columnDetail")
    @NotNull
    Call<ApiResponse<ColumnDetailBean>> columnDetail(@Query("column_id") int i);

    @GET("api/columnArticleDetail")
    @NotNull
    Call<ApiResponse<ColumnArticleDetailBean>> columnArticleDetail(@Query("article_id") int i);

    /**
     * column_id is sent as a String here, unlike the int column_id used elsewhere.
     */
    @FormUrlEncoded
    @POST("api/columnAutomaticSubscribe")
    @NotNull
    Call<ApiResponse<Object>> columnAutomaticSubscribe(@Field("column_id") @NotNull String str, @Field("type") int i);

    @GET("api/myAutomaticColumn")
    @NotNull
    Call<ApiResponse<PageListBean<ColumnSubBean>>> myAutomaticColumn(@Query("page") int i, @Query("pageSize") int i2);

    @GET("api/homeColumnArticleSection")
    @NotNull
    Call<ApiResponse<List<ColumnSectionBean>>> homeColumnArticleSections();

    @GET("api/homeColumnArticleList")
    @NotNull
    Call<ApiResponse<PageListBean<ArticleBean>>> homeColumnArticleList(@Query("section_id") int i, @Query("page") int i2, @Query("pageSize") int i3);

    /**
     * All filters are nullable. Retrofit drops null query parameters, so unset filters are left
     * out of the URL rather than sent empty.
     */
    @GET("api/columnArticleList")
    @NotNull
    Call<ApiResponse<PageListBean<ArticleBean>>> columnArticleList(@Query("order") @Nullable String str, @Query("section_id") @Nullable Integer num, @Query("column_id") @Nullable Integer num2, @Query("group_id") @Nullable Integer num3, @Query("user_id") @Nullable Integer num4, @Query("hours_limit") @Nullable Integer num5, @Query("search_value") @Nullable String str2, @Query("category_ids") @Nullable Integer num6, @Query("page") int i, @Query("pageSize") int i2);

    @GET("api/columnRankList")
    @NotNull
    Call<ApiResponse<PageListBean<ColumnBean>>> columnRankList(@Query("rank") @NotNull String str, @Query("page") int i, @Query("pageSize") int i2);

    @GET("api/columnArticleSection")
    @NotNull
    Call<ApiResponse<List<ArticleSectionBean>>> columnArticleSections();

    @GET("api/atMeList")
    @NotNull
    Call<ApiResponse<PageListBean<ColumnMessageItemBean>>> atMeColumnList(@Query("page") int i, @Query("pageSize") int i2, @Query("type") @NotNull String str);

    /**
     * category_ids is a String here but an Integer in columnArticleList.
     */
    @GET("api/columnList")
    @NotNull
    Call<ApiResponse<PageListBean<ColumnBean>>> columnList(@Query("category_ids") @Nullable String str, @Query("search_value") @Nullable String str2, @Query("sort_field") @Nullable String str3, @Query("sort_value") @Nullable String str4, @Query("page") int i, @Query("pageSize") int i2);

    @GET("api/followColumnArticleList")
    @NotNull
    Call<ApiResponse<PageListBean<ArticleBean>>> followColumnArticleList(@Query("page") int i, @Query("pageSize") int i2);

    @GET("api/collArticleList")
    @NotNull
    Call<ApiResponse<PageListBean<ArticleBean>>> collArticleList(@Query("page") int i, @Query("pageSize") int i2);

    @GET("api/columnUrgeList")
    @NotNull
    Call<ApiResponse<ColumnUrgeListBean<ColumnFansItemBean>>> columnUrgeList(@Query("column_id") int i, @Query("page") int i2, @Query("pageSize") int i3);

    @GET("api/getColumnPostList")
    @NotNull
    Call<ApiResponse<PageListBean<ColumnMessageItemBean>>> getColumnPostList(@Query("page") int i, @Query("pageSize") int i2);

    /**
     * The only endpoint under the api/v1 prefix.
     */
    @GET("api/v1/getColumnLikes")
    @NotNull
    Call<ApiResponse<PageListBean<ColumnMessageItemBean>>> getColumnLikes(@Query("page") int i, @Query("pageSize") int i2);

    /**
     * searchColumnArticle and searchColumn share api/searchAll. They differ in the declared item
     * type and the default search_type: column_article versus column.
     */
    @GET("api/searchAll")
    @NotNull
    Call<ApiResponse<PageListBean<ArticleBean>>> searchColumnArticle(@Query("search_value") @NotNull String str, @Query("page") int i, @Query("pageSize") int i2, @Query("search_type") @NotNull String str2);

    @GET("api/searchAll")
    @NotNull
    Call<ApiResponse<PageListBean<ColumnBean>>> searchColumn(@Query("search_value") @NotNull String str, @Query("page") int i, @Query("pageSize") int i2, @Query("search_type") @NotNull String str2);

    @GET("api/columnPostList")
    @NotNull
    Call<ApiResponse<CommentListBean<CommentItem>>> columnPostList(@Query("article_id") int i, @Query("sort_field") @Nullable String str, @Query("sort_value") @Nullable String str2, @Query("page") int i2, @Query("pageSize") int i3);

    @GET("api/articleRewardList")
    @NotNull
    Call<ApiResponse<List<ColumnRewardItemBean>>> articleRewardList(@Query("article_id") int i);

    /**
     * img, reply_post_id and id are optional and omitted from the form when null.
     */
    @FormUrlEncoded
    @POST("api/addColumnPost")
    @NotNull
    Call<ApiResponse<CommentItem>> addColumnPost(@Field("article_id") int i, @Field("content") @NotNull String str, @Field("img") @Nullable String str2, @Field("reply_post_id") @Nullable Integer num, @Field("id") @Nullable Integer num2);

    @FormUrlEncoded
    @POST("api/columnArticleReward")
    @NotNull
    Call<ApiResponse<Object>> columnArticleReward(@Field("article_id") int i, @Field("props_id") int i2);

    @FormUrlEncoded
    @POST("api/collColumn")
    @NotNull
    Call<ApiResponse<Object>> collColumn(@Field("article_id") int i, @Field("status") int i2);

    @FormUrlEncoded
    @POST("api/columnArticleSubscribe")
    @NotNull
    Call<ApiResponse<Object>> columnArticleSubscribe(@Field("article_id") int i);

    /**
     * Static helpers that supply default arguments. The int mask has one bit per parameter
     * position after the receiver, counted from zero; a set bit replaces that argument with its
     * default.
     */
    public static final class DefaultImpls {
        /**
         * Mask values 4, 8 and 16 are positions 2, 3 and 4: img, reply_post_id and id become null.
         * Example: mask 12 nulls reply_post_id and id but keeps img.
         */
        public static Call addColumnPost$default(ColumnApi columnApi, int i, String str, String str2, Integer num, Integer num2, int i2, Object obj) {
            // A non-null last argument marks a super call, which these helpers reject.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addColumnPost");
            }
            if ((i2 & 4) != 0) {
                str2 = null;
            }
            if ((i2 & 8) != 0) {
                num = null;
            }
            if ((i2 & 16) != 0) {
                num2 = null;
            }
            return columnApi.addColumnPost(i, str, str2, num, num2);
        }

        public static Call atMeColumnList$default(ColumnApi columnApi, int i, int i2, String str, int i3, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: atMeColumnList");
            }
            // Mask 2 sets pageSize to 20 and mask 4 sets type to column; mask 6 does both.
            if ((i3 & 2) != 0) {
                i2 = 20;
            }
            if ((i3 & 4) != 0) {
                str = "column";
            }
            return columnApi.atMeColumnList(i, i2, str);
        }

        public static Call collArticleList$default(ColumnApi columnApi, int i, int i2, int i3, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: collArticleList");
            }
            if ((i3 & 2) != 0) {
                i2 = 20;
            }
            return columnApi.collArticleList(i, i2);
        }

        public static Call columnArticleList$default(ColumnApi columnApi, String str, Integer num, Integer num2, Integer num3, Integer num4, Integer num5, String str2, Integer num6, int i, int i2, int i3, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: columnArticleList");
            }
            // Bit 512 is position 9, pageSize. The eight filters have no default here, so callers
            // pass them even when null.
            return columnApi.columnArticleList(str, num, num2, num3, num4, num5, str2, num6, i, (i3 & 512) != 0 ? 20 : i2);
        }

        public static Call columnFansList$default(ColumnApi columnApi, int i, int i2, int i3, int i4, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: columnFansList");
            }
            if ((i4 & 4) != 0) {
                i3 = 20;
            }
            return columnApi.columnFansList(i, i2, i3);
        }

        public static Call columnList$default(ColumnApi columnApi, String str, String str2, String str3, String str4, int i, int i2, int i3, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: columnList");
            }
            // Bits 1 to 8 null the four filters, and bit 32 is position 5, pageSize. Position 4,
            // page, has no default. Example: mask 47 (1+2+4+8+32) leaves only page to the caller.
            if ((i3 & 1) != 0) {
                str = null;
            }
            if ((i3 & 2) != 0) {
                str2 = null;
            }
            if ((i3 & 4) != 0) {
                str3 = null;
            }
            if ((i3 & 8) != 0) {
                str4 = null;
            }
            return columnApi.columnList(str, str2, str3, str4, i, (i3 & 32) != 0 ? 20 : i2);
        }

        public static Call columnPostList$default(ColumnApi columnApi, int i, String str, String str2, int i2, int i3, int i4, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: columnPostList");
            }
            // Bit 16 is position 4, pageSize. sort_field and sort_value have no default and go
            // through as given.
            return columnApi.columnPostList(i, str, str2, i2, (i4 & 16) != 0 ? 20 : i3);
        }

        public static Call columnPostReply$default(ColumnApi columnApi, int i, int i2, int i3, int i4, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: columnPostReply");
            }
            // Bit 4 is position 2, pageSize; post_id and page must always be given.
            if ((i4 & 4) != 0) {
                i3 = 20;
            }
            return columnApi.columnPostReply(i, i2, i3);
        }

        public static Call columnRankList$default(ColumnApi columnApi, String str, int i, int i2, int i3, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: columnRankList");
            }
            // Bit 4 is position 2, pageSize; rank and page are always required.
            if ((i3 & 4) != 0) {
                i2 = 20;
            }
            return columnApi.columnRankList(str, i, i2);
        }

        public static Call columnUrgeList$default(ColumnApi columnApi, int i, int i2, int i3, int i4, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: columnUrgeList");
            }
            if ((i4 & 4) != 0) {
                i3 = 20;
            }
            return columnApi.columnUrgeList(i, i2, i3);
        }

        public static Call followColumnArticleList$default(ColumnApi columnApi, int i, int i2, int i3, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: followColumnArticleList");
            }
            if ((i3 & 2) != 0) {
                i2 = 20;
            }
            return columnApi.followColumnArticleList(i, i2);
        }

        public static Call getColumnLikes$default(ColumnApi columnApi, int i, int i2, int i3, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getColumnLikes");
            }
            if ((i3 & 2) != 0) {
                i2 = 20;
            }
            return columnApi.getColumnLikes(i, i2);
        }

        public static Call getColumnPostList$default(ColumnApi columnApi, int i, int i2, int i3, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getColumnPostList");
            }
            if ((i3 & 2) != 0) {
                i2 = 20;
            }
            return columnApi.getColumnPostList(i, i2);
        }

        public static Call homeColumnArticleList$default(ColumnApi columnApi, int i, int i2, int i3, int i4, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: homeColumnArticleList");
            }
            if ((i4 & 4) != 0) {
                i3 = 20;
            }
            return columnApi.homeColumnArticleList(i, i2, i3);
        }

        public static Call myAutomaticColumn$default(ColumnApi columnApi, int i, int i2, int i3, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: myAutomaticColumn");
            }
            if ((i3 & 2) != 0) {
                i2 = 20;
            }
            return columnApi.myAutomaticColumn(i, i2);
        }

        public static Call searchColumn$default(ColumnApi columnApi, String str, int i, int i2, String str2, int i3, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchColumn");
            }
            // Defaults search_type to column, matching the ColumnBean result type.
            if ((i3 & 4) != 0) {
                i2 = 20;
            }
            if ((i3 & 8) != 0) {
                str2 = "column";
            }
            return columnApi.searchColumn(str, i, i2, str2);
        }

        public static Call searchColumnArticle$default(ColumnApi columnApi, String str, int i, int i2, String str2, int i3, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchColumnArticle");
            }
            if ((i3 & 4) != 0) {
                i2 = 20;
            }
            // Defaults search_type to column_article, matching the ArticleBean result type.
            if ((i3 & 8) != 0) {
                str2 = "column_article";
            }
            return columnApi.searchColumnArticle(str, i, i2, str2);
        }

        public static Call userColumnPostDirectory$default(ColumnApi columnApi, int i, int i2, int i3, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userColumnPostDirectory");
            }
            if ((i3 & 2) != 0) {
                i2 = 20;
            }
            return columnApi.userColumnPostDirectory(i, i2);
        }

        public static Call userReleaseColumnPost$default(ColumnApi columnApi, int i, int i2, int i3, int i4, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userReleaseColumnPost");
            }
            // Bit 4 is position 2, pageSize; column_id and page are always required.
            if ((i4 & 4) != 0) {
                i3 = 20;
            }
            return columnApi.userReleaseColumnPost(i, i2, i3);
        }
    }

    /**
     * Holds the same two type constants and a single INSTANCE. The constructor is private, so no
     * other instance exists.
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
