/*
 * The ColumnUserContract view callbacks fill the page. showColumn sets the head, showWriter sets
 * the writer's block, and onFollowChanged sets both follow buttons. loadData and pull-to-refresh
 * both call the presenter's loadColumn. Tabs are built only on the first showColumn: one
 * ColumnUserFragment with group 0, then one per group. Two indicators, one in the head and one in
 * the collapsed bar, follow the same ViewPager. column and writer stay null until their first
 * callback, so the click handlers check them before use.
 */
package com.zenleno.ireader.community.ui.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import co.lujun.androidtagview.TagContainerLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.enums.PopupType;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.server.entity.ReportRequestBean;
import com.zenleno.ireader.community.component.FollowButton;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.ireader.community.component.dialog.ColumnOptionDialog;
import com.zenleno.ireader.community.server.entity.column.Column;
import com.zenleno.ireader.community.server.entity.forum.ForumUserInfo;
import com.zenleno.ireader.community.ui.contract.ColumnUserContract;
import com.zenleno.ireader.community.ui.fragment.ColumnUserFragment;
import com.zenleno.ireader.community.ui.presenter.ColumnUserPresenter;
import com.zenleno.ireader.home.event.HomeEvent;
import com.zenleno.ireader.home.event.HomeSwitchEvent;
import com.zenleno.ireader.home.ui.activity.MainActivity;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.server.manager.TokenManager;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.zenleno.libbase.utils.manager.ActivityCollector;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libservice.component.tab.FragmentPagerTabAdapter;
import com.zenleno.libservice.manager.login.LoginManager;

import java.util.Arrays;
import java.util.Collections;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;

/**
 * A column's page ("column_id"): its cover, title, description and tags, its writer (head, name,
 * signature, follow), then its articles, a tab for all and one for each of its groups; once the
 * head is scrolled away the bar shows the writer, the tabs and the follow button. The fans and
 * urges ranking (iv_interact) and the article page's options (iv_right) open from the bar.
 */
