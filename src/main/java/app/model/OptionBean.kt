package app.model

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName keys mirror the snake_case payload keys; changing one changes what gets parsed.
 */
data class OptionBean(
    val id: Int,
    @SerializedName("post_id")
    val postId: Int,
    @SerializedName("comment_post_id")
    val commentPostId: Int,
    @SerializedName("reply_number")
    val replyNumber: Int,
    val title : String,
    val img : String,

)
