/*
 * Searches forum posts by a typed keyword and a chosen category, sending a paged request to the
 * presenter and showing results with refresh and load-more. A search can start from the search
 * icon, the keyboard's search key or a history tag. Refresh and load-more reuse the stored keyword
 * and category. The keyword, categoryId and page fields are shared between these triggers and the
 * presenter's showList and showError callbacks. The option view is visible until a search starts
 * and comes back on cancel. Tapping a row opens a column article or a post, and tapping its book
 * part opens the book.
 */
package com.zenleno.ireader.community.ui.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.component.SearchOptionView;
import com.zenleno.ireader.community.server.entity.forum.Blog;
import com.zenleno.ireader.community.server.request.BlogRequestBuilder;
import com.zenleno.ireader.community.ui.adapter.SimpleBlogAdapter;
import com.zenleno.ireader.community.ui.presenter.ForumSearchPresenter;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.widget.ModeImageView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import history.SearchHistoryManager;

import com.zenleno.ireader.community.ui.contract.ForumSearchContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Route(path = "/main/community_forum_search")
public class ForumSearchActivity extends BasePresenterActivity<ForumSearchPresenter> implements ForumSearchContract.View {

    @BindView(R.id.iv_search)
    ModeImageView ivSearch;

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.view_search)
    SearchOptionView viewSearch;
    @BindView(R.id.state_view)
    StateView stateView;

    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    /**
     * Keyword of the current results.
     */
    private String keyword = "";
    /**
     * Set by a category tap on the option view. The tap alone does not search, so the value is
     * only sent with the next search.
     */
    private int categoryId = 0;
    /**
     * Page last requested. It is raised by load-more and rolled back by showError or an empty
     * later page.
     */
    private int page = 1;
    private SimpleBlogAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forum_search;
    }

    @Override
    protected void initData() {
        // Nothing is requested on open, so the list stays empty until the user searches.
        super.initData();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showError() {
        mFreshView.finishRefresh();
        // A failed load-more undoes the page raise and marks the footer failed. Only a failed
        // first page shows the full error state.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
            return;
        }
        stateView.showError();
    }


    @Override
    public void showList(PageResult<Blog> result) {
        mFreshView.finishRefresh();
        // Any result hides the search options and shows the list.
        viewSearch.setVisibility(View.GONE);
        stateView.showContent();
        // Page 1 replaces the rows and scrolls to the top, so a new keyword's results start from
        // their first item.
        if (result.getCurrent_page() == 1) {
            adapter.setNewData(result.getData());
            rvList.scrollToPosition(0);
            // Only last_page decides the end here, with no check on how many rows the first page
            // holds.
            if (result.getLast_page() == 1) {
                adapter.loadMoreEnd();
            }
        } else {
            // The last page, for example page 3 of 3, is appended and ends paging. An empty
            // earlier page ends paging and rolls the page number back.
            if (result.getLast_page() == page) {
                adapter.addData(result.getData());
                adapter.loadMoreEnd();
            } else {
                if (result.getData().size() == 0) {
                    adapter.loadMoreEnd();
                    page--;
                } else {
                    adapter.addData(result.getData());
                    adapter.loadMoreComplete();
                }
            }
        }

    }

    @Override
    protected void initLifecycle() {
        super.initLifecycle();
        // Puts the state view in its content state before any search has run.
        stateView.showContent();
    }

    @Override
    protected void initView() {
        adapter = new SimpleBlogAdapter(this);
        rvList.setAdapter(adapter);
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }



    /**
     * Empty text does nothing. Any other text starts again at page 1.
     */
    @OnClick({R.id.iv_search, R.id.tv_cancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search:
                // The check reads the live text. When it is empty, the stored keyword and page are
                // left as they were.
                if (TextUtils.isEmpty(etSearch.getEditableText().toString())) {
                    return;
                }
                page = 1;
                keyword = etSearch.getEditableText().toString();
                search();
                break;
            case R.id.tv_cancel:
                // Cancel with an empty box and no active keyword closes the screen. Otherwise it
                // resets the box, keyword, list and page, and shows the options again. So after a
                // search, the first tap clears and a second tap closes.
                if (TextUtils.isEmpty(etSearch.getEditableText().toString()) && TextUtils.isEmpty(keyword)) {
                    finish();
                    return;
                }
                etSearch.setText("");
                keyword = "";
                etSearch.setHint("搜索关键字");
                viewSearch.setVisibility(View.VISIBLE);
                adapter.setNewData(new ArrayList<>());
                stateView.showContent();
                page = 1;
                break;
            default:
                break;
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        viewSearch.setOnSearchOptionListener(new SearchOptionView.OnSearchOptionListener() {
            @Override
            public void onTagClick(String history) {
                etSearch.setText(history);
                page = 1;
                keyword = history;
                search();
            }

            @Override
            public void onCategoryClick(int id) {
                categoryId = id;
            }
        });
        etSearch.setOnEditorActionListener(this::onEditorAction);
        adapter.setOnLoadMoreListener(this::onLoadMore, rvList);
        mFreshView.setOnRefreshListener(this::onRefresh);
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    private boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Returning false in every case leaves the event unconsumed, so the editor's default
        // handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {//点击搜索按钮的时候隐藏软键盘
            if (TextUtils.isEmpty(etSearch.getEditableText().toString())) {
                return false;
            }
            page = 1;
            keyword = etSearch.getEditableText().toString();
            search();
        }
        return false;
    }

    private void onLoadMore() {
        // Load-more sends the stored keyword and categoryId, not the box text. Edits made without
        // searching do not change later pages.
        page++;
        search();
    }

    /**
     * Reloads from page 1.
     */
    private void onRefresh(RefreshLayout refreshEvent) {
        page = 1;
        search();
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Blog blog = adapter.getItem(position);
        if (blog == null) {
            return;
        }
        // A column post opens with its article id and column id, and any other post opens with its
        // id and the post itself. Each path logs its own analytics event with a value of 1.
        if (blog.isColumn()) {
            ARouter.getInstance().build("/main/community_column_detail")
                    .withInt("article_id", blog.getColumn_article_id())
                    .withInt("column_id", blog.getColumn_id())
                    .navigation();
            Map<String, Object> map = new HashMap<>();
            map.put("column_page_click",1);
            MobclickAgent.onEventObject(this,"column_page_click", map);
        } else {
            ARouter.getInstance().build("/main/community_blog_detail")
                    .withInt("id", blog.getId())
                    .withParcelable("blog", blog).navigation();
            Map<String, Object> map = new HashMap<>();
            map.put("forum_click",1);
            MobclickAgent.onEventObject(this,"forum_click", map);
        }
    }

    private void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Blog blog = adapter.getItem(position);
        if (blog == null) {
            return;
        }
        if (view.getId() == R.id.rl_book) {
            // The book opens only when the post has a non-zero novel id and a non-empty novel
            // name.
            if (blog.getNovel_id() != 0 && !TextUtils.isEmpty(blog.getNovel_name())) {
                ARouter.getInstance().build("/main/book_detail")
                        .withParcelable("book", new BookPoster(blog.getNovel_id(), blog.getNovel_name())).navigation();
            }
        }
    }

    private void search() {
        // Builds the request from the current page, categoryId and keyword, then hides the
        // keyboard.
        getPresenter().getList(new BlogRequestBuilder().withPage(page).withCategory_id(
                categoryId
        ).withTitle(keyword).build());
        KeyboardUtils.hideSoftInput(this);
        // Only page-1 requests record the keyword in history and hide the options. Refresh also
        // counts, so it records the keyword again, while load-more pages do not.
        if (page == 1) {
            SearchHistoryManager.getInstance().addHistory(keyword);
            viewSearch.setVisibility(View.GONE);
        }
    }

}
