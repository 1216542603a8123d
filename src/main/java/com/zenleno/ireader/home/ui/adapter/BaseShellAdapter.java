/*
 * Base adapter for a shelf list that shows all items in one of two layouts, a vertical row or a
 * grid cell, chosen for the whole list rather than per item. getMultiItemViewType returns the
 * shared shellType for every position. createMultiViewHolder inflates the matching layout and
 * wraps it in VerticalViewHolder or GridViewHolder, whose constructors bind their views with
 * ButterKnife. nightMode is read from ThemeManager at construction. Both setters redraw all rows
 * with notifyDataSetChanged. The class is abstract, leaving the item type E and the rest of
 * BaseMultiAdapter's work to subclasses.
 */
package com.zenleno.ireader.home.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.AdapterUtilsKt;
import com.zenleno.ireader.R;
import com.zenleno.libbase.base.adapter.BaseMultiAdapter;
import com.zenleno.libbase.widget.ImagePressedView;

import java.util.List;

import theme.ThemeManager;

public abstract class BaseShellAdapter<E> extends BaseMultiAdapter<E, BaseViewHolder> {
    /**
     * Layout used by every row, starting as TYPE_VERTICAL; any other value is rendered with the
     * grid layout.
     */
    protected int shellType = TYPE_VERTICAL;
    public static final int TYPE_VERTICAL = 1;
    public static final int TYPE_GRID = 2;
    /**
     * Theme snapshot taken in the constructor; within this class it changes only through
     * setNightMode.
     */
    protected boolean nightMode;

    public BaseShellAdapter(Context context) {
        super(context);
        nightMode=ThemeManager.getInstance().isNightMode();
    }

    @Override
    protected BaseViewHolder createMultiViewHolder(ViewGroup parent, int viewType) {
        // Any viewType other than TYPE_VERTICAL, for example TYPE_GRID or an unexpected 0, falls
        // through to the grid layout.
        if (viewType == TYPE_VERTICAL) {
            return new VerticalViewHolder(AdapterUtilsKt.getItemView(parent, R.layout.item_home_book_shell_vertical));
        } else {
            return new GridViewHolder(AdapterUtilsKt.getItemView(parent, R.layout.home_book_shell_grid));
        }
    }

    @Override
    protected int getMultiItemViewType(int position) {
        // The type ignores position, so with shellType 2 a list of ten items produces ten grid
        // holders.
        return shellType;
    }
    /**
     * Holder for the vertical row layout; its fields are package-private so the binding class in
     * this package can assign and clear them.
     */
    public static class VerticalViewHolder extends BaseViewHolder {
        @BindView(R.id.cardView)
        CardView mCardView;

        @BindView(R.id.iv_poster)
        ImageView mIvPoster;

        @BindView(R.id.iv_listen_cover)
        ImageView mListenCoverIv;

        @BindView(R.id.listen_play_icon)
        ImageView mListenPlayIcon;

        @BindView(R.id.iv_top)
        ImageView ivTop;

        @BindView(R.id.iv_option)
        ImagePressedView ivOption;

        @BindView(R.id.tv_name)
        TextView mTvName;

        @BindView(R.id.tv_author_name)
        TextView mTvAuthorName;

        @BindView(R.id.tv_update)
        TextView mTvUpdate;

        @BindView(R.id.tv_last)
        TextView mTvLast;
        @BindView(R.id.ll_group)
        LinearLayout llGroup;

        @BindView(R.id.iv_dout)
        TextView ivDout;

        /**
         * Four group images bound as one list in id order, iv_group_1 first.
         */
        @BindViews({R.id.iv_group_1, R.id.iv_group_2, R.id.iv_group_3, R.id.iv_group_4})
        List<ImageView> groupViews;

        @BindView(R.id.listen_icon_vertical)
        ImageView listenIconVertical;

        @BindView(R.id.ll_bottom)
        LinearLayout llBottom;

        public VerticalViewHolder(View view) {
            super(view);
            // Binding here means a layout lacking any of these ids fails when the holder is
            // created, not later when data is shown.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the grid cell layout; it binds several ids it shares with the vertical holder,
     * such as ll_bottom, iv_listen_cover and the group images, some under other field names.
     */
    public static class GridViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_poster_grid)
        ImageView ivPosterGrid;

        @BindView(R.id.ll_bottom)
        LinearLayout mLLBottom;

        @BindView(R.id.iv_listen_cover)
        ImageView listenCoverIv;

        @BindView(R.id.listen_play_iv)
        ImageView listenPlayIv;
        @BindView(R.id.iv_top)
        ImageView ivTop;

        @BindView(R.id.iv_dout)
        TextView ivDout;

        @BindView(R.id.iv_grid_option)
        ImageView ivGridOption;

        @BindView(R.id.tv_novel)
        TextView tvNovel;

        @BindView(R.id.tv_status)
        TextView tvStatus;

        @BindView(R.id.ll_group)
        LinearLayout llGroup;

        @BindView(R.id.rl_poster)
        CardView rlPoster;

        @BindView(R.id.listen_icon)
        ImageView listenIcon;

        @BindViews({R.id.iv_group_1, R.id.iv_group_2, R.id.iv_group_3, R.id.iv_group_4})
        List<ImageView> groupViews;

        public GridViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Stores the flag without consulting ThemeManager and rebinds every visible row so the new
     * value is applied.
     */
    public void setNightMode(boolean night) {
        this.nightMode=night;
        notifyDataSetChanged();
    }

    /**
     * After this, every position reports the new view type, so notifyDataSetChanged is needed for
     * RecyclerView to create holders of the other layout.
     */
    public void setShellType(int shellType) {
        this.shellType = shellType;
        notifyDataSetChanged();
    }
}
