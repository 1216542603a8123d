package com.zenleno.ireader.book.ui.activity;

import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.iflytek.cloud.SpeechSynthesizer;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.FullScreenDialog;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.component.book.SegmentInfo;
import com.zenleno.ireader.book.component.book.TxtPage;
import com.zenleno.ireader.book.component.book.TxtParagraph;
import com.zenleno.ireader.book.component.dialog.ChapterDialog;
import com.zenleno.ireader.book.component.dialog.ParaInputDialog;
import com.zenleno.ireader.book.component.dialog.ParaTipDialog;
import com.zenleno.ireader.book.component.dialog.SegmentDialog;
import com.zenleno.ireader.book.component.page.PageLoader;
import com.zenleno.ireader.book.component.page.PageView;
import com.zenleno.ireader.book.server.entity.BookDetail;
import com.zenleno.ireader.book.server.entity.Chapter;
import com.zenleno.ireader.book.server.entity.page.PageMode;
import com.zenleno.ireader.book.ui.adapter.BookButtonAdapter;
import com.zenleno.ireader.book.ui.presenter.ReadPresenter;
import com.zenleno.ireader.community.component.dialog.ThumbDialog;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.server.manager.TokenManager;
import com.zenleno.libbase.utils.manager.ActivityCollector;
import com.zenleno.libservice.manager.UserManager;
import com.zenleno.libservice.manager.login.LoginManager;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

import settings.ThemeManager;

import contract.ReadContract;

/**
 * This is the reading screen. ARouter fills the "book" and "mChapter" extras into bookDetail and
 * chapter.
 */
@Route(path = "/main/book_read")
public class ReadActivity extends BasePresenterActivity<ReadPresenter> implements ReadContract.ReadView, CustomAdapt {


    public static final int LAYOUT_ID_DEFAULT = 12;
    /**
     * 书籍详述
     */
    @Autowired(name = "book")
    BookDetail bookDetail;
    /**
     * 页面加载器
     */

    private PageLoader pageController;

    private int currentPageIndex;
    /**
     * 当前章标
     */
    private int currentChapterIndex;
    private boolean barVisible = false;
    /**
     * 段落键入板块
     */
    private ParaInputDialog paraInputDialog;
    /**
     * 段落功能板块
     */
    private ParaTipDialog paraTipDialog;
    /**
     * 振动器
     */
    private Vibrator vibrator;
    /**
     * 查看章节
     */
    @Autowired(name = "mChapter")
    Chapter chapter;
    /**
     * -1 means no chapter from chapterList has been selected yet.
     */
    int chapterIndex = -1;
    /**
     * 段落板块
     */
    private SegmentDialog segmentDialog;
    /**
     * 章节板块
     */
    private ChapterDialog chapterDialog;
    private BookButtonAdapter bookButtonAdapter;
    private int barColorRes = 0;
    private int cartSelectorRes;
    private int x;
    private int y;
    private int fontDialogLayout = R.layout.dialog_font_origin;
    private int countDialogLayout = R.layout.dialog_count_origin;
    /** 划词评论 */
    private BasePopupView popupView;
    /** 章节评论查看页 */
    private int commentPage = 1;
    /** 段落评论查看页 */
    private int fontIndex = 1;
    private boolean landscape = false;

    private SpeechSynthesizer speechSynthesizer;
    private String currentSpeaker;
    private boolean hasSegments = false;
    private boolean autoSubscribed = false;
    private boolean isListening = false;
    private boolean isListenError = false;
    /**
     * This is the listen speed used before the seek bar changes it.
     */
    private int listenSpeed = 4;

    private Animation slideOutAnim;
    private Animation animOut;
    private Animation slideInAnim;

