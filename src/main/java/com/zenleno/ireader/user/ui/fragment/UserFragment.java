/*
 * Shows the user tab: nickname, level line, avatar, ticket and coin counters, an unread-message
 * badge, an ad banner and a grid of shortcuts, or a guest state when no user is cached. The
 * presenter does the fetching. refreshUserInfo asks it for user info and the unread count when a
 * token exists, and the answers come back through the contract's view callbacks, which rewrite the
 * same header views that initView and initData first filled from the cached user. Taps go through
 * onClick, which sends guests to login before mapping ids to ARouter paths. Theme changes arrive
 * as EventBus events and repaint the screen through applyThemeColors and applyNightIcons, so the
 * fragment must stay registered from initView until onDestroy.
 */
package com.zenleno.ireader.user.ui.fragment;

import android.Manifest;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import event.ThemeEvent;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.zenleno.ireader.R;
import com.zenleno.ireader.home.ui.activity.MainActivity;
import com.zenleno.ireader.user.server.entity.SignInfo;
import com.zenleno.ireader.community.ui.adapter.AdAdapter;
import com.zenleno.ireader.user.ui.dialog.ChangeServerDialog;
import com.zenleno.ireader.user.ui.presenter.UserTabPresenter;
import com.zenleno.libbase.base.fragment.BasePresenterFragment;
import com.zenleno.libbase.server.manager.TokenManager;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.zenleno.libbase.widget.ModeImageView;
import com.zenleno.libbase.widget.PermissionDialog;
import com.zenleno.libservice.manager.UserManager;
import com.zenleno.libservice.manager.PreferManager;
import com.zenleno.libservice.manager.login.LoginManager;
import com.zenleno.libservice.server.entity.FloatingAd;
import com.zenleno.libservice.server.entity.PreferConfig;
import com.zenleno.libservice.server.entity.UserBean;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import theme.ThemeManager;

import ad.AdClickHandler;

import com.zenleno.ireader.user.ui.contract.UserContract;

/**
 * @Desc: 用户页
 */
@Route(path = "/main/fragment_user")
public class UserFragment extends BasePresenterFragment<UserTabPresenter> implements UserContract.UserView {


