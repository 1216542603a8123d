/*
 * Shows the signed-in user's experience progress. initLifecycle reads the user from UserManager
 * into the user field, sets the arc progress and picks a day or night background. initView fills
 * the level, experience and condition labels from that same field and hands the user to ExpView.
 * initView reads the field without a null check, so it relies on initLifecycle having stored a
 * user. Tapping the info row opens a web page through the router.
 */
package com.zenleno.ireader.user.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.github.lzyzsd.circleprogress.ArcProgress;
import com.zenleno.ireader.R;
import com.zenleno.ireader.user.component.ExpView;
import com.zenleno.libbase.base.activity.BaseRxActivity;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libservice.manager.UserManager;
import com.zenleno.libservice.server.entity.UserBean;

import theme.ThemeManager;

@Route(path = "/main/exp")
public class ExpActivity extends BaseRxActivity {

    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.progress)
    ArcProgress progress;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_exp)
    TextView tvExp;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_condition)
    TextView tvCondition;
    @BindView(R.id.tv_info)
    SuperTextView tvInfo;
    @BindView(R.id.expView)
    ExpView expView;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.tv_author_level)
    TextView tvAuthorLevel;
    /**
     * Snapshot of the current user taken in initLifecycle and shared with initView, so both
     * methods show the same values.
     */
    private UserBean user;

    @Override
    protected void initLifecycle() {
        super.initLifecycle();
        user = UserManager.getInstance().getUser();
        // With no user there is nothing to show, so the activity finishes and the return skips the
        // progress and background setup.
        if (user == null) {
            finish();
            return;
        }
        // Guards the division below, since a level end of 0 would throw ArithmeticException.
        if (user.getUserlevel_end() != 0) {
            // Integer percentage reached toward the level end, truncated toward zero: for example
            // 350 * 100 / 1000 gives 35.
            progress.setProgress(user.getUser_exp() * 100 / user.getUserlevel_end());
        }
        // The middle info block swaps between two mipmap backgrounds to follow the app-wide night
        // mode flag.
        if (ThemeManager.getInstance().isNightMode()) {
            llInfo.setBackgroundResource(R.mipmap.bg_exp_mid_night);
        } else {
            llInfo.setBackgroundResource(R.mipmap.bg_exp_mid);
        }

    }

    @Override
    protected void initView() {
        tvLevel.setText(user.getUserlevel() + "");
        // The remaining amount is level end minus current experience (1000 - 350 = 650), and the
        // CRLF puts it on a second line.
        tvExp.setText("现有" + user.getUser_exp() + "经验值" + "\r\n" + "还差" + (user.getUserlevel_end() - user.getUser_exp()) + "经验值升级" + user.getNext_level_name());

        tvAuthorLevel.setText("Lv." + user.getUserlevelorder());
        tvCondition.setText("累计达到 " + user.getUserlevel_end() + " 经验值");
        expView.setUser(user);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exp;
    }

    @Override
    protected void initListener() {
        super.initListener();
        expView.setOnLevelClickListener(new ExpView.OnLevelClickListener() {
            @Override
            public void onLevelClick(int level) {

            }

            @Override
            public void onLevelSelect(int level) {

            }

            @Override
            public void onLevelChange(int level) {

            }
        });
    }

    @OnClick(R.id.tv_info)
    public void onViewClicked(View view) {
        // The id check keeps the handler narrow, because only tv_info is wired to it; the page
        // address travels to the "/service/web" route as the "url" extra.
        if (view.getId() == R.id.tv_info) {
            ARouter.getInstance().build("/service/web")
                    .withString("url", "https://h5.novel.example/#/pages/helpcenter/yonghujingyan")
                    .navigation();
        }
    }
}
