package com.zenleno.ireader.book.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.iflytek.cloud.util.ResourceUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.component.dialog.ChapterDialog;
import com.zenleno.ireader.book.component.dialog.ParaInputDialog;
import com.zenleno.ireader.book.server.entity.BookDetail;
import com.zenleno.ireader.book.server.entity.Chapter;
import com.zenleno.ireader.book.server.entity.page.PageStyle;
import com.zenleno.ireader.book.ui.adapter.BookButtonAdapter;
import com.zenleno.ireader.book.ui.presenter.ReadPresenter;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.base.application.BaseApplication;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.utils.image.SmartPictureSelector;
import com.zenleno.libbase.utils.logger.LoggerManager;
import com.zenleno.libservice.manager.ImageUploader;
import com.zenleno.libservice.manager.SpeechManager;
import com.zenleno.libservice.manager.UserManager;

import java.io.File;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.autosize.internal.CustomAdapt;

import theme.ThemeManager;

import contract.ReadContract;

@Route(path = "/main/book_read")
public class ReadActivity extends BasePresenterActivity<ReadPresenter> implements ReadContract.ReadView, CustomAdapt {

    @BindView(R.id.chapter_comment_tv)
    TextView chapterCommentTv;
    private boolean barVisible = false;

    @BindView(R.id.bar)
    RelativeLayout rlBar;
    @BindView(R.id.rl_right)
    LinearLayout rlRight;
    private LoadingPopupView loadingPopup;
    private ChapterDialog chapterDialog;

    private Animation slideInAnim;
    private Animation slideOutAnim;
    private Animation fadeAnimation;
    private Animation animOut;
    private int barColorRes = 0;

    private String currentVoiceName;

    private boolean addToShelfHint = false;
    private boolean isNightMode = false;
    private List<String> pageTexts;

    private BookButtonAdapter bookButtonAdapter;

