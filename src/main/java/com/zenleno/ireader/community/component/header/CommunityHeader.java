/*
 * Builds the community page header: five text shortcuts that each open a routed screen, a content
 * strip whose colours and top icons switch between day and night sets, and an ad banner filled
 * from a list of FloatingAd items. The companion binding class injects the annotated fields and
 * sends shortcut taps to onClick. The banner is set up only when setBannerList is called, and a
 * tap on a banner item passes the tapped FloatingAd to AdClickHandler.
 */
package com.zenleno.ireader.community.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.ui.adapter.ForumBannerAdapter;
import com.zenleno.libbase.base.view.BaseView;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.utils.Utils;
import com.zenleno.libservice.server.entity.FloatingAd;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

import theme.ThemeManager;

import ad.AdClickHandler;

public class CommunityHeader extends BaseView {

    @BindView(R.id.tv_forum)
    TextView tvForum;
    @BindView(R.id.tv_list)
    TextView tvList;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_investor)
    TextView tvInvestor;
    @BindView(R.id.tv_column)
    TextView tvColumn;
    /**
     * The id comes from the service library's R class rather than this app's; setNightMode
     * recolours this view's background.
     */
    @BindView(com.zenleno.libservice.R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.banner)
    Banner banner;

    public CommunityHeader(Context context) {
        this(context, null);
    }

    public CommunityHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommunityHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Does no setup of its own, so banner content and colours appear only when callers invoke
     * setBannerList and setNightMode.
     */
    @Override
    protected void initView() {

    }


    /**
     * Replaced on every non-null setBannerList call; it is handed to the banner and never read
     * back in this class.
     */
    private ForumBannerAdapter bannerAdapter;

    @OnClick({R.id.tv_forum, R.id.tv_list, R.id.tv_shop, R.id.tv_investor, R.id.tv_column})
    public void onClick(View view) {
        // Each shortcut id maps to one ARouter path whose registered screen navigation() opens;
        // any other id reaches default and does nothing.
        switch (view.getId()) {
            case R.id.tv_forum:
                ARouter.getInstance().build("/main/community_forum_home").navigation();
                break;
            case R.id.tv_list:
                ARouter.getInstance().build("/main/community_list").navigation();

                break;
            case R.id.tv_shop:
                ARouter.getInstance().build("/main/mall_home")
                        .navigation();
                break;
            case R.id.tv_investor:
                ARouter.getInstance().build("/main/investor_list").navigation();
                break;
            case R.id.tv_column:
                ARouter.getInstance().build("/main/topics").navigation();
                break;
            default:
                break;
        }
    }

    /**
     * Reads the theme at the moment it is called, so the day or night layout is fixed then;
     * afterwards colours and icons change only through setNightMode.
     */
    @Override
    protected int getLayoutId() {
        if (ThemeManager.getInstance().isNightMode()) {
            return R.layout.community_header_night;
        } else {
            return R.layout.community_header_day;
        }
    }

    public void setBannerList(List<FloatingAd> bannerList) {
        // A null list leaves the banner without adapter or data; an empty list is still passed on
        // to setDatas.
        if (bannerList == null) {
            return;
        }
        bannerAdapter = new ForumBannerAdapter(getContext());
        // The context must be a LifecycleOwner, such as an AndroidX activity, or this cast throws
        // ClassCastException. Each call sets the adapter, the circle indicator with its selected
        // colour, and the click listener on the same banner.
        banner.setAdapter(bannerAdapter)
                .addBannerLifecycleObserver((LifecycleOwner) getContext())
                .setIndicator(new CircleIndicator(getContext()))
                .setIndicatorSelectedColor(getResources().getColor(R.color.xr_color_primary))
                .setOnBannerListener((data, position) -> onBannerClick(data, position));
        // Relies on the banner already having layout params from the inflated layout; only the
        // height is replaced, and this happens before setDatas.
        ViewGroup.LayoutParams params = banner.getLayoutParams();
        params.height = ScreenUtils.getBannerHeight();
        banner.setLayoutParams(params);
        banner.setDatas(bannerList);
    }

    /**
     * Applies both states the same way: the llContent background, then the text colour and top
     * icon of every shortcut, taken from the night or the day resource set. The mode is passed in
     * by the caller rather than read from ThemeManager.
     */
    public void setNightMode( boolean isNight) {
        llContent.setBackgroundColor(getResources().getColor(isNight? R.color.color_background_night: R.color.color_background));
        if(isNight){
            tvForum.setTextColor(getResources().getColor(R.color.color_title_night));
            tvList.setTextColor(getResources().getColor(R.color.color_title_night));
            tvColumn.setTextColor(getResources().getColor(R.color.color_title_night));
            tvShop.setTextColor(getResources().getColor(R.color.color_title_night));
            tvInvestor.setTextColor(getResources().getColor(R.color.color_title_night));
            Utils.setTextDrawableTop(tvForum, getResources().getDrawable(R.mipmap.icon_community_forum_night));
            Utils.setTextDrawableTop(tvList, getResources().getDrawable(R.mipmap.icon_community_list_night));
            Utils.setTextDrawableTop(tvColumn, getResources().getDrawable(R.mipmap.icon_community_column_night));
            Utils.setTextDrawableTop(tvShop, getResources().getDrawable(R.mipmap.icon_community_shop_night));
            Utils.setTextDrawableTop(tvInvestor, getResources().getDrawable(R.mipmap.icon_community_topic_night));
        }else {
            tvForum.setTextColor(getResources().getColor(R.color.color_title));
            tvList.setTextColor(getResources().getColor(R.color.color_title));
            tvColumn.setTextColor(getResources().getColor(R.color.color_title));
            tvShop.setTextColor(getResources().getColor(R.color.color_title));
            tvInvestor.setTextColor(getResources().getColor(R.color.color_title));
            Utils.setTextDrawableTop(tvForum, getResources().getDrawable(R.mipmap.icon_community_forum));
            Utils.setTextDrawableTop(tvList, getResources().getDrawable(R.mipmap.icon_community_list));
            Utils.setTextDrawableTop(tvColumn, getResources().getDrawable(R.mipmap.icon_community_column));
            Utils.setTextDrawableTop(tvShop, getResources().getDrawable(R.mipmap.icon_community_shop));
            Utils.setTextDrawableTop(tvInvestor, getResources().getDrawable(R.mipmap.icon_community_topic));
        }
    }

    /**
     * Banner items are the FloatingAd objects passed to setDatas, so the cast holds for data from
     * setBannerList; position is ignored.
     */
    private static void onBannerClick(Object data, int position) {
        AdClickHandler.handleClick((FloatingAd) data);
    }

}
