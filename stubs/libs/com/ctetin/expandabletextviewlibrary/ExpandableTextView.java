// Stand-in for ExpandableTextView (com.ctetin.expandabletextviewlibrary): a text view whose content is
// set through setContent; it shows the whole text (no folding).
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ExpandableTextView extends TextView {
    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(String content) {
        setText(content);
    }
}
