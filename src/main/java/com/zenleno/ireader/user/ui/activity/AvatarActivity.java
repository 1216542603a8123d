/*
 * Lets a signed-in user choose a new avatar, either from a grid of default heads or by uploading a
 * picture, and saves the choice through AvatarPresenter. initLifecycle registers with EventBus and
 * creates the 4-column grid adapter. initData asks the presenter for default heads, which come
 * back through showDefaultHeads. initView shows the current avatar and creates the loading popup.
 * avatarPath is shared state: a grid tap sets it and tv_save submits it later, while an uploaded
 * picture sets it and submits it right away. The presenter reports back through onUploadSuccess,
 * onUploadFailed and showMessage.
 */
package com.zenleno.ireader.user.ui.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zenleno.ireader.R;
import com.zenleno.ireader.user.server.entity.DefaultHead;
import com.zenleno.ireader.user.ui.adatper.AvatarAdatper;
import com.zenleno.ireader.user.ui.presenter.AvatarPresenter;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.base.application.BaseApplication;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.zenleno.libbase.utils.image.SmartPictureSelector;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.dalrevex.modulecommon.utils.UploadManager;
import com.zenleno.libservice.manager.login.LoginManager;
import com.zenleno.libservice.manager.UserManager;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import theme.ThemeManager;

import com.zenleno.ireader.user.ui.contract.AvatarContract;

import event.ChangeAvatarEvent;

/**
 * 个人头像
 *
 */
@Route(path = "/main/avatar")
public class AvatarActivity extends BasePresenterActivity<AvatarPresenter> implements AvatarContract.AvatarView {

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;

    @BindView(R.id.tv_save)
    TextView tvSave;

    @BindView(R.id.rv_list)
    MyRecyclerView rvList;

    @BindView(R.id.rl_change)
    RelativeLayout rlChange;


    private AvatarAdatper adapter;
    //上传头像地址
    private String avatarPath="";

    /**
     * Created in initView; onUploadFailed and uploadAvatar use it without a null check, so both
     * rely on initView having created it.
     */
    private LoadingPopupView loadingPopup;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_avatar;
    }

    @Override
    protected void initData() {
        super.initData();
        getPresenter().loadDefaultHeads();
    }

    @Override
    public void onUploadFailed() {
        // The failure message stays visible for 200 ms before the popup closes. avatarPath is
        // kept, so tapping save sends the same path again.
        loadingPopup.setTitle("更换头像失败,点击保存重试！");
        loadingPopup.postDelayed(this::dismissLoadingAfterFailure, 200);
    }

    @Override
    public void onUploadSuccess() {
        // loadingPopup is null only if initView returned before creating it; in that case a toast
        // reports success instead.
        if (loadingPopup != null) {
            loadingPopup.setTitle("上传成功！");
            loadingPopup.postDelayed(this::dismissLoadingAfterSuccess, 200);
        }else {
            ToastUtils.showShort("更换头像成功！");
        }

        // The screen closes whether the popup or the toast was used.
        finish();
    }

    @Override
    public void showDefaultHeads(List<DefaultHead> list) {
        // setNewData replaces the grid's contents; this needs the adapter created in
        // initLifecycle.
        adapter.setNewData(list);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    protected void initLifecycle() {
        super.initLifecycle();
        // This registration pairs with the unregister in onDestroy; without that, EventBus would
        // keep holding this activity.
        EventBus.getDefault().register(this);
        adapter=new AvatarAdatper(this);
        // Four columns per row: default heads 0 to 3 fill the first row and head 4 starts the
        // second.
        rvList.setLayoutManager(new GridLayoutManager(this,4));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initView() {
        if(UserManager.getInstance().getUserInfo()==null){
            finish();
            return;
        }
        MyGlideApp.with(this)
                .loadRound(UserManager.getInstance().getUserInfo().getUser_head())
                .into(ivAvatar);
        // dismissOnTouchOutside(false) keeps the loading popup open during an upload even if the
        // user taps outside it.
        loadingPopup = new XPopup.Builder(AvatarActivity.this)
                .dismissOnTouchOutside(false)
                .asLoading();
        // Chooses the night or day background for the change area to match the current theme.
        if(ThemeManager.getInstance().isNightMode()){
            rlChange.setBackgroundResource(R.drawable.bg_avatar_change_night);
        }else {
            rlChange.setBackgroundResource(R.drawable.bg_avatar_change);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangeAvatarEvent event){
        // ThreadMode.MAIN delivers this event on the main thread, where performClick can run. The
        // event acts like a tap on the avatar, so it goes through the login check and the picker.
        ivAvatar.performClick();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Registering here depends on the adapter already created in initLifecycle.
        adapter.setOnItemClickListener((adapter, view, position) -> onAdapterItemClick(adapter, view, position));

    }


    @OnClick({R.id.iv_avatar, R.id.tv_save})
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.iv_avatar:
                // A user who is not logged in gets the login flow instead of the picture picker.
                if(LoginManager.getInstance().getUser()!=null){
                    openPicturePicker();
                }else {
                    LoginManager.getInstance().login(this);
                }
                break;
            case R.id.tv_save:
                // With nothing chosen, the save tap does nothing.
                if(!TextUtils.isEmpty(avatarPath)){
                    getPresenter().updateAvatar(UserManager.getInstance()
                            .getUserId(),avatarPath);
                }
                break;
            default:
                break;
        }
    }

    @SuppressLint("checkResult")
    private void openPicturePicker() {
         // The picked file's path is handed to uploadAvatar.
         SmartPictureSelector.openSinglePicture(this, this::uploadAvatar);
    }

    /**
     * 上传头像
     */
    private void uploadAvatar(String path) {
        // The popup is shown before the upload starts so that progress titles are visible.
        loadingPopup.show();
        UploadManager.getInstance().uploadAvatar(BaseApplication.getContext(), 0, new File(path),
                new UploadManager.UploadCallback() {
                    @Override
                    public void onSuccess(int position, String uploadPath, String imageUrl) {
                        // Storing the path with a leading "/" lets a save retry resend the same
                        // value; for example, imageUrl "a/b.png" becomes "/a/b.png".
                        avatarPath="/"+imageUrl;
                        getPresenter().updateAvatar(UserManager.getInstance().getUserId(),avatarPath);
                    }


                    @Override
                    public void onFailure(int position) {
                        loadingPopup.setTitle("上传失败！");
                        loadingPopup.postDelayed(this::dismissPopup, 200);
                    }

                    @Override
                    public void onProgress(int position, long progress, long zong) {
                        // Multiplying before dividing keeps the integer percentage; for example,
                        // progress 512 of zong 2048 gives 512*100/2048 = 25, shown as 25 %.
                        loadingPopup.setTitle("上传进度 " + progress * 100L / zong + " %");
                    }

                    // This helper lives inside the callback so that postDelayed can use a method
                    // reference to dismiss the popup.
                    private void dismissPopup() {
                        loadingPopup.dismiss();
                    }
                });

    }

    private void onAdapterItemClick(BaseQuickAdapter quickAdapter, View v, int position) {
        // Marks the tapped head as selected in the adapter. Its path is only recorded here and is
        // not saved until tv_save is tapped.
        adapter.setSelectedIndex(position);
        avatarPath=adapter.getItem(position).getHead_src();
    }

    private void dismissLoadingAfterFailure() {
        loadingPopup.dismiss();
    }

    private void dismissLoadingAfterSuccess() {
        loadingPopup.dismiss();
    }

}
