/*
 * Header row for a gold-giving record list: one text view shows a month, and another shows the
 * label of the selected record category. Tapping that label opens a bubble popup anchored to it. A
 * choice in the popup goes to updateType, which stores the new type string, updates the label and
 * notifies the registered OnChangeListener only when the type differs from the current one. The
 * popup is built on the first tap and the same instance is shown on every later tap.
 */
package com.zenleno.ireader.user.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.zenleno.ireader.R;
import com.zenleno.libbase.base.view.BaseView;
import com.zenleno.libbase.utils.ScreenUtils;

import kotlin.Unit;

import theme.ThemeManager;

public class GiveGoldRecordHeader extends BaseView {
    public static final String TYPE_SIGN = "sign";
    public static final String TYPE_AD = "ad";
    public static final String TYPE_ACTIVITY = "activity";
    public static final String TYPE_LOTTERY = "lottery";

    /**
     * Starts at TYPE_SIGN, so choosing that type before any other change fires no callback.
     */
    private String currentType = TYPE_SIGN;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_change)
    TextView tvChange;
    private OnChangeListener onChangeListener;
    private GiveGoldRecordBubblePopup bubblePopup;

    public GiveGoldRecordHeader(Context context) {
        this(context, null);
    }

    public GiveGoldRecordHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public GiveGoldRecordHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_record;
    }

    /**
     * Returns null where a Kotlin Unit is expected by the popup's callback. Repeating the current
     * key is ignored: sign then ad calls onChange("ad"), and ad again calls nothing.
     */
    private Unit updateType(String key, String change) {
        if (!currentType.equals(key)) {
            currentType = key;
            tvChange.setText(change);
            if (onChangeListener != null) {
                onChangeListener.onChange(key);
            }
        }
        return null;
    }

    @Override
    protected void initView() {
        // Fixed initial label shown before any selection is made.
        tvChange.setText("签到");


    }


    @OnClick(R.id.tv_change)
    public void onViewClicked() {
        // Built once and kept, so its background color follows the night-mode setting at the first
        // tap only; -1 is the packed ARGB int for opaque white.
        if (bubblePopup == null) {
            bubblePopup = (GiveGoldRecordBubblePopup) new GiveGoldRecordBubblePopup(getContext(), (type, text) -> this.updateType(type, text))
                    .setBubbleBgColor(ThemeManager.getInstance().isNightMode() ? getResources().getColor(R.color.color_background_night) : -1)
                    .setBubbleRadius(ScreenUtils.dpToPx(5));
        }
        // A fresh builder on each tap places the cached popup at tvChange, shifted 8 dp to the
        // left.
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
     * Only one listener is held; a later call replaces it, and null stops notifications.
     */
    public void setOnChangeClickListener(OnChangeListener onChangeClickListener) {
        this.onChangeListener = onChangeClickListener;
    }

    public interface OnChangeListener {
        void onChange(String type);
    }
}
