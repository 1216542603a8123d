/*
 * Activity base that builds a presenter for a subclass which is also an IView, then forwards the
 * create, start, stop and destroy steps to it, each after the activity's own step.
 */
package com.zenleno.libbase.base.activity;

import mvp.BasePresenter;
import mvp.IView;

import com.zenleno.libbase.utils.ReflectInstance;

/**
 * Describe: 集合 rxLife 和 presenter 的Activity基类
 */
public abstract class BasePresenterActivity<P extends BasePresenter> extends BaseRxActivity {
    private P presenter;

    public P getPresenter() {
        return presenter;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initLifecycle() {
        super.initLifecycle();
        if(!(this instanceof IView)){
            throw new IllegalStateException("没有实现IView接口");
        }
        // The presenter is null until this line runs, so onStart, onStop and onDestroy rely on
        // initLifecycle having run first.
        presenter = (P) ReflectInstance.newTypeInstance(this.getClass(),0,this);
        presenter.onCreate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.onStop();
    }
}
