package app.search

data class ADData(
    val type: String,
    val type_name: String
)
