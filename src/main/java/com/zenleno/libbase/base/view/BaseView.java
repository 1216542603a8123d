package com.zenleno.libbase.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

/**
 * A compound view of the older version: it inflates getLayoutId() into itself, binds its
 * ButterKnife fields, then runs initView, initListener and initData; bindData runs when it is first
 * attached, after a subclass's own constructor has set its data.
 */
public abstract class BaseView extends FrameLayout {
    private boolean bound;

    public BaseView(Context context) {
        this(context, null);
    }

    public BaseView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        ButterKnife.bind(this, this);
        initView();
        initListener();
        initData();
    }

    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void initListener() {
    }

    protected void initData() {
    }

    protected void bindData() {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!bound) {
            bound = true;
            bindData();
        }
    }
}
