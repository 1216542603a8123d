/*
 * Builds the rows of a mixed home-feed list from BasicPoster items. getMultiItemViewType maps each
 * item's newType code to a view type, and createMultiViewHolder inflates the matching layout into
 * a holder. convertItem then fills that holder, often by creating a fresh child adapter and layout
 * manager for a nested horizontal list or carousel. Two fields shape every bind: novelSex chooses
 * between the primary palette (1) and the pink palette (any other value), and nightMode chooses
 * night or day colours. Taps on books and topics go through ARouter to the detail routes, with the
 * poster passed as a Parcelable extra.
 */
package com.zenleno.ireader.home.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.leochuan.CarouselLayoutManager;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.utils.BookTextFormat;
import com.zenleno.ireader.home.component.header.RookieHeader;
import com.zenleno.ireader.home.component.header.UpRankHeader;
import com.zenleno.ireader.home.server.entity.AppIndexBean;
import com.zenleno.ireader.home.server.entity.BasicPoster;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.ui.banner.adapter.FengHuaAdapter;
import com.zenleno.ireader.home.ui.banner.adapter.LastBannerAdapter;
import com.zenleno.ireader.home.ui.banner.adapter.LiJieAdapter;
import com.zenleno.libbase.base.adapter.BaseMultiAdapter;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.zenleno.libservice.server.entity.Topic;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;
import java.util.Random;

import theme.ThemeManager;

public class UpMultiAdapter extends BaseMultiAdapter<BasicPoster, com.chad.library.adapter.base.BaseViewHolder> {

    /**
     * View-type codes: getMultiItemViewType returns them, createMultiViewHolder picks a layout by
     * them, and convertItem switches on them.
     */
    public static final int TYPE_TITLE = 0X00;
    public static final int TYPE_CONTENT = 0X01;
    public static final int TYPE_BANNER = 0X02;
    public static final int TYPE_FENGHUA = 0X03;
    public static final int TYPE_AI = 0X04;
    public static final int TYPE_LIKE = 0X05;
    public static final int TYPE_LIJIE = 0X06;
    public static final int TYPE_GIRL_HOT = 0X07;
    public static final int TYPE_GIRL_HOT_BANNER = 0X08;
    /**
     * Passed to the rank header each time the title row at layout position 5 is bound; changed
     * through setRankIndex.
     */
    private int rankIndex = 0;
    /**
     * A value of 1 selects the primary palette and puts the rookie header on the title row at
     * adapter position 23. Any other value selects pink, and 2 moves the rookie header to position
     * 11.
     */
    private int novelSex=1;
    /**
     * 是否夜间模式
     */
    private boolean nightMode;

    /**
     * Reads the night mode once from ThemeManager; later changes reach the adapter only through
     * setNightMode.
     */
    public UpMultiAdapter(Context context,  int novelSex) {
        super(context);
        this.novelSex = novelSex;
        nightMode= ThemeManager.getInstance().isNightMode();
    }





    /**
     * True when the list has not been scrolled horizontally, that is, when its horizontal scroll
     * offset is zero or less.
     */
    public static boolean isHorizontalScrollAtStart(RecyclerView recyclerView) {
        return recyclerView.computeHorizontalScrollOffset() <= 0;
    }

    /**
     * Leaves novelSex at its default of 1 and nightMode false, so rows bound through this
     * constructor use the primary day colours.
     */
    public UpMultiAdapter(Context context, @Nullable List data) {
        super(context, data);
    }

