/*
 * Declares the Retrofit endpoints for red packets and treasure boxes. These cover listing packets,
 * searching novels and the bookshelf, wishes, creating and opening packets, per-month lists of
 * packets the user created or opened, and listing, inspecting and opening boxes. Query arguments
 * go in the URL, createRedPacket, openBox and openRedPacket are form-encoded POSTs, and each reply
 * comes wrapped in ApiResponse. The nested helper class fills masked arguments with defaults
 * before forwarding, and several of its method names differ from the interface methods they call.
 */
package app.api;

import com.dalrevex.modulecommon.bean.PageListBean;
import com.dalrevex.union_basic.network.ApiResponse;

import org.jetbrains.annotations.NotNull;

import androidx.annotation.Nullable;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import app.bean.OpenRedPacketBean;
import app.bean.OpenTreasureBean;
import app.bean.RedPacketBean;
import app.bean.RedPacketDetailBean;
import app.bean.RedPacketMyOpened;
import app.bean.NovelSearchBean;
import app.bean.WishBean;
import app.bean.TreasureBean;
import app.bean.TreasureListBean;

public interface RedPacketApi {

    /**
     * Paged list of packets. The nested helper redPacketList$default fills pageSize with 20.
     */
    @GET("api/getRedPacketList")
    @NotNull
    Call<ApiResponse<PageListBean<RedPacketBean>>> redPacketList(@Query("page") int page,
                                                                 @Query("pageSize") int pageSize);

    /**
     * search_value is sent as given with no trimming or length check. The result is a page of
     * novels in the same bean that bookshelfByRedPacket returns.
     */
    @GET("api/searchNovelByRedPacket")
    @NotNull
    Call<ApiResponse<PageListBean<NovelSearchBean>>> searchRedPacketNovel(@Query("search_value") @NotNull String search_value,
                                                                          @Query("page") int page,
                                                                          @Query("pageSize") int pageSize);

    /**
     * Reached through redPacketWishList$default, which defaults to page 1 and pageSize 100, a
     * larger page than the 20 used elsewhere.
     */
    @GET("api/getWishList")
    @NotNull
    Call<ApiResponse<PageListBean<WishBean>>> wishList(@Query("page") int page,
                                                       @Query("pageSize") int pageSize);

    /**
     * number, novel_id and wish travel as form fields. The reply body is untyped Object, so
     * callers can only read ApiResponse's own fields.
     */
    @FormUrlEncoded
    @POST("api/createRedPacket")
    @NotNull
    Call<ApiResponse<Object>> createRedPacket(@Field("number") int number,
                                              @Field("novel_id") int novel_id,
                                              @Field("wish") @NotNull String wish);

    /**
     * Although it takes page and pageSize, the result is a RedPacketDetailBean rather than a
     * PageListBean. The helper reaching it is named getRedPacketOpenLog$default.
     */
    @GET("api/getRedPacketOpenLogList")
    @NotNull
    Call<ApiResponse<RedPacketDetailBean>> redPacketOpenLogList(@Query("red_packet_id") int red_packet_id,
                                                         @Query("page") int page,
                                                         @Query("pageSize") int pageSize);


    /**
     * month is passed through as a plain string, and no format is checked here. The helper for
     * this call is named mySendRedPacketList$default.
     */
    @GET("api/myCreateRedPacketList")
    @NotNull
    Call<ApiResponse<PageListBean<RedPacketBean>>> myCreateRedPacketList(@Query("month") @NotNull String month,
                                                                         @Query("page") int page,
                                                                         @Query("pageSize") int pageSize);


    /**
     * Same shape as myCreateRedPacketList but returns RedPacketMyOpened items. Its helper defaults
     * page to 1 and pageSize to 20.
     */
    @GET("api/myOpenRedPacketList")
    @NotNull
    Call<ApiResponse<PageListBean<RedPacketMyOpened>>> myOpenRedPacketList(@Query("month") @NotNull String month,
                                                                        @Query("page") int page,
                                                                        @Query("pageSize") int pageSize);


    /**
     * A null type is dropped from the query string by Retrofit. The result is a TreasureListBean
     * rather than a generic page.
     */
    @GET("api/getBoxList")
    @NotNull
    Call<ApiResponse<TreasureListBean>> treasureList(@Query("type") @Nullable Integer type,
                                                     @Query("page") int page,
                                                     @Query("pageSize") int pageSize);
    /**
     * Reads one box by id as a GET. openBox below sends the same id as a POST form field and
     * returns an OpenTreasureBean instead.
     */
    @GET("api/getBoxDetail")
    @NotNull
    Call<ApiResponse<TreasureBean>> boxDetail(@Query("box_id") int box_id);


