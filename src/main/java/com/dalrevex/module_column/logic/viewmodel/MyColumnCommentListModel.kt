/*
 * Turns argument pushes into repository calls. Each public method writes its arguments as a
 * positional list into a private MutableLiveData, and a switchMap unpacks that list and exposes
 * the LiveData that ColumnRepository returns. There are three independent pairs: paged comment
 * fetching, adding a comment, and the deletePost call. A repository call runs only while the
 * exposed result has an active observer.
 */
package com.dalrevex.module_column.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.Transformations
import com.dalrevex.module_column.logic.repository.ColumnRepository

class MyColumnCommentListModel : ViewModel() {
    /*评论列表*/
    private val pageLiveData = MutableLiveData<List<Int>>()
    /**
     * The lambda reads pageLiveData.value, not its argument; for example, loadPage(2, 20) leads to
     * fetchColumnComments(2, 20).
     */
    val commentListResult = Transformations.switchMap(pageLiveData) {
        pageLiveData.value!!.let { value ->
            ColumnRepository.fetchColumnComments(value[0], value[1])
        }
    }

    fun loadPage(pageIndex: Int, pageSize: Int){
        pageLiveData.value = listOf(pageIndex, pageSize)
    }

    /*评论、回复*/
    private val commentLiveData = MutableLiveData<List<Any?>>()
    val listResult = Transformations.switchMap(commentLiveData) {
        // Each cast matches the list order built in loadComments: id, content, then the nullable
        // pid, aid and rid.
        commentLiveData.value!!.let { value ->
            ColumnRepository.addComment(
                value[0] as Int,
                value[1] as String,
                value[2] as String?,
                value[3] as Int?,
                value[4] as Int?,
            )
        }
    }

    fun loadComments(id: Int, content: String, pid: String? = null, aid: Int? = null, rid: Int? = null) {
        commentLiveData.value = listOf(id, content, pid, aid, rid)
    }

    /*评论的赞、踩*/
    private val detailsLiveData = MutableLiveData<List<Any?>>()
    val actionResult = Transformations.switchMap(detailsLiveData) {
        detailsLiveData.value!!.let { value ->
            ColumnRepository.deletePost(value[0] as Int, value[1] as Int?)
        }
    }

    /**
     * other may be null and is passed through unchanged as the second deletePost argument.
     */
    fun requestAction(id: Int, other: Int?) {
        detailsLiveData.value = listOf(id, other)
    }
}
