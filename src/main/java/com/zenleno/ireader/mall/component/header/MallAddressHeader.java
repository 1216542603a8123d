/*
 * A header view that inflates header_mall_address and shows one line of text built from a count
 * that its caller passes in; tvItem is its only bound view, and initView does no setup.
 */
package com.zenleno.ireader.mall.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.zenleno.ireader.R;
import com.zenleno.libbase.base.view.BaseView;

public class MallAddressHeader extends BaseView {
    @BindView(R.id.tv_item)
    TextView tvItem;

    public MallAddressHeader(Context context) {
        this(context, null);
    }

    public MallAddressHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MallAddressHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_mall_address;
    }


    /**
     * This method only formats the message around count. Nothing here caps or checks the value, so
     * the 10 in the text is fixed wording.
     */
    public void setCount(int count){
        tvItem.setText("共"+count+"条，最多保存10条");
    }
}
