/*
 * Presenter for the consent screen; it only attaches its view through BasePresenter.
 */
package com.zenleno.libservice.mvp.presenter;

import com.zenleno.libservice.mvp.contract.WelcomeContract;

import mvp.BasePresenter;

public class WelcomePresenter extends BasePresenter<WelcomeContract.View> {
    public WelcomePresenter(WelcomeContract.View view) {
        super(view);
    }
}
