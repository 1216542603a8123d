/*
 * Keeps one RankRequest for the page's life. initView builds it from the current month, year and
 * novelSex; selectSex changes its channel, selectRank resets its page to 1, and load-more advances
 * the page. Every load passes currentIndex and this request to the presenter, and answers arrive
 * in showRank or showFailed. showRank reads the request's page to choose between replacing and
 * appending. initView must run before initListener and loadData, because both use the adapters and
 * the request it creates.
 */
package com.zenleno.ireader.home.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.ireader.R;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.rank.server.request.RankRequest;
import com.zenleno.ireader.rank.ui.adapter.RankAdapter;
import com.zenleno.ireader.rank.ui.adapter.RankIndexAdapter;
import com.zenleno.ireader.rank.ui.contract.RankContract;
import com.zenleno.ireader.rank.ui.presenter.RankPresenter;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.Arrays;
import java.util.Calendar;

/**
 * The rankings ("/main/rank", extra novel_sex: 1 boys, 2 girls): the rank names on the left, the
 * chosen ranking's books on the right in the server's order, a page at a time; the tab switches
 * between the boys' and girls' lists. A book opens its detail.
 */
@Route(path = "/main/rank")
public class RankActivity extends BasePresenterActivity<RankPresenter> implements RankContract.View {
    MyRecyclerView rvIndex;
    BarView barView;
    MyRecyclerView rvList;
    MyRefreshLayout mFreshView;
    StateView stateView;
    ImageButton returnItbn;
    MagicIndicator mTvTab;

    /**
     * Stays 1 when the extra is absent; 2 selects the girls' tab.
     */
    @Autowired(name = "novel_sex")
    int novelSex = 1;

    private RankIndexAdapter indexAdapter;
    private RankAdapter adapter;
    /**
     * Position in RankPresenter.RANKS of the ranking shown; it survives channel switches unless
     * selectSex resets it.
     */
    private int currentIndex = 0;
    private RankRequest request;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rank;
    }

    @Override
    protected void initView() {
        barView.setTitle("排行榜");
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so +1 gives 1 to 12, e.g. March reads 2 and is sent as 3.
        request = new RankRequest(1, 1, now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR), novelSex, null);
        indexAdapter = new RankIndexAdapter(this);
        // The channel is set before the rank names are filled in.
        indexAdapter.setSex(novelSex);
        rvIndex.setLayoutManager(new LinearLayoutManager(this));
        rvIndex.setAdapter(indexAdapter);
        // The position of each name in RANKS is the index later passed to selectRank.
        indexAdapter.setNewData(Arrays.asList(RankPresenter.RANKS));
        adapter = new RankAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        initTabs();
    }

    private void initTabs() {
        // selectSex receives index + 1, so tab 0 maps to channel 1 (boys) and tab 1 to channel 2
        // (girls).
        String[] titles = {"男生", "女生"};
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView title = new SimplePagerTitleView(context);
                title.setText(titles[index]);
                title.setNormalColor(Color.GRAY);
                title.setSelectedColor(getResources().getColor(R.color.xr_color_primary));
                title.setOnClickListener(v -> selectSex(index + 1));
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator; only the title colours show the selected tab.
                return null;
            }
        });
        mTvTab.setNavigator(navigator);
        // No ViewPager drives these tabs, so the starting tab is selected by hand: novelSex 2
        // picks tab 1, any other value tab 0.
        mTvTab.onPageSelected(novelSex == 2 ? 1 : 0);
    }

    /**
     * Updates the highlight, the field, the request and the index list, then reloads through
     * selectRank, which also resets the page.
     */
    private void selectSex(int sex) {
        mTvTab.onPageSelected(sex - 1);
        novelSex = sex;
        request.setNovel_sex(sex);
        indexAdapter.setSex(sex);
        // the girls' lists have no 新风榜: back to the first ranking
        selectRank(sex == 2 && currentIndex == RankPresenter.RANKS.length - 1 ? 0 : currentIndex);
    }

    /**
     * Every switch, refresh or first load goes through here: page 1, a loading state, and one
     * request.
     */
    private void selectRank(int index) {
        currentIndex = index;
        indexAdapter.setCurrentIndex(index);
        // Index 1 maps to RankAdapter.TYPE_FIRST; every other index is passed as the type itself,
        // e.g. 0 gives 0 and 3 gives 3.
        adapter.setCurrentType(index == 1 ? RankAdapter.TYPE_FIRST : index);
        request.setPage(1);
        stateView.showLoading();
        getPresenter().loadRank(currentIndex, request);
    }

    @Override
    protected void initListener() {
        super.initListener();
        returnItbn.setOnClickListener(v -> finish());
        indexAdapter.setOnItemClickListener((a, view, position) -> selectRank(position));
        // Opens the book's detail with the tapped BookPoster as the "book" parcelable.
        adapter.setOnItemClickListener((a, view, position) -> ARouter.getInstance().build("/main/book_detail")
                .withParcelable("book", adapter.getData().get(position)).navigation());
        // Pull-to-refresh reloads the current ranking from page 1.
        mFreshView.setOnRefreshListener(refreshLayout -> selectRank(currentIndex));
        mFreshView.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request, so showRank sees a page above 1 and appends,
            // e.g. 2 becomes 3.
            request.setPage(request.getPage() + 1);
            getPresenter().loadRank(currentIndex, request);
        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The first load always opens the first ranking.
        selectRank(0);
    }

    @Override
    public void showRank(PageResult<BookPoster> page) {
        // Both spinners are stopped, since either a refresh or a load-more may be running.
        mFreshView.finishRefresh();
        mFreshView.finishLoadMore();
        // Page 1 replaces the list even when its data is null; later pages are appended only when
        // data is non-null.
        if (request.getPage() <= 1) {
            adapter.setNewData(page.getData());
        } else if (page.getData() != null) {
            adapter.addData(page.getData());
        }
        // Load-more stays on only while current_page < last_page, e.g. on for 2 of 5 and off for 5
        // of 5.
        mFreshView.setEnableLoadMore(page.getCurrent_page() < page.getLast_page());
        // The empty state checks every loaded row, not just this page's.
        if (adapter.getData().isEmpty()) {
            stateView.showEmpty();
        } else {
            stateView.showContent();
        }
    }

    @Override
    public void showFailed() {
        // Stops both spinners and shows the retry state, whether or not rows are already loaded.
        mFreshView.finishRefresh();
        mFreshView.finishLoadMore();
        stateView.showRetry();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }
}
