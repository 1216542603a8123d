package com.zenleno.libservice.mvp.presenter;

import com.zenleno.libservice.mvp.contract.WelcomeContract;

import mvp.BasePresenter;

public class WelcomePresenter extends BasePresenter<WelcomeContract.View2> {
    public WelcomePresenter(WelcomeContract.View2 view) {
        super(view);
    }
}
