/*
 * Shows a book's cover, name and author above two comment lists. Both lists come from the same
 * ARouter fragment route and differ only in their arguments. The screen talks to the lists only
 * through EventBus: pull-to-refresh posts a CommentRefreshEvent with the current page index, and
 * each CommentLoadedEvent ends the refresh. When focus is set, the first CommentLoadedEvent also
 * posts OpenCommentEvent, once. The screen registers in onStart and unregisters in onDestroy, so
 * it keeps receiving events while it is stopped.
 */
package com.zenleno.ireader.book.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.server.entity.BookDetail;
import com.zenleno.libbase.base.activity.BaseRxActivity;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libservice.component.text.SongBoldText;
import com.zenleno.libservice.component.tab.FragmentPagerTabAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.CommentLoadedEvent;
import event.CommentRefreshEvent;
import event.OpenCommentEvent;

/**
 * 主题：书评. A book's comments under its cover and name: all of them and the best ones
 * (CommentAllFragment, index 0 and 1); the add button (or "focus" from the detail's write button,
 * once the list is in) opens the comment box; pulling down reloads the shown list.
 */
@Route(path = "/main/comment")
public class CommentNewActivity extends BaseRxActivity {
    ImageView ivPoster, ivPlay, ivCoverBg, ivTop;
    SongBoldText tvNovel;
    TextView tvSub, tvUpdate;
    Toolbar toolbar;
    CollapsingToolbarLayout collapsing;
    AppBarLayout appBarLayout;
    MagicIndicator magicIndicator;
    ViewPager viewPager;
    CoordinatorLayout coordinator;
    MyRefreshLayout mFreshView;
    FloatingActionButton fabAdd;

    @Autowired(name = "book")
    BookDetail book;
    @Autowired(name = "focus")
    boolean focus;

    private FragmentPagerTabAdapter<Fragment> fragmentAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_new;
    }

    /**
     * The same number goes into "index" and "isbest": 0 builds the all-comments list and 1 the
     * best-only list. The route's result is cast straight to Fragment.
     */
    private Fragment list(int index) {
        return (Fragment) ARouter.getInstance().build("/main/fragment_comment_all")
                .withInt("novel_id", book.getNovel_id()).withInt("index", index).withInt("isbest", index).navigation();
    }

    @Override
    protected void initView() {
        tvNovel.setText(book.getNovel_name());
        tvSub.setText(book.getNovel_author());
        MyGlideApp.with(this).load(book.getNovel_cover()).into(ivPoster);
        fragmentAdapter = new FragmentPagerTabAdapter<>(getSupportFragmentManager());
        // Page 0 is 全部 and page 1 is 精华, matching the index passed to list, which the refresh
        // event later sends back.
        fragmentAdapter.addTitledFragment(list(0), "全部");
        fragmentAdapter.addTitledFragment(list(1), "精华");
        // With the limit set to the page count (2), neither list is destroyed when the other tab
        // is shown, so switching tabs does not rebuild or reload it.
        viewPager.setOffscreenPageLimit(fragmentAdapter.getCount());
        viewPager.setAdapter(fragmentAdapter);
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Counted from the adapter's titles, so there is always one tab per page.
                return fragmentAdapter.getTitles().size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.yd_golden_89));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView title = new SimplePagerTitleView(context);
                title.setText(fragmentAdapter.getTitles().get(index).getTitle());
                title.setNormalColor(getResources().getColor(R.color.color_title));
                title.setSelectedColor(getResources().getColor(R.color.yd_golden_89));
                // A click selects that page. ViewPagerHelper.bind below moves the indicator when
                // the user swipes instead.
                title.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return title;
            }
        });
        magicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    protected void initListener() {
        super.initListener();
        toolbar.setNavigationOnClickListener(v -> finish());
        // Sends the shown page's index so the matching list can reload; the spinner stops only
        // when a CommentLoadedEvent arrives.
        mFreshView.setOnRefreshListener(layout -> EventBus.getDefault().post(new CommentRefreshEvent(viewPager.getCurrentItem())));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs every time the screen returns to the foreground, and EventBus throws when
        // an object registers twice, so the check prevents a second register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommentLoadedEvent event) {
        // Any list's load ends the spinner, even if that list is not the one shown.
        mFreshView.finishRefresh();
        if (focus) {
            // Cleared before posting, so later loads (both lists finishing, or a refresh) do not
            // open the box again. For example, the two lists finish in turn: the first event opens
            // the box and the second finds focus false.
            focus = false;
            EventBus.getDefault().post(new OpenCommentEvent());
        }
    }

    public void onClick(View view) {
        // Posts the same event as the focus path, but without waiting for a list to load.
        if (view.getId() == R.id.fab_add) {
            EventBus.getDefault().post(new OpenCommentEvent());
        }
    }
}
