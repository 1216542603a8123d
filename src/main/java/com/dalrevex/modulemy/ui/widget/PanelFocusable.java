package com.dalrevex.modulemy.ui.widget;

/**
 * A lottery panel cell that can show itself as the current one.
 */
public interface PanelFocusable {
    void setFocus(boolean isFocus);
}
