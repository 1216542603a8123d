/*
 * Runs the reading screen. A PageView and the PageLoader it creates (pageController) lay out and
 * draw chapter text, while the activity drives the toolbars, page themes, brightness, font size,
 * status-bar modes, paid-chapter purchase, chapter and paragraph comments, gifts and
 * text-to-speech listening. ARouter injects the book, chapter, read record and segment id;
 * initLifecycle prepares orientation, theme drawables and colour buttons, and initView creates
 * pageController. initListener then attaches touch, segment, page-change and seek-bar listeners to
 * it, so it depends on initView having run. Content moves in a loop: pageController asks for
 * chapters through its requestChapter and preload callbacks, the activity calls ReadPresenter, and
 * results come back through ReadContract.ReadView methods such as onDirectoryLoaded and
 * onChargeStatus. Display settings live in the shared ThemeManager singleton, and onResume
 * registers the clock receiver and brightness observer that onPause removes.
 */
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
import com.dalrevex.modulenovel.ui.dialog.ColorPickerDialog;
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
import theme.ThemeManager;
import com.zenleno.ireader.book.ui.contract.ReadContract;
import android.annotation.SuppressLint;
import android.content.IntentFilter;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.iflytek.cloud.util.ResourceUtil;
import com.lxj.xpopup.XPopup;
import com.zenleno.libbase.base.application.BaseApplication;
import com.zenleno.libbase.utils.image.SmartPictureSelector;
import com.zenleno.libbase.utils.logger.LoggerManager;
import com.dalrevex.modulecommon.utils.UploadManager;
import com.zenleno.libservice.manager.UserManager;
import java.io.File;
import java.util.Timer;
import java.util.TimerTask;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.PowerManager;
import android.text.Html;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import com.alibaba.android.arouter.launcher.ARouter;
import com.iflytek.cloud.SpeechUtility;
import com.lxj.xpopup.enums.PopupType;
import com.orhanobut.hawk.Hawk;
import com.zenleno.ireader.book.ui.adapter.itemdecroation.SpeakerDecoration;
import com.zenleno.ireader.community.component.dialog.ArgeeDubbingDialog;
import com.zenleno.libservice.manager.ConfigManager;
import java.util.Arrays;
import config.ImageConfig;
import readsetting.MobileDataManager;
import android.app.Dialog;
import android.view.WindowManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.zenleno.ireader.book.component.dialog.BookPushDialog;
import com.zenleno.ireader.book.component.dialog.LandScapeShareDialog;
import com.zenleno.ireader.book.server.entity.ReportRequestBean;
import com.zenleno.ireader.config.SubscribeManager;
import com.zenleno.ireader.home.event.MainRefreshEvent;
import com.zenleno.libbase.server.manager.TokenManager;
import com.zenleno.libbase.utils.manager.ActivityCollector;
import com.zenleno.libservice.manager.login.LoginManager;
import com.zenleno.libservice.server.entity.share.ShareBean;
import com.umeng.analytics.MobclickAgent;
import java.util.HashMap;
import java.util.Map;
import kotlin.Unit;
import org.greenrobot.eventbus.EventBus;
import share.ShareManager;
import android.net.Uri;
import com.zenleno.ireader.book.component.dialog.ShareDialog;
import com.zenleno.ireader.book.server.entity.InterMark;
import com.zenleno.ireader.book.server.entity.Segment;
import com.zenleno.ireader.book.server.entity.segment.SegmentComment;
import com.zenleno.ireader.config.PlatformManager;
import com.zenleno.ireader.home.event.BackHomeEvent;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libbase.utils.TimeUtils;
import event.ReadSettingEvent;
import com.zenleno.ireader.book.utils.DrawableUtil;
import android.app.Service;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zenleno.ireader.book.component.dialog.ListenDialog;
import com.zenleno.ireader.book.server.entity.DirectoryBean;
import com.zenleno.ireader.book.server.entity.chapter.ChapterComment;
import com.zenleno.ireader.home.server.entity.base.PageChapterReplyResult;
import com.zenleno.ireader.home.ui.adapter.decoration.SpacesItemDecoration;
import com.zenleno.libbase.utils.image.GlideApp;
import org.litepal.LitePal;
import android.view.KeyEvent;
import com.umeng.socialize.UMShareAPI;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import event.AutoSubscribeEvent;
import event.ReloadEvent;
import manager.DirectoryHelper;
import android.graphics.Color;
import butterknife.OnClick;
import event.ThemeEvent;
import android.graphics.PointF;
import android.graphics.Rect;
import com.lxj.xpopup.core.FullScreenDialog;
import com.lxj.xpopup.enums.PopupPosition;
import com.zenleno.ireader.book.component.book.SegmentInfo;
import com.zenleno.ireader.book.component.book.TxtPage;
import com.zenleno.ireader.book.component.book.TxtParagraph;
import com.zenleno.ireader.community.component.dialog.ThumbDialog;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;
import android.view.Window;
import event.ListenStopEvent;


@Route(path = "/main/book_read")
public class ReadActivity extends BasePresenterActivity<ReadPresenter> implements ReadContract.ReadView, CustomAdapt {
    /**
     * Portrait-only entry to more settings: updateOrientation shows it in portrait and hides it in
     * landscape, where rlMoreSetting takes its place; both open the same read-setting route when
     * clicked.
     */
    @BindView(R.id.viewMore)
    MoreSettingView viewMore;

    /**
     * Day/night toggle icon; initLifecycle picks its image from the saved night flag, and the
     * day_night_iv click swaps it according to the state before the switch.
     */
    @BindView(R.id.day_night_iv)
    ImageView dayNightIV;



    /**
     * The four animations are loaded together by loadAnimations the first time a panel toggles,
     * and stay null until then. animOut and fadeAnimation move the bottom panels (llBottom,
     * llListen); slideInAnim and slideOutAnim move the top bar.
     */
    private Animation animOut;

    private Animation slideInAnim;

    private Animation slideOutAnim;

    private Animation fadeAnimation;


    /**
     * Draws the pages and creates pageController in initView; it also reports taps, long presses
     * and segment clicks back through the listeners set in initListener.
     */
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


    /**
     * Top toolbar; ImmersionBar uses it as the title bar so it sits clear of the status bar, and
     * setStatusBarHidden keys the whole menu's shown/hidden state off its visibility.
     */
    @BindView(R.id.bar)
    RelativeLayout rlBar;

    /**
     * Guards onBookEnd so the detail screen for the finished book opens once; onNewIntent resets
     * it, and onResume resets it outside scroll mode.
     */
    private boolean barVisible = false;


    /**
     * Brightness slider, range 0 to 255 (max set in initView); dragging it applies the level at
     * once and switches off following the system brightness.
     */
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

    /**
     * Chapter seek bar whose progress is an index into chapterList; its max is reset whenever
     * chapterList changes.
     */
    @BindView(R.id.chapterBar)
    SeekBar chapterBar;


    @BindView(R.id.rl_count)
    RelativeLayout rlCount;

    /**
     * Shows the listening timer's remaining time while a countdown runs, and is reset to its idle
     * text when the countdown is disposed.
     */
    @BindView(2131298531)
    TextView tvCount;

    @BindView(R.id.tv_balance)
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


    /**
     * Chapter comment dialog, created once in initView and reused for every chapter; the
     * iv_comment click shows it and sets the current chapter order on it.
     */
    private ChapterDialog chapterDialog;

    /**
     * The popup holding the latest segment-comment dialog; onResume hides its navigation bar, and
     * openCommentDialog reads its dialog when the nested input closes.
     */
    private BasePopupView popupView;



    /**
     * Book being read, injected from the "book" extra. Most of the class reads this field, and
     * onDirectoryLoaded and onChapterChange keep its chapter id equal to chapter's.
     */
    @Autowired(name = "book")
    BookDetail bookDetail;

    /**
     * Current chapter, injected from "mChapter" and then replaced as the reader moves:
     * onDirectoryLoaded, onChapterChange and onNewIntent all reassign it.
     */
    @Autowired(name = "mChapter")
    Chapter chapter;

    /**
     * Position of chapter within chapterList; -1 until onDirectoryLoaded finds it, and the
     * comment-paging callbacks skip their request while it is -1.
     */
    int chapterIndex = -1;



    /**
     * Created by mPageView in initView and set to null in onDestroy, which is why most callbacks
     * check it for null before use.
     */
    private PageLoader pageController;


    /**
     * Gives the 30 ms buzz that confirms a paragraph long press.
     */
    private Vibrator vibrator;



    /**
     * Saved reading position, injected from "book_mark" and handed to createPageLoader so the
     * loader can open at it.
     */
    @Autowired(name = "book_mark")
    ReadRecord readRecord;


    /**
     * currentChapterIndex holds the chapterBar position captured when a drag starts, so iv_return
     * can jump back to where the reader was before skipping.
     */
    private int currentChapterIndex, currentPageIndex;


    /**
     * Segment to open at, injected from "segment_id"; -1 means none. It goes to createPageLoader,
     * and onChargeStatus turns segment mode on when it is not -1.
     */
    @Autowired(name = "segment_id")
    int segmentId = -1;

    /**
     * Extra top margin for the scroll-mode content, read from ThemeManager in initLifecycle and
     * applied by adjustScrollMargins.
     */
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
     * Paragraph spacing in dp used by getParaSpacePx for any index outside 0 to 4; it matches
     * index 1.
     */
    private static final int DEFAULT_PARA_SPACE = 27;

    /**
     * Colour resource for the bars and the window background, set by updateBarColor and
     * applyPageStyle; it is 0 until one of them runs.
     */
    private int barColorRes = 0;


    /**
     * Layout resources for the option menu and its items, swapped per page style in applyPageStyle
     * so the menu matches the current theme.
     */
    private int popupItemLayout = R.layout.popup_read_item_layout_green, popupLayout = R.layout.popup_read_layout_origin;

    /**
     * Font and countdown dialog layouts, also swapped per style in applyPageStyle and passed to
     * FontDialog and CountDialog when they are created.
     */
    private int fontDialogLayout = R.layout.dialog_font_origin;

    private int countDialogLayout = R.layout.dialog_count_origin;


    private int cartSelectorRes;

    private int addSelectorRes;

    private int normalTextColor;

    private int selectedTextColor;

    private int tipTextColor;

    private int listenProgress;


    /**
     * Tip and follow-brightness drawables for several styles; initLifecycle loads them and gives
     * each bounds, because setCompoundDrawables draws nothing for a drawable whose bounds are
     * unset.
     */
    private Drawable brownTipDrawable, goatFollowDrawable, drawableQ, drawableP, drawableW, drawableV,
            drawableS, lightFollowNight, lightFollowWhite, drawableR, drawableU, drawableX, drawableZ, drawableY, flaxTipDrawable,
            flaxFollowDrawable, inkTipDrawable, inkFollowDrawable;



    /**
     * Looked up by colour-button position in onButtonItemClick, next to
     * PageStyle.values()[position], so the same position selects both the saved style and the
     * style applied to the views.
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


    /**
     * Skip panel shown while chapterBar is being dragged and hidden again when the menu or
     * settings panel closes.
     */
    @BindView(R.id.rl_skip)
    RelativeLayout rlSkip;


    /**
     * Page number for chapter comments: onRefresh resets it to 1 and onLoadMore increments it
     * before each request.
     */
    private int commentPage = 1;

    /**
     * Set true by onAddedToShelf and false by onRemovedFromShelf; startReadTimer schedules its
     * one-minute timer only while it is false.
     */
    private boolean isNightMode = false;



    private List<Integer> segmentIds = new ArrayList<>();

    /**
     * Chapters known to the reader. initView seeds it with the injected chapter, onDirectoryLoaded
     * replaces it with the full directory, and onNewIntent shrinks it back to one entry;
     * pageController receives the same list.
     */
    private List<Chapter> chapterList = new ArrayList<>();

    /**
     * Bookmarks from onBookMarksLoaded, cleared by clearBookMarks and searched by hasBookMark.
     */
    private List<BookMark> bookMarkList = new ArrayList<>();


    /**
     * Whether the current page's segments carry a bookmark, recomputed in the page-change
     * listener's onSegmentsLoaded.
     */
    private boolean hasSegments = false;

    private int lastSegmentIndex;
    private int lastWordIndex;
    private int lastOffset;

    /**
     * Page number for segment comments: reset to 1 whenever a segment dialog opens or reloads, and
     * incremented before each load-more request.
     */
    private int fontIndex = 1;


    /**
     * Linear scan over bookMarkList: true as soon as one mark has the given chapter id and a
     * segment id found in the list, false for an empty bookmark list. For example, a mark with
     * chapter 7 and segment 30 matches chapter 7 with ids [12, 30].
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


    /**
     * When true and the book is not on the shelf, pressing back asks whether to add it. It starts
     * as the book's shelf flag, becomes true after the one-minute timer, and addToShelf and
     * removeFromShelf set it.
     */
    private boolean addToShelfHint = false;

    private boolean isLoaded = false;


    /**
     * Header shown only in scroll mode, holding the chapter name and clock; refreshPageState and
     * the ListenStopEvent handler switch its visibility with the page mode.
     */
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

    /**
     * Speaker grid adapter, created lazily by initSpeakerAdapter when listening first starts.
     */
    private SpeakerAdapter speakerAdapter;


    /**
     * Listening control panel; toggleFullScreen shows and hides it with the bottom-slide
     * animations.
     */
    @BindView(R.id.ll_listen)
    LinearLayout llListen;

    @BindView(R.id.iv_listen_play)
    ImageView ivListenPlay;

    @BindView(R.id.iv_listen)
    ImageView ivListen;

    @BindView(R.id.iv_option)
    ImagePressedView ivOption;


    /**
     * Text-to-speech engine, created once by startListen and stopped and destroyed in onDestroy.
     */
    private SpeechSynthesizer speechSynthesizer;



    /**
     * Static, so it is shared by every instance; startListening overwrites it with the chosen
     * entry of voiceNames before passing it as the engine's voice_name.
     */
    public static String DEFAULT_VOICE = "xiaozhang";


    /**
     * Latest page text delivered by onSpeakContent; it is what startSpeaking reads aloud, and
     * while it is empty nothing is spoken.
     */
    private String currentSpeaker;

    /**
     * Speed index 0 to 9 into pageTexts; the default 4 selects "50". The saved value replaces it
     * in applySpeechParams and the listen bar changes it.
     */
    private int listenSpeed = 4;



    /**
     * Speed strings built from percentOptionss in initData; getPageText maps a speed index to the
     * engine's speed parameter.
     */
    private List<String> pageTexts;


    /**
     * Injected "listen" flag; when true, initData clicks ivListen so listening starts as the
     * screen opens.
     */
    @Autowired(name = "listen")
    boolean listen;


    public static final int LAYOUT_ID_DEFAULT = 12;

    final static public int MAX_PAGE_SIZE = 40;



    @BindView(R.id.listenBar)
    IndicatorSeekBar listenBar;

    public static final int LISTEN_STATE_PLAYING = 1;

    public static final int LISTEN_STATE_PAUSED = 2;

    /**
     * Mirrored into mPageView by setListening; while true, the volume keys do not turn pages and a
     * centre tap toggles the listening panel instead of the menu.
     */
    private boolean isListening = false;

    private boolean isListenError = false;

    /**
     * Eight labels for the speaker grid; a grid position also indexes voiceNames and the
     * voice-package list.
     */
    public static final String[] speakerNames = new String[]{"标准男", "磁性男", "情感男", "稳重男",
            "标准女", "知性女", "甜美女", "温柔女"};

    private String currentVoiceName;

    /**
     * Voice ids matching speakerNames by position; startListening only reads an entry when the
     * position is below this array's length.
     */
    private String[] voiceNames = new String[]{"xiaozhang", "xiaoxi", "xiaohou", "xiaofeng", "xiaoyan",
            "yiping", "xiaofang", "xiaoai_Novel"};

    public static final String[] percentOptions = new String[]{"30", "35", "40", "45", "50", "60", "70", "80", "90", "100"};


    /**
     * Download callback kept so onDestroy knows a voice download was started and clears
     * SpeechManager's listener.
     */
    private SpeechManager.SpeechConfig downloadListener;

    /**
     * Minutes chosen for the listening timer; 0 means no timer. CountDialog is given it so it can
     * show the current choice.
     */
    private int countDownMinutes = 0;


    /**
     * Subscription for the running countdown; disposed when a new countdown starts, when it ends,
     * and in onDestroy.
     */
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

    /**
     * Back button; the view-click handler's first case uses the same id.
     */
    @BindView(2131297120)
    ImagePressedView ivBack;


