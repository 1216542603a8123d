package com.zenleno.libbase.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A description folded to its first three lines (the older version's book introduction); a tap
 * unfolds it, another folds it again.
 */
public class MoreTextView extends AppCompatTextView {
    private static final int FOLDED = 3;

    public MoreTextView(Context context) {
        this(context, null);
    }

    public MoreTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(FOLDED);
        setEllipsize(android.text.TextUtils.TruncateAt.END);
        setOnClickListener(v -> setMaxLines(getMaxLines() == FOLDED ? Integer.MAX_VALUE : FOLDED));
    }
}
