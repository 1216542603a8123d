/*
 * A bottom popup lists reading groups in a RecyclerView, reports a tapped group to an
 * OnGroupClickListener and then closes. Its add button asks the listener for a new group and
 * passes a popup height sized to the list. The dialog keeps its own groups list. addGroup and
 * setData can change that list before or after the popup content exists. They only push the list
 * into the adapter once initPopupContent has created the adapter and the views are bound.
 * Otherwise initPopupContent picks up the stored list later.
 */
package com.zenleno.ireader.home.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenleno.ireader.home.server.entity.Group;
import com.zenleno.ireader.home.ui.adapter.GroupAdapter;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libservice.R;
import com.zenleno.libservice.ui.dialog.BaseBottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class GroupDialog extends BaseBottomPopupView {

    public interface OnGroupClickListener {

        void onGroupSelected(Group group);

        void onAddRequested(int height);
    }

    /**
     * The dialog's own list of groups. The constructor, addGroup and setData all write into it,
     * and the adapter is fed from it.
     */
    private List<Group> groups = new ArrayList<>();

    @BindView(com.zenleno.ireader.R.id.rv_list)
    RecyclerView rvList;
    @BindView(com.shuyu.waveview.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(com.zenleno.ireader.R.id.tv_group_add)
    TextView tvAdd;

    private GroupAdapter adapter;

    private OnGroupClickListener listener;

    /**
     * The incoming list is copied element by element with addAll, so later changes to the caller's
     * list do not reach the dialog.
     */
    public GroupDialog(@NonNull Context context, List<Group> group, OnGroupClickListener listener) {
        super(context);
        groups.addAll(group);
        this.listener = listener;
    }


    @Override
    protected int getImplLayoutId() {
        return com.zenleno.ireader.R.layout.dialog_group;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // The adapter exists only from this point. addGroup and setData check for it and skip the
        // view update when they are called earlier.
        adapter = new GroupAdapter(getContext());
        rvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvList.setAdapter(adapter);
        adapter.setNewData(groups);
        // More than three groups cap the list at four 50dp rows, which makes it scroll. For
        // example, six groups get a height of dpToPx(50) times 4. With three or fewer groups the
        // height is left as laid out.
        if (groups.size() > 3) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rvList.getLayoutParams();
            params.height = 4 * ScreenUtils.dpToPx(50);
            rvList.setLayoutParams(params);
        }
        adapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * The parameter shadows the field, so the item is read through this.adapter. The dialog closes
     * after any item tap, whether or not a listener is set.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (listener != null) {
            listener.onGroupSelected(this.adapter.getItem(position));
        }
        dismiss();
    }

    // 添加分组
    public void addGroup(Group group) {
        // The group is appended to the stored list. The view is refreshed only if the content is
        // already initialised, with the same four-row cap as initPopupContent.
        groups.add(group);
        if(rvList != null && this.adapter != null){
            this.adapter.setNewData(groups);
            if (groups.size() > 3) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rvList.getLayoutParams();
                params.height = 4 * ScreenUtils.dpToPx(50);
                rvList.setLayoutParams(params);
            }
        }

    }

    /**
     * Returns the internal list itself, not a copy, so callers that change it change the dialog's
     * data.
     */
    public List<Group> getGroupList() {
        return groups;
    }

    /**
     * Replaces the stored groups with the given list. The refresh and height rule match addGroup.
     */
    public void setData(List<Group> group) {
        groups.clear();
        groups.addAll(group);
        if(rvList != null && this.adapter != null){
            this.adapter.setNewData(groups);
            if (groups.size() > 3) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rvList.getLayoutParams();
                params.height = 4 * ScreenUtils.dpToPx(50);
                rvList.setLayoutParams(params);
            }
        }
    }

    @OnClick({com.zenleno.ireader.R.id.tv_group_add, com.zenleno.ireader.R.id.iv_group_close})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == com.zenleno.ireader.R.id.iv_group_close) {
            dismiss();
        } else if (id == com.zenleno.ireader.R.id.tv_group_add) {
            if (listener != null) {
                // The height is 154dp plus 50dp per group, counting at most three groups. Two
                // groups give dpToPx(254), and five or more give dpToPx(304).
                int height = ScreenUtils.dpToPx(154 + 50 * Math.min(groups.size(), 3)) ;
                listener.onAddRequested(height);

            }
        }
    }
}
