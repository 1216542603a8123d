package mallbean

import com.google.gson.annotations.SerializedName

/**
 * One sku row of an OrderInfo.
 */
data class OrderSku(
    @field:SerializedName("image")
    val poster: String,
    val title: String,
    @field:SerializedName("sku_spec")
    val attrs: String,
    @field:SerializedName("price")
    val payMoney: String,
    @field:SerializedName("num")
    val count: Int
)
