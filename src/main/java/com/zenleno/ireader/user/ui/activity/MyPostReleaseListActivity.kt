/*
 * Shows a paged list of posted items of one kind and lets the user open, edit or delete each row.
 * The router-injected fields pick which list the presenter loads. Refresh, retry and load-more
 * each set mPage and then call loadData. The presenter answers through onLoadSuccess or
 * onLoadError, which update the state view and the adapter's load-more state, and step mPage back
 * when a later page fails or comes back empty. Tapping a row routes by that row's own type and
 * action to a reply, chapter, segment or episode screen. The option popup leads to editItem or
 * deleteItem, whose repository callbacks write the server's answer into the row object and redraw
 * or drop it.
 */
package com.zenleno.ireader.user.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupType
import com.zenleno.ireader.R
import com.zenleno.ireader.book.component.dialog.CommentDialog
import com.zenleno.ireader.book.component.dialog.InputDialog
import com.zenleno.ireader.book.server.entity.BookDetail
import com.zenleno.ireader.community.component.dialog.BlogCommentOptionDialog
import comment.CommentApi as CommentRepository
import com.zenleno.ireader.home.server.entity.base.PageResult
import com.zenleno.ireader.post.server.PostRepository
import com.zenleno.ireader.post.mvp.contract.MyPostContract
import com.zenleno.ireader.post.mvp.presenter.MyPostReleasePresenter
import com.zenleno.ireader.user.server.entity.MyPostConstant
import com.zenleno.ireader.user.server.entity.ReleaseListBean
import com.zenleno.ireader.user.ui.adatper.ReleaseListAdapter
import com.zenleno.libbase.base.activity.BasePresenterActivity
import com.zenleno.libbase.server.manager.TokenManager
import com.zenleno.libbase.widget.BarView
import com.zenleno.libbase.widget.MyRefreshLayout
import com.zenleno.libbase.widget.StateView
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView

/**
 * 发布的列表
 */
