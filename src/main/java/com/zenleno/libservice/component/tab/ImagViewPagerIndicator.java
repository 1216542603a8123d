/*
 * Indicator for a MagicIndicator navigator that shows a horizontal row of images instead of
 * drawing a position marker. Each constructor adds one horizontal LinearLayout child. setChildData
 * refills that row with one padded ImageView per URL, loaded through the app's Glide wrapper. The
 * pager callbacks and position data are received but ignored, so the row does not react to paging.
 */
package com.zenleno.libservice.component.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.zenleno.libservice.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class ImagViewPagerIndicator extends FrameLayout implements IPagerIndicator {

    private LinearLayout container;

    public ImagViewPagerIndicator(Context context) {
        super(context);
        // All four constructors run this, so the container exists whichever constructor inflation
        // uses.
        initContainer();
    }

    public ImagViewPagerIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initContainer();
    }

    public ImagViewPagerIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initContainer();
    }

    public ImagViewPagerIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initContainer();
    }

    private void initContainer() {
        container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }

    public void setChildData(ArrayList<Object> imgList) {
        if (container != null){
            // Clearing first makes each call replace the row instead of appending to it. A null or
            // empty list leaves the row empty.
            container.removeAllViews();
        }
        if ( imgList != null && imgList.size() > 0) {
            for (int i = 0; i < imgList.size(); i++) {
                ImageView imageView = new ImageView(getContext());
                imageView.setBackgroundResource(R.drawable.selector_emoji_bg);
                // Each image gets 3dp of padding on every side, converted to pixels.
                imageView.setPadding(ScreenUtils.dpToPx(3),ScreenUtils.dpToPx(3),ScreenUtils.dpToPx(3),ScreenUtils.dpToPx(3));
                // Every element is cast to String and loaded as a URL, so a non-String element
                // throws ClassCastException.
                MyGlideApp.with(getContext()).load((String) imgList.get(i)).into(imageView);
                if (container != null){
                    container.addView(imageView);
                }
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {

    }
}
