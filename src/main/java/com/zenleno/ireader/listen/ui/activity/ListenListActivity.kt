/*
 * Shows a paged list of listen items for the given type, with pull-to-refresh and load-more. The
 * page field is shared state: refresh resets it to 1, load-more bumps it before calling loadData,
 * and showListenList uses result.current_page and last_page to replace or append data. An empty
 * extra page rolls page back. Errors show a retry state that reloads the same page, and tapping an
 * item opens the details route with its id.
 */
package com.zenleno.ireader.listen.ui.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenleno.ireader.R
import com.zenleno.ireader.home.server.entity.base.PageResult
import com.zenleno.ireader.listen.adapter.ListenListAdapter
import com.zenleno.ireader.listen.server.entity.ListenItemBean
import com.zenleno.libbase.base.activity.BasePresenterActivity
import com.zenleno.ireader.listen.ui.contract.ListenListContract
import kotlinx.android.synthetic.main.activity_listen_list.*
import com.zenleno.ireader.listen.ui.presenter.ListenListPresenter
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * @Desc 听书列表
 */
@Route(path = "/main/activity_listen_list")
class ListenListActivity : BasePresenterActivity<ListenListPresenter>(),
        ListenListContract.ListenListView {

    /**
     * Filled from the "type" intent extra by the injector, and stays 0 when the extra is absent.
     */
    @Autowired(name = "type")
    @JvmField
    var type = 0

    @Autowired(name = "title")
    @JvmField
    var title = ""


    //   听书列表的adapter
    private val listenListAdapter: ListenListAdapter by lazy {
        ListenListAdapter(arrayListOf())
    }

    //    当前列表的页数
    private var page = 1


    companion object{
        //    最近更新
        val LAST_UPDATE = 101
        //    精品列表
        val BEST_LIST = 102
        //    热门列表
        val HOT_LIST = 103

    }

    override fun loadData() {
        super.loadData()
        presenter.loadListenList(type,page)
    }

    override fun showListenList(result: PageResult<ListenItemBean>) {
        // 结束刷新
        listen_list_mrl.finishRefresh()
        mStateView.showContent()
        // A first-page result replaces the whole list, as after a pull-to-refresh reset page to 1.
        if (result.current_page == 1) {
//            下拉刷新
            listenListAdapter.setNewData(result.data)
//            判断是否是最后一页
            if (result.last_page == 1) {
                listenListAdapter.loadMoreEnd()
            }
//            如果数据为空 则显示其它状态
            if (result.data.isEmpty()) {
                mStateView.showEmpty()
            }
        } else {
            // Later pages are appended, and when last_page equals page, for example page 3 of 3,
            // load-more is switched off.
            if (result.last_page == page) {
                //是最后一页的显示
                listenListAdapter.addData(result.data)
                listenListAdapter.loadMoreEnd()
            } else {
                if (result.data.size == 0) {
                    listenListAdapter.loadMoreEnd()
                    // An empty non-final page undoes the increment from onLoadMore, so page again
                    // names the last loaded page, for example 4 back to 3.
                    --page
                } else {
                    listenListAdapter.addData(result.data)
                    listenListAdapter.loadMoreComplete()
                }
            }
        }

    }

    override fun showError() {
//        结束刷新并显示错误状态
        listen_list_mrl.finishRefresh()
        // A click on the retry state calls onRetry, which reloads with page unchanged.
        mStateView.showRetry()
    }

    override fun initView() {
//        设置标题
        mBarView.setTitle(title)
//        设置刷新页面
        listen_list_mrl.setOnRefreshListener { onRefresh(it) }
//        加载更多的监听
        listenListAdapter.setOnLoadMoreListener({ onLoadMore() }, listen_list_rv)
//        设置列表
        listen_list_rv.layoutManager = LinearLayoutManager(this)
        listen_list_rv.adapter = listenListAdapter
        mStateView.setOnStateClickListener {
            onRetry()
        }
//        列表条目的点击监听
        listenListAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter,view,position)
        }

    }

    override fun getLayoutId(): Int = R.layout.activity_listen_list


    /**
     * 用于下拉刷新
     * @param it RefreshEvent
     */
    private fun onRefresh(it: RefreshLayout) {
        page = 1
        loadData()
    }

    /**
     * 加载更多数据
     */
    private fun onLoadMore() {
        // Incremented before loading so loadData asks for the next page, and showListenList may
        // roll it back.
        page++
        loadData()
    }

//    点击重试
    private fun onRetry(){
        loadData()
    }

    /**
     * 条目点击事件，跳转听书详情
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int){
        ARouter.getInstance()
                .build("/main/activity_listen_details")
                .withInt("listenId", listenListAdapter.getItem(position)?.id ?: 0)
                .navigation()
    }

}
