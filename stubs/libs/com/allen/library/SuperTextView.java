// Stand-in for SuperTextView (com.allen.library): a settings row with a left label and icon, a right text and a right icon (app:sRightIconRes or set in code).
package com.allen.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SuperTextView extends LinearLayout {
    private final TextView leftView;
    private final TextView rightView;
    private final ImageView rightImageView;

    public interface OnRightImageViewClickListener {
        void onClick(ImageView imageView);
    }

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        leftView = new TextView(context);
        rightView = new TextView(context);
        rightView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        rightImageView = new ImageView(context);
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(rightView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(rightImageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // a layout's android:text is the row's label
        String label = attrs == null ? null : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text");
        if (label != null) {
            leftView.setText(label);
        }
        // app:sRightIconRes, the right icon
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            // Only this attribute and android:text are read, matched by name in any namespace; the
            // other s-prefixed attributes of the real SuperTextView, such as text colours and
            // sizes, are ignored here.
            if ("sRightIconRes".equals(attrs.getAttributeName(i))) rightImageView.setImageResource(attrs.getAttributeResourceValue(i, 0));
        }
    }

    public SuperTextView setLeftString(CharSequence text) {
        leftView.setText(text);
        return this;
    }

    public CharSequence getLeftString() {
        return leftView.getText();
    }

    public SuperTextView setRightString(CharSequence text) {
        rightView.setText(text);
        return this;
    }

    public CharSequence getRightString() {
        return rightView.getText();
    }

    public SuperTextView setLeftTextColor(int color) {
        leftView.setTextColor(color);
        return this;
    }

    public SuperTextView setLeftIcon(Drawable drawable) {
        leftView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        return this;
    }

    public SuperTextView setRightIcon(Drawable drawable) {
        rightImageView.setImageDrawable(drawable);
        return this;
    }

    public SuperTextView setRightImageViewClickListener(OnRightImageViewClickListener listener) {
        rightImageView.setOnClickListener(v -> {
            if (listener != null) listener.onClick(rightImageView);
        });
        return this;
    }
}
