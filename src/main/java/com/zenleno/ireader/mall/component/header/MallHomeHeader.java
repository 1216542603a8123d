/*
 * Builds the top of the mall home screen: a rounded carousel of banners, a row of two
 * recommendation images and a search entry. initView wires the carousel adapter and sizes both the
 * carousel and the images from the screen width, and callers then supply data through setBanner
 * and setRec. setRec keeps its list in recBanners, which onClick reads by position, so the left
 * image opens entry 0 and the right image opens entry 1. Carousel taps and image taps open the
 * product route only for entries whose ad type is 10, and they pass the ad URL parsed as an
 * integer product id.
 */
package com.zenleno.ireader.mall.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.ireader.R;
import com.zenleno.ireader.mall.server.entity.MallBanner;
import com.zenleno.ireader.mall.ui.adapter.MallBannerAdapter;
import com.zenleno.libbase.base.view.BaseView;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class MallHomeHeader extends BaseView {

    @BindView(R.id.banner)
    Banner mBanner;

    @BindView(R.id.iv_rec_left)
    ImageView ivRecLeft;
    @BindView(R.id.iv_rec_right)
    ImageView ivRecRight;

    @BindView(R.id.ll_rec)
    LinearLayout llRec;

    private MallBannerAdapter bannerAdapter;

    public MallHomeHeader(Context context) {
        this(context, null);
    }

    public MallHomeHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MallHomeHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        bannerAdapter = new MallBannerAdapter(getContext());
        // The context must be a LifecycleOwner; otherwise this cast throws ClassCastException
        // before the carousel is wired.
        mBanner
                .setAdapter(bannerAdapter)
                .addBannerLifecycleObserver((LifecycleOwner) getContext())//添加生命周期观察者
                .setIndicator(new CircleIndicator(getContext()))
                .setBannerRound(ScreenUtils.dpToPx(10))
                .setOnBannerListener(MallHomeHeader::openProductFromBanner);

        // Both images receive this same LayoutParams object, so setting the height once sizes
        // both. Example: on a 1080 px screen where dpToPx(44) gives 132, aw is 474 and the height
        // is 474*64/167 = 181 after integer division.
        ViewGroup.LayoutParams layoutParamsRec = ivRecLeft.getLayoutParams();
        int aw = (ScreenUtils.getScreenWidth()-ScreenUtils.dpToPx(44))/2;
        layoutParamsRec.height = aw * 64/167;
        ivRecLeft.setLayoutParams(layoutParamsRec);
        ivRecRight.setLayoutParams(layoutParamsRec);

        ViewGroup.LayoutParams layoutParams = mBanner.getLayoutParams();
        // Multiplying before dividing keeps integer precision. On a 1080 px screen where
        // dpToPx(32) gives 96, w is 984 and the height is 984*140/343 = 401.
        int w = ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(32);
        layoutParams.height = w*140/343;
        mBanner.setLayoutParams(layoutParams);

    }

    /**
     * Throws ClassCastException if the carousel item is not a MallBanner. Throws
     * NumberFormatException if an entry with ad type 10 has a non-numeric ad URL. Other ad types
     * do nothing.
     */
    private static void openProductFromBanner(Object data, int position) {
        MallBanner mallBanner = (MallBanner) data;
        if (mallBanner.getAd_type()==10){
            ARouter.getInstance().build("/main/mall_product")
                    .withInt("product_id",Integer.parseInt(mallBanner.getAd_url()))
                    .navigation();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_mall_home;
    }

    @OnClick({R.id.iv_rec_left, R.id.iv_rec_right, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_rec_left:
                // The size checks stop a tap from indexing past recBanners when setRec received
                // fewer than two entries or was never called.
                if (recBanners.size()>0&&recBanners.get(0).getAd_type()==10){
                    ARouter.getInstance().build("/main/mall_product")
                            .withInt("product_id",Integer.parseInt(recBanners.get(0).getAd_url()))
                            .navigation();
                }

                break;
            case R.id.iv_rec_right:
                if (recBanners.size()>1&&recBanners.get(1).getAd_type()==10){
                    ARouter.getInstance().build("/main/mall_product")
                            .withInt("product_id",Integer.parseInt(recBanners.get(1).getAd_url()))
                            .navigation();
                }


                break;
            case R.id.tv_search:
                ARouter.getInstance().build("/main/mall_mall_search").navigation();
                break;
            default:
                break;
        }
    }

    public void setBanner(List<MallBanner>banners){
        mBanner.setDatas(banners);
    }

    List<MallBanner> recBanners = new ArrayList<>();
    /**
     * A null or empty list hides the row but leaves the previous entries in recBanners. With a
     * single entry, the right image is cleared.
     */
    public void setRec(List<MallBanner>recs){
        if (recs==null||recs.isEmpty()){
            llRec.setVisibility(GONE);
        }else {
            llRec.setVisibility(VISIBLE);
            MyGlideApp.with(getContext()).loadCorner(recs.get(0).getAd_img(),12)
                    .into(ivRecLeft);
            if (recs.size()>1){
                MyGlideApp.with(getContext()).loadCorner(recs.get(1).getAd_img(),12)
                        .into(ivRecRight);
            } else {
                ivRecRight.setImageDrawable(null);
            }
            // Clearing first replaces the old entries instead of appending, which keeps indexes 0
            // and 1 matched to the images just loaded. Entries past the second are stored but
            // never read.
            recBanners.clear();
            recBanners.addAll(recs);

        }
    }
}
