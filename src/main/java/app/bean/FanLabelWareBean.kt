/*
 * Holds a single string property, whose JSON key must match the property name.
 */
package app.bean

data class FanLabelWareBean(
    val aa: String
)
