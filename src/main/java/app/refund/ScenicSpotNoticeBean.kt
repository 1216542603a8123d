package app.refund

/**
 * Groups notices under one type; each Notice also carries its own type.
 */
data class ScenicSpotNoticeBean(
    val notice_list: List<Notice>,
    val type: String,
    val type_name: String
) {
    data class Notice(
        val content: String,
        val notice_id: Int,
        val title: String,
        val type: String
    )
}
