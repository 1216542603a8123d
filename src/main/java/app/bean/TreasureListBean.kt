/*
 * Models one page of a paged treasure-box listing parsed by Gson: ad entries, the boxes on that
 * page and the paging counters. Each box carries its owning user as a nested User.
 */
package app.bean

import com.google.gson.annotations.SerializedName

import com.dalrevex.modulecommon.bean.AdBean

/**
 * currentPage, lastPage, perPage and total describe the paging state of the list held in data.
 */
data class TreasureListBean(
    @SerializedName("ad_list")
    val adList: List<AdBean>,
    @SerializedName("current_page")
    val currentPage: Int,
    val data: List<Data>,
    @SerializedName("last_page")
    val lastPage: Int,
    @SerializedName("per_page")
    val perPage: Int,
    val total: Int
) {
    /**
     * startTime and endTime are Long, so timestamps beyond Int range parse without overflow;
     * isOpen is read as a JSON boolean.
     */
    data class Data(
        @SerializedName("box_id")
        val boxId: Int,
        @SerializedName("end_time")
        val endTime: Long,
        val image: String,
        @SerializedName("is_open")
        val isOpen: Boolean,
        @SerializedName("start_time")
        val startTime: Long,
        val title: String,
        val type: Int,
        @SerializedName("type_name")
        val typeName: String,
        val user: User
    )

    /**
     * Holds the owner details shown with a box: avatar frame, head image, id and nickname.
     */
    data class User(
        @SerializedName("avatar_frame_image")
        val avatarFrameImage: String,
        @SerializedName("user_head")
        val userHead: String,
        @SerializedName("user_id")
        val userId: Int,
        @SerializedName("user_nickname")
        val userNickname: String
    )
}
