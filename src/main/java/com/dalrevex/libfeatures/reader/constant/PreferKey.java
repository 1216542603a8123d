/*
 * String constants used as keys, collected in a holder that cannot be instantiated: a
 * reader-configuration key, a day-style key, theme mode, user agent, eight click-action keys named
 * by grid position (every top, middle and bottom combination of left, center and right except
 * middle-center), and keys for text selection, system typefaces, bar elevation, screen
 * orientation, pre-download count and horizontal double page.
 */
package com.dalrevex.libfeatures.reader.constant;

import org.jetbrains.annotations.NotNull;

public final class PreferKey {

    /**
     * The string value, not the field name, is the key; several values differ from their field
     * names, for example system_typefaces and selectText.
     */
    @NotNull
    public static final String readConfigKey = "readCofigKey";

    @NotNull
    public static final String dayStyleKey = "dayStyleKey";

    @NotNull
    public static final String themeMode = "themeMode";

    @NotNull
    public static final String userAgent = "userAgent";

    @NotNull
    public static final String clickActionTopLeft = "clickActionTopLeft";

    @NotNull
    public static final String clickActionTopCenter = "clickActionTopCenter";

    @NotNull
    public static final String clickActionTopRight = "clickActionTopRight";

    @NotNull
    public static final String clickActionMiddleLeft = "clickActionMiddleLeft";

    @NotNull
    public static final String clickActionMiddleRight = "clickActionMiddleRight";

    @NotNull
    public static final String clickActionBottomLeft = "clickActionBottomLeft";

    @NotNull
    public static final String clickActionBottomCenter = "clickActionBottomCenter";

    @NotNull
    public static final String clickActionBottomRight = "clickActionBottomRight";

    @NotNull
    public static final String selectTextKey = "selectText";

    @NotNull
    public static final String systemTypefacesKey = "system_typefaces";

    @NotNull
    public static final String barElevationKey = "barElevation";

    @NotNull
    public static final String screenOrientationKey = "screenOrientation";

    @NotNull
    public static final String preDownloadNumKey = "preDownloadNum";

    @NotNull
    public static final String doublePageHorizontalKey = "doublePageHorizontal";

    /**
     * All members are static, so this single instance carries no state.
     */
    @NotNull
    public static final PreferKey INSTANCE = new PreferKey();

    private PreferKey() {

    }
}
