/*
 * Base adapter for a shelf management list whose rows can be selected, every row using the
 * home_shell_manage layout and the nested ViewHolder. The selection is held as positions into
 * getData(). selectAll, toggleSelection and clearSelection change it and redraw the whole list.
 * getSelectedIds turns those positions into ids, using getListen_id or getColl_id according to
 * listenMode. Both constructors read nightMode from ThemeManager.
 */
package com.zenleno.ireader.home.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.home.server.entity.BaseShell;
import com.zenleno.libbase.base.adapter.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import theme.ThemeManager;

public abstract class BaseShellManageAdapter<E extends BaseShell>
        extends BaseAdapter<E, BaseShellManageAdapter.ViewHolder> {
    /**
     * Positions into getData(). They must be refreshed whenever the data is reordered or shrunk.
     */
    protected List<Integer> selectedPositions = new ArrayList<>();

    /**
     * Reused buffer filled by getSelectedIds; callers get this same list, which the next call
     * clears and refills.
     */
    protected List<Integer> selectedIds = new ArrayList<>();
    /**
     * Selects which getter getSelectedIds reports: getListen_id when true, getColl_id otherwise.
     */
    protected boolean listenMode = false;
    protected boolean nightMode;

    public BaseShellManageAdapter(@NonNull Context context) {
        super(context, R.layout.home_shell_manage);
        nightMode = ThemeManager.getInstance().isNightMode();
    }

    /**
     * The Boolean is unboxed on assignment, so passing null throws NullPointerException.
     */
    public BaseShellManageAdapter(@NonNull Context context, Boolean listenMode) {
        super(context, R.layout.home_shell_manage);
        nightMode = ThemeManager.getInstance().isNightMode();
        this.listenMode = listenMode;
    }

    /**
     * Holder for the management row; ButterKnife fills its package-private fields through the
     * matching binding class.
     */
    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_poster)
        ImageView mIvPoster;

        @BindView(R.id.iv_layer)
        ImageView ivLayer;

        @BindView(R.id.iv_layer_card)
        ImageView ivLayerCard;


        @BindView(R.id.iv_status)
        ImageView ivStatus;

        @BindView(R.id.tv_name)
        TextView mTvName;

        @BindView(R.id.tv_update)
        TextView mTvUpdate;

        @BindView(R.id.tv_last)
        TextView mTvLast;

        @BindView(R.id.ll_group)
        LinearLayout llGroup;

        @BindViews({R.id.iv_group_1, R.id.iv_group_2, R.id.iv_group_3, R.id.iv_group_4})
        List<ImageView> groupViews;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 全选
     */
    public void selectAll(boolean all) {
        // Clearing first makes selectAll(false) deselect everything.
        selectedPositions.clear();
        if (all) {
            for (int i = 0; i < getData().size(); i++) {
                // Only items whose group name is null or empty are selected; with three items
                // where only the second has a group, the selection becomes [0, 2].
                if (TextUtils.isEmpty(getData().get(i).getGroupName()))
                    selectedPositions.add(i);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 切换选择
     */
    public void toggleSelection(Integer pos) {
        // pos is an Integer, so contains and remove compare by value; remove(Object) drops the
        // entry equal to pos, not the element at index pos, and toggling twice restores the
        // selection.
        if (selectedPositions.contains(pos)) {
            selectedPositions.remove(pos);
        } else {
            selectedPositions.add(pos);
        }
        notifyDataSetChanged();
    }

    /**
     * 初始化选择
     */
    public void clearSelection() {
        selectedPositions.clear();
        notifyDataSetChanged();
    }

    /**
     * 获取已选择的
     *
     * @return List<Integer>
     */
    public List<Integer> getSelectedPositions() {
        // Returns the adapter's own list, not a copy, so changes made by the caller alter the
        // selection.
        return selectedPositions;
    }

    /**
     * 获取选择的id
     *
     * @return List<Integer>
     */
    public List<Integer> getSelectedIds() {
        // Each position is resolved against getData() as it is now. A stale position may point at
        // another item or go out of range.
        selectedIds.clear();
        // With no selection the cleared, empty list is returned; positions are read in the order
        // they were added, so ids follow selection order rather than row order.
        if (!selectedPositions.isEmpty()) {
            for (int i = 0; i < selectedPositions.size(); i++) {
                BaseShell shellTb = getData().get(selectedPositions.get(i));
                // listenMode picks the getter for every entry, so one call never mixes the two
                // kinds of id.
                selectedIds.add(listenMode ? shellTb.getListen_id() : shellTb.getColl_id());
            }
        }
        return selectedIds;
    }
}
