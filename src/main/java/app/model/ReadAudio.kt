/*
 * Describes one audio item by title, path and integer duration, all read-only.
 */
package app.model

data class ReadAudio(
    val title: String,
    val path: String,
    val duration: Int,
)
