/*
 * Builds the home header for the column area: two image banners, a vertical notice ticker,
 * quick-entry buttons, a tab strip of sections and two lists of column items. initView sets up the
 * fixed widgets once. Callers then pass section tabs to setSections and the index response to
 * setDatas, which fills the banners and rebuilds the two lists from scratch on each call.
 * setNightMode recolors the fixed views and walks the rows that setDatas inflated, so only rows
 * that exist when it runs get the full theme. Every tap leaves the header through an ARouter path
 * with ids or parcelables as extras, and section tab taps are reported through
 * SectionChangeListener.
 */
package com.zenleno.ireader.home.component.header;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.CommonTextView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.server.entity.column.Column;
import com.zenleno.ireader.home.server.entity.ColumnIndexResult;
import com.zenleno.ireader.home.server.entity.ColumnItemBean;
import com.zenleno.ireader.home.server.entity.NoticeBean;
import com.zenleno.ireader.home.server.entity.SectionBean;
import com.zenleno.ireader.home.ui.activity.ColumnArticleListActivity;
import com.zenleno.ireader.home.ui.banner.adapter.MyBannerAdapter;
import com.zenleno.ireader.home.ui.banner.adapter.NoticeApater;
import com.zenleno.ireader.home.widget.CustomSimplePagerTitleView;
import com.zenleno.libbase.base.view.BaseView;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.zenleno.libservice.server.entity.Topic;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import theme.ThemeManager;

/**
 * Describe: 首页头
 */
public class ColumnIndexHeader extends BaseView {

