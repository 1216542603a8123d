/*
 * Shows one novel's detail page and routes every action on it, such as reading, listening, shelf,
 * tickets, comments, sharing and subscriptions, to other screens or to NovelPresenter. loadData
 * settles which novel to show, from the injected BookPoster or from novelId, and asks the
 * presenter for its detail and its chapter directory. onDetailLoaded stores the BookDetail, starts
 * the recommend, alike and book-list loads, and binds the views. The handlers guard on bookDetail,
 * which stays null until that first callback, and the read and listen buttons use the chapters
 * list filled by onDirectoryLoaded. When isLast is set, the top bar stays opaque and scrolling no
 * longer restyles it. The EventBus registration made in initLifecycle is removed in onDestroy.
 */
package com.zenleno.ireader.book.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.enums.PopupType;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.component.dialog.BookOptionDialog;
import com.zenleno.ireader.book.component.dialog.InteractDialog;
import com.zenleno.ireader.book.component.dialog.ShareDialog;
import com.zenleno.ireader.book.server.entity.BookDetail;
import com.zenleno.ireader.book.server.entity.Chapter;
import com.zenleno.ireader.book.server.entity.DirectoryBean;
import com.zenleno.ireader.book.server.entity.NovelComment;
import com.zenleno.ireader.book.server.entity.ReportRequestBean;
import com.zenleno.ireader.book.ui.adapter.BookAlikeAdapter;
import com.zenleno.ireader.book.ui.adapter.CommentAdapter;
import com.zenleno.ireader.book.ui.adapter.DetailListAdapter;
import com.zenleno.ireader.book.ui.presenter.NovelPresenter;
import com.zenleno.ireader.book.utils.BookTextFormat;
import com.zenleno.ireader.community.component.dialog.ThumbDialog;
import com.zenleno.ireader.community.server.entity.list.BookList;
import com.zenleno.ireader.config.PlatformManager;
import com.zenleno.ireader.home.event.BackShelfEvent;
import com.zenleno.ireader.home.event.HomeEvent;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.server.manager.TokenManager;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.utils.image.GlideApp;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.zenleno.libbase.utils.image.NightBlurTransformation;
import com.zenleno.libbase.utils.image.WhiteBlurTransformation;
import com.zenleno.libbase.utils.logger.L;
import com.zenleno.libbase.utils.logger.LoggerManager;
import com.zenleno.libbase.utils.manager.ActivityCollector;
import com.zenleno.libbase.widget.ImagePressedView;
import com.zenleno.libbase.widget.ModeImageView;
import com.zenleno.libbase.widget.MoreTextView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.component.text.SongBoldText;
import com.zenleno.libservice.manager.UserManager;
import com.zenleno.libservice.manager.login.LoginManager;
import com.zenleno.libservice.server.entity.share.ShareBean;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import share.ShareManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.zenleno.ireader.book.utils.ChapterHelper;
import theme.ThemeManager;

import com.zenleno.ireader.book.ui.contract.NovelContract;

import config.ImageConfig;

import event.BookShelfEvent;
import event.ReloadEvent;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Recommend and alike item taps navigate to this same path, so each tapped book opens a new
 * instance of this screen with its own BookPoster.
 */
@Route(path = "/main/book_detail")
public class NovelActivity extends BasePresenterActivity<NovelPresenter> implements NovelContract.ReadView, InteractDialog.InteractListener {

    /**
     * Book handed over by the caller. Detail reloads and the ticket, gift and reward calls read
     * the novel id from it rather than from bookDetail.
     */
    @Autowired(name = "book")
    BookPoster bookPoster;

    /**
     * Only consulted when no BookPoster arrives. Zero, which is the int default when the extra is
     * missing, or any negative value makes loadData show a toast and finish.
     */
    @Autowired(name = "novel_id")
    int novelId;

    /**
     * Passed unchanged to every loadBookDetail call: the first load, pull-to-refresh and
     * ReloadEvent.
     */
    @Autowired(name = "search")
    boolean isSearch;

