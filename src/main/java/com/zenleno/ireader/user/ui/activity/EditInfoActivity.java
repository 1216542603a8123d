/*
 * Shows the logged-in user's profile and account figures as labelled rows, and sends taps on those
 * rows to other screens by ARouter path. initData reads the user from UserManager, closes the
 * screen if there is none, and otherwise fills the rows once through bindUser. After that only
 * parts are refreshed: onResume re-reads the nickname and avatar, and two EventBus handlers
 * re-read the phone and the signature when their events arrive on the main thread. The bus
 * registration is made in initLifecycle and undone in onDestroy. No user object is kept in a
 * field; every update reads the current one from UserManager.
 */
package com.zenleno.ireader.user.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.zenleno.ireader.R;
import com.zenleno.libbase.base.activity.BaseRxActivity;
import com.zenleno.libbase.utils.TimeUtils;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libservice.manager.UserManager;
import com.zenleno.libservice.server.entity.UserBean;

import event.UserUpdateEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.SignatureChangedEvent;

/**
 * description ：个人资料管理
 */
@Route(path = "/main/edit")
public class EditInfoActivity extends BaseRxActivity {



    @BindView(R.id.barView)
    BarView barView;


    @BindView(R.id.tv_nickname)
    SuperTextView tvNickname;

    @BindView(R.id.tv_avatar)
    SuperTextView tvAvatar;
    @BindView(R.id.tv_id)
    SuperTextView tvId;

    @BindView(R.id.tv_phone)
    SuperTextView tvPhone;

    @BindView(R.id.tv_level)
    SuperTextView tvLevel;

    @BindView(R.id.tv_level_info)
    SuperTextView tvLevelInfo;

    @BindView(R.id.tv_exp_info)
    SuperTextView tvExpInfo;

    @BindView(R.id.tv_register_date)
    SuperTextView tvRegisterDate;

    @BindView(R.id.tv_last_login)
    SuperTextView tvLastLogin;

    @BindView(R.id.tv_shell)
    SuperTextView tvShell;

    @BindView(R.id.tv_month_left)
    SuperTextView tvMonthLeft;

    @BindView(R.id.tv_month_next)
    SuperTextView tvMonthNext;

    @BindView(R.id.tv_recommend_left)
    SuperTextView tvRecommendLeft;

    @BindView(R.id.tv_sign)
    SuperTextView tvSign;


    @BindView(R.id.tv_coin)
    SuperTextView tvCoin;

    @BindView(R.id.tv_reply)
    SuperTextView tvReply;

    @BindView(R.id.tv_comment)
    SuperTextView tvComment;

    @BindView(R.id.tv_consume_record)
    SuperTextView tvConsumeRecord;

    @BindView(R.id.tv_charge_record)
    SuperTextView tvChargeRecord;

    @BindView(R.id.tv_book_list)
    SuperTextView tvBookList;


    @BindView(R.id.iv_head)
    ImageView ivHead;

    @BindView(R.id.tv_finance_level)
    SuperTextView tvFinanceLevel;
    @BindView(R.id.tv_pay_365)
    SuperTextView tvPay365;

