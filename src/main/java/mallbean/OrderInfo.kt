package mallbean

import com.google.gson.annotations.SerializedName

/**
 * An order as the older order list adapter reads it (order number, status, coins used, amount
 * paid, its sku rows).
 */
data class OrderInfo(
    @field:SerializedName("order_sn")
    val orderNo: String,
    @field:SerializedName("order_status")
    val status: Int,
    @field:SerializedName("order_status_name")
    val statusText: String,
    @field:SerializedName("pay_gold")
    val deduct: Int,
    @field:SerializedName("pay_amount")
    val payMoney: String,
    @field:SerializedName("pay_status")
    val payState: Int,
    @field:SerializedName("products")
    val skuList: List<OrderSku>
)
