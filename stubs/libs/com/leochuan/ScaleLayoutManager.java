// Stand-in for ViewPagerLayoutManager's ScaleLayoutManager (com.leochuan): built by its Builder, laid
// out as the base row; each child is scaled down towards minScale as it moves away from the middle.
package com.leochuan;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ScaleLayoutManager extends ViewPagerLayoutManager {
    private final float minScale;
    private final int maxVisibleItemCount;

    ScaleLayoutManager(Builder builder) {
        super(builder.context, builder.itemSpace, false);
        this.minScale = builder.minScale;
        // This value is stored but never applied here, unlike the library, which caps how many
        // items are laid out.
        this.maxVisibleItemCount = builder.maxVisibleItemCount;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        scaleChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        scaleChildren();
        return scrolled;
    }

    private void scaleChildren() {
        float middle = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float width = Math.max(getDecoratedMeasuredWidth(child), 1);
            float distance = Math.abs((getDecoratedLeft(child) + getDecoratedRight(child)) / 2f - middle);
            float scale = 1f - (1f - minScale) * Math.min(1f, distance / width);
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }

    public static class Builder {
        private final Context context;
        private final int itemSpace;
        private float minScale = 0.8f;
        private int maxVisibleItemCount = -1;

        public Builder(Context context, int itemSpace) {
            this.context = context;
            this.itemSpace = itemSpace;
        }

        public Builder setMaxVisibleItemCount(int count) {
            this.maxVisibleItemCount = count;
            return this;
        }

        public Builder setMinScale(float minScale) {
            this.minScale = minScale;
            return this;
        }

        public ScaleLayoutManager build() {
            return new ScaleLayoutManager(this);
        }
    }
}