    @BindView(R.id.tv_signature)
    SuperTextView tvSignature;




    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit;
    }

    /**
     * Writes each value into the right-hand text of its row. Count rows get a unit suffix, paired
     * values are shown as "a/b", and the phone falls back to an empty string. Expects a non-null
     * user, which initData checks before calling.
     */
    private  void  bindUser(UserBean user){

        tvNickname.setRightString(user.getUser_nickname());
        tvId.setRightString(String.valueOf(user.getUser_id()));
        tvPhone.setRightString(TextUtils.isEmpty(user.getUser_tel()) ? "" : user.getUser_tel());
        tvLevel.setRightString(user.getUserlevel());
        // This shows the same exp/level-end pair that tvExpInfo shows below.
        tvLevelInfo.setRightString(user.getUser_exp() +"/"+ user.getUserlevel_end());
        tvLastLogin.setRightString(TimeUtils.formatMinute(user.getUser_logintime()));
        tvShell.setRightString(user.getShelf_count() +"/"+ user.getShelf_num());
        tvMonthLeft.setRightString(user.getTicket_month() +" 张");
        tvRecommendLeft.setRightString("剩余 "+ user.getTicket_rec() +" 张");
        // The ticket figure arrives as a string that may hold a decimal, and the cast truncates
        // it. For example, "12.7" parses to 12.7 and shows as 12 before the "/". An empty or null
        // string takes the "0" fallback, because TextUtils.isEmpty treats null as empty. A
        // non-numeric string makes parseDouble throw NumberFormatException.
        int value = (int) Double.parseDouble(TextUtils.isEmpty(user.getUser_finance_gold2_ticket()) ? "0" :user.getUser_finance_gold2_ticket());
        tvMonthNext.setRightString(value +"/"+ user.getMonthprogress());
        tvCoin.setRightString(user.getUser_gold2() +" 个");
        tvReply.setRightString(user.getUser_retopic() +" 条");
        tvComment.setRightString(user.getUser_replay() +" 条");
        tvSign.setRightString(user.getSign_sum() +" 天");

        tvExpInfo.setRightString(user.getUser_exp() +"/"+ user.getUserlevel_end());

        MyGlideApp.with(this).loadRound(user.getUser_head()).into(ivHead);

        // Levels outside 1 to 5 map to an empty string, so the row shows blank.
        tvFinanceLevel.setRightString(getVipLevelName(user.getUser_finance_level()));

        tvPay365.setRightString(String.valueOf(user.getUser_finance_exp()));

        // signatures longer than 10 characters are cut and marked with "..."
        tvSignature.setRightString(TextUtils.isEmpty(user.getUser_sign()) ? "我已加入星河书屋大家庭！" :(user.getUser_sign().length()>10? user.getUser_sign().substring(0,10) :user.getUser_sign()) + (user.getUser_sign().length()>10?"...":""));


    }



    /**
     * Maps finance levels 1 to 5 to fixed display labels. The value 0, negative values and
     * anything above 5 fall through the switch to the final empty string.
     */
    private String getVipLevelName(int level){
        switch (level) {
            case 1:
                return "普通会员";
            case 2:
                return "高级会员";
            case 3:
                return "初级VIP";
            case 4:
                return "高级VIP";
            case 5:
                return "超级VIP";

        }
        return "";
    }

    /**
     * Nothing to set up here: the annotated fields are bound by the view binding, and the rows are
     * filled in initData.
     */
    @Override
    protected void initView() {


    }

    @Override
    protected void initLifecycle() {
        super.initLifecycle();
        // Registration must be in place before a UserUpdateEvent or SignatureChangedEvent is
        // posted, or this screen misses that update. It is paired with unregister in onDestroy so
        // the bus stops delivering to a finished activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        super.initData();
        UserBean userBean = UserManager.getInstance().getUser();
        // Without a user there is nothing to show, so the screen closes. The return keeps bindUser
        // from dereferencing null.
        if (userBean == null ) {
            finish();
            return;
        }

        bindUser(userBean);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Only the phone row is refreshed on this event; the other rows keep the values from bindUser.
     * MAIN thread mode lets it touch views directly. getUser() is checked for null before its
     * result is used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserUpdateEvent event) {
        if (UserManager.getInstance().getUser() != null) {
            tvPhone.setRightString(UserManager.getInstance().getUser().getUser_tel());
        }
    }


    /**
     * Runs each time the screen comes back to the front, so a nickname or avatar changed while
     * another screen was shown is picked up. The tvNickname null check skips the update when the
     * bound fields have already been cleared.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (UserManager.getInstance().isLogin() && tvNickname != null && UserManager.getInstance().getUser() != null) {
            tvNickname.setRightString(UserManager.getInstance().getUser().getUser_nickname());
            MyGlideApp.with(this).loadRound(UserManager.getInstance().getUser().getUser_head()).into(ivHead);
        }
    }

    /**
     * Each listed id goes to one route, and iv_head and tv_avatar share the avatar route. The
     * record rows all use /main/record and differ only in the type extra and title: charge 0,
     * subscribe 1, reward 2, gift 3, hurry 4. tv_auto and tv_zhuiding share /main/subscribe with
     * type 1 and 2. The annotation list and the cases must stay in step, because a listed id
     * without a case does nothing.
     */
    @OnClick({R.id.iv_head, R.id.tv_avatar, R.id.tv_nickname, R.id.tv_phone, R.id.tv_charge_record, R.id.tv_reward_record,
            R.id.tv_gift_record, R.id.tv_level, R.id.tv_subscribe_record, R.id.tv_hurry_record,R.id.tv_finance_level,R.id.tv_signature,
            R.id.tv_zhuiding, R.id.tv_auto})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
            case R.id.tv_avatar:
                ARouter.getInstance().build("/main/avatar").navigation();
                break;
            case R.id.tv_finance_level:
                ARouter.getInstance().build("/main/member").navigation();
                break;
            case R.id.tv_nickname:

                ARouter.getInstance().build("/main/nickname").navigation();
                break;
            case R.id.tv_phone:
                ARouter.getInstance().build("/service/phone").navigation();
                break;
            case R.id.tv_level:
                ARouter.getInstance().build("/main/exp").navigation();
                break;
            case R.id.tv_charge_record:
                ARouter.getInstance().build("/main/record").withInt("type",0).withString("title","充值记录").navigation();
                break;
            case R.id.tv_reward_record:
                ARouter.getInstance().build("/main/record").withInt("type",2).withString("title","打赏记录").navigation();
                break;
            case R.id.tv_subscribe_record:
                ARouter.getInstance().build("/main/record").withInt("type",1).withString("title","订阅记录").navigation();
                break;
            case R.id.tv_hurry_record:
                ARouter.getInstance().build("/main/record").withInt("type",4).withString("title","催更记录").navigation();
                break;
            case R.id.tv_gift_record:
                ARouter.getInstance().build("/main/record").withInt("type",3).withString("title","赠送记录").navigation();
                break;
            case R.id.tv_auto:
                ARouter.getInstance().build("/main/subscribe").withInt("type",1).navigation();
                break;
            case R.id.tv_zhuiding:
                ARouter.getInstance().build("/main/subscribe").withInt("type",2).navigation();
                break;
            case R.id.tv_signature:
                ARouter.getInstance().build("/main/signature")
                        .navigation();
                break;
        }
    }

    /**
     * Recomputes the signature row with the same rule bindUser uses. An empty sign shows the
     * default greeting. A 12-character sign shows its first 10 characters followed by "...", and a
     * sign of 10 or fewer characters is shown whole.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SignatureChangedEvent event) {
        if (UserManager.getInstance().getUser() != null) {
            UserBean user = UserManager.getInstance().getUser();
            tvSignature.setRightString(TextUtils.isEmpty(user.getUser_sign()) ? "我已加入星河书屋大家庭！" :(user.getUser_sign().length()>10? user.getUser_sign().substring(0,10) : user.getUser_sign()) + (user.getUser_sign().length()>10?"...":""));
        }
    }

}