    /**
     * Casts helper to the holder class that createMultiViewHolder built for the same view type.
     * Each cast depends on both methods keeping the same type-to-holder mapping.
     */
    @Override
    protected void convertItem(com.chad.library.adapter.base.BaseViewHolder helper, BasicPoster item) {
        switch (helper.getItemViewType()) {
            case TYPE_TITLE:
                TitleHolder titleHolder = (TitleHolder) helper;
                titleHolder.mTvName.setText(item.getTitle());
                // The rank header belongs only to the title row at layout position 5, where it is
                // shown when rank posters exist. Every other title row hides it, which matters
                // because title holders are recycled between positions.
                if(helper.getLayoutPosition() == 5){
                    if(item.getRankPosters()!=null&&item.getRankPosters().size()>0){
                        titleHolder.upRankHeader.setDatas(item.getRankPosters());
                        titleHolder.upRankHeader.setVisibility(View.VISIBLE);
                        titleHolder.upRankHeader.setRankIndex(rankIndex);

                    }
                }else {
                    titleHolder.upRankHeader.setVisibility(View.GONE);
                }
                // Rookie header placement depends on novelSex: adapter position 11 when it is 2,
                // and 23 when it is 1. For any other novelSex, every title row hides it.
                if((novelSex==2&&titleHolder.getAdapterPosition()==11)||
                (novelSex==  1&&titleHolder.getAdapterPosition()==23)){
                    if(item.getRookiePosters()!=null&&item.getRookiePosters().size()>0){
                        titleHolder.rookieHeader.setVisibility(View.VISIBLE);
                        titleHolder.rookieHeader.setDatas(item.getRookiePosters());
                        titleHolder.rookieHeader.setType(novelSex);
                    }

                }else {
                    titleHolder.rookieHeader.setVisibility(View.GONE);
                }


                // Title rows always hide the change button and show the more button, with an 18sp
                // bold title.
                titleHolder.tvChange.setVisibility(View.GONE);
                titleHolder.tvMore.setVisibility(View.VISIBLE);
                titleHolder.mTvName.setTextSize(18);
                titleHolder.mTvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // newType 1026 gets the first label on the more button; every other title gets the
                // second.
                if (item.getNewType() == 1026) {
                    titleHolder.tvMore.setText("往期");

                } else {
                    titleHolder.tvMore.setText("更多");
                }

                // Registers the title row's button ids as child click targets, so taps on the rank
                // buttons, more, change and rookie change reach the adapter's child-click
                // listener.
                helper.addOnClickListener(R.id.bt_hot);
                helper.addOnClickListener(R.id.bt_month);
                helper.addOnClickListener(R.id.bt_reward);
                helper.addOnClickListener(R.id.bt_update);
                helper.addOnClickListener(R.id.tv_more);
                helper.addOnClickListener(R.id.tv_change);
                helper.addOnClickListener(R.id.tv_change_rookie);
                // Night mode recolours the title and the more button and forwards the flag to both
                // headers. The else branch resets them, which a recycled holder needs once the
                // mode has changed.
                if (nightMode) {
                    titleHolder.mTvName.setTextColor(context.getResources().getColor(R.color.color_title_night));
                    titleHolder.tvMore.setTextColor(context.getResources().getColor(R.color.color_black_38_night));
                    titleHolder.tvMore.setSelected(true);
                    titleHolder.upRankHeader.applyNightMode(true);
                    titleHolder.rookieHeader.setNightMode(true);
                } else {
                    titleHolder.mTvName.setTextColor(context.getResources().getColor(R.color.color_title));
                    titleHolder.tvMore.setTextColor(context.getResources().getColor(R.color.color_black_38));
                    titleHolder.tvMore.setSelected(false);
                    titleHolder.upRankHeader.applyNightMode(false);
                    titleHolder.rookieHeader.setNightMode(false);
                }

                break;
            case TYPE_CONTENT:
                ContentHolder contentHolder = (ContentHolder) helper;
                // A null poster list ends the bind here, before the container is cleared or
                // styled.
                List<BookPoster> list = item.getItemContentPosters();
                if (list == null) {
                    return;
                }
                // A recycled holder still contains the previous item's book views, so the
                // container is emptied before one view per poster is added.
                contentHolder.mItemContainerLL.removeAllViews();
                for (int i = 0; i < list.size(); i++) {
                    // Passing an empty title hides the heading inside each book view.
                    contentHolder.mItemContainerLL.addView(buildBookItem(list.get(i),""));
                }
                // The girl background image shows only when novelSex is not 1.
                contentHolder.itemGirlBg.setVisibility(novelSex==1?View.GONE:View.VISIBLE);
                if(nightMode){
                    contentHolder.itemQmuifl.setBackgroundColor(context.getResources().getColor(R.color.color_background_night));
                    contentHolder.itemGirlBg.setImageResource(R.mipmap.recommend_item_bg_girl_night);

                }else {
                    contentHolder.itemGirlBg.setImageResource(R.mipmap.recommend_item_bg_girl);
                    contentHolder.itemQmuifl.setBackgroundColor(context.getResources().getColor(R.color.color_background));
                }
                // Sets a 10dp corner radius and a 6dp shadow elevation at full shadow alpha; the
                // shadow colour follows novelSex.
                contentHolder.itemQmuifl.setRadiusAndShadow(ScreenUtils.dpToPx(10), ScreenUtils.dpToPx(6), 1f);
                contentHolder.itemQmuifl.setShadowColor(context.getResources().getColor(novelSex==1?R.color.xr_color_primary:R.color.pink_color));
                break;

            case TYPE_BANNER:
                BannerHolder bannerHolder = (BannerHolder) helper;
                // A new LastBannerAdapter and indicator are attached on every bind. The context
                // must be a LifecycleOwner or the cast throws; the banner then follows that
                // owner's lifecycle.
                bannerHolder.mBanner.setAdapter(new LastBannerAdapter(context))
                        .addBannerLifecycleObserver((LifecycleOwner) context)
                        .setIndicator(new CircleIndicator(context))
                        .setIndicatorHeight(ScreenUtils.dpToPx(5))
                        .setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, ScreenUtils.dpToPx(10)))
                        .setIndicatorSelectedColorRes(R.color.white)
                        .setIndicatorNormalColorRes(R.color.gray)
                        .setOnBannerListener((obj, position) -> onTopicBannerClick(obj, position));
                // The banner height comes from ScreenUtils.getXRBannerHeight rather than from the
                // layout, and then the topic posters are set as its data.
                ViewGroup.LayoutParams params = bannerHolder.mBanner.getLayoutParams();
                params.height = ScreenUtils.getXRBannerHeight();
                bannerHolder.mBanner.setLayoutParams(params);
                bannerHolder.mBanner.setDatas(item.getLastSpecialPosters());
                break;
            case TYPE_FENGHUA:
                FengHuaHolder fengHuaHolder = (FengHuaHolder) helper;
                // Two rows laid out horizontally: posters fill columns of two, so position 0 is
                // top-left, 1 is bottom-left, and 2 starts the second column.
                fengHuaHolder.mFenghuaRv.setLayoutManager(new GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false));

                // A new FengHuaAdapter is created on each bind and given the current night mode
                // before it is attached.
                List<BookPoster> posters = item.getFengHuaPosters();
                FengHuaAdapter fengHuaAdapter = new FengHuaAdapter(posters, novelSex);
                fengHuaAdapter.setNightMode(nightMode);
                fengHuaHolder.mFenghuaRv.setAdapter(fengHuaAdapter);
                fengHuaAdapter.setOnItemClickListener((adapter, view, position) -> onFenghuaItemClick(adapter, view, position));
                fengHuaHolder.indicatorRl.setBackgroundResource(novelSex==1?R.drawable.shape_fenghub_indicator_bg:R.drawable.shape_fenghub_indicator_bg_pink);
                fengHuaHolder.indicatorView.setBackgroundResource(novelSex==1?R.drawable.shape_fenghub_indicator_blue_bg:R.drawable.shape_fenghub_indicator_pink_bg);
                // Clearing first keeps exactly one listener on a recycled list; otherwise
                // listeners from earlier binds would also keep moving the indicator.
                fengHuaHolder.mFenghuaRv.clearOnScrollListeners();
                fengHuaHolder.mFenghuaRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        int extent = recyclerView.computeHorizontalScrollExtent();
                        int range = recyclerView.computeHorizontalScrollRange();
                        int offset = recyclerView.computeHorizontalScrollOffset();
                        // When extent equals range the whole content fits on screen, so there is
                        // nothing to scroll and the thumb is hidden. Taking this branch also keeps
                        // range minus extent from being zero in the division below.
                        if(extent==range){
                            fengHuaHolder.indicatorView.setVisibility(View.GONE);
                        }else {
                            fengHuaHolder.indicatorView.setVisibility(View.VISIBLE);
                            // The thumb moves across the track's free width in proportion to
                            // scroll progress. Example: range 1000, extent 400 and offset 300 give
                            // percent 300/600 = 0.5. With a 200px track and a 40px thumb, the
                            // thumb is translated 160 × 0.5 = 80px.
                            int viewWidth = fengHuaHolder.indicatorRl.getWidth() - fengHuaHolder.indicatorView.getWidth();
                            float percent = offset / (float)(range - extent);
                            float pos = viewWidth * percent;
                            fengHuaHolder.indicatorView.setTranslationX(pos);
                        }

                    }
                });


                break;
            case TYPE_AI:
                // Registers the AI button as a child click target; its background follows
                // novelSex.
                helper.addOnClickListener(R.id.ai_tv);
                AIHolder aiHolder=(AIHolder) helper;
                aiHolder.mAiTv.setBackgroundResource(novelSex==1?R.mipmap.bg_ai_recommend:R.mipmap.bg_ai_recommend_girl);
                break;
            case TYPE_LIKE:
                LikeHolder likeHolder=(LikeHolder) helper;
                // The container is emptied before the null check, so a row with a null list shows
                // no books. Such a row also skips the remaining styling and the chage_tv click
                // registration.
                likeHolder.itemContainerLl.removeAllViews();
                likeHolder.chageTv.setBackgroundResource(novelSex==1? R.drawable.shape_primary_oval_bg:R.drawable.shape_primary_oval_bg_pink);
                likeHolder.chageTv.setTextColor(context.getResources().getColor(novelSex==1? R.color.xr_color_primary: R.color.pink_color));

                List<AppIndexBean.Like> like = item.getItemLikePosters();
                if (like == null) {
                    return;
                }
                for (int i = 0; i < like.size(); i++) {
                    AppIndexBean.Like hotLike = like.get(i);
                    // Each like entry becomes one book view headed by the entry's name.
                    likeHolder.itemContainerLl.addView(buildBookItem(hotLike.getData(), hotLike.getName()));
                }
                if(nightMode){
                    likeHolder.itemQmuifl.setBackgroundColor(context.getResources().getColor(R.color.color_background_night));

                }else {
                    likeHolder.itemQmuifl.setBackgroundColor(context.getResources().getColor(R.color.color_background));
                }
                likeHolder.itemQmuifl.setRadiusAndShadow(ScreenUtils.dpToPx(10), ScreenUtils.dpToPx(6), 1f);
                likeHolder.itemQmuifl.setShadowColor(context.getResources().getColor(novelSex==1?R.color.xr_color_primary:R.color.pink_color));
                helper.addOnClickListener(R.id.chage_tv);
                break;
            case TYPE_LIJIE:
                LiJieHolder liJieHolder=(LiJieHolder) helper;
                // A new horizontal LinearLayoutManager and a new LiJieAdapter over the item's
                // content posters are created on each bind. Night mode is set on the adapter after
                // it has been attached.
                liJieHolder.rv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL,false));
                LiJieAdapter liJieAdapter=new LiJieAdapter(item.getItemContentPosters(),novelSex);
                liJieHolder.rv.setAdapter(liJieAdapter);
                liJieAdapter.setNightMode(nightMode);
                liJieAdapter.setOnItemClickListener((adapter, view, position) -> onLiJieItemClick(adapter, view, position));
                break;
            case TYPE_GIRL_HOT:
            case TYPE_GIRL_HOT_BANNER:
                BannerListHolder girlHotHolder = (BannerListHolder) helper;
                List<BookPoster> datas;
                // Type 7 rows read the content posters and type 8 rows read the FengHua posters; a
                // null list skips the row.
                if (helper.getItemViewType() == TYPE_GIRL_HOT) {
                    datas = item.getItemContentPosters();
                } else {
                    datas = item.getFengHuaPosters();

                }

                if (datas == null) {
                    return;
                }
                // shuffleBooks reorders the poster's own list in place, so the item's stored order
                // changes on every bind.
                List<BookPoster> finalData = shuffleBooks(datas);
                // Carousel with 30dp item spacing, at most five visible items and a reversed
                // layout; infinite mode lets it wrap past either end.
                final CarouselLayoutManager layoutManager = new CarouselLayoutManager.Builder(context, ScreenUtils.dpToPx(30))
                        .setMaxVisibleItemCount(5)
                        .setReverseLayout(true)
                        .build();
                layoutManager.setInfinite(true);
                girlHotHolder.mRV.removeAllViews();
                girlHotHolder.mRV.setLayoutManager(layoutManager);

                final ImageAdapter imageAdapter = new ImageAdapter(context);
                imageAdapter.setNewData(finalData);
                // Tapping a carousel image scrolls it toward the current position and opens its
                // detail page.
                imageAdapter.setOnItemClickListener((adapter, view, position) ->
                        onCarouselItemClick(girlHotHolder, layoutManager, imageAdapter, adapter, view, position));
                // Cleared first so a recycled list keeps only the listener tied to this bind's
                // adapter and layout manager.
                girlHotHolder.mRV.clearOnScrollListeners();
                girlHotHolder.mRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // The info panel always shows the entry at index layoutManager.getCurrentPosition() of this
                        // adapter's data.
                        int position = layoutManager.getCurrentPosition();
                        BookPoster poster = imageAdapter.getData().get(position);
                        bindGirlHotInfo(poster, girlHotHolder);
                    }
                });
                girlHotHolder.mRV.setAdapter(imageAdapter);
                // Tapping anywhere on the info panel opens the detail page of the entry at the
                // carousel's current position.
                girlHotHolder.girlLayout.setOnClickListener(view -> onGirlLayoutClick(imageAdapter, layoutManager, view));
                // With at least two books, the carousel starts at the middle index and the panel
                // is filled for that book; for example, five books start at index 5 / 2 = 2. With
                // fewer books, the panel is filled only after a scroll event fires.
                if (finalData.size() >= 2) {
                    layoutManager.scrollToPosition(finalData.size() / 2);
                    bindGirlHotInfo((BookPoster) imageAdapter.getData().get(finalData.size() / 2), girlHotHolder);
                }
                break;
        }
    }

    /**
     * 设置夜间模式
     *
     * @param nightMode
     */
    public void setNightMode(boolean nightMode) {
        // Rebinding every row re-applies the colours, because convertItem and buildBookItem read
        // nightMode while binding.
        this.nightMode = nightMode;
        notifyDataSetChanged();
    }

    public void setRankIndex(int rankIndex) {
        // Triggers no refresh; the value reaches the rank header the next time the position-5
        // title row is bound.
        this.rankIndex = rankIndex;
    }

    @Override
    protected com.chad.library.adapter.base.BaseViewHolder createMultiViewHolder(ViewGroup parent, int viewType) {
        // Checks each special type in turn. TYPE_TITLE and any unknown code fall through to the
        // title layout, whose holder also receives novelSex for its rank header.
        if (viewType == TYPE_CONTENT) {
            return new ContentHolder(getItemView(R.layout.item_up_content_layout, parent));
        }

        if (viewType == TYPE_BANNER) {
            return new BannerHolder(getItemView(R.layout.item_up_banner, parent));
        }
        if (viewType == TYPE_FENGHUA) {
            return new FengHuaHolder(getItemView(R.layout.item_up_fenghua, parent));
        }

        if (viewType == TYPE_AI) {
            return new AIHolder(getItemView(R.layout.item_up_ai_recommend, parent));
        }

        if (viewType == TYPE_LIKE) {
            return new LikeHolder(getItemView(R.layout.item_up_lik_layout, parent));
        }

        if (viewType == TYPE_LIJIE) {
            return new LiJieHolder(getItemView(R.layout.item_up_lijie_layout, parent));

        }
        if(viewType==TYPE_GIRL_HOT|| viewType==TYPE_GIRL_HOT_BANNER){
            return new BannerListHolder(getItemView(R.layout.item_up_girl_hot_recommend,parent));
        }

        return new TitleHolder(getItemView(R.layout.item_up_title, parent), novelSex);
    }

    @Override
    protected int getMultiItemViewType(int position) {
        // Maps the item's newType code to a view type: 0 content, 1023 like, 1024 banner, 1025
        // girl-hot banner, 1027 AI, 1028 LiJie and 1029 girl hot. Any other code, including 1026,
        // becomes a title row.
        if (getData().get(position).getNewType() == 0) {
            return TYPE_CONTENT;
        }
        if (getData().get(position).getNewType() == 1024) {
            return TYPE_BANNER;
        }
        if (getData().get(position).getNewType() == 1025) {
            return TYPE_GIRL_HOT_BANNER;

        }
        if (getData().get(position).getNewType() == 1027) {
            return TYPE_AI;

        }
        if (getData().get(position).getNewType() == 1023) {
            return TYPE_LIKE;

        }
        if (getData().get(position).getNewType() == 1028) {
            return TYPE_LIJIE;

        }
        if (getData().get(position).getNewType() == 1029) {
            return TYPE_GIRL_HOT;

        }

        return TYPE_TITLE;
    }


    /**
     * 创建一个推荐小说
     */
    private View buildBookItem(BookPoster book, String title) {
        // Inflated with no parent, so each call returns a detached view that the caller adds to
        // its own container.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_up_content, null);
        TextView firstInfoTv = itemView.findViewById(R.id.tv_author_size);
        TextView title_tv=itemView.findViewById(R.id.item_title_tv);
        // The heading shows only when a non-empty title is passed: content rows pass an empty
        // string, and like rows pass the entry's name.
        if(TextUtils.isEmpty(title)){
            title_tv.setVisibility(View.GONE);
        }else {
            title_tv.setVisibility(View.VISIBLE);
            title_tv.setText(title);
        }
        TextView nameTv = itemView.findViewById(R.id.tv_name);
        TextView typeTv = itemView.findViewById(R.id.type_tv);
        TextView inforTv = itemView.findViewById(R.id.tv_info);
        TextView hint_flag_tv = itemView.findViewById(R.id.tv_state);
        ImageView poster = itemView.findViewById(R.id.iv_poster);

        // 绑定数据
        firstInfoTv.setText(book.getNovel_author() + " · " + BookTextFormat.formatWordNumber(book.getNovel_wordnumber()));
        // The name is trimmed of surrounding whitespace; the line above joins the author and the
        // formatted word count with a middle dot.
        nameTv.setText(book.getNovel_name().trim());
        typeTv.setText(book.getType_name());
        inforTv.setText(BookTextFormat.formatInfo(book.getNovel_info()));
        hint_flag_tv.setText(book.getNovel_process());

        MyGlideApp.with(context)
                .loadCorner(book.getNovel_cover(), 5)
                .into(poster);

        // The type and state tags are hidden when their text is empty or null.
        typeTv.setVisibility(TextUtils.isEmpty(book.getType_name()) ? View.GONE : View.VISIBLE);
        hint_flag_tv.setVisibility(TextUtils.isEmpty(book.getNovel_process()) ? View.GONE : View.VISIBLE);
        hint_flag_tv.setBackgroundResource(novelSex==1?R.drawable.home_book_state_bg:R.drawable.home_book_state_bg_pink);
        hint_flag_tv.setTextColor(context.getResources().getColor(novelSex==1? R.color.xr_color_primary: R.color.pink_color));
        if(nightMode){
            nameTv.setTextColor(context.getResources().getColor(R.color.color_title_night));
            title_tv.setTextColor(context.getResources().getColor(R.color.color_title_night));

            inforTv.setTextColor(context.getResources().getColor(R.color.book_desc_night));
            firstInfoTv.setTextColor(context.getResources().getColor(R.color.gray_666_87_night));
        }else {
            nameTv.setTextColor(context.getResources().getColor(R.color.color_title));
            title_tv.setTextColor(context.getResources().getColor(R.color.color_title));

            inforTv.setTextColor(context.getResources().getColor(R.color.book_desc));
            firstInfoTv.setTextColor(context.getResources().getColor(R.color.gray_666_87));

        }

        // The listener captures this book, and onBookItemClick decides whether to navigate.
        itemView.setOnClickListener(item -> onBookItemClick(book, item));
        return itemView;

    }




    private List<BookPoster> shuffleBooks(List<BookPoster> bookList) {
        // Makes one pass, swapping each index i with a random index anywhere in the list; the list
        // is reordered in place and returned as the same object. Example: for size 3, i=0 may swap
        // with 2, then i=1 with 1 (no change), then i=2 with 0.
        Random random = new Random();
        for (int i = 0; i < bookList.size(); i++) {
            int index = random.nextInt(bookList.size());
            BookPoster temp = bookList.get(index);
            bookList.set(index, bookList.get(i));
            bookList.set(i, temp);
        }
        return bookList;
    }

    private static void onCarouselItemClick(BannerListHolder holder, CarouselLayoutManager layoutManager, ImageAdapter imageAdapter, BaseQuickAdapter adapter, View view, int position) {
        // getOffsetToPosition gives the horizontal distance that brings the tapped item to the
        // current position. The detail page opens at once, using the tapped item's data by adapter
        // position.
        holder.mRV.smoothScrollBy(layoutManager.getOffsetToPosition(position), 0);
        ARouter.getInstance().build("/main/book_detail")
                .withParcelable("book", (BookPoster) imageAdapter.getData().get(position))
                .navigation();
    }


    /**
     * Opens the same entry the info panel shows, using the index layoutManager.getCurrentPosition(), so the panel
     * text and the target always match.
     */
    private static void onGirlLayoutClick(ImageAdapter imageAdapter, CarouselLayoutManager layoutManager, View view) {
        ARouter.getInstance().build("/main/book_detail")
                .withParcelable("book", (BookPoster) imageAdapter.getData().get(layoutManager.getCurrentPosition()))
                .navigation();
    }

    /**
     * The banner passes its data object, which must be a Topic for the cast to succeed.
     */
    private static void onTopicBannerClick(Object obj, int position) {
        ARouter.getInstance().build("/main/topics_detail")
                .withParcelable("topic", (Topic) obj)
                .navigation();

    }

    /**
     * Opens the detail page of the poster at the tapped position in the FengHua adapter's data.
     */
    private static void onFenghuaItemClick(BaseQuickAdapter adapter, View view, int position) {
        BookPoster poster = (BookPoster) adapter.getData().get(position);
        ARouter.getInstance().build("/main/book_detail")
                .withParcelable("book", poster)
                .navigation();

    }


    /**
     * Same navigation as onFenghuaItemClick, for the LiJie list.
     */
    private static void onLiJieItemClick(BaseQuickAdapter adapter, View view, int position) {
        BookPoster poster = (BookPoster) adapter.getData().get(position);
        ARouter.getInstance().build("/main/book_detail")
                .withParcelable("book", poster)
                .navigation();
    }
    /**
     * 点击具体的书
     */
    private static void onBookItemClick(BookPoster book, View view) {

        // Only posters with newType 0 open the detail page; taps on any other book view do
        // nothing.
        if (book.getNewType() == 0) {
            ARouter.getInstance().build("/main/book_detail")
                    .withParcelable("book", book)
                    .navigation();
        }
    }

    private void bindGirlHotInfo(BookPoster poster, BannerListHolder str) {
        // Builds 【type】name and colours the bracketed type. The span ends at the type's length
        // plus 2 so that it covers both brackets; for example, a four-character type puts the span
        // over indices 0 to 6, end exclusive.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder("【" + poster.getSecond_type_name() + "】" + poster.getNovel_name());
        stringBuilder.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(context, novelSex==1?R.color.xr_color:R.color.pink_color)),
                0,
                poster.getSecond_type_name().length() + 2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        str.title_tv.setText(stringBuilder);

        // The avatar shows the poster's user_head image; author and info are set as they are,
        // without passing through formatInfo.
        MyGlideApp.with(context).load(poster.getUser_head()).into(str.avatarIfv);

        str.author_tv.setText(poster.getNovel_author());
        str.info_tv.setText(poster.getNovel_info());
    }

    public static class TitleHolder extends com.chad.library.adapter.base.BaseViewHolder {
        @BindView(R.id.tv_title_type)
        TextView mTvName;
        @BindView(R.id.tv_more)
        TextView tvMore;
        @BindView(R.id.tv_change)
        TextView tvChange;
        @BindView(R.id.rankView)
        UpRankHeader upRankHeader;
        @BindView(R.id.rookieView)
        RookieHeader rookieHeader;

        /**
         * novelSex is handed to the rank header after ButterKnife.bind, because the header field
         * stays null until binding fills it.
         */
        public TitleHolder(View view, int type) {
            super(view);
            ButterKnife.bind(this, view);
            upRankHeader.setNovelSex(type);
        }
    }

    public static class BannerHolder extends com.chad.library.adapter.base.BaseViewHolder {
        @BindView(R.id.banner_view)
        Banner<Topic, LastBannerAdapter> mBanner;

        public BannerHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    public static class FengHuaHolder extends com.chad.library.adapter.base.BaseViewHolder {
        @BindView(R.id.fenghua_rv)
        RecyclerView mFenghuaRv;
        @BindView(R.id.bottom_indicator_view)
        View indicatorView;
        @BindView(R.id.indicator_rl)
        FrameLayout indicatorRl;

        public FengHuaHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    public static class ContentHolder extends com.chad.library.adapter.base.BaseViewHolder {
        @BindView(R.id.item_container_ll)
        LinearLayout mItemContainerLL;
        @BindView(R.id.item_qmuifl)
        QMUIFrameLayout itemQmuifl;
        @BindView(R.id.item_girl_bg)
        ImageView itemGirlBg;

        public ContentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static class AIHolder extends com.chad.library.adapter.base.BaseViewHolder {
        @BindView(R.id.ai_tv)
        View mAiTv;

        public AIHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static class LikeHolder extends com.chad.library.adapter.base.BaseViewHolder {
        @BindView(R.id.item_container_ll)
        LinearLayout itemContainerLl;
        @BindView(R.id.chage_tv)
        TextView chageTv;
        @BindView(R.id.item_qmuifl)
        QMUIFrameLayout itemQmuifl;
        public LikeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public static class LiJieHolder extends com.chad.library.adapter.base.BaseViewHolder {
        @BindView(R.id.rv)
        RecyclerView rv;

        public LiJieHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder shared by TYPE_GIRL_HOT and TYPE_GIRL_HOT_BANNER rows: a carousel plus an info panel
     * for the book at the current carousel position.
     */
    public static class BannerListHolder extends com.chad.library.adapter.base.BaseViewHolder {
        @BindView(R.id.rv)
        RecyclerView mRV;
        @BindView(R.id.title_tv)
        TextView title_tv;
        @BindView(R.id.author_tv)
        TextView author_tv;
        @BindView(R.id.info_tv)
        TextView info_tv;
        @BindView(R.id.avatar_ifv)
        ImageFilterView avatarIfv;
        @BindView(R.id.girl_layout)
        ConstraintLayout girlLayout;

        public BannerListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
