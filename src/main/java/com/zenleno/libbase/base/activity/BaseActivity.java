package com.zenleno.libbase.base.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The older version's activity base. onCreate fills the @Autowired fields from the route's
 * extras, then runs the steps in this order: initBefore,
 * initIntent, the layout and its ButterKnife binding, initLifecycle, initView, initViews, initData,
 * initListener, initThirdPartyListener, loadData.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected final String TAG = getClass().getSimpleName();
    private Unbinder unbinder;
    /** Set once the screen was left (stopped): a screen that reads it reloads when it is back. */
    protected boolean needRefresh;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        initBefore();
        initIntent();
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        initLifecycle();
        initView();
        initViews();
        initData();
        initListener();
        initThirdPartyListener();
        loadData();
    }

    protected abstract int getLayoutId();

    protected void initBefore() {
    }

    protected void initIntent() {
    }

    protected void initLifecycle() {
    }

    protected void initView() {
    }

    protected void initViews() {
    }

    protected void initData() {
    }

    protected void initListener() {
    }

    protected void initThirdPartyListener() {
    }

    protected void loadData() {
    }

    @Override
    protected void onStop() {
        super.onStop();
        needRefresh = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
