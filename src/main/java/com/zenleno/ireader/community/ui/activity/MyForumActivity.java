/*
 * Shows the user's own forum hub: a set of rows that each open another screen through ARouter,
 * plus a row that picks how forum posts are sorted. The sort choice lives in the ForumSortManager
 * singleton. initView reads its name into the tv_view row, and the bottom popup writes a new type
 * and label. onDestroy then broadcasts the stored type on EventBus, so subscribers can reload in
 * that order.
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
import com.zenleno.ireader.community.event.ForumRefreshEvent;
import com.zenleno.ireader.community.ui.presenter.MyForumPresenter;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.server.manager.TokenManager;

import org.greenrobot.eventbus.EventBus;

import manager.ForumSortManager;

import com.zenleno.ireader.community.ui.contract.MyForumContract;

@Route(path = "/main/community_forum_my")
public class MyForumActivity extends BasePresenterActivity<MyForumPresenter> implements MyForumContract.View {

    /**
     * The eight rows are assigned by MyForumActivity_ViewBinding; of them only tvView is read or
     * written in this class.
     */
    @BindView(R.id.tv_publish)
    SuperTextView tvPublish;
    @BindView(R.id.tv_follow)
    SuperTextView tvFollow;
    @BindView(R.id.tv_fans)
    SuperTextView tvFans;
    @BindView(R.id.tv_like)
    SuperTextView tvLike;
    @BindView(R.id.tv_comment)
    SuperTextView tvComment;
    @BindView(R.id.tv_star)
    SuperTextView tvStar;
    @BindView(R.id.tv_block)
    SuperTextView tvBlock;
    @BindView(R.id.tv_view)
    SuperTextView tvView;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_forum_my;
    }

    @Override
    protected void initView() {
        // Shows the name of the sort order currently stored in ForumSortManager, so reopening the
        // screen reflects the last choice.
        tvView.setRightString(ForumSortManager.getInstance().getSortName());
    }

    @OnClick({R.id.tv_follow, R.id.tv_fans, R.id.tv_like,
            R.id.tv_comment, R.id.tv_star, R.id.tv_block, R.id.tv_publish, R.id.tv_view})
    public void onClick(View v) {
        // Follows, fans and blocked users share one user-list route and differ only by the index
        // extra: 0, 1 and 2 respectively.
        switch (v.getId()) {
            case R.id.tv_follow:
                ARouter.getInstance().build("/main/activity_userlist_index")
                        .withInt("index", 0)
                        .navigation();
                break;

            case R.id.tv_fans:
                ARouter.getInstance().build("/main/activity_userlist_index")
                        .withInt("index", 1)
                        .navigation();
                break;
            case R.id.tv_like:
                ARouter.getInstance().build("/main/community_like_my").navigation();
                break;
            case R.id.tv_comment:
                ARouter.getInstance().build("/main/community_comment_my").navigation();
                break;
            case R.id.tv_star:
                ARouter.getInstance().build("/main/community_star_my").navigation();
                break;
            case R.id.tv_block:
                ARouter.getInstance().build("/main/activity_userlist_index")
                        .withInt("index", 2)
                        .navigation();
                break;
            case R.id.tv_publish:
                // Opens the homepage route for the signed-in user, passing the id held by
                // TokenManager.
                ARouter.getInstance().build("/main/homepage")
                        .withInt("id", TokenManager.getInstance().getUserId())
                        .navigation();
                break;
            case R.id.tv_view:
                // Opens a bottom sheet that is destroyed on dismiss, so each tap builds a fresh
                // ViewSettingDialog; tapping outside closes it without changing the sort.
                new XPopup.Builder(this)
                        .popupType(PopupType.Bottom)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new ViewSettingDialog(this, new ViewSettingDialog.ViewSettingListener() {
                            @Override
                            public void onCreate() {
                                // Each callback stores a numeric sort type (1, 2 or 3) in the
                                // shared manager and sets a matching fixed label on the row; the
                                // type, not the label, is what onDestroy sends out.
                                ForumSortManager.getInstance().setSortType(1);
                                tvView.setRightString("按发帖时间");
                            }

                            @Override
                            public void onReply() {
                                ForumSortManager.getInstance().setSortType(2);
                                tvView.setRightString("按回复时间");
                            }

                            @Override
                            public void onHot() {
                                ForumSortManager.getInstance().setSortType(3);
                                tvView.setRightString("按热门程度");
                            }
                        }))
                        .show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts after the parent's teardown and carries whatever sort type is stored at that
        // moment, even if the user never opened the popup, so one event goes out each time this
        // screen is destroyed.
        EventBus.getDefault().post(new ForumRefreshEvent(ForumSortManager.getInstance().getSortType()));
    }
}
