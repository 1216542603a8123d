/*
 * Runs the search screen. loadData asks the presenter for the index, which comes back through
 * showSearchIndex into SearchAllView, while the six result tabs are built up front in initView.
 * Every way of starting a search funnels into search(): the keyboard's search key, the search
 * icon, a history tag or a hot tag. search() fills the box, records the keyword, swaps the index
 * view for the tabs and broadcasts the keyword on EventBus. The activity hands the keyword to the
 * tabs only through that broadcast.
 */
package com.zenleno.ireader.book.ui.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.component.book.SearchAllView;
import com.zenleno.ireader.book.server.entity.SearchAllIndex;
import com.zenleno.ireader.book.ui.contract.SearchAllContract;
import com.zenleno.ireader.book.ui.presenter.SearchAllPresenter;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.base.fragment.BaseFragment;
import com.zenleno.libbase.widget.ModeImageView;
import com.zenleno.libservice.component.tab.FragmentPagerTabAdapter;
import com.zenleno.libservice.manager.AdJumpManager;
import com.zenleno.libservice.manager.login.LoginHelper;
import com.zenleno.libservice.server.entity.FloatingAd;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;

import history.SearchHistoryManager;

/**
 * The search: before a keyword, the history, the server's hot keywords and specials (SearchAllView);
 * a keyword (typed, or a history or hot tag) is kept in the history and sent (a LoginHelper event)
 * to the result tabs: books, authors, columns, book lists, posts, users.
 */
@Route(path = "/main/search")
public class SearchAllActivity extends BasePresenterActivity<SearchAllPresenter> implements SearchAllContract.View {
    @BindView(R.id.iv_delete)
    ModeImageView ivDelete;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.viewSearch)
    SearchAllView viewSearch;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ModeImageView ivSearch;
    @BindView(R.id.mTvTab)
    MagicIndicator mTvTab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Holds the six routed tab fragments with their titles. The navigator reads its count and
     * titles from here, so a tab added to the adapter also appears in the indicator.
     */
    private FragmentPagerTabAdapter<Fragment> tabAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_all;
    }

    @Override
    protected void initView() {
        tabAdapter = new FragmentPagerTabAdapter<>(getSupportFragmentManager());
        // Each tab is built through ARouter from its path, and this order is the order of both the
        // pages and the indicator titles.
        tabAdapter.addTitledFragment(tabPage("/main/fragment_search_novel"), "作品");
        tabAdapter.addTitledFragment(tabPage("/main/fragment_search_author"), "作者");
        tabAdapter.addTitledFragment(tabPage("/main/fragment_search_column"), "专栏");
        tabAdapter.addTitledFragment(tabPage("/main/fragment_search_list"), "书单");
        tabAdapter.addTitledFragment(tabPage("/main/fragment_search_tag"), "帖子");
        tabAdapter.addTitledFragment(tabPage("/main/fragment_search_user"), "用户");
        // every tab lives from the start (laid out, though hidden), so each one takes the keyword's event
        viewPager.setOffscreenPageLimit(tabAdapter.getCount());
        viewPager.setAdapter(tabAdapter);
        CommonNavigator navigator = new CommonNavigator(this);
        // The indicator builds one SimplePagerTitleView per adapter page, drawn in the title color
        // and in the primary color when selected, plus a single line indicator in the primary
        // color.
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabAdapter.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView view = new SimplePagerTitleView(context);
                view.setText(tabAdapter.getPageTitle(index));
                view.setNormalColor(getResources().getColor(R.color.color_title));
                view.setSelectedColor(getResources().getColor(R.color.xr_color_primary));
                // index is captured per title, so tapping the third title (index 2) selects page
                // 2.
                view.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return view;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.xr_color_primary));
                return indicator;
            }
        });
        mTvTab.setNavigator(navigator);
        // Binding keeps the indicator in step with swipes on the ViewPager; the title click
        // listeners cover the other direction.
        ViewPagerHelper.bind(mTvTab, viewPager);
    }

    /**
     * Resolves a tab's route. If the result is not a BaseFragment (for example null when ARouter
     * finds nothing), a blank Fragment holds the slot so the pager still has one page per title.
     */
    private Fragment tabPage(String path) {
        Object page = ARouter.getInstance().build(path).navigation();
        return page instanceof BaseFragment ? (Fragment) page : new Fragment();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The search key on the soft keyboard starts a search with the box's text.
        etSearch.setOnEditorActionListener(this::onEditorAction);
        viewSearch.setOnTagClickListener(new SearchAllView.OnSearchListener() {
            @Override
            public void onAdClick(FloatingAd ad) {
                // Ads from the index go to AdJumpManager with their URL instead of starting a
                // search.
                AdJumpManager.getInstance().jump(ad.getAd_url());
            }

            @Override
            public void onHistoryTagClick(String key) {
                search(key);
            }

            @Override
            public void onHotTagClick(String key) {
                // the tag SearchAllView adds after the hot keywords opens the hot ranking
                if ("热门小说榜".equals(key)) {
                    ARouter.getInstance().build("/main/activity_hot_rank").navigation();
                } else {
                    search(key);
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // The index arrives later in showSearchIndex; showMessage gets the presenter's error text.
        getPresenter().loadSearchIndex();
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search(etSearch.getText().toString());
        }
        // Returning false leaves the editor action unconsumed, so the IME's default handling still
        // runs after the search.
        return false;
    }

    /**
     * Dispatches on the view id: delete clears the box without searching, cancel closes the
     * screen, and the search icon searches the box's text the same way the keyboard key does.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_delete) {
            etSearch.setText("");
        } else if (id == R.id.tv_cancel) {
            finish();
        } else if (id == R.id.iv_search) {
            search(etSearch.getText().toString());
        }
    }

    /**
     * An empty keyword searches nothing. Otherwise the results replace the index page.
     */
    private void search(String keyword) {
        // trim is only used for the emptiness test. "  " searches nothing, but " cat " is saved
        // and broadcast with its spaces.
        if (TextUtils.isEmpty(keyword.trim())) {
            return;
        }
        // A tag click puts its keyword into the box. When the keyword came from the box it is
        // already there, so setText is skipped and the caret stays where the user left it.
        if (!keyword.equals(etSearch.getText().toString())) {
            etSearch.setText(keyword);
        }
        // The keyword is saved to the history before every broadcast, repeats included; how
        // duplicates are treated is up to SearchHistoryManager.
        SearchHistoryManager.getInstance().saveKeyword(keyword);
        KeyboardUtils.hideSoftInput(this);
        // From here on the index is gone and the tabs show; a later search keeps the tabs and only
        // rebroadcasts.
        viewSearch.setVisibility(View.GONE);
        mTvTab.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        // Any subscriber to LoginHelper events on the default bus receives the keyword. The tab
        // pages already exist at this point because of the offscreen limit set in initView.
        EventBus.getDefault().post(new LoginHelper(keyword));
    }

    @Override
    public void showSearchIndex(SearchAllIndex index) {
        viewSearch.setSearchIndex(index);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }
}
