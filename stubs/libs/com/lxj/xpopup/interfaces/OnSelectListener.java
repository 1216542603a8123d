// Stand-in for XPopup (com.lxj.xpopup): called with the position and text of the picked list row.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
