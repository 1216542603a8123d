package app.refund

import com.google.gson.annotations.SerializedName

/**
 * Freight for a province: free above freeShippingAmount, else shippingFee.
 */
data class ProductPriceBean(
    @field:SerializedName("free_shipping_amount")
    val freeShippingAmount: Double,
    @field:SerializedName("shipping_fee")
    val shippingFee: Double
)
