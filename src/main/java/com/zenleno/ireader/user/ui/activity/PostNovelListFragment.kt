/*
 * Shows a paged list of posts of one kind, picked by the routed type for the routed mId, and lets
 * the user open, edit or delete each entry. loadData asks the presenter for page mPage, and
 * onPageLoaded or onLoadFailed then fill the adapter or roll mPage back. Pull-to-refresh resets
 * mPage to 1, and load-more raises it before loading. Tapping a row navigates through ARouter to a
 * reply screen for that type. The option icon opens a menu whose edit and delete call
 * showCommentInput and loadCommentTarget, which patch or remove the adapter row at that position
 * once the server answers.
 */
package com.zenleno.ireader.user.ui.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupType
import com.zenleno.ireader.R
import com.zenleno.ireader.book.component.dialog.CommentDialog
import com.zenleno.ireader.book.component.dialog.InputDialog
import com.zenleno.ireader.community.component.dialog.BlogCommentOptionDialog
import com.zenleno.ireader.home.server.entity.base.PageResult
import com.zenleno.ireader.user.server.entity.MyPostConstant
import com.zenleno.ireader.user.server.entity.PostNovelListBean
import com.zenleno.ireader.user.ui.adatper.PostNovelListAdapter
import com.zenleno.ireader.user.ui.presenter.PostNovelListPresenter
import com.zenleno.libbase.base.fragment.BasePresenterFragment
import com.zenleno.libbase.server.manager.TokenManager
import api.CommunityApi
import com.zenleno.ireader.user.ui.contract.PostContract
import comment.CommentApi
import kotlinx.android.synthetic.main.activity_release_list.*

@Route(path = "/main/my_post_novel_list")
class PostNovelListFragment : BasePresenterFragment<PostNovelListPresenter>(), PostContract.View {
    // Page number of the request in flight. It starts at 1, is reset to 1 by refresh, is raised
    // before each load-more, and is lowered again when a later page fails or comes back empty, so
    // the next load-more asks for the same page again.
    private var mPage = 1


    // Filled by ARouter from the route extras; @JvmField exposes a plain field that the router can
    // write. It defaults to NOVEL_POST and selects the query, the click destination, the edit
    // dialog and the delete call.
    @Autowired
    @JvmField
    var type: String = MyPostConstant.PostType.NOVEL_POST

    // Sent with every page request; it stays 0 when the route does not supply it.
    @Autowired
    @JvmField
    var mId: Int = 0

    // Shared by the NOVEL_POST and LISTEN_POST edit flows and replaced on every edit, so the send
    // callbacks dismiss whichever CommentDialog was created last.
    var commentDialog: CommentDialog? = null

    // Starts empty; page 1 replaces its rows through setNewData, and later pages append through
    // addData.
    private val mPostNovelListAdapter: PostNovelListAdapter by lazy {
        PostNovelListAdapter(arrayListOf())
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_release_list
    }

    override fun loadData() {
        super.loadData()
        // The presenter answers through onPageLoaded or onLoadFailed, and showLoading consults mPage.
        presenter.getPostList(mId, mPage, type)
    }

    // For page 1 the server's current_page decides; for later pages last_page is compared with the
    // local mPage. Example: with last_page 3 and mPage 3 the rows are appended and load-more ends;
    // with mPage 2 they are appended and the footer is reset for another load.
    override fun onPageLoaded(pageResult: PageResult<PostNovelListBean>) {
        // Called on every result, so the pull indicator stops even when the answer is for a
        // load-more page.
        mFreshView.finishRefresh()

        if (pageResult.current_page == 1) {
            if (pageResult.data.size > 0) {
                mPostNovelListAdapter.setNewData(pageResult.data)
                stateView.showContent()
                // A single-page result shows the end footer at once; with more pages, load-more
                // stays armed.
                if (pageResult.last_page == 1) {
                    mPostNovelListAdapter.loadMoreEnd(true)
                }
            } else {
                stateView.showEmpty()
            }
        } else {
            //判断是否大于总页数
            when {
                // Checked before the empty case, so rows that arrive on the last page are still
                // appended before load-more ends.
                pageResult.last_page == mPage -> {
                    mPostNovelListAdapter.addData(pageResult.data)
                    mPostNovelListAdapter.loadMoreEnd(true)
                }
                // An empty page after page 1 ends load-more and rolls mPage back to the last page
                // that had rows.
                pageResult.data.size == 0 -> {
                    mPostNovelListAdapter.loadMoreEnd(true)
                    mPage--
                }
                else -> {
                    mPostNovelListAdapter.addData(pageResult.data)
                    mPostNovelListAdapter.loadMoreComplete()
                }
            }
        }

    }

