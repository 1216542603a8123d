/*
 * Deletes a listen group by calling fetch on listenApiService in ListenRepository's scope.
 */
package com.dalrevex.modulenovel.logic.repository

suspend fun deleteListenGroup(groupId: Int) =
    with(ListenRepository) { listenApiService.deleteListenGroup(groupId).fetch() }
