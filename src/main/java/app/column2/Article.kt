package app.column2

import b5.c_2

/**
 * articleId lists two alternate keys besides articleId itself.
 */
data class Article(
    @c_2(alternate = ["article_id", "id"], value = "articleId")
    val articleId: Int,
    @c_2("title")
    val title: String
)
