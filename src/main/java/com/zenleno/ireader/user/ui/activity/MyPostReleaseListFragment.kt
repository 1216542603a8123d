/*
 * Lists the user's posts of one type in one module, a page at a time, through
 * MyPostReleasePresenter. mPage is the page requested: refresh resets it to 1, load-more raises
 * it, and onLoadError steps it back after a failed later page. onLoadSuccess replaces the rows for
 * page 1 and appends them for later pages. A row's option icon opens a bottom dialog. Edit opens
 * InputDialog with a listener chosen by post type. Delete calls the CommentApi method for that
 * type and for reply or comment, then removes the row by identity.
 */
package com.zenleno.ireader.user.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupType
import com.zenleno.ireader.R
import com.zenleno.ireader.book.component.dialog.InputDialog
import com.zenleno.ireader.community.component.dialog.BlogCommentOptionDialog
import com.zenleno.ireader.home.server.entity.base.PageResult
import com.zenleno.ireader.post.mvp.contract.MyPostContract
import com.zenleno.ireader.post.mvp.presenter.MyPostReleasePresenter
import com.zenleno.ireader.user.server.entity.MyPostConstant
import com.zenleno.ireader.user.server.entity.ReleaseListBean
import com.zenleno.ireader.user.ui.adatper.ReleaseListAdapter
import com.zenleno.libbase.base.fragment.BasePresenterFragment
import com.zenleno.libbase.server.manager.TokenManager
import com.zenleno.libbase.widget.MyRefreshLayout
import com.zenleno.libbase.widget.StateView
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView
import comment.CommentApi

/**
 * The release list (MyPostReleaseListActivity) as a page of a tab: the user's posts of one kind
 * (type) in a module (moduleId: its book or audiobook). A chapter's, a paragraph's or an episode's
 * post is edited in the input dialog (its listener sends it and puts the answer in the row).
 */
@Route(path = "/main/fragment_my_release_list")
class MyPostReleaseListFragment : BasePresenterFragment<MyPostReleasePresenter>(), MyPostContract.View {
    /**
     * Passed unchanged, with module and type, to every page request.
     */
    @JvmField
    @Autowired
    var moduleId: Int = 0

    @JvmField
    @Autowired
    var title: String? = ""

    /**
     * module and type default to the novel module and novel posts when no value is supplied.
     */
    @JvmField
    @Autowired
    var module: String? = MyPostConstant.PostModule.MODULE_NOVEL

    @JvmField
    @Autowired
    var type: String? = MyPostConstant.PostType.NOVEL_POST

    /**
     * The page last asked for, starting at 1.
     */
    private var mPage = 1

    /**
     * Lazy, so the adapter exists on first use in initView. Its empty starting list is replaced
     * when page 1 arrives.
     */
    val adapter by lazy { ReleaseListAdapter(arrayListOf()) }

    override fun getLayoutId(): Int {
        return R.layout.activity_release_list
    }

