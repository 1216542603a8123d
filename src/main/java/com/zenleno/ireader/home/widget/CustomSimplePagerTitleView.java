package com.zenleno.ireader.home.widget;

import android.content.Context;
import android.util.TypedValue;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * A tab title whose text size follows its state as its colour does: the selected size when
 * chosen, the normal size otherwise (sizes in sp).
 */
public class CustomSimplePagerTitleView extends SimplePagerTitleView {
    private float selectedTextSize;
    private float normalTextSize;

    public CustomSimplePagerTitleView(Context context) {
        super(context);
    }

    public void setSelectedTextSize(float size) {
        selectedTextSize = size;
    }

    public void setNormalTextSize(float size) {
        normalTextSize = size;
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedTextSize);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, normalTextSize);
    }
}
