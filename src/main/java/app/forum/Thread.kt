/*
 * Gson-bound forum thread record holding its id and title.
 */
package app.forum

import com.google.gson.annotations.SerializedName

data class Thread(

        // 帖子id
        @SerializedName("thread_id")
        val threadId: Int,

        @SerializedName("title")
        val title: String
) {
    /**
     * Alias that reads threadId.
     */
    val id: Int get() = threadId
}
