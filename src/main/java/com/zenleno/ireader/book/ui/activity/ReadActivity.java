package com.zenleno.ireader.book.ui.activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.ContentObserver;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.component.book.MoreSettingView;
import com.zenleno.ireader.book.component.dialog.ChapterDialog;
import com.zenleno.ireader.book.component.dialog.CountDialog;
import com.zenleno.ireader.book.component.dialog.DubbingDialog;
import com.zenleno.ireader.book.component.dialog.FontDialog;
import com.zenleno.ireader.book.component.dialog.InteractDialog;
import com.zenleno.ireader.book.component.dialog.LandScapeInteractDialog;
import com.zenleno.ireader.book.component.dialog.LandScapeReadOptionDialog;
import com.zenleno.ireader.book.component.dialog.ParaInputDialog;
import com.zenleno.ireader.book.component.dialog.ParaTipDialog;
import com.zenleno.ireader.book.component.dialog.ReadOptionDialog;
import com.zenleno.ireader.book.component.dialog.SegmentDialog;
import com.zenleno.ireader.book.component.dialog.SubscribeDialog;
import com.zenleno.ireader.book.component.page.PageLoader;
import com.zenleno.ireader.book.component.page.PageView;
import com.zenleno.ireader.book.server.entity.BookDetail;
import com.zenleno.ireader.book.server.entity.BookMark;
import com.zenleno.ireader.book.server.entity.Chapter;
import com.zenleno.ireader.book.server.entity.page.PageMode;
import com.zenleno.ireader.book.server.entity.page.PageStyle;
import com.zenleno.ireader.book.ui.adapter.BookButtonAdapter;
import com.zenleno.ireader.book.ui.adapter.SpeakerAdapter;
import com.zenleno.ireader.book.ui.dialog.ColorPickerDialog;
import com.zenleno.ireader.book.ui.presenter.ReadPresenter;
import com.zenleno.ireader.book.utils.BookTextFormat;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.widget.ImagePressedView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.manager.SpeechManager;
import com.zenleno.libservice.server.room.ReadRecord;
import com.warkiz.widget.IndicatorSeekBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CustomAdapt;

import manager.ThemeManager;

import contract.ReadContract;

@Route(path = "/main/book_read")
public class ReadActivity extends BasePresenterActivity<ReadPresenter> implements ReadContract.ReadView, CustomAdapt {
    @BindView(R.id.viewMore)
    MoreSettingView viewMore;
    @BindView(R.id.day_night_iv)
    ImageView dayNightIV;


    private Animation animOut;
    private Animation slideInAnim;
    private Animation slideOutAnim;
    private Animation fadeAnimation;

