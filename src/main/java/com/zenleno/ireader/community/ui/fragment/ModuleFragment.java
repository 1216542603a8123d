/*
 * Shows one forum category's posts in a paged, pull-to-refresh list. It can also show a banner, a
 * sticky top list, and a hover area with fan avatars and a sort selector. Arguments injected by
 * the router set categoryId and decide which of these sections appear. loadData sends the first
 * requests, and the presenter answers through showBlogs, showBanners, showTopBlogs and showFans.
 * The fields page, sortField, isAll, isFollow and isHot hold the current query, and every change
 * to them ends in loadBlogs. The result callbacks keep page in step with the adapter by moving it
 * back one when a load fails or a later page comes back empty.
 */
package com.zenleno.ireader.community.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.CircleImageView;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.component.dialog.ThumbDialog;
import com.zenleno.ireader.community.event.CommunityEvent;
import com.zenleno.ireader.community.server.entity.forum.Blog;
import com.zenleno.ireader.community.server.request.BlogRequestBuilder;
import com.zenleno.ireader.community.ui.adapter.BlogListAdapter;
import com.zenleno.ireader.community.ui.adapter.BlogTopAdapter;
import com.zenleno.ireader.community.ui.adapter.ForumBannerAdapter;
import com.zenleno.ireader.community.ui.presenter.ModulePresenter;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libbase.base.fragment.BasePresenterFragment;
import com.zenleno.libbase.server.manager.TokenManager;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.manager.UserManager;
import com.zenleno.libservice.manager.login.LoginManager;
import com.zenleno.libservice.server.entity.FloatingAd;
import com.zenleno.libservice.server.entity.UserBean;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import scroll.Scrollable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import ad.AdClickHandler;

import merge.ListMerger;

import com.zenleno.ireader.community.ui.contract.ForumContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 一个模块的帖子显示
 */
@Route(path = "/main/community_forum_module")
public class ModuleFragment extends BasePresenterFragment<ModulePresenter> implements ForumContract.View, Scrollable {
    /**
     * Comes from the "id" argument. loadData treats 0 as all categories by setting isAll to 1.
     * Categories 4 and 9 hide the add button, and 4 also clears the presenter cache.
     */
    @Autowired(name = "id")
    int categoryId;
    /**
     * These three defaults survive when the argument is missing, because the injector passes the
     * current field value as the fallback.
     */
    @Autowired(name = "showHover")
    boolean showHover = false;
    @Autowired(name = "showBanner")
    boolean showBanner = true;
    @Autowired(name = "showTopList")
    boolean showTopList = false;

    @BindView(R.id.blogTopHeader)
    RecyclerView blogTopHeaderRv;
    @BindView(R.id.divider)
    View divider;

    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;

    // 悬浮区
    @BindView(R.id.look_all_ibtn)
    ImageButton mLookAllIbtn;
    @BindView(R.id.one_avatar_civ)
    CircleImageView mOneAvatarCiv;
    @BindView(R.id.two_avatar_civ)
    CircleImageView mTwoAvatarCiv;
    @BindView(R.id.three_avatar_civ)
    CircleImageView mThreeAvatarCiv;
    @BindView(R.id.attention_rbtn)
    RadioButton mAttentionRbtn;
    @BindView(R.id.select_rg)
    RadioGroup mSelectRg;
    @BindView(R.id.user_fance_view)
    ConstraintLayout userFanceView;
    @BindView(R.id.hover_rl)
    RelativeLayout mHoverRl;


    @BindView(R.id.fab_add)
    FloatingActionButton mFabAdd;

    @BindView(R.id.banner)
    Banner<FloatingAd, ForumBannerAdapter> mBanner;
    private ForumBannerAdapter bannerAdapter;
    /**
     * showBanners clears and refills this same list instead of replacing it, so the banner is
     * always given one list instance.
     */
    private List<FloatingAd> bannerList = new ArrayList<>();
    @BindView(R.id.coordinator)
    CoordinatorLayout mCoordinator;
    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;

    private BlogListAdapter blogListAdapter;

