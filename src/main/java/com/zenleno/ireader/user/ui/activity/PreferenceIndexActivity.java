/*
 * Start screen for choosing a reading preference by gender. Tapping either option opens the
 * /main/activity_preference route with single set to true, and with type 1 for the boy option or
 * type 2 for the girl option. The layout supplies both views, and
 * PreferenceIndexActivity_ViewBinding wires their clicks to onClick.
 */
package com.zenleno.ireader.user.ui.activity;

import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.ireader.R;
import com.zenleno.libbase.base.activity.BaseRxActivity;

/**
 * @desc 设置性别的首页
 */
@Route(path= "/main/preference_index")
public class PreferenceIndexActivity extends BaseRxActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preference_index;
    }

    @Override
    protected void initView() {

    }


    @OnClick({R.id.pre_boy_tv,R.id.pre_gril_tv})
    public void onClick(View view){
        // Both views share this handler and are told apart by id; any other id falls to default
        // and does nothing.
        switch (view.getId()){
            case R.id.pre_boy_tv:
                // 男生
                ARouter.getInstance()
                        .build("/main/activity_preference")
                        .withInt("type",1)
                        .withBoolean("single",true)
                        .navigation();
                break;
            case R.id.pre_gril_tv:
                // 女生
                ARouter.getInstance()
                        .build("/main/activity_preference")
                        .withInt("type",2)
                        .withBoolean("single",true)
                        .navigation();
                break;
            default:break;
        }
    }
}
