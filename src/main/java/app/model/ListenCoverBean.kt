/*
 * Wraps a single cover string with no SerializedName mapping.
 */
package app.model

data class ListenCoverBean(
    val cover: String,
)
