// Stand-in for XPopup (com.lxj.xpopup), which is not served: only the members this app calls.
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupAnimation;

/** The options an XPopup.Builder hands to its popup. */
public class PopupInfo {
    public int shadowBgColor = 0x7F000000;
    public PopupAnimation popupAnimation;
}
