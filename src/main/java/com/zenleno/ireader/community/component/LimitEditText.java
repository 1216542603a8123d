package com.zenleno.ireader.community.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The text field of the signature screen (the layout's maxLength limits it).
 */
public class LimitEditText extends AppCompatEditText {
    public LimitEditText(Context context) {
        super(context);
    }

    public LimitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
