/*
 * Displays a book page and turns touches into reader actions. Drawing, page-turn animations and
 * drags go to a PageAnimation chosen from the theme's page mode, while page content and its
 * tappable rectangles come from a PageLoader. A down records the position, asks the TouchListener
 * whether to go on and queues a 300 ms long-press runnable, which a move past the touch slop or a
 * lift cancels. A still tap is tested in a fixed order against segment, note, segment-comment,
 * chapter-say and end-comment rectangles, then the central area, and otherwise goes to the
 * animation. In scroll mode the animation reports offsetY and pageHeight, which the hit tests use
 * to map a tap onto one of up to two visible pages.
 */
package com.zenleno.ireader.book.component.page;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.component.animations.CoverPageAnim;
import com.zenleno.ireader.book.component.animations.CurlPageAnim;
import com.zenleno.ireader.book.component.animations.AbsPageAnim;
import com.zenleno.ireader.book.component.animations.NonePageAnim;
import com.zenleno.ireader.book.component.animations.PageAnimation;
import com.zenleno.ireader.book.component.animations.PanningLeftRightAnim;
import com.zenleno.ireader.book.component.animations.PanningUpDownAnim;
import com.zenleno.ireader.book.component.animations.ScrollPageAnim;
import com.zenleno.ireader.book.component.animations.SimulationPageAnim;
import com.zenleno.ireader.book.component.animations.SimulationUpDownAnim;
import com.zenleno.ireader.book.component.animations.SlidePageAnim;
import com.zenleno.ireader.book.server.entity.BookDetail;
import com.zenleno.ireader.book.server.entity.Chapter;
import com.zenleno.ireader.book.server.entity.page.PageMode;
import com.zenleno.ireader.book.server.entity.page.PageStyle;
import com.zenleno.ireader.book.component.book.TxtPage;
import com.zenleno.libbase.utils.logger.LoggerManager;
import com.zenleno.libservice.server.room.ReadRecord;

import java.util.List;

import theme.ThemeManager;

/**
 * Custom view whose size, set in onSizeChanged, gates initPageAnim, drawCurPage and updatePage;
 * until the size is known those do nothing.
 */
public class PageView extends View {
    public static final String TAG = PageView.class.getSimpleName();

    //点击类型
    private enum ClickType {
        SINGLE_CLICK, LONG_CLICK
    }

    /**
     * Host callbacks; it must be set before the first touch, because every down calls onTouch on
     * it.
     */
    private TouchListener touchListener;

    /**
     * Created once by createPageLoader and cleared on detach; supplies page content and every
     * rectangle the hit tests use.
     */
    private PageLoader pageLoader;
    /**
     * Built by initPageAnim from the theme's page mode; it must exist before the view draws or is
     * touched, because onDraw and onTouchEvent call it directly.
     */
    private PageAnimation pageAnim;
    /**
     * Receives taps and long presses on page content; when it is null, each tap branch in
     * ACTION_UP falls through to the next test.
     */
    private OnSegmentClickListener clickListener;
    private int viewWidth;
    private int viewHeight;

    /**
     * Scroll position reported by the scroll animation: a tap with view y greater than viewHeight
     * - offsetY lands on the second visible page. In other modes it keeps its last value, and the
     * long-press runnable sets it to 0 when a single page shows with no offset.
     */
    private int offsetY;
    private int pageHeight;
    /**
     * Set by the first onSizeChanged and never cleared; drawCurPage and updatePage return early
     * until it is true.
     */
    private boolean sizeReady;
    /**
     * 按下时的x坐标
     */
    private int downX;
    /**
     * 按下时的y坐标
     */
    private int downY;
    /**
     * 是否移动了
     */
    private boolean moved;
    /**
     * 是否允许点击
     */
    private boolean touchEnabled = true;
    /**
     * 认为是中间的位置
     */
    private RectF centerRect = null;
    /**
     * 是否处于听书模式
     */
    private boolean listening = false;
    /**
     * Lets the animation ask for neighbouring pages and report an abandoned turn; these go through
     * hasPrePage, hasNextPage and onAnimCancelled, so the TouchListener is told along with the
     * loader.
     */
    private PageAnimation.PageAnimListener animListener = new PageAnimation.PageAnimListener() {
        @Override
        public boolean hasPrev() {
            return hasPrePage();
        }

        @Override
        public void pageCancel() {
            onAnimCancelled();
        }

        @Override
        public boolean hasNext() {
            return hasNextPage();
        }
    };

