package com.zenleno.ireader.user.ui.presenter;

import com.zenleno.libservice.manager.login.LoginHelper;

import mvp.BasePresenter;

/**
 * The presenter of the screens that show a sign-in's outcome (the guide page asks it nothing).
 */
public class UserPresenter extends BasePresenter<LoginHelper.LoginView> {
    public UserPresenter(LoginHelper.LoginView view) {
        super(view);
    }
}
