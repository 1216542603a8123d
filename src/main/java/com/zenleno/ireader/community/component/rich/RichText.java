package com.zenleno.ireader.community.component.rich;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The text of a post or article (HTML), shown read-only.
 */
public class RichText extends RichEditor {
    public RichText(Context context) {
        this(context, null);
    }

    public RichText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(false);
    }

    public void refreshContent() {
        render();
    }
}