    //长按事件
    private LongPressRunnable longPressRunnable = new LongPressRunnable();
    /**
     * Checked by the long-press runnable, which does nothing while it is true; ACTION_UP sets it,
     * while ACTION_DOWN and stopLongPress clear it.
     */
    private boolean longPressPending = false;
    /**
     * Created without a Looper argument, so it posts to the thread that constructs the view.
     */
    private Handler handler = new Handler();
    /**
     * Screen (raw) coordinates of the last down event, passed to onLongPress.
     */
    private int pressX;
    private int pressY;
    /**
     * Set once a long press has been reported; the next ACTION_UP then returns without tap
     * handling, and the next ACTION_DOWN clears it and the loader's selection instead of queueing
     * a new press.
     */
    private boolean longPressDone = false;
    /**
     * Read only by createPageLoader, so setIsLanuch must run before the loader is created for the
     * value to reach it.
     */
    private boolean horizontal = false;



    /**
     * onTouch is called on every down and its result becomes touchEnabled for the rest of the
     * gesture; prePage and nextPage run before each loader prev or next check, and cancel runs
     * when the animation abandons a turn.
     */
    public interface TouchListener {
        /**
         * 按下时触发
         *
         * @return 是否允许后续触摸事件
         */
        boolean onTouch();

        /**
         * 取消操作
         */
        void cancel();

        /**
         * 中心点被点击时触发
         */
        void center();

        /**
         * 检测前一页
         */
        void prePage();

        /**
         * 检测下一页
         */
        void nextPage();
    }

    public PageView(Context context) {
        this(context, null);
    }

    public PageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Tests a tap against the loader's single chapter-say rectangle, edges excluded. Outside
     * scroll mode the coordinates are compared as given; in scroll mode they are first shifted
     * into page coordinates as in getSegmentIndex. A null page list or a null rectangle gives
     * false.
     */
    private boolean isChapterSayClicked(int x, int y) {
        if (ThemeManager.getInstance().getPageMode() != PageMode.SCROLL) {
            if (pageLoader.chapterSayRect != null) {
                LoggerManager.d(TAG + "isChapterSayClicked", pageLoader.chapterSayRect.toString());
                if (x > pageLoader.chapterSayRect.left && x < pageLoader.chapterSayRect.right) {
                    if (y > pageLoader.chapterSayRect.top && y < pageLoader.chapterSayRect.bottom) {
                        return true;
                    }
                }
            }
        } else {

            List<TxtPage> pages = pageLoader.getShowingPages().getPages();


            // Second of two visible pages: its top sits at viewHeight - offsetY, so the page-local
            // y is offsetY - (viewHeight - y). With viewHeight 2000, offsetY 500 and y 1800, that
            // is 300.
            if (pages != null && pages.size() == 2 && y > viewHeight - offsetY) {
                if (pageLoader.chapterSayRect != null) {
                    LoggerManager.d(TAG + "isChapterSayClicked", pageLoader.chapterSayRect.toString());
                    if (x > pageLoader.chapterSayRect.left && x < pageLoader.chapterSayRect.right) {
                        if (offsetY - (viewHeight - y) > pageLoader.chapterSayRect.top && offsetY - (viewHeight - y) < pageLoader.chapterSayRect.bottom) {
                            return true;
                        }
                    }
                }


            } else {
                // One page, or a tap on the first of two: that page is scrolled up by offsetY, so
                // the page-local y is y + offsetY; with offsetY 500 and y 1000 that is 1500.
                if (pages != null) {
                    if (pageLoader.chapterSayRect != null) {

                        LoggerManager.d(TAG + "isChapterSayClicked", pageLoader.chapterSayRect.toString());
                        if (x > pageLoader.chapterSayRect.left && x < pageLoader.chapterSayRect.right) {
                            if (y + offsetY > pageLoader.chapterSayRect.top && y + offsetY < pageLoader.chapterSayRect.bottom) {
                                return true;
                            }
                        }
                    }
                }
            }

        }
        return false;
    }

