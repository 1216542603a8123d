/*
 * Sends userId and actionId to novelRoleLike and returns the ApiResponse<Any> from
 * NovelRepository.instance.request, so callers get no typed payload.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

internal class PostActionLambda(
    private val userId: Int,
    private val actionId: Int,
) {
    suspend operator fun invoke(): ApiResponse<Any> {
        val call = NovelRepository.apiOf(NovelRepository.instance).novelRoleLike(userId, actionId)
        return NovelRepository.instance.request(call)
    }
}
