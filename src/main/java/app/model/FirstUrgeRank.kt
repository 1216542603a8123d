package app.model

data class FirstUrgeRank(
    val month_urge_number: Int,
    val user_head: String,
    val user_id: Int,
    val user_nickname: String
)
