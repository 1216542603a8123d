package app.refund

import com.google.gson.annotations.SerializedName

/**
 * 购物车商品实体
 */
data class CartItemBean(
    val gold: Int,
    val id: Int,
    val image: String,          // 商品图片
    @field:SerializedName("market_price")
    val marketPrice: String = "",      // 市场价
    var num: Int,               // 数量
    val price: String,          // 单价
    @field:SerializedName("product_id")
    val productId: Int,         // 商品ID
    @field:SerializedName("sku_id")
    val skuId: Int,             // SKU ID
    @field:SerializedName("sku_spec")
    val skuSpec: String,        // 规格文案
    val stock: Int,            // 库存
    val subtitle: String,       // 副标题
    val title: String,          // 商品标题
    var isSelected: Boolean = false   // 是否选中
)