    @BindView(R.id.iv_option)
    ImageView ivOption;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.iv_month)
    TextView ivMonth;
    @BindView(R.id.iv_hurry)
    TextView ivHurry;
    @BindView(R.id.tv_shell)
    TextView tvShell;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.ll_shell)
    LinearLayout llShell;
    @BindView(R.id.scView)
    NestedScrollView scView;
    @BindView(R.id.ll_listen)
    LinearLayout llListen;
    @BindView(R.id.bookshelf_ll)
    LinearLayout bookshelfLL;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.iv_zhuiding)
    ImageView ivZhuiding;
    @BindView(R.id.iv_shell)
    ModeImageView ivShell;
    @BindView(R.id.add_bookshelf_ibtn)
    ImageButton addBookshelf;
    @BindView(R.id.back_bookshelf_ibtn)
    ImageButton backIbtn;
    @BindView(R.id.line_view)
    View lineView;
    @BindView(R.id.rl_zhuiding)
    RelativeLayout rlZhuiding;
    @BindView(R.id.rl_subscribe)
    RelativeLayout rlSubscribe;
    @BindView(R.id.bottol_rl)
    RelativeLayout bottolRl;
    @BindView(R.id.iv_gift)
    TextView ivGift;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.iv_reward)
    TextView ivReward;
    @BindView(R.id.rl_hurry)
    RelativeLayout rlHurry;
    @BindView(R.id.month_ll)
    LinearLayout monthLl;
    @BindView(R.id.rv_comment)
    MyRecyclerView rvComment;
    @BindView(R.id.tv_trial)
    TextView tvTrial;
    @BindView(R.id.recomend_ll)
    LinearLayout recomendLl;
    @BindView(R.id.rl_honor)
    RelativeLayout rlHonor;
    @BindView(R.id.tv_change_recommend)
    TextView tvChangeRecommend;
    @BindView(R.id.iv_hurry_more)
    ImagePressedView ivHurryMore;
    @BindView(R.id.iv_recommend)
    TextView ivRecommend;
    @BindView(R.id.rv_recommend)
    MyRecyclerView rvRecommend;
    @BindView(R.id.ll_recommend)
    RelativeLayout llRecommend;
    @BindView(R.id.tv_fans_number)
    TextView tvFansNumber;
    @BindView(R.id.civ_fans)
    CircleImageView civFans;
    @BindView(R.id.iv_fans_more)
    ImagePressedView ivFansMore;
    @BindView(R.id.civ_hurry)
    CircleImageView civHurry;
    @BindView(R.id.tv_hurry)
    TextView tvHurry;
    @BindView(R.id.tv_hurry_number)
    TextView tvHurryNumber;
    @BindView(R.id.tv_hurry_rank)
    TextView tvHurryRank;
    @BindView(R.id.rl_fans)
    RelativeLayout rlFans;
    @BindView(R.id.rl_fan_top)
    RelativeLayout rlFanTop;
    @BindView(R.id.rl_hurry_top)
    RelativeLayout rlHurryTop;
    @BindView(R.id.iv_honor_more)
    ImageView ivHonorMore;
    @BindView(R.id.iv_honor)
    ImageView ivHonor;
    @BindView(R.id.tv_honor_title)
    TextView tvHonorTitle;
    @BindView(R.id.tv_honor_count)
    TextView tvHonorCount;
    @BindView(R.id.hurry_ll)
    LinearLayout hurryLl;
    @BindView(R.id.rl_catalog)
    LinearLayout rl_catalog;
    @BindView(R.id.rl_top_bg)
    RelativeLayout rlTopBg;
    @BindView(R.id.ll_extra_info)
    LinearLayout llExtra;
    @BindView(R.id.ll_count)
    LinearLayout llCount;
    @BindView(R.id.rv_alike)
    MyRecyclerView rvAlike;
    @BindView(R.id.rl_alike)
    RelativeLayout rlAlike;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.rl_list)
    RelativeLayout rlList;
    @BindView(R.id.tv_list_more)
    TextView tvListMore;
    @BindView(R.id.tv_no_comment)
    TextView tvNoComment;
    @BindView(R.id.rl_no_comment)
    RelativeLayout rlNoComment;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.tv_change_like)
    TextView tvChangeLike;
    @BindView(R.id.tv_alike_tip)
    TextView tvAlikeTip;
    @BindView(R.id.tv_recommend_tip)
    TextView tvRecommendTip;
    @BindView(R.id.tv_comment_more)
    TextView tvCommentMore;
    @BindView(R.id.iv_poster)
    ImageView ivPoster;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.tv_desc)
    MoreTextView tvDesc;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.status_ll)
    LinearLayout statusLl;
    @BindView(R.id.tagContainer)
    TagContainerLayout tagContainer;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.tv_novel)
    SongBoldText tvNovel;
    @BindView(R.id.tv_hot)
    TextView tvHot;
    @BindView(R.id.tv_sub)
    TextView tvSub;
    @BindView(R.id.v_state)
    StateView stateView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_subscribe)
    ImageView ivSubscribe;
    @BindView(R.id.iv_category_vip)
    ImageView ivCategoryVip;
    @BindView(R.id.tv_month)
    TextView tvMonth;

    /**
     * Copied from the detail in bindBookDetail and sent in the HomeEvent of menu option 0. It is 0
     * until a detail has been bound.
     */
    private int novelSex;
    /**
     * Scroll offset in pixels (182dp converted) beyond which onScrollChanged makes the top bar
     * opaque and shows the title.
     */
    private int topThreshold = ScreenUtils.dpToPx(182);

    /**
     * Set from the "isLast" extra. It fixes the bar as opaque in loadData, makes onScrollChanged
     * return at once, and lets bindBookDetail fill the title and both subscription toggles.
     */
    @Autowired(name = "isLast")
    boolean isLast;

    /**
     * Remembers the bar's current style, so onScrollChanged only recolours the bar and status bar
     * when the threshold is crossed, not on every scroll step.
     */
    private boolean barTransparent = true;

    /**
     * Null until onDetailLoaded runs, and replaced by each later load from refresh or ReloadEvent.
     * Click handlers check it before use.
     */
    private BookDetail bookDetail;
    private BookAlikeAdapter recommendAdapter;
    private BookAlikeAdapter alikeAdapter;
    private DetailListAdapter listAdapter;

    private CommentAdapter commentAdapter;
    /**
     * Reassigned on every ticket-button tap. The instance built in initView never gets a listener.
     */
    private InteractDialog interactDialog;
    /**
     * The same list object is always kept and only its contents are replaced. It is empty until
     * the directory arrives, and then ll_listen and tv_trial fall back to a Chapter built from the
     * detail fields.
     */
    private List<Chapter> chapters = new ArrayList<>();
    /**
     * Last full list given to showAlikeBooks. The change buttons page through it again without
     * reloading.
     */
    private List<BookPoster> alikeBooks = new ArrayList<>();
    /**
     * Count of 4-book pages shown in the current pass over alikeBooks. showAlikeBooks increments
     * it before slicing and resets it to 0 after the last page.
     */
    private int alikePage = 0;

    public static final int DEFAULT_NOVEL_ID = 9999;


    /**
     * Runs the first data requests. The novel id comes from the BookPoster, or from novelId when
     * none was passed.
     */
    @Override
    protected void loadData() {
        super.loadData();
        // An intent without "book" falls back to novel_id. With an id of zero or below there is
        // nothing to load, so the screen closes before any request is made.
        if (bookPoster == null) {
            if (novelId<=0) {
                ToastUtils.showShort("获取书籍信息失败！");
                finish();
                return;
            }
            bookPoster = new BookPoster(novelId);
        }
        // Detail and directory are requested side by side, and this activity receives them in
        // onDetailLoaded and onDirectoryLoaded.
        getPresenter().loadBookDetail(bookPoster.getNovel_id(),isSearch);
        getPresenter().loadDirectory(bookPoster.getNovel_id());
        // Compact layout: the header, catalog and extra-info blocks and the bottom bar are hidden,
        // and the subscribe, auto-subscribe and bookshelf rows are shown instead.
        if (isLast) {
            llExtra.setVisibility(View.GONE);
            rl_catalog.setVisibility(View.GONE);
            rlTopBg.setVisibility(View.GONE);
            rlSubscribe.setVisibility(View.VISIBLE);
            rlZhuiding.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
            bottolRl.setVisibility(View.GONE);
            bookshelfLL.setVisibility(View.VISIBLE);
            // Places the auto-subscribe row below the 45dp bar and the status bar. For example, a
            // 90px bar plus a 48px status bar gives a top margin of 138px.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) rlZhuiding.getLayoutParams();
            layoutParams.topMargin = ScreenUtils.dpToPx(45) + ScreenUtils.getStatusBarHeight();
            rlZhuiding.setLayoutParams(layoutParams);
            // Keeps the flag in step with the opaque bar set below. onScrollChanged returns early
            // in this mode and never resets it.
            barTransparent = false;
            if (ThemeManager.getInstance().isNight()) {
                rlBar.setBackgroundColor(getResources().getColor(R.color.color_bar_night));
                tvTitle.setTextColor(getResources().getColor(R.color.color_title_night));
                ImmersionBar.with(this).statusBarColor(R.color.color_bar_night).init();
            } else {
                rlBar.setBackgroundColor(getResources().getColor(R.color.color_bar));
                tvTitle.setTextColor(getResources().getColor(R.color.color_title));
                ImmersionBar.with(this).statusBarColor(R.color.color_bar).init();
            }
        }

    }

    @Override
    protected void initLifecycle() {
        super.initLifecycle();
        EventBus.getDefault().register(this);
        ImmersionBar.with(this)
                .reset()
                .fullScreen(true)
                .statusBarDarkFont(!ThemeManager.getInstance().isNight())
                .init();
        // The window is full-screen, so the header background grows by the status bar height
        // (240dp plus that height). The content and the top bar are pushed down by the same
        // amount.
        ViewGroup.LayoutParams layoutParams1 = rlTopBg.getLayoutParams();
        layoutParams1.height = ScreenUtils.getStatusBarHeight() + ScreenUtils.dpToPx(240);
        rlTopBg.setLayoutParams(layoutParams1);

        ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams) rlContent.getLayoutParams();
        layoutParams2.topMargin = ScreenUtils.getStatusBarHeight();
        rlContent.setLayoutParams(layoutParams2);

        // The bottom margin equals the navigation bar height, which keeps the refresh layout and
        // its list clear of that bar.
        ViewGroup.MarginLayoutParams layoutParams3 = (ViewGroup.MarginLayoutParams) mFreshView.getLayoutParams();
        layoutParams3.bottomMargin = ScreenUtils.getNaviHeight(this);
        mFreshView.setLayoutParams(layoutParams3);

        ViewGroup.MarginLayoutParams layoutParams4 = (ViewGroup.MarginLayoutParams) rlBar.getLayoutParams();
        layoutParams4.topMargin = ScreenUtils.getStatusBarHeight();
        rlBar.setLayoutParams(layoutParams4);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scroll_detail;
    }

    /**
     * Drops Glide's memory cache, then builds the adapters and sets up the four lists. Nested
     * scrolling is turned off on each list so that the enclosing NestedScrollView does all the
     * scrolling.
     */
    @Override
    protected void initView() {
        GlideApp.get(this).clearMemory();
        interactDialog = new InteractDialog(this, 0);
        recommendAdapter = new BookAlikeAdapter(this);
        // Recommendations and alike books are both 4-column grids, which matches the 4-book pages
        // that showAlikeBooks cuts.
        rvRecommend.setLayoutManager(new GridLayoutManager(this, 4));
        rvRecommend.setAdapter(recommendAdapter);
        rvRecommend.setHasFixedSize(true);
        rvRecommend.setNestedScrollingEnabled(false);

        alikeAdapter = new BookAlikeAdapter(this);
        rvAlike.setLayoutManager(new GridLayoutManager(this, 4));
        rvAlike.setAdapter(alikeAdapter);
        rvAlike.setHasFixedSize(true);
        rvAlike.setNestedScrollingEnabled(false);

        commentAdapter = new CommentAdapter(this);
        rvComment.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvComment.setAdapter(commentAdapter);
        rvComment.setHasFixedSize(true);
        rvComment.setNestedScrollingEnabled(false);

        listAdapter = new DetailListAdapter(this);
        rvList.setAdapter(listAdapter);
        // Orientation 1 is LinearLayoutManager.VERTICAL, the same as the comment list's explicit
        // constant.
        rvList.setLayoutManager(new LinearLayoutManager(this, 1, false));
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(false);

    }

    /**
     * An empty result clears the adapter but leaves llList's visibility as it was. A non-empty one
     * makes the section visible.
     */
    @Override
    public void showBookLists(List<BookList> bookLists) {
        if (bookLists.isEmpty()) {
            listAdapter.setNewData(new ArrayList<>());
        } else {
            llList.setVisibility(View.VISIBLE);
            listAdapter.setNewData(bookLists);
        }
    }

    /**
     * Wires scrolling, pull-to-refresh, the item clicks of all four adapters and tag taps. A tag
     * tap opens the tag list route with the tag's text. The other tag callbacks do nothing.
     */
    @Override
    protected void initListener() {
        super.initListener();
        // The cast selects NestedScrollView's own scroll-listener overload for the method
        // reference, instead of View's.
        scView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onScrollChanged);
        mFreshView.setOnRefreshListener(this::refreshDetail);

        recommendAdapter.setOnItemClickListener(this::onRecommendItemClick);
        alikeAdapter.setOnItemClickListener(this::onAlikeItemClick);
        commentAdapter.setOnItemClickListener(this::onCommentItemClick);
        commentAdapter.setOnItemChildClickListener(this::onCommentChildClick);
        listAdapter.setOnItemChildClickListener(this::onListChildClick);
        tagContainer.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagLongClick(int position, String text) {

            }

            @Override
            public void onTagClick(int position, String text) {
                ARouter.getInstance().build("/main/tag_list").withString("tag", text).navigation();
            }

            @Override
            public void onTagCrossClick(int position) {

            }

            @Override
            public void onSelectedTagDrag(int position, String text) {

            }
        });
    }

    /**
     * t is the vertical scroll offset. For example, with a 546px threshold, scrolling to t=600
     * turns the bar opaque once, further scrolling changes nothing, and going back to t=500 makes
     * it transparent again.
     */
    private void onScrollChanged(NestedScrollView nestedScrollView, int l, int t, int oldl, int oldt) {
        if (isLast) {
            return;
        }
        if (t > topThreshold) {
            if (barTransparent) {
                barTransparent = false;
                // Before the detail arrives the title stays empty. It is only filled on the next
                // crossing after load.
                if (bookDetail != null)
                    tvTitle.setText(bookDetail.getNovel_name());
                if (ThemeManager.getInstance().isNight()) {
                    rlBar.setBackgroundColor(getResources().getColor(R.color.color_bar_night));
                    tvTitle.setTextColor(getResources().getColor(R.color.color_title_night));
                    ImmersionBar.with(this).statusBarColor(R.color.color_bar_night).init();
                } else {
                    rlBar.setBackgroundColor(getResources().getColor(R.color.color_bar));
                    tvTitle.setTextColor(getResources().getColor(R.color.color_title));
                    ImmersionBar.with(this).statusBarColor(R.color.color_bar).init();
                }
            }
        } else {
            // Going back above the threshold clears the title and makes both bar and status bar
            // transparent. The title text colour is left as it was.
            if (!barTransparent) {
                barTransparent = true;
                tvTitle.setText("");
                rlBar.setBackgroundColor(getResources().getColor(R.color.transparent));
                ImmersionBar.with(this).statusBarColor(R.color.transparent).init();
            }
        }
    }

    /**
     * Pull-to-refresh only reloads the detail, not the directory. The spinner is stopped by
     * finishRefresh in onDetailLoaded.
     */
    private void refreshDetail(RefreshLayout refreshLayout) {
        if (bookPoster != null){
            getPresenter().loadBookDetail(bookPoster.getNovel_id(),isSearch);
        }
    }

    /**
     * Passes the tapped BookPoster under "book", as this screen's own injector expects.
     */
    private void onRecommendItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        ARouter.getInstance().build("/main/book_detail").withParcelable("book", recommendAdapter.getItem(i)).navigation();
    }

    private void onAlikeItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        L.e(TAG, "onClick = ");
        ARouter.getInstance().build("/main/book_detail").withParcelable("book", alikeAdapter.getItem(i)).navigation();
    }

    /**
     * Comment taps need a stored token, otherwise login starts. The reply list receives both the
     * comment id and its novel id.
     */
    private void onCommentItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (TokenManager.getInstance().getTokenInfo() == null) {
            LoginManager.getInstance().startLogin(this);
            return;
        }
        NovelComment novelComment = commentAdapter.getItem(i);
        ARouter.getInstance().build("/main/reply_list").withInt("commentId", novelComment.getId()).withInt("novelId", novelComment.getNovel_id()).navigation();
    }

    /**
     * The last argument is 2 when the comment is already liked and 1 otherwise, so the presenter
     * can reverse or apply the like. The result returns through onCommentLikeChanged. ThumbDialog
     * pops up at once, without waiting for that result.
     */
    private void onCommentChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (TokenManager.getInstance().getTokenInfo() == null) {
            LoginManager.getInstance().startLogin(this);
            return;
        }
        if (view.getId() == R.id.tv_thumb_num) {
            getPresenter().likeComment(1, commentAdapter.getItem(i).getId(), UserManager.getInstance().getUserId(), i, commentAdapter.getItem(i).isDing() ? 2 : 1);
            new XPopup.Builder(this)
                    .popupType(PopupType.Center)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(true)
                    .hasShadowBg(false)
                    .asCustom(new ThumbDialog(this))
                    .show();
        }
    }

    /**
     * Only the tv_detail child of a book-list row reacts; it opens that list's detail with the
     * BookList parcelable.
     */
    private void onListChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (view.getId() == R.id.tv_detail) {
            ARouter.getInstance().build("/main/list_detail").withParcelable("list", listAdapter.getItem(i)).navigation();

        }
    }


    /**
     * One handler serves all these ids. Without a logged-in user, any id outside the exempt list
     * in the first condition starts login and stops there. Exempt ids run their case as normal.
     */
    @OnClick({R.id.iv_recommend, R.id.iv_month, R.id.iv_reward, R.id.iv_gift, R.id.iv_hurry, R.id.tv_comment_more
            , R.id.tv_trial, R.id.rl_fans, R.id.rl_catalog, R.id.tv_shell, R.id.rl_hurry, R.id.write_review_iv
            , R.id.tv_author, R.id.tv_list_more, R.id.ll_listen, R.id.tv_change, R.id.tv_change_recommend
            , R.id.iv_honor_more, R.id.rl_honor, R.id.iv_back, R.id.iv_subscribe, R.id.iv_zhuiding, R.id.iv_option,
            R.id.status_ll, R.id.add_bookshelf_ibtn, R.id.recomend_ll, R.id.month_ll, R.id.hurry_ll,
            R.id.back_bookshelf_ibtn})
    public void onViewClicked(View view) {
        if (UserManager.getInstance().getUser() == null && view.getId() != R.id.tv_author && view.getId() != R.id.tv_change_like && view.getId() != R.id.tv_change_recommend && view.getId() != R.id.tv_trial && view.getId() != R.id.rl_catalog
                && view.getId() != R.id.rl_fans && view.getId() != R.id.iv_honor_more && view.getId() != R.id.rl_honor && view.getId() != R.id.tv_list_more && view.getId() != R.id.ll_listen && view.getId() != R.id.iv_back && view.getId() != R.id.iv_option && view.getId() != R.id.rl_hurry) {
            LoginManager.getInstance().startLogin(this);
            return;
        }
        switch (view.getId()) {

            case R.id.iv_back:
                finish();
                break;
            // Each ticket button builds a new bottom-sheet InteractDialog with its own type code
            // and this activity as listener. The user's choice comes back through the matching
            // on...Selected callback.
            case R.id.hurry_ll:
            case R.id.iv_hurry:
                interactDialog = new InteractDialog(this, 4);
                interactDialog.setOnInteractListener(this);
                new XPopup.Builder(this)
                        .popupType(PopupType.Bottom)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(interactDialog)
                        .show();
                break;
            case R.id.iv_month:
            case R.id.month_ll:
                interactDialog = new InteractDialog(this, 1);
                interactDialog.setOnInteractListener(this);
                new XPopup.Builder(this)
                        .popupType(PopupType.Bottom)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(interactDialog)
                        .show();
                break;

            case R.id.iv_recommend:
            case R.id.recomend_ll:
                interactDialog = new InteractDialog(this, 0);
                interactDialog.setOnInteractListener(this);
                new XPopup.Builder(this)
                        .popupType(PopupType.Bottom)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(interactDialog)
                        .show();
                break;
            case R.id.iv_gift:
                interactDialog = new InteractDialog(this, 3);
                interactDialog.setOnInteractListener(this);
                new XPopup.Builder(this)
                        .popupType(PopupType.Bottom)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(interactDialog)
                        .show();
                break;
            case R.id.iv_reward:
                interactDialog = new InteractDialog(this, 2);
                interactDialog.setOnInteractListener(this);
                new XPopup.Builder(this)
                        .popupType(PopupType.Bottom)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(interactDialog)
                        .show();
                break;
            // Adding happens only after the detail has loaded and only if it is not already on the
            // shelf. The UI switches in onAddedToShelf, which also sets the shelf flag so repeat
            // taps do nothing.
            case R.id.add_bookshelf_ibtn:
            case R.id.tv_shell:
                if (bookPoster != null && bookDetail != null)
                    if (!bookDetail.isShelf())
                        getPresenter().addToShelf(UserManager.getInstance().getUserId(), bookPoster.getNovel_id());
                break;
            // Opens the main screen, posts BackShelfEvent for it and closes this page. Menu option
            // 1 does the same steps in a different order.
            case R.id.back_bookshelf_ibtn:
                ARouter.getInstance().build("/main/main").navigation();
                EventBus.getDefault().post(new BackShelfEvent());
                finish();
                break;
            // Closes any open reader first, so the new one starts fresh, in listen mode. With no
            // directory or a chapter_id of 0, a Chapter is built from the detail's own chapter
            // fields. Otherwise the chapter with that id is looked up in chapters, and the first
            // chapter is used if none matches.
            case R.id.ll_listen:
                if (bookDetail != null) {
                    ActivityCollector.get().finishActivity(ReadActivity.class.getSimpleName());
                    if (chapters.isEmpty() || bookDetail.getChapter_id() == 0) {
                        ARouter.getInstance().build("/main/book_read").withParcelable("book", bookDetail)
                                .withBoolean("listen", true)
                                .withParcelable("mChapter", new Chapter(bookDetail
                                        .getChapter_id(), bookDetail.getChapter_order(), bookDetail.getChapter_ispay(),
                                        bookDetail.getIs_subscribe(), bookDetail.getChapter_name(), bookDetail.getPrice(), bookDetail.getChapter_version())).navigation();
                    } else {
                        Parcelable chapter = ChapterHelper.getInstance().findChapter(bookDetail.getChapter_id(), chapters);
                        ARouter.getInstance().build("/main/book_read").withParcelable("book", bookDetail)
                                .withParcelable("mChapter", chapter == null ? chapters.get(0) : chapter).withBoolean("listen", true).navigation();
                    }
                }
                break;
            // The same chapter choice as ll_listen, but the reader opens without the listen flag.
            case R.id.tv_trial:
                if (bookDetail != null) {
                    ActivityCollector.get().finishActivity(ReadActivity.class.getSimpleName());
                    if (chapters.isEmpty() || bookDetail.getChapter_id() == 0) {
                        ARouter.getInstance().build("/main/book_read").withParcelable("book", bookDetail)
                                .withParcelable("mChapter", new Chapter(bookDetail
                                        .getChapter_id(), bookDetail.getChapter_order(), bookDetail.getChapter_ispay(),
                                        bookDetail.getIs_subscribe(), bookDetail.getChapter_name(), bookDetail.getPrice(), bookDetail.getChapter_version())).navigation();
                    } else {
                        Parcelable chapter = ChapterHelper.getInstance().findChapter(bookDetail.getChapter_id(), chapters);
                        ARouter.getInstance().build("/main/book_read").withParcelable("book", bookDetail)
                                .withParcelable("mChapter", chapter == null ? chapters.get(0) : chapter).navigation();
                    }
                }
                break;
            // Calling showAlikeBooks again with the stored list moves to the next 4 books,
            // wrapping back to the first page after the last.
            case R.id.tv_change_like:
                showAlikeBooks(alikeBooks);
                break;
            case R.id.tv_change:
                showAlikeBooks(alikeBooks);
                break;
            // Requests a fresh recommendation set for the book's second type. The result arrives
            // in showRecommend or hideRecommend.
            case R.id.tv_change_recommend:
                getPresenter().loadRecommend(bookDetail.getSecond_type());
                break;
            case R.id.tv_author:
                if (bookDetail != null)
                    ARouter.getInstance().build("/main/homepage").withInt("id", bookDetail.getUser_id()).withBoolean("isAuthor", true).navigation();
                break;
            // Both routes open the comment screen with the detail. "focus" is false here and true
            // for write_review_iv.
            case R.id.tv_comment_more:
                if (bookDetail != null)
                    ARouter.getInstance().build("/main/comment").withParcelable("book", bookDetail).withBoolean("focus", false).navigation();
                break;
            case R.id.write_review_iv:
                if (bookDetail != null)
                    ARouter.getInstance().build("/main/comment").withParcelable("book", bookDetail).withBoolean("focus", true).navigation();
                break;
            // Menu anchored to the right of ivOption, shifted 10dp up. The chosen index goes to
            // onOptionSelected.
            case R.id.iv_option:
                new XPopup.Builder(this)
                        .hasShadowBg(false)
                        .popupType(PopupType.AttachView)
                        .offsetY(ScreenUtils.dpToPx(-10))
                        .popupPosition(PopupPosition.Right)
                        .atView(ivOption)
                        .asCustom(new BookOptionDialog(this, this::onOptionSelected)).show();
                break;
            // Sends 1 when the book is currently auto-subscribed and 0 otherwise. The outcome
            // comes back in onSubscribeChanged.
            case R.id.iv_subscribe:
                if (bookDetail != null)
                    getPresenter().changeSubscribe(String.valueOf(bookDetail.getNovel_id()), bookDetail.isAutoSubscribed() ? 1 : 0);
                break;
            case R.id.iv_zhuiding:
                // The presenter sends the other auto_subscribe value. The result arrives in
                // onAutoSubscribeChanged.
                if (bookDetail != null)
                    getPresenter().changeAutoSubscribe(String.valueOf(bookDetail.getNovel_id()), bookDetail.getAuto_subscribe());
                break;
            case R.id.rl_catalog:
                if (bookDetail != null)
                    ARouter.getInstance().build("/main/book_option").withParcelable("book", bookDetail).navigation();
                break;
            // The urge screen receives the novel id together with the detail's urge count and VIP
            // word count.
            case R.id.rl_hurry:
                if (bookDetail != null)
                    ARouter.getInstance().build("/main/hurry").withInt("novel_id", bookDetail.getNovel_id()).withInt("hurry", bookDetail.getUrgenum()).withInt("word", bookDetail.getVipwordnum()).navigation();
                break;
            // These use bookPoster's id, not bookDetail's, so they do not depend on the detail
            // having loaded.
            case R.id.rl_honor:
            case R.id.iv_honor_more:
                ARouter.getInstance().build("/main/activity_honor").withInt("novel_id", bookPoster.getNovel_id()).navigation();
                break;
            case R.id.rl_fans:
                if (bookPoster != null)
                    ARouter.getInstance().build("/main/fans").withInt("novel_id", bookPoster.getNovel_id()).navigation();
                break;
            case R.id.tv_list_more:
                if (bookDetail != null)
                    ARouter.getInstance().build("/main/relation_list").withInt("novel_id", bookDetail.getNovel_id()).navigation();
                break;
            default:
                break;
        }
    }

    @Override
    public void showStateError() {
        stateView.showError();
    }

    /**
     * Shows the recommendation section and replaces its grid contents with the new list.
     */
    @Override
    public void showRecommend(List<BookPoster> bookPosters) {
        llRecommend.setVisibility(View.VISIBLE);
        recommendAdapter.setNewData(bookPosters);
    }

    @Override
    public void onHurryGiven() {
        ToastUtils.showShort("赠送催更票成功！");
    }

    /**
     * Marks the cached detail as shelved, so the add buttons stop calling the presenter, and
     * switches label, icons and text colour to the added style for the current theme.
     */
    @Override
    public void onAddedToShelf() {
        if(bookDetail!=null){
            bookDetail.setIs_shelf(true);
            tvShell.setText("已在书架");
            ivShell.setImageResource(R.mipmap.icon_detail_shell_added);
            addBookshelf.setImageResource(R.mipmap.added_bookshelf_btn);
            if (ThemeManager.getInstance().isNight()) {
                tvShell.setTextColor(Color.parseColor("#999999"));
            } else {
                tvShell.setTextColor(Color.parseColor("#C2C2C2"));
            }
        }
    }

    /**
     * 1 means auto-subscribe is on. The new value is stored so the next iv_zhuiding tap sends from
     * the updated state.
     */
    @Override
    public void onAutoSubscribeChanged(int subscribe_auto_new) {
        ToastUtils.showShort(subscribe_auto_new == 1 ? "开启自动追订成功！" : "关闭自动追订成功！");
        bookDetail.setAuto_subscribe(subscribe_auto_new);
        ivZhuiding.setSelected(subscribe_auto_new == 1);
    }

    /**
     * The field is set before bindBookDetail, which reads this.bookDetail for the blurred cover.
     * Recommend, alike and book-list loads are chained here because they need the second type or
     * id from the detail.
     */
    @Override
    public void onDetailLoaded(BookDetail bookDetail) {
        this.bookDetail = bookDetail;
        getPresenter().loadRecommend(bookDetail.getSecond_type());
        getPresenter().loadAlike(bookDetail.getNovel_id());
        getPresenter().loadBookLists(bookDetail.getNovel_id());
        bindBookDetail(bookDetail);
        mFreshView.finishRefresh();
        stateView.showContent();
        // Shelf buttons are styled from the server flag on every load. The not-shelved style uses
        // darker text than the added style.
        if (bookDetail.isShelf()) {
            tvShell.setText("已在书架");
            addBookshelf.setImageResource(R.mipmap.added_bookshelf_btn);
            ivShell.setImageResource(R.mipmap.icon_detail_shell_added);
            if (ThemeManager.getInstance().isNight()) {
                tvShell.setTextColor(Color.parseColor("#999999"));
            } else {
                tvShell.setTextColor(Color.parseColor("#C2C2C2"));
            }
        } else {
            tvShell.setText("加入书架");
            addBookshelf.setImageResource(R.mipmap.add_bookshelf_btn);
            ivShell.setImageResource(R.mipmap.icon_detail_shell);
            if (ThemeManager.getInstance().isNight()) {
                tvShell.setTextColor(Color.parseColor("#888888"));
            } else {
                tvShell.setTextColor(Color.parseColor("#333333"));
            }
        }
    }

    /**
     * Replaces the contents of the existing list, so a reload never leaves chapters from an
     * earlier directory.
     */
    @Override
    public void onDirectoryLoaded(ArrayList<DirectoryBean> directoryList) {
        chapters.clear();
        chapters.addAll(ChapterHelper.getInstance().toChapters(directoryList));
    }

    /**
     * Updates the cached detail as well as the toggle, so the next iv_subscribe tap sends the
     * opposite value.
     */
    @Override
    public void onSubscribeChanged(boolean isSubscribed) {
        ToastUtils.showShort(isSubscribed ? "开启无痕订阅成功！" : "关闭无痕订阅成功！");
        bookDetail.autoSubscribe(isSubscribed);
        ivSubscribe.setSelected(isSubscribed);
    }

    /**
     * Shows the next page of 4. With 10 books, the calls show items 0-3, then 4-7, then 8-9, where
     * min(12,10)=10 resets the page to 0, and then 0-3 again. An empty list shows nothing and
     * resets at once.
     */
    @Override
    public void showAlikeBooks(List<BookPoster> bookPosters) {
        alikeBooks = bookPosters;
        rlAlike.setVisibility(View.VISIBLE);
        int min = Math.min((++alikePage) * 4, bookPosters.size());
        alikeAdapter.setNewData(bookPosters.subList((alikePage - 1) * 4, min));
        if (min >= bookPosters.size()) {
            alikePage = 0;
        }
    }

    @Override
    public void hideAlike() {
        rlAlike.setVisibility(View.GONE);
    }

    /**
     * Indexes of the BookOptionDialog entries: 0 goes home with the novel's sex in a HomeEvent, 1
     * goes back to the shelf, 2 shares, 3 opens search and 4 opens the report form for this novel.
     */
    private void onOptionSelected(int option) {
        switch (option) {
            case 0:
                EventBus.getDefault().post(new HomeEvent(novelSex));
                ARouter.getInstance().build("/main/main").navigation();
                finish();
                break;
            case 1:
                ARouter.getInstance().build("/main/main").navigation();
                EventBus.getDefault().post(new BackShelfEvent());
                finish();
                break;
            case 2:
                if (bookDetail != null)
                    showShare();
                break;
            case 3:
                ARouter.getInstance().build("/main/search").navigation();
                break;
            case 4:
                if (bookDetail != null) {
                    ReportRequestBean reportRequestBean = new ReportRequestBean();
                    reportRequestBean.setNovel_id(bookDetail.getNovel_id());
                    LoggerManager.d("reportRequestBean:novel_id:$" + novelId + reportRequestBean.toString());
                    ARouter.getInstance().build("/main/new_report").withInt("type", 1).withObject("reportRequest", reportRequestBean).withString("title", bookDetail.getNovel_name()).navigation();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Bottom-sheet ShareDialog whose callback passes the chosen platform and share type to
     * shareNovel. It is only reached with a loaded detail.
     */
    private void showShare() {
        new XPopup.Builder(this)
                .popupType(PopupType.Bottom)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(new ShareDialog(this, (type, shareType) -> {
                    shareNovel(type, shareType);
                }))
                .show();

    }


    /**
     * Logs a "share" analytics event tagged with shareType, then asks ShareManager for the share
     * content of this novel on that platform. On success the content goes to PlatformManager, and
     * on failure a toast is shown.
     */
    private void shareNovel(int platform, String shareType) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("share_type", shareType);
        MobclickAgent.onEventObject(this, "share", maps);
        ShareManager.getInstance().getShareInfo(platform, bookDetail.getNovel_id(), new ShareManager.ShareCallback() {
            @Override
            public void onShareSuccess(int share_media, ShareBean shareBean) {
                PlatformManager.getInstance().share(platform, shareBean, NovelActivity.this);
            }

            @Override
            public void onShareFailed(String message) {
                ToastUtils.showShort("分享失败，请稍后重试！");
            }
        });
    }


    /**
     * Copies the detail into the views. The cover is loaded twice: blurred into the header (night
     * or white blur depending on theme) and plain into the poster.
     */
    private void bindBookDetail(BookDetail bookDetail) {
        // In compact mode the bar is always opaque, so the title and both subscription toggles are
        // filled here rather than by scrolling.
        if (isLast) {
            tvTitle.setText(bookDetail.getNovel_name());
            ivSubscribe.setSelected(bookDetail.isAutoSubscribed());
            ivZhuiding.setSelected(bookDetail.getAuto_subscribe() == 1);
        }
        novelSex = bookDetail.getNovel_sex();
        MyGlideApp.with(this).load(this.bookDetail.getNovel_cover()).apply(RequestOptions.bitmapTransform(ThemeManager.getInstance().isNight() ? new NightBlurTransformation() : new WhiteBlurTransformation())).into(ivTop);
        MyGlideApp.with(this).load(bookDetail.getNovel_cover()).into(ivPoster);
        tvAuthor.setText(new StringBuilder().append("作者：").append(bookDetail.getNovel_author()));
        tvNovel.setText(bookDetail.getNovel_name());
        // An empty description, or an empty category name, leaves the earlier text in place.
        if (!TextUtils.isEmpty(bookDetail.getNovel_info()))
            tvDesc.setText(bookDetail.getNovel_info());
        if (!TextUtils.isEmpty(bookDetail.getNovel_newcname())) {
            tvCategory.setText(bookDetail.getNovel_newcname());
            // The VIP badge next to the category shows only when the category's ispay flag is 1.
            ivCategoryVip.setVisibility(bookDetail.getNovel_newcid_ispay() == 1 ? View.VISIBLE : View.GONE);
        }
        tvSub.setText(bookDetail.getSecond_typename() + " | " + bookDetail.getType_name() + " | " + bookDetail.getSignStatus());
        // "a,b,c" becomes three tags and "a" a single tag. An empty or null tag string leaves the
        // previous tags.
        if (!TextUtils.isEmpty(bookDetail.getNovel_tags())) {
            if (bookDetail.getNovel_tags().contains(",")) {
                tagContainer.setTags(java.util.Arrays.asList(bookDetail.getNovel_tags().split(",")));
            } else {
                tagContainer.setTags(java.util.Collections.singletonList(bookDetail.getNovel_tags()));
            }
        }

        tvStatus.setText(bookDetail.getNovel_process());
        tvSum.setText(BookTextFormat.formatWordCount(bookDetail.getNovel_wordnumber()));
        tvRecommend.setText(BookTextFormat.formatCount(bookDetail.getRec_ticket()));
        tvMonth.setText(BookTextFormat.formatCount(bookDetail.getMonth_ticket()));
        tvHurry.setText(BookTextFormat.formatCount(bookDetail.getUrgenum()));
        // Top fan and top urger rows each show only when the detail has that entry. The avatar URL
        // is ImageConfig.HOST followed by the user's head path.
        if (bookDetail.getFirstfans() != null) {
            rlFanTop.setVisibility(View.VISIBLE);
            GlideApp.with(this).load(ImageConfig.HOST + bookDetail.getFirstfans().getUser_head()).into(civFans);
            tvFansNumber.setText(BookTextFormat.formatNumber(bookDetail.getFirstfans().getFans_exp()));
        } else {
            rlFanTop.setVisibility(View.GONE);
            tvFansNumber.setText("");
        }
        if (bookDetail.getFirsturge() != null) {
            rlHurryTop.setVisibility(View.VISIBLE);
            GlideApp.with(this).load(ImageConfig.HOST + bookDetail.getFirsturge().getUser_head()).into(civHurry);
            tvHurryNumber.setText(BookTextFormat.formatNumber(bookDetail.getFirsturge().getNumber()));
        } else {
            rlHurryTop.setVisibility(View.GONE);
            tvHurryNumber.setText("");
        }
        // With comments, the placeholder hides and the "more" label shows the total, e.g. the
        // comment_more string followed by "(12)". With none, the placeholder shows and the label
        // hides.
        if (bookDetail.getCommentlist().size() > 0) {
            rlNoComment.setVisibility(View.GONE);
            commentAdapter.setNewData(bookDetail.getCommentlist());
            tvCommentMore.setVisibility(View.VISIBLE);
            tvCommentMore.setText(getString(R.string.comment_more) + "(" + bookDetail.getNovel_comment_number() + ")");
        } else {
            rlNoComment.setVisibility(View.VISIBLE);
            tvCommentMore.setVisibility(View.GONE);
        }

        // Without a medal the honour views keep whatever they showed before.
        BookDetail.MedalInfo medal = bookDetail.getMedal();
        if (medal != null) {
            MyGlideApp.with(this).load(medal.getMedal_img()).into(ivHonor);
            tvHonorTitle.setText(medal.getMedal_name());
            tvHonorCount.setText(new StringBuilder().append(medal.getNumber()).append("个荣誉"));
        }

        tvHot.setText(String.valueOf(bookDetail.getNovel_hotvalue()));
    }

    /**
     * Only for this novel and only while the detail says it is not shelved: switches the icon and
     * text colour to the added style. The label text and bookDetail's flag stay unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BookShelfEvent bookShellEvent) {
        if (bookDetail != null && bookShellEvent.getNovelId() == bookDetail.getNovel_id()) {
            if (!bookDetail.isShelf()) {
                ivShell.setImageResource(R.mipmap.icon_detail_shell_added);
                if (ThemeManager.getInstance().isNight()) {
                    tvShell.setTextColor(Color.parseColor("#999999"));
                } else {
                    tvShell.setTextColor(Color.parseColor("#C2C2C2"));
                }
            }
        }
    }

    /**
     * Any ReloadEvent reloads the detail of the current book with the same search flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReloadEvent reloadEvent) {
        if (bookPoster != null) {
            getPresenter().loadBookDetail(bookPoster.getNovel_id(),isSearch);
        }
    }

    /**
     * Each InteractListener choice is forwarded with the current user id and bookPoster's novel
     * id, and is ignored if bookPoster is null.
     */
    @Override
    public void onGiftSelected(int type) {
        if (bookPoster != null)
            getPresenter().sendGift(UserManager.getInstance().getUserId(), bookPoster.getNovel_id(), 1, type, "");
    }

    @Override
    public void onGiftSuccess() {
        ToastUtils.showShort("赠送礼物成功！");
    }

    @Override
    public void onRewardSelected(int amount) {
        if (bookPoster != null)
            getPresenter().sendReward(UserManager.getInstance().getUserId(), bookPoster.getNovel_id(), amount);
    }

    @Override
    public void onRewardSuccess() {
        ToastUtils.showShort("打赏成功！");
    }

    @Override
    public void onRecommendTicketSelected(int num) {
        if (bookPoster != null)
            getPresenter().sendRecommendTicket(UserManager.getInstance().getUserId(), bookPoster.getNovel_id(), num);
    }

    @Override
    public void onMonthTicketSelected(int num) {
        if (bookPoster != null)
            getPresenter().sendMonthTicket(UserManager.getInstance().getUserId(), bookPoster.getNovel_id(), num);
    }

    @Override
    public void onMonthTicketSuccess() {
        ToastUtils.showShort("赠送月票成功！");
    }

    @Override
    public void showMessage(String s) {
        ToastUtils.showShort(s);
    }

    /**
     * Forwards results to UMShareAPI so the share SDK receives replies from the platform apps that
     * share opened.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Pairs with the registration in initLifecycle, so events stop reaching a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRecommendGiven() {
        ToastUtils.showShort("赠送推荐票成功！");
    }

    @Override
    public void onUrgeSelected(int catt) {
        if (bookPoster != null)
            getPresenter().sendUrge(UserManager.getInstance().getUserId(), bookPoster.getNovel_id(), catt);
    }

    /**
     * Applies the like locally: the count moves by one in the liked direction and the flag
     * follows. The notified position adds the header count, so item 2 with one header refreshes
     * adapter row 3.
     */
    @Override
    public void onCommentLikeChanged(int position, boolean isLike) {
        if (commentAdapter.getItem(position) != null) {
            commentAdapter.getItem(position).setLike_num(commentAdapter.getItem(position).getLike_num() + (isLike ? 1 : -1));
            commentAdapter.getItem(position).setDing(isLike);
            commentAdapter.notifyItemChanged(position + commentAdapter.getHeaderLayoutCount());
        }
    }

    @Override
    public void hideRecommend() {
        llRecommend.setVisibility(View.GONE);
    }

    /**
     * Only calls super. The fields injected from the first intent keep their values.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