    /**
     * Returns the index of the first segment rectangle, in list order, that contains the point, or
     * -1. Callers pass raw screen coordinates. Outside scroll mode the loader's current rectangles
     * are used unchanged; in scroll mode the page list decides which page's rectangles, 0 or 1,
     * are tested and how y is shifted.
     */
    private int getSegmentIndex(int x, int y) {

        if (ThemeManager.getInstance().getPageMode() != PageMode.SCROLL) {

            if (!pageLoader.getSegmentRects().isEmpty()) {
                List<Rect> rects = pageLoader.getSegmentRects();
                for (int i = 0; i < rects.size(); i++) {
                    if (x > rects.get(i).left && x < rects.get(i).right) {
                        if (y > rects.get(i).top && y < rects.get(i).bottom) {
                            return i;
                        }
                    }
                }
            }
            return -1;
        } else {

            List<TxtPage> pages = pageLoader.getShowingPages().getPages();

            // Below the seam between two pages: page 1 rectangles are tested with y moved up by
            // viewHeight - offsetY.
            if (pages != null && pages.size() == 2 && y > viewHeight - offsetY) {

                List<Rect> rects = pageLoader.getPageSegmentRects(1);
                for (int i = 0; i < rects.size(); i++) {
                    if (x > rects.get(i).left && x < rects.get(i).right) {
                        if (offsetY - (viewHeight - y) > rects.get(i).top && offsetY - (viewHeight - y) < rects.get(i).bottom) {
                            return i;
                        }
                    }
                }
            } else if (pages != null && pages.size() == 2) {

                // Above the seam: page 0 rectangles are tested with y moved down by offsetY.
                List<Rect> rects = pageLoader.getPageSegmentRects(0);
                for (int i = 0; i < rects.size(); i++) {
                    if (x > rects.get(i).left && x < rects.get(i).right) {
                        if (y + offsetY > rects.get(i).top && y + offsetY < rects.get(i).bottom) {
                            return i;
                        }
                    }
                }

            } else if (pages != null && pages.size() == 1) {

                // A single page is handled like the upper of two; a null or empty page list falls
                // through to -1.
                List<Rect> rects = pageLoader.getPageSegmentRects(0);
                for (int i = 0; i < rects.size(); i++) {
                    if (x > rects.get(i).left && x < rects.get(i).right) {
                        if (y + offsetY > rects.get(i).top && y + offsetY < rects.get(i).bottom) {
                            return i;
                        }
                    }
                }

            }

            return -1;
        }
    }

    /**
     * True when the point is inside any end-of-chapter comment rectangle, using the same
     * coordinate mapping as the other hit tests. endCommentRects is read for logging before any
     * mode check, so the loader must hold a non-null list.
     */
    private boolean isEndChapterCommentClicked(int x, int y) {

        LoggerManager.d(TAG + "isEndChapterCommentClicked", pageLoader.endCommentRects.toString());
        if (ThemeManager.getInstance().getPageMode() != PageMode.SCROLL) {

            if (pageLoader.endCommentRects.size() > 0) {
                for (int i = 0; i < pageLoader.endCommentRects.size(); i++) {

                    RectF rectF = pageLoader.endCommentRects.get(i);

                    if (x > rectF.left && x < rectF.right) {
                        if (y > rectF.top && y < rectF.bottom) {
                            return true;
                        }
                    }
                }

            }
        } else {

            List<TxtPage> pages = pageLoader.getShowingPages().getPages();

            // The second-page branch has no size check; an empty list just skips the loop.
            if (pages != null && pages.size() == 2 && y > viewHeight - offsetY) {
                for (int i = 0; i < pageLoader.endCommentRects.size(); i++) {

                    RectF commentRect = pageLoader.endCommentRects.get(i);

                    if (x > commentRect.left && x < commentRect.right) {
                        if (offsetY - (viewHeight - y) > commentRect.top && offsetY - (viewHeight - y) < commentRect.bottom) {
                            return true;
                        }
                    }
                }


            } else if (pages != null && pageLoader.endCommentRects.size() > 0) {
                {
                    for (int i = 0; i < pageLoader.endCommentRects.size(); i++) {

                        RectF commentRect = pageLoader.endCommentRects.get(i);

                        if (x > commentRect.left && x < commentRect.right) {
                            if (y + offsetY > commentRect.top && y + offsetY < commentRect.bottom) {
                                return true;
                            }
                        }
                    }

                }
            }


        }
        return false;
    }

