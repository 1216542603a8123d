/*
 * Turns chapters into pages and draws them. A subclass supplies chapterText. When that returns
 * null, the loader goes to STATUS_LOADING, drops its pages and asks the listener for the chapter;
 * updateCurrent reopens it once text arrives. Opening a chapter lays its text out, picks a start
 * page from openAtPage or openAtSegment, draws through the page view and reports the chapter, page
 * count, page, segment ids and neighbour preloads to the listener. next and prev record the page
 * they leave so pageCancel can restore it. Until prepareDisplay gives a size, layout works with a
 * one-pixel width.
 */
package com.zenleno.ireader.book.component.page;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;

import com.zenleno.ireader.book.component.book.SegmentInfo;
import com.zenleno.ireader.book.component.book.TxtPage;
import com.zenleno.ireader.book.component.book.TxtParagraph;
import com.zenleno.ireader.book.server.entity.BookDetail;
import com.zenleno.ireader.book.server.entity.Chapter;
import com.zenleno.ireader.book.server.entity.InterMark;
import com.zenleno.ireader.book.server.entity.Segment;
import com.zenleno.ireader.book.server.entity.page.PageMode;
import com.zenleno.ireader.book.server.entity.page.PageStyle;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import theme.ThemeManager;

/**
 * The reader's page engine: lays a chapter's text out into pages with the paint, size and spacing
 * of the reading settings, draws the shown page into the page view's bitmap, turns pages and moves
 * on to the next or previous chapter, asking for a chapter's text when it has none yet. Where a
 * chapter's text comes from is the subclass's business (chapterText).
 */
public abstract class PageLoader {
    /**
     * status is LOADING until a chapter's text is laid out, FINISH while pages exist, and ERROR
     * when chapterPos is outside the list.
     */
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_FINISH = 2;
    public static final int STATUS_ERROR = 3;

    public interface OnPageChangeListener {
        /** The chapter has no text yet: load it. */
        void requestChapter(Chapter chapter);

        /**
         * isCut is true when the chapter is paid, not subscribed, and auto-subscribe is off (see
         * chapterOpened).
         */
        void preloadNext(Chapter chapter, int order, boolean isCut);

        void preloadPrev(Chapter chapter, int order, boolean isCut);

        /** The chapter at pos is now the shown one. */
        void onChapterChange(int pos);

        void onChaptersLoaded(List<Chapter> chapters);

        /** The shown page's text, for reading aloud. */
        void onSpeakContent(String content);

        void onSegmentsLoaded(List<Integer> segmentIds);

        void onPageCountChange(int count);

        void onPageChange(int pos);
    }

    public interface OnBookEndListener {
        void onBookEnd();

        void onRequestBookEndInfo();
    }

    /** The pages in sight: one, or two while scroll mode shows the foot of one and the head of the next. */
    public class ShowingPages {
        /**
         * Holds at most curPage, so shown() and the scroll getters find nothing at index 1 here.
         */
        public List<TxtPage> getPages() {
            List<TxtPage> pages = new ArrayList<>();
            if (curPage != null) {
                pages.add(curPage);
            }
            return pages;
        }

        public boolean hasOffset() {
            return false;
        }
    }

    /** Where the chapter's talk (the author's word) was drawn; null when none shows. */
    public RectF chapterSayRect;
    /** Where the end-of-chapter comment entries were drawn. */
    public final List<RectF> endCommentRects = new ArrayList<>();
    /** Where the paragraph-comment entry was drawn; null when none shows. */
    public RectF segmentCommentRect;

    protected final PageView view;
    protected final Context context;
    protected final BookDetail book;
    protected List<Chapter> chapterList;
    protected int chapterPos;
    protected int status = STATUS_LOADING;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectPaint = new Paint();
    private int textSize;
    private int displayWidth;
    private int displayHeight;
    private int marginWidth;
    private int marginHeight;
    private PageStyle pageStyle;
    private Bitmap bgBitmap;
    private Bitmap bookCover;
    private boolean horizontal;
    private boolean segmentMode;
    private boolean autoSubscribe;

