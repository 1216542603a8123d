/*
 * Turns UI requests into CommentRepository calls: each request method writes an argument list into
 * a private MutableLiveData, and a switchMap over it runs the matching repository call and exposes
 * that call's LiveData through a getter. Three separate chains delete a segment comment or reply,
 * add one, and page the user's segment posts. A newer request swaps out the previous call's
 * LiveData, so older results stop reaching observers.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.Transformations
import com.dalrevex.modulecommon.bean.CommentItem
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulenovel.bean.AddCommentRequestBean
import com.dalrevex.modulenovel.logic.repository.CommentRepository
import com.dalrevex.union_basic.network.ApiResponse
import app.model.MyChapterPostBean

class SegmentPostModel : ViewModel() {
    // Holds [first id, second id, page type]
    private val commentRequest = MutableLiveData<List<Any>>()
    /**
     * The list is read back by index, so its order must match requestComments. Only the exact
     * string "type_segment_comment" deletes a comment, and any other type deletes a reply.
     * Returning null means nothing is emitted for that request.
     */
    private val commentResult = Transformations.switchMap(commentRequest) { params -> run {
        if(commentRequest.value!=null){
            if(commentRequest.value!![2]=="type_segment_comment"){
                CommentRepository.deleteSegmentComment(commentRequest.value!![0] as Int,commentRequest.value!![1] as Int)
            } else  {
                CommentRepository.deleteSegmentCommentReply(commentRequest.value!![0] as Int,commentRequest.value!![1] as Int)
            }
        } else {
            null
        }
    } }

    fun getCommentResult(): LiveData<Result<ApiResponse<Any>>> = commentResult

    // Holds [request body, page type]
    private val addCommentRequest = MutableLiveData<List<Any>>()
    private val postResult = Transformations.switchMap(addCommentRequest) { params -> run {
        if(addCommentRequest.value==null){
            null
        }else{
            val  type=addCommentRequest.value!![1]
            // Index 0 must be an AddCommentRequestBean or nothing is emitted, and
            // requestAddComment always supplies one. The comment branch sends novel, chapter and
            // segment fields, while the reply branch sends commentId and replyRid instead.
            if(addCommentRequest.value!![0] is AddCommentRequestBean){
                val body=addCommentRequest.value!![0]as AddCommentRequestBean
                if(type=="type_segment_comment"){
                    CommentRepository.addSegmentComment(
                        body.novelId,
                        body.chapterId,
                        body.segmentId,
                        body.content,
                        body.segmentContent,
                        body.img,
                        body.id,
                        body.audio,
                        body.audioTime
                    )
                }else{
                    CommentRepository.addSegmentCommentReply(
                        body.commentId,
                        body.replyRid,
                        body.content,
                        body.img,
                        body.id)
                }
            }else{
                null
            }
        }
    } }

    fun getPostResult(): LiveData<Result<ApiResponse<CommentItem>>> = postResult

    fun requestAddComment(addCommentRequestBean: AddCommentRequestBean,type:String) {
        // Setting value needs the main thread, and the switchMap only runs once getPostResult has
        // an active observer.
        addCommentRequest.value = listOf(addCommentRequestBean,type)
    }

    fun requestComments(hotId: Int, banId: Int,type:String) {
        commentRequest.value = listOf(hotId, banId,type)
    }
    private val segmentRange = MutableLiveData<List<Int>>()
    private val segmentResult =
            Transformations.switchMap(segmentRange) { range ->
        segmentRange.value?.run {
            CommentRepository.getUserSegmentPosts(this[0], this[1])
        }
    }

    fun getSegmentResult(): LiveData<Result<ApiResponse<PageListBean<MyChapterPostBean>>>> = segmentResult

    /**
     * Stored as [page, size], the order in which getUserSegmentPosts receives this[0] and this[1].
     */
    fun requestSegment(page: Int, size: Int) {
        segmentRange.value = listOf(page, size)
    }
}
