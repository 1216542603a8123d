package com.zenleno.ireader.book.ui.activity;
import android.content.Intent;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.widget.SeekBar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.iflytek.cloud.SpeechSynthesizer;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.component.dialog.ChapterDialog;
import com.zenleno.ireader.book.component.dialog.InteractDialog;
import com.zenleno.ireader.book.component.dialog.ParaInputDialog;
import com.zenleno.ireader.book.component.dialog.ParaTipDialog;
import com.zenleno.ireader.book.component.dialog.SegmentDialog;
import com.zenleno.ireader.book.component.page.PageLoader;
import com.zenleno.ireader.book.component.page.PageView;
import com.zenleno.ireader.book.server.entity.BookDetail;
import com.zenleno.ireader.book.server.entity.Chapter;
import com.zenleno.ireader.book.server.entity.DirectoryBean;
import com.zenleno.ireader.book.server.entity.page.PageMode;
import com.zenleno.ireader.book.ui.adapter.BookButtonAdapter;
import com.zenleno.ireader.book.ui.presenter.ReadPresenter;
import com.zenleno.ireader.config.SubscribeManager;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.server.manager.TokenManager;
import com.zenleno.libbase.utils.logger.LoggerManager;
import com.zenleno.libservice.manager.SpeechManager;
import com.zenleno.libservice.manager.UserManager;
import com.zenleno.libservice.server.room.ReadRecord;
import com.umeng.socialize.UMShareAPI;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;
import event.AutoSubscribeEvent;
import event.ReloadEvent;

import manager.DirectoryHelper;
import manager.ThemeManager;

import contract.ReadContract;

/**
 * 阅读界面
 *
 */