    // On page 1 the whole state view offers retry, and its click reloads page 1 because mPage was
    // not changed. On later pages mPage is rolled back and the footer is marked failed, so its
    // retry requests the same page.
    override fun onLoadFailed() {
        mFreshView.finishRefresh()
        if (mPage == 1) {
            stateView.showRetry()
        } else {
            mPage--
            mPostNovelListAdapter.loadMoreModule.loadMoreFail()
        }
    }

    // Only the first page covers the screen with a loader; later pages rely on the adapter's
    // load-more footer.
    override fun showLoading() {
        if (mPage == 1) stateView.showLoading()
    }

    // Wires the retry, refresh, list, load-more and click handlers; the shared layout's bar is
    // hidden inside this fragment.
    override fun initView() {
        barview.visibility = View.GONE
        // Reloads whatever mPage currently holds, which is 1 after a first-page failure.
        stateView.setOnStateClickListener {
            loadData()
        }


        //设置刷新事件
        mFreshView.setOnRefreshListener {
            // Resetting mPage first makes the presenter fetch page 1, so onPageLoaded replaces the
            // rows instead of appending them.
            mPage = 1
            loadData()
        }
        rvList.layoutManager = LinearLayoutManager(activity)
        rvList.adapter = mPostNovelListAdapter

        // mPage is raised before loading, and onPageLoaded or onLoadFailed lower it again when the
        // page turns out empty or fails.
        mPostNovelListAdapter.setOnLoadMoreListener({
            mPage++
            loadData()
        }, rvList)

        // Only the option icon reacts; editing is offered only when the item's audio is null or
        // empty.
        mPostNovelListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mPostNovelListAdapter.getItem(position)
            if (item != null && view.id == R.id.iv_option) {
                showItemOptions(position, item.audio.isNullOrEmpty())
            }
        }

