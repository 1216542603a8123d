/*
 * Shows one tab of the user's orders page by page through MallServer. The "status" argument
 * filters the orders, and a negative or absent value sends no filter. The page counter is shared
 * state. Load-more increments it before loading, a failed load-more rolls it back, and an
 * OrderStatusEvent whose index matches this tab's "index" resets it to 1 and reloads. Every
 * response, success or failure, posts an OrderRefreshEvent. The fragment registers with EventBus
 * in initEvent and unregisters in onDestroy.
 */
package com.zenleno.ireader.mall.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.ireader.R;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.mall.server.MallServer;
import com.zenleno.ireader.mall.server.entity.MyOrder;
import com.zenleno.ireader.mall.ui.adapter.OrderAdapter;
import com.zenleno.libbase.base.fragment.BaseRxFragment;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.OrderRefreshEvent;
import event.OrderStatusEvent;

/**
 * One tab of my orders: the orders in a status ("status": -1 all, 0 to pay, 10 to ship, 20 to
 * receive, 30 done), reloaded when my orders are pulled on this tab ("index").
 */
@Route(path = "/main/mall_order_fragment")
public class OrderFragment extends BaseRxFragment {
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.state_view)
    StateView stateView;

    private final MallServer server = new MallServer();
    private OrderAdapter adapter;
    /**
     * The page is 1-based and always names the page being requested or last requested.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_order;
    }

    @Override
    protected void initView() {
        adapter = new OrderAdapter(getActivity());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        // The counter advances before the request, so the error path can undo it.
        adapter.setOnLoadMoreListener(() -> {
            page++;
            loadData();
        }, rvList);
        // A tap opens the order detail route and passes the MyOrder as the "order" extra.
        // withParcelable therefore needs MyOrder to be Parcelable.
        adapter.setOnItemClickListener((a, v, position) -> ARouter.getInstance().build("/main/mall_order")
                .withParcelable("order", adapter.getItem(position)).navigation());
    }

    @Override
    protected void initEvent() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void loadData() {
        // A missing argument or a negative status both mean all orders.
        int status = getArguments() == null ? -1 : getArguments().getInt("status", -1);
        Map<String, Object> params = new HashMap<>();
        if (status >= 0) params.put("status", status);
        params.put("page", page);
        params.put("size", PAGE_SIZE);
        server.api().getOrders(params)
                .compose(server.<PageResult<MyOrder>>applyScheduler())
                .compose(bindToLifecycle())
                .subscribe(this::show, e -> {
                    // A refresh event is posted even on failure, so subscribers hear that the load
                    // ended either way.
                    EventBus.getDefault().post(new OrderRefreshEvent());
                    if (page == 1) {
                        stateView.showError();
                    } else {
                        // The rollback makes the next load-more retry the same page. For example,
                        // if page 3 fails, the counter returns to 2, and the next scroll asks for
                        // 3 again.
                        page--;
                        adapter.loadMoreFail();
                    }
                });
    }

    private void show(PageResult<MyOrder> result) {
        EventBus.getDefault().post(new OrderRefreshEvent());
        // Null data is treated exactly like an empty list.
        boolean empty = result.getData() == null || result.getData().isEmpty();
        if (page == 1) {
            if (empty) {
                // The old rows are cleared before the empty state is shown, so a reset reload that
                // finds no orders leaves no stale rows.
                adapter.setNewData(null);
                stateView.showEmpty();
                return;
            }
            stateView.showContent();
            adapter.setNewData(result.getData());
        } else if (!empty) {
            adapter.addData(result.getData());
        }
        // Paging ends on an empty page or once current_page reaches last_page. For example, page 2
        // of 2 calls loadMoreEnd, while page 1 of 3 calls loadMoreComplete.
        if (empty || result.getCurrent_page() >= result.getLast_page()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OrderStatusEvent event) {
        // A missing index argument counts as tab 0.
        int index = getArguments() == null ? 0 : getArguments().getInt("index", 0);
        if (event.getIndex() == index) {
            page = 1;
            loadData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering balances the register call made in initEvent.
        EventBus.getDefault().unregister(this);
    }
}
