package com.zenleno.ireader.book.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.ui.fragment.HonorFragment;
import com.zenleno.ireader.book.ui.fragment.WayFragment;
import com.zenleno.libbase.base.activity.BaseRxActivity;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libservice.component.tab.FragmentPagerTabAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 主题：作品荣誉. A book's honours in two tabs: its medals (HonorFragment) and its road of growth
 * (WayFragment).
 */
@Route(path = "/main/activity_honor")
public class HonorActivity extends BaseRxActivity {
    BarView barView;
    MagicIndicator mTvTab;
    ViewPager mVpPager;

    @Autowired(name = "novel_id")
    int novelId;

    private FragmentPagerTabAdapter<Fragment> fragmentAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_honor;
    }

    private <F extends Fragment> F withBook(F fragment) {
        Bundle args = new Bundle();
        args.putInt("novel_id", novelId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        barView.setTitle("作品荣誉");
        barView.setOnLeftClickListener(this::finish);
        fragmentAdapter = new FragmentPagerTabAdapter<>(getSupportFragmentManager());
        fragmentAdapter.addTitledFragment(withBook(new HonorFragment()), "荣耀勋章");
        fragmentAdapter.addTitledFragment(withBook(new WayFragment()), "成长之路");
        mVpPager.setOffscreenPageLimit(fragmentAdapter.getCount());
        mVpPager.setAdapter(fragmentAdapter);
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return fragmentAdapter.getTitles().size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineWidth(ScreenUtils.dpToPx(20));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.yd_golden_89));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView title = new SimplePagerTitleView(context);
                title.setText(fragmentAdapter.getTitles().get(index).getTitle());
                title.setTextSize(16);
                title.setNormalColor(getResources().getColor(R.color.color_title));
                title.setSelectedColor(getResources().getColor(R.color.yd_golden_89));
                title.setOnClickListener(v -> mVpPager.setCurrentItem(index));
                return title;
            }
        });
        mTvTab.setNavigator(navigator);
        ViewPagerHelper.bind(mTvTab, mVpPager);
    }
}
