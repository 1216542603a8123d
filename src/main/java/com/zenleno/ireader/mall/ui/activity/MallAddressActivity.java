/*
 * Lists the user's delivery addresses under a header that shows how many there are, and lets each
 * one be deleted. When opened with the select flag, tapping a row posts that Address on the
 * default EventBus and closes the screen; without the flag, row taps do nothing. The list is
 * requested once, when the screen starts.
 */
package com.zenleno.ireader.mall.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.ireader.R;
import com.zenleno.ireader.mall.component.header.MallAddressHeader;
import com.zenleno.ireader.mall.server.entity.Address;
import com.zenleno.ireader.mall.ui.adapter.MallAddressAdapter;
import com.zenleno.ireader.mall.ui.contract.MallAddressContract;
import com.zenleno.ireader.mall.ui.presenter.MallAddressPresenter;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The user's delivery addresses (/main/mall_address): their count in the header, delete one; with
 * "select" (the pre-order), a tapped address goes back to the pre-order.
 */
@Route(path = "/main/mall_address")
public class MallAddressActivity extends BasePresenterActivity<MallAddressPresenter> implements MallAddressContract.View {

    @Autowired(name = "select")
    boolean select;

    @BindView(R.id.rv_list)
    MyRecyclerView rvList;

    private MallAddressAdapter adapter;
    private MallAddressHeader header;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_address;
    }

    @Override
    protected void initView() {
        adapter = new MallAddressAdapter(this);
        header = new MallAddressHeader(this);
        adapter.setHeaderView(header);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        adapter.setOnItemClickListener((a, v, position) -> {
            // When the screen is only browsed, a tap does nothing unless the caller asked to pick.
            if (!select) return;
            // The picked address goes to any subscriber of Address events, and finish then returns
            // the user to the caller.
            EventBus.getDefault().post(adapter.getItem(position));
            finish();
        });
        adapter.setOnItemChildClickListener((a, v, position) -> {
            // Only a row's delete button acts here; the row's address id is passed to the
            // presenter.
            if (v.getId() == R.id.tv_delete) getPresenter().delete(adapter.getItem(position).getId());
        });
    }

    @Override
    protected void initData() {
        super.initData();
        getPresenter().getAddresses();
    }

    @Override
    public void showAddresses(List<Address> addresses) {
        // A null list is shown as a count of 0.
        header.setCount(addresses == null ? 0 : addresses.size());
        adapter.setNewData(addresses);
    }

    @Override
    public void showToast(String text) {
        ToastUtils.showShort(text);
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        finish();
    }
}
