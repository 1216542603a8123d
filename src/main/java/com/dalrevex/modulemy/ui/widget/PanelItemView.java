package com.dalrevex.modulemy.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.dalrevex.modulecommon.ext.UrlPrefix;
import com.dalrevex.modulemy.R;

/**
 * One lottery cell. Focus is shown through the view's selected state.
 */
public class PanelItemView extends FrameLayout implements PanelFocusable {

    // Public fields
    public RelativeLayout itemBackground; // Background of the item view
    public ImageView icon; // Icon of the item view
    public TextView title; // Title of the item view

    // Private fields
    private String description; // Description of the item view
    private int iconResId; // Icon resource ID of the item view

    // Constructor
    public PanelItemView(Context context) {
        this(context, null);
    }

    public PanelItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PanelItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates my_view_panel_item as a child of this FrameLayout, so the layout root sits one
        // level below this view.
        FrameLayout.inflate(context, R.layout.my_view_panel_item, this);

        // Bind child views to fields
        icon = (ImageView) findViewById(R.id.iv_src);
        title = (TextView) findViewById(R.id.tv_src);
        itemBackground = (RelativeLayout) findViewById(R.id.item_bg);

        // Read attributes from XML
        readAttributes(attrs);
        // Refresh views with new data
        refreshViews();
    }

    // Method to read attributes from XML
    private void readAttributes(AttributeSet attrs) {
        // When built from code there are no attrs. description then stays null and iconResId stays
        // 0, so refreshViews shows no text and clears the image.
        if (attrs == null) {
            // If no attributes are present, return without setting any values
            return;
        }

        // Get typed array for attributes
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.my_LuckyItem);
        // Get values for attributes
        description = typedArray.getString(R.styleable.my_LuckyItem_my_lucky_desc);
        // Defaults to 0 when my_lucky_src is not set in XML.
        iconResId = typedArray.getResourceId(R.styleable.my_LuckyItem_my_lucky_src, 0);

        // Recycle typed array to free up resources
        typedArray.recycle();
    }

    // Method to refresh views with new data
    private void refreshViews() {
        // Set title and icon resource
        title.setText(description);
        // Shows the XML values until bindItem replaces them.
        icon.setImageResource(iconResId);
    }

    // Method to bind an item with a title and an icon
    public void bindItem(String title, String imageUrl) {
        // Set the title of the item
        this.title.setText(title);

        // Load the icon of the item using Glide library
        Glide.with(this)
                // Load the icon from the URL
                .load(UrlPrefix.IMAGE_URL + imageUrl)
                // Set the loaded icon to the icon ImageView
                .into(this.icon);
    }

    // Implementation of PanelFocusable interface method
    @Override
    public void setFocus(boolean isFocus) {
        // Set the selected state of the item based on whether it's focused or not
        setSelected(isFocus);
    }
}
