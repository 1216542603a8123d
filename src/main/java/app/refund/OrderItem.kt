package app.refund

import com.dalrevex.modulemall.bean.ScenicTravelerBean

/**
 * Only products, ticket_list and traveler_list are nullable, so callers must null-check those
 * lists. Money amounts are Strings and gold counts are Ints, so sums need parsing first. express,
 * payment and shipping_time are typed Any and need a type check before use.
 */
data class OrderItemBean(
    val add_time:Int, // 订单创建时间
    val address: String, // 详细地址
    val city: String, // 城市名称
    val county: String, // 县名称
    val coupon_amount: String, // 优惠券抵扣金额
    val coupon_gold:Int,
    val coupon_id: Int, // 优惠券ID
    val created_at: String, // 订单创建时间
    val express: Any, // 快递
    val fee_amount: String, // 费用金额
    val fee_gold:Int,
    val id:Int, // 订单ID
    val order_amount: String, // 订单金额
    val order_gold:Int,
    val order_sn: String, // 订单SN
    val order_status: Int, //订单状态
    val order_status_name: String, // 订单状态名称
    val pay_amount: String, //实际支付金额
    val pay_gold:Int,
    val pay_status: Int, // 支付状态
    val pay_status_name: String, // 支付状态名称
    val pay_time:Int, // 支付时间
    val payment:Any, // 支付方式
    val payment_name: String, // 支付方式名称
    val product_amount: String, // 产品总金额
    val product_gold: Int, // 产品金豆数量
    val products: List<ProductItem>?, // 订单商品
    val ticket_list: List<OrderTicketBean>?, // 订单门票
    val traveler_list: List<ScenicTravelerBean>?, // 出行人信息
    val province:String,
    val receiver_mobile:String,
    val receiver_realname:String,
    val refund_amount:String,
    val refund_gold:Int,
    val refund_status:Int,
    val shipping_code:String,
    val shipping_time:Any,
    val updated_at: String, // 订单更新时间
    val user_id:Int,
)

/**
 * Unlike OrderItemBean, fields here are camelCase. Prices are Strings while number, gold and score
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
    val updatedAt: String
)
