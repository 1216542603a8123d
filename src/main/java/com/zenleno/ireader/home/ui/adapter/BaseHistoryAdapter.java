/*
 * Base for list adapters whose rows use the item_history layout. Subclasses fix the element type
 * E. The nested ViewHolder gives them a poster, title, time, shell view and delete area, bound
 * through ButterKnife when the holder is created.
 */
package com.zenleno.ireader.home.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.home.component.ShellView;
import com.zenleno.libbase.base.adapter.BaseAdapter;

public abstract class BaseHistoryAdapter<E> extends BaseAdapter<E, BaseHistoryAdapter.ViewHolder> {
    public BaseHistoryAdapter(@NonNull Context context) {
        super(context, R.layout.item_history);
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_poster)
        ImageView ivPoster;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.view_shell)
        ShellView viewShell;
        @BindView(R.id.rl_delete)
        RelativeLayout rlDelete;

        public ViewHolder(View view) {
            super(view);
            // Binding in the constructor fills the fields before the holder is ever bound to data.
            ButterKnife.bind(this,view);
        }
    }
}
