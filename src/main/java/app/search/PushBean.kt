/*
 * Push payload record whose property names are its JSON keys.
 */
package app.search

data class PushBean(
        val type: String,
        val param: String,
        // 标题
        val title: String,
        // 文案
        val content: String,
        val number: Int
)
