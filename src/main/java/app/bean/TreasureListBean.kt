package app.bean

import com.dalrevex.modulecommon.bean.AdBean

/**
 * equals and hashCode compare every field, including the ad_list and data lists element by
 * element.
 */
data class TreasureListBean(
    val ad_list: List<AdBean>,
    val current_page: Int,
    val data: List<Data>,
    val last_page: Int,
    val per_page: Int,
    val total: Int
) {
    /**
     * start_time and end_time are Long, not Int.
     */
    data class Data(
        val box_id: Int,
        val end_time: Long,
        val image: String,
        val is_open: Boolean,
        val start_time: Long,
        val title: String,
        val type: Int,
        val type_name: String,
        val user: User
    )

    data class User(
        val avatar_frame_image: String,
        val user_head: String,
        val user_id: Int,
        val user_nickname: String
    )
}
