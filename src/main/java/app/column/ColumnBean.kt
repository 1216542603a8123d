/*
 * Holds one column record parsed with Gson; articleCount and wordNumber take their JSON keys from
 * @SerializedName, while every other property must match its JSON key by name.
 */
package app.column

import com.google.gson.annotations.SerializedName

/**
 * Counts and times are Int, so a JSON number beyond the 32-bit signed range cannot be stored in
 * them.
 */
data class ColumnBean(
  @SerializedName("article_count")
  val articleCount: Int, // 記事
  val author_id: Int, // 筆者
  val author_nickname: String,
  val category_id: Int,
  val comment_count: Int,
  val cover: String,
  val create_time: Int,
  val description: String,
  val id: Int,
  val img: String,
  val last_article_id: Int,
  val last_article_time: Int,
  val like_count: Int,
  val publicity_img: String,
  val sell_status_name: String,
  val sign_status: Int,
  val sign_status_name: String,
  val status: Int,
  val status_name: String,
  val tags: String,
  val title: String,
  val update_time: Int,
  val user_head: String,
  val user_id: Int,
  @SerializedName("word_number")
  val wordNumber: Int
)
