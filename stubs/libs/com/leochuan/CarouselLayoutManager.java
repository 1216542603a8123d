// Stand-in for ViewPagerLayoutManager's CarouselLayoutManager (com.leochuan): built by its Builder, laid out as the base row.
package com.leochuan;

import android.content.Context;

public class CarouselLayoutManager extends ViewPagerLayoutManager {
    private final int maxVisibleItemCount;

    CarouselLayoutManager(Builder builder) {
        super(builder.context, builder.itemSpace, builder.reverseLayout);
        // This value is kept but never applied, and children get no carousel scaling, unlike the
        // library, which uses both.
        this.maxVisibleItemCount = builder.maxVisibleItemCount;
    }

    public static class Builder {
        private final Context context;
        private final int itemSpace;
        private int maxVisibleItemCount = -1;
        private boolean reverseLayout;

        public Builder(Context context, int itemSpace) {
            this.context = context;
            this.itemSpace = itemSpace;
        }

        public Builder setMaxVisibleItemCount(int count) {
            this.maxVisibleItemCount = count;
            return this;
        }

        public Builder setReverseLayout(boolean reverseLayout) {
            this.reverseLayout = reverseLayout;
            return this;
        }

        public CarouselLayoutManager build() {
            return new CarouselLayoutManager(this);
        }
    }
}