    override fun initView() {
        requireView().findViewById<MyRefreshLayout>(R.id.mFreshView).setOnRefreshListener {
            // Restarting at page 1 makes onLoadSuccess replace the rows instead of appending to
            // them.
            mPage = 1
            loadData()
        }
        requireView().findViewById<MyRecyclerView>(R.id.rvList).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MyPostReleaseListFragment.adapter
        }
        adapter.setOnLoadMoreListener({
            // Raised before the request is sent. onLoadError lowers it again if that page fails.
            mPage++
            loadData()
        }, requireView().findViewById(R.id.rvList))
        // Only a tap on the option icon reacts. Other child views of the row are ignored here.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_option) showItemOptions(position)
        }
    }

    override fun loadData() {
        presenter.loadPage(mPage, moduleId, module, type)
    }

    override fun onLoadSuccess(pageResult: PageResult<ReleaseListBean>) {
        requireView().findViewById<MyRefreshLayout>(R.id.mFreshView).finishRefresh()
        val stateView = requireView().findViewById<StateView>(R.id.stateView)
        // The choice follows the server's current_page, not mPage.
        if (pageResult.current_page == 1) {
            // Only page 1 decides between the empty and content views. An empty later page simply
            // appends nothing.
            if (pageResult.data.isEmpty()) stateView.showEmpty() else stateView.showContent()
            adapter.setNewData(pageResult.data)
        } else {
            adapter.addData(pageResult.data)
        }
        // Example: current_page 3 with last_page 3 ends loading more. Page 2 of 3 lets the next
        // scroll ask for page 3.
        if (pageResult.current_page >= pageResult.last_page) adapter.loadMoreEnd(true) else adapter.loadMoreComplete()
    }

    override fun onLoadError() {
        requireView().findViewById<MyRefreshLayout>(R.id.mFreshView).finishRefresh()
        // A failed first page shows the retry view. A failed later page undoes mPage++: failing
        // page 4 sets mPage back to 3, so the next load-more asks for 4 again.
        if (mPage == 1) {
            requireView().findViewById<StateView>(R.id.stateView).showRetry()
        } else {
            mPage--
            adapter.loadMoreModule.loadMoreFail()
        }
    }

    private fun showItemOptions(position: Int) {
        val item = adapter.getItem(position)
        // Only chapter, paragraph and episode posts get an edit listener. For every other type the
        // listener is null, and the dialog's boolean argument is false.
        val listener = when (item.type) {
            MyPostConstant.PostType.CHAPTER_POST -> ReplyDialogListener(item, this, position)
            MyPostConstant.PostType.SEGMENT_POST -> SegmentDialogListener(item, this, position)
            MyPostConstant.PostType.EPISODE_POST -> PostDialogListener(item, this, position)
            else -> null
        }
        XPopup.Builder(requireContext()).popupType(PopupType.Bottom).isDestroyOnDismiss(true).dismissOnTouchOutside(true)
            .asCustom(BlogCommentOptionDialog(requireContext(), TokenManager.getInstance().userId, listener != null,
                object : BlogCommentOptionDialog.OptionClickListener {
                    override fun onEdit() {
                        // The input box opens holding the post's current text. item, position and
                        // listener are the ones captured when the options opened.
                        XPopup.Builder(requireContext()).popupType(PopupType.Bottom).enableDrag(true).dismissOnTouchOutside(true)
                            .asCustom(InputDialog(requireContext(), false, item.content, null, listener)).show()
                    }

                    override fun delete() {
                        deleteItem(position, item)
                    }

                    override fun onReport() {
                    }

                    override fun onBlockChanged() {
                    }
                })).show()
    }

    /** Deletes the post on the server (by its kind and whether it is a reply), then drops its row. */
    private fun deleteItem(position: Int, item: ReleaseListBean) {
        // "reply" or "reply_comment" picks the reply call for novel, chapter and paragraph posts.
        // Audiobook and episode posts use one call whatever the action.
        val reply = item.action == "reply" || item.action == "reply_comment"
        // option.id is sent to whichever delete call runs, so option must be present in the row.
        val id = item.option.id
        val api = CommentApi.getInstance()
        // A type outside these five sends no request, and the row stays.
        when (item.type) {
            MyPostConstant.PostType.NOVEL_POST ->
                if (reply) api.deleteReply(id) { removeRow(item) } else api.deleteNovelComment(id) { removeRow(item) }
            MyPostConstant.PostType.CHAPTER_POST ->
                if (reply) api.deleteChapterReply(id) { removeRow(item) } else api.deleteChapterComment(id) { removeRow(item) }
            MyPostConstant.PostType.SEGMENT_POST ->
                if (reply) api.deleteSegmentReply(id) { removeRow(item) } else api.deleteSegmentComment(id) { removeRow(item) }
            MyPostConstant.PostType.LISTEN_POST -> api.deletePost(id) { removeRow(item) }
            MyPostConstant.PostType.EPISODE_POST -> api.deleteListenReply(id) { removeRow(item) }
        }
    }

    private fun removeRow(item: ReleaseListBean) {
        // Searches by identity rather than by the captured position, because rows may shift
        // between opening the dialog and the server's answer. If the item is already gone, index
        // is -1 and nothing is removed.
        val index = adapter.data.indexOfFirst { it === item }
        if (index >= 0) adapter.removeAt(index)
    }
}
