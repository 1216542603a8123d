/*
 * Models one comment attached to a role as an immutable data class, with the comment's author
 * nested as a User value. Kotlin generates equals, hashCode, copy and componentN functions from
 * all constructor properties. Only toString is hand-written, and it prints the nested user through
 * that class's generated toString.
 */
package app.model

/**
 * Every property is non-null, so a caller must supply each value. deleted_user_id and option are
 * typed Any, so they accept any non-null object. Flags are mixed: is_approved and is_delete are
 * Int, while is_like, isbest and istop are Boolean.
 */
data class RoleComment(val comment_post_id: Int,
                       val comment_user_id: Int,
                       val content: String,
                       val create_time: Int,
                       val created_at: String,
                       val deleted_user_id: Any,
                       val id: Int,
                       val img: List<String>,
                       val ip: String,
                       val is_approved: Int,
                       val is_delete: Int,
                       val is_like: Boolean,
                       val isbest: Boolean,
                       val istop: Boolean,
                       val like_count: Int,
                       val novel_id: Int,
                       val option: Any,
                       val reply_count: Int,
                       val reply_post_id: Int,
                       val reply_user_id: Int,
                       val role_id: Int,
                       val update_time: Int,
                       val updated_at: String,
                       val user: User,
                       val user_id: Int){

    /**
     * The gold and ticket fields are Strings rather than numbers, so any arithmetic on them needs
     * parsing first.
     */
    data class User(
        val display_status_name: String,
        val fans_exp: Int,
        val fans_level: Int,
        val fans_level_name: String,
        val mute_status: Int,
        val mute_status_name: String,
        val original_user_gold2: String,
        val surplus_user_gold2: String,
        val ticket_month_process: String,
        val user_display: Int,
        val user_finance_level: Int,
        val user_finance_level_name: String,
        val user_head: String,
        val user_id: Int,
        val user_nickname: String,
        val user_sign: String
    )


    /**
     * Lists the fields in constructor order under the label "RoleCommentBean", not the class name,
     * so logs show that label.
     */
    override fun toString(): String {
        /**
         * img prints in list form, so ["a","b"] appears as img=[a, b], and user appears as
         * User(...).
         */
        return "RoleCommentBean(comment_post_id=$comment_post_id, comment_user_id=$comment_user_id, content=$content, create_time=$create_time, created_at=$created_at, deleted_user_id=$deleted_user_id, id=$id, img=$img, ip=$ip, is_approved=$is_approved, is_delete=$is_delete, is_like=$is_like, isbest=$isbest, istop=$istop, like_count=$like_count, novel_id=$novel_id, option=$option, reply_count=$reply_count, reply_post_id=$reply_post_id, reply_user_id=$reply_user_id, role_id=$role_id, update_time=$update_time, updated_at=$updated_at, user=$user, user_id=$user_id)"
    }

}
