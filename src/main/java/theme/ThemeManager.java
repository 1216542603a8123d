/*
 * Reads and writes each setting under its own Hawk key, through the helpers flag and number, which
 * return the given default when the key is absent. Page style and page mode are stored as enum
 * ordinals and rebuilt by indexing values(), so reordering those enums changes what saved values
 * mean. setPageStyle also records the last non-night style separately, which lets getDayPageStyle
 * restore it after night mode. Several getters are aliases of one another.
 */
package theme;

import com.orhanobut.hawk.Hawk;
import com.zenleno.ireader.book.server.entity.page.PageMode;
import com.zenleno.ireader.book.server.entity.page.PageStyle;

/**
 * The older version's display and reading settings (night mode, page style and mode, font,
 * brightness, shelf layout, listening), kept in Hawk. One instance; getConfig() and get() hand
 * out the same one.
 */
public class ThemeManager {
    private static final ThemeManager INSTANCE = new ThemeManager();

    public static ThemeManager getInstance() {
        return INSTANCE;
    }

    public static ThemeManager getConfig() {
        return INSTANCE;
    }

    public static ThemeManager get() {
        return INSTANCE;
    }

    /**
     * Returns def when the key has never been written. The saved value must be a Boolean for the
     * unboxing to succeed.
     */
    private static boolean flag(String key, boolean def) {
        return Hawk.get(key, def);
    }

    /**
     * Same for ints; the enum getters use it to read a stored ordinal.
     */
    private static int number(String key, int def) {
        return Hawk.get(key, def);
    }

    public boolean isNightMode() {
        return flag("modeNight", false);
    }

    public boolean isNight() {
        return isNightMode();
    }

    public void setNightMode(boolean night) {
        // Night mode and the page style use separate keys, so setting one does not change the
        // other.
        Hawk.put("modeNight", night);
    }

    /**
     * Follow the system's night mode (MyApplication reads the same key).
     */
    public void setFollowed(boolean followed) {
        Hawk.put("follow_system_skin_mode", followed);
    }

    public PageStyle getPageStyle() {
        // A saved number must be a valid PageStyle ordinal for this lookup. With nothing saved it
        // gives BG_ORIGIN.
        return PageStyle.values()[number("pageStyle", getDefaultStyle().ordinal())];
    }

    public void setPageStyle(PageStyle style) {
        // Example: choosing style X and then BG_NIGHT leaves dayPageStyle at X while pageStyle
        // becomes BG_NIGHT, so getDayPageStyle still returns X.
        if (style != PageStyle.BG_NIGHT) {
            Hawk.put("dayPageStyle", style.ordinal());
        }
        Hawk.put("pageStyle", style.ordinal());
    }

    public PageStyle pageStyle() {
        return getPageStyle();
    }

    public PageStyle getDefaultStyle() {
        return PageStyle.BG_ORIGIN;
    }

    /**
     * The last page style chosen that is not the night one.
     */
    public PageStyle getDayPageStyle() {
        return PageStyle.values()[number("dayPageStyle", getDefaultStyle().ordinal())];
    }

    public PageMode getPageMode() {
        // SLIDE until a mode is saved.
        return PageMode.values()[number("pageMode", PageMode.SLIDE.ordinal())];
    }

    public void setPageMode(PageMode mode) {
        Hawk.put("pageMode", mode.ordinal());
    }

    public int getTextSize() {
        // Reads fontSize, the key setFontSize writes; 18 until set.
        return number("fontSize", 18);
    }

    public void setFontSize(int size) {
        Hawk.put("fontSize", size);
    }

    public int getBrightness() {
        // 50 until a value is saved. It is stored apart from isFollowSystemBrightness, which
        // starts true.
        return number("brightness", 50);
    }

    public void setBrightness(int brightness) {
        Hawk.put("brightness", brightness);
    }

    public boolean isFollowSystemBrightness() {
        // true until set, so a fresh install follows the system brightness.
        return flag("brightnessFollowSystem", true);
    }

    public void setBrightnessFollowSystem(boolean follow) {
        Hawk.put("brightnessFollowSystem", follow);
    }

    public int getColorIndex() {
        return number("colorIndex", 0);
    }

    public void setColorIndex(int index) {
        Hawk.put("colorIndex", index);
    }

    public void setBgIndex(int index) {
        Hawk.put("bgIndex", index);
    }

