package com.zenleno.libservice.component.text;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A heading text in bold.
 */
public class SongBoldText extends AppCompatTextView {
    public SongBoldText(Context context) {
        this(context, null);
    }

    public SongBoldText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.DEFAULT_BOLD);
    }
}
