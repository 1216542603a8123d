/*
 * Displays the signed-in user's reissue count from UserManager in a single text view; the screen
 * has no listeners or other state.
 */
package com.zenleno.ireader.home.ui.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenleno.ireader.R;
import com.zenleno.libbase.base.activity.BaseRxActivity;
import com.zenleno.libservice.manager.UserManager;
import com.zenleno.libservice.server.entity.UserBean;

/**
 * 补签
 */
@Route(path = "/main/activity_resign")
public class ResignActivity extends BaseRxActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_resign;
    }

    @BindView(R.id.tv_count)
    TextView tvCount;

    @Override
    protected void initData() {
        super.initData();
        // With no user the text view is left as it is; otherwise it reads 我的补签卡：N张, so a reissue
        // number of 3 gives 我的补签卡：3张.
        UserBean bean = UserManager.getInstance().getUser();
        if(bean != null){
            tvCount.setText(new StringBuilder().append("我的补签卡：").append(bean.getReissue_number()).append("张"));
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        super.initListener();

    }


}
