/*
 * Declares the shop's HTTP endpoints as a Retrofit interface. Retrofit builds the implementation,
 * joining each relative path to the client's base URL and returning an RxJava Observable. Each
 * Observable is cold: no request goes out until something subscribes, and subscribing again sends
 * a fresh request. Every payload arrives wrapped in ServerResult, and the paged listings wrap
 * their items again in PageResult. All arguments travel as URL query parameters rather than in a
 * request body, and that includes the POST calls.
 */
package com.zenleno.ireader.mall.server;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.mall.server.entity.Address;
import com.zenleno.ireader.mall.server.entity.Cart;
import com.zenleno.ireader.mall.server.entity.Freight;
import com.zenleno.ireader.mall.server.entity.MallIndex;
import com.zenleno.ireader.mall.server.entity.MyOrder;
import com.zenleno.ireader.mall.server.entity.PreOrder;
import com.zenleno.ireader.mall.server.entity.Product;
import com.zenleno.ireader.mall.server.entity.ProductDetail;
import com.zenleno.ireader.mall.server.entity.RefundDetail;
import com.zenleno.ireader.mall.server.entity.Shipment;
import com.zenleno.libbase.server.entity.ServerResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface MallApi {

    /**
     * Takes no arguments and returns the whole home page in one MallIndex, with its banner lists
     * and product lists together.
     */
    @GET("shop/home")
    Observable<ServerResult<MallIndex>> mallHome();


    /**
     * Unlike the other listing calls, this one has no page or size and returns a bare List rather
     * than a PageResult, so the whole cart arrives in one response.
     */
    @GET("shop/cart/list")
    Observable<ServerResult<List<Cart>>> getCarts();

    /**
     * Sends every address field again, keyed by address_id, not only the changed ones. The int
     * parameters are primitives, so they are always sent, whereas Retrofit leaves out a query
     * parameter whose String value is null.
     */
    @POST("shop/address/update")
    Observable<ServerResult<String>> updateAddresses(@Query("address_id") int id,
                                                      @Query("receiver_realname") String receiverRealName,
                                                      @Query("receiver_mobile") String receiverMobile,
                                                      @Query("province") String receiverProvince,
                                                      @Query("province_code") int provinceCode,
                                                      @Query("city") String receiverCity,
                                                      @Query("city_code") int receiverCode,
                                                      @Query("county") String receiverDistrict,
                                                      @Query("county_code") int countyCode,
                                                      @Query("address") String receiverAddress,
                                                      @Query("is_default") int isDefault);

    @POST("shop/address/delete")
    Observable<ServerResult<String>> deleteAddresses(@Query("address_id") int id);

    /**
     * Takes the same parameters as updateAddresses except address_id. is_default travels as an int
     * rather than a boolean, so callers pass an integer value.
     */
    @POST("shop/address/add")
    Observable<ServerResult<String>> insertAddresses(@Query("receiver_realname") String receiverRealName,
                                                      @Query("receiver_mobile") String receiverMobile,
                                                      @Query("province") String receiverProvince,
                                                      @Query("province_code") int provinceCode,
                                                      @Query("city") String receiverCity,
                                                      @Query("city_code") int receiverCode,
                                                      @Query("county") String receiverDistrict,
                                                      @Query("county_code") int countyCode,
                                                      @Query("address") String receiverAddress,
                                                      @Query("is_default") int isDefault);

    /**
     * Returns the addresses inside a PageResult, although it takes no page arguments.
     */
    @GET("shop/address/list")
    Observable<ServerResult<PageResult<Address>>> addresses();


    /**
     * Sends an int under the key province, while the address calls send the province name under
     * that key and the number under province_code.
     */
    @GET("shop/freight/query")
    Observable<ServerResult<Freight>> getFreight(@Query("province") int province);


    /**
     * Adds num units of one SKU of one product, and the reply is a plain String rather than a
     * typed entity.
     */
    @POST("shop/cart/add")
    Observable<ServerResult<String>> addCart(@Query("product_id") int productId,
                                              @Query("sku_id") int skuId,
                                              @Query("num") int num);

    /**
     * Sets the quantity of one cart line, identified by cart_id, to num.
     */
    @POST("shop/cart/update")
    Observable<ServerResult<String>> updateCart(@Query("cart_id") int cartId,
                                                 @Query("num") int num);

    @POST("shop/product/collect")
    Observable<ServerResult<String>> collect(@Query("product_id") int productId,@Query("status") int status);

    /**
     * cart_ids is a single String, so the caller must join several cart lines into one value
     * before the call. The result is a PreOrder, as with buy.
     */
    @POST("shop/order/create")
    Observable<ServerResult<PreOrder>> buyCart(@Query("cart_ids") String cartIds,
                                                @Query("address_id") int addressId,
                                                @Query("use_gold") int useGold,
                                               @Query("remark") String remark);


    /**
     * Orders one SKU by product and SKU id instead of by cart ids, and takes the same address_id,
     * use_gold and remark parameters as buyCart.
     */
    @POST("shop/order/buy")
    Observable<ServerResult<PreOrder>> buy(@Query("product_id") int productId,
                                            @Query("sku_id") int skuId,
                                            @Query("num") int num,
                                            @Query("address_id") int addressId,
                                            @Query("use_gold") int useGold,
                                            @Query("remark") String remark);


    /**
     * Filters and paging go in a map that the caller builds, and each entry becomes one query
     * parameter. Retrofit rejects a null key or value in the map with IllegalArgumentException, so
     * leave absent filters out of the map rather than mapping them to null.
     */
    @GET("shop/order/list")
    Observable<ServerResult<PageResult<MyOrder>>> getOrders(@QueryMap Map<String, Object> params);


    /**
     * Looks up one order by its order_sn string, the same key that pay, cancelOrder and
     * getShipment take.
     */
    @GET("shop/order/detail")
    Observable<ServerResult<MyOrder>> getOrderDetail(@Query("order_sn") String orderSn);


    /**
     * Sends both page and size, so the caller chooses the page length here.
     */
    @GET("shop/product/search")
    Observable<ServerResult<PageResult<Product>>> searchProduct(@Query("keyword") String keyword,
                                                                 @Query("page") int page,
                                                                 @Query("size") int size);


    /**
     * Sends no size, so the page length is whatever the server applies.
     */
    @GET("shop/product/list_by_tag")
    Observable<ServerResult<PageResult<Product>>> tagProduct(@Query("ad_sn") String adSn,
                                                              @Query("page") int page);



    @GET("shop/product/detail")
    Observable<ServerResult<ProductDetail>> getProductsDetail(@Query("product_id") int productId);

    /**
     * Lists collected products in pages, using the same Product type as search and tag listing.
     */
    @GET("shop/product/collect/list")
    Observable<ServerResult<PageResult<Product>>> getCollect(@Query("page") int page,
                                                              @Query("size") int size);

    /**
     * Sends both the order and the payment as strings, and the result comes back as a String
     * rather than a typed entity.
     */
    @GET("shop/order/pay")
    Observable<ServerResult<String>> pay(@Query("order_sn") String orderSn,@Query("payment") String payment);

    @GET("shop/order/cancel")
    Observable<ServerResult<String>> cancelOrder(@Query("order_sn") String orderSn);

    /**
     * Lists the refund records of one order, paged by page and size.
     */
    @GET("shop/refund/list")
    Observable<ServerResult<PageResult<RefundDetail>>> refundList(@Query("order_sn") String orderSn,
                                                                  @Query("page") int page,
                                                                   @Query("size") int size);


    /**
     * Builds its query from a map like getOrders, so the same rule against null keys and values
     * applies.
     */
    @GET("shop/order/refund")
    Observable<ServerResult<String>> refund(@QueryMap Map<String, Object> param);


    /**
     * Refund-level calls key on refund_sn rather than order_sn.
     */
    @POST("shop/refund/cancel")
    Observable<ServerResult<String>> cancelRefund(@Query("refund_sn") String refundSn);


    /**
     * Sends the express and shipping_code strings for an existing refund, identified by refund_sn.
     */
    @POST("shop/refund/express")
    Observable<ServerResult<String>> addShip(@Query("refund_sn") String refundSn,
                                              @Query("express") String express,
                                              @Query("shipping_code") String shippingCode);

    @GET("shop/refund/detail")
    Observable<ServerResult<RefundDetail>> getRefundDetail(@Query("refund_sn") String refundSn);

    /**
     * Needs both order_sn and shipping_code, and MyOrder carries both of these fields.
     */
    @GET("shop/order/express_info")
    Observable<ServerResult<Shipment>> getShipment(@Query("order_sn") String orderSn,@Query("shipping_code") String shippingCode);

}
