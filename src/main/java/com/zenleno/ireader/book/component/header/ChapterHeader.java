/*
 * Header above a chapter list that shows the chapter count and an order toggle. Each tv_order
 * click flips order between ORDER_ASC and ORDER_DESC and rewrites the toggle label to match. It
 * then passes the new value to the listener if one is set, so callers can either listen or read
 * getOrder. hideChapter and hideOrder remove parts of the header from the layout.
 */
package com.zenleno.ireader.book.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenleno.ireader.R;
import com.zenleno.libbase.base.view.BaseView;

public class ChapterHeader extends BaseView {
    public static final int ORDER_ASC = 0;
    public static final int ORDER_DESC = 1;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.ll_chapter)
    LinearLayout llChapter;
    private int totalChapter = 0;

    /**
     * Starts ascending; the toggle text shown before the first click comes from the layout, not
     * from this class.
     */
    private int order = ORDER_ASC;

    private OnOrderClickListener orderListener;

    public ChapterHeader(Context context) {
        this(context, null);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.tv_total, R.id.tv_order})
    public void onViewClicked(View view) {
        // Both ids are routed here, but only tv_order is handled; a tv_total click falls through
        // with no effect.
        int i = view.getId();
        if (i == R.id.tv_order) {
            // Compares with 0, the value of ORDER_ASC. Ascending 0 becomes descending 1 with the
            // label 倒序, and any other value resets to 0 with 正序.
            if (order == 0) {
                order = 1;
                tvOrder.setText("倒序");
            } else {
                order = 0;
                tvOrder.setText("正序");
            }
            // The listener runs after the state and label are updated, so getOrder inside the
            // callback already returns the new value.
            if (orderListener != null) {
                orderListener.onOrderChanged(order);
            }

        }
    }

    public void hideChapter() {
        // Hides the whole ll_chapter container with all its children, not just the count text.
        llChapter.setVisibility(GONE);
    }


    public void hideOrder() {
        tvOrder.setVisibility(GONE);
    }

    public int getOrder() {
        return order;
    }

    public void setOnOrderClickListener(OnOrderClickListener onOrderClickListener) {
        orderListener = onOrderClickListener;
    }

    public void setTotalChapter(int totalChapter) {
        this.totalChapter = totalChapter;
        // For example, 20 displays 共20章.
        tvTotal.setText("共" + totalChapter + "章");
    }


    public ChapterHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChapterHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.book_header_chatper;
    }


    public interface OnOrderClickListener {
        void onOrderChanged(int order);
    }
}
