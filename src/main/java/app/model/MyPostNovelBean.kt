package app.model

import b5.c_2

/**
 * Every property is a non-null type with no default, so building one directly needs both the novel
 * counts and the listen fields (listen_id, episode_post_number, cover, title).
 */
data class MyPostNovelBean(
    @c_2("chapter_post_number")
    val chapterPostNumber: Int,
    @c_2("novel_author")
    val novelAuthor: String,
    @c_2("novel_cover")
    val novelCover: String,
    @c_2("novel_id")
    val novelId: Int,
    @c_2("novel_name")
    val novelName: String,
    @c_2("novel_post_number")
    val novelPostNumber: Int,
    @c_2("segment_post_number")
    val segmentPostNumber: Int,
    @c_2("novel_role_post_number")
    val novelRolePostNumber: Int,
    @c_2("total_number")
    val totalNumber: Int,
    @c_2("author_nickname")
    val authorNickname: String,
    @c_2("cover")
    val cover: String,
    @c_2("episode_post_number")
    val episodePostNumber: Int,
    @c_2("listen_id")
    val listenId: Int,
    @c_2("listen_post_number")
    val listenPostNumber: Int,
    @c_2("title")
    val title: String
)
