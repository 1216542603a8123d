// Stand-in for XPopup (com.lxj.xpopup): the names of the show/dismiss animations a Builder can ask
// for. The stand-in's popups appear without animation whichever is chosen.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    NoAnimation,
    ScaleAlphaFromCenter,
    ScaleAlphaFromRightTop,
    ScrollAlphaFromLeft
}
