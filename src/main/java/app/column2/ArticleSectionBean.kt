package app.column2

/**
 * Only id and name, with no c_2 annotations, unlike Article.
 */
data class ArticleSectionBean(
    val id: Int,
    val name: String
)