    @BindView(R.id.chapterBar)
    SeekBar chapterBar;
    @BindView(R.id.iv_comment)
    ImageView ivComment;
    @BindView(R.id.iv_listen_play)
    ImageView ivListenPlay;
    @BindView(R.id.listenBar)
    IndicatorSeekBar listenBar;
    @BindView(R.id.pageView)
    PageView mPageView;
    @BindView(R.id.progressBar)
    SeekBar progressBar;
    @BindView(R.id.rl_skip)
    RelativeLayout rlSkip;
    @BindView(2131298492)
    TextView tvChapter;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_scroll_chapter)
    TextView tvScrollChapter;


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @BindView(R.id.ll_charge)
    LinearLayout llCharge;

    /**
     * The list starts empty rather than null, so every isEmpty check is safe before chapters
     * arrive.
     */
    private List<Chapter> chapterList=new ArrayList<>();

    @Override
    public void onAutoSubscribeChanged(int changeNovelAutoSubcribe) {
        // A value of 1 means auto-subscribe is on. Any other value is treated as off.
        ToastUtils.showShort(changeNovelAutoSubcribe==1?"开启自动追订成功！":"关闭自动追订成功！");
        bookDetail.setAuto_subscribe(changeNovelAutoSubcribe);
        autoSubscribed = changeNovelAutoSubcribe == 1;
        // If the charge panel is showing when the setting changes, it is hidden and the current
        // chapter is reloaded with 0.
        if (llCharge.getVisibility()== View.VISIBLE){
            hideChargeView();
            if (pageController!=null&&chapter!=null){
                loadChapterContent(chapter,0);
            }
        }
    }

    /**
     * The adapter, page loader, chapter dialog and bound views must all exist before this runs,
     * since each gets a listener here.
     */
    @Override
    protected void initListeners() {
        super.initListeners();
        listenBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            // speed starts from the saved setting, so releasing without moving stores the same
            // value again.
            int speed = ThemeManager.getInstance().getListenSpeed();
            @Override
            public void onSeeking(SeekParams seekParams) {
                speed = seekParams.e;
            }

            @Override
            public void b(IndicatorSeekBar seekBar) {
                // The new speed is applied to the synthesizer, and while listening the current
                // text is restarted from its beginning so the change is heard. The speed is then
                // saved.
                listenSpeed = speed;
                speechSynthesizer.setParameter("speed", getPageText(listenSpeed));
                if (isListening) {
                    if (!TextUtils.isEmpty(currentSpeaker)) {
                        if (speechSynthesizer != null) {
                            speechSynthesizer.startSpeaking(currentSpeaker, speechListener);
                            isListenError = false;
                            ivListenPlay.setImageResource(R.mipmap.icon_listen_pause);
                        }
                    }
                }
                ThemeManager.getInstance().setListenSpeed(listenSpeed);
            }

            @Override
            public void a(IndicatorSeekBar seekBar) {

            }
        });
        bookButtonAdapter.setOnItemClickListener((adapter, view, position) -> onButtonItemClick(adapter, view, position));
        mPageView.setTouchListener(new PageView.TouchListener() {
            @Override
            public boolean onTouch() {
                // The result is the opposite of hideBottomIfVisible(), so a tap that closes a
                // visible bottom panel reports false.
                return !hideBottomIfVisible();
            }

            @Override
            public void prePage() {
            }

            @Override
            public void center() {
                // A center tap while listening toggles full screen. Otherwise it only hides the
                // status bar.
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
            public void onSegmentMarkClick(int x, boolean landScroll, int chapter_id) {


                // Without a token, the user is sent to login and the tap goes no further.
                if (TokenManager.getInstance().getTokenInfo() == null) {
                    ToastUtils.showShort("需登录后查看哦！");
                    LoginManager.getInstance().toLogin(ReadActivity.this);
                    return;
                }
                // Same subscription rule as the long press, but here a toast is shown. A null
                // chapter skips the check.
                if (chapter!=null&&!chapter.isSubscribe() && chapter.isPay()&&!bookDetail.isAutoSubscribed()) {
                    ToastUtils.showShort("需订阅后查看哦！");
                    return;
                }
                if (pageController != null) {
                    int segment_id = -1;
                    // x is the segment index reported by the view, and -1 means no segment. Paged
                    // mode looks it up in the current page's ids. Scroll mode looks it up in the
                    // ids of the page chosen by landScroll.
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
                    // An index that is -1 or out of range leaves segment_id at -1, and the tap is
                    // ignored.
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
            public void onParagraphLongPress(int x, int y, int para, int scrollOffset, int height) {

                // Commenting requires a token. Without one, the login screen is opened.
                if (TokenManager.getInstance().getTokenInfo() == null) {
                    ToastUtils.showShort("需登录后评论哦！");
                    LoginManager.getInstance().toLogin(ReadActivity.this);
                    return;
                }
                if (ThemeManager.getInstance().getPageMode() == PageMode.SCROLL) {
                    List<TxtPage> paragraphs = pageController.getScrollPages();
                    TxtParagraph validLine = null;
                    TxtPage validParagraph = null;
                    int pageIndex = 0;
                    // With no loaded scroll pages, nothing is selected and no dialog opens.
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
                                        // In scroll mode each loaded page is stacked below the
                                        // previous one and is height pixels tall, so adding i *
                                        // height turns page-local rects into positions within the
                                        // scrolled content. Example: with height 2000, a rect on
                                        // page 1 with top 100 and bottom 160 spans 2100 to 2160.
                                        down = rects.get(j).bottom + i * height;
                                        if (j == 0) {
                                            top = rects.get(j).top + i * height;
                                        } else {
                                            // following lines of a paragraph reach up into the paragraph spacing
                                            top = rects.get(j).top - para + i * height;
                                        }
                                        // Both bounds are strict, so a touch exactly on a rect's
                                        // left or right edge matches nothing.
                                        if (!(x > left) || !(x < right)) {
                                            continue;
                                        }
                                        // The touch y is shifted by scrollOffset into the same
                                        // content coordinates as the rects. Example: y 280 with
                                        // scrollOffset 1850 gives 2130, which falls inside the
                                        // 2100 to 2160 rect above.
                                        if (y + scrollOffset < down && y + scrollOffset > top) {
                                            validLine = paragraph_lines.get(index);
                                            pageIndex = i;
                                            validParagraph = paragraph;
                                            // This break leaves only the rect loop. The line and
                                            // page loops keep scanning, so a later matching rect
                                            // replaces validLine, pageIndex and validParagraph
                                            // from an earlier one.
                                            break;
                                        }

                                    }
                                }
                            }
                        }
                        int start1 = 0;
                        if (validParagraph != null) {
                            start1 = validParagraph.getChapterId();
                        }
                        // This holds the chapter id of the page that was hit, or 0 when no page
                        // matched. The comment and dubbing calls fall back to the current
                        // chapter's id when it is 0. The separate local gives the anonymous
                        // listeners an effectively final value.
                        int start = start1;
                        if (chapter.isPay()&&!chapter.isSubscribe()&&!bookDetail.isAutoSubscribed()){
                            //付费章节需订阅！
                            return;
                        }
                        if (validLine != null) {
                            // The 30 ms vibration happens only when a line was actually hit.
                            vibrator.vibrate(30L);
                            // This is the line's position within its own page's paragraph list.
                            // segmentIds and contents for that page are indexed with the same
                            // position, so those lists must stay parallel to the paragraph list.
                            int currentIndex = validParagraph.getParagraphs().indexOf(validLine);
                            pageController.selectScrollParagraph(currentIndex, pageIndex);

                            List<Integer> segmentIds = pageController.getScrollParagraphSegmentIds(pageIndex);
                            List<String> contents = pageController.getScrollParagraphContents(pageIndex);
                            // This guards only the segment id. The content is checked again where
                            // it is used, and "" is sent when the contents list is too short.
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
                                // pageIndex is reassigned inside the search loop, so this final
                                // copy is what the dismiss callback captures.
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
                                                        // This re-applies the bar-hiding mode after the
                                                        // input popup closes.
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
                                        // Dubbing is requested only when content exists for the
                                        // selected paragraph.
                                        if (!contents.isEmpty()&&contents.size()>finalCurrentIndex) {
                                            requestDubbing(bookDetail.getNovel_id(),
                                                    start == 0 ? chapter.getChapter_id() : start,
                                                    segmentIds.get(finalCurrentIndex), UserManager.getInstance().getUserId(),
                                                    contents.size() > finalCurrentIndex ? contents.get(finalCurrentIndex) : "", true);
                                        }
                                    }
                                });
                                // The touch point tells the tip popup where to place itself
                                // against the page view.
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
                                                    // This clears the highlight set by
                                                    // selectScrollParagraph on the same page index that
                                                    // was selected.
                                                    mPageView.clearScrollSelection(finalPageIndex1);
                                                }

                                                applyHideBarMode();
                                            }
                                        })
                                        .asCustom(paraTipDialog).show();
                            }
                        }

                    }


                } else {
                    // Paged mode rects are already in view coordinates, so no page offset or
                    // scroll offset is added.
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
                        // A paid chapter that is neither subscribed nor covered by auto-subscribe
                        // ends the long press here. That happens after the hit test but before the
                        // vibration and selection, so no feedback is given.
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
                            if (!segmentIds.isEmpty() && segmentIds.size() > currentIndex) {
                                // Paged mode needs both segmentIds and contents to cover the index
                                // before any dialog is built. Scroll mode checks contents only
                                // when the comment or dubbing is sent.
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
                                                    // This clears the highlight set by selectParagraph.
                                                    mPageView.clearSelection();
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
            public void onCommentClick() {
                ivComment.callOnClick();
            }


            @Override
            public void onSegmentCommentClick(int x, boolean landScroll, int chapterId) {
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
                    if (ThemeManager.getInstance().getPageMode() != PageMode.SCROLL) {
                        if (x != -1 && x < pageController.getCommentSegmentIds().size()) {
                            segment_id = (Integer) pageController.getCommentSegmentIds().get(x);
                            if (x < pageController.getCommentSegmentContents().size()){
                                segmentContent=(String) pageController.getCommentSegmentContents().get(x);
                            }
                        }
                    } else {
                        SegmentInfo segment = pageController.getScrollCommentSegments(landScroll);
                        if (segment != null && x < segment.getSegmentIds().size() && x != -1) {
                            segment_id = (Integer) segment.getSegmentIds().get(x);
                            if (x < segment.getContents().size()){
                                segmentContent=(String) segment.getContents().get(x);
                            }
                        }
                    }
                    if (segment_id == -1) {
                        return;
                    }
                    // fontIndex is the segment comment page. It restarts at 1 each time a segment
                    // is opened, and loadMoreComments increments it before requesting, so the
                    // first "more" call asks for page 2.
                    fontIndex = 1;
                    int finalSegment_id = segment_id;
                    String finalSegmentContent = segmentContent;
                    segmentDialog = new SegmentDialog(ReadActivity.this, segment_id, segmentContent, new SegmentDialog.OnCommentPageListener() {
                        @Override
                        public void loadMoreComments(int scorll) {
                            // The chapter id follows the same rule as segment marks: scroll mode
                            // uses the id from the view, and paged mode uses the current chapter.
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

                            // Same mapping as chapter comments: cancel sends 2 and a like sends 1.
                            getPresenter().likeSegmentComment(1, id, UserManager.getInstance().getUserId(), position, cancel ? 2 : 1);
                            new XPopup.Builder(ReadActivity.this)
                                    .popupType(PopupType.Center)
                                    .isDestroyOnDismiss(true)
                                    .dismissOnTouchOutside(true)
                                    .hasShadowBg(false)
                                    .asCustom(new ThumbDialog(ReadActivity.this)).show();

                        }
                    }, () -> openCommentDialog(finalSegment_id, finalSegmentContent));

                    // The popup is kept in popupView so the comment input's dismiss handler can
                    // reach its dialog.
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
            public void onChapterCommentClick() {
                ivComment.callOnClick();
            }


            private void openCommentDialog(int p_id, String content) {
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
                                // This reads the dialog of the segment popup stored in popupView.
                                // That field is always set before openCommentDialog can run, since
                                // openCommentDialog is reachable only from inside that popup.
                                FullScreenDialog dialog = ReadActivity.this.popupView.dialog;
                                if (dialog!=null){
                                    // Only full-screen mode 0 hides the navigation and system bars
                                    // again after the input popup closes.
                                    if (ThemeManager.getInstance().getFullScreenMode()==0){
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
                // The direction argument is 2 for the next chapter here and 1 for the previous one
                // in preloadPrev. isCut is sent as 1 or 0.
                getPresenter().preloadChapter(UserManager.getInstance().getUserId(), chapter.getChapter_id(), bookDetail.getNovel_id()
                        , chapter.getChapter_order(),chapter.getChapter_vid(), isCut ? 1 : 0, 2, order, chapter);


            }

            @Override
            public void onChapterChange(int pos) {
                //章节跳转
                if (chapterList.isEmpty()) {
                    return;
                }
                if (pos>=0&&chapterList.size()>pos){
                    // chapter must be replaced before refreshChapter, getSegmentCounts and
                    // saveReadRecord run, since those calls read the new chapter.
                    chapter = chapterList.get(pos);
                    if (chapter==null){return;}
                    bookDetail.setChapter_id(chapter.getChapter_id());
                    chapterIndex = pos;
                    pageController.refreshChapter();
                    chapterBar.setProgress(chapterIndex);
                    getPresenter().getSegmentCounts(bookDetail.getNovel_id(), chapter.getChapter_id(), ThemeManager.getInstance().getPageMode() == PageMode.SCROLL);
                    // Unlike requestChapter, this check ignores auto-subscribe: any paid,
                    // unsubscribed chapter shows the charge panel here.
                    if (!chapter.isSubscribe() && chapter.isPay()) {
                        showChapterInfo(chapter);
                    } else {
                        llCharge.setVisibility(View.GONE);
                    }
                    getPresenter().saveReadRecord(chapter.getChapter_id(), chapter.getChapter_name(), bookDetail.getNovel_id());
                }

                if (chapter != null&&!TextUtils.isEmpty(chapter.getChapter_name())) {
                    // String.trim removes only characters up to U+0020, so full-width spaces are
                    // first turned into ordinary spaces. Example: a name padded with two leading
                    // full-width spaces is shown without them.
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
                // The text is kept even when not listening, so resuming or a speed change can
                // speak it later.
                currentSpeaker = content;
                if (isListening) {
                    if (speechSynthesizer!=null){
                        // While listening, reaching a paid chapter requests auto-subscribe before
                        // the text is spoken.
                        if (chapter.isPay()) {
                            requestAutoSubscribe();
                        }
                        speechSynthesizer.startSpeaking(currentSpeaker, speechListener);
                        isListenError = false;
                        ivListenPlay.setImageResource(R.mipmap.icon_listen_pause);
                    }

                }
            }

            @Override
            public void onSegmentsLoaded(List<Integer> segment_ids) {
                // hasSegments is false for a missing chapter or an empty id list. Otherwise
                // hasBookMark decides.
                if (chapter != null) {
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
                // barVisible acts as a one-shot guard, so reaching the end opens the detail page
                // only once.
                if (!barVisible) {
                    barVisible = true;
                    // The most recent NovelActivity is finished before the book detail is opened
                    // with isLast set.
                    ActivityCollector.get().finishRecent(NovelActivity.class.getSimpleName());
                    ARouter.getInstance().build("/main/book_detail")
                            .withParcelable("book", new BookPoster(bookDetail.getNovel_id()))
                            .withBoolean("isLast", true)
                            .navigation();
                }
            }

            @Override
            public void onRequestBookEndInfo() {
                // A chapter id of 0 is reported to the presenter as an empty chapter.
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
                // chapterIndex -1 means no chapter has been selected yet, so no comments are
                // requested.
                if (chapterIndex != -1) {
                    // The page counter is incremented before the request, so the first load-more
                    // after a refresh asks for page 2.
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

                // cancel is sent as operate 2 and a like as 1. The thumb animation shows at once,
                // without waiting for the result.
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
                // fromUser is not checked, so any progress change, including one set from code,
                // turns off follow-system brightness.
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
                // The bar's range can exceed the chapter list, so names are shown only for indexes
                // inside the list.
                if (progress > -1 && progress < chapterList.size()) {
                    tvChapter.setText(chapterList.get(progress).getChapter_name());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                rlSkip.setVisibility(View.VISIBLE);
                currentChapterIndex = seekBar.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                // The jump happens only when the finger is released on a valid chapter index.
                // Dragging alone only updates the label.
                if (progress > -1 && progress < chapterList.size()) {
                    if (pageController != null) {
                        pageController.skipToChapter(progress);
                    }
                }
            }
        });


    }

}
