/*
 * Lays out an optional icon over a centered message and shows one state at a time. Each show call
 * sets the message, hides the icon, sets or drops the click handler and makes the view visible.
 * showContent and its aliases hide the whole view, and the night flag only picks the message
 * color.
 */
package com.zenleno.libbase.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * The loading / empty / error / retry state over a list. showContent, showSuccess and hide take it
 * away; a tap on an error or retry state calls the state click listener.
 */
public class StateView extends LinearLayout {
    public interface OnStateClickListener {
        void onStateClick();
    }

    private final ImageView icon;
    private final TextView text;
    private OnStateClickListener listener;
    private boolean night;

    public StateView(Context context) {
        this(context, null);
    }

    public StateView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        icon = new ImageView(context);
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        icon.setVisibility(GONE);
        // This needs text to exist, so it comes after the child views are made.
        setNightMode(false);
    }

    private void show(String message, boolean clickable) {
        text.setText(message);
        icon.setVisibility(GONE);
        // Only error and retry states get a handler; loading and empty states drop it, so a tap
        // there reaches no listener. The listener is read at tap time, so one set later still
        // counts.
        setOnClickListener(clickable ? v -> {
            if (listener != null) {
                listener.onStateClick();
            }
        } : null);
        setVisibility(VISIBLE);
    }

    public void showLoading() {
        show("加载中…", false);
    }

    public void showEmpty() {
        show("暂无内容", false);
    }

    public void showEmpty(String message) {
        show(message, false);
    }

    public void showEmptyWithIcon(int iconRes, String message) {
        // show hides the icon first, so the icon is set and shown after it.
        show(message, false);
        icon.setImageResource(iconRes);
        icon.setVisibility(VISIBLE);
    }

    public void showError() {
        show("加载失败，点击重试", true);
    }

    public void showRetry() {
        show("网络异常，点击重试", true);
    }

    public void showContent() {
        setVisibility(GONE);
    }

    public void showSuccess() {
        showContent();
    }

    public void hide() {
        showContent();
    }

    public void setOnStateClickListener(OnStateClickListener listener) {
        this.listener = listener;
    }

    public void setNightMode(boolean night) {
        this.night = night;
        text.setTextColor(night ? Color.parseColor("#8A8A8A") : Color.parseColor("#999999"));
    }

    public boolean isNightMode() {
        return night;
    }

    /**
     * Returns the last message set, which stays after the view is hidden.
     */
    public String getText() {
        return text.getText().toString();
    }

    @Override
    public void setVisibility(int visibility) {
        // Any value other than VISIBLE, INVISIBLE included, becomes GONE, so the state never keeps
        // its space while hidden.
        super.setVisibility(visibility == View.VISIBLE ? VISIBLE : GONE);
    }
}