    // Refreshes the shown clock every minute
    BroadcastReceiver timeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent is ignored.
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            // Only the per-minute tick updates the clock: in scroll mode the header text is set
            // directly, otherwise the page loader is asked to update its time.
            if (action != null && !action.isEmpty() && action.equals("android.intent.action.TIME_TICK")) {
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
            // Follows system brightness changes only while the reader is set to follow the system.
            if (ThemeManager.getInstance().isFollowSystemBrightness()) {
                setBrightness(getScreenBrightness());
            }
        }
    };


    /**
     * Reports engine start-up failure; showListenStartError ignores code 0.
     */
    private InitListener speechInitListener = code -> showListenStartError(code);


    /**
     * Drives continuous listening: each finished utterance turns the page, and onSpeakContent,
     * which receives page text, starts speaking again while isListening is true.
     */
    private SynthesizerListener synthesizerListener = new SynthesizerListener() {
        @Override
        public void onCompleted(SpeechError error) {
            LogUtils.d("speak_\u64ad\u653e\u5b8c\u6210\uff1a");
            // Any error code other than 20009 stops listening and shows the error; a null error or
            // code 20009 counts as completion and advances the page.
            if (error != null && error.getErrorCode() != 20009) {
                LogUtils.d("error:" + error.getErrorCode() + ";error:" + error.getMessage());
                ToastUtils.showLong("\u542c\u4e66\u5931\u8d25\uff0c\u53ef\u5728\u4e2a\u4eba\u4e2d\u5fc3\u9875\u9762\u53cd\u9988\uff0c\u9519\u8bef\uff1a"
                        + error.getPlainDescription(true));
                setListening(false);
                // Resetting the play icon and stopping the engine after setListening(false) leaves
                // the panel in its stopped state for the next start.
                isListenError = true;
                ivListenPlay.setImageResource(R.mipmap.icon_listen_play);
                if (speechSynthesizer != null) {
                    speechSynthesizer.stopSpeaking();
                }
            } else {
                // The automatic page turn leads to the next text arriving through onSpeakContent.
                mPageView.autoNextPage();
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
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

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos, String info) {}

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {}
    };


    private void startCountDown(int minutes, int countDownSecond) {
        // Any running countdown is disposed first, so choosing a new time restarts the timer, and
        // choosing 0 only cancels it.
        countDownMinutes = minutes;
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
            tvCount.setText("定时");
        }
        if (countDownMinutes != 0) {
            // The end time is fixed once, so each tick's label is computed from the wall clock
            // rather than from the tick count.
            long endTime = System.currentTimeMillis() + countDownSecond * 1000;
            // Emits once per second, starting at once, and take(countDownSecond + 1) yields
            // exactly that many items; diff maps tick n to countDownSecond - n. For 60 seconds the
            // values run 60, 59, ... 0, and onCountDownTick stops everything when it sees 1.
            // bindUntilDestroy ends the stream with the activity.
            countDownDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                    .take(countDownSecond + 1)
                    .map(aLong -> diff(countDownSecond, aLong))
                    .compose(bindUntilDestroy())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> onCountDownTick(endTime, aLong));
        }
    }


    private int getMaxBrightness() {
        // Reads the platform's maximum-brightness setting through its resource name; if the id is
        // missing or the lookup throws, 255 is used.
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


    private void saveBrightness(int brightness) {
        // Stores the level in ThemeManager and asks the page loader to redraw with it, if the
        // loader exists.
        ThemeManager.getInstance().setBrightness(brightness);
        if (pageController != null) {
            pageController.updateBrightness();
        }

    }



    private int getParaSpacePx(int paraSpace) {
        // Maps a spacing index to pixels: 0 to 4 give 24, 27, 30, 33 and 36 dp, a 3 dp step, so
        // index 2 becomes dpToPx(30); any other index uses DEFAULT_PARA_SPACE.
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

    private int lastLineIndex;



    @Autowired(name = "mChapter")
    Chapter mChapter;


    @Autowired(name = "book")
    BookDetail book;



    private void uploadPicture(ParaInputDialog dialog, String path) {
        // The loading popup cannot be dismissed by touching outside, so it stays up until the
        // upload callbacks close it.
        loadingPopup = (LoadingPopupView) new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asLoading("上传中···")
                .show();
        // Uploads the chosen image under the "forum/" prefix; the callbacks update the same
        // loadingPopup.
        UploadManager.getInstance().uploadImage(BaseApplication.getContext(), 0, "forum/", new File(path), new UploadManager.UploadCallback() {
            @Override
            public void onSuccess(int id, String url, String result) {
                // The uploaded path is stored with a leading "/" and handed to whichever dialog
                // asked for it.
                currentVoiceName = "/" + result;
                runOnUiThread(() -> {
                    // A null dialog comes from chapterDialog's onInputDismiss, so the picture goes
                    // to the chapter comment dialog if it is still showing; otherwise it goes to
                    // the paragraph dialog that asked, if showing.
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
                // On failure the title changes and the popup closes 200 ms later, leaving the
                // message visible briefly.
                loadingPopup.setTitle("上传失败！");
                loadingPopup.postDelayed(()->dismissLoadingPopup(),200);
            }

            @Override
            public void onProgress(int id, long progress, long total) {
                // Percentage from bytes: 512 of 2048 gives 512 * 100 / 2048 = 25. The product is
                // computed in long arithmetic.
                loadingPopup.setTitle("上传进度 " + progress * 100 / total + " %");
            }

        });
    }


    private String getResourcePrefix(String sourceBarVoice, String sourceBgVoice) {
        // Joins two voice resource paths with ";": the shared base package first, then the chosen
        // speaker's package, for the engine's tts_res_path parameter.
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
        // A one-shot Timer runs on its own thread after 60000 ms, sets addToShelfHint so the back
        // key starts offering to shelve the book, then cancels itself.
        if (!isNightMode) {
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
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
        // Maps the page style to its toolbar colour; BG_FLAX has no case, so barColorRes keeps
        // whatever value it held before.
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
        // Hands all arguments on to showDubbingDialog in the same positions.
        showDubbingDialog(userId,novelId,segmentId,chapterId,content,isPublish);
    }


    private void uploadAudio(int userId,int novelId,int segmentId,int chapterId,String content,boolean isPublish,String filePath,int duration,boolean isPublic){
        // An empty recording path stops here with a toast and nothing is uploaded.
        if (TextUtils.isEmpty(filePath)) {
            ToastUtils.showShort("录音发生错误，请重录");
            return;
        }
        loadingPopup = (LoadingPopupView) new XPopup.Builder(this)
                .hasNavigationBar(false)
                .dismissOnTouchOutside(false)
                .asLoading("上传中···")
                .show();

        // Uploads under "audio/"; on success the presenter posts the audio comment with the raw
        // result and the "/"-prefixed path, and isPublic becomes 1 or 0.
        UploadManager.getInstance().uploadAudio(BaseApplication.getContext(), 0, "audio/", new File(filePath), new UploadManager.UploadCallback() {
            @Override
            public void onSuccess(int id, String url, String result) {
                getPresenter().sendAudioComment(userId,novelId,segmentId,chapterId,"",content,result,isPublish,"/"+result,duration,isPublic?1:0);
                // The popup closes 200 ms after the comment is sent, and likewise after a failure.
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
        // Opens a single-image picker and uploads the picked file for the given dialog, which may
        // be null when the request comes from the chapter dialog.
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
        // The panel is visible here, so toggleFullScreen hides it.
        if (llListen.getVisibility() == View.VISIBLE) {
            toggleFullScreen();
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
        // setStatusBarHidden toggles by rlBar's visibility; llBottom is shown and hidden together
        // with rlBar, so a visible llBottom means the menu closes here.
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
        // Already loaded animations are reused; all four are set together, so checking one is
        // enough.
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

        // Registered in onResume and removed in onPause, so the clock updates only while the
        // screen is in the foreground.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_TIME_TICK);//每分钟变化
        intentFilter.addAction(Intent.ACTION_TIME_CHANGED);//设置了系统时间
        registerReceiver(timeReceiver, intentFilter);
    }


    /**
     * 应用隐藏虚拟键的模式
     */
    private void applyHideBarMode() {
        // Bar mode 0 hides the status and navigation bars, 1 hides only the status bar; any other
        // mode leaves the bars unchanged.
        int barMode = ThemeManager.getInstance().getBarMode();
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
        // Chapter comment count; hidden for a paid chapter not yet bought, otherwise visible, and
        // a tap opens the chapter comment dialog through ivComment.
        chapterCommentTv.setVisibility(View.VISIBLE);
        if (chapter != null) {
            chapterCommentTv.setText(chapter.getChapter_comment_number() + "条章评");
            chapterCommentTv.setVisibility(chapter.isPay() && !chapter.isSubscribe() ? View.GONE : View.VISIBLE);
        }
        chapterCommentTv.setOnClickListener(view -> triggerComment(view));
    }


    private void requestAutoSubscribe() {
        // Runs only while the book is not auto-subscribed; selecting tvTip first keeps the tip
        // click from sending a second request.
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
        // Forwards the chapter's id, order and volume id together with the book id; callers pass
        // isCut 1 when the chapter is paid for and not bought, 0 otherwise.
        getPresenter().loadChapter(UserManager.getInstance().getUserId(), chapter.getChapter_id(), book.getNovel_id(), chapter.getChapter_order(), chapter.getChapter_vid(), isCut, 0, -1, chapter);
    }



    /** The page text laid out again for the bars' new room. */
    private void refreshPageLayout() {
        // Relays out the current page only, for example after updateBarLayout changes the bars.
        if (pageController != null) {
            pageController.refreshPage();
        }
    }

    /** The pages laid out again after the header or margins changed. */
    private void applyMargins() {
        // Relays out every page, used when margins, mode or font change.
        if (pageController != null) {
            pageController.refreshPages();
        }
    }

    private void adjustScrollMargins() {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rlScroll.getLayoutParams();
        // Display mode 2 pushes the scroll header below the status bar; every other mode keeps it
        // at the top.
        if (ThemeManager.getInstance().getDisplayMode() == 2) {
            params.topMargin = ImmersionBar.getStatusBarHeight(this);
        } else {
            params.topMargin = 0;
        }

        // On notched screens the header height is fixed at 48 dp.
        if (ImmersionBar.hasNotchScreen(this)) {
            params.height = ScreenUtils.dpToPx(48);
        }

        rlScroll.setLayoutParams(params);

        ViewGroup.MarginLayoutParams params2 = (ViewGroup.MarginLayoutParams) rlScrollContent.getLayoutParams();
        // The content top margin applies only when positive and when display mode is not 2, since
        // mode 2 already lowered the header by the status-bar height.
        if (contentTopMargin > 0) {
            if (ThemeManager.getInstance().getDisplayMode() == 2) {
                params2.topMargin = 0;
            } else {
                params2.topMargin = contentTopMargin;
            }
        } else {
            params2.topMargin = 0;
        }

        // Also refreshes the chapter comment badge, which belongs to the scroll layout.
        bindChapterComment();
        rlScrollContent.setLayoutParams(params2);
    }


    private void applyStatusBarStyle() {

        // Bar mode 0 is full screen with bars hidden, 1 shows a status bar tinted with the toolbar
        // colour, and any other value shows black bars with the scroll header pushed below the
        // status bar.
        int mode = ThemeManager.getInstance().getBarMode();
        if (mode == 0) {
            updateBarColor();

            // reset() clears earlier ImmersionBar settings so nothing left from another mode
            // survives; the status-bar font is dark except on the night style.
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
        // In mode 0 the navigation bar overlays the content, so the bottom panels are lifted by
        // its height; other modes need no margin.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) llBottom.getLayoutParams();
        int naviHeight = ScreenUtils.getNaviHeight(this);

        if (mode == 0) {
            params.bottomMargin = naviHeight;
        } else {
            params.bottomMargin = 0;
        }

        llBottom.setLayoutParams(params);
        // Both panels receive the same params object, so they keep the same bottom margin.
        llListen.setLayoutParams(params);

        // The window background takes the toolbar colour so areas not covered by views match the
        // theme.
        getWindow().setBackgroundDrawableResource(barColorRes);

    }


    private void updateBarLayout() {
        // Same bottom-margin rule as applyStatusBarStyle, plus mode 2 moves rlBar below the status
        // bar; the current page is laid out again afterwards for the changed room.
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
        int mode = ThemeManager.getInstance().getBarMode();
        // Mode 0 hides the bars once more after 100 ms through setFullScreen, once the menu's own
        // bar changes have been applied.
        if (mode == 0) {
            ImmersionBar.with(this)
                    .titleBar(rlBar)
                    .fullScreen(true)
                    .hideBar(BarHide.FLAG_HIDE_BAR)
                    .statusBarDarkFont(ThemeManager.getInstance().getPageStyle() != PageStyle.BG_NIGHT)
                    .navigationBarColor(barColorRes)
                    .init();
            llBottom.postDelayed(() -> setFullScreen(), 100);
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


    /** The font picked in the font dialog: kept, its name shown, the pages laid out with it. */
    private void onFontSelected(int index) {
        // Stores the font index, updates the font label, then relays out every page with the new
        // font.
        ThemeManager.getInstance().setFontType(index);
        updateFontText();
        if (pageController != null) {
            pageController.refreshPages();
        }
    }

    /**
     * 判断余额是否充足
     *
     * @return
     */
    private boolean canAffordChapter(Chapter chapter) {
        // An empty price counts as affordable; otherwise the balance and price strings are
        // compared as doubles, so a balance of "12.50" covers a price of "10".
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
        // Index is a speed index 0 to 9; for example 4 gives "50".
        return pageTexts.get(index);
    }


    private void closeLoadingPopup() {
        loadingPopup.dismiss();
    }


    private int getScreenBrightness() {
        int defVal = 0;
        try {
            // If the setting cannot be read, defVal stays 0 and falls back to 127, the middle of 0
            // to 255.
            defVal = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        if (defVal == 0) {
            defVal = 127;
        }
        // Devices with a maximum above 255 are scaled to 0 to 255: with a maximum of 1023, a
        // reading of 512 becomes 512 * 255 / 1023 = 127.
        if (getMaxBrightness() > 255) {
            return defVal * 255 / getMaxBrightness();
        } else {
            return defVal;
        }
    }


    int currentPosition = -1;



    private void refreshPageState() {
        PageMode mode = ThemeManager.getInstance().getPageMode();
        if(chapter!=null && !TextUtils.isEmpty(chapter.getChapter_name())){
            // The wide space character is replaced with a plain space before trimming, since
            // String.trim() removes only characters up to U+0020.
            tvScrollChapter.setText(chapter.getChapter_name().replace('　', ' ').trim());
        }
        tvScrollTime.setText(BookTextFormat.formatTime(System.currentTimeMillis(), "HH:mm"));

        // Only scroll mode shows the header and needs its margins; paged modes hide it.
        if (mode == PageMode.SCROLL) {
            rlScroll.setVisibility(View.VISIBLE);
            adjustScrollMargins();
        }else{
            rlScroll.setVisibility(View.GONE);
        }
       if (mPageView != null) {
            mPageView.setPageBackground(ThemeManager.getInstance().getPageStyle(), mode);
        }
        // Pages are laid out again after the background and header changes.
        applyMargins();
    }



    private void updateBalanceText(PageStyle pageStyle) {
        // Each style uses its own HTML format string with the user's balance inserted; a style
        // without a case leaves the text unchanged.
        switch (pageStyle) {
            case BG_PINK:
                tvBalance.setText(Html.fromHtml(String.format(getResources().getString(R.string.book_balance_pink), UserManager.getInstance().getBalance())));
                break;
            case BG_GREEN:
                tvBalance.setText(Html.fromHtml(String.format(getResources().getString(R.string.book_balance_green), UserManager.getInstance().getBalance())));
                break;
            case BG_BROWN:
                tvBalance.setText(Html.fromHtml(String.format(getResources().getString(R.string.book_balance_brown), UserManager.getInstance().getBalance())));
                break;
            case  BG_NIGHT:
                tvBalance.setText(Html.fromHtml(String.format(getResources().getString(R.string.book_balance_night), UserManager.getInstance().getBalance())));
                break;
            case BG_ORIGIN:
                tvBalance.setText(Html.fromHtml(String.format(getResources().getString(R.string.book_balance_origin), UserManager.getInstance().getBalance())));
                break;
            case BG_GOAT:
                tvBalance.setText(Html.fromHtml(String.format(getResources().getString(R.string.book_balance_goat), UserManager.getInstance().getBalance())));
                break;
            case  BG_WHITE:
                tvBalance.setText(Html.fromHtml(String.format(getResources().getString(R.string.book_balance_white), UserManager.getInstance().getBalance())));
                break;
            case  BG_INK:
                tvBalance.setText(Html.fromHtml(String.format(getResources().getString(R.string.book_balance_ink), UserManager.getInstance().getBalance())));
                break;
            case  BG_FLAX:
                tvBalance.setText(Html.fromHtml(String.format(getResources().getString(R.string.book_balance_flax), UserManager.getInstance().getBalance())));
                break;
        }
    }





    private void initSpeakerAdapter() {
        // Built once; later calls keep the existing adapter, grid and decoration, so the
        // decoration is not added twice.
        if (speakerAdapter == null) {
            speakerAdapter = new SpeakerAdapter(this);
            rvSpeaker.setAdapter(speakerAdapter);
            // Four columns, so the eight speaker names form two rows.
            rvSpeaker.setLayoutManager(new GridLayoutManager(this, 4));
            speakerAdapter.setNewData(Arrays.asList(speakerNames));
            rvSpeaker.addItemDecoration(new SpeakerDecoration());
            // A tap starts listening with that speaker's position.
            speakerAdapter.setOnItemClickListener(this::onButtonClick);
        }
    }


    private void updateFontText() {
        // The font label shows only when the config lists at least four fonts and the first four
        // are ready.
        if (ConfigManager.getInstance().getConfig() != null
                && ConfigManager.getInstance().getConfig().getFonts().size() >= 4
                && SpeechManager.getInstance().isFontReady(ConfigManager.getInstance().getConfig().getFonts().get(0))
                && SpeechManager.getInstance().isFontReady(ConfigManager.getInstance().getConfig().getFonts().get(1))
                && SpeechManager.getInstance().isFontReady(ConfigManager.getInstance().getConfig().getFonts().get(2))
                && SpeechManager.getInstance().isFontReady(ConfigManager.getInstance().getConfig().getFonts().get(3))) {
            tvFont.setVisibility(View.VISIBLE);
        } else {
            tvFont.setVisibility(View.GONE);
        }
        // Font type 1 to 5 selects a named font label; any other value shows the system-font
        // label.
        switch (ThemeManager.getInstance().getFontType()) {
            case 1:
                tvFont.setText("思源黑体");
                break;
            case 2:
                tvFont.setText("思源真黑");
                break;
            case 3:
                tvFont.setText("汇文明体");
                break;
            case 4:
                tvFont.setText("文鼎楷体");
                break;
            case 5:
                tvFont.setText("思源臻宋");
                break;
            default:
                tvFont.setText("系统字体");
                break;
        }
    }


    private void initSpeech() {
        SpeechUtility cloudUtility = SpeechUtility.getUtility();
        LogUtils.d("initSpeech:" + (cloudUtility == null));
        // The speech utility is created once, with the app id and "msc" engine mode; later calls
        // find it and skip creation.
        if (cloudUtility == null) {
            // 设置你申请的应用appid
            StringBuffer param = new StringBuffer();
            param.append("appid=" + "YOUR_IFLYTEK_APP_ID");
            param.append(",");
            param.append("engine_mode" + "=" + "msc");
            SpeechUtility.createUtility(BaseApplication.getContext(), param.toString());

        }
    }



    private void setFontSize(int fontSize) {
        // 12 and 40 are the limits: reaching one disables and dims its button, and any size in
        // between re-enables both.
        ThemeManager.getInstance().setFontSize(fontSize);
        tvFontSize.setText(String.valueOf(fontSize));
        if (fontSize == 12) {
            tvFontSmall.setEnabled(false);
            tvFontSmall.setAlpha(0.4f);
        } else if (fontSize == 40){
            tvFontLarge.setEnabled(false);
            tvFontLarge.setAlpha(0.4f);
        } else {
            tvFontSmall.setEnabled(true);
            tvFontLarge.setEnabled(true);
            tvFontLarge.setAlpha(1f);
            tvFontSmall.setAlpha(1f);
        }
        // pageController is still null during initView's first call, so only the label and saved
        // size change then.
        if (pageController!=null) {
            pageController.updateTextSize(fontSize);
        }

    }




    private void setListening(boolean listen) {
        // Keeps the field and the page view's listening flag in step.
        isListening = listen;
        if (mPageView != null) {
            mPageView.setListen(listen);
        }
    }



    @RequiresApi(api = Build.VERSION_CODES.M)
    private boolean isBatteryUnrestricted() {
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // Without a PowerManager the app is treated as still restricted.
        if (powerManager != null) {
            return powerManager.isIgnoringBatteryOptimizations(getPackageName());
        }
        return false;
    }




    private void applySpeechParams() {
        if (speechSynthesizer != null) {
            // The saved speed index also sets the listen bar: progress is index * 11, so 4 becomes
            // 44, and the bar listener divides by 11 to go back.
            listenSpeed = ThemeManager.getInstance().getListenSpeed();
            listenBar.setProgress(listenSpeed*11);
            // Clearing "params" first drops parameters left from earlier settings before the fixed
            // engine, speed, pitch, volume and stream values are applied.
            speechSynthesizer.setParameter("params", null);
            speechSynthesizer.setParameter("engine_type", "purextts");
            speechSynthesizer.setParameter("speed", getPageText(listenSpeed));//语速
            speechSynthesizer.setParameter("pitch", "50");//音调
            speechSynthesizer.setParameter("volume", "50");//音量
            speechSynthesizer.setParameter("stream_type", "3");//播放器音频流类型
            // 设置播放合成音频打断音乐播放
            speechSynthesizer.setParameter("request_audio_focus", "true");
        }
    }



    private boolean checkLandscapeUnsupported() {
        // Listening and paragraph comments are blocked in landscape; the caller stops when this
        // returns true.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            ToastUtils.showShort("横屏模式下暂不可使用");
            return true;
        }
        return false;
    }


    private void playVoicePackage(int start) {
        // The voice list is laid out as entry 0, a shared base package, then one package per
        // speaker at start + 1; checkVoicePackage requires at least 9 entries so positions 0 to 7
        // fit.
        if (!checkVoicePackage()) {
            return;
        }
        List<String> list = ConfigManager.getInstance().getConfig().getListen();
        // An installed package plays at once; otherwise it is downloaded first.
        if (SpeechManager.getInstance().isVoiceReady(list.get(start + 1))) {
            startListening(list, start);
        } else {
            SpeechManager.getInstance().download(ImageConfig.baseUrl + list.get(start + 1), new SpeechManager.SpeechConfig() {

                private int lastProgress = 0;

                @Override
                public void onProgress(int progress) {
                    // Progress toasts appear only when the percentage changes, not on every
                    // callback.
                    if (lastProgress != progress) {
                        lastProgress = progress;
                        ToastUtils.showShort("正在下载：" + lastProgress + "%");
                    }

                }

                @Override
                public void onFinish() {
                    ToastUtils.showShort("下载成功！");
                    // Playback starts only if the package is ready after download, and on the UI
                    // thread because the callback may arrive elsewhere.
                    if (SpeechManager.getInstance().isVoiceReady(list.get(start + 1))) {
                        runOnUiThread(() -> {
                            // 下载完成后，无提示的播放
                            startListening(list, start);
                        });
                    }
                }
            });
        }
    }


    private boolean checkVoicePackage() {
        // A missing config starts a load and aborts; the user can retry once it arrives.
        if (ConfigManager.getInstance().getConfig() == null) {
            ConfigManager.getInstance().requestLoad();
            return false;
        } else if (ConfigManager.getInstance().getConfig().getListen() == null
                || ConfigManager.getInstance().getConfig().getListen().size() < 9) {
            ToastUtils.showShort("无法获取语音包资源，请稍后再试");
            return false;
        }
        return true;
    }



    private void setSpeakerSelected(int speaker) {
        // Highlights a speaker in the grid when it exists; applyPageStyle calls this before
        // listening has created it.
        if (speakerAdapter != null) {
            speakerAdapter.setType(speaker);
        }
    }



    private void startListening(int start) {
        if (!checkVoicePackage()) {
            return;
        }
        List<String> list = ConfigManager.getInstance().getConfig().getListen();
        // When mobile data use has not been allowed, the user confirms the roughly 80 MB download
        // first, which then goes through startDownload; otherwise playVoicePackage handles
        // readiness and download.
        if (!MobileDataManager.getInstance().isAllowed()) {
            new XPopup.Builder(this).hasNavigationBar(false).
                    asConfirm("是否下载语音包？"
                            , "将使用80M左右，请注意流量控制", "取消"
                            , "确定", () -> startDownload(start, list), null, false, R.layout.dialog_common).show();
        } else {
            playVoicePackage(start);
        }
        // For a paid chapter, auto-subscribe is requested whether or not the download dialog is
        // accepted.
        if (chapter.isPay()) {
            requestAutoSubscribe();
        }
    }



    private void requestDubbing(int novelId, int chapterId, int segmentId, int userId, String content, boolean isScroll) {
        // Dubbing requires login and then a bound phone number; each missing step opens its page
        // instead.
        if (!UserManager.getInstance().isLogin()) {
            ARouter.getInstance().build("/service/login").navigation();
            return;
        }
        if (TextUtils.isEmpty(UserManager.getInstance().getPhone())) {
            ToastUtils.showShort("请先绑定手机号");
            ARouter.getInstance().build("/service/phone").navigation();
        }else{
            // A true flag stored in Hawk under the user id means the dubbing terms were accepted,
            // so the recorder opens directly; otherwise the agreement dialog goes first.
            if (Hawk.get(UserManager.getInstance().getUserId()+"",false)) {
                showDubbingDialog(novelId, chapterId, segmentId, userId, content, isScroll);
            }else{
                new XPopup.Builder(this)
                        .popupType(PopupType.Center)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(true)
                        .hasShadowBg(false)
                        .asCustom(new ArgeeDubbingDialog(this, () ->
                                sendContent(novelId, chapterId, segmentId, userId, content, isScroll)))
                        .show();
            }
        }
    }



    private void openCustomReadBg(View view) {
        if (!UserManager.getInstance().isLogin()) {
            ARouter.getInstance().build("/service/login").navigation();
        } else {
            ARouter.getInstance().build("/main/custom_read_bg").navigation();
        }
        // The menu closes whichever branch ran.
        hideMenuIfShown();
    }



    private void showChapterInfo(Chapter chapter) {

        //是否自动订阅
        if (bookDetail != null&&!bookDetail.isAutoSubscribed()) {
            tvTip.setVisibility(View.VISIBLE);
        } else {
            tvTip.setVisibility(View.INVISIBLE);
        }

        tvTip.setSelected(false);

        llCharge.setVisibility(View.VISIBLE);
        // The price appears only for a logged-in user and a price other than "0.00".
        if (TokenManager.getInstance().getTokenInfo() != null && !TextUtils.equals("0.00", chapter.getChapter_price())) {
            tvSingle.setText("订阅本章：" + chapter.getChapter_price() + "书币");
        } else {
            tvSingle.setText("订阅本章");
        }
        tvBookDesc.setText("本章共：" + chapter.getChapter_number() + "字" + chapter.getSegment_comment_number() + "段评" + chapter.getChapter_comment_number() + "彩蛋");
        updateBalanceText(ThemeManager.getInstance().getPageStyle());
    }


    /**
     * Returns null as kotlin.Unit for the Kotlin colour callback; the chosen index is saved and
     * applied to the text.
     */
    private Unit onColorSelected(Integer integer) {
        ThemeManager.getInstance().setColorIndex(integer);
        pageController.setTextColor(integer);
        return null;
    }


    private Unit onColorReset() {

        // Colour index 0 returns the text colour to the style's own, so the full style is applied
        // again.
        ThemeManager.getInstance().setColorIndex(0);
        PageStyle pageStyle = ThemeManager.getInstance().getPageStyle();
        applyPageStyle(pageStyle);
        pageController.setPageStyle(pageStyle);
        return null;
    }


    private void initNavigationBar() {
        // A custom text colour (index other than 0) gets a black navigation bar; index 0 uses the
        // theme colour.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_SHOW_BAR)
                .navigationBarColor(ThemeManager.getInstance().getColorIndex() == 0 ? barColorRes : R.color.black).init();
    }


    private void showColorPicker(View view) {
        // The picker is created once and reused; its callbacks go to onColorSelected and
        // onColorReset.
        if (colorPickerDialog == null) {
            colorPickerDialog = new ColorPickerDialog(this);
            colorPickerDialog.setMColorSelected(integer -> onColorSelected(integer));
            colorPickerDialog.setResetClickListener(() -> onColorReset());
        }
        new XPopup.Builder(this).hasShadowBg(false).asCustom(colorPickerDialog).show();
        hideMenuIfShown();
    }

    private void showDubbingDialog(final int novel_id, final int chapter_id, final int segment_id, final int user_id, final String content, final boolean isScroll) {
        // The recorder's result (path, duration, public flag) goes to uploadAudio together with
        // the passed ids and text.
        dubbingDialog = new DubbingDialog(this, content, (path, time, isUpload) -> {
            uploadAudio(novel_id, chapter_id, segment_id, user_id, content, isScroll, path, time, isUpload);
        });
        new XPopup.Builder(ReadActivity.this)
                .enableDrag(false)
                .asCustom(dubbingDialog)
                .show();

    }


    private void triggerComment(View view) {
        // Reuses the iv_comment click path, including its login check.
        ivComment.callOnClick();
    }


    private void toggleFullScreen() {
        // Toggles the listening panel: hiding applies the saved bar mode, showing displays the
        // navigation bar tinted like initNavigationBar while hiding the status bar.
        loadAnimations();
        if (llListen.getVisibility() == View.VISIBLE) {
            llListen.startAnimation(animOut);
            llListen.setVisibility(View.GONE);
            applyHideBarMode();
        } else {
            llListen.setVisibility(View.VISIBLE);
            llListen.startAnimation(fadeAnimation);
            ImmersionBar.with(this).hideBar(BarHide.FLAG_SHOW_BAR).hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                    .navigationBarColor(ThemeManager.getInstance().getColorIndex() == 0 ? barColorRes : R.color.black).init();
        }
    }


    private void onButtonItemClick(BaseQuickAdapter adapter1, View view, int position) {
        // Picking a preset clears the custom text colour and custom background image, then applies
        // the new background before the style.
        ThemeManager.getInstance().setColorIndex(0);
        ThemeManager.getInstance().setPageStyle(PageStyle.values()[position]);
        ThemeManager.getInstance().setBgImagePath("");
        if (mPageView!=null){
            mPageView.setPageBackground(ThemeManager.getInstance().getPageStyle(), ThemeManager.getInstance().getPageMode());
            if (pageController != null) {
                pageController.setBgBitmap(mPageView.getBgBitmap());
            }
        }
        pageController.setPageStyle(PageStyle.values()[position]);
        applyPageStyle(pageStyles[position]);
        bookButtonAdapter.setSelectedIndex(position);
    }


    private void setStatusBarHidden(boolean isFullscreen) {
        loadAnimations();
        // Toggles on rlBar's visibility. Hiding also hides the settings, bottom and skip panels
        // and applies the saved bar mode when isFullscreen is true; showing always opens on the
        // chapter panel rather than the settings panel.
        if (rlBar.getVisibility() == View.VISIBLE) {
            rlBar.startAnimation(slideOutAnim);
            llBottom.startAnimation(animOut);

            rlBar.setVisibility(View.GONE);
            rlConfig.setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);
            rlSkip.setVisibility(View.GONE);
            if (isFullscreen) {
                applyHideBarMode();
            }
        } else {
            rlBar.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
            rlChapter.setVisibility(View.VISIBLE);

            rlBar.startAnimation(slideInAnim);
            llBottom.startAnimation(fadeAnimation);

            initNavigationBar();
        }
    }


    private void setFullScreen() {
        // Hides both system bars, called with a delay by applyMenuBarStyle.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
    }



    private void onButtonClick(BaseQuickAdapter adapter1, View view, int position) {
       // The speaker grid position picks the voice.
       startListening(position);
    }



    private void loadFirstChapter(){
        // Called from the listening intro dialog; starts with speaker 0.
        startListening(0);
    }

    private void startDownload(final int index, final List urls) {
        // On finish, playback runs on the UI thread through playVoicePackage, which checks the
        // package again before starting.
        downloadListener = new SpeechManager.SpeechConfig() {
            int lastProgress=0;
            @Override
            public void onFinish() {
                ToastUtils.showShort("下载成功！");
                runOnUiThread(() -> {
                    playVoice(index);
                });
            }

            @Override
            public void onProgress(final int progress) {
                if (lastProgress!=progress){
                    lastProgress=progress;
                    ToastUtils.showShort("正在下载："+lastProgress+"%");
                }
            }

            private void playVoice(int position) {
                playVoicePackage(position);
            }
        };
        SpeechManager.getInstance().download(urls, downloadListener);
    }



    private static void showListenStartError(int errCode) {
        // Code 0 means success and shows nothing.
        if (errCode != 0) {
            ToastUtils.showShort("听书启动失败，可在个人中心页面反馈，错误码："+ errCode);
        }
    }


    private void saveBookToShelf() {
        // Shelves the book and closes the screen; without a logged-in user nothing happens and the
        // screen stays open.
        if (UserManager.getInstance().getUserInfo() != null) {
            SubscribeManager.getInstance().saveToShelf(UserManager.getInstance().getUserId(), bookDetail.getNovel_id());
            finish();
        }
    }


    private void saveBookAndFinish() {
        // Same steps as saveBookToShelf: shelve and close only for a logged-in user.
        if (UserManager.getInstance().getUserInfo() != null) {
            SubscribeManager.getInstance().saveToShelf(UserManager.getInstance().getUserId(), bookDetail.getNovel_id());
            finish();
        }
    }



    /**
     * 分享
     *
     * @param shareTo
     * @param to
     */
    private void shareBook(int shareTo, String to) {

        // Logs a share analytics event with the target before fetching; share info is fetched only
        // when a book is loaded.
        Map<String, Object> map = new HashMap<>();
        map.put("share_type", to);
        MobclickAgent.onEventObject(this, "share", map);
        if (bookDetail != null) {
            ShareManager.getInstance().getShareInfo(shareTo, bookDetail.getNovel_id(), new ShareManager.ShareCallback() {
                @Override
                public void onShareSuccess(int type, ShareBean shareBean) {

                    PlatformManager.getInstance().share(shareTo, shareBean, ReadActivity.this);
                }

                @Override
                public void onShareFailed(String msg) {

                    ToastUtils.showShort("分享失败，请稍后重试！");
                }
            });
        }

    }


    private void hideParaBubble() {
        //隐藏段评气泡
        ThemeManager.getInstance().setParaBubbleEnabled(false);
        if (landScapeReadOptionDialog != null) {
            landScapeReadOptionDialog.refreshAdapter();
        }
        if (pageController != null) {
            pageController.refreshPage();
        }
    }


    private void onAddedToShelf() {
        // Callback after the book is shelved; it keeps bookDetail's shelf flag in step so later
        // back presses skip the prompt.
        isNightMode = true;
        bookDetail.setIs_shelf(true);
        ToastUtils.showShort("已添加到书架");
    }


    private void onRemovedFromShelf() {
        isNightMode = false;
        bookDetail.setIs_shelf(false);
        ToastUtils.showShort("已从书架删除");
    }


    private void onReadOptionClick(int index, String optionName) {
        // Landscape menu actions; the index matches the label order built in the iv_option click.
        switch (index) {
            //书签
            case 0:
                if (TokenManager.getInstance().getTokenInfo() == null) {
                    ToastUtils.showShort("需登录后加书签哦！");
                    LoginManager.getInstance().openLogin(this);
                    return;
                }
                // The bookmark is stored at the loader's current position in the current chapter.
                if (bookDetail != null && chapter != null && pageController != null) {
                    getPresenter().addBookmark(bookDetail.getNovel_id(), chapter.getChapter_id(),
                            pageController.getPosition(), 0);
                }
                break;
            //分享
            case 1:
                // The share choice closes this menu first, so the share popup does not sit on top
                // of it.
                landScapeReadOptionDialog.dismiss();
                if (TokenManager.getInstance().getTokenInfo() == null) {
                    ToastUtils.showShort("需登录后分享哦！");
                    LoginManager.getInstance().openLogin(this);
                    return;
                }
                new XPopup.Builder(this)
                        .popupType(PopupType.Center)//居中弹窗
                        .isDestroyOnDismiss(true)//对于只使用一次的弹窗，推荐设置这个
                        .dismissOnTouchOutside(true)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onShow(BasePopupView popupView) {
                                Dialog dialog1 = popupView.dialog;
                                if (dialog1 != null) {
                                    if (dialog1.getWindow() != null) {
                                        // This flag lets the popup window colour its own
                                        // navigation bar to match day or night.
                                        dialog1.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                        dialog1.getWindow().setNavigationBarColor(getResources().getColor(ThemeManager.getInstance().getPageStyle() == PageStyle.BG_NIGHT ? R.color.color_bar_night : R.color.f4_4c));
                                    }
                                }
                            }
                        }).asCustom(new LandScapeShareDialog(this, this::shareBook))
                        .show();
                break;
            //泡泡
            case 2:
                // Turning bubbles off asks for confirmation first; turning them on applies at
                // once.
                if (ThemeManager.getInstance().isParaBubbleEnabled()) {
                    new XPopup.Builder(this).hasNavigationBar(false).asConfirm("隐藏段评气泡后，将不能发表段评，重新开启后可恢复",  null,
                            "取消", "隐藏段落气泡",
                            () -> hideParaBubble(),  null, false, R.layout.dialog_common)
                            .show();
                } else {
                    //开启段评气泡
                    ThemeManager.getInstance().setParaBubbleEnabled(true);
                    if (landScapeReadOptionDialog != null) {
                        landScapeReadOptionDialog.refreshAdapter();
                    }
                    if (pageController != null) {
                        pageController.refreshPage();
                    }
                }
                break;
            //报错
            case 3:
                if (UserManager.getInstance().getUserInfo() == null) {
                    LoginManager.getInstance().openLogin(this);
                    return;
                }
                if (chapter != null && bookDetail != null) {
                    ReportRequestBean requestBean = new ReportRequestBean();

                    requestBean.setNovel_id(bookDetail.getNovel_id());
                    // The report uses bookDetail's chapter id, which onDirectoryLoaded and
                    // onChapterChange keep equal to the current chapter.
                    requestBean.setChapter_id(bookDetail.getChapter_id());

                    ARouter.getInstance()
                            .build("/main/new_report")
                            .withInt("type", 7)
                            .withObject("reportRequest", requestBean)
                            .withString("title", chapter.getChapter_name())
                            .navigation();

                }
                break;

            //自动订阅
            case 4:
                if (UserManager.getInstance().getUserInfo() == null) {
                    LoginManager.getInstance().openLogin(this);
                    return;
                }
                // Sends the current auto-subscribe value so the presenter can flip it.
                getPresenter().setAutoSubscribe(String.valueOf(bookDetail.getNovel_id()), bookDetail.getAuto_subscribe());
                break;
            //开启一键推送
            case 5:
                if (UserManager.getInstance().getUserInfo() == null) {
                    LoginManager.getInstance().openLogin(this);
                    return;
                }
                if (bookDetail != null) {
                    // Coll_push 0 means reminders are off, so the confirm dialog is offered; it
                    // cannot be dismissed by back or outside touch.
                    if (bookDetail.getColl_push() == 0) {
                        new XPopup.Builder(this)
                                .popupType(PopupType.Center)//居中弹窗
                                .dismissOnBackPressed(false) //不允许按返回键关闭
                                .dismissOnTouchOutside(false) //不允许点击外部关闭
                                .asCustom(new BookPushDialog(this, new BookPushDialog.OnPushListener() {
                                    @Override
                                    public void onPush() {
                                        getPresenter().pushNovel(bookDetail.getNovel_id(), 1);
                                    }
                                }))//一键推送
                                .show();
                    } else {
                        ToastUtils.showShort("已开启更新提醒");
                    }
                }
                break;
            //加入收藏
            case 6:
                if (UserManager.getInstance().getUserInfo() == null) {
                    LoginManager.getInstance().openLogin(this);
                    return;
                }
                // Adds or removes according to the current shelf flag; the callbacks update it.
                if (!bookDetail.isShelf()) {
                    SubscribeManager.getInstance()
                            .addToShelf(UserManager.getInstance().getUserId(), bookDetail.getNovel_id(),
                                    this::onAddedToShelf);
                } else {
                    SubscribeManager.getInstance()
                            .removeFromShelf(UserManager.getInstance().getUserId(), bookDetail.getNovel_id(),
                                    this::onRemovedFromShelf);
                }
                break;
            //返回书城
            case 7:
                // Returns to the main screen and posts a refresh event.
                ActivityCollector.get().goActivity("MainActivity", "/main/main");
                EventBus.getDefault().post(new MainRefreshEvent());
                break;

        }
    }

    /**
     * Speed strings for the engine, ten values from "30" to "100"; initData turns them into
     * pageTexts.
     */
    public static final String[] percentOptionss = new String[]{"30", "35", "40", "45", "50", "60", "70", "80", "90", "100"};

    private Animation enterAnimation;

    private Animation exitAnimation;

    private Animation bottomAnimation;

    private int currentIndex;

    int selectedIndex = -1;

    /**
     * Mirrors auto_subscribe == 1; it picks the auto-subscribe label in the option menus.
     */
    private boolean autoSubscribed = false;


    @RequiresApi(api = Build.VERSION_CODES.M)
    public void requestIgnoreBatteryOptimizations() {
        try {
            // Opens the system request to ignore battery optimisation; request code 101 brings
            // onActivityResult back to startListen.
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, 101);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void initData() {
        super.initData();
        // Book info is requested only when a book was injected; the shelf flag seeds
        // addToShelfHint and the read timer starts.
        if (bookDetail != null) {
            getPresenter().loadBookInfo(bookDetail.getNovel_id(), 1);
            autoSubscribed = bookDetail.getAuto_subscribe() == 1;
            addToShelfHint = bookDetail.isShelf();

            startReadTimer();

        }
        // pageTexts must be set before the auto-listen click below, because that path reaches
        // applySpeechParams and getPageText.
        pageTexts = Arrays.asList(percentOptionss);
        if (listen) {
            ivListen.performClick();
        }

    }


    /**
     * 关闭段落气泡
     */
    private void hideParagraphBubbles() {
        // Portrait counterpart of hideParaBubble: saves the setting, refreshes the portrait menu
        // and redraws the page.
        ThemeManager.getInstance().setShowSegment(false);
        if (readOptionDialog != null) {

            readOptionDialog.refreshAdapter();
        }
        if (pageController != null) {
            pageController.refreshPage();
        }
    }


    private void addToShelf() {
        // Shelf-add callback for the portrait menu and back-key prompt; it also sets
        // addToShelfHint.
        addToShelfHint = true;
        bookDetail.setIs_shelf(true);
        ToastUtils.showShort("已添加到书架");
    }


    private void removeFromShelf() {
        addToShelfHint = false;
        bookDetail.setIs_shelf(false);
        ToastUtils.showShort("已从书架删除");
    }


    private void startListening(List<String> pageTexts, int position) {
        // Listening runs in a paged mode here: scroll mode switches to SLIDE, a ReadSettingEvent
        // is posted, and the switch is flagged as caused by listening.
        if (ThemeManager.getInstance().getPageMode() == PageMode.SCROLL) {
            ThemeManager.getInstance().setPageMode(PageMode.SLIDE);
            EventBus.getDefault().post(new ReadSettingEvent());
            ThemeManager.getInstance().setModeChangedByListen(true);

        }
        ThemeManager.getInstance().setSpeaker(position);
        speakerAdapter.setSelectedPosition(position);
        // The voice and resource path are set only when the engine exists and the position is
        // within voiceNames; the path joins entry 0 with the speaker's entry at position + 1.
        if (speechSynthesizer != null && position < voiceNames.length) {
            DEFAULT_VOICE = voiceNames[position];
            speechSynthesizer.setParameter("voice_name", DEFAULT_VOICE);
            speechSynthesizer.setParameter("tts_res_path", getResourcePrefix(pageTexts.get(0), pageTexts.get(position + 1)));
        }
        // The menu closes and the listening panel toggles before playback starts.
        hideMenuIfShown();
        toggleFullScreen();
        setListening(true);
        // Speech starts only when page text has already arrived; otherwise onSpeakContent starts
        // it when text comes.
        if (!TextUtils.isEmpty(currentSpeaker) && speechSynthesizer != null) {
            speechSynthesizer.startSpeaking(currentSpeaker, synthesizerListener);
            isListenError = false;
            ivListenPlay.setImageResource(R.mipmap.icon_listen_pause);
        }
    }



    /**
     * 处理阅读菜单中的操作
     *
     * @param action
     * @param article
     */
    private void onPopupReadOptionClick(int action, String article) {
        // Portrait menu actions; indexes match the labels built in the iv_option click and mostly
        // mirror onReadOptionClick.
        switch (action) {
            case 0:
                //设置书签
                if (TokenManager.getInstance().getTokenInfo() == null) {
                    ToastUtils.showShort("需登录后加书签哦！");
                    LoginManager.getInstance().toLogin(this);
                    return;
                }
                if (bookDetail != null && chapter != null && pageController != null) {
                    // The portrait menu stores the bookmark at getCurrentPosition rather than
                    // getPosition.
                    getPresenter().addBookmark(bookDetail.getNovel_id(), chapter.getChapter_id(), pageController.getCurrentPosition(), 0);
                }
                break;
            case 1:
//                分享
                if (TokenManager.getInstance().getTokenInfo() == null) {
                    ToastUtils.showShort("需登录后分享哦！");
                    LoginManager.getInstance().toLogin(this);
                    return;
                }
                // Holds the activity for the share lambda below.
                ReadActivity activity = this;
                new XPopup.Builder(this)
                        .popupType(PopupType.Bottom)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(true)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onShow(BasePopupView popupView) {
                                // Lets the share popup colour its navigation bar for day or night.
                                if (popupView.dialog != null && popupView.dialog.getWindow() != null) {
                                    popupView.dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                    popupView.dialog.getWindow().setNavigationBarColor(getResources().getColor(ThemeManager.getInstance().getPageStyle() == PageStyle.BG_NIGHT ? R.color.color_bar_night : R.color.f4_4c));
                                }
                            }
                        })
                        .asCustom(new ShareDialog(this, (shareTo, to) -> activity.shareBook(shareTo, to)))
                        .show();
                break;
            case 2:
                //段落气泡
                if (ThemeManager.getInstance().isShowSegment()) {
                    ReadActivity readActivity = this;
                    new XPopup.Builder(this).hasNavigationBar(false)
                            .asConfirm("隐藏段评气泡后，将不能发表段评，重新开启后可恢复", null, "取消",
                                    "隐藏段落气泡", () -> readActivity.hideParagraphBubbles(), null, false, R.layout.dialog_common)
                            .show();

                } else {
                    ThemeManager.getInstance().setShowSegment(true);
                    if (readOptionDialog != null) {

                        readOptionDialog.refreshAdapter();
                    }
                    if (pageController != null) {
                        pageController.refreshPage();
                    }
                }
                break;
            case 3:
                //举报
                if (UserManager.getInstance().getUser() == null) {
                    LoginManager.getInstance().toLogin(this);
                    return;
                }
                if (chapter != null && bookDetail != null) {
                    ReportRequestBean reportRequestBean = new ReportRequestBean();
                    reportRequestBean.setNovel_id(bookDetail.getNovel_id());
                    reportRequestBean.setChapter_id(bookDetail.getChapter_id());
                    ARouter.getInstance().build("/main/new_report")
                            .withInt("type", 7)
                            .withObject("reportRequest", reportRequestBean)
                            .withString("title", chapter.getChapter_name())
                            .navigation();

                }

                break;

            //自动订阅
            case 4:
                if (UserManager.getInstance().getUser() == null) {
                    LoginManager.getInstance().toLogin(this);
                    return;
                }
                // Passes the current auto-subscribe value; onAutoSubscribeChanged receives the new
                // state.
                getPresenter().changeAutoSubscribe(String.valueOf(bookDetail.getNovel_id()),bookDetail.getAuto_subscribe());
                break;
            case 5:
                //更新提醒
                if (UserManager.getInstance().getUser() == null) {
                    LoginManager.getInstance().toLogin(this);
                    return;
                }
                if (bookDetail != null) {
                    if (bookDetail.getColl_push() == 0) {
                        //弹窗
                        new XPopup.Builder(this)
                                .popupType(PopupType.Center)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asCustom(new BookPushDialog(this, new BookPushDialog.OnPushListener() {
                                    @Override
                                    public void onPush() {
                                        // Reminders are turned on through setUpdatePush;
                                        // onUpdatePushEnabled then records coll_push 1.
                                        getPresenter().setUpdatePush(bookDetail.getNovel_id(), 1);
                                    }
                                }))
                                .show();
                    } else {
                        ToastUtils.showShort("已开启更新提醒");
                    }
                }

                break;
            case 6:
                //添加书架
                if (UserManager.getInstance().getUser() == null) {
                    LoginManager.getInstance().toLogin(this);
                    return;
                }
                if (!bookDetail.isShelf()) {
//         加入书架
                    SubscribeManager.getInstance().addToShelf(UserManager.getInstance().getUserId(), bookDetail.getNovel_id(), this::addToShelf);
                } else {
                    SubscribeManager.getInstance().removeFromShelf(UserManager.getInstance().getUserId(), bookDetail.getNovel_id(), this::removeFromShelf);
                }

                break;
            case 7:
                //返回首页
                ActivityCollector.get().goActivity("MainActivity", "/main/main");
                EventBus.getDefault().post(new BackHomeEvent());
                break;
            default:
                break;
        }
    }




    /**
     * 获取该章节所在的下标
     *
     * @param beans
     * @param chapterBean
     * @return
     */
    private int indexOfChapter(List<Chapter> beans, Chapter chapterBean) {
        int size;
        // Matches by chapter order, not identity, so a chapter object rebuilt from the directory
        // still matches: order 15 found at position 14 returns 14; an empty list or no match
        // returns -1.
        if (beans.size() > 0) {
            size = beans.size();
            for (int i = 0; i < size; i++) {
                if (chapterBean.getChapter_order() == beans.get(i).getChapter_order()) {

                    return i;
                }
            }
        }

        return -1;
    }



    @Override
    public void onSegmentsLoaded(List<Segment> segments, boolean isScroll, int chapterId) {
        // Segments are passed to the loader, then intermediate marks are requested for the same
        // chapter, so the two requests run one after the other.
        if (pageController != null) {
            pageController.setSegments(chapterId, segments);
        }
        getPresenter().loadInterMarks(bookDetail.getNovel_id(), chapter.getChapter_id(), ThemeManager.getInstance().getPageMode() == PageMode.SCROLL);
    }


    @Override
    public void onSegmentCommentsLoaded(PageResult<SegmentComment> book) {
        if (segmentDialog != null) {
            segmentDialog.showComments(book);
        }
    }


    @Override
    public void onInterMarksLoaded(List<InterMark> marks, boolean isScroll, int chapterId) {
        // Marks are stored first, then the page is redrawn in the form matching the request: the
        // scroll page or the current page.
        if (pageController != null) {
            pageController.setInterMarks(chapterId, marks);
        }
        if (isScroll) {
            pageController.refreshScrollPage();
        } else {
            pageController.refreshPage();
        }

    }


    @Override
    public void onUpdatePushEnabled() {
        if (bookDetail != null) {
            bookDetail.setColl_push(1);
        }
    }


    /**
     * 订阅章节
     */
    private void subscribeChapters(List chapters) {
        // The loading popup stays until onSubscribed or onSubscribeFailed closes it.
        loadingPopup = (LoadingPopupView) new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asLoading("订阅中···").show();
        getPresenter().subscribeChapters(UserManager.getInstance().getUserId(), bookDetail.getAuthor_id(), chapters);
    }



    /**
     * 设置屏幕方向
     */
    private void updateOrientation() {
        // Orientation is requested only when it differs, and each switch also swaps which
        // more-settings entry is visible.
        boolean isLanuch = ThemeManager.getInstance().isLandscape();
        if (isLanuch) {
            if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                rlMoreSetting.setVisibility(View.VISIBLE);
                viewMore.setVisibility(View.GONE);

            }
        } else {
            if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                rlMoreSetting.setVisibility(View.GONE);
                viewMore.setVisibility(View.VISIBLE);
            }

        }
        // The page view is told the orientation either way.
        mPageView.setIsLanuch(isLanuch);

    }



    private static void goCharge() {
        // Static: opens the charge page and needs no activity state.
        ARouter.getInstance().build("/main/charge").navigation();
    }


    public void updateChapterBar(List<Chapter> chapters, int position) {
        // Applied only for a valid position; with one chapter the max becomes 0, so the bar has
        // one stop.
        if (chapters.size() > 0) {
            if (position < chapters.size() && position > -1) {
                chapterBar.setMax(chapters.size() - 1);
                chapterBar.setProgress(position);
            }
        }

    }


    // 剩余计数
    private static Long diff(int last, Long s) throws Exception {
        // Remaining seconds: with last 60 and tick 3, 57 remain.
        return last - s;
    }


    private void updateStatusBar(int areaId) {

        // areaId is the display mode: 2 gives black bars, 1 a tinted status bar with a black
        // navigation bar, and other values tint both.
        if (areaId == 2) {
            ImmersionBar.with(this)
                    .statusBarColor(R.color.black)
                    .statusBarDarkFont(ThemeManager.getInstance().getPageStyle() != PageStyle.BG_NIGHT)
                    .navigationBarColor(R.color.black)
                    .init();
        } else if (areaId == 1) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(ThemeManager.getInstance().getPageStyle() != PageStyle.BG_NIGHT)
                    .statusBarColor(barColorRes)
                    .navigationBarColor(R.color.black)
                    .init();
        } else {
            ImmersionBar.with(this)
                    .statusBarDarkFont(ThemeManager.getInstance().getPageStyle() != PageStyle.BG_NIGHT)
                    .statusBarColor(barColorRes)
                    .navigationBarColor(barColorRes)
                    .init();
        }

    }


    @Override
    public void onUrgeTicketSuccess() {
        ToastUtils.showShort("赠送催更票成功！");
    }



    private void onCountDownTick(final long finishTime, Long countTime) throws Exception {
        // Remaining time comes from the fixed end time and the clock, not from the tick.
        tvCount.setText(TimeUtils.getStrCount(finishTime - System.currentTimeMillis()));
        // countTime is the remaining count; at 1, about one second before the end, listening
        // stops, the timer resets to 0 minutes, and disposing keeps the last value from arriving.
        if (countTime == 1) {
            toggleFullScreen();
            setListening(false);
            isListenError = true;
            ivListenPlay.setImageResource(R.mipmap.icon_listen_play);
            if (speechSynthesizer != null) {
                speechSynthesizer.stopSpeaking();
            }
            countDownMinutes = 0;
            if (countDownDisposable != null) {
                countDownDisposable.dispose();
                tvCount.setText("定时");
            }

        }

    }



    /**
     * 打赏成功
     */
    @Override
    public void onRewardSuccess() {
        ToastUtils.showShort("打赏成功！");
    }


    @Override
    public void onGiftSuccess() {
        ToastUtils.showShort("赠送礼物成功！");
    }


    @Override
    public void onMonthTicketSuccess() {
        ToastUtils.showShort("赠送月票成功！");
    }


    private TextView bottomButtonLeft;

    private TextView bottomButtonRight;


    /**
     * Applies the colours, drawables and layout resources of the given page style to the reader views.
     */
    public void applyPageStyle(PageStyle pageStyle) {
        // The display mode, read first, chooses the status-bar style at the end.
        int screenOrientation = ThemeManager.getInstance().getDisplayMode();
        viewMore.setPageStyle(pageStyle);
        // Start as the origin style's colours; each case replaces them, and they tint the two
        // colour-footer buttons after the switch.
        int color = getResources().getColor(R.color.color_book_tool_origin);
        int color1 = getResources().getColor(R.color.color_book_text_origin);
        switch (pageStyle) {
            case BG_ORIGIN:
                color = getResources().getColor(R.color.color_prev_chapter_origin);
                color1 = getResources().getColor(R.color.color_book_text_origin);

                listenBar.setTickMarksDrawable(getResources().getDrawable(R.drawable.bg_listen_speed_origin));
                rlBar.setBackgroundColor(getResources().getColor(R.color.color_book_tool_origin));
                llBottom.setBackgroundColor(getResources().getColor(R.color.color_book_tool_origin));
                llListen.setBackgroundColor(getResources().getColor(R.color.color_book_tool_origin));
                rlConfig.setBackgroundColor(getResources().getColor(R.color.color_book_tool_origin));

                tvFontSize.setTextColor(getResources().getColor(R.color.color_book_text_origin));
                tvFontLarge.setTextColor(getResources().getColor(R.color.color_book_text_origin));
                tvFontSmall.setTextColor(getResources().getColor(R.color.color_book_text_origin));
                tvFont.setTextColor(getResources().getColor(R.color.color_book_text_origin));
                tvMoreSetting.setTextColor(getResources().getColor(R.color.color_book_text_origin));
                tvCount.setTextColor(getResources().getColor(R.color.color_book_text_origin));
                tvNext.setTextColor(getResources().getColor(R.color.color_book_text_origin));
                tvFollow.setTextColor(getResources().getColor(R.color.color_book_text_origin));
                tvListenClose.setTextColor(getResources().getColor(R.color.color_book_text_origin));
                tvListenFast.setTextColor(getResources().getColor(R.color.color_book_text_origin));
                tvListenSlow.setTextColor(getResources().getColor(R.color.color_book_text_origin));
                tvPrev.setTextColor(getResources().getColor(R.color.color_prev_chapter_origin));
                dayNightIV.setColorFilter(getResources().getColor(R.color.color_book_text_origin));

                // Drawables loaded and bounded in initLifecycle; applyPageStyle must run after
                // that setup.
                tvTip.setCompoundDrawables(originTipDrawable, null, null, null);
                tvFollow.setCompoundDrawables(originFollowDrawable, null, null, null);

                ivCatalog.setColorFilter(getResources().getColor(R.color.color_book_text_origin));
                ivSupport.setColorFilter(getResources().getColor(R.color.color_book_text_origin));
                ivComment.setColorFilter(getResources().getColor(R.color.color_book_text_origin));
                ivListenClose.setColorFilter(getResources().getColor(R.color.color_book_text_origin));
                ivSetting.setColorFilter(getResources().getColor(R.color.color_book_text_origin));
                ivBack.setColorFilter(getResources().getColor(R.color.color_book_text_origin));
                ivOption.setColorFilter(getResources().getColor(R.color.color_book_text_origin));
                ivListen.setColorFilter(getResources().getColor(R.color.color_book_text_origin));
                ivLightLeft.setColorFilter(getResources().getColor(R.color.color_book_text_origin));
                ivLightRight.setColorFilter(getResources().getColor(R.color.color_book_text_origin));
                ivFont.setColorFilter(getResources().getColor(R.color.color_book_text_origin));
                ivMoreSetting.setColorFilter(getResources().getColor(R.color.color_book_text_origin));
                ivCount.setColorFilter(getResources().getColor(R.color.color_book_text_origin));

                // These layouts take effect the next time the menus and dialogs are built.
                popupItemLayout = R.layout.popup_read_item_layout_origin;
                popupLayout = R.layout.popup_read_layout_origin;
                fontDialogLayout = R.layout.dialog_font_origin;
                countDialogLayout = R.layout.dialog_count_origin;

                barColorRes = R.color.color_book_tool_origin;

                currentFontSize = R.drawable.read_tag_origin_selector;
                cartSelectorRes = R.drawable.read_cart_origin_selector;
                addSelectorRes = R.drawable.read_add_origin_selector;
                lastSegmentIndex = R.mipmap.read_push_origin;
                lastLineIndex = R.mipmap.read_shell_origin;
                lastWordIndex = R.mipmap.read_share_origin;
                lastOffset = R.drawable.read_button_origin_selector;

                currentPageIndex = R.mipmap.read_report_origin;

                tvFontSmall.setBackgroundResource(R.drawable.bg_font_origin);
                tvFontLarge.setBackgroundResource(R.drawable.bg_font_origin);

                rlFont.setBackgroundResource(R.drawable.bg_font_origin);

                rlMoreSetting.setBackgroundResource(R.drawable.bg_font_origin);
                rlCount.setBackgroundResource(R.drawable.bg_font_origin);

                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_origin));
                chapterBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_origin));

                llCharge.setBackgroundResource(R.mipmap.bg_read_charge_origin);
                tvSingle.setBackgroundResource(R.drawable.bg_read_charge_solid_origin);
                tvMulti.setBackgroundResource(R.drawable.bg_read_charge_origin);
                tvMulti.setTextColor(getResources().getColor(R.color.color_book_button_origin));
                tvBookDesc.setTextColor(getResources().getColor(R.color.color_book_button_origin));
                tvBalance.setTextColor(getResources().getColor(R.color.color_book_content_origin));
                tvTip.setTextColor(getResources().getColor(R.color.color_charge_tip_origin));

                rlScroll.setBackgroundColor(getResources().getColor(R.color.color_book_tool_origin));

                tvScrollChapter.setTextColor(getResources().getColor(R.color.color_time_origin));
                chapterCommentTv.setBackground(DrawableUtil.Companion.getTintedDrawable(R.drawable.shape_primary_oval_bg, R.color.color_time_origin));
                tvScrollTime.setTextColor(getResources().getColor(R.color.color_time_origin));

                // The balance text is rebuilt for this style because each style has its own format
                // string.
                updateBalanceText(PageStyle.BG_ORIGIN);

                // Each style also highlights a speaker slot in the grid, when the grid exists.
                setSpeakerSelected(0);
                break;

            case BG_FLAX:
                color = getResources().getColor(R.color.color_prev_chapter_flax);
                color1 = getResources().getColor(R.color.color_book_text_flax);

                listenBar.setTickMarksDrawable(getResources().getDrawable(R.drawable.bg_listen_speed_flax));
                rlBar.setBackgroundColor(getResources().getColor(R.color.color_book_tool_flax));
                llBottom.setBackgroundColor(getResources().getColor(R.color.color_book_tool_flax));
                llListen.setBackgroundColor(getResources().getColor(R.color.color_book_tool_flax));
                rlConfig.setBackgroundColor(getResources().getColor(R.color.color_book_tool_flax));

                tvFontSize.setTextColor(getResources().getColor(R.color.color_book_text_flax));
                tvFontLarge.setTextColor(getResources().getColor(R.color.color_book_text_flax));
                tvFontSmall.setTextColor(getResources().getColor(R.color.color_book_text_flax));
                tvFont.setTextColor(getResources().getColor(R.color.color_book_text_flax));
                tvMoreSetting.setTextColor(getResources().getColor(R.color.color_book_text_flax));
                tvCount.setTextColor(getResources().getColor(R.color.color_book_text_flax));
                tvNext.setTextColor(getResources().getColor(R.color.color_book_text_flax));
                tvFollow.setTextColor(getResources().getColor(R.color.color_book_text_flax));
                tvListenClose.setTextColor(getResources().getColor(R.color.color_book_text_flax));
                tvListenFast.setTextColor(getResources().getColor(R.color.color_book_text_flax));
                tvListenSlow.setTextColor(getResources().getColor(R.color.color_book_text_flax));
                tvPrev.setTextColor(getResources().getColor(R.color.color_prev_chapter_flax));
                dayNightIV.setColorFilter(getResources().getColor(R.color.color_book_text_flax));

                tvTip.setCompoundDrawables(flaxTipDrawable, null, null, null);
                tvFollow.setCompoundDrawables(flaxFollowDrawable, null, null, null);

                ivCatalog.setColorFilter(getResources().getColor(R.color.color_book_text_flax));
                ivSupport.setColorFilter(getResources().getColor(R.color.color_book_text_flax));
                ivListenClose.setColorFilter(getResources().getColor(R.color.color_book_text_flax));
                ivComment.setColorFilter(getResources().getColor(R.color.color_book_text_flax));
                ivSetting.setColorFilter(getResources().getColor(R.color.color_book_text_flax));
                ivBack.setColorFilter(getResources().getColor(R.color.color_book_text_flax));
                ivOption.setColorFilter(getResources().getColor(R.color.color_book_text_flax));
                ivListen.setColorFilter(getResources().getColor(R.color.color_book_text_flax));
                ivLightLeft.setColorFilter(getResources().getColor(R.color.color_book_text_flax));
                ivLightRight.setColorFilter(getResources().getColor(R.color.color_book_text_flax));
                ivFont.setColorFilter(getResources().getColor(R.color.color_book_text_flax));
                ivMoreSetting.setColorFilter(getResources().getColor(R.color.color_book_text_flax));
                ivCount.setColorFilter(getResources().getColor(R.color.color_book_text_flax));

                popupItemLayout = R.layout.popup_read_item_layout_flax;
                popupLayout = R.layout.popup_read_layout_flax;
                fontDialogLayout = R.layout.dialog_font_flax;
                countDialogLayout = R.layout.dialog_count_flax;

                barColorRes = R.color.color_book_tool_flax;

                currentFontSize = R.drawable.read_tag_flax_selector;
                cartSelectorRes = R.drawable.read_cart_flax_selector;
                lastLineIndex = R.mipmap.read_shell_flax;
                addSelectorRes = R.drawable.read_add_flax_selector;

                lastSegmentIndex = R.mipmap.read_push_flax;
                lastWordIndex = R.mipmap.read_share_flax;
                lastOffset = R.drawable.read_button_flax_selector;
                currentPageIndex = R.mipmap.read_report_flax;

                tvFontSmall.setBackgroundResource(R.drawable.bg_font_flax);
                tvFontLarge.setBackgroundResource(R.drawable.bg_font_flax);

                rlFont.setBackgroundResource(R.drawable.bg_font_flax);

                rlMoreSetting.setBackgroundResource(R.drawable.bg_font_flax);
                rlCount.setBackgroundResource(R.drawable.bg_font_flax);

                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_flax));
                chapterBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_flax));

                llCharge.setBackgroundResource(R.mipmap.bg_read_charge_flax);
                tvSingle.setBackgroundResource(R.drawable.bg_read_charge_solid_flax);
                tvMulti.setBackgroundResource(R.drawable.bg_read_charge_flax);
                tvMulti.setTextColor(getResources().getColor(R.color.color_book_button_flax));
                tvBookDesc.setTextColor(getResources().getColor(R.color.color_book_button_flax));
                tvBalance.setTextColor(getResources().getColor(R.color.color_book_content_flax));
                tvTip.setTextColor(getResources().getColor(R.color.color_charge_tip_flax));

                rlScroll.setBackgroundColor(getResources().getColor(R.color.color_book_flax));

                tvScrollChapter.setTextColor(getResources().getColor(R.color.color_time_flax));
                chapterCommentTv.setBackground(DrawableUtil.Companion.getTintedDrawable(R.drawable.shape_primary_oval_bg, R.color.color_time_flax));
                tvScrollTime.setTextColor(getResources().getColor(R.color.color_time_flax));

                updateBalanceText(PageStyle.BG_FLAX);

                setSpeakerSelected(5);

                break;
            case BG_GREEN:
                color = getResources().getColor(R.color.color_prev_chapter_green);
                color1 = getResources().getColor(R.color.color_book_text_green);

                listenBar.setTickMarksDrawable(getResources().getDrawable(R.drawable.bg_listen_speed_green));
                rlBar.setBackgroundColor(getResources().getColor(R.color.color_book_tool_green));
                llBottom.setBackgroundColor(getResources().getColor(R.color.color_book_tool_green));
                llListen.setBackgroundColor(getResources().getColor(R.color.color_book_tool_green));
                rlConfig.setBackgroundColor(getResources().getColor(R.color.color_book_tool_green));

                tvFontSize.setTextColor(getResources().getColor(R.color.color_book_text_green));
                tvFontLarge.setTextColor(getResources().getColor(R.color.color_book_text_green));
                tvFontSmall.setTextColor(getResources().getColor(R.color.color_book_text_green));
                tvFont.setTextColor(getResources().getColor(R.color.color_book_text_green));
                tvMoreSetting.setTextColor(getResources().getColor(R.color.color_book_text_green));
                tvCount.setTextColor(getResources().getColor(R.color.color_book_text_green));
                tvNext.setTextColor(getResources().getColor(R.color.color_book_text_green));
                tvFollow.setTextColor(getResources().getColor(R.color.color_book_text_green));
                tvListenClose.setTextColor(getResources().getColor(R.color.color_book_text_green));
                tvListenFast.setTextColor(getResources().getColor(R.color.color_book_text_green));
                tvListenSlow.setTextColor(getResources().getColor(R.color.color_book_text_green));
                tvPrev.setTextColor(getResources().getColor(R.color.color_prev_chapter_green));
                dayNightIV.setColorFilter(getResources().getColor(R.color.color_book_text_green));

                tvTip.setCompoundDrawables(greenTipDrawable, null, null, null);
                tvFollow.setCompoundDrawables(greenFollowDrawable, null, null, null);

                ivCatalog.setColorFilter(getResources().getColor(R.color.color_book_text_green));
                ivSupport.setColorFilter(getResources().getColor(R.color.color_book_text_green));
                ivListenClose.setColorFilter(getResources().getColor(R.color.color_book_text_green));
                ivComment.setColorFilter(getResources().getColor(R.color.color_book_text_green));
                ivSetting.setColorFilter(getResources().getColor(R.color.color_book_text_green));
                ivBack.setColorFilter(getResources().getColor(R.color.color_book_text_green));
                ivOption.setColorFilter(getResources().getColor(R.color.color_book_text_green));
                ivListen.setColorFilter(getResources().getColor(R.color.color_book_text_green));
                ivLightLeft.setColorFilter(getResources().getColor(R.color.color_book_text_green));
                ivLightRight.setColorFilter(getResources().getColor(R.color.color_book_text_green));
                ivFont.setColorFilter(getResources().getColor(R.color.color_book_text_green));
                ivMoreSetting.setColorFilter(getResources().getColor(R.color.color_book_text_green));
                ivCount.setColorFilter(getResources().getColor(R.color.color_book_text_green));

                popupItemLayout = R.layout.popup_read_item_layout_green;
                popupLayout = R.layout.popup_read_layout_green;
                fontDialogLayout = R.layout.dialog_font_green;
                countDialogLayout = R.layout.dialog_count_green;

                barColorRes = R.color.color_book_tool_green;

                currentFontSize = R.drawable.read_tag_green_selector;
                cartSelectorRes = R.drawable.read_cart_green_selector;
                lastLineIndex = R.mipmap.read_shell_green;
                addSelectorRes = R.drawable.read_add_green_selector;

                lastSegmentIndex = R.mipmap.read_push_green;
                lastWordIndex = R.mipmap.read_share_green;
                lastOffset = R.drawable.read_button_green_selector;
                currentPageIndex = R.mipmap.read_report_green;

                tvFontSmall.setBackgroundResource(R.drawable.bg_font_green);
                tvFontLarge.setBackgroundResource(R.drawable.bg_font_green);

                rlFont.setBackgroundResource(R.drawable.bg_font_green);

                rlMoreSetting.setBackgroundResource(R.drawable.bg_font_green);
                rlCount.setBackgroundResource(R.drawable.bg_font_green);

                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_green));
                chapterBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_green));

                llCharge.setBackgroundResource(R.mipmap.bg_read_charge_green);
                tvSingle.setBackgroundResource(R.drawable.bg_read_charge_solid_green);
                tvMulti.setBackgroundResource(R.drawable.bg_read_charge_green);
                tvMulti.setTextColor(getResources().getColor(R.color.color_book_button_green));
                tvBookDesc.setTextColor(getResources().getColor(R.color.color_book_button_green));
                tvBalance.setTextColor(getResources().getColor(R.color.color_title_fast));
                tvTip.setTextColor(getResources().getColor(R.color.color_charge_tip_green));

                rlScroll.setBackgroundColor(getResources().getColor(R.color.color_book_green));

                tvScrollChapter.setTextColor(getResources().getColor(R.color.color_book_text_green));
                chapterCommentTv.setBackground(DrawableUtil.Companion.getTintedDrawable(R.drawable.shape_primary_oval_bg, R.color.color_book_text_green));
                tvScrollTime.setTextColor(getResources().getColor(R.color.color_book_text_green));

                updateBalanceText(PageStyle.BG_GREEN);
                setSpeakerSelected(7);
                break;
            case BG_BROWN:
                color = getResources().getColor(R.color.color_prev_chapter_brown);
                color1 = getResources().getColor(R.color.color_book_text_brown);

                listenBar.setTickMarksDrawable(getResources().getDrawable(R.drawable.bg_listen_speed_brown));
                rlBar.setBackgroundColor(getResources().getColor(R.color.color_book_tool_brown));
                llBottom.setBackgroundColor(getResources().getColor(R.color.color_book_tool_brown));
                llListen.setBackgroundColor(getResources().getColor(R.color.color_book_tool_brown));
                rlConfig.setBackgroundColor(getResources().getColor(R.color.color_book_tool_brown));

                tvFontSize.setTextColor(getResources().getColor(R.color.color_book_text_brown));
                tvFontLarge.setTextColor(getResources().getColor(R.color.color_book_text_brown));
                tvFontSmall.setTextColor(getResources().getColor(R.color.color_book_text_brown));
                tvFont.setTextColor(getResources().getColor(R.color.color_book_text_brown));
                tvMoreSetting.setTextColor(getResources().getColor(R.color.color_book_text_brown));
                tvCount.setTextColor(getResources().getColor(R.color.color_book_text_brown));
                tvNext.setTextColor(getResources().getColor(R.color.color_book_text_brown));
                tvFollow.setTextColor(getResources().getColor(R.color.color_book_text_brown));
                tvListenClose.setTextColor(getResources().getColor(R.color.color_book_text_brown));
                tvListenFast.setTextColor(getResources().getColor(R.color.color_book_text_brown));
                tvListenSlow.setTextColor(getResources().getColor(R.color.color_book_text_brown));
                tvPrev.setTextColor(getResources().getColor(R.color.color_prev_chapter_brown));
                dayNightIV.setColorFilter(getResources().getColor(R.color.color_book_text_brown));

                tvTip.setCompoundDrawables(brownTipDrawable, null, null, null);
                tvFollow.setCompoundDrawables(brownFollowDrawable, null, null, null);

                ivCatalog.setColorFilter(getResources().getColor(R.color.color_book_text_brown));
                ivSupport.setColorFilter(getResources().getColor(R.color.color_book_text_brown));
                ivListenClose.setColorFilter(getResources().getColor(R.color.color_book_text_brown));
                ivComment.setColorFilter(getResources().getColor(R.color.color_book_text_brown));
                ivSetting.setColorFilter(getResources().getColor(R.color.color_book_text_brown));
                ivBack.setColorFilter(getResources().getColor(R.color.color_book_text_brown));
                ivOption.setColorFilter(getResources().getColor(R.color.color_book_text_brown));
                ivListen.setColorFilter(getResources().getColor(R.color.color_book_text_brown));
                ivLightLeft.setColorFilter(getResources().getColor(R.color.color_book_text_brown));
                ivLightRight.setColorFilter(getResources().getColor(R.color.color_book_text_brown));
                ivFont.setColorFilter(getResources().getColor(R.color.color_book_text_brown));
                ivMoreSetting.setColorFilter(getResources().getColor(R.color.color_book_text_brown));
                ivCount.setColorFilter(getResources().getColor(R.color.color_book_text_brown));

                popupItemLayout = R.layout.popup_read_item_layout_brown;
                popupLayout = R.layout.popup_read_layout_brown;
                fontDialogLayout = R.layout.dialog_font_brown;
                countDialogLayout = R.layout.dialog_count_brown;

                barColorRes = R.color.color_book_tool_brown;

                // BG_BROWN uses the green selectors, icons, backgrounds, progress drawables and
                // charge images, with its own toolbar and text colours.
                currentFontSize = R.drawable.read_tag_green_selector;
                cartSelectorRes = R.drawable.read_cart_green_selector;
                lastLineIndex = R.mipmap.read_shell_green;
                addSelectorRes = R.drawable.read_add_green_selector;

                lastSegmentIndex = R.mipmap.read_push_green;
                lastWordIndex = R.mipmap.read_share_green;
                lastOffset = R.drawable.read_button_green_selector;
                currentPageIndex = R.mipmap.read_report_green;

                tvFontSmall.setBackgroundResource(R.drawable.bg_font_green);
                tvFontLarge.setBackgroundResource(R.drawable.bg_font_green);

                rlFont.setBackgroundResource(R.drawable.bg_font_green);

                rlMoreSetting.setBackgroundResource(R.drawable.bg_font_green);
                rlCount.setBackgroundResource(R.drawable.bg_font_green);

                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_green));
                chapterBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_green));

                llCharge.setBackgroundResource(R.mipmap.bg_read_charge_green);
                tvSingle.setBackgroundResource(R.drawable.bg_read_charge_solid_green);
                tvMulti.setBackgroundResource(R.drawable.bg_read_charge_green);
                tvMulti.setTextColor(getResources().getColor(R.color.color_book_button_brown));
                tvBookDesc.setTextColor(getResources().getColor(R.color.color_book_button_brown));
                tvBalance.setTextColor(getResources().getColor(R.color.color_title_fast));
                tvTip.setTextColor(getResources().getColor(R.color.color_charge_tip_green));

                rlScroll.setBackgroundColor(getResources().getColor(R.color.color_book_brown));

                tvScrollChapter.setTextColor(getResources().getColor(R.color.color_book_text_brown));
                chapterCommentTv.setBackground(DrawableUtil.Companion.getTintedDrawable(R.drawable.shape_primary_oval_bg, R.color.color_book_text_brown));
                tvScrollTime.setTextColor(getResources().getColor(R.color.color_book_text_brown));

                updateBalanceText(PageStyle.BG_BROWN);
                setSpeakerSelected(8);
                break;
            case BG_NIGHT:
                color = getResources().getColor(R.color.color_prev_chapter_night);
                color1 = getResources().getColor(R.color.color_book_text_night);

                listenBar.setTickMarksDrawable(getResources().getDrawable(R.drawable.bg_listen_speed_night));
                rlBar.setBackgroundColor(getResources().getColor(R.color.color_book_tool_night));
                llBottom.setBackgroundColor(getResources().getColor(R.color.color_book_tool_night));
                llListen.setBackgroundColor(getResources().getColor(R.color.color_book_tool_night));
                rlConfig.setBackgroundColor(getResources().getColor(R.color.color_book_tool_night));

                tvFontSize.setTextColor(getResources().getColor(R.color.color_book_text_night));
                tvFontLarge.setTextColor(getResources().getColor(R.color.color_book_text_night));
                tvFontSmall.setTextColor(getResources().getColor(R.color.color_book_text_night));
                tvFont.setTextColor(getResources().getColor(R.color.color_book_text_night));
                tvMoreSetting.setTextColor(getResources().getColor(R.color.color_book_text_night));
                tvCount.setTextColor(getResources().getColor(R.color.color_book_text_night));
                tvNext.setTextColor(getResources().getColor(R.color.color_book_text_night));
                tvFollow.setTextColor(getResources().getColor(R.color.color_book_text_night));
                tvListenClose.setTextColor(getResources().getColor(R.color.color_book_text_night));
                tvListenFast.setTextColor(getResources().getColor(R.color.color_book_text_night));
                tvListenSlow.setTextColor(getResources().getColor(R.color.color_book_text_night));
                tvPrev.setTextColor(getResources().getColor(R.color.color_prev_chapter_night));
                dayNightIV.setColorFilter(getResources().getColor(R.color.color_book_text_night));

                tvTip.setCompoundDrawables(nightTipDrawable, null, null, null);
                tvFollow.setCompoundDrawables(lightFollowNight, null, null, null);

                ivCatalog.setColorFilter(getResources().getColor(R.color.color_book_text_night));
                ivSupport.setColorFilter(getResources().getColor(R.color.color_book_text_night));
                ivListenClose.setColorFilter(getResources().getColor(R.color.color_book_text_night));
                ivComment.setColorFilter(getResources().getColor(R.color.color_book_text_night));
                ivSetting.setColorFilter(getResources().getColor(R.color.color_book_text_night));
                ivBack.setColorFilter(getResources().getColor(R.color.color_book_text_night));
                ivOption.setColorFilter(getResources().getColor(R.color.color_book_text_night));
                ivListen.setColorFilter(getResources().getColor(R.color.color_book_text_night));
                ivLightLeft.setColorFilter(getResources().getColor(R.color.color_book_text_night));
                ivLightRight.setColorFilter(getResources().getColor(R.color.color_book_text_night));
                ivFont.setColorFilter(getResources().getColor(R.color.color_book_text_night));
                ivMoreSetting.setColorFilter(getResources().getColor(R.color.color_book_text_night));
                ivCount.setColorFilter(getResources().getColor(R.color.color_book_text_night));

                popupItemLayout = R.layout.popup_read_item_layout_night;
                popupLayout = R.layout.popup_read_layout_night;
                fontDialogLayout = R.layout.dialog_font_night;
                countDialogLayout = R.layout.dialog_count_night;

                barColorRes = R.color.color_book_tool_night;

                currentFontSize = R.drawable.read_tag_night_selector;
                cartSelectorRes = R.drawable.read_cart_night_selector;
                lastLineIndex = R.mipmap.read_shell_night;
                addSelectorRes = R.drawable.read_add_night_selector;

                lastSegmentIndex = R.mipmap.read_push_night;
                lastWordIndex = R.mipmap.read_share_night;
                lastOffset = R.drawable.read_button_night_selector;
                currentPageIndex = R.mipmap.read_report_night;

                tvFontSmall.setBackgroundResource(R.drawable.bg_font_night);
                tvFontLarge.setBackgroundResource(R.drawable.bg_font_night);

                rlFont.setBackgroundResource(R.drawable.bg_font_night);

                rlMoreSetting.setBackgroundResource(R.drawable.bg_font_night);
                rlCount.setBackgroundResource(R.drawable.bg_font_night);


                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_night));
                chapterBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_night));

                llCharge.setBackgroundResource(R.mipmap.bg_read_charge_night);
                tvSingle.setBackgroundResource(R.drawable.bg_read_charge_solid_night);
                tvMulti.setBackgroundResource(R.drawable.bg_read_charge_night);
                tvMulti.setTextColor(getResources().getColor(R.color.ali_blue));
                tvBookDesc.setTextColor(getResources().getColor(R.color.ali_blue));
                tvBalance.setTextColor(getResources().getColor(R.color.color_time_night));
                tvTip.setTextColor(getResources().getColor(R.color.color_charge_tip_night));

                rlScroll.setBackgroundColor(getResources().getColor(R.color.color_book_night));

                tvScrollChapter.setTextColor(getResources().getColor(R.color.color_time_night));
                chapterCommentTv.setBackground(DrawableUtil.Companion.getTintedDrawable(R.drawable.shape_primary_oval_bg, R.color.color_time_night));
                tvScrollTime.setTextColor(getResources().getColor(R.color.color_time_night));

                updateBalanceText(PageStyle.BG_NIGHT);
                setSpeakerSelected(3);
                break;
            case BG_GOAT:
                color = getResources().getColor(R.color.color_prev_chapter_goat);
                color1 = getResources().getColor(R.color.color_book_text_goat);

                listenBar.setTickMarksDrawable(getResources().getDrawable(R.drawable.bg_listen_speed_goat));
                rlBar.setBackgroundColor(getResources().getColor(R.color.color_book_tool_goat));
                llBottom.setBackgroundColor(getResources().getColor(R.color.color_book_tool_goat));
                llListen.setBackgroundColor(getResources().getColor(R.color.color_book_tool_goat));
                rlConfig.setBackgroundColor(getResources().getColor(R.color.color_book_tool_goat));

                tvFontSize.setTextColor(getResources().getColor(R.color.color_book_text_goat));
                tvFontLarge.setTextColor(getResources().getColor(R.color.color_book_text_goat));
                tvFontSmall.setTextColor(getResources().getColor(R.color.color_book_text_goat));
                tvFont.setTextColor(getResources().getColor(R.color.color_book_text_goat));
                tvMoreSetting.setTextColor(getResources().getColor(R.color.color_book_text_goat));
                tvCount.setTextColor(getResources().getColor(R.color.color_book_text_goat));
                tvNext.setTextColor(getResources().getColor(R.color.color_book_text_goat));
                tvFollow.setTextColor(getResources().getColor(R.color.color_book_text_goat));
                tvListenClose.setTextColor(getResources().getColor(R.color.color_book_text_goat));
                tvListenFast.setTextColor(getResources().getColor(R.color.color_book_text_goat));
                tvListenSlow.setTextColor(getResources().getColor(R.color.color_book_text_goat));
                tvPrev.setTextColor(getResources().getColor(R.color.color_prev_chapter_goat));
                dayNightIV.setColorFilter(getResources().getColor(R.color.color_book_text_goat));

                tvTip.setCompoundDrawables(goatTipDrawable, null, null, null);
                tvFollow.setCompoundDrawables(goatFollowDrawable, null, null, null);

                ivCatalog.setColorFilter(getResources().getColor(R.color.color_book_text_goat));
                ivSupport.setColorFilter(getResources().getColor(R.color.color_book_text_goat));
                ivListenClose.setColorFilter(getResources().getColor(R.color.color_book_text_goat));
                ivComment.setColorFilter(getResources().getColor(R.color.color_book_text_goat));
                ivSetting.setColorFilter(getResources().getColor(R.color.color_book_text_goat));
                ivBack.setColorFilter(getResources().getColor(R.color.color_book_text_goat));
                ivOption.setColorFilter(getResources().getColor(R.color.color_book_text_goat));
                ivListen.setColorFilter(getResources().getColor(R.color.color_book_text_goat));
                ivLightLeft.setColorFilter(getResources().getColor(R.color.color_book_text_goat));
                ivLightRight.setColorFilter(getResources().getColor(R.color.color_book_text_goat));
                ivFont.setColorFilter(getResources().getColor(R.color.color_book_text_goat));
                ivMoreSetting.setColorFilter(getResources().getColor(R.color.color_book_text_goat));
                ivCount.setColorFilter(getResources().getColor(R.color.color_book_text_goat));

                popupItemLayout = R.layout.popup_read_item_layout_goat;
                popupLayout = R.layout.popup_read_layout_goat;
                fontDialogLayout = R.layout.dialog_font_goat;
                countDialogLayout = R.layout.dialog_count_goat;

                barColorRes = R.color.color_book_tool_goat;

                currentFontSize = R.drawable.read_tag_goat_selector;
                cartSelectorRes = R.drawable.read_cart_goat_selector;
                lastLineIndex = R.mipmap.read_shell_goat;
                addSelectorRes = R.drawable.read_add_goat_selector;

                lastSegmentIndex = R.mipmap.read_push_goat;
                lastWordIndex = R.mipmap.read_share_goat;
                lastOffset = R.drawable.read_button_goat_selector;
                currentPageIndex = R.mipmap.read_report_goat;

                tvFontSmall.setBackgroundResource(R.drawable.bg_font_goat);
                tvFontLarge.setBackgroundResource(R.drawable.bg_font_goat);

                rlFont.setBackgroundResource(R.drawable.bg_font_goat);

                rlMoreSetting.setBackgroundResource(R.drawable.bg_font_goat);
                rlCount.setBackgroundResource(R.drawable.bg_font_goat);


                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_goat));
                chapterBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_goat));

                llCharge.setBackgroundResource(R.mipmap.bg_read_charge_goat);
                tvSingle.setBackgroundResource(R.drawable.bg_read_charge_solid_goat);
                tvMulti.setBackgroundResource(R.drawable.bg_read_charge_goat);
                tvMulti.setTextColor(getResources().getColor(R.color.color_book_button_goat));
                tvBookDesc.setTextColor(getResources().getColor(R.color.color_book_button_goat));
                tvBalance.setTextColor(getResources().getColor(R.color.color_book_content_goat));
                tvTip.setTextColor(getResources().getColor(R.color.color_charge_tip_goat));

                rlScroll.setBackgroundColor(getResources().getColor(R.color.color_book_tool_goat));

                tvScrollChapter.setTextColor(getResources().getColor(R.color.color_time_goat));
                chapterCommentTv.setBackground(DrawableUtil.Companion.getTintedDrawable(R.drawable.shape_primary_oval_bg, R.color.color_time_goat));
                tvScrollTime.setTextColor(getResources().getColor(R.color.color_time_goat));

                updateBalanceText(PageStyle.BG_GOAT);
                setSpeakerSelected(1);
                break;
            case BG_WHITE:
                color = getResources().getColor(R.color.color_prev_chapter_white);
                color1 = getResources().getColor(R.color.color_book_text_white);

                listenBar.setTickMarksDrawable(getResources().getDrawable(R.drawable.bg_listen_speed_white));
                rlBar.setBackgroundColor(getResources().getColor(R.color.color_book_tool_white));
                llBottom.setBackgroundColor(getResources().getColor(R.color.color_book_tool_white));
                llListen.setBackgroundColor(getResources().getColor(R.color.color_book_tool_white));
                rlConfig.setBackgroundColor(getResources().getColor(R.color.color_book_tool_white));

                tvFontSize.setTextColor(getResources().getColor(R.color.color_book_text_white));
                tvFontLarge.setTextColor(getResources().getColor(R.color.color_book_text_white));
                tvFontSmall.setTextColor(getResources().getColor(R.color.color_book_text_white));
                tvFont.setTextColor(getResources().getColor(R.color.color_book_text_white));
                tvMoreSetting.setTextColor(getResources().getColor(R.color.color_book_text_white));
                tvCount.setTextColor(getResources().getColor(R.color.color_book_text_white));
                tvNext.setTextColor(getResources().getColor(R.color.color_book_text_white));
                tvFollow.setTextColor(getResources().getColor(R.color.color_book_text_white));
                tvListenClose.setTextColor(getResources().getColor(R.color.color_book_text_white));
                tvListenFast.setTextColor(getResources().getColor(R.color.color_book_text_white));
                tvListenSlow.setTextColor(getResources().getColor(R.color.color_book_text_white));
                tvPrev.setTextColor(getResources().getColor(R.color.color_prev_chapter_white));
                dayNightIV.setColorFilter(getResources().getColor(R.color.color_book_text_white));

                tvTip.setCompoundDrawables(whiteTipDrawable, null, null, null);
                tvFollow.setCompoundDrawables(lightFollowWhite, null, null, null);

                ivCatalog.setColorFilter(getResources().getColor(R.color.color_book_text_white));
                ivSupport.setColorFilter(getResources().getColor(R.color.color_book_text_white));
                ivListenClose.setColorFilter(getResources().getColor(R.color.color_book_text_white));
                ivComment.setColorFilter(getResources().getColor(R.color.color_book_text_white));
                ivSetting.setColorFilter(getResources().getColor(R.color.color_book_text_white));
                ivBack.setColorFilter(getResources().getColor(R.color.color_book_text_white));
                ivOption.setColorFilter(getResources().getColor(R.color.color_book_text_white));
                ivListen.setColorFilter(getResources().getColor(R.color.color_book_text_white));
                ivLightLeft.setColorFilter(getResources().getColor(R.color.color_book_text_white));
                ivLightRight.setColorFilter(getResources().getColor(R.color.color_book_text_white));
                ivFont.setColorFilter(getResources().getColor(R.color.color_book_text_white));
                ivMoreSetting.setColorFilter(getResources().getColor(R.color.color_book_text_white));
                ivCount.setColorFilter(getResources().getColor(R.color.color_book_text_white));

                popupItemLayout = R.layout.popup_read_item_layout_white;
                popupLayout = R.layout.popup_read_layout_white;
                fontDialogLayout = R.layout.dialog_font_white;
                countDialogLayout = R.layout.dialog_count_white;

                barColorRes = R.color.color_book_tool_white;

                currentFontSize = R.drawable.read_tag_white_selector;
                cartSelectorRes = R.drawable.read_cart_white_selector;
                lastLineIndex = R.mipmap.read_shell_white;
                addSelectorRes = R.drawable.read_add_white_selector;

                lastSegmentIndex = R.mipmap.read_push_white;
                lastWordIndex = R.mipmap.read_share_white;
                lastOffset = R.drawable.read_button_white_selector;
                currentPageIndex = R.mipmap.read_report_white;

                tvFontSmall.setBackgroundResource(R.drawable.bg_font_white);
                tvFontLarge.setBackgroundResource(R.drawable.bg_font_white);

                rlFont.setBackgroundResource(R.drawable.bg_font_white);

                rlMoreSetting.setBackgroundResource(R.drawable.bg_font_white);
                rlCount.setBackgroundResource(R.drawable.bg_font_white);


                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_white));
                chapterBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_white));

                llCharge.setBackgroundResource(R.mipmap.bg_read_charge_white);
                tvSingle.setBackgroundResource(R.drawable.bg_read_charge_solid_white);
                tvMulti.setBackgroundResource(R.drawable.bg_read_charge_white);
                tvMulti.setTextColor(getResources().getColor(R.color.color_book_button_white));
                tvBookDesc.setTextColor(getResources().getColor(R.color.color_book_button_white));
                tvBalance.setTextColor(getResources().getColor(R.color.color_book_content_white));
                tvTip.setTextColor(getResources().getColor(R.color.color_charge_tip_white));

                rlScroll.setBackgroundColor(getResources().getColor(R.color.color_book_white));

                tvScrollChapter.setTextColor(getResources().getColor(R.color.color_time_white));
                chapterCommentTv.setBackground(DrawableUtil.Companion.getTintedDrawable(R.drawable.shape_primary_oval_bg, R.color.color_time_white));
                tvScrollTime.setTextColor(getResources().getColor(R.color.color_time_white));

                updateBalanceText(PageStyle.BG_WHITE);
                setSpeakerSelected(2);
                break;
            case BG_INK:
                color = getResources().getColor(R.color.color_prev_chapter_ink);
                color1 = getResources().getColor(R.color.color_book_text_ink);

                listenBar.setTickMarksDrawable(getResources().getDrawable(R.drawable.bg_listen_speed_ink));
                rlBar.setBackgroundColor(getResources().getColor(R.color.color_book_tool_ink));
                llBottom.setBackgroundColor(getResources().getColor(R.color.color_book_tool_ink));
                llListen.setBackgroundColor(getResources().getColor(R.color.color_book_tool_ink));
                rlConfig.setBackgroundColor(getResources().getColor(R.color.color_book_tool_ink));

                tvFontSize.setTextColor(getResources().getColor(R.color.color_book_text_ink));
                tvFontLarge.setTextColor(getResources().getColor(R.color.color_book_text_ink));
                tvFontSmall.setTextColor(getResources().getColor(R.color.color_book_text_ink));
                tvFont.setTextColor(getResources().getColor(R.color.color_book_text_ink));
                tvMoreSetting.setTextColor(getResources().getColor(R.color.color_book_text_ink));
                tvCount.setTextColor(getResources().getColor(R.color.color_book_text_ink));
                tvNext.setTextColor(getResources().getColor(R.color.color_book_text_ink));
                tvFollow.setTextColor(getResources().getColor(R.color.color_book_text_ink));
                tvListenClose.setTextColor(getResources().getColor(R.color.color_book_text_ink));
                tvListenFast.setTextColor(getResources().getColor(R.color.color_book_text_ink));
                tvListenSlow.setTextColor(getResources().getColor(R.color.color_book_text_ink));
                tvPrev.setTextColor(getResources().getColor(R.color.color_prev_chapter_ink));
                dayNightIV.setColorFilter(getResources().getColor(R.color.color_book_text_ink));

                tvTip.setCompoundDrawables(inkTipDrawable, null, null, null);
                tvFollow.setCompoundDrawables(inkFollowDrawable, null, null, null);

                ivCatalog.setColorFilter(getResources().getColor(R.color.color_book_text_ink));
                ivSupport.setColorFilter(getResources().getColor(R.color.color_book_text_ink));
                ivListenClose.setColorFilter(getResources().getColor(R.color.color_book_text_ink));
                ivComment.setColorFilter(getResources().getColor(R.color.color_book_text_ink));
                ivSetting.setColorFilter(getResources().getColor(R.color.color_book_text_ink));
                ivBack.setColorFilter(getResources().getColor(R.color.color_book_text_ink));
                ivOption.setColorFilter(getResources().getColor(R.color.color_book_text_ink));
                ivListen.setColorFilter(getResources().getColor(R.color.color_book_text_ink));
                ivLightLeft.setColorFilter(getResources().getColor(R.color.color_book_text_ink));
                ivLightRight.setColorFilter(getResources().getColor(R.color.color_book_text_ink));
                ivFont.setColorFilter(getResources().getColor(R.color.color_book_text_ink));
                ivMoreSetting.setColorFilter(getResources().getColor(R.color.color_book_text_ink));
                ivCount.setColorFilter(getResources().getColor(R.color.color_book_text_ink));

                popupItemLayout = R.layout.popup_read_item_layout_ink;
                popupLayout = R.layout.popup_read_layout_ink;
                fontDialogLayout = R.layout.dialog_font_ink;
                countDialogLayout = R.layout.dialog_count_ink;

                barColorRes = R.color.color_book_tool_ink;

                currentFontSize = R.drawable.read_tag_ink_selector;
                cartSelectorRes = R.drawable.read_cart_ink_selector;
                lastLineIndex = R.mipmap.read_shell_ink;
                addSelectorRes = R.drawable.read_add_ink_selector;

                lastSegmentIndex = R.mipmap.read_push_ink;
                lastWordIndex = R.mipmap.read_share_ink;
                lastOffset = R.drawable.read_button_ink_selector;
                currentPageIndex = R.mipmap.read_report_ink;

                tvFontSmall.setBackgroundResource(R.drawable.bg_font_ink);
                tvFontLarge.setBackgroundResource(R.drawable.bg_font_ink);

                rlFont.setBackgroundResource(R.drawable.bg_font_ink);

                rlMoreSetting.setBackgroundResource(R.drawable.bg_font_ink);
                rlCount.setBackgroundResource(R.drawable.bg_font_ink);

                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_ink));
                chapterBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_ink));

                llCharge.setBackgroundResource(R.mipmap.bg_read_charge_ink);
                tvSingle.setBackgroundResource(R.drawable.bg_read_charge_solid_ink);
                tvMulti.setBackgroundResource(R.drawable.bg_read_charge_ink);
                tvMulti.setTextColor(getResources().getColor(R.color.color_book_button_ink));
                tvBookDesc.setTextColor(getResources().getColor(R.color.color_book_button_ink));
                tvBalance.setTextColor(getResources().getColor(R.color.color_book_content_ink));
                tvTip.setTextColor(getResources().getColor(R.color.color_charge_tip_ink));

                rlScroll.setBackgroundColor(getResources().getColor(R.color.color_book_ink));

                tvScrollChapter.setTextColor(getResources().getColor(R.color.color_time_ink));
                chapterCommentTv.setBackground(DrawableUtil.Companion.getTintedDrawable(R.drawable.shape_primary_oval_bg, R.color.color_time_ink));
                tvScrollTime.setTextColor(getResources().getColor(R.color.color_time_ink));

                updateBalanceText(PageStyle.BG_INK);
                setSpeakerSelected(4);
                break;
            case BG_PINK:
                color = getResources().getColor(R.color.color_prev_chapter_pink);
                color1 = getResources().getColor(R.color.color_book_text_pink);

                listenBar.setTickMarksDrawable(getResources().getDrawable(R.drawable.bg_listen_speed_pink));
                rlBar.setBackgroundColor(getResources().getColor(R.color.color_book_tool_pink));
                llBottom.setBackgroundColor(getResources().getColor(R.color.color_book_tool_pink));
                llListen.setBackgroundColor(getResources().getColor(R.color.color_book_tool_pink));
                rlConfig.setBackgroundColor(getResources().getColor(R.color.color_book_tool_pink));

                tvFontSize.setTextColor(getResources().getColor(R.color.color_book_text_pink));
                tvFontLarge.setTextColor(getResources().getColor(R.color.color_book_text_pink));
                tvFontSmall.setTextColor(getResources().getColor(R.color.color_book_text_pink));
                tvFont.setTextColor(getResources().getColor(R.color.color_book_text_pink));
                tvMoreSetting.setTextColor(getResources().getColor(R.color.color_book_text_pink));
                tvCount.setTextColor(getResources().getColor(R.color.color_book_text_pink));
                tvNext.setTextColor(getResources().getColor(R.color.color_book_text_pink));
                tvFollow.setTextColor(getResources().getColor(R.color.color_book_text_pink));
                tvListenClose.setTextColor(getResources().getColor(R.color.color_book_text_pink));
                tvListenFast.setTextColor(getResources().getColor(R.color.color_book_text_pink));
                tvListenSlow.setTextColor(getResources().getColor(R.color.color_book_text_pink));
                tvPrev.setTextColor(getResources().getColor(R.color.color_prev_chapter_pink));

                tvTip.setCompoundDrawables(pinkTipDrawable, null, null, null);
                tvFollow.setCompoundDrawables(pinkFollowDrawable, null, null, null);
                ivCatalog.setColorFilter(getResources().getColor(R.color.color_book_text_pink));
                ivListenClose.setColorFilter(getResources().getColor(R.color.color_book_text_pink));
                ivSupport.setColorFilter(getResources().getColor(R.color.color_book_text_pink));
                ivComment.setColorFilter(getResources().getColor(R.color.color_book_text_pink));
                ivSetting.setColorFilter(getResources().getColor(R.color.color_book_text_pink));
                ivBack.setColorFilter(getResources().getColor(R.color.color_book_text_pink));
                ivOption.setColorFilter(getResources().getColor(R.color.color_book_text_pink));
                ivListen.setColorFilter(getResources().getColor(R.color.color_book_text_pink));
                ivLightLeft.setColorFilter(getResources().getColor(R.color.color_book_text_pink));
                ivLightRight.setColorFilter(getResources().getColor(R.color.color_book_text_pink));
                ivFont.setColorFilter(getResources().getColor(R.color.color_book_text_pink));
                ivMoreSetting.setColorFilter(getResources().getColor(R.color.color_book_text_pink));
                ivCount.setColorFilter(getResources().getColor(R.color.color_book_text_pink));
                dayNightIV.setColorFilter(getResources().getColor(R.color.color_book_text_pink));


                popupLayout = R.layout.popup_read_layout_pink;
                popupItemLayout = R.layout.popup_read_item_layout_pink;
                fontDialogLayout = R.layout.dialog_font_pink;
                countDialogLayout = R.layout.dialog_count_pink;

                barColorRes = R.color.color_book_tool_pink;

                currentFontSize = R.drawable.read_tag_pink_selector;
                cartSelectorRes = R.drawable.read_cart_pink_selector;
                lastLineIndex = R.mipmap.read_shell_pink;
                addSelectorRes = R.drawable.read_add_pink_selector;

                lastSegmentIndex = R.mipmap.read_push_pink;
                lastWordIndex = R.mipmap.read_share_pink;
                lastOffset = R.drawable.read_button_pink_selector;
                currentPageIndex = R.mipmap.read_report_pink;

                tvFontSmall.setBackgroundResource(R.drawable.bg_font_pink);
                tvFontLarge.setBackgroundResource(R.drawable.bg_font_pink);

                rlFont.setBackgroundResource(R.drawable.bg_font_pink);

                rlMoreSetting.setBackgroundResource(R.drawable.bg_font_pink);
                rlCount.setBackgroundResource(R.drawable.bg_font_pink);

                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_pink));
                chapterBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_light_pink));

                llCharge.setBackgroundResource(R.mipmap.bg_read_charge_pink);
                tvSingle.setBackgroundResource(R.drawable.bg_read_charge_solid_pink);
                tvMulti.setBackgroundResource(R.drawable.bg_read_charge_pink);
                tvMulti.setTextColor(getResources().getColor(R.color.color_book_button_pink));
                tvBookDesc.setTextColor(getResources().getColor(R.color.color_book_button_pink));
                tvBalance.setTextColor(getResources().getColor(R.color.color_book_content_pink));
                tvTip.setTextColor(getResources().getColor(R.color.color_charge_tip_pink));

                rlScroll.setBackgroundColor(getResources().getColor(R.color.color_book_pink));

                tvScrollChapter.setTextColor(getResources().getColor(R.color.color_time_pink));
                chapterCommentTv.setBackground(DrawableUtil.Companion.getTintedDrawable(R.drawable.shape_primary_oval_bg, R.color.color_time_pink));
                tvScrollTime.setTextColor(getResources().getColor(R.color.color_time_pink));

                updateBalanceText(PageStyle.BG_PINK);
                setSpeakerSelected(6);
                break;
        }

        // The footer buttons come from initLifecycle. mutate() gives each drawable its own state
        // so the tint does not spread to other users of the resource, and
        // getCompoundDrawables()[2] is the right-hand drawable, which the footer layout must
        // supply.
        bottomButtonLeft.getBackground().mutate().setTint(color);
        bottomButtonLeft.getCompoundDrawables()[2].mutate().setTint(color1);
        bottomButtonLeft.setTextColor(color1);
        bottomButtonRight.getBackground().mutate().setTint(color);
        bottomButtonRight.getCompoundDrawables()[2].mutate().setTint(color1);
        bottomButtonRight.setTextColor(color1);

        // Status-bar colours follow the new barColorRes, and the window background takes the same
        // colour.
        updateStatusBar(screenOrientation);
        getWindow().setBackgroundDrawableResource(barColorRes);
    }

    private int fontSize;

    private int savedPageIndex;

    private int savedChapterIndex;


    private Drawable originTipDrawable;

    private Drawable nightTipDrawable;

    private Drawable pinkTipDrawable;

    private Drawable greenTipDrawable;

    private Drawable goatTipDrawable;

    private Drawable whiteTipDrawable;


    private Drawable originFollowDrawable;

    private Drawable pinkFollowDrawable;

    private Drawable greenFollowDrawable;

    private Drawable brownFollowDrawable;


    @Override
    protected void initLifecycle() {
        super.initLifecycle();
        // Orientation is fixed first, before the themed views are set up.
        updateOrientation();
        // 禁止截屏
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        // Registered here and unregistered in onDestroy; the @Subscribe methods below receive
        // events on the main thread.
        EventBus.getDefault().register(this);

        ImmersionBar.with(this).reset().init();
        contentTopMargin = ThemeManager.getInstance().getContentTopMargin();
        // A saved night flag forces the night style and icon before anything is themed.
        if (ThemeManager.getInstance().isNightMode()) {
            ThemeManager.getInstance().setPageStyle(PageStyle.BG_NIGHT);
            dayNightIV.setImageResource(R.mipmap.read_night_icon);
        } else {
            dayNightIV.setImageResource(R.mipmap.read_day_icon);

        }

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
        // The footer holds the custom-colour and custom-background buttons; it is kept in the two
        // fields that applyPageStyle tints.
        ViewGroup foot = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.layout_read_color_foot, null);

        bottomButtonRight = foot.findViewById(R.id.tv_custom_bg);
        bottomButtonRight.setOnClickListener(this::openCustomReadBg);
        bottomButtonLeft = foot.findViewById(R.id.tv_font_color);
        bottomButtonLeft.setOnClickListener(this::showColorPicker);
        bookButtonAdapter.addFooterView(foot, -1, LinearLayout.HORIZONTAL);
        rvColors.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvColors.addItemDecoration(new SpacesItemDecoration(ScreenUtils.dpToPx(20)));
        rvColors.setAdapter(bookButtonAdapter);

        bookButtonAdapter.setNewData(Arrays.asList(drawables));
        // The selected button is the style's ordinal, matching the position used by
        // onButtonItemClick.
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

        // setCompoundDrawables draws nothing without bounds, so each drawable gets its intrinsic
        // size here.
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

        // Applied last, once drawables and footer exist, since applyPageStyle uses both.
        applyPageStyle(ThemeManager.getInstance().getPageStyle());
        applyHideBarMode();
        vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);

        // The font panel is hidden when no config or no fonts are available.
        if (ConfigManager.getInstance().getConfig() == null || ConfigManager.getInstance().getConfig().getFonts().isEmpty()) {
            rlFont.setVisibility(View.GONE);
        } else {
            rlFont.setVisibility(View.VISIBLE);
        }

    }


    @Override
    protected void initView() {
        // Chapter comments are sent for chapterList.get(chapterIndex), so they need the directory
        // to have set chapterIndex.
        chapterDialog = new ChapterDialog(this, new ChapterDialog.OnInputListener() {
            @Override
            public void onCommentSent(String comment, String url) {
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
        // Assigns the field and applies the saved size; pageController is still null here, so the
        // loader gets its size separately below.
        setFontSize(fontSize = ThemeManager.getInstance().getTextSize());
        updateBarLayout();
        // chapterList starts with the injected chapter, so the loader and chapter bar have one
        // entry until the directory arrives.
        chapterList.add(chapter);
        chapterBar.setMax(chapterList.size() - 1);
        pageController = mPageView.createPageLoader(bookDetail, chapterList, readRecord, segmentId);
        pageController.setTextSize(ThemeManager.getInstance().getTextSize());
        // The cover loads asynchronously and reaches the loader when ready.
        GlideApp.with(this).asBitmap().load(ImageConfig.IMAGE_BASE_URL + bookDetail.getNovel_cover())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        pageController.setBookCover(resource);
                    }
                });
        // Follow mode uses the system level, otherwise the stored level; the slider shows the
        // stored level either way.
        progressBar.setMax(255);
        boolean followSystem = ThemeManager.getInstance().isFollowSystemBrightness();
        tvFollow.setSelected(followSystem);
        if (followSystem) {
            setBrightness(getScreenBrightness());
        } else {
            setBrightness(ThemeManager.getInstance().getBrightness());
        }
        progressBar.setProgress(ThemeManager.getInstance().getBrightness());
        // Header, background and layout are then matched to the page mode.
        refreshPageState();
    }


    @Override
    public boolean isBaseOnWidth() {
        // Screen adaptation is based on width in portrait and on height in landscape, with
        // getSizeInDp giving 375 dp as the design size.
        LoggerManager.d("isBaseOnWidth", (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) + "");
        return getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }



    @Override
    public void onChargeStatus(int isCut) {
        // Segment mode is on when a segment id was injected; isCut 1 shows the purchase panel, any
        // other value hides it.
        pageController.setSegmentMode(segmentId != -1);

        if (isCut == 1) {
            llCharge.setVisibility(View.VISIBLE);
        } else {
            llCharge.setVisibility(View.GONE);
        }
    }



    @Override
    public void onReloadChapter() {
        LoggerManager.d("directoryBeans_id", "" + bookDetail.getNovel_id());
        // Reads the book's cached directory from LitePal with its related lists and replays
        // onDirectoryLoaded without refresh; an empty result changes nothing.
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
        // The list is replaced, not merged.
        bookMarkList.clear();
        bookMarkList.addAll(list);
    }


    @Override
    public void onCurrentChanged(int current) {
        // Passes the presenter's current index to the loader.
        pageController.updateCurrent(current);
    }


    @Override
    public void onError(String message) {
        ToastUtils.showShort(message);
    }


    public void showSubscribeLoading() {
        // The popup stays until onSubscribed or onSubscribeFailed closes it.
        loadingPopup = (LoadingPopupView) new XPopup.Builder(this).hasNavigationBar(false).dismissOnTouchOutside(Boolean.FALSE)
                .asLoading("订阅中···").show();
    }


    @Override
    public void onSubscribeFailed() {
        if (loadingPopup != null) {
            // The failure title stays up for 100 ms; the status bar is hidden again afterwards.
            loadingPopup.setTitle("订阅失败！");
            ReadActivity tmpThis = this;
            loadingPopup.postDelayed(() -> tmpThis.dismissLoadingPopup(), 100L);
            ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
        }
    }


    private int currentParaPicked = 0;

    private InitListener initListener = code -> showListenStartError(code);


    /**
     * 开始听书
     */
    public void startListen() {
        // The engine utility and speaker grid are set up, and the analytics event logged, before
        // the login checks, so they happen even when listening is then refused.
        initSpeech();
        initSpeakerAdapter();
        Map<String, Object> map = new HashMap<>();
        map.put("listen", 1);
        MobclickAgent.onEventObject(this, "listen", map);

        // No token sends the user to login; a token without a user, or a user with no bound phone,
        // stops with a message.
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
        // The synthesizer is created once and configured at once; later starts reuse it.
        if (speechSynthesizer == null) {
            speechSynthesizer = SpeechSynthesizer.createSynthesizer(this, initListener);
            applySpeechParams();
        }

        ReadActivity tmpThis = this;
        // The intro dialog, when enabled, starts with speaker 0 on confirm; otherwise the saved
        // speaker index is used.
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

    private Animation toggleAnimation;


    @Override
    public void onSubscribed() {
        // The success title shows briefly, then the popup closes and the status bar is hidden
        // again.
        if (loadingPopup != null) {
            loadingPopup.setTitle("订阅成功！");
            loadingPopup.postDelayed(this::closeLoadingPopup, 100);
            ImmersionBar.with(this)
                    .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                    .init();
        }
        // The directory is reloaded with refresh true, so onDirectoryLoaded reloads the current
        // chapter with its new subscription state.
        getPresenter().getDirectory(bookDetail.getNovel_id(),
                UserManager.getInstance().getUserId(), true);


        // Only for books not on the shelf, the subscription is recorded with the subscribe
        // manager.
        if(bookDetail!=null&&!bookDetail.isShelf()){
            SubscribeManager.getInstance().recordSubscribe(TokenManager.getInstance().getUserId(), bookDetail.getNovel_id());
        }

    }


    @Override
    public void onDirectoryLoaded(List<DirectoryBean> directory, boolean refresh) {
        // The full directory replaces the list, and the loader gets it before the current chapter
        // is located.
        chapterList.clear();
        chapterList.addAll(DirectoryHelper.getInstance().toChapterList(directory));

        pageController.setChapterList(chapterList);
        // This max is replaced by updateChapterBar below, which sets size - 1.
        chapterBar.setMax(chapterList.size());
        chapterIndex = indexOfChapter(chapterList, chapter);
        LogUtils.d("onDirectorySucc:" + chapterIndex);
        //从第一页开始阅读
        if (chapterIndex == -1) {
            chapterIndex = 0;
            pageController.setChapterPos(0);
        }

        // The directory's chapter object replaces the old one and bookDetail's chapter id is kept
        // equal to it.
        chapter = chapterList.get(chapterIndex);

        bookDetail.setChapter_id(chapter.getChapter_id());
        //添加目录数据
        updateChapterBar(chapterList, chapterIndex);

        bindChapterComment();

        // With refresh, the chapter is reloaded: isCut 1 when it is paid, not bought and the book
        // is not auto-subscribed, otherwise 0.
        if (refresh) {
            if (!chapter.isSubscribe() && chapter.isPay() && !bookDetail.isAutoSubscribed()) {
                loadChapterContent(chapter, 1);
            } else {
                loadChapterContent(chapter, 0);
            }
            if (pageController != null) {
                pageController.setChapter(chapter);
            }
        }

        // Each volume's chapter list and then the directory are saved to LitePal, so
        // onReloadChapter can read them back.
        for (int i = 0; i < directory.size(); i++) {
            LoggerManager.d("directory_chapter:",""+LitePal.saveAll(directory.get(i).getChapter_list()));
        }
        LoggerManager.d("directory:",""+LitePal.saveAll(directory));
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results to the share SDK so share flows finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // 101 is the battery-optimisation request; listening is retried whatever the user chose.
        if (requestCode == 101) {
            LogUtils.d("onActivityResult:"+requestCode+".."+resultCode);
            startListen();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Speech stops and the engine is destroyed so audio does not outlive the screen; the
        // countdown is disposed too.
        setListening(false);
        if(speechSynthesizer!=null){
            speechSynthesizer.stopSpeaking();
            speechSynthesizer.destroy();
        }
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
        }
        UMShareAPI.get(this).release();
        // A ReloadEvent tells other subscribers the reader closed, then the loader reference is
        // dropped.
        EventBus.getDefault().post(new ReloadEvent());
        pageController = null;
        // Auto page turning is switched off on exit and the page mode returns to SCROLL.
        if (ThemeManager.getInstance().isAutoPage()) {
            ThemeManager.getInstance().setAutoPage(false);
            ThemeManager.getInstance().setPageMode(PageMode.SCROLL);
        }
        EventBus.getDefault().unregister(this);

        // Clears SpeechManager's listener only when this screen started a download.
        if(downloadListener!=null){
            SpeechManager.getInstance().setListener(null);
        }
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                // With volume-key paging on and no listening, the keys turn pages and return the
                // page view's result; otherwise the key reaches the system.
                if (ThemeManager.getInstance().isVolumeKeyPage()&&!isListening) {
                    return mPageView.autoNextPage();
                }
                break;
            case KeyEvent.KEYCODE_VOLUME_UP:
                if (ThemeManager.getInstance().isVolumeKeyPage()&&!isListening) {
                    return mPageView.autoPrevPage();
                }
                break;
            case KeyEvent.KEYCODE_BACK:
                // Back closes the first open dialog in this order; with none open, a book off the
                // shelf with addToShelfHint gets the shelf prompt, whose cancel closes the screen.
                if (chapterDialog != null && chapterDialog.isShow()) {
                    chapterDialog.dismiss();
                    return true;
                }else if (interactDialog != null && interactDialog.isShow()) {
                    interactDialog.dismiss();
                    return true;
                }else if (paraInputDialog != null && paraInputDialog.isShow()) {
                    paraInputDialog.dismiss();
                    return true;
                }else if (paraTipDialog != null && paraTipDialog.isShow()) {
                    paraTipDialog.dismiss();
                    return true;
                }else if (segmentDialog != null && segmentDialog.isShow()) {
                    segmentDialog.dismiss();
                    return true;
                }else if (bookDetail != null && !bookDetail.isShelf() && addToShelfHint) {
                    new XPopup.Builder(this)
                            .hasNavigationBar(false)
                            .asConfirm("喜欢这本书就加入书架吧？", null,"取消",
                                    "加入书架", this::saveBookToShelf, this::finish, false, R.layout.dialog_common)
                            .show();
                    return true;
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AutoSubscribeEvent taskEvent) {
        // Auto-subscribe events from elsewhere update the book and loader while both exist.
        if (bookDetail != null&&pageController!=null) {
            bookDetail.autoSubscribe(taskEvent.isAutoSubscribe());
            pageController.setAutoSubscribe(taskEvent.isAutoSubscribe());
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        BookDetail bookDetail = intent.getParcelableExtra("book");
        Chapter chapter = intent.getParcelableExtra("mChapter");
        // Only a chapter for the same book is taken; any other intent changes nothing but the flag
        // below.
        if (chapter != null && bookDetail != null && bookDetail.getNovel_id() ==
                this.bookDetail.getNovel_id()) {
            this.chapter = chapter;
            this.bookDetail.setChapter_id(chapter.getChapter_id());
            // The chapter list shrinks to the new chapter alone; the loader reloads, and a later
            // directory load restores the full list.
            chapterList.clear();
            chapterList.add(chapter);

            updateChapterBar(chapterList, 0);
            this.bookDetail.autoSubscribe(bookDetail.isAutoSubscribed());
            this.bookDetail.setAuto_subscribe(bookDetail.getAuto_subscribe());
            autoSubscribed = bookDetail.getAuto_subscribe() == 1;
            if (pageController != null) {
                pageController.setChapter(this.chapter);
                pageController.setChapterList(chapterList);
                pageController.reloadChapter();
            }

        }
        // Lets the book-end handler open the detail screen again.
        barVisible = false;
    }



    @Override
    protected void onPause() {
        super.onPause();

        // Removes what onResume registered; registrations come back on the next resume.
        getContentResolver().unregisterContentObserver(brightnessObserver);
        // 注销接收器
        unregisterReceiver(timeReceiver);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // 注册接收器
        registerTimeReceiver();

        // Watches the system brightness setting, including changes below its URI, so follow mode
        // tracks it.
        getContentResolver().registerContentObserver(
                Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS),
                true,
                brightnessObserver);
        // Catches brightness changes made while the screen was paused.
        if (ThemeManager.getInstance().isFollowSystemBrightness()) {
            setBrightness(getScreenBrightness());
        }
        if (popupView != null && popupView.isShow()) {
            if (popupView.dialog != null) {
                popupView.dialog.hideNavigationBar();
            }
        }
        // In paged modes, resuming resets barVisible so book end can open the detail screen again.
        if (ThemeManager.getInstance().getPageMode() != PageMode.SCROLL) {
            //重新显示menu
            barVisible = false;
        }


    }


    private Animation animation;

    private Drawable drawable;


    /** 更多操作菜单各项的图标 */
    private int bookmarkIcon;

    private int shareIcon;

    private int bubbleIcon;

    private int reportIcon;

    private int autoSubscribeIcon;

    private int updateRemindIcon;

    private int shelfIcon;

    private int backShelfIcon;

    /**
     * Buffer for the single-chapter purchase, cleared and refilled with one id each time.
     */
    private List<Integer> chapterIds = new ArrayList<>();

    /**
     * These flags choose the labels in the option menus.
     */
    private boolean isBookmarked = false;

    private boolean isInShelf = false;

    /**
     * Tracks play/pause for iv_listen_play; closing the panel sets it true.
     */
    private boolean isListenPaused = false;


    @OnClick({2131297120, R.id.iv_option, R.id.iv_catalog, R.id.iv_return,
            R.id.iv_listen, R.id.day_night_iv, R.id.tv_font_small, R.id.tv_font_large, R.id.iv_setting,
            R.id.tv_single, R.id.tv_multi, R.id.iv_interact, R.id.iv_comment, R.id.iv_listen_play,
            R.id.iv_listen_close, R.id.tv_listen_close, R.id.iv_listen_last, R.id.iv_listen_next, R.id.rl_count,
            R.id.tv_tip, R.id.tv_follow, R.id.rl_font, R.id.rl_more_setting, R.id.viewMore,
            R.id.tv_next, R.id.tv_prev
    })
    public void onViewClicked(View view) {
        // Purchase, interaction, comment and listen need a token; without one, login opens and the
        // click is dropped.
        if (TokenManager.getInstance().getToken() == null && (view.getId() == R.id.tv_single || view.getId() == R.id.tv_multi || view
                .getId() == R.id.iv_interact || view.getId() == R.id.iv_comment || view
                .getId() == R.id.iv_listen)) {
            LoginManager.getInstance().login(this);
            return;
        }
        switch (view.getId()) {
            //返回键，加入书架确认
            case 2131297120:
                // With the shelf prompt due, back first offers to shelve the book; cancel finishes
                // the screen. Otherwise the screen just finishes.
                if (bookDetail != null && !bookDetail.isShelf() && addToShelfHint) {
                    new XPopup.Builder(ReadActivity.this)
                            .hasNavigationBar(false)
                            .asConfirm("喜欢这本书就加入书架吧？", null, "取消", "加入书架", () -> SubscribeManager.getInstance()
                                            .addToShelf(UserManager.getInstance().getUserId(), bookDetail.getNovel_id(), this::addToShelf),
                                    this::finish, false, R.layout.dialog_common)
                            .show();
                    return;
                }
                finish();
                break;
            //回到之前的章节
            case R.id.iv_return:
                if (pageController == null) {
                    return;
                }
                // Jumps back to the chapter that was current when the last chapterBar drag began,
                // if that index is still inside chapterList.
                if (currentChapterIndex > -1 && !chapterList.isEmpty() && currentChapterIndex < chapterList.size()) {
                    pageController.jumpToChapter(currentChapterIndex);
                }
                break;
            //更多操作
            case R.id.iv_option:
                // Landscape uses a centred menu handled by onReadOptionClick; portrait attaches a
                // menu below rlBar handled by onPopupReadOptionClick, with the same label order.
                if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    landScapeReadOptionDialog = new LandScapeReadOptionDialog(this, popupLayout, popupItemLayout, isBookmarked, autoSubscribed, isInShelf, bookDetail, (index, title) -> onReadOptionClick(index, title))
                            .setData(new String[]{!isBookmarked ? "加入书签" : "已添加书签", "分享本书", "段评气泡开关",
                                            "举报", !autoSubscribed ? "自动追订" : "已自动追订", "更新提醒",
                                            !isInShelf ? "加入书架" : "已在书架", "返回书架"},
                                    new int[]{bookmarkIcon, shareIcon, bubbleIcon, reportIcon, autoSubscribeIcon, updateRemindIcon, shelfIcon, backShelfIcon});
                    new XPopup.Builder(ReadActivity.this)
                            .hasShadowBg(true)
                            .popupType(PopupType.Center)
                            .isCenterHorizontal(true)
                            .hasNavigationBar(false)
                            .isDestroyOnDismiss(false)
                            .asCustom(landScapeReadOptionDialog)
                            .show();
                    return;
                }
                readOptionDialog = new ReadOptionDialog(this, popupLayout, popupItemLayout, isBookmarked, autoSubscribed, isInShelf, bookDetail, (index, title) -> onPopupReadOptionClick(index, title))
                        .setItems(new String[]{!isBookmarked ? "加入书签" : "已添加书签", "分享本书", "段评气泡开关",
                                        "举报", !autoSubscribed ? "自动追订" : "已自动追订", "更新提醒",
                                        !isInShelf ? "加入书架" : "已在书架", "返回书架"},
                                new int[]{bookmarkIcon, shareIcon, bubbleIcon, reportIcon, autoSubscribeIcon, updateRemindIcon, shelfIcon, backShelfIcon});
                new XPopup.Builder(this)
                        .hasShadowBg(false)
                        .popupType(PopupType.AttachView)
                        .offsetY(ScreenUtils.dpToPx(-4))
                        .isCenterHorizontal(true)
                        .hasNavigationBar(false)
                        .isDestroyOnDismiss(false)
                        .atView(rlBar)
                        .asCustom(readOptionDialog)
                        .show();
                break;

            case R.id.iv_catalog:

                // The menu closes before the catalogue opens with the current chapter index.
                setStatusBarHidden(true);
                if (null != bookDetail) {
                    ARouter.getInstance()
                            .build("/main/book_option")
                            .withParcelable("book", bookDetail)
                            .withInt("index", chapterIndex)
                            .navigation();
                }

                break;

            case R.id.iv_listen:
                // Landscape is refused; on Android M and later, a restricted app first asks for
                // battery-optimisation exemption, and onActivityResult retries.
                if (checkLandscapeUnsupported()) return;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!isBatteryUnrestricted()) {
                        requestIgnoreBatteryOptimizations();
                        return;
                    }
                }
                startListen();
                break;


            case R.id.iv_comment:
                if (chapter == null) return;

                new XPopup.Builder(ReadActivity.this)
                        .popupType(PopupType.Bottom)
                        .enableDrag(true)
                        .moveUpToKeyboard(false)
                        .dismissOnTouchOutside(true)
                        .hasNavigationBar(false)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onShow(BasePopupView popupView) {
                                Dialog dialog = popupView.dialog;
                                if (dialog == null || dialog.getWindow() == null) {
                                    return;
                                }
                                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                // Popup navigation bar colour depends on whether the night style
                                // is active.
                                dialog.getWindow().setNavigationBarColor(ThemeManager.getInstance().getPageStyle() == PageStyle.BG_NIGHT ? 0xFF202020 : Color.WHITE);
                            }
                        })
                        .asCustom(chapterDialog)
                        .show();
                // The dialog gets the current chapter's order after showing.
                chapterDialog.setOrder(chapter.getChapter_order());

                break;

            case R.id.tv_tip:
                if (bookDetail == null) return;
                // The tip acts once: selecting it blocks repeats until showChapterInfo clears the
                // selection.
                if (tvTip.getVisibility() == View.VISIBLE && !bookDetail.isAutoSubscribed() && !tvTip.isSelected()) {
                    tvTip.setSelected(true);
                    getPresenter().toggleAutoSubscribe(String.valueOf(bookDetail.getNovel_id()), 0);
                }
                break;
            //切换设置面板
            case R.id.iv_setting:
                // The font label is refreshed before the panel toggles, since fonts may have
                // downloaded since the last check.
                updateFontText();
                if (rlConfig.getVisibility() == View.GONE) {
                    rlChapter.setVisibility(View.GONE);
                    rlConfig.setVisibility(View.VISIBLE);
                } else {
                    rlChapter.setVisibility(View.VISIBLE);
                    rlConfig.setVisibility(View.GONE);
                }
                rlSkip.setVisibility(View.GONE);
                break;
            //增加字体大小
            case R.id.tv_font_large:
                // The check uses the value before the increment: from 39 the test passes and 40 is
                // applied, which disables the larger button. Decreasing works the same way from 13
                // to 12.
                if (fontSize++ <= 40) {
                    setFontSize(fontSize);
                }
                break;
            //减少字体大小
            case R.id.tv_font_small:
                if (fontSize-- >= 12) {
                    setFontSize(fontSize);
                }
                break;
            //单章购买
            case R.id.tv_single:
                if (chapter == null) {
                    return;
                }
                // An affordable chapter is bought at once with a loading popup; otherwise the user
                // is offered the charge page.
                if (canAffordChapter(chapter)) {
                    chapterIds.clear();
                    chapterIds.add(chapter.getChapter_id());
                    showSubscribeLoading();
                    getPresenter().buyChapters(UserManager.getInstance().getUserId(), bookDetail.getAuthor_id(), chapterIds);
                } else {
                    new XPopup.Builder(ReadActivity.this)
                            .hasNavigationBar(false)
                            .asConfirm("您的书币已不足，是否前往充值？", null, "取消", "前往充值", () -> {
                                        goCharge();
                                    }, null,
                                    false, R.layout.dialog_common)
                            .show();
                }
                break;
            //多章购买
            case R.id.tv_multi:
                if (chapterList.isEmpty() || bookDetail == null) {
                    return;
                }
                // The dialog lists all chapters; its choice goes to subscribeChapters.
                subscribeDialog = new SubscribeDialog(this, chapterList, bookDetail, list -> subscribeChapters(list));
                new XPopup.Builder(this)
                        .popupType(PopupType.Bottom)
                        .dismissOnTouchOutside(true)
                        .asCustom(subscribeDialog)
                        .show();
                break;
            //章节互动
            case R.id.iv_interact:
                // The menu closes, then landscape shows a centred interaction dialog and portrait
                // a bottom one; both send rewards, tickets, urges and gifts for this book.
                setStatusBarHidden(true);
                if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    landScapeInteractDialog = new LandScapeInteractDialog(this, 2);
                    landScapeInteractDialog.setOnInteractListener(new LandScapeInteractDialog.InteractListener() {
                        @Override
                        public void onRewardSent(int reward_type) {
                            getPresenter().sendReward(UserManager.getInstance().getUserId(), bookDetail.getNovel_id(), reward_type);
                        }

                        @Override
                        public void onMonthTicketVoted(int num) {
                            getPresenter().sendMonthTicket(UserManager.getInstance().getUserId(), bookDetail.getNovel_id(), num);
                        }

                        @Override
                        public void onUrgeSent(int urgetype) {
                            getPresenter().sendUrge(UserManager.getInstance().getUserId(), bookDetail.getNovel_id(), urgetype);
                        }

                        @Override
                        public void onGiftSent(int propstype) {
                            getPresenter().sendGift(UserManager.getInstance().getUserId(), bookDetail.getNovel_id(), 1, propstype, "");
                        }

                        @Override
                        public void onRecommendVoted(int num) {
                            getPresenter().sendRecommendTicket(UserManager.getInstance().getUserId(), bookDetail.getNovel_id(), num);
                        }
                    });
                    new XPopup.Builder(this)
                            .popupType(PopupType.Center)
                            .dismissOnTouchOutside(true)
                            .hasNavigationBar(false)
                            .asCustom(landScapeInteractDialog)
                            .show();
                    return;
                }
                interactDialog = new InteractDialog(this, 2);
                interactDialog.setOnInteractListener(new InteractDialog.InteractListener() {
                    @Override
                    public void onRewardSelected(int reward_type) {
                        getPresenter().sendReward(UserManager.getInstance().getUserId(), bookDetail.getNovel_id(), reward_type);
                    }

                    @Override
                    public void onMonthTicketSelected(int num) {
                        getPresenter().sendMonthTicket(UserManager.getInstance().getUserId(), bookDetail.getNovel_id(), num);
                    }

                    @Override
                    public void onUrgeSelected(int urgetype) {
                        getPresenter().sendUrge(UserManager.getInstance().getUserId(), bookDetail.getNovel_id(), urgetype);
                    }

                    @Override
                    public void onGiftSelected(int propstype) {
                        getPresenter().sendGift(UserManager.getInstance().getUserId(), bookDetail.getNovel_id(), 1, propstype, "");
                    }

                    @Override
                    public void onRecommendTicketSelected(int num) {
                        getPresenter().sendRecommendTicket(UserManager.getInstance().getUserId(), bookDetail.getNovel_id(), num);
                    }
                });
                new XPopup.Builder(this)
                        .popupType(PopupType.Bottom)
                        .dismissOnTouchOutside(true)
                        .hasNavigationBar(false)
                        .asCustom(interactDialog)
                        .show();
                break;

            //切换白天黑夜
            case R.id.day_night_iv:
                // The night state is read before the switch: leaving night restores the saved day
                // style only if the current style is night; entering night sets BG_NIGHT.
                boolean isNight = ThemeManager.getInstance().isNight();
                if (isNight) {
                    //白天
                    if (ThemeManager.getInstance().getPageStyle() == PageStyle.BG_NIGHT) {
                        ThemeManager.getInstance().setPageStyle(ThemeManager.getInstance().getDayPageStyle());
                    }
                } else {
                    //黑夜
                    ThemeManager.getInstance().setPageStyle(PageStyle.BG_NIGHT);
                }

                PageStyle pageStyle = ThemeManager.getInstance().getPageStyle();
                if (mPageView != null) {
                    // The background is rebuilt and given to the loader before the loader's style
                    // updates.
                    mPageView.setPageBackground(pageStyle, ThemeManager.getInstance().getPageMode());
                    if (pageController != null) {
                        pageController.setBgBitmap(mPageView.getBgBitmap());
                    }
                }
                pageController.updatePageStyle(pageStyle);


                // Icon, views and saved flag follow the state before the switch, then a ThemeEvent
                // announces the change.
                dayNightIV.setImageResource(isNight ? R.mipmap.read_day_icon : R.mipmap.read_night_icon);

                applyPageStyle(pageStyle);

                ThemeManager.getInstance().setNightMode(!isNight);
                EventBus.getDefault().post(new ThemeEvent());
                break;
            //听书播放、暂停
            case R.id.iv_listen_play:
                // Each tap flips the flag and pauses or resumes the engine to match.
                isListenPaused = !isListenPaused;
                if (isListenPaused) {
                    ivListenPlay.setImageResource(R.mipmap.icon_listen_play);
                    if (speechSynthesizer != null) {
                        speechSynthesizer.pauseSpeaking();
                    }
                } else {
                    ivListenPlay.setImageResource(R.mipmap.icon_listen_pause);
                    if (speechSynthesizer != null) {
                        speechSynthesizer.resumeSpeaking();
                    }
                }
                break;
            //听书关闭
            case R.id.tv_listen_close:
            case R.id.iv_listen_close:
                // Closing hides the panel, stops speech and shows the play icon; if ThemeManager
                // reports listening mode, it is turned off and scroll mode restored.
                toggleFullScreen();
                setListening(false);
                isListenPaused = true;
                ivListenPlay.setImageResource(R.mipmap.icon_listen_play);
                if (speechSynthesizer != null) {
                    speechSynthesizer.stopSpeaking();
                }

                if (ThemeManager.getInstance().isListening()) {
                    ThemeManager.getInstance().setListenEnabled(false);
                    ThemeManager.getInstance().setPageMode(PageMode.SCROLL);
                    EventBus.getDefault().post(new ReadSettingEvent());
                    ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
                }

                break;
            //上一页
            case R.id.tv_prev:
            case R.id.iv_listen_last:
                // Page buttons in the menu and the listening panel share these handlers.
                if (pageController != null) {
                    pageController.prevPage();
                }
                break;
            //下一页
            case R.id.tv_next:
            case R.id.iv_listen_next:
                if (pageController != null) {
                    pageController.nextPage();
                }
                break;

            //倒计时
            case R.id.rl_count:
                // The listening panel hides while the countdown dialog is up and toggles back on
                // dismiss; the choice goes to startCountDown.
                toggleFullScreen();
                countDialog = new CountDialog(this, countDialogLayout, countDownMinutes, (first, second) -> startCountDown(first, second));
                new XPopup.Builder(ReadActivity.this)
                        .popupType(PopupType.Bottom)
                        .enableDrag(false)
                        .hasShadowBg(false)
                        .dismissOnTouchOutside(true)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                toggleFullScreen();
                            }
                        })
                        .asCustom(countDialog)
                        .show();
                break;

            // Java matches case labels regardless of position, so the cases after default still
            // run; default is taken only for ids with no label.
            default:
                break;
            //字体设置
            case R.id.rl_font:
                // The menu closes while the font dialog is up, and the dismiss callback toggles it
                // again.
                setStatusBarHidden(true);
                fontDialog = new FontDialog(this, fontDialogLayout, ThemeManager.getInstance().getFontType(), index -> onFontSelected(index));
                new XPopup.Builder(ReadActivity.this)
                        .popupType(PopupType.Bottom)
                        .enableDrag(false)
                        .hasShadowBg(false)
                        .dismissOnTouchOutside(true)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                setStatusBarHidden(true);
                            }
                        })
                        .asCustom(fontDialog)
                        .show();

                break;
            //更多设置
            case R.id.rl_more_setting:
            case R.id.viewMore:
                ARouter.getInstance().build("/main/read_setting").navigation();
                break;


            //跟随系统亮度
            case R.id.tv_follow:
                // Turning follow off restores the stored level; turning it on applies the current
                // system level.
                if (ThemeManager.getInstance().isFollowed()) {
                    ThemeManager.getInstance().setFollowed(false);
                    tvFollow.setSelected(false);
                    setBrightness(ThemeManager.getInstance().getBrightness());
                } else {
                    ThemeManager.getInstance().setFollowed(true);
                    tvFollow.setSelected(true);
                    setBrightness(getScreenBrightness());
                }
                break;
        }
    }

    private int x;

    private int y;

    private boolean landscape = false;



    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }


    @Override
    public void onAutoSubscribeChanged(int changeNovelAutoSubcribe) {
        // The new auto-subscribe value is saved, and a visible purchase panel is hidden and the
        // chapter reloaded uncut.
        ToastUtils.showShort(changeNovelAutoSubcribe==1?"开启自动追订成功！":"关闭自动追订成功！");
        bookDetail.setAuto_subscribe(changeNovelAutoSubcribe);
        autoSubscribed = changeNovelAutoSubcribe == 1;
        if (llCharge.getVisibility()== View.VISIBLE){
            hideChargeView();
            if (pageController!=null&&chapter!=null){
                loadChapterContent(chapter,0);
            }
        }
    }


    @Override
    public void initListener() {
        super.initListener();
        listenBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            // The listen bar works in steps of 11: progress 55 gives speed index 5, "60" in
            // pageTexts.
            int speed = ThemeManager.getInstance().getListenSpeed();
            @Override
            public void onSeeking(SeekParams seekParams) {
                speed = seekParams.progress / 11;
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                // The new speed goes to the engine, and the current text restarts when listening
                // so it takes effect at once; the speed is then saved.
                listenSpeed = speed;
                if (speechSynthesizer != null) {
                    speechSynthesizer.setParameter("speed", getPageText(listenSpeed));
                }
                if (isListening) {
                    if (!TextUtils.isEmpty(currentSpeaker)) {
                        if (speechSynthesizer != null) {
                            speechSynthesizer.startSpeaking(currentSpeaker, synthesizerListener);
                            isListenError = false;
                            ivListenPlay.setImageResource(R.mipmap.icon_listen_pause);
                        }
                    }
                }
                ThemeManager.getInstance().setListenSpeed(listenSpeed);
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });
        bookButtonAdapter.setOnItemClickListener((adapter, view, position) -> onButtonItemClick(adapter, view, position));
        mPageView.setTouchListener(new PageView.TouchListener() {
            @Override
            public boolean onTouch() {
                // The result is the opposite of hideMenuIfShown(), so a tap that closes a
                // visible bottom panel reports false.
                return !hideMenuIfShown();
            }

            @Override
            public void prePage() {
            }

            @Override
            public void center() {
                // A centre tap toggles the listening panel while listening, otherwise the menu.
                if (isListening) {
                    toggleFullScreen();
                } else {
                    setStatusBarHidden(true);
                }

            }

            @Override
            public void nextPage() {
            }

            @Override
            public void cancel() {

            }
        });

        mPageView.setOnSegmentClickListener(new PageView.OnSegmentClickListener() {
            @Override
            public void onNoteClick(int x, boolean landScroll, int chapter_id) {


                // Notes need login, and a paid chapter needs a subscription unless the book is
                // auto-subscribed.
                if (TokenManager.getInstance().getTokenInfo() == null) {
                    ToastUtils.showShort("需登录后查看哦！");
                    LoginManager.getInstance().toLogin(ReadActivity.this);
                    return;
                }
                if (chapter!=null&&!chapter.isSubscribe() && chapter.isPay()&&!bookDetail.isAutoSubscribed()) {
                    ToastUtils.showShort("需订阅后查看哦！");
                    return;
                }
                if (pageController != null) {
                    int segment_id = -1;
                    // x indexes the segment list: paged modes use the page's segment ids, scroll
                    // mode the visible ones. -1 or an out-of-range x yields no segment and nothing
                    // opens.
                    if (ThemeManager.getInstance().getPageMode() != PageMode.SCROLL) {
                        if (x != -1 && x < pageController.getPageSegmentIds().size()) {
                            segment_id = (Integer) pageController.getPageSegmentIds().get(x);
                        }
                    } else {
                        List<Integer> segment = pageController.getScrollSegmentIds(landScroll);
                        if (segment != null && x < segment.size() && x != -1) {
                            segment_id = segment.get(x);
                        }
                    }
                    if (segment_id == -1) {
                        return;
                    }
                    ARouter.getInstance().build("/main/activity_inter_mark")
                            .withInt("novel_id", bookDetail.getNovel_id())
                            .withInt("chapter_id", ((ThemeManager.getInstance().getPageMode() != PageMode.SCROLL) ? chapter.getChapter_id() : chapter_id))
                            .withInt("segment_id", segment_id)
                            .navigation();
                }
            }

            @Override
            public void onLongPress(int x, int y, int para, int scrollOffset, int height) {

                if (TokenManager.getInstance().getTokenInfo() == null) {
                    ToastUtils.showShort("需登录后评论哦！");
                    LoginManager.getInstance().toLogin(ReadActivity.this);
                    return;
                }
                // Scroll mode hit-tests every laid-out page, each offset by i * height, against
                // the touch moved into content space by scrollOffset.
                if (ThemeManager.getInstance().getPageMode() == PageMode.SCROLL) {
                    List<TxtPage> paragraphs = pageController.getScrollPages();
                    TxtParagraph validLine = null;
                    TxtPage validParagraph = null;
                    int pageIndex = 0;
                    if (paragraphs.size() > 0) {
                        for (int i = 0; i < paragraphs.size(); i++) {
                            int down;
                            int top;
                            TxtPage paragraph = paragraphs.get(i);
                            if (paragraph == null) {
                                continue;
                            }
                            List<TxtParagraph> paragraph_lines = paragraph.getParagraphs();
                            if (paragraph_lines != null && paragraph_lines.size() > 0) {
                                for (int index = 0; index < paragraph_lines.size(); index++) {
                                    List<Rect> rects = paragraph_lines.get(index).getRects();
                                    for (int j = 0; j < rects.size(); j++) {
                                        int left = rects.get(j).left;
                                        int right = rects.get(j).right;
                                        // Example with height 2000, page 1, a later line with top
                                        // 100, bottom 150 and para 20: the band runs 2080 to 2150,
                                        // so y 300 with scrollOffset 1800 (2100) hits.
                                        down = rects.get(j).bottom + i * height;
                                        if (j == 0) {
                                            top = rects.get(j).top + i * height;
                                        } else {
                                            // following lines of a paragraph reach up into the paragraph spacing
                                            top = rects.get(j).top - para + i * height;
                                        }
                                        if (!(x > left) || !(x < right)) {
                                            continue;
                                        }
                                        if (y + scrollOffset < down && y + scrollOffset > top) {
                                            validLine = paragraph_lines.get(index);
                                            pageIndex = i;
                                            validParagraph = paragraph;
                                            // break leaves only the rect loop, so the last
                                            // matching line across all pages is the one kept.
                                            break;
                                        }

                                    }
                                }
                            }
                        }
                        // The page's own chapter id is used; 0 falls back to the current chapter's
                        // id.
                        int start1 = 0;
                        if (validParagraph != null) {
                            start1 = validParagraph.getChapterId();
                        }
                        int start = start1;
                        // The paid-chapter check runs after the hit test, so nothing is selected
                        // or shown for an unbought chapter.
                        if (chapter.isPay()&&!chapter.isSubscribe()&&!bookDetail.isAutoSubscribed()){
                            //付费章节需订阅！
                            return;
                        }
                        if (validLine != null) {
                            vibrator.vibrate(30L);
                            int currentIndex = validParagraph.getParagraphs().indexOf(validLine);
                            // Selects the paragraph, then reads the segment ids and texts of that
                            // page; the dialogs open only when the list covers the index.
                            pageController.selectScrollParagraph(currentIndex, pageIndex);

                            List<Integer> segmentIds = pageController.getScrollParagraphSegmentIds(pageIndex);
                            List<String> contents = pageController.getScrollParagraphContents(pageIndex);
                            if (segmentIds != null && !segmentIds.isEmpty() && segmentIds.size() > currentIndex) {
                                int finalCurrentIndex = currentIndex;
                                paraInputDialog = new ParaInputDialog(ReadActivity.this, new ParaInputDialog.OnInputListener() {
                                    @Override
                                    public void onSend(String s, String file) {

                                        getPresenter()
                                                .postSegmentComment(bookDetail.getNovel_id(),
                                                        start == 0 ? chapter.getChapter_id() : start,
                                                        segmentIds.get(finalCurrentIndex),
                                                        UserManager.getInstance().getUserId(),
                                                        s,
                                                        contents.size() > finalCurrentIndex ? contents.get(finalCurrentIndex) : "",
                                                        file,
                                                        true,
                                                        "",
                                                        0,
                                                        0
                                                );
                                    }

                                    @Override
                                    public void onPicClick(ParaInputDialog paraInputDialog) {
                                        dismissInputDialog(paraInputDialog);
                                    }
                                });
                                // Each long press builds a new input and tip dialog pair tied to
                                // this paragraph.
                                int finalPageIndex1 = pageIndex;
                                paraTipDialog = new ParaTipDialog(ReadActivity.this, new ParaTipDialog.OnTipClickListener() {
                                    @Override
                                    public void onCommentClick() {
                                        if (checkLandscapeUnsupported()){
                                            return;
                                        }
                                        new XPopup.Builder(ReadActivity.this)
                                                .popupType(PopupType.Bottom)
                                                .enableDrag(true)
                                                .dismissOnTouchOutside(true)
                                                .setPopupCallback(new SimpleCallback(){
                                                    @Override
                                                    public void onDismiss(BasePopupView popupView) {
                                                        applyHideBarMode();
                                                    }
                                                })
                                                .asCustom(paraInputDialog).show();
                                    }

                                    @Override
                                    public void onDubbingClick() {
                                        if (checkLandscapeUnsupported()){
                                            return;
                                        }
                                        if (!contents.isEmpty()&&contents.size()>finalCurrentIndex) {
                                            requestDubbing(bookDetail.getNovel_id(),
                                                    start == 0 ? chapter.getChapter_id() : start,
                                                    segmentIds.get(finalCurrentIndex), UserManager.getInstance().getUserId(),
                                                    contents.size() > finalCurrentIndex ? contents.get(finalCurrentIndex) : "", true);
                                        }
                                    }
                                });
                                // The tip attaches at the touch point; dismissing it clears the
                                // selection and reapplies the bar mode.
                                paraTipDialog.setTouchPoint(new PointF(x, y));
                                new XPopup.Builder(ReadActivity.this)
                                        .hasShadowBg(false)
                                        .popupType(PopupType.AttachView)
                                        .atView(mPageView)
                                        .hasNavigationBar(false)
                                        .popupPosition(PopupPosition.Left)
                                        .setPopupCallback(new SimpleCallback(){
                                            @Override
                                            public void onDismiss(BasePopupView popupView) {
                                                if (mPageView!=null){
                                                    mPageView.resetPage();
                                                }

                                                applyHideBarMode();
                                            }
                                        })
                                        .asCustom(paraTipDialog).show();
                            }
                        }

                    }


                } else {
                    // Paged mode tests the current page's lines with no offsets.
                    List<TxtParagraph> paragraph_lines = pageController.getPageParagraphs();
                    TxtParagraph validLine = null;
                    if (paragraph_lines.size() > 0) {
                        for (int i = 0; i < paragraph_lines.size(); i++) {
                            if (paragraph_lines.get(i).getRects().size() > 0) {
                                for (int j = 0; j < paragraph_lines.get(i).getRects().size(); j++) {
                                    int left = paragraph_lines.get(i).getRects().get(j).left;
                                    int right = paragraph_lines.get(i).getRects().get(j).right;
                                    int bottom = paragraph_lines.get(i).getRects().get(j).bottom;
                                    int top;
                                    if (j == 0) {
                                        top = paragraph_lines.get(i).getRects().get(j).top;
                                    } else {
                                        top = paragraph_lines.get(i).getRects().get(j).top - para;
                                    }
                                    if (x > left && x < right && y < bottom && y > top) {
                                        validLine = paragraph_lines.get(i);
                                        break;
                                    }
                                }
                            }
                        }
                        if (chapter.isPay()&&!chapter.isSubscribe()&&!bookDetail.isAutoSubscribed()){
                            //付费章节需订阅！
                            return;
                        }
                        if (validLine != null) {
                            vibrator.vibrate(30L);
                            int currentIndex = paragraph_lines.indexOf(validLine);
                            pageController.selectParagraph(currentIndex);
                            List<Integer> segmentIds = pageController.getParagraphSegmentIds();
                            List<String> contents = pageController.getParagraphContents();
                            // Both the segment-id and content lists must cover the index, or
                            // nothing opens.
                            if (!segmentIds.isEmpty() && segmentIds.size() > currentIndex) {
                                if (contents.isEmpty() || contents.size() <= currentIndex) {
                                    return;
                                }
                                int finalCurrentIndex = currentIndex;
                                paraInputDialog = new ParaInputDialog(ReadActivity.this, new ParaInputDialog.OnInputListener() {
                                    @Override
                                    public void onSend(String s, String file) {
                                        if (!segmentIds.isEmpty() && segmentIds.size() > finalCurrentIndex) {
                                            if (contents.isEmpty() || contents.size() <= finalCurrentIndex) {
                                                return;
                                            }


                                            // The onSend check repeats the guard, then posts with
                                            // the current chapter's id.
                                            getPresenter()
                                                    .postSegmentComment(bookDetail.getNovel_id(),
                                                            chapter.getChapter_id(),
                                                            segmentIds.get(finalCurrentIndex),
                                                            UserManager.getInstance().getUserId(),
                                                            s,
                                                            contents.size() > finalCurrentIndex ? contents.get(finalCurrentIndex) : "",
                                                            file,
                                                            false,
                                                            "",
                                                            0,
                                                            0
                                                    );
                                        }
                                    }

                                    @Override
                                    public void onPicClick(ParaInputDialog paraInputDialog) {
                                        dismissInputDialog(paraInputDialog);

                                    }

                                });
                                paraTipDialog = new ParaTipDialog(ReadActivity.this, new ParaTipDialog.OnTipClickListener() {
                                    @Override
                                    public void onCommentClick() {
                                        if (checkLandscapeUnsupported()){
                                            return;
                                        }

                                        new XPopup.Builder(ReadActivity.this)
                                                .popupType(PopupType.Bottom)
                                                .enableDrag(true)
                                                .dismissOnTouchOutside(true)
                                                .setPopupCallback(new SimpleCallback(){
                                                    @Override
                                                    public void onDismiss(BasePopupView popupView) {
                                                        applyHideBarMode();
                                                    }


                                                })
                                                .asCustom(paraInputDialog).show();
                                    }

                                    @Override
                                    public void onDubbingClick() {
                                        if (checkLandscapeUnsupported()){
                                            return;
                                        }
                                        if (!contents.isEmpty() && segmentIds.size() > finalCurrentIndex && contents.size() > finalCurrentIndex) {
                                            requestDubbing(bookDetail.getNovel_id(),
                                                    chapter.getChapter_id(),
                                                    segmentIds.get(finalCurrentIndex), UserManager.getInstance().getUserId(),
                                                    contents.size() <= finalCurrentIndex ? "" : contents.get(finalCurrentIndex), false);
                                        }
                                    }
                                });
                                paraTipDialog.setTouchPoint(new PointF(x, y));
                                new XPopup.Builder(ReadActivity.this)
                                        .hasShadowBg(false)
                                        .popupType(PopupType.AttachView)
                                        .atView(mPageView)
                                        .hasNavigationBar(false)
                                        .popupPosition(PopupPosition.Left)
                                        .setPopupCallback(new SimpleCallback(){
                                            @Override
                                            public void onDismiss(BasePopupView popupView) {
                                                if (mPageView!=null){
                                                    mPageView.resetPage();
                                                }

                                                applyHideBarMode();
                                            }
                                        })
                                        .asCustom(paraTipDialog).show();
                            }
                        }
                    }
                }


            }

            @Override
            public void onSegmentCommentClick() {
                ivComment.callOnClick();
            }


            @Override
            public void onSegmentClick(int x, boolean landScroll, int chapterId) {
                // Segment comments need login and, for paid chapters, a subscription unless the
                // book is auto-subscribed.
                if (TokenManager.getInstance().getTokenInfo() == null) {
                    ToastUtils.showShort("需登录后查看哦！");
                    LoginManager.getInstance().toLogin(ReadActivity.this);
                    return;
                }
                if (chapter!=null&&!chapter.isSubscribe() && chapter.isPay()&&!bookDetail.isAutoSubscribed()) {
                    ToastUtils.showShort("需订阅后查看哦！");
                    return;
                }
                if (pageController != null) {
                    int segment_id = -1;
                    String segmentContent = "";
                    // The segment id and its text come from the page's or scroll view's comment
                    // lists by x; the text stays empty if its list is shorter.
                    if (ThemeManager.getInstance().getPageMode() != PageMode.SCROLL) {
                        if (x != -1 && x < pageController.getCommentSegmentIds().size()) {
                            segment_id = pageController.getCommentSegmentIds().get(x);
                            if (x < pageController.getCommentSegmentContents().size()){
                                segmentContent=pageController.getCommentSegmentContents().get(x);
                            }
                        }
                    } else {
                        SegmentInfo segment = pageController.getScrollCommentSegments(landScroll);
                        if (segment != null && x < segment.getSegmentIds().size() && x != -1) {
                            segment_id = segment.getSegmentIds().get(x);
                            if (x < segment.getContents().size()){
                                segmentContent=segment.getContents().get(x);
                            }
                        }
                    }
                    if (segment_id == -1) {
                        return;
                    }
                    // Comment paging restarts at page 1 for each opened segment.
                    fontIndex = 1;
                    int finalSegment_id = segment_id;
                    String finalSegmentContent = segmentContent;
                    segmentDialog = new SegmentDialog(ReadActivity.this, segment_id, segmentContent, new SegmentDialog.OnCommentPageListener() {
                        @Override
                        public void loadMoreComments(int scorll) {
                            fontIndex++;
                            getPresenter()
                                    .getSegmentComments(bookDetail.getNovel_id()
                                            , ThemeManager.getInstance().getPageMode() == PageMode.SCROLL ?
                                                    chapterId : chapter.getChapter_id(), finalSegment_id, UserManager.getInstance().getUserId(), fontIndex,scorll);
                        }

                        @Override
                        public void loadComments(int scorll) {
                            fontIndex = 1;
                            getPresenter()
                                    .getSegmentComments(bookDetail.getNovel_id()
                                            , ThemeManager.getInstance().getPageMode() == PageMode.SCROLL ?
                                                    chapterId : chapter.getChapter_id(), finalSegment_id, UserManager.getInstance().getUserId(), fontIndex,scorll);
                        }

                        @Override
                        public void likeComment(int position, int id, int operate, boolean cancel) {

                            // Likes send operate 2 to cancel and 1 to like, then show a short
                            // thumb popup.
                            getPresenter().likeSegmentComment(1, id, UserManager.getInstance().getUserId(), position, cancel ? 2 : 1);
                            new XPopup.Builder(ReadActivity.this)
                                    .popupType(PopupType.Center)
                                    .isDestroyOnDismiss(true)
                                    .dismissOnTouchOutside(true)
                                    .hasShadowBg(false)
                                    .asCustom(new ThumbDialog(ReadActivity.this)).show();

                        }
                    }, () -> openCommentDialog(finalSegment_id, finalSegmentContent));

                    // The popup is kept in popupView so onResume and openCommentDialog can reach
                    // its dialog.
                    popupView = new XPopup.Builder(ReadActivity.this)
                            .popupType(PopupType.Bottom)
                            .enableDrag(true)
                            .moveUpToKeyboard(false)
                            .dismissOnTouchOutside(true)
                            .hasNavigationBar(false)
                            .asCustom(segmentDialog).show();
                }
            }

            @Override
            public void onChapterSayClick() {
                ivComment.callOnClick();
            }


            private void openCommentDialog(int p_id, String content) {
                // Comment input is blocked in landscape.
                if (checkLandscapeUnsupported()){
                    return;
                }

                new XPopup.Builder(ReadActivity.this)
                        .popupType(PopupType.Bottom)
                        .enableDrag(true)
                        .dismissOnTouchOutside(true)
                        .setPopupCallback(new SimpleCallback(){
                            @Override
                            public void onShow(BasePopupView popupView) {
                            }

                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                // Reads the segment popup's dialog, set in onSegmentClick before
                                // this dialog can open; in bar mode 0 the bars are hidden again.
                                FullScreenDialog dialog = ReadActivity.this.popupView.dialog;
                                if (dialog!=null){
                                    if (ThemeManager.getInstance().getBarMode()==0){
                                        dialog.hideNavigationBar();
                                        ImmersionBar.with(ReadActivity.this).hideBar(BarHide.FLAG_HIDE_BAR).init();
                                    }

                                }
                            }
                        })
                        .asCustom(new ParaInputDialog(ReadActivity.this, new ParaInputDialog.OnInputListener() {
                            @Override
                            public void onSend(String s, String file) {
                                getPresenter()
                                        .postSegmentComment(bookDetail.getNovel_id(),
                                                chapter.getChapter_id(),
                                                p_id,
                                                UserManager.getInstance().getUserId(),
                                                s,
                                                content,
                                                file,
                                                ThemeManager.getInstance().getPageMode() == PageMode.SCROLL,
                                                ""
                                                ,0,0
                                        );
                            }

                            @Override
                            public void onPicClick(ParaInputDialog paraInputDialog) {
                                dismissInputDialog(paraInputDialog);
                            }

                        })).show();
            }

        });

        pageController.setOnPageChangeListener(new PageLoader.OnPageChangeListener() {
            @Override
            public void requestChapter(Chapter chapter) {
                // Decides whether a requested chapter loads whole (isCut 0) or cut with the
                // purchase panel (isCut 1).
                if (chapter==null){
                    return;
                }
                //正常加载内容
                if (bookDetail.isAutoSubscribed()){
                    if (!chapter.isPay()){
                        loadChapterContent(chapter,0);
                    }else {
                        if (chapter.isSubscribe()){
                            loadChapterContent(chapter,0);
                        }else {
                            if (canAffordChapter(chapter)){
                                loadChapterContent(chapter,0);
                            }else {
                                loadChapterContent(chapter,1);
                                showChapterInfo(chapter);
                            }
                        }
                    }

                }else {
                    // Not auto-subscribed: paid, unbought chapters are cut with the purchase
                    // panel; everything else loads.
                    if (chapter.isPay()){
                        if (chapter.isSubscribe()){
                            //正常加载内容
                            loadChapterContent(chapter,0);
                        }else {
                            loadChapterContent(chapter,1);
                            showChapterInfo(chapter);
                        }
                    }else {
                        loadChapterContent(chapter,0);
                    }
                }
            }


            @Override
            public void preloadNext(Chapter chapter, int order, boolean isCut) {
                LogUtils.d("loadContent_preloadNext:" + chapter.getChapter_id());
                // Preloads the next chapter with direction code 2; preloadPrev uses 1.
                getPresenter().preloadChapter(UserManager.getInstance().getUserId(), chapter.getChapter_id(), bookDetail.getNovel_id()
                        , chapter.getChapter_order(),chapter.getChapter_vid(), isCut ? 1 : 0, 2, order, chapter);


            }

            @Override
            public void onChapterChange(int pos) {
                //章节跳转
                if (chapterList.isEmpty()) {
                    return;
                }
                // A valid position makes that chapter current, then updates the loader, bar,
                // segment counts, purchase panel and read record.
                if (pos>=0&&chapterList.size()>pos){
                    chapter = chapterList.get(pos);
                    if (chapter==null){return;}
                    bookDetail.setChapter_id(chapter.getChapter_id());
                    chapterIndex = pos;
                    pageController.refreshChapter();
                    chapterBar.setProgress(chapterIndex);
                    getPresenter().getSegmentCounts(bookDetail.getNovel_id(), chapter.getChapter_id(), ThemeManager.getInstance().getPageMode() == PageMode.SCROLL);
                    // The purchase panel shows for paid, unbought chapters and hides otherwise.
                    if (!chapter.isSubscribe() && chapter.isPay()) {
                        showChapterInfo(chapter);
                    } else {
                        llCharge.setVisibility(View.GONE);
                    }
                    getPresenter().saveReadRecord(chapter.getChapter_id(), chapter.getChapter_name(), bookDetail.getNovel_id());
                }

                // The scroll header shows the name with the wide space replaced and trimmed, and
                // the comment badge is refreshed.
                if (chapter != null&&!TextUtils.isEmpty(chapter.getChapter_name())) {
                    tvScrollChapter.setText(chapter.getChapter_name().replace('　',' ').trim());
                    //加载章节评论
                    bindChapterComment();
                }
            }

            @Override
            public void preloadPrev(Chapter chapter, int order, boolean isCut) {
                LogUtils.d("loadContent_preloadPrev:" + chapter.getChapter_id());
                getPresenter().preloadChapter(UserManager.getInstance().getUserId(), chapter.getChapter_id(), bookDetail.getNovel_id(), chapter.getChapter_order(),chapter.getChapter_vid(), isCut ? 1 : 0, 1, order, chapter);

            }

            @Override
            public void onChaptersLoaded(List<Chapter> chapters) {
            }

            @Override
            public void onSpeakContent(String content) {
                LogUtils.d("speak_isListen:"+isListening+"_content:"+content);
                // Text is stored even when not listening, so a later start can speak it.
                currentSpeaker = content;
                if (isListening) {
                    if (speechSynthesizer!=null){
                        // For paid chapters, reading aloud also requests auto-subscribe.
                        if (chapter.isPay()) {
                            requestAutoSubscribe();
                        }
                        speechSynthesizer.startSpeaking(currentSpeaker, synthesizerListener);
                        isListenError = false;
                        ivListenPlay.setImageResource(R.mipmap.icon_listen_pause);
                    }

                }
            }

            @Override
            public void onSegmentsLoaded(List<Integer> segment_ids) {
                if (chapter != null) {
                    // Empty segment ids or no chapter mean no bookmark.
                    if (segment_ids.isEmpty()) {
                        hasSegments = false;
                    } else {
                        hasSegments = hasBookMark(chapter.getChapter_id(), segment_ids);
                    }
                } else {
                    hasSegments = false;
                }
            }

            @Override
            public void onPageCountChange(int pos) {

            }

            @Override
            public void onPageChange(int pos) {
            }
        });


        pageController.setOnBookEndListener(new PageLoader.OnBookEndListener() {
            @Override
            public void onBookEnd() {
                // barVisible keeps this to one navigation; the most recent NovelActivity closes
                // and the detail screen opens marked as last.
                if (!barVisible) {
                    barVisible = true;
                    ActivityCollector.get().finishRecent(NovelActivity.class.getSimpleName());
                    ARouter.getInstance().build("/main/book_detail")
                            .withParcelable("book", new BookPoster(bookDetail.getNovel_id()))
                            .withBoolean("isLast", true)
                            .navigation();
                }
            }

            @Override
            public void onRequestBookEndInfo() {
                // Chapter id 0 is reported as an empty chapter.
                boolean isEmptyChapter = chapter.getChapter_id() == 0;
                getPresenter().getBookEndInfo(bookDetail.getNovel_id(), UserManager.getInstance().getUserId(), isEmptyChapter);
            }
        });
        chapterDialog.setOnRefreshAndLoadMoreListener(new ChapterDialog.OnRefreshAndLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (chapterList.isEmpty()) {
                    return;
                }
                // Comments page only when chapterIndex is known.
                if (chapterIndex != -1) {
                    commentPage++;
                    getPresenter().getChapterComments(bookDetail.getNovel_id(), chapterList.get(chapterIndex).getChapter_id(), UserManager.getInstance().getUserId(), commentPage);
                }
            }

            @Override
            public void onRefresh() {
                if (chapterList.isEmpty()) {
                    return;
                }
                if (chapterIndex != -1) {
                    commentPage = 1;
                    getPresenter().getChapterComments(bookDetail.getNovel_id(), chapterList.get(chapterIndex).getChapter_id(), UserManager.getInstance().getUserId(), commentPage);
                }
            }

            @Override
            public void onLike(int position, int id, boolean cancel) {

                getPresenter().likeChapterComment(1, id, UserManager.getInstance().getUserId(), position, cancel ? 2 : 1);
                new XPopup.Builder(ReadActivity.this)
                        .popupType(PopupType.Center)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(true)
                        .hasShadowBg(false)
                        .asCustom(new ThumbDialog(ReadActivity.this)).show();

            }
        });

        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Dragging applies brightness live and turns follow-system off.
                setBrightness(progress);
                ThemeManager.getInstance().setBrightnessFollowSystem(false);
                //设置是否跟随系统
                tvFollow.setSelected(false);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //储存亮度的进度
                if (seekBar.getProgress()>-1&&seekBar.getProgress()<256){
                    ThemeManager.getInstance().setBrightness(seekBar.getProgress());
                }
            }
        });

        chapterBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Shows the chapter name while dragging.
                if (progress > -1 && progress < chapterList.size()) {
                    tvChapter.setText(chapterList.get(progress).getChapter_name());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                rlSkip.setVisibility(View.VISIBLE);
                // The start position is kept for iv_return.
                currentChapterIndex = seekBar.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                // The loader skips to the released position when valid.
                if (progress > -1 && progress < chapterList.size()) {
                    if (pageController != null) {
                        pageController.skipToChapter(progress);
                    }
                }
            }
        });


    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_read;
    }


    @Override
    public void onAutoSubscribeChanged(boolean autoSubscribe) {
        // Updates the book and the subscribe dialog; a visible purchase panel hides and the
        // chapter reloads uncut.
        ToastUtils.showShort(autoSubscribe ? "开启无痕订阅成功！" : "关闭无痕订阅成功！");
        bookDetail.autoSubscribe(autoSubscribe);
        if (subscribeDialog != null) {
            subscribeDialog.setBook(bookDetail);
        }
        if (llCharge.getVisibility() == View.VISIBLE) {
            hideChargeView();
            if (pageController != null && chapter != null) {
                loadChapterContent(chapter, 0);
            }
        }
    }


    @Override
    public void onSegmentCommentAdded(SegmentComment comment, int position, boolean isDub) {
        // The comment joins the dialog and a dubbing dialog closes; segments are reloaded, which
        // chains on to the intermediate-mark reload.
        if (segmentDialog != null) {
            segmentDialog.addComment(comment, position);
        }
        if (dubbingDialog != null) {
            dubbingDialog.dismissAfterPublish();
        }
        getPresenter().getChapterSegments(bookDetail.getNovel_id(), chapter.getChapter_id(), isDub);
    }


    @Override
    public void onTicketSent() {
        ToastUtils.showShort("赠送推荐票成功！");
    }




    @Override
    public float getSizeInDp() {
        // Design width in dp for the screen adaptation.
        return 375;
    }


    public void setBrightness(int level) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // -1 restores the system brightness; 0 or below becomes 1, since 0 would give
        // screenBrightness 0. Example: 128 gives 128 / 255 ≈ 0.50.
        if (level != -1) {
            int newBrightness = level <= 0 ? 1 : level; // 防止最低亮度变为跟随系统
            lp.screenBrightness = newBrightness / 255f;
        } else {
            lp.screenBrightness = -1f;
        }
        window.setAttributes(lp);
    }


    @Override
    public void onPageIndexChanged(int position) {
        // Moves the loader to the given page.
        pageController.skipToPage(position);
    }


    @Override
    public void onSegmentLikeChanged(int index, boolean isLike) {
        if (segmentDialog != null) {
            segmentDialog.updateLikeState(index, isLike);
        }
    }


    @Override
    public void clearBookMarks() {
        bookMarkList.clear();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ListenStopEvent event) {
        // In landscape, or any orientation other than portrait, the screen restarts with the same
        // book and chapter.
        if (ThemeManager.getInstance().isLandscape()) {
            finish();
            ARouter.getInstance().build("/main/book_read")
                    .withParcelable("book", bookDetail)
                    .withParcelable("mChapter", chapter).navigation();
            return;
        }
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            finish();
            ARouter.getInstance().build("/main/book_read")
                    .withParcelable("book", bookDetail)
                    .withParcelable("mChapter", chapter).navigation();
            return;
        }
        // Otherwise the mode and style are read from ThemeManager and reapplied to the page view,
        // loader, toolbars and status bars before relayout.
        if (pageController != null) {
            // 1. 获取全局状态（以 ThemeManager 为准）
            PageMode pageMode = ThemeManager.getInstance().getPageMode();
            if (mPageView != null) {
                // 2. 同步页面样式与翻页模式
                PageStyle style = ThemeManager.getInstance().getPageStyle();
                mPageView.setPageBackground(style, pageMode);
                if (pageController != null) {
                    pageController.setBgBitmap(mPageView.getBgBitmap());
                    pageController.setPageStyle(style);
                    applyPageStyle(style);
                }
            }

            applyStatusBarStyle();
            pageController.refreshPages();
            // 3. 只有滚动模式显示滚动布局
            if (pageMode == PageMode.SCROLL) {
                rlScroll.setVisibility(View.VISIBLE);
                adjustScrollMargins();
                applyMargins();
            } else {
                rlScroll.setVisibility(View.GONE);
            }
        }
    }
}
