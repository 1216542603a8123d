/*
 * Holds one forum tag as read from JSON by Gson. Each snake_case key is mapped onto a camelCase
 * property through its SerializedName annotation.
 */
package app.forum

import com.google.gson.annotations.SerializedName

/**
 * Every field is a non-null val, so each instance is an immutable record compared by content.
 */
data class TagItemBean(
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("icon")
        val icon: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("ip")
        val ip: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("property")
        val property: Int,
        @SerializedName("sort")
        val sort: Int,
        @SerializedName("thread_count")
        val threadCount: Int,
        @SerializedName("updated_at")
        val updatedAt: String
)
