/*
 * Tab title text view that changes colour when its tab is selected or deselected and reports where
 * its text sits so an indicator can be drawn against it. The two colours are fields set from
 * outside. The content-bound methods measure the current text with the view's own paint on each
 * call and centre that box on the view's middle.
 */
package com.zenleno.libbase.widget.tab;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class PagerTitleView extends TextView implements IMeasurablePagerTitleView {
    /**
     * Both colours default to 0, which is fully transparent in ARGB, so set them before the first
     * selection callback.
     */
    protected int normalColor;
    protected int selectedColor;
    private int index;

    public PagerTitleView(Context context, int index) {
        super(context, null);
        this.index = index;
        initView(context);
    }

    private void initView(Context context) {
        setGravity(Gravity.CENTER);
        // Only the right side is padded, by 44 dp converted to pixels for the device density.
        // Single line with an end ellipsis keeps long titles from wrapping.
        int padding = UIUtil.dip2px(context, 44.0);
        setPadding(0, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }


    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
    }

    @Override
    public int getContentBottom() {
        // This mirrors getContentTop, half the line height below the vertical centre. For example,
        // a height of 100 with bottom minus top 30 gives 65.
        Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
        float space2 = fontMetrics.bottom - fontMetrics.top;
        return (int) (getHeight() / 2 + space2 / 2);
    }

    @Override
    public int getContentLeft() {
        // The width comes from the measured bounds of the current text, and getLeft is added, so
        // the result is in the parent's coordinates. For example, left 200, width 120 and text 40
        // wide give 240 here and 280 in getContentRight.
        Rect bounds = new Rect();
        getPaint().getTextBounds(getText().toString(), 0, getText().length(), bounds);
        int contentWidth = bounds.width();
        return getLeft() + getWidth() / 2 - contentWidth / 2;
    }

    @Override
    public int getContentRight() {
        Rect bounds = new Rect();
        getPaint().getTextBounds(getText().toString(), 0, getText().length(), bounds);
        int contentWidth = bounds.width();
        return getLeft() + getWidth() / 2 + contentWidth / 2;
    }

    @Override
    public int getContentTop() {
        // The line height comes from the font metrics, not the glyphs, so any text in this font
        // gives the same value. For example, height 100 with a 30 px line gives 35. Unlike the
        // horizontal methods, no getTop offset is added.
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float space = (metrics.bottom - metrics.top);
        return (int) (getHeight() / 2 - space / 2);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }

    public int getNormalColor() {
        return normalColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }
}
