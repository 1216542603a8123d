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

    fun getBookListComments(booklistId: Int, page: Int) = fire { commentApi.getBooklistComments(booklistId, page).callResultWrapper() }

    fun getBookListCommentPage(id: Int, position: Int) = fire(position) { commentApi.deleteBooklistComment(id).callResultWrapper() }

    fun addBookListComment(booklistId: Int, content: String, id: Int?) =
        fire { commentApi.addBooklistComment(booklistId, content, id).callResultWrapper() }

    @JvmName("executeCallOf")
    suspend fun <T> Call<ApiResponse<T>>.executeCall(): ApiResponse<T> = executeRequest(this)
}