    private int addSelectorRes;
    private int lastLineIndex;

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_charge)
    LinearLayout llCharge;
    @BindView(R.id.ll_listen)
    LinearLayout llListen;
    @BindView(R.id.rl_scroll)
    RelativeLayout rlScroll;
    @BindView(R.id.tv_scroll_chapter)
    TextView tvScrollChapter;
    @BindView(R.id.tv_tip)
    TextView tvTip;


    @Autowired(name = "mChapter")
    Chapter mChapter;

    @Autowired(name = "book")
    BookDetail book;

    @Autowired(name = "listen")
    boolean listen;


    private void uploadPicture(ParaInputDialog dialog, String path) {
        loadingPopup = (LoadingPopupView) new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asLoading("上传中···")
                .show();
        ImageUploader.getInstance().uploadImage(BaseApplication.getContext(), 0, "forum/", new File(path), new ImageUploader.UploadCallback() {
            @Override
            public void onSuccess(int id, String url, String result) {
                // The upload result is stored with a leading "/" and that path is what the dialog
                // receives.
                currentVoiceName = "/" + result;
                // The dialogs and popup are updated through runOnUiThread, since views must only
                // be touched on the main thread.
                runOnUiThread(() -> {
                    // A null dialog means the picture belongs to chapterDialog. Either target is
                    // updated only if it is still showing.
                    if (dialog == null) {
                        if (chapterDialog != null && chapterDialog.isShow()) {
                            chapterDialog.setPic(currentVoiceName);
                        }
                    }else if (dialog.isShow()) {
                        dialog.setPic(currentVoiceName);
                    }
                    if (loadingPopup != null) {
                        loadingPopup.dismiss();
                    }
                });
            }

            @Override
            public void onFailure(int id) {
                loadingPopup.setTitle("上传失败！");
                // The failure title stays visible for 200 ms before the popup is dismissed.
                loadingPopup.postDelayed(()->dismissLoadingPopup(),200);
            }

            @Override
            public void onProgress(int id, long progress, long total) {
                // Percent is computed with long integer division. For example, 512 of 2048 bytes
                // gives 512 * 100 / 2048 = 25.
                loadingPopup.setTitle("上传进度 " + progress * 100 / total + " %");
            }

        });
    }

    private String getResourcePrefix(String sourceBarVoice, String sourceBgVoice) {
        // Two resource paths are joined with ";": the first from sourceBarVoice, the second from
        // sourceBgVoice.
        StringBuffer sb = new StringBuffer();
        sb.append(ResourceUtil.generateResourcePath(this, ResourceUtil.RESOURCE_TYPE.path, SpeechManager.getInstance().getVoicePath(sourceBarVoice)));
        sb.append(";");
        sb.append(ResourceUtil.generateResourcePath(this, ResourceUtil.RESOURCE_TYPE.path, SpeechManager.getInstance().getVoicePath(sourceBgVoice)));
        return sb.toString();
    }

    /**
     * 计时器，一分钟后设置标记
     */
    @SuppressLint("checkResult")
    private void startReadTimer() {
        // The one-minute timer is started only outside night mode, so addToShelfHint stays false
        // in night mode.
        if (!isNightMode) {
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // This runs on the Timer's own thread, not the main thread. Cancelling after
                    // the single run lets that thread end.
                    addToShelfHint = true;
                    timer.cancel();
                }
            }, 60000L);
        }
    }


    /**
     * 切换状态背景颜色
     */
    private void updateBarColor() {
        // Page styles not listed leave barColorRes unchanged, which starts at 0.
        switch (ThemeManager.getInstance().getPageStyle()) {
            case BG_ORIGIN:
                barColorRes = R.color.color_book_tool_origin;
                break;
            case BG_WHITE:
                barColorRes = R.color.color_book_tool_white;
                break;
            case BG_PINK:
                barColorRes = R.color.color_book_tool_pink;
                break;
            case BG_INK:
                barColorRes = R.color.color_book_tool_ink;
                break;
            case BG_GREEN:
                barColorRes = R.color.color_book_tool_green;
                break;
            case BG_GOAT:
                barColorRes = R.color.color_book_tool_goat;
                break;
            case BG_BROWN:
                barColorRes = R.color.color_book_tool_brown;
                break;
            case BG_NIGHT:
                barColorRes = R.color.color_book_tool_night;
                break;
            default:
        }
    }

    private void sendContent(int userId,int novelId,int segmentId,int chapterId,String content,boolean isPublish){
        showDubbingDialog(userId,novelId,segmentId,chapterId,content,isPublish);
    }

    private void uploadAudio(int userId,int novelId,int segmentId,int chapterId,String content,boolean isPublish,String filePath,int duration,boolean isPublic){
        // An empty recording path shows a toast and uploads nothing.
        if (TextUtils.isEmpty(filePath)) {
            ToastUtils.showShort("录音发生错误，请重录");
            return;
        }
        loadingPopup = (LoadingPopupView) new XPopup.Builder(this)
                .hasNavigationBar(false)
                .dismissOnTouchOutside(false)
                .asLoading("上传中···")
                .show();

        ImageUploader.getInstance().uploadAudio(BaseApplication.getContext(), 0, "audio/", new File(filePath), new ImageUploader.UploadCallback() {
            @Override
            public void onSuccess(int id, String url, String result) {
                // The result goes in twice, bare and with a leading "/", and isPublic is sent as 1
                // or 0.
                getPresenter().sendAudioComment(userId,novelId,segmentId,chapterId,"",content,result,isPublish,"/"+result,duration,isPublic?1:0);
                loadingPopup.postDelayed(()->dismissLoadingPopup(),200);

            }

            @Override
            public void onFailure(int id) {
                loadingPopup.setTitle("上传失败！");
                loadingPopup.postDelayed(()->dismissLoadingPopup(),200);
            }

            @Override
            public void onProgress(int id, long progress, long total) {
                loadingPopup.setTitle("上传进度 " + progress * 100 / total + " %");
            }

        });
    }

    private void dismissLoadingPopup(){
        loadingPopup.dismiss();
    }

    private void dismissInputDialog( ParaInputDialog dialog){
        SmartPictureSelector.openSinglePicture(this, path -> {
            ReadActivity.this.uploadPicture(dialog,path);
        });
    }

    /**
     * 听书面板可见时将其关闭
     *
     * @return 是否处理了
     */
    private boolean hideListenIfShown() {
        // Returning true tells the caller the event was used to close the listen panel.
        if (llListen.getVisibility() == View.VISIBLE) {
            hideListenView();
            return true;
        }
        return false;
    }

    /**
     * 菜单可见时将其隐藏
     *
     * @return 是否处理了
     */
    private boolean hideMenuIfShown() {
        // Menu visibility is judged by llBottom alone, and hiding is delegated to
        // setStatusBarHidden(true).
        if (llBottom.getVisibility() == View.VISIBLE) {
            setStatusBarHidden(true);
            return true;
        }
        return false;
    }

    /**
     * 加载动画
     */
    private void loadAnimations() {
        // slideInAnim marks all four animations as loaded, so they are created only once.
        if (slideInAnim != null) {
            return;
        }
        slideInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_in);
        slideOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_out);
        fadeAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in);
        animOut = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out);
    }

    /**
     * 注册时间的广播
     */
    private void registerTimeReceiver() {

        IntentFilter intentFilter = new IntentFilter();
        // ACTION_TIME_TICK is only delivered to receivers registered at runtime, which is why it
        // is registered here.
        intentFilter.addAction(Intent.ACTION_TIME_TICK);//每分钟变化
        intentFilter.addAction(Intent.ACTION_TIME_CHANGED);//设置了系统时间
        registerReceiver(timeTickReceiver, intentFilter);
    }

    /**
     * 应用隐藏虚拟键的模式
     */
    private void applyHideBarMode() {
        int barMode = ThemeManager.getInstance().getBarMode();
        // Mode 0 hides both system bars and mode 1 only the status bar. Other modes leave the bars
        // as they are.
        if (barMode == 0) {
            ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        } else if (barMode == 1) {
            ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
        }
    }

    /**
     * 显示章评数量并注册点击事件
     */
    private void bindChapterComment() {
        // The label is visible by default. It is hidden only for a paid chapter that is not
        // subscribed. A null chapter keeps the label visible with its previous text.
        chapterCommentTv.setVisibility(View.VISIBLE);
        if (mChapter != null) {
            chapterCommentTv.setText(mChapter.getChapter_comment_number() + "条章评");
            chapterCommentTv.setVisibility(mChapter.isPay() && !mChapter.isSubscribe() ? View.GONE : View.VISIBLE);
        }
        chapterCommentTv.setOnClickListener(view -> triggerComment(view));
    }

    private void requestAutoSubscribe() {
        // Auto-subscribe is requested only when the book is not already auto-subscribed, and tvTip
        // is marked selected first.
        if (book != null && !book.isAutoSubscribed()) {
            tvTip.setSelected(true);
            getPresenter().setAutoSubscribe(String.valueOf(book.getNovel_id()), 0);
        }
    }

    /**
     * 加载章节
     *
     * @param chapter
     * @param isCut
     */
    private void loadChapterContent(Chapter chapter, int isCut) {
        // Requires a non-null book and chapter. isCut is passed through, and the trailing 0 and -1
        // are fixed values.
        getPresenter().loadChapter(UserManager.getInstance().getUserId(), chapter.getChapter_id(), book.getNovel_id(), chapter.getChapter_order(), chapter.getChapter_vid(), isCut, 0, -1, chapter);
    }


    private void adjustScrollMargins() {
        // The paragraph-spacing setting is reused as the horizontal inset for both the chapter
        // title and the right-hand panel.
        int paraSpacePx = getParaSpacePx(ThemeManager.getInstance().getParaSpace());
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tvScrollChapter.getLayoutParams();
        layoutParams.leftMargin = paraSpacePx;
        tvScrollChapter.setLayoutParams(layoutParams);

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rlRight.getLayoutParams();
        params.rightMargin = paraSpacePx;
        rlRight.setLayoutParams(params);
    }

    /**
     * Mode 0 is full screen with bars hidden and the navigation bar tinted. Mode 1 keeps the bars,
     * tints the status bar and blacks the navigation bar. Any other mode uses black bars and moves
     * the scroll area below the status bar.
     */
    private void applyStatusBarStyle() {

        int mode = ThemeManager.getInstance().getBarMode();
        if (mode == 0) {
            updateBarColor();

            ImmersionBar.with(this)
                    .reset()
                    .titleBar(rlBar)
                    .statusBarDarkFont(ThemeManager.getInstance().getPageStyle() != PageStyle.BG_NIGHT)
                    .fullScreen(true)
                    .hideBar(BarHide.FLAG_HIDE_BAR)
                    .navigationBarColor(barColorRes)
                    .init();

            ViewGroup.MarginLayoutParams rlBarParams = (ViewGroup.MarginLayoutParams) rlBar.getLayoutParams();
            rlBarParams.topMargin = 0;
            rlBar.setLayoutParams(rlBarParams);

            ViewGroup.MarginLayoutParams rlParams = (ViewGroup.MarginLayoutParams) rlScroll.getLayoutParams();
            rlParams.topMargin = 0;
            rlScroll.setLayoutParams(rlParams);
        } else if (mode == 1) {
            updateBarColor();

            ImmersionBar.with(this)
                    .reset()
                    .titleBar(rlBar)
                    .statusBarDarkFont(ThemeManager.getInstance().getPageStyle() != PageStyle.BG_NIGHT)
                    .fullScreen(false)
                    .navigationBarColor(R.color.black)
                    .hideBar(BarHide.FLAG_SHOW_BAR)
                    .statusBarColor(barColorRes)
                    .init();

            ViewGroup.MarginLayoutParams rlBarParams = (ViewGroup.MarginLayoutParams) rlBar.getLayoutParams();
            rlBarParams.topMargin = 0;
            rlBar.setLayoutParams(rlBarParams);

            ViewGroup.MarginLayoutParams rlParams = (ViewGroup.MarginLayoutParams) rlScroll.getLayoutParams();
            rlParams.topMargin = 0;
            rlScroll.setLayoutParams(rlParams);
        } else {
            ImmersionBar.with(this)
                    .reset()
                    .statusBarDarkFont(false)
                    .fullScreen(false)
                    .navigationBarColor(R.color.black)
                    .hideBar(BarHide.FLAG_SHOW_BAR)
                    .statusBarColor(R.color.black)
                    .init();
            ViewGroup.MarginLayoutParams rlParams = (ViewGroup.MarginLayoutParams) rlScroll.getLayoutParams();
            rlParams.topMargin = ImmersionBar.getStatusBarHeight(this);
            rlScroll.setLayoutParams(rlParams);
        }
        // llBottom and llListen are given the same LayoutParams object, so a later change to one
        // panel's params also moves the other.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) llBottom.getLayoutParams();
        int naviHeight = ScreenUtils.getNaviHeight(this);

        // Only mode 0 lifts the bottom panels by the navigation bar height, because only that mode
        // draws under the navigation bar.
        if (mode == 0) {
            params.bottomMargin = naviHeight;
        } else {
            params.bottomMargin = 0;
        }

        llBottom.setLayoutParams(params);
        llListen.setLayoutParams(params);

        // In the last branch barColorRes is not recomputed, so the window background keeps
        // whatever color was computed before.
        getWindow().setBackgroundDrawableResource(barColorRes);

    }

    private void updateBarLayout() {
        int mode = ThemeManager.getInstance().getBarMode();
        int naviHeight = ScreenUtils.getNaviHeight(this);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) llBottom.getLayoutParams();

        if (mode == 0) {
            params.bottomMargin = naviHeight;
        } else {
            params.bottomMargin = 0;
        }

        LoggerManager.d("readArea", mode + "--" + naviHeight);
        llBottom.setLayoutParams(params);
        llListen.setLayoutParams(params);

        ViewGroup.MarginLayoutParams rlBarParams = (ViewGroup.MarginLayoutParams) rlBar.getLayoutParams();
        // Only mode 2 pushes the top bar below the status bar. The other modes rely on
        // titleBar(rlBar) for the offset.
        if (mode == 2) {
            rlBarParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        } else {
            rlBarParams.topMargin = 0;
        }
        rlBar.setLayoutParams(rlBarParams);

        refreshPageLayout();
    }

    /**
     * 按当前模式设置菜单显示时的状态栏
     */
    private void applyMenuBarStyle() {
        // Unlike applyStatusBarStyle, no reset() is called here, so these settings are layered
        // over the ones already applied to this activity.
        int mode = ThemeManager.getInstance().getBarMode();
        if (mode == 0) {
            ImmersionBar.with(this)
                    .titleBar(rlBar)
                    .fullScreen(true)
                    .hideBar(BarHide.FLAG_HIDE_BAR)
                    .statusBarDarkFont(ThemeManager.getInstance().getPageStyle() != PageStyle.BG_NIGHT)
                    .navigationBarColor(barColorRes)
                    .init();
            // afterBarShown runs 100 ms later instead of inline, and only in mode 0.
            llBottom.postDelayed(() -> afterBarShown(), 100);
        } else if (mode == 1) {
            ImmersionBar.with(this)
                    .titleBar(rlBar)
                    .fullScreen(false)
                    .statusBarDarkFont(ThemeManager.getInstance().getPageStyle() != PageStyle.BG_NIGHT)
                    .navigationBarColor(R.color.black)
                    .statusBarColor(barColorRes)
                    .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                    .init();
        } else if (mode == 2) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    .fullScreen(false)
                    .navigationBarColor(R.color.black)
                    .statusBarColor(R.color.black)
                    .hideBar(BarHide.FLAG_SHOW_BAR)
                    .init();
        }
    }

    /**
     * 判断余额是否充足
     *
     * @return
     */
    private boolean canAffordChapter(Chapter chapter) {
        // A chapter with an empty price counts as affordable without reading the balance.
        // Otherwise both strings are parsed with Double.parseDouble, so each must be numeric or
        // NumberFormatException is thrown.
        if (TextUtils.isEmpty(chapter.getChapter_price())) {
            return true;
        } else {
            return Double.parseDouble(UserManager.getInstance().getBalance()) >= Double.parseDouble(chapter.getChapter_price());
        }
    }

    private void hideChargeView() {
        llCharge.setVisibility(View.GONE);
    }

    private String getPageText(int index) {
        // pageTexts must already be set and index must be within its bounds, or List.get throws.
        return pageTexts.get(index);
    }

    private void closeLoadingPopup() {
        loadingPopup.dismiss();
    }

    private int getScreenBrightness() {
        int defVal = 0;
        try {
            defVal = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        // A reading of 0, whether read from the setting or left over after
        // SettingNotFoundException, falls back to 127.
        if (defVal == 0) {
            defVal = 127;
        }
        // Devices whose maximum is above 255 get the value rescaled to 0..255 with integer
        // division. For example, 512 with a maximum of 1023 gives 512 * 255 / 1023 = 127, and the
        // 127 fallback gives 31.
        if (getMaxBrightness() > 255) {
            return defVal * 255 / getMaxBrightness();
        } else {
            return defVal;
        }
    }

}
