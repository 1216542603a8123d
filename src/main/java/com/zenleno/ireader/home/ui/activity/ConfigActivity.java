/*
 * Shows the settings screen and handles all its taps in one switch. initView fills the rows from
 * local state: the signed-in phone number, the image cache size, the app version, the
 * follow-system skin flag, the push flag passed in as pushStatus, and shelf privacy from the
 * cached preference config. A skin change applies locally at once. The shelf privacy switch flips
 * only after the server accepts the new value. Taps that no case matches show a not-yet-available
 * toast.
 */
package com.zenleno.ireader.home.ui.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.zenleno.ireader.R;
import com.zenleno.libbase.base.activity.BaseRxActivity;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libservice.manager.PreferManager;
import com.zenleno.libservice.manager.UserManager;
import com.zenleno.libservice.manager.login.LoginManager;
import com.zenleno.libservice.server.ServiceServer;
import com.zenleno.libservice.server.entity.PreferConfig;
import com.zenleno.libservice.server.entity.UserBean;

import java.io.File;

import theme.ThemeManager;

/**
 * 设置 (the me tab's settings icon): the account rows, clear cache, follow-system skin, push and
 * shelf privacy switches, about, sign out.
 */
@Route(path = "/main/config")
public class ConfigActivity extends BaseRxActivity {
    /**
     * Filled from the route's pushStatus extra; here it only sets the push switch's initial look
     * in initView.
     */
    @Autowired(name = "pushStatus")
    boolean pushStatus;

    BarView barview;
    SuperTextView tvClear;
    SuperTextView tvPhone;
    SuperTextView tvOther;
    SuperTextView tvBind;
    SuperTextView tvCode;
    SuperTextView tvAutoSubsription;
    SuperTextView tvAutoRetrospective;
    SuperTextView tvReadSetting;
    SuperTextView tvColumn;
    SuperTextView tvPrefer;
    SuperTextView tvRecommendSetting;
    SuperTextView tvSkin;
    SuperTextView tvPush;
    SuperTextView tvShell;
    SuperTextView sdkXR;
    SuperTextView serviceAgreementXR;
    SuperTextView privacyXR;
    TextView tvNew;
    RelativeLayout rlAbout;
    SuperTextView tvXr;
    ImageView ivButton;
    ImageView ivSkinButton;
    ImageView ivPushButton;
    LinearLayout ll;
    TextView settingTitleTv;
    TextView shellTitleTv;
    TextView likeTitleTv;
    TextView moreTitleTv;
    TextView tvResign;
    TextView tvOverseas;
    LinearLayout bottomLl;

    /**
     * Used only for the shelf privacy call in setShelfPrivacy.
     */
    private final ServiceServer server = new ServiceServer();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_config;
    }

    @Override
    protected void initView() {
        barview.setTitle("设置");
        UserBean user = UserManager.getInstance().getUser();
        // A missing user or a missing number both show an empty string rather than null.
        tvPhone.setRightString(user == null || user.getUser_tel() == null ? "" : user.getUser_tel());
        // This is the size of cacheDir(), Glide's photo cache; the clear row recomputes it after
        // cleaning.
        tvClear.setRightString(FileUtils.getSize(cacheDir()));
        tvXr.setRightString(AppUtils.getAppVersionName());
        ivSkinButton.setSelected(ThemeManager.getInstance().isFollowed());
        ivPushButton.setSelected(pushStatus);
        PreferConfig config = PreferManager.getInstance().getConfig();
        ivButton.setSelected(config != null && config.getShelf_privacy_set() == 1);
    }

    public void onViewClicked(View view) {
        // Each setting's label and its switch icon share a branch, so tapping either one does the
        // same thing.
        switch (view.getId()) {
            case R.id.tv_clear:
                // Both the photo cache directory and the app's internal cache are cleaned, but the
                // size shown afterwards is measured on the photo cache directory only.
                CleanUtils.cleanCustomDir(cacheDir().getPath());
                CleanUtils.cleanInternalCache();
                tvClear.setRightString(FileUtils.getSize(cacheDir()));
                ToastUtils.showShort("清除成功");
                break;
            case R.id.tv_phone:
                ARouter.getInstance().build("/service/phone").navigation();
                break;
            case R.id.tv_other:
                ARouter.getInstance().build("/main/activity_other_bind").navigation();
                break;
            case R.id.tv_code:
                ARouter.getInstance().build("/service/reset").navigation();
                break;
            case R.id.tv_column:
            case R.id.tv_prefer:
                ARouter.getInstance().build("/main/activity_preference").navigation();
                break;
            case R.id.tv_skin:
            case R.id.iv_skin_button:
                // The icon's selected state is flipped first and then stored in ThemeManager, so
                // the two stay equal after every tap.
                ivSkinButton.setSelected(!ivSkinButton.isSelected());
                ThemeManager.getInstance().setFollowed(ivSkinButton.isSelected());
                break;
            case R.id.tv_shell:
            case R.id.iv_button:
                // Sends the opposite of the current state: a selected icon (hidden, 1) sends 0 and
                // an unselected one sends 1. The icon itself changes only in setShelfPrivacy's
                // success callback.
                setShelfPrivacy(ivButton.isSelected() ? 0 : 1);
                break;
            case R.id.tv_xr:
            case R.id.rl_about:
                ARouter.getInstance().build("/service/web").withString(
                        "url","https://h5.reader.example/#/pages/helpcenter/about?id=about").navigation();
                break;
            case R.id.tv_resign:
                // The screen is closed after logout so it is not left showing the signed-out
                // account's rows.
                LoginManager.getInstance().logout(this);
                finish();
                break;
            default:
                // the agreements, subscriptions, reading and recommend settings, push and site rows:
                // the older version has no page or server call for them
                ToastUtils.showShort("暂未上线，敬请期待~");
                break;
        }
    }

    /** The shelf is hidden from other readers (1) or shown (0); the switch follows the server's answer. */
    @SuppressLint("CheckResult")
    private void setShelfPrivacy(int value) {
        server.api().setPrefer("shelf_privacy_set", value)
                .compose(server.<String>applyScheduler())
                .compose(bindToLifecycle())
                .subscribe(s -> {
                    // The switch moves only here, once the server accepts the value. An error
                    // leaves it unchanged and only shows the message, so the next tap sends the
                    // same value again.
                    ivButton.setSelected(value == 1);
                    // Asks PreferManager to refresh so its config, which initView reads for
                    // shelf_privacy_set, can follow the new value.
                    PreferManager.getInstance().refresh();
                }, e -> ToastUtils.showShort(e.getMessage()));
    }

    /**
     * Glide's photo cache directory for the application context, used both for the size shown and
     * for the directory the clear row empties.
     */
    private static File cacheDir() {
        return Glide.getPhotoCacheDir(com.blankj.utilcode.util.Utils.getApp());
    }
}
