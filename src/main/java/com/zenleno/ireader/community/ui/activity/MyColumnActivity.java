/*
 * Acts as a hub screen for the user's column. Most rows open other routes, while the view row
 * opens a bottom dialog for choosing how items are shown. The chosen type is stored in the
 * ViewTypeManager singleton, and the row's label is updated to match. When the screen is
 * destroyed, it posts the current type on the default EventBus so that subscribers can pick up the
 * setting.
 */
package com.zenleno.ireader.community.ui.activity;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.component.dialog.ViewSettingDialog;
import com.zenleno.ireader.community.event.ViewTypeEvent;
import com.zenleno.ireader.community.ui.presenter.MyColumnPresenter;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.server.manager.TokenManager;

import org.greenrobot.eventbus.EventBus;

import manager.ViewTypeManager;

import com.zenleno.ireader.community.ui.contract.MyColumnContract;

/**
 * 我的专栏
 */

@Route(path = "/main/community_column_my")
public class MyColumnActivity extends BasePresenterActivity<MyColumnPresenter> implements MyColumnContract.IMyColumnView {

    @BindView(R.id.tv_view)
    SuperTextView tvView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_column_my;
    }

    @Override
    protected void initView() {
        // The label starts from the name stored in ViewTypeManager. After a choice in the dialog,
        // the callbacks write the label text directly instead of reading it back.
        tvView.setRightString(ViewTypeManager.getInstance().getViewTypeName());
    }

    /**
     * 设置查看方式
     */
    private void showSetting() {
        // The dialog is destroyed when dismissed, so each tap on the view row builds a new
        // ViewSettingDialog.
        new XPopup.Builder(this)
                .popupType(PopupType.Bottom)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(new ViewSettingDialog(this, new ViewSettingDialog.ViewSettingListener() {
                    @Override
                    public void onHot() {
                        // Each callback pairs the number it stores with the label it shows: 3
                        // here, 2 for reply time and 1 for publish time. Any change to one must be
                        // made to the other.
                        ViewTypeManager.getInstance().setViewType(3);
                        tvView.setRightString("按热门程度");
                    }

                    @Override
                    public void onReply() {
                        ViewTypeManager.getInstance().setViewType(2);
                        tvView.setRightString("按回复时间");
                    }

                    @Override
                    public void onCreate() {
                        ViewTypeManager.getInstance().setViewType(1);
                        tvView.setRightString("按发布时间");
                    }
                }))
                .show();

    }


    /**
     * tv_view is both bound as a field and listed here, so tapping it opens the setting dialog
     * instead of navigating.
     */
    @OnClick({R.id.tv_fans, R.id.tv_publish, R.id.tv_view, R.id.tv_block, R.id.tv_comment, R.id.tv_follow, R.id.tv_star, R.id.tv_like})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_publish:
                // The homepage route is given the logged-in user's id from TokenManager.
                ARouter.getInstance().build("/main/homepage").withInt("id", TokenManager.getInstance().getUserId()).navigation();
                break;
            case R.id.tv_block:
                ARouter.getInstance().build("/main/community_block_my").navigation();
                break;
            case R.id.tv_comment:
                ARouter.getInstance().build("/main/column_comment_my").navigation();
                break;
            case R.id.tv_follow:
                ARouter.getInstance().build("/main/community_follow_my").navigation();
                break;
            case R.id.tv_fans:
                ARouter.getInstance().build("/main/community_fans_my").navigation();
                break;
            case R.id.tv_star:
                ARouter.getInstance().build("/main/column_star_my").navigation();
                break;
            case R.id.tv_like:
                ARouter.getInstance().build("/main/column_like_my").navigation();
                break;
            case R.id.tv_view:
                showSetting();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The base destroy runs first, and ViewTypeManager is read after it.
        super.onDestroy();
        // Runs on every destroy, whether or not the type was changed. It passes a ViewTypeEvent
        // with the current view type to EventBus.getDefault().post.
        EventBus.getDefault().post(new ViewTypeEvent(ViewTypeManager.getInstance().getViewType()));

    }
}
