/*
 * Runs the launch screen: on first run a blocking consent dialog must be accepted, then the
 * presenter fetches an ad configuration. Its type string picks the next step: a splash ad from the
 * TTAdNative SDK, one from the SplashAD SDK, a self-served image ad with skip and details buttons,
 * or straight navigation. The presenter answers through the SplashView callbacks, and each exit
 * path ends in jumpToMain, which routes to "/main/main" and finishes this activity. The canJump
 * flag, toggled by onPause, onResume and onAdDismissed, decides whether a dismissed SplashAD ad
 * navigates at once or on the next resume.
 */
package com.zenleno.libservice.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.orhanobut.hawk.Hawk;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.base.application.BaseApplication;
import com.zenleno.libbase.server.manager.TokenManager;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.zenleno.libbase.utils.logger.LoggerManager;
import com.zenleno.libservice.R;
import com.zenleno.libservice.R2;
import com.zenleno.libservice.ad.AdSdkHelper;
import com.zenleno.libservice.manager.AdJumpManager;
import com.zenleno.libservice.manager.PreferManager;
import com.zenleno.libservice.manager.UserManager;
import com.zenleno.libservice.server.entity.ADData;
import com.zenleno.libservice.server.entity.FloatingAd;
import com.zenleno.libservice.ui.dialog.WelcomeDialog;
import com.zenleno.libservice.ui.presenter.SplashPresenter;
import com.umeng.commonsdk.UMConfigure;

import com.zenleno.libservice.ui.contract.SplashContract;

import ad.AdClickHandler;
import helper.AnalyticsHelper;

/**
 * Registered with ARouter under "/service/splash" so it can be opened by route path.
 */
@Route(path = "/service/splash")
public class SplashActivity extends BasePresenterActivity<SplashPresenter> implements SplashContract.SplashView {

    /**
     * These view fields are filled by SplashActivity_ViewBinding from the activity layout and set
     * back to null by its unbind.
     */
    @BindView(R2.id.splash_container)
    FrameLayout mSplashContainer;
    @BindView(R2.id.splash_cl)
    ConstraintLayout mSplashCl;
    @BindView(R2.id.logo_iv)
    ImageView mLogoIV;
    @BindView(R2.id.screen_iv)
    ImageView mScreenIv;

    @BindView(R2.id.skip_tv)
    TextView mSkipTv;
    @BindView(R2.id.skip_details_tv)
    TextView mSkipDetailsTv;
    @BindView(R2.id.add_shell_tv)
    TextView mAddShellTv;


    /**
     * 短代码
     */
    private String csjPosId = "YOUR_CSJ_CODE_ID";
    /**
     * Created in loadCsjSplashAd only for the "csj" config type; requestCsjSplashAd relies on it
     * being set first.
     */
    private TTAdNative ttAdNative;

