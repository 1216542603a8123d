/*
 * Shows a list of AutoColumn entries, each wrapping a Column, with poster, title, description,
 * article count and update time. A selection marker on each row is shown only while the
 * adapter-wide edit flag is on. Each item carries its own select flag, which drives the marker's
 * selected state. getSelectedIds reads those flags back and returns the chosen column ids to the
 * caller.
 */
package com.zenleno.ireader.user.ui.adatper;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.server.entity.column.Column;
import com.zenleno.ireader.user.server.entity.AutoColumn;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.TimeUtils;
import com.zenleno.libbase.utils.image.MyGlideApp;

public class AutoColumnAdapter
        extends BaseAdapter<AutoColumn, AutoColumnAdapter.ViewHolder> {

    /**
     * One flag shared by all rows. Changing it reaches the screen only through setEditMode, which
     * rebinds every row.
     */
    private boolean editMode = false;


    public AutoColumnAdapter(@NonNull Context context) {
        super(context, R.layout.item_auto_column);
    }


    @Override
    protected void convertItem(ViewHolder holder, AutoColumn item) {
        Column column = item.getColumn();
        // With a null column, none of these five views is written; only the two marker lines after
        // this block run for that item.
        if (column != null) {
            holder.tvTitle.setText(column.getTitle());
            holder.tvDesc.setText(column.getDescription());
            // The count is concatenated with a fixed label, so 12 articles gives "12篇文章".
            holder.tvAuthor.setText(column.getArticle_count() + "篇文章");
            MyGlideApp.with(context).load(column.getCover())
                    .into(holder.ivPoster);
            // The time comes from the AutoColumn rather than the Column, yet it is written only
            // when the column is present.
            holder.tvTime.setText(TimeUtils.formatMinute(item.getUpdate_time()));
        }
        // Visibility is set on every bind, so a recycled holder always matches the current mode.
        holder.ivState.setVisibility(editMode ? View.VISIBLE : View.GONE);
        holder.ivState.setSelected(item.isSelect());
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_poster)
        ImageView ivPoster;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_author)
        TextView tvAuthor;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_state)
        ImageView ivState;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /** Comma-separated column ids of the selected items. */
    public String getSelectedIds() {
        // The result is built by string concatenation in list order, one id per selected item.
        String ids = "";
        for (int i = 0; i < getData().size(); i++) {
            AutoColumn autoColumn = getData().get(i);
            if (autoColumn.isSelect()) {
                // An empty result so far means no id has been added yet, so the first id gets no
                // leading comma. For example, selected ids 3 and 7 give "3,7", and no selection
                // gives an empty string.
                if (TextUtils.isEmpty(ids)) {
                    ids = String.valueOf(autoColumn.getColumn_id());
                } else {
                    ids = ids + "," + autoColumn.getColumn_id();
                }
            }
        }
        return ids;
    }

    public void setEditMode(boolean isEdit) {
        this.editMode = isEdit;
        // A full refresh is needed because the flag affects every row's marker, not one position.
        notifyDataSetChanged();
    }


}
