/*
 * Models an order record, with its products, tickets and travelers, as parsed from JSON by Gson.
 * OrderItem maps snake_case keys to properties through @field:SerializedName, while ProductItem
 * relies on keys matching its own names. ProductItem also exposes read-only aliases over the same
 * parsed values, so callers can use whichever name they expect.
 */
package app.refund

import com.google.gson.annotations.SerializedName

import com.dalrevex.modulemall.bean.ScenicTravelerBean

/**
 * Monetary amounts are Strings and gold counts are Ints, so arithmetic needs explicit parsing.
 * Express, payment and shippingTime are typed Any, so Gson fills them with whatever structure the
 * JSON holds, such as a map, list, string or double. The three lists are nullable, so an absent
 * list comes back as null rather than empty and must be checked before iterating.
 */
data class OrderItem(
    @field:SerializedName("add_time")
    val addTime:Int, // 订单创建时间
    val address: String, // 详细地址
    val city: String, // 城市名称
    val county: String, // 县名称
    @field:SerializedName("coupon_amount")
    val couponAmount: String, // 优惠券抵扣金额
    @field:SerializedName("coupon_gold")
    val couponGold:Int,
    @field:SerializedName("coupon_id")
    val couponId: Int, // 优惠券ID
    @field:SerializedName("created_at")
    val createdAt: String, // 订单创建时间
    val express: Any, // 快递
    @field:SerializedName("fee_amount")
    val feeAmount: String, // 费用金额
    @field:SerializedName("fee_gold")
    val feeGold:Int,
    val id:Int, // 订单ID
    @field:SerializedName("order_amount")
    val orderAmount: String, // 订单金额
    @field:SerializedName("order_gold")
    val orderGold:Int,
    @field:SerializedName("order_sn")
    val orderSn: String, // 订单SN
    @field:SerializedName("order_status")
    val orderStatus: Int, //订单状态
    @field:SerializedName("order_status_name")
    val orderStatusName: String, // 订单状态名称
    @field:SerializedName("pay_amount")
    val payAmount: String, //实际支付金额
    @field:SerializedName("pay_gold")
    val payGold:Int,
    @field:SerializedName("pay_status")
    val payStatus: Int, // 支付状态
    @field:SerializedName("pay_status_name")
    val payStatusName: String, // 支付状态名称
    @field:SerializedName("pay_time")
    val payTime:Int, // 支付时间
    val payment:Any, // 支付方式
    @field:SerializedName("payment_name")
    val paymentName: String, // 支付方式名称
    @field:SerializedName("product_amount")
    val productAmount: String, // 产品总金额
    @field:SerializedName("product_gold")
    val productGold: Int, // 产品金豆数量
    val products: List<ProductItem>?, // 订单商品
    @field:SerializedName("ticket_list")
    val ticketList: List<OrderTicketBean>?, // 订单门票
    @field:SerializedName("traveler_list")
    val travelerList: List<ScenicTravelerBean>?, // 出行人信息
    val province:String,
    @field:SerializedName("receiver_mobile")
    val receiverMobile:String,
    @field:SerializedName("receiver_realname")
    val receiverRealname:String,
    @field:SerializedName("refund_amount")
    val refundAmount:String,
    @field:SerializedName("refund_gold")
    val refundGold:Int,
    @field:SerializedName("refund_status")
    val refundStatus:Int,
    @field:SerializedName("shipping_code")
    val shippingCode:String,
    @field:SerializedName("shipping_time")
    val shippingTime:Any,
    @field:SerializedName("updated_at")
    val updatedAt: String, // 订单更新时间
    @field:SerializedName("user_id")
    val userId:Int,
)

/**
 * Unlike OrderItem, fields here are camelCase. Prices are Strings while number, gold and score
 * are Ints.
 */
data class ProductItem(
    val createdAt: String,
    val displayOrder: Int,
    val id: Int,
    val marketPrice: String,
    val name: String,
    val number: Int,
    val orderId: Int,
    val price: String,
    val productId: Int,
    val productSn: String,
    val gold: Int,
    val goodsId: Int,
    val score: Int,
    val thumbUrl: String,
    val updatedAt: String,
    val skuSpec: String = "", // 规格
    val desc: String = "", // 简介
    val status: Int = 0 // 售后状态
) {
    // These aliases have no backing fields, so Gson neither reads nor writes them, and each access
    // returns the current thumbUrl.
    val poster get() = thumbUrl
    val imageUrl get() = thumbUrl
    val cover get() = thumbUrl
    // title and pastPrice return name and marketPrice unchanged, with no formatting.
    val title get() = name
    val pastPrice get() = marketPrice
    // num and count both return number, e.g. 3 for a product ordered three times.
    val num get() = number
    val count get() = number
    // attrs and specs both return skuSpec, the same string under two names.
    val attrs get() = skuSpec
    val specs get() = skuSpec
}
