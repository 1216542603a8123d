/*
 * Declares the shop's HTTP endpoints for Retrofit to turn into Call objects: address book, product
 * search, favourites and detail, cart, orders with payment and express tracking, refunds, and the
 * home page. GET methods put their arguments into the query string and POST methods send them as
 * form-encoded fields, and each response body is parsed into an ApiResponse around the named bean.
 * A Call sends nothing until it is executed or enqueued, so the caller decides when and on which
 * thread each request runs. The nested DefaultImpls helpers take a bit mask in place of explicit
 * paging values and forward to the interface methods.
 */
package com.dalrevex.modulemall.logic;

import com.dalrevex.modulecommon.bean.PageListBean;
import com.dalrevex.modulemall.bean.AddressItemBean;
import com.dalrevex.union_basic.network.ApiResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import app.refund.CartItemBean;
import app.refund.ExPressInfoBean;
import app.refund.MallMainBean;
import app.refund.OrderItem;
import app.refund.ProductDetailsBean;
import app.refund.ProductItem;
import app.refund.ProductPriceBean;
import app.refund.RefundDetailBean;

/**
 * The interface holds no state of its own; each method call builds a new Call, so one instance can
 * serve many requests.
 */
public interface MallApi {

    /**
     * Paged: page and size go out as query parameters and the result is a PageListBean of
     * addresses.
     */
    @NotNull
    @GET("api/shop/address/list")
    Call<ApiResponse<PageListBean<AddressItemBean>>> addressList(@Query("page") int page, @Query("size") int size);

    /**
     * The keyword is sent under the singular parameter name keyword, though the Java parameter is
     * named keywords.
     */
    @NotNull
    @GET("api/shop/product/search")
    Call<ApiResponse<PageListBean<ProductItem>>> productSearch(@Query("keyword") @NotNull String keywords, @Query("page") int page, @Query("size") int size);

    @NotNull
    @GET("api/shop/product/collect/list")
    Call<ApiResponse<PageListBean<ProductItem>>> collectList(@Query("page") int page, @Query("size") int size);

    /**
     * The product id is an int here, sent as product_id, the same field name addToCart, buyOrder
     * and collectProduct post.
     */
    @NotNull
    @GET("api/shop/product/detail")
    Call<ApiResponse<ProductDetailsBean>> productDetail(@Query("product_id") int productId);

    @NotNull
    @GET("api/shop/cart/list")
    Call<ApiResponse<List<CartItemBean>>> cartList();

    @NotNull
    @GET("api/shop/order/list")
    Call<ApiResponse<PageListBean<OrderItem>>> orderList(@Query("status") @Nullable Integer status, @Query("page") int page, @Query("size") int size);

    @NotNull
    @GET("api/shop/order/detail")
    Call<ApiResponse<OrderItem>> orderDetail(@Query("order_sn") @NotNull String orderSn);

    /**
     * Both the order number and the shipping code are required for a tracking lookup.
     */
    @NotNull
    @GET("api/shop/order/express_info")
    Call<ApiResponse<ExPressInfoBean>> expressInfo(@Query("order_sn") @NotNull String orderSn,
                                                   @Query("shipping_code") @NotNull String shippingCode);

    /**
     * Freight is looked up by province name alone, and the answer is parsed as a ProductPriceBean.
     */
    @NotNull
    @GET("api/shop/freight/query")
    Call<ApiResponse<ProductPriceBean>> freightQuery(@Query("province") @NotNull String province);

    /**
     * Several order product ids travel as one string field, so a caller holding a list must join
     * it before the call.
     */
    @NotNull
    @POST("api/shop/order/refund")
    @FormUrlEncoded
    Call<ApiResponse<Object>> refundOrder(@Field("order_sn") @NotNull String orderSn,
                                          @Field("order_product_ids") @NotNull String orderProductId,
                                          @Field("refund_type") @NotNull String refundType,
                                          @Field("reason") @NotNull String reason);

