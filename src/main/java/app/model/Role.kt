package app.model

data class Role(
        @b5.c_2("role_id")
        val roleId: Int,
        @b5.c_2("title")
        val title: String,
        @b5.c_2("info")
        val info: String?) {

    /**
     * Info may be null, and it then appears as the text null.
     */
    override fun toString(): String {
        return "Role(roleId=$roleId, title=$title, info=$info)"
    }
}
