// Stand-in for XPopup (com.lxj.xpopup), which is not served: only the members this app calls.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    /** The content grows from 85% size and fades in, centred. */
    ScaleAlphaFromCenter
}
