package com.zenleno.ireader.book.ui.activity;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.iflytek.cloud.SpeechSynthesizer;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.component.book.MoreSettingView;
import com.zenleno.ireader.book.component.dialog.ChapterDialog;
import com.zenleno.ireader.book.component.dialog.CountDialog;
import com.zenleno.ireader.book.component.dialog.FontDialog;
import com.zenleno.ireader.book.component.dialog.InteractDialog;
import com.zenleno.ireader.book.component.dialog.LandScapeInteractDialog;
import com.zenleno.ireader.book.component.dialog.LandScapeReadOptionDialog;
import com.zenleno.ireader.book.component.dialog.ReadOptionDialog;
import com.zenleno.ireader.book.component.dialog.SubscribeDialog;
import com.zenleno.ireader.book.component.page.PageLoader;
import com.zenleno.ireader.book.component.page.PageView;
import com.zenleno.ireader.book.server.entity.BookDetail;
import com.zenleno.ireader.book.server.entity.Chapter;
import com.zenleno.ireader.book.server.entity.page.PageMode;
import com.zenleno.ireader.book.server.entity.page.PageStyle;
import com.zenleno.ireader.book.ui.adapter.BookButtonAdapter;
import com.zenleno.ireader.book.ui.dialog.ColorPickerDialog;
import com.zenleno.ireader.book.ui.presenter.ReadPresenter;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.server.manager.TokenManager;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libservice.manager.UserManager;
import com.zenleno.libservice.manager.login.LoginManager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

import settingevent.ReadSettingEvent;

import theme.ThemeManager;

import themeevent.ThemeEvent;

import contract.ReadContract;

@Route(path = "/main/book_read")
public class ReadActivity extends BasePresenterActivity<ReadPresenter> implements ReadContract.ReadView, CustomAdapt {

    /**
     * ARouter injects these fields under the names "book", "listen" and "mChapter". Callers must
     * use exactly these keys.
     */
    @Autowired(name = "book")
    BookDetail bookDetail;

    @Autowired(name = "listen")
    boolean listen;

    @Autowired(name = "mChapter")
    Chapter chapter;

    /**
     * 查看的章节本地索引
     */
    int chapterIndex = -1;

    /**
     * This is the chapter that "return" jumps back to. It is used only when it is a valid index
     * into chapterList.
     */
    private int currentChapterIndex;

    /**
     * This may be null. Page handlers that use it check for null first.
     */
    private PageLoader pageController;

    @BindView(R.id.pageView)
    PageView mPageView;

    /************** 目录  */
    private ChapterDialog chapterDialog;
    private int fontSize;
    @BindView(R.id.day_night_iv)
    ImageView dayNightIV;

    @BindView(R.id.bar)
    RelativeLayout rlBar;

    @BindView(R.id.rl_chapter)
    RelativeLayout rlChapter;
    @BindView(R.id.rl_config)
    LinearLayout rlConfig;

    @BindView(R.id.viewMore)
    MoreSettingView viewMore;

    @BindView(R.id.rl_skip)
    RelativeLayout rlSkip;

    @BindView(R.id.tv_follow)
    TextView tvFollow;

    @BindView(R.id.tv_tip)
    TextView tvTip;

    @BindView(R.id.iv_listen_play)
    ImageView ivListenPlay;

    private ColorPickerDialog colorPickerDialog;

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

    /** 字体对话框*/
    private FontDialog fontDialog;
    private int popupItemLayout = R.layout.popup_read_item_layout_green;
    private int popupLayout = R.layout.popup_read_layout_origin;
    private int fontDialogLayout = R.layout.dialog_font_origin;
    private int countDialogLayout = R.layout.dialog_count_origin;
    private ReadOptionDialog readOptionDialog;
    /**
     * This starts false, so the back key asks about the shelf only after the flag is set.
     */
    private boolean addToShelfHint = false;
    /**
     * This holds the chapter ids sent to buyChapters. Single purchase refills it with one id.
     */
    private List<Integer> chapterIds = new ArrayList<>();

    private List<Chapter> chapterList = new ArrayList<>();
    private BookButtonAdapter bookButtonAdapter;
    private boolean isBookmarked = false;
    private boolean isInShelf = false;
    private InteractDialog interactDialog;
    private LandScapeInteractDialog landScapeInteractDialog;
    private LandScapeReadOptionDialog landScapeReadOptionDialog;
    private SubscribeDialog subscribeDialog;
    private boolean autoSubscribed = false;

