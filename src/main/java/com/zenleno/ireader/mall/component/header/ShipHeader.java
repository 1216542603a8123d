/*
 * Header view for a shipment screen; it blanks the title and shows the shipment's shipping code
 * after a fixed label.
 */
package com.zenleno.ireader.mall.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.zenleno.ireader.mall.server.entity.Shipment;
import com.zenleno.libbase.base.view.BaseView;
import com.shuyu.waveview.R;

public class ShipHeader extends BaseView {

    private Shipment shipment;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * The title id comes from the imported R class, while this id and the layout come from the
     * app's own R class.
     */
    @BindView(com.zenleno.ireader.R.id.tv_order)
    TextView tvOrder;

    public ShipHeader(Context context, Shipment shipment) {
        this(context, null, 0);
        this.shipment = shipment;
    }

    public ShipHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        tvTitle.setText("");

        // shipment must be non-null when initView runs, because getShipping_code is called on it
        // without a check.
        tvOrder.setText("运单号："+shipment.getShipping_code());

    }

    @Override
    protected int getLayoutId() {
        return com.zenleno.ireader.R.layout.header_ship;
    }
}
