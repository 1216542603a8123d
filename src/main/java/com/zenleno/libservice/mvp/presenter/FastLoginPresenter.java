/*
 * Presenter for the one-key sign-in screen; it only attaches its view through BasePresenter and
 * makes no requests.
 */
package com.zenleno.libservice.mvp.presenter;

import com.zenleno.libservice.mvp.contract.FastLoginContract;

import mvp.BasePresenter;

public class FastLoginPresenter extends BasePresenter<FastLoginContract.IView> {
    public FastLoginPresenter(FastLoginContract.IView view) {
        super(view);
    }
}
