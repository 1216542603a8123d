/*
 * Subclasses RichEditor without adding behavior; the one- and two-argument constructors chain to
 * the three-argument one with a null attribute set and a zero default style.
 */
package com.zenleno.ireader.community.component.editor;

import android.content.Context;
import android.util.AttributeSet;

import com.zenleno.ireader.community.component.rich.RichEditor;

public class MyEditor extends RichEditor {
    public MyEditor(Context context) {
        this(context, null);
    }

    public MyEditor(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
