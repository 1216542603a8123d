package app.column2

/**
 * Only id and name, with no @SerializedName annotations, unlike Article.
 */
data class ArticleSectionBean(
    val id: Int,
    val name: String
)
