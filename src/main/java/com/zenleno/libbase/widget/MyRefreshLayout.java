package com.zenleno.libbase.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The pull-to-refresh layout of the older version's lists (SmartRefreshLayout); load-more is the
 * lists' own, so it is off here.
 */
public class MyRefreshLayout extends SmartRefreshLayout {
    public MyRefreshLayout(Context context) {
        this(context, null);
    }

    public MyRefreshLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setRefreshHeader(new ClassicsHeader(context));
        setEnableLoadMore(false);
    }

    /**
     * Ends a refresh, whether pulled or started by autoRefresh.
     */
    public void completeRefresh() {
        finishRefresh();
    }
}
