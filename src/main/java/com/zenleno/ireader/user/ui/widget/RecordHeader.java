/*
 * Header row for a record list that shows a month and, for some record kinds, a label that opens a
 * bubble popup for choosing an integer filter type. recordType, set at construction, decides in
 * initView whether that label is visible: kinds 0, 5 and 6 hide it. A choice in the popup goes
 * through updateType, which stores selectedType, updates the label and notifies the
 * OnChangeListener only when the type changes. The popup is built on the first tap and reused
 * afterwards.
 */
package com.zenleno.ireader.user.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.zenleno.ireader.R;
import com.zenleno.libbase.base.view.BaseView;
import com.zenleno.libbase.utils.ScreenUtils;

import kotlin.Unit;

import theme.ThemeManager;

public class RecordHeader extends BaseView {

    /**
     * Kind of record list; only initView reads it, to decide whether the label is shown.
     */
    private int recordType;
    /**
     * Starts at TYPE_0, so choosing type 0 before any other change fires no callback.
     */
    private int selectedType = TYPE_0;

    public static final int TYPE_0 = 0;
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_change)
    TextView tvChange;
    private OnChangeListener onChangeListener;
    private ColumnRecordBubblePopup bubblePopup;

    public RecordHeader(Context context) {
        this(context, null);
    }

    public RecordHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Headers built from XML or without a type keep TYPE_0, so their label stays hidden.
        recordType = TYPE_0;

    }

    public RecordHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recordType = TYPE_0;
    }

    /**
     * The base constructor runs initView before the type is stored, so it runs again with it.
     */
    public RecordHeader(Context context, int type) {
        // Delegates with null attrs, so recordType is TYPE_0 until the next line sets it.
        this(context, null);
        this.recordType = type;
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_record;
    }

    /**
     * The comparison unboxes key, so a null key throws here. Example: selectedType 0 and the popup
     * returns 1 with a label, so selectedType becomes 1 and onChange(1) runs; returning 1 again
     * does nothing.
     */
    private Unit updateType(Integer key, String change) {
        if (selectedType != key) {
            selectedType = key;
            tvChange.setText(change);
            if (onChangeListener != null) {
                onChangeListener.onChange(key);
            }
        }
        return null;
    }

    @Override
    protected void initView() {
        // Kinds 5 and 6 have no named constant; for them and for TYPE_0 the label is gone, so the
        // popup cannot be opened.
        if (recordType == TYPE_0
                || recordType == 5
                || recordType == 6) {
            tvChange.setVisibility(View.GONE);
        } else {
            tvChange.setVisibility(View.VISIBLE);
        }
    }


    @OnClick(R.id.tv_change)
    public void onViewClicked() {
        if (bubblePopup == null) {
            // Created once per header, so the night-mode color is captured at that moment; -1 is
            // opaque white as a packed ARGB int.
            bubblePopup = (ColumnRecordBubblePopup) new ColumnRecordBubblePopup(getContext(), (type, text) -> this.updateType(type, text))
                    .setBubbleBgColor(ThemeManager.getInstance().isNightMode() ? getResources().getColor(R.color.color_background_night) : -1)
                    .setBubbleRadius(ScreenUtils.dpToPx(5));
        }
        new XPopup.Builder(getContext())
                .atView(tvChange)
                .offsetX(-ScreenUtils.dpToPx(8))
                .asCustom(bubblePopup)
                .show();
    }

    public void setMonth(String month) {
        tvTime.setText(month);
    }


    /**
     * Holds a single listener; setting another replaces it.
     */
    public void setOnChangeClickListener(OnChangeListener onChangeClickListener) {
        this.onChangeListener = onChangeClickListener;
    }

    public interface OnChangeListener {
        void onChange(int type);
    }
}
