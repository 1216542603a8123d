/*
 * A help-center style screen made of rows that open other screens, web help pages, HTML text pages
 * or "coming soon" toasts. Every row and the resign button send their clicks to one onClick
 * method, which dispatches on the view id and mostly builds ARouter routes, some with string or
 * int extras. Before dispatch, a login gate stops seven rows when UserManager has no current user.
 * The activity also acts as a LoginHelper.LoginView: showSignInfo shows a sign-in result dialog
 * through XPopup, and showMessage shows a short toast. The fields below are filled by
 * GuideActivity_ViewBinding and set back to null by its unbind.
 */
package com.zenleno.ireader.home.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.zenleno.ireader.R;
import com.zenleno.ireader.user.server.entity.SignInfo;
import com.zenleno.ireader.user.ui.presenter.UserPresenter;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libservice.manager.UserManager;
import com.zenleno.libservice.manager.login.LoginManager;

import com.zenleno.libservice.manager.login.LoginHelper;

/**
 * 指引页
 */
@Route(path = "/main/guide")
public class GuideActivity extends BasePresenterActivity<UserPresenter> implements LoginHelper.LoginView{
    /**
     * View fields that the binding class fills from the layout. Each lookup is required, so they
     * are non-null after binding and null again after unbind; reading them outside that window
     * gives null.
     */
    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.guide_account_tv)
    TextView guideAccountTv;
    @BindView(R.id.stv_forget_password)
    SuperTextView stvForgetPassword;
    @BindView(R.id.stv_modify_avotar)
    SuperTextView stvModifyAvotar;
    @BindView(R.id.stv_modify_name)
    SuperTextView stvModifyName;
    @BindView(R.id.stv_modify_phone)
    SuperTextView stvModifyPhone;
    @BindView(R.id.guide_vote_tv)
    TextView guideVoteTv;
    @BindView(R.id.stv_month_vote)
    SuperTextView stvMonthVote;
    @BindView(R.id.stv_recommond_vote)
    SuperTextView stvRecommondVote;
    @BindView(R.id.stv_reminder_name)
    SuperTextView stvReminderName;
    @BindView(R.id.guide_operating_tv)
    TextView guideOperatingTv;
    @BindView(R.id.stv_auto)
    SuperTextView stvAuto;
    @BindView(R.id.stv_listen_vote)
    SuperTextView stvListenVote;
    @BindView(R.id.stv_book_group)
    SuperTextView stvBookGroup;
    @BindView(R.id.stv_report)
    SuperTextView stvReport;
    @BindView(R.id.guide_consumption_tv)
    TextView guideConsumptionTv;
    @BindView(R.id.stv_balance)
    SuperTextView stvBalance;
    @BindView(R.id.stv_consumption_recording)
    SuperTextView stvConsumptionRecording;
    @BindView(R.id.stv_recharge_recording)
    SuperTextView stvRechargeRecording;
    @BindView(R.id.stv_gift_coin)
    SuperTextView stvGiftCoin;
    @BindView(R.id.guide_grade_tv)
    TextView guideGradeTv;
    @BindView(R.id.stv_user_grade)
    SuperTextView stvUserGrade;
    @BindView(R.id.stv_author_grade)
    SuperTextView stvAuthorGrade;
    @BindView(R.id.stv_fans)
    SuperTextView stvFans;
    @BindView(R.id.stv_vip)
    SuperTextView stvVip;
    @BindView(R.id.guide_other_tv)
    TextView guideOtherTv;
    @BindView(R.id.stv_be_author)
    SuperTextView stvBeAuthor;
    @BindView(R.id.stv_about_gugu)
    SuperTextView stvAboutGugu;
    @BindView(R.id.stv_contact_us)
    SuperTextView stvContactUs;
    @BindView(R.id.ibtn_resign)
    ImageButton ibtnResign;

    /**
     * The layout must contain every id that GuideActivity_ViewBinding looks up, including
     * stv_zuiding. A missing id makes the binding constructor throw instead of leaving a field
     * null.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initView() {


    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void initListener() {

    }

    /**
     * Builds the dialog text from the consecutive sign-in count; for example, getSign_con() of 5
     * gives "连续签到5天". dismissOnTouchOutside(false) keeps outside taps from closing it, and
     * isDestroyOnDismiss(true) releases the popup once it is dismissed. The call passes an empty
     * cancel label, "+1" as the confirm label, no listeners and the custom dialog_sign layout.
     */
    @Override
    public void showSignInfo(SignInfo bean) {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .autoDismiss(false)
                .asConfirm("签到成功", "连续签到"+bean.getSign_con()+"天", "", "+1", null, null, false,R.layout.dialog_sign)
                .show();
    }

    /**
     * Every message from the login view callbacks is shown as a short toast and nothing else.
     */
    @Override
    public void showMessage(String msg) {
       ToastUtils.showShort(msg);
    }

    @Override
    protected void initLifecycle() {
        super.initLifecycle();

    }

    /**
     * The annotation lists 24 ids, and the switch below has a case for each one. If an id is added
     * here without a matching case, clicks on it fall through the switch and do nothing.
     */
    @OnClick({R.id.stv_forget_password, R.id.stv_modify_avotar, R.id.stv_modify_name, R.id.stv_modify_phone, R.id.stv_month_vote, R.id.stv_recommond_vote, R.id.stv_reminder_name, R.id.stv_auto, R.id.stv_listen_vote, R.id.stv_book_group, R.id.stv_report, R.id.stv_balance, R.id.stv_consumption_recording, R.id.stv_recharge_recording, R.id.stv_gift_coin, R.id.stv_user_grade, R.id.stv_author_grade, R.id.stv_fans, R.id.stv_vip, R.id.stv_be_author, R.id.stv_about_gugu, R.id.stv_contact_us, R.id.ibtn_resign,R.id.stv_zuiding})
    public void onClick(View view) {
        // A null user means nobody is logged in. In that state only the avatar, nickname, phone,
        // balance, both record rows and be-author rows show "请先登录" and return. Other rows, such as
        // forget password or vip, still navigate while logged out.
        if(UserManager.getInstance().getUser()==null){

            if (view.getId() == R.id.stv_modify_avotar || view.getId() == R.id.stv_modify_name || view.getId()
                    == R.id.stv_modify_phone || view.getId() == R.id.stv_balance || view.getId() ==
                    R.id.stv_consumption_recording || view.getId() == R.id.stv_recharge_recording ||
                    view.getId()
                            ==
                            R.id.stv_be_author){
                ToastUtils.showShort("请先登录");
                return;
            }
        }
        // Each case looks at one row id. Rows that open a help page use /service/web with a "url"
        // extra, and rows that show text use /service/html with "title" and "content" extras.
        switch (view.getId()) {
            case R.id.stv_forget_password:
                ARouter.getInstance().build("/service/reset").navigation();
                break;
            case R.id.stv_modify_avotar:
                ARouter.getInstance().build("/main/avatar").navigation();
                break;
            case R.id.stv_modify_name:
                ARouter.getInstance().build("/main/nickname").navigation();
                break;
            case R.id.stv_modify_phone:
                ARouter.getInstance().build("/service/phone").navigation();
                break;
            case R.id.stv_month_vote:
                // Opens the help center's month-vote page through the shared web route, with the
                // page address passed as the "url" string extra.
                ARouter.getInstance().build("/service/web").withString(
                        "url","https://h5.reader.example/#/pages/helpcenter/yuepiao").navigation();
                break;
            case R.id.stv_recommond_vote:
               // The recommend-vote, reminder-name and listen-vote rows only show a short "not yet
               // available" toast; they have no route.
               ToastUtils.showShort("暂未上线，敬请期待~");
                break;
            case R.id.stv_reminder_name:
                ToastUtils.showShort("暂未上线，敬请期待~");
                break;
            case R.id.stv_auto:
                // The content is read from a string resource with getString each time the row is
                // clicked, so it follows the current locale resources.
                ARouter.getInstance().build("/service/html").withString("title",
                        "无痕订阅").withString("content",getString(R.string.auto_wuhen)).navigation();
                break;
            // stv_zuiding has no bound field in this activity, only this click case. It uses the
            // same HTML route as stv_auto but a different title and string resource.
            case R.id.stv_zuiding:
                ARouter.getInstance().build("/service/html").withString("title",
                        "自动追订").withString("content",getString(R.string.auto_zhuiding)).navigation();
                break;
            case R.id.stv_listen_vote:
                ToastUtils.showShort("暂未上线，敬请期待~");
                break;
            case R.id.stv_book_group:
                // The book group row opens the /main/shell_manage route with no extras.
                ARouter.getInstance().build("/main/shell_manage").navigation();
                break;
            case R.id.stv_report:
                ARouter.getInstance().build("/service/web").withString(
                        "url","https://h5.reader.example/#/pages/helpcenter/about?id=jubao").navigation();
                break;
            case R.id.stv_balance:
                ARouter.getInstance().build("/main/account").navigation();
                break;
            case R.id.stv_consumption_recording:
                // The subscription and recharge rows share the /main/record route and differ only
                // in the extras. Type 1 comes with the title "订阅记录" and type 0 with "充值记录".
                ARouter.getInstance().build("/main/record").withInt("type",
                        1).withString("title", "订阅记录").navigation();
                break;
            case R.id.stv_recharge_recording:
                ARouter.getInstance().build("/main/record").withInt("type",
                        0).withString("title", "充值记录").navigation();
                break;
            case R.id.stv_gift_coin:
                ARouter.getInstance().build("/service/web").withString(
                        "url","https://h5.reader.example/#/pages/helpcenter/about?id=zb").navigation();
                break;
            case R.id.stv_user_grade:
                ARouter.getInstance().build("/service/web").withString(
                        "url","https://h5.reader.example/#/pages/helpcenter/yonghujingyan").navigation();
                break;
            case R.id.stv_author_grade:
                ARouter.getInstance().build("/service/web").withString(
                        "url","https://h5.reader.example/#/pages/helpcenter/authorgrade").navigation();
                break;
            case R.id.stv_fans:
                ARouter.getInstance().build("/service/web").withString(
                        "url","https://h5.reader.example/#/pages/helpcenter/fensi").navigation();
                break;
            case R.id.stv_vip:
                ARouter.getInstance().build("/main/member").navigation();
                break;
            case R.id.stv_be_author:
                // The gate above has already returned when no user is set, so here the user is
                // normally present. An author_id other than 0 opens /main/author with that id as
                // the "author" int extra; an author_id of 0 opens /main/writer instead.
                if(UserManager.getInstance().getUser()!=null&&UserManager.getInstance().getUser().getAuthor_id()!=0){
                    ARouter.getInstance().build("/main/author").withInt("author",UserManager.getInstance().getUser().getAuthor_id()).navigation();
                }else {
                    ARouter.getInstance().build("/main/writer").navigation();
                }
                break;
            case R.id.stv_about_gugu:
                ARouter.getInstance().build("/service/web").withString(
                        "url","https://h5.reader.example/#/pages/helpcenter/about?id=about").navigation();
                break;
            case R.id.stv_contact_us:
                ARouter.getInstance().build("/service/web").withString(
                        "url","https://h5.reader.example/#/pages/helpcenter/wechatus").navigation();
                break;
            case R.id.ibtn_resign:
                // Hands this activity to LoginManager's logout; no route is built here.
                LoginManager.getInstance().logout(this);
                break;
        }
    }
}
