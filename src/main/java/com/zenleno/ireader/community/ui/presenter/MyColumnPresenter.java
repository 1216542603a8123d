package com.zenleno.ireader.community.ui.presenter;

import com.zenleno.ireader.community.ui.contract.MyColumnContract;

import mvp.BasePresenter;

/**
 * The user's column pages: a shell of tabs whose pages load their own lists.
 */
public class MyColumnPresenter extends BasePresenter<MyColumnContract.IMyColumnView> {
    public MyColumnPresenter(MyColumnContract.IMyColumnView view) {
        super(view);
    }
}
