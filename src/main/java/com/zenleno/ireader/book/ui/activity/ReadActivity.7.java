package com.zenleno.ireader.book.ui.activity;

import android.app.Service;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechSynthesizer;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.component.dialog.ChapterDialog;
import com.zenleno.ireader.book.component.dialog.ListenDialog;
import com.zenleno.ireader.book.component.page.PageLoader;
import com.zenleno.ireader.book.component.page.PageView;
import com.zenleno.ireader.book.server.entity.BookDetail;
import com.zenleno.ireader.book.server.entity.BookMark;
import com.zenleno.ireader.book.server.entity.Chapter;
import com.zenleno.ireader.book.server.entity.DirectoryBean;
import com.zenleno.ireader.book.server.entity.chapter.ChapterComment;
import com.zenleno.ireader.book.server.entity.page.PageStyle;
import com.zenleno.ireader.book.ui.adapter.BookButtonAdapter;
import com.zenleno.ireader.book.ui.presenter.ReadPresenter;
import com.zenleno.ireader.home.server.entity.base.PageChapterReplyResult;
import com.zenleno.ireader.home.ui.adapter.decoration.SpacesItemDecoration;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.server.manager.TokenManager;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.utils.image.GlideApp;
import com.zenleno.libbase.utils.logger.LoggerManager;
import com.zenleno.libservice.manager.AppConfigManager;
import com.zenleno.libservice.manager.UserManager;
import com.zenleno.libservice.manager.login.LoginManager;
import com.zenleno.libservice.server.room.ReadRecord;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;
import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

import config.ThemeManager;

import constant.ApiConstants;

import contract.ReadContract;

/**
 * Reading screen. It shows the page view and the style, brightness and font panels, and hosts
 * chapter comments, bookmarks, subscription feedback and listening. Screenshots are blocked while
 * it is open.
 */
@Route(path = "/main/book_read")
public class ReadActivity extends BasePresenterActivity<ReadPresenter> implements ReadContract.ReadView, CustomAdapt {

    private ChapterDialog chapterDialog;

    private boolean barVisible = false;
    @BindView(R.id.pageView)
    PageView mPageView;
    @BindView(R.id.chapterBar)
    SeekBar chapterBar;
    @BindView(R.id.day_night_iv)
    ImageView dayNightIV;
    @BindView(R.id.ll_charge)
    LinearLayout llCharge;
    @BindView(R.id.progressBar)
    SeekBar progressBar;
    @BindView(R.id.rl_font)
    RelativeLayout rlFont;
    @BindView(R.id.rv_colors)
    RecyclerView rvColors;
    @BindView(R.id.tv_follow)
    TextView tvFollow;

    /**
     * -1 means no chapter from chapterList is current yet.
     */
    int chapterIndex = -1;
    @Autowired(name = "listen")
    boolean listen;
    @Autowired(name = "book")
    BookDetail bookDetail;
    @Autowired(name = "mChapter")
    Chapter chapter;
    @Autowired(name = "book_mark")
    ReadRecord readRecord;

    /**
     * Stays -1 when the route passes no segment_id.
     */
    @Autowired(name = "segment_id")
    int segmentId = -1;
    private List<Chapter> chapterList = new ArrayList<>();
    private List<BookMark> bookMarkList = new ArrayList<>();

    private static final int DEFAULT_PARA_SPACE = 27;
    private PageLoader pageController;
    private BookButtonAdapter bookButtonAdapter;
    private TextView bottomButtonRight;
    private TextView bottomButtonLeft;
    private Vibrator vibrator;
    private int contentTopMargin;
    private int fontSize;
    private int lastLineIndex;
    private int savedPageIndex;
    private int savedChapterIndex;

    private Drawable originTipDrawable;
    private Drawable nightTipDrawable;
    private Drawable pinkTipDrawable;
    private Drawable greenTipDrawable;
    private Drawable brownTipDrawable;
    private Drawable goatTipDrawable;
    private Drawable whiteTipDrawable;
    private Drawable inkTipDrawable;
    private Drawable flaxTipDrawable;

