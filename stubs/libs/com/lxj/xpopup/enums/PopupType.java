// Stand-in for XPopup (com.lxj.xpopup): the kinds of popup a Builder may be told it makes.
package com.lxj.xpopup.enums;

public enum PopupType {
    Center, Bottom, AttachView, ImageViewer, Position
}
