/*
 * Base for adapters over BaseShell-derived items whose rows use the shell_section layout. The
 * nested ViewHolder binds a poster, an option button, three text views and two icons through
 * ButterKnife when it is created.
 */
package com.zenleno.ireader.home.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.home.server.entity.BaseShell;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.widget.ImagePressedView;

import java.util.ArrayList;
import java.util.List;

/**
 * The BaseShell bound limits E to shell items.
 */
public abstract class BaseSectionAdapter <E extends BaseShell> extends BaseAdapter<E, BaseSectionAdapter.ViewHolder> {


    private List<Integer> sectionPositions = new ArrayList<>();

    public BaseSectionAdapter(@NonNull Context context) {
        super(context, R.layout.shell_section);
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_poster)
        ImageView mIvPoster;
        @BindView(R.id.iv_option)
        ImagePressedView ivOption;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_update)
        TextView mTvUpdate;
        @BindView(R.id.tv_last)
        TextView mTvLast;
        @BindView(R.id.iv_dout)
        ImageView ivDout;
        @BindView(R.id.iv_top)
        ImageView ivTop;


        public ViewHolder(View view) {
            super(view);
            // Fields are bound once, at creation, so a recycled holder keeps its views when
            // rebound to another item.
            ButterKnife.bind(this, view);
        }
    }
}