    private SpeechSynthesizer speechSynthesizer;
    /**
     * This starts false, meaning not paused. The first tap on the play button pauses.
     */
    private boolean isListenPaused = false;

    private CountDialog countDialog;
    /**
     * This starts at 0, the initial value shown by the countdown dialog.
     */
    private int countDownMinutes = 0;

    /**
     * One control is bound by a raw id and the rest by R ids. All of them are handled in
     * onViewClicked.
     */
    @OnClick({2131297120, R.id.iv_option, R.id.iv_catalog, R.id.iv_return,
            R.id.iv_listen, R.id.day_night_iv, R.id.tv_font_small, R.id.tv_font_large, R.id.iv_setting,
            R.id.tv_single, R.id.tv_multi, R.id.iv_interact, R.id.iv_comment, R.id.iv_listen_play,
            R.id.iv_listen_close, R.id.tv_listen_close, R.id.iv_listen_last, R.id.iv_listen_next, R.id.rl_count,
            R.id.tv_tip, R.id.tv_follow, R.id.rl_font, R.id.rl_more_setting, R.id.viewMore,
            R.id.tv_next, R.id.tv_prev
    })
    public void onViewClicked(View view) {
        // This check runs before the switch. Without a token, buying, interacting, commenting and
        // listening open the login flow and do nothing else. All other buttons work while logged
        // out.
        if (TokenManager.getInstance().getToken() == null && (view.getId() == R.id.tv_single || view.getId() == R.id.tv_multi || view
                .getId() == R.id.iv_interact || view.getId() == R.id.iv_comment || view
                .getId() == R.id.iv_listen)) {
            LoginManager.getInstance().login(this);
            return;
        }
        switch (view.getId()) {
            //返回键，加入书架确认
            case 2131297120:
                // The prompt appears only when addToShelfHint is set and the book is not on the
                // shelf. "加入书架" runs addToShelf and leaves the page open. "取消" finishes the
                // activity.
                if (bookDetail != null && !bookDetail.isShelf() && addToShelfHint) {
                    new XPopup.Builder(ReadActivity.this)
                            .hasNavigationBar(false)
                            .asConfirm("喜欢这本书就加入书架吧？", null, "取消", "加入书架", () -> addToShelf(),
                                    this::finish, false, R.layout.dialog_common)
                            .show();
                    // Returning here stops the finish() below from closing the page before the
                    // user answers.
                    return;
                }
                finish();
                break;
            //回到之前的章节
            case R.id.iv_return:
                if (pageController == null) {
                    return;
                }
                // The jump happens only when the saved index lies within 0 to
                // chapterList.size()-1. With an empty list or the initial value nothing moves.
                if (currentChapterIndex > -1 && !chapterList.isEmpty() && currentChapterIndex < chapterList.size()) {
                    pageController.jumpToChapter(currentChapterIndex);
                }
                break;
            //更多操作
            case R.id.iv_option:
                // Landscape shows the menu as a centred popup handled by onReadOptionClick.
                // Portrait attaches it under rlBar, 4dp higher, handled by onPopupReadOptionClick.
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

                // The status bar is hidden before the catalog opens. The index passed may be -1
                // when no chapter has been viewed.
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
                if (checkLandscapeUnsupported()) return;
                // From API 23 on, listening starts only after the battery exemption is granted.
                // While it is missing the request is made and this tap ends, so the user must tap
                // again.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!isBatteryUnrestricted()) {
                        requestBatteryExemption();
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
                                // The window must draw its own system bar background for the
                                // navigation bar colour to apply. The bar is dark grey on the
                                // night page style and white otherwise.
                                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                dialog.getWindow().setNavigationBarColor(ThemeManager.getInstance().getPageStyle() == PageStyle.BG_NIGHT ? 0xFF202020 : Color.WHITE);
                            }
                        })
                        .asCustom(chapterDialog)
                        .show();
                // The chapter order is passed after show() is called on the dialog.
                chapterDialog.setOrder(chapter.getChapter_order());

                break;

            case R.id.tv_tip:
                if (bookDetail == null) return;
                // The selected state on tvTip marks a request already sent. Further taps send
                // nothing until something clears it.
                if (tvTip.getVisibility() == View.VISIBLE && !bookDetail.isAutoSubscribed() && !tvTip.isSelected()) {
                    tvTip.setSelected(true);
                    getPresenter().toggleAutoSubscribe(String.valueOf(bookDetail.getNovel_id()), 0);
                }
                break;
            //切换设置面板
            case R.id.iv_setting:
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
                // The comparison uses the size before the increment. From 40 the check passes and
                // 41 is applied, so 41 is the largest size this button sets.
                if (fontSize++ <= 40) {
                    setFontSize(fontSize);
                }
                break;
            //减少字体大小
            case R.id.tv_font_small:
                // The comparison uses the size before the decrement. From 12 the check passes and
                // 11 is applied, so 11 is the smallest size this button sets.
                if (fontSize-- >= 12) {
                    setFontSize(fontSize);
                }
                break;
            //单章购买
            case R.id.tv_single:
                if (chapter == null) {
                    return;
                }
                if (canAffordChapter(chapter)) {
                    // chapterIds is a reused buffer. It is cleared so that only the current
                    // chapter is bought.
                    chapterIds.clear();
                    chapterIds.add(chapter.getChapter_id());
                    showLoading2();
                    getPresenter().buyChapters(UserManager.getInstance().getUserId(), bookDetail.getAuthor_id(), chapterIds);
                } else {
                    new XPopup.Builder(ReadActivity.this)
                            .hasNavigationBar(false)
                            .asConfirm("您的书币已不足，是否前往充值？", null, "取消", "前往充值", () -> {
                                        goToRecharge();
                                    }, null,
                                    false, R.layout.dialog_common)
                            .show();
                }
                break;
            //多章购买
            case R.id.tv_multi:
                // Multi-chapter purchase needs a loaded chapter list and book details, and does
                // nothing otherwise.
                if (chapterList.isEmpty() || bookDetail == null) {
                    return;
                }
                subscribeDialog = new SubscribeDialog(this, chapterList, bookDetail, list -> onSubscribeSelected(list));
                new XPopup.Builder(this)
                        .popupType(PopupType.Bottom)
                        .dismissOnTouchOutside(true)
                        .asCustom(subscribeDialog)
                        .show();
                break;
            //章节互动
            case R.id.iv_interact:
                setStatusBarHidden(true);
                // Landscape uses a centred interaction dialog and portrait a bottom sheet. Both
                // send the same presenter calls for the current user and book.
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
                            // A gift is always sent with quantity 1 and an empty string.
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
                // The night flag is read before anything changes. Every step below uses this old
                // value, and the new mode is stored only at the end.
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
                    mPageView.setStyle(pageStyle, ThemeManager.getInstance().getBgColor());
                    if (pageController != null) {
                        // The background bitmap is read after setStyle, so the loader gets the
                        // bitmap for the new style.
                        pageController.setBgBitmap(mPageView.getBgBitmap());
                    }
                }
                pageController.updatePageStyle(pageStyle);


                dayNightIV.setImageResource(isNight ? R.mipmap.read_day_icon : R.mipmap.read_night_icon);

                applyPageStyle(pageStyle);

                // The new mode is stored before ThemeEvent is posted, so listeners read the
                // updated value.
                ThemeManager.getInstance().setNightMode(!isNight);
                EventBus.getDefault().post(new ThemeEvent());
                break;
            //听书播放、暂停
            case R.id.iv_listen_play:
                // The flag flips first. The icon then shows the opposite action: play while
                // paused, pause while speaking.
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
                toggleFullScreen();
                setListening(false);
                // Closing leaves the state paused, so the flag and the play icon agree.
                isListenPaused = true;
                ivListenPlay.setImageResource(R.mipmap.icon_listen_play);
                if (speechSynthesizer != null) {
                    speechSynthesizer.stopSpeaking();
                }

                // If listen mode was on, it is turned off, the page mode goes back to SCROLL, and
                // ReadSettingEvent tells readers to reload the settings. The system bars are then
                // hidden.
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
                // Full screen is toggled once on opening and once more on dismissal, so the two
                // calls cancel out.
                toggleFullScreen();
                // The last chosen minutes go to the dialog as its starting value, 0 before any
                // choice.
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

            // Java matches the cases below default as usual, so its position here does not matter.
            default:
                break;
            //字体设置
            case R.id.rl_font:
                // The status bar is hidden on opening and again on dismissal, in case the popup
                // showed it.
                setStatusBarHidden(true);
                fontDialog = new FontDialog(this, fontDialogLayout, ThemeManager.getInstance().getFontIndex(), index -> onFontSelected(index));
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
                // While following the system, the screen's own brightness is applied. Otherwise
                // the brightness stored in ThemeManager is used.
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


}
