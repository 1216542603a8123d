// Stand-in for SuperTextView's CommonTextView (com.allen.library): a row with a left title and a right text, clickable as a whole.
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CommonTextView extends LinearLayout {
    private final TextView leftView;
    private final TextView rightView;

    /**
     * Only the whole-row click exists here; the library's listener also has callbacks for the
     * left, center and right texts.
     */
    public static abstract class OnCommonTextViewClickListener {
        public void onCommonTextViewClick() {
        }
    }

    public CommonTextView(Context context) {
        this(context, null);
    }

    public CommonTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * From attrs, only android:text is read here; the library's own left and right text attributes
     * are ignored.
     */
    public CommonTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        leftView = new TextView(context);
        rightView = new TextView(context);
        rightView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(rightView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        // a layout's android:text is the row's left title
        String label = attrs == null ? null : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text");
        if (label != null) {
            leftView.setText(label);
        }
    }

    public CommonTextView setLeftTextString(CharSequence text) {
        leftView.setText(text);
        return this;
    }

    public CommonTextView setRightTextString(CharSequence text) {
        rightView.setText(text);
        return this;
    }

    public CommonTextView setLeftTextColor(int color) {
        leftView.setTextColor(color);
        return this;
    }

    public CommonTextView setRightTextColor(int color) {
        rightView.setTextColor(color);
        return this;
    }

    public CommonTextView setOnCommonTextViewClickListener(OnCommonTextViewClickListener listener) {
        setOnClickListener(v -> {
            if (listener != null) listener.onCommonTextViewClick();
        });
        return this;
    }
}
