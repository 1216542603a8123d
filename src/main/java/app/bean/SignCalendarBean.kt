package app.bean

import com.google.gson.annotations.SerializedName

/**
 * @Desc    ：自定义日历bean
 */
data class SignCalendarBean(
    var date: String,
    @SerializedName("sign_status")
    var signStatus: Int,//签到状态
    @SerializedName("is_read_ad")
    var isReadAd: Boolean,//是否已观看广告
    @SerializedName("is_can_read_ad")
    var isCanReadAd: Boolean,//是否可以观看广告
)
