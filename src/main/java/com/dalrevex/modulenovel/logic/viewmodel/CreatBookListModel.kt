/*
 * Creates a book list from a title and info text, and updates the info of an existing list. Each
 * runs through a parameter LiveData that switchMap turns into a BookListRepository call once the
 * result is observed.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulenovel.logic.repository.BookListRepository
import com.dalrevex.union_basic.network.ApiResponse
import app.model.BookListItem2

class CreatBookListModel : ViewModel() {

    /** 创建书单 */
    private val createParams = MutableLiveData<List<String>>()
    val createResult: LiveData<Result<ApiResponse<BookListItem2>>> = Transformations.switchMap(createParams) {
        createParams.value?.let { BookListRepository.createBookList(it[0],it[1]) }
    }
    fun setCreateParams(title: String,info:String) {
        createParams.value = listOf(title,info)
    }

    /** 编辑书单 */
    private val updateParams = MutableLiveData<List<Any>>()
    /**
     * Index 0 is cast to Int and index 1 to String, in the order that setUpdateParams stores them.
     */
    val updateResult: LiveData<Result<ApiResponse<Any>>> = Transformations.switchMap(updateParams) {
        updateParams.value?.let { BookListRepository.updateBookListInfo(it[0]as Int,it[1]as String) }
    }
    fun setUpdateParams(bookListId: Int,info:String) {
        updateParams.value =  listOf(bookListId,info)
    }
}