    private Drawable originFollowDrawable;
    private Drawable pinkFollowDrawable;
    private Drawable greenFollowDrawable;
    private Drawable brownFollowDrawable;
    private Drawable lightFollowNight;
    private Drawable goatFollowDrawable;
    private Drawable lightFollowWhite;
    private Drawable inkFollowDrawable;
    private Drawable flaxFollowDrawable;

    /**
     * Registers on the default EventBus and builds the style panel and the per-style tip and
     * follow drawables before applying the current style.
     */
    @Override
    protected void initLifecycle() {
        super.initLifecycle();
        initBarState();
        // 禁止截屏
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        EventBus.getDefault().register(this);

        ImmersionBar.with(this).reset().init();
        contentTopMargin = ThemeManager.getInstance().getContentTopMargin();
        // Night mode overrides the saved page style here, before the background selection and
        // applyPageStyle read it. Moving this later would show a day style at night.
        if (ThemeManager.getInstance().isNightMode()) {
            ThemeManager.getInstance().setPageStyle(PageStyle.BG_NIGHT);
            dayNightIV.setImageResource(R.mipmap.read_night_icon);
        } else {
            dayNightIV.setImageResource(R.mipmap.read_day_icon);

        }

        // The order of these backgrounds must match the PageStyle enum order, because the selected
        // item is chosen by the style's ordinal further down.
        Drawable[] drawables = new Drawable[]{
                getDrawable(R.drawable.bg_button_origin),
                getDrawable(R.drawable.bg_button_goat),
                getDrawable(R.drawable.bg_button_white),
                getDrawable(R.drawable.bg_button_black),
                getDrawable(R.drawable.bg_button_ink),
                getDrawable(R.drawable.bg_button_flax),
                getDrawable(R.drawable.bg_button_pink),
                getDrawable(R.drawable.bg_button_green)
        };
        bookButtonAdapter = new BookButtonAdapter(this);
        ViewGroup foot = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.layout_read_color_foot, null);

        bottomButtonRight = foot.findViewById(R.id.tv_custom_bg);
        bottomButtonRight.setOnClickListener(this::openCustomReadBg);
        bottomButtonLeft = foot.findViewById(R.id.tv_font_color);
        bottomButtonLeft.setOnClickListener(this::showColorPicker);
        bookButtonAdapter.addFooterView(foot, -1, 2);
        rvColors.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvColors.addItemDecoration(new SpacesItemDecoration(ScreenUtils.dpToPx(20)));
        rvColors.setAdapter(bookButtonAdapter);

        bookButtonAdapter.setNewData(Arrays.asList(drawables));
        // The selection is the current style's ordinal, so in night mode it reflects BG_NIGHT,
        // which was forced just above. A style whose ordinal falls outside this list selects no
        // listed background.
        bookButtonAdapter.setSelectedIndex(ThemeManager.getInstance().getPageStyle().ordinal());


        originTipDrawable = getDrawable(R.drawable.bg_subscribe_tip_origin);
        nightTipDrawable = getDrawable(R.drawable.bg_subscribe_tip_night);
        pinkTipDrawable = getDrawable(R.drawable.bg_subscribe_tip_pink);
        greenTipDrawable = getDrawable(R.drawable.bg_subscribe_tip_green);
        brownTipDrawable = getDrawable(R.drawable.bg_subscribe_tip_brown);

        goatTipDrawable = getDrawable(R.drawable.bg_subscribe_tip_goat);
        whiteTipDrawable = getDrawable(R.drawable.bg_subscribe_tip_white);
        inkTipDrawable = getDrawable(R.drawable.bg_subscribe_tip_ink);
        flaxTipDrawable = getDrawable(R.drawable.bg_subscribe_tip_flax);

