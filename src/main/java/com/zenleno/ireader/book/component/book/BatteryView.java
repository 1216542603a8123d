/*
 * A BaseView subclass whose one- and two-argument constructors chain to the three-argument one,
 * filling in null attributes and a default style attribute of 0.
 */
package com.zenleno.ireader.book.component.book;

import android.content.Context;
import android.util.AttributeSet;

import com.zenleno.libbase.base.view.BaseView;

public class BatteryView extends BaseView {

    public BatteryView(Context context) {
        this(context,null);
    }

    public BatteryView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public BatteryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initContent() {

    }
}
