/*
 * Text tab title for a MagicIndicator navigator. It is a centered single-line label that uses the
 * application typeface when it can be applied. On select and deselect it switches text color, and
 * text size when one is set. It reports the bounds of its text rather than of the whole view:
 * horizontally from the measured text width centered on the view, and vertically from the font's
 * full height centered on the view. Colors and sizes are only read in the selection callbacks, so
 * set them before those run.
 */
package com.zenleno.libservice.component.tab;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenleno.libbase.base.application.BaseApplication;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class PagerTitleView extends AppCompatTextView implements IMeasurablePagerTitleView {
    protected int selectedColor;
    protected int normalColor;

    /**
     * A size of 0 means unset, and the matching callback then leaves the current text size
     * unchanged.
     */
    private float selectedSize = 0;
    private float normalSize = 0;

    private int pageIndex;

    public PagerTitleView(Context context,int pageIndex) {
        super(context, null);
        this.pageIndex = pageIndex;
        initView(context);

        initFont();
    }


    private void initView(Context context) {
        setGravity(Gravity.CENTER);
        setSingleLine();
    }

    private void initFont() {
        // Any exception while fetching or applying the application typeface is swallowed, which
        // leaves the default font. If the typeface call throws, font padding also stays on.
        try {
            Typeface tf = BaseApplication.getInstance().getTypeface();
            setTypeface(tf);
            setIncludeFontPadding(false);
        } catch (Exception ignore) {
        }
    }

    public void setBold() {
        // Replaces the current typeface with the default bold one, so calling this drops the
        // application typeface set in initFont.
        Typeface typeface = Typeface.defaultFromStyle(Typeface.BOLD);
        setTypeface(typeface);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
        // The one-argument setTextSize treats the value as sp.
        if(normalSize!=0)setTextSize(normalSize);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
        if (selectedSize!=0)setTextSize(selectedSize);

    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }

    @Override
    public int getContentLeft() {
        Rect bound = new Rect();
        // Measures the pixel width of the current text with this view's paint, so the result
        // follows the current size and typeface.
        getPaint().getTextBounds(getText().toString(), 0, getText().length(), bound);
        int textWidth = bound.width();
        // Example: left 100, width 80 and text width 40 give 100 + 40 - 20 = 120.
        return getLeft() + getWidth() / 2 - textWidth / 2 ;
    }

    @Override
    public int getContentRight() {
        Rect bound = new Rect();
        getPaint().getTextBounds(getText().toString(), 0, getText().length(), bound);
        int textWidth = bound.width();
        // With the same numbers this gives 100 + 40 + 20 = 160, so the span equals the text width.
        return getLeft() + getWidth() / 2 + textWidth / 2 ;
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float height = metrics.bottom - metrics.top;
        // The top-to-bottom font metrics cover the font's full extent, not just the drawn glyphs.
        // Example: height 60 and metrics height 30 give 30 - 15 = 15.
        return (int) (getHeight() / 2 - height / 2);
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float height = metrics.bottom - metrics.top;
        // With the same numbers this gives 30 + 15 = 45.
        return (int) (getHeight() / 2 + height / 2) ;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setNormalSize(float mTextSize) {
        this.normalSize = mTextSize;
    }

    public void setSelectedSize(float textSize) {
        this.selectedSize = textSize;
    }


    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }
}
