package com.zenleno.libbase.base.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zenleno.libbase.utils.ReflectInstance;

import mvp.BasePresenter;
import mvp.IView;

/**
 * A fragment with the presenter its generic type names, created with the fragment (which must be
 * the presenter's view) and following its lifecycle.
 */
public abstract class BasePresenterFragment<P extends BasePresenter> extends BaseRxFragment {
    private P presenter;

    public P getPresenter() {
        return presenter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!(this instanceof IView)) {
            throw new IllegalStateException("没有实现IView接口");
        }
        presenter = (P) ReflectInstance.newTypeInstance(getClass(), 0, this);
        presenter.onCreate();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }
}