        // Each type opens its own screen. Where the row's action is "reply", that type opens a
        // single reply rather than the full reply list.
        mPostNovelListAdapter.setOnItemClickListener { adapter, view, position ->
            mPostNovelListAdapter.getItem(position)?.let { show ->
                when (type) {
                    // A "reply" row passes replyId and commentId to the reply screen; other rows
                    // open the reply list of commentId.
                    MyPostConstant.PostType.NOVEL_POST -> {
                        if (show.action == "reply") {
                            ARouter.getInstance().build("/main/reply")
                                .withInt("replyId", show.replyId)
                                .withInt("commentId", show.commentId)
                                .withInt("novelId", show.novelId)
                                .withBoolean("showTitle", true)
                                .navigation()
                        } else {
                            ARouter.getInstance().build("/main/reply_list")
                                .withInt("novelId", show.novelId)
                                .withBoolean("showTitle", true)
                                .withInt("commentId", show.commentId)
                                .navigation()
                        }
                    }
                    // Chapter posts always open the chapter reply screen with novelData set to
                    // null and the row's chapter as a parcelable.
                    MyPostConstant.PostType.CHAPTER_POST -> {
                        ARouter.getInstance().build("/main/reply_chapter")
                            .withInt("chapterCommentId", show.commentId)
                            .withInt("novelId", show.novelId)
                            .withObject("novelData", null)
                            .withParcelable("mChapter", show.chapter)
                            .withBoolean("showTitle", true)
                            .navigation()
                    }
                    MyPostConstant.PostType.SEGMENT_POST -> {
                        // Rows whose action is "audio" do nothing; return@let only leaves this let
                        // block.
                        if (show.action == "audio") return@let
                        ARouter.getInstance().build("/main/reply_segment")
                            .withInt("segmentCommentid", show.commentId)
                            .withInt("novelId", show.novelId)
                            .withBoolean("showTitle", true)
                            .withString("segmentContent", show.chapter.segment_content)
                            .withParcelable("mChapter", show.chapter)
                            .withInt("segment_id", show.segment_id)
                            .navigation()
                    }
                    // A "reply" row passes its own postId; other rows pass actionId under the same
                    // "postId" key.
                    MyPostConstant.PostType.LISTEN_POST -> {
                        if (show.action == "reply") {
                            ARouter.getInstance().build("/main/reply")
                                .withInt("postId", show.postId)
                                .withInt("listenId", show.listenId)
                                .withBoolean("showTitle", true)
                                .navigation()
                        } else {
                            ARouter.getInstance().build("/main/reply_list")
                                .withInt("postId", show.actionId)
                                .withInt("listenId", show.listenId)
                                .withBoolean("showTitle", true)
                                .navigation()
                        }
                    }
                    // listenPostId takes replyPostId for "reply" rows and actionId for all others.
                    MyPostConstant.PostType.EPISODE_POST -> {
                        ARouter.getInstance()
                            .build("/main/reply_chapter")
                            .withInt(
                                "listenPostId",
                                if (show.action == "reply") show.replyPostId else show.actionId
                            )
                            .withInt("episodeId", show.episode.episode_id)
                            .withInt("listenId", show.listenId)
                            .withBoolean("showTitle", true)
                            .navigation()
                    }
                }

            }
        }
    }

    // Deletes the post at position; entries the server still returns are refreshed in place.
    private fun loadCommentTarget(position: Int) {
        // A missing item at position makes this a no-op. Reply deletions drop the row whatever the
        // callback returns. Comment and post deletions drop it only when the callback gives null,
        // and otherwise overwrite the row's text with the returned content.
        mPostNovelListAdapter.getItem(position)?.let { show ->
            when (type) {
                MyPostConstant.PostType.NOVEL_POST -> {
                    if (show.action == "reply") {
                        CommentApi.getInstance().deleteReply(show.actionId) {
                            mPostNovelListAdapter.remove(position)
                        }
                    } else {
                        // Example: a null answer removes the row; a returned comment replaces
                        // show.content with its comment_content, empties the images, and setData
                        // redraws that position.
                        CommentApi.getInstance().deleteNovelComment(show.actionId) {
                            if (it == null) {
                                mPostNovelListAdapter.remove(position)
                            } else {
                                show.content = it.comment_content
                                show.img = arrayListOf()
                                mPostNovelListAdapter.setData(position, show)
                            }
                        }
                    }
                }
                MyPostConstant.PostType.CHAPTER_POST -> {
                    if (show.action == "reply") {
                        CommentApi.getInstance()
                            .deleteChapterReply(show.actionId) {
                                mPostNovelListAdapter.remove(position)
                            }
                    } else {
                        CommentApi.getInstance().deleteChapterComment(show.actionId) {
                            if (it == null) {
                                mPostNovelListAdapter.remove(position)
                            } else {
                                // Unlike the novel branch, the chapter branch leaves the row's
                                // images as they were.
                                show.content = it.comment_content
                                mPostNovelListAdapter.setData(position, show)
                            }
                        }
                    }
                }
                MyPostConstant.PostType.SEGMENT_POST -> {
                    // Both "reply_comment" and "reply" actions count as segment replies.
                    if (show.action == "reply_comment" || show.action == "reply") {
                        CommentApi.getInstance().deleteSegmentReply(show.actionId) {
                            mPostNovelListAdapter.remove(position)
                        }
                    } else {
                        CommentApi.getInstance().deleteSegmentComment(show.actionId) {
                            if (it == null) {
                                mPostNovelListAdapter.remove(position)
                            } else {
                                show.content = it.comment_content
                                mPostNovelListAdapter.setData(position, show)
                            }
                        }
                    }
                }
                // Listen posts use deletePost for every action, with no check on the action.
                MyPostConstant.PostType.LISTEN_POST -> {
                    CommentApi.getInstance().deletePost(show.actionId) {
                        if (it == null) {
                            mPostNovelListAdapter.remove(position)
                        } else {
                            show.content = it.content
                            show.img = arrayListOf()
                            mPostNovelListAdapter.setData(position, show)
                        }
                    }
                }
                // Episode posts use deleteListenReply for every action.
                MyPostConstant.PostType.EPISODE_POST -> {
                    CommentApi.getInstance().deleteListenReply(show.actionId) {
                        if (it == null) {
                            mPostNovelListAdapter.remove(position)
                        } else {
                            show.content = it.content
                            show.img = arrayListOf()
                            mPostNovelListAdapter.setData(position, show)
                        }
                    }
                }
            }

        }
    }

    // Picks an editor by type. NOVEL_POST and LISTEN_POST use CommentDialog, which carries an
    // image list. CHAPTER_POST, SEGMENT_POST and EPISODE_POST use InputDialog, which holds one
    // text or one image. Each send callback mutates the captured row object and redraws it through
    // setData at the same position.
    private fun showCommentInput(position: Int) {
        mPostNovelListAdapter.getItem(position)?.let { show ->

            when (type) {
                MyPostConstant.PostType.NOVEL_POST -> {
                    // When the fragment is detached, activity is null, so commentDialog becomes
                    // null and the setCommentData and listener calls below are skipped through ?.
                    commentDialog =
                            activity?.let {
                                CommentDialog(
                                    it,
                                    if (show.action == "reply") 1 else 3
                                )
                            }
                    commentDialog?.setCommentData(
                        show.content,
                        show.img as ArrayList<String>,
                        show.actionId
                    )
                    XPopup.Builder(activity).popupType(PopupType.Bottom)
                        .enableDrag(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(commentDialog)
                        .show()
                    // The send listener is attached after the popup is shown. Replies are edited
                    // by commentId and replyRid; comments are edited by novelId and userId.
                    commentDialog?.setOnCommentSendListener { comment, imgList, commentType ->
                        if (show.action == "reply") {
                            CommunityApi.getInstance()
                                .editNovelReply(
                                    show.commentId,
                                    show.replyRid,
                                    comment,
                                    imgList,
                                    commentType
                                ) {
                                    commentDialog?.dismiss()
                                    show.content = it.reply_content
                                    // Example: an empty returned img gives an empty list, and a
                                    // non-empty one gives a one-element list holding it.
                                    show.img = if (it.img.isNullOrEmpty()) {
                                        arrayListOf()
                                    } else {
                                        arrayListOf(it.img)
                                    }
                                    mPostNovelListAdapter.setData(position, show)
                                }

                        } else {

                            CommunityApi.getInstance().editNovelComment(
                                show.novelId,
                                show.userId,
                                commentType,
                                imgList,
                                comment
                            ) {
                                commentDialog?.dismiss()
                                show.content = it.comment_content
                                show.img = it.img
                                mPostNovelListAdapter.setData(position, show)
                            }
                        }
                    }
                }
                // The dialog is prefilled with the current text and the first image, or "" if
                // there is none. On send, exactly one of text and image is passed and the other
                // goes as "". Example: isImage true sends "" as the text and img as the picture.
                MyPostConstant.PostType.CHAPTER_POST -> {
                    XPopup.Builder(activity).popupType(PopupType.Bottom)
                        .enableDrag(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(
                            activity?.let { it1 ->
                                InputDialog(
                                    it1,
                                    true,
                                    show.content,
                                    if (show.img.isNullOrEmpty()) "" else show.img!![0],
                                    object : InputCallback() {
                                        override fun onSend(
                                            isImage: Boolean,
                                            img: String,
                                            txt: String
                                        ) {

                                            CommunityApi.getInstance().editChapterComment(
                                                show.novelId,
                                                show.chapter.chapter_id,
                                                if (isImage) "" else txt,
                                                if (isImage) img else "",
                                                show.actionId
                                            ) {
                                                // A null answer removes the row; otherwise only the
                                                // text is refreshed.
                                                if (it == null) {
                                                    mPostNovelListAdapter.remove(position)
                                                } else {
                                                    show.content = it.comment_content
                                                    mPostNovelListAdapter.setData(
                                                        position,
                                                        show
                                                    )
                                                }
                                            }
                                        }
                                    })
                            }
                        )
                        .show()
                }
                // Segment edits go through replySegmentComment with the segment's ids, its chapter
                // text and actionId, using the same single text-or-image rule as chapter edits.
                MyPostConstant.PostType.SEGMENT_POST -> {
                    XPopup.Builder(activity).popupType(PopupType.Bottom)
                        .enableDrag(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(
                            activity?.let { it1 ->
                                InputDialog(
                                    it1,
                                    true,
                                    show.content,
                                    if (show.img.isNullOrEmpty()) "" else show.img!![0],
                                    object : InputCallback() {
                                        override fun onSend(
                                            isImage: Boolean,
                                            img: String,
                                            txt: String
                                        ) {
                                            CommunityApi.getInstance().replySegmentComment(
                                                show.novelId,
                                                show.chapter.chapter_id,
                                                show.segment_id,
                                                show.userId,
                                                if (isImage) "" else txt,
                                                show.chapter.segment_content,
                                                if (isImage) img else "",
                                                0,
                                                show.actionId
                                            ) {
                                                if (it == null) {
                                                    mPostNovelListAdapter.remove(position)
                                                } else {
                                                    show.content = it.comment_content
                                                    mPostNovelListAdapter.setData(
                                                        position,
                                                        show
                                                    )
                                                }
                                            }
                                        }
                                    })
                            }
                        )
                        .show()
                }
                // Same dialog flow as NOVEL_POST, but every action is saved through editListenPost
                // with replyPostId and actionId.
                MyPostConstant.PostType.LISTEN_POST -> {
                    commentDialog =
                            activity?.let {
                                CommentDialog(
                                    it,
                                    if (show.action == "reply") 1 else 3
                                )
                            }
                    commentDialog?.setCommentData(
                        show.content,
                        show.img as ArrayList<String>,
                        show.actionId
                    )
                    XPopup.Builder(activity).popupType(PopupType.Bottom)
                        .enableDrag(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(commentDialog)
                        .show()
                    commentDialog?.setOnCommentSendListener { comment, imgList, commentType ->

                        CommunityApi.getInstance()
                            .editListenPost(
                                show.listenId,
                                comment,
                                imgList,
                                show.replyPostId,
                                show.actionId
                            ) {

                                commentDialog?.dismiss()
                                show.content = it.content
                                show.img = it.img
                                mPostNovelListAdapter.setData(position, show)
                            }
                    }
                }
                MyPostConstant.PostType.EPISODE_POST -> {
                    XPopup.Builder(activity).popupType(PopupType.Bottom)
                        .enableDrag(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(
                            activity?.let { it1 ->
                                InputDialog(
                                    it1,
                                    false,
                                    show.content,
                                    if (show.img.isNullOrEmpty()) "" else show.img!![0],
                                    object : InputCallback() {
                                        override fun onSend(
                                            isImage: Boolean,
                                            img: String,
                                            txt: String
                                        ) {

                                            // Episode posts are edited by episodeId together with
                                            // actionId (text only: the dialog has no picture).
                                            CommunityApi.getInstance()
                                                .editListenReply(
                                                    show.listenId,
                                                    show.episodeId,
                                                    txt,
                                                    show.replyPostId,
                                                    show.actionId
                                                ) {
                                                    // A null answer removes the row; otherwise the
                                                    // returned content replaces the row's text.
                                                    if (it == null) {
                                                        mPostNovelListAdapter.remove(position)
                                                    } else {
                                                        show.content = it.content
                                                        mPostNovelListAdapter.setData(
                                                            position,
                                                            show
                                                        )
                                                    }
                                                }
                                        }
                                    })
                            }
                        )
                        .show()
                }
                else -> {}
            }


        }
    }

    // The popup is destroyed on dismiss, so each tap builds a fresh option dialog with the
    // logged-in userId from TokenManager and the showEdit flag. Edit and delete are forwarded by
    // position to showCommentInput and loadCommentTarget.
    private fun showItemOptions(position: Int, showEdit: Boolean) {
        XPopup.Builder(activity).popupType(PopupType.Bottom)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(true)
            .asCustom(
                activity?.let { it1 ->
                    BlogCommentOptionDialog(
                        it1,
                        TokenManager.getInstance().userId,
                        showEdit,
                        object : BlogCommentOptionDialog.OptionClickListener {
                            override fun onEdit() {
                                showCommentInput(position)
                            }

                            override fun delete() {
                                loadCommentTarget(position)
                            }

                            // Report and block changes have no effect in this list.
                            override fun onReport() {
                            }

                            override fun onBlockChanged() {
                            }
                        })
                }
            )
            .show()
    }


}
