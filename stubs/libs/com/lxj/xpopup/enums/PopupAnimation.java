// Stand-in for XPopup (com.lxj.xpopup): the animation names a Builder takes (the stand-in shows popups without animating).
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    NoAnimation, ScaleAlphaFromCenter, ScaleAlphaFromRightTop, ScrollAlphaFromLeft
}
