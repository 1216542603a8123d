/*
 * Home shelf header view that combines three parts: a rounded image banner, an empty-state block,
 * and day/night recoloring. Tapping a banner item opens that book's detail page through ARouter,
 * and the empty block's button posts a HomeEvent on the default EventBus. BaseView takes the
 * layout from getLayoutId and calls initView, and initView uses the views bound by
 * ShellHeader_ViewBinding. setDatas both feeds the banner and decides whether it is shown, so
 * calling setBannerVisible afterwards overrides that choice.
 */
package com.zenleno.ireader.home.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.ireader.R;
import com.zenleno.ireader.home.event.HomeEvent;
import com.zenleno.ireader.home.server.entity.BannerBean;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.ui.banner.adapter.MyBannerAdapter;
import com.zenleno.libbase.base.view.BaseView;
import com.zenleno.libbase.utils.ScreenUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShellHeader extends BaseView {
    @BindView(R.id.mBanner)
    Banner<BannerBean, MyBannerAdapter<BannerBean>> mBanner;
    /**
     * Raw-typed adapter created in initView. Items reach it through mBanner.setDatas, not through
     * this field.
     */
    private MyBannerAdapter bannerAdapter;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_read)
    TextView tvRead;

    public ShellHeader(Context context) {
        this(context, null);
    }

    public ShellHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShellHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_shell;
    }

    /**
     * Banner click callback. data is the clicked item and is cast to BannerBean, so the banner
     * must only hold BannerBean items. Only rec_nid is forwarded, wrapped in a new BookPoster
     * under the "book" key; position is not read.
     */
    private static void openBookDetail(Object data, int position) {
        BannerBean bean = (BannerBean) data;
        ARouter.getInstance().build("/main/book_detail")
                .withParcelable("book", new BookPoster(bean.getRec_nid()))
                .navigation();
    }

    @Override
    protected void initView() {
        // The context is cast to LifecycleOwner below, so this header must be created with a
        // context that implements it, or a ClassCastException is thrown.
        bannerAdapter = new MyBannerAdapter(getContext());

        // The banner gets the adapter, a circle indicator, a 2dp corner radius and the click
        // callback in one chain, tied to the host lifecycle.
        mBanner.setAdapter(bannerAdapter)
                .addBannerLifecycleObserver((LifecycleOwner) getContext())
                .setIndicator(new CircleIndicator(getContext()))
                .setBannerRound(ScreenUtils.dpToPx(2))
                .setOnBannerListener((data, position) -> openBookDetail(data, position));
    }

    public void setBannerVisible(boolean visible) {
        if (visible) {
            mBanner.setVisibility(VISIBLE);
        } else {
            mBanner.setVisibility(GONE);
        }
    }

    public void setEmptyVisible(boolean visible) {
        if (visible) {
            llEmpty.setVisibility(VISIBLE);
        } else {
            llEmpty.setVisibility(GONE);
        }
    }

    @OnClick(R.id.tv_read)
    public void onViewClicked() {
        EventBus.getDefault().post(new HomeEvent());
    }

    /**
     * Data goes to the banner before visibility is decided. A non-empty list shows the banner and
     * sets its height to ScreenUtils.getBannerHeight(), keeping its width. An empty list hides it
     * with GONE so it takes no space. The list must not be null, since its size is read.
     */
    public void setDatas(List<BannerBean> bannerList) {
        mBanner.setDatas(bannerList);
        if (bannerList.size() > 0) {
            mBanner.setVisibility(VISIBLE);
            // The params are changed and set back so the new height triggers a relayout.
            ViewGroup.LayoutParams params = mBanner.getLayoutParams();
            params.height = ScreenUtils.getBannerHeight();
            mBanner.setLayoutParams(params);
        } else {
            mBanner.setVisibility(GONE);
        }
    }

    /**
     * Swaps five things between the day and night resources: the header, empty-block and banner
     * backgrounds, the tip text color, and the read button drawable.
     */
    public void setNightMode(boolean nightMode) {
        if (nightMode) {
            setBackgroundColor(getResources().getColor(R.color.color_background_night));
            llEmpty.setBackgroundColor(getResources().getColor(R.color.color_background_night));
            mBanner.setBackgroundColor(getResources().getColor(R.color.color_background_night));
            tvTip.setTextColor(getResources().getColor(R.color.gray_666));
            tvRead.setBackgroundResource(R.drawable.bg_orange_17_night);
        } else {
            setBackgroundColor(getResources().getColor(R.color.color_background));
            llEmpty.setBackgroundColor(getResources().getColor(R.color.color_background));
            mBanner.setBackgroundColor(getResources().getColor(R.color.color_background));
            tvTip.setTextColor(getResources().getColor(R.color.gray_666_night));
            tvRead.setBackgroundResource(R.drawable.bg_orange_17_day);
        }
    }
}