        originFollowDrawable = getDrawable(R.drawable.light_follow_origin_selector);
        pinkFollowDrawable = getDrawable(R.drawable.light_follow_pink_selector);
        greenFollowDrawable = getDrawable(R.drawable.light_follow_green_selector);
        brownFollowDrawable = getDrawable(R.drawable.light_follow_brown_selector);

        lightFollowNight = getDrawable(R.drawable.light_follow_night_selector);
        goatFollowDrawable = getDrawable(R.drawable.light_follow_goat_selector);
        lightFollowWhite = getDrawable(R.drawable.light_follow_white_selector);
        inkFollowDrawable = getDrawable(R.drawable.light_follow_ink_selector);
        flaxFollowDrawable = getDrawable(R.drawable.light_follow_flax_selector);

        // Each drawable gets bounds at its intrinsic size; a drawable with empty bounds draws
        // nothing.
        originTipDrawable.setBounds(0, 0, originTipDrawable.getIntrinsicWidth(), originTipDrawable.getIntrinsicHeight());
        nightTipDrawable.setBounds(0, 0, nightTipDrawable.getIntrinsicWidth(), nightTipDrawable.getIntrinsicHeight());
        pinkTipDrawable.setBounds(0, 0, pinkTipDrawable.getIntrinsicWidth(), pinkTipDrawable.getIntrinsicHeight());
        greenTipDrawable.setBounds(0, 0, greenTipDrawable.getIntrinsicWidth(), greenTipDrawable.getIntrinsicHeight());
        brownTipDrawable.setBounds(0, 0, brownTipDrawable.getIntrinsicWidth(), brownTipDrawable.getIntrinsicHeight());

        goatTipDrawable.setBounds(0, 0, goatTipDrawable.getIntrinsicWidth(), goatTipDrawable.getIntrinsicHeight());
        whiteTipDrawable.setBounds(0, 0, whiteTipDrawable.getIntrinsicWidth(), whiteTipDrawable.getIntrinsicHeight());
        inkTipDrawable.setBounds(0, 0, inkTipDrawable.getIntrinsicWidth(), inkTipDrawable.getIntrinsicHeight());
        flaxTipDrawable.setBounds(0, 0, flaxTipDrawable.getIntrinsicWidth(), flaxTipDrawable.getIntrinsicHeight());

        originFollowDrawable.setBounds(0, 0, originFollowDrawable.getIntrinsicWidth(), originFollowDrawable.getIntrinsicHeight());
        pinkFollowDrawable.setBounds(0, 0, pinkFollowDrawable.getIntrinsicWidth(), pinkFollowDrawable.getIntrinsicHeight());
        greenFollowDrawable.setBounds(0, 0, greenFollowDrawable.getIntrinsicWidth(), greenFollowDrawable.getIntrinsicHeight());
        brownFollowDrawable.setBounds(0, 0, brownFollowDrawable.getIntrinsicWidth(), brownFollowDrawable.getIntrinsicHeight());
        lightFollowNight.setBounds(0, 0, lightFollowNight.getIntrinsicWidth(), lightFollowNight.getIntrinsicHeight());
        goatFollowDrawable.setBounds(0, 0, goatFollowDrawable.getIntrinsicWidth(), goatFollowDrawable.getIntrinsicHeight());
        lightFollowWhite.setBounds(0, 0, lightFollowWhite.getIntrinsicWidth(), lightFollowWhite.getIntrinsicHeight());
        inkFollowDrawable.setBounds(0, 0, inkFollowDrawable.getIntrinsicWidth(), inkFollowDrawable.getIntrinsicHeight());
        flaxFollowDrawable.setBounds(0, 0, flaxFollowDrawable.getIntrinsicWidth(), flaxFollowDrawable.getIntrinsicHeight());