    /**
     * Mirrors getSegmentIndex but uses note rectangles, returning the note's position in the list
     * for the page hit, or -1.
     */
    private int getNoteSegmentIndex(int x, int y) {
        if (ThemeManager.getInstance().getPageMode() != PageMode.SCROLL) {
            if (!pageLoader.getNoteRects().isEmpty()) {
                List<Rect> rects = pageLoader.getNoteRects();

                for (int i = 0; i < rects.size(); i++) {
                    if (x > rects.get(i).left && x < rects.get(i).right) {
                        if (y > rects.get(i).top && y < rects.get(i).bottom) {
                            return i;
                        }
                    }
                }
            }
            return -1;
        } else {

            List<TxtPage> pages = pageLoader.getShowingPages().getPages();

            if (pages != null && pages.size() == 2 && y > viewHeight - offsetY) {

                List<Rect> rects = pageLoader.getPageNoteRects(1);
                for (int i = 0; i < rects.size(); i++) {
                    if (x > rects.get(i).left && x < rects.get(i).right) {
                        if (offsetY - (viewHeight - y) > rects.get(i).top && offsetY - (viewHeight - y) < rects.get(i).bottom) {
                            return i;
                        }
                    }
                }
            } else if (pages != null && pages.size() == 2) {

                List<Rect> rects = pageLoader.getPageNoteRects(0);
                for (int i = 0; i < rects.size(); i++) {
                    if (x > rects.get(i).left && x < rects.get(i).right) {
                        if (y + offsetY > rects.get(i).top && y + offsetY < rects.get(i).bottom) {
                            return i;
                        }
                    }
                }

            } else if (pages != null && pages.size() == 1) {

                List<Rect> rects = pageLoader.getPageNoteRects(0);
                for (int i = 0; i < rects.size(); i++) {
                    if (x > rects.get(i).left && x < rects.get(i).right) {
                        if (y + offsetY > rects.get(i).top && y + offsetY < rects.get(i).bottom) {
                            return i;
                        }
                    }
                }

            }

            return -1;
        }
    }

    /**
     * Callback target for ScrollPageAnim; only that animation updates these, so in other modes
     * they keep their last values.
     */
    private void setSegmentOffset(int offsetY, int pageHeight) {
        this.offsetY = offsetY;
        this.pageHeight = pageHeight;
    }

    /**
     * Tells the host before the loader, so both undo a turn that the animation abandoned.
     */
    private void onAnimCancelled() {
        touchListener.cancel();
        pageLoader.pageCancel();
    }

    /**
     * Posted 300 ms after a down. It reports a long press only if the gesture has not been
     * cancelled, the theme allows long presses, and both the click listener and the loader exist.
     */
    class LongPressRunnable implements Runnable {

        @Override
        public void run() {

            if (longPressPending) {
                return;
            }
            if (ThemeManager.getInstance().isLongPressEnabled()) {
                if (clickListener != null && pageLoader != null) {

                    // A single page with no scroll offset reports 0, not whatever offsetY held
                    // from an earlier scroll.
                    if (pageLoader.getShowingPages().getPages().size() == 1 && !pageLoader.getShowingPages().hasOffset()) {
                        offsetY = 0;
                    }

                    clickListener.onLongPress(pressX, pressY, pageLoader.getSelectedSegment(), offsetY, pageHeight);

                    // Marks the press as handled so the coming ACTION_UP skips tap handling;
                    // stopLongPress then clears the pending flag.
                    longPressDone = true;
                    stopLongPress();

                }
            }
        }
    }

    /**
     * 取消长按检测
     */
    private void stopLongPress() {
        // Removing the queued runnable and clearing the flag together leaves no press pending;
        // jumpToPage, resetPage and the touch handler depend on this.
        handler.removeCallbacks(longPressRunnable);
        longPressPending = false;
    }


    /**
     * Turns a page without a finger, for autoNextPage and autoPrevPage. It aborts any running
     * animation, puts the start and touch points at the bottom-right corner for NEXT or the
     * bottom-left corner for PRE, sets the direction, and starts only if hasNextPage or hasPrePage
     * reports a page. With no TouchListener it returns before doing anything.
     */
    private void startPageAnim(PageAnimation.AnimDirection direction) {
        LoggerManager.d("pageView", "startPageAnim:" + direction.name());
        if (touchListener == null)
            return;
        //停止当前动画
        abortAnim();
        Boolean hasNext = true;
        if (direction == PageAnimation.AnimDirection.NEXT) {
            //检查是否有下一页
            int x = viewWidth;
            int y = viewHeight;
            pageAnim.setStartPoint(x, y);
            pageAnim.setTouchPoint(x, y);
            hasNext = hasNextPage();
            LoggerManager.d("pageView", "hasNext:" + hasNext);
            pageAnim.setDirection(direction);
            if (!hasNext) return;
        } else {
            //检查是否有前一页
            int x = 0;
            int y = viewHeight;
            pageAnim.setStartPoint(x, y);
            pageAnim.setTouchPoint(x, y);
            pageAnim.setDirection(direction);
            //判断是否有前一页
            hasNext = hasPrePage();
            if (!hasNext) return;
        }
        // postInvalidate schedules a redraw, so onDraw and computeScroll start moving the
        // animation forward.
        pageAnim.startAnim();
        postInvalidate();
    }


