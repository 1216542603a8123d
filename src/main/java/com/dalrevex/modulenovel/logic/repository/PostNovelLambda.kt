/*
 * Forwards six stored values, in constructor order, to saveUserOnlineDuration and returns an
 * ApiResponse<Any>.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

internal class PostNovelLambda(
    private val id: String,
    private val seq: Int,
    private val key: String,
    private val value: String,
    private val start: Int,
    private val end: Int,
) {
    suspend operator fun invoke(): ApiResponse<Any> {
        // Positional arguments must keep this order, because a swap of two Int or two String
        // values would still compile.
        val call = NovelRepository.apiOf(NovelRepository.instance)
            .saveUserOnlineDuration(id, seq, key, value, start, end)
        return NovelRepository.instance.request(call)
    }
}
