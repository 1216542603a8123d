/*
 * Holds one mark record that ties a user to a novel's chapter, episode, segment and word, with its
 * timestamps.
 */
package app.model

import com.dalrevex.modulenovel.bean.Chapter

/**
 * Only selected is mutable, so it can change after the record is built.
 */
data class MarkItemBean(
    val chapter: Chapter,
    val episode: EpisodeBean,
    val chapter_id: Int,
    val listen_id: Int,
    val episode_id: Int,
    val create_time: Int,
    val created_at: String,
    val id: Int,
    val novel_id: Int,
    val segment_id: Int,
    val updated_at: String,
    val user_id: Int,
    val word_id: Int,
    var selected: Boolean,
)
