/*
 * Groups six colour values, each kept as a plain String, into one immutable value.
 */
package app.model

data class Colors(
    val background: String,
    val backgroundLight: String,
    val font: String,
    val tipColor: String,
    val highLight: String,
    val tint: String,
)
