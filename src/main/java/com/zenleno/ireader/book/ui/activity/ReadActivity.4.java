package com.zenleno.ireader.book.ui.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.component.dialog.BookPushDialog;
import com.zenleno.ireader.book.component.dialog.DubbingDialog;
import com.zenleno.ireader.book.component.dialog.LandScapeReadOptionDialog;
import com.zenleno.ireader.book.component.dialog.LandScapeShareDialog;
import com.zenleno.ireader.book.component.dialog.ParaTipDialog;
import com.zenleno.ireader.book.component.page.PageLoader;
import com.zenleno.ireader.book.component.page.PageView;
import com.zenleno.ireader.book.server.entity.BookDetail;
import com.zenleno.ireader.book.server.entity.Chapter;
import com.zenleno.ireader.book.server.entity.ReportRequestBean;
import com.zenleno.ireader.book.server.entity.page.PageStyle;
import com.zenleno.ireader.book.ui.adapter.BookButtonAdapter;
import com.zenleno.ireader.book.ui.dialog.ColorPickerDialog;
import com.zenleno.ireader.book.ui.presenter.ReadPresenter;
import com.zenleno.ireader.config.ShareDispatcher;
import com.zenleno.ireader.config.SubscribeManager;
import com.zenleno.ireader.home.event.MainRefreshEvent;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.server.manager.TokenManager;
import com.zenleno.libbase.utils.manager.ActivityCollector;
import com.zenleno.libservice.manager.SpeechManager;
import com.zenleno.libservice.manager.UserManager;
import com.zenleno.libservice.manager.login.LoginManager;
import com.zenleno.libservice.server.entity.share.ShareBean;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;

import theme.ThemeManager;

import contract.ReadContract;

import share.ShareManager;

/**
 * The fields marked Autowired are filled from route extras under the keys "book", "mChapter" and
 * "listen". Their names differ from the field names.
 */
@Route(path = "/main/book_read")
public class ReadActivity extends BasePresenterActivity<ReadPresenter> implements ReadContract.ReadView, CustomAdapt {

    @BindView(R.id.pageView)
    PageView mPageView;

    private PageLoader pageController;

