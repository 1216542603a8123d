package listen.api;

import com.dalrevex.modulecommon.bean.PageListBean;

import app.model.BookListItem2;
import app.model.BookListPage;
import app.model.NovelItemBean;
import app.model.NovelMessageItemBean;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import com.dalrevex.union_basic.network.ApiResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import unnamed.MyBookListBean;

/**
 * This is a Retrofit service for booklists. Each method returns a Call that does nothing until it
 * is executed or enqueued.
 */
public interface BooklistApi {
    @FormUrlEncoded
    @POST("api/collBooklist")
    @NotNull
    Call<ApiResponse<Object>> collBooklist(@Field("booklist_id") int booklistId);

    @FormUrlEncoded
    @POST("api/createBooklist")
    @NotNull
    Call<ApiResponse<BookListItem2>> createBooklist(@Field("title") @NotNull String title, @Field("info") @NotNull String info);

    @FormUrlEncoded
    @POST("api/addNovelToBooklist")
    @NotNull
    Call<ApiResponse<Object>> addNovelToBooklist(@Field("booklist_id") int id, @Field("novel_id") int novelId, @Field("remark") @NotNull String remark);

    @FormUrlEncoded
    @POST("api/deleteNovelToBooklist")
    @NotNull
    Call<ApiResponse<Object>> deleteNovelToBooklist(@Field("booklist_id") int id, @Field("novel_id") int novelId);

