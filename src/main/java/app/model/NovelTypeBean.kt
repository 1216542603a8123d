/*
 * Wraps a mutable list of NovelType entries under a single `type` field.
 */
package app.model

data class NovelTypeBean(
    val type: MutableList<NovelType>
)
