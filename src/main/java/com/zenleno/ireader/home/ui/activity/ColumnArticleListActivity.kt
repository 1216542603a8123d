/*
 * Shows a paged list of column articles. It asks for the followed columns' feed when the intent's
 * type extra equals followType, and the general feed otherwise. initView titles the bar from the
 * same extra, wires the adapter, and hooks refresh to reset page to 1 and load-more to advance it;
 * loadData shows the loading state and makes the first request. load() fetches 20 items for the
 * current page, replaces or appends rows, and enables load-more only while current_page is below
 * last_page.
 */
package com.zenleno.ireader.home.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.zenleno.ireader.R
import com.zenleno.ireader.community.server.CommunityServer
import com.zenleno.ireader.community.server.entity.column.ColumnPage
import com.zenleno.ireader.home.server.entity.base.PageResult
import com.zenleno.ireader.community.ui.adapter.ColumnListAdapter
import com.zenleno.libbase.base.activity.BaseRxActivity
import com.zenleno.libbase.widget.BarView
import com.zenleno.libbase.widget.MyRefreshLayout
import com.zenleno.libbase.widget.StateView
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView

/**
 * The column page's article lists ("/main/activity_column_article_list", extra type: 1 热门, 2 主编力荐,
 * [followType] 关注), in the smallest form its callers need (no file holds it): the followed columns'
 * articles for [followType], else the articles in the server's order; an article opens its detail.
 */
@Route(path = "/main/activity_column_article_list")
class ColumnArticleListActivity : BaseRxActivity() {
    companion object {
        val followType = 3
    }

    private val server = CommunityServer()
    private lateinit var adapter: ColumnListAdapter
    private lateinit var refresh: MyRefreshLayout
    private lateinit var stateView: StateView
    private var page = 1

    override fun getLayoutId(): Int {
        return R.layout.activity_update_list
    }

    /**
     * Read from the intent on every access; a missing extra falls back to 1, which the title shows
     * as 热门 and load() sends to the general feed.
     */
    private val type: Int
        get() = intent.getIntExtra("type", 1)

    override fun initView() {
        findViewById<BarView>(R.id.bar_view).setTitle(
            when (type) {
                followType -> "关注"
                2 -> "主编力荐"
                else -> "热门"
            }
        )
        refresh = findViewById(R.id.mFreshView)
        stateView = findViewById(R.id.state_view)
        adapter = ColumnListAdapter(this)
        val list = findViewById<MyRecyclerView>(R.id.rv_list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        // Opens the detail with the article's id and its column id, both taken from the row at the
        // tapped position.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            ARouter.getInstance().build("/main/community_column_detail")
                .withInt("article_id", item.id).withInt("column_id", item.column_id).navigation()
        }
        refresh.setOnRefreshListener { page = 1; load() }
        // page is advanced before the request so load() asks for the next page; a failed request
        // steps it back.
        refresh.setOnLoadMoreListener { page++; load() }
    }

    override fun loadData() {
        super.loadData()
        stateView.showLoading()
        load()
    }

    private fun load() {
        val request = if (type == followType) server.api().getFollowColumn(page, 20)
        else server.api().getAllColumn(page, 20, null)
        request.compose(server.applyScheduler<PageResult<ColumnPage>>()).compose(bindToLifecycle()).subscribe({ result ->
            refresh.finishRefresh()
            refresh.finishLoadMore()
            // Page 1 replaces the rows, so a refresh drops any later pages already shown; a null
            // data on a later page appends nothing.
            if (page == 1) adapter.setNewData(result.data) else result.data?.let { adapter.addData(it) }
            refresh.setEnableLoadMore(result.current_page < result.last_page)
            if (adapter.data.isEmpty()) stateView.showEmpty() else stateView.showContent()
        }, { e ->
            refresh.finishRefresh()
            refresh.finishLoadMore()
            ToastUtils.showShort(e.message)
            // When a later page fails, the increment is undone so the next load-more asks for the
            // same page again; when page 1 fails, the retry state shows instead.
            if (page > 1) page-- else stateView.showRetry()
        })
    }
}
