/*
 * Shows a paged list of marked items and switches between novel marks and listen marks through a
 * radio group. Two fields hold the shared state: `mPage` and `mIsListen` decide which presenter
 * request `initData` makes. A mode change or a `CollectEvent` of type 3 resets paging to page 1,
 * and load-more advances it by one. The presenter answers through `onMarkDirectoryLoaded` or
 * `onError`, which append or replace the list and step `mPage` back when a later page fails or
 * comes back empty. EventBus registration happens in `initBefore` and is released in `onDestroy`.
 */
package com.zenleno.ireader.user.ui.fragment

import android.view.View
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenleno.ireader.R
import com.zenleno.ireader.book.server.entity.BookDetail
import com.zenleno.ireader.home.server.entity.base.PageResult
import com.zenleno.ireader.message.server.entity.MarkDirectoryBean
import com.zenleno.ireader.user.ui.adatper.MarkDirectoryAdapter
import com.zenleno.ireader.user.ui.presenter.MarkDirectoryPresenter
import com.zenleno.libbase.base.fragment.BasePresenterFragment
import com.zenleno.libbase.ext.maybe
import com.zenleno.libbase.ext.otherWise
import event.CollectEvent
import event.RefreshFinishEvent
import kotlinx.android.synthetic.main.fragment_refresh_layout.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.zenleno.ireader.user.ui.contract.MarkDirectoryContract

/**
 * 书籍标记
 *
 */

@Route(path = "/main/fragment_mark_directory")
class MarkDirectoryFragment : BasePresenterFragment<MarkDirectoryPresenter>(), MarkDirectoryContract.View {
    /**
     * Starts empty and is filled or appended only in `onMarkDirectoryLoaded`.
     */
    private val mMarkDirectoryAdapter: MarkDirectoryAdapter by lazy { MarkDirectoryAdapter(arrayListOf()) }
    /**
     * One-based number of the page most recently requested.
     */
    private var mPage = 1
    /**
     * Chooses between listen marks (true) and novel marks (false), and also picks where a tapped
     * item navigates.
     */
    private var mIsListen = false
    override fun getLayoutId() = R.layout.fragment_refresh_layout

    /**
     * A failure on page 1 shows the error state for the whole screen. A failure on a later page
     * steps `mPage` back so the next load-more asks for the same page again; for example, a failed
     * page 3 leaves `mPage` at 2, and the retry raises it to 3.
     */
    override fun onError() {
        if (mPage == 1)
            stateview.showError()
        else {
            mPage--
            mMarkDirectoryAdapter.loadMoreModule.loadMoreFail()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initBefore.
        EventBus.getDefault().unregister(this)
    }

    /**
     * 事件类型为 3 时从第一页重新加载
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CollectEvent) {
        if (event.getType() == 3) {
            mPage = 1
            initData()
        }
    }

    override fun initData() {
        super.initData()
        // Requests the current `mPage`, with `mIsListen` deciding between the listen list and the
        // novel list.
        mIsListen.maybe {
            presenter.getListenMarks(mPage)
        }.otherWise {
            presenter.getNovelMarks(mPage)
        }
    }

    override fun initBefore() {
        super.initBefore()
        EventBus.getDefault().register(this)
    }


    override fun initView() {
        mrv.layoutManager = LinearLayoutManager(activity)
        mrv.adapter = mMarkDirectoryAdapter
        // Load-more raises the page before requesting it, and the failure paths undo that
        // increment.
        mMarkDirectoryAdapter.setOnLoadMoreListener({
            loadNextPage()
        }, mrv)
        mMarkDirectoryAdapter.setOnItemClickListener { adapter, view, position ->

            onDirectoryItemClick(adapter, view, position)
        }
        mark_select_rg.setOnCheckedChangeListener { group, i ->
            onSelectModeChanged(group, i)
        }
    }

    private fun onDirectoryItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // A null item at the tapped position is ignored.
        mMarkDirectoryAdapter.getItem(position)?.let {
            // Listen marks open the listen directory by id. Novel marks open book options with a
            // `BookDetail` built from the novel id and two zeros.
            if (mIsListen) {
                ARouter.getInstance()
                    .build("/main/activity_listen_directory")
                    .withInt("listenId", it.novel_id)
                    .withString("markTitle", it.novel_name)
                    .navigation()
            } else {
                ARouter.getInstance()
                    .build("/main/book_option")
                    .withParcelable("book", BookDetail(it.novel_id, 0, 0))
                    .withString("markTitle", it.novel_name)
                    .navigation()
            }
        }
    }

    private fun onSelectModeChanged(group: RadioGroup, checkId: Int) {
        // Any checked id other than `novel_rbtn` selects listen mode. Both branches restart at
        // page 1, so `setNewData` replaces the other mode's items.
        if (checkId == R.id.novel_rbtn) {
            mPage = 1
            mIsListen = false
            initData()
        } else {
            mPage = 1
            mIsListen = true
            initData()
        }
    }

    private fun loadNextPage() {
        mPage++
        initData()
    }

    override fun onMarkDirectoryLoaded(result: PageResult<MarkDirectoryBean>) {
        // Posted on every successful load, whether it is the first page or a later one.
        EventBus.getDefault().post(RefreshFinishEvent())
        stateview.showContent()
        // The branch follows the server's `current_page`, not `mPage`.
        if (result.current_page == 1) {
            mMarkDirectoryAdapter.setNewData(result.data)
            // A single-page result stops further load-more requests.
            if (result.last_page == 1) {
                mMarkDirectoryAdapter.loadMoreEnd()
            }
            if (result.data.isNullOrEmpty()) {
                stateview.showEmpty()
            }
        } else {
            // With `last_page` 4 and `mPage` 4, the items are appended and paging stops. With
            // `mPage` 3 and a non-empty page, the items are appended and load-more stays enabled.
            if (result.last_page == mPage) {
                mMarkDirectoryAdapter.addData(result.data)
                mMarkDirectoryAdapter.loadMoreEnd()
            } else {
                // An empty middle page ends paging and steps `mPage` back to the last page that
                // held data.
                if (result.data.size == 0) {
                    mMarkDirectoryAdapter.loadMoreEnd()
                    mPage--
                } else {
                    mMarkDirectoryAdapter.addData(result.data)
                    mMarkDirectoryAdapter.loadMoreComplete()
                }
            }
        }
    }


}