    /**
     * 设置一个变量来控制当前开屏页面是否可以跳转
     */
    public boolean canJump = false;
    /**
     * 开屏广告加载超时时间
     */
    private static final int SPLASH_TIMEOUT_MS = 1000;
    /**
     * 记录拉取广告的时间
     */
    private long loadStartTime;
    /**
     * Assigned in showGdtSplash before the fetch starts, so the onADLoaded log can read its eCPM
     * and extra info.
     */
    private SplashAD splashAd;
    /**
     * Only created for the self-served ad; kept so onDestroy can cancel it before it fires a
     * navigation.
     */
    private CountDownTimer countDownTimer;
    /**
     * Main-looper handler for the delayed jump after a no-ad result; onDestroy removes all its
     * posts.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * 最小超时时间
     */
    private int minShowTime = 3 * 1000;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        // Nothing loads until the dialog path reaches openMainOrAd, so on first run no ad is
        // requested before the user agrees.
        showWelcomeDialog();
    }

    @Override
    protected void initData() {
        super.initData();
        // Preferences are refreshed only when TokenManager holds a token.
        if (TokenManager.getInstance().getToken() != null) {
            PreferManager.getInstance().refresh();
        }
    }

    @Override
    public void onLoadAdFailed() {
        jumpToMain();
    }

    @Override
    public void onAdConfigLoaded(ADData adData) {
        // The type string chooses the ad source: "csj" and "ylh" both init AdSdkHelper with the
        // application before loading their splash ad, "self" asks the presenter for a FloatingAd
        // (answered in onFloatingAdLoaded), and any other value navigates on at once.
        switch (adData.getType()) {
            case "csj":
                AdSdkHelper.INSTANCE.init(BaseApplication.getInstance());
                loadCsjSplashAd();
                break;
            case "ylh":
                AdSdkHelper.INSTANCE.init(BaseApplication.getInstance());
                loadGdtSplashAd();
                break;
            case "self":
                getPresenter().getFloatingAd();
                break;
            default:
                jumpToMain();
                break;


        }
    }

    @Override
    public void onAdEmpty() {

    }

    @Override
    public void onRequestFailed() {
        jumpToMain();
    }

    @Override
    public void onFloatingAdLoaded(FloatingAd floatingAd) {

        // Reveals the self-served ad layout: skip and details buttons, the ad image, and the logo
        // on a white background.
        mSkipTv.setVisibility(View.VISIBLE);
        mSkipDetailsTv.setVisibility(View.VISIBLE);
        mScreenIv.setVisibility(View.VISIBLE);
        mLogoIV.setVisibility(View.VISIBLE);
        mSplashCl.setBackgroundResource(R.color.white);
        // The ad image URL is loaded into the screen image view, scaled to fit.
        MyGlideApp.with(this).loadFit(floatingAd.getAd_img()).into(mScreenIv);

        mSkipTv.setOnClickListener(this::onSkipClicked);
        // Details navigates first and then hands the ad to AdClickHandler, so the handler runs
        // while this activity is already finishing.
        mSkipDetailsTv.setOnClickListener(view -> onDetailsClicked(floatingAd, view));
        // Ad type 1 also shows the extra button, but it gets a click listener only when
        // UserManager holds a user; otherwise it is visible with no action.
        if (floatingAd.getAd_type() == 1) {
            mAddShellTv.setVisibility(View.VISIBLE);
            if (UserManager.getInstance().getUser() != null) {
                mAddShellTv.setOnClickListener(view -> onAdShellClicked(floatingAd, view));
            }
        }

        // Five-second countdown with 1 s ticks; ticks do nothing and only the finish navigates, so
        // the ad stays up 5 s unless skip or details is tapped first.
        countDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                jumpToMain();
            }
        };
        countDownTimer.start();

    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    protected void initLifecycle() {

        super.initLifecycle();

        // Full-screen look: transparent status bar, light status icons, and the system bars
        // hidden.
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(false)
                .statusBarColor(R.color.transparent)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();

        Intent intent = getIntent();
        // When a launcher intent starts this activity on top of an existing task, it finishes at
        // once so the running task resumes instead of repeating the splash flow.
        if (!isTaskRoot()
                && intent != null
                && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                && intent.getAction() != null
                && intent.getAction().equals(Intent.ACTION_MAIN)) {
            finish();
        }
    }

    /**
     * 显示欢迎对话框
     */
    private void showWelcomeDialog() {
        // The Hawk flag "isInit" defaults to true, so the dialog appears on every launch until the
        // user agrees once and false is stored.
        Boolean init = Hawk.get("isInit", true);
        if (init) {
            // Back press and outside taps cannot close the dialog, so the user must choose agree
            // or disagree.
            new XPopup.Builder(this)
                    .popupType(PopupType.Center)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new WelcomeDialog(this, new WelcomeDialog.WelcomeDialogListener() {
                        @Override
                        public void onDisagree() {
                            // Disagree closes the splash without storing the flag, so the dialog
                            // returns on the next launch.
                            SplashActivity.this.finish();
                        }

                        @Override
                        public void onAgree() {
                            // Order on agree: init the agreement helper, persist the flag, start
                            // UMConfigure, then request the ad config.
                            AnalyticsHelper.UserAgreementHelper.init();
                            Hawk.put("isInit", false);
                            initUmeng();
                            openMainOrAd();
                        }
                    }))
                    .show();

        } else {
            openMainOrAd();
        }
    }

    private void initUmeng() {
        // UMConfigure gets the application context, an app key, a channel name, the phone device
        // type and an empty last argument.
        UMConfigure.init(BaseApplication.getContext(), "YOUR_UMENG_APP_KEY", "channel", UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    private void onSkipClicked(View view) {
        jumpToMain();
    }

    private void onDetailsClicked(FloatingAd detailsAd, View view) {
        jumpToMain();
        AdClickHandler.handle(detailsAd);
    }

    private static void onAdShellClicked(FloatingAd shellAd, View view) {
        // Static because it uses only the ad's URL, passed to AdJumpManager while the splash stays
        // open.
        AdJumpManager.getInstance().jump(shellAd.getAd_url());
    }

    private void loadCsjSplashAd() {
        // The ad native object is made from the application context, and the splash request
        // follows immediately.
        ttAdNative = AdSdkHelper.INSTANCE.createAdNative(getApplicationContext());
        //加载开屏广告
        requestCsjSplashAd();
    }

    /**
     * 拉取并展示广点通开屏广告
     */
    private void loadGdtSplashAd() {
        // Results arrive through this listener: onNoAD waits out the rest of minShowTime before
        // navigating, onADDismissed goes through onAdDismissed, and onADLoaded switches to the
        // logo view.
        showGdtSplash(this, mSplashContainer, "YOUR_GDT_POS_ID", new SplashADListener() {
            @Override
            public void onNoAD(AdError adError) {
                LoggerManager.d("AD_DEMO", String.format("LoadSplashADFail, eCode=%d, errorMsg=%s", adError.getErrorCode(), adError.getErrorMsg()));
                // 为防止无广告时造成视觉上类似于"闪退"的情况，设定无广告时页面跳转根据不同设置有1~2秒的等待时间
                long alreadyDelayTime = System.currentTimeMillis() - loadStartTime;
                // Example: a failure 1200 ms after loadStartTime gives 3000 - 1200 = 1800 ms of
                // extra wait; a failure after 3500 ms gives 0, so the jump is posted at once.
                long needDelayTime = alreadyDelayTime > minShowTime ? 0 : minShowTime - alreadyDelayTime;
                // Posted on the main-looper handler so onDestroy can drop it if the activity ends
                // first.
                handler.postDelayed(this::jumpToMainDelayed, needDelayTime);
            }

            @Override
            public void onADExposure() {
            }

            @Override
            public void onADPresent() {

            }

            @Override
            public void onADClicked() {
            }

            /**
             * 倒计时回调，返回广告还将被展示的剩余时间。
             * 通过这个接口，开发者可以自行决定是否显示倒计时提示，或者还剩几秒的时候显示倒计时
             *
             * @param millisUntilFinished 剩余的毫秒数
             */
            @Override
            public void onADTick(long millisUntilFinished) {
            }

            @Override
            public void onADDismissed() {
                LoggerManager.d("AD_DEMO", "SplashADDismissed");
                onAdDismissed();
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                // 广告相关的初始化工作
                showLogoView();
                LoggerManager.d("AD_DEMO", "SplashADFetch expireTimestamp: " + expireTimestamp
                        + ", eCPMLevel = " + splashAd.getECPMLevel() + ", ECPM: " + splashAd.getECPM()
                        + ", testExtraInfo:" + splashAd.getExtraInfo().get("mp"));
            }

            // Inside the anonymous listener "this" is the listener, so the method reference passed
            // to postDelayed needs this listener-level method.
            private void jumpToMainDelayed() {
                jumpToMain();
            }

        });
    }

    /**
     * 记录拉取时间，创建广点通开屏对象并在容器中拉取展示
     */
    private void showGdtSplash(Activity activity, ViewGroup adContainer, String posId, SplashADListener adListener) {
        // Start time is stored before the fetch so onNoAD can measure how long the splash has
        // already been shown.
        loadStartTime = System.currentTimeMillis();
        // A fetch delay of 0 is passed.
        splashAd = createGdtSplashAd(activity, posId, adListener, 0);
        splashAd.fetchAndShowIn(adContainer);
    }

    /**
     * 创建广点通开屏对象
     *
     * @param activity   activity
     * @param posId      posId
     * @param adListener adListener
     * @param fetchDelay fetchDelay
     * @return SplashAD
     */
    protected SplashAD createGdtSplashAd(Activity activity, String posId, SplashADListener adListener, Integer fetchDelay) {
        // A null fetchDelay becomes 0, so the Integer is unboxed only when it is non-null.
        return new SplashAD(activity, posId, adListener, fetchDelay == null ? 0 : fetchDelay);
    }

    /**
     * 请求穿山甲开屏广告
     */
    private void requestCsjSplashAd() {
        //创建广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(csjPosId)
                .setImageAcceptedSize(1080, 1920)
                .build();
        //加载开屏广告
        ttAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            // Both a load error and a timeout (SPLASH_TIMEOUT_MS, 1000 ms, passed as the last
            // loadSplashAd argument) navigate straight on.
            @MainThread
            @Override
            public void onError(int code, String message) {
                LoggerManager.d(TAG, String.valueOf(message));
                jumpToMain();
            }

            @MainThread
            @Override
            public void onTimeout() {
                LoggerManager.d(TAG, "开屏广告加载超时");
                jumpToMain();
            }

            @MainThread
            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                LoggerManager.d(TAG, "开屏广告请求成功");
                // A null ad returns here with no navigation from this callback.
                if (ad == null) {
                    return;
                }
                showLogoView();

                //获取SplashView
                View view = ad.getSplashView();

                // The ad view is shown only if it exists, the container is bound and the activity
                // is not finishing; otherwise it navigates on. Old children are removed first so
                // only this splash view is in the container.
                if (view != null && mSplashContainer != null && !SplashActivity.this.isFinishing()) {
                    mSplashContainer.setVisibility(View.VISIBLE);
                    //把SplashView 添加到ViewGroup中
                    mSplashContainer.removeAllViews();
                    mSplashContainer.addView(view);
                } else {
                    jumpToMain();
                }
                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        LoggerManager.d(TAG, "onAdClicked：开屏广告点击");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        LoggerManager.d(TAG, "onAdShow:开屏广告展示");
                    }

                    @Override
                    public void onAdSkip() {
                        LoggerManager.d(TAG, "onAdSkip:开屏广告跳过");
                        jumpToMain();
                    }

                    @Override
                    public void onAdTimeOver() {
                        LoggerManager.d(TAG, "onAdTimeOver:开屏广告倒计时结束");
                        jumpToMain();
                    }
                });
                //监听广告下载监听器
                if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        // Kept per listener so the in-progress toast shows once instead of on
                        // every progress callback.
                        boolean progressToastShown = false;

                        @Override
                        public void onIdle() {

                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes,
                                                     String fileName, String appName) {
                            if (!progressToastShown) {
                                ToastUtils.showShort("下载中...");
                                progressToastShown = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes,
                                                     String fileName, String appName) {
                            ToastUtils.showShort("下载暂停...");
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes,
                                                     String fileName, String appName) {
                            ToastUtils.showShort("下载失败...");
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes,
                                                       String fileName, String appName) {
                            ToastUtils.showShort("下载完成...");
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                            ToastUtils.showShort("安装完成...");
                        }
                    });
                }
            }
        }, SPLASH_TIMEOUT_MS);
    }

    /**
     * 广告展示结束，如果不可跳转就将标识位设置为可跳转，否则跳转
     */
    private void onAdDismissed() {
        // Works with onPause/onResume: while the activity is in front canJump is true and a
        // dismiss navigates; while paused it is false, so the dismiss only sets it and the next
        // onResume navigates.
        if (canJump) {
            jumpToMain();
        } else {
            canJump = true;
        }
    }

    /**
     * 通过presenter请求开屏数据并记录"open_screen"事件
     */
    @SuppressLint("checkResult")
    private void openMainOrAd() {
        // The config result comes back through onAdConfigLoaded or the failure callbacks; the
        // "open_screen" event is recorded in the same step, whatever the ad outcome.
        getPresenter().getAdConfig();
        getPresenter().recordEvent("open_screen");
    }

    public void jumpToMain() {
        // The launch intent's data URI, or an empty string when it has none, is forwarded to the
        // main route as "uri".
        ARouter.getInstance()
                .build("/main/main")
                .withString("uri", getIntent().getData() == null ? "" : getIntent().getData().toString())
                .navigation();
        // Finishing takes the splash off the back stack, so pressing back on the main screen does
        // not return here.
        finish();
    }

    /**
     * 设置logo出现
     */
    private void showLogoView() {
        // Used when an SDK splash loads: hides the self-served image and keeps the logo on white
        // around the ad container.
        mScreenIv.setVisibility(View.GONE);
        mLogoIV.setVisibility(View.VISIBLE);
        mSplashCl.setBackgroundResource(R.color.white);
    }


    @Override
    protected void onDestroy() {
        // Cancels the self-ad countdown and drops any delayed no-ad jump, so neither navigates
        // after destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Marks the splash as not in front; see onAdDismissed.
        canJump = false;
    }

    @Override
    protected void onResume() {
        // 已可跳转时按广告关闭处理
        if (canJump) {
            // A dismiss that came while paused set canJump, so resuming completes the navigation.
            onAdDismissed();
        }
        // After the check the flag is true while the activity is in front.
        canJump = true;
        super.onResume();
    }
}
