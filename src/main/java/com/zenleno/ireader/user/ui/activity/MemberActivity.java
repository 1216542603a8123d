/*
 * Shows the signed-in user's name, avatar and membership tier. When the user is logged in,
 * initView reads the user once, sets the nickname, loads a rounded avatar and passes the finance
 * level to updateMemberLevel. updateMemberLevel marks the row and label for that tier as selected
 * and writes a matching status line. The tiers run 1 to 5, held in the LEVEL_* constants. When no
 * one is logged in, the screen stays in its layout's default state.
 */
package com.zenleno.ireader.user.ui.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenleno.ireader.R;
import com.zenleno.libbase.base.activity.BaseRxActivity;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libservice.manager.UserManager;
import com.zenleno.libservice.server.entity.UserBean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Route(path = "/main/member")
public class MemberActivity extends BaseRxActivity {

    @BindView(R.id.barView)
    BarView barView;

    @BindView(R.id.iv_normal)
    RelativeLayout ivNormal;
    @BindView(R.id.tv_normal)
    TextView tvNormal;
    @BindView(R.id.rl_normal)
    RelativeLayout rlNormal;
    @BindView(R.id.iv_high)
    RelativeLayout ivHigh;
    @BindView(R.id.tv_high)
    TextView tvHigh;
    @BindView(R.id.rl_high)
    RelativeLayout rlHigh;
    @BindView(R.id.iv_vip)
    RelativeLayout ivVip;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.rl_vip)
    RelativeLayout rlVip;
    @BindView(R.id.iv_vip_high)
    RelativeLayout ivVipHigh;
    @BindView(R.id.tv_vip_high)
    TextView tvVipHigh;
    @BindView(R.id.rl_vip_high)
    RelativeLayout rlVipHigh;
    @BindView(R.id.iv_vip_top)
    RelativeLayout ivVipTop;
    @BindView(R.id.tv_vip_top)
    TextView tvVipTop;
    @BindView(R.id.rl_vip_top)
    RelativeLayout rlVipTop;
    @BindView(R.id.normal)
    TextView normal;
    @BindView(R.id.member_high)
    TextView memberHigh;
    @BindView(R.id.member_vip)
    TextView memberVip;
    @BindView(R.id.member_vip_high)
    TextView memberVipHigh;
    @BindView(R.id.member_vip_top)
    TextView memberVipTop;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_info)
    TextView tvInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member;
    }

    @Override
    protected void initView() {
        // Only a logged-in session reads the user, so a signed-out visitor sees the untouched
        // layout.
        if (UserManager.getInstance().isLogin()) {
            UserBean userBean = UserManager.getInstance().getUser();
            tvName.setText(userBean.getUser_nickname());
            // The avatar URL from the user record is loaded with a rounded, transparent-background
            // transform.
            MyGlideApp.with(this).loadRoundTransparent(userBean.getUser_head()).into(ivAvatar);
            updateMemberLevel(userBean.getUser_finance_level());
        }
    }

    /**
     * Selects the rl and tv pair for one tier so their selected-state drawables show, and sets
     * tvInfo to that tier's label.
     */
    private void updateMemberLevel(int level) {
        // Only levels 1 to 5 match a case; any other value, such as 0, selects nothing and leaves
        // tvInfo as the layout defines it.
        switch (level) {
            // Selection is only set, never cleared, so the method marks one tier per call and
            // assumes a fresh screen.
            case LEVEL_NORMAL:
                rlNormal.setSelected(true);
                tvNormal.setSelected(true);
                tvInfo.setText("当前会员等级：普通会员");
                break;
            case LEVEL_HIGH:
                rlHigh.setSelected(true);
                tvHigh.setSelected(true);
                tvInfo.setText("当前会员等级：高级会员");
                break;
            case LEVEL_VIP:
                rlVip.setSelected(true);
                tvVip.setSelected(true);
                tvInfo.setText("当前会员等级：初级VIP");
                break;
            case LEVEL_VIP_HIGH:
                rlVipHigh.setSelected(true);
                tvVipHigh.setSelected(true);
                tvInfo.setText("当前会员等级：高级VIP");
                break;
            case LEVEL_VIP_TOP:
                rlVipTop.setSelected(true);
                tvVipTop.setSelected(true);
                tvInfo.setText("当前会员等级：超级VIP");
                break;
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface MemberLevel {

    }

    /**
     * Tier codes compared against the user's finance level, from 1 (lowest) to 5 (highest).
     */
    public static final int LEVEL_NORMAL = 1;
    public static final int LEVEL_HIGH = 2;
    public static final int LEVEL_VIP = 3;
    public static final int LEVEL_VIP_HIGH = 4;
    public static final int LEVEL_VIP_TOP = 5;

}
