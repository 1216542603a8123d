/*
 * Shows a paged, pull-to-refresh list of the user's posted works and opens a work's release
 * directory on tap. mPage is the shared page cursor: refresh resets it to 1, load-more increments
 * it, and loadData asks the presenter for that page, which answers through onPageLoaded or
 * showEmptyState. Those callbacks replace rows for page 1, append them for later pages, and step
 * mPage back when a page brings nothing.
 */
package com.zenleno.ireader.user.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zenleno.ireader.R
import com.zenleno.ireader.home.server.entity.base.PageResult
import com.zenleno.ireader.user.server.entity.MyPostConstant
import app.model.MyPostNovelBean
import com.zenleno.ireader.user.ui.adatper.ReleaseDirectoryListAdapter
import com.zenleno.ireader.user.ui.presenter.MyPostNovelPresenter
import com.zenleno.libbase.base.activity.BasePresenterActivity
import com.zenleno.ireader.post.mvp.contract.MyPostContract.MyPostContractView
import kotlinx.android.synthetic.main.activity_my_post_novel_list.*

/**
 * @description: 作品
 */
@Route(path = "/activity/my_post_novel_list")
class MyPostNovelListActivity : BasePresenterActivity<MyPostNovelPresenter>(),MyPostContractView{
    @JvmField
    @Autowired
    var mIsListen = false



    // The 1-based page requested next; onPageLoaded compares last_page against it, so it must
    // track the page the presenter reports back.
    private var mPage =1

    @Autowired
    @JvmField
    var module: String = MyPostConstant.PostModule.MODULE_NOVEL



    // Lazy, so setListen reads whatever mIsListen holds when initView first touches the adapter.
    private val mReleaseDirectoryListAdapter by lazy {
        ReleaseDirectoryListAdapter( arrayListOf()).apply {
            setListen(mIsListen)
        }
    }

    override fun loadData() {
        super.loadData()
        presenter.loadPostNovels(mPage,mIsListen)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_post_novel_list
    }

    override fun showEmptyState() {
        mFreshView.finishRefresh()
        // A failed later page keeps the rows: its footer fails and mPage steps back for the retry.
        if (mPage == 1) stateView.showError() else {
            mPage--
            mReleaseDirectoryListAdapter.loadMoreModule.loadMoreFail()
        }
    }

    override fun initView() {
        rvList.layoutManager= LinearLayoutManager(this)
        rvList.adapter=mReleaseDirectoryListAdapter
        mReleaseDirectoryListAdapter.setOnLoadMoreListener({
            mPage++
            loadData()
        },rvList)
        mFreshView.setOnRefreshListener {
            mPage=1
            loadData()
        }

        // The id sent depends on module: listen posts send listenId, any other module sends
        // novelId.
        mReleaseDirectoryListAdapter.setOnItemClickListener { adapter, view, position ->  
            val post = mReleaseDirectoryListAdapter.getItem(position)
            if (post!=null){
                ARouter.getInstance().build("/main/my_release_directory")
                    .withInt("mId",if (module == MyPostConstant.PostModule.MODULE_LISTEN)post.listenId else post.novelId)
                    .withString("module",module)
                    .navigation()
            }
        }
    }

    override fun onPageLoaded(pageResult: PageResult<MyPostNovelBean>) {
        mFreshView.finishRefresh()
        // Page 1 comes from the first load or a refresh, so its rows replace the list; an empty
        // page 1 shows the empty state instead.
        if (pageResult.current_page==1){
            when{
                pageResult.data.size<=0->{
                    stateView.showEmpty()
                }
                else->{
                    mReleaseDirectoryListAdapter.setNewData(pageResult.data)
                    stateView.showContent()
                    // With only one page in total, load-more is closed so no page 2 is fetched.
                    if (pageResult.last_page==1){
                        mReleaseDirectoryListAdapter.loadMoreEnd(true)
                    }
                }
            }
        }else{
            if (pageResult.last_page==mPage){
                mReleaseDirectoryListAdapter.addData(pageResult.data)
                mReleaseDirectoryListAdapter.loadMoreEnd(true)
            }else{
                // An empty page before the last one ends loading and rewinds mPage, so an empty
                // page 3 brings the counter back to 2, the last page that held rows.
                when(pageResult.data.size){
                    0-> {
                        mReleaseDirectoryListAdapter.loadMoreEnd(true)
                        mPage--
                    }
                    else ->{
                        mReleaseDirectoryListAdapter.addData(pageResult.data)
                        mReleaseDirectoryListAdapter.loadMoreComplete()
                    }
                }
            }
        }
    }
}
