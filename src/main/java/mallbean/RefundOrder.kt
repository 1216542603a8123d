package mallbean

import com.google.gson.annotations.SerializedName

/**
 * A refund as the older refund list adapter reads it; goods is null for a refund without a product.
 */
data class RefundOrder(
    @field:SerializedName("product")
    val goods: Goods?,
    @field:SerializedName("refund_amount")
    val money: String,
    @field:SerializedName("refund_gold")
    val coin: Int,
    val status: Int
) {
    data class Goods(
        @field:SerializedName("image")
        val poster: String,
        val title: String,
        @field:SerializedName("sku_spec")
        val attr: String
    )
}
