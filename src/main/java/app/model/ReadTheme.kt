/*
 * A reading theme: background, colours, preview image, name and version.
 */
package app.model

data class ReadTheme(
    val bg: ThemeBackground,
    val colors: Colors,
    val previewImage: String,
    val themeName: String,
    val version: Int
)