    @GET("api/booklistIndex")
    @NotNull
    Call<ApiResponse<PageListBean<BookListItem2>>> booklistIndex(@Query("order") int order, @Query("page") int page, @Query("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("api/cancelCollBooklist")
    @NotNull
    Call<ApiResponse<Object>> cancelCollBooklist(@Field("booklist_id") int booklistId);

    @GET("api/checkUserCreateBooklistAuthority")
    @NotNull
    Call<ApiResponse<Object>> checkUserCreateBooklistAuthority();

    @FormUrlEncoded
    @POST("api/booklistLike")
    @NotNull
    Call<ApiResponse<Object>> booklistLike(@Field("type") int type, @Field("like_type") int likeType, @Field("booklist_id") int booklistId, @Field("comment_id") @Nullable Integer commentId, @Field("reply_id") @Nullable Integer replyId, @Field("novel_id") @Nullable Integer novelId);

    @FormUrlEncoded
    @POST("api/deleteBooklist")
    @NotNull
    Call<ApiResponse<Object>> deleteBooklist(@Field("booklist_id") int id);

    @FormUrlEncoded
    @POST("api/updateBooklist")
    @NotNull
    Call<ApiResponse<Object>> updateBooklist(@Field("booklist_id") int id, @Field("info") @NotNull String info);

    @FormUrlEncoded
    @POST("api/updateNovelToBooklist")
    @NotNull
    Call<ApiResponse<Object>> updateNovelToBooklist(@Field("booklist_id") int id, @Field("novel_id") int novelId, @Field("remark") @NotNull String remark);

    @GET("api/booklistOneClickAddBookshelf")
    @NotNull
    Call<ApiResponse<Object>> booklistOneClickAddBookshelf(@Query("booklist_id") int booklistId);

    /**
     * This uses the same path as booklistIndex but filters by user_id instead of sending order.
     */
    @GET("api/booklistIndex")
    @NotNull
    Call<ApiResponse<PageListBean<BookListItem2>>> userBooklist(@Query("user_id") int userId, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("api/userCollBooklist")
    @NotNull
    Call<ApiResponse<PageListBean<BookListItem2>>> userCollBooklist(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("api/booklistDetail")
    @NotNull
    Call<ApiResponse<BookListPage<NovelItemBean>>> booklistDetail(@Query("booklist_id") int booklistId, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("api/booklistMyShelf")
    @NotNull
    Call<ApiResponse<PageListBean<NovelItemBean>>> booklistMyShelf(@Query("booklist_id") int booklistId, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("api/booklistSearchNovel")
    @NotNull
    Call<ApiResponse<PageListBean<NovelItemBean>>> booklistSearchNovel(@Query("booklist_id") int booklistId, @Query("field") @NotNull String field, @Query("value") @NotNull String value, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * getBookshelfListNew and relationBooklist call the same endpoint with the same parameters.
     */
    @GET("api/relationBooklist")
    @NotNull
    Call<ApiResponse<PageListBean<BookListItem2>>> getBookshelfListNew(@Query("novel_id") int novelId, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("api/relationBooklist")
    @NotNull
    Call<ApiResponse<PageListBean<BookListItem2>>> relationBooklist(@Query("novel_id") int novelId, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("api/userCollBooklistDetail")
    @NotNull
    Call<ApiResponse<PageListBean<NovelItemBean>>> userCollBooklistDetail(@Query("booklist_id") int booklistId, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("api/userReleaseBooklist")
    @NotNull
    Call<ApiResponse<PageListBean<MyBookListBean>>> userReleaseBooklist(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("api/myGetBooklistReply")
    @NotNull
    Call<ApiResponse<PageListBean<NovelMessageItemBean>>> myGetBooklistReply(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("api/searchAll")
    @NotNull
    Call<ApiResponse<PageListBean<BookListItem2>>> searchBookList(@Query("search_value") @NotNull String searchValue, @Query("page") int page, @Query("search_type") @NotNull String searchType, @Query("pageSize") int pageSize);

    /**
     * These are bridges for default arguments. Bit n of the mask means parameter n was omitted and
     * takes its default. A non-null last argument marks a super call, which is rejected.
     */
    public static final class DefaultImpls {
        public static Call booklistDetail$default(BooklistApi booklistApi, int i, int i2, int i3, int i4, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: booklistDetail");
            }
            // Bit 2 is pageSize, so a mask of 4 turns the call into booklistDetail(id, page, 20).
            if ((i4 & 4) != 0) {
                i3 = 20;
            }
            return booklistApi.booklistDetail(i, i2, i3);
        }

        public static Call booklistIndex$default(BooklistApi booklistApi, int i, int i2, int i3, int i4, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: booklistIndex");
            }
            if ((i4 & 4) != 0) {
                i3 = 20;
            }
            return booklistApi.booklistIndex(i, i2, i3);
        }

        public static Call booklistMyShelf$default(BooklistApi booklistApi, int i, int i2, int i3, int i4, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: booklistMyShelf");
            }
            if ((i4 & 4) != 0) {
                i3 = 20;
            }
            return booklistApi.booklistMyShelf(i, i2, i3);
        }

        public static Call booklistSearchNovel$default(BooklistApi booklistApi, int i, String str, String str2, int i2, int i3, int i4, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: booklistSearchNovel");
            }
            // booklistSearchNovel has five parameters, so pageSize is bit 4 here and a mask of 16
            // gives pageSize 20.
            if ((i4 & 16) != 0) {
                i3 = 20;
            }
            return booklistApi.booklistSearchNovel(i, str, str2, i2, i3);
        }

        public static Call getBookshelfListNew$default(BooklistApi booklistApi, int i, int i2, int i3, int i4, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBookshelfListNew");
            }
            if ((i4 & 4) != 0) {
                i3 = 20;
            }
            return booklistApi.getBookshelfListNew(i, i2, i3);
        }

        public static Call myGetBooklistReply$default(BooklistApi booklistApi, int i, int i2, int i3, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: myGetBooklistReply");
            }
            // Page and pageSize may both be omitted. A mask of 3 sends page 1 with pageSize 20.
            if ((i3 & 1) != 0) {
                i = 1;
            }
            if ((i3 & 2) != 0) {
                i2 = 20;
            }
            return booklistApi.myGetBooklistReply(i, i2);
        }

        public static Call relationBooklist$default(BooklistApi booklistApi, int i, int i2, int i3, int i4, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: relationBooklist");
            }
            if ((i4 & 4) != 0) {
                i3 = 20;
            }
            return booklistApi.relationBooklist(i, i2, i3);
        }

        public static Call searchBookList$default(BooklistApi booklistApi, String str, int i, String str2, int i2, int i3, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchBookList");
            }
            // search_type defaults to "booklist". A mask of 12 sends searchBookList(value, page,
            // "booklist", 20).
            if ((i3 & 4) != 0) {
                str2 = "booklist";
            }
            if ((i3 & 8) != 0) {
                i2 = 20;
            }
            return booklistApi.searchBookList(str, i, str2, i2);
        }

        public static Call userBooklist$default(BooklistApi booklistApi, int i, int i2, int i3, int i4, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userBooklist");
            }
            if ((i4 & 4) != 0) {
                i3 = 20;
            }
            return booklistApi.userBooklist(i, i2, i3);
        }

        public static Call userCollBooklist$default(BooklistApi booklistApi, int i, int i2, int i3, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userCollBooklist");
            }
            // Only pageSize, at bit 1, has a default, so page must always be passed.
            if ((i3 & 2) != 0) {
                i2 = 20;
            }
            return booklistApi.userCollBooklist(i, i2);
        }

        public static Call userCollBooklistDetail$default(BooklistApi booklistApi, int i, int i2, int i3, int i4, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userCollBooklistDetail");
            }
            if ((i4 & 4) != 0) {
                i3 = 20;
            }
            return booklistApi.userCollBooklistDetail(i, i2, i3);
        }

        public static Call userReleaseBooklist$default(BooklistApi booklistApi, int i, int i2, int i3, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: userReleaseBooklist");
            }
            if ((i3 & 2) != 0) {
                i2 = 20;
            }
            return booklistApi.userReleaseBooklist(i, i2);
        }
    }
}
