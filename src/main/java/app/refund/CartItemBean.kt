package app.refund

/**
 * 购物车商品实体
 */
data class CartItemBean(
    val gold: Int,
    val id: Int,
    val image: String,          // 商品图片
    val market_price: String = "",      // 市场价
    var num: Int,               // 数量
    val price: String,          // 单价
    val product_id: Int,         // 商品ID
    val sku_id: Int,             // SKU ID
    val sku_spec: String,        // 规格文案
    val stock: Int,            // 库存
    val subtitle: String,       // 副标题
    val title: String,          // 商品标题
    var isSelected: Boolean = false   // 是否选中
)
