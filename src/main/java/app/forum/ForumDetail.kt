package app.forum

/**
 * The thread detail answer: the thread as the list shows it.
 */
data class ForumDetail(
    val item: ForumItem
)
