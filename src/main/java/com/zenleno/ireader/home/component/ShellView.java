package com.zenleno.ireader.home.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A history row's shelf control: tells whether the book is on the shelf.
 */
public class ShellView extends AppCompatTextView {
    public ShellView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInShelf(boolean inShelf) {
        setSelected(inShelf);
        setText(inShelf ? "已在书架" : "加入书架");
    }
}
