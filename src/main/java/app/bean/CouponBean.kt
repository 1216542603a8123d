/*
 * Holds one coupon parsed by Gson, which maps each snake_case JSON key to a property.
 */
package app.bean

import com.google.gson.annotations.SerializedName

/**
 * Amounts and times stay strings as received, and only isConform is nullable.
 */
data class CouponBean(
    @SerializedName("coupon_receive_id")
    val couponReceiveId: Int,
    @SerializedName("end_time")
    val endTime: String,
    @SerializedName("full_money")
    val fullMoney: String,
    val info: String,
    @SerializedName("is_conform")
    val isConform: Boolean?,
    val money: String,
    @SerializedName("start_time")
    val startTime: String,
    @SerializedName("use_time")
    val useTime: String,
    val status: Int,
    val title: String
)
