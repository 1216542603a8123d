package com.zenleno.ireader.message.ui.presenter;

import com.zenleno.ireader.message.ui.contract.SystemContract;

import mvp.BasePresenter;

public class SystemPresenter extends BasePresenter<SystemContract.View2> {
    public SystemPresenter(SystemContract.View2 view) {
        super(view);
    }
}
