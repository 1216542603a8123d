package com.zenleno.libbase.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view for formatted comment text (FormatTextUtil gives the paragraphs).
 */
public class FormatTextView extends AppCompatTextView {
    public FormatTextView(Context context) {
        this(context, null);
    }

    public FormatTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
