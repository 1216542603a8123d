/*
 * Gson-decoded record of one article notice.
 */
package app.bean

import com.google.gson.annotations.SerializedName

/**
 * Only source has no SerializedName, so its JSON key must be source.
 */
data class Notice(
    @SerializedName("article_id")
    val articleId: Int,
    @SerializedName("article_name")
    val articleName: String,
    val source: String,
    @SerializedName("type_id")
    val typeId: Int,
    @SerializedName("type_name")
    val typeName: String
)
