/*
 * One announcement article's id, name, info, content, addtime and simg.
 */
package app.model

data class AnnouncementBean(val article_addtime: Int, val article_content: String, val article_id: Int, val article_info: String, val article_name: String, val article_simg: Any)
