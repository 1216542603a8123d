package com.zenleno.ireader.community.ui.presenter;

import com.zenleno.ireader.community.ui.contract.MyForumContract;

import mvp.BasePresenter;

/**
 * The user's forum pages: a shell of tabs whose pages load their own lists.
 */
public class MyForumPresenter extends BasePresenter<MyForumContract.View> {
    public MyForumPresenter(MyForumContract.View view) {
        super(view);
    }
}
