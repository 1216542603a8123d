/*
 * Shows the cart's lines, tracks which lines are chosen, totals the chosen ones and hands them to
 * the pre-order screen. The chosen ids live in the adapter's chosen collection and survive
 * reloads. chosen() matches them against the adapter's current data, so an id whose line has gone
 * is not counted. The list is reloaded from the presenter on every resume, and showCarts
 * recomputes the total each time. Count changes go to the presenter, and nothing is changed
 * locally here.
 */
package com.zenleno.ireader.mall.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.ireader.R;
import com.zenleno.ireader.mall.server.entity.Cart;
import com.zenleno.ireader.mall.ui.adapter.CartAdapter;
import com.zenleno.ireader.mall.ui.contract.CartContract;
import com.zenleno.ireader.mall.ui.presenter.CartPresenter;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * The cart (/main/mall_cart): its lines, each chosen or not, their counts changed within the
 * stock; the chosen lines' total, and on to the pre-order with them.
 */
@Route(path = "/main/mall_cart")
public class CartActivity extends BasePresenterActivity<CartPresenter> implements CartContract.View {

    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.tv_total)
    TextView tvTotal;

    private CartAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_cart;
    }

    @Override
    protected void initView() {
        adapter = new CartAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        adapter.setOnItemChildClickListener((a, v, position) -> {
            Cart cart = adapter.getItem(position);
            int id = v.getId();
            if (id == R.id.iv_check) {
                // remove returns true when the id was chosen, so one tap unchooses it; otherwise
                // the id is added. The whole list is then redrawn so the check marks match.
                if (!adapter.chosen.remove(cart.getId())) adapter.chosen.add(cart.getId());
                adapter.notifyDataSetChanged();
                updateTotal();
            } else if (id == R.id.tv_add && cart.getNum() < cart.getStock()) {
                // A request is sent only while the count is below stock, so a line at 5 of 5
                // ignores the tap.
                getPresenter().updateCart(cart.getId(), cart.getNum() + 1);
            } else if (id == R.id.tv_deduct && cart.getNum() > 1) {
                // At a count of 1 the tap is ignored, so the count never drops below 1 from here.
                getPresenter().updateCart(cart.getId(), cart.getNum() - 1);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, for example after the pre-order, rather than once
        // in initData.
        getPresenter().getCarts();
    }

    @Override
    public void showCarts(List<Cart> carts) {
        adapter.setNewData(carts);
        updateTotal();
    }

    private List<Cart> chosen() {
        List<Cart> out = new ArrayList<>();
        for (Cart cart : adapter.getData()) {
            if (adapter.chosen.contains(cart.getId())) out.add(cart);
        }
        return out;
    }

    private void updateTotal() {
        BigDecimal total = BigDecimal.ZERO;
        for (Cart cart : chosen()) {
            // Each chosen line adds price × count; for example 12.50 × 3 = 37.50, and with 0.10 ×
            // 1 added the sum is 37.60.
            total = total.add(new BigDecimal(cart.getPrice()).multiply(BigDecimal.valueOf(cart.getNum())));
        }
        // Rounded half-up to two places; with nothing chosen the total shows 0.00.
        tvTotal.setText("合计：¥" + total.setScale(2, RoundingMode.HALF_UP).toPlainString());
    }

    @Override
    public void showToast(String text) {
        ToastUtils.showShort(text);
    }

    @OnClick({R.id.iv_back, R.id.tv_settle})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (chosen().isEmpty()) {
            ToastUtils.showShort("请选择商品");
        } else {
            ARouter.getInstance().build("/main/mall_order_pre")
                    .withObject("orderList", chosen())
                    .withBoolean("fromCart", true)
                    .navigation();
        }
    }
}
