/*
 * Gson-mapped article whose id may come from an articleId, article_id or id key.
 */
package app.column2

import com.google.gson.annotations.SerializedName

data class Article(
    @SerializedName(alternate = ["article_id", "id"], value = "articleId")
    val articleId: Int,
    @SerializedName("title")
    val title: String
)
