/*
 * Shows a paged, pull-to-refresh list of topics and opens a topic's detail screen when a row is
 * tapped. Requests go out through the presenter's loadTopics with a page number kept in pageNum.
 * Results come back through showTopics, which replaces or appends list data and updates the
 * adapter's load-more state. After the first load, every onResume reloads page 1.
 */
package com.zenleno.ireader.community.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenleno.ireader.community.ui.adapter.TopicAdapter;
import com.zenleno.ireader.community.ui.presenter.TopicPresenter;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.server.entity.Topic;
import com.shuyu.waveview.R;

import com.zenleno.ireader.community.ui.contract.TopicContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 话题列表
 */

@Route(path = "/main/topics")
public class TopicActivity extends BasePresenterActivity<TopicPresenter> implements TopicContract.TopicView {

    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.state_view)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    /**
     * Created in initView; initListener dereferences it, so initView must have run before
     * initListener.
     */
    private TopicAdapter adapter;

    /**
     * 1-based page to request next: refresh sets it to 1, and load-more moves it one page forward.
     */
    private int pageNum = 1;

    /**
     * Stays false until loadData has sent its request, so onResume does not reload before that.
     */
    private boolean inited;

    @Override
    protected int getLayoutId() {
        return com.zenleno.ireader.R.layout.community_topics;
    }


    /**
     * Reloads from page 1; showTopics then replaces the list, because the result's current page is
     * 1.
     */
    private void onRefresh(RefreshLayout event){
        pageNum = 1;
        getPresenter().loadTopics(pageNum);
    }

    private void onLoadMore(){
        pageNum++;
        getPresenter().loadTopics(pageNum);
    }

    /**
     * The clicked item is read through the field rather than the adapter parameter; the null check
     * skips positions that have no item.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position){
        Topic topic =this.adapter.getItem(position);
        if (topic!=null){
            ARouter.getInstance()
                    .build("/main/topics_detail")
                    .withParcelable("topic",topic)
                    .navigation();
        }
    }

    /**
     * Issues the first request for page 1 and then enables the reload in onResume.
     */
    @Override
    protected void loadData() {
        super.loadData();
        getPresenter().loadTopics(pageNum);
        inited = true;
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * Stops the refresh spinner and shows the list without changing the adapter data.
     */
    @Override
    public void onLoadComplete() {
        mFreshView.finishRefresh();
        stateView.showContent();
    }

    @Override
    public void showTopics(PageResult<Topic> result) {
        // Called for load-more pages as well, so a running pull-to-refresh always ends here.
        mFreshView.finishRefresh();
        // A first page replaces all rows; if the server reports only one page, load-more is closed
        // at once.
        if (result.getCurrent_page()==1){
            // 首页
            adapter.setNewData(result.getData());
            stateView.showContent();
            if (result.getLast_page()==1){
                // 没有更多数据
                adapter.loadMoreEnd(true);
            }
        }else{
            // Compares the server's last page with the page this screen requested. For example,
            // with last_page 3, page 2 is appended and load-more stays open, while page 3 is
            // appended and load-more ends.
            if (result.getLast_page() == pageNum){
                adapter.addData(result.getData());
                // 没有更多数据
                adapter.loadMoreEnd(true);
            }else{
                if (result.getData().size()==0){
                    // 没有更多数据
                    adapter.loadMoreEnd(true);
                    // Steps back so pageNum again names the last page that held data, and a later
                    // load-more asks for the following page again.
                    pageNum--;
                }else{
                    adapter.addData(result.getData());
                    // 加载更多完成
                    adapter.loadMoreComplete();
                }
            }
        }
    }

    @Override
    protected void initView() {
        // Each row's view is created through this adapter; a vertical, non-reversed linear layout
        // stacks the rows top to bottom.
        adapter = new TopicAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips the reload until loadData has run. After that, returning to the screen resets to
        // page 1 and replaces the list.
        if (inited){
            pageNum=1;
            getPresenter().loadTopics(pageNum);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(this::onRefresh);
        // Load-more is tied to rvList, so scrolling near its end calls onLoadMore.
        adapter.setOnLoadMoreListener(this::onLoadMore,rvList);
        adapter.setOnItemClickListener(this::onItemClick);
    }
}
