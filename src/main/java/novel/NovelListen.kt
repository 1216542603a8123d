package novel

import b5.c_2

/**
 * size has no c_2 annotation, unlike title and url.
 */
data class NovelListen(
    @c_2("title")
    val title: String,
    @c_2("url")
    val url: String,
    val size:Double
)