    /**
     * Null while loading or in error; it is set together with STATUS_FINISH when a chapter opens.
     */
    private List<TxtPage> curPages;
    private TxtPage curPage;
    /**
     * cancelPage, cancelChapterPos and cancelPages are the snapshot taken by next and prev, which
     * pageCancel restores.
     */
    private TxtPage cancelPage;
    private int cancelChapterPos = -1;
    private List<TxtPage> cancelPages;
    /**
     * Page index to land on when a chapter opens; Integer.MAX_VALUE means the last page because
     * opening clamps it to the page count.
     */
    private int openAtPage;
    /**
     * A segment id that, when above zero, overrides openAtPage once and is then reset to 0.
     */
    private int openAtSegment;
    /**
     * Index of the highlighted paragraph within curPage's paragraphs, not a segment id; -1 means
     * none, and opening a chapter or skipping a page resets it.
     */
    private int selected = -1;
    /**
     * Chapter id to a map from segment id to comment count; markedSegments maps chapter id to the
     * segment ids holding an author's note.
     */
    private final Map<Integer, Map<Integer, Integer>> segmentCounts = new HashMap<>();
    private final Map<Integer, Set<Integer>> markedSegments = new HashMap<>();

    protected PageLoader(PageView view, BookDetail book, List<Chapter> chapterList, int openAtPage, int openAtSegment) {
        this.view = view;
        this.context = view.getContext();
        this.book = book;
        this.chapterList = chapterList;
        this.openAtPage = openAtPage;
        this.openAtSegment = openAtSegment;
        this.pageStyle = ThemeManager.getInstance().getPageStyle();
        titlePaint.setTypeface(Typeface.DEFAULT_BOLD);
        markPaint.setColor(Color.rgb(0xE0, 0x7A, 0x2F));
        selectPaint.setColor(Color.argb(0x40, 0x3D, 0x8B, 0xFF));
        // The paints are sized here, but no layout happens until prepareDisplay supplies the
        // display size.
        setTextSize(ThemeManager.getInstance().getTextSize());
        setPageStyle(pageStyle);
    }

    /** The chapter's text, or null while it is not loaded. */
    protected abstract String chapterText(Chapter chapter);

    private int px(int unit, float value) {
        // Truncates toward zero; for example, 16dp at density 2.0 gives 32 px.
        return (int) TypedValue.applyDimension(unit, value, context.getResources().getDisplayMetrics());
    }

    // ---- settings ----

    public void setTextSize(int size) {
        // The base pixel size from which line height and paragraph spacing derive; 18sp at scaled
        // density 3 gives 54 px, with titles at 70.2, lines at 81 and paragraph spacing at 27.
        textSize = px(TypedValue.COMPLEX_UNIT_SP, size);
        textPaint.setTextSize(textSize);
        titlePaint.setTextSize(textSize * 1.3f);
        tipPaint.setTextSize(px(TypedValue.COMPLEX_UNIT_SP, 12));
        markPaint.setTextSize(px(TypedValue.COMPLEX_UNIT_SP, 10));
    }

    /** A new font size: the chapter is laid out again, staying on the page that holds the shown text. */
    public void updateTextSize(int size) {
        setTextSize(size);
        // relayout keeps the reader near the shown text by anchoring on the first segment of the
        // current page.
        relayout();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        titlePaint.setColor(color);
        tipPaint.setColor(color);
        // This colour lasts only until the next setPageStyle, which repaints all three paints from
        // the style.
        refreshPage();
    }

    public void setPageStyle(PageStyle style) {
        this.pageStyle = style;
        // The style holds a colour resource id, which is resolved against the context's resources
        // here. setPageStyle alone does not redraw; updatePageStyle does.
        int color = context.getResources().getColor(style.getFontColor());
        textPaint.setColor(color);
        titlePaint.setColor(color);
        tipPaint.setColor(color);
    }

    public void updatePageStyle(PageStyle style) {
        setPageStyle(style);
        refreshPage();
    }

    public void setBgBitmap(Bitmap bitmap) {
        this.bgBitmap = bitmap;
    }

    public void setBookCover(Bitmap cover) {
        this.bookCover = cover;
    }

