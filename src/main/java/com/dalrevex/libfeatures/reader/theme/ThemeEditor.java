/*
 * Declares a fluent theme editor: every setter returns a ThemeStore so calls can be chained, and
 * apply() returns nothing, so it ends a chain. Colour setters take packed colour ints marked
 * @ColorInt, resource setters take theme attribute ids marked @AttrRes, and size and spacing
 * setters take ints marked @res.ColorRes.
 */
package com.dalrevex.libfeatures.reader.theme;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;

import org.jetbrains.annotations.NotNull;

public interface ThemeEditor {

    @NotNull
    ThemeStore setToolbarColor(@ColorInt int color);

    @NotNull
    ThemeStore setIndicatorColor(@ColorInt int color);

    @NotNull
    ThemeStore setSeparatorColor(@ColorInt int color);

    @NotNull
    ThemeStore setToolbarSize(@res.ColorRes int size);

    @NotNull
    ThemeStore setBackgroundRes(@AttrRes int resId);

    /**
     * Returns void, so it must be the last call in a chain; a following setter needs a new chain
     * started from a ThemeStore.
     */
    void apply();

    @NotNull
    ThemeStore setTextColor(@ColorInt int tintRes);

    @NotNull
    ThemeStore setTextSize(@res.ColorRes int size);

    /**
     * As with setTextColor, tintRes here is a colour value, not a resource id.
     */
    @NotNull
    ThemeStore setIconColor(@ColorInt int tintRes);

    /**
     * Takes a plain flag rather than a colour or resource.
     */
    @NotNull
    ThemeStore setNightMode(boolean isNight);

    @NotNull
    ThemeStore setCardBackground(@AttrRes int resId);

    @NotNull
    ThemeStore setDividerRes(@AttrRes int resId);

    @NotNull
    ThemeStore setHighlightRes(@AttrRes int resId);

    @NotNull
    ThemeStore setLineSpacing(@res.ColorRes int size);

    @NotNull
    ThemeStore setParagraphSpacing(@res.ColorRes int size);

    @NotNull
    ThemeStore setAccentColor(@ColorInt int color);

    @NotNull
    ThemeStore setSelectorRes(@AttrRes int resId);

    @NotNull
    ThemeStore setMarginSize(@res.ColorRes int size);

    @NotNull
    ThemeStore setStatusBarColor(@ColorInt int color);

    @NotNull
    ThemeStore setNavBarColor(@ColorInt int color);

    @NotNull
    ThemeStore setPaddingSize(@res.ColorRes int size);

    /**
     * The parameter is named textColor but sets the link colour; it is a packed colour int.
     */
    @NotNull
    ThemeStore setLinkColor(@ColorInt int textColor);

    @NotNull
    ThemeStore setShadowRes(@AttrRes int resId);

    @NotNull
    ThemeStore setIconRes(@AttrRes int resId);

    @NotNull
    ThemeStore setCornerRadius(@res.ColorRes int size);

    @NotNull
    ThemeStore setStrokeWidth(@res.ColorRes int size);

    @NotNull
    ThemeStore setDrawableRes(@AttrRes int resId);

    @NotNull
    ThemeStore setHintColor(@ColorInt int textColor);

    @NotNull
    ThemeStore setElevationSize(@res.ColorRes int size);

    @NotNull
    ThemeStore setTintRes(@AttrRes int resId);

    @NotNull
    ThemeStore setErrorColor(@ColorInt int color);
}
