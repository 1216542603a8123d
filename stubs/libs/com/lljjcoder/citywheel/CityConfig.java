// Stand-in for CityPickerView (com.lljjcoder): picker settings (the stand-in dialog reads the
// confirm colour; the other settings are kept only).
package com.lljjcoder.citywheel;

public class CityConfig {
    public final String confirmTextColor;
    public final boolean showGAT;
    public final int visibleItems;

    private CityConfig(Builder b) {
        confirmTextColor = b.confirmTextColor;
        showGAT = b.showGAT;
        visibleItems = b.visibleItems;
    }

    public static class Builder {
        private String confirmTextColor = "#000000";
        private boolean showGAT;
        private int visibleItems = 5;

        public Builder confirTextColor(String color) {
            confirmTextColor = color;
            return this;
        }

        public Builder setShowGAT(boolean show) {
            showGAT = show;
            return this;
        }

        public Builder visibleItemsCount(int count) {
            visibleItems = count;
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
