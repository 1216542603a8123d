/*
 * A header view holding one count line. Its layout comes from getLayoutId, and tvCount is filled
 * by MsgBookHeader_ViewBinding.
 */
package com.zenleno.ireader.message.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.zenleno.ireader.R;
import com.zenleno.libbase.base.view.BaseRxView;

/**
 * The head of a comment-reply list: how many replies there are.
 */
public class MsgBookHeader extends BaseRxView {
    @BindView(R.id.tv_count)
    TextView tvCount;

    /**
     * The shorter constructors chain into the three-argument one, with null attributes and style
     * 0.
     */
    public MsgBookHeader(@NonNull Context context) {
        this(context, null);
    }

    public MsgBookHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsgBookHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_msg_book;
    }

    /**
     * A fixed prefix then the number: a count of 5 shows "最新 · 5". tvCount must already be bound.
     */
    public void setCount(int count) {
        tvCount.setText("最新 · " + count);
    }
}