        applyPageStyle(ThemeManager.getInstance().getPageStyle());
        applyImmersionMode();
        vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);

        // The font entry is hidden when no config has loaded or it lists no fonts.
        if (AppConfigManager.getInstance().getConfig() == null || AppConfigManager.getInstance().getConfig().getFonts().isEmpty()) {
            rlFont.setVisibility(View.GONE);
        } else {
            rlFont.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void initView() {
        chapterDialog = new ChapterDialog(this, new ChapterDialog.OnInputListener() {
            @Override
            public void onCommentSent(String comment, String url) {
                // chapterIndex starts at -1, so it must point into chapterList before a comment
                // can be sent; otherwise get() throws.
                getPresenter().sendChapterComment(bookDetail.getNovel_id(), chapterList.get(chapterIndex).getChapter_id(), UserManager.getInstance().getUserId(), comment, url);
            }

            @Override
            public void onInputDismiss() {
                dismissInputDialog(null);
            }

            @Override
            public void onPopupDismiss() {
            }

            @Override
            public void onShow() {
            }
        });
        setFontSize(fontSize = ThemeManager.getInstance().getTextSize());
        updateBarLayout();
        // The list starts with only the chapter passed in. With one entry the chapter seek bar's
        // max is 1 - 1 = 0 until a directory is loaded.
        chapterList.add(chapter);
        chapterBar.setMax(chapterList.size() - 1);
        // pageController must exist before the cover request below, since the Glide callback hands
        // the bitmap straight to it.
        pageController = mPageView.initPageLoader(bookDetail, chapterList, readRecord, segmentId);
        pageController.setTextSize(ThemeManager.getInstance().getTextSize());
        // The cover loads asynchronously; the page loader gets it whenever it arrives, possibly
        // after the first pages are drawn.
        GlideApp.with(this).asBitmap().load(ApiConstants.IMAGE_BASE_URL + bookDetail.getNovel_cover())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        pageController.setBookCover(resource);
                    }
                });
        // The brightness bar runs from 0 to 255, the same scale as the stored brightness shown on
        // it.
        progressBar.setMax(255);
        boolean followSystem = ThemeManager.getInstance().isBrightnessFollowSystem();
        tvFollow.setSelected(followSystem);
        // When following the system, the system value is applied, but the bar below still shows
        // the stored brightness.
        if (followSystem) {
            setBrightness(getScreenBrightness());
        } else {
            setBrightness(ThemeManager.getInstance().getBrightness());
        }
        progressBar.setProgress(ThemeManager.getInstance().getBrightness());
        refreshPageState();
    }

    private LoadingPopupView loadingPopup;
    private int currentPageIndex;

    @Override
    public boolean isBaseOnWidth() {
        LoggerManager.d("isBaseOnWidth", (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) + "");
        // Screen adaptation is based on width, except when landscape is requested; then it is
        // based on height.
        return getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }


    @Override
    public void onChargeStatus(int isCut) {
        // A segmentId of -1 means no segment was requested, so segment mode is on only when one
        // was passed in.
        pageController.setSegmentMode(segmentId != -1);

        // Only 1 shows the charge panel; any other value hides it.
        if (isCut == 1) {
            llCharge.setVisibility(View.VISIBLE);
        } else {
            llCharge.setVisibility(View.GONE);
        }
    }


    @Override
    public void onReloadChapter() {
        LoggerManager.d("directoryBeans_id", "" + bookDetail.getNovel_id());
        // Passing true to find() loads the directory entries with their associated records. An
        // empty result leaves the current chapter list unchanged.
        List<DirectoryBean> directoryBeans = LitePal.where("volume_nid = ?", String.valueOf(bookDetail.getNovel_id())).find(DirectoryBean.class, true);
        LoggerManager.d("directoryBeans", directoryBeans.toString());
        if (directoryBeans.size() > 0) {
            onDirectoryLoaded(directoryBeans, false);
        }
    }


    @Override
    public void onLikeChanged(int position, boolean isLike) {
        if (chapterDialog != null) {
            chapterDialog.updateLikeState(position, isLike);
        }
    }

    @Override
    public void onCommentAdded(ChapterComment comment) {
        if (chapterDialog != null) {
            chapterDialog.addComment(comment);
        }
    }

    @Override
    public void onBookMarkAdded(BookMark bookMark) {
        ToastUtils.showShort("添加成功");
    }

    @Override
    public void onBookMarksLoaded(List<BookMark> list) {
        // The list is replaced on each load, so repeated loads never duplicate bookmarks.
        bookMarkList.clear();
        bookMarkList.addAll(list);
    }

    @Override
    public void onCurrentChanged(int current) {
        pageController.updateCurrent(current);
    }

    @Override
    public void onError(String message) {
        ToastUtils.showShort(message);
    }

    public void showSubscribeLoading() {
        // The popup cannot be dismissed by tapping outside, so it stays up until the subscribe
        // result arrives.
        loadingPopup = (LoadingPopupView) new XPopup.Builder(this).hasNavigationBar(false).dismissOnTouchOutside(Boolean.FALSE)
                .asLoading("订阅中···").show();
    }

    @Override
    public void onSubscribeFailed() {
        if (loadingPopup != null) {
            loadingPopup.setTitle("订阅失败！");
            ReadActivity tmpThis = this;
            // The failure title stays visible for 100 ms before the popup closes. The status bar
            // is hidden again afterwards. With no popup showing, this callback does nothing.
            loadingPopup.postDelayed(() -> tmpThis.dismissLoadingPopup(), 100L);
            ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
        }
    }

    // ==================== 听书功能 ====================

    public static final String[] speakerNames = {"标准男", "磁性男", "情感男", "稳重男", "标准女", "知性女", "甜美女", "温柔女"};
    private SpeechSynthesizer speechSynthesizer;

    private int currentParaPicked = 0;
    /**
     * Synthesizer init results are passed to showListenStartError with their code.
     */
    private InitListener initListener = code -> showListenStartError(code);

    /**
     * 开始听书
     */
    public void startListen() {
        // Speech setup and the analytics event run before the login checks, so they happen even
        // when listening is then refused.
        initSpeech();
        initSpeakerAdapter();
        Map<String, Object> map = new HashMap<>();
        map.put("listen", 1);
        MobclickAgent.onEventObject(this, "listen", map);

        // The checks run in order: a token, then a loaded user, then a bound phone number. Each
        // failure stops here without starting playback.
        if (TokenManager.getInstance().getToken() == null) {
            LoginManager.getInstance().toLogin(this);
            return;
        }

        if (UserManager.getInstance().getUser() == null) {
            ToastUtils.showShort("请尝试重新登录后再试！");
            return;
        }
        // 使用听书的时候绑定手机号
        if (TextUtils.isEmpty(UserManager.getInstance().getUser().getUser_tel())) {
            ToastUtils.showShort("使用听书功能需绑定手机号");
            ARouter.getInstance().build("/service/phone").navigation();
            return;
        }
        // The synthesizer is created once and reused. Its parameters are applied only at creation,
        // so later setting changes need their own call.
        if (speechSynthesizer == null) {
            speechSynthesizer = SpeechSynthesizer.createSynthesizer(this, initListener);
            applySpeechParams();
        }

        ReadActivity tmpThis = this;
        // The dialog cannot be closed by back or an outside tap; confirming it starts from the
        // first chapter. Without the dialog, listening resumes at the saved listen index.
        if (ThemeManager.getInstance().isShowListenDialog()) {
            XPopup.Builder builder = new XPopup.Builder(this)
                    .popupType(PopupType.Center);
            builder.dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false).asCustom(new ListenDialog(this, () -> tmpThis.loadFirstChapter())).show();
        } else {
            startListening(ThemeManager.getInstance().getListenIndex());
        }


    }

    @Override
    public void onChapterCommentsLoaded(PageChapterReplyResult<ChapterComment> chapterReplyResultPageChapterReplyResult) {
        if (chapterDialog != null) {
            chapterDialog.setPageResult(chapterReplyResultPageChapterReplyResult);
        }
    }
}
