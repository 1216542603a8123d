/*
 * Pairs a background image string with an integer type code.
 */
package app.model

data class ThemeBackground(val image: String, val type: Int) {
    override fun toString(): String = "Bg(image=$image, type=$type)"
}
