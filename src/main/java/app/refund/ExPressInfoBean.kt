/*
 * Holds one shipment's tracking result as Gson reads it: carrier, tracking number, status code and
 * name, and its checkpoints.
 */
package app.refund

import com.google.gson.annotations.SerializedName

data class ExPressInfoBean(
    // 物流节点列表
    val data: List<ExpressProcress>,

    // 物流公司名称
    val express: String,

    // 物流单号
    @field:SerializedName("shipping_code")
    val shippingCode: String,

    // 物流状态码
    val state: String,

    // 物流状态描述
    @field:SerializedName("state_name")
    val stateName: String
)
