/*
 * Ad type record; without annotations, JSON keys match property names.
 */
package app.search

data class AdData(
    val type: String,
    val type_name: String
)
