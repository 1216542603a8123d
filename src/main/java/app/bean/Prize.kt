package app.bean

/**
 * Snake_case names must match incoming keys, since nothing renames them.
 */
data class Prize(
	val image: String,
	val prize_id: Int,
	val prize_name: String
)