@Route(path = "/main/community_column_user")
public class ColumnUserActivity extends BasePresenterActivity<ColumnUserPresenter> implements ColumnUserContract.ColumnUserView {
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    @BindView(R.id.tagView)
    TagContainerLayout tagView;
    @BindView(R.id.iv_interact)
    ImageView ivInteract;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.header)
    HeaderView viewHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_author_desc)
    TextView tvAuthorDesc;
    @BindView(R.id.followButton)
    FollowButton followButton;
    @BindView(R.id.magic_indicator)
    MagicIndicator mTvTab;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.magic_indicator_sub)
    MagicIndicator mTvTabSub;
    @BindView(R.id.ll_bar)
    LinearLayout llBar;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.bar_head)
    HeaderView barHead;
    @BindView(R.id.bar_follow)
    FollowButton barFollow;
    @BindView(R.id.rl_info)
    RelativeLayout rlInfo;

    /**
     * Filled from the column_id intent extra; it keys every tab fragment, the ranking page and the
     * report request.
     */
    @Autowired(name = "column_id")
    int columnId;

    /**
     * Null until the first showColumn; the options popup and the report both check it.
     */
    private Column column;
    /**
     * Null until showWriter runs; until then the follow buttons do nothing.
     */
    private ForumUserInfo writer;
    /**
     * Empty until the first showColumn; refresh and showColumn use its count to tell whether the
     * tabs exist yet.
     */
    private FragmentPagerTabAdapter<ColumnUserFragment> tabAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_column_user;
    }

    @Override
    protected void initView() {
        // Only the adapter is made here; the tabs wait for the column's groups.
        tabAdapter = new FragmentPagerTabAdapter<>(getSupportFragmentManager());
    }

    @Override
    protected void initListener() {
        super.initListener();
        mFreshView.setOnRefreshListener(layout -> {
            getPresenter().loadColumn(columnId);
            // Before the first column arrives there are no tabs, so only the column is reloaded.
            // After that, the visible tab's fragment reloads too.
            if (tabAdapter.getCount() > 0) {
                tabAdapter.getItem(viewPager.getCurrentItem()).refresh();
            }
        });
        // the head scrolled away: the bar takes the writer, the tabs and the follow button
        appBarLayout.addOnOffsetChangedListener((bar, offset) -> {
            // Collapsed means scrolled by the whole range. With a range of 300 px, an offset of
            // -300 counts and -299 does not, and a range of 0 never counts.
            boolean collapsed = bar.getTotalScrollRange() > 0 && -offset >= bar.getTotalScrollRange();
            llBar.setVisibility(collapsed ? View.VISIBLE : View.GONE);
            line.setVisibility(collapsed ? View.VISIBLE : View.GONE);
            rlBar.setBackgroundResource(collapsed ? R.color.color_bar : R.color.transparent);
            // Refresh is allowed only at offset 0, with the head fully expanded.
            mFreshView.setEnableRefresh(offset == 0);
        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Only the column is requested here; the tab fragments are added later by showColumn.
        getPresenter().loadColumn(columnId);
    }

    @Override
    public void showColumn(Column column) {
        // Ends a pull-to-refresh whether or not one is running; showMessage ends it too.
        mFreshView.finishRefresh();
        this.column = column;
        tvTitle.setText(column.getTitle());
        tvDesc.setText(column.getDescription());
        MyGlideApp.with(this).load(column.getCover()).into(ivBg);
        boolean tagged = !TextUtils.isEmpty(column.getTags());
        // Tags come as one comma-separated string. For example, "a,b" shows two tags, while null
        // or empty shows none and hides the view.
        tagView.setTags(tagged ? Arrays.asList(column.getTags().split(",")) : Collections.emptyList());
        tagView.setVisibility(tagged ? View.VISIBLE : View.GONE);
        // A refresh updates only the head. The tabs are built once, so a change in the column's
        // groups is not reflected by a refresh.
        if (tabAdapter.getCount() == 0) {
            setupTabs(column);
        }
    }

    private void setupTabs(Column column) {
        // The first tab, with group 0, is titled as all articles and always comes before the
        // groups.
        tabAdapter.addTitledFragment(ColumnUserFragment.newInstance(columnId, 0), "全部");
        if (column.getGroups() != null) {
            for (Column.Group group : column.getGroups()) {
                tabAdapter.addTitledFragment(ColumnUserFragment.newInstance(columnId, group.getId()), group.getGroup_name());
            }
        }
        // Keeps every tab's fragment alive, so switching tabs does not recreate them; with 3
        // groups the limit is 4.
        viewPager.setOffscreenPageLimit(tabAdapter.getCount());
        viewPager.setAdapter(tabAdapter);
        // Both indicators read the same adapter titles and are bound to the same ViewPager, so the
        // head's tabs and the bar's tabs stay in step.
        mTvTab.setNavigator(navigator());
        mTvTabSub.setNavigator(navigator());
        ViewPagerHelper.bind(mTvTab, viewPager);
        ViewPagerHelper.bind(mTvTabSub, viewPager);
    }

    private CommonNavigator navigator() {
        // Called once for each indicator, so each one gets its own navigator instance.
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reads the adapter's titles on each call, so the count matches the fragments
                // added in setupTabs.
                return tabAdapter.getTitles().size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // MODE_EXACTLY draws a fixed 17 dp line under the selected title, whatever the
                // title's width.
                indicator.setLineWidth(UIUtil.dip2px(context, 17));
                indicator.setColors(getResources().getColor(R.color.ali_blue));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView title = new ColorTransitionPagerTitleView(context);
                title.setTextSize(15);
                title.setNormalColor(getResources().getColor(R.color.gray_666));
                title.setSelectedColor(getResources().getColor(R.color.ali_blue));
                title.setText(tabAdapter.getTitles().get(index).getTitle());
                // A tap moves the pager, and both bound indicators then follow it.
                title.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return title;
            }
        });
        return navigator;
    }

    @Override
    public void showWriter(ForumUserInfo writer) {
        this.writer = writer;
        rlInfo.setVisibility(View.VISIBLE);
        // The head in the page and the one in the bar get the same picture and user id.
        for (HeaderView head : new HeaderView[] {viewHeader, barHead}) {
            head.setUrl(writer.getUser_head());
            head.setUser_id(writer.getUser_id());
        }
        tvName.setText(writer.getUser_nickname());
        tvAuthorDesc.setText(writer.getUser_sign());
        // Both follow buttons start from the writer's own follow state.
        onFollowChanged(writer.isIs_follow());
    }

    @Override
    public void onFollowChanged(boolean follow) {
        // Stores the state on writer first, so the next tap asks for the opposite.
        writer.setIs_follow(follow);
        followButton.setFollow(follow);
        barFollow.setFollow(follow);
    }

    @Override
    public void showMessage(String msg) {
        // Ends any refresh in progress, as showColumn does.
        mFreshView.finishRefresh();
        ToastUtils.showShort(msg);
    }

    @OnClick({R.id.iv_interact, R.id.followButton, R.id.iv_left, R.id.iv_right, R.id.bar_follow})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_interact:
                ARouter.getInstance().build("/main/community_column_interact").withInt("column_id", columnId).navigation();
                break;
            case R.id.iv_right:
                new XPopup.Builder(this)
                        .hasShadowBg(Boolean.FALSE)
                        .popupType(PopupType.AttachView)
                        .popupPosition(PopupPosition.Right)
                        .atView(rlBar)
                        .asCustom(new ColumnOptionDialog(this, column != null ? column.getUser_id() : 0, this::onOption)).show();
                break;
            case R.id.followButton:
            case R.id.bar_follow:
                // Nothing happens before the writer is known or when the writer is the current
                // user.
                if (writer == null || writer.getUser_id() == TokenManager.getInstance().getUserId()) {
                    return;
                }
                // Without a token, the login flow opens instead of a follow request.
                if (TokenManager.getInstance().getToken() == null) {
                    LoginManager.getInstance().login(this);
                    return;
                }
                // The buttons change only when onFollowChanged is called, not here.
                getPresenter().follow(writer.getUser_id(), !writer.isIs_follow());
                break;
            default:
                break;
        }
    }

    /** The options as on an article's page: back to the main screen (0 the store, 1 the community), or report the column. */
    private void onOption(int index) {
        // Brings the main screen forward, then posts HomeEvent for 0 or HomeSwitchEvent for 1. Any
        // other index except 3 does nothing.
        if (index == 0 || index == 1) {
            ActivityCollector.get().goActivity(MainActivity.class.getSimpleName(), "/main/main");
            EventBus.getDefault().post(index == 0 ? new HomeEvent() : new HomeSwitchEvent());
        } else if (index == 3 && column != null) {
            // Reporting needs a token; without one, login opens and no report page is opened.
            if (TokenManager.getInstance().getToken() == null) {
                LoginManager.getInstance().login(this);
                return;
            }
            ReportRequestBean bean = new ReportRequestBean();
            // Only the column id is set on the report request, and type 3 is passed alongside it.
            bean.setZhuanlan_id(columnId);
            ARouter.getInstance().build("/main/new_report")
                    .withInt("type", 3)
                    .withObject("reportRequest", bean)
                    .withString("title", column.getTitle())
                    .navigation();
        }
    }
}
