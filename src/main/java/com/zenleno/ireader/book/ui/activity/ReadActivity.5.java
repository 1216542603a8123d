package com.zenleno.ireader.book.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.RequiresApi;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.iflytek.cloud.SpeechSynthesizer;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.component.book.MoreSettingView;
import com.zenleno.ireader.book.component.dialog.BookPushDialog;
import com.zenleno.ireader.book.component.dialog.DubbingDialog;
import com.zenleno.ireader.book.component.dialog.ReadOptionDialog;
import com.zenleno.ireader.book.component.dialog.SegmentDialog;
import com.zenleno.ireader.book.component.dialog.ShareDialog;
import com.zenleno.ireader.book.component.page.PageLoader;
import com.zenleno.ireader.book.component.page.PageView;
import com.zenleno.ireader.book.server.entity.BookDetail;
import com.zenleno.ireader.book.server.entity.Chapter;
import com.zenleno.ireader.book.server.entity.InterMark;
import com.zenleno.ireader.book.server.entity.ReportRequestBean;
import com.zenleno.ireader.book.server.entity.Segment;
import com.zenleno.ireader.book.server.entity.page.PageMode;
import com.zenleno.ireader.book.server.entity.page.PageStyle;
import com.zenleno.ireader.book.server.entity.segment.SegmentComment;
import com.zenleno.ireader.book.ui.adapter.BookButtonAdapter;
import com.zenleno.ireader.book.ui.adapter.SpeakerAdapter;
import com.zenleno.ireader.book.ui.presenter.ReadPresenter;
import com.zenleno.ireader.config.ShareHelper;
import com.zenleno.ireader.config.SubscribeManager;
import com.zenleno.ireader.home.event.BackHomeEvent;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.server.manager.TokenManager;
import com.zenleno.libbase.utils.TimeUtils;
import com.zenleno.libbase.utils.manager.ActivityCollector;
import com.zenleno.libservice.manager.UserManager;
import com.zenleno.libservice.manager.login.LoginManager;
import com.zenleno.libservice.server.entity.share.ShareBean;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;

import share.ShareManager;

import event.ReadSettingEvent;

import setting.ThemeManager;

import contract.ReadContract;

/**
 * 小说阅读
 */
@Route(path = "/main/book_read")
public class ReadActivity extends BasePresenterActivity<ReadPresenter> implements ReadContract.ReadView, CustomAdapt {
    /**
     * These ten strings become pageTexts in initData.
     */
    public static final String[] percentOptionss = new String[]{"30", "35", "40", "45", "50", "60", "70", "80", "90", "100"};
    @BindView(R.id.viewMore)
    MoreSettingView viewMore;


    @Autowired(name = "book")
    BookDetail bookDetail;
    @Autowired(name = "mChapter")
    Chapter chapter;
    @Autowired(name = "listen")
    boolean listen;


    @BindView(R.id.pageView)
    PageView mPageView;
    @BindView(R.id.chapterBar)
    SeekBar chapterBar;
    @BindView(R.id.iv_listen)
    ImageView ivListen;
    @BindView(R.id.iv_listen_play)
    ImageView ivListenPlay;
    @BindView(R.id.rl_more_setting)
    RelativeLayout rlMoreSetting;
    @BindView(2131298531)
    TextView tvCount;

    private PageLoader pageController;
    private Animation enterAnimation;
    private Animation exitAnimation;
    private Animation bottomAnimation;
    private int currentIndex;
    int selectedIndex = -1;

    private int barColorRes = 0;
    private int fontDialogLayout = R.layout.dialog_font_origin;


    /**
     * This value is replaced whenever listening starts with a valid speaker position.
     */
    public static String DEFAULT_VOICE = "xiaozhang";
    private boolean isNightMode = false;
    private boolean autoSubscribed = false;
    private String currentSpeaker;
    private SpeechSynthesizer speechSynthesizer;
    private boolean isListenError = false;
    private ReadOptionDialog readOptionDialog;
    private SegmentDialog segmentDialog;

