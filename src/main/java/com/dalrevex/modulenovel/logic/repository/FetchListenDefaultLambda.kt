package com.dalrevex.modulenovel.logic.repository

internal suspend fun fetchListenDefaultLambda(
) = with(ListenRepository) {
    // No parameters, so every call issues the same clearListenRead request.
    listenApi.clearListenReadLog(
    ).awaitResponse()
}
