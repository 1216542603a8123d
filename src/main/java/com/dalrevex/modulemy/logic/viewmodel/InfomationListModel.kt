/*
 * Requests a page of articles: setQueryArgs stores a page and page size, and infoResult passes
 * each stored pair through switchMap to MessageRepository.getArticleList.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalrevex.modulemy.logic.viewmodel.switchMap
import com.dalrevex.modulemy.logic.repository.MessageRepository

class InfomationListModel : ViewModel() {
    private val queryArgs =MutableLiveData<List<Int>>()
     val infoResult= queryArgs.switchMap {
         loadInfoMessages(it)
     }
    /**
     * Reads the pair back from queryArgs.value, because the let's it hides the parameter; it
     * returns null until setQueryArgs has run. For example, setQueryArgs(2, 20) gives it[0] = 2
     * and it[1] = 20.
     */
    private fun loadInfoMessages(it: List<Int>) =
        queryArgs.value?.let {
            MessageRepository.getArticleList(it[0], it[1])
        }

    fun setQueryArgs(page:Int, pageSize: Int){
        queryArgs.value= listOf(page,pageSize)
    }
}
