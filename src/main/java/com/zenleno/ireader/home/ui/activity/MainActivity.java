package com.zenleno.ireader.home.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.ireader.R;
import com.zenleno.ireader.home.event.BackHomeEvent;
import com.zenleno.ireader.home.event.BackShelfEvent;
import com.zenleno.ireader.home.event.HomeEvent;
import com.zenleno.ireader.home.event.HomeSwitchEvent;
import com.zenleno.ireader.home.event.MainRefreshEvent;
import com.zenleno.ireader.home.ui.fragment.RecommendFragment;
import com.zenleno.libbase.base.activity.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * The older version's main screen ("/main/main"): the bottom tabs shelf, store, community and me,
 * each a page fragment found by its route and kept while the others show. A page whose part is
 * not in the build has no route and stays empty. Other screens ask it for a tab through events
 * (HomeEvent: the store, on a channel; BackShelfEvent, BackHomeEvent, MainRefreshEvent: the shelf;
 * HomeSwitchEvent: the community).
 */
@Route(path = "/main/main")
public class MainActivity extends BaseActivity {
    /** Page routes in tab order: shelf, store (recommend), community, me. */
    private static final String[] PAGES = {
            "/main/fragment_shell", "/main/recommend", "/main/fragment_community", "/main/fragment_user"};

    LinearLayout tabBottom;
    RelativeLayout rlRoot;
    ImageView ivAd;
    ImageView ivClose;
    LinearLayout rlAd;
    View divider;
    List<TextView> mTabViews;

    /** The link the app was opened with, forwarded by the splash ("" when none). */
    @Autowired
    String uri;

    private final Fragment[] pages = new Fragment[PAGES.length];
    private int currentTab = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initLifecycle() {
        super.initLifecycle();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        rlAd.setVisibility(View.GONE);
        selectTab(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomeEvent event) {
        selectTab(1);
        if (event.getNovelSex() > 0 && pages[1] instanceof RecommendFragment) {
            ((RecommendFragment) pages[1]).showChannel(event.getNovelSex());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BackShelfEvent event) {
        selectTab(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BackHomeEvent event) {
        selectTab(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MainRefreshEvent event) {
        selectTab(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomeSwitchEvent event) {
        selectTab(2);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_shell) {
            selectTab(0);
        } else if (id == R.id.tv_recommend) {
            selectTab(1);
        } else if (id == R.id.tv_repo) {
            selectTab(2);
        } else if (id == R.id.tv_mine) {
            selectTab(3);
        } else if (id == R.id.iv_close || id == R.id.iv_ad) {
            rlAd.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the tab's page (created on first use) and hides the one that was showing.
     */
    public void selectTab(int index) {
        if (index == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentTab >= 0 && pages[currentTab] != null) {
            transaction.hide(pages[currentTab]);
        }
        if (pages[index] == null) {
            Object page = ARouter.getInstance().build(PAGES[index]).navigation(this);
            if (page instanceof Fragment) {
                pages[index] = (Fragment) page;
                transaction.add(R.id.fl_main, pages[index], PAGES[index]);
            }
        } else {
            transaction.show(pages[index]);
        }
        // the page asks getCurrentTab() when it resumes, within the commit
        currentTab = index;
        transaction.commitNowAllowingStateLoss();
        for (int i = 0; i < mTabViews.size(); i++) {
            mTabViews.get(i).setSelected(i == index);
        }
    }

    /** The tab showing: 0 shelf, 1 store, 2 community, 3 me. */
    public int getCurrentTab() {
        return currentTab;
    }

    public int getCurrentIndex() {
        return currentTab;
    }

    public int getCurrentPosition() {
        return currentTab;
    }
}
