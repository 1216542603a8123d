/*
 * Gson maps one purchasable column item from snake_case JSON keys to camelCase properties; the
 * @field: target puts each SerializedName on the backing field Gson reads.
 */
package app.column2

import com.google.gson.annotations.SerializedName

/**
 * Counts, ids and order are Int, while cover, description, option and the gold and money amounts
 * stay String, so numeric use of those needs explicit parsing.
 */
data class ColumnProps(
    @field:SerializedName("number") val number: Int,
    @field:SerializedName("props_cost") val propsCost: Int,
    @field:SerializedName("props_cover") val propsCover: String,
    @field:SerializedName("props_desc") val propsDesc: String,
    @field:SerializedName("props_gold1") val propsGold1: String,
    @field:SerializedName("props_gold2") val propsGold2: String,
    @field:SerializedName("props_id") val propsId: Int,
    @field:SerializedName("props_money") val propsMoney: String,
    @field:SerializedName("props_name") val propsName: String,
    @field:SerializedName("props_option") val propsOption: String,
    @field:SerializedName("props_order") val propsOrder: Int,
    @field:SerializedName("props_status") val propsStatus: Int,
    @field:SerializedName("props_stock") val propsStock: Int,
    @field:SerializedName("props_time") val propsTime: Int,
    @field:SerializedName("props_type_id") val propsTypeId: Int
)
