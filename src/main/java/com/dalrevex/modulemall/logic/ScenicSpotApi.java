/*
 * Declares the scenic-spot ticketing endpoints for Retrofit: spot listings and recommendations,
 * tickets with their dates and notices, traveler records, ID-type and refund-type lookups, ticket
 * purchase and payment, and ticket orders with refunds and cancellation. GET methods put their
 * arguments into the query string and POST methods send form-encoded fields, with each response
 * parsed into an ApiResponse around the named bean. Order-level calls take the order number as
 * order_sn, while refund detail and refund cancellation take refund_sn. DefaultImpls offers
 * mask-driven paging defaults for the two paged order lists.
 */
package com.dalrevex.modulemall.logic;

import com.dalrevex.modulecommon.bean.OnlyListBean;
import com.dalrevex.modulecommon.bean.PageListBean;
import com.dalrevex.modulemall.bean.ScenicSpotBean;
import com.dalrevex.modulemall.bean.ScenicTravelerBean;
import com.dalrevex.union_basic.network.ApiResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import app.refund.OrderItem;
import app.refund.RefundDetailBean;
import app.refund.ScenicIdentityListBean;
import app.refund.ScenicSpotNoticeBean;
import app.refund.ScenicSpotTicketListBean;
import app.refund.ScenicTicketDateBean;
import app.refund.ScenicTicketRefundReasonBean;

/**
 * Paths here use camel-case action names directly under api/shop, unlike the resource/action paths
 * of MallApi.
 */
public interface ScenicSpotApi {

    /**
     * Paged list of spots; page and size go out as query parameters.
     */
    @NotNull
    @GET("api/shop/getScenicSpotList")
    Call<ApiResponse<PageListBean<ScenicSpotBean>>> scenicSpotList(@Query("page") int page, @Query("size") int size);

    /**
     * Takes no paging arguments yet still returns a PageListBean.
     */
    @NotNull
    @GET("api/shop/getRecommendScenicSpotList")
    Call<ApiResponse<PageListBean<ScenicSpotBean>>> recommendList();

    /**
     * Returns an OnlyListBean, an unpaged list; the argument named scenicSpaceId is sent as
     * scenic_spot_id.
     */
    @NotNull
    @GET("api/shop/getScenicSpotTicketList")
    Call<ApiResponse<OnlyListBean<ScenicSpotTicketListBean>>> ticketList(@Query("scenic_spot_id") int scenicSpaceId);

    /**
     * Dates are fetched per ticket id, as an unpaged list.
     */
    @NotNull
    @GET("api/shop/getTicketDateList")
    Call<ApiResponse<OnlyListBean<ScenicTicketDateBean>>> ticketDateList(@Query("ticket_id") int ticketId);

    /**
     * Paged list of saved travelers.
     */
    @NotNull
    @GET("api/shop/getScenicSpotTravelerList")
    Call<ApiResponse<PageListBean<ScenicTravelerBean>>> travelerList(@Query("page") int page, @Query("size") int size);

    /**
     * Unlike createTraveler, this carries traveler_id to pick the record, and the response returns
     * the updated traveler bean.
     */
    @NotNull
    @FormUrlEncoded
    @POST("api/shop/updateScenicSpotTraveler")
    Call<ApiResponse<ScenicTravelerBean>> updateTraveler(@Field("traveler_id") @NotNull String id,
                                                         @Field("name") @NotNull String name,
                                                         @Field("mobile") @NotNull String mobile,
                                                         @Field("id_type") @NotNull String idType,
                                                         @Field("id_no") @NotNull String idNo);

    /**
     * idType in createTraveler and updateTraveler is a plain string; this call takes no arguments
     * and returns a ScenicIdentityListBean.
     */
    @NotNull
    @GET("api/shop/getIdTypeList")
    Call<ApiResponse<ScenicIdentityListBean>> idTypeList();

    /**
     * Every field is a String here, num and use_gold included, unlike the int fields of
     * MallApi.buyOrder; several travelers go as one joined traveler_ids string.
     */
    @NotNull
    @FormUrlEncoded
    @POST("api/shop/buyScenicSpotTicket")
    Call<ApiResponse<OrderItem>> buyTicket(@Field("ticket_id") @NotNull String ticketId,
                                           @Field("date") @NotNull String date,
                                           @Field("num") @NotNull String num,
                                           @Field("traveler_ids") @NotNull String travelerId,
                                           @Field("receiver_realname") @NotNull String name,
                                           @Field("receiver_mobile") @NotNull String phone,
                                           @Field("use_gold") @NotNull String useGold);

