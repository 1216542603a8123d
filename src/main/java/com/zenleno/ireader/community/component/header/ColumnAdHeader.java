/*
 * Shows floating ads in a rounded banner with dot indicators, sized in code. bindData sets up the
 * banner and its click handling once, and setDatas then loads the ads and makes the banner
 * visible. A tap on a slide passes that ad to AdClickHandler.
 */
package com.zenleno.ireader.community.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;

import com.zenleno.ireader.R;
import com.zenleno.ireader.community.ui.adapter.AdAdapter;
import com.zenleno.libbase.base.view.BaseView;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libservice.server.entity.FloatingAd;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import ad.AdClickHandler;

public class ColumnAdHeader extends BaseView {
    @BindView(R.id.mBanner)
    Banner<FloatingAd, AdAdapter> mBanner;

    private AdAdapter adapter;

    private List<FloatingAd> datas = new ArrayList<>();

    public ColumnAdHeader(Context context) {
        this(context, null, 0);
    }

    public ColumnAdHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_column_ad_header;
    }

    @Override
    protected void bindData() {

        adapter = new AdAdapter(getContext());
        // The context is cast to LifecycleOwner so the banner follows its lifecycle. A context
        // that is not a LifecycleOwner throws ClassCastException here.
        mBanner.setAdapter(adapter)
                .addBannerLifecycleObserver((LifecycleOwner) getContext())
                .setIndicator(new CircleIndicator(getContext()))
                .setBannerRound(ScreenUtils.dpToPx(2))

                .setOnBannerListener((data, position) ->
                        onBannerClick(data, position));

        ViewGroup.LayoutParams layoutParams = mBanner.getLayoutParams();

        // The height comes from ScreenUtils rather than from the layout, so each banner sized this
        // way gets the same height.
        layoutParams.height = ScreenUtils.getBannerHeight();
        mBanner.setLayoutParams(layoutParams);

    }


    private static void onBannerClick(Object data, int position) {

        // The banner hands back the slide's data as an Object. It is one of the FloatingAd items
        // passed to setDatas.
        FloatingAd ad = (FloatingAd) data;


        AdClickHandler.handleClick(ad);


    }

    public void setDatas(List<FloatingAd> ads) {
        // A null or empty list is ignored, which leaves any earlier ads and the banner's
        // visibility as they were.
        if(ads==null||ads.size()<=0) return;

        datas.clear();
        datas.addAll(ads);
        mBanner.setDatas(datas);
        mBanner.setVisibility(VISIBLE);

    }

}
