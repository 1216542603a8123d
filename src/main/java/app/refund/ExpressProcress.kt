package app.refund

import com.google.gson.annotations.SerializedName

// 物流节点数据类
data class ExpressProcress(
    // 物流节点内容
    val content: String,

    // 格式化后的时间字符串
    @field:SerializedName("format_time")
    val formatTime: String,

    // 时间戳
    val time: Int
)
