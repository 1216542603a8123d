/*
 * Singleton repository that turns each mall operation (product lists, cart, addresses, orders,
 * refunds, favourites) into one call on a shared Retrofit service. Each method passes its
 * arguments to the matching service method and awaits the call inside BaseRepository's request
 * block. Callers get back LiveData wrapping Result and ApiResponse. Paged lists send a fixed page
 * size of 20, so callers choose only the page number. The only shared state is the lazily built
 * service.
 */
package com.dalrevex.modulemall.logic

import androidx.lifecycle.LiveData
import app.refund.CartItemBean
import app.refund.MallMainBean
import app.refund.OrderItem
import app.refund.ProductItem
import com.dalrevex.modulecommon.base.NetRetrofitClient
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.network.BaseRepository

object MallRepository : BaseRepository() {

    /**
     * Built on first use by any method, then reused by every later call. Kotlin's default lazy is
     * synchronized, so two threads calling first still get one instance.
     */
    private val mallService by lazy { NetRetrofitClient.createService(MallApi::class.java) }

   //广告商品列表
    fun getAdProducts(adSn: String, page: Int): LiveData<Result<ApiResponse<PageListBean<ProductItem>>>> {
        return request {
            // The page size is fixed at 20 here and in the other paged calls; only the page number
            // comes from the caller.
            val result = mallService.productList(adSn, page, 20)
            result.awaitResult()
        }
    }

    //搜索商品列表
    fun searchProducts(keyword: String, page: Int) = request {
        mallService.productSearch(keyword, page, 20).awaitResult()
    }

    // 取消售后
    fun cancelRefund(refundSn: String): LiveData<Result<ApiResponse<Any>>> {
        return request {
            val result = mallService.cancelRefund(refundSn)
            result.awaitResult()
        }
    }

    // 售后详情
    fun getRefundDetail(refundSn: String) = request {
        val result = mallService.refundDetail(refundSn)
        result.awaitResult()
    }

    // 发货
    fun shipRefund(refundSn: String, express: String, shippingCode: String) = request {
        val result = mallService.refundExpress(refundSn, express, shippingCode)
        result.awaitResult()
    }

    /**
     * Forwards orderSn and page to refundList.
     */
    fun getOrderRefundList(orderSn: String, page: Int) = request {
        // Like the other paged lists, this sends a page size of 20.
        val result = mallService.refundList(orderSn, page, 20)
        result.awaitResult()
    }

    //获取商城首页配置 & 数据
    fun getMallConfig(): LiveData<Result<ApiResponse<MallMainBean>>> = request {
        val mallConfig = mallService.home()
        mallConfig.awaitResult()
    }

    //添加商品到购物车
    fun addCartItem(productId: Int, skuId: Int, quantity: Int): LiveData<Result<ApiResponse<Any>>> {
        return request {
            val result = mallService.addToCart(productId, skuId, quantity)
            result.awaitResult()
        }
    }

    // 添加地址
    fun addAddress(receiverRealname: String,
                   receiverMobile: String,
                   province: String,
                   city: String,
                   county: String,
                   provinceCode: String,
                   cityCode: String,
                   countyCode: String,
                   address: String,
                   isDefault: Int
    ): LiveData<Result<ApiResponse<Any>>> = request {
        // Arguments are passed by position in the same order as the parameters. Most are Strings,
        // so swapping two of them still compiles but sends the wrong fields.
        val result = mallService.addAddress(
            receiverRealname, receiverMobile, province, city, county,
            provinceCode, cityCode, countyCode, address, isDefault
        )
        result.awaitResult()
    }

    //修改地址
    fun updateAddress(id: Int, receiverRealname: String,
                      receiverMobile: String,
                      province: String,
                      city: String,
                      county: String,
                      provinceCode: String,
                      cityCode: String,
                      countyCode: String,
                      address: String,
                      isDefault: Int): LiveData<Result<ApiResponse<Any>>> = request {
        // Same positional order as addAddress, with id placed first.
        val result = mallService.updateAddress(
            id, receiverRealname, receiverMobile, province, city, county,
            provinceCode, cityCode, countyCode, address, isDefault
        )
        result.awaitResult()
    }

