package columnbean

import app.column2.Group
import com.google.gson.annotations.SerializedName

/**
 * A column's page: its cover, author, counts, tags and the article groups shown as tabs.
 */
data class ColumnDetailBean(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("cover")
    val cover: String,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("author_nickname")
    val username: String,
    @SerializedName("user_head")
    val avatar: String,
    @SerializedName("article_count")
    val articleCount: Int,
    @SerializedName("follow_count")
    val followerCount: Int,
    @SerializedName("is_follow")
    val followStatus: Int,
    @SerializedName("tags")
    val tags: String,
    @SerializedName("groups")
    val groups: List<Group>
)
