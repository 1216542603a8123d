/*
 * Ties a compound view's Rx subscriptions to its window: subclasses register them through
 * addDisposable, and all of them are disposed on detach.
 */
package com.zenleno.libbase.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * A BaseView whose requests are dropped when it leaves the window.
 */
public abstract class BaseRxView extends BaseView {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BaseRxView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    protected void onDetachedFromWindow() {
        // clear, unlike dispose, leaves the container usable, so a view attached again can add new
        // subscriptions.
        disposables.clear();
        super.onDetachedFromWindow();
    }
}