    public void setBgImagePath(String path) {
        Hawk.put("bgImagePath", path);
    }

    public String customBgPath() {
        // Reads the key setBgImagePath writes.
        return Hawk.get("bgImagePath", "");
    }

    public String customBgsJson() {
        // A JSON array kept as text, "[]" until setCustomBgsJson stores one. Parsing is left to
        // the caller.
        return Hawk.get("customBgs", "[]");
    }

    public void setCustomBgsJson(String json) {
        Hawk.put("customBgs", json);
    }

    public int getBarMode() {
        return number("barMode", 0);
    }

    public int getNavigationBarMode() {
        return number("navigationBarMode", 0);
    }

    public int getDisplayMode() {
        return number("displayMode", 0);
    }

    public boolean isLandscape() {
        return flag("landscape", false);
    }

    public boolean isVolumeKeyPage() {
        return flag("volumeKeyPage", false);
    }

    public boolean isLongPressEnabled() {
        return flag("longPress", true);
    }

    public boolean isOptionSelected() {
        return flag("optionSelected", false);
    }

    public void setAutoPage(boolean auto) {
        // Writes autoPage, which isAutoPage reads and which is false until set.
        Hawk.put("autoPage", auto);
    }

    public boolean isShowSegment() {
        // Segment display and paragraph bubbles both start on.
        return flag("showSegment", true);
    }

    public void setShowSegment(boolean show) {
        Hawk.put("showSegment", show);
    }

    public boolean isParaBubbleEnabled() {
        return flag("paraBubble", true);
    }

    public void setParaBubbleEnabled(boolean enabled) {
        Hawk.put("paraBubble", enabled);
    }

    public boolean isReadTimeSort() {
        return flag("readTimeSort", true);
    }

    public boolean isShellVertical() {
        // true until set. The listen shelf keeps its own pair of keys with the same defaults.
        return flag("shellVertical", true);
    }

    public void setShellVertical(boolean vertical) {
        Hawk.put("shellVertical", vertical);
    }

    public boolean isShellSortByUpdate() {
        return flag("shellSortByUpdate", false);
    }

    public void setShellSortByUpdate(boolean byUpdate) {
        Hawk.put("shellSortByUpdate", byUpdate);
    }

    public boolean isListenShellVertical() {
        return flag("listenShellVertical", true);
    }

    public void setListenShellVertical(boolean vertical) {
        Hawk.put("listenShellVertical", vertical);
    }

    public boolean isListenShellSortByUpdate() {
        return flag("listenShellSortByUpdate", false);
    }

    public void setListenShellSortByUpdate(boolean byUpdate) {
        Hawk.put("listenShellSortByUpdate", byUpdate);
    }

    /**
     * Reads listenEnabled, the key setListenEnabled writes; false until set.
     */
    public boolean isListening() {
        return flag("listenEnabled", false);
    }

    public void setListenEnabled(boolean enabled) {
        Hawk.put("listenEnabled", enabled);
    }

    public void setListenSpeed(int speed) {
        Hawk.put("listenSpeed", speed);
    }

    public int getListenSpeed() {
        // 4 until setListenSpeed saves a value.
        return number("listenSpeed", 4);
    }

    /** The voice chosen for reading aloud (its place in the voice list). */
    public int getListenIndex() {
        return number("speaker", 0);
    }

    public boolean isAutoPage() {
        return flag("autoPage", false);
    }

    public boolean isFollowed() {
        // Reads the key setFollowed writes; false until set.
        return flag("follow_system_skin_mode", false);
    }

    /** The reading font: 0 the system's, 1 to 5 the downloaded ones. */
    public int getFontType() {
        return number("fontType", 0);
    }

    public void setFontType(int type) {
        Hawk.put("fontType", type);
    }

    /** Extra space (px) above the text in scroll mode. */
    public int getContentTopMargin() {
        return number("contentTopMargin", 0);
    }

    public void setSpeaker(int speaker) {
        // Writes the key getListenIndex reads.
        Hawk.put("speaker", speaker);
    }

    public boolean isShowListenDialog() {
        // Reads showListenTip, written by setShowListenTip; true until turned off.
        return flag("showListenTip", true);
    }

    public void setShowListenTip(boolean show) {
        Hawk.put("showListenTip", show);
    }

    public void setModeChangedByListen(boolean changed) {
        Hawk.put("modeChangedByListen", changed);
    }
}