    @NotNull
    @GET("api/shop/refund/cancel")
    Call<ApiResponse<Object>> cancelRefund(@Query("refund_sn") @NotNull String refundSn);

    @NotNull
    @GET("api/shop/refund/list")
    Call<ApiResponse<PageListBean<RefundDetailBean>>> refundList(@Query("order_sn") @NotNull String orderSn, @Query("page") int page, @Query("size") int size);

    @NotNull
    @GET("api/shop/refund/detail")
    Call<ApiResponse<RefundDetailBean>> refundDetail(@Query("refund_sn") @NotNull String refundSn);

    @NotNull
    @FormUrlEncoded
    @POST("api/shop/refund/express")
    Call<ApiResponse<Object>> refundExpress(@Field("refund_sn") @NotNull String refundSn,
                                          @Field("express") @NotNull String express,
                                          @Field("shipping_code") @NotNull String shippingCode);

    @NotNull
    @GET("api/shop/order/cancel")
    Call<ApiResponse<Object>> cancelOrder(@Query("order_sn") @NotNull String orderSn);

    @NotNull
    @GET("api/shop/home")
    Call<ApiResponse<MallMainBean>> home();

    @NotNull
    @GET("api/shop/product/list_by_tag")
    Call<ApiResponse<PageListBean<ProductItem>>> productList(@Query("ad_sn") @NotNull String ad_sn, @Query("page") int page, @Query("size") int size);

    /**
     * num is the new quantity for one cart entry, sent as an int form field beside the cart id
     * string.
     */
    @NotNull
    @FormUrlEncoded
    @POST("api/shop/cart/update")
    Call<ApiResponse<Object>> updateCart(@Field("cart_id") @NotNull String cartId, @Field("num") int num);

    /**
     * The field is named cart_ids but takes a single string, so several ids must be joined by the
     * caller.
     */
    @NotNull
    @FormUrlEncoded
    @POST("api/shop/cart/delete")
    Call<ApiResponse<Object>> deleteCart(@Field("cart_ids") @NotNull String cartId);

    /**
     * Adds a product by its id and SKU id; both are ints, unlike the string ids of the cart and
     * order calls.
     */
    @NotNull
    @FormUrlEncoded
    @POST("api/shop/cart/add")
    Call<ApiResponse<Object>> addToCart(@Field("product_id") int productId,
                                        @Field("sku_id") int skuId,
                                        @Field("num") int num);

    /**
     * Builds an order from cart entries and an address, returning the created OrderItem; remark
     * must be non-null, so pass an empty string when there is none.
     */
    @NotNull
    @FormUrlEncoded
    @POST("api/shop/order/create")
    Call<ApiResponse<OrderItem>> createOrder(@Field("cart_ids") @NotNull String cartId,
                                             @Field("address_id") int addressId,
                                             @Field("remark") @NotNull String remark,
                                             @Field("use_gold") int useGold);

    /**
     * The response data is a String here, while most other mutating calls return ApiResponse of
     * Object.
     */
    @NotNull
    @FormUrlEncoded
    @POST("api/shop/order/pay")
    Call<ApiResponse<String>> payOrder(@Field("order_sn") @NotNull String orderSn,
                                       @Field("payment") @NotNull String payment);

    /**
     * Each region level is sent twice, as a name and as a code, so both sets must be filled and
     * must match.
     */
    @NotNull
    @FormUrlEncoded
    @POST("api/shop/address/add")
    Call<ApiResponse<Object>> addAddress(@Field("receiver_realname") @NotNull String name,
                                         @Field("receiver_mobile") @NotNull String phone,
                                         @Field("province") @NotNull String provinceName,
                                         @Field("city") @NotNull String cityName,
                                         @Field("county") @NotNull String regionName,
                                         @Field("province_code") @NotNull String provinceId,
                                         @Field("city_code") @NotNull String cityId,
                                         @Field("county_code") @NotNull String regionId,
                                         @Field("address") @NotNull String detail,
                                         @Field("is_default") int isDefault);

