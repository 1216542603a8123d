/*
 * Pairs a group id, read from the group_id JSON key, with a title.
 */
package app.bean

import com.google.gson.annotations.SerializedName

data class AvatarFrameGroupTitle(
    @SerializedName("group_id")
    val groupId: Int,
    val title: String
)