    private List<String> pageTexts;

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void requestIgnoreBatteryOptimizations() {
        try {
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            // The result comes back under request code 101. The catch covers devices where no
            // activity handles this settings action.
            startActivityForResult(intent, 101);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        if (bookDetail != null) {
            getPresenter().loadBookInfo(bookDetail.getNovel_id(), 1);
            // auto_subscribe is treated as on only when it equals 1.
            autoSubscribed = bookDetail.getAuto_subscribe() == 1;
            addToShelfHint = bookDetail.isShelf();

            startReadTimer();

        }
        // pageTexts is a fixed-size view over percentOptionss. It is assigned before the listen
        // button is clicked below, so that handler sees it.
        pageTexts = Arrays.asList(percentOptionss);
        if (listen) {
            // performClick runs the listen button's own handler, so opening with listen behaves
            // like a user tap.
            ivListen.performClick();
        }

    }


    /**
     * 分享
     *
     * @param shareTo
     * @param to
     */
    private void shareBook(int shareTo, String to) {

        Map<String, Object> map = new HashMap<>();
        map.put("share_type", to);
        // The analytics event is sent even when bookDetail is null and no share follows.
        MobclickAgent.onEventObject(this, "share", map);
        if (bookDetail != null) {
            ShareManager.getInstance().getShareInfo(shareTo, bookDetail.getNovel_id(), new ShareManager.ShareCallback() {
                @Override
                public void onSuccess(int type, ShareBean shareBean) {

                    ShareHelper.getInstance().share(shareTo, shareBean, ReadActivity.this);
                }

                @Override
                public void onFailure(String msg) {

                    ToastUtils.showShort("分享失败，请稍后重试！");
                }
            });
        }

    }

    /**
     * 关闭段落气泡
     */
    private void hideParagraphBubbles() {
        ThemeManager.getInstance().setShowSegment(false);
        if (readOptionDialog != null) {

            readOptionDialog.refreshView();
        }
        if (pageController != null) {
            pageController.refreshPage();
        }
    }


    private boolean addToShelfHint = false;

    private void addToShelf() {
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
        // Listening always reads in slide mode. Scroll mode is switched over, and the flag records
        // that the switch came from listening and not from the user.
        if (ThemeManager.getInstance().getPageMode() == PageMode.SCROLL) {
            ThemeManager.getInstance().setPageMode(PageMode.SLIDE);
            EventBus.getDefault().post(new ReadSettingEvent());
            ThemeManager.getInstance().setModeChangedByListen(true);

        }
        ThemeManager.getInstance().setSpeaker(position);
        speakerAdapter.setSelectedPosition(position);
        // The bound check keeps the speaker position inside voiceNames, which has 8 entries, so
        // positions 0 to 7 pick a voice name.
        if (speechSynthesizer != null && position < voiceNames.length) {
            // DEFAULT_VOICE is static, so the voice picked here stays in effect for every later
            // ReadActivity in the process.
            DEFAULT_VOICE = voiceNames[position];
            speechSynthesizer.setParameter("voice_name", DEFAULT_VOICE);
            // The list must hold at least position + 2 entries: entry 0 is always passed, together
            // with the entry one past the speaker position. A shorter list makes get throw
            // IndexOutOfBoundsException.
            speechSynthesizer.setParameter("tts_res_path", buildResourcePaths(pageTexts.get(0), pageTexts.get(position + 1)));
        }
        hideBottomIfVisible();
        toggleFullScreen();
        setListening(true);
        // Speech starts only when there is text in currentSpeaker and a synthesizer. Otherwise the
        // screen still goes full-screen and listening mode is set, but nothing is spoken and the
        // play icon is unchanged.
        if (!TextUtils.isEmpty(currentSpeaker) && speechSynthesizer != null) {
            speechSynthesizer.startSpeaking(currentSpeaker, speechListener);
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
    private void onToolbarAction(int action, String article) {
        switch (action) {
            case 0:
                //设置书签
                if (TokenManager.getInstance().getTokenInfo() == null) {
                    ToastUtils.showShort("需登录后加书签哦！");
                    LoginManager.getInstance().toLogin(this);
                    return;
                }
                if (bookDetail != null && chapter != null && pageController != null) {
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
                ReadActivity activity = this;
                new XPopup.Builder(this)
                        .popupType(PopupType.Bottom)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(true)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onShow(BasePopupView popupView) {
                                // The popup's dialog or window can be null, so the navigation bar
                                // is tinted only when both exist. The tint follows the night
                                // style.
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

                        readOptionDialog.refreshView();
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
                getPresenter().changeAutoSubscribe(String.valueOf(bookDetail.getNovel_id()),bookDetail.getAuto_subscribe());
                break;
            case 5:
                //更新提醒
                if (UserManager.getInstance().getUser() == null) {
                    LoginManager.getInstance().toLogin(this);
                    return;
                }
                if (bookDetail != null) {
                    // coll_push 0 means reminders are off, so the dialog asks first. Once the
                    // presenter confirms, onUpdatePushEnabled sets it to 1 and later taps only
                    // show a toast.
                    if (bookDetail.getColl_push() == 0) {
                        //弹窗
                        new XPopup.Builder(this)
                                .popupType(PopupType.Center)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asCustom(new BookPushDialog(this, new BookPushDialog.OnPushListener() {
                                    @Override
                                    public void onPush() {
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
                // The local shelf flag and addToShelfHint change only in the SubscribeManager
                // callbacks, not when the request is sent.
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
        if (beans.size() > 0) {
            size = beans.size();
            for (int i = 0; i < size; i++) {
                // Chapters are matched by chapter order, not by id, and the first match wins. An
                // empty list or no match gives -1. chapterBean must not be null.
                if (chapterBean.getChapter_order() == beans.get(i).getChapter_order()) {

                    return i;
                }
            }
        }

        return -1;
    }


    @Override
    public void onSegmentsLoaded(List<Segment> segments, boolean isScroll, int chapterId) {
        if (pageController != null) {
            pageController.setSegments(chapterId, segments);
        }
        // A segments load always chains a mark load for the current chapter. The scroll flag comes
        // from the current page mode.
        getPresenter().loadInterMarks(bookDetail.getNovel_id(), chapter.getChapter_id(), ThemeManager.getInstance().getPageMode() == PageMode.SCROLL);
    }

    @Override
    public void onSegmentCommentsLoaded(PageResult<SegmentComment> book) {
        if (segmentDialog != null) {
            segmentDialog.setComments(book);
        }
    }

    @Override
    public void onInterMarksLoaded(List<InterMark> marks, boolean isScroll, int chapterId) {
        if (pageController != null) {
            pageController.setInterMarks(chapterId, marks);
        }
        // Scroll mode needs refreshScrollPage. The other modes redraw with refreshPage.
        if (isScroll) {
            pageController.refreshScrollPage();
        } else {
            pageController.refreshPage();
        }

    }

    private LoadingPopupView loadingPopup;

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
        // The popup is kept in a field, so a second call replaces the reference to the first one.
        loadingPopup = (LoadingPopupView) new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asLoading("订阅中···").show();
        getPresenter().subscribeChapters(UserManager.getInstance().getUserId(), bookDetail.getAuthor_id(), chapters);
    }



    private BookButtonAdapter bookButtonAdapter;


    /**
     * 设置屏幕方向
     */
    private void updateOrientation() {
        // Orientation and the two settings panels change only when the requested orientation
        // differs from the current one. The page view is told the mode on every call.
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
        mPageView.setIsLanuch(isLanuch);

    }


    private static void goCharge() {
        ARouter.getInstance().build("/main/charge").navigation();
    }

    public void updateChapterBar(List<Chapter> chapters, int position) {
        if (chapters.size() > 0) {
            // The maximum is size - 1, so the progress equals the chapter index. For example, 10
            // chapters give a range of 0 to 9. An empty list or an out-of-range position leaves
            // the bar unchanged.
            if (position < chapters.size() && position > -1) {
                chapterBar.setMax(chapters.size() - 1);
                chapterBar.setProgress(position);
            }
        }

    }

    // 剩余计数
    private static Long diff(int last, Long s) throws Exception {
        // The Long is unboxed, so a null s throws NullPointerException. For example, last 60 and s
        // 15 give 45.
        return last - s;
    }

    private void updateStatusBar(int areaId) {

        // Area 2 paints both bars black, area 1 uses barColorRes with a black navigation bar, and
        // any other value uses barColorRes for both. Dark status text is used unless the page
        // style is night.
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
        // The remaining time is measured from the wall clock against finishTime, not from
        // countTime. A late tick therefore still shows the true time left.
        tvCount.setText(TimeUtils.getStrCount(finishTime - System.currentTimeMillis()));
        // countTime is a Long, so == 1 compares the unboxed value. On the last tick, speech stops,
        // the minutes reset to 0, the subscription is disposed and the label goes back to "定时".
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

    private Disposable countDownDisposable;

    /**
     * The order must match the speaker positions stored by ThemeManager and shown by
     * speakerAdapter.
     */
    private String[] voiceNames = new String[]{"xiaozhang", "xiaoxi", "xiaohou", "xiaofeng", "xiaoyan", "yiping",
            "xiaofang", "xiaoai_Novel"};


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

    private DubbingDialog dubbingDialog;


    private SpeakerAdapter speakerAdapter;

    private int countDownMinutes = 0;
}
