/*
 * Turns remark add and edit requests into BookListRepository calls. Each request method stores its
 * three arguments as a list in a private MutableLiveData. A switchMap on that list calls the
 * repository and exposes the LiveData it returns as addResult or editResult. A new request
 * replaces the previous source, and results reach only active observers of the result LiveData.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulenovel.logic.repository.BookListRepository
import com.dalrevex.union_basic.network.ApiResponse

class AddNovelRemarkModel : ViewModel() {

    private val addParams = MutableLiveData<List<Any>>()
    val addResult: LiveData<Result<ApiResponse<Any>>> = Transformations.switchMap(addParams) {
        // The list order [id, bookListId, remark] set by requestAddRemark must match these index
        // casts. A different order would throw ClassCastException when the switchMap runs.
        addParams.value?.let {
            BookListRepository.instance.addBookList(
                it[0] as Int,
                it[1] as Int,
                it[2] as String
            )
        }
    }

    private val editParams = MutableLiveData<List<Any>>()
    val editResult: LiveData<Result<ApiResponse<Any>>> = Transformations.switchMap(editParams) {
        editParams.value?.let {
            BookListRepository.instance.updateBookListRemark(
                it[0] as Int,
                it[1] as Int,
                it[2] as String
            )
        }
    }


    fun requestAddRemark(id: Int, bookListId: Int, remark: String) {
        addParams.value = listOf(id, bookListId, remark)
    }

    fun requestEditRemark(id: Int, bookListId: Int, remark: String) {
        editParams.value = listOf(id, bookListId, remark)
    }

}
