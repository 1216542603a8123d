/*
 * Shows a column's fans. loadData asks CommunityServer for page 1 of the column's fans, and show
 * fills three fixed rows from the first three entries and hands the rest to ColumnFansAdapter.
 * Pull to refresh runs loadData again. A null or empty list shows the StateView's empty state, and
 * a failed request shows its retry state. columnId arrives through ARouter injection before the
 * request is made.
 */
package com.zenleno.ireader.community.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.ireader.community.server.CommunityServer;
import com.zenleno.ireader.community.server.entity.column.ColumnFans;
import com.zenleno.ireader.community.ui.adapter.ColumnFansAdapter;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libbase.base.fragment.BaseRxFragment;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A column's fans by fan level: the first three on top, the rest in the list.
 */
@Route(path = "/main/fragment_column_fans")
public class ColumnFansFragment extends BaseRxFragment {
    /**
     * Set by ARouter injection from the "column_id" argument; it keeps its prior value, 0 for a
     * new fragment, when the argument is absent.
     */
    @Autowired(name = "column_id")
    int columnId;

    TextView tvTop, tvSecond, tvThird;
    HeaderView civTop, civSecond, civThird;
    TextView tvTagTop, tvTagSec, tvTagThird;
    RelativeLayout tlTagTop, tlTagSecond, tlTagThird;
    RelativeLayout rlTitleTop, rlTop, rlSecond, rlThird;
    LinearLayout rlHead;
    MyRecyclerView rvList;
    StateView stateView;
    MyRefreshLayout mFreshView;

    private final CommunityServer server = new CommunityServer();
    private ColumnFansAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_column_fans;
    }

    @Override
    protected void initView() {
        adapter = new ColumnFansAdapter(getContext());
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(adapter);
        mFreshView.setOnRefreshListener(layout -> loadData());
    }

    @Override
    protected void loadData() {
        // Only page 1 is requested, so the rows and list together show at most one page of fans.
        // bindToLifecycle drops the result once the fragment's lifecycle ends.
        server.api().columnFans(columnId, 1)
                .compose(server.<PageResult<ColumnFans>>applyScheduler())
                .compose(bindToLifecycle())
                .subscribe(this::show, e -> {
                    // finishRefresh runs on failure too, so the pull indicator stops on either
                    // outcome.
                    mFreshView.finishRefresh();
                    stateView.showRetry();
                });
    }

    private void show(PageResult<ColumnFans> page) {
        mFreshView.finishRefresh();
        // A null data list counts as empty, so the fragment shows its empty state instead of
        // failing.
        List<ColumnFans> fans = page.getData() == null ? new ArrayList<>() : page.getData();
        if (fans.isEmpty()) {
            stateView.showEmpty();
            return;
        }
        stateView.showContent();
        // Rows are filled by index 0, 1 and 2. With two fans, for example, the third row turns
        // invisible.
        place(fans, 0, rlTop, civTop, tvTop, tvTagTop);
        place(fans, 1, rlSecond, civSecond, tvSecond, tvTagSec);
        place(fans, 2, rlThird, civThird, tvThird, tvTagThird);
        // Copies the entries from index 3 on. For 5 fans the list gets the 4th and 5th; with 3 or
        // fewer it gets an empty list, which clears rows from an earlier load.
        adapter.setNewData(fans.size() > 3 ? new ArrayList<>(fans.subList(3, fans.size())) : new ArrayList<>());
    }

    /**
     * Fills one top row from fans[index]. When the list has fewer than index + 1 entries, it hides
     * the row with INVISIBLE, which keeps the row's space in the layout.
     */
    private void place(List<ColumnFans> fans, int index, View row, HeaderView head, TextView name, TextView tag) {
        if (index >= fans.size()) {
            row.setVisibility(View.INVISIBLE);
            return;
        }
        ColumnFans fan = fans.get(index);
        row.setVisibility(View.VISIBLE);
        name.setText(fan.getUser_nickname());
        tag.setText(fan.getFanslevelname());
        head.setUrl(fan.getUser_head());
        head.setUser_id(fan.getUser_id());
    }
}