@Route(path = "/main/my_release_list")
class MyPostReleaseListActivity : BasePresenterActivity<MyPostReleasePresenter>(),
    MyPostContract.View {

    /**
     * Page of the latest request. Load-more raises it before loading and refresh resets it to 1;
     * onLoadSuccess and onLoadError lower it again when that page is empty or fails, so the next
     * load-more asks for the same page once more.
     */
    private var mPage = 1

    @JvmField
    @Autowired
    var moduleId: Int = 0

    /**
     * Becomes the bar title in initView, so it has to be set before initView runs.
     */
    @JvmField
    @Autowired
    var title: String = ""

    @JvmField
    @Autowired
    var module = MyPostConstant.PostModule.MODULE_NOVEL

    /**
     * List-level type sent to the presenter. The click handler reads each row's own item.type into
     * a local of the same name, so routing never uses this field.
     */
    @JvmField
    @Autowired
    var type = MyPostConstant.PostType.NOVEL_POST

    /**
     * Built on first use with an empty list. Its data list is what updateRow searches by identity.
     */
    private val mReleaseeListAdapter by lazy { ReleaseListAdapter(arrayListOf()) }

    override fun getLayoutId(): Int {
        return R.layout.activity_release_list
    }

    /**
     * Only wires listeners here. Every load goes through loadData, with mPage set by the caller
     * beforehand.
     */
    override fun initView() {
        findViewById<BarView>(R.id.barview).setTitle(title)

        // Retry reloads the current mPage without resetting it. It only appears after a page-1
        // error, when mPage is still 1.
        findViewById<StateView>(R.id.stateView).setOnStateClickListener {
            loadData()
        }

        // Resetting to 1 makes onLoadSuccess replace the list instead of appending to it.
        findViewById<MyRefreshLayout>(R.id.mFreshView).setOnRefreshListener {
            mPage = 1
            loadData()
        }

        findViewById<MyRecyclerView>(R.id.rvList).apply {
            layoutManager = LinearLayoutManager(this@MyPostReleaseListActivity)
            adapter = mReleaseeListAdapter
        }

        // The page is raised before loading. If that load fails, onLoadError lowers it back: with
        // pages 1 and 2 shown, mPage becomes 3, the error returns it to 2, and the next load-more
        // asks for 3 again.
        mReleaseeListAdapter.setOnLoadMoreListener({
            mPage++
            loadData()
        }, findViewById(R.id.rvList))

        // Child clicks come from two views: the option icon opens the edit/delete popup, and the
        // chapter text opens the reader.
        mReleaseeListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mReleaseeListAdapter.getItem(position) ?: return@setOnItemChildClickListener

            // The second argument becomes the popup's showEdit flag. It is true when option.audio
            // is null or empty.
            if (view.id == R.id.iv_option) {
                showItemOptions(position, item.option.audio.isNullOrEmpty())
            } else if (view.id == R.id.chapter_tv) {
                // Opens the reader on the row's novel. The chapter comes from option.chapter,
                // falling back to the comment's chapter when that is null. The BookDetail takes
                // its novel fields from option.novel, and its remaining arguments are fixed.
                ARouter.getInstance()
                    .build("/main/book_read")
                    .withParcelable(
                        "book", BookDetail(
                            0,
                            item.option.novel.novelId,
                            0,
                            true,
                            item.option.novel.novelCover,
                            item.option.novel.novelName,
                            item.option.novel.novelAuthor,
                            item.option.novel.authorId,
                            "",
                            item.option.novel.novelCreatetime,
                            item.option.novel.novelWordnumber,
                            item.option.novel.novelProcess,
                            0
                        )
                    )
                    .withParcelable("mChapter", item.option.chapter ?: item.option.comment.chapter)
                    .navigation()
            }
        }

        // Routes by the row's own type and action. Each branch works out which id identifies the
        // thread to show, because a reply row carries both its own id and its parent's.
        mReleaseeListAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mReleaseeListAdapter.getItem(position) ?: return@setOnItemClickListener
            // Shadows the injected type field, so each row routes by its own kind.
            val type = item.type
            // A novel reply with a nonzero replyPid opens the single-reply screen. A comment, or a
            // reply whose replyPid is 0, opens the comment list: a comment passes its own id,
            // anything else passes its parent commentId.
            if (type == MyPostConstant.PostType.NOVEL_POST) {
                // 小说贴
                if (item.action == "reply" && item.option.replyPid != 0) {
                    // 回复
                    ARouter.getInstance()
                        .build("/main/reply")
                        .withInt("replyId", item.option.replyPid)
                        .withInt("commentId", item.option.commentId)
                        .withInt("novelId", item.option.novelId)
                        .withObject("novelData", item.option.novel ?: item.option.comment.novel)
                        .navigation()
                } else {
                    // 评论
                    ARouter.getInstance()
                        .build("/main/reply_list")
                        .withInt("novelId", item.option.novelId)
                        .withObject("novelData", item.option.novel ?: item.option.comment.novel)
                        // 这里如果是回复，需要显示被回复评论的ID
                        .withInt(
                            "commentId",
                            if ("comment" == item.action) item.option.id else item.option.commentId
                        )
                        .navigation()
                }
            } else if (type == MyPostConstant.PostType.CHAPTER_POST) {
                // 章节
                ARouter.getInstance()
                    .build("/main/reply_chapter")
                    .withInt(
                        "chapterCommentId",
                        if (item.action == "reply") item.option.commentId else item.option.id
                    )
                    .withInt("novelId", item.option.novelId)
                    .withObject("novelData", item.option.novel)
                    .withParcelable("mChapter", item.option.chapter ?: item.option.comment.chapter)
                    .withParcelable(
                        "book", BookDetail(
                            0,
                            item.option.novel.novelId,
                            0,
                            true,
                            item.option.novel.novelCover,
                            item.option.novel.novelName,
                            item.option.novel.novelAuthor,
                            item.option.novel.authorId,
                            "",
                            item.option.novel.novelCreatetime,
                            item.option.novel.novelWordnumber,
                            item.option.novel.novelProcess,
                            0
                        )
                    )
                    .navigation()
            } else if (type == MyPostConstant.PostType.SEGMENT_POST) {
                // 定位到段评
                if (item.action == "audio") {
                    // Audio rows under segment posts open nothing.
                    return@setOnItemClickListener
                }
                // Both reply actions pass the parent commentId, and other actions pass the row's
                // own id. For the chapter, this branch tries the comment's chapter first and
                // option.chapter second, the reverse of the chapter branch.
                ARouter.getInstance()
                    .build("/main/reply_segment")
                    .withInt(
                        "segmentCommentid",
                        if (item.action == "reply_comment"
                            || item.action == "reply"
                        ) item.option.commentId else item.option.id
                    )
                    .withInt("novelId", item.option.novelId)
                    .withString("segmentContent", item.option.segmentContent)
                    .withObject("novelData", item.option.novel)
                    .withParcelable(
                        "book",
                        BookDetail(
                            0,
                            item.option.novel.novelId,
                            0,
                            true,
                            item.option.novel.novelCover,
                            item.option.novel.novelName,
                            item.option.novel.novelAuthor,
                            item.option.novel.authorId,
                            "",
                            item.option.novel.novelCreatetime,
                            item.option.novel.novelWordnumber,
                            item.option.novel.novelProcess,
                            0
                        )
                    )
                    .withParcelable(
                        "mChapter", item.option.comment?.chapter ?: item.option.chapter
                    )
                    .withInt(
                        "segment_id", item.option.segmentId
                    )
                    .navigation()
            } else if (type == MyPostConstant.PostType.LISTEN_POST) {
                // 听书
                if (item.action == "reply") {
                    // 听书回复
                    ARouter.getInstance()
                        .build("/main/reply")
                        .withInt(
                            "postId",
                            if (item.option.level == 2) item.option.id else item.option.commentPostId
                        )
                        .withInt("listenId", item.option.listenId) // 听书贴ID
                        .withBoolean("showTitle", true)
                        .navigation()
                } else {
                    // 听书评论
                    ARouter.getInstance()
                        .build("/main/reply_list")
                        .withInt("postId", item.option.id)
                        .withInt("listenId", item.option.listenId) // 听书贴ID
                        .withBoolean("showTitle", true)
                        .navigation()
                }
            } else if (type == MyPostConstant.PostType.EPISODE_POST) {
                // A reply passes replyPostId as listenPostId, and anything else passes its own id.
                ARouter.getInstance()
                    .build("/main/reply_chapter")
                    .withInt(
                        "listenPostId",
                        if (item.action == "reply") item.option.replyPostId else item.option.id
                    )
                    .withInt("episodeId", item.option.episodeId)
                    .withInt("listenId", item.option.listenId)
                    .withBoolean("showTitle", true)
                    .navigation()
            }
        }
    }

    /**
     * Sends the current mPage and the four router fields. Callers must set mPage first, because
     * the presenter's answer is read against it in onLoadSuccess.
     */
    override fun loadData() {
        super.loadData()

        getPresenter().loadPage(mPage, moduleId, module, type)
    }

    /**
     * Page 1 replaces the data or shows the empty view. A later page is appended unless it comes
     * back empty. Example with last_page 3: mPage 2 with ten items appends and completes; mPage 3
     * appends and ends load-more; an empty mPage 2 ends load-more and sets mPage back to 1.
     */
    override fun onLoadSuccess(pageResult: PageResult<ReleaseListBean>) {
        // Stops the refresh spinner on every path, even when this answer came from a load-more.
        findViewById<MyRefreshLayout>(R.id.mFreshView).finishRefresh()
        // The first-page test uses the server's current_page, while the later tests compare
        // last_page with the local mPage.
        if (pageResult.current_page == 1) {
            if (pageResult.data.size > 0) {
                mReleaseeListAdapter.setNewData(pageResult.data)
                findViewById<StateView>(R.id.stateView).showContent()
                // A single-page result has nothing further to load, so load-more is ended straight
                // away.
                if (pageResult.last_page == 1)
                    mReleaseeListAdapter.loadMoreEnd(true)
            } else {
                // An empty first page leaves the adapter's old data in place and only switches the
                // state view.
                findViewById<StateView>(R.id.stateView).showEmpty()
            }
        } else {
            // Reaching the last page appends what came and stops further load-more calls.
            if (pageResult.last_page == mPage) {
                mReleaseeListAdapter.addData(pageResult.data)
                mReleaseeListAdapter.loadMoreEnd(true)
            } else {
                // An empty page before last_page ends load-more and steps mPage back, so mPage
                // stays at the last page that brought rows.
                if (pageResult.data.size == 0) {
                    mReleaseeListAdapter.loadMoreEnd(true)
                    mPage--
                } else {
                    mReleaseeListAdapter.addData(pageResult.data)
                    mReleaseeListAdapter.loadMoreComplete()
                }
            }
        }
    }

    /**
     * Also stops the refresh spinner. A first-page failure shows the retry view; a later failure
     * steps mPage back and marks the load-more as failed so it can be tried again.
     */
    override fun onLoadError() {
        findViewById<MyRefreshLayout>(R.id.mFreshView).finishRefresh()
        if (mPage == 1)
            findViewById<StateView>(R.id.stateView).showRetry()
        else {
            mPage--
            mReleaseeListAdapter.loadMoreModule.loadMoreFail()
        }
    }


    /**
     * 删除执行
     */
    private fun deleteItem(position: Int) {
        // Takes the bean at position when the popup option is clicked. Every callback then finds
        // the row again through updateRow by identity, not by this position.
        val bean = mReleaseeListAdapter.getItem(position) ?: return
        val type = bean.type
        // Reply deletes always drop the row. Comment and post deletes pass back a value: null
        // drops the row, while a non-null result keeps it and shows the returned content.
        if (type == MyPostConstant.PostType.NOVEL_POST) {
            // 小说贴
            // 删除评论
            if (bean.action == "reply") {
                // The reply delete callback carries no result, so it always removes the row.
                CommentRepository.getInstance().deleteReply(bean.option.id) {
                    updateRow(bean, true)

                }
            } else {
                // A non-null answer keeps the row: its text becomes the returned comment_content
                // and its pictures are cleared.
                CommentRepository.getInstance().deleteNovelComment(bean.option.id) {
                    if (it == null) {
                        updateRow(bean, true)
                    } else {
                        bean.content = it.comment_content
                        bean.img = arrayListOf()
                        updateRow(bean, false)
                    }
                }
            }
        } else if (type == MyPostConstant.PostType.CHAPTER_POST) {
            // 章节评论
            // 删除评论
            if (bean.action == "reply") {
                CommentRepository.getInstance().deleteChapterReply(bean.option.id) {
                    updateRow(bean, true)
                }
            } else {
                // Same as the novel case, except the pictures are left as they were.
                CommentRepository.getInstance().deleteChapterComment(bean.option.id) {
                    if (it == null) {
                        updateRow(bean, true)
                    } else {
                        bean.content = it.comment_content
                        updateRow(bean, false)
                    }
                }
            }
        } else if (type == MyPostConstant.PostType.SEGMENT_POST) {
            // 段评
            // 删除评论
            if (bean.action == "reply_comment"
                || bean.action == "reply"
            ) {
                // Both reply actions go to the segment reply delete, matching how the click
                // handler treats them.
                CommentRepository.getInstance().deleteSegmentReply(bean.option.id) {
                    updateRow(bean, true)
                }
            } else {
                CommentRepository.getInstance().deleteSegmentComment(bean.option.id) {
                    if (it == null) {
                        updateRow(bean, true)
                    } else {
                        bean.content = it.comment_content
                        updateRow(bean, false)
                    }
                }
            }
        } else if (type == MyPostConstant.PostType.LISTEN_POST) {
            // 听书贴
            CommentRepository.getInstance().deletePost(bean.option.id) {
                // Listen posts use one delete for every action. A non-null answer replaces the
                // text with its content and clears the pictures.
                if (it == null) {
                    updateRow(bean, true)
                } else {
                    bean.content = it.content
                    bean.img = arrayListOf()
                    updateRow(bean, false)
                }
            }

        } else if (type == MyPostConstant.PostType.EPISODE_POST) {
            // 听书贴回复
            CommentRepository.getInstance().deleteListenReply(bean.option.id) {
                // Episode rows also use one delete for every action, with the same null or
                // non-null handling as listen posts.
                if (it == null) {
                    updateRow(bean, true)
                } else {
                    bean.content = it.content
                    bean.img = arrayListOf()
                    updateRow(bean, false)
                }
            }
        }
    }


    /**
     * Drops bean's row, or redraws it, wherever it is when the answer comes: an earlier delete
     * answered meanwhile may have moved it, and a refresh may have dropped it.
     */
    private fun updateRow(bean: ReleaseListBean, remove: Boolean) {
        // Matches with === so only this exact object counts. Example: deletes opened at rows 2 and
        // 5; if row 2's answer comes first, the other bean has moved to 4 and is still found.
        val index = mReleaseeListAdapter.data.indexOfFirst { it === bean }
        // A row no longer in the list, for example after a refresh replaced the data, is left
        // alone.
        if (index < 0) return
        if (remove) mReleaseeListAdapter.remove(index) else mReleaseeListAdapter.setData(index, bean)
    }

    /**
     * 编辑执行
     */
    private fun editItem(position: Int) {
        // Novel and listen rows edit in a CommentDialog with pictures; chapter, segment and
        // episode rows edit text only in an InputDialog. Each callback writes the server's answer
        // into item and redraws it at position.
        val item = mReleaseeListAdapter.getItem(position) ?: return

        val type = item.type
        // 小说评论区
        if (type == MyPostConstant.PostType.NOVEL_POST) {
            // Mode 1 is used for replies and 3 otherwise. The dialog is kept in the field so the
            // send callback can dismiss it.
            commentDialog =
                CommentDialog(
                    this,
                    if (item.action == "reply") 1 else 3
                )
            // The cast requires item.img to be an ArrayList at run time; any other list type
            // throws here.
            commentDialog?.setCommentData(item.content, item.img as ArrayList<String>, item.option.id)
            XPopup.Builder(this).popupType(PopupType.Bottom).enableDrag(true)
                .dismissOnTouchOutside(true)
                .asCustom(commentDialog)
                .show()
            commentDialog?.setOnCommentSendListener { comment, imgList, replyMode ->
                if (item.action == "reply") {
                    PostRepository.getInstance()
                        .replyNovelComment(
                            item.option.commentId,
                            item.option.replyRid,
                            comment,
                            imgList,
                            replyMode
                        ) { reply ->
                            commentDialog?.dismiss()
                            // A reply returns at most one picture as a string. Null or empty gives
                            // an empty list; otherwise the list holds that one string.
                            item.content = reply.reply_content
                            if (reply.img.isNullOrEmpty()) {
                                item.img = arrayListOf()
                            } else {
                                item.img = arrayListOf(reply.img)
                            }
                            mReleaseeListAdapter.setData(position, item)
                        }
                } else {
                    PostRepository.getInstance()
                        .commentNovel(
                            item.option.novelId,
                            item.option.userId,
                            replyMode,
                            imgList,
                            comment
                        ) { reply ->
                            commentDialog?.dismiss()
                            // A comment answer already carries a picture list, so it is stored as
                            // it comes.
                            item.content = reply.comment_content
                            item.img = reply.img
                            mReleaseeListAdapter.setData(position, item)
                        }
                }
            }
        } else if (type == MyPostConstant.PostType.CHAPTER_POST) {
            // 章节评论区
            XPopup.Builder(this).popupType(PopupType.Bottom).enableDrag(true)
                .dismissOnTouchOutside(true)
                .asCustom(InputDialog(this, false, item.content, null, submitted { dialog, content ->
                    if (item.action == "reply") {
                        // The row's own id is passed last, next to the parent commentId and
                        // replyRid.
                        PostRepository.getInstance()
                            .replyChapterComment(
                                item.option.commentId,
                                item.option.replyRid,
                                content,
                                item.option.id
                            ) { reply ->
                                dialog.dismiss()
                                item.content = reply.reply_content
                                mReleaseeListAdapter.setData(position, item)
                            }
                    } else {
                        // Resends the comment for the same novel and chapter, with the row's own
                        // id passed last.
                        PostRepository.getInstance().commentChapter(
                            item.option.novelId,
                            item.option.chapterId,
                            content,
                            item.option.id
                        ) { comment ->
                            dialog.dismiss()
                            item.content = comment.comment_content
                            mReleaseeListAdapter.setData(position, item)
                        }
                    }
                })).show()
        } else if (type == MyPostConstant.PostType.SEGMENT_POST) {
            // 段评区
            XPopup.Builder(this).popupType(PopupType.Bottom).enableDrag(true)
                .dismissOnTouchOutside(true)
                .asCustom(InputDialog(this, false, item.content, null, submitted { dialog, content ->
                    if (item.action == "reply_comment" || item.action == "reply") {
                        // Both reply actions edit through the segment reply call, matching the
                        // delete and click handling.
                        PostRepository.getInstance()
                            .replySegmentComment(
                                item.option.commentId,
                                item.option.replyRid,
                                content,
                                item.option.id
                            ) { reply ->
                                dialog.dismiss()
                                item.content = reply.reply_content
                                mReleaseeListAdapter.setData(position, item)
                            }
                    } else {
                        // Resends the segment comment with its quoted segment text and the row's
                        // own id; the 0 argument is fixed.
                        PostRepository.getInstance().commentSegment(
                            item.option.novelId,
                            item.option.chapterId,
                            item.option.segmentId,
                            item.option.userId,
                            content,
                            item.option.segmentContent,
                            0,
                            item.option.id
                        ) { comment ->
                            dialog.dismiss()
                            item.content = comment.comment_content
                            mReleaseeListAdapter.setData(position, item)
                        }
                    }
                })).show()
        } else if (type == MyPostConstant.PostType.LISTEN_POST) {
            // 听书贴
            commentDialog =
                CommentDialog(
                    this,
                    if (item.action == "reply") 1 else 3
                )
            // Same precondition as the novel branch: item.img must be an ArrayList at run time.
            commentDialog?.setCommentData(item.content, item.img as ArrayList<String>, item.option.id)
            XPopup.Builder(this).popupType(PopupType.Bottom).enableDrag(true)
                .dismissOnTouchOutside(true)
                .asCustom(commentDialog)
                .show()
            // Listen rows are saved through replyListenPost whatever their action, passing
            // replyPostId and the row's own id.
            commentDialog?.setOnCommentSendListener { comment, imgList, replyMode ->
                PostRepository.getInstance()
                    .replyListenPost(
                        item.option.listenId,
                        comment,
                        imgList,
                        item.option.replyPostId,
                        item.option.id
                    ) { post ->
                        commentDialog?.dismiss()
                        // Both text and pictures are taken from the returned post.
                        item.content = post.content
                        item.img = post.img
                        mReleaseeListAdapter.setData(position, item)
                    }
            }
        } else if (type == MyPostConstant.PostType.EPISODE_POST) {
            // 听书贴回复
            XPopup.Builder(this).popupType(PopupType.Bottom).enableDrag(true)
                .dismissOnTouchOutside(true)
                .asCustom(InputDialog(this, false, item.content, null, submitted { dialog, content ->
                    PostRepository.getInstance().replyEpisodePost(
                        item.option.listenId,
                        item.option.episodeId,
                        content,
                        item.option.replyPostId,
                        item.option.id
                    ) { post ->
                        dialog.dismiss()
                        // Only the text is updated, because InputDialog edits carry no picture.
                        item.content = post.content
                        mReleaseeListAdapter.setData(position, item)
                    }
                })).show()
        }
    }

    /** The edit dialog's send, with the dialog and the text (these edits take no picture). */
    private fun submitted(send: (InputDialog, String) -> Unit) = object : InputDialog.OnInputCallback {
        // The picture argument is dropped, so only the dialog and the text reach the caller's
        // lambda.
        override fun onInputSubmitted(dialog: InputDialog, text: String, pic: String?) = send(dialog, text)

        override fun onPicClick(dialog: InputDialog) {
        }
    }

    /**
     * The popup is destroyed when dismissed, so each opening builds a fresh dialog. The position
     * is captured when the popup opens and handed to edit or delete.
     */
    private fun showItemOptions(position: Int, showEdit: Boolean) {
        XPopup.Builder(this)
            .popupType(PopupType.Bottom)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(true)
            .asCustom(BlogCommentOptionDialog(this,
                TokenManager.getInstance().userId,
                showEdit,
                object :
                    BlogCommentOptionDialog.OptionClickListener {
                    // Edit and delete receive the position from the moment the popup opened, not
                    // the row's current place.
                    override fun onEdit() {
                        editItem(position)
                    }

                    override fun delete() {
                        deleteItem(position)
                    }

                    // Reporting and blocking are for others' posts; these are the user's own.
                    override fun onReport() {
                    }

                    override fun onBlockChanged() {
                    }
                })
            )
            .show()
    }

    /**
     * Holds the most recent CommentDialog from editItem, replaced on each novel or listen edit.
     * The send callbacks dismiss whichever dialog this field points to when the answer arrives.
     */
    var commentDialog: CommentDialog? = null

}
