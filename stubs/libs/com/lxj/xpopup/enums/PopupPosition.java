// Stand-in for XPopup (com.lxj.xpopup): where an attached popup opens beside its view.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
