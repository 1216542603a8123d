package app.refund

/**
 * Prices are strings here, unlike the Double price in ScenicTicketDateBean.
 */
data class SkuBean(
    val market_price: String,
    val price: String,
    val sku_id: Int,
    val sku_spec: String,
    val stock: Int
)