    fun getAddressList()= request {
        // Always asks for page 1 with size 20, so this method never requests a later page of
        // addresses.
        mallService.addressList(1, 20).awaitResult()
    }

    //删除购物车
    fun deleteCartItems(cartIds: String): LiveData<Result<ApiResponse<Any>>> = request {
        val result = mallService.deleteCart(cartIds)
        result.awaitResult()
    }

    fun getCartList(): LiveData<Result<ApiResponse<List<CartItemBean>>>> = request {
        val result = mallService.cartList()
        result.awaitResult()
    }

    /**
     * This is the only method that passes callBack to request. The pair is forwarded unchanged,
     * and its handling lies inside request.
     */
    fun updateCartQuantity(cartId: String, quantity: Int, callBack: Pair<Int,Int>): LiveData<Result<ApiResponse<Any>>> = request(callBack = callBack) {
        val result = mallService.updateCart(cartId, quantity)
        result.awaitResult()
    }

    /**
     * The empty parentheses before the trailing lambda make this the same as the other request
     * calls.
     */
    fun getCollectedProducts(page: Int): LiveData<Result<ApiResponse<PageListBean<ProductItem>>>> = request(){
        mallService.collectList(page, 20).awaitResult()
    }

    /**
     * The repository's checkout maps to the service's createOrder, while the repository's
     * createOrder below maps to buyOrder. Match calls by the service method used, not by the
     * repository name.
     */
    fun checkout(cartIds: String, quantity: Int, remark: String,type:Int) = request {
        val result = mallService.createOrder(cartIds, quantity, remark,type)
        result.awaitResult()
    }

    fun deleteAddress(addressId: Int): LiveData<Result<ApiResponse<Any>>> = request {
        val result = mallService.deleteAddress(addressId)
        result.awaitResult()
    }

    fun getShippingInfo(orderSn: String, shippingCode: String) = request {
        // This is the only method that goes through executeRequest instead of awaitResult. It
        // hands over the unawaited service call and sets checkCode to false.
        executeRequest(mallService.expressInfo(orderSn, shippingCode), checkCode = false)
    }

    fun getRegionList(province: String)= request{
        // Region lookup is served by the freightQuery endpoint, with the province passed as given.
        mallService.freightQuery(province).awaitResult()
    }

    fun createOrder(addressId: Int, postfee: Int, ticketId: Int,voucherId:Int,remark: String,type:Int) = request {
        // ticketId and voucherId are both Int and are passed by position, so swapping them
        // compiles without error.
        val result = mallService.buyOrder(addressId, postfee,ticketId,voucherId,remark,type)
        result.awaitResult()
    }

    fun cancelOrder(orderSn: String): LiveData<Result<ApiResponse<Any>>> = request {
        val result = mallService.cancelOrder(orderSn)
        result.awaitResult()
    }

    fun getOrderInfo(orderSn: String): LiveData<Result<ApiResponse<OrderItem>>> = request {
        val result = mallService.orderDetail(orderSn)
        result.awaitResult()
    }

    fun getOrderList(status: Int?,page: Int)= request{
        // A null status is passed through to orderList as-is.
        mallService.orderList(status, page, 20).awaitResult()
    }

    fun payOrder(orderSn: String, payment: String): LiveData<Result<ApiResponse<String>>> = request {
        // Unlike the Any-typed actions here, this response is typed as String.
        val result = mallService.payOrder(orderSn, payment)
        result.awaitResult()
    }

    fun applyRefund(
        orderSn: String,
        orderProductIds: String,
        refundType: String,
        reason: String
    ): LiveData<Result<ApiResponse<Any>>> = request {
        val result = mallService.refundOrder(orderSn, orderProductIds, refundType, reason)
        result.awaitResult()
    }

    fun collectProduct(productId: Int, status: Int): LiveData<Result<ApiResponse<Any>>> = request {
        val result = mallService.collectProduct(productId, status)
        result.awaitResult()
    }

    fun getProductDetail(id: Int) = request {
        val result = mallService.productDetail(id)
        result.awaitResult()
    }

}
