/*
 * Shows the searched tags as one line of text. setTag needs tvTag to have been bound by
 * ButterKnife from header_search first.
 */
package com.zenleno.ireader.home.component.header;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.zenleno.ireader.R;
import com.zenleno.libbase.base.view.BaseView;

/**
 * The head of a tag search's results: the tags searched.
 */
public class SearchHeader extends BaseView {
    @BindView(R.id.tv_tag)
    TextView tvTag;

    public SearchHeader(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_search;
    }

    public void setTag(String tags) {
        tvTag.setText(tags);
    }
}
