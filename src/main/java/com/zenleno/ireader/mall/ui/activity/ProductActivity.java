/*
 * Loads one product and builds the page from it: a ProductHeader, then each detail picture at full
 * width. Collect, add-to-cart and buy need a login token, and all of them except opening the cart
 * also need a loaded product. Collect sends the opposite of the stored flag, and onCollect writes
 * the reply back into productDetail. Adding and buying both open ShopDialog, which reports the
 * chosen sku and count.
 */
package com.zenleno.ireader.mall.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.zenleno.ireader.R;
import com.zenleno.ireader.mall.component.dialog.ShopDialog;
import com.zenleno.ireader.mall.component.header.ProductHeader;
import com.zenleno.ireader.mall.server.entity.ProductDetail;
import com.zenleno.ireader.mall.ui.contract.ProductContract;
import com.zenleno.ireader.mall.ui.presenter.ProductPresenter;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.server.manager.TokenManager;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.zenleno.libservice.manager.login.LoginManager;

import app.refund.ProductImageBean;

/**
 * A product's page (/main/mall_product, "product_id"): its pictures, prices and specs (the header),
 * the detail pictures below; collect, add to the cart or buy through the buy dialog.
 */
@Route(path = "/main/mall_product")
public class ProductActivity extends BasePresenterActivity<ProductPresenter> implements ProductContract.View {

    @Autowired(name = "product_id")
    int productId;

    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_collect)
    TextView tvCollect;

    /**
     * Null until the first showProduct; taps that need it are ignored until then.
     */
    private ProductDetail productDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_product;
    }

    @Override
    protected void initData() {
        super.initData();
        // productId is 0 when the extra was missing, and it is sent as it is.
        getPresenter().getProduct(productId);
    }

    @Override
    public void showProduct(ProductDetail detail) {
        productDetail = detail;
        // Cleared first so that a reload does not stack a second header and a second set of
        // pictures.
        llContent.removeAllViews();
        llContent.addView(new ProductHeader(this, detail));
        if (detail.getDetail_images() != null) {
            for (ProductImageBean image : detail.getDetail_images()) {
                ImageView view = new ImageView(this);
                // Keeps the picture's aspect ratio: the width fills the row and the height follows
                // the loaded image.
                view.setAdjustViewBounds(true);
                llContent.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                MyGlideApp.with(this).load(image.getUrl()).into(view);
            }
        }
        // Brings the collect button in line with the loaded flag.
        onCollect(detail.getIs_collect());
    }

    @Override
    public void onCollect(boolean collected) {
        // Stored back so the next tap asks for the opposite state; for example, after a reply of
        // true a tap sends false.
        if (productDetail != null) productDetail.setIs_collect(collected);
        tvCollect.setSelected(collected);
        tvCollect.setText(collected ? "已收藏" : "收藏");
    }

    @Override
    public void onAddCart() {
        ToastUtils.showShort("已加入购物车");
    }

    @Override
    public void showToast(String text) {
        ToastUtils.showShort(text);
    }

    @OnClick({R.id.iv_back, R.id.iv_cart, R.id.tv_collect, R.id.tv_add_cart, R.id.tv_buy})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
            return;
        }
        // the others are the user's: a visitor is asked to log in first
        if (TokenManager.getInstance().getToken() == null) {
            LoginManager.getInstance().showLogin(this);
            return;
        }
        if (id == R.id.iv_cart) {
            ARouter.getInstance().build("/main/mall_cart").navigation();
        } else if (productDetail == null) {
            return;
        } else if (id == R.id.tv_collect) {
            // Sends the opposite of the stored flag, for example true when the product is not yet
            // collected.
            getPresenter().collect(productId, !productDetail.getIs_collect());
        } else {
            // add to the cart: the dialog hands back the sku and count; buy: it opens the pre-order
            ShopDialog.OnCartListener listener = (sku, quantity) -> getPresenter().addCart(productId, sku.getSku_id(), quantity);
            // The dialog learns its mode from whether the tap was add-to-cart; a new dialog is
            // built on each tap and destroyed on dismiss.
            new XPopup.Builder(this).popupType(PopupType.Bottom)
                    .isDestroyOnDismiss(true)
                    .asCustom(new ShopDialog(this, productDetail, id == R.id.tv_add_cart, listener))
                    .show();
        }
    }
}