    /**
     * Returns the loader's anim type for the page whose segment was tapped in scroll mode. It
     * returns 0 outside scroll mode or when no segment rectangle contains the point. The type
     * belongs to the page, not the segment: any segment hit on page 1 returns getAnimType(1).
     */
    private int getSegmentAnimType(int x, int y) {
        if (ThemeManager.getInstance().getPageMode() != PageMode.SCROLL) {
            return 0;
        } else {

            List<TxtPage> pages = pageLoader.getShowingPages().getPages();


            if (pages != null && pages.size() == 2 && y > viewHeight - offsetY) {

                List<Rect> rects = pageLoader.getPageSegmentRects(1);
                int animType = pageLoader.getAnimType(1);
                for (int i = 0; i < rects.size(); i++) {
                    if (x > rects.get(i).left && x < rects.get(i).right) {
                        if (offsetY - (viewHeight - y) > rects.get(i).top && offsetY - (viewHeight - y) < rects.get(i).bottom) {


                            return animType;
                        }
                    }
                }
            } else if (pages != null && pages.size() == 2) {

                List<Rect> rects = pageLoader.getPageSegmentRects(0);
                int animType = pageLoader.getAnimType(0);

                for (int i = 0; i < rects.size(); i++) {
                    if (x > rects.get(i).left && x < rects.get(i).right) {
                        if (y + offsetY > rects.get(i).top && y + offsetY < rects.get(i).bottom) {


                            return animType;
                        }
                    }
                }

            } else if (pages != null && pages.size() == 1) {

                List<Rect> rects = pageLoader.getPageSegmentRects(0);
                int animType = pageLoader.getAnimType(0);
                for (int i = 0; i < rects.size(); i++) {
                    if (x > rects.get(i).left && x < rects.get(i).right) {
                        if (y + offsetY > rects.get(i).top && y + offsetY < rects.get(i).bottom) {

                            return animType;
                        }
                    }
                }

            }


        }
        return 0;
    }

    /**
     * 是否有下一页
     */
    private boolean hasNextPage() {
        // The host is told first; the loader's next() then gives the result.
        touchListener.nextPage();
        return pageLoader.next();

    }

    /**
     * 是否有前一页
     */
    private boolean hasPrePage() {
        touchListener.prePage();
        return pageLoader.prev();
    }


