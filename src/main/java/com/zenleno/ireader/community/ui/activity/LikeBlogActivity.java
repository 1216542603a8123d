/*
 * Lists the blog posts the user has liked, page by page, with pull-to-refresh and load-more. The
 * page field holds the page number last asked for. The presenter answers through showList or
 * onLoadError, which set the adapter's load-more state and move page back when a request fails or
 * comes back empty. Tapping an item opens either the blog detail or the reply page through the
 * router.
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
import com.zenleno.ireader.community.server.entity.forum.Blog;
import com.zenleno.ireader.community.server.entity.forum.LikeEvent;
import com.zenleno.ireader.community.server.entity.forum.LikePost;
import com.zenleno.ireader.community.ui.adapter.LikeBlogAdapter;
import com.zenleno.ireader.community.ui.presenter.LikeBlogPresenter;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

import com.zenleno.ireader.community.ui.contract.LikeBlogContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 我的点赞的博文
 */
@Route(path = "/main/community_like_my")
public class LikeBlogActivity extends BasePresenterActivity<LikeBlogPresenter> implements LikeBlogContract.View {
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;

    private LikeBlogAdapter adapter;
    /**
     * Last page requested, counting from 1. It goes up before each load-more request and down
     * again on failure or an empty result, so the next load-more asks for the same number.
     */
    private int page=1;

    private void onRefresh(RefreshLayout event) {
        page=1;
        getPresenter().loadLikeList(page);
    }

    private void onLoadMore() {
        page++;
        getPresenter().loadLikeList(page);
    }

    /**
     * Items without a post do nothing. If the post carries its thread, the blog detail opens with
     * the blog parcelled along. Otherwise the reply page opens by post id and thread id, with
     * owner_id 0 when the event has no user.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LikeEvent likeBlog = this.adapter.getItem(position);
        if (likeBlog == null) {
            return;
        }
        if (likeBlog.getPost() == null) {
            return;
        }
        LikePost post=likeBlog.getPost();
        Blog blog= post.getThread();
        if(blog==null){
            ARouter.getInstance()
                    .build("/main/community_blog_reply")
                    .withInt("post_id", likeBlog.getPost_id())
                    .withInt("thread_id",post.getThread_id())
                    .withInt("owner_id", likeBlog.getUser()==null?0 : likeBlog.getUser().getUser_id())
                    .navigation();
        }else{
            ARouter.getInstance()
                    .build("/main/community_blog_detail")
                    .withInt("id", blog.getId())
                    .withParcelable("blog",blog)
                    .navigation();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load asks for page 1, the field's starting value.
        getPresenter().loadLikeList(page);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void onLoadError() {
        // Called on every error so a pull-to-refresh never keeps spinning.
        mFreshView.finishRefresh();
        // Example: page 3 fails, so page drops to 2 and load-more shows its retry state. A failure
        // on page 1 shows the full error state instead.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
            return;
        }
        stateView.showError();
    }

    @Override
    public void showList(PageResult<LikeEvent> likeBlogPageResult) {
        mFreshView.finishRefresh();
        // Page 1 replaces the whole list and shows content, and load-more ends at once when
        // last_page is also 1.
        if (likeBlogPageResult.getCurrent_page() == 1) {
            adapter.setNewData(likeBlogPageResult.getData());
            stateView.showContent();
            if(likeBlogPageResult.getLast_page()==1){
                adapter.loadMoreEnd();
            }
        } else if(likeBlogPageResult.getLast_page()==page){
            adapter.addData(likeBlogPageResult.getData());
            adapter.loadMoreEnd();
        }else {
            // An empty page before the last ends load-more and steps page back by one. Example:
            // page 4 comes back empty, so page returns to 3.
            if(likeBlogPageResult.getData().size()==0){
                adapter.loadMoreEnd();
                page--;
            }else{
                adapter.addData(likeBlogPageResult.getData());
                adapter.loadMoreComplete();
            }
        }
    }

    @Override
    protected void initView() {
        adapter = new LikeBlogAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(this::onRefresh);
        // Load-more fires when rvList scrolls near its end and calls onLoadMore.
        adapter.setOnLoadMoreListener(this::onLoadMore, rvList);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    protected int getLayoutId() {
        return com.zenleno.ireader.R.layout.activity_like_blog_mine;
    }
}
