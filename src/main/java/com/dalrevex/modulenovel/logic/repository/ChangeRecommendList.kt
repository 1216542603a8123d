/*
 * Module-internal request for a fresh recommendation list, sending reader_types and
 * except_story_ids through listenApi.
 */
package com.dalrevex.modulenovel.logic.repository

internal suspend fun changeRecommendList(
    reader_types: String,
    except_story_ids: Int,
) = with(ListenRepository) {
    listenApi.changeRecommendList(
        reader_types,
        except_story_ids
    ).awaitResponse()
}
