/*
 * Shows the signed-in user's account balance and opens a different screen for each tapped entry
 * through ARouter. initView checks UserManager for user info and closes the screen when there is
 * none; otherwise it puts getUser_gold2 into tvAccount. onViewClicked receives clicks for ten view
 * ids and builds one route per id. Seven of those entries share the "/main/record" route and
 * differ only in the int "type" extra (0 to 6) and the title string passed with it.
 */
package com.zenleno.ireader.user.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.zenleno.ireader.R;
import com.zenleno.libbase.base.activity.BaseRxActivity;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libservice.manager.UserManager;

/**
 * 个人账户
 */
@Route(path = "/main/account")
public class AccountActivity extends BaseRxActivity {

    /**
     * These fields are filled by the view binding from the layout, so they stay null until binding
     * has run; only tvAccount is read in this class.
     */
    @BindView(R.id.bar_view)
    BarView barView;

    @BindView(R.id.tv_account)
    TextView tvAccount;

    @BindView(R.id.tv_charge)
    TextView tvCharge;

    @BindView(R.id.tv_charge_record)
    SuperTextView tvChargeRecord;

    @BindView(R.id.tv_subscribe_record)
    SuperTextView tvSubscribeRecord;

    @BindView(R.id.tv_reward_record)
    SuperTextView tvRewardRecord;

    @BindView(R.id.tv_gift_record)
    SuperTextView tvGiftRecord;

    @BindView(R.id.tv_hurry_record)
    SuperTextView tvHurryRecord;

    /**
     * This layout must contain every id that the binding looks up, or binding fails when the
     * screen opens.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_account;
    }

    @Override
    protected void initView() {
        // The return is required because finish() does not stop this method; without it, the next
        // line would call getUser_gold2 on a null user info.
        if(UserManager.getInstance().getUserInfo()==null){
            finish();
            return;
        }
        // Reads the user info from UserManager a second time rather than reusing the value from
        // the null check.
        tvAccount.setText(UserManager.getInstance().getUserInfo().getUser_gold2());
    }


    /**
     * Four of these ids (tv_gift_coin_record, tv_shop_record, tv_auto, tv_lottery_record) have no
     * field in this class, but their clicks still arrive here.
     */
    @OnClick({R.id.tv_charge, R.id.tv_hurry_record, R.id.tv_charge_record, R.id.tv_gift_coin_record,
            R.id.tv_gift_record, R.id.tv_reward_record, R.id.tv_shop_record, R.id.tv_auto,
            R.id.tv_subscribe_record,R.id.tv_lottery_record})
    public void onViewClicked(View view) {
        // Record types map as charge 0, subscribe 1, reward 2, gift 3, hurry 4, shop 5, lottery 6.
        // For example, tapping tv_reward_record opens "/main/record" with type 2 and the reward
        // title.
        switch (view.getId()) {
            case R.id.tv_charge:
                // The charge screen opens with no extras.
                ARouter.getInstance().build("/main/charge").navigation();
                break;
            case R.id.tv_charge_record:
                ARouter.getInstance()
                        .build("/main/record")
                        .withInt("type", 0)
                        .withString("title", "充值记录")
                        .navigation();
                break;
            case R.id.tv_gift_coin_record:
                // Gift-coin records use their own route with no type or title, unlike the other
                // record entries.
                ARouter.getInstance().build("/main/give_gold_record").navigation();
                break;
            case R.id.tv_subscribe_record:
                ARouter.getInstance()
                        .build("/main/record")
                        .withInt("type", 1)
                        .withString("title", "订阅记录")
                        .navigation();
                break;
            case R.id.tv_reward_record:
                ARouter.getInstance()
                        .build("/main/record")
                        .withInt("type", 2)
                        .withString("title", "打赏记录")
                        .navigation();
                break;
            case R.id.tv_gift_record:
                ARouter.getInstance()
                        .build("/main/record")
                        .withInt("type", 3)
                        .withString("title", "赠送记录")
                        .navigation();
                break;
            case R.id.tv_hurry_record:
                ARouter.getInstance()
                        .build("/main/record")
                        .withInt("type", 4)
                        .withString("title", "催更记录")
                        .navigation();
                break;
            case R.id.tv_shop_record:
                ARouter.getInstance()
                        .build("/main/record")
                        .withInt("type", 5)
                        .withString("title", "商城记录")
                        .navigation();
                break;
            // The auto entry opens the subscribe route with no extras.
            case R.id.tv_auto:
                ARouter.getInstance()
                        .build("/main/subscribe")
                        .navigation();
                break;
            case R.id.tv_lottery_record:
                ARouter.getInstance()
                        .build("/main/record")
                        .withInt("type", 6)
                        .withString("title", "抽奖记录")
                        .navigation();
                break;
            // Only the ids listed in the annotation get this listener, so no other id reaches this
            // branch.
            default:
                break;
        }
    }




}
