/*
 * Shows the current user's level and experience progress from MyUtils user info, tints the info
 * panel, and opens a help page in the common webview route when tvInfo is tapped. The activity is
 * registered under an ARouter path so other modules can start it. The user-based fields are set
 * only when user info exists; the tint and the click listener are applied either way.
 */
package com.dalrevex.modulemy.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrevex.exportmy.MyUtils;
import com.dalrevex.modulecommon.base.BaseBindingActivity;
import com.dalrevex.modulecommon.utils.UnionColorUtils;
import com.dalrevex.modulemy.databinding.MyActivityExpBinding;

import app.model2.UserInfo;

@Route(path = "/my/activity/exp")
public final class ExpActivity extends BaseBindingActivity<MyActivityExpBinding> {

    @Override
    public void initView() {
        MyActivityExpBinding myActivityExpBinding = (MyActivityExpBinding)this.getBinding();
        UserInfo userInfo = MyUtils.INSTANCE.getUserInfo();
        if (userInfo != null) {
            // Integer percentage of getUserExp over getUserlevelEnd, truncated; e.g. 250 of 1000
            // gives 25.
            myActivityExpBinding.progress.setProgress(userInfo.getUserExp() * 100 / userInfo.getUserlevelEnd());
            myActivityExpBinding.tvLevel.setText(String.valueOf(userInfo.getUserlevel()));
            // The remaining amount is getUserlevelEnd minus getUserExp, so 250 of 1000 shows 750
            // still needed; the \r\n splits the text into two lines.
            myActivityExpBinding.tvExp.setText(
                    "现有" + userInfo.getUserExp() + "经验值\r\n还差" + (userInfo.getUserlevelEnd() - userInfo.getUserExp()) + "经验值升级" + userInfo.getNextLevelName()
            );
            myActivityExpBinding.tvAuthorLevel.setText("Lv." + userInfo.getUserlevelorder());
            myActivityExpBinding.tvCondition.setText("累计达到 " + userInfo.getUserlevelEnd() + " 经验值");
            myActivityExpBinding.expView.setUser(userInfo);
        }

        // Tint the background
        myActivityExpBinding.llInfo.getBackground()
                .setTint(UnionColorUtils.INSTANCE.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary_center));

        // Set click listener for openUserExpHelp
        myActivityExpBinding.tvInfo.setOnClickListener(ExpActivity::openUserExpHelp);
    }

    /**
     * Handles the click event to open user experience help page.
     *
     * @param view The clicked view.
     */

    private static void openUserExpHelp(View view) {
        // Passes the help page address to the webview route as the mUrl string extra; the method
        // is static because it uses no activity state.
        ARouter.getInstance().build("/common/activity/webview")
                .withString("mUrl", "https://h5.app.example/#/pages/helpcenter/yonghujingyan")
                .navigation();

    }
}
