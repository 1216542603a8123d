package app.model

// 第一粉丝排行榜
data class FirstFansRank(
    val fans_exp: Int,
    val user_head: String,
    val user_id: Int,
    val user_nickname: String
)
