/*
 * One SKU with its stock, spec text and prices, the prices held as strings; snake_case keys map
 * through SerializedName.
 */
package app.refund

import com.google.gson.annotations.SerializedName

data class SkuBean(
    @field:SerializedName("market_price")
    val marketPrice: String,
    val price: String,
    @field:SerializedName("sku_id")
    val skuId: Int,
    @field:SerializedName("sku_spec")
    val skuSpec: String,
    val stock: Int
)
