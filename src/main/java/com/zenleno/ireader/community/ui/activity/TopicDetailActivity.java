/*
 * Shows one topic as a header with its books below, and a toolbar with like and comment counts.
 * The view forwards refresh, load-more, book taps and like taps to `TopicDetailPresenter`. The
 * presenter answers through the contract methods here: `showBooks`, `onLoadComplete`,
 * `onAddedToShelf`, `onLiked` and `showMessage`. `pageNum` is shared by the first load, refresh
 * and load-more. Likes are kept in the local `topic` object and redrawn through `showCounts`.
 */
package com.zenleno.ireader.community.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenleno.ireader.community.component.TopicHeader;
import com.zenleno.ireader.community.server.entity.list.ListItem;
import com.zenleno.ireader.community.ui.adapter.TopicDetailAdapter;
import com.zenleno.ireader.community.ui.contract.TopicDetailContract;
import com.zenleno.ireader.community.ui.presenter.TopicDetailPresenter;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.manager.UserManager;
import com.zenleno.libservice.manager.login.LoginManager;
import com.zenleno.libservice.server.entity.Topic;
import com.shuyu.waveview.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 专题详情: the topic ("topic", from the topic list or a banner) as header, its books below, a page
 * at a time; like and comment counts in the tool bar.
 */
@Route(path = "/main/topics_detail")
public class TopicDetailActivity extends BasePresenterActivity<TopicDetailPresenter> implements TopicDetailContract.TopicDetailView {

    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.state_view)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(com.zenleno.ireader.R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(com.zenleno.ireader.R.id.ll_tools)
    LinearLayout llTools;

    /**
     * Null when the screen is opened without a "topic" parcelable. `initView` then closes the
     * screen.
     */
    @Autowired(name = "topic")
    Topic topic;

    private TopicDetailAdapter adapter;

    /**
     * A 1-based page number: reset to 1 by refresh and advanced by load-more before the request.
     */
    private int pageNum = 1;

    @Override
    protected int getLayoutId() {
        return com.zenleno.ireader.R.layout.community_topics_detail;
    }

    @Override
    protected void initView() {
        // Returning here leaves `adapter` null, so `initListener` and `loadData` each check for
        // that case.
        if (topic == null) {
            finish();
            return;
        }
        barView.setTitle(topic.getTitle());
        adapter = new TopicDetailAdapter(this);
        adapter.setHeaderView(new TopicHeader(this, topic));
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvList.setAdapter(adapter);
        // Fills the toolbar from the counts carried in the topic itself, before any request.
        showCounts();
    }

    private void showCounts() {
        tvLike.setText(String.valueOf(topic.getLike_num()));
        // `isding == 1` means the user has liked the topic, and it shows as the selected state.
        tvLike.setSelected(topic.getIsding() == 1);
        tvComment.setText(String.valueOf(topic.getComment_num()));
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Null only when `initView` finished early, in which case no listeners are set.
        if (adapter == null) {
            return;
        }
        mFreshView.setOnRefreshListener(this::onRefresh);
        adapter.setOnLoadMoreListener(this::onLoadMore, rvList);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    @Override
    protected void loadData() {
        super.loadData();
        if (topic != null) {
            // The first load uses `pageNum`, which is still 1 at this point.
            getPresenter().loadBooks(topic.getId(), pageNum);
        }
    }

    private void onRefresh(RefreshLayout layout) {
        pageNum = 1;
        getPresenter().loadBooks(topic.getId(), pageNum);
    }

    private void onLoadMore() {
        // Advances to the next page before asking the presenter for it.
        pageNum++;
        getPresenter().loadBooks(topic.getId(), pageNum);
    }

    private void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // `getItem` can return null for a position outside the data, which is why both branches
        // check `item`.
        ListItem item = adapter.getItem(position);
        // A tap on tv_read opens the book's detail page using its novel id and name. Any other
        // child tap on a book not on the shelf (`is_shelf` not 1) adds it, after login. Tapping a
        // book already on the shelf does nothing.
        if (item != null && view.getId() == com.zenleno.ireader.R.id.tv_read) {
            ARouter.getInstance().build("/main/book_detail")
                    .withParcelable("book", new BookPoster(item.getNovel_id(), item.getNovel_name())).navigation();
        } else if (item != null && item.getIs_shelf() != 1) {
            if (!UserManager.getInstance().isLogin()) {
                LoginManager.getInstance().toLogin(this);
            } else {
                getPresenter().addShelf(item, position);
            }
        }
    }

    @Override
    public void onAddedToShelf(int position) {
        // Adapter rows count the header, so the data position is shifted. Example: with one
        // header, book 0 is row 1.
        adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
    }

    @OnClick({com.zenleno.ireader.R.id.tv_like, R.id.tv_comment})
    public void onClick(View view) {
        // the topic's comments screen is not in this version's build: the comment count only shows
        if (view.getId() == com.zenleno.ireader.R.id.tv_like) {
            // Action 2 undoes an existing like; 1 adds one.
            getPresenter().like(topic.getId(), topic.getIsding() == 1 ? 2 : 1);
        }
    }

    @Override
    public void onLiked(int type) {
        // Example: 10 likes and type 1 gives `isding` 1 and 11 likes. Any other type gives 0 and 9
        // likes.
        topic.setIsding(type == 1 ? 1 : 0);
        topic.setLike_num(topic.getLike_num() + (type == 1 ? 1 : -1));
        showCounts();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onLoadComplete() {
        // Ends the refresh spinner and shows the content.
        mFreshView.finishRefresh();
        stateView.showContent();
    }

    @Override
    public void showBooks(PageResult<ListItem> result) {
        // The presenter's page is passed straight to the adapter through `showIn`.
        result.showIn(adapter);
    }
}
