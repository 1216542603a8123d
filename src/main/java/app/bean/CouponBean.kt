package app.bean

/**
 * Amounts and times are kept as strings, and is_conform is the only nullable field.
 */
data class CouponBean(
    val coupon_receive_id: Int,
    val end_time: String,
    val full_money: String,
    val info: String,
    val is_conform: Boolean?,
    val money: String,
    val start_time: String,
    val use_time: String,
    val status: Int,
    val title: String
)
