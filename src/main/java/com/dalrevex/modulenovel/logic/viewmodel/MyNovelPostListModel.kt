/*
 * Loads one page of the user's posts through CommentRepository, either novel posts or segment
 * posts. setPostParams stores an [isNovel, page] list, and switchMap re-runs loadPostList, which
 * picks the repository call from the flag.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.model.MyPostNovelBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulenovel.logic.repository.CommentRepository
import com.dalrevex.union_basic.network.ApiResponse

class MyNovelPostListModel : ViewModel() {
    private val postParams = MutableLiveData<List<Any>>()
    private val postListResult = Transformations.switchMap(postParams) {
        loadPostList()
    }

    private fun loadPostList(): LiveData<Result<ApiResponse<PageListBean<MyPostNovelBean>>>>? =
        postParams.value?.let {
            // it[0] is the boxed Boolean from setPostParams, and false selects the segment list.
            // For example, [false, 3] loads page 3 of segment posts.
            if (it[0] == true) {
                CommentRepository.getNovelPostList(it[1] as Int)
            } else {
                CommentRepository.getSegmentPostList(it[1] as Int)
            }
        }

    fun getPostListResult() = postListResult

    fun setPostParams(isNovel: Boolean, page: Int) {
        this.postParams.value = listOf(isNovel, page)
    }
}
