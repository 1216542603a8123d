/*
 * Holds one product entry parsed by Gson, mapping snake_case JSON keys to properties through
 * field-level SerializedName.
 */
package app.refund

import com.google.gson.annotations.SerializedName

/**
 * isVirtual keeps the raw integer flag and price the string as received.
 */
data class Product(
    @field:SerializedName("cate_id")
    val cateId: Int,
    @field:SerializedName("cate_name")
    val cateName: String,
    val id: Int,
    val image: String,
    @field:SerializedName("is_virtual")
    val isVirtual: Int,
    val num: Int,
    val price: String,
    @field:SerializedName("sku_spec")
    val skuSpec: String,
    @field:SerializedName("status_name")
    val statusName: String,
    val subtitle: String,
    val title: String
)