@Route(path = "/main/book_read")
public class ReadActivity extends BasePresenterActivity<ReadPresenter>
        implements ReadContract.ReadView, CustomAdapt {


    public static final String[] speakerNames = {"标准男", "磁性男", "情感男", "稳重男",
            "标准女", "知性女", "甜美女", "温柔女"};
    @BindView(R.id.pageView)
    PageView mPageView;

    @BindView(R.id.chapterBar)
    SeekBar chapterBar;

    private ChapterDialog chapterDialog;
    private InteractDialog interactDialog;

    private ParaInputDialog paraInputDialog;
    private ParaTipDialog paraTipDialog;
    private SegmentDialog segmentDialog;

    private LoadingPopupView loadingPopup;

    private PageLoader pageController;

    private Animation enterAnimation;
    private Animation exitAnimation;
    private Animation toggleAnimation;

    //menu显隐
    private boolean barVisible = false;
    @Autowired(name = "book")
    BookDetail bookDetail;

    @Autowired(name = "mChapter")
    Chapter chapter;

    @Autowired(name = "listen")
    boolean listen;

    @Autowired(name = "book_mark")
    ReadRecord readRecord;

    private BasePopupView popupView;

    int chapterIndex = -1;

    private BookButtonAdapter bookButtonAdapter;

    private int barColorRes = 0;

    private boolean addToShelfHint = false;

    private boolean autoSubscribed = false;

    private boolean isListening = false;


    private List<Chapter> chapterList = new ArrayList<>();
    private SpeechSynthesizer speechSynthesizer;

    @Override
    public void onSubscribed() {
        if (loadingPopup != null) {
            loadingPopup.setTitle("订阅成功！");
            // The success title stays visible for 100 ms before the loading popup closes.
            loadingPopup.postDelayed(this::closeLoadingPopup, 100);
            ImmersionBar.with(this)
                    .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                    .init();
        }
        // Reloads the directory with refresh set, so the current chapter's content is loaded again
        // under the new subscription state.
        getPresenter().getDirectory(bookDetail.getNovel_id(),
                UserManager.getInstance().getUserId(), true);


        // A subscription is recorded only for books that are not on the shelf.
        if(bookDetail!=null&&!bookDetail.isShelf()){
            SubscribeManager.getInstance().recordSubscribe(TokenManager.getInstance().getUserId(), bookDetail.getNovel_id());
        }

    }

    @Override
    public void onDirectoryLoaded(List<DirectoryBean> directory, boolean refresh) {
        // The list is cleared before the directory is added, so reloading after a subscription
        // replaces the chapters instead of appending duplicates.
        chapterList.clear();
        chapterList.addAll(DirectoryHelper.getInstance().toChapterList(directory));

        pageController.setChapterList(chapterList);
        // The seek bar's maximum follows the chapter count of the latest directory.
        chapterBar.setMax(chapterList.size());
        // findChapterIndex yields -1 when the requested chapter is not in the directory. Reading
        // then falls back to the first chapter, so chapterIndex is never left at -1 before the get
        // below.
        chapterIndex = findChapterIndex(chapterList, chapter);
        LogUtils.d("onDirectorySucc:" + chapterIndex);
        //从第一页开始阅读
        if (chapterIndex == -1) {
            chapterIndex = 0;
            pageController.setChapterPos(0);
        }

        chapter = chapterList.get(chapterIndex);

        bookDetail.setChapter_id(chapter.getChapter_id());
        //添加目录数据
        showDirectory(chapterList, chapterIndex);

        bindChapterComment();

        if (refresh) {
            // Flag 1 is passed only for a paid chapter that is neither subscribed nor covered by
            // the book's auto-subscribe setting. Every other chapter loads with 0.
            if (!chapter.isSubscribe() && chapter.isPay() && !bookDetail.isAutoSubscribed()) {
                loadChapterContent(chapter, 1);
            } else {
                loadChapterContent(chapter, 0);
            }
            if (pageController != null) {
                pageController.setChapter(chapter);
            }
        }

        for (int i = 0; i < directory.size(); i++) {
            LoggerManager.d("directory_chapter:",""+LitePal.saveAll(directory.get(i).getChapter_list()));
        }
        LoggerManager.d("directory:",""+LitePal.saveAll(directory));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Request code 101 resumes listening when the result comes back.
        if (requestCode == 101) {
            LogUtils.d("onActivityResult:"+requestCode+".."+resultCode);
            startListen();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        setListening(false);
        if(speechSynthesizer!=null){
            speechSynthesizer.stopSpeaking();
            speechSynthesizer.destroy();
        }
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
        }
        UMShareAPI.get(this).release();
        EventBus.getDefault().q(new ReloadEvent());
        // Later callbacks such as the auto-subscribe event and onNewIntent check this field for
        // null before using it.
        pageController = null;
        // Auto page turning is switched off and scroll mode restored on exit, so the next reading
        // session does not start turning pages by itself.
        if (ThemeManager.getInstance().isAutoPage()) {
            ThemeManager.getInstance().setAutoPage(false);
            ThemeManager.getInstance().setPageMode(PageMode.SCROLL);
        }
        EventBus.getDefault().A(this);

        // The speech listener is cleared only if one was set.
        if(downloadListener!=null){
            SpeechManager.getInstance().setListener(null);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                // Volume keys turn pages only when the setting is on and nothing is being read
                // aloud. Otherwise the key falls through to the default volume handling.
                if (ThemeManager.getInstance().isVolumeKeyPage()&&!isListening) {
                    return mPageView.turnNextPage();
                }
                break;
            case KeyEvent.KEYCODE_VOLUME_UP:
                if (ThemeManager.getInstance().isVolumeKeyPage()&&!isListening) {
                    // Same rule as volume down, turning back one page.
                    return mPageView.turnPrevPage();
                }
                break;
            case KeyEvent.KEYCODE_BACK:
                // Back closes one open dialog per press, checked in this fixed order, before
                // anything else happens.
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
        // The new intent is applied only when it carries a chapter for the same novel. Otherwise
        // the current reading state is kept.
        if (chapter != null && bookDetail != null && bookDetail.getNovel_id() ==
                this.bookDetail.getNovel_id()) {
            this.chapter = chapter;
            this.bookDetail.setChapter_id(chapter.getChapter_id());
            chapterList.clear();
            // Until a directory is loaded again, the list holds only the chapter that was passed
            // in.
            chapterList.add(chapter);

            showDirectory(chapterList, 0);
            this.bookDetail.autoSubscribe(bookDetail.isAutoSubscribed());
            this.bookDetail.setAuto_subscribe(bookDetail.getAuto_subscribe());
            // Auto-subscribe counts as on only when the value is exactly 1.
            autoSubscribed = bookDetail.getAuto_subscribe() == 1;
            if (pageController != null) {
                pageController.setChapter(this.chapter);
                pageController.setChapterList(chapterList);
                pageController.reloadChapter();
            }

        }
        barVisible = false;
    }


    @Override
    protected void onPause() {
        super.onPause();

        // Pairs with the registrations in onResume, so the observer and receiver are active only
        // while the activity is in the foreground.
        getContentResolver().unregisterContentObserver(brightnessObserver);
        // 注销接收器
        unregisterReceiver(timeTickReceiver);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // 注册接收器
        registerTimeReceiver();

        getContentResolver().registerContentObserver(
                Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS),
                true,
                brightnessObserver);
        // Brightness changes made while paused were not observed, so the system value is applied
        // again on resume.
        if (ThemeManager.getInstance().isFollowSystemBrightness()) {
            setBrightness(getScreenBrightness());
        }
        if (popupView != null && popupView.isShow()) {
            if (popupView.dialog != null) {
                popupView.dialog.hideNavigationBar();
            }
        }
        // In page modes other than scroll, the menu state resets to hidden on return.
        if (ThemeManager.getInstance().getPageMode() != PageMode.SCROLL) {
            //重新显示menu
            barVisible = false;
        }


    }

    private Disposable countDownDisposable;
    private SpeechManager.SpeechConfig downloadListener;

    /**
     * 监听亮度变化
     */
    private ContentObserver brightnessObserver = new ContentObserver(new Handler
            ()) {
        @Override
        public void onChange(boolean selfChange) {
            // System brightness changes are ignored unless the reader follows system brightness.
            if (ThemeManager.getInstance().isFollowSystemBrightness()) {
                setBrightness(getScreenBrightness());
            }
        }
    };

}
