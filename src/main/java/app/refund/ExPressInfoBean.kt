package app.refund

/**
 * Properties keep snake_case names and carry no key annotations.
 */
data class ExPressInfoBean(
    // 物流节点列表
    val data: List<ExpressProcress>,

    // 物流公司名称
    val express: String,

    // 物流单号
    val shipping_code: String,

    // 物流状态码
    val state: String,

    // 物流状态描述
    val state_name: String
)
