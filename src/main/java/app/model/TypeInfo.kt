package app.model

/**
 * A mutable pair of type_id and type_name.
 */
data class TypeInfo(var type_id: Int, var type_name: String)