    /**
     * One-based page of the latest request. It is reset to 1 by refresh and by every sort or
     * filter change, raised by load-more, and lowered again by a failed or empty later page.
     */
    private int page = 1;
    /**
     * Sent as the sort field. It is "updated_at" for all posts, "post_count" for hot and
     * "created_at" for followed; setSortField can also set it from outside.
     */
    public String sortField = "updated_at";
    /**
     * Query flags with values 0 or 1. onSortChanged sets exactly one of the three, while loadData
     * only ever turns on isAll.
     */
    private int isAll = 0;
    private int isFollow = 0;
    private int isHot = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_module;
    }

    @Override
    protected void initView() {
        // bannerAdapter is created only on this branch, so it stays null when the banner is
        // hidden.
        if (showBanner) {
            mBanner.setVisibility(View.VISIBLE);
            bannerAdapter = new ForumBannerAdapter(getActivity());
            mBanner.setAdapter(bannerAdapter).addBannerLifecycleObserver(this)
                    .setIndicator(new CircleIndicator(getActivity()))
                    .setBannerRound(ScreenUtils.dpToPx(2))
                    .setOnBannerListener((data, position) -> onBannerClick((FloatingAd) data, position));
        } else {
            mBanner.setVisibility(View.GONE);
        }
        blogListAdapter = new BlogListAdapter(getActivity());
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(blogListAdapter);

        // Zeroing every duration makes changes such as the like count from onLikeChanged redraw at
        // once instead of animating.
        if (rvList.getItemAnimator() != null) {
            rvList.getItemAnimator().setChangeDuration(0);
            rvList.getItemAnimator().setAddDuration(0);
            rvList.getItemAnimator().setMoveDuration(0);
            rvList.getItemAnimator().setRemoveDuration(0);
        }
        // 悬浮区可见
        mHoverRl.setVisibility(showHover ? View.VISIBLE : View.GONE);

        mAttentionRbtn.setOnCheckedChangeListener(this::onAttentionChanged);
        mSelectRg.setOnCheckedChangeListener(this::onSortChanged);
    }

    /**
     * Only opens the login screen when no user is stored. It does not undo the checked state, and
     * loading the followed list is left to onSortChanged.
     */
    private void onAttentionChanged(CompoundButton buttonView, boolean isChecked) {
        if (UserManager.getInstance().getUser() == null) {
            LoginManager.getInstance().startLogin(getContext());
        }
    }

    /**
     * Each branch resets page to 1 and shows the loading view before requesting, so the answer
     * arrives as page 1 and replaces the list. Any checked id other than hot or attention is
     * treated as "all".
     */
    private void onSortChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.hot_rbtn) {
            isAll = 0;
            isFollow = 0;
            isHot = 1;
            page = 1;
            sortField = "post_count";
            stateView.showLoading();
            loadBlogs();
        } else if (checkedId == R.id.attention_rbtn) {
            // Without a logged-in user the checked-change listener opens the login screen and the
            // previous filter and list stay as they were.
            if (UserManager.getInstance().getUser() != null) {
                isAll = 0;
                isFollow = 1;
                isHot = 0;
                page = 1;
                sortField = "created_at";
                stateView.showLoading();
                loadBlogs();
            }
        } else {
            isAll = 1;
            isFollow = 0;
            isHot = 0;
            page = 1;
            sortField = "updated_at";
            stateView.showLoading();
            loadBlogs();
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Uses blogListAdapter, so this has to run after initView has created it.
        mFreshView.setOnRefreshListener(this::onRefresh);
        blogListAdapter.setOnLoadMoreListener(this::onLoadMore, rvList);
        blogListAdapter.setOnItemClickListener(this::onBlogItemClick);
        blogListAdapter.setOnItemChildClickListener(this::onBlogChildClick);
    }

    /**
     * Keeps the current sort and filter and asks again for page 1. showBlogs then swaps in the new
     * data with setNewData.
     */
    private void onRefresh(RefreshLayout refreshEvent) {
        page = 1;
        loadBlogs();
    }

    /**
     * The page is raised before the request. onLoadFailed or an empty result lowers it again, so
     * the same page is asked for on the next scroll.
     */
    private void onLoadMore() {
        page++;
        loadBlogs();
    }

    /**
     * Column items open the column detail with the article and column ids. Any other post opens
     * the blog detail with its id and the parcelled Blog. Each path logs its own analytics event
     * with a value of 1.
     */
    private void onBlogItemClick(BaseQuickAdapter adapter, View view, int position) {
        Blog interlocutor = blogListAdapter.getItem(position);
        if (interlocutor == null) {
            return;
        }
        if (interlocutor.isColumn()) {
            ARouter.getInstance().build("/main/community_column_detail")
                    .withInt("article_id", interlocutor.getColumn_article_id())
                    .withInt("column_id", interlocutor.getColumn_id())
                    .navigation();
            Map<String, Object> map = new HashMap<>();
            map.put("column_page_click", 1);
            MobclickAgent.onEventObject(getActivity(), "column_page_click", map);
        } else {
            ARouter.getInstance().build("/main/community_blog_detail")
                    .withInt("id", interlocutor.getId())
                    .withParcelable("blog", interlocutor)
                    .navigation();
            Map<String, Object> map = new HashMap<>();
            map.put("forum_click", 1);
            MobclickAgent.onEventObject(getActivity(), "forum_click", map);
        }
    }

    private void onBlogChildClick(BaseQuickAdapter adapter, View view, int position) {
        Blog interlocutor = blogListAdapter.getItem(position);
        if (interlocutor == null) {
            return;
        }

        // Without a token, every child action stops here after opening login, including the title
        // and comment links.
        if (TokenManager.getInstance().getToken() == null) {
            LoginManager.getInstance().startLogin(getActivity());
            return;
        }

        switch (view.getId()) {
            case R.id.tv_title:
                if (interlocutor.isColumn()) {
                    ARouter.getInstance().build("/main/community_column_detail")
                            .withInt("article_id", interlocutor.getColumn_article_id())
                            .withInt("column_id", interlocutor.getColumn_id())
                            .navigation();
                    Map<String, Object> map = new HashMap<>();
                    map.put("column_page_click", 1);
                    MobclickAgent.onEventObject(getActivity(), "column_page_click", map);
                } else {
                    ARouter.getInstance().build("/main/community_blog_detail")
                            .withInt("id", interlocutor.getId())
                            .withParcelable("blog", interlocutor)
                            .navigation();
                    Map<String, Object> map = new HashMap<>();
                    map.put("forum_click", 1);
                    MobclickAgent.onEventObject(getActivity(), "forum_click", map);
                }
                break;
            case R.id.tv_comment:
                if (interlocutor.isColumn()) {
                    ARouter.getInstance().build("/main/community_column_detail")
                            .withInt("article_id", interlocutor.getColumn_article_id())
                            .withInt("column_id", interlocutor.getColumn_id())
                            .navigation();
                    Map<String, Object> map = new HashMap<>();
                    map.put("column_page_click", 1);
                    MobclickAgent.onEventObject(getActivity(), "column_page_click", map);
                } else {
                    // Same as the title link, plus "toComment" so the detail screen is opened for
                    // commenting.
                    ARouter.getInstance().build("/main/community_blog_detail")
                            .withInt("id", interlocutor.getId())
                            .withBoolean("toComment", true)
                            .withParcelable("blog", interlocutor)
                            .navigation();
                    Map<String, Object> map = new HashMap<>();
                    map.put("forum_click", 1);
                    MobclickAgent.onEventObject(getActivity(), "forum_click", map);
                }
                break;
            case R.id.tv_like:
                if (interlocutor.isColumn()) {
                    // The action code is 2 when the item is already liked and 1 otherwise. For
                    // example, is_like true sends 2. The list only changes later, in
                    // onLikeChanged, with the same position.
                    getPresenter().likeColumn(interlocutor.getColumn_article_id(), position, interlocutor.isIs_like() ? 2 : 1);
                } else if (interlocutor.getPost() != null) {
                    getPresenter().likePost(interlocutor.getPost().getId(), position, interlocutor.isIs_like() ? 2 : 1);
                }
                // The thumb popup is shown even when no request went out, which happens for a
                // non-column item whose getPost() is null.
                new XPopup.Builder(getActivity())
                        .popupType(PopupType.Center)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(true)
                        .hasShadowBg(false)
                        .asCustom(new ThumbDialog(getActivity()))
                        .show();
                break;
            case R.id.tv_tag:
                ARouter.getInstance().build("/main/forum_tag_list").withInt("tagId", interlocutor.getCategory().getId()).navigation();
                break;
        }
    }

    /**
     * Only opens ads whose URL is non-empty and starts with "http", which also covers "https". Any
     * other banner tap is ignored.
     */
    private void onBannerClick(FloatingAd data, int position) {
        FloatingAd floatingAd = data;
        if (!TextUtils.isEmpty(floatingAd.getAd_url()) && floatingAd.getAd_url().startsWith("http")) {
            AdClickHandler.open(floatingAd);
        }
    }

    /**
     * Receives the BlogTopAdapter directly because the listener's own adapter parameter is the
     * base type. Sticky posts always open the blog detail and log no analytics event.
     */
    private void onBlogTopClick(BlogTopAdapter adapter, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Blog interlocutor = adapter.getItem(position);
        if (interlocutor == null) {
            return;
        }
        ARouter.getInstance().build("/main/community_blog_detail")
                .withInt("id", interlocutor.getId())
                .withParcelable("blog", interlocutor)
                .navigation();
    }

    /**
     * 头部用户头像区域。
     *
     * @param userBeanPageResult 用户信息
     */
    @Override
    public void showFans(PageResult<UserBean> userBeanPageResult) {
        mLookAllIbtn.setOnClickListener(ModuleFragment::openInvestorList);
        userFanceView.setVisibility(View.VISIBLE);
        List<UserBean> fansList = userBeanPageResult.getData();
        bindAvatar(fansList.size() >= 1 ? fansList.get(0).getUser_head() : "",
                fansList.size() >= 1 ? fansList.get(0).getUser_id() : 0, mOneAvatarCiv);
        bindAvatar(fansList.size() >= 2 ? fansList.get(1).getUser_head() : "",
                fansList.size() >= 2 ? fansList.get(1).getUser_id() : 0, mTwoAvatarCiv);
        bindAvatar(fansList.size() >= 3 ? fansList.get(2).getUser_head() : "",
                fansList.size() >= 3 ? fansList.get(2).getUser_id() : 0, mThreeAvatarCiv);
    }

    @Override
    public void scrollToTop() {
        // Returns early before the view is ready or while the list is not bound, because both the
        // list and the app bar are used below.
        if (!isReady() || rvList == null) {
            return;
        }
        rvList.scrollToPosition(0);
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior topBehavior = (AppBarLayout.Behavior) behavior;
            // The offset is reset and the bar expanded only when it is currently collapsed, at
            // least in part. The refresh below then starts whether or not the bar moved.
            if (topBehavior.getTopAndBottomOffset() != 0) {
                topBehavior.setTopAndBottomOffset(0);
                appBarLayout.setExpanded(true, true);
            }
        }
        mFreshView.autoRefresh();
    }

    /**
     * Changes only the sort field and restarts at page 1. isAll, isFollow and isHot keep their
     * current values.
     */
    public void setSortField(String sortField) {
        this.sortField = sortField;
        page = 1;
        stateView.showLoading();
        loadBlogs();
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The category setup runs before loadBlogs, so category 0 already has isAll set to 1 in
        // its first request.
        if (categoryId == 4 || categoryId == 9) {
            mFabAdd.setVisibility(View.GONE);
            if (categoryId == 4) {
                getPresenter().clearCache();
            }
        } else {
            if (categoryId == 0) {
                isAll = 1;
            }
            mFabAdd.setVisibility(View.VISIBLE);
        }

        loadBlogs();
        if (showBanner) {
            getPresenter().requestBanners();
        }
        if (showTopList) {
            // Sticky posts are always asked for as page 1 of this category, whatever page the main
            // list is on.
            getPresenter().requestTopBlogs(new BlogRequestBuilder().withCategory_id(categoryId).withPage(1).withIs_sticky(1).build());
        }
    }

    private void loadBlogs() {
        // Sends the whole current query state at once. Any field changed before this call is part
        // of the request.
        getPresenter().requestBlogs(new BlogRequestBuilder()
                .withPage(page)
                .withCategory_id(categoryId)
                .withSort_field(sortField)
                .withIsAll(isAll)
                .withIsFollow(isFollow)
                .withIsHot(isHot)
                .build());
    }

    private static void openInvestorList(View view) {
        ARouter.getInstance().build("/main/investor_list").navigation();
    }

    /**
     * Takes a View as its last parameter so it fits the click-listener lambda in bindAvatar.
     */
    private static void openHomepage(int user_id, View view) {
        ARouter.getInstance().build("/main/homepage").withInt("id", user_id).navigation();
    }

    /**
     * An empty URL returns before any change, so the image and click listener stay as they were.
     * Otherwise the avatar is loaded and tapping it opens that user's homepage.
     */
    private void bindAvatar(String url, int userId, CircleImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        MyGlideApp.with(this).loadRoundTransparent(url).into(imageView);
        imageView.setOnClickListener(view -> openHomepage(userId, view));
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onDataLoaded() {
        // A CommunityEvent is posted on the default bus here, and also after every result in
        // onLoadFailed and showBlogs.
        EventBus.getDefault().post(new CommunityEvent());
        stateView.showContent();
    }

    @Override
    public void onLoadFailed() {
        EventBus.getDefault().post(new CommunityEvent());
        mFreshView.finishRefresh();
        // A failure on page 1 shows the retry view. On a later page, page is lowered and the
        // adapter is told the load-more failed. For example, page 3 failing sets page to 2, so the
        // next scroll asks for 3 again.
        if (page == 1) {
            stateView.showRetry();
        } else {
            page--;
            blogListAdapter.loadMoreFail();
        }
    }

    @Override
    public void showBlogs(PageResult<Blog> blogPageResult) {
        mFreshView.finishRefresh();

        // The branch follows the server's current_page, not the local page. A first page replaces
        // the list and scrolls to the top, and a single-page result ends load-more at once.
        if (blogPageResult.getCurrent_page() == 1) {
            blogListAdapter.setNewData(blogPageResult.getData());
            stateView.showContent();
            rvList.scrollToPosition(0);

            if (blogPageResult.getLast_page() == 1) {
                blogListAdapter.loadMoreEnd();
            }
        } else {
            // Compares the server's last_page with the local page. For example, with page 3 and
            // last_page 3 the page is added and load-more ends. Before adding, each new page is
            // passed through ListMerger together with the current adapter data.
            if (blogPageResult.getLast_page() == page) {
                blogListAdapter.addData(ListMerger.getInstance().merge(blogListAdapter.getData(), blogPageResult.getData()));
                blogListAdapter.loadMoreEnd();
            } else {
                // An empty later page ends load-more and lowers page, so the local page count
                // matches what is shown.
                if (blogPageResult.getData().size() == 0){
                    blogListAdapter.loadMoreEnd();
                    page--;
                }else {
                    blogListAdapter.addData(ListMerger.getInstance().merge(blogListAdapter.getData(), blogPageResult.getData()));
                    blogListAdapter.loadMoreComplete();
                }
            }
        }
        EventBus.getDefault().post(new CommunityEvent());
    }

    @Override
    public void onLikeChanged(int position, boolean isOn) {
        if (blogListAdapter.getItem(position) == null) {
            return;
        }
        blogListAdapter.getItem(position).setLike_count(blogListAdapter.getItem(position).getLike_count() + (isOn ? 1 : -1));
        blogListAdapter.getItem(position).setIs_like(isOn);
        blogListAdapter.notifyItemChanged(position + blogListAdapter.getHeaderLayoutCount());
    }

    @Override
    public void onCollectChanged(int position) {
        if (blogListAdapter.getItem(position) == null) {
            return;
        }
        blogListAdapter.getItem(position).setIs_coll(true);
        blogListAdapter.notifyItemChanged(position + blogListAdapter.getHeaderLayoutCount());
    }

    @Override
    public void showBanners(List<FloatingAd> data) {
        bannerList.clear();
        bannerList.addAll(data);
        mBanner.setDatas(bannerList);
        // An empty list still reaches the banner, but the height is set only when there is at
        // least one ad. Otherwise the layout height is left as it was.
        if (data.size() > 0) {
            ViewGroup.LayoutParams params = mBanner.getLayoutParams();
            params.height = ScreenUtils.getBannerHeight();
            mBanner.setLayoutParams(params);
        }
    }

    @Override
    public void onDestroyView() {
        // Audio is stopped before the view is torn down. The null check covers a view destroyed
        // before initView created the adapter.
        if (blogListAdapter != null) {
            blogListAdapter.stopAudio();
        }
        super.onDestroyView();
    }

    @OnClick({R.id.fab_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fab_add:
                // Posting needs a token. Without one, the login screen opens and the tag picker is
                // not shown.
                if (TokenManager.getInstance().getToken() == null) {
                    LoginManager.getInstance().startLogin(getActivity());
                    return;
                }
                ARouter.getInstance().build("/main/community_add_tag").withString("category", "选择标签").navigation();
                break;
        }
    }

    @Override
    public void showTopBlogs(List<Blog> data) {
        // Each call reveals the header and divider and builds a new adapter and layout manager, so
        // a repeat call replaces the sticky list instead of adding to it.
        blogTopHeaderRv.setVisibility(View.VISIBLE);
        divider.setVisibility(View.VISIBLE);
        BlogTopAdapter blogTopAdapter = new BlogTopAdapter(getContext());
        blogTopHeaderRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        blogTopHeaderRv.setAdapter(blogTopAdapter);
        blogTopAdapter.setNewData(data);
        blogTopAdapter.setOnItemClickListener((adapter, view, position) -> onBlogTopClick(blogTopAdapter, adapter, view, position));
    }
}