    /**
     * The response data is parsed as a Boolean, not the Object used by the other delete and cancel
     * calls.
     */
    @NotNull
    @FormUrlEncoded
    @POST("api/shop/deleteScenicSpotTraveler")
    Call<ApiResponse<Boolean>> deleteTraveler(@Field("traveler_id") @NotNull String travelerId);

    @NotNull
    @GET("api/shop/getScenicSpotTicketOrderDetail")
    Call<ApiResponse<OrderItem>> orderDetail(@Query("order_sn") @NotNull String orderSn);

    /**
     * A null status is dropped from the query by Retrofit, leaving only page and size.
     */
    @NotNull
    @GET("api/shop/getScenicSpotTicketOrderList")
    Call<ApiResponse<PageListBean<OrderItem>>> orderList(@Query("status") @Nullable Integer status, @Query("page") int page, @Query("size") int size);

    /**
     * As in MallApi.payOrder, the response data is a String.
     */
    @NotNull
    @FormUrlEncoded
    @POST("api/shop/payScenicSpotTicketOrder")
    Call<ApiResponse<String>> payOrder(@Field("order_sn") @NotNull String orderSn,
                                       @Field("payment") @NotNull String payment);

    /**
     * The ids are sent under ticket_ids even though the parameter is named orderProductId.
     */
    @NotNull
    @FormUrlEncoded
    @POST("api/shop/refundScenicSpotTicketOrder")
    Call<ApiResponse<Object>> refundOrder(@Field("order_sn") @NotNull String orderSn,
                                          @Field("ticket_ids") @NotNull String orderProductId,
                                          @Field("refund_type") @NotNull String refundType,
                                          @Field("reason") @NotNull String reason);

    /**
     * Cancels a refund by its refund number, not by order number.
     */
    @NotNull
    @GET("api/shop/cancelRefundScenicSpotTicketOrder")
    Call<ApiResponse<Object>> cancelRefundTicket(@Query("refund_sn") @NotNull String refundSn);

    @NotNull
    @GET("api/shop/getRefundScenicSpotTicketOrderList")
    Call<ApiResponse<PageListBean<RefundDetailBean>>> refundTicketList(@Query("order_sn") @NotNull String orderSn, @Query("page") int page, @Query("size") int size);

    @NotNull
    @GET("api/shop/getRefundScenicSpotTicketOrderDetail")
    Call<ApiResponse<RefundDetailBean>> refundTicketDetail(@Query("refund_sn") @NotNull String refundSn);

    /**
     * Cancels a whole ticket order, addressed by order_sn.
     */
    @NotNull
    @GET("api/shop/cancelScenicSpotTicketOrder")
    Call<ApiResponse<Object>> cancelTicketOrder(@Query("order_sn") @NotNull String orderSn);

    @NotNull
    @GET("api/shop/getScenicSpotTicketNoticeList")
    Call<ApiResponse<OnlyListBean<ScenicSpotNoticeBean>>> noticeList(@Query("ticket_id") int ticketId);

    /**
     * Takes the same fields as updateTraveler minus traveler_id, and returns the created traveler
     * bean.
     */
    @NotNull
    @FormUrlEncoded
    @POST("api/shop/createScenicSpotTraveler")
    Call<ApiResponse<ScenicTravelerBean>> createTraveler(@Field("name") @NotNull String name,
                                                         @Field("mobile") @NotNull String mobile,
                                                         @Field("id_type") @NotNull String idType,
                                                         @Field("id_no") @NotNull String idNo);

    /**
     * Takes no arguments and returns a ScenicTicketRefundReasonBean.
     */
    @NotNull
    @GET("api/shop/getRefundTypeList")
    Call<ApiResponse<ScenicTicketRefundReasonBean>> refundTypeList();

    // Helpers that fill in the default page (1) and size (20) where the matching bit of mask is set.
    final class DefaultImpls {
        /**
         * Same mask layout as MallApi's orderList helper: status is never replaced, bit 2 sets
         * page to 1 and bit 4 sets size to 20; mask 4 with page 3 calls api.orderList(status, 3,
         * 20). A non-null marker throws before any Call is made.
         */
        public static Call orderList(ScenicSpotApi api, Integer status, int page, int size, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: orderList");
            }
            return api.orderList(status, (mask & 2) != 0 ? 1 : page, (mask & 4) != 0 ? 20 : size);
        }

        /**
         * Only bit 4 is read: orderSn and page are forwarded unchanged, and size becomes 20 when
         * (mask & 4) != 0.
         */
        public static Call refundTicketList(ScenicSpotApi api, String orderSn, int page, int size, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: refundList");
            }
            return api.refundTicketList(orderSn, page, (mask & 4) != 0 ? 20 : size);
        }
    }
}
