/*
 * Holds a SystemContract.View for the system messages page and sends no requests of its own.
 */
package com.zenleno.ireader.message.ui.presenter;

import com.zenleno.ireader.message.ui.contract.SystemContract;

import mvp.BasePresenter;

public class SystemPresenter extends BasePresenter<SystemContract.View> {
    public SystemPresenter(SystemContract.View view) {
        super(view);
    }
}
