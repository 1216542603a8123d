/*
 * Gson model of a group; its name also reads from group_name or title keys.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class GroupBean(
    @SerializedName(value = "groupName", alternate = ["group_name", "title"])
    val groupName: String,
    val id: Int,
    val number: Int,
    val coll_id: Int
)
