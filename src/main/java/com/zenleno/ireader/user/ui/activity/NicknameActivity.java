/*
 * Lets the signed-in user change their nickname. initData puts the current nickname in the hint
 * and shows how many free changes remain. Tapping the bar's right-hand text runs
 * validateAndSubmitNickname, which submits straight away, or first asks the user to confirm the
 * 9999 coin fee when no free changes remain. On success the presenter calls onNicknameUpdated,
 * which writes the new name into the cached UserBean, spends one free change if any are left,
 * saves it through UserManager and closes the screen. showMessage shows presenter messages as
 * short toasts.
 */
package com.zenleno.ireader.user.ui.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.zenleno.ireader.R;
import com.zenleno.ireader.user.ui.presenter.NicknamePresenter;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libservice.component.ClearEditText;
import com.zenleno.libservice.manager.UserManager;
import com.zenleno.libservice.server.entity.UserBean;

import com.zenleno.ireader.user.ui.contract.NicknameContract;

/**
 * @desc 修改昵称
 */
@Route(path = "/main/nickname")
public class NicknameActivity extends BasePresenterActivity<NicknamePresenter> implements NicknameContract.NicknameView {


    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.et_nickname)
    ClearEditText etNickname;
    @BindView(R.id.tv_chance)
    TextView tvChance;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_nickname;
    }

    @Override
    protected void initView() {

    }


    @Override
    protected void initData() {
        super.initData();
        // With no cached user the screen closes at once, and the else branch, which reads the
        // user, is skipped.
        if (UserManager.getInstance().getUser()==null){
            finish();
        }else {
            etNickname.setHint(UserManager.getInstance().getUser().getUser_nickname());
            // A count of 0 means the free changes are used up, and the same test selects the
            // confirm dialog in validateAndSubmitNickname; a count of 2, for example, shows two
            // remaining changes.
            if (UserManager.getInstance().getUser().getUser_nickchance() != 0) {
                tvChance.setText("现有 " + UserManager.getInstance().getUser().getUser_nickchance() + " 次修改昵称的机会");
            } else {
                tvChance.setText("免费修改机会已用完。每次修改需支付 9999 书币");
            }
        }
    }


    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    protected void initListener() {
        super.initListener();
        barView.setOnRightTextClickListener(this::validateAndSubmitNickname);
    }


    /**
     * 检测一下昵称是否合法
     */

    private void validateAndSubmitNickname() {

        // Empty and one-character names are rejected by separate checks, so each gets its own
        // toast: "A" fails the second check and "Al" passes both. Length is counted in UTF-16
        // chars.
        if (etNickname.getEditableText().toString().length() == 0) {
            ToastUtils.showShort("请输入昵称！");
            return;
        }
        if (etNickname.getEditableText().toString().length() < 2) {
            ToastUtils.showShort("昵称不得少于2位！");
            return;
        }
        // The popup's confirm action calls submitNickname and its cancel action is null, so
        // nothing is sent unless the user agrees to pay.
        if (UserManager.getInstance().getUser().getUser_nickchance() == 0){
            new XPopup.Builder(this)
                    .hasNavigationBar(false)
                    .asConfirm("您免费修改昵称的机会已用完，确定支付 9999 书币更改昵称？",null,"取消","确定支付",()->{submitNickname();},null,false,R.layout.dialog_common)
                    .show();
        }else {
            submitNickname();
        }
    }

    private void submitNickname(){
       getPresenter().updateNickname(UserManager.getInstance().getUserId(),etNickname.getEditableText().toString());
    }

    @Override
    public void onNicknameUpdated() {
        UserBean userBean = UserManager.getInstance().getUser();
        userBean.setUser_nickname(etNickname.getEditableText().toString());
        // The count is decremented only when it is positive, so a paid change made at 0 leaves it
        // at 0 instead of going negative.
        if (userBean.getUser_nickchance() >= 1) {
            userBean.setUser_nickchance(userBean.getUser_nickchance() - 1);
        }
        UserManager.getInstance().saveUser(userBean);
        ToastUtils.showShort("修改成功！");
        finish();
    }


}