    @BindView(R.id.pageView)
    PageView mPageView;
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_book_desc)
    TextView tvBookDesc;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.iv_return)
    ImageView ivReturn;

    @BindView(R.id.bar)
    RelativeLayout rlBar;
    /**
     * The bar starts hidden.
     */
    private boolean barVisible = false;

    @BindView(R.id.progressBar)
    SeekBar progressBar;

    @BindView(R.id.tv_chapter)
    TextView tvChapter;

    @BindView(R.id.iv_more_setting)
    ImageView ivMoreSetting;

    @BindView(R.id.ivLightLeft)
    ImageView ivLightLeft;

    @BindView(R.id.ivLightRight)
    ImageView ivLightRight;

    @BindView(R.id.rl_config)
    LinearLayout rlConfig;

    @BindView(R.id.rl_chapter)
    RelativeLayout rlChapter;
    @BindView(R.id.chapterBar)
    SeekBar chapterBar;

    @BindView(R.id.rl_count)
    RelativeLayout rlCount;
    @BindView(2131298531)
    TextView tvCount;
    @BindView(2131298462)
    TextView tvBalance;


    @BindView(R.id.rl_font)
    RelativeLayout rlFont;
    @BindView(R.id.tv_font_size)
    TextView tvFontSize;
    private int currentFontSize;
    @BindView(R.id.tv_font_large)
    TextView tvFontLarge;
    @BindView(R.id.tv_font_small)
    TextView tvFontSmall;
    @BindView(R.id.tv_font)
    TextView tvFont;

    @BindView(R.id.rl_more_setting)
    RelativeLayout rlMoreSetting;
    @BindView(R.id.tv_more_setting)
    TextView tvMoreSetting;

    @BindView(R.id.tv_prev)
    TextView tvPrev;
    @BindView(R.id.tv_next)
    TextView tvNext;

    private ChapterDialog chapterDialog;
    private BasePopupView popupView;


    @Autowired(name = "book")
    BookDetail bookDetail;
    @Autowired(name = "mChapter")
    Chapter chapter;
    /**
     * Stays -1 until a chapter is chosen.
     */
    int chapterIndex = -1;


    private PageLoader pageController;

    private Vibrator vibrator;


    @Autowired(name = "book_mark")
    ReadRecord readRecord;

    private int currentChapterIndex, currentPageIndex;

    /**
     * Keeps -1, the same value as NO_ID, when the route passes no segment id.
     */
    @Autowired(name = "segment_id")
    int segmentId = -1;
    private int contentTopMargin;
    private BookButtonAdapter bookButtonAdapter;
    private InteractDialog interactDialog;
    private FontDialog fontDialog;
    private CountDialog countDialog;
    private LoadingPopupView loadingPopup;


    private DubbingDialog dubbingDialog;

    private LandScapeInteractDialog landScapeInteractDialog;

    public static final int NO_ID = -1;
    /**
     * Measured in dp, and equal to the spacing for index 1.
     */
    private static final int DEFAULT_PARA_SPACE = 27;
    private int barColorRes = 0;

    private int popupItemLayout = R.layout.popup_read_item_layout_green, popupLayout = R.layout.popup_read_layout_origin;
    private int fontDialogLayout = R.layout.dialog_font_origin;
    private int countDialogLayout = R.layout.dialog_count_origin;

    private int cartSelectorRes;
    private int addSelectorRes;
    private int normalTextColor;
    private int selectedTextColor;
    private int tipTextColor;
    private int listenProgress;

    private Drawable brownTipDrawable, goatFollowDrawable, drawableQ, drawableP, drawableW, drawableV,
            drawableS, lightFollowNight, lightFollowWhite, drawableR, drawableU, drawableX, drawableZ, drawableY, flaxTipDrawable,
            flaxFollowDrawable, inkTipDrawable, inkFollowDrawable;


    /**
     * Array order fixes the index at which each style sits, so reordering moves every style to
     * another index.
     */
    private PageStyle[] pageStyles = new PageStyle[]{
            PageStyle.BG_ORIGIN,
            PageStyle.BG_GOAT,
            PageStyle.BG_WHITE,
            PageStyle.BG_NIGHT,
            PageStyle.BG_INK,
            PageStyle.BG_FLAX,
            PageStyle.BG_PINK,
            PageStyle.BG_GREEN,
            PageStyle.BG_BROWN
    };

    @BindView(R.id.rl_skip)
    RelativeLayout rlSkip;

    /**
     * Comment paging starts from page 1.
     */
    private int commentPage = 1;
    private boolean isNightMode = false;


    private List<Integer> segmentIds = new ArrayList<>();
    private List<Chapter> chapterList = new ArrayList<>();
    private List<BookMark> bookMarkList = new ArrayList<>();

    private boolean hasSegments = false;
    private int lastSegmentIndex;
    private int fontIndex = 1;

    /**
     * True only when a bookmark matches this chapter id and has a segment id in the given list. An
     * empty bookmark list returns false at once. The parameter hides the field of the same name.
     */
    private boolean hasBookMark(int chapter_id, List<Integer> segmentIds) {
        if (!bookMarkList.isEmpty()) {
            for (int i = 0; i < bookMarkList.size(); i++) {
                BookMark stream_book_mark = bookMarkList.get(i);
                if (stream_book_mark.getChapter_id() == chapter_id && segmentIds.contains(stream_book_mark.getSegment_id())) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean addToShelfHint = false;
    private boolean isLoaded = false;

    @BindView(R.id.rl_scroll)
    RelativeLayout rlScroll;
    @BindView(R.id.tv_scroll_chapter)
    TextView tvScrollChapter;
    @BindView(R.id.tv_scroll_time)
    TextView tvScrollTime;
    @BindView(R.id.rl_scroll_content)
    RelativeLayout rlScrollContent;

    @BindView(R.id.rv_speaker)
    MyRecyclerView rvSpeaker;
    private SpeakerAdapter speakerAdapter;

    @BindView(R.id.ll_listen)
    LinearLayout llListen;
    @BindView(R.id.iv_listen_play)
    ImageView ivListenPlay;
    @BindView(R.id.iv_listen)
    ImageView ivListen;
    @BindView(R.id.iv_option)
    ImagePressedView ivOption;

    private SpeechSynthesizer speechSynthesizer;


    public static String DEFAULT_VOICE = "xiaozhang";

    private String currentSpeaker;
    /**
     * Starting listening speed.
     */
    private int listenSpeed = 4;


    private List<String> pageTexts;

    @Autowired(name = "listen")
    boolean listen;

    public static final int LAYOUT_ID_DEFAULT = 12;
    final static public int MAX_PAGE_SIZE = 40;


    @BindView(R.id.listenBar)
    IndicatorSeekBar listenBar;
    public static final int LISTEN_STATE_PLAYING = 1;
    public static final int LISTEN_STATE_PAUSED = 2;
    /**
     * Listening starts off with no error recorded.
     */
    private boolean isListening = false;
    private boolean isListenError = false;
    /**
     * Eight entries, the same count as voiceNames.
     */
    public static final String[] speakerNames = new String[]{"标准男", "磁性男", "情感男", "稳重男",
            "标准女", "知性女", "甜美女", "温柔女"};
    private String currentVoiceName;
    /**
     * The first entry equals DEFAULT_VOICE.
     */
    private String[] voiceNames = new String[]{"xiaozhang", "xiaoxi", "xiaohou", "xiaofeng", "xiaoyan",
            "yiping", "xiaofang", "xiaoai_Novel"};
    /**
     * Percent values as strings: 30 to 50 in steps of 5, then 60 to 100 in steps of 10.
     */
    public static final String[] percentOptions = new String[]{"30", "35", "40", "45", "50", "60", "70", "80", "90", "100"};

    private SpeechManager.SpeechConfig downloadListener;
    private int countDownMinutes = 0;

    private Disposable countDownDisposable;

    private TextView tipView;
    private TextView hintView;

    private LandScapeReadOptionDialog landScapeReadOptionDialog;
    private ReadOptionDialog readOptionDialog;
    private SubscribeDialog subscribeDialog;
    private SegmentDialog segmentDialog;

    @BindView(R.id.tv_multi)
    TextView tvMulti;
    @BindView(R.id.tv_single)
    TextView tvSingle;

    @BindView(R.id.iv_catalog)
    ImageView ivCatalog;
    @BindView(R.id.iv_count)
    ImageView ivCount;
    @BindView(R.id.iv_font)
    ImageView ivFont;
    @BindView(R.id.iv_comment)
    ImageView ivComment;
    @BindView(R.id.iv_interact)
    ImageView ivSupport;

    @BindView(R.id.rl_right)
    LinearLayout rlRight;

    @BindView(R.id.iv_listen_close)
    ImageView ivListenClose;
    @BindView(R.id.tv_listen_close)
    TextView tvListenClose;
    @BindView(R.id.tv_listen_slow)
    TextView tvListenSlow;
    @BindView(R.id.tv_listen_fast)
    TextView tvListenFast;

    @BindView(R.id.tv_follow)
    TextView tvFollow;

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_tools)
    LinearLayout llTools;
    @BindView(R.id.ll_charge)
    LinearLayout llCharge;

    @BindView(R.id.rv_colors)
    RecyclerView rvColors;
    @BindView(R.id.chapter_comment_tv)
    TextView chapterCommentTv;
    private ParaTipDialog paraTipDialog;
    private ParaInputDialog paraInputDialog;

    private ColorPickerDialog colorPickerDialog;
    @BindView(2131297120)
    ImagePressedView ivBack;

    // Refreshes the shown clock every minute
    BroadcastReceiver timeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent, or any action other than the per-minute time tick, leaves the display
            // untouched.
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if (action != null && !action.isEmpty() && action.equals("android.intent.action.TIME_TICK")) {
                // Scroll mode shows the time in its own text view. Other modes have the page
                // loader redraw it, but only once a loader exists.
                if (ThemeManager.getInstance().getPageMode() == PageMode.SCROLL) {
                    tvScrollTime.setText(BookTextFormat.formatTime(System.currentTimeMillis(), "HH:mm"));
                } else if (pageController != null) {
                    pageController.updateTime(Boolean.TRUE);
                }
            }
        }
    };

    // Follows the system brightness when the reader is set to do so
    private ContentObserver brightnessObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            // Brightness changes are ignored unless the reader is set to follow the system value.
            if (ThemeManager.getInstance().isFollowSystemBrightness()) {
                setWindowBrightness(getSystemBrightness());
            }
        }
    };

    /**
     * Forwards the synthesizer's init result code to onSpeechInit.
     */
    private InitListener speechInitListener = code -> onSpeechInit(code);

    private SynthesizerListener synthesizerListener = new SynthesizerListener() {
        @Override
        public void onCompleted(SpeechError error) {
            LogUtils.d("speak_\u64ad\u653e\u5b8c\u6210\uff1a");
            // Any error other than code 20009 ends listening: the state is cleared, the error flag
            // is set, the play icon is restored and synthesis is stopped. A null error or code
            // 20009 turns to the next page instead.
            if (error != null && error.getErrorCode() != 20009) {
                LogUtils.d("error:" + error.getErrorCode() + ";error:" + error.getMessage());
                ToastUtils.showLong("\u542c\u4e66\u5931\u8d25\uff0c\u53ef\u5728\u4e2a\u4eba\u4e2d\u5fc3\u9875\u9762\u53cd\u9988\uff0c\u9519\u8bef\uff1a"
                        + error.getPlainDescription(true));
                updateListenState(false);
                isListenError = true;
                ivListenPlay.setImageResource(R.mipmap.icon_listen_play);
                if (speechSynthesizer != null) {
                    speechSynthesizer.stopSpeaking();
                }
            } else {
                mPageView.nextPage();
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            // Events are only logged and do not change listening state.
            LogUtils.d("speak_eventType:" + eventType, "arg1:" + arg1, "arg2:" + arg2, "obj:" + obj);
        }

        @Override
        public void onSpeakBegin() {
            LogUtils.d("speak_\u5f00\u59cb\u64ad\u653e\uff1a" + System.currentTimeMillis());
        }

        @Override
        public void onSpeakPaused() {
            LogUtils.d("speak_\u6682\u505c\u64ad\u653e\uff1a" + System.currentTimeMillis());
        }

        @Override
        public void onSpeakResumed() {
            LogUtils.d("speak_\u7ee7\u7eed\u64ad\u653e\uff1a" + System.currentTimeMillis());
        }

        // Buffer progress is not used.
        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos, String info) {}

        // Speaking progress is not used; pages advance only from onCompleted.
        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {}
    };

    /**
     * Any running timer is disposed and its label reset before a new one starts, so two countdowns
     * never update the view at once. A minutes value of 0 only cancels and starts nothing.
     */
    private void startCountDown(int minutes, int countDownSecond) {
        countDownMinutes = minutes;
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
            // Resets the timer label, because the cancelled countdown no longer updates it.
            tvCount.setText("定时");
        }
        if (countDownMinutes != 0) {
            // The end time is fixed once, up front, from the wall clock. For example,
            // countDownSecond 90 gives now + 90000 ms.
            long endTime = System.currentTimeMillis() + countDownSecond * 1000;
            countDownDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                    .Z5(countDownSecond + 1)
                    .z3(aLong -> countDownValue(countDownSecond, aLong))
                    .compose(bindUntilDestroy())
                    .I5(Schedulers.d())
                    .a4(AndroidSchedulers.mainThread())
                    .D5(aLong -> finishCountDown(endTime, aLong));
        }
    }

    /**
     * Reads the device's configured maximum brightness by resource name. It falls back to 255 when
     * the resource is absent (id 0) or the lookup throws.
     */
    private int getMaxBrightness() {
        try {
            Resources resources = Resources.getSystem();
            int id = resources.getIdentifier("config_screenBrightnessSettingMaximum", "integer", "android");
            if (id != 0) {
                return resources.getInteger(id);
            }
        } catch (Exception e) {
            return 255;//默认返回最大值255
        }
        return 255;
    }

    /**
     * The value is stored before the loader is refreshed. The refresh is skipped while no loader
     * exists.
     */
    private void saveBrightness(int brightness) {
        ThemeManager.getInstance().setBrightness(brightness);
        if (pageController != null) {
            pageController.updateBrightness();
        }

    }


    /**
     * Maps a spacing index to pixels: 0 to 4 give 24 to 36 dp in 3 dp steps, so index 3 gives 33
     * dp. Any other value falls back to DEFAULT_PARA_SPACE, which is the same 27 dp as index 1.
     */
    private int getParaSpacePx(int paraSpace) {
        switch (paraSpace) {
            case 0:
                return ScreenUtils.dpToPx(24);
            case 1:
                return ScreenUtils.dpToPx(27);
            case 2:
                return ScreenUtils.dpToPx(30);
            case 3:
                return ScreenUtils.dpToPx(33);
            case 4:
                return ScreenUtils.dpToPx(36);
            default:
                return ScreenUtils.dpToPx(DEFAULT_PARA_SPACE);

        }
    }
}
