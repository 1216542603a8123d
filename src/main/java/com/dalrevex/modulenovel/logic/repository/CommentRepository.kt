package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulenovel.logic.api.CommentApi
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.network.BaseRepository
import retrofit2.Call

/**
 * Comment repository: one shared CommentApi service; the requests themselves are written as the
 * functions and lambdas beside this file.
 */
object CommentRepository : BaseRepository() {

    val commentApi: CommentApi by lazy { CommentApiServiceFactory() }

    /** The service under the other names the request files use. */
    val api: CommentApi get() = commentApi
    val commentApiService: CommentApi get() = commentApi

    /** This object, for the request files that ask for the repository instance. */
    val instance: CommentRepository get() = this
    fun api(): CommentApi = commentApi

    @JvmName("executeCallOf")
    suspend fun <T> Call<ApiResponse<T>>.executeCall(): ApiResponse<T> = executeRequest(this)
}
