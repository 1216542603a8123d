package app.model

data class FansInfo(
        val fans_exp: Int,
        val user_head: String,
        val user_nickname: String) {

    /**
     * Overrides the generated text; the output is labeled Firstfans, not FansInfo.
     */
    override fun toString(): String {
        return "Firstfans(fans_exp=$fans_exp, user_head=$user_head, user_nickname=$user_nickname)"
    }
}
