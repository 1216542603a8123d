/*
 * Builds the top of a product detail page from one ProductDetail: a square image carousel, title,
 * subtitle, current price, an optional struck-through market price and one AttrLayout per spec.
 * The detail arrives through the two-argument constructor and is read in bindData, which also sets
 * up the carousel. Taps on the attribute container, on any AttrLayout or on any of its values all
 * lead to showShopDialog, which opens a bottom ShopDialog for the same detail.
 */
package com.zenleno.ireader.mall.component.header;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.zenleno.ireader.R;
import com.zenleno.ireader.mall.component.AttrLayout;
import com.zenleno.ireader.mall.component.dialog.ShopDialog;
import com.zenleno.ireader.mall.server.entity.ProductDetail;
import com.zenleno.ireader.mall.server.entity.ProductSpec;
import com.zenleno.ireader.mall.server.entity.ProductValue;
import com.zenleno.ireader.mall.ui.adapter.ProductBannerAdapter;
import com.zenleno.libbase.base.view.BaseRxView;
import com.zenleno.libbase.utils.ScreenUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

public class ProductHeader extends BaseRxView {

    private ProductDetail productDetail;

    @BindView(R.id.banner)
    Banner mBanner;

    @BindView(R.id.tv_price_now)
    TextView tvPriceNow;
    @BindView(R.id.tv_past)
    TextView tvPast;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;

    @BindView(R.id.ll_attrs)
    LinearLayout llAttrs;

    private ProductBannerAdapter bannerAdapter;

    public ProductHeader(@NonNull Context context, ProductDetail productDetail) {
        this(context, null, 0);
        // This field is set only after the constructor chain through BaseRxView has returned, so
        // any code that runs inside that chain sees null here.
        this.productDetail = productDetail;

    }

    public ProductHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Filled on the first attach: productDetail is set only after the constructor's initView. */
    @Override
    protected void bindData() {

        bannerAdapter = new ProductBannerAdapter(getContext());
        // The context must be a LifecycleOwner, or the cast throws. With auto loop turned off, the
        // images do not page on their own.
        mBanner
                .setAdapter(bannerAdapter)
                .addBannerLifecycleObserver((LifecycleOwner) getContext())//添加生命周期观察者
                .setIndicator(new CircleIndicator(getContext()))
                .setBannerRound(ScreenUtils.dpToPx(0))
                .isAutoLoop(false)
                .setOnBannerListener(ProductHeader::onBannerClick);

        ViewGroup.LayoutParams layoutParams = mBanner.getLayoutParams();
        // The carousel is made as tall as the screen is wide.
        layoutParams.height =ScreenUtils.getScreenWidth();
        mBanner.setLayoutParams(layoutParams);

        // With no detail, only the carousel setup above runs, and the text views keep whatever the
        // layout set.
        if (productDetail != null) {
            if (productDetail.getImages() != null) {

                mBanner.setDatas(productDetail.getImages());
            }
            tvTitle.setText(productDetail.getTitle());
            tvDesc.setText(productDetail.getSubtitle());
            tvPriceNow.setText(productDetail.getPrice());
            // TextUtils.isEmpty also treats null as empty. Example: a market price of 99.00
            // becomes the six-character text ￥99.00, struck through from index 0 to 6.
            if (TextUtils.isEmpty(productDetail.getMarket_price())){
                tvPast.setVisibility(GONE);
            }else {
                tvPast.setVisibility(VISIBLE);
                String past = "￥"+productDetail.getMarket_price();
                SpannableString past_ss = new SpannableString(past);
                //setSpan为字符串设置多种样式，SPAN_EXCLUSIVE_EXCLUSIVE表示在起点和终点处都不能插入新字符
                past_ss.setSpan(new StrikethroughSpan(),0,past.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvPast.setText(past_ss);
            }

            List<ProductSpec>specs = productDetail.getSpec_list();

            if (specs!=null&&!specs.isEmpty()){
                // Walking backwards and inserting each layout at index 0 leaves the layouts in
                // list order, ahead of any children llAttrs already has. For specs A, B, C the
                // inserts give C, then B C, then A B C. Each layout receives its position i in the
                // list.
                for (int i = specs.size()-1;i>=0;i--){
                    AttrLayout attrLayout = new AttrLayout(getContext(),specs.get(i),false,i);
                    attrLayout.setOnClickListener(this::onAttrClick);
                    attrLayout.setOnAttrClickListener(this::onAttrValueClick);
                    llAttrs.addView(attrLayout,0);
                }
            }
        }
    }

    private static void onBannerClick(Object data, int position) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_product;
    }

    @OnClick(R.id.ll_attrs)
    public void onClick(View view) {
        if (view.getId() == R.id.ll_attrs){
            showShopDialog();
        }
    }

    private void onAttrClick(View view){
        showShopDialog();
    }

    /**
     * The chosen value and its index are not used; any tap on a value just opens the dialog.
     */
    private void onAttrValueClick(ProductValue productValue,Integer attrIndex){
        showShopDialog();
    }

    private void showShopDialog(){
        // Because isDestroyOnDismiss is set, each call builds and shows a new ShopDialog with the
        // current productDetail rather than reusing an old one.
        new XPopup.Builder(getContext()).popupType(PopupType.Bottom)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(new ShopDialog(getContext(),productDetail,true))
                .show();
    }
}
