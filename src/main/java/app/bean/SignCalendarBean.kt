package app.bean

/**
 * @Desc    ：自定义日历bean
 */
data class SignCalendarBean(
    var date: String,
    var sign_status: Int,//签到状态
    var is_read_ad: Boolean,//是否已观看广告
    var is_can_read_ad: Boolean,//是否可以观看广告
)
