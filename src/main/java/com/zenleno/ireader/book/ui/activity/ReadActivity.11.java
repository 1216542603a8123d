package com.zenleno.ireader.book.ui.activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.component.dialog.DubbingDialog;
import com.zenleno.ireader.book.component.dialog.SegmentDialog;
import com.zenleno.ireader.book.component.dialog.SubscribeDialog;
import com.zenleno.ireader.book.component.page.PageLoader;
import com.zenleno.ireader.book.component.page.PageView;
import com.zenleno.ireader.book.server.entity.BookDetail;
import com.zenleno.ireader.book.server.entity.BookMark;
import com.zenleno.ireader.book.server.entity.Chapter;
import com.zenleno.ireader.book.server.entity.page.PageMode;
import com.zenleno.ireader.book.server.entity.page.PageStyle;
import com.zenleno.ireader.book.server.entity.segment.SegmentComment;
import com.zenleno.ireader.book.ui.presenter.ReadPresenter;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.ListenStopEvent;

import manager.ThemeManager;

import contract.ReadContract;

/**
 * This route and the extras "book" and "mChapter" must match the relaunch in onMessageEvent.
 */
@Route(path = "/main/book_read")
public class ReadActivity extends BasePresenterActivity<ReadPresenter> implements ReadContract.ReadView, CustomAdapt {
    @BindView(R.id.ll_charge)
    LinearLayout llCharge;

    /**
     * book entity
     */
    @Autowired(name = "book")
    BookDetail bookDetail;

    /**
     * mChapter entity
     */
    @Autowired(name = "mChapter")
    Chapter chapter;

    @BindView(R.id.pageView)
    PageView mPageView;

    @BindView(R.id.rl_scroll)
    RelativeLayout rlScroll;

    private List<BookMark> bookMarkList = new ArrayList<>();
    /**
     * page controller
     */
    private PageLoader pageController;
    private SubscribeDialog subscribeDialog;
    private SegmentDialog segmentDialog;
    private DubbingDialog dubbingDialog;
    private int currentFontSize;
    private int cartSelectorRes;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_read;
    }

    @Override
    public void onAutoSubscribeChanged(boolean autoSubscribe) {
        ToastUtils.showShort(autoSubscribe ? "开启无痕订阅成功！" : "关闭无痕订阅成功！");
        // The book is updated before it is passed to the dialog, so the dialog shows the new
        // setting.
        bookDetail.autoSubscribe(autoSubscribe);
        if (subscribeDialog != null) {
            subscribeDialog.setBook(bookDetail);
        }
        // If the charge view is showing, the chapter is reloaded with the new subscribe setting,
        // passing 0 as the second argument.
        if (llCharge.getVisibility() == View.VISIBLE) {
            hideChargeView();
            if (pageController != null && chapter != null) {
                loadChapterContent(chapter, 0);
            }
        }
    }

    @Override
    public void onSegmentCommentAdded(SegmentComment comment, int position, boolean isDub) {
        if (segmentDialog != null) {
            segmentDialog.addComment(comment, position);
        }
        if (dubbingDialog != null) {
            dubbingDialog.dismissAfterPublish();
        }
        // Segments are fetched again after a comment is added; bookDetail and chapter must be set
        // here.
        getPresenter().getChapterSegments(bookDetail.getNovel_id(), chapter.getChapter_id(), isDub);
    }

    @Override
    public void onTicketSent() {
        ToastUtils.showShort("赠送推荐票成功！");
    }

    @Override
    public void initListener() {
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }

    public void setBrightness(int level) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Only -1 gives brightness back to the system setting; any other level is a fixed value on
        // a 0–255 scale, e.g. 128 gives 128/255 ≈ 0.50.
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
        // pageController must already be set.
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
        // In landscape, or when not locked to portrait, the screen is rebuilt rather than
        // restyled: it finishes and reopens its own route with the same book and chapter, and the
        // return skips the in-place refresh below.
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
        if (pageController != null) {
            // 1. 获取全局状态（以 ThemeManager 为准）
            PageMode pageMode = ThemeManager.getInstance().getPageMode();
            if (mPageView != null) {
                // 2. 同步页面样式与翻页模式
                PageStyle style = ThemeManager.getInstance().getPageStyle();
                // The view's style and mode are set first, so the background bitmap handed to the
                // page controller matches the new style.
                mPageView.setStyleAndMode(style, pageMode);
                if (pageController != null) {
                    pageController.setBgBitmap(mPageView.getBgBitmap());
                    pageController.setPageStyle(style);
                    applyPageStyle(style);
                }
            }

            applyStatusBarStyle();
            // Pages are redrawn only after style and status bar are applied, so they render with
            // the current look.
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
