/*
 * Builds the column index page as one list: ColumnIndexHeader at the top takes the column index
 * and the section tabs, and the rows below are one section's articles, PAGE_SIZE at a time.
 * loadData sends the index request and the sections request side by side. When the sections
 * arrive, the first one is picked and its page 1 is loaded. A tab switch, a pull to refresh and a
 * load-more all end in loadArticles, which reads the shared sectionId and page fields, so each
 * caller sets those first.
 */
package com.zenleno.ireader.home.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.server.CommunityServer;
import com.zenleno.ireader.community.server.entity.column.ColumnPage;
import com.zenleno.ireader.community.ui.adapter.ColumnListAdapter;
import com.zenleno.ireader.home.component.header.ColumnIndexHeader;
import com.zenleno.ireader.home.server.entity.ColumnIndexResult;
import com.zenleno.ireader.home.server.entity.SectionBean;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libbase.base.fragment.BaseRxFragment;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

import java.util.ArrayList;

/**
 * The store tab's 专栏 page ("/main/recommend_column_index"): ColumnIndexHeader with the server's
 * column index (banners, notices, recommended columns, editors' picks) and its sections' tabs, then
 * the chosen section's articles (the first section's at the start), a page at a time.
 */
@Route(path = "/main/recommend_column_index")
public class ColumnIndexFragment extends BaseRxFragment {
    private static final int PAGE_SIZE = 20;
    private final CommunityServer server = new CommunityServer();
    private MyRefreshLayout mFreshView;
    private ColumnIndexHeader header;
    private ColumnListAdapter adapter;
    /**
     * The section whose articles fill the list: 0 until the sections arrive or a tab is picked.
     */
    private int sectionId;
    /**
     * The page last asked for. Page 1 replaces the rows and any higher page appends to them.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend_column_index;
    }

    @Override
    protected void initView() {
        mFreshView = getView().findViewById(R.id.mFreshView);
        MyRecyclerView list = getView().findViewById(R.id.rv_list);
        header = new ColumnIndexHeader(getActivity());
        adapter = new ColumnListAdapter(getActivity());
        adapter.addHeaderView(header);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        // A tab switch starts again from page 1, so the new section's articles replace the old
        // ones instead of being appended after them.
        header.sectionListener = id -> {
            sectionId = id;
            page = 1;
            loadArticles();
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            ColumnPage item = adapter.getData().get(position);
            ARouter.getInstance().build("/main/community_column_detail")
                    .withInt("article_id", item.getId()).withInt("column_id", item.getColumn_id()).navigation();
        });
        mFreshView.setOnRefreshListener(refreshLayout -> loadData());
        // page is raised before the request, and loadArticles lowers it again if the request
        // fails, so the next load-more asks for the same page.
        mFreshView.setOnLoadMoreListener(refreshLayout -> {
            page++;
            loadArticles();
        });
    }

    @Override
    protected void loadData() {
        // The index only feeds the header. Its failure shows a toast but does not end the refresh;
        // the sections request does that.
        server.api().getColumnIndex().compose(server.<ColumnIndexResult>applyScheduler()).compose(bindToLifecycle())
                .subscribe(header::setDatas, e -> ToastUtils.showShort(e.getMessage()));
        server.api().getHomeColumnArticleSection().compose(server.<ArrayList<SectionBean>>applyScheduler()).compose(bindToLifecycle())
                .subscribe(sections -> {
                    header.setSections(sections);
                    // With no sections there is nothing to list, so the refresh is stopped here
                    // because loadArticles will not run.
                    if (!sections.isEmpty()) {
                        sectionId = sections.get(0).getId();
                        page = 1;
                        loadArticles();
                    } else {
                        mFreshView.finishRefresh();
                    }
                }, e -> {
                    mFreshView.finishRefresh();
                    ToastUtils.showShort(e.getMessage());
                });
    }

    private void loadArticles() {
        server.api().getHomeColumnArticleList(page, PAGE_SIZE, sectionId).compose(server.<PageResult<ColumnPage>>applyScheduler())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    mFreshView.finishRefresh();
                    mFreshView.finishLoadMore();
                    // Page 1 always replaces the rows, whether it comes from a refresh or a tab
                    // switch.
                    if (page == 1) {
                        adapter.setNewData(result.getData());
                    } else if (result.getData() != null) {
                        adapter.addData(result.getData());
                    }
                    // Load-more stays on only while pages remain: current_page 2 of last_page 5
                    // keeps it on, and 5 of 5 turns it off.
                    mFreshView.setEnableLoadMore(result.getCurrent_page() < result.getLast_page());
                }, e -> {
                    mFreshView.finishRefresh();
                    mFreshView.finishLoadMore();
                    // Only a load-more step is undone, so page never drops below 1.
                    if (page > 1) {
                        page--;
                    }
                    ToastUtils.showShort(e.getMessage());
                });
    }
}
