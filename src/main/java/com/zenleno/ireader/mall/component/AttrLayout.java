package com.zenleno.ireader.mall.component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenleno.ireader.mall.server.entity.ProductSpec;
import com.zenleno.ireader.mall.server.entity.ProductValue;
import com.zenleno.libbase.utils.ScreenUtils;

/**
 * One spec of a product: its name and a row of its values. Where the values can be chosen (the
 * buy dialog) the first one starts chosen and a tap moves the choice; each tap hands the value and
 * the spec's index to the listener.
 */
public class AttrLayout extends LinearLayout {
    private final LinearLayout row;
    private OnAttrClickListener listener;

    public AttrLayout(Context context, ProductSpec spec, boolean selectable, int index) {
        super(context);
        setOrientation(VERTICAL);
        int pad = ScreenUtils.dpToPx(8);
        setPadding(pad * 2, pad, pad * 2, pad);
        TextView name = new TextView(context);
        name.setText(spec.getSpec_name());
        name.setTextColor(Color.DKGRAY);
        addView(name);
        row = new LinearLayout(context);
        row.setPadding(0, pad, 0, 0);
        addView(row);
        if (spec.getValues() == null) return;
        for (ProductValue value : spec.getValues()) {
            TextView item = new TextView(context);
            item.setText(value.getSpec_value());
            item.setGravity(Gravity.CENTER);
            item.setPadding(pad * 2, pad / 2, pad * 2, pad / 2);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.rightMargin = pad;
            row.addView(item, params);
            item.setOnClickListener(v -> {
                if (selectable) choose(item);
                if (listener != null) listener.onAttrClick(value, index);
            });
        }
        choose(selectable ? row.getChildAt(0) : null);
    }

    /** The chosen value in the accent colour, the others grey. */
    private void choose(android.view.View chosen) {
        for (int i = 0; i < row.getChildCount(); i++) {
            TextView item = (TextView) row.getChildAt(i);
            item.setSelected(item == chosen);
            item.setBackgroundColor(item == chosen ? Color.parseColor("#FF7A45") : Color.parseColor("#EEEEEE"));
            item.setTextColor(item == chosen ? Color.WHITE : Color.BLACK);
        }
    }

    public void setOnAttrClickListener(OnAttrClickListener listener) {
        this.listener = listener;
    }

    public interface OnAttrClickListener {
        void onAttrClick(ProductValue value, Integer index);
    }
}
