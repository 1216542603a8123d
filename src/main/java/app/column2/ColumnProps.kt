package app.column2

import b5.c_2

/**
 * Cost, order, stock and time are Ints, but the gold and money fields are Strings and need parsing
 * before arithmetic. Non-nullable fields must all be present.
 */
data class ColumnProps(
    @field:c_2("number") val number: Int,
    @field:c_2("props_cost") val propsCost: Int,
    @field:c_2("props_cover") val propsCover: String,
    @field:c_2("props_desc") val propsDesc: String,
    @field:c_2("props_gold1") val propsGold1: String,
    @field:c_2("props_gold2") val propsGold2: String,
    @field:c_2("props_id") val propsId: Int,
    @field:c_2("props_money") val propsMoney: String,
    @field:c_2("props_name") val propsName: String,
    @field:c_2("props_option") val propsOption: String,
    @field:c_2("props_order") val propsOrder: Int,
    @field:c_2("props_status") val propsStatus: Int,
    @field:c_2("props_stock") val propsStock: Int,
    @field:c_2("props_time") val propsTime: Int,
    @field:c_2("props_type_id") val propsTypeId: Int
)
