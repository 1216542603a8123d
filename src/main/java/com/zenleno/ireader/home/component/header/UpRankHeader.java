/*
 * Shows a rank header with four tab buttons, a two-column grid of book posters and a "more" link,
 * styled for day or night and for one of two reader sexes. Callers must call setNovelSex before
 * setDatas or applyNightMode, because only setNovelSex creates the GirlRankAdapter that both use.
 * setDatas fills and attaches that adapter and reapplies the current theme. Tapping a poster or
 * the more link navigates through ARouter, passing the poster or novelSex. setRankIndex only
 * changes which tab looks selected.
 */
package com.zenleno.ireader.home.component.header;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.zenleno.ireader.R;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.ui.adapter.GirlRankAdapter;
import com.zenleno.libbase.base.view.BaseView;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.utils.Utils;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

import java.util.List;

import theme.ThemeManager;

/**
 * <p>描述：升星榜头部</p>
 */
public class UpRankHeader extends BaseView {
    @BindView(R.id.title_ll)
    LinearLayout titleLL;
    @BindView(R.id.bt_hot)
    TextView btHot;
    @BindView(R.id.bt_month)
    TextView btMonth;
    @BindView(R.id.bt_reward)
    TextView btReward;
    @BindView(R.id.bt_update)
    TextView btUpdate;
    @BindView(R.id.tv_rank_more)
    TextView tvMore;
    @BindView(R.id.rv_rank)
    MyRecyclerView rvRank;
    @BindView(R.id.ll_rank)
    LinearLayout llRank;
    /**
     * The same four buttons as the single fields above, in hot, month, reward, update order; a
     * list index is the rank index used by setRankIndex.
     */
    @BindViews({R.id.bt_hot, R.id.bt_month, R.id.bt_reward, R.id.bt_update})
    List<TextView> mRankViews;
    @BindView(R.id.qmuifl)
    QMUIFrameLayout qmuifl;

    /**
     * Index into mRankViews of the tab shown as selected; 0 is the hot tab.
     */
    private int rankIndex = 0;
    /**
     * Null until setNovelSex runs, and replaced on each call to it.
     */
    private GirlRankAdapter mAdapter;
    // 排行榜所属的性别
    private int novelSex = 1;

    // 是否是夜间模式
    private boolean nightMode = ThemeManager.getInstance().isNightMode();

    /**
     * Both selectors are read once when the view is built; applyNightMode picks one of them for
     * the four tab buttons.
     */
    private ColorStateList normalTextColor = getResources().getColorStateList(R.color.color_white_selector);
    private ColorStateList nightTextColor = getResources().getColorStateList(R.color.color_white_selector_night);


    public UpRankHeader(Context context) {
        this(context, null);
    }

    public UpRankHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UpRankHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.up_rank_header;
    }

    @Override
    protected void initView() {
        // Only updates selection state, so it needs neither the adapter nor any data.
        setRankIndex(rankIndex);
    }

    /**
     * Stores the flag and restyles the backgrounds, tab text colors, adapter and more link;
     * mAdapter must already exist.
     */
    public void applyNightMode(boolean night) {
        nightMode = night;
        if (nightMode){
            llRank.setBackgroundColor(getContext().getResources().getColor(R.color.color_background_night));
            qmuifl.setBackgroundColor(getContext().getResources().getColor(R.color.color_background_night));

            btHot.setTextColor(nightTextColor);
            btMonth.setTextColor(nightTextColor);
            btReward.setTextColor(nightTextColor);
            btUpdate.setTextColor(nightTextColor);
            mAdapter.setNightMode(true);
            tvMore.setSelected(true);
        }else {
            qmuifl.setBackgroundColor(getContext().getResources().getColor(R.color.color_background));
            llRank.setBackgroundColor(getResources().getColor(R.color.color_background));
            btHot.setTextColor(normalTextColor);
            btMonth.setTextColor(normalTextColor);
            btReward.setTextColor(normalTextColor);
            btUpdate.setTextColor(normalTextColor);
            mAdapter.setNightMode(false);
            tvMore.setSelected(false);
        }


        // Accents depend only on novelSex, in day and in night: 1 gives the primary color and blue
        // arrow, any other value the pink color and pink arrow.
        tvMore.setTextColor(getContext().getResources().getColor(novelSex==1? R.color.xr_color_primary:R.color.pink_color));
        Utils.setTextDrawable(tvMore,getResources().getDrawable(novelSex==1? R.mipmap.arrow_blue_right:R.mipmap.arrow_pink_right),2);
        // Per QMUI's signature this is an 8dp radius, 4dp shadow elevation and 0.6 shadow alpha,
        // applied again on every call.
        qmuifl.setRadiusAndShadow(ScreenUtils.dpToPx(8),ScreenUtils.dpToPx(4),0.6f);
        qmuifl.setShadowColor(getContext().getResources().getColor(novelSex!=1?R.color.pink_color:R.color.xr_color_primary));
        // The pink title and tab styling applies only when novelSex is exactly 2 and runs after
        // the day/night branch, so with night true and novelSex 2 the tabs end up with the pink
        // text selector, not nightTextColor.
        if (novelSex==2){
            titleLL.setBackgroundResource(R.mipmap.girl_rank_bg);
            for (int i = 0; i < mRankViews.size(); i++) {
                mRankViews.get(i).setBackgroundResource(R.drawable.home_rank_button_selector_pink);
                mRankViews.get(i).setTextColor(getResources().getColorStateList(R.color.home_rank_text_selector_pink));
            }
        }
    }


    @OnClick(R.id.tv_rank_more)
    public void onViewClicked(View view) {
        // The id check limits the handler to the more link; the rank page receives the current
        // novelSex as "novel_sex".
        if (view.getId() == R.id.tv_rank_more) {
            ARouter.getInstance().build("/main/rank").withInt("novel_sex", novelSex).navigation();
        }
    }

    public void setDatas(List<BookPoster> datas) {
        // Requires the adapter created by setNovelSex.
        mAdapter.setNewData(datas);
        // A new two-column layout manager and the adapter are attached on every call, so calling
        // again rebuilds the grid instead of stacking anything.
        rvRank.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvRank.setAdapter(mAdapter);
        // Reapplies the stored nightMode so the adapter just attached gets the current night flag
        // and the accents match novelSex.
        applyNightMode(nightMode);
        // This is a setter, so each setDatas call replaces the listener instead of adding another.
        mAdapter.setOnItemClickListener((adapter, view, position) -> openBookDetail(adapter, view, position));
    }

    private void openBookDetail(BaseQuickAdapter adapter, View view, int position) {

        // Sends the poster at the clicked position in mAdapter to the detail page as the
        // Parcelable "book".
        ARouter.getInstance().build("/main/book_detail")
                .withParcelable("book", mAdapter.getItem(position))
                .navigation();
    }

    public void setRankIndex(int index) {
        rankIndex = index;
        // Exactly one tab ends up selected for an index from 0 to 3, e.g. 2 selects only
        // bt_reward; an index outside that range deselects every tab.
        for (int i = 0; i < mRankViews.size(); i++) {
            if (index == i){
                mRankViews.get(i).setSelected(true);
            }else {
                mRankViews.get(i).setSelected(false);
            }
        }
    }

    // 设置排行榜所演示的内容针对的性别 男生还是女生
    public void setNovelSex(int sex) {
        // A new adapter is made on each call; if this runs after setDatas, rvRank keeps the old
        // adapter until setDatas runs again, while applyNightMode then styles only the new one.
        novelSex = sex;
        mAdapter =new GirlRankAdapter(getContext());
    }
}
