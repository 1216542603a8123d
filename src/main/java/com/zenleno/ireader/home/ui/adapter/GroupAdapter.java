/*
 * Shows shelf groups as rows of a group name and a book count, each row filled from one Group
 * item.
 */
package com.zenleno.ireader.home.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.home.server.entity.Group;
import com.zenleno.libbase.base.adapter.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class GroupAdapter extends BaseAdapter<Group, GroupAdapter.ViewHolder> {
    private List<Integer> numbers=new ArrayList<>();

    public GroupAdapter(@NonNull Context context) {
        super(context, R.layout.shell_group);
    }

    @Override
    protected void convertItem(ViewHolder holder, Group item) {
        // The count text is the item's number followed by a fixed suffix, joined by string
        // concatenation. A Group with number 3 shows "3" immediately followed by that suffix.
        holder.tvCount.setText(item.getNumber() +"本");
        holder.tvGroup.setText(item.getGroupName());
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_group)
        TextView tvGroup;
        @BindView(R.id.tv_count)
        TextView tvCount;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
