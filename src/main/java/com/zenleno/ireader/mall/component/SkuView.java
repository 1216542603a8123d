/*
 * Shows one order line. The layout is inflated, and bindData then copies the OrderItem's count,
 * title, SKU price and SKU spec into text views and loads the cover image into ivPoster. The item
 * is fixed at construction, and no setter replaces it.
 */
package com.zenleno.ireader.mall.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenleno.ireader.mall.server.entity.OrderItem;
import com.zenleno.ireader.mall.server.entity.ProductSku;
import com.zenleno.libbase.base.view.BaseView;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.shuyu.waveview.R;

public class SkuView extends BaseView {
    private OrderItem orderItem;

    /**
     * The item is stored after the super call, so anything the base constructor runs sees
     * orderItem still null.
     */
    public SkuView(Context context, OrderItem orderItem) {
        super(context, null, 0);
        this.orderItem = orderItem;
    }

    @Override
    protected int getLayoutId() {
        return com.zenleno.ireader.R.layout.activity_view_sku;
    }

    @BindView(R.id.iv_poster)
    ImageView ivPoster;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(com.zenleno.ireader.R.id.tv_attrs)
    TextView tvAttrs;
    @BindView(com.zenleno.ireader.R.id.tv_pay)
    TextView tvPay;
    @BindView(com.zenleno.ireader.R.id.tv_count)
    TextView tvCount;

    @Override
    protected void bindData() {
        // Both the item and its SKU must be present; otherwise every view keeps its layout
        // defaults.
        if (orderItem == null || orderItem.getItem() == null) {
            return;
        }
        ProductSku productSku = orderItem.getItem();
        // String.valueOf turns the count into text before it is handed to setText.
        tvCount.setText(String.valueOf(orderItem.getCount()));
        tvTitle.setText(orderItem.getTitle());
        tvPay.setText(productSku.getPrice());
        tvAttrs.setText(productSku.getSku_spec());
        // The image load is skipped for a null or empty cover, which leaves ivPoster unchanged; 6
        // is passed as loadCorner's second argument.
        if (!TextUtils.isEmpty(orderItem.getCover()))
            MyGlideApp.with(getContext()).loadCorner( orderItem.getCover(), 6).into(ivPoster);
    }

    /**
     * Constructor for inflation from XML; orderItem stays null here, so bindData returns early
     * without filling any view.
     */
    public SkuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
