package app.model

data class UserRank(
        val number: Int,
        val user_head: String,
        val user_id: Int,
        val user_nickname: String) {

    /**
     * The output is labeled Firsturge, so log searches must use that name.
     */
    override fun toString(): String {
        return "Firsturge(number=$number, user_head=$user_head, user_id=$user_id, user_nickname=$user_nickname)"
    }
}
