/*
 * Image tab title for a MagicIndicator navigator. It is a 35dp square image view with 3dp padding
 * whose background switches between two stored resource ids on select and deselect. Its picture is
 * loaded from a URL through the app's Glide wrapper. Its right, top and bottom content bounds are
 * its own edges within the parent.
 */
package com.zenleno.libservice.component.tab;

import android.content.Context;
import android.graphics.Rect;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.utils.image.MyGlideApp;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class ImageTitleView extends AppCompatImageView implements IMeasurablePagerTitleView {


    /**
     * Both values are passed to setBackgroundResource, so they must be resource ids rather than
     * raw colors. The default 0 clears the background.
     */
    protected int selectedColor;
    protected int normalColor;


    public ImageTitleView(Context context) {
        super(context, null);
        initView(context);
    }


    private void initView(Context context) {

        // Sets fixed 35dp square layout params at construction. A parent that adds the view with
        // its own params replaces them.
        setLayoutParams(new ViewGroup.LayoutParams(ScreenUtils.dpToPx(35), ScreenUtils.dpToPx(35)));
        setPadding(ScreenUtils.dpToPx(3),ScreenUtils.dpToPx(3),ScreenUtils.dpToPx(3),ScreenUtils.dpToPx(3));
    }


    @Override
    public void onDeselected(int index, int totalCount) {
        setBackgroundResource(normalColor);
    }


    @Override
    public void onSelected(int index, int totalCount) {
        setBackgroundResource(selectedColor);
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
        // Returns 0 for the left bound, while the other three bounds come from the view's position
        // in its parent.
        return 0;
    }


    @Override
    public int getContentRight() {
        // The right content bound is the view's own right edge.
        return getRight();
    }


    @Override
    public int getContentTop() {
        return getTop();
    }


    @Override
    public int getContentBottom() {
        return getBottom();
    }

    public void setImageUrl(String url){
        // Glide loads asynchronously into this view. A newer call replaces any earlier pending
        // load for the same view.
        MyGlideApp.with(getContext())
                .load(url)
                .into(this);
    }

    public void setNormalColor(int color) {
        normalColor = color;
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
    }



}
