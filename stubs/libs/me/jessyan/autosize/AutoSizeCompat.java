// Stand-in for AndroidAutoSize (me.jessyan.autosize): rescales a Resources' density so that the
// design size in dp spans the screen's width (or height).
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        autoConvertDensity(resources, config.isBaseOnWidth() ? config.getDesignWidthInDp() : config.getDesignHeightInDp(),
                config.isBaseOnWidth());
    }

    public static void autoConvertDensityBaseOnWidth(Resources resources, float designWidthInDp) {
        autoConvertDensity(resources, designWidthInDp, true);
    }

    /**
     * This stub rescales only the given Resources' metrics, while AndroidAutoSize also rescales
     * the Application's metrics and sets xdpi for its subunits.
     */
    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        if (resources == null || sizeInDp <= 0) return;
        DisplayMetrics dm = resources.getDisplayMetrics();
        float screenPx = isBaseOnWidth ? dm.widthPixels : dm.heightPixels;
        float density = screenPx / sizeInDp;
        float fontScale = AutoSizeConfig.getInstance().isExcludeFontScale() ? 1f : resources.getConfiguration().fontScale;
        dm.density = density;
        dm.densityDpi = (int) (density * 160);
        dm.scaledDensity = density * fontScale;
    }
}
