/*
 * Shows the user's collected blog posts as a paged list. A tap opens either a column article or a
 * forum post and logs a matching analytics event. page tracks the last requested page: load-more
 * increments it, showList decides from the result whether to replace, append or stop, and
 * showError rolls it back. The fragment registers on the EventBus in initBefore and unregisters in
 * onDestroy. While registered, a CollectEvent of type 0 reloads from page 1, and every load
 * outcome posts a RefreshFinishEvent for other subscribers.
 */
package com.zenleno.ireader.user.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenleno.ireader.community.server.entity.forum.Blog;
import com.zenleno.ireader.community.ui.adapter.BlogListAdapter;
import com.zenleno.ireader.community.ui.presenter.BlogListPresenter;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libbase.base.fragment.BasePresenterFragment;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import event.CollectEvent;
import event.RefreshFinishEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.zenleno.ireader.community.ui.contract.StarMineContract;

@Route(path = "/main/fragment_collect_blog")
public class CollectBlogFragment extends BasePresenterFragment<BlogListPresenter> implements StarMineContract.View{
    @BindView(com.zenleno.ireader.R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(com.zenleno.ireader.R.id.stateView)
    StateView stateView;

    private BlogListAdapter blogAdapter;
    /**
     * Page of the latest request. It starts at 1, is reset to 1 by a type-0 CollectEvent, and is
     * decreased when a later page fails or comes back empty.
     */
    private int page = 1;


    /**
     * 上拉加载更多
     */
    private void loadNextPage() {
        // Incremented before the request. showError or an empty result undoes it.
        page++;
        getPresenter().loadCollectBlogs(page);
    }


    /**
     * 点击触发事件
     */
    private void onBlogItemClick(BaseQuickAdapter adapter, View view, int position) {
        Blog blog = blogAdapter.getItem(position);
        if (blog == null) {
            return;
        }
        // A post opens as a column article only when both ids are non-zero. Otherwise it opens as
        // a forum post, with the Blog passed as a parcelable. Example: column_article_id 5 with
        // column_id 0 goes to the blog detail.
        if (blog.getColumn_article_id() != 0&&blog.getColumn_id() != 0){

            ARouter.getInstance().build("/main/community_column_detail")
                    .withInt("article_id", blog.getColumn_article_id())
                    .withInt("column_id", blog.getColumn_id())
                    .navigation();

            // Each route logs its own analytics event with a single count of 1.
            Map<String, Object> map2 = new HashMap<>();
            map2.put("column_page_click", 1);
            MobclickAgent.onEventObject(getActivity(), "column_page_click", map2);
        }else {
            ARouter.getInstance().build("/main/community_blog_detail")
                    .withInt("id", blog.getId())
                    .withParcelable("blog", blog)
                    .navigation();

            Map<String, Object> map2 = new HashMap<>();
            map2.put("forum_click", 1);
            MobclickAgent.onEventObject(getActivity(), "forum_click", map2);
        }
    }

    private void onBlogChildClick(BaseQuickAdapter adapter, View view, int position) {
        Blog blog = blogAdapter.getItem(position);
        if (blog == null) {
            return;
        }
        switch (view.getId()) {
            // Only taps on the title are handled, and other child views fall through. tv_title
            // here comes from the imported com.shuyu.waveview.R. The route is chosen by
            // blog.isColumn(), not by the two ids tested on item click.
            case R.id.tv_title:
                if (blog.isColumn()) {
                    ARouter.getInstance().build("/main/community_column_detail")
                            .withInt("article_id", blog.getColumn_article_id())
                            .withInt("column_id", blog.getColumn_id())
                            .navigation();
                    Map<String, Object> map2 = new HashMap<>();
                    map2.put("column_page_click", 1);
                    MobclickAgent.onEventObject(getActivity(), "column_page_click", map2);
                } else {
                    ARouter.getInstance().build("/main/community_blog_detail")
                            .withInt("id", blog.getId())
                            .withParcelable("blog", blog)
                            .navigation();
                    Map<String, Object> map2 = new HashMap<>();
                    map2.put("forum_click", 1);
                    MobclickAgent.onEventObject(getActivity(), "forum_click", map2);
                }
                break;

        }

    }

    @Override
    protected int getLayoutId() {
        return com.zenleno.ireader.R.layout.fragment_collect_blog;
    }

    @Override
    protected void initBefore() {
        super.initBefore();
        // Registering here, before data loads, lets CollectEvent reach onMessageEvent. onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        super.initData();
        getPresenter().loadCollectBlogs(page);
    }

    @Override
    protected void initListener() {
        super.initListener();
        CollectBlogFragment fragment = this;
        blogAdapter.setOnLoadMoreListener(() -> fragment.loadNextPage(), rvList);
        blogAdapter.setOnItemClickListener((adapter, view, position) -> fragment.onBlogItemClick(adapter, view, position));
        blogAdapter.setOnItemChildClickListener((adapter, view, position) -> fragment.onBlogChildClick(adapter, view, position));

    }

    @Override
    protected void initView() {
        blogAdapter = new BlogListAdapter(getActivity());
        rvList.setAdapter(blogAdapter);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showError() {
        // A later page's failure rolls page back and marks load-more as failed without touching
        // the rows. A first-page failure falls through to the empty state.
        if (page > 1) {
            page--;
            blogAdapter.loadMoreFail();
            EventBus.getDefault().post(new RefreshFinishEvent());
            return;
        }
        onEmpty();
    }

    public void onEmpty() {
        stateView.showEmpty();
        EventBus.getDefault().post(new RefreshFinishEvent());
    }

    @Override
    public void showList(PageResult<Blog> data) {
        // Posted before anything else, so a RefreshFinishEvent goes out on every successful
        // result.
        EventBus.getDefault().post(new RefreshFinishEvent());
        stateView.showSuccess();
        if (data.getCurrent_page() == 1) {
            blogAdapter.setNewData(data.getData());
            // The first page also ends loading when it holds fewer than 15 items, even if
            // last_page is larger. Example: 12 items on page 1 of 3 stops load-more.
            if (page == data.getLast_page()||data.getData().size()<15) {
                blogAdapter.loadMoreEnd();
            }
        } else if (data.getLast_page() == page) {
            blogAdapter.addData(data.getData());
            blogAdapter.loadMoreEnd();
        } else if (data.getData().size() == 0) {
            // An empty later page ends loading and rolls page back to the last page that had data.
            blogAdapter.loadMoreEnd();
            page--;
        } else {
            blogAdapter.addData(data.getData());
            blogAdapter.loadMoreComplete();
        }
    }
    @Override
    public void onDestroy() {
        // Audio in the adapter is stopped before the fragment is destroyed. The null check covers
        // a destroy that happens before initView has created the adapter.
        if (blogAdapter!=null){
            blogAdapter.stopAudio();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CollectEvent event) {
        // Only type 0 triggers a reload. It restarts at page 1, so showList replaces the list.
        if (event.getType()==0){

            page=1;
            getPresenter().loadCollectBlogs(page);

        }
    }
}
