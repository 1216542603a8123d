/*
 * Shows one prize cell: the constructor inflates its layout, reads an initial label and image
 * resource from the LuckyItem attributes and binds its views. After that, bindPrize can replace
 * both with a server name and a Glide-loaded image. The lottery panel drives the highlight through
 * setFocus, which maps onto the view's selected state.
 */
package com.zenleno.ireader.home.component.lucky;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenleno.ireader.R;
import com.zenleno.libbase.utils.image.GlideApp;

import config.ImageConfig;

public class PanelItemView extends FrameLayout implements PanelItem {
    @BindView(R.id.iv_src)
    ImageView ivSrc;
    @BindView(R.id.tv_src)
    TextView tvSrc;
    @BindView(R.id.item_bg)
    RelativeLayout itemBg;
    private String text;
    private int imageRes;

    public PanelItemView(Context context) {
        this(context, null);
    }

    public PanelItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PanelItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_panel_item, this);
        // Attributes are read first because initViews pushes text and imageRes into the views.
        readAttributes(attrs);
        initViews();
    }

    private void readAttributes(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.LuckyItem);
        // LuckyItem attributes are read by position 0 and 1; without attrs, text stays null and
        // imageRes stays 0.
        text = typedArray.getString(0);
        imageRes = typedArray.getResourceId(1, 0);
        typedArray.recycle();
    }

    private void initViews() {
        // Fills ivSrc, tvSrc and itemBg through PanelItemView_ViewBinding, so it must follow
        // inflate and come before the setText and setImageResource calls.
        ButterKnife.bind(this);
        tvSrc.setText(text);
        ivSrc.setImageResource(imageRes);
    }
    public void bindPrize(String name,String url){
        tvSrc.setText(name);
        // The image path is joined to the base by plain concatenation, so any separator between
        // them must come from one of the two strings.
        GlideApp.with(this).load(ImageConfig.IMAGE_BASE_URL + url).into(ivSrc);
    }

    @Override
    public void setFocus(boolean focus) {
        setSelected(focus);
    }
}
