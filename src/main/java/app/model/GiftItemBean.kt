/*
 * Holds one gift item's read-only fields: number, cost, stock, order, status, time and type id as
 * integers, the rest as strings; as a data class it gets value equality and copy.
 */
package app.model

data class GiftItemBean(
    val number: Int,
    val props_cost: Int,
    val props_cover: String,
    val props_desc: String,
    val props_gold1: String,
    val props_gold2: String,
    val props_id: Int,
    val props_money: String,
    val props_name: String,
    val props_option: String,
    val props_order: Int,
    val props_status: Int,
    val props_stock: Int,
    val props_time: Int,
    val props_type_id: Int
)
