/*
 * Callback for a dialog with left and right buttons.
 */
package com.jalbero.jian;

public interface OnButtonClickListener {

    void onLeftButtonClick();

    void onRightButtonClick();
}
