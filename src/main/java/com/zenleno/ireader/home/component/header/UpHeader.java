/*
 * Home page header with three parts: a book carousel, a vertically scrolling notice banner, and
 * five shortcut entries. The shortcuts route through ARouter to the sort, rank, finished, update
 * and latest lists. listType is passed to those routes. When it is 2, initView switches to an
 * alternate style: new margins, a rounded card with a pink shadow, alternate icons, and a carousel
 * a third as tall as it is wide. setDatas feeds both banners from an AppIndexBean, and
 * setNightMode recolors the card, labels and notice rows; both rely on initView having created the
 * adapters.
 */
package com.zenleno.ireader.home.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.zenleno.ireader.R;
import com.zenleno.ireader.home.server.entity.AppIndexBean;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.server.entity.NoticeBean;
import com.zenleno.ireader.home.ui.banner.adapter.MyBannerAdapter;
import com.zenleno.ireader.home.ui.banner.adapter.NoticeApater;
import com.zenleno.libbase.base.view.BaseView;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.utils.Utils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import theme.ThemeManager;

public class UpHeader extends BaseView {
    @BindView(R.id.mBanner)
    Banner<BookPoster, MyBannerAdapter<BookPoster>> mBanner;
    private MyBannerAdapter bannerAdapter;
    @BindView(R.id.ll_content)
    QMUILinearLayout llContent;
    @BindView(R.id.rl_notice)
    RelativeLayout rlNotice;
    @BindView(R.id.notice)
    Banner<NoticeBean,NoticeApater> mNotice;
    private NoticeApater noticeAdapter;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.tv_young)
    TextView tvYoung;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.tv_latest)
    TextView tvLatest;
    @BindView(R.id.iv_notice)
    ImageView ivNotice;
    @BindView(R.id.tv_notice_more)
    TextView tvNoticeMore;
    /**
     * Defaults to 1. Only 2 selects the alternate style, and any value is forwarded unchanged to
     * the list routes.
     */
    private int listType=1;

    public UpHeader(Context context,int listType) {
        this(context, null);
        this.listType=listType;
    }

    public UpHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UpHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_up;
    }

    @Override
    protected void initView() {
        // Style branch for listType 2. Other values keep the layout's margins and only choose a
        // day or night notice background from ThemeManager.
        if (listType==2){
            ViewGroup.MarginLayoutParams params=(ViewGroup.MarginLayoutParams) llContent.getLayoutParams();
            params.setMarginEnd(ScreenUtils.dpToPx(10));
            params.setMarginStart(ScreenUtils.dpToPx(10));
            // setMargins here sets left and right to 0 with a 10dp top. The start and end margins
            // set above are kept by MarginLayoutParams and take precedence when resolved, so the
            // card keeps 10dp at its sides.
            params.setMargins(0,ScreenUtils.dpToPx(10),0,0);
            llContent.setLayoutParams(params);
            ViewGroup.MarginLayoutParams noticeParams=(ViewGroup.MarginLayoutParams) rlNotice.getLayoutParams();
            noticeParams.setMargins(ScreenUtils.dpToPx(15),ScreenUtils.dpToPx(15),0,ScreenUtils.dpToPx(10));
            noticeParams.setMarginEnd(0);
            rlNotice.setLayoutParams(noticeParams);
            // Resource 0 removes the notice background in this style, and the padding leaves 5dp
            // on the right.
            rlNotice.setBackgroundResource(0);
            rlNotice.setPadding(0,0,ScreenUtils.dpToPx(5),0);
            ivNotice.setImageResource(R.mipmap.notice_icon_girl);
            Utils.setTextDrawable(tvNoticeMore,getContext().getDrawable(R.mipmap.bg_arrow_gray_small),2);
            // Card radius 10dp, shadow elevation 6dp and shadow alpha 1.
            llContent.setRadiusAndShadow(ScreenUtils.dpToPx(10),ScreenUtils.dpToPx(6),1);
            llContent.setShadowColor(getContext().getResources().getColor(R.color.pink_color));
            Utils.setTextDrawableTop(tvSort,getContext().getDrawable(R.mipmap.item_recommend_list_type_girl));
            Utils.setTextDrawableTop(tvRank,getContext().getDrawable(R.mipmap.item_recommend_list_rank_girl));
            Utils.setTextDrawableTop(tvYoung,getContext().getDrawable(R.mipmap.item_recommend_list_finish_girl));
            Utils.setTextDrawableTop(tvUpdate,getContext().getDrawable(R.mipmap.item_recommend_list_update_girl));
            Utils.setTextDrawableTop(tvLatest,getContext().getDrawable(R.mipmap.item_recommend_list_latest_girl));
        }else {
            rlNotice.setBackgroundResource(ThemeManager.getInstance().isNightMode()?R.drawable.shape_primary_oval_bg_night:R.drawable.shape_primary_oval_bg);
        }
        // The cast below requires the context to be a LifecycleOwner, or a ClassCastException is
        // thrown.
        bannerAdapter = new MyBannerAdapter(getContext());

        mBanner.setAdapter(bannerAdapter)
                .addBannerLifecycleObserver((LifecycleOwner) getContext())
                .setIndicator(new CircleIndicator(getContext()))
                .setIndicatorSelectedColorRes(R.color.white)
                .setIndicatorNormalColorRes(R.color.gray)
                .setBannerRound2(listType==2?ScreenUtils.dpToPx(5):0)
                .setIndicatorWidth(ScreenUtils.dpToPx(5),ScreenUtils.dpToPx(5))
                .setOnBannerListener((BookPoster, position) -> openBookDetail(BookPoster, position));
        // The banner's params must be MarginLayoutParams for this cast to succeed.
        ViewGroup.MarginLayoutParams params=(ViewGroup.MarginLayoutParams) mBanner.getLayoutParams();
        if (listType==2){
            params.leftMargin=ScreenUtils.dpToPx(15);
            // Example: a 1080px-wide screen at density 3 gives a width of 1080 - 90 = 990px and,
            // by integer division, a height of 330px. The 15dp left margin takes half of the 30dp
            // removed.
            int width=ScreenUtils.getDisplayMetrics().widthPixels-ScreenUtils.dpToPx(30);
            params.width=width;
            params.height=params.width/3;
        }else {
            // Other types keep the layout width and use the shared banner height.
            params.height=ScreenUtils.getBannerHeight();
        }
        mBanner.setLayoutParams(params);

        noticeAdapter=new NoticeApater(getContext());
        // Notices scroll vertically. Tapping one opens the notice detail page with the NoticeBean
        // passed as a parcelable.
        mNotice.setAdapter(noticeAdapter)
                .setOrientation(Banner.VERTICAL)
                .setOnBannerListener((notice, position) -> openNotice(notice,position));

    }

    /**
     * listType is sent as "type" for the latest and update lists but as "novel_sex" for sort, rank
     * and finished; the notice list gets no extra.
     */
    @OnClick({R.id.tv_sort, R.id.tv_rank, R.id.tv_young, R.id.tv_update,R.id.tv_notice_more,R.id.tv_latest})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_latest:
                ARouter.getInstance().build("/main/latest")
                        .withInt("type", listType)
                        .navigation();
                break;
            case R.id.tv_notice_more:
                ARouter.getInstance().build("/main/activity_notice_list")
                        .navigation();
                break;
            case R.id.tv_sort:
                ARouter.getInstance().build("/main/activity_sort")
                        .withInt("novel_sex", listType)
                        .navigation();
                break;
            case R.id.tv_rank:
                ARouter.getInstance().build("/main/rank")
                        .withInt("novel_sex", listType)
                        .navigation();
                break;
            case R.id.tv_young:
                ARouter.getInstance().build("/main/finish_index")
                        .withInt("novel_sex", listType)
                        .navigation();
                break;
            case R.id.tv_update:
                ARouter.getInstance().build("/main/update")
                        .withInt("type", listType)
                        .navigation();
                break;
        }
    }

    /**
     * The cast requires carousel items to be BookPoster. Only novel_id is copied into a fresh
     * BookPoster for the detail page.
     */
    private static void openBookDetail(Object data, int position) {
        BookPoster bean = (BookPoster) data;
        ARouter.getInstance().build("/main/book_detail")
                .withParcelable("book", new BookPoster(bean.getNovel_id()))
                .navigation();
    }

    /**
     * The cast requires notice items to be NoticeBean. The whole bean is passed under "notice".
     */
    private static void openNotice(Object data, int position) {
        NoticeBean bean = (NoticeBean) data;
        ARouter.getInstance().build("/main/activity_notice")
                .withParcelable("notice", bean)
                .navigation();
    }

    /**
     * A null or empty list is skipped, so that banner keeps what it showed before instead of being
     * cleared. item itself must not be null.
     */
    public void setDatas(AppIndexBean item) {
        if (item.getLunbo()!=null&&item.getLunbo().size()>0)
            mBanner.setDatas(item.getLunbo());
        if (item.getGonggao()!=null&&item.getGonggao().size()>0)
            mNotice.setDatas(item.getGonggao());
    }

    /**
     * In listType 2 the notice background was removed in initView, so it is left untouched here.
     */
    public void setNightMode(boolean isNight) {
        if (listType!=2)
            rlNotice.setBackgroundResource(isNight?R.drawable.shape_primary_oval_bg_night:R.drawable.shape_primary_oval_bg);
        if (isNight){
            llContent.setBackgroundColor(getResources().getColor(R.color.color_background_night));
            tvSort.setTextColor(getResources().getColor(R.color.color_title_night));
            tvRank.setTextColor(getResources().getColor(R.color.color_title_night));
            tvYoung.setTextColor(getResources().getColor(R.color.color_title_night));
            tvUpdate.setTextColor(getResources().getColor(R.color.color_title_night));
            tvLatest.setTextColor(getResources().getColor(R.color.color_title_night));
            // The notice rows are recolored through their adapter, which initView creates.
            noticeAdapter.setNightMode(true);
        }else {
            llContent.setBackgroundColor(getResources().getColor(R.color.color_background));
            tvSort.setTextColor(getResources().getColor(R.color.color_title));
            tvRank.setTextColor(getResources().getColor(R.color.color_title));
            tvYoung.setTextColor(getResources().getColor(R.color.color_title));
            tvUpdate.setTextColor(getResources().getColor(R.color.color_title));
            tvLatest.setTextColor(getResources().getColor(R.color.color_title));
            noticeAdapter.setNightMode(false);
        }
    }
}
