/*
 * Holds a product's detail answer; Gson fills fields from the annotated keys, so price,
 * detail_images, spec_list and sku_list arrive under other property names.
 */
package app.refund

import com.google.gson.annotations.SerializedName

/**
 * 商品详情: banner images, detail images (specs), spec groups (tags) and their SKUs.
 */
data class ProductDetailsBean(
    val id: Int,
    val title: String,
    val subtitle: String,
    val cover: String,
    val desc: String,
    @field:SerializedName("price")
    val currentPrice: String,
    @field:SerializedName("market_price")
    val oldPrice: String,
    val images: List<ProductImageBean>,
    @field:SerializedName("detail_images")
    val specs: List<ProductImageBean>,
    @field:SerializedName("spec_list")
    val tags: List<SpecBean>,
    @field:SerializedName("sku_list")
    val skuList: List<SkuBean>,
    @field:SerializedName("is_collect")
    val isCollected: Boolean,
    @field:SerializedName("is_virtual")
    val virtualType: Int
) {
    /**
     * typeList is another name for tags, the spec_list groups; both return the same list.
     */
    val typeList get() = tags
}
