/*
 * Shows a book's fan ranking page by page. loadData asks for the page held in the page field. show
 * fills the three podium rows from page 1 and passes the entries to the list adapter.
 * Pull-to-refresh resets page to 1 and scrolling to the end increments it before loading, so page
 * always names the request in flight. When a later page fails, page is stepped back.
 */
package com.zenleno.ireader.book.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.server.BookServer;
import com.zenleno.ireader.book.server.entity.Fans;
import com.zenleno.ireader.book.ui.adapter.FansAdapter;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libbase.base.activity.BaseRxActivity;
import com.zenleno.libbase.widget.ImagePressedView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

import java.util.List;

/**
 * 主题：粉丝榜. A book's fans by fans value (api/novelfans): the first three on top, all of them
 * ranked in the list, page by page.
 */
@Route(path = "/main/fans")
public class FansActivity extends BaseRxActivity {
    ImagePressedView ivBack;
    RelativeLayout rlBar;
    TextView tvTop, tvSecond, tvThird;
    HeaderView civTop, civSecond, civThird;
    TextView tvTagTop, tvTagSec, tvTagThird;
    RelativeLayout tlTagTop, tlTagSecond, tlTagThird;
    RelativeLayout rlTitleTop, rlTop, rlSecond, rlThird;
    LinearLayout rlHead;
    MyRecyclerView rvList;
    MyRefreshLayout mFreshView;
    StateView stateView;

    /**
     * Set from the "novel_id" intent extra by FansActivity$$ARouter$$Autowired; with no extra the
     * field keeps its current value, 0 on a fresh instance.
     */
    @Autowired(name = "novel_id")
    int novelId;

    private final BookServer server = new BookServer();
    private FansAdapter adapter;
    /**
     * 1-based page of the latest request, shared by loadData, show and the error handler, which
     * all read it to tell a first load from a later one.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fans;
    }

    @Override
    protected void initLifecycle() {
        super.initLifecycle();
        ImmersionBar.with(this).statusBarDarkFont(false).transparentStatusBar().init();
    }

    @Override
    protected void initView() {
        adapter = new FansAdapter(this, false);
        // Lets the adapter fire the load-more listener below when the list is scrolled to its end.
        adapter.setEnableLoadMore(true);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // A refresh restarts from page 1, so show treats the reply as a fresh first page and
        // replaces the list.
        mFreshView.setOnRefreshListener(layout -> {
            page = 1;
            loadData();
        });
        adapter.setOnLoadMoreListener(() -> {
            page++;
            loadData();
        }, rvList);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The request carries novelId and the current page; bindToLifecycle ties the subscription
        // to the activity's lifecycle.
        server.api().getFans(novelId, page)
                .compose(server.<PageResult<Fans>>applyScheduler())
                .compose(bindToLifecycle())
                .subscribe(this::show, e -> {
                    // The refresh spinner is stopped on success and on failure alike.
                    mFreshView.finishRefresh();
                    // A failed first page shows the retry state. A failed later page is rolled
                    // back, so the next load-more asks for it again: page 3 fails, page drops to
                    // 2, and the next scroll raises it to 3.
                    if (page == 1) {
                        stateView.showRetry();
                    } else {
                        page--;
                        adapter.loadMoreFail();
                    }
                });
    }

    private void show(PageResult<Fans> result) {
        mFreshView.finishRefresh();
        List<Fans> fans = result.getData();
        if (page == 1) {
            // An empty or null first page shows the empty state and returns early, so neither the
            // podium nor the load-more state is touched.
            if (fans == null || fans.isEmpty()) {
                stateView.showEmpty();
                return;
            }
            stateView.showContent();
            // Indices 0 to 2 go to the podium rows; with two fans the third row is hidden. These
            // fans also stay in the list passed to setNewData.
            place(fans, 0, rlTop, civTop, tvTop, tvTagTop);
            place(fans, 1, rlSecond, civSecond, tvSecond, tvTagSec);
            place(fans, 2, rlThird, civThird, tvThird, tvTagThird);
            // setNewData replaces everything, which is what drops earlier pages after a refresh.
            adapter.setNewData(fans);
        } else if (fans != null) {
            adapter.addData(fans);
        }
        // Paging ends on an empty page or once page reaches last_page: with last_page 3, page 2
        // completes and allows more, page 3 ends.
        if (fans == null || fans.isEmpty() || result.getLast_page() <= page) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    private void place(List<Fans> fans, int index, View row, HeaderView head, TextView name, TextView tag) {
        // A missing rank is hidden with INVISIBLE, not GONE, so the row keeps its space in the
        // podium layout.
        if (index >= fans.size()) {
            row.setVisibility(View.INVISIBLE);
            return;
        }
        Fans fan = fans.get(index);
        row.setVisibility(View.VISIBLE);
        name.setText(fan.getUser_nickname());
        tag.setText(fan.getLevel_name());
        head.setUrl(fan.getUser_head());
        head.setUser_id(fan.getUser_id());
    }

    /**
     * Any click routed here closes the screen, whatever view was clicked.
     */
    public void onViewClicked(View view) {
        finish();
    }
}
