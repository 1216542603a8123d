/*
 * Holds four read-only strings: content, image, link and title.
 */
package app.model

data class ShareNovelBean(
    val content: String,
    val image: String,
    val link: String,
    val title: String
)