    /**
     * Takes the same fields in the same order as addAddress, with address_id first to pick the
     * record to change.
     */
    @NotNull
    @FormUrlEncoded
    @POST("api/shop/address/update")
    Call<ApiResponse<Object>> updateAddress(@Field("address_id") int addressId,
                                            @Field("receiver_realname") @NotNull String name,
                                            @Field("receiver_mobile") @NotNull String phone,
                                            @Field("province") @NotNull String provinceName,
                                            @Field("city") @NotNull String cityName,
                                            @Field("county") @NotNull String regionName,
                                            @Field("province_code") @NotNull String provinceId,
                                            @Field("city_code") @NotNull String cityId,
                                            @Field("county_code") @NotNull String regionId,
                                            @Field("address") @NotNull String detail,
                                            @Field("is_default") int isDefault);

    @NotNull
    @GET("api/shop/address/delete")
    Call<ApiResponse<Object>> deleteAddress(@Query("address_id") int addressId);

    /**
     * Orders a single product SKU directly, bypassing the cart, with the same address, remark and
     * use_gold fields as createOrder.
     */
    @NotNull
    @FormUrlEncoded
    @POST("api/shop/order/buy")
    Call<ApiResponse<OrderItem>> buyOrder(@Field("product_id") int productId,
                                          @Field("sku_id") int skuId,
                                          @Field("num") int num,
                                          @Field("address_id") int addressId,
                                          @Field("remark") @NotNull String remark,
                                          @Field("use_gold") int useGold);

    /**
     * status is forwarded as an int form field alongside the product id.
     */
    @NotNull
    @FormUrlEncoded
    @POST("api/shop/product/collect")
    Call<ApiResponse<Object>> collectProduct(@Field("product_id") int productId, @Field("status") int status);

    // Helpers that fill in the default page (1) and size (20) where the matching bit of mask is set.
    final class DefaultImpls {
        /**
         * Bit 1 selects page 1 and bit 2 selects size 20. Example: page 5, size 7, mask 2 gives
         * (mask & 1) == 0, so page stays 5, and size becomes 20, calling api.addressList(5, 20). A
         * non-null marker throws UnsupportedOperationException before any Call is built.
         */
        public static Call addressList(MallApi api, int page, int size, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addressList");
            }
            return api.addressList((mask & 1) != 0 ? 1 : page, (mask & 2) != 0 ? 20 : size);
        }

        /**
         * Only bit 2 is tested here: page is forwarded exactly as given whatever the mask, and
         * size becomes 20 when (mask & 2) != 0.
         */
        public static Call collectList(MallApi api, int page, int size, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: collectList");
            }
            return api.collectList(page, (mask & 2) != 0 ? 20 : size);
        }

        /**
         * Bit 1 lines up with status and is never checked, so status always passes through, null
         * included; bit 2 sets page to 1 and bit 4 sets size to 20. Example: mask 6 calls
         * api.orderList(status, 1, 20).
         */
        public static Call orderList(MallApi api, Integer status, int page, int size, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: orderList");
            }
            return api.orderList(status, (mask & 2) != 0 ? 1 : page, (mask & 4) != 0 ? 20 : size);
        }

        /**
         * Only bit 4 is read: adSn and page are forwarded unchanged and size becomes 20 when (mask
         * & 4) != 0.
         */
        public static Call productList(MallApi api, String adSn, int page, int size, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: productList");
            }
            return api.productList(adSn, page, (mask & 4) != 0 ? 20 : size);
        }

        /**
         * As with productList, only the size bit 4 is read; keyword and page pass through as
         * given.
         */
        public static Call productSearch(MallApi api, String keyword, int page, int size, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: productSearch");
            }
            return api.productSearch(keyword, page, (mask & 4) != 0 ? 20 : size);
        }

        /**
         * Only bit 4 is read; the order number and page are forwarded unchanged.
         */
        public static Call refundList(MallApi api, String orderSn, int page, int size, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: refundList");
            }
            return api.refundList(orderSn, page, (mask & 4) != 0 ? 20 : size);
        }
    }
}
