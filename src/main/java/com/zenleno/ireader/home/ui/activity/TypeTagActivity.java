/*
 * loadData asks HomeServer for the type's tags with page size ALL, applies the server's scheduler
 * and ties the subscription to the activity lifecycle. Success fills the grid and picks the empty
 * or content state; failure shows retry. Pull-to-refresh calls loadData again. A tap posts a
 * TagSelectEvent on the default EventBus and then finishes, so the event is sent before the page
 * closes.
 */
package com.zenleno.ireader.home.ui.activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenleno.ireader.R;
import com.zenleno.ireader.home.event.TagSelectEvent;
import com.zenleno.ireader.home.server.HomeServer;
import com.zenleno.ireader.home.server.entity.TypeTag;
import com.zenleno.ireader.home.ui.adapter.LabelWallAdapter;
import com.zenleno.libbase.base.activity.BaseRxActivity;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The tag wall's 更多: all the tags of the type ("type_id"), the wall's chosen one ("tag") marked;
 * a tag chosen here goes back to the wall (TagSelectEvent, its index in the type's tags), which
 * lists its books.
 */
@Route(path = "/main/type_tag")
public class TypeTagActivity extends BaseRxActivity {
    /** Page size of the request: the type's tags, all of them (the wall shows 15). */
    private static final int ALL = 100;

    @BindView(R.id.mFreshView)
    MyRefreshLayout myRefreshLayout;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.mBarView)
    BarView mBarView;
    @BindView(R.id.mStateView)
    StateView mStateView;

    /**
     * 0 when the extra is absent; it is sent as the type of the tag request.
     */
    @Autowired(name = "type_id")
    int typeId;
    /**
     * May be null when absent; it only sets which tag the adapter marks.
     */
    @Autowired(name = "tag")
    String tag;

    private final HomeServer server = new HomeServer();
    private LabelWallAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_type_tag;
    }

    @Override
    protected void initView() {
        mBarView.setTitle("全部标签");
        // The grid starts empty and loadData fills it.
        adapter = new LabelWallAdapter(new ArrayList<>());
        adapter.setSelected(tag);
        mRv.setLayoutManager(new GridLayoutManager(this, 3));
        mRv.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener((a, view, position) -> {
            // The event carries the tapped position in the list as loaded, in the server's order,
            // and that tag's getTag_tag.
            EventBus.getDefault().post(new TagSelectEvent(position, adapter.getData().get(position).getTag_tag()));
            finish();
        });
        myRefreshLayout.setOnRefreshListener(layout -> loadData());
    }

    @Override
    protected void loadData() {
        // bindToLifecycle ends the subscription with the activity, so no callback touches views
        // after it closes.
        server.api().getTypeTag(ALL, typeId)
                .compose(server.<List<TypeTag>>applyScheduler())
                .compose(bindToLifecycle())
                .subscribe(list -> {
                    // The refresh spinner is stopped on both success and failure.
                    myRefreshLayout.finishRefresh();
                    // setList replaces the whole list; it does not append.
                    adapter.setList(list);
                    if (list.isEmpty()) {
                        mStateView.showEmpty();
                    } else {
                        mStateView.showContent();
                    }
                }, e -> {
                    myRefreshLayout.finishRefresh();
                    // A failed request shows the retry state, whatever rows are already on screen.
                    mStateView.showRetry();
                });
    }
}
