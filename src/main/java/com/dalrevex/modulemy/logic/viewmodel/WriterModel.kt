/*
 * Submits an author name through UserRepository.addAuthor: setAuthorName stores it, and
 * writerResult switches to the returned LiveData.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.bean.WriterInfo
import com.dalrevex.modulemy.logic.repository.UserRepository
import com.dalrevex.union_basic.network.ApiResponse

class WriterModel : ViewModel() {
    private val authorName = MutableLiveData<String>()

    private fun resolveWriter(s: String?): LiveData<Result<ApiResponse<WriterInfo>>>? {
        return authorName.value?.let { name ->
            UserRepository.addAuthor(name)
        }
    }

    /**
     * While writerResult is observed, each call, even with the same name, re-runs resolveWriter
     * and so calls addAuthor again; it must run on the main thread.
     */
    fun setAuthorName(authorName: String) {
        this.authorName.value = authorName
    }

    val writerResult: LiveData<Result<ApiResponse<WriterInfo>>> =
        Transformations.switchMap(authorName, ::resolveWriter)
}