    /**
     * Can be true only outside scroll mode; the loader's segmentCommentRect is compared with
     * unshifted coordinates, and a null rectangle gives false.
     */
    private boolean isSegmentCommentClicked(int x, int y) {

        if (ThemeManager.getInstance().getPageMode() != PageMode.SCROLL) {
            if (pageLoader.segmentCommentRect != null) {

                if (x > pageLoader.segmentCommentRect.left && x < pageLoader.segmentCommentRect.right) {
                    if (y > pageLoader.segmentCommentRect.top && y < pageLoader.segmentCommentRect.bottom) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Always returns true so the view keeps getting the whole gesture. Down, move and up reach the
     * animation only while not listening; in listening mode a still tap only triggers center.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        LoggerManager.d("onTouchEvent", event.getAction() + "");
        super.onTouchEvent(event);
        // When the down's onTouch returned false, every later event of that gesture is swallowed
        // here; the next down checks again.
        if (!touchEnabled && event.getAction() != MotionEvent.ACTION_DOWN) {
            return true;
        }
        int x = (int) event.getX(), y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                pressX = (int) event.getRawX();
                pressY = (int) event.getRawY();

                moved = false;
                // The host can refuse the gesture; this value also decides below whether a long
                // press is queued.
                touchEnabled = this.touchListener.onTouch();
                if (!listening) {
                    pageAnim.onTouchEvent(event);
                    // A long press fired in the previous gesture, so this down only clears the
                    // selection and queues no new press. The animation has already seen the down.
                    if (longPressDone) {
                        longPressDone = false;
                        if (pageLoader != null) {
                            pageLoader.resetSelection();
                            return true;

                        }
                    }
                    //按下300ms后触发长按
                    if (touchEnabled) {
                        longPressPending = false;
                        // Clearing the flag before posting lets the runnable fire unless a later
                        // move or lift cancels it.
                        handler.postDelayed(longPressRunnable, 300);
                    }
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // Once the finger leaves the slop square around the down point, the gesture counts
                // as moved until the next down; with a slop of 16 px, a drift of 10 px is still a
                // tap.
                if (!moved)
                    moved = Math.abs(downX - event.getX()) > slop || Math.abs(downY - event.getY()) > slop;

                // Only real movement reaches the animation, so small jitter before a tap does not
                // start a drag; the long press is cancelled at the same time.
                if (!listening && moved) {
                    pageAnim.onTouchEvent(event);
                    longPressPending = true;
                    handler.removeCallbacks(longPressRunnable);
                    stopLongPress();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    // The central rectangle spans the middle three fifths of the width and the
                    // middle third of the height: for 1080 x 1920 it runs from 216,640 to
                    // 864,1280. It is built from the size at the first tap and kept after that.
                    if (centerRect == null) {
                        centerRect = new RectF((float) (viewWidth / 5), (float) (viewHeight / 3), (float) (viewWidth * 4 / 5),
                                (float) (viewHeight * 2 / 3));
                    }

                    // Stops a long press that has not fired yet from firing for this tap.
                    longPressPending = true;
                    handler.removeCallbacks(longPressRunnable);
                    // A long press already fired in this gesture, so the lift must not also act as
                    // a tap or turn a page.
                    if (longPressDone) {
                        return true;
                    }
                    // While listening, a tap anywhere counts as a centre tap and nothing else is
                    // tested.
                    if (listening) {
                        if (touchListener != null) {
                            touchListener.center();
                            longPressDone = false;
                            longPressPending = false;
                            handler.removeCallbacks(longPressRunnable);
                            return true;
                        }
                        return true;
                    }
                    // Taps are tested in priority order, and the first one that is handled
                    // returns: segment, note, segment comment, chapter say, end-of-chapter
                    // comment, then the centre. These tests take raw screen coordinates, while the
                    // centre test uses view coordinates.
                    int index = getSegmentIndex((int) event.getRawX(), (int) event.getRawY());

                    int animType = getSegmentAnimType((int) event.getRawX(), (int) event.getRawY());
                    // The boolean tells the listener whether the tap was above the seam at
                    // viewHeight - offsetY.
                    if (index != -1) {
                        if (clickListener != null) {
                            //下边栏展示
                            clickListener.onSegmentClick(index, y < viewHeight - offsetY, animType);

                            return true;
                        }
                    }

                    int noteIndex = getNoteSegmentIndex((int) event.getRawX(), (int) event.getRawY());

                    if (noteIndex != -1) {
                        if (clickListener != null) {
                            // The anim type comes from page 0 above the seam and page 1 below it,
                            // with no segment-rectangle check as in getSegmentAnimType.
                            clickListener.onNoteClick(noteIndex, y < viewHeight - offsetY, pageLoader.getAnimType(y < viewHeight - offsetY ? 0 : 1));
                            return true;
                        }

                    }

                    if (isSegmentCommentClicked((int) event.getRawX(), (int) event.getRawY())) {
                        if (clickListener != null) {
                            clickListener.onSegmentCommentClick();
                            return true;
                        }
                    }

                    if (isChapterSayClicked((int) event.getRawX(), (int) event.getRawY())) {
                        if (clickListener != null) {
                            clickListener.onChapterSayClick();

                            return true;
                        }
                    }

                    // A hit on an end-of-chapter comment is reported through the same
                    // onChapterSayClick callback as chapter say.
                    if (isEndChapterCommentClicked((int) event.getRawX(), (int) event.getRawY())) {
                        if (clickListener != null) {
                            clickListener.onChapterSayClick();

                            return true;
                        }
                    }


                    // A centre tap is consumed even without a TouchListener, so it never turns the
                    // page.
                    if (centerRect.contains(x, y)) {
                        if (touchListener != null) {
                            touchListener.center();
                            longPressDone = false;
                            longPressPending = false;
                            handler.removeCallbacks(longPressRunnable);
                        }
                        return true;
                    }
                }

                // Reached by a moved gesture, or by a still tap that hit none of the areas above;
                // the animation then finishes the drag or turns the page on the tap.
                if (!listening) {
                    stopLongPress();

                    pageAnim.onTouchEvent(event);
                }
                return true;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Everything visible, the pages and the turn effects, is drawn by the animation.
        pageAnim.draw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Storing the size and setting sizeReady lets initPageAnim, drawCurPage and updatePage go
        // ahead; an existing loader is laid out again for the new size.
        this.viewWidth = w;
        this.viewHeight = h;
        sizeReady = true;
        if (pageLoader != null)
            pageLoader.prepareDisplay(w, h);
    }

    /**
     * 判断动画是否在执行
     */
    public boolean isAnimationRunning() {
        if (pageAnim == null)
            return false;
        return pageAnim.isRunning();
    }

    public boolean isViewReady() {
        return sizeReady;
    }

    public void setPageBackground(PageStyle pageStyle, PageMode pageMode) {
        // In scroll mode the view's own background shows behind the pages: a custom image file if
        // its path is set and the file exists, else the drawable for the goat or origin style,
        // else transparent. Other modes use the style's plain colour.
        if (pageMode == PageMode.SCROLL) {
            String bookBg = ThemeManager.getInstance().customBgPath();
            if (!TextUtils.isEmpty(bookBg) && FileUtils.isFileExists(bookBg)) {
                this.setBackground(Drawable.createFromPath(bookBg));
            } else {
                if (pageStyle == PageStyle.BG_GOAT) {
                    this.setBackgroundResource(R.drawable.bg_read_goat);
                } else if (pageStyle == PageStyle.BG_ORIGIN) {
                    this.setBackgroundResource(R.drawable.bg_read_origin);
                } else {
                    this.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
                }
            }
        } else {
            this.setBackgroundColor(getContext().getResources().getColor(pageStyle.getBgColor()));
        }

    }

    /**
     * Replaces the animation with one that matches the theme's page mode and the view's size. It
     * does nothing while either dimension is 0 and then keeps any earlier animation. onSizeChanged
     * does not call it, so it must be called again after a size or mode change.
     */
    void initPageAnim() {
        if (viewWidth == 0 || viewHeight == 0)
            return;
        PageMode mPageMode = ThemeManager.getInstance().getPageMode();
        switch (mPageMode) {
            case SIMULATION:
                pageAnim = new SimulationPageAnim(viewWidth, viewHeight, this, animListener);
                break;
            case COVER:
                pageAnim = new CoverPageAnim(viewWidth, viewHeight, this, animListener);
                break;
            case SLIDE:
                pageAnim = new SlidePageAnim(viewWidth, viewHeight, this, animListener);
                break;
            case NONE:
                pageAnim = new NonePageAnim(viewWidth, viewHeight, this, animListener);
                break;
            case SCROLL:
                // Only the scroll animation gets this callback, which feeds offsetY and pageHeight
                // into the hit tests.
                pageAnim = new ScrollPageAnim(viewWidth, viewHeight, 0, 0, this, animListener, (offsetY, pageHeight) -> {
                    this.setSegmentOffset(offsetY, pageHeight);
                });
                break;
            case PANNING_LEFT_RIGHT:
                pageAnim = new PanningLeftRightAnim(viewWidth, viewHeight, this, animListener);
                break;
            case PANNING_UP_DOWN:
                pageAnim = new PanningUpDownAnim(viewWidth, viewHeight, this, animListener);
                break;
            case SIMULATION_UP_DOWN:
                pageAnim = new SimulationUpDownAnim(0.5f, viewWidth, viewHeight, this, animListener);
                break;
        }
    }

    public void abortAnim() {
        // Expects the animation to exist; startPageAnim calls this first, so an unfinished turn is
        // cut short before a new one starts.
        pageAnim.abortAnim();
    }

    @Override
    public void computeScroll() {
        if (pageAnim == null)
            return;
        // The framework calls computeScroll while drawing, and the animation moves its scroller
        // forward here.
        pageAnim.scrollAnim();//处理滚动动画
        super.computeScroll();
    }


    /**
     * 获取背景Bitmap
     */
    public Bitmap getBgBitmap() {
        if (pageAnim == null)
            return null;
        return pageAnim.getBgBitmap();
    }

    public Bitmap getLastBitmap() {
        if (pageAnim == null)
            return null;
        return pageAnim.getLastBitmap();
    }

    public Bitmap getNextBitmap() {
        if (pageAnim == null)
            return null;
        return pageAnim.getNextBitmap();
    }

    public PageAnimation getPageAnimation() {
        return pageAnim;
    }

    @Override
    protected void onDetachedFromWindow() {

        super.onDetachedFromWindow();
        // If no animation was ever built, nothing is released and the loader is kept.
        if (pageAnim == null)
            return;
        pageAnim.abortAnim();
        pageAnim.release();
        // After detach the bitmap getters return null, and createPageLoader builds a new loader on
        // its next call.
        pageLoader = null;
        pageAnim = null;
    }

    /**
     * 是否自动翻页
     *
     * @return true：自动翻页成功
     */
    public boolean autoNextPage() {
        LoggerManager.d("pageView", "autoNextPage:");
        // Scroll mode has no automatic turn and returns false. In other modes the result is true
        // even when startPageAnim found no page to turn to.
        if (pageAnim instanceof ScrollPageAnim) {
            return false;
        }
        startPageAnim(PageAnimation.AnimDirection.NEXT);
        return true;
    }

    public boolean autoPrevPage() {
        LoggerManager.d("pageView", "autoPrevPage:");
        if (pageAnim instanceof ScrollPageAnim) {
            return false;
        }
        startPageAnim(PageAnimation.AnimDirection.PRE);
        return true;
    }

    /**
     * 跳转到指定页面
     */
    public void jumpToPage(int pageIndex) {


        // Clears any long-press state, so the jump is not followed by an old selection or a
        // delayed press.
        if (pageLoader != null) {

            longPressDone = false;
            pageLoader.skipToPage(pageIndex);
            stopLongPress();
        }

    }

    public void resetPage() {
        if (pageLoader != null) {
            longPressDone = false;
            pageLoader.resetSelection();
            stopLongPress();
        }

    }

    /**
     * Only stores the flag; createPageLoader passes it on, so a later call does not reach a loader
     * that already exists.
     */
    public void setIsLanuch(boolean ishorizontal) {
        this.horizontal = ishorizontal;

    }


    /**
     * Receives taps resolved by onTouchEvent. In the two click methods the boolean is true for a
     * tap above viewHeight - offsetY, and animType comes from the loader for the page hit.
     * onLongPress gets the raw down coordinates, the loader's selected segment, the current scroll
     * offset and the page height.
     */
    public interface OnSegmentClickListener {

        /**
         * 点击了正文
         */
        void onSegmentClick(int segmentIndex, boolean oneLineSection, int animType);


        /**
         * 点击了笔记
         */
        void onNoteClick(int segmentIndex, boolean oneLineSection, int animType);


        /**
         * 点击了段评
         */
        void onSegmentCommentClick();


        /**
         * 长按段落
         */
        void onLongPress(int sX, int sY, int segment, int offsetY, int pageHeight);

        /**
         * 点击了章节说
         */
        void onChapterSayClick();

    }

    /**
     * While listening, touches skip the animation and the long press, and every still tap goes to
     * TouchListener.center.
     */
    public void setListen(boolean listen) {
        this.listening = listen;
    }

    public void setOnSegmentClickListener(OnSegmentClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }


    /**
     * Renders the current page into the animation's next bitmap, and does nothing before the view
     * has a size. When isUpdate is false in scroll mode, the scroll position is reset first.
     */
    public void drawCurPage(boolean isUpdate) {
        LoggerManager.d("PageView", "drawCurPage");
        if (!sizeReady)
            return;
        if (!isUpdate && pageAnim instanceof ScrollPageAnim) {
            ((ScrollPageAnim) pageAnim).resetScroll();

        }
        pageLoader.drawPage(getNextBitmap(), isUpdate);
    }


    public void updatePage() {
        if (!sizeReady)
            return;
        // AbsPageAnim and CurlPageAnim get changePage before the page is drawn into the next
        // bitmap; other animation types go straight to drawing.
        if (pageAnim instanceof AbsPageAnim) {
            ((AbsPageAnim) pageAnim).changePage();
        } else if (pageAnim instanceof CurlPageAnim) {
            ((CurlPageAnim) pageAnim).changePage();
        }
        pageLoader.drawPage(getNextBitmap(), false);
    }

    /**
     * 初始化
     */
    public PageLoader createPageLoader(BookDetail book, List<Chapter> chapterList, ReadRecord record, int segmentId) {

        // Only the first call builds a loader; later calls return that loader and ignore their
        // arguments.
        if (pageLoader != null)
            return pageLoader;
        //初始化mPageLoader

        pageLoader = new PageLoaderImpl(this, book, chapterList, record, segmentId);
        pageLoader.setHorizontal(horizontal);

        // If the size is not known yet, onSizeChanged calls prepareDisplay later instead.
        if (viewWidth != 0 || viewHeight != 0) {
            pageLoader.prepareDisplay(viewWidth, viewHeight);
        }


        return pageLoader;
    }


}
