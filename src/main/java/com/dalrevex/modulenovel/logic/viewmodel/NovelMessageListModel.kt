/*
 * Loads one of several message lists chosen by a numeric type: requestMessages stores [pageNum,
 * type], and messageResult switches to whichever repository LiveData that type selects. Types 3, 4
 * and 15 go to ListenRepository, 6 goes to BookListRepository, and the other listed types go to
 * NovelRepository; each call receives only the page number.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulenovel.logic.repository.BookListRepository
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.modulenovel.logic.repository.NovelRepository

class NovelMessageListModel : ViewModel() {
    private val messageParams = MutableLiveData<List<Int>>()
    val messageResult = Transformations.switchMap(messageParams) {
        messageParams.value?.let {
            // it[1] selects the message type, it[0] is passed on to the repository
            when (it[1]) {
                1 ->
                    NovelRepository.getMessagesOfType1(it[0])

                2 ->
                    NovelRepository.getMessagesOfType2(it[0])

                3 ->
                    ListenRepository.getListenComments(it[0])

                4 ->
                    ListenRepository.getListenRecommend(it[0])

                5 ->
                    NovelRepository.getMessagesOfType5(it[0])

                6 ->
                    BookListRepository.getBookListUser(it[0])

                7 ->
                    NovelRepository.getMessagesOfType7(it[0])

                8 ->
                    NovelRepository.getMessagesOfType8(it[0])

                9 ->
                    NovelRepository.getMessagesOfType9(it[0])

                10 ->
                    NovelRepository.getMessagesOfType10(it[0])

                11 ->
                    NovelRepository.getMessagesOfType11(it[0])

                12 ->
                    NovelRepository.getMessagesOfType12(it[0])


                13 ->
                    NovelRepository.getMessagesOfType13(it[0])

                14 ->
                    NovelRepository.getMessagesOfType14(it[0])


                15 ->
                    ListenRepository.getListenCover(it[0])


                16 ->
                    NovelRepository.getMessagesOfType16(it[0])

                else ->
                    NovelRepository.getDefaultMessages(it[0])
            }
        }
    }


    /**
     * Calling with no arguments stores [1, 0], so type 0 reaches the else branch and loads
     * getDefaultMessages(1); requestMessages(2, 6) instead yields getBookListUser(2), and any type
     * outside 1 to 16 behaves like 0.
     */
    fun requestMessages(pageNum: Int = 1, type: Int = 0) {
        messageParams.value = listOf(pageNum, type)
    }
}
