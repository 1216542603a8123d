package com.zenleno.libservice.component.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A title in the bold face the older version's headings use.
 */
public class SongBoldText extends AppCompatTextView {
    public SongBoldText(Context context) {
        this(context, null);
    }

    public SongBoldText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        getPaint().setFakeBoldText(true);
    }
}
