package listen.api;

import com.dalrevex.modulecommon.bean.PageListBean;

import app.model.NovelItemBean;
import app.model.NovelSortDetailsBean;
import app.model.NovelTypeBean;
import app.model.TagItemBean;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import com.dalrevex.union_basic.network.ApiResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * This is a Retrofit service for type, tag and ranking queries, and each Call runs only when it is
 * executed or enqueued.
 */
public interface TypeApi {
    @GET("api/hotSearchRanklist")
    @NotNull
    Call<ApiResponse<PageListBean<NovelItemBean>>> hotSearchRanklist(@Query("novel_sex") int novelSex, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("api/novelType")
    @NotNull
    Call<ApiResponse<NovelTypeBean>> novelType(@Query("novel_sex") int novelSex);

    @GET("api/tagsList")
    @NotNull
    Call<ApiResponse<List<TagItemBean>>> tagsList(@Query("type_id") int typeId, @Query("pageSize") int pageSize);

    @GET("api/v1/appTypeIndex")
    @NotNull
    Call<ApiResponse<NovelSortDetailsBean>> appTypeIndex(@Query("type_id") int typeId);

    @GET("api/appTypeMore")
    @NotNull
    Call<ApiResponse<List<NovelItemBean>>> appTypeMore(@Query("type_id") int typeId, @Query("recommend_type") @NotNull String recommendType, @Query("tag_tag") @NotNull String tagTag);

    @GET("api/v1/getTypeNovel")
    @NotNull
    Call<ApiResponse<PageListBean<NovelItemBean>>> getTypeNovel(@Query("novel_sex") @Nullable Integer novelSex, @Query("second_type") @Nullable Integer secondtype, @Query("type_id") @Nullable Integer typeId, @Query("novel_process") @Nullable Integer novelProcess, @Query("novel_sell") @Nullable Integer novelSell, @Query("novel_sign_id") @Nullable Integer novelSignId, @Query("time_type") @Nullable Integer timeType, @Query("word_type") @Nullable Integer wordType, @Query("order") @Nullable String order, @Query("tag") @Nullable String tag, @Query("page") int page, @Query("pageSize") int pageSize);

    public static final class DefaultImpls {
        public static Call hotSearchRanklist$default(TypeApi typeApi, int i, int i2, int i3, int i4, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: hotSearchRanklist");
            }
            // Bit 0 covers novelSex, which defaults to 2, and bit 2 covers pageSize, which
            // defaults to 20. Page, at bit 1, has no default.
            if ((i4 & 1) != 0) {
                i = 2;
            }
            if ((i4 & 4) != 0) {
                i3 = 20;
            }
            return typeApi.hotSearchRanklist(i, i2, i3);
        }

        public static Call appTypeMore$default(TypeApi typeApi, int i, String str, String str2, int i2, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: appTypeMore");
            }
            // An omitted tagTag is sent as an empty string, so the tag_tag key still appears in
            // the query.
            if ((i2 & 4) != 0) {
                str2 = "";
            }
            return typeApi.appTypeMore(i, str, str2);
        }

        public static Call getTypeNovel$default(TypeApi typeApi, Integer num, Integer num2, Integer num3, Integer num4, Integer num5, Integer num6, Integer num7, Integer num8, String str, String str2, int i, int i2, int i3, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTypeNovel");
            }
            int i4;
            // Bit 11 (value 2048) is pageSize, the twelfth parameter. Page, at bit 10, has no
            // default and is passed through unchanged.
            if ((i3 & 2048) != 0) {
                i4 = 20;
            } else {
                i4 = i2;
            }
            return typeApi.getTypeNovel(num, num2, num3, num4, num5, num6, num7, num8, str, str2, i, i4);
        }
    }
}