    private Animation fadeAnimation;
    private Animation animOut;

    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.ll_charge)
    LinearLayout llCharge;
    @BindView(R.id.tv_single)
    TextView tvSingle;


    @BindView(R.id.ll_listen)
    LinearLayout llListen;
    @BindView(R.id.iv_comment)
    ImageView ivComment;
    @BindView(R.id.tv_book_desc)
    TextView tvBookDesc;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;


    @Autowired(name = "book")
    BookDetail bookDetail;


    @Autowired(name = "mChapter")
    Chapter chapter;
    @Autowired(name = "listen")
    boolean listen;

    @BindView(R.id.rl_chapter)
    RelativeLayout rlChapter;
    @BindView(R.id.bar)
    RelativeLayout rlBar;
    @BindView(R.id.rl_config)
    LinearLayout rlConfig;

    private Animation slideInAnim;
    private Animation slideOutAnim;


    int chapterIndex = -1;


    private BookButtonAdapter bookButtonAdapter;
    private ColorPickerDialog colorPickerDialog;

    private LandScapeReadOptionDialog landScapeReadOptionDialog;

    private ParaTipDialog paraTipDialog;

    @BindView(R.id.rl_skip)
    RelativeLayout rlSkip;

    /**
     * Preset order matters. Style buttons index both this array and PageStyle.values() by adapter
     * position, so the two orders must agree. Any position above 8 throws
     * ArrayIndexOutOfBoundsException.
     */
    private PageStyle[] pageStyles = {PageStyle.BG_ORIGIN, PageStyle.BG_GOAT, PageStyle.BG_WHITE, PageStyle.BG_NIGHT,
            PageStyle.BG_INK, PageStyle.BG_FLAX, PageStyle.BG_PINK, PageStyle.BG_GREEN, PageStyle.BG_BROWN};


    /**
     * Expects a non-null chapter. The auto-subscribe tip hides when the book is unknown or already
     * auto-subscribed. INVISIBLE keeps its layout space so the rows below do not shift.
     */
    private void showChapterInfo(Chapter chapter) {

        //是否自动订阅
        if (bookDetail != null&&!bookDetail.isAutoSubscribed()) {
            tvTip.setVisibility(View.VISIBLE);
        } else {
            tvTip.setVisibility(View.INVISIBLE);
        }

        tvTip.setSelected(false);

        llCharge.setVisibility(View.VISIBLE);
        // A price is shown only to logged-in users. The free check compares the text exactly with
        // "0.00", so "0" or "0.0" still shows a price.
        if (TokenManager.getInstance().getTokenInfo() != null && !TextUtils.equals("0.00", chapter.getChapter_price())) {
            tvSingle.setText("订阅本章：" + chapter.getChapter_price() + "书币");
        } else {
            tvSingle.setText("订阅本章");
        }
        tvBookDesc.setText("本章共：" + chapter.getChapter_number() + "字" + chapter.getSegment_comment_number() + "段评" + chapter.getChapter_comment_number() + "彩蛋");
        updateBalanceText(ThemeManager.getInstance().getPageStyle());
    }



    private int barColorRes=0;
    private int cartSelectorRes;

    /**
     * Returns Unit so it can be passed as a Kotlin function callback. The value returned is null,
     * so callers must not use it. The index is saved before the controller redraws with it.
     */
    private Unit onColorSelected(Integer integer) {
        ThemeManager.getInstance().setColorIndex(integer);
        pageController.setTextColor(integer);
        return null;
    }

    /**
     * Colour index 0 means no custom text colour. Reapplying the current style to both the screen
     * and the page brings back the style's own colours.
     */
    private Unit onColorReset() {

        ThemeManager.getInstance().setColorIndex(0);
        PageStyle pageStyle = ThemeManager.getInstance().getPageStyle();
        applyPageStyle(pageStyle);
        pageController.setPageStyle(pageStyle);
        return null;
    }

    private void initNavigationBar() {
        // The navigation bar follows the style colour only while no custom text colour is set
        // (index 0); otherwise it is black.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_SHOW_BAR)
                .navigationBarColor(ThemeManager.getInstance().getColorIndex() == 0 ? barColorRes : R.color.black).init();
    }

    private void showColorPicker(View view) {
        // The picker is built once and reused, so its two callbacks are attached only on first
        // use.
        if (colorPickerDialog == null) {
            colorPickerDialog = new ColorPickerDialog(this);
            colorPickerDialog.setMColorSelected(integer -> onColorSelected(integer));
            colorPickerDialog.setResetClickListener(() -> onColorReset());
        }
        new XPopup.Builder(this).hasShadowBg(false).asCustom(colorPickerDialog).show();
        hideBottomIfVisible();
    }

    private DubbingDialog dubbingDialog;
    /**
     * A new dialog is built on every call and replaces the previous one in the field. The segment
     * arguments are captured and forwarded to uploadAudio together with the recorded path, time
     * and upload choice.
     */
    private void showDubbingDialog(final int novel_id, final int chapter_id, final int segment_id, final int user_id, final String content, final boolean isScroll) {
        dubbingDialog = new DubbingDialog(this, content, (path, time, isUpload) -> {
            uploadAudio(novel_id, chapter_id, segment_id, user_id, content, isScroll, path, time, isUpload);
        });
        new XPopup.Builder(ReadActivity.this)
                .enableDrag(false)
                .asCustom(dubbingDialog)
                .show();

    }

    private void triggerComment(View view) {
        ivComment.callOnClick();
    }

    /**
     * loadAnimations() runs first so the animation fields are set before use. When hiding, the
     * fade-out starts before GONE so the parent keeps drawing it until it ends. When showing,
     * VISIBLE comes first so the fade-in can be drawn.
     */
    private void toggleFullScreen() {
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

    /**
     * Choosing a preset clears the custom text colour (index 0) and the background image path, so
     * the preset fully replaces any earlier customisation.
     */
    private void onButtonItemClick(BaseQuickAdapter adapter1, View view, int position) {
        ThemeManager.getInstance().setColorIndex(0);
        ThemeManager.getInstance().setPageStyle(PageStyle.values()[position]);
        ThemeManager.getInstance().setBgImagePath("");
        if (mPageView!=null){
            // setStyle rebuilds the view's background first. Only then is its bitmap handed to the
            // page controller, so the controller never keeps the old background.
            mPageView.setStyle(ThemeManager.getInstance().getPageStyle(), ThemeManager.getInstance().getBgColor());
            if (pageController != null) {
                pageController.setBgBitmap(mPageView.getBgBitmap());
            }
        }
        pageController.setPageStyle(PageStyle.values()[position]);
        applyPageStyle(pageStyles[position]);
        bookButtonAdapter.setSelectedIndex(position);
    }

    /**
     * The flag matters only when hiding. Hiding also collapses the config and skip panels, but
     * showing restores only the bar, the bottom panel and the chapter row.
     */
    private void setStatusBarHidden(boolean isFullscreen) {
        loadAnimations();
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
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
    }


    private void onButtonClick(BaseQuickAdapter adapter1, View view, int position) {
       startListening(position);
    }


    private void loadFirstChapter(){
        startListening(0);
    }


    private SpeechManager.SpeechConfig downloadListener;
    private void startDownload(final int index, final List urls) {
        downloadListener = new SpeechManager.SpeechConfig() {
            // Starts at 0, so a first report of 0% shows no toast. Later reports toast only when
            // the percentage changes.
            int lastProgress=0;
            @Override
            public void onFinish() {
                ToastUtils.showShort("下载成功！");
                // Playback is posted to the UI thread because it drives views.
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


    /**
     * Code 0 means success and shows nothing.
     */
    private static void showListenStartError(int errCode) {
        if (errCode != 0) {
            ToastUtils.showShort("听书启动失败，可在个人中心页面反馈，错误码："+ errCode);
        }
    }

    /**
     * The activity finishes only after a logged-in save. With no user, the screen stays open.
     */
    private void saveBookToShelf() {
        if (UserManager.getInstance().getUserInfo() != null) {
            SubscribeManager.getInstance().saveToShelf(UserManager.getInstance().getUserId(), bookDetail.getNovel_id());
            finish();
        }
    }

    private void saveBookAndFinish() {
        if (UserManager.getInstance().getUserInfo() != null) {
            SubscribeManager.getInstance().saveToShelf(UserManager.getInstance().getUserId(), bookDetail.getNovel_id());
            finish();
        }
    }

    private void shareBook(int platform,String shareBookDessert) {
        Map<String,Object> map=new HashMap<>();
        // The analytics event is sent before the null check, so it is counted even when there is
        // no book to share.
        map.put("share_type",shareBookDessert);
        MobclickAgent.onEventObject(this, "share",map);

        if (bookDetail != null) {
            ShareManager.getInstance().share(platform, bookDetail.getNovel_id(), new ShareManager.ShareCallback() {
                @Override
                public void onSuccess(int type, ShareBean shareBean) {
                    ShareDispatcher.getInstance().dispatch(platform, shareBean, ReadActivity.this);
                }

                @Override
                public void onFailure(String msg) {
                    ToastUtils.showShort("分享失败，请稍后重试！");
                }
            });

        }
    }

    /**
     * The flag is cleared first so the option list and the page both redraw from the new value.
     */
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

    private boolean isNightMode = false;

    private void onAddedToShelf() {
        isNightMode = true;
        // The local flag is kept in step with the server so the next tap on option 6 toggles the
        // other way.
        bookDetail.setIs_shelf(true);
        ToastUtils.showShort("已添加到书架");
    }

    private void onRemovedFromShelf() {
        isNightMode = false;
        bookDetail.setIs_shelf(false);
        ToastUtils.showShort("已从书架删除");
    }

    /**
     * The index follows the order of the landscape option dialog. The bookmark option checks the
     * token, while the other options that need login check the user info.
     */
    private void onReadOptionClick(int index, String optionName) {
        switch (index) {
            //书签
            case 0:
                if (TokenManager.getInstance().getTokenInfo() == null) {
                    ToastUtils.showShort("需登录后加书签哦！");
                    LoginManager.getInstance().openLogin(this);
                    return;
                }
                if (bookDetail != null && chapter != null && pageController != null) {
                    getPresenter().addBookmark(bookDetail.getNovel_id(), chapter.getChapter_id(),
                            pageController.getPosition(), 0);
                }
                break;
            //分享
            case 1:
                // The option dialog closes before the login check, so it is gone whether or not
                // the share popup opens.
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
                                        // setNavigationBarColor only takes effect when the window
                                        // draws its own system bar backgrounds, so this flag is
                                        // added first.
                                        dialog1.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                        // The popup's navigation bar follows the page theme, with
                                        // night style getting the night colour and every other
                                        // style getting the light one.
                                        dialog1.getWindow().setNavigationBarColor(getResources().getColor(ThemeManager.getInstance().getPageStyle() == PageStyle.BG_NIGHT ? R.color.color_bar_night : R.color.f4_4c));
                                    }
                                }
                            }
                        }).asCustom(new LandScapeShareDialog(this, this::shareBook))
                        .show();
                break;
            //泡泡
            case 2:
                // Hiding asks for confirmation because it also blocks posting paragraph comments.
                // Turning the bubble back on happens at once.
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
                // The current auto-subscribe value is sent as it is, and the presenter works out
                // the change.
                getPresenter().setAutoSubscribe(String.valueOf(bookDetail.getNovel_id()), bookDetail.getAuto_subscribe());
                break;
            //开启一键推送
            case 5:
                if (UserManager.getInstance().getUserInfo() == null) {
                    LoginManager.getInstance().openLogin(this);
                    return;
                }
                if (bookDetail != null) {
                    // 0 means push is off. The dialog turns it on with 1, and any other value only
                    // shows a toast.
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
                ActivityCollector.get().goActivity("MainActivity", "/main/main");
                // The main screen is told to refresh after being brought forward.
                EventBus.getDefault().post(new MainRefreshEvent());
                break;

        }
    }

}