    /**
     * Settings button. initView pushes it below the status bar, and applyNightIcons passes it the
     * current night flag because it draws its own mode.
     */
    @BindView(R.id.iv_config)
    ModeImageView ivConfig;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.iv_sign)
    ImageView ivSign;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    /**
     * Profile row. Like the login text and the more icon, it opens the edit screen, and its label
     * colour and both icons follow the theme.
     */
    @BindView(R.id.tv_info)
    SuperTextView tvInfo;
    @BindView(R.id.tv_server)
    SuperTextView tvServer;

    /**
     * Month ticket, recommendation ticket and coin counters with their unit labels. Guests see 0
     * in each count, and signed-in users see values from the cached user first and then from
     * showUserInfo.
     */
    @BindView(R.id.tv_month_count)
    TextView tvMonthCount;
    @BindView(R.id.tv_month_unit)
    TextView tvMonthUnit;
    @BindView(R.id.tv_rec_count)
    TextView tvRecCount;
    @BindView(R.id.tv_rec_unit)
    TextView tvRecUnit;
    @BindView(R.id.tv_coin_count)
    TextView tvCoinCount;
    @BindView(R.id.tv_coin_unit)
    TextView tvCoinUnit;

    /**
     * First row of the shortcut grid. Each entry draws its icon in the top compound drawable slot,
     * and applyThemeColors swaps that icon and its text colour.
     */
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tv_ticketing)
    TextView tvTicketing;

    /**
     * Second row of the shortcut grid, themed the same way as the first.
     */
    @BindView(R.id.tv_view)
    TextView tvView;
    @BindView(R.id.tv_honor)
    TextView tvHonor;
    @BindView(R.id.tv_activity)
    TextView tvActivity;

    /**
     * Rows with a left icon, a label and a right arrow. applyNightIcons sets both icons and
     * applyThemeColors sets the label colour.
     */
    @BindView(R.id.tv_author)
    SuperTextView tvAuthor;
    @BindView(R.id.tv_help)
    SuperTextView tvHelp;
    @BindView(R.id.tv_shop)
    SuperTextView tvShop;
    @BindView(R.id.tv_feedback)
    SuperTextView tvFeedback;
    @BindView(R.id.iv_charge)
    ImageView ivCharge;
    @BindView(R.id.ll_item)
    ConstraintLayout llItem;
    @BindView(R.id.ll_tools)
    LinearLayout llTools;
    /**
     * Unread badge. updateMessageCount hides it at zero and caps the shown text at 99+.
     */
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    /**
     * Divider lines, recoloured between the day and night line colours by applyThemeColors.
     */
    @BindView(R.id.line_1)
    View line1;
    @BindView(R.id.line_2)
    View line2;
    @BindView(R.id.line_3)
    View line3;
    @BindView(R.id.line_6)
    View line6;
    @BindView(R.id.line_7)
    View line7;
    /**
     * Ad carousel of FloatingAd items. showBanner hides it when no items come back, and taps go to
     * onBannerClick.
     */
    @BindView(R.id.banner)
    Banner<FloatingAd, AdAdapter> mBanner;
    /**
     * Level badge next to the level line. It is hidden in the guest state and shown once a
     * signed-in user's level is filled in.
     */
    @BindView(R.id.level_icon_iv)
    ImageView levelIconIv;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.user_bg_view)
    View userBgView;
    @BindView(R.id.scContent)
    ScrollView scContent;
    @BindView(R.id.tv_exp_name)
    TextView tvExpName;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.view_padding)
    View viewPadding;

    /**
     * Created in initData and handed to mBanner. showBanner later replaces the banner's data and
     * keeps this adapter.
     */
    private  AdAdapter bannerAdapter;

    /**
     * The layout must contain every id bound by the fields above and listed in onClick.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user;
    }

    /**
     * Clears the cached user, then the token. refreshUserInfo then finds no token and resets the
     * screen to the guest state locally, with no request.
     */
    @Override
    public void onLogout() {
        UserManager.getInstance().clearUser();
        TokenManager.getInstance().cleadToken();
        refreshUserInfo();
    }

    /**
     * Fills the header from the cached user before any request returns, so a signed-in user sees
     * the last known values at once. It also registers for theme events and sets the starting
     * icons.
     */
    @Override
    protected void initView() {
        super.initView();
        tvServer.setVisibility(View.GONE);
        // Must stay paired with the unregister in onDestroy. onMessageEvent receives ThemeEvent
        // only while this fragment is registered.
        EventBus.getDefault().register(this);

        // The cast requires the settings icon's parent to give it margin layout params. A top
        // margin equal to the status bar height keeps the icon clear of the transparent status bar
        // set in onHiddenChanged and onResume.
        LinearLayout.MarginLayoutParams layoutParams = (LinearLayout.MarginLayoutParams) ivConfig.getLayoutParams();
        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        ivConfig.setLayoutParams(layoutParams);
        // A null cached user means no one is signed in. In that case the counters keep their
        // layout text and only the login prompt is set here; initData then zeroes them.
        UserBean userBean = UserManager.getInstance().getUser();
        if (userBean != null) {
            tvMonthCount.setText(String.valueOf(userBean.getTicket_month()));
            tvRecCount.setText(String.valueOf(userBean.getTicket_rec()));
            // user_gold2 is shown with its last three characters dropped, so "12345" displays as
            // "12". An empty value or one of three characters or fewer shows "0".
            if(!TextUtils.isEmpty(userBean.getUser_gold2())&&userBean.getUser_gold2().length()>3){
                tvCoinCount.setText(userBean.getUser_gold2().substring(0,userBean.getUser_gold2().length()-3));
            }else {
                tvCoinCount.setText("0");
            }

            tvLogin.setText(UserManager.getInstance().getUser().getUser_nickname());
            // The preference check runs only for a signed-in user.
            checkPreferConfig();
        } else tvLogin.setText("登录/注册");
        // Icons match the current theme from the start. Colours are set in applyThemeColors, which
        // only runs when a ThemeEvent arrives.
        applyNightIcons(ThemeManager.getInstance().isNightMode());
    }

    /**
     * Requests the banner list. The presenter answers through showBanner.
     */
    @Override
    protected void loadData() {
        super.loadData();
        getPresenter().loadBanner();
    }

    /**
     * Puts the header in the guest or signed-in state from the cached user, then wires the banner.
     * Counters for a signed-in user are left to initView and showUserInfo.
     */
    @Override
    protected void initData() {
        if (UserManager.getInstance().getUser() == null) {
            tvLogin.setText("登录/注册");

            // Guest level line: plain prompt text, with the level pill background and its padding
            // removed so it reads as a caption.
            tvExpName.setText("登录解锁更多精彩功能");
            tvExpName.setBackgroundResource(0);
            tvExpName.setPadding(0,0,0,0);
            levelIconIv.setVisibility(View.GONE);

            tvMonthCount.setText("0");
            tvRecCount.setText("0");
            tvCoinCount.setText("0");
            ivHead.setImageResource(R.mipmap.user_shape_head_default);
            // Zero hides the badge.
            updateMessageCount(0) ;
        } else {

            // Builds the level text from the cached user's level order and level name, with two
            // spaces between. For example, an order of 3 and the name Novice give "Lv.3  Novice".
            tvExpName.setText("Lv."+UserManager.getInstance().getUser().getUserlevelorder()+"  "+ UserManager.getInstance().getUser().getUserlevel());
            tvExpName.setBackgroundResource(R.drawable.shape_level_bg);
            levelIconIv.setVisibility(View.VISIBLE);

            tvLogin.setText(UserManager.getInstance().getUser().getUser_nickname());
            // Loads the avatar URL from the cached user into the round head view through the app's
            // Glide wrapper.
            MyGlideApp.with(this)
                    .loadRoundTransparent(UserManager.getInstance().getUser().getUser_head())
                    .into(ivHead);
        }

        // addBannerLifecycleObserver casts the context to LifecycleOwner, so the host activity
        // must be one. The listener forwards each tapped item and its position to onBannerClick.
        bannerAdapter=  new AdAdapter(getContext());
        mBanner.setAdapter(bannerAdapter)
                .addBannerLifecycleObserver((LifecycleOwner) getContext())//添加生命周期观察者
                .setIndicator(new CircleIndicator(getContext()))
                .setOnBannerListener((data, position) -> onBannerClick(data, position));
    }

    /**
     * Shows a confirm popup built from dialog_sign, with the consecutive-day count taken from
     * signInfo. The "+20" text is fixed and is not read from signInfo. The popup neither closes on
     * outside touch nor auto-dismisses. The refresh afterwards refetches the user so the counters
     * reflect the sign-in.
     */
    @Override
    public void onSignInSuccess(SignInfo signInfo) {
        new XPopup.Builder(getActivity())
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .autoDismiss(false)
                .asConfirm("签到成功", "连续签到" + signInfo.getSign_con() + "天", "", "+20", null,
                        null, false, R.layout.dialog_sign)
                .show();
        refreshUserInfo();
    }

    @Override
    public void showMessage(String s) {
        // Shows presenter messages as a short toast.
        ToastUtils.showShort(s);
    }

    /**
     * 消息数改变
     *
     * @param count 消息数目
     */
    @Override
    public void onUnreadCountChanged(int count) {
        updateMessageCount(count);
    }


    /**
     * Fills the header from a fetched user. Coins, tickets, nickname and avatar come from
     * userBean, while the level line reads UserManager's cached user.
     */
    @Override
    public void showUserInfo(UserBean userBean) {
        // Same coin trimming as initView. For example, "5000" shows "5", while "999" or an empty
        // value shows "0".
        if(!TextUtils.isEmpty(userBean.getUser_gold2())&&userBean.getUser_gold2().length()>3){
            tvCoinCount.setText(userBean.getUser_gold2().substring(0,userBean.getUser_gold2().length()-3));
        }else {
            tvCoinCount.setText("0");
        }
        tvMonthCount.setText(String.valueOf(userBean.getTicket_month()));
        tvRecCount.setText(String.valueOf(userBean.getTicket_rec()));
        tvLogin.setText(userBean.getUser_nickname());

        tvExpName.setText("Lv."+UserManager.getInstance().getUser().getUserlevelorder()+"  "+ UserManager.getInstance().getUser().getUserlevel());
        tvExpName.setBackgroundResource(R.drawable.shape_level_bg);
        levelIconIv.setVisibility(View.VISIBLE);

        MyGlideApp.with(this)
                .loadRoundTransparent(userBean.getUser_head())
                .into(ivHead);
    }

    /**
     * One handler for every bound id. It first sends guests to login, then a switch maps each id
     * to a route or a dialog. Ids that share a case open the same screen.
     */
    @OnClick({R.id.tv_login, R.id.iv_head,R.id.iv_sign,
            R.id.tv_info, R.id.ll_month, R.id.ll_rec, R.id.ll_coin,
            R.id.tv_publish, R.id.tv_collect, R.id.tv_index, R.id.tv_fans, R.id.tv_ticketing,
            R.id.tv_view, R.id.tv_honor, R.id.tv_activity,
            R.id.tv_author, R.id.tv_shop, R.id.tv_help, R.id.tv_feedback, R.id.iv_message,
            R.id.iv_more, R.id.tv_exp_name,R.id.level_icon_iv,R.id.iv_charge,R.id.scan_iv,
            R.id.iv_config, R.id.tv_coin_count, R.id.tv_coin_unit, R.id.tv_server})
    public void onClick(View view) {
        // With no cached user, any tap other than help, activity or server opens login and returns
        // before the switch.
        if (UserManager.getInstance().getUser() == null && view.getId() != R.id.tv_help
                && view.getId() != R.id.tv_community
                && view.getId() != R.id.tv_activity
                && view.getId() != R.id.tv_server) {
            LoginManager.getInstance().toLogin(getActivity());
            return;
        }
        switch (view.getId()) {
            case R.id.iv_config:
                // userBean is non-null here because the guest check above has already returned for
                // this id. Its push flag is passed so the config screen can show the current
                // setting.
                UserBean userBean = UserManager.getInstance().getUser();
                ARouter.getInstance().build("/main/config")
                        .withBoolean("pushStatus", userBean.isPush_status())
                        .navigation();
                break;
            // The more icon, the login text and the profile row all open the edit screen.
            case R.id.iv_more:
            case R.id.tv_login:
            case R.id.tv_info:
                ARouter.getInstance().build("/main/edit").navigation();
                break;
            case R.id.iv_charge:
                ARouter.getInstance().build("/main/charge").navigation();
                break;
            case R.id.level_icon_iv:
            case R.id.tv_exp_name:
                ARouter.getInstance().build("/main/exp").navigation();
                break;
            case R.id.iv_sign:
                ARouter.getInstance().build("/main/activity_sign").navigation();
                break;
            case R.id.iv_head:
                ARouter.getInstance().build("/main/avatar").navigation();
                break;
            // The coin block, its count and its unit all open the account screen.
            case R.id.ll_coin:
            case R.id.tv_coin_count:
            case R.id.tv_coin_unit:

                ARouter.getInstance().build("/main/account").navigation();
                break;
            // Month tickets and the ticketing shortcut open the ticket screen at its default tab.
            // The recommendation block below opens the same screen with index 1.
            case R.id.ll_month:
            case R.id.tv_ticketing:
                ARouter.getInstance().build("/activity/ticket_index").navigation();
                break;
            case R.id.ll_rec:
                ARouter.getInstance().build("/activity/ticket_index")
                        .withInt("index", 1)
                        .navigation();
                break;
            case R.id.tv_publish:
                ARouter.getInstance().build("/main/activity_my_posted").navigation();
                break;
            case R.id.tv_collect:
                ARouter.getInstance().build("/main/collect").navigation();
                break;
            // Opens the user's own homepage, keyed by the cached user's id.
            case R.id.tv_index:
                ARouter.getInstance().build("/main/homepage")
                        .withInt("id", UserManager.getInstance().getUser().getUser_id()).navigation();
                break;
            case R.id.tv_fans:
                ARouter.getInstance().build("/main/activity_userlist_index").navigation();
                break;
            case R.id.scan_iv:
                // Scanning needs the camera. Without the permission, an explanation dialog is
                // shown first, and its callback reaches the scan screen only on a true result.
                // With the permission already granted, the scan screen opens directly.
                com.tbruyelle.rxpermissions2.RxPermissions rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(getActivity());
                if (!rxPermissions.isGranted(Manifest.permission.CAMERA)) {
                    PermissionDialog permissionDialog = new PermissionDialog(getActivity());
                    permissionDialog.setTipString("当你使用设备扫描二维码、拍摄视频时，需要访问设备的相机相关权限。不授权该权限不影响app其他功能");
                    permissionDialog.setCallBack(aBoolean -> onCameraPermissionResult(aBoolean));
                    new XPopup.Builder(getActivity())
                            .borderRadius(10)
                            .asCustom(permissionDialog)
                            .show();
                } else {
                    ARouter.getInstance().build("/activity/scan_login_web").navigation();
                }

                break;
            case R.id.tv_view:
                ARouter.getInstance().build("/main/activity_history_index").navigation();
                break;
            // Takes the user id from TokenManager, not from the cached user, and opens the prize
            // screen at index 1.
            case R.id.tv_honor:
                ARouter.getInstance().build("/main/activity_prize")
                        .withInt("user_id", TokenManager.getInstance().getUserId())
                        .withInt("index",1)
                        .navigation();
                break;
            case R.id.tv_activity:
                ARouter.getInstance().build("/main/event").navigation();
                break;
            case R.id.tv_author:
                // A nonzero author id opens the user's homepage in author mode, keyed by the
                // token's user id. A zero author id opens the writer screen.
                if (UserManager.getInstance().getUser() != null && UserManager.getInstance().getUser().getAuthor_id() != 0) {
                    ARouter.getInstance().build("/main/homepage")
                            .withInt("id", TokenManager.getInstance().getUserId())
                            .withBoolean("isAuthor", true)
                            .navigation();
                } else {
                    ARouter.getInstance().build("/main/writer")
                            .navigation();
                }
                break;
            case R.id.tv_shop:
                ARouter.getInstance().build("/main/mall_home").navigation();
                break;
            case R.id.tv_help:
                ARouter.getInstance().build("/main/guide").navigation();
                break;
            case R.id.tv_feedback:
                ARouter.getInstance().build("/main/suggest").navigation();
                break;
            case R.id.iv_message:
                ARouter.getInstance().build("/main/message_index").navigation();
                break;
            // Opens the server picker as a centred popup. It closes on an outside touch and is
            // destroyed on dismiss.
            case R.id.tv_server:
                new XPopup.Builder(getActivity())
                        .popupType(PopupType.Center)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(true)
                        .hasShadowBg(false)
                        .asCustom(new ChangeServerDialog(getActivity()))
                        .show();
                break;
        }
    }


    /**
     * Undoes the register in initView, so theme events stop reaching views that no longer exist.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 注销订阅者
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs when the host shows or hides this fragment. On show, it makes the status bar
     * transparent, with dark icons only in day mode, and refetches user info and unread count.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            //展示时改变statusBar
            ImmersionBar.with(this)
                    .statusBarColor(R.color.transparent)
                    .statusBarDarkFont(!ThemeManager.getInstance().isNightMode())
                    .init();
            refreshUserInfo();

        }
    }

    /**
     * Runs on the main thread because it touches views. A null or ignored event leaves the screen
     * unchanged. Otherwise it reads the night flag once and repaints both colours and icons with
     * it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ThemeEvent event) {
        if (event != null && !event.isIgnored()) {
            boolean isNight = ThemeManager.getInstance().isNightMode();
            applyThemeColors(isNight);
            applyNightIcons(isNight);
        }
    }

    /**
     * Refreshes and restyles the status bar only when MainActivity reports tab 3 as current. The
     * cast requires the host activity to be MainActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null && ((MainActivity) getActivity()).getCurrentTab() == 3) {
            refreshUserInfo();
            ImmersionBar.with(this)
                    .statusBarColor(R.color.transparent)
                    .statusBarDarkFont(!ThemeManager.getInstance().isNightMode())
                    .init();
        }
    }

    /**
     * Repaints for night or day: backgrounds, label and counter colours, divider lines, row
     * arrows, the sign image and the eight grid icons. At night the status bar icons turn light.
     */
    private void applyThemeColors(boolean night) {
        ImmersionBar.with(this)
                .statusBarDarkFont(!night).init();
        if (night) {
            llItem.setBackgroundColor(getResources().getColor(R.color.color_bar_night));
            llTools.setBackgroundResource(R.drawable.shape_guide_item_bg_night);
            llBottom.setBackgroundColor(getResources().getColor(R.color.color_bar_night));
            tvLogin.setTextColor(getResources().getColor(R.color.color_title_night));

            tvInfo.setLeftTextColor(getResources().getColor(R.color.color_title_night));
            tvAuthor.setLeftTextColor(getResources().getColor(R.color.color_title_night));
            tvHelp.setLeftTextColor(getResources().getColor(R.color.color_title_night));
            tvShop.setLeftTextColor(getResources().getColor(R.color.color_title_night));
            tvFeedback.setLeftTextColor(getResources().getColor(R.color.color_title_night));

            tvMonthCount.setTextColor(getResources().getColor(R.color.my_title_night));
            tvRecCount.setTextColor(getResources().getColor(R.color.my_title_night));
            tvCoinCount.setTextColor(getResources().getColor(R.color.my_title_night));
            tvMonthUnit.setTextColor(getResources().getColor(R.color.my_title_night));
            tvRecUnit.setTextColor(getResources().getColor(R.color.my_title_night));
            tvCoinUnit.setTextColor(getResources().getColor(R.color.my_title_night));

            tvPublish.setTextColor(getResources().getColor(R.color.text_white_night));
            tvCollect.setTextColor(getResources().getColor(R.color.text_white_night));
            tvIndex.setTextColor(getResources().getColor(R.color.text_white_night));
            tvFans.setTextColor(getResources().getColor(R.color.text_white_night));
            tvTicketing.setTextColor(getResources().getColor(R.color.text_white_night));

            line1.setBackgroundResource(R.color.color_line_night);
            line2.setBackgroundResource(R.color.color_line_night);
            line3.setBackgroundResource(R.color.color_line_night);
            line6.setBackgroundResource(R.color.color_line_night);
            line7.setBackgroundResource(R.color.color_line_night);
            tvView.setTextColor(getResources().getColor(R.color.text_white_night));
            tvHonor.setTextColor(getResources().getColor(R.color.text_white_night));
            tvActivity.setTextColor(getResources().getColor(R.color.text_white_night));

            tvExpName.setTextColor(getResources().getColor(R.color.text_white_night));

            // The right arrows are set again by applyNightIcons, which onMessageEvent calls right
            // after this method with the same flag.
            tvInfo.setRightIcon(getResources().getDrawable(R.mipmap.bg_arrow_right_night_bold));
            tvAuthor.setRightIcon( getResources().getDrawable(R.mipmap.bg_arrow_right_night_bold));
            tvHelp.setRightIcon( getResources().getDrawable(R.mipmap.bg_arrow_right_night_bold));
            tvShop.setRightIcon( getResources().getDrawable(R.mipmap.bg_arrow_right_night_bold));
            tvFeedback.setRightIcon( getResources().getDrawable(R.mipmap.bg_arrow_right_night_bold));

            viewPadding.setBackgroundColor(getResources().getColor(R.color.color_bar_night));

            viewPadding.setBackgroundColor(getResources().getColor(R.color.color_line_night));

            ivSign.setImageResource(R.mipmap.user_sign_night);

            // Drawables passed to setCompoundDrawables need explicit bounds to draw. Every grid
            // icon takes the publish icon's intrinsic width and height, so all eight share one
            // size.
            Drawable publish = getResources().getDrawable(R.mipmap.user_shape_my_publish_night);
            publish.setBounds(0, 0, publish.getIntrinsicWidth(), publish.getIntrinsicHeight());

            Drawable collect = getResources().getDrawable(R.mipmap.user_shape_my_collect_night);
            collect.setBounds(0, 0, publish.getIntrinsicWidth(), publish.getIntrinsicHeight());

            Drawable index = getResources().getDrawable(R.mipmap.user_shape_my_index_night);
            index.setBounds(0, 0, publish.getIntrinsicWidth(), publish.getIntrinsicHeight());

            Drawable fans = getResources().getDrawable(R.mipmap.user_shape_my_fans_night);
            fans.setBounds(0, 0, publish.getIntrinsicWidth(), publish.getIntrinsicHeight());

            Drawable note = getResources().getDrawable(R.mipmap.user_ticketing_icon_night);
            note.setBounds(0, 0, publish.getIntrinsicWidth(), publish.getIntrinsicHeight());

            Drawable history = getResources().getDrawable(R.mipmap.user_shape_my_history_night);
            history.setBounds(0, 0, publish.getIntrinsicWidth(), publish.getIntrinsicHeight());

            Drawable honor = getResources().getDrawable(R.mipmap.user_shape_my_honor_night);
            honor.setBounds(0, 0, publish.getIntrinsicWidth(), publish.getIntrinsicHeight());

            Drawable activity = getResources().getDrawable(R.mipmap.user_shape_my_activity_night);
            activity.setBounds(0, 0, publish.getIntrinsicWidth(), publish.getIntrinsicHeight());

            // Sets the top slot only, placing each icon above its label.
            tvPublish.setCompoundDrawables(null, publish, null, null);
            tvCollect.setCompoundDrawables(null, collect, null, null);
            tvIndex.setCompoundDrawables(null, index, null, null);
            tvFans.setCompoundDrawables(null, fans, null, null);
            tvTicketing.setCompoundDrawables(null, note, null, null);
            tvView.setCompoundDrawables(null, history, null, null);
            tvHonor.setCompoundDrawables(null, honor, null, null);
            tvActivity.setCompoundDrawables(null, activity, null, null);

        } else {
            // The day branch mirrors the night branch with the light resources.
            llItem.setBackgroundColor(getResources().getColor(R.color.f2));
            llTools.setBackgroundResource(R.drawable.shape_guide_item_bg_white);
            llBottom.setBackgroundColor(getResources().getColor(R.color.color_background));
            tvLogin.setTextColor(getResources().getColor(R.color.white));

            tvInfo.setLeftTextColor(getResources().getColor(R.color.color_title));
            tvAuthor.setLeftTextColor(getResources().getColor(R.color.color_title));
            tvHelp.setLeftTextColor(getResources().getColor(R.color.color_title));
            tvShop.setLeftTextColor(getResources().getColor(R.color.color_title));
            tvFeedback.setLeftTextColor(getResources().getColor(R.color.color_title));

            tvMonthCount.setTextColor(getResources().getColor(R.color.white));
            tvRecCount.setTextColor(getResources().getColor(R.color.white));
            tvCoinCount.setTextColor(getResources().getColor(R.color.white));
            tvMonthUnit.setTextColor(getResources().getColor(R.color.white));
            tvRecUnit.setTextColor(getResources().getColor(R.color.white));
            tvCoinUnit.setTextColor(getResources().getColor(R.color.white));

            line1.setBackgroundResource(R.color.color_line);
            line2.setBackgroundResource(R.color.color_line);
            line3.setBackgroundResource(R.color.color_line);
            line6.setBackgroundResource(R.color.color_line);
            line7.setBackgroundResource(R.color.color_line);

            tvPublish.setTextColor(getResources().getColor(R.color.gray_333));
            tvCollect.setTextColor(getResources().getColor(R.color.gray_333));
            tvIndex.setTextColor(getResources().getColor(R.color.gray_333));
            tvFans.setTextColor(getResources().getColor(R.color.gray_333));
            tvTicketing.setTextColor(getResources().getColor(R.color.gray_333));

            tvView.setTextColor(getResources().getColor(R.color.gray_333));
            tvHonor.setTextColor(getResources().getColor(R.color.gray_333));
            tvActivity.setTextColor(getResources().getColor(R.color.gray_333));

            tvExpName.setTextColor(getResources().getColor(R.color.white));

            tvInfo.setRightIcon(getResources().getDrawable(R.mipmap.bg_arrow_right_bold));
            tvAuthor.setRightIcon( getResources().getDrawable(R.mipmap.bg_arrow_right_bold));
            tvHelp.setRightIcon( getResources().getDrawable(R.mipmap.bg_arrow_right_bold));
            tvShop.setRightIcon( getResources().getDrawable(R.mipmap.bg_arrow_right_bold));
            tvFeedback.setRightIcon( getResources().getDrawable(R.mipmap.bg_arrow_right_bold));

            viewPadding.setBackgroundColor(getResources().getColor(R.color.color_f9));

            viewPadding.setBackgroundColor(getResources().getColor(R.color.color_line));

            // As in the night branch, each day icon is sized to the publish icon's intrinsic size.
            Drawable publish = getResources().getDrawable(R.mipmap.user_shape_my_publish);
            publish.setBounds(0, 0, publish.getIntrinsicWidth(), publish.getIntrinsicHeight());

            Drawable collect = getResources().getDrawable(R.mipmap.user_shape_my_collect);
            collect.setBounds(0, 0, publish.getIntrinsicWidth(), publish.getIntrinsicHeight());

            Drawable index = getResources().getDrawable(R.mipmap.user_shape_my_index);
            index.setBounds(0, 0, publish.getIntrinsicWidth(), publish.getIntrinsicHeight());

            Drawable fans = getResources().getDrawable(R.mipmap.user_shape_my_fans);
            fans.setBounds(0, 0, publish.getIntrinsicWidth(), publish.getIntrinsicHeight());

            Drawable note = getResources().getDrawable(R.mipmap.user_ticketing_icon);
            note.setBounds(0, 0, publish.getIntrinsicWidth(), publish.getIntrinsicHeight());

            Drawable history = getResources().getDrawable(R.mipmap.user_shape_my_history);
            history.setBounds(0, 0, publish.getIntrinsicWidth(), publish.getIntrinsicHeight());

            Drawable honor = getResources().getDrawable(R.mipmap.user_shape_my_honor);
            honor.setBounds(0, 0, publish.getIntrinsicWidth(), publish.getIntrinsicHeight());

            Drawable activity = getResources().getDrawable(R.mipmap.user_shape_my_activity);
            activity.setBounds(0, 0, publish.getIntrinsicWidth(), publish.getIntrinsicHeight());

            tvPublish.setCompoundDrawables(null, publish, null, null);
            tvCollect.setCompoundDrawables(null, collect, null, null);
            tvIndex.setCompoundDrawables(null, index, null, null);
            tvFans.setCompoundDrawables(null, fans, null, null);
            tvTicketing.setCompoundDrawables(null, note, null, null);
            tvView.setCompoundDrawables(null, history, null, null);
            tvHonor.setCompoundDrawables(null, honor, null, null);
            tvActivity.setCompoundDrawables(null, activity, null, null);

            ivSign.setImageResource(R.mipmap.user_sign);

        }


    }

    /**
     * Swaps the images that differ by theme: the level badge, the header background, the row left
     * icons and arrows, and the charge and sign images. It then passes the flag to the settings
     * icon. initView and onMessageEvent both call it.
     */
    private void applyNightIcons(boolean night) {
        if (night) {

            levelIconIv.setImageResource(R.mipmap.level_icon_night);

            userBgView.setBackgroundResource(R.mipmap.user_bg_night);

            tvInfo.setLeftIcon(getResources().getDrawable(R.mipmap.user_shape_my_info_night));
            tvAuthor.setLeftIcon(getResources().getDrawable(R.mipmap.user_shape_my_author_night));
            tvHelp.setLeftIcon(getResources().getDrawable(R.mipmap.user_shape_my_help_night));
            tvShop.setLeftIcon(getResources().getDrawable(R.mipmap.user_shape_my_shop_night));
            tvFeedback.setLeftIcon(getResources().getDrawable(R.mipmap.user_shape_my_feedback_night));

            tvInfo.setRightIcon(getResources().getDrawable(R.mipmap.bg_arrow_right_night_bold));
            tvAuthor.setRightIcon( getResources().getDrawable(R.mipmap.bg_arrow_right_night_bold));
            tvHelp.setRightIcon( getResources().getDrawable(R.mipmap.bg_arrow_right_night_bold));
            tvShop.setRightIcon( getResources().getDrawable(R.mipmap.bg_arrow_right_night_bold));
            tvFeedback.setRightIcon( getResources().getDrawable(R.mipmap.bg_arrow_right_night_bold));

            ivCharge.setImageResource(R.mipmap.user_charge_night);
            ivSign.setImageResource(R.mipmap.user_sign_night);

        } else {

            userBgView.setBackgroundResource(R.mipmap.user_bg);
            levelIconIv.setImageResource(R.mipmap.level_icon);

            ivCharge.setImageResource(R.mipmap.user_charge);

            tvInfo.setLeftIcon(getResources().getDrawable(R.mipmap.user_shape_my_info));
            tvAuthor.setLeftIcon(getResources().getDrawable(R.mipmap.user_shape_my_author));
            tvHelp.setLeftIcon(getResources().getDrawable(R.mipmap.user_shape_my_help));
            tvShop.setLeftIcon(getResources().getDrawable(R.mipmap.user_shape_my_shop));
            tvFeedback.setLeftIcon(getResources().getDrawable(R.mipmap.user_shape_my_feedback));

            tvInfo.setRightIcon(getResources().getDrawable(R.mipmap.bg_arrow_right_bold));
            tvAuthor.setRightIcon( getResources().getDrawable(R.mipmap.bg_arrow_right_bold));
            tvHelp.setRightIcon( getResources().getDrawable(R.mipmap.bg_arrow_right_bold));
            tvShop.setRightIcon( getResources().getDrawable(R.mipmap.bg_arrow_right_bold));
            tvFeedback.setRightIcon( getResources().getDrawable(R.mipmap.bg_arrow_right_bold));
            ivSign.setImageResource(R.mipmap.user_sign);

        }
        ivConfig.setNightMode(night);
    }

    /**
     * Permission dialog callback, typed to Kotlin's Unit return. A true result opens the scan
     * screen; false does nothing.
     */
    private static Unit onCameraPermissionResult(Boolean aBoolean) {
        if (aBoolean) {
            ARouter.getInstance().build("/activity/scan_login_web").navigation();
        }
        return null;
    }
    /**
     * Casts each banner item to FloatingAd, which matches the Banner's data type, and hands it to
     * AdClickHandler. The position is not used.
     */
    private static void onBannerClick(Object data, int index) {
        FloatingAd banner = (FloatingAd) data;
        AdClickHandler.handleClick(banner);
    }


    /**
     * Zero hides the badge, 1 to 99 show the number, and anything above shows "99+". For example,
     * 150 shows "99+".
     */
    public void updateMessageCount(int count) {
        if (count == 0) {
            tvMessageCount.setVisibility(View.GONE);
        } else {
            tvMessageCount.setVisibility(View.VISIBLE);
            tvMessageCount.setText(count > 99 ? "99+" : (String.valueOf(count)));
        }
    }

    /**
     * With no cached config, it requests one, but every callback is empty, so this call never
     * opens the preference screen. With a cached config, an empty second type set and a set
     * shouldShowPreference flag together open the preference screen.
     */
    private void checkPreferConfig() {
        PreferConfig config = PreferManager.getInstance().getConfig();
        if (config == null) {
            PreferManager.getInstance().requestConfig(new PreferManager.PreferConfigCallback() {
                @Override
                public void onSuccess(PreferConfig config) {

                }

                @Override
                public void onFailure() {

                }

                @Override
                public void onComplete() {

                }
            });
        } else {
            if (TextUtils.isEmpty(config.getSecond_type_set())&&PreferManager.shouldShowPreference) {
                ARouter.getInstance().build("/main/preference_index").navigation();
            }
        }
    }

    private void refreshUserInfo() {
        // A stored token decides the branch, not the cached user. With a token, user info and
        // unread count are fetched, and the results arrive through showUserInfo and
        // onUnreadCountChanged. Without one, the nickname, level line, counters, avatar and badge
        // are reset locally to the guest state.
        if (TokenManager.getInstance().getTokenInfo() != null) {
            getPresenter().loadUserInfo(TokenManager.getInstance().getUserId());
            getPresenter().loadUnreadCount();
        } else {
            tvLogin.setVisibility(View.VISIBLE);
            tvLogin.setText("登录/注册");
            tvExpName.setText("登录解锁更多精彩功能");
            tvExpName.setBackgroundResource(0);
            tvExpName.setPadding(0,0,0,0);
            levelIconIv.setVisibility(View.GONE);
            tvMonthCount.setText("0");
            tvRecCount.setText("0");
            tvCoinCount.setText("0");
            ivHead.setImageResource(R.mipmap.user_shape_head_default);
            updateMessageCount(0) ;
        }
    }

    /**
     * A null or empty list hides the banner. Otherwise the banner is shown and its items are
     * replaced with the new list.
     */
    @Override
    public void showBanner(List<FloatingAd> bannerBeans) {
        if (bannerBeans != null &&bannerBeans.size()>0){
            mBanner.setVisibility(View.VISIBLE);
            mBanner.setDatas(bannerBeans);
        }else {
            mBanner.setVisibility(View.GONE);
        }
    }
}
