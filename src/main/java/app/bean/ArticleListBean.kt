/*
 * Holds one article record deserialized by Gson, each property bound by @SerializedName to its
 * snake_case JSON key.
 */
package app.bean

import com.google.gson.annotations.SerializedName

/**
 * articleSavePath is typed Any, so Gson fills it with whatever JSON value arrives.
 */
data class ArticleListBean(
    @SerializedName("article_addtime")
    val articleAddtime: Int,
    @SerializedName("article_content")
    val articleContent: String,
    @SerializedName("article_id")
    val articleId: Int,
    @SerializedName("article_info")
    val articleInfo: String,
    @SerializedName("article_name")
    val articleName: String,
    @SerializedName("article_save_path")
    val articleSavePath: Any,
    @SerializedName("article_simg")
    val articleSimg: String,
    @SerializedName("type_id")
    val typeId: Int,
    @SerializedName("type_name")
    val typeName: String
)
