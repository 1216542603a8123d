/*
 * Mall home screen: a two-column product grid under a header with a banner and recommendations,
 * refreshed by pulling down, with a top bar for back, cart and an options menu. initData and
 * onRefresh both call getMallIndex. The presenter answers with onMallIndex, which fills the header
 * and replaces the grid, or with onError or onIndexFailed. Cart and options check the stored token
 * first and show login when there is none. Menu choices come back from MallOptionDialog into
 * onMenuItemSelected, which routes to other mall screens.
 */
package com.zenleno.ireader.mall.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.enums.PopupType;
import com.zenleno.ireader.R;
import com.zenleno.ireader.mall.component.dialog.MallOptionDialog;
import com.zenleno.ireader.mall.component.header.MallHomeHeader;
import com.zenleno.ireader.mall.server.entity.MallIndex;
import com.zenleno.ireader.mall.server.entity.Product;
import com.zenleno.ireader.mall.ui.adapter.HomeProductAdapter;
import com.zenleno.ireader.mall.ui.adapter.decoration.ProductDecoration;
import com.zenleno.ireader.mall.ui.presenter.MallPresenter;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.server.manager.TokenManager;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.widget.ImagePressedView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.manager.login.LoginManager;

import java.util.List;

import com.zenleno.ireader.mall.ui.contract.MallContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Route(path = "/main/mall_home")
public class MallActivity extends BasePresenterActivity<MallPresenter> implements
        MallContract.MallView {

    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.iv_back)
    ImagePressedView ivBack;
    @BindView(R.id.iv_option)
    ImagePressedView ivOption;
    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    private HomeProductAdapter homeProductAdapter;
    private MallHomeHeader homeHeader;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall;
    }


    /**
     * Colors the status bar with the primary color and keeps its text light.
     */
    @Override
    protected void initLifecycle() {
        super.initLifecycle();
        ImmersionBar.with(this)
                .statusBarColor(R.color.xr_color_primary)
                .statusBarDarkFont(false)
                .init();

    }

    /**
     * The header is added to the adapter, so it takes adapter position 0 in the span lookup below.
     */
    @Override
    protected void initView() {
        homeHeader = new MallHomeHeader(this);
        homeProductAdapter = new HomeProductAdapter(this);
        homeProductAdapter.setHeaderView(homeHeader);
        rvList.setAdapter(homeProductAdapter);
        rvList.addItemDecoration(new ProductDecoration());
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        // the header and every fifth row starting at position 1 span both columns
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // This check is needed because 0 % 5 is 0, which would otherwise give the header
                // one column. Example: position 6 gives 6 % 5 = 1 and spans both columns, while
                // position 7 gives 2 and takes one.
                if (position == 0) {
                    return 2;
                } else {
                    int type = position % 5;
                    if(type == 1){
                        return 2;
                    }
                    return 1;

                }
            }
        });
        rvList.setLayoutManager(layoutManager);
    }

    @Override
    protected void initListener() {
        super.initListener();
        homeProductAdapter.setOnItemClickListener(this::onItemClick);
        homeProductAdapter.setOnItemChildClickListener(this::onItemChildClick);
        mFreshView.setOnRefreshListener(this::onRefresh);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        getPresenter().getMallIndex();
    }

    /**
     * Only items with showType 0 open the product detail by id; a tap on a row of any other show
     * type does nothing.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (homeProductAdapter.getItem(position).getShowType() == 0) {
            ARouter.getInstance().build("/main/mall_product")
                    .withInt("product_id", homeProductAdapter.getItem(position).getId())
                    .navigation();
        }

    }

    /**
     * For showType 1 items only, the more button opens the tag product list, passing the item's
     * show string and show id as "tag" and "tag_id".
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Product product = homeProductAdapter.getItem(position);

        int id = view.getId();
        if (id == R.id.tv_more) {
            if (product.getShowType() == 1) {
                ARouter.getInstance().build("/main/mall_tag_product")
                        .withString("tag", product.getShowString())
                        .withString("tag_id", product.getShowId())
                        .navigation();
            }
        }
    }

    /**
     * Back closes the screen. Cart and options need a token; with none, login is shown and the
     * click goes no further. Options opens MallOptionDialog anchored to the top bar, placed on its
     * right, shifted by 8 dp, and with no dimmed background.
     */
    @OnClick({R.id.iv_back, R.id.iv_cart, R.id.iv_option})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_cart:
                if (TokenManager.getInstance().getToken() == null) {
                    LoginManager.getInstance().showLogin(this);
                    return;
                }
                ARouter.getInstance().build("/main/mall_cart").navigation();
                break;
            case R.id.iv_option:
                if (TokenManager.getInstance().getToken() == null) {
                    LoginManager.getInstance().showLogin(this);
                    return;
                }
                new XPopup.Builder(this)
                        .hasShadowBg(false)
                        .popupType(PopupType.Center)
                        .atView(rlBar)
                        .offsetX(ScreenUtils.dpToPx(8))
                        .popupPosition(PopupPosition.Right)
                        .asCustom(new MallOptionDialog(this, this::onMenuItemSelected))
                        .show();
                break;
        }
    }

    /**
     * Handles the index passed back by MallOptionDialog: 0 opens the user's orders, 1 opens the
     * address list with select set to false, 2 shows a confirm popup with contact details, 3 opens
     * the collection screen, 4 opens the account screen and 5 closes this screen. Any other index
     * does nothing.
     */
    private void onMenuItemSelected(int item) {
        switch (item) {
            case 0:
                ARouter.getInstance().build("/main/mall_order_mine").navigation();
                break;
            case 1:
                ARouter.getInstance().build("/main/mall_address").withBoolean("select", false).navigation();
                break;
            case 2:
                new XPopup.Builder(this).asConfirm("客服联系方式", "客服邮箱：service@support.example\n客服电话：10000000000", null).show();
                break;
            case 3:
                ARouter.getInstance().build("/main/mall_collect").navigation();
                break;
            case 4:
                ARouter.getInstance().build("/main/account").navigation();
                break;
            case 5:
                finish();
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        getPresenter().getMallIndex();
    }

    /**
     * Only shows the message; onIndexFailed, not this method, stops the refresh spinner.
     */
    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onIndexFailed() {
        mFreshView.finishRefresh();
    }

    /**
     * Replaces the whole grid on each call; this screen has no paging, so a refresh reloads the
     * header and products together.
     */
    @Override
    public void onMallIndex(MallIndex mallIndex, List<Product> products) {
        mFreshView.finishRefresh();
        homeHeader.setBanner(mallIndex.getShop_home_slide());
        homeHeader.setRec(mallIndex.getShop_home_recommend());
        homeProductAdapter.setNewData(products);
    }
}