    public void setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
    }

    public void setSegmentMode(boolean segmentMode) {
        this.segmentMode = segmentMode;
    }

    public void setAutoSubscribe(boolean autoSubscribe) {
        this.autoSubscribe = autoSubscribe;
    }

    public void updateTime(Boolean redraw) {
        // Redraws only when asked to and no turn animation is running, so a clock tick does not
        // disturb an animation.
        if (Boolean.TRUE.equals(redraw) && !view.isAnimationRunning()) {
            refreshPage();
        }
    }

    public void updateBrightness() {
        refreshPage();
    }

    // ---- chapters ----

    public void setChapterList(List<Chapter> chapters) {
        // texts already loaded stay with their chapters
        if (chapterList != null && chapters != chapterList) {
            // For each old chapter, any new chapter with the same id and no content takes over the
            // old content, so texts already fetched are not requested again.
            for (Chapter old : chapterList) {
                for (Chapter c : chapters) {
                    if (c.getChapter_id() == old.getChapter_id() && c.getContent() == null) {
                        c.setContent(old.getContent());
                    }
                }
            }
        }
        this.chapterList = chapters;
        if (listener != null) {
            listener.onChaptersLoaded(chapters);
        }
    }

    public void setChapterPos(int pos) {
        this.chapterPos = pos;
    }

    /** Points the loader at this chapter of the list (by id). */
    public void setChapter(Chapter chapter) {
        // When no chapter has a matching id, chapterPos is left as it was.
        for (int i = 0; i < chapterList.size(); i++) {
            if (chapterList.get(i).getChapter_id() == chapter.getChapter_id()) {
                chapterPos = i;
                return;
            }
        }
    }

    public int getChapterPos() {
        return chapterPos;
    }

    /** The shown chapter again from its first page (its text may have changed, e.g. after buying it). */
    public void reloadChapter() {
        // openAtPage is reset so the chapter opens on its first page, unless openAtSegment is set.
        openAtPage = 0;
        openChapter();
    }

    /** The shown chapter laid out again, from its first page. */
    public void refreshChapter() {
        if (curPages == null) {
            openChapter();
        } else {
            refreshPage();
        }
    }

    public void jumpToChapter(int pos) {
        skipToChapter(pos);
    }

    public void skipToChapter(int pos) {
        // A null list or an out-of-range position is ignored, and the current page stays.
        if (chapterList == null || pos < 0 || pos >= chapterList.size()) {
            return;
        }
        chapterPos = pos;
        openAtPage = 0;
        openChapter();
    }

    /** Text has arrived for a chapter (by id): shows it when it is the chapter waited for. */
    public void updateCurrent(int chapterId) {
        Chapter c = currentChapter();
        // When the loader is showing a finished chapter, only that chapter's own id reopens it, so
        // a neighbour's preload arriving does not disturb the page. While loading or in error, the
        // chapter reopens on a matching id or once chapterText has text for it.
        if (c != null && (c.getChapter_id() == chapterId || status != STATUS_FINISH)) {
            if (c.getChapter_id() == chapterId || chapterText(c) != null) {
                openChapter();
            }
        }
    }

    protected Chapter currentChapter() {
        if (chapterList == null || chapterPos < 0 || chapterPos >= chapterList.size()) {
            return null;
        }
        return chapterList.get(chapterPos);
    }

    private void openChapter() {
        Chapter c = currentChapter();
        selected = -1;
        // chapterPos outside the list: the page is drawn with the failure tip and no pages.
        if (c == null) {
            status = STATUS_ERROR;
            curPages = null;
            curPage = null;
            view.drawCurPage(false);
            return;
        }
        String text = chapterText(c);
        if (text == null) {
            status = STATUS_LOADING;
            curPages = null;
            curPage = null;
            view.drawCurPage(false);
            if (listener != null) {
                // If no listener is set yet, setOnPageChangeListener makes this request later.
                listener.requestChapter(c);
            }
            return;
        }
        curPages = layout(c, text);
        status = STATUS_FINISH;
        // Clamped to the last page, so openAtPage 7 on a 5-page chapter lands on page 4; layout
        // always returns at least one page.
        int at = Math.min(openAtPage, curPages.size() - 1);
        if (openAtSegment > 0) {
            // pageOfSegment falls back to page 0 when the segment is not in this chapter.
            at = pageOfSegment(openAtSegment);
            openAtSegment = 0;
        }
        openAtPage = 0;
        curPage = curPages.get(Math.max(0, at));
        view.drawCurPage(false);
        chapterOpened();
    }

    private void chapterOpened() {
        if (listener == null) {
            return;
        }
        // The listener hears, in this order: the chapter, the page count, the page and its text,
        // then every segment id of the chapter in page order.
        listener.onChapterChange(chapterPos);
        listener.onPageCountChange(curPages == null ? 0 : curPages.size());
        pageChanged();
        List<Integer> ids = new ArrayList<>();
        if (curPages != null) {
            for (TxtPage p : curPages) {
                for (TxtParagraph para : p.getParagraphs()) {
                    ids.add(para.getSegmentId());
                }
            }
        }
        listener.onSegmentsLoaded(ids);
        // the chapters beside this one load ahead of time
        if (chapterPos + 1 < chapterList.size() && chapterText(chapterList.get(chapterPos + 1)) == null) {
            Chapter next = chapterList.get(chapterPos + 1);
            listener.preloadNext(next, next.getChapter_order(), next.isPay() && !next.isSubscribe() && !autoSubscribe);
        }
        if (chapterPos > 0 && chapterText(chapterList.get(chapterPos - 1)) == null) {
            Chapter prev = chapterList.get(chapterPos - 1);
            listener.preloadPrev(prev, prev.getChapter_order(), prev.isPay() && !prev.isSubscribe() && !autoSubscribe);
        }
    }

    private void pageChanged() {
        if (listener != null && curPage != null) {
            listener.onPageChange(curPage.getPosition());
            listener.onSpeakContent(curPage.getText());
        }
    }

    private int pageOfSegment(int segmentId) {
        // A paragraph split across pages has the same segment id on each page, so this returns the
        // page where it begins; if the segment is absent, it returns 0.
        for (TxtPage p : curPages) {
            for (TxtParagraph para : p.getParagraphs()) {
                if (para.getSegmentId() == segmentId) {
                    return p.getPosition();
                }
            }
        }
        return 0;
    }

    // ---- layout ----

    public void prepareDisplay(int w, int h) {
        displayWidth = w;
        displayHeight = h;
        // 16dp side margins and 28dp top and bottom margins; the header and footer are drawn
        // inside the vertical margins.
        marginWidth = px(TypedValue.COMPLEX_UNIT_DIP, 16);
        marginHeight = px(TypedValue.COMPLEX_UNIT_DIP, 28);
        view.initPageAnim();
        // The first call opens the chapter; later size changes lay the open chapter out again.
        if (curPages == null) {
            openChapter();
        } else {
            relayout();
        }
    }

    private int visibleWidth() {
        return displayWidth - marginWidth * 2;
    }

    private int visibleHeight() {
        return displayHeight - marginHeight * 2;
    }

    private void relayout() {
        Chapter c = currentChapter();
        // With no text or no size there is nothing to lay out, so the current state is only
        // redrawn.
        if (curPages == null || c == null || chapterText(c) == null || displayWidth == 0) {
            refreshPage();
            return;
        }
        // A page that starts mid-paragraph anchors on that paragraph, so after relayout the reader
        // lands where it begins. Segment ids start at 1, so 0 means "first page".
        int firstSegment = curPage != null && !curPage.getParagraphs().isEmpty() ? curPage.getParagraphs().get(0).getSegmentId() : 0;
        curPages = layout(c, chapterText(c));
        curPage = curPages.get(firstSegment > 0 ? pageOfSegment(firstSegment) : 0);
        view.drawCurPage(false);
        if (listener != null) {
            listener.onPageCountChange(curPages.size());
        }
    }

    /** Splits a line of text at the width the page gives, character by character. */
    private List<String> breakLines(String text, Paint paint, int width) {
        List<String> lines = new ArrayList<>();
        int start = 0;
        float used = 0;
        for (int i = 0; i < text.length(); i++) {
            // Characters are measured one at a time. A character that would overflow starts a new
            // line unless the line is still empty, so one wider than the width still gets a line
            // of its own. With width 100 and 30-pixel characters, lines hold 3 (90, while a fourth
            // would reach 120).
            float w = paint.measureText(text, i, i + 1);
            if (used + w > width && i > start) {
                lines.add(text.substring(start, i));
                start = i;
                used = 0;
            }
            used += w;
        }
        // The remainder becomes the last line; empty text gives an empty list.
        if (start < text.length()) {
            lines.add(text.substring(start));
        }
        return lines;
    }

    private int lineHeight() {
        return (int) (textSize * 1.5f);
    }

    private int paraSpacing() {
        return textSize / 2;
    }

    /** The chapter's pages: title on the first, then the paragraphs (one segment each) line by line. */
    protected List<TxtPage> layout(Chapter chapter, String text) {
        List<TxtPage> pages = new ArrayList<>();
        // Width is at least 1 and height at least one line, so every page takes at least one line
        // and the loop cannot stall.
        int width = Math.max(1, visibleWidth());
        int height = Math.max(lineHeight(), visibleHeight());
        String title = chapter.getChapter_name() == null ? "" : chapter.getChapter_name().trim();
        TxtPage page = new TxtPage(0, chapter.getChapter_id(), title);
        int used = 0;
        if (!TextUtils.isEmpty(title)) {
            page.getTitleLines().addAll(breakLines(title, titlePaint, width));
            // Title space matches drawPage: 1.5 title sizes per title line plus one line gap. For
            // one title line at 70.2 px with 81 px lines, (int)105.3 + 81 = 186.
            used = (int) (page.getTitleLines().size() * titlePaint.getTextSize() * 1.5f) + lineHeight();
        }
        // Carriage returns are dropped and blank lines skipped without using a segment number, so
        // segment ids count the non-blank paragraphs from 1.
        String[] paras = text.replace("\r", "").split("\n");
        int segment = 0;
        for (String raw : paras) {
            String p = raw.trim();
            if (p.isEmpty()) {
                continue;
            }
            segment++;
            // Two ideographic spaces indent the first line; the paragraph's stored content is the
            // trimmed text without the indent.
            List<String> lines = breakLines("\u3000\u3000" + p, textPaint, width);
            TxtParagraph part = null;
            for (String line : lines) {
                // When the next line would overflow, a new page starts and the paragraph continues
                // there as a new TxtParagraph with the same segment id.
                if (used + lineHeight() > height) {
                    pages.add(page);
                    page = new TxtPage(pages.size(), chapter.getChapter_id(), title);
                    used = 0;
                    part = null;
                }
                if (part == null) {
                    part = new TxtParagraph(segment, p);
                    page.getParagraphs().add(part);
                }
                part.getLines().add(line);
                used += lineHeight();
            }
            // Spacing follows every paragraph, even when it pushes used past the height; the next
            // line's check then starts a new page.
            used += paraSpacing();
        }
        // The last page is always added, so a text with no paragraphs still yields one page
        // holding only the title.
        pages.add(page);
        return pages;
    }

    // ---- turning ----

    /** Turns to the next page, or the first page of the next chapter; false at the end of the book. */
    boolean next() {
        // A turn is only possible from a laid-out chapter.
        if (status != STATUS_FINISH || curPages == null) {
            return false;
        }
        // The snapshot is taken before any move, so pageCancel can undo this turn even when it
        // crosses into another chapter.
        cancelPage = curPage;
        cancelPages = curPages;
        cancelChapterPos = chapterPos;
        if (curPage.getPosition() + 1 < curPages.size()) {
            curPage = curPages.get(curPage.getPosition() + 1);
            view.updatePage();
            pageChanged();
            return true;
        }
        if (chapterPos + 1 >= chapterList.size()) {
            // At the book's end, book-end info is requested before onBookEnd is fired, and the
            // turn reports false.
            if (bookEndListener != null) {
                bookEndListener.onRequestBookEndInfo();
                bookEndListener.onBookEnd();
            }
            return false;
        }
        chapterPos++;
        openAtPage = 0;
        openTurned();
        return true;
    }

    /** Turns to the previous page, or the last page of the previous chapter; false on the book's first page. */
    boolean prev() {
        if (curPages == null || curPage == null) {
            return false;
        }
        cancelPage = curPage;
        cancelPages = curPages;
        cancelChapterPos = chapterPos;
        if (curPage.getPosition() > 0) {
            curPage = curPages.get(curPage.getPosition() - 1);
            view.updatePage();
            pageChanged();
            return true;
        }
        if (chapterPos == 0) {
            return false;
        }
        chapterPos--;
        // Turning back enters the previous chapter on its last page; openTurned clamps this value
        // to the page count.
        openAtPage = Integer.MAX_VALUE;
        openTurned();
        return true;
    }

    /**
     * Like openChapter, but drawn through updatePage for the turn animation, and openAtSegment is
     * ignored. The callers keep chapterPos in range.
     */
    private void openTurned() {
        Chapter c = currentChapter();
        String text = chapterText(c);
        selected = -1;
        if (text == null) {
            status = STATUS_LOADING;
            curPages = null;
            curPage = null;
            view.updatePage();
            if (listener != null) {
                // With no text yet, the chapter change is reported before the request, so
                // listeners follow the reader into the chapter that is loading.
                listener.onChapterChange(chapterPos);
                listener.requestChapter(c);
            }
            return;
        }
        curPages = layout(c, text);
        status = STATUS_FINISH;
        curPage = curPages.get(Math.min(openAtPage, curPages.size() - 1));
        openAtPage = 0;
        view.updatePage();
        chapterOpened();
    }

    /** The turn was given up: back to the page (and chapter) it started from. */
    void pageCancel() {
        // Nothing to undo when no turn was recorded, or when it was already cancelled.
        if (cancelPage == null) {
            return;
        }
        // If the turn crossed into another chapter, the old chapter's pages come back; those pages
        // were laid out, so the status is FINISH again.
        if (cancelChapterPos != chapterPos) {
            chapterPos = cancelChapterPos;
            curPages = cancelPages;
            status = STATUS_FINISH;
            if (listener != null) {
                listener.onChapterChange(chapterPos);
            }
        }
        curPage = cancelPage;
        // Cleared so that a second cancel does nothing.
        cancelPage = null;
        pageChanged();
    }

    public boolean nextPage() {
        return view.autoNextPage();
    }

    public boolean prevPage() {
        return view.autoPrevPage();
    }

    public void skipToPage(int pos) {
        // Out-of-range positions and unopened chapters are ignored.
        if (curPages == null || pos < 0 || pos >= curPages.size()) {
            return;
        }
        curPage = curPages.get(pos);
        selected = -1;
        view.drawCurPage(false);
        pageChanged();
    }

    public int getPosition() {
        return curPage == null ? 0 : curPage.getPosition();
    }

    public int getCurrentPosition() {
        return getPosition();
    }

    public int getPageCount() {
        return curPages == null ? 0 : curPages.size();
    }

    public int getStatus() {
        return status;
    }

    public TxtPage getCurPage() {
        return curPage;
    }

    // ---- drawing ----

    public void refreshPage() {
        view.drawCurPage(false);
    }

    public void refreshPages() {
        view.initPageAnim();
        relayout();
    }

    public void refreshScrollPage() {
        view.drawCurPage(true);
    }

    void drawPage(Bitmap bitmap, boolean isUpdate) {
        if (bitmap == null) {
            return;
        }
        Canvas canvas = new Canvas(bitmap);
        // The background bitmap is skipped when it is the target bitmap itself or has been
        // recycled; the style's colour is used instead.
        if (bgBitmap != null && bgBitmap != bitmap && !bgBitmap.isRecycled()) {
            canvas.drawBitmap(bgBitmap, 0, 0, null);
        } else {
            canvas.drawColor(context.getResources().getColor(pageStyle.getBgColor()));
        }
        Chapter c = currentChapter();
        // The header's baseline sits in the middle of the top margin.
        float tipBase = marginHeight / 2f + tipPaint.getTextSize() / 2;
        if (c != null && c.getChapter_name() != null) {
            canvas.drawText(c.getChapter_name().trim(), marginWidth, tipBase, tipPaint);
        }
        // The footer's baseline sits a third of the bottom margin above the bottom edge; with an
        // 84 px margin, that is 28 px up.
        float footBase = displayHeight - marginHeight / 3f;
        canvas.drawText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date()), marginWidth, footBase, tipPaint);
        if (status != STATUS_FINISH || curPage == null) {
            // When no page is shown, STATUS_LOADING gets the loading tip and any other status gets
            // the failure tip, both centred.
            String tip = status == STATUS_LOADING ? "正在拼命加载中..." : "加载失败";
            float w = textPaint.measureText(tip);
            canvas.drawText(tip, (displayWidth - w) / 2, displayHeight / 2f, textPaint);
            view.invalidate();
            return;
        }
        // Page numbers start at 1, so the third of 12 pages reads "3/12", right-aligned to the
        // margin.
        String index = (curPage.getPosition() + 1) + "/" + curPages.size();
        canvas.drawText(index, displayWidth - marginWidth - tipPaint.measureText(index), footBase, tipPaint);
        // y follows layout's accounting of title lines, line height and paragraph spacing, so each
        // line lands where layout placed it.
        float y = marginHeight;
        for (String line : curPage.getTitleLines()) {
            y += titlePaint.getTextSize() * 1.5f;
            canvas.drawText(line, marginWidth, y, titlePaint);
        }
        if (!curPage.getTitleLines().isEmpty()) {
            y += lineHeight();
        }
        Map<Integer, Integer> counts = segmentCounts.get(curPage.getChapterId());
        Set<Integer> marks = markedSegments.get(curPage.getChapterId());
        for (int i = 0; i < curPage.getParagraphs().size(); i++) {
            TxtParagraph p = curPage.getParagraphs().get(i);
            // Rects are rebuilt on each draw. Each spans the line's measured text width, and
            // getPageSegmentRects and getPageNoteRects read them back.
            p.getRects().clear();
            for (String line : p.getLines()) {
                int top = (int) y;
                y += lineHeight();
                Rect r = new Rect(marginWidth, top, marginWidth + (int) textPaint.measureText(line), (int) y);
                p.getRects().add(r);
                if (i == selected) {
                    canvas.drawRect(r, selectPaint);
                }
                // The baseline sits a third of a line height above the line's bottom.
                canvas.drawText(line, marginWidth, y - lineHeight() / 3f, textPaint);
            }
            y += paraSpacing();
            Integer count = counts == null ? null : counts.get(p.getSegmentId());
            // The comment count follows the paragraph's last line, only when the theme shows
            // segments and the count is positive.
            if (count != null && count > 0 && ThemeManager.getInstance().isShowSegment() && !p.getRects().isEmpty()) {
                Rect last = p.getRects().get(p.getRects().size() - 1);
                canvas.drawText(String.valueOf(count), last.right + 4, last.bottom - lineHeight() / 3f, markPaint);
            }
            if (marks != null && marks.contains(p.getSegmentId()) && !p.getRects().isEmpty()) {
                Rect first = p.getRects().get(0);
                // The note dot is centred in the left margin, with a radius of a quarter of the
                // margin.
                canvas.drawCircle(first.left - marginWidth / 2f, first.centerY(), marginWidth / 4f, markPaint);
            }
        }
        view.invalidate();
    }

    // ---- paragraphs, segments and marks ----

    public ShowingPages getShowingPages() {
        return new ShowingPages();
    }

    public List<TxtPage> getScrollPages() {
        return getShowingPages().getPages();
    }

    private TxtPage shown(int index) {
        List<TxtPage> pages = getShowingPages().getPages();
        // Returns null for an index outside the shown pages, and callers turn that into empty
        // results.
        return index >= 0 && index < pages.size() ? pages.get(index) : null;
    }

    /** Per paragraph of the shown page: where its comment count stands (empty when it has none). */
    public List<Rect> getSegmentRects() {
        return getPageSegmentRects(0);
    }

    public List<Rect> getPageSegmentRects(int index) {
        // One rect per paragraph, so indexes match getPageParagraphs; an empty Rect stands where
        // no count is shown. The tap area is one line height wide, after the last line.
        List<Rect> rects = new ArrayList<>();
        TxtPage page = shown(index);
        if (page == null) {
            return rects;
        }
        Map<Integer, Integer> counts = segmentCounts.get(page.getChapterId());
        for (TxtParagraph p : page.getParagraphs()) {
            Integer count = counts == null ? null : counts.get(p.getSegmentId());
            if (count == null || count <= 0 || p.getRects().isEmpty() || !ThemeManager.getInstance().isShowSegment()) {
                rects.add(new Rect());
            } else {
                Rect last = p.getRects().get(p.getRects().size() - 1);
                rects.add(new Rect(last.right, last.top, last.right + lineHeight(), last.bottom));
            }
        }
        return rects;
    }

    /** Per paragraph of the shown page: where its author's-note mark stands (empty when it has none). */
    public List<Rect> getNoteRects() {
        return getPageNoteRects(0);
    }

    public List<Rect> getPageNoteRects(int index) {
        List<Rect> rects = new ArrayList<>();
        TxtPage page = shown(index);
        if (page == null) {
            return rects;
        }
        Set<Integer> marks = markedSegments.get(page.getChapterId());
        for (TxtParagraph p : page.getParagraphs()) {
            if (marks == null || !marks.contains(p.getSegmentId()) || p.getRects().isEmpty()) {
                rects.add(new Rect());
            } else {
                Rect first = p.getRects().get(0);
                // The note's tap area covers the left margin, beside the paragraph's first line.
                rects.add(new Rect(0, first.top, marginWidth, first.bottom));
            }
        }
        return rects;
    }

    /** The chapter id of a shown page (a scrolled view may show the end of one chapter and the start of the next). */
    public int getAnimType(int index) {
        TxtPage page = shown(index);
        // Gives the chapter id of the shown page at that index, or 0 when there is none.
        return page == null ? 0 : page.getChapterId();
    }

    public List<TxtParagraph> getPageParagraphs() {
        return curPage == null ? Collections.emptyList() : curPage.getParagraphs();
    }

    private static List<Integer> ids(TxtPage page) {
        List<Integer> ids = new ArrayList<>();
        if (page != null) {
            for (TxtParagraph p : page.getParagraphs()) {
                ids.add(p.getSegmentId());
            }
        }
        return ids;
    }

    private static List<String> contents(TxtPage page) {
        List<String> list = new ArrayList<>();
        if (page != null) {
            for (TxtParagraph p : page.getParagraphs()) {
                list.add(p.getContent());
            }
        }
        return list;
    }

    public List<Integer> getPageSegmentIds() {
        return ids(curPage);
    }

    public List<Integer> getCommentSegmentIds() {
        return ids(curPage);
    }

    public List<String> getCommentSegmentContents() {
        return contents(curPage);
    }

    public List<Integer> getParagraphSegmentIds() {
        return ids(curPage);
    }

    public List<String> getParagraphContents() {
        return contents(curPage);
    }

    public List<Integer> getScrollSegmentIds(boolean firstPage) {
        // firstPage false asks for the second page in sight, which gives an empty list while only
        // one page shows.
        return ids(shown(firstPage ? 0 : 1));
    }

    public SegmentInfo getScrollCommentSegments(boolean firstPage) {
        TxtPage page = shown(firstPage ? 0 : 1);
        SegmentInfo info = new SegmentInfo();
        info.getSegmentIds().addAll(ids(page));
        info.getContents().addAll(contents(page));
        return info;
    }

    public List<Integer> getScrollParagraphSegmentIds(int pageIndex) {
        return ids(shown(pageIndex));
    }

    public List<String> getScrollParagraphContents(int pageIndex) {
        return contents(shown(pageIndex));
    }

    public void selectParagraph(int index) {
        selected = index;
        refreshPage();
    }

    public void selectScrollParagraph(int index, int pageIndex) {
        selectParagraph(index);
    }

    public int getSelectedSegment() {
        // The selected paragraph's index within the current page, -1 when none.
        return selected;
    }

    public void resetSelection() {
        selected = -1;
        refreshPage();
    }

    /** The comment counts of a chapter's paragraphs. */
    public void setSegments(int chapterId, List<Segment> segments) {
        Map<Integer, Integer> counts = new HashMap<>();
        if (segments != null) {
            for (Segment s : segments) {
                counts.put(s.getSegment_id(), s.getCount());
            }
        }
        // A chapter's counts are replaced wholesale; for a repeated segment id the last count
        // wins. Nothing is redrawn here.
        segmentCounts.put(chapterId, counts);
    }

    /** The paragraphs of a chapter that hold an author's note. */
    public void setInterMarks(int chapterId, List<InterMark> marks) {
        Set<Integer> ids = new HashSet<>();
        if (marks != null) {
            for (InterMark m : marks) {
                ids.add(m.getSegment_id());
            }
        }
        // A chapter's marks are replaced wholesale and repeated segment ids collapse; nothing is
        // redrawn here.
        markedSegments.put(chapterId, ids);
    }

    // ---- listeners ----

    protected OnPageChangeListener listener;
    protected OnBookEndListener bookEndListener;

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
        // A listener set late catches up: an open chapter is reported again, and a chapter still
        // loading is requested once a display size exists.
        if (status == STATUS_FINISH) {
            chapterOpened();
        } else if (status == STATUS_LOADING && currentChapter() != null && displayWidth > 0) {
            listener.requestChapter(currentChapter());
        }
    }

    public void setOnBookEndListener(OnBookEndListener listener) {
        this.bookEndListener = listener;
    }
}
