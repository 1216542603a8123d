package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.CommentItem
import com.dalrevex.modulecommon.bean.CommentListBean
import com.dalrevex.union_basic.network.ApiResponse

/**
 * Passes userId and postId unchanged, in that order, to getUserReleaseListenPosts and returns the
 * comment list.
 */
suspend fun userReleaseListenPostsLoader(
        userId: Int,
        postId: Int,
): ApiResponse<CommentListBean<CommentItem>>
{
    // request() is a member extension of BaseRepository, so it needs the repository in scope
    return with(CommentRepository) {
        CommentRepository.commentApi.getListenEpisodePosts(userId, postId, 1).await()
    }
}
