/*
 * A header for the feedback thread: one title line from header_msg_suggest, set through setTitle.
 */
package com.zenleno.ireader.message.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.zenleno.ireader.R;
import com.zenleno.libbase.base.view.BaseView;

/**
 * The feedback thread's head: the feedback's kind.
 */
public class MsgSuggestHeader extends BaseView {

    @BindView(R.id.tv_head)
    TextView tvHead;

    /**
     * Passes null attributes and style 0 to the three-argument constructor.
     */
    public MsgSuggestHeader(@NonNull Context context) {
        this(context, null, 0);
    }

    public MsgSuggestHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_msg_suggest;
    }

    /**
     * tvHead must already be bound. A null title shows as empty text.
     */
    public void setTitle(String title) {
        tvHead.setText(title);
    }
}