    @FormUrlEncoded
    @POST("api/openBox")
    @NotNull
    Call<ApiResponse<OpenTreasureBean>> openBox(@Field("box_id") int box_id);


    /**
     * Only called from the helper named redPacketNovelList$default. It returns the same
     * NovelSearchBean pages as the search call.
     */
    @GET("api/getBookshelfByRedPacket")
    @NotNull
    Call<ApiResponse<PageListBean<NovelSearchBean>>> bookshelfByRedPacket(@Query("page") int page,
                                                                          @Query("pageSize") int pageSize);


    /**
     * GET with red_packet_id in the query, returning a RedPacketBean. openRedPacket below sends
     * the same id as a POST form field and returns an OpenRedPacketBean.
     */
    @GET("api/getRedPacketOpenInfo")
    @NotNull
    Call<ApiResponse<RedPacketBean>> redPacketOpenInfo(@Query("red_packet_id") int red_packet_id);


    @FormUrlEncoded
    @POST("api/openRedPacket")
    @NotNull
    Call<ApiResponse<OpenRedPacketBean>> openRedPacket(@Field("red_packet_id") int red_packet_id);




    /**
     * Follows the same convention as the NoticeApi helpers: mask bit 1 << n stands for the nth
     * argument after the receiver, and set bits take the default. A non-null handler throws
     * UnsupportedOperationException, so the handler argument must be null.
     */
    public static final class RedPacketApiKt {
        public static Call myOpenRedPacketList$default(RedPacketApi redPacketApi, String month, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: myOpenRedPacketList");
            } else {
                // Both page (bit 2) and pageSize (bit 4) have defaults of 1 and 20. Mask 6 yields
                // myOpenRedPacketList(month, 1, 20), while month must always be supplied.
                return redPacketApi.myOpenRedPacketList(month, (mask & 2) != 0 ? 1 : page, (mask & 4) != 0 ? 20 : pageSize);
            }
        }


        /**
         * Named redPacketNovelList but forwards to bookshelfByRedPacket. Bit 2 sets pageSize to
         * 20.
         */
        public static Call redPacketNovelList$default(RedPacketApi redPacketApi, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: redPacketNovelList");
            } else {
                return redPacketApi.bookshelfByRedPacket(page, (mask & 2) != 0 ? 20 : pageSize);
            }
        }


        /**
         * Forwards to redPacketOpenLogList. Bit 4 sets pageSize to 20, and redPacketId and page
         * are always the caller's.
         */
        public static Call getRedPacketOpenLog$default(RedPacketApi redPacketApi, int redPacketId, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRedPacketOpenLog");
            } else {
                return redPacketApi.redPacketOpenLogList(redPacketId, page, (mask & 4) != 0 ? 20 : pageSize);
            }
        }

        /**
         * Forwards to myCreateRedPacketList with the same defaults as myOpenRedPacketList: bit 2
         * gives page 1 and bit 4 gives pageSize 20.
         */
        public static Call mySendRedPacketList$default(RedPacketApi redPacketApi, String month, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: mySendRedPacketList");
            } else {
                return redPacketApi.myCreateRedPacketList(month, (mask & 2) != 0 ? 1 : page, (mask & 4) != 0 ? 20 : pageSize);
            }
        }

        public static Call redPacketList$default(RedPacketApi redPacketApi, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: redPacketList");
            } else {
                // pageSize is the second argument, so bit 2 selects 20. page has no default here.
                return redPacketApi.redPacketList(page, (mask & 2) != 0 ? 20 : pageSize);
            }
        }


        /**
         * Forwards to wishList. page is the first argument, so its bit is 1, and it defaults to 1.
         */
        public static Call redPacketWishList$default(RedPacketApi redPacketApi, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: redPacketWishList");
            } else {
                // Bit 2 gives pageSize 100. Mask 3 yields wishList(1, 100), and mask 0 keeps both
                // caller values.
                return redPacketApi.wishList((mask & 1) != 0 ? 1 : page, (mask & 2) != 0 ? 100 : pageSize);
            }
        }

        public static Call searchRedPacketNovel$default(RedPacketApi redPacketApi, String searchValue, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchRedPacketNovel");
            } else {
                // searchValue is never defaulted. Bit 4 replaces pageSize with 20.
                return redPacketApi.searchRedPacketNovel(searchValue, page, (mask & 4) != 0 ? 20 : pageSize);
            }
        }

        public static Call treasureList$default(RedPacketApi redPacketApi, Integer type, int page, int pageSize, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: treasureList");
            } else {
                // type may be null and passes through as is. Bit 4 gives pageSize 20.
                return redPacketApi.treasureList(type, page, (mask & 4) != 0 ? 20 : pageSize);
            }
        }

    }
}
