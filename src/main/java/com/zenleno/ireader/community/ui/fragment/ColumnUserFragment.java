/*
 * Lists the articles of one column group, newest first by create_time, 20 per request. newInstance
 * stores the column and group ids as arguments and initView reads them back. loadData restarts
 * from page 1, and the adapter's load-more callback requests the next page. result.showIn(adapter)
 * applies each page to the adapter, and the empty text appears whenever the adapter ends up with
 * no rows.
 */
package com.zenleno.ireader.community.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.server.CommunityServer;
import com.zenleno.ireader.community.server.entity.column.ColumnPage;
import com.zenleno.ireader.community.ui.adapter.ColumnUserAdapter;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libbase.base.fragment.BaseRxFragment;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

/**
 * A tab of a column's page (ColumnUserActivity): the articles of one of its groups (group 0: all),
 * the newest first, a page at a time; an article opens its detail.
 */
public class ColumnUserFragment extends BaseRxFragment {
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    private final CommunityServer server = new CommunityServer();
    private ColumnUserAdapter adapter;
    private int columnId;
    private int groupId;
    /**
     * Number of the latest requested page. Load-more raises it before fetching, and a failed later
     * page lowers it back.
     */
    private int page = 1;

    public static ColumnUserFragment newInstance(int columnId, int groupId) {
        Bundle args = new Bundle();
        args.putInt("column_id", columnId);
        args.putInt("group_id", groupId);
        ColumnUserFragment fragment = new ColumnUserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_column_user;
    }

    @Override
    protected void initView() {
        // Bundle.getInt gives 0 for an absent key, so a fragment built without newInstance asks
        // for column 0, group 0.
        columnId = getArguments().getInt("column_id");
        groupId = getArguments().getInt("group_id");
        adapter = new ColumnUserAdapter(getContext());
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        // A tap opens the article detail route with the tapped article's id and this column's id.
        adapter.setOnItemClickListener((a, view, position) -> ARouter.getInstance().build("/main/community_column_detail")
                .withInt("article_id", adapter.getItem(position).getId())
                .withInt("column_id", columnId)
                .navigation());
        // ++page raises the field before load runs: with page 1 shown, the next request is page 2.
        adapter.setOnLoadMoreListener(() -> load(++page), rvList);
    }

    @Override
    protected void loadData() {
        // Resets the field to 1, so later load-more calls count up from the first page again.
        load(page = 1);
    }

    /** The first page again (the page's pull to refresh). */
    public void refresh() {
        // adapter stays null until initView, so a refresh before then does nothing.
        if (adapter != null) {
            loadData();
        }
    }

    /**
     * The parameter shadows the field: page is the number requested here, and this.page is the
     * shared counter.
     */
    private void load(int page) {
        server.api().getGroupColumn(page, PAGE_SIZE, "create_time", groupId, columnId)
                .compose(server.<PageResult<ColumnPage>>applyScheduler())
                .compose(bindToLifecycle())
                .subscribe(this::show, e -> {
                    // Rolls the counter back only for a failed later page that is still the latest
                    // one. If page 3 fails while this.page is 3, the counter returns to 2, so the
                    // next load-more asks for page 3 again. A failed first page leaves it at 1.
                    if (page > 1 && page == this.page) {
                        this.page--;
                    }
                    adapter.loadMoreFail();
                    ToastUtils.showShort(e.getMessage());
                });
    }

    private void show(PageResult<ColumnPage> result) {
        result.showIn(adapter);
        // This check runs after showIn, so the empty text matches the adapter's rows once this
        // page is applied.
        tvEmpty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }
}
