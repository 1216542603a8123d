package com.zenleno.libservice.component.tab;

/**
 * A tab's title and its selected and unselected icons.
 */
public interface TabItem {
    String getTitle();

    int getSelectedIcon();

    int getUnselectedIcon();
}
