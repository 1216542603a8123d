/*
 * Shows the count from getReissueNumber in tvCount inside fixed Chinese text; when MyUtils returns
 * no user info, the text stays as the layout defines it.
 */
package com.dalrevex.modulemy.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalrevex.exportmy.MyUtils;
import com.dalrevex.modulecommon.base.BaseBindingActivity;
import com.dalrevex.modulemy.databinding.MyActivityResignBinding;

import app.model2.UserInfo;

@Route(path = "/my/activity/sign_help")
public final class SignHelpActivity extends BaseBindingActivity<MyActivityResignBinding> {
    @Override
    public void initView() {
        UserInfo userInfo = MyUtils.INSTANCE.getUserInfo();
        if (userInfo != null) {
            this.getBinding().tvCount.setText("我的补签卡:" + userInfo.getReissueNumber() + "张");
        }
    }
}
