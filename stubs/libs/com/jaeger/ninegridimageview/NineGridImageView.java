// Stand-in for NineGridImageView (com.jaeger.ninegridimageview): up to nine images in a grid of
// three columns (one image alone at its single size), each shown by the adapter and tappable.
package com.jaeger.ninegridimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class NineGridImageView<T> extends ViewGroup {
    private NineGridImageViewAdapter<T> adapter;
    private ItemImageClickListener<T> clickListener;
    private final List<T> data = new ArrayList<>();
    private int singleImgSize;
    private final int gap;

    public NineGridImageView(Context context) {
        this(context, null);
    }

    public NineGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Gap and single size default to 4dp and 100dp here, and no layout attributes are read,
        // unlike the library, which takes them from its imgGap and singleImgSize attributes.
        gap = (int) (4 * context.getResources().getDisplayMetrics().density);
        singleImgSize = (int) (100 * context.getResources().getDisplayMetrics().density);
    }

    public void setAdapter(NineGridImageViewAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public void setItemImageClickListener(ItemImageClickListener<T> listener) {
        this.clickListener = listener;
    }

    public void setSingleImgSize(int size) {
        singleImgSize = size;
    }

    /** showStyle: how a single image is laid out (the grid lays it out at its single size). */
    public void setImagesData(List<T> list, int showStyle) {
        setImagesData(list);
    }

    public void setImagesData(List<T> list) {
        removeAllViews();
        data.clear();
        if (list == null || adapter == null) {
            return;
        }
        data.addAll(list.subList(0, Math.min(9, list.size())));
        for (int i = 0; i < data.size(); i++) {
            final int index = i;
            ImageView imageView = adapter.generateImageView(getContext());
            imageView.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onItemImageClick(getContext(), imageView, index, data);
                }
            });
            addView(imageView);
            adapter.onDisplayImage(getContext(), imageView, data.get(i));
        }
        requestLayout();
    }

    private int cell(int width) {
        return data.size() == 1 ? singleImgSize : (width - 2 * gap) / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int size = cell(width);
        int rows = (data.size() + 2) / 3;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, rows == 0 ? 0 : rows * size + (rows - 1) * gap);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int size = cell(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int x = (i % 3) * (size + gap);
            int y = (i / 3) * (size + gap);
            child.layout(x, y, x + size, y + size);
        }
    }
}
