package com.zenleno.ireader.book.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.zenleno.ireader.R;
import com.zenleno.libbase.base.view.BaseView;

/**
 * 标签头部
 */
public class TagListHeader extends BaseView {
    @BindView(R.id.tv_tag)
    TextView tvTag;
    private String tagText;

    /**
     * The delegating constructor runs initView before the tag text is stored, so the text is shown
     * here once it is.
     */
    public TagListHeader(Context context, String tagText) {
        this(context, null, 0);
        this.tagText = tagText;
        tvTag.setText(tagText);
    }

    public TagListHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_tag_list;
    }

    @Override
    protected void initView() {
        tvTag.setText(tagText);
    }
}
