/*
 * Shows novel search results under a header of book posters, with pull-to-refresh and load-more. A
 * keyword event requests both the header and page one, and so does a refresh once a keyword
 * exists. Load-more requests only the next page. Replies come back through showNovelHeader,
 * showNovels and onError. These share the page counter with the request methods: it is raised
 * before a load-more and lowered when that load fails or returns an empty later page.
 */
package com.zenleno.ireader.book.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenleno.ireader.book.component.header.SearchNovelHeader;
import com.zenleno.ireader.book.ui.adapter.SearchNovelAdapter;
import com.zenleno.ireader.book.ui.presenter.SearchNovelPresenter;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libbase.base.fragment.BasePresenterFragment;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.zenleno.libservice.manager.login.LoginHelper;

import com.zenleno.ireader.book.ui.contract.SearchNovelContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 小说搜索结果fragment
 */
@Route(path = "/main/fragment_search_novel")
public class SearchNovelFragment extends BasePresenterFragment<SearchNovelPresenter> implements SearchNovelContract.View {

    @BindView(com.zenleno.ireader.R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(com.zenleno.ireader.R.id.mStateView)
    StateView mStateView;

    private SearchNovelAdapter novelAdapter;

    private int page=1;
    private String keyword;
    /**
     * The header is built on the first showNovelHeader and refreshed in place after that, so the
     * adapter only ever holds one header view.
     */
    private SearchNovelHeader header;

    @Override
    protected void initEvent() {
        super.initEvent();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initListener() {
        super.initListener();
        novelAdapter.setOnItemClickListener((adapter, view, position) -> onNovelClick(adapter, view, position));
        // Passing rvList lets the adapter start loadMoreNovels when the list is scrolled to its
        // bottom.
        novelAdapter.setOnLoadMoreListener(this::loadMoreNovels,rvList);
        mFreshView.setOnRefreshListener(e -> refreshNovels(e));
    }

    @Override
    protected void initView() {
        //搜索结果小说适配器
        novelAdapter = new SearchNovelAdapter(getActivity());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false));
        rvList.setAdapter(novelAdapter);
    }

    /**
     * The tapped BookPoster is passed as a Parcelable extra under the key book, together with a
     * search flag set to true.
     */
    private void onNovelClick(BaseQuickAdapter adapter, View view, int position) {
        //跳转至小说详情
        ARouter.getInstance()
                .build("/main/book_detail")
                .withParcelable("book", novelAdapter.getItem(position))
                .withBoolean("search", true)
                .navigation();
    }

    /**
     * 加载搜索结果小说
     */
    private void loadMoreNovels() {
        page++;
        getPresenter().searchNovel(keyword,page);
    }

    /**
     * 刷新搜索结果小说
     * @param e 刷新事件
     */
    private void refreshNovels(RefreshLayout e) {
        // Without a keyword, a refresh just stops the spinner. With one, it resets to page one and
        // reloads the header as well as the list.
        if (!TextUtils.isEmpty(keyword)) {
            page=1;
            getPresenter().loadHeader(keyword);
            getPresenter().searchNovel(keyword, page);
        } else {
            mFreshView.finishRefresh();
        }
    }

    @Override
    protected int getLayoutId() {
        return com.zenleno.ireader.R.layout.fragment_search_novel;
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
        mFreshView.finishRefresh();
        // A failure on a later page undoes the increment and marks load-more as failed. For
        // example, if page 3 fails, page becomes 2, so a retry asks for 3 again.
        if (page > 1) {
            page--;
            novelAdapter.loadMoreFail();
        }
    }

    @Override
    public void showNovelHeader(String title, List<BookPoster> posters) {
        if (header == null) {
            header = new SearchNovelHeader(getActivity(), posters,title);
            novelAdapter.setHeaderView(header);
            rvList.smoothScrollToPosition(0);
        } else {
            header.refreshPosters(posters,title);
            rvList.smoothScrollToPosition(0);
        }
    }

    @Override
    public void showNovels(PageResult<BookPoster> pageResult) {
        mStateView.showContent();
        mFreshView.finishRefresh();
        // The branch is chosen by the server's current_page. Page one replaces the data, and later
        // pages are appended.
        if (pageResult.getCurrent_page()==1){
            novelAdapter.setNewData(pageResult.getData());
            // If the first page is already last_page, for example a search with only 1 page,
            // load-more is closed immediately.
            if (page == pageResult.getLast_page()) {
                novelAdapter.loadMoreEnd();
            }
            if (pageResult.getData() == null||pageResult.getData().isEmpty()){
                mStateView.showEmpty("没有搜索到相关记录");
            }
        }
        else {
            // Reaching last_page appends the rows and ends load-more. With last_page 3 and page 3,
            // no page 4 is requested.
            if (pageResult.getLast_page() == page) {
                novelAdapter.addData(pageResult.getData());
                novelAdapter.loadMoreEnd();
            } else {
                // An empty page before last_page ends load-more and steps the counter back, so it
                // names the last page that returned data.
                if (pageResult.getData().size() == 0) {
                    novelAdapter.loadMoreEnd();
                    page--;
                } else {
                    novelAdapter.addData(pageResult.getData());
                    novelAdapter.loadMoreComplete();
                }
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginHelper helper){
        // The keyword is stored for refresh and load-more, and page resets to one before the
        // header and first-page requests go out.
        keyword = helper.getKeyword();
        page = 1;
        //获取搜索结果列表
        getPresenter().loadHeader(keyword);
        getPresenter().searchNovel(keyword, page);
    }

}
