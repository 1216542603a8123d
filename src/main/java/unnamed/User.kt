/*
 * Holds a book list owner's id and nickname, read from snake_case keys.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("user_nickname")
    val userNickname: String
)
