package novel

import b5.c_2

/**
 * Wraps the NovelListen entries; listen may be an empty list.
 */
data class NovelListenItemBean(
    @c_2("listen")
    val listen: List<NovelListen>
)
