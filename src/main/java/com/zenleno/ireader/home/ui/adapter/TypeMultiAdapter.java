/*
 * Feeds a book-listing RecyclerView with two row kinds chosen by each poster's newType: 0 gives a
 * book content row, and any other value gives a section title row. For each row, convertItem
 * resets the title row's optional parts and then turns on the one that fits. Position 1 gets
 * either a carousel of up to five shuffled books, whose centred item drives the title, author and
 * blurb text through bindTitle, or a rank header. Other title rows may get a rookie header. The
 * carousel branch also fills the public rookiePosters list, which callers read back through
 * getRookiePosters.
 */
package com.zenleno.ireader.home.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.leochuan.CarouselLayoutManager;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.utils.BookTextFormat;
import com.zenleno.ireader.home.component.FameHeader;
import com.zenleno.ireader.home.component.TypeRecHeader;
import com.zenleno.ireader.home.server.entity.BasicPoster;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.libbase.base.adapter.BaseMultiAdapter;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.utils.image.MyGlideApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TypeMultiAdapter extends BaseMultiAdapter<BasicPoster, BaseViewHolder> {
    //标题
    public static final int TYPE_TITLE = 0;
    //内容
    public static final int TYPE_CONTENT = 1;
    private int rankIndex = 0;

    /**
     * Only the value 2 changes output: it makes bindTitle colour the type label pink instead of
     * the default colour. The list constructor leaves it at 0.
     */
    private int sex = 0;

    /**
     * Full shuffled book list from the latest carousel bind, kept across binds; see the refill
     * rule in convertItem.
     */
    public List<BookPoster> rookiePosters = new ArrayList<>();

    public TypeMultiAdapter(Context context, @Nullable List data) {
        super(context, data);
    }

    public TypeMultiAdapter(Context context, int sex) {
        super(context);
        this.sex = sex;
    }

    /**
     * Smooth-scrolls the carousel by the offset that brings the tapped item to the centre, then
     * opens the book detail route with that item passed as the "book" parcelable.
     */
    private static void onRecommendItemClick(TitleHolder holder,
                                             CarouselLayoutManager layoutManager,
                                             ImageAdapter rechargeAdapter,
                                             BaseQuickAdapter adapter1,
                                             View view,
                                             int position) {
        holder.mRV.smoothScrollBy(layoutManager.getOffsetToPosition(position), 0);
        ARouter.getInstance().build("/main/book_detail")
                .withParcelable("book", rechargeAdapter.getData().get(position))
                .navigation();
    }

    /**
     * Opens the book that is currently centred in the carousel, not a tapped position, so a click
     * anywhere on the layout matches the text bindTitle last showed.
     */
    private static void onGirlLayoutClick(ImageAdapter adapter, CarouselLayoutManager layoutManager, View v) {
        int position = layoutManager.getCurrentPosition();
        ARouter.getInstance().build("/main/book_detail")
                .withParcelable("book", adapter.getData().get(position))
                .navigation();
    }


    /**
     * Builds the text "【type】name" and colours the span from 0 to the type length plus 2, which
     * covers the type and both brackets. For a four-character type the span is 0..6. It then loads
     * the avatar and sets the author and blurb text.
     */
    private void bindTitle(BookPoster imageAdapter, TitleHolder holder) {

        SpannableStringBuilder style = new SpannableStringBuilder("【" + imageAdapter.getSecond_type_name() + "】" + imageAdapter.getNovel_name());
        style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, sex == 2 ? R.color.pink_color : R.color.xr_color)), 0, imageAdapter.getSecond_type_name().length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.title_tv.setText(style);

        MyGlideApp.with(context)
                .load(imageAdapter.getUser_head())
                .into(holder.avatarIfv);

        holder.author_tv.setText(imageAdapter.getNovel_author());
        holder.info_tv.setText(imageAdapter.getNovel_info());

    }


    @Override
    protected void convertItem(BaseViewHolder holder, BasicPoster defaultPoster) {

        // Holders are recycled, so every optional part of the title row is first reset to its
        // default and only then switched on for this row. Without the reset, headers from an
        // earlier row would stay visible.
        switch (holder.getItemViewType()) {
            case TYPE_TITLE:
                TitleHolder titleHolder = (TitleHolder) holder;
                titleHolder.mTvName.setText(defaultPoster.getTitle());
                titleHolder.upRankHeader.setVisibility(View.GONE);
                titleHolder.rookieHeader.setVisibility(View.GONE);
                titleHolder.girlLayout.setVisibility(View.GONE);
                titleHolder.mBottomRl.setVisibility(View.VISIBLE);
                // The rookie header appears on any title row except layout position 1, and only
                // when its poster list is non-empty.
                if (holder.getLayoutPosition() != 1 && defaultPoster.getRookiePosters() != null && !defaultPoster.getRookiePosters().isEmpty()) {
                    titleHolder.rookieHeader.setVisibility(View.VISIBLE);
                    titleHolder.rookieHeader.setDatas(defaultPoster.getRookiePosters());
                }
                if (holder.getLayoutPosition() == 1) {
                    if (defaultPoster.getNewType() == 10) {
                        titleHolder.mBottomRl.setVisibility(View.GONE);
                        titleHolder.upRankHeader.setVisibility(View.VISIBLE);
                        titleHolder.girlLayout.setVisibility(View.VISIBLE);
                        // shuffle reorders the poster's own list in place, so each bind leaves
                        // that list in a new order.
                        List<BookPoster> bookPosters = shuffle(defaultPoster.getRookiePosters());

                        // rookiePosters is refilled when this bind has more than five books, or
                        // when it is still empty. With eight books it is cleared and gets all
                        // eight. With three books it keeps an earlier fill if it already has one.
                        if (bookPosters.size() > 5) {
                            rookiePosters.clear();
                        }
                        if (rookiePosters.isEmpty()) {
                            rookiePosters.addAll(bookPosters);
                        }
                        // subList is a view of the first five items of the shuffled list, so at
                        // most five books enter the carousel.
                        if (bookPosters.size() > 5) {
                            bookPosters = bookPosters.subList(0, 5);
                        }

                        // Infinite layout shows at most five items at a time, reversed, and lets
                        // scrolling wrap past either end.
                        CarouselLayoutManager layoutManager = new CarouselLayoutManager.Builder(context, ScreenUtils.dpToPx(30)).setMaxVisibleItemCount(5).setReverseLayout(true).build();
                        layoutManager.setInfinite(true);
                        // Each bind installs a new layout manager and adapter, so the old child
                        // views are removed first.
                        titleHolder.mRV.removeAllViews();
                        titleHolder.mRV.setLayoutManager(layoutManager);
                        ImageAdapter imageAdapter = new ImageAdapter(context);
                        imageAdapter.setOnItemClickListener((adapter1, view, position) -> onRecommendItemClick(titleHolder, layoutManager, imageAdapter, adapter1, view, position));

                        // Clearing earlier listeners keeps repeated binds from stacking listeners
                        // tied to older adapters and layout managers.
                        titleHolder.mRV.clearOnScrollListeners();
                        titleHolder.mRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                                super.onScrolled(recyclerView, dx, dy);

                                // After every scroll step, the item at the current centre position
                                // is rebound into the title, avatar, author and blurb views.
                                BookPoster imageAdapterPos = imageAdapter.getData().get(layoutManager.getCurrentPosition());
                                bindTitle(imageAdapterPos, titleHolder);

                            }
                        });

                        titleHolder.mRV.setAdapter(imageAdapter);
                        imageAdapter.setNewData(bookPosters);

                        // With two or more books the carousel starts at the middle: five books
                        // start at index 2 and four books also start at index 2. A single book
                        // gets no initial bindTitle, so its text appears only after a scroll.
                        if (bookPosters.size() >= 2) {
                            layoutManager.scrollToPosition(bookPosters.size() / 2);
                            BookPoster imageAdapterPos = imageAdapter.getData().get(bookPosters.size() / 2);
                            bindTitle(imageAdapterPos, titleHolder);
                        }


                        titleHolder.girlLayout.setOnClickListener(v -> onGirlLayoutClick(imageAdapter, layoutManager, v));

                    } else {
                        // Position 1 with any newType other than 10 shows the rank header instead
                        // of the carousel.
                        titleHolder.upRankHeader.setVisibility(View.VISIBLE);
                        titleHolder.upRankHeader.setDatas(defaultPoster.getRookiePosters());
                    }
                } else {
                    titleHolder.girlLayout.setVisibility(View.GONE);
                    titleHolder.upRankHeader.setVisibility(View.GONE);
                }

                // newType 2, 4 and 8 show the "more" link, and every other title type shows
                // "change".
                if (defaultPoster.getNewType() == 2 || defaultPoster.getNewType() == 4 || defaultPoster.getNewType() == 8) {
                    titleHolder.tvChange.setVisibility(View.GONE);
                    titleHolder.tvMore.setVisibility(View.VISIBLE);
                } else {
                    titleHolder.tvChange.setVisibility(View.VISIBLE);
                    titleHolder.tvMore.setVisibility(View.GONE);
                }
                // These register the ids for the base adapter's child-click listener.
                // tv_change_fame and tv_change_rec are not fields of this holder, so clicks on
                // them reach the listener only if such views exist inside the row.
                titleHolder.addOnClickListener(R.id.tv_more);
                titleHolder.addOnClickListener(R.id.tv_change);
                titleHolder.addOnClickListener(R.id.tv_change_fame);
                titleHolder.addOnClickListener(R.id.tv_change_rec);

                break;
            case TYPE_CONTENT:
                ContentHolder contentHolder = (ContentHolder) holder;
                // The cast relies on every newType 0 item being a BookPoster, since
                // getMultiItemViewType maps only that type to content rows.
                BookPoster content = (BookPoster) defaultPoster;
                contentHolder.mTvAuthor.setText(content.getNovel_author() + " · " + BookTextFormat.formatWordNumber(content.getNovel_wordnumber()));
                contentHolder.mTvName.setText(content.getNovel_name());
                contentHolder.mTvType.setText(content.getThird_type_name());
                contentHolder.mTvDesc.setText(BookTextFormat.formatInfo(content.getNovel_info()));
                contentHolder.mTvState.setText(content.getNovel_process());
                MyGlideApp.with(context)
                        .load(content.getNovel_cover())
                        .into(contentHolder.mIvPoster);
                // The type and progress labels are hidden when their text is empty, so no blank
                // chip is shown.
                contentHolder.mTvType.setVisibility(TextUtils.isEmpty(content.getThird_type_name()) ? View.GONE : View.VISIBLE);
                contentHolder.mTvState.setVisibility(TextUtils.isEmpty(content.getNovel_process()) ? View.GONE : View.VISIBLE);

                // From adapter position 2 on, the divider shows when (position - 1) % 4 is 1 or 2.
                // Positions 2 and 3 show it, 4 and 5 hide it, and 6 shows it again. Positions 0
                // and 1 leave the divider's visibility as it was.
                if (holder.getAdapterPosition() > 1) {
                    if ((holder.getAdapterPosition() - 1) % 4 == 1 || (holder.getAdapterPosition() - 1) % 4 == 2) {
                        contentHolder.mViewLine.setVisibility(View.VISIBLE);
                    } else {
                        contentHolder.mViewLine.setVisibility(View.GONE);
                    }

                }


                break;
            default:
                break;

        }

    }

    /**
     * Swaps each index i with a random index drawn from the whole list, changing the argument in
     * place and returning the same list. An empty list is returned unchanged, and datas must not
     * be null.
     */
    private List<BookPoster> shuffle(List<BookPoster> datas) {
        Random rand = new Random();
        for (int i = 0; i < datas.size(); i++) {
            int index = rand.nextInt(datas.size());
            BookPoster temp = datas.get(index);
            datas.set(index, datas.get(i));
            datas.set(i, temp);
        }
        return datas;
    }

    /**
     * Returns the live list itself, so later carousel binds can change what a caller holds.
     */
    public List<BookPoster> getRookiePosters() {
        return rookiePosters;
    }

    public void setRankIndex(int rankIndex) {
        this.rankIndex = rankIndex;
    }

    /**
     * Any view type other than TYPE_CONTENT falls through to a title row.
     */
    @Override
    protected BaseViewHolder createMultiViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        switch (viewType) {
            case TYPE_CONTENT:
                viewHolder = new ContentHolder(
                        getItemView(R.layout.item_up_content_type, parent));
                break;
            case TYPE_TITLE:
            default:
                viewHolder = new TitleHolder(
                        getItemView(R.layout.item_up_title_type, parent));
                break;

        }

        return viewHolder;
    }

    /**
     * Only newType 0 marks a content row; every other value, including 10 and the "more" types,
     * becomes a title row.
     */
    @Override
    protected int getMultiItemViewType(int position) {
        BasicPoster defaultPoster = getData().get(position);
        if (defaultPoster.getNewType() == 0) {
            return TYPE_CONTENT;
        } else {
            return TYPE_TITLE;
        }

    }

    /**
     * Section title row. ButterKnife.bind fills the annotated fields through the generated
     * TitleHolder binding when the holder is constructed.
     */
    public static class TitleHolder extends BaseViewHolder {
        @BindView(R.id.tv_title_type)
        TextView mTvName;

        @BindView(R.id.tv_more)
        TextView tvMore;

        @BindView(R.id.tv_change)
        TextView tvChange;

        @BindView(R.id.rankView)
        TypeRecHeader upRankHeader;
        @BindView(R.id.rookieView)
        FameHeader rookieHeader;

        @BindView(R.id.view_padding)
        View viewPadding;

        @BindView(R.id.girl_layout)
        ConstraintLayout girlLayout;

        @BindView(R.id.mRV)
        RecyclerView mRV;


        @BindView(R.id.title_tv)
        TextView title_tv;
        @BindView(R.id.author_tv)
        TextView author_tv;
        @BindView(R.id.info_tv)
        TextView info_tv;
        @BindView(R.id.avatar_ifv)
        ImageFilterView avatarIfv;

        @BindView(R.id.bottom_rl)
        View mBottomRl;


        public TitleHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Book row with cover, name, author line, type, progress, blurb and divider, filled by
     * ButterKnife.bind at construction.
     */
    public static class ContentHolder extends BaseViewHolder {

        @BindView(com.shuyu.waveview.R.id.iv_poster)
        ImageView mIvPoster;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_author)
        TextView mTvAuthor;
        @BindView(R.id.tv_state)
        TextView mTvState;
        @BindView(R.id.tv_type)
        TextView mTvType;
        @BindView(R.id.tv_desc)
        TextView mTvDesc;
        @BindView(R.id.viewLine)
        View mViewLine;

        public ContentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