    /**
     * Vertical notice ticker, filled from the response's getGonggao list; taps go to
     * openNoticeBanner.
     */
    @BindView(R.id.notice)
    Banner<NoticeBean, NoticeApater> mNotice;
    @BindView(R.id.mMagicIndicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.tv_notice_more)
    TextView tvNoticeMore;
    @BindView(R.id.rl_notice)
    RelativeLayout rlNotice;
    /**
     * Top image banner, filled from getFt; each item is a ColumnItemBean and taps go to
     * openColumnBanner.
     */
    @BindView(R.id.banner)
    Banner<ColumnItemBean, MyBannerAdapter<ColumnItemBean>> mBanner;
    @BindView(R.id.tv_young)
    TextView tvYoung;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.tv_latest)
    TextView tvLatest;
    /**
     * Second image banner, filled from getZhuanti with Topic items; taps go to openTopicBanner.
     */
    @BindView(R.id.banner2)
    Banner<Topic, MyBannerAdapter<Topic>> mBanner2;
    /**
     * Holds one inflated row per getZbtj item; setDatas clears and refills it.
     */
    @BindView(R.id.relist_ll)
    LinearLayout relistLl;
    @BindView(R.id.reList_title_ctv)
    CommonTextView relistTitleCtv;
    /**
     * Holds one inflated row per getZblj item; setDatas clears and refills it, and setNightMode
     * restyles its children by position.
     */
    @BindView(R.id.editlist_ll)
    LinearLayout editlistLl;
    @BindView(R.id.edit_title_ctv)
    CommonTextView editTitleCtv;
    @BindView(R.id.line)
    View line;
    /**
     * Bound through an id from the libservice R class, so the layout must carry that id.
     */
    @BindView(com.zenleno.libservice.R.id.ll_content)
    QMUILinearLayout llContent;

    /**
     * May stay null; the tab click handler checks it before calling.
     */
    public SectionChangeListener sectionListener;

    /**
     * Chains to the three-argument constructor with null attributes and a zero default style.
     */
    public ColumnIndexHeader(Context context) {
        this(context, null);
    }

    public ColumnIndexHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColumnIndexHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.header_column_index;
    }


    @Override
    protected void initView() {
        // setCompoundDrawables draws nothing without bounds, so each icon is sized to its minimum
        // size before being put above its label.
        Drawable topicTypeDrawable = getContext().getDrawable(R.mipmap.item_classify_column_title);
        topicTypeDrawable.setBounds(0, 0, topicTypeDrawable.getMinimumWidth(), topicTypeDrawable.getMinimumHeight());
        tvYoung.setCompoundDrawables(null, topicTypeDrawable, null, null);
        tvYoung.setText("版块");
        Drawable topicTypeDrawable2 = getContext().getDrawable(R.mipmap.item_hot_column_title);
        topicTypeDrawable2.setBounds(0, 0, topicTypeDrawable2.getMinimumWidth(), topicTypeDrawable2.getMinimumHeight());
        tvUpdate.setCompoundDrawables(null, topicTypeDrawable2, null, null);
        tvUpdate.setText("热门");
        Drawable topicTypeDrawable3 = getContext().getDrawable(R.mipmap.item_recommend_list_attention);
        topicTypeDrawable3.setBounds(0, 0, topicTypeDrawable3.getMinimumWidth(), topicTypeDrawable3.getMinimumHeight());
        tvLatest.setCompoundDrawables(null, topicTypeDrawable3, null, null);
        tvLatest.setText("关注");
        // Picks the background from the theme at setup time; setNightMode switches it later.
        rlNotice.setBackgroundResource(ThemeManager.getInstance().isNightMode() ? R.drawable.shape_primary_oval_bg_night : R.drawable.shape_primary_oval_bg);

        // The cast requires the hosting context to be a LifecycleOwner, otherwise setup fails with
        // a ClassCastException. Normal and selected indicator dots are both 5dp wide.
        mBanner.setAdapter(new MyBannerAdapter<>(getContext()))
                .addBannerLifecycleObserver((LifecycleOwner) getContext())
                .setIndicator(new CircleIndicator(getContext()))
                .setIndicatorSelectedColorRes(R.color.white)
                .setIndicatorNormalColorRes(R.color.gray)
                .setIndicatorWidth(ScreenUtils.dpToPx(5), ScreenUtils.dpToPx(5))
                .setOnBannerListener(ColumnIndexHeader::openColumnBanner);
        // Replaces the height from the layout so both banners use ScreenUtils.getBannerHeight.
        ViewGroup.LayoutParams params = mBanner.getLayoutParams();
        params.height = ScreenUtils.getBannerHeight();
        mBanner.setLayoutParams(params);


        // Same setup as the first banner, but taps are routed to the topic page.
        mBanner2.setAdapter(new MyBannerAdapter<>(getContext()))
                .addBannerLifecycleObserver((LifecycleOwner) getContext())
                .setIndicator(new CircleIndicator(getContext()))
                .setIndicatorSelectedColorRes(R.color.white)
                .setIndicatorNormalColorRes(R.color.gray)
                .setIndicatorWidth(ScreenUtils.dpToPx(5), ScreenUtils.dpToPx(5))
                .setOnBannerListener(ColumnIndexHeader::openTopicBanner);
        ViewGroup.LayoutParams params3 = mBanner2.getLayoutParams();
        params3.height = ScreenUtils.getBannerHeight();
        mBanner2.setLayoutParams(params3);


        // The notice banner scrolls vertically and, unlike the image banners, gets no indicator
        // and no lifecycle observer.
        mNotice.setAdapter(new NoticeApater(getContext()))
                .setOrientation(Banner.VERTICAL)
                .setOnBannerListener(ColumnIndexHeader::openNoticeBanner);

        // The span runs from 0 to the full length, so the whole title is bold.
        SpannableString relistTitle = new SpannableString("重榜推荐");
        relistTitle.setSpan(new StyleSpan(Typeface.BOLD), 0, relistTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        relistTitleCtv.setLeftTextString(relistTitle);
        // openColumnList takes a View, so the method reference fits View.OnClickListener.
        relistTitleCtv.setOnClickListener(ColumnIndexHeader::openColumnList);
        SpannableString editTitle = new SpannableString("主编力荐");
        editTitle.setSpan(new StyleSpan(Typeface.BOLD), 0, editTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        editTitleCtv.setLeftTextString(editTitle);
        editTitleCtv.setOnClickListener(ColumnIndexHeader::openArticleList);
    }

    /**
     * Handles taps on the quick-entry texts; an id with no case below does nothing.
     */
    @OnClick({R.id.tv_sort,
            R.id.tv_rank,
            R.id.tv_young,
            R.id.tv_update,
            R.id.tv_notice_more,
            R.id.tv_latest})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sort:
                ARouter.getInstance().build("/main/column_Category").navigation();
                break;
            case R.id.tv_rank://排行
                ARouter.getInstance().build("/main/column_rank").navigation();
                break;
            case R.id.tv_young:
                ARouter.getInstance().build("/main/column_section").navigation();
                break;
            case R.id.tv_update:
                // This route is reused with different "type" extras: 1 here, the follow type
                // below, and 2 in openArticleList.
                ARouter.getInstance().build("/main/activity_column_article_list").withInt("type", 1).navigation();
                break;
            case R.id.tv_latest:
                ARouter.getInstance().build("/main/activity_column_article_list").withInt("type", ColumnArticleListActivity.Companion.getFollowType()).navigation();
                break;
        }
    }


    /**
     * Called with the banner item as Object, so every item in mBanner must be a ColumnItemBean.
     * "column".equals also handles a null type, which falls through to the detail branch. For
     * example, an item with type "column" and column_id 7 opens the column user page with
     * column_id 7; any other type opens the detail page with both the item id and the column id.
     */
    private static void openColumnBanner(Object data, int position) {
        ColumnItemBean item = ((ColumnItemBean) data);
        if ("column".equals(item.getType())) {
            ARouter.getInstance().build("/main/community_column_user").withInt("column_id", item.getColumn_id()).navigation();
        } else {
            ARouter.getInstance().build("/main/community_column_detail").withInt("article_id", item.getId()).withInt("column_id", item.getColumn_id()).navigation();
        }

    }

    /**
     * The cast requires every mBanner2 item to be a Topic, which is passed whole as a parcelable.
     */
    private static void openTopicBanner(Object data, int position) {
        ARouter.getInstance().build("/main/topics_detail")
                .withParcelable("topic", (Topic) data)
                .navigation();
    }


    /**
     * The cast requires every mNotice item to be a NoticeBean, which is passed whole as a
     * parcelable.
     */
    private static void openNoticeBanner(Object data, int position) {
        ARouter.getInstance().build("/main/activity_notice")
                .withParcelable("notice", (NoticeBean) data)
                .navigation();
    }

    /**
     * Click target for the first list title; sends a fixed typeId of 1.
     */
    private static void openColumnList(View view) {
        ARouter.getInstance().build("/main/column_list")
                .withInt("typeId", 1)
                .navigation();
    }

    /**
     * Click target for the second list title; sends type 2 to the shared article-list route.
     */
    private static void openArticleList(View view) {
        ARouter.getInstance().build("/main/activity_column_article_list")
                .withInt("type", 2)
                .navigation();
    }

    /**
     * Used by each getZbtj row; only the column id travels to the next page.
     */
    private static void openColumnUser(ColumnItemBean b, View view) {
        ARouter.getInstance().build("/main/community_column_user").withInt("column_id", b.getColumn_id()).navigation();

    }

    /**
     * Used by each getZblj row with the row's article, passing its id and column id.
     */
    private static void openColumnDetail(Column b, View view) {
        ARouter.getInstance().build("/main/community_column_detail")
                .withInt("article_id", b.getId())
                .withInt("column_id", b.getColumn_id())
                .navigation();
    }

    /**
     * Builds a new navigator on every call, replacing any earlier tabs. The adapter reads the
     * passed list each time, so the list should not change while shown. A tab tap moves the
     * indicator itself through onPageSelected and then reports the section's id, not its index.
     * For example, tapping index 2 whose SectionBean id is 15 highlights tab 2 and calls
     * onSectionSelected(15).
     */
    public void setSections(ArrayList<SectionBean> sections) {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setScrollPivotX(0.9f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return sections.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // MODE_EXACTLY keeps the line at the fixed 18dp width whatever the title width; a
                // 3dp radius on a 3dp-tall line gives fully rounded ends.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineWidth(ScreenUtils.dpToPx(18));
                indicator.setLineHeight(ScreenUtils.dpToPx(3));
                indicator.setRoundRadius(ScreenUtils.dpToPx(3));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ColumnIndexHeader.this.getResources().getColor(R.color.xr_color_primary));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CustomSimplePagerTitleView simplePagerTitleView = new CustomSimplePagerTitleView(ColumnIndexHeader.this.getContext());
                simplePagerTitleView.setText(sections.get(index).getName());
                // Selected titles grow from 14 to 16.
                simplePagerTitleView.setSelectedTextSize(16);
                simplePagerTitleView.setNormalTextSize(14);
                simplePagerTitleView.setPadding(0, 0, 0, 0);
                simplePagerTitleView.setNormalColor(ColumnIndexHeader.this.getResources().getColor(R.color.gray_666));
                simplePagerTitleView.setSelectedColor(ColumnIndexHeader.this.getResources().getColor(R.color.xr_color_primary));
                // index is fixed per title view, so each listener keeps its own position.
                simplePagerTitleView.setOnClickListener(v -> {
                    mMagicIndicator.onPageSelected(index);
                    if (sectionListener != null) {
                        sectionListener.onSectionSelected(sections.get(index).getId());
                    }
                });

                return simplePagerTitleView;
            }
        });

        // The title container is created when the navigator is attached, so the divider and
        // padding calls below have to come after setNavigator.
        mMagicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable with no color is transparent, so with SHOW_DIVIDER_MIDDLE it only adds a
        // 15dp gap between neighboring titles.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return ScreenUtils.dpToPx(15);
            }
        });
        // The 15dp side padding matches the gap, so the outer titles sit 15dp from the edges; the
        // 5dp bottom padding leaves room below the titles.
        titleContainer.setPadding(ScreenUtils.dpToPx(15), 0, ScreenUtils.dpToPx(15), ScreenUtils.dpToPx(5));

    }

    /**
     * Each part of the response is handled on its own, and a null part leaves what is already
     * shown. Empty ft or gonggao lists are skipped too, but an empty zhuanti list is still passed
     * to its banner. The two row lists are removed and rebuilt on each call, so an empty list
     * clears them.
     */
    public void setDatas(ColumnIndexResult result) {
        ArrayList<ColumnItemBean> ft = result.getFt();
        if (ft != null && ft.size() > 0) {
            mBanner.setDatas(ft);
        }
        ArrayList<Topic> zhuanti = result.getZhuanti();
        if (zhuanti != null) {
            mBanner2.setDatas(zhuanti);
        }
        ArrayList<NoticeBean> gonggao = result.getGonggao();
        if (gonggao != null && gonggao.size() > 0) {
            mNotice.setDatas(gonggao);
        }
        ArrayList<ColumnItemBean> zbtj = result.getZbtj();
        if (zbtj != null) {
            relistLl.removeAllViews();
            for (int i = 0; i < zbtj.size(); i++) {
                ColumnItemBean b = zbtj.get(i);

                // inflate with a root attaches the row and returns the root, so the new row is
                // read back as the root's last child.
                LayoutInflater.from(getContext()).inflate(R.layout.item_column_zbtj, relistLl);
                View innerView = relistLl.getChildAt(relistLl.getChildCount() - 1);

                // Looked up by this literal id, the same literal that setNightMode uses for these
                // rows.
                TextView userNameTv = innerView.findViewById(2131298362);


                // Requires getColumn() to be non-null for every getZbtj item.
                userNameTv.setText(b.getColumn().getTitle());
                ImageView imageView = innerView.findViewById(R.id.cover_iv);
                MyGlideApp.with(getContext()).load(b.getColumn().getCover()).into(imageView);
                // b is a fresh local on each pass, so each row opens its own column.
                innerView.setOnClickListener(v -> openColumnUser(b, v));
            }
        }
        ArrayList<ColumnItemBean> zblj = result.getZblj();
        if (zblj != null) {
            editlistLl.removeAllViews();

            // Read once, so every row built in this pass gets the same divider color.
            boolean isNight = ThemeManager.getInstance().isNightMode();
            for (int i = 0; i < zblj.size(); i++) {
                // Most row fields come from the nested article, but the time comes from the outer
                // item's getCreated_at.
                Column b = zblj.get(i).getArticle();
                LayoutInflater.from(getContext()).inflate(R.layout.item_column_index, editlistLl);
                View innerView = editlistLl.getChildAt(editlistLl.getChildCount() - 1);

                TextView titleTv = innerView.findViewById(R.id.title);
                titleTv.setText(b.getTitle());

                TextView usernameTv = innerView.findViewById(R.id.username_tv);
                usernameTv.setText(b.getAuthor_nickname());
                //背景
                View bgView = innerView.findViewById(R.id.bg);
                bgView.setVisibility(VISIBLE);
                // Only rows 1 and 2 get their own gray backgrounds; row 0 and rows from 3 on keep
                // the layout's default. With four items, rows 0 and 3 look the same.
                if (i == 1) {
                    bgView.setBackgroundResource(R.drawable.shape_column_gray_bg);
                } else if (i == 2) {
                    bgView.setBackgroundResource(R.drawable.shape_column_gray2_bg);
                }

                //分割线
                innerView.findViewById(R.id.divider).setBackgroundResource(isNight ? R.color.transparent : R.color.white);
                //时间
                TextView timeTv = innerView.findViewById(R.id.time);
                timeTv.setText(zblj.get(i).getCreated_at());
                //内容
                TextView contentTv = innerView.findViewById(R.id.content_tv);
                contentTv.setText(b.getInfo());
                //标签
                TextView tagTv = innerView.findViewById(R.id.tag_tv);
                tagTv.setText(b.getSection_name());
                // The tag always gets the light background here; only setNightMode gives it the
                // night tag color.
                tagTv.setBackgroundResource(R.drawable.shape_column_tag_bg_white);
                //底部
                TextView bottomTv = innerView.findViewById(R.id.bottom_tv);
                // With 12 likes and 3 comments this reads "12 赞·3 评论".
                bottomTv.setText(b.getLike_count() + " 赞·" + b.getComment_count() + " 评论");

                ImageView avatarIv = innerView.findViewById(R.id.avatar_image);
                MyGlideApp.with(getContext()).loadRoundTransparent(b.getUser_head()).into(avatarIv);
                innerView.setOnClickListener(v -> openColumnDetail(b, v));
            }
        }
    }

    /**
     * Recolors the fixed views, then walks each row present now in both lists; rows that a later
     * setDatas builds get only the styling setDatas applies.
     */
    public void setNightMode(boolean isNight) {
        rlNotice.setBackgroundResource(isNight ? R.drawable.shape_primary_oval_bg_night : R.drawable.shape_primary_oval_bg);
        if (isNight) {
            llContent.setBackgroundColor(getResources().getColor(R.color.color_background_night));
            tvSort.setTextColor(getResources().getColor(R.color.color_title_night));
            tvRank.setTextColor(getResources().getColor(R.color.color_title_night));
            tvYoung.setTextColor(getResources().getColor(R.color.color_title_night));
            tvUpdate.setTextColor(getResources().getColor(R.color.color_title_night));
            tvLatest.setTextColor(getResources().getColor(R.color.color_title_night));

            relistTitleCtv.setLeftTextColor(getResources().getColor(R.color.edit_333_night));
            editTitleCtv.setLeftTextColor(getResources().getColor(R.color.edit_333_night));
            relistTitleCtv.setRightTextColor(getResources().getColor(R.color.gray_666_night));
            editTitleCtv.setRightTextColor(getResources().getColor(R.color.gray_666_night));

            relistTitleCtv.setBackgroundColor(getResources().getColor(R.color.color_background_night));
            editTitleCtv.setBackgroundColor(getResources().getColor(R.color.color_background_night));
            line.setBackgroundColor(getResources().getColor(R.color.color_line_night));
            //夜间模式
            for (int i = 0; i < relistLl.getChildCount(); i++) {
                View innerView = relistLl.getChildAt(i);
                // Each zbtj row layout must contain zbtj_llc and the text view found below.
                innerView.findViewById(R.id.zbtj_llc).setBackgroundResource(R.color.color_background_night);
                TextView usernameTv = innerView.findViewById(2131298362);
                usernameTv.setTextColor(getResources().getColor(R.color.edit_333_night));
            }
            for (int i = 0; i < editlistLl.getChildCount(); i++) {
                View innerView = editlistLl.getChildAt(i);
                TextView titleTv = innerView.findViewById(R.id.title);
                titleTv.setTextColor(getResources().getColor(R.color.edit_333_night));
                TextView usernameTv = innerView.findViewById(R.id.username_tv);
                usernameTv.setTextColor(getResources().getColor(R.color.edit_333_night));
                TextView contentTv = innerView.findViewById(R.id.content_tv);
                contentTv.setTextColor(getResources().getColor(R.color.gray_666_night));
                TextView timeTv = innerView.findViewById(R.id.time);
                timeTv.setTextColor(getResources().getColor(R.color.gray_999_night));

                TextView bottomTv = innerView.findViewById(R.id.bottom_tv);
                bottomTv.setTextColor(getResources().getColor(R.color.gray_999_night));
                innerView.findViewById(R.id.divider).setBackgroundResource(R.color.transparent);

                TextView tagTv = innerView.findViewById(R.id.tag_tv);
                tagTv.setTextColor(getResources().getColor(R.color.white));
                // The cast requires shape_column_tag_bg to load as a GradientDrawable; the same
                // holds for shape_column_bg below.
                GradientDrawable drawable = (GradientDrawable) ContextCompat.getDrawable(getContext(), R.drawable.shape_column_tag_bg);
                drawable.setColor(getContext().getResources().getColor(R.color.xr_bg_color_night));
                tagTv.setBackground(drawable);


                // In night mode every row gets the same column_bg_night fill, with no special
                // colors for rows 1 and 2.
                GradientDrawable bgDrawable = (GradientDrawable) ContextCompat.getDrawable(getContext(), R.drawable.shape_column_bg);
                bgDrawable.setColor(getContext().getResources().getColor(R.color.column_bg_night));
                innerView.findViewById(R.id.bg).setBackground(bgDrawable);
            }
        } else {
            llContent.setBackgroundColor(getResources().getColor(R.color.color_background));
            tvSort.setTextColor(getResources().getColor(R.color.color_title));
            tvRank.setTextColor(getResources().getColor(R.color.color_title));
            tvYoung.setTextColor(getResources().getColor(R.color.color_title));
            tvUpdate.setTextColor(getResources().getColor(R.color.color_title));
            tvLatest.setTextColor(getResources().getColor(R.color.color_title));

            relistTitleCtv.setLeftTextColor(getResources().getColor(R.color.edit_333));
            editTitleCtv.setLeftTextColor(getResources().getColor(R.color.edit_333));
            relistTitleCtv.setRightTextColor(getResources().getColor(R.color.gray_666));
            editTitleCtv.setRightTextColor(getResources().getColor(R.color.gray_666));

            relistTitleCtv.setBackgroundColor(getResources().getColor(R.color.color_background));
            editTitleCtv.setBackgroundColor(getResources().getColor(R.color.color_background));
            line.setBackgroundColor(getResources().getColor(R.color.color_line));
            //白天模式
            for (int i = 0; i < relistLl.getChildCount(); i++) {
                View innerView = relistLl.getChildAt(i);
                innerView.findViewById(R.id.zbtj_llc).setBackgroundResource(R.color.color_background);
                TextView usernameTv = innerView.findViewById(2131298362);
                usernameTv.setTextColor(getResources().getColor(R.color.edit_333));
            }
            for (int i = 0; i < editlistLl.getChildCount(); i++) {
                View innerView = editlistLl.getChildAt(i);
                TextView titleTv = innerView.findViewById(R.id.title);
                titleTv.setTextColor(getResources().getColor(R.color.edit_333));
                TextView usernameTv = innerView.findViewById(R.id.username_tv);
                usernameTv.setTextColor(getResources().getColor(R.color.edit_333));
                TextView contentTv = innerView.findViewById(R.id.content_tv);
                contentTv.setTextColor(getResources().getColor(R.color.gray_666));
                TextView timeTv = innerView.findViewById(R.id.time);
                timeTv.setTextColor(getResources().getColor(R.color.gray_999));

                TextView bottomTv = innerView.findViewById(R.id.bottom_tv);
                bottomTv.setTextColor(getResources().getColor(R.color.gray_999));

                innerView.findViewById(R.id.divider).setBackgroundResource(R.color.white);
                TextView tagTv = innerView.findViewById(R.id.tag_tv);
                tagTv.setTextColor(getResources().getColor(R.color.xr_color_primary));
                GradientDrawable drawable = (GradientDrawable) ContextCompat.getDrawable(getContext(), R.drawable.shape_column_tag_bg);
                drawable.setColor(getContext().getResources().getColor(R.color.xr_bg_color));
                tagTv.setBackground(drawable);


                // mutate() gives this drawable its own state, so setting a per-row color does not
                // carry over to other drawables loaded from the same resource.
                GradientDrawable bgDrawable = (GradientDrawable) ContextCompat.getDrawable(getContext(), R.drawable.shape_column_bg).mutate();
                // Matches setDatas: rows 1 and 2 get their own gray tones and every other row gets
                // column_bg_color.
                if (i == 1) {
                    bgDrawable.setColor(getContext().getResources().getColor(R.color.column_gray_color));
                } else if (i == 2) {
                    bgDrawable.setColor(getContext().getResources().getColor(R.color.column_gray2_color));
                } else {
                    bgDrawable.setColor(getContext().getResources().getColor(R.color.column_bg_color));
                }
                innerView.findViewById(R.id.bg).setBackground(bgDrawable);
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null turns tab callbacks off.
     */
    public void setSectionChangeListener(SectionChangeListener sectionListener) {
        this.sectionListener = sectionListener;
    }

    /**
     * Receives the SectionBean id of the tapped tab, not its position.
     */
    public interface SectionChangeListener {
        void onSectionSelected(int id);
    }
}
